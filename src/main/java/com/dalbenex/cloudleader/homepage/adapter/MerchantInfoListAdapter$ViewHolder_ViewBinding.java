/*
 * Connects the seven TextView fields of MerchantInfoListAdapter.ViewHolder to the views of one
 * list row, and clears them again in unbind. ButterKnife.bind in the holder's constructor locates
 * this class by its name; the constructor then looks each view up by resource ID and casts it to
 * TextView.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class MerchantInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantInfoListAdapter.ViewHolder target;

  @UiThread
  public MerchantInfoListAdapter$ViewHolder_ViewBinding(MerchantInfoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field text if the ID is missing from source or the view
    // is not a TextView, so the row layout must contain all seven IDs.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDeviceUnifyNo = Utils.findRequiredViewAsType(source, R.id.tv_device_unify_no, "field 'tvDeviceUnifyNo'", TextView.class);
    target.tvMerchantNo = Utils.findRequiredViewAsType(source, R.id.tv_merchant_no, "field 'tvMerchantNo'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOrderFee = Utils.findRequiredViewAsType(source, R.id.tv_order_fee, "field 'tvOrderFee'", TextView.class);
    target.tvIsDitto = Utils.findRequiredViewAsType(source, R.id.tv_is_ditto, "field 'tvIsDitto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantInfoListAdapter.ViewHolder target = this.target;
    // Taking target and then nulling it makes unbind one-shot: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvName = null;
    target.tvDeviceUnifyNo = null;
    target.tvMerchantNo = null;
    target.tvMobile = null;
    target.tvCreateTime = null;
    target.tvOrderFee = null;
    target.tvIsDitto = null;
  }
}
