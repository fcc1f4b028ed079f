/*
 * Shows a paged list of repayment cards with pull-to-refresh and load-more, backed by one list
 * that the activity and CardListAdapter share. The page counter ties it together: onLoadMore
 * increments it, and refreshData resets it to 1 and clears the list. requestCardIndex fetches the
 * current page, appends the rows and updates the footer, the count label and the empty view. A
 * skeleton placeholder covers the list until the first page succeeds or any request fails. Any
 * CardEvent from the event bus reloads from page 1. Row callbacks either delete a card after
 * confirmation or open screens with the row's data.
 */
package com.dalbenex.cloudleader.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.CardListBean;
import com.dalbenex.cloudleader.event.CardEvent;
import com.dalbenex.cloudleader.service.adapter.CardListAdapter;
import com.dalbenex.cloudleader.service.model.IServiceModel;
import com.dalbenex.cloudleader.service.model.ServiceModelImpl;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BankCardListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The same instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<CardListBean.DataBean.ItemListBean> beanList;
    private CardListAdapter listAdapter;
    /**
     * One-based page index; it is rolled back on failure so that the next load-more retries the
     * same page.
     */
    private int page = 1;
    private IServiceModel serviceModel;
    /**
     * Held in a field because the button lambdas dismiss the dialog through it.
     */
    private CommonNoTitleDialog.Builder dialogBuild;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        ButterKnife.bind(this);
        // Registration is needed for cardEvent to receive anything.
        registerEventBus();
        initView();
    }

    public void initView() {
        serviceModel = new ServiceModelImpl();
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        beanList = new ArrayList<>();
        listAdapter = new CardListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // type 1 deletes the card after a confirmation, 2 opens AddCardActivity with the row's
        // data, 3 opens PlanListActivity for that card and 4 (long press) shows the card's details.
        listAdapter.setOnCallBackListener((type, position) -> {
            if (1 == type) {
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否删除此卡?");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    // The row is looked up by the position captured when the dialog opened, and
                    // its id is turned into text by string concatenation.
                    requestCardDelete("" + beanList.get(position).getId(), position);
                });
                dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }
            if (2 == type) {
                Intent intent = new Intent(mActivity, AddCardActivity.class);
                // The row bean travels as an extra; CardDetailsActivity reads it back with
                // getSerializableExtra.
                intent.putExtra("DataBean", beanList.get(position));
                startActivity(intent);
            }
            if (3==type){
                Intent intent = new Intent(mActivity, PlanListActivity.class);
                intent.putExtra("card_id",beanList.get(position).getId());
                startActivity(intent);
            }
            if (4 == type) {
                Intent intent = new Intent(mActivity, CardDetailsActivity.class);
                intent.putExtra("DataBean", beanList.get(position));
                startActivity(intent);
            }

        });
        // Twenty shimmering placeholder rows cover the list until skeletonScreen.hide is called.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter).color(R.color.shimmer_color_2).shimmer(true)
                .angle(20).frozen(false).duration(1000).count(20)
                .load(R.layout.item_skeleton_product_list)
                .show();
        // The first load uses page 1, so its success ends the refresh state and hides the
        // skeleton.
        requestCardIndex();
    }

    /**
     * position must still point at the same row when the reply arrives; on success that row is
     * removed, the count label is updated, and the empty view appears if no cards remain.
     */
    public void requestCardDelete(String id, int position) {
        serviceModel.requestCardDelete(id, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort("删除成功");
                beanList.remove(position);
                listAdapter.notifyDataSetChanged();
                tvBankNum.setText("银行卡(" + beanList.size() + ")");
                if (beanList.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @Subscribe
    public void cardEvent(CardEvent event) {
        refreshData();
    }


    /**
     * Appends the fetched page. An empty result on page 1 simply ends the refresh, while an empty
     * result on a later page marks the footer as having no more data. The empty view then depends
     * only on the total row count.
     */
    private void requestCardIndex() {
        serviceModel.requestRepaymentCardIndex(page, new DataCallBack<CardListBean>() {
            @Override
            public void onSuccessful(CardListBean bean) {
                // A null item list is handled the same way as an empty one.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    beanList.addAll(bean.getData()
                            .getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    // The count label changes only when rows arrive, so an empty first page leaves
                    // the previous text.
                    tvBankNum.setText("银行卡(" + beanList.size() + ")");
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
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                skeletonScreen.hide();
                // For example, if page 3 fails, page drops back to 2, so the next pull requests
                // page 3 again; a failed page 1 only ends the refresh as unsuccessful.
                if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore(false);
                } else {
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestCardIndex();
        // Schedules the footer to finish 30000 ms later, so it cannot spin forever if no callback
        // arrives.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        page = 1;
        // The list is cleared and the adapter notified before the request, so old rows are not
        // shown while page 1 loads.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestCardIndex();
        refreshLayout.finishRefresh(30000);
    }

    @OnClick(R.id.ll_add_card)
    public void onViewClicked() {
        showActivity(AddCardActivity.class);
    }
}
