/*
 * Immutable holder of the chosen branch name as a single string.
 */
package com.dalbenex.cloudleader.event;

//选中的开户支行
public class ChooseBankEvent {
    private String bankBranch;

    public ChooseBankEvent(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getBankBranch() {
        return bankBranch;
    }
}
