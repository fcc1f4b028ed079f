/*
 * Shows one transaction's details on a read-only screen. After the layout is inflated and the
 * views are bound, the order item passed in the launching Intent is read once. Its fields are
 * written into the text views, with the order amount, the two timestamps and the brand code
 * converted for display. Nothing is fetched or edited here.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.bean.QueryOrderListBean;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.widget.AppTitleBar;

import java.util.Date;

/**
 * The bound view fields are package-visible because the companion binding class assigns them
 * directly. They are null until ButterKnife.bind runs in onCreate.
 */
public class TransactionQueryDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_device_unify_no)
    TextView tvDeviceUnifyNo;
    @BindView(R.id.tv_tran_mode)
    TextView tvTranMode;
    @BindView(R.id.tv_order_fee)
    TextView tvOrderFee;
    @BindView(R.id.tv_into_time)
    TextView tvIntoTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_mem_name)
    TextView tvMemName;
    @BindView(R.id.tv_mem_no)
    TextView tvMemNo;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_fee_rate)
    TextView tvFeeRate;
    @BindView(R.id.tv_name)
    TextView tv_name;

    private QueryOrderListBean.DataBean.ItemListBean itemListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_query_details);
        // Binding must come after setContentView so the views exist, and before initView, which
        // writes into them.
        ButterKnife.bind(this);
        initView();
    }

    public void initView(){
        // A missing extra gives null, and every view then keeps its layout text. An extra of
        // another type makes the cast throw ClassCastException.
        itemListBean = (QueryOrderListBean.DataBean.ItemListBean)getIntent().getSerializableExtra("itemListBean");
        if (itemListBean!=null) {
            tvAgentName.setText(itemListBean.getAgent_name());
            tvOrderNo.setText(itemListBean.getOrder_no());
            tvDeviceUnifyNo.setText(itemListBean.getSn_no());
            tvTranMode.setText(itemListBean.getTrans_type_text());
            // order_fee arrives in hundredths, so "12345" becomes 123.45 before the currency
            // suffix is added; fee on the next line is shown unconverted. A null or non-numeric
            // order_fee throws here, inside onCreate.
            String order_fee = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(itemListBean.getOrder_fee()) / 100);
            tvOrderFee.setText(order_fee+"元");
            tvFee.setText(itemListBean.getFee()+"元");
            tvCardNo.setText(itemListBean.getCard_no());
            tvMemName.setText(itemListBean.getMem_name());
            tvMemNo.setText(itemListBean.getMem_no());
            tvFeeRate.setText(itemListBean.getDevice_rate()+"%");
            tvIntoTime.setText(itemListBean.getTrans_type_flag());
            // The times are epoch seconds, multiplied by 1000 for Date's milliseconds, e.g.
            // "1600000000" gives 1600000000000L. pay_time is handled the same way, and both throw
            // on null or non-numeric text.
            tvCreateTime.setText(DateTimeUtil.format7(new Date(Long.parseLong(itemListBean.getCreate_time())*1000)));
            tvPayTime.setText(DateTimeUtil.format7(new Date(Long.parseLong(itemListBean.getPay_time())*1000)));
            // Brand codes 1, 2 and 3 map to fixed labels; any other code leaves tv_name with its
            // layout text.
            if (itemListBean.getBrand()==1){
                tv_name.setText("金运融通");
            }else if (itemListBean.getBrand()==2){
                tv_name.setText("金灿灿");
            }else if (itemListBean.getBrand()==3){
                tv_name.setText("联动优势");
            }
        }
    }
}
