/*
 * Holds a user's account amounts: balance, yesterday's profit, amount already distributed, and
 * withdrawable balance. Only getBalance rounds; the other getters return the stored value as set.
 */
package com.dradatix.hxydy.module.activity.response.financial;

import java.math.BigDecimal;

/**
 * 用户账户余额，
 */
public class UserBalanceVo {

    /**
     * 账户余额
     */
    private BigDecimal balance;
    /**
     * 昨日盈利金额，
     */
    private BigDecimal yesterdayProfitMoney;
    /**
     * 已分配分销金额，
     */
    private BigDecimal distributedAmount;
    /**
     * 可提现金额
     */
    private BigDecimal profitBalance;

   // ====================================================
   // = Getter setter
   // ====================================================

   public BigDecimal getBalance() {
        // Rounds to two places half-up on each read without changing the stored field, e.g. 12.345
        // becomes 12.35 and 12.344 becomes 12.34; balance must be set first, since a null field
        // throws NullPointerException here.
        return balance.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getYesterdayProfitMoney() {
        return yesterdayProfitMoney;
    }

    public void setYesterdayProfitMoney(BigDecimal yesterdayProfitMoney) {
        this.yesterdayProfitMoney = yesterdayProfitMoney;
    }

    public BigDecimal getDistributedAmount() {
        return distributedAmount;
    }

    public void setDistributedAmount(BigDecimal distributedAmount) {
        this.distributedAmount = distributedAmount;
    }

    public BigDecimal getProfitBalance() {
        return profitBalance;
    }

    public void setProfitBalance(BigDecimal profitBalance) {
        this.profitBalance = profitBalance;
    }
}
