/*
 * Fetches one compliance-progress record and shows its SN plus two task sections, each a
 * horizontal list with a remark text. onCreate binds the views, creates the model, then initView
 * attaches both RecyclerViews to adapters built over the activity's own lists. After that,
 * initData requests the record, appends its entries to those same lists and notifies the adapters.
 * Only the first entry of the response data is read, and its fields are applied in a fixed order:
 * SN, then task two, then task one.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.ComplianceProgressBean;
import com.dalbenex.cloudleader.homepage.adapter.ComplianceProgressAdapter;
import com.dalbenex.cloudleader.homepage.adapter.TowComplianceProgressAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the SN and each task's list and remark, all taken from the first entry of the
 * response data.
 */
public class ComplianceProgressActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_one_remark)
    TextView tv_one_remark;
    @BindView(R.id.tv_tow_remark)
    TextView tv_tow_remark;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.rv_one)
    RecyclerView rv_one;
    private TowComplianceProgressAdapter towlistAdapter;
    @BindView(R.id.rv_tow)
    RecyclerView rv_tow;
    /**
     * towlistAdapter is built over this list in initView, and the success callback fills it with
     * addAll followed by notifyDataSetChanged. onelist is filled the same way for onelistAdapter.
     */
    private List<ComplianceProgressBean.Data.TaskTwo.Lists> towlist = new ArrayList<>();
    private List<ComplianceProgressBean.Data.TaskTwo.Lists> onelist = new ArrayList<>();
    private ComplianceProgressAdapter onelistAdapter;

    private HomePageModelImpl homePageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compliance_progress);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout. It must also precede initView, which uses rv_one and rv_tow.
        ButterKnife.bind(this);
        homePageModel = new HomePageModelImpl();
        initView();
        // Runs after initView so both adapters exist before the response appends to their lists.
        initData();
    }

    private void initView() {
        towlistAdapter = new TowComplianceProgressAdapter(towlist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // rv_one below gets the same horizontal layout through the three-argument constructor,
        // where false means not reversed.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_tow.setLayoutManager(layoutManager);
        rv_tow.setAdapter(towlistAdapter);
        onelistAdapter = new ComplianceProgressAdapter(onelist);
        rv_one.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_one.setAdapter(onelistAdapter);
    }

    private void initData() {
        homePageModel.requestDeviceTaskOne(new DataCallBack<ComplianceProgressBean>() {
            @Override
            public void onSuccessful(ComplianceProgressBean bean) {
                // Any exception ends the block, such as get(0) on an empty data list or a null
                // task. Views already set before the throw keep their new values, and later ones
                // stay as they were.
                try {
                    tv_no.setText("SN：" + bean.getData().get(0).getNo());
                    ComplianceProgressBean.Data.TaskTwo taskTwo = bean.getData().get(0).getTaskTwo();
                    towlist.addAll(taskTwo.getList());
                    towlistAdapter.notifyDataSetChanged();
                    tv_tow_remark.setText(bean.getData().get(0).getTaskTwo().getRemark());
                    onelist.addAll(bean.getData().get(0).getTaskOne().getList());
                    onelistAdapter.notifyDataSetChanged();
                    tv_one_remark.setText(bean.getData().get(0).getTaskOne().getRemark());
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });

    }


}
