/*
 * Carries two withdrawal settings, the minimum amount and the fee rate, as BigDecimal values
 * returned exactly as set, with no rounding unlike the balance getters.
 */
package com.dradatix.hxydy.module.activity.response.financial;

import java.math.BigDecimal;

public class WithdrawalRuleVO {

    /**
     * 最低提现金额
     */
    private BigDecimal minWithdrawMoney;

    /**
     * 提现费率
     */
    private BigDecimal withdrawRate;

    public BigDecimal getMinWithdrawMoney() {
        return minWithdrawMoney;
    }

    public void setMinWithdrawMoney(BigDecimal minWithdrawMoney) {
        this.minWithdrawMoney = minWithdrawMoney;
    }

    public BigDecimal getWithdrawRate() {
        return withdrawRate;
    }

    public void setWithdrawRate(BigDecimal withdrawRate) {
        this.withdrawRate = withdrawRate;
    }
}
