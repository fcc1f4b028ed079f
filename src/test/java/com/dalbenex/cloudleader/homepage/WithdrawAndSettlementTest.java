/*
 * Robolectric tests that drive the withdraw screen and the settlement-info screen against answers
 * registered with answer(), then check the toasts they raise and the form fields they post, read
 * back through requests(). Each test registers the ME answer before starting the activity, because
 * both screens load the balance or the stored settlement data when they open. The @Before step
 * clears RxAndroid's scheduler hooks and a static last-click time so every tap goes through. tap()
 * then moves the main looper's clock forward before each click and idles afterwards, so answers
 * are delivered before the assertions run.
 */
package com.dalbenex.cloudleader.homepage;

import static com.dalbenex.cloudleader.homepage.IncomeScreensTest.intent;
import static com.dalbenex.cloudleader.homepage.IncomeScreensTest.start;
import static com.dalbenex.cloudleader.homepage.IncomeScreensTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.TestSupport;
import com.dalbenex.cloudleader.appconst.URLConst;
import com.dalbenex.cloudleader.mine.UserAgreementActivity;
import com.dalbenex.cloudleader.utils.FastClickUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.time.Duration;
import java.util.Map;

/** Withdrawal (Home's withdraw tile with a card) and the settlement information (without one). */
public class WithdrawAndSettlementTest extends TestSupport {

    /**
     * Relative path of the withdraw endpoint, used both to register its answer and to read back
     * what was posted.
     */
    private static final String WITHDRAW = "index.php/agent/AgentWithdrawal/addFx";

