/*
 * Edits the rate of each rule type, except 9 and 10, for the agent named by the "agent_id" extra,
 * and submits all rows together. onCreate starts two requests that may finish in either order.
 * requestShareMoneyRateNewMy, which takes no agent id, fills references. requestShareMoneyRateNew
 * for agent_id creates the editable rows. Because either reply can come first, both call
 * showLabel, and the label shows a reference only once both its row and its reference exist.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.RateNewBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.CashierInputFilterThree;
import com.dalbenex.cloudleader.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 结算规则设置：合伙人的分润规则（码牌奖励 9、10 在 CodeCardAwardActivity），自己的比例作参考
 */
public class SettlementRulesActivity extends BaseActivity {
    private IHomePageModel homePageModel = new HomePageModelImpl();
    private String agent_id;
    private LinearLayout llRules;
    /**
     * Maps rule type to the reference rate shown beside each row's label.
     */
    private final Map<Integer, String> references = new HashMap<>();
    /**
     * Maps rule type to the label of its row, so showLabel can find it.
     */
    private final Map<Integer, TextView> labels = new HashMap<>();
    /**
     * A LinkedHashMap keeps rows in the order they were added, so the submitted list follows the
     * on-screen order. If a rule type appears twice, the later row replaces the earlier one here:
     * both stay on screen, but only the later one is submitted and relabelled.
     */
    private final Map<Integer, EditText> edits = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_rules);
        llRules = findViewById(R.id.ll_rules);
        findViewById(R.id.tv_commit).setOnClickListener(v -> setShareMoneyRateNew());
        agent_id = getIntent().getStringExtra("agent_id");
        homePageModel.requestShareMoneyRateNewMy(new DataCallBack<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean rateNewBean) {
                for (RateNewBean.DataBean dataBean : rateNewBean.getData()) {
                    references.put(dataBean.getRule_type(), dataBean.getRate());
                    // Does nothing if the row for this rule type has not been created yet. addRule
                    // repeats the call when the row appears.
                    showLabel(dataBean.getRule_type());
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
        homePageModel.requestShareMoneyRateNew(agent_id, new DataCallBack<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean rateNewBean) {
                for (RateNewBean.DataBean dataBean : rateNewBean.getData()) {
                    // Rule types 9 and 10 get no row, so they are neither shown nor submitted from
                    // this screen.
                    if (dataBean.getRule_type() != 9 && dataBean.getRule_type() != 10) {
                        addRule(dataBean);
                    }
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Adds one row: a label and an input box, each taking half the width, with the box prefilled
     * with the agent's current rate.
     */
    private void addRule(RateNewBean.DataBean dataBean) {
        LinearLayout row = new LinearLayout(mActivity);
        TextView label = new TextView(mActivity);
        EditText edit = new EditText(mActivity);
        // A numeric keyboard that allows a decimal point.
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit.setFilters(new InputFilter[]{new CashierInputFilterThree()});
        edit.setText(dataBean.getRate());
        row.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(edit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        llRules.addView(row);
        labels.put(dataBean.getRule_type(), label);
        edits.put(dataBean.getRule_type(), edit);
        // Covers the case where the reference reply arrived before this row existed.
        showLabel(dataBean.getRule_type());
    }

    /**
     * Example: rule type 3 with reference "0.5" shows "规则3(参考0.5)". With no reference yet it shows
     * "规则3".
     */
    private void showLabel(int ruleType) {
        TextView label = labels.get(ruleType);
        if (label != null) {
            label.setText("规则" + ruleType + (references.containsKey(ruleType) ? "(参考" + references.get(ruleType) + ")" : ""));
        }
    }

    /**
     * Builds one DataBean per input row, in row order, and sends the whole list for agent_id.
     */
    private void setShareMoneyRateNew() {
        List<RateNewBean.DataBean> rateBeanList = new ArrayList<>();
        for (Map.Entry<Integer, EditText> entry : edits.entrySet()) {
            RateNewBean.DataBean rateBean = new RateNewBean.DataBean();
            rateBean.setRule_type(entry.getKey());
            // The rate is sent exactly as typed. An empty box sends an empty string.
            rateBean.setRate(entry.getValue().getText().toString());
            rateBeanList.add(rateBean);
        }
        homePageModel.requestSetShareMoneyRateNew(agent_id, rateBeanList, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort(baseResponseBean.getMsg());
                // The server's message is shown and the screen closes only on success. On failure
                // the screen stays open with the entered values.
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
}
