/*
 * Finds AgentDetailsActivity's views inside a source view and stores them into the activity's
 * fields. Taps on four text views are routed to onViewClicked through a debouncing listener. The
 * clickable views are also kept in this object, so unbind can detach their listeners after it
 * clears the target's fields. Binding can be undone only once, because a second unbind throws.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import ch.ielse.view.SwitchView;
import com.dalbenex.cloudleader.widget.AppTitleBar;

/**
 * Assigns AgentDetailsActivity's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class AgentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private AgentDetailsActivity target;

  /**
   * These four views are kept here so unbind can still reach their listeners after the activity's
   * own fields have been set to null.
   */
  private View tvSettingClickView;
  private View tvSetting2ClickView;
  private View tvLookParentsClickView;
  private View tvLookChildsClickView;

  /**
   * The one-argument form searches the activity's whole decor view, so every id below must exist
   * somewhere in its window.
   */
  public AgentDetailsActivity_ViewBinding(AgentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source. castView also throws if the view
   * is not of the expected type, so a layout change surfaces here at bind time.
   */
  public AgentDetailsActivity_ViewBinding(final AgentDetailsActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: it is found once, cast into the activity's
    // field, and remembered for unbind.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingClickView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives while the previous click is still
    // being handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting2, "field 'tvSetting2' and method 'onViewClicked'");
    target.tvSetting2 = Utils.castView(view, R.id.tv_setting2, "field 'tvSetting2'", TextView.class);
    tvSetting2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_parents, "field 'tvLookParents' and method 'onViewClicked'");
    target.tvLookParents = Utils.castView(view, R.id.tv_look_parents, "field 'tvLookParents'", TextView.class);
    tvLookParentsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_childs, "field 'tvLookChilds' and method 'onViewClicked'");
    target.tvLookChilds = Utils.castView(view, R.id.tv_look_childs, "field 'tvLookChilds'", TextView.class);
    tvLookChildsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switches and their labels get no listener here; they are only stored for the activity to
    // use.
    target.switchviewWithdraw = Utils.findRequiredViewAsType(source, R.id.switchview_withdraw, "field 'switchviewWithdraw'", SwitchView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.switchviewLogin = Utils.findRequiredViewAsType(source, R.id.switchview_login, "field 'switchviewLogin'", SwitchView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.switchviewIncome = Utils.findRequiredViewAsType(source, R.id.switchview_income, "field 'switchviewIncome'", SwitchView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.switchviewInvite = Utils.findRequiredViewAsType(source, R.id.switchview_invite, "field 'switchviewInvite'", SwitchView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.llAgentSet = Utils.findRequiredViewAsType(source, R.id.ll_agent_set, "field 'llAgentSet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgentDetailsActivity target = this.target;
    // Unbinding twice is treated as an error instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before any other work, so a second call to unbind always hits
    // the check above.
    this.target = null;

    // All fifteen view fields of the activity are cleared so that it no longer holds views after
    // its layout has gone.
    target.titleBar = null;
    target.tvName = null;
    target.tvSetting = null;
    target.tvSetting2 = null;
    target.tvLookParents = null;
    target.tvLookChilds = null;
    target.switchviewWithdraw = null;
    target.tvWithdraw = null;
    target.switchviewLogin = null;
    target.tvLogin = null;
    target.switchviewIncome = null;
    target.tvIncome = null;
    target.switchviewInvite = null;
    target.tvInvite = null;
    target.llAgentSet = null;

    // Listeners are removed through this object's own references, because the activity's matching
    // fields were nulled just above.
    tvSettingClickView.setOnClickListener(null);
    tvSettingClickView = null;
    tvSetting2ClickView.setOnClickListener(null);
    tvSetting2ClickView = null;
    tvLookParentsClickView.setOnClickListener(null);
    tvLookParentsClickView = null;
    tvLookChildsClickView.setOnClickListener(null);
    tvLookChildsClickView = null;
  }
}
