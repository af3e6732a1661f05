/*
 * Holds one account's money figures as plain strings keyed by uid, with a getter and setter for
 * each public field. Nothing here parses, validates or relates the amounts to each other, so
 * available_balance is stored as given rather than computed from balance, frozen or deposit.
 */
package com.ralsatix.app.module.bean;

public class AccountBean {
    public String uid;
    public String balance;
    public String frozen;
    public String deposit;
    public String available_balance;

    public String getAvailable_balance() {
        return available_balance;
    }

    public String getBalance() {
        return balance;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getFrozen() {
        return frozen;
    }

    public String getUid() {
        return uid;
    }

    public void setAvailable_balance(String available_balance) {
        this.available_balance = available_balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setFrozen(String frozen) {
        this.frozen = frozen;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
