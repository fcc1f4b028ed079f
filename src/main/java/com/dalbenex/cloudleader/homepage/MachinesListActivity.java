/*
 * Shows a paged, searchable list of devices fetched through IHomePageModel and lets the user check
 * items singly or all at once. A bottom popup of operations then acts on the numbers of the
 * checked devices. Intent extras (type, status, child_agent_id, agent_name, is_send) set the
 * title, the request filters and which controls appear. Whether agent_id from the stored user info
 * equals child_agent_id decides whether this is the user's own list. beanList is shared by the
 * adapter, requestData and the selection code, and page holds the page being requested;
 * refreshData resets both and reloads, while onLoadMore advances page and appends.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codingending.popuplayout.PopupLayout;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.DeviceUnifyListBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.dialog.ApplyPlusDialog;
import com.dalbenex.cloudleader.dialog.ApplyRateDialog;
import com.dalbenex.cloudleader.dialog.ApplyRedEnvelopesDialog;
import com.dalbenex.cloudleader.dialog.ApplyVipDialog;
import com.dalbenex.cloudleader.dialog.ApplyVipPlusDialog;
import com.dalbenex.cloudleader.dialog.ApplyYjDialog;
import com.dalbenex.cloudleader.dialog.GiveAgentDialog;
import com.dalbenex.cloudleader.dialog.QxYjDialog;
import com.dalbenex.cloudleader.dialog.SetPlusRateDialog;
import com.dalbenex.cloudleader.event.ScanEvent;
import com.dalbenex.cloudleader.homepage.adapter.MachinesListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the refresh layout's combined pull-to-refresh and load-more listener, registered in
 * initView.
 */
