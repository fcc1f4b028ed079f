/*
 * Edits two reward rates, rule types 9 and 10, for the agent_id taken from the intent. On start it
 * makes two requests through HomePageModelImpl: one fills the name labels with reference rates,
 * the other fills the edit fields with the current rates for that agent_id. Both inputs share one
 * CashierInputFilterThree array. Tapping commit builds one entry per rule type from the two fields
 * and submits them; on success it shows the server message and finishes.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.RateNewBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.CashierInputFilterThree;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

/**
 * 码牌奖励设置
 */
public class CodeCardAwardActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_big_award_name)
    TextView tvBigAwardName;
    @BindView(R.id.edit_big_award_value)
    EditText editBigAwardValue;
    @BindView(R.id.tv_small_award_name)
    TextView tvSmallAwardName;
    @BindView(R.id.edit_small_award_value)
    EditText editSmallAwardValue;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Created in initView before either request uses it.
     */
    private IHomePageModel homePageModel;
    private String agent_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_card_award);
        ButterKnife.bind(this);
        initView();
    }

    public void initView(){
        // Read before the requests, since requestShareMoneyRateNew and the commit both send it;
        // the reference request does not take it.
        agent_id=getIntent().getStringExtra("agent_id");
        homePageModel=new HomePageModelImpl();
        // The two requests are independent and touch different views, so their callbacks may
        // arrive in either order.
        requestShareMoneyRateNewMy();
        requestShareMoneyRateNew();
        InputFilter[] filters = {new CashierInputFilterThree()};
        editBigAwardValue.setFilters(filters);
        editSmallAwardValue.setFilters(filters);
    }
    public void requestShareMoneyRateNewMy(){
        homePageModel.requestShareMoneyRateNewMy(new DataCallBack<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean rateNewBean) {
                setRateNewMy(rateNewBean);
            }
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
    public void requestShareMoneyRateNew(){
        homePageModel.requestShareMoneyRateNew(agent_id, new DataCallBack<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean rateNewBean) {
                setRateNew(rateNewBean);
            }
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
    /**
     * 码牌设置参考
     * @param rateNewBean
     */
    public void setRateNewMy(RateNewBean rateNewBean){
        // Entries with rule types other than 9 and 10 are skipped, and if a type repeats, the
        // later entry's rate wins in the label.
        for(RateNewBean.DataBean dataBean:rateNewBean.getData()){
            switch (dataBean.getRule_type()){
                case 9:
                    tvBigAwardName.setText("\u5927\u5956\u52b1(\u53c2\u8003"+dataBean.getRate()+")");
                    break;
                case 10:
                    tvSmallAwardName.setText("\u5c0f\u5956\u52b1(\u53c2\u8003"+dataBean.getRate()+")");
                    break;
            }
        }
    }
    /**
     * 码牌设置设置
     * @param rateNewBean
     */
    public void setRateNew(RateNewBean rateNewBean){
        for(RateNewBean.DataBean dataBean:rateNewBean.getData()){
            switch (dataBean.getRule_type()){
                case 9:
                    editBigAwardValue.setText(dataBean.getRate());
                    // The cursor goes to the end of the text just set, using the length of the
                    // same rate string.
                    editBigAwardValue.setSelection(dataBean.getRate().length());
                    break;
                case 10:
                    editSmallAwardValue.setText(dataBean.getRate());
                    editSmallAwardValue.setSelection(dataBean.getRate().length());
                    break;
            }
        }
    }
    /**
     * 码牌设置提交
     */
    public void setShareMoneyRateNew(){
        List<RateNewBean.DataBean> rateBeanList=new ArrayList<>();
        // The loop covers only 9 and 10, giving exactly two entries: type 9 from the big field and
        // type 10 from the small field, with the text sent as typed, including an empty string.
        for(int i=9;i<11;i++){
            RateNewBean.DataBean rateBean=new RateNewBean.DataBean();
            rateBean.setRule_type(i);
            switch (i){
                case 9:
                    rateBean.setRate(editBigAwardValue.getText().toString());
                    break;
                case 10:
                    rateBean.setRate(editSmallAwardValue.getText().toString());
                    break;
            }
            rateBeanList.add(rateBean);
        }
        // The progress dialog appears before the request is sent.
        ViewLoading.showProgress(mActivity,"\u63d0\u4ea4\u4e2d......");
        homePageModel.requestSetShareMoneyRateNew(agent_id, rateBeanList, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort(baseResponseBean.getMsg());
                // The screen closes only on success, after the server's message is shown.
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        setShareMoneyRateNew();
    }
}
