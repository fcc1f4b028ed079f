/*
 * Shows one agent's upline or downline. onCreate reads agent_id and type from the intent, sets the
 * title, and makes a single request. Its callback appends the results to beanList and toggles the
 * empty-state view. Any type other than "parents", including a missing extra, loads the children.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AgentRankListBean;
import com.dalbenex.cloudleader.bean.AgentShowBean;
import com.dalbenex.cloudleader.homepage.adapter.LookRankListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人的上级关系（type "parents"）或下级关系（type "childs"）
 */
public class LookRankActivity extends BaseActivity {
    /**
     * Field initializers run in order, so this list exists before the adapter on the next line
     * receives it. Both share the same instance.
     */
    private List<AgentShowBean.DataBean> beanList = new ArrayList<>();
    private LookRankListAdapter listAdapter = new LookRankListAdapter(beanList);
    private View llNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_rank);
        llNoData = findViewById(R.id.ll_no_data);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        String agent_id = getIntent().getStringExtra("agent_id");
        IHomePageModel homePageModel = new HomePageModelImpl();
        // A single callback serves both requests. Results are appended without clearing, and only
        // one request is made per onCreate. onFailed leaves the list and the empty-state view
        // untouched.
        DataCallBack<AgentRankListBean> callBack = new DataCallBack<AgentRankListBean>() {
            @Override
            public void onSuccessful(AgentRankListBean bean) {
                if (bean.getData() != null) {
                    beanList.addAll(bean.getData());
                }
                // The empty-state view appears when the reply has null data or no entries.
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        };
        AppTitleBar titleBar = findViewById(R.id.title_bar);
        // Calling equals on the literal means a missing "type" extra falls through to the children
        // branch instead of throwing.
        if ("parents".equals(getIntent().getStringExtra("type"))) {
            titleBar.setTitle("上级关系");
            homePageModel.requestAgentGetParents(agent_id, callBack);
        } else {
            titleBar.setTitle("下级关系");
            homePageModel.requestAgentGetChilds(agent_id, callBack);
        }
    }
}
