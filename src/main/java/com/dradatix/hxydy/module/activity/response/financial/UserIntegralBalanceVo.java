/*
 * Holds a user's points (current, spent and earned) together with VIP upgrade and application
 * status strings and a failure reason. The three point getters round to two places half-up on each
 * read, leaving the stored values unchanged; the string getters return values as set.
 */
package com.dradatix.hxydy.module.activity.response.financial;

import java.math.BigDecimal;

/**
 * 用户积分金额，
 */
public class UserIntegralBalanceVo {

    /**
     * 积分
     */
    private BigDecimal integral;
    /**
     * 积分支出
     */
    private BigDecimal expenditureIntegral;
    /**
     * 积分收益
     */
    private BigDecimal profitIntegral;

    /**
     * 是否可以升级vip
     */
    private String canUpgradeState;

    private String applicationVipState;

    private String failureReason;


    public BigDecimal getIntegral() {
        // integral must be set before reading; a null field throws NullPointerException. Example:
        // 7.005 reads as 7.01 and 7.004 as 7.00.
        return integral.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public void setIntegral(BigDecimal integral) {
        this.integral = integral;
    }

    public BigDecimal getExpenditureIntegral() {
        // Same two-place half-up rounding and non-null requirement as getIntegral.
        return expenditureIntegral.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public void setExpenditureIntegral(BigDecimal expenditureIntegral) {
        this.expenditureIntegral = expenditureIntegral;
    }

    public BigDecimal getProfitIntegral() {
        // Same rounding and non-null requirement; 3.5 reads as 3.50.
        return profitIntegral.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public void setProfitIntegral(BigDecimal profitIntegral) {
        this.profitIntegral = profitIntegral;
    }

    public String getCanUpgradeState() {
        return canUpgradeState;
    }

    public void setCanUpgradeState(String canUpgradeState) {
        this.canUpgradeState = canUpgradeState;
    }

    public String getApplicationVipState() {
        return applicationVipState;
    }

    public void setApplicationVipState(String applicationVipState) {
        this.applicationVipState = applicationVipState;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }
}
