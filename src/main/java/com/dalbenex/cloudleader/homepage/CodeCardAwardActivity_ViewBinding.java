/*
 * Binds CodeCardAwardActivity's views and its commit click. The constructor finds each required
 * view under the source view, assigns it to the activity's fields, and puts a debouncing click
 * listener on tv_commit that calls onViewClicked with no arguments. unbind clears the fields and
 * removes that listener; a second call throws.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class CodeCardAwardActivity_ViewBinding implements Unbinder {
    private CodeCardAwardActivity target;

    /**
     * Kept so unbind can remove the click listener after tvCommit is cleared.
     */
    private View commitView;

    @UiThread
    public CodeCardAwardActivity_ViewBinding(CodeCardAwardActivity target) {
        // The decor view serves as the source, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CodeCardAwardActivity_ViewBinding(final CodeCardAwardActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        target.tvBigAwardName = Utils.findRequiredViewAsType(source, R.id.tv_big_award_name, "field 'tvBigAwardName'", TextView.class);
        target.editBigAwardValue = Utils.findRequiredViewAsType(source, R.id.edit_big_award_value, "field 'editBigAwardValue'", EditText.class);
        target.tvSmallAwardName = Utils.findRequiredViewAsType(source, R.id.tv_small_award_name, "field 'tvSmallAwardName'", TextView.class);
        target.editSmallAwardValue = Utils.findRequiredViewAsType(source, R.id.edit_small_award_value, "field 'editSmallAwardValue'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CodeCardAwardActivity target = this.target;
        // target becomes null after the first unbind, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvBigAwardName = null;
        target.editBigAwardValue = null;
        target.tvSmallAwardName = null;
        target.editSmallAwardValue = null;
        target.tvCommit = null;

        commitView.setOnClickListener(null);
        commitView = null;
    }
}
