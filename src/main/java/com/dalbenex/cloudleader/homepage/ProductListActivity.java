/*
 * Shows one product category, taken from the type, typeName and pic_info extras, as a two-column
 * paged grid under a banner image. requestGoodsIndex fetches page number page of that type and
 * appends it to beanList, the list ProductListAdapter renders. onRefresh resets to page 1 and
 * clears the list, and onLoadMore moves to the next page. A shimmer skeleton covers the grid until
 * the first answer, and tapping an item with code 1 opens ConfirmOrderActivity with that item.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dalbenex.cloudleader.bean.ProductListBean;
import com.dalbenex.cloudleader.homepage.adapter.ProductListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.DisplayUtil;
import com.dalbenex.cloudleader.utils.Dp2Px;
import com.dalbenex.cloudleader.utils.GlideUtils;
import com.dalbenex.cloudleader.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品列表
 */
public class ProductListActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    private SkeletonScreen skeletonScreen;
    private ProductListAdapter listAdapter;
    private List<ProductListBean.DataBean.ItemListBean> beanList;
    private IHomePageModel homePageModel;
    private String type, typeName, pic_info;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        initView();
        requestGoodsIndex();
    }

    public void initView() {
        type = getIntent().getStringExtra("type");
        typeName = getIntent().getStringExtra("typeName");
        pic_info = getIntent().getStringExtra("pic_info");
       // Keeps the banner at a 262:668 ratio to the screen width minus 30, multiplying before the
       // integer division. For example, width 1080 gives 1050*262/668 = 411.
       mHeight = ( DisplayUtil.getScreenWidth()-30)*262/668;
       ivPhoto.getLayoutParams().height = mHeight;

        GlideUtils.loadImage(mActivity,ivPhoto,pic_info);
        titleBar.setTitle(typeName);
        //下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new ProductListAdapter(beanList);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Assumes each item spans one column. Even positions sit in the left column with 16dp
        // outside and 6dp inside, and odd positions mirror that, so both edges get 16dp and the
        // gap between columns is 12dp.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                switch (position % 2) {
                    case 0:
                        outRect.left = (int) Dp2Px.dp2Px(16);
                        outRect.right = (int) Dp2Px.dp2Px(6);
                        break;

                    case 1:
                        outRect.left = (int) Dp2Px.dp2Px(6);
                        outRect.right = (int) Dp2Px.dp2Px(16);
                        break;
                }
            }
        });
        recyclerView.setAdapter(listAdapter);


        listAdapter.setOnCallBackListener(new ProductListAdapter.onCallBackListener() {
            @Override
            public void onCallBack(int code, int position) {
                // Other callback codes are ignored.
                if (1 == code) {
                    Intent intent = new Intent(mActivity, ConfirmOrderActivity.class);
                    // The adapter position indexes beanList directly, so the adapter must show
                    // this same list in the same order. The extra needs ItemListBean to be
                    // Serializable.
                    intent.putExtra("ItemListBean", beanList.get(position));
                    startActivity(intent);
                }
            }
        });

        // The skeleton swaps in 20 placeholder rows. hide must be called to restore listAdapter,
        // which happens on page 1's success or on any failure.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)                     //是否显示闪光效果
                .angle(20)                         //shimmer的倾斜角度
                .frozen(false)
                .duration(1000)                    //shimmer动画时间
                .count(20)                         //RecycleView的Item 显示个数
                .load(R.layout.item_skeleton_product_list)
                .show();


    }

    private void requestGoodsIndex() {
        homePageModel.requestGoodsIndex(page, type, new DataCallBack<ProductListBean>() {
            @Override
            public void onSuccessful(ProductListBean data) {

                // A null or empty item list means this page brought nothing new.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanList.addAll(data.getData().getItemList());

                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (page != 1) {
                        // An empty later page stops further load-more. An empty first page only
                        // ends the refresh and leaves the empty-state view showing.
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

                // One full notify covers both the appended page and the clear done in refreshData.
                listAdapter.notifyDataSetChanged();

                // Later pages load under the real adapter, so only page 1 needs to hide the
                // skeleton.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                skeletonScreen.hide();
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    // Steps page back so the next load-more asks for the same page again instead
                    // of skipping it.
                    page--;
                    refreshLayout.finishLoadMore();
                }
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Banner height in the units DisplayUtil.getScreenWidth returns; set once in initView.
     */
    int mHeight =0;
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestGoodsIndex();
        // SmartRefreshLayout finishes the load-more after 30000 ms as a fallback. The callback
        // normally finishes it sooner.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        page = 1;
        beanList.clear();
        // Clearing and notifying before the request removes old rows at once, so the adapter never
        // shows positions beyond beanList.
        listAdapter.notifyDataSetChanged();
        requestGoodsIndex();
        refreshLayout.finishRefresh(30000);
    }

}
