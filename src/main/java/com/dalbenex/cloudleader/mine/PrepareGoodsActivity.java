/*
 * Collects one or more serial-number ranges for an order in an editable list, asks the server how
 * many devices those ranges cover, then submits the ranges with that count. groups is the single
 * source of data: each row's text watchers write straight into its bean, and the same list is sent
 * in both requests. Submitting runs count first and submit only from the count's success callback.
 * On success it posts an order-refresh event and closes.
 */
package com.dalbenex.cloudleader.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.NumberBean;
import com.dalbenex.cloudleader.bean.PrepareConfigBean;
import com.dalbenex.cloudleader.event.OrderRefushEvent;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 备货：为订单 shop_order_id 填写若干机具号段（起始 SN - 结束 SN），服务端数出台数后提交。
 * "type" 为 "exchange" 时是调换订单（AgentExchangeDevice/prepare），否则是商城订单（ShopOrder/prepare）。
 * tvNum1 号段数，tvNum2 / tvNum3 台数（上方与提交栏各一处）。
 */
public class PrepareGoodsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add_project)
    TextView tvAddProject;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_num3)
    TextView tvNum3;

    /**
     * Protected so that submit, which is also protected, can use the same model when overridden.
     */
    protected IHomePageModel homePageModel;
    private String shop_order_id;
    private String type;
    /**
     * Each bean is one range row; the adapter displays these and the watchers mutate them in
     * place.
     */
    private List<PrepareConfigBean.DataBean> groups = new ArrayList<>();
    /**
     * Inner, not static, because it reads the activity's groups list directly.
     */
    private GroupAdapter groupAdapter = new GroupAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_goods);
        ButterKnife.bind(this);
        homePageModel = new HomePageModelImpl();
        shop_order_id = getIntent().getStringExtra("shop_order_id");
        type = getIntent().getStringExtra("type");
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(groupAdapter);
        // The screen starts with one empty range row.
        addGroup();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_project:
                addGroup();
                break;
            case R.id.tv_commit:
                // A single row missing its start or end stops submission, with a toast and no
                // request.
                for (PrepareConfigBean.DataBean group : groups) {
                    if (TextUtils.isEmpty(group.getStart_sn_no()) || TextUtils.isEmpty(group.getEnd_sn_no())) {
                        ToastUtil.showShort("请填写完整的号段");
                        return;
                    }
                }
                requestCountPrepareNo();
                break;
        }
    }

    private void addGroup() {
        groups.add(new PrepareConfigBean.DataBean());
        // The new row is last, so its index is size - 1: adding a third row notifies position 2.
        groupAdapter.notifyItemInserted(groups.size() - 1);
        // tvNum1 tracks the number of range rows, not the device count.
        tvNum1.setText(String.valueOf(groups.size()));
    }

    private void requestCountPrepareNo() {
        // The whole groups list is sent as typed, trimmed by the watchers.
        homePageModel.requestCountPrepareNo(groups, new DataCallBack<NumberBean>() {
            @Override
            public void onSuccessful(NumberBean data) {
                int count = data.getData().getNum();
                // Both count views get the server's total so the top summary and the submit bar
                // agree.
                tvNum2.setText(String.valueOf(count));
                tvNum3.setText(String.valueOf(count));
                // Submission is nested here so it uses the count just returned; it never runs if
                // counting fails.
                submit(count, groups, new DataCallBack<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean data) {
                        ToastUtil.showShort("提交成功");
                        // Posted before finish so any order list subscribed to this event can
                        // reload.
                        EventBus.getDefault().post(new OrderRefushEvent());
                        finish();
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                    }
                });
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * 提交数好的号段。
     */
    protected void submit(int count, List<PrepareConfigBean.DataBean> groups, DataCallBack<BaseResponseBean> callBack) {
        // Comparing from the literal keeps a missing type extra (null) safe; it falls through to
        // the shop-order request.
        if ("exchange".equals(type)) {
            homePageModel.requesAgentExchangeDevicePrepare(shop_order_id, count, groups, callBack);
        } else {
            homePageModel.requesPrepareGoodsConfig(shop_order_id, count, groups, callBack);
        }
    }

    /**
     * 一行一个号段，输入即写回对应的 DataBean。
     */
    private class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prepare_goods, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // setText below fires the watchers; clearing group first makes them return early, so a
            // recycled holder does not copy this row's text into the bean it showed before.
            holder.group = null;
            holder.editStartNo.setText(groups.get(position).getStart_sn_no());
            holder.editEndNo.setText(groups.get(position).getEnd_sn_no());
            // Attached only after the text is set, so later typing writes into this row's bean.
            holder.group = groups.get(position);
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            EditText editStartNo;
            EditText editEndNo;
            PrepareConfigBean.DataBean group;

            /**
             * Watchers are added once per holder rather than per bind, so they do not pile up when
             * holders are recycled; they find their current bean through holder.group.
             */
            ViewHolder(View itemView) {
                super(itemView);
                editStartNo = itemView.findViewById(R.id.edit_start_no);
                editEndNo = itemView.findViewById(R.id.edit_end_no);
                editStartNo.addTextChangedListener(new Watcher(this, true));
                editEndNo.addTextChangedListener(new Watcher(this, false));
            }
        }
    }

    /**
     * Static with an explicit holder reference; start is true for the start-number field and false
     * for the end-number field.
     */
    private static class Watcher implements TextWatcher {
        private final GroupAdapter.ViewHolder holder;
        private final boolean start;

        Watcher(GroupAdapter.ViewHolder holder, boolean start) {
            this.holder = holder;
            this.start = start;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // group is null only while onBindViewHolder is setting text.
            if (holder.group == null) {
                return;
            }
            if (start) {
                // Values are trimmed, so a field with only spaces stores an empty string and fails
                // the commit check.
                holder.group.setStart_sn_no(s.toString().trim());
            } else {
                holder.group.setEnd_sn_no(s.toString().trim());
            }
        }
    }
}
