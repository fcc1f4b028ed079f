/*
 * Binds the views of DrawRedEnvelopesActivity's layout into the activity's package-visible fields,
 * and unbind nulls every one of those fields. Both constructors bind at once, and the one-argument
 * form uses the activity window's decor view as the search root. The assignments here must match
 * the activity's @BindView fields one for one, or a field is left null or a lookup fails.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AutoScrollRecyclerView;

public class DrawRedEnvelopesActivity_ViewBinding implements Unbinder {
  private DrawRedEnvelopesActivity target;

  /**
   * Delegates with the decor view so the lookups cover the whole window, including the content
   * view set in onCreate; setContentView must already have run.
   */
  public DrawRedEnvelopesActivity_ViewBinding(DrawRedEnvelopesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is missing or the view has another type, and the quoted text
   * names the field in that error. Binding stops at the first failure, so the fields after it stay
   * unset.
   */
  public DrawRedEnvelopesActivity_ViewBinding(DrawRedEnvelopesActivity target, View source) {
    this.target = target;

    // The draw image and its eight companion images, then the eight highlight cells that the draw
    // animation lights in turn.
    target.iv_cj = Utils.findRequiredViewAsType(source, R.id.iv_cj, "field 'iv_cj'", ImageView.class);
    target.iv_cj_1 = Utils.findRequiredViewAsType(source, R.id.iv_cj_1, "field 'iv_cj_1'", ImageView.class);
    target.iv_cj_2 = Utils.findRequiredViewAsType(source, R.id.iv_cj_2, "field 'iv_cj_2'", ImageView.class);
    target.iv_cj_3 = Utils.findRequiredViewAsType(source, R.id.iv_cj_3, "field 'iv_cj_3'", ImageView.class);
    target.iv_cj_4 = Utils.findRequiredViewAsType(source, R.id.iv_cj_4, "field 'iv_cj_4'", ImageView.class);
    target.iv_cj_5 = Utils.findRequiredViewAsType(source, R.id.iv_cj_5, "field 'iv_cj_5'", ImageView.class);
    target.iv_cj_6 = Utils.findRequiredViewAsType(source, R.id.iv_cj_6, "field 'iv_cj_6'", ImageView.class);
    target.iv_cj_7 = Utils.findRequiredViewAsType(source, R.id.iv_cj_7, "field 'iv_cj_7'", ImageView.class);
    target.iv_cj_8 = Utils.findRequiredViewAsType(source, R.id.iv_cj_8, "field 'iv_cj_8'", ImageView.class);
    target.iv_zhongj_1 = Utils.findRequiredViewAsType(source, R.id.iv_zhongj_1, "field 'iv_zhongj_1'", ImageView.class);
    target.iv_zhongj_2 = Utils.findRequiredViewAsType(source, R.id.iv_zhongj_2, "field 'iv_zhongj_2'", ImageView.class);
    target.iv_zhongj_3 = Utils.findRequiredViewAsType(source, R.id.iv_zhongj_3, "field 'iv_zhongj_3'", ImageView.class);
    target.iv_zhongj_4 = Utils.findRequiredViewAsType(source, R.id.iv_zhongj_4, "field 'iv_zhongj_4'", ImageView.class);
    target.iv_zhongj_5 = Utils.findRequiredViewAsType(source, R.id.iv_zhongj_5, "field 'iv_zhongj_5'", ImageView.class);
    target.iv_zhongj_6 = Utils.findRequiredViewAsType(source, R.id.iv_zhongj_6, "field 'iv_zhongj_6'", ImageView.class);
    target.iv_zhongj_7 = Utils.findRequiredViewAsType(source, R.id.iv_zhongj_7, "field 'iv_zhongj_7'", ImageView.class);
    target.iv_zhongj_8 = Utils.findRequiredViewAsType(source, R.id.iv_zhongj_8, "field 'iv_zhongj_8'", ImageView.class);
    // Labels that the activity fills with draw counts, the remaining amount and the total amount
    // drawn.
    target.tv_hb_total_count = Utils.findRequiredViewAsType(source, R.id.tv_hb_total_count, "field 'tv_hb_total_count'", TextView.class);
    target.tv_hb_have_count = Utils.findRequiredViewAsType(source, R.id.tv_hb_have_count, "field 'tv_hb_have_count'", TextView.class);
    target.tv_hb_device_no_money = Utils.findRequiredViewAsType(source, R.id.tv_hb_device_no_money, "field 'tv_hb_device_no_money'", TextView.class);
    target.tv_hb_total_money = Utils.findRequiredViewAsType(source, R.id.tv_hb_total_money, "field 'tv_hb_total_money'", TextView.class);
    // The layout id recyclerView_dynamic maps to the field recyclerViewDynamic. The names differ,
    // so renaming either side means updating this line.
    target.recyclerViewDynamic = Utils.findRequiredViewAsType(source, R.id.recyclerView_dynamic, "field 'recyclerViewDynamic'", AutoScrollRecyclerView.class);
    target.tv_look_details = Utils.findRequiredViewAsType(source, R.id.tv_look_details, "field 'tv_look_details'", TextView.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
  }

  @Override
  public void unbind() {
    // Target is read and cleared first, so a repeated unbind throws IllegalStateException instead
    // of running again.
    DrawRedEnvelopesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released along with the layout; the activity must not
    // use these fields after unbind.
    target.iv_cj = null;
    target.iv_cj_1 = null;
    target.iv_cj_2 = null;
    target.iv_cj_3 = null;
    target.iv_cj_4 = null;
    target.iv_cj_5 = null;
    target.iv_cj_6 = null;
    target.iv_cj_7 = null;
    target.iv_cj_8 = null;
    target.iv_zhongj_1 = null;
    target.iv_zhongj_2 = null;
    target.iv_zhongj_3 = null;
    target.iv_zhongj_4 = null;
    target.iv_zhongj_5 = null;
    target.iv_zhongj_6 = null;
    target.iv_zhongj_7 = null;
    target.iv_zhongj_8 = null;
    target.tv_hb_total_count = null;
    target.tv_hb_have_count = null;
    target.tv_hb_device_no_money = null;
    target.tv_hb_total_money = null;
    target.recyclerViewDynamic = null;
    target.tv_look_details = null;
    target.tv_yue = null;
  }
}
