/*
 * Shows product categories in a two-column grid and opens ProductListActivity for the tapped
 * category. initView must run after ButterKnife.bind because it uses the bound recyclerView. It
 * builds the shared beanList and adapter, shows a shimmering skeleton over the list, then calls
 * requestData. requestData fetches the categories through the mine model and appends them to
 * beanList. It then either refreshes the grid or shows the no-data view, and it hides the skeleton
 * on both success and failure.
 */
package com.dalbenex.cloudleader.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.ProductClassifyBean;
import com.dalbenex.cloudleader.homepage.ProductListActivity;
import com.dalbenex.cloudleader.homepage.adapter.ProductClassifyListAdapter;
import com.dalbenex.cloudleader.mine.model.IMineModel;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ProductClassifyActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private IMineModel mineModel;
    /**
     * The adapter is built with this list, and the click handler looks up the tapped position in
     * it, so the items must stay in the order shown.
     */
    private List<ProductClassifyBean.DataBean> beanList;
    private ProductClassifyListAdapter listAdapter;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_classify);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        mineModel = new MineModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new ProductClassifyListAdapter(beanList);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.setAdapter(listAdapter);
        // Each extra comes from the item at the tapped position; for example, tapping the third
        // cell reads beanList.get(2) for type, name and pic_info.
        listAdapter.setOnCallBackListener((first, position) -> {
            Intent intent = new Intent(mActivity, ProductListActivity.class);
            intent.putExtra("type", beanList.get(position).getType());
            intent.putExtra("typeName", beanList.get(position).getName());
            intent.putExtra("pic_info", beanList.get(position).getPic_info());
            startActivity(intent);
        });

        // The skeleton covers the real adapter with 20 shimmering placeholder rows until hide() is
        // called from either request callback.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_1)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_classify_list)
                .show();

        requestData();
    }

    public void requestData() {
        mineModel.requestShopClass(new DataCallBack<ProductClassifyBean>() {
            @Override
            public void onSuccessful(ProductClassifyBean bean) {
                // A null or empty data list adds nothing, so on the first load beanList stays
                // empty and the no-data view is shown.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    // Items are appended rather than replaced, so calling requestData a second
                    // time would list each category twice.
                    beanList.addAll(bean.getData());
                }
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                skeletonScreen.hide();
            }

            @Override
            public void onFailed(String msg, String code) {
                // On failure only the skeleton is hidden, and beanList and the no-data view stay
                // as they were.
                skeletonScreen.hide();
            }
        });
    }
}
