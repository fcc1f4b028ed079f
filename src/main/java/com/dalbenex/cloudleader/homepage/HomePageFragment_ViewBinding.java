/*
 * Looks up the home page fragment's views by id, stores most of them on its fields, and routes
 * taps from twenty-four of them into its one onViewClicked method through debounced listeners.
 * Five clickable views (iv_home_award, ll_draw_red_envelopes, ll_maker_dividend,
 * ll_operation_center, ll_fenhong) are wired but never stored on the fragment. Construction throws
 * IllegalStateException as soon as a required id is missing or a view has the wrong class, leaving
 * earlier fields and listeners in place. unbind runs once: it nulls the twenty-seven fields, then
 * detaches every listener through the references this class keeps.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Assigns HomePageFragment's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind's guard reads it to reject a second
   * call.
   */
  private HomePageFragment target;

  /**
   * One reference per clickable view, declared in wiring order, so unbind can clear listeners even
   * on views that have no fragment field.
   */
  private View llEvent1ClickView;
  private View llEvent3ClickView;
  private View llEvent5ClickView;
  private View llRankingListClickView;
  private View llEvent7ClickView;
  private View llEvent8ClickView;
  private View tvTodayMoneyClickView;
  private View llEvent4ClickView;
  private View llMsgNumClickView;
  private View tvWithdrawClickView;
  private View llMerchantManageClickView;
  private View llAddMerchantClickView;
  private View llEvent11ClickView;
  private View llRemindClickView;
  private View llShareLevelClickView;
  private View llMyAddressClickView;
  private View llMyOrderClickView;
  private View llShareBonusClickView;
  private View llComplianceProgressClickView;
  private View ivHomeAwardClickView;
  private View llDrawRedEnvelopesClickView;
  private View llMakerDividendClickView;
  private View llOperationCenterClickView;
  private View llFenhongClickView;

  /**
   * target is final because every listener class created here captures it. Every listener calls
   * the same method with the tapped view, so the fragment can tell the sources apart only from
   * that view.
   */
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // Fields bound with findRequiredViewAsType, like this one, get no listener; eight such fields
    // are bound in this constructor.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // For views that are both stored and clickable, findRequiredView finds the view once and
    // castView checks its class. The same object is then kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_event_1, "field 'llEvent1' and method 'onViewClicked'");
    target.llEvent1 = Utils.castView(view, R.id.ll_event_1, "field 'llEvent1'", LinearLayout.class);
    llEvent1ClickView = view;
    // The debouncing base class drops a click that arrives while an earlier one is still being
    // handled, and doClick receives the view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_3, "field 'llEvent3' and method 'onViewClicked'");
    target.llEvent3 = Utils.castView(view, R.id.ll_event_3, "field 'llEvent3'", LinearLayout.class);
    llEvent3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_5, "field 'llEvent5' and method 'onViewClicked'");
    target.llEvent5 = Utils.castView(view, R.id.ll_event_5, "field 'llEvent5'", LinearLayout.class);
    llEvent5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ranking_list, "field 'llRankingList' and method 'onViewClicked'");
    target.llRankingList = Utils.castView(view, R.id.ll_ranking_list, "field 'llRankingList'", LinearLayout.class);
    llRankingListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_7, "field 'llEvent7' and method 'onViewClicked'");
    target.llEvent7 = Utils.castView(view, R.id.ll_event_7, "field 'llEvent7'", LinearLayout.class);
    llEvent7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_8, "field 'llEvent8' and method 'onViewClicked'");
    target.llEvent8 = Utils.castView(view, R.id.ll_event_8, "field 'llEvent8'", LinearLayout.class);
    llEvent8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView with no listener; of this pair, only tv_today_money is tappable.
    target.tvOrderFeeSum = Utils.findRequiredViewAsType(source, R.id.tv_order_fee_sum, "field 'tvOrderFeeSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_today_money, "field 'tvTodayMoney' and method 'onViewClicked'");
    target.tvTodayMoney = Utils.castView(view, R.id.tv_today_money, "field 'tvTodayMoney'", TextView.class);
    tvTodayMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_4, "field 'llEvent4' and method 'onViewClicked'");
    target.llEvent4 = Utils.castView(view, R.id.ll_event_4, "field 'llEvent4'", LinearLayout.class);
    llEvent4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count text and its container are separate views. Taps go through ll_msg_num, which is
    // cast to RelativeLayout, not through tv_msg_num.
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_msg_num, "field 'llMsgNum' and method 'onViewClicked'");
    target.llMsgNum = Utils.castView(view, R.id.ll_msg_num, "field 'llMsgNum'", RelativeLayout.class);
    llMsgNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_withdraw must be a LinearLayout in the layout, since castView checks for that class and
    // throws otherwise.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", LinearLayout.class);
    tvWithdrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; this binding does no further setup on the banner.
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.ll_merchant_manage, "field 'llMerchantManage' and method 'onViewClicked'");
    target.llMerchantManage = Utils.castView(view, R.id.ll_merchant_manage, "field 'llMerchantManage'", LinearLayout.class);
    llMerchantManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_merchant, "field 'llAddMerchant' and method 'onViewClicked'");
    target.llAddMerchant = Utils.castView(view, R.id.ll_add_merchant, "field 'llAddMerchant'", LinearLayout.class);
    llAddMerchantClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_machines_plate is bound without a listener, unlike ll_event_11 right after it.
    target.llMachinesPlate = Utils.findRequiredViewAsType(source, R.id.ll_machines_plate, "field 'llMachinesPlate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_event_11, "field 'llEvent11' and method 'onViewClicked'");
    target.llEvent11 = Utils.castView(view, R.id.ll_event_11, "field 'llEvent11'", LinearLayout.class);
    llEvent11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are field-only; the tap target in this group is ll_remind.
    target.tvStartCount = Utils.findRequiredViewAsType(source, R.id.tv_start_count, "field 'tvStartCount'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remind, "field 'llRemind' and method 'onViewClicked'");
    target.llRemind = Utils.castView(view, R.id.ll_remind, "field 'llRemind'", LinearLayout.class);
    llRemindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_level, "field 'llShareLevel' and method 'onViewClicked'");
    target.llShareLevel = Utils.castView(view, R.id.ll_share_level, "field 'llShareLevel'", LinearLayout.class);
    llShareLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_address, "field 'llMyAddress' and method 'onViewClicked'");
    target.llMyAddress = Utils.castView(view, R.id.ll_my_address, "field 'llMyAddress'", LinearLayout.class);
    llMyAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'llMyOrder' and method 'onViewClicked'");
    target.llMyOrder = Utils.castView(view, R.id.ll_my_order, "field 'llMyOrder'", LinearLayout.class);
    llMyOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_bonus, "field 'llShareBonus' and method 'onViewClicked'");
    target.llShareBonus = Utils.castView(view, R.id.ll_share_bonus, "field 'llShareBonus'", LinearLayout.class);
    llShareBonusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name ll_compliance_progress appears as written in both description strings, which
    // only shape the exception text; the kept reference uses a different name.
    view = Utils.findRequiredView(source, R.id.ll_compliance_progress, "field 'll_compliance_progress' and method 'onViewClicked'");
    target.ll_compliance_progress = Utils.castView(view, R.id.ll_compliance_progress, "field 'll_compliance_progress'", LinearLayout.class);
    llComplianceProgressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are found only to attach listeners. The description names just the
    // method, no castView runs and the fragment gets no field, so their class in the layout is not
    // checked.
    view = Utils.findRequiredView(source, R.id.iv_home_award, "method 'onViewClicked'");
    ivHomeAwardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the award view: the listener and the kept reference are the only holders
    // this class creates.
    view = Utils.findRequiredView(source, R.id.ll_draw_red_envelopes, "method 'onViewClicked'");
    llDrawRedEnvelopesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_maker_dividend, "method 'onViewClicked'");
    llMakerDividendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_operation_center, "method 'onViewClicked'");
    llOperationCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last view wired, and unbind also clears it last.
    view = Utils.findRequiredView(source, R.id.ll_fenhong, "method 'onViewClicked'");
    llFenhongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every fragment field first, then removes the listeners in the order they were wired.
   */
  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // A second call finds target null and throws IllegalStateException with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding views of a layout that is going
    // away; fragment code that runs later must expect null.
    target.tvName = null;
    target.llEvent1 = null;
    target.llEvent3 = null;
    target.llEvent5 = null;
    target.llRankingList = null;
    target.llEvent7 = null;
    target.llEvent8 = null;
    target.tvOrderFeeSum = null;
    target.tvTodayMoney = null;
    target.llEvent4 = null;
    target.tvMsgNum = null;
    target.llMsgNum = null;
    target.tvWithdraw = null;
    target.xbanner = null;
    target.llMerchantManage = null;
    target.llAddMerchant = null;
    target.llMachinesPlate = null;
    target.llEvent11 = null;
    target.tvStartCount = null;
    target.tvEndTime = null;
    target.tvRemind = null;
    target.llRemind = null;
    target.llShareLevel = null;
    target.llMyAddress = null;
    target.llMyOrder = null;
    target.llShareBonus = null;
    target.ll_compliance_progress = null;

    // setOnClickListener(null) drops the listener, which holds the fragment through its captured
    // target; the reference kept here is then cleared too.
    llEvent1ClickView.setOnClickListener(null);
    llEvent1ClickView = null;
    llEvent3ClickView.setOnClickListener(null);
    llEvent3ClickView = null;
    llEvent5ClickView.setOnClickListener(null);
    llEvent5ClickView = null;
    llRankingListClickView.setOnClickListener(null);
    llRankingListClickView = null;
    llEvent7ClickView.setOnClickListener(null);
    llEvent7ClickView = null;
    llEvent8ClickView.setOnClickListener(null);
    llEvent8ClickView = null;
    tvTodayMoneyClickView.setOnClickListener(null);
    tvTodayMoneyClickView = null;
    llEvent4ClickView.setOnClickListener(null);
    llEvent4ClickView = null;
    llMsgNumClickView.setOnClickListener(null);
    llMsgNumClickView = null;
    tvWithdrawClickView.setOnClickListener(null);
    tvWithdrawClickView = null;
    llMerchantManageClickView.setOnClickListener(null);
    llMerchantManageClickView = null;
    llAddMerchantClickView.setOnClickListener(null);
    llAddMerchantClickView = null;
    llEvent11ClickView.setOnClickListener(null);
    llEvent11ClickView = null;
    llRemindClickView.setOnClickListener(null);
    llRemindClickView = null;
    llShareLevelClickView.setOnClickListener(null);
    llShareLevelClickView = null;
    llMyAddressClickView.setOnClickListener(null);
    llMyAddressClickView = null;
    llMyOrderClickView.setOnClickListener(null);
    llMyOrderClickView = null;
    llShareBonusClickView.setOnClickListener(null);
    llShareBonusClickView = null;
    llComplianceProgressClickView.setOnClickListener(null);
    llComplianceProgressClickView = null;
    // These five have no fragment field, so this class's references are the only way unbind can
    // reach them to remove their listeners.
    ivHomeAwardClickView.setOnClickListener(null);
    ivHomeAwardClickView = null;
    llDrawRedEnvelopesClickView.setOnClickListener(null);
    llDrawRedEnvelopesClickView = null;
    llMakerDividendClickView.setOnClickListener(null);
    llMakerDividendClickView = null;
    llOperationCenterClickView.setOnClickListener(null);
    llOperationCenterClickView = null;
    llFenhongClickView.setOnClickListener(null);
    llFenhongClickView = null;
  }
}
