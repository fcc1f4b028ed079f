/*
 * Shows one team ranking list chosen by the tab title passed in the fragment arguments.
 * onCreateView reads the title, and getType turns it into a code from "1" to "4". initData then
 * wires the RecyclerView and shows a shimmer placeholder before requestData fires the matching
 * team request on homePageModel. Each callback adds its items to beanList, the list the adapter
 * also holds. It then sets the no-data view from the list size and hides the placeholder.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.RankingListBean;
import com.dalbenex.cloudleader.homepage.adapter.RankingListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RankingTeamListFragment extends BaseFragment {

    /**
     * Argument key for the tab title; getType only recognises the four titles it switches on, so
     * any other title yields "0".
     */
    public static final String ORDER_TITLE_NAME = "title";

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RankingListAdapter listAdapter;
    /**
     * The same list instance is handed to listAdapter, so callbacks add to it in place and only
     * notify the adapter; replacing it would disconnect the adapter.
     */
    private List<RankingListBean.DataBean.ItemListBean> beanList;
    /**
     * Holds "1" to "4" to pick one of the four requests in requestData; "0" or null matches none,
     * so no request is sent.
     */
    private String order_status;
    private String titleName;
    private IHomePageModel homePageModel;
    private SkeletonScreen skeletonScreen;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_ranking_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // When the fragment has no arguments, titleName and order_status stay null and requestData
        // later sends nothing.
        Bundle args = getArguments();
        if (args != null) {
            titleName = args.getString(ORDER_TITLE_NAME);
            // Must come after titleName is set, since getType switches on it.
            order_status = getType();
        }
        // initView has to run first: initData ends in requestData, which dereferences
        // homePageModel.
        initView();
        initData();
        return view;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarDarkIcon(true).navigationBarColor(R.color.white)
                .statusBarDarkFont(false,0.2f).init();
    }

    private void initView() {
        homePageModel=new HomePageModelImpl();
    }

    private void initData() {
        beanList=new ArrayList<>();
        // The adapter also receives order_status alongside the shared list.
        listAdapter=new RankingListAdapter(beanList,order_status);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Shows 20 placeholder rows of item_skeleton_product_list with a shimmer sweep of 1000 ms
        // at a 20 degree angle over the RecyclerView; every callback in requestData calls hide(),
        // which returns the view to listAdapter.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_product_list)
                .show();
        // Called last so the list, adapter and skeleton all exist before any callback can touch
        // them.
        requestData();
    }

    /**
     * The four checks are separate ifs, but order_status holds one value, so at most one request
     * runs; for example "3" calls requestTeamShareMonth only.
     */
    public void requestData(){
        if ("1".equals(order_status)){
            homePageModel.requestTeamShareToday(new DataCallBack<RankingListBean>() {
                @Override
                public void onSuccessful(RankingListBean data) {
                    // A null or empty item list adds nothing, but the code still goes on to set
                    // the empty view and hide the skeleton.
                    if (data.getData().getItemList()!=null&&data.getData().getItemList().size()>0){
                        beanList.addAll(data.getData().getItemList());
                    }
                    // Visibility is based on the whole beanList, not just this response, so rows
                    // added earlier keep the no-data view hidden.
                    if (beanList.size()>0){
                        llNoData.setVisibility(View.GONE);
                    }else {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                    listAdapter.notifyDataSetChanged();
                    skeletonScreen.hide();
                }
                @Override
                public void onFailed(String msg, String code) {
                    // A failure leaves any loaded rows in place and shows the no-data view only
                    // when the list is still empty.
                    llNoData.setVisibility(beanList.size()>0?View.GONE:View.VISIBLE);
                    skeletonScreen.hide();

                }
            });
        }
//        团队今日交易
        if ("2".equals(order_status)){
            homePageModel.requestTeamTradeToday(new DataCallBack<RankingListBean>() {
                @Override
                public void onSuccessful(RankingListBean data) {
                    if (data.getData().getItemList()!=null&&data.getData().getItemList().size()>0){
                        beanList.addAll(data.getData().getItemList());
                    }
                    if (beanList.size()>0){
                        llNoData.setVisibility(View.GONE);
                    }else {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                    listAdapter.notifyDataSetChanged();
                    skeletonScreen.hide();
                }

                @Override
                public void onFailed(String msg, String code) {
                    llNoData.setVisibility(beanList.size()>0?View.GONE:View.VISIBLE);
                    skeletonScreen.hide();
                }
            });
        }
        if ("3".equals(order_status)){
            homePageModel.requestTeamShareMonth(new DataCallBack<RankingListBean>() {
                @Override
                public void onSuccessful(RankingListBean data) {
                    if (data.getData().getItemList()!=null&&data.getData().getItemList().size()>0){
                        beanList.addAll(data.getData().getItemList());
                    }
                    if (beanList.size()>0){
                        llNoData.setVisibility(View.GONE);
                    }else {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                    listAdapter.notifyDataSetChanged();
                    skeletonScreen.hide();
                }

                @Override
                public void onFailed(String msg, String code) {
                    llNoData.setVisibility(beanList.size()>0?View.GONE:View.VISIBLE);
                    skeletonScreen.hide();
                }
            });
        }
        if ("4".equals(order_status)){
            homePageModel.requestTeamTradeMonth(new DataCallBack<RankingListBean>() {
                @Override
                public void onSuccessful(RankingListBean data) {
                    if (data.getData().getItemList()!=null&&data.getData().getItemList().size()>0){
                        beanList.addAll(data.getData().getItemList());
                    }
                    if (beanList.size()>0){
                        llNoData.setVisibility(View.GONE);
                    }else {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                    listAdapter.notifyDataSetChanged();
                    skeletonScreen.hide();
                }

                @Override
                public void onFailed(String msg, String code) {
                    llNoData.setVisibility(beanList.size()>0?View.GONE:View.VISIBLE);
                    skeletonScreen.hide();
                }
            });
        }
    }


    /**
     * Maps the tab title to the request code; for example "上月交易" gives "4", which sends
     * requestTeamTradeMonth. Any unlisted title keeps the default "0".
     */
    private String getType(){
        String type="0";
        // titleName must not be null here, because a switch on a null String throws
        // NullPointerException.
        switch (titleName){
            case "今日激活":
                type="1";
                break;
            case "今日交易":
                type="2";
                break;
            case "上月激活":
                type="3";
                break;
            case "上月交易":
                type="4";
                break;
        }
        return type;
    }

}
