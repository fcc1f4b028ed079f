/*
 * Shows one card's details, read from the Serializable "DataBean" extra, in read-only text views.
 * The limit is converted from hundredths for display, while every other field is shown as
 * received.
 */
package com.dalbenex.cloudleader.service;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.bean.CardListBean;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class CardDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_name)
    TextView editName;
    @BindView(R.id.edit_no)
    TextView editNo;
    @BindView(R.id.edit_limit)
    TextView editLimit;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_due_day)
    TextView tvDueDay;
    @BindView(R.id.tv_bill_day)
    TextView tvBillDay;
    @BindView(R.id.tv_expiry_date)
    TextView tvExpiryDate;
    /**
     * A snapshot of the row passed in; it is only read for display and never written back.
     */
    private CardListBean.DataBean.ItemListBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_details);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // Null when the extra is missing, in which case every label keeps its layout text.
        dataBean = (CardListBean.DataBean.ItemListBean) getIntent().getSerializableExtra("DataBean");
        if (dataBean != null) {
            editName.setText(dataBean.getReal_name());
            editNo.setText(dataBean.getNo());
            // The limit is stored in hundredths, e.g. "500000" becomes 5000.0 before formatting;
            // it must be numeric text, because Double.parseDouble throws on anything else.
            String limit = NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getLimit()) / 100);
            editLimit.setText(limit);
            tvBankName.setText(dataBean.getBank_name());
            tvDueDay.setText(dataBean.getDue_day());
            tvBillDay.setText(dataBean.getBill_day());
            tvExpiryDate.setText(dataBean.getExpiry_date());
        }
    }
}
