/*
 * Tests the request path of HomePageModelImpl. A model method builds the form fields, the
 * registered answer is parsed, and the DataCallBack receives either the parsed bean or a code and
 * a message. The test reads results straight after each call without idling, and each callback
 * appends to results in call order, so results 0 to 3 match the four calls in the failure test.
 * The token is checked on two consecutive requests, before and after logOffRemove.
 */
package com.dalbenex.cloudleader.homepage.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.dalbenex.cloudleader.TestSupport;
import com.dalbenex.cloudleader.appconst.URLConst;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.FhDetailBean;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.widget.ViewLoading;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The request layer as the screens use it: a model method, the stand-in's answer, the callback. */
public class HomePageModelRequestTest extends TestSupport {

    /**
     * Shared by every callback from callBack(). Successes add the data object and failures add
     * code and message as one string.
     */
    private final List<Object> results = new ArrayList<>();

    private <T> DataCallBack<T> callBack() {
        return new DataCallBack<T>() {
            @Override
            public void onSuccessful(T data) {
                results.add(data);
            }

            @Override
            public void onFailed(String msg, String code) {
                // For example, code 400 with msg 参数错误 is stored as "400 参数错误", the form the
                // failure assertions compare against.
                results.add(code + " " + msg);
            }
        };
    }

    @Test
    public void requestCarriesTheMapAndTheTokenAndTheAnswerArrivesParsed() throws Exception {
        // loggedIn stores the token tok-1 and the user JSON; the request reads the token from
        // there for its token field.
        loggedIn("tok-1", "{\"code\":\"200\",\"data\":{\"id\":5,\"name\":\"张三\"}}");
        answer(URLConst.FHDETAIL, "{\"code\":\"200\",\"msg\":\"成功\",\"data\":{\"itemList\":"
                + "[{\"name\":\"李四\",\"mobile\":\"13800000000\",\"money\":12.5,\"type\":1}]}}");

        // The arguments 7, 2 and 20 are posted as bl_id, page and limit, each as a string.
        new HomePageModelImpl().fhDetail(7, 2, 20, callBack());

        FhDetailBean.DataDTO.ItemListDTO item = ((FhDetailBean) results.get(0)).getData().getItemList().get(0);
        assertEquals("李四", item.getName());
        // money 12.5 is parsed as a number and compared with zero tolerance.
        assertEquals(12.5, item.getMoney(), 0);
        Map<String, String> sent = requests(URLConst.FHDETAIL).get(0);
        assertEquals("7", sent.get("bl_id"));
        assertEquals("2", sent.get("page"));
        assertEquals("20", sent.get("limit"));
        assertEquals("tok-1", sent.get("token"));

        // the token is read when the request is made: after sign-out none is sent
        SPManager.getInstance().logOffRemove();
        new HomePageModelImpl().fhDetail(7, 3, 20, callBack());
        assertNull(requests(URLConst.FHDETAIL).get(1).get("token"));
    }

    @Test
    public void failuresReachOnFailedWithTheirMessageAndCloseTheLoadingDialog() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Four failure kinds follow in order. A 400 answer passes its code and msg through, a body
        // that is not JSON gives code -1, no stored answer gives HTTP 404 with a fixed busy
        // message, and serverDown() gives code -1 with a connection message.
        answer(URLConst.FHDETAIL, "{\"code\":\"400\",\"msg\":\"参数错误\"}");
        // The loading dialog is shown before the call, so the test can see the failure path
        // dismiss it and toast the server's msg.
        ViewLoading.showProgress(activity);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        new HomePageModelImpl().fhDetail(7, 1, 20, callBack());
        assertEquals("400 参数错误", results.get(0));
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());

        answer(URLConst.FHDETAIL, "not json");
        new HomePageModelImpl().fhDetail(7, 1, 20, callBack());
        assertEquals("-1 数据解析失败", results.get(1));

        // requestDeviceTaskOne is called only because no answer is registered for its path.
        new HomePageModelImpl().requestDeviceTaskOne(callBack()); // no answer stored: HTTP 404
        assertEquals("404 服务器繁忙，请稍后重试", results.get(2));

        serverDown();
        ViewLoading.showProgress(activity, "提交中......");
        loading = ShadowDialog.getLatestDialog();
        new HomePageModelImpl().fhDetail(7, 1, 20, callBack());
        assertEquals("-1 网络连接失败，请检查网络", results.get(3));
        assertFalse(loading.isShowing());

        // sign-out shows the dialog on a screen that is finishing: nothing is shown
        activity.finish();
        // On a finishing activity showProgress shows nothing, so the latest dialog reports that it
        // is not showing.
        ViewLoading.showProgress(activity);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
