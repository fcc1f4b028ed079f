/*
 * Binds ProductClassifyActivity's title bar, no-data layout and list, searching the window decor
 * view or a given root, and throws if any view is missing or of the wrong type. unbind nulls those
 * three fields and may run only once; a second call throws IllegalStateException. No click
 * listeners are set here.
 */
package com.dalbenex.cloudleader.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class ProductClassifyActivity_ViewBinding implements Unbinder {
  private ProductClassifyActivity target;

  public ProductClassifyActivity_ViewBinding(ProductClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductClassifyActivity_ViewBinding(ProductClassifyActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
  }
}
