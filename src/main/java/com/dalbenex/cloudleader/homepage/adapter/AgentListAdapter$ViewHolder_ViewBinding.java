/*
 * Wires an AgentListAdapter.ViewHolder to its row views: the constructor finds each id in the row
 * view and stores it in the holder field of the same name, and unbind drops those references
 * again. The holder's own ButterKnife.bind call creates this object once per holder.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class AgentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentListAdapter.ViewHolder target;

  public AgentListAdapter$ViewHolder_ViewBinding(AgentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted field name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.ivZhiShu = Utils.findRequiredViewAsType(source, R.id.iv_zhi_shu, "field 'ivZhiShu'", ImageView.class);
  }

  @Override
  public void unbind() {
    AgentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvCreateTime = null;
    target.ivZhiShu = null;
  }
}
