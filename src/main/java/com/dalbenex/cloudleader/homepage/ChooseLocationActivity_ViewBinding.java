/*
 * Binds ChooseLocationActivity's views and clicks. The constructor finds each required view under
 * the source view, assigns it to the activity's fields, and attaches debouncing click listeners to
 * view_cancel and tv_search that both call onViewClicked with the clicked view. unbind clears
 * those fields and detaches the listeners, and it can succeed only once.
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

import com.amap.api.maps.MapView;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class ChooseLocationActivity_ViewBinding implements Unbinder {
    private ChooseLocationActivity target;

    /**
     * Both click views are kept so unbind can remove their listeners after the activity fields are
     * cleared.
     */
    private View cancelView;
    private View searchView;

    @UiThread
    public ChooseLocationActivity_ViewBinding(ChooseLocationActivity target) {
        // The decor view serves as the source, so setContentView must have run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseLocationActivity_ViewBinding(final ChooseLocationActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        View view;
        // view_cancel is stored as a plain View, while tv_search is cast to TextView below.
        view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
        target.viewCancel = view;
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude, "field 'tvLongitude'", TextView.class);
        target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'tvLatitude'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseLocationActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mMapView = null;
        target.editSearch = null;
        target.viewCancel = null;
        target.tvSearch = null;
        target.tvLongitude = null;
        target.tvLatitude = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
