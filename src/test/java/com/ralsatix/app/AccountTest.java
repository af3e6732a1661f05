/*
 * Drives the account screens end to end under Robolectric against the shared backend replacement,
 * checking both what the app shows and what lands in server.state. The helpers build on one
 * another: mineTab restarts the app and reaches the Mine tab; register, signOut and openLogin
 * start from it; follow turns the intent a click queued into a running activity. Verification
 * codes are read from the server's state. Each request-sending tap first goes through
 * afterLastRequest, because the app drops a request made within 500 ms of the previous one.
 */
package com.ralsatix.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.bean.AreaCodeItem;
import com.ralsatix.app.net.ApiUtils;
import com.hjq.bar.TitleBar;
import com.ralsatix.app.ui.activity.AccountSafeActivity;
import com.ralsatix.app.ui.activity.BindEmailActivity;
import com.ralsatix.app.ui.activity.BindPhoneActivity;
import com.ralsatix.app.ui.activity.ForgetPwdActivity;
import com.ralsatix.app.ui.activity.LoginActivity;
import com.ralsatix.app.ui.activity.ModifyNameActivity;
import com.ralsatix.app.ui.activity.ModifyPwdActivity;
import com.ralsatix.app.ui.activity.NewPwdActivity;
import com.ralsatix.app.ui.activity.RegisterActivity;
import com.ralsatix.app.ui.activity.SelectAreaCodeActivity;
import com.ralsatix.app.ui.activity.VerifyCodeActivity;
import com.ralsatix.app.ui.dialog.MenuDialog;
import com.ralsatix.app.ui.fragment.MineFragment;
import com.ralsatix.app.utils.ActivityStack;
import com.ralsatix.app.utils.PreferencesUtil;
import com.xxys1.app.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import backend.State;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Register, log in, forgot password, area code and the Mine tab. */
public class AccountTest extends AppTest {
    /**
     * Seeded from System.nanoTime() modulo 1,000,000 and then only incremented, so every number
     * handed out in one run differs, and a new run usually starts from a different point.
     */
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1000000));

    /** A phone number no test has used yet. */
    static String newPhone() {
        // Eight zero-padded digits after 139 give an 11-digit number; for example, a counter value
        // of 4217 yields 13900004217.
        return String.format("139%08d", NEXT.incrementAndGet());
    }

    /**
     * Sets the whole string in one step; the field's text watchers still see the change, as they
     * would with typing.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A tap a moment after the last one (the app drops a request sent within 500 ms of the last). */
    static void tap(Activity activity, int id) {
        // The wait comes before the click so that the request the click sends is not dropped.
        afterLastRequest();
        activity.findViewById(id).performClick();
    }

    /** Lets 600 ms pass on the app's clock and, for the 500 ms check that reads the real clock, on that too. */
    static void afterLastRequest() {
        advance(600);
        try {
            // Sleeps until 501 ms after ApiUtils.lastClickTime on the real clock: with
            // lastClickTime 10,000 and now 10,200 it sleeps 301 ms. When that moment has already
            // passed, Math.max turns the negative wait into zero.
            Thread.sleep(Math.max(0, ApiUtils.lastClickTime + 501 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static String toast() {
        // This is the latest toast of the whole test, so it can still be one shown by an earlier
        // step.
        return ShadowToast.getTextOfLatestToast();
    }

    static boolean started() {
        // Peeks without taking the intent, so a later follow or nextScreen still finds it.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /** The app from its start, on its Mine tab. */
    static MineFragment mineTab() {
        // a new start: the screens of an earlier one are gone
        ActivityStack.instance = null;
        // Drops intents queued before this start, so the next follow gets one that this start
        // produced.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity main = startApp();
        // the tab loads the user when shown again (its first showing loads nothing, and its
        // request at creation falls within 500 ms of the home tab's): Mine, Home, Mine
        for (int item : new int[]{R.id.home_me, R.id.menu_home, R.id.home_me}) {
            advance(600);
            main.mBottomNavigationView.setSelectedItemId(item);
        }
        for (Fragment f : main.fragments) {
            if (f instanceof MineFragment) {
                MineFragment mine = (MineFragment) f;
                // A filled look-count view is taken as the sign that the user's data has arrived;
                // only then is the tab returned.
                await(() -> mine.mTvLookCount != null && mine.mTvLookCount.getText().length() > 0);
                return mine;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Fills in and sends the register screen; the code is the one the server sent to the number. */
    static void fillRegister(RegisterActivity reg, String phone, String pwd) {
        type(reg, R.id.etPhoneNum, phone);
        tap(reg, R.id.tv_get_code);
        // The code button stops being clickable once the code request has gone through, so by then
        // the server holds a code to read.
        await(() -> !reg.mTvGetCode.isClickable());
        // Phone codes are keyed on the server by the area code +86 followed by the number.
        type(reg, R.id.et_code, server.state.codeFor("+86" + phone));
        type(reg, R.id.et_pwd, pwd);
        // Without the agreement box checked, the register button only shows a toast.
        reg.checkBox.setChecked(true);
        tap(reg, R.id.btn_register);
        // The register screen finishing marks a completed registration.
        await(reg::isFinishing);
    }

    /** A guest registers from the Mine tab; returns the server's new user. */
    static State.User register(String phone, String pwd) {
        MineFragment mine = mineTab();
        mine.tvRegister.performClick();
        RegisterActivity reg = follow();
        fillRegister(reg, phone, pwd);
        // findPhone returns null for a number the server does not know, so a failed registration
        // gives null here.
        return server.state.findPhone("+86", phone);
    }

    /** The user logs out on the account screen, which then opens the main screen. */
    static void signOut() {
        MineFragment mine = mineTab();
        // For a logged-in user the avatar opens the account screen; for a guest it opens
        // registration.
        mine.mCivHead.performClick();
        AccountSafeActivity safe = follow();
        tap(safe, R.id.exitLoginRly);
        await(AccountTest::started);
        assertTrue(follow() instanceof MainActivity);
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    /** The login screen, from the Mine tab of a new start. */
    static LoginActivity openLogin() {
        mineTab().tvLogin.performClick();
        return follow();
    }

    /** The code screen the app opened: a code sent by the server to the target, typed in and sent. */
    static void enterCode(String target) {
        // The caller must already have tapped a button that queued the code screen; follow starts
        // it.
        VerifyCodeActivity verify = follow();
        tap(verify, R.id.tv_get_code);
        await(() -> !verify.mTvGetCode.isClickable());
        // The target must match the server's key exactly: an e-mail as it is, a phone number with
        // +86 in front.
        type(verify, R.id.et_username, server.state.codeFor(target));
        tap(verify, R.id.btn_sure);
    }

    /** The activity the app asked to start last, not started. */
    static String nextScreen() {
        // Takes the intent off the queue, so each call sees the next requested screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void registerWithSmsCodeAndSavedInviteCode() {
        State.User inviter = register(newPhone(), "secret0");
        signOut();
        // what the install attribution keeps for the register screen
        PreferencesUtil.putString("openinstall_code", inviter.uniqkey);

        String phone = newPhone();
        // A second guest registers after the code was saved, and the server must link the new user
        // to the inviter.
        State.User user = register(phone, "secret1");
        assertEquals("注册成功", toast());
        assertEquals("secret1", user.password);
        assertEquals(inviter.id, user.inviterId);
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertEquals(String.valueOf(user.id), LoginManager.getInstance().getUser().getUid());
    }

    @Test
    public void registerRefusesBadPhoneEmptyFieldsAndWrongCode() {
        MineFragment mine = mineTab();
        mine.tvRegister.performClick();
        RegisterActivity reg = follow();
        // Seven digits are too short, so asking for a code stops at the phone-format toast.
        type(reg, R.id.etPhoneNum, "1391234");
        tap(reg, R.id.tv_get_code);
        assertEquals("请输入正确的手机号码", toast());
        // With the box still unchecked, the agreement toast comes first, even though the phone
        // number is also bad.
        tap(reg, R.id.btn_register);
        assertEquals("请先同意用户协议", toast());
        reg.checkBox.setChecked(true);
        type(reg, R.id.etPhoneNum, "");
        tap(reg, R.id.btn_register);
        assertEquals("请输入手机号码", toast());
        String phone = newPhone();
        type(reg, R.id.etPhoneNum, phone);
        tap(reg, R.id.btn_register);
        assertEquals("请输入验证码", toast());
        // No code was ever requested for this number, so 000000 cannot match and the server
        // refuses it.
        type(reg, R.id.et_code, "000000");
        type(reg, R.id.et_pwd, "secret1");
        tap(reg, R.id.btn_register);
        await(() -> "手机验证码错误".equals(toast()));
        assertFalse(reg.isFinishing());
        assertNull(server.state.findPhone("+86", phone));
    }

    @Test
    public void loginByPhoneWithShowHidePassword() {
        String phone = newPhone();
        State.User user = register(phone, "pw1234");
        signOut();
        LoginActivity login = openLogin();
        type(login, R.id.et_username, phone);
        type(login, R.id.et_pwd, "pw1234");
        // The password field starts hidden, and one tap on the eye icon shows it in plain text.
        assertTrue(login.pwdEditText.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(login, R.id.iv_hide);
        assertFalse(login.pwdEditText.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(login, R.id.btn_login);
        await(login::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals(String.valueOf(user.id), LoginManager.getInstance().getUser().getUid());

    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsServerMessageForWrongPassword() {
        String phone = newPhone();
        register(phone, "right1");
        signOut();
        LoginActivity login = openLogin();
        type(login, R.id.et_username, phone);
        // An empty password is refused at once; the toast is read without waiting for any reply.
        tap(login, R.id.btn_login);
        assertEquals("请填写昵称和密码", toast());
        type(login, R.id.et_pwd, "wrong1");
        tap(login, R.id.btn_login);
        // The server's own message is shown as the toast.
        await(() -> "登录密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void forgotPasswordRefusesUnknownAccountAndWrongCode() {
        LoginActivity login = openLogin();
        tap(login, R.id.tv_forgot_pwd);
        ForgetPwdActivity forget = follow();
        // With the account field empty, asking for a code only shows the phone-number toast.
        tap(forget, R.id.tv_get_code);
        assertEquals("请输入手机号码", toast());
        String phone = newPhone();
        type(forget, R.id.et_username, phone);
        // This code was typed without being requested, for a number the server has never seen; the
        // server's unknown-user reply is what shows.
        type(forget, R.id.et_code, "123456");
        tap(forget, R.id.btn_next);
        await(() -> "用户不存在".equals(toast()));
        assertFalse(started());
    }

    @Test
    public void forgottenPasswordIsReplacedAndTheNewOneLogsIn() {
        String phone = newPhone();
        register(phone, "old111");
        signOut();
        LoginActivity login = openLogin();
        tap(login, R.id.tv_forgot_pwd);
        ForgetPwdActivity forget = follow();
        type(forget, R.id.et_username, phone);
        tap(forget, R.id.tv_get_code);
        await(() -> !forget.mTvGetCode.isClickable());
        type(forget, R.id.et_code, server.state.codeFor("+86" + phone));
        tap(forget, R.id.btn_next);
        await(AccountTest::started);
        NewPwdActivity newPwd = follow();
        type(newPwd, R.id.et_newPwd, "new222");
        // The mismatch toast is read without waiting, so it comes from a check on the device.
        type(newPwd, R.id.et_sureNewPwd, "new223");
        tap(newPwd, R.id.btnSure);
        assertEquals("两次密码输入不一致", toast());
        type(newPwd, R.id.et_sureNewPwd, "new222");
        tap(newPwd, R.id.btnSure);
        await(newPwd::isFinishing);
        assertEquals("密码设置成功，请登录", toast());
        // Setting the password also finishes the forgot-password screen, and the earlier login
        // screen is reused in the next lines.
        assertTrue(forget.isFinishing());
        type(login, R.id.et_username, phone);
        type(login, R.id.et_pwd, "new222");
        tap(login, R.id.btn_login);
        await(login::isFinishing);
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void accountScreenRenamesChangesPasswordAndBindsAnEmail() {
        String phone = newPhone();
        State.User user = register(phone, "pw1111");
        MineFragment mine = mineTab();
        mine.mCivHead.performClick();
        AccountSafeActivity safe = follow();
        tap(safe, R.id.nicknameRly);
        ModifyNameActivity name = follow();
        type(name, R.id.tv_nickname, "Nemo");
        tap(name, R.id.btn_commit);
        await(name::isFinishing);
        // user is the server's own record object, so the change shows here without a new lookup.
        assertEquals("Nemo", user.nickname);

        tap(safe, R.id.changePwdRly);
        ModifyPwdActivity pwd = follow();
        type(pwd, R.id.et_oldPwd, "pw1111");
        type(pwd, R.id.et_newPwd, "pw2222");
        type(pwd, R.id.et_sureNewPwd, "pw2222");
        // The save button is the title bar's right view rather than a view found by id, so the
        // wait that tap would do is done by hand first.
        afterLastRequest();
        ((TitleBar) pwd.findViewById(R.id.titleBar)).getRightView().performClick();
        await(pwd::isFinishing);
        assertEquals("pw2222", user.password);

        // Built from the fresh phone number, so each run's address is new.
        String email = phone + "@example.com";
        tap(safe, R.id.bindMailRly);
        BindEmailActivity bind = follow();
        type(bind, R.id.et_username, email);
        tap(bind, R.id.btn_next);
        // The e-mail itself is the code key, with no area code.
        enterCode(email);
        await(bind::isFinishing);
        assertEquals(email, user.email);
    }

    @Test
    public void anEmailAccountLogsInByItsAddressAndBindsAPhone() {
        State.User user = new State.User();
        // The id falls between 700000 and 799999; a counter value of 123456 gives 700000 + 23456 =
        // 723456.
        user.id = 700000 + NEXT.incrementAndGet() % 100000;
        user.email = "mail" + user.id + "@example.com";
        user.password = "pw1234";
        // Put straight into the server's user map, so this account never went through
        // registration.
        server.state.users.put(user.id, user);
        MineFragment mine = mineTab();
        mine.tvLogin.performClick();
        // an e-mail is not a phone number: it goes as the account's name
        LoginActivity login = follow();
        type(login, R.id.et_username, user.email);
        type(login, R.id.et_pwd, "pw1234");
        tap(login, R.id.btn_login);
        await(login::isFinishing);

        // The Mine tab from before the login is still in use and now opens the account screen.
        mine.mCivHead.performClick();
        AccountSafeActivity safe = follow();
        tap(safe, R.id.bindPhoneRly);
        BindPhoneActivity bind = follow();
        String phone = newPhone();
        type(bind, R.id.et_username, phone);
        tap(bind, R.id.btn_next);
        enterCode("+86" + phone);
        await(bind::isFinishing);
        assertEquals(phone, user.mobi);
    }

    @Test
    public void avatarChosenFromTheAlbumIsUploaded() throws IOException {
        State.User user = register(newPhone(), "pw1234");
        mineTab().mCivHead.performClick();
        AccountSafeActivity safe = follow();
        tap(safe, R.id.headRly);
        ((MenuDialog) ShadowDialog.getLatestDialog()).listView.performItemClick(null, 0, 0);
        Intent pick = shadowOf(safe).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File face = new File(safe.getCacheDir(), "face.png");
        // Fixed bytes written as the chosen file; the last assertion requires the server to have
        // stored exactly these.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(face.toPath(), image);
        afterLastRequest();
        // Hands the picker's result back to the account screen with the file's URI as data, as if
        // a file had been chosen.
        shadowOf(safe).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(face)));
        // The avatar path changes to one under upload/ once the server has the file, and the
        // server's uploads are keyed by that path.
        await(() -> user.avatar.startsWith("upload/"));
        assertArrayEquals(image, server.state.uploads.get(user.avatar).data);
    }

    @Test
    public void mineTabShowsTheUserSignsInAndOpensItsScreens() {
        State.User user = register(newPhone(), "pw1234");
        MineFragment mine = mineTab();
        assertEquals(user.nickname, mine.mTvNickname.getText().toString());
        assertEquals("邀请码：" + user.uniqkey, mine.tvId.getText().toString());
        int coins = user.goldcoin;
        afterLastRequest();
        mine.getView().findViewById(R.id.sign_layout).performClick();
        // Signing in is done when the tip changes; the coin count must then have risen and be
        // shown.
        await(() -> "已签到".equals(mine.tvSignTip.getText().toString()));
        assertTrue(user.goldcoin > coins);
        assertEquals(String.valueOf(user.goldcoin), mine.tvCoinNmu.getText().toString());

        // Each row pairs a view id name with the simple name of the activity its click must
        // request.
        String[][] rows = {{"ll_coin", "MyWalletActivity"}, {"ll_money", "MyWalletActivity"},
                {"ll_withdraw", "WithdrawalActivity"}, {"ll_vip_recharge", "MembersActivity"},
                {"ll_task_center", "TaskCenterActivity"}, {"ib_setting", "SettingActivity"},
                {"tv_promote_des", "PromoteCenterActivity"}, {"promote_text", "PromoteCenterActivity"}};
        for (String[] row : rows) {
            advance(600);
            // Ids are looked up by name in the package com.xxys1.app, where the R class lives,
            // rather than in the Java package com.ralsatix.app.
            mine.getView().findViewById(mine.getResources().getIdentifier(row[0], "id", "com.xxys1.app")).performClick();
            assertEquals("com.ralsatix.app.ui.activity." + row[1], nextScreen());
        }
        String[] grid = {"activity.MyCollectActivity", "activity.LookRecordActivity",
                "movie.activity.MovieDownloadActivity", "activity.FeedbackActivity", "activity.MessageCenterActivity"};
        for (int i = 0; i < grid.length; i++) {
            mine.gridView.performItemClick(null, i, 0);
            assertEquals("com.ralsatix.app.ui." + grid[i], nextScreen());
        }
    }

    @Test
    public void areaCodeListWithLetterIndexReturnsChoice() {
        MineFragment mine = mineTab();
        mine.tvRegister.performClick();
        RegisterActivity reg = follow();
        tap(reg, R.id.rvSelectArea);
        SelectAreaCodeActivity pick = follow();
        assertTrue(pick.indexView.indexList.size() > 1);
        AreaCodeItem first = pick.areaCodeItems.get(0);
        assertEquals(first.index, pick.indexView.indexList.get(0));
        // a touch at the foot of the index scrolls the list to the last letter's group
        String letter = pick.indexView.indexList.get(pick.indexView.indexList.size() - 1);
        int group = 0;
        while (!pick.areaCodeItems.get(group).getGroupName().equals(letter)) {
            group++;
        }
        // A press at x 1 and one pixel above the bottom edge of the index view, which lands on its
        // last letter.
        pick.indexView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, pick.indexView.getHeight() - 1, 0));
        // Reads the layout manager's private mSmoothScroller field to learn which position the
        // list was sent to.
        RecyclerView.SmoothScroller scroll = ReflectionHelpers.getField(pick.mRecyclerView.getLayoutManager(), "mSmoothScroller");
        assertEquals(group, scroll.getTargetPosition());
        // Halts the smooth scroll before the row at position 0 is looked up and clicked.
        pick.mRecyclerView.stopScroll();
        pick.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(pick.isFinishing());
        assertEquals(first.data.getArea() + "  " + first.data.getCode(), reg.tvArea.getText().toString());
    }

    @Test
    public void mineTabSendsGuestToLoginOrRegister() {
        MineFragment mine = mineTab();
        assertEquals("游客", mine.mTvNickname.getText().toString());
        // As a guest, the coin row, the first grid item and the avatar all lead to registration;
        // only the login link opens login.
        mine.getView().findViewById(R.id.ll_coin).performClick();
        assertTrue(follow() instanceof RegisterActivity);
        mine.gridView.performItemClick(null, 0, 0);
        assertTrue(follow() instanceof RegisterActivity);
        mine.tvLogin.performClick();
        assertTrue(follow() instanceof LoginActivity);
        mine.mCivHead.performClick();
        assertTrue(follow() instanceof RegisterActivity);
    }
}
