/*
 * Shows one sub-agent's device counts for a single device type and opens a list screen for each
 * group. onCreate sets the layout, binds the views and then reads the intent extras in initView,
 * which sets the title, which rows are visible and the heading text. onResume calls initData each
 * time the screen comes to the front, so the counts are refetched through HomePageModelImpl after
 * the user returns from a list. The extras read once in initView are the state every later step
 * shares: they go into the request and are forwarded to the list screens.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.DeviceUnifyReceivedNewBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.widget.AppTitleBar;

/**
 * 下级代理商机具统计详情
 */
public class MachinesDetailsActivity extends BaseActivity {

  @BindView(R.id.title_bar)
  AppTitleBar titleBar;
  @BindView(R.id.ll_look1)
  LinearLayout llLook1;
  @BindView(R.id.ll_look2)
  LinearLayout llLook2;
  @BindView(R.id.ll_look3)
  LinearLayout llLook3;
  @BindView(R.id.ll_look4)
  LinearLayout llLook4;
  @BindView(R.id.ll_look5)
  LinearLayout llLook5;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_total_num)
  TextView tvTotalNum;
  @BindView(R.id.ll_look11)
  LinearLayout llLook11;
  @BindView(R.id.ll_look12)
  LinearLayout llLook12;
  @BindView(R.id.tv_able_use_count)
  TextView tvAbleUseCount;
  @BindView(R.id.tv_used_count)
  TextView tvUsedCount;
  @BindView(R.id.tv_leave_count)
  TextView tvLeaveCount;
  @BindView(R.id.tv_disable)
  TextView tvDisable;
  @BindView(R.id.tv_enable_child_count)
  TextView tvEnableChildCount;
  private String type;//机具类型
  private String typeUnit = "";//机具单位
  private String child_agent_id;//代理商ID
  private String agent_name;//代理商名称
  private String is_send;//"0"：采购机具，其他：兑换机具

  /**
   * setContentView must come before ButterKnife.bind, which finds views in the window, and bind
   * must come before initView, which writes to titleBar, llLook11, llLook12 and tvTitle.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_machines_details);
    ButterKnife.bind(MachinesDetailsActivity.this);
    ImmersionBar.with(MachinesDetailsActivity.this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0.2f)
                .init();
    initView();
  }

  /**
   * Runs on first display and on every return, so the request can be sent many times over the
   * activity's life; each successful response overwrites the text views.
   */
  @Override
  protected void onResume() {
    super.onResume();
    initData();
  }

  private void initView() {
    type = getIntent().getStringExtra("type");
    child_agent_id = getIntent().getStringExtra("child_agent_id");
    agent_name = getIntent().getStringExtra("agent_name");
    is_send = getIntent().getStringExtra("is_send");
    // The local shadows the field and serves only as the title prefix; the field keeps the full
    // name that onViewClicked forwards. For a name of eight characters the prefix is its first six
    // plus "_", for "ABC" it is "ABC_", and for a null or empty name it is empty.
    String agent_name = "";
    if (!TextUtils.isEmpty(this.agent_name)) {
      agent_name = this.agent_name + "_";
      if (this.agent_name.length() > 6) {
        agent_name = this.agent_name.substring(0, 6) + "_";
      }
    }
    // A type outside "1" to "6" matches no branch, leaving the title and the visibility of
    // llLook11 and llLook12 as the layout defines them; types "1" to "3" hide llLook11 without
    // touching llLook12.
    if ("1".equals(type)) {
      titleBar.setTitle(agent_name + "金运融通");
      llLook11.setVisibility(View.GONE);
    } else if ("2".equals(type)) {
      titleBar.setTitle(agent_name + "金灿灿");
      llLook11.setVisibility(View.GONE);
    } else if ("3".equals(type)) {
      titleBar.setTitle(agent_name + "联动优势");
      llLook11.setVisibility(View.GONE);
    } else if ("4".equals(type)) {
      titleBar.setTitle(agent_name + "金运融通Plus版");
      llLook11.setVisibility(View.GONE);
      llLook12.setVisibility(View.VISIBLE);
    } else if ("5".equals(type)) {
      titleBar.setTitle(agent_name + "金运融通红包版");
      llLook11.setVisibility(View.GONE);
      llLook12.setVisibility(View.VISIBLE);
    } else if ("6".equals(type)) {
      titleBar.setTitle(agent_name + "赠送的金运融通红包版");
      llLook11.setVisibility(View.GONE);
      llLook12.setVisibility(View.VISIBLE);
    }
    // Any is_send other than "0", including a missing extra, selects the second heading.
    if ("0".equals(is_send)) {
      tvTitle.setText("当前采购机具总数量(台)");
    } else {
      tvTitle.setText("当前兑换机具总数量(台)");
    }
  }

  /**
   * Each branch builds a fresh Intent. The MachinesListActivity branches pass status "0", "1" or
   * "2" with the same four extras, the transfer list gets those extras without a status, and the
   * two application lists get no extras at all.
   */
  @OnClick({R.id.ll_look1, R.id.ll_look11, R.id.ll_look12, R.id.ll_look2, R.id.ll_look3, R.id.ll_look4, R.id.ll_look5})
  public void onViewClicked(View view) {
    Intent intent = null;
    switch (view.getId()) {
      case R.id.ll_look1:
        intent = new Intent(mActivity,
          MachinesListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("status", "0");
        intent.putExtra("child_agent_id", child_agent_id);
        intent.putExtra("agent_name", agent_name);
        intent.putExtra("is_send", is_send);
        startActivity(intent);
        break;
      case R.id.ll_look2:
        intent = new Intent(mActivity,
          MachinesListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("status", "1");
        intent.putExtra("child_agent_id", child_agent_id);
        intent.putExtra("agent_name", agent_name);
        intent.putExtra("is_send", is_send);
        startActivity(intent);
        break;
      case R.id.ll_look3://转代列表
        intent = new Intent(mActivity,
          TransferAgentListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("child_agent_id", child_agent_id);
        intent.putExtra("agent_name", agent_name);
        intent.putExtra("is_send", is_send);
        startActivity(intent);
        break;
      case R.id.ll_look4:
        intent = new Intent(mActivity,
          MachinesListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("status", "2");
        intent.putExtra("child_agent_id", child_agent_id);
        intent.putExtra("agent_name", agent_name);
        intent.putExtra("is_send", is_send);
        startActivity(intent);
        break;
      case R.id.ll_look5:
        intent = new Intent(mActivity,
          MachinesListActivity.class);
        intent.putExtra("type", type);
        // Same list as ll_look2: status "1".
        intent.putExtra("status", "1");
        intent.putExtra("child_agent_id", child_agent_id);
        intent.putExtra("agent_name", agent_name);
        intent.putExtra("is_send", is_send);
        startActivity(intent);
        break;
      case R.id.ll_look11://VIP申请列表
        intent = new Intent(mActivity,
          ApplyVipListActivity.class);
        startActivity(intent);
        break;
      case R.id.ll_look12://Plus费率申请列表
        intent = new Intent(mActivity,
          ApplyPlusRateListActivity.class);
        startActivity(intent);
        break;
    }

  }

  /**
   * A new model is created for each call and the result arrives through the callback. The four
   * counts are also summed into the total: child_un_use 3, child_use 5, not_child 2 and
   * child_disable 1 give 11, while enable_child_count is shown but not added.
   */
  private void initData() {
    new HomePageModelImpl().requestChildDeviceStatisticsByUse(is_send,
      child_agent_id, type,
      new DataCallBack<DeviceUnifyReceivedNewBean>() {
        @Override
        public void onSuccessful(DeviceUnifyReceivedNewBean data) {
          // typeUnit is appended to each displayed count; the total below gets no unit.
          tvAbleUseCount.setText(data.getData().getChild_un_use() + typeUnit);
          tvUsedCount.setText(data.getData().getChild_use() + typeUnit);
          tvLeaveCount.setText(data.getData().getNot_child() + typeUnit);
          tvDisable.setText(data.getData().getChild_disable() + typeUnit);
          tvEnableChildCount.setText(data.getData().getEnable_child_count() + typeUnit);
          int total = data.getData().getChild_un_use()
            + data.getData().getChild_use()
            + data.getData().getNot_child()
            + data.getData().getChild_disable();
          tvTotalNum.setText(total + "");
        }

        // On failure nothing is updated, so the counts from the previous successful load, or the
        // layout's initial text, stay visible.
        @Override
        public void onFailed(String msg, String code) {

        }
      });
  }

}
