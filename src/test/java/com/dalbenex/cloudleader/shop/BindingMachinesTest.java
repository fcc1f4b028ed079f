/*
 * Covers the machine-binding screen: listing bound machines, checking and posting the bind form,
 * and filling the SN field from a scan. Tests answer the bound-list and bind endpoints, start the
 * activity, and read back the posted fields and the shown views. The test object doubles as an
 * EventBus subscriber, so a successful bind can be counted through the event the screen publishes.
 */
package com.dalbenex.cloudleader.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.event.BindMachinesEvent;
import com.dalbenex.cloudleader.homepage.QRActivity;
import com.google.zxing.client.android.Intents;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Binding a points machine: the bound list, the form's own checks, scanning the SN. */
public class BindingMachinesTest extends ScreenTest {

    /**
     * Bound-machine list, loaded when the screen starts. An empty list makes the form show at
     * once.
     */
    private static final String INDEX = "index.php/agent/Integral/indexV2";
    /**
     * Bind endpoint; it receives name, mobile and device_no.
     */
    private static final String BIND = "index.php/agent/Integral/bind";
    /**
     * Count of BindMachinesEvent deliveries, bumped by onBound only while this test is registered
     * on the default bus.
     */
    private int events;

    /**
     * Receives the event that a successful bind publishes.
     */
    @Subscribe
    public void onBound(BindMachinesEvent event) {
        events++;
    }

    @Test
    public void anEmptySnIsRefusedThenAFullFormBindsAndTellsTheShop() throws Exception {
        answer(INDEX, "{\"code\":\"200\",\"msg\":\"\",\"data\":[]}");
        answer(BIND, "{\"code\":\"200\",\"msg\":\"\"}");
        BindingMachinesActivity activity = start(BindingMachinesActivity.class, null);
        // With no bound machines, the form is visible from the start.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_bind).getVisibility());
        type(activity, R.id.edit_name, "张三");
        type(activity, R.id.edit_mobile, "13800000000");
        // Name and mobile alone are refused for lacking the SN, and nothing is posted.
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请输入机具编号", ShadowToast.getTextOfLatestToast());
        assertTrue(requests(BIND).isEmpty());

        type(activity, R.id.edit_sn, "P100");
        // Registered only around the successful submit and unregistered in finally, since the
        // default bus is shared by the whole process and a leftover registration would outlive
        // this test.
        EventBus.getDefault().register(this);
        try {
            click(activity.findViewById(R.id.tv_commit));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        Map<String, String> sent = requests(BIND).get(0);
        assertEquals("张三", sent.get("name"));
        assertEquals("13800000000", sent.get("mobile"));
        assertEquals("P100", sent.get("device_no"));
        // Exactly one event arrives, and the screen closes after binding.
        assertEquals(1, events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void boundMachinesFillTheirRowsAndTheFormOpensOnRequest() throws Exception {
        // Two machines: the first with is_vip 1, the second with 0.
        answer(INDEX, "{\"code\":\"200\",\"msg\":\"\",\"data\":["
                + "{\"mem_name\":\"张三\",\"mem_mobile\":\"138\",\"is_vip\":1,\"no\":\"P1\",\"integral_bind_time\":\"1600000000\"},"
                + "{\"mem_name\":\"李四\",\"mem_mobile\":\"139\",\"is_vip\":0,\"no\":\"P2\",\"integral_bind_time\":\"1600000000\"}]}");
        BindingMachinesActivity activity = start(BindingMachinesActivity.class, null);
        // The VIP flag adds a suffix to the SN. The rows are fixed views, so a third one stays
        // hidden when only two machines come back.
        assertEquals("P1(VIP)", ((TextView) activity.findViewById(R.id.tv_bind_sn1)).getText().toString());
        assertEquals("P2", ((TextView) activity.findViewById(R.id.tv_bind_sn2)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bind3).getVisibility());
        // Having machines hides the form until the add-binding button reveals it.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_no_bind).getVisibility());
        click(activity.findViewById(R.id.tv_add_binding));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_bind).getVisibility());
    }

    @Test
    public void aScannedCodeLosesItsSnPrefix() throws Exception {
        answer(INDEX, "{\"code\":\"200\",\"msg\":\"\",\"data\":[]}");
        BindingMachinesActivity activity = start(BindingMachinesActivity.class, null);
        // The scan icon starts QRActivity for a result.
        click(activity.findViewById(R.id.iv_sn_scan));
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(QRActivity.class.getName(), scan.getComponent().getClassName());
        // The result is fed back as a zxing scan result. The leading sn is stripped, so only 12345
        // lands in the field.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "sn12345"));
        assertEquals("12345", ((TextView) activity.findViewById(R.id.edit_sn)).getText().toString());
    }
}
