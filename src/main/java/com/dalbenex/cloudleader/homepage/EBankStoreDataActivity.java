/*
 * Subclass of StoreDataActivity that overrides only steps(), which builds a new list of four
 * fragment instances on each call; the list order is the step order.
 */
package com.dalbenex.cloudleader.homepage;

import com.dalbenex.cloudleader.base.BaseFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 云闪付（quick_income 2）门店进件：基本信息 → 联系人 → 银行卡 → 上传资料，其余同 StoreDataActivity。
 */
public class EBankStoreDataActivity extends StoreDataActivity {

    @Override
    protected List<BaseFragment> steps() {
        return Arrays.asList(new EBankStoreBasicFragment(), new EBankStoreContactsFragment(), new EBankStoreBankFragment(), new EBankStoreUpDataFragment());
    }
}
