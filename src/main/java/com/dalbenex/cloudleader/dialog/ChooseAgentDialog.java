/*
 * Shows a bottom sheet that loads either the partner list or the store list, depending on
 * giveType, and lets the user filter it by keyword and pick one entry. newInstance stores type and
 * giveType in the arguments. onCreateView sizes the window, binds views and calls initView, which
 * reads giveType, sets up the one visible RecyclerView and starts a single network request. Each
 * kind keeps two lists: the all* list holds every fetched item, and the other list is what the
 * adapter shows, refilled from the all* list on each search or reset. The keyword field is shared
 * by the text watcher, the keyboard search action and the click handler.
 */
package com.dalbenex.cloudleader.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AgentListBean;
import com.dalbenex.cloudleader.bean.StoreListBean;
import com.dalbenex.cloudleader.homepage.adapter.ChooseAgentListAdapter;
import com.dalbenex.cloudleader.homepage.adapter.ChooseStoreListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.DisplayUtil;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择合伙人或门店对话框
 */
public class ChooseAgentDialog extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recyclerView_agent)
    RecyclerView recyclerViewAgent;
    @BindView(R.id.recyclerView_store)
    RecyclerView recyclerViewStore;

    /**
     * giveType "1" selects partners and any other value selects stores; it is compared with equals
     * in several places, so it must not be null.
     */
    private String type,giveType;
    private ChooseAgentListAdapter agentListAdapter;
    /**
     * Every partner returned by the request; never shown directly, only copied or filtered into
     * agentList.
     */
    private List<AgentListBean.DataBean.ItemListBean> allAgentList = new ArrayList<>();
    /**
     * The list the partner adapter holds, so it is changed in place (clear, add) rather than
     * replaced, each time followed by notifyDataSetChanged.
     */
    private List<AgentListBean.DataBean.ItemListBean> agentList = new ArrayList<>();

    private ChooseStoreListAdapter storeListAdapter;
    /**
     * Store counterpart of allAgentList: the unfiltered fetch result.
     */
    private List<StoreListBean.DataBean.ItemListBean> allStoreList = new ArrayList<>();
    /**
     * Store counterpart of agentList, held by storeListAdapter and also changed only in place.
     */
    private List<StoreListBean.DataBean.ItemListBean> storeList = new ArrayList<>();


    private Dialog dialog;
    private Activity mActivity;
    private OnCallBackListener onCallBackListener;

    /**
     * Trimmed text of the search field, updated on every text change; empty means no filter.
     */
    private String keyword="";


    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // initWindow runs before the layout is inflated because requestWindowFeature has to be
        // called before the dialog gets its content.
        initWindow();
        // Inflated without a parent, so the root's layout size attributes are not applied; the
        // window size comes from initWindow instead.
        View rootView = inflater.inflate(R.layout.dialog_choose_agent, null);
        ButterKnife.bind(this, rootView);
        // mActivity must be set before initView, which passes it to the layout managers.
        mActivity=getActivity();
        initView();
        return rootView;
    }

    /**
     * Both strings go through the arguments Bundle, so initView reads them back from getArguments
     * rather than from fields set here.
     */
    public static ChooseAgentDialog newInstance(String type, String giveType) {
        Bundle args = new Bundle();
        ChooseAgentDialog fragment = new ChooseAgentDialog();
        args.putString("type", type);
        args.putString("giveType", giveType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * Receives the chosen item's id and name, in that order.
     */
    public interface OnCallBackListener{
        void onCallBack(String id,String name);
    }

    private void initView(){
        type = getArguments().getString("type");
        giveType = getArguments().getString("giveType");
        // Only one of the two RecyclerViews is shown and only one adapter is created; the other
        // adapter field stays null, which is why every later branch tests giveType again before
        // touching an adapter.
        if(giveType.equals("1")){
            tvTitle.setText("选择合伙人");
            //代理
            recyclerViewAgent.setVisibility(View.VISIBLE);
            recyclerViewStore.setVisibility(View.GONE);

            agentListAdapter = new ChooseAgentListAdapter(agentList);
            recyclerViewAgent.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            recyclerViewAgent.setAdapter(agentListAdapter);
            // The dialog is dismissed before the caller, if it set a listener, is notified.
            agentListAdapter.setOnCallBackListener((id, name) -> {
                dismiss();
                if (onCallBackListener != null) {
                    onCallBackListener.onCallBack(id,name);
                }
            });

            // Started after the adapter exists because the success callback notifies
            // agentListAdapter.
            requestTransferAgentIndex();
        }else {
            //门店
            tvTitle.setText("选择门店");
            recyclerViewAgent.setVisibility(View.GONE);
            recyclerViewStore.setVisibility(View.VISIBLE);

            storeListAdapter = new ChooseStoreListAdapter(storeList);
            recyclerViewStore.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            recyclerViewStore.setAdapter(storeListAdapter);
            // Same order as the partner branch: dismiss first, then notify.
            storeListAdapter.setOnCallBackListener((id, name) -> {
                dismiss();
                if (onCallBackListener != null) {
                    onCallBackListener.onCallBack(id,name);
                }
            });
            requestStoreIndex();
        }

        // Keyboard search action. keyword is already current from the text watcher, so this
        // repeats the filter for the present text. Returning true for IME_ACTION_SEARCH consumes
        // the action even when the keyword is empty.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    if(!TextUtils.isEmpty(keyword)){
                        if(giveType.equals("1")){
                            agentList.clear();
                            for(AgentListBean.DataBean.ItemListBean bean:allAgentList){
                                // Matching is a case-sensitive substring test on "name(mobile)",
                                // so a keyword can hit either part; for example keyword "12" keeps
                                // an item whose text is "A(5123)".
                                String itemText = bean.getName()+"("+bean.getMobile()+")";
                                if(itemText.contains(keyword) || itemText.equals(keyword)){
                                    agentList.add(bean);
                                }
                            }
                            agentListAdapter.notifyDataSetChanged();
                        }else {
                            storeList.clear();
                            for(StoreListBean.DataBean.ItemListBean bean:allStoreList){
                                String itemText = bean.getName()+"("+bean.getContact_mobile()+")";
                                if(itemText.contains(keyword) || itemText.equals(keyword)){
                                    storeList.add(bean);
                                }
                            }
                            storeListAdapter.notifyDataSetChanged();
                        }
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
                // Trimming means a keyword made only of spaces counts as empty and restores the
                // full list.
                keyword=editSearch.getText().toString().trim();
                // An empty keyword hides the clear button and resets the shown list to the full
                // fetch; a non-empty one shows the button and refilters below, so the list follows
                // each keystroke.
                if(!TextUtils.isEmpty(keyword)){
                    viewCancel.setVisibility(View.VISIBLE);
                }else {
                    viewCancel.setVisibility(View.GONE);
                    if(giveType.equals("1")) {
                        agentList.clear();
                        agentList.addAll(allAgentList);
                        agentListAdapter.notifyDataSetChanged();
                    }else {
                        storeList.clear();
                        storeList.addAll(allStoreList);
                        storeListAdapter.notifyDataSetChanged();
                    }
                }
                // Filtering starts from the all* list each time, so deleting characters widens the
                // result instead of narrowing an already filtered list.
                if(!TextUtils.isEmpty(keyword)){
                    if(giveType.equals("1")){
                        agentList.clear();
                        for(AgentListBean.DataBean.ItemListBean bean:allAgentList){
                            String itemText = bean.getName()+"("+bean.getMobile()+")";
                            if(itemText.contains(keyword) || itemText.equals(keyword)){
                                agentList.add(bean);
                            }
                        }
                        agentListAdapter.notifyDataSetChanged();
                    }else {
                        storeList.clear();
                        for(StoreListBean.DataBean.ItemListBean bean:allStoreList){
                            String itemText = bean.getName()+"("+bean.getContact_mobile()+")";
                            if(itemText.contains(keyword) || itemText.equals(keyword)){
                                storeList.add(bean);
                            }
                        }
                        storeListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化弹窗
     */
    private void initWindow() {
        // getDialog is called inside onCreateView, so this relies on the fragment being shown as a
        // dialog; embedded as a plain fragment it would return null.
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside the dialog and pressing back both close it without calling
        // onCallBackListener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        View view = window.getDecorView();
        // 去掉dialog的Padding
        view.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 70% of the screen, truncated to int: a 2000 px screen height gives 1400 px.
        // Width fills the screen and the sheet sits at the bottom.
        wl.height = (int) (DisplayUtil.getScreenHeight()*0.7);
        wl.gravity = Gravity.BOTTOM;
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(wl);

        // 这句是将window弹窗弄透明
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * 合伙人列表
     */
    public void requestTransferAgentIndex(){
        new HomePageModelImpl().requestTransferAgentIndex(new DataCallBack<AgentListBean>() {
            @Override
            public void onSuccessful(AgentListBean bean) {
                // Appends rather than replaces, so it relies on running once per dialog and fills
                // the shown list with every fetched item.
                allAgentList.addAll(bean.getData().getItemList());
                agentList.addAll(allAgentList);
                agentListAdapter.notifyDataSetChanged();
            }

            // A failed request leaves both lists empty and shows nothing to the user.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 门店列表
     */
    public void requestStoreIndex(){
        new HomePageModelImpl().requestStoreIndex(new DataCallBack<StoreListBean>() {
            @Override
            public void onSuccessful(StoreListBean bean) {
                // Same append-once pattern as the partner request, feeding the store lists.
                allStoreList.addAll(bean.getData().getItemList());
                storeList.addAll(allStoreList);
                storeListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }


    /**
     * Clicks on the clear view and the search text arrive here through the debounced listeners set
     * in the view binding.
     */
    @OnClick({R.id.view_cancel, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_cancel:
                // Clearing the text already fires onTextChanged, which resets keyword and the
                // list; the lines after it repeat that reset directly.
                editSearch.setText("");
                keyword="";
                if(giveType.equals("1")) {
                    agentList.clear();
                    agentList.addAll(allAgentList);
                    agentListAdapter.notifyDataSetChanged();
                }else {
                    storeList.clear();
                    storeList.addAll(allStoreList);
                    storeListAdapter.notifyDataSetChanged();

                }
                break;

            case R.id.tv_search:
                // Unlike the keyboard action, the search button reports an empty keyword with a
                // toast and leaves the list untouched.
                if(TextUtils.isEmpty(keyword)){
                    ToastUtil.showShort("请输入搜索内容");
                    return;
                }
                if(giveType.equals("1")){
                    agentList.clear();
                    for(AgentListBean.DataBean.ItemListBean bean:allAgentList){
                        String itemText = bean.getName()+"("+bean.getMobile()+")";
                        if(itemText.contains(keyword) || itemText.equals(keyword)){
                            agentList.add(bean);
                        }
                    }
                    agentListAdapter.notifyDataSetChanged();
                }else {
                    storeList.clear();
                    for(StoreListBean.DataBean.ItemListBean bean:allStoreList){
                        String itemText = bean.getName()+"("+bean.getContact_mobile()+")";
                        if(itemText.contains(keyword) || itemText.equals(keyword)){
                            storeList.add(bean);
                        }
                    }
                    storeListAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
