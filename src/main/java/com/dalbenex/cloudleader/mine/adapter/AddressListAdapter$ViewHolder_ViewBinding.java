/*
 * Binds the five views of one address row into its ViewHolder fields and releases them on unbind.
 * The source view is the row passed to the holder, so every id must exist in the row layout or the
 * lookup throws.
 */
package com.dalbenex.cloudleader.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.ViewHolder target;

  public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    // The target is set to null before the fields are cleared, so any later call to unbind fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.ivDelete = null;
    target.ivEdit = null;
  }
}
