/*
 * Binds and releases the detail screen's views. The constructor looks up each view by id in the
 * given root and assigns it straight into the activity's package-visible fields, and unbind sets
 * those fields back to null. Each binding can be unbound once; a second call throws.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class TransactionQueryDetailsActivity_ViewBinding implements Unbinder {
  private TransactionQueryDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so it only finds the views after setContentView has
   * run.
   */
  public TransactionQueryDetailsActivity_ViewBinding(TransactionQueryDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransactionQueryDetailsActivity_ViewBinding(TransactionQueryDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class. The quoted field name appears only in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvDeviceUnifyNo = Utils.findRequiredViewAsType(source, R.id.tv_device_unify_no, "field 'tvDeviceUnifyNo'", TextView.class);
    target.tvTranMode = Utils.findRequiredViewAsType(source, R.id.tv_tran_mode, "field 'tvTranMode'", TextView.class);
    target.tvOrderFee = Utils.findRequiredViewAsType(source, R.id.tv_order_fee, "field 'tvOrderFee'", TextView.class);
    target.tvIntoTime = Utils.findRequiredViewAsType(source, R.id.tv_into_time, "field 'tvIntoTime'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvMemName = Utils.findRequiredViewAsType(source, R.id.tv_mem_name, "field 'tvMemName'", TextView.class);
    target.tvMemNo = Utils.findRequiredViewAsType(source, R.id.tv_mem_no, "field 'tvMemNo'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvFeeRate = Utils.findRequiredViewAsType(source, R.id.tv_fee_rate, "field 'tvFeeRate'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionQueryDetailsActivity target = this.target;
    // Clearing target first makes a repeated call fail here instead of touching the activity
    // again. The nulling below means the activity no longer holds the views once unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvOrderNo = null;
    target.tvAgentName = null;
    target.tvDeviceUnifyNo = null;
    target.tvTranMode = null;
    target.tvOrderFee = null;
    target.tvIntoTime = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvFee = null;
    target.tvMemName = null;
    target.tvMemNo = null;
    target.tvCardNo = null;
    target.tvFeeRate = null;
    target.tv_name = null;
  }
}