    @Before
    public void answersThroughTheMainLooperAndNoClickIsTooFast() throws Exception {
        // Removes any scheduler hook set on RxAndroid, so AndroidSchedulers.mainThread() posts to
        // the real main looper that tap() and idle() drain.
        RxAndroidPlugins.reset();
        // FastClickUtils keeps the time of the last accepted click in a static field, so the value
        // survives from one test to the next. Resetting it to 0 through reflection lets the first
        // tap of each test pass.
        java.lang.reflect.Field last = FastClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    /** A tap a second after the last one, so that no fast-click guard drops it. */
    private static void tap(View view) {
        // idleFor advances the paused looper's clock by a second, so two taps in one test never
        // fall at the same instant, which the click guard would treat as too fast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        // Runs the tasks the click posted, including the delivered server answer, before the
        // caller asserts.
        idle();
    }

    @Test
    public void withdrawalPostsTheAmountInFenAndRefusesEmptyOverBalanceAndUnagreed() throws Exception {
        // fx_can_withdrawal_money 10000 is shown as 100.00, so the balance is in fen and is
        // divided by 100 for display; can_withdrawal_money is 0 and is not the figure shown.
        answer(URLConst.ME, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"can_withdrawal_money\":\"0\",\"fx_can_withdrawal_money\":\"10000\"}}");
        answer(WITHDRAW, "{\"code\":\"200\",\"msg\":\"\"}");
        WithdrawNewActivity activity = start(WithdrawNewActivity.class, intent(WithdrawNewActivity.class));
        assertEquals("100.00", activity.tvWithdrawMoney1.getText().toString());

        // There are three refusals in order: no amount, then 100.01, which is one fen above the
        // 100.00 balance, then 50.5 without the agreement box ticked; none of them reaches the
        // server.
        tap(activity.tvCommit);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        activity.editMoney.setText("100.01");
        tap(activity.tvCommit);
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());
        activity.editMoney.setText("50.5");
        tap(activity.tvCommit);
        assertEquals("请阅读并同意提现协议", ShadowToast.getTextOfLatestToast());
        assertTrue(requests(WITHDRAW).isEmpty());

        activity.cbRemember.setChecked(true);
        tap(activity.tvCommit);
        // 50.5 yuan is posted as the string 5050, the amount times 100 with no decimals.
        assertEquals("5050", requests(WITHDRAW).get(0).get("money"));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // After the submission the screen is finishing but can still be clicked. The agreement
        // link opens a dialog whose named entry starts UserAgreementActivity with type 4.
        tap(activity.tvWithdrawAgree);
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "共享经济合作伙伴协议"));
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(4, agreement.getIntExtra("type", 0));
    }

    @Test
    public void theWholeBalanceInYuanAndFenCanBeWithdrawn() throws Exception {
        // A balance of 110 fen is exactly 1.10 yuan, so typing 1.1 tests the edge where the amount
        // equals the balance and must be accepted, not refused as too large.
        answer(URLConst.ME, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"fx_can_withdrawal_money\":\"110\"}}");
        answer(WITHDRAW, "{\"code\":\"200\",\"msg\":\"\"}");
        WithdrawNewActivity activity = start(WithdrawNewActivity.class, intent(WithdrawNewActivity.class));
        activity.editMoney.setText("1.1");
        activity.cbRemember.setChecked(true);
        tap(activity.tvCommit);
        // The expected 110 checks that the conversion comes out exact, although 1.1 * 100 in
        // double arithmetic is 110.00000000000001.
        assertEquals("110", requests(WITHDRAW).get(0).get("money"));
    }

    @Test
    public void newSettlementInfoIsSubmittedOnceEveryFieldIsFilled() throws Exception {
        // An empty settle_name and alipay_user_id 0 make the screen treat the agent as having
        // nothing stored, so the button reads as submit and the Alipay row reads as unbound.
        answer(URLConst.ME, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"settle_name\":\"\",\"alipay_user_id\":\"0\"}}");
        answer(URLConst.verifyBankFourFactor, "{\"code\":\"200\",\"msg\":\"\"}");
        SettlementInfoActivity activity = start(SettlementInfoActivity.class, intent(SettlementInfoActivity.class));
        TextView commit = activity.findViewById(R.id.tv_commit);
        assertEquals("提交", commit.getText().toString());
        assertEquals("去绑定", ((TextView) activity.findViewById(R.id.tv_banding_name)).getText().toString());

        ((EditText) activity.findViewById(R.id.tv_settle_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.tv_settle_mobile)).setText("13800000000");
        // Name and mobile are filled but the ID number is not, so the first missing field is
        // reported and no verification request goes out.
        tap(commit);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        assertTrue(requests(URLConst.verifyBankFourFactor).isEmpty());

        ((EditText) activity.findViewById(R.id.tv_id_card)).setText("110101199001011234");
        ((EditText) activity.findViewById(R.id.tv_card_no)).setText("6222020000000000");
        // Once the ID number and card number are filled, all four fields are posted to
        // verifyBankFourFactor, and the success answer closes the screen.
        tap(commit);
        Map<String, String> sent = requests(URLConst.verifyBankFourFactor).get(0);
        assertEquals("张三", sent.get("settle_name"));
        assertEquals("110101199001011234", sent.get("settle_id_card"));
        assertEquals("6222020000000000", sent.get("settle_card_no"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedSettlementInfoChangesOnlyItsCardThroughTheDialog() throws Exception {
        // All four settlement fields plus a non-empty alipay_user_id open the screen in its stored
        // mode: the button reads as modify, the card field is disabled and the Alipay row shows as
        // bound.
        answer(URLConst.ME, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"settle_name\":\"张三\",\"settle_mobile\":\"13800000000\","
                + "\"settle_id_card\":\"110101199001011234\",\"settle_card_no\":\"6222020000000000\",\"alipay_user_id\":\"2088\"}}");
        answer(URLConst.verifyBankFourFactor, "{\"code\":\"200\",\"msg\":\"\"}");
        SettlementInfoActivity activity = start(SettlementInfoActivity.class, intent(SettlementInfoActivity.class));
        assertEquals("修改信息", ((TextView) activity.findViewById(R.id.tv_commit)).getText().toString());
        assertFalse(activity.findViewById(R.id.tv_card_no).isEnabled());
        assertEquals("已绑定", ((TextView) activity.findViewById(R.id.tv_banding_name)).getText().toString());

        // In stored mode the button opens a DialogFragment tagged "dialog" instead of submitting.
        // Its name field is disabled, so only the card number can be changed.
        tap(activity.findViewById(R.id.tv_commit));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        View root = dialog.getView();
        assertFalse(root.findViewById(R.id.tv_settle_name).isEnabled());
        ((EditText) root.findViewById(R.id.tv_card_no)).setText("6222020000009999");
        tap(root.findViewById(R.id.tv_commit));

        // The dialog posts the stored name together with the newly typed card number.
        Map<String, String> sent = requests(URLConst.verifyBankFourFactor).get(0);
        assertEquals("张三", sent.get("settle_name"));
        assertEquals("6222020000009999", sent.get("settle_card_no"));
        // Either state passes, because the dismissal may still be pending in the fragment
        // transaction or may already be done.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
        // the screen asks again for what is stored now
        assertEquals(2, requests(URLConst.ME).size());
    }

    @Test
    public void alipayBindingIsRefusedByTheSignInStandInAndNothingIsBound() throws Exception {
        // An empty alipay_user_id leaves the row unbound. The AliSign answer supplies the string
        // for the authorisation step, which in this test ends in failure.
        answer(URLConst.ME, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"alipay_user_id\":\"\"}}");
        answer(URLConst.AliAccountAliSign, "{\"code\":\"200\",\"msg\":\"\",\"data\":\"apiname=auth&sign=x\"}");
        SettlementInfoActivity activity = start(SettlementInfoActivity.class, intent(SettlementInfoActivity.class));

        tap(activity.findViewById(R.id.ll_alipay_binding));
        // The authorisation result comes back after work that the main looper alone does not
        // finish. The loop therefore polls up to 50 times at 100 ms, about five seconds in all,
        // and idles each time so results posted back are handled.
        for (int i = 0; i < 50 && !"授权失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            idle();
        }
        // There is one sign request, the failure toast and no AliAuth request, so nothing is bound
        // and the row keeps its unbound text.
        assertEquals(1, requests(URLConst.AliAccountAliSign).size());
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertTrue(requests(URLConst.AliAccountAliAuth).isEmpty());
        assertEquals("去绑定", ((TextView) activity.findViewById(R.id.tv_banding_name)).getText().toString());
    }
}