public class MachinesListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_give)
    LinearLayout llGive;
    @BindView(R.id.tv_apply_plus)
    TextView tvApplyPlus;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;

    @BindView(R.id.tv_implement_operation)
    TextView tv_implement_operation;
    @BindView(R.id.iv_check)
    ImageView ivCheck;

    /**
     * Owned here and handed to the adapter by reference, so adding, clearing or toggling items
     * changes what the adapter shows once it is notified.
     */
    private List<DeviceUnifyListBean.DataBean.ItemListBean> beanList;
    private MachinesListAdapter listAdapter;
    private IHomePageModel homePageModel;
    private SkeletonScreen skeletonScreen;
    /**
     * type and status come from the intent and are sent unchanged as request filters; their string
     * codes also pick the title and the visible controls.
     */
    private String type;
    private String status;
    /**
     * One-based: 1 means a fresh load, larger values mean load-more.
     */
    private int page = 1;
    /**
     * Holds the trimmed search text, updated on each keystroke; empty means no filter.
     */
    private String keyword = "";
    private String child_agent_id = "";
    /**
     * Filled from the stored user info in initData; if none is found it stays empty and matches
     * child_agent_id only when that is also empty.
     */
    private String agent_id = "";
    private String agent_name = "";
    private String is_send = "";
    /**
     * Whether the last ll_check tap selected everything; refreshData resets it to false because
     * the list is reloaded.
     */
    private boolean allSelect;
    /**
     * Runs after initData has decided whether the operations button is visible at all.
     */
    private void setEvent(){
        tv_implement_operation.setOnClickListener(v->{
            initImplementOperationDialog();

        });


    }

    /**
     * Inflates the operations layout, hides entries by status, type and ownership, and passes type
     * plus the checked device numbers to whichever dialog is chosen, then closes the popup. A new
     * popup is built on each tap, and the checked set is read when it opens, so items checked
     * later are not included.
     */
    private void initImplementOperationDialog() {
        View view = View.inflate(this, R.layout.dialog_implement_operation_layout,null);
        TextView tvApplyRate = view.findViewById(R.id.tv_apply_rate);
        TextView tvApplyVip = view.findViewById(R.id.tv_apply_vip);
        TextView tvApplyPlus = view.findViewById(R.id.tv_apply_plus);
        TextView tvApplyVipPlus = view.findViewById(R.id.tv_apply_vip_plus);
        TextView tvApplyRedEnvelopes = view.findViewById(R.id.tv_apply_red_envelopes);
        TextView tvGiveAgent = view.findViewById(R.id.tv_give_agent);
        TextView tvGiveStore = view.findViewById(R.id.tv_give_store);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvYajin = view.findViewById(R.id.tv_yajin);
        TextView tvQxYajin = view.findViewById(R.id.tv_qx_yajin);

        // The popup is shown only at the end, after visibility and listeners are set.
        PopupLayout popupLayout =  PopupLayout.init(this, view);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });

        // Entries not hidden here keep the visibility given in the layout file; a status other
        // than "0" or "1" changes nothing.
        if ("0".equals(status)){
            // Status "0" on one's own list shows both deposit entries and hides VIP-plus,
            // give-agent and rate.
            if (agent_id.equals(child_agent_id)){
                tvYajin.setVisibility(View.VISIBLE);
                tvQxYajin.setVisibility(View.VISIBLE);
                tvApplyVipPlus.setVisibility(View.GONE);
                tvGiveAgent.setVisibility(View.GONE);
                tvApplyRate.setVisibility(View.GONE);
            }
        }else if ("1".equals(status)){
            if (agent_id.equals(child_agent_id)) {
                tvApplyRate.setVisibility(View.GONE);
                tvApplyPlus.setVisibility(View.GONE);
                tvApplyVip.setVisibility(View.GONE);
                tvGiveAgent.setVisibility(View.GONE);
                tvGiveStore.setVisibility(View.GONE);

                tvGiveAgent.setVisibility(View.VISIBLE);
                tvApplyRate.setVisibility(View.GONE);
            }
            // Types "5" and "6" hide the red-envelope and rate entries whether or not the list is
            // one's own; with status "0" initData already hides the whole operations button for
            // these types.
            if ("5".equals(type) || "6".equals(type)) {
                tvApplyRedEnvelopes.setVisibility(View.GONE);
                tvApplyRate.setVisibility(View.GONE);
            }
        }
        // Holds the numbers of checked items at this moment; for example, items A, B and C with
        // only B checked give [B's number]. If nothing is checked, the empty list is passed on as
        // it is.
        List<String> device_no_list = new ArrayList<>();
        List<String> list1 = new ArrayList<>();
        for (DeviceUnifyListBean.DataBean.ItemListBean itemListBean : beanList) {
            if (itemListBean.isCheck()) {
                device_no_list.add(itemListBean.getNo());
                list1.add(itemListBean.getMem_no());
            }
        }
        // The tvYajin, tvQxYajin, rate and give-agent dialogs register empty callbacks, so
        // finishing them does not reload the list, unlike the VIP, plus, VIP-plus, red-envelope
        // and give-store entries.
        tvYajin.setOnClickListener((v)->{
            ApplyYjDialog yjDialog = ApplyYjDialog.newInstance(type, device_no_list);
            yjDialog.show(getSupportFragmentManager(), "qxyjDialog");
            yjDialog.setOnCallBackListener(() -> {

            });
            popupLayout.dismiss();

        });
        tvQxYajin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QxYjDialog qxyjDialog = QxYjDialog.newInstance(type, device_no_list);
                qxyjDialog.show(getSupportFragmentManager(), "qxyjDialog");
                qxyjDialog.setOnCallBackListener(() -> {

                });
                popupLayout.dismiss();
            }
        });

        tvApplyRate.setOnClickListener(v ->{
            ApplyRateDialog dialog = ApplyRateDialog.newInstance(type, device_no_list);
            dialog.show(getSupportFragmentManager(), "rateDialog");
            dialog.setOnCallBackListener(() -> {

            });
            popupLayout.dismiss();

        });
        // This callback runs refreshData, which returns to page 1 and clears the selection so the
        // list reflects the applied change.
        tvApplyVip.setOnClickListener(v ->{
            ApplyVipDialog dialog = ApplyVipDialog.newInstance(type, device_no_list);
            dialog.show(getSupportFragmentManager(), "vipDialog");
            dialog.setOnCallBackListener(() -> {
                refreshData();
            });
            popupLayout.dismiss();

        });
        tvApplyPlus.setOnClickListener(v ->{
            ApplyPlusDialog dialog = ApplyPlusDialog.newInstance(type, device_no_list);
            dialog.show(getSupportFragmentManager(), "plusDialog");
            dialog.setOnCallBackListener(() -> {
                refreshData();
            });
            popupLayout.dismiss();
        });
        tvApplyVipPlus.setOnClickListener(v ->{
            ApplyVipPlusDialog dialog = ApplyVipPlusDialog.newInstance(type, device_no_list);
            dialog.show(getSupportFragmentManager(), "vipPlusDialog");
            dialog.setOnCallBackListener(() -> {
                refreshData();
            });
            popupLayout.dismiss();
        });
        tvApplyRedEnvelopes.setOnClickListener(v ->{
            ApplyRedEnvelopesDialog dialog = ApplyRedEnvelopesDialog.newInstance(type, device_no_list);
            dialog.show(getSupportFragmentManager(), "RedEnvelopesDialog");
            dialog.setOnCallBackListener(() -> {
                refreshData();
            });
            popupLayout.dismiss();
        });
        tvGiveAgent.setOnClickListener(v ->{
            // The give-agent entry opens SetPlusRateDialog; GiveAgentDialog is opened by the
            // give-store entry, with "1" as its extra argument.
            SetPlusRateDialog dialog = SetPlusRateDialog.newInstance(type, device_no_list);
            dialog.show(getSupportFragmentManager(), "dialog");
            dialog.setOnCallBackListener(() -> {

            });
            popupLayout.dismiss();
        });
        tvGiveStore.setOnClickListener(v ->{
            GiveAgentDialog dialog = GiveAgentDialog.newInstance(type, "1", device_no_list);
            dialog.show(getSupportFragmentManager(), "dialog");
            dialog.setOnCallBackListener(() -> {
                refreshData();
            });
            popupLayout.dismiss();
        });
        popupLayout.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machines_list);
        // Order matters: binding must come before initView, which uses the bound views, and
        // initData needs the intent fields that initView reads.
        ButterKnife.bind(this);
        initView();
        initData();
        setEvent();
    }

    /**
     * Reads the intent extras before anything else uses them and builds a title prefix from at
     * most the first six characters of agent_name plus an underscore. For example, an
     * eight-character name keeps its first six characters followed by "_". Types other than "1" to
     * "4" leave the title unset here.
     */
    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("status");
        child_agent_id = getIntent().getStringExtra("child_agent_id");
        agent_name = getIntent().getStringExtra("agent_name");
        is_send = getIntent().getStringExtra("is_send");
        String name = "";
        if (!TextUtils.isEmpty(agent_name)) {
            name = agent_name + "_";
            if (agent_name.length() > 6) {
                name = agent_name.substring(0, 6) + "_";
            }
        }
        if ("1".equals(type)) {
            titleBar.setTitle(name + "金运融通");
        } else if ("2".equals(type)) {
            titleBar.setTitle(name + "金灿灿");
        } else if ("3".equals(type)) {
            titleBar.setTitle(name + "联动优势");
        } else if ("4".equals(type)) {
            titleBar.setTitle(name + "金运融通Plus版");
        }

        // The search key reloads only when keyword is non-empty, but it always consumes the
        // action, so an empty search does nothing.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        refreshData();
                    }
                    return true;
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's own text, trimmed, so keyword never carries leading or
                // trailing spaces; the clear control shows only while it is non-empty.
                keyword = editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    viewCancel.setVisibility(View.VISIBLE);
                } else {
                    viewCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Resolves agent_id and compares it with child_agent_id to give the adapter an isSelf flag of
     * "1" or empty. It then sets up the list and a 20-row skeleton placeholder, starts the first
     * request and sets which controls are visible.
     */
    private void initData() {
        // Gson returns null for null or empty JSON, which leaves agent_id as the empty string.
        UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean != null) {
            // Concatenating with "" gives the id's string form, whatever its type, for comparison
            // with the string extra.
            this.agent_id = userInfoBean.getData().getId() + "";
        }
        String isSelf = "";
        if (agent_id.equals(child_agent_id)) {
            isSelf = "1";
        }
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new MachinesListAdapter(beanList, status, isSelf);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // The skeleton stands in for the adapter until the first page-1 response, whether it
        // succeeds or fails, hides it.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_1)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_machines_list)
                .show();
        requestData();
        // The operations button and select-all row show only on one's own list with status "0" or
        // "1"; any other status, null included, hides both.
        if ("0".equals(status)) {
            if (agent_id.equals(child_agent_id)) {
                tv_implement_operation.setVisibility(View.VISIBLE);
                llCheck.setVisibility(View.VISIBLE);
            } else {
                tv_implement_operation.setVisibility(View.GONE);
                llCheck.setVisibility(View.GONE);
            }
            if ("5".equals(type) || "6".equals(type)) {
                tv_implement_operation.setVisibility(View.GONE);
            }
        } else if ("1".equals(status)) {
            if (agent_id.equals(child_agent_id)) {
                tv_implement_operation.setVisibility(View.VISIBLE);
                llCheck.setVisibility(View.VISIBLE);
            } else {
                tv_implement_operation.setVisibility(View.GONE);
                llCheck.setVisibility(View.GONE);
            }
        } else {
            tv_implement_operation.setVisibility(View.GONE);
            llCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Requests one page with the current filters and appends the results to beanList instead of
     * replacing it, so a fresh load must clear the list first, as refreshData does.
     */
    public void requestData() {
        homePageModel.requestDeviceUnifyReceivedList("0", is_send, page, child_agent_id, status, type, "no", keyword, new DataCallBack<DeviceUnifyListBean>() {
            @Override
            public void onSuccessful(DeviceUnifyListBean data) {
                // An empty or missing page during load-more marks the end, so the footer stops
                // offering more; on page 1 it just ends the refresh and the no-data view appears.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanList.addAll(data.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                // The skeleton covers only the first page, so later pages leave it alone.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                // On a failed load-more, page steps back so the next onLoadMore asks for the same
                // page again; for example, a failure on page 3 returns page to 2, and the next
                // pull requests 3 again.
                if (page == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
                listAdapter.notifyDataSetChanged();
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request, and onFailed undoes this if it fails.
        page++;
        requestData();
        // Schedules the footer to finish after 30000 ms as a fallback; the response callback
        // normally finishes it sooner.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Resets to page 1 and empties the shared list, notifying the adapter before the request so
     * stale rows vanish at once. It also clears the select-all state and its icon.
     */
    public void refreshData() {
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30000);
        allSelect = false;
        ivCheck.setImageResource(R.mipmap.ic_order_kongyuan);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取扫描结果
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for request codes that the ZXing integrator did not
        // start, and those fall to the else branch.
        if (result != null) {
            // Null contents means the scan was cancelled; otherwise the scanned text is posted as
            // a ScanEvent on the default EventBus for any subscribers.
            if (result.getContents() == null) {
                Toast.makeText(mActivity, "扫描取消", Toast.LENGTH_LONG).show();
            } else {
                String barcode = IntentIntegrator.parseActivityResult(requestCode, resultCode, data).getContents();
                EventBus.getDefault().post(new ScanEvent(barcode));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Bound through ButterKnife to the search, clear and select-all views; the checked items are
     * collected before the switch on every tap.
     */
    @OnClick({R.id.tv_search, R.id.view_cancel, R.id.ll_check})
    public void onViewClicked(View view) {

        List<String> device_no_list = new ArrayList<>();
        List<String> list1 = new ArrayList<>();
        for (DeviceUnifyListBean.DataBean.ItemListBean itemListBean : beanList) {
            if (itemListBean.isCheck()) {
                device_no_list.add(itemListBean.getNo());
                list1.add(itemListBean.getMem_no());
            }
        }
        switch (view.getId()) {
            case R.id.tv_search:
                // Searching with an empty keyword shows a short toast and returns without
                // reloading.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showShort("请输入搜索内容");
                    return;
                }
                refreshData();
                break;
            case R.id.view_cancel:
                // setText("") already triggers onTextChanged, which empties keyword and hides the
                // clear control; keyword is set here as well before reloading.
                editSearch.setText("");
                keyword = "";
                refreshData();
                break;

            case R.id.ll_check:
                // Toggles every item loaded so far; items appended later by onLoadMore are not
                // touched by this toggle even while allSelect stays true.
                if (!allSelect) {
                    for (DeviceUnifyListBean.DataBean.ItemListBean bean : beanList) {
                        bean.setCheck(true);
                    }
                    ivCheck.setImageResource(R.mipmap.ic_order_xuanze);
                    listAdapter.notifyDataSetChanged();
                } else {
                    for (DeviceUnifyListBean.DataBean.ItemListBean bean : beanList) {
                        bean.setCheck(false);
                    }
                    listAdapter.notifyDataSetChanged();
                    ivCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                }
                // Flipped after the branches so the check above reads the state from before this
                // tap.
                allSelect = !allSelect;
                break;
        }
    }


}
