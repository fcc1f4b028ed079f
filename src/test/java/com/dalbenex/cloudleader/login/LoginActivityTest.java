/*
 * Tests LoginActivity and ForgetPwdActivity against registered answers. A stored login jumps
 * straight to MainActivity, while typed credentials are posted and the returned token is saved and
 * used for the ME request that loads the user. An empty password or a refused login makes no
 * follow-up request. On the reset screen the code request comes before the reset. In the success
 * case the order matters: the LOGIN answer stores the token, ME is sent with it, the user is
 * stored, and MainActivity reads that user.
 */
package com.dalbenex.cloudleader.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalbenex.cloudleader.MainActivity;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.TestSupport;
import com.dalbenex.cloudleader.appconst.URLConst;
import com.dalbenex.cloudleader.mine.UserAgreementActivity;
import com.dalbenex.cloudleader.utils.SPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The launcher's login form and the password reset. */
public class LoginActivityTest extends TestSupport {

    /**
     * Sets the text of the EditText with this id; the cast fails if the id belongs to another kind
     * of view.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aStoredUserSkipsTheForm() throws Exception {
        // With a token and a user already stored, setup starts MainActivity and finishes before
        // the form is used, and no login is posted.
        loggedIn("tok-1", "{\"code\":\"200\",\"data\":{\"id\":5,\"name\":\"张三\"}}");

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(0, requests(URLConst.LOGIN).size());
    }

    @Test
    public void typedCredentialsArePostedAndTheMainScreenShowsTheAgentFromTheAnswer() throws Exception {
        // Both answers are needed: LOGIN returns the token and ME returns the user the main screen
        // will show.
        answer(URLConst.LOGIN, "{\"code\":\"200\",\"msg\":\"登录成功\",\"data\":{\"token\":\"tok-9\"}}");
        answer(URLConst.ME, "{\"code\":\"200\",\"data\":{\"id\":5,\"name\":\"张三\"}}");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        type(activity, R.id.et_mobile, "13800000000");
        // The space inside the password checks that it is posted exactly as typed.
        type(activity, R.id.et_pwd, "secret 1");
        activity.findViewById(R.id.btn_login).performClick();

        Map<String, String> sent = requests(URLConst.LOGIN).get(0);
        assertEquals("13800000000", sent.get("mobile"));
        assertEquals("secret 1", sent.get("password"));
        assertEquals("tok-9", SPManager.getInstance().getToken());
        // The ME request carries tok-9, so the token is stored before the user request is made.
        assertEquals("tok-9", requests(URLConst.ME).get(0).get("token"));
        assertTrue(SPManager.getInstance().getUserInfoJson().contains("张三"));
        assertTrue(activity.isFinishing());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is built from the intent the login started, then idled so its header
        // update lands before the name is read.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        assertEquals("张三", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void anEmptyFieldIsRefusedWithoutARequestAndTheLinksOpenTheirScreens() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // Only the mobile is filled, so the password check refuses and no LOGIN request is made.
        type(activity, R.id.et_mobile, "13800000000");
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests(URLConst.LOGIN).size());

        activity.findViewById(R.id.tv_privacy_policy).performClick();
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // The privacy link sends type 2, the same value MineTest expects from the About screen's
        // privacy link.
        assertEquals(2, agreement.getIntExtra("type", 0));
        activity.findViewById(R.id.tv_forget_pwd).performClick();
        assertEquals(ForgetPwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLoginShowsTheServersMessageAndStaysOnTheForm() throws Exception {
        // On a 400 answer the server's msg is toasted, no token is stored, no screen starts and ME
        // is never called.
        answer(URLConst.LOGIN, "{\"code\":\"400\",\"msg\":\"账号或密码错误\"}");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        type(activity, R.id.et_mobile, "13800000000");
        type(activity, R.id.et_pwd, "wrong");
        activity.findViewById(R.id.btn_login).performClick();

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(SPManager.getInstance().getToken());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, requests(URLConst.ME).size());
    }

    @Test
    public void thePasswordResetSendsTheCodeThenTheReset() throws Exception {
        answer(URLConst.SENDVERIFYCODE, "{\"code\":\"200\",\"msg\":\"发送成功\"}");
        answer(URLConst.FORGETPASSWORD, "{\"code\":\"200\",\"msg\":\"修改成功\"}");
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();

        type(activity, R.id.et_mobile, "13800000000");
        // The code request needs only the mobile and is sent before the code and password are
        // typed.
        activity.findViewById(R.id.tv_send_code).performClick();
        assertEquals("13800000000", requests(URLConst.SENDVERIFYCODE).get(0).get("mobile"));

        type(activity, R.id.et_code, "1234");
        type(activity, R.id.et_pwd, "newpass");
        activity.findViewById(R.id.btn_submit).performClick();

        Map<String, String> sent = requests(URLConst.FORGETPASSWORD).get(0);
        assertEquals("13800000000", sent.get("mobile"));
        assertEquals("1234", sent.get("code"));
        assertEquals("newpass", sent.get("password"));
        // The reset posts mobile, code and password together and closes the screen on success.
        assertTrue(activity.isFinishing());
    }
}
