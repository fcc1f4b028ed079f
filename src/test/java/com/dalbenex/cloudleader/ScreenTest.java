package com.dalbenex.cloudleader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;

import com.dalbenex.cloudleader.mine.SendDeliveryActivity;


import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Tests that start screens: each started screen is destroyed after the test, so its EventBus
 * subscriptions do not answer the events of later tests.
 */
public abstract class ScreenTest extends TestSupport {

    private final List<ActivityController<?>> started = new ArrayList<>();

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the main screen and shows the tab at this position of its tab bar; returns the tab's fragment. */
    protected <T extends Fragment> T showTab(int position, Class<T> type) {
        MainActivity main = start(MainActivity.class, null);
        click(((ViewGroup) main.findViewById(R.id.ll_tab_bar)).getChildAt(position));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getName() + " is no tab");
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Clicks, then lets 600 ms pass on the main looper: ButterKnife's listeners ignore a click until
     * their last one is done, and FastClickUtils one that comes within 500 ms of the last.
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The text of the TextView with this id under the view. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Types the text into the field with this id under the view. */
    protected static void type(View view, int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }

    protected static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** The row view at this position, after laying the list out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Ships on the delivery screen this intent opens: the first courier, this tracking number. */
    protected Intent ship(Intent intent, String deliveryNo) {
        assertEquals(SendDeliveryActivity.class.getName(), intent.getComponent().getClassName());
        SendDeliveryActivity delivery = start(SendDeliveryActivity.class, intent);
        click(delivery.findViewById(R.id.ll_delivery_type));
        clickInDialog("确定");
        ((TextView) delivery.findViewById(R.id.edit_delivery_no)).setText(deliveryNo);
        click(delivery.findViewById(R.id.tv_commit));
        return intent;
    }

    /** Types one group of machine numbers on the prepare-goods screen. */
    protected static void fillGroup(RecyclerView groups, int position, String start, String end) {
        View row = row(groups, position);
        ((TextView) row.findViewById(R.id.edit_start_no)).setText(start);
        ((TextView) row.findViewById(R.id.edit_end_no)).setText(end);
    }

    /** Clicks the positive button of the newest alert, or the text with this label in the newest dialog. */
    protected static void clickInDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else {
            find(dialog.getWindow().getDecorView(), label).performClick();
        }
    }

    protected static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
