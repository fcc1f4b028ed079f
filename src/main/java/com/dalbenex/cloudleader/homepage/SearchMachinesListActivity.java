/*
 * Shows the merchant search results that SearchMachinesActivity passes in through the "data"
 * intent extra. A non-empty list hides the no-data view and fills rv_search through
 * SearchMachinesListAdapte. An empty list shows the no-data view and hides the RecyclerView.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.bean.SearchMachinesBean;
import com.dalbenex.cloudleader.homepage.adapter.SearchMachinesListAdapte;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SearchMachinesListActivity extends BaseActivity {
    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    /**
     * This initial empty list is replaced in onCreate by the list taken from the intent.
     */
    List<SearchMachinesBean.DataBean> list = new ArrayList<>();


    SearchMachinesListAdapte adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_machine_list);
        ButterKnife.bind(this);

        // The unchecked cast assumes the extra is a list of SearchMachinesBean.DataBean; if the
        // "data" extra is missing this yields null and the size check below throws.
        list = (List<SearchMachinesBean.DataBean>) getIntent().getSerializableExtra("data");

        if (list.size() > 0){
            ll_no_data.setVisibility(View.GONE);
            rv_search.setVisibility(View.VISIBLE);
            // The layout manager and adapter are set only when there are rows; with no rows the
            // RecyclerView stays hidden and has no adapter.
            rv_search.setLayoutManager(new WrapContentLinearLayoutManager(this));
            adapter = new SearchMachinesListAdapte(list);
            rv_search.setAdapter(adapter);
        }else {
            ll_no_data.setVisibility(View.VISIBLE);
            rv_search.setVisibility(View.GONE);
        }

    }
}
