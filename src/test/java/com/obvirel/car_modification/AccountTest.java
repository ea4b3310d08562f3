/*
 * Robolectric tests that drive the app's account screens against the test backend server and check
 * both the screen text and server.data. They cover the first-run privacy prompt, both login pages,
 * forgotten and set password, logout, WeChat and Alipay bindings, phone changes, avatar uploads
 * and profile edits. Each test taps views, types text and follows started activities with next or
 * tapTo. Where an answer comes from the backend, it waits for a toast or a data change with
 * waitFor. Edits to server.data from the test thread lock on it, and settle waits until
 * OkhttpUtil's client has no calls left.
 */
package com.obvirel.car_modification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.activity.AboutUsAndUseClausesActivity;
import com.obvirel.car_modification.activity.AccountManageActivity;
import com.obvirel.car_modification.activity.BindOldPhoneWrite_Activity;
import com.obvirel.car_modification.activity.BindPhoneWritePhoneCode_Activity;
import com.obvirel.car_modification.activity.BindPhoneWritePhone_Activity;
import com.obvirel.car_modification.activity.BindUpdataPhone_Activity;
import com.obvirel.car_modification.activity.LoginActivity;
import com.obvirel.car_modification.activity.LoginActivityByPhoneCode;
import com.obvirel.car_modification.activity.LoginCode_Activity;
import com.obvirel.car_modification.activity.Login_ForGetPwd_Code_Activity;
import com.obvirel.car_modification.activity.Login_ForGetPwd_Phone;
import com.obvirel.car_modification.activity.Login_ForGetPwd_SetPwd;
import com.obvirel.car_modification.activity.MainActivity;
import com.obvirel.car_modification.activity.PersonalInfoActivity;
import com.obvirel.car_modification.activity.SetJianJie_Activity;
import com.obvirel.car_modification.activity.SetNickName_Activity;
import com.obvirel.car_modification.activity.SetPwd_Activity;
import com.obvirel.car_modification.activity.SettingActivity;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.Tool;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Calendar;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import backend.ShopData;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import host.Device;

/** The first run, login, logout, password and account bindings. */
public class AccountTest extends AppTest {

    /** Waits until the app has no request to the backend in flight and has taken in the answers, as a user looks before going on. */
    private void settle() throws Exception {
        // OkhttpUtil keeps its client in a private static field named client. Reflection with
        // get(null) reads it so the test can watch its Dispatcher; renaming the field makes settle
        // throw NoSuchFieldException.
        Field client = OkhttpUtil.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher requests = ((OkHttpClient) client.get(null)).dispatcher();
        // an answer can run on the main thread just after its call counts as done, and start another call
        do {
            // The assert fails if calls are still running when waitFor gives up. Device.idle then
            // lets main-thread callbacks run, and if one of them started a new call, the loop
            // waits again.
            assertTrue(waitFor(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0));
            Device.idle();
        } while (requests.runningCallsCount() + requests.queuedCallsCount() > 0);
    }

    /** MainActivity on the me tab. */
    private MainActivity meTab() throws Exception {
        MainActivity main = (MainActivity) open(MainActivity.class);
        tap(main.findViewById(R.id.tab_rb_d_main));
        return main;
    }

    /** Taps a view and opens the screen it started, checking which one. */
    private Activity tapTo(Activity from, int id, Class<?> expected) throws Exception {
        tap(from.findViewById(id));
        Activity next = next(from);
        // A null next activity is mapped to a null class, so a screen that failed to open fails
        // the assert with expected versus null instead of throwing NullPointerException.
        assertEquals(expected, next == null ? null : next.getClass());
        return next;
    }

    /** Types into the hidden field of a code-box widget (PhoneCodeFour and its 4-box kinds). */
    private void typeCode(Activity screen, String code) {
        ViewGroup boxes = screen.findViewById(R.id.pc_1);
        // Child 1 is the hidden EditText, because PhoneCodeFour adds its box row first and the
        // field second. Typing into it runs showCode, which makes a full code call the host screen
        // by itself.
        type((EditText) boxes.getChildAt(1), code);
    }

    private String sms(String phone, int type) throws InterruptedException {
        // The type numbers used here are 3 for login codes, 2 for password codes and 1 for phone
        // binding. The backend records each sent code under its phone and type.
        assertTrue("SMS code sent", waitFor(() -> server.data.smsCode(phone, type) != null));
        return server.data.smsCode(phone, type);
    }

    /** A code of the same length that is not the one sent. */
    private static String wrong(String code) {
        // Only the first digit changes, so the length stays valid: "123456" becomes "223456" and
        // "987654" becomes "187654".
        return (code.charAt(0) == '1' ? "2" : "1") + code.substring(1);
    }

    private boolean toastIs(String text) throws InterruptedException {
        // Used where the toast follows a backend answer. Checks that need no backend read
        // lastToast() right after the tap.
        return waitFor(() -> text.equals(lastToast()));
    }

    /** Account management, once the bindings the backend holds are shown (only that answer fills the Alipay row). */
    private Activity bindings(Activity account) throws InterruptedException {
        // Later reads of the phone and WeChat rows rely on this wait, since the same answer fills
        // them.
        assertTrue(waitFor(() -> text(account, R.id.Tv_zfb).length() > 0));
        return account;
    }

    @Test
    public void firstRunPrivacyPrompt() throws Exception {
        // declined: the app quits, and the prompt comes back on the next start
        Activity main = Device.follow(Device.launch());
        // The prompt is not up at launch; it appears only after the device clock is moved on by a
        // second.
        assertNull(Device.popup());
        Device.pass(1000);
        View prompt = Device.popup();
        assertTrue(Device.visibleTexts(prompt).contains("同意"));
        TextView content = prompt.findViewById(R.id.Tv_content);
        Spanned spans = (Spanned) content.getText();
        ClickableSpan[] links = spans.getSpans(0, spans.length(), ClickableSpan.class);
        // Exactly two links, checked in order. Each must open AboutUsAndUseClausesActivity with
        // its own title and its own asset page in the WebView.
        assertEquals(2, links.length);
        String[][] pages = {{"《星途车坊用户协议》", "用户协议", "user_agreement.html"}, {"《隐私政策》", "隐私政策", "privacy_policy.html"}};
        for (int i = 0; i < 2; i++) {
            ClickableSpan link = links[i];
            assertEquals(pages[i][0], spans.subSequence(spans.getSpanStart(link), spans.getSpanEnd(link)).toString());
            // The span's onClick is called directly rather than tapping a text position.
            link.onClick(content);
            Activity page = next(main);
            assertEquals(AboutUsAndUseClausesActivity.class, page.getClass());
            assertEquals(pages[i][1], text(page, R.id.back_title));
            WebView web = page.findViewById(R.id.webView);
            assertEquals("file:///android_asset/" + pages[i][2], shadowOf(web).getLastLoadedUrl());
        }
        tap(prompt.findViewById(R.id.Tv_Noagree));
        // Declining both finishes the screen and kills the process, while isFirstRun stays true so
        // the prompt comes back.
        assertTrue(main.isFinishing() && ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(SharedPreferenceTool.getisFirstRun());

        // agreed: stored, and the next start shows no prompt
        main = Device.follow(Device.launch());
        Device.pass(1000);
        tap(Device.popup().findViewById(R.id.Tv_agree));
        assertNull(Device.popup());
        assertFalse(SharedPreferenceTool.getisFirstRun());
        // A third launch after agreeing shows no popup even after two seconds.
        Device.follow(Device.launch());
        Device.pass(2000);
        assertNull(Device.popup());
    }

    @Test
    public void logInWithPhoneAndSmsCode() throws Exception {
        // logged out, the me tab's avatar leads to login; the code is sent to the phone typed there
        MainActivity main = meTab();
        // An empty nickname shows that nobody is logged in.
        assertEquals("", text(main, R.id.Tv_NickName));
        Activity login = tapTo(main, R.id.imgSmall, LoginActivity.class);
        EditText phone = login.findViewById(R.id.Et_phone);
        tap(login.findViewById(R.id.Tv_getCode));
        // The phone checks run in order: an empty field gives the empty message, 10 digits give
        // the format message, and only 11 valid digits open the code page.
        assertEquals("手机号码不能为空", lastToast());
        type(phone, "1380000567");
        tap(login.findViewById(R.id.Tv_getCode));
        assertEquals("手机号码格式不正确", lastToast());
        type(phone, "13800005678");
        Activity codePage = tapTo(login, R.id.Tv_getCode, LoginCode_Activity.class);
        String code = sms("13800005678", 3);
        assertTrue(toastIs("发送验证码成功!"));
        // The phone is masked to its first 3 and last 4 digits: 13800005678 shows as 138****5678.
        assertTrue(text(codePage, R.id.Tv_phoneinfo).startsWith("验证码已发送至138****5678"));
        Device.pass(1000);
        // After one second the countdown reads a two-digit number starting with 5.
        assertTrue(text(codePage, R.id.Tv_getCode).matches(" 重新获取5\\ds"));
        // With two digits the code is short, so the submit button rejects it on the screen itself
        // and the toast is there at once.
        typeCode(codePage, "12");
        tap(codePage.findViewById(R.id.login_submit_btn));
        assertEquals("请输入正确的验证码", lastToast());
        // A full wrong code logs in by itself through PhoneCodeFour.onComplete. The backend
        // refuses it and the session stays logged out.
        typeCode(codePage, wrong(code));
        assertTrue(toastIs("验证码错误"));
        assertTrue(SharedPreferenceTool.getExitLogin());
        typeCode(codePage, code);
        assertTrue(toastIs("登录成功!"));
        String token = SharedPreferenceTool.getToken();
        // The saved token maps to this phone's user on the backend.
        assertEquals(user("13800005678").userId, server.data.tokens.get(token));
        assertFalse(SharedPreferenceTool.getExitLogin());
        main = (MainActivity) next(codePage);
        tap(main.findViewById(R.id.tab_rb_d_main));
        assertEquals("用户5678", text(main, R.id.Tv_NickName));

        // the code-login page: another phone, its own 6-digit field and countdown
        Activity byCode = tapTo(login, R.id.Tv_codeLogin, LoginActivityByPhoneCode.class);
        EditText phone2 = byCode.findViewById(R.id.login_userphone_edittext);
        EditText code2 = byCode.findViewById(R.id.login_userpwd_edittext);
        // The phone field is prefilled with the last phone used.
        assertEquals("13800005678", phone2.getText().toString());
        type(phone2, "13900001234");
        tap(byCode.findViewById(R.id.Tv_Getcode));
        String sent = sms("13900001234", 3);
        assertTrue(toastIs("发送验证码成功!"));
        Device.pass(1000);
        assertTrue(text(byCode, R.id.Tv_Getcode).matches("\\(5\\d\\) 秒后可获取"));
        // Four of the six digits are caught on the screen, before any request is sent.
        type(code2, sent.substring(0, 4));
        tap(byCode.findViewById(R.id.login_submit_btn));
        assertEquals("请填写六位数验证码", lastToast());
        type(code2, sent);
        tap(byCode.findViewById(R.id.login_submit_btn));
        assertTrue(toastIs("登录成功!"));
        assertEquals("13900001234", SharedPreferenceTool.getPhone());
        main = (MainActivity) next(byCode);
        tap(main.findViewById(R.id.tab_rb_d_main));
        assertEquals("用户1234", text(main, R.id.Tv_NickName));
        // Sixty more seconds end the countdown, and the button reads 获取验证码 again.
        Device.pass(60000);
        assertEquals("获取验证码", text(byCode, R.id.Tv_Getcode));
    }

    @Test
    public void weChatIsNotInstalled() throws Exception {
        Activity byCode = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivityByPhoneCode.class).putExtra("type", "188"));
        // The test device has no WeChat app, so both the login icon and, further down, the
        // account's WeChat row only toast and start nothing.
        tap(byCode.findViewById(R.id.weixinimgBig));
        assertEquals("设备未安装微信", lastToast());
        assertNull(next(byCode));

        login("13800002222");
        Activity account = bindings(open(AccountManageActivity.class));
        assertEquals("138****2222", text(account, R.id.Tv_bindshouji));
        assertEquals("未绑定", text(account, R.id.Tv_wechat));
        tap(account.findViewById(R.id.Rl_wechat));
        assertEquals("设备未安装微信", lastToast());
        assertNull(next(account));
    }

    @Test
    public void forgottenAndSetPassword() throws Exception {
        login("13800003333");
        // forgotten: phone, then the 4-digit code opens the new-password step
        Activity byCode = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivityByPhoneCode.class).putExtra("type", "188"));
        // Forgotten password: phone page, then the 4-digit code page, then the new password.
        Activity phonePage = tapTo(byCode, R.id.Tv_forgetpwd, Login_ForGetPwd_Phone.class);
        tap(phonePage.findViewById(R.id.login_submit_btn));
        assertEquals("手机号码不能为空", lastToast());
        type(phonePage.findViewById(R.id.login_userphone_edittext), "13800003333");
        Activity codePage = tapTo(phonePage, R.id.login_submit_btn, Login_ForGetPwd_Code_Activity.class);
        String code = sms("13800003333", 2);
        assertTrue(toastIs("发送验证码成功!"));
        assertEquals("验证码已发送至138****3333，请在下方输框内输入4位 数字验证码", text(codePage, R.id.Tv_phoneinfo));
        typeCode(codePage, code);
        // No submit tap is needed: a full code in PhoneCode_ForGetPwd calls setPwd on the host,
        // which opens the new-password step.
        Activity newPwd = next(codePage);
        assertEquals(Login_ForGetPwd_SetPwd.class, newPwd.getClass());
        // The code field is hidden on this step because the code was already entered on the
        // previous page.
        assertEquals(View.GONE, newPwd.findViewById(R.id.Ll_code).getVisibility());
        type(newPwd.findViewById(R.id.Et_pwd), "abc123");
        type(newPwd.findViewById(R.id.Et_pwd2), "abc124");
        tap(newPwd.findViewById(R.id.Tv_submit));
        assertEquals("两次输入的密码不一致", lastToast());
        type(newPwd.findViewById(R.id.Et_pwd2), "abc123");
        tap(newPwd.findViewById(R.id.Tv_submit));
        assertTrue(toastIs("设置密码成功!"));
        assertTrue(newPwd.isFinishing());
        // The backend stores the password as a SHA-256 hex digest, which the sha256 helper
        // computes for comparison.
        assertEquals(sha256("abc123"), user("13800003333").passwordHash);

        // set: from account management, the logged-in phone, a code it asks for, the new password
        Activity account = open(AccountManageActivity.class);
        Activity setPwd = tapTo(account, R.id.Rl_setpwd, SetPwd_Activity.class);
        // The phone field is filled with the logged-in phone.
        assertEquals("13800003333", text(setPwd, R.id.Et_phone));
        tap(setPwd.findViewById(R.id.Tv_getCode));
        String code2 = sms("13800003333", 2);
        assertTrue(toastIs("发送验证码成功!"));
        // A wrong code with matching passwords makes sure that the code check alone causes the
        // refusal.
        type(setPwd.findViewById(R.id.Et_code), wrong(code2));
        type(setPwd.findViewById(R.id.Et_pwd), "xyz789");
        type(setPwd.findViewById(R.id.Et_pwd2), "xyz789");
        tap(setPwd.findViewById(R.id.Tv_submit));
        assertTrue(toastIs("验证码错误"));
        type(setPwd.findViewById(R.id.Et_code), code2);
        tap(setPwd.findViewById(R.id.Tv_submit));
        assertTrue(toastIs("设置密码成功!"));
        assertEquals(sha256("xyz789"), user("13800003333").passwordHash);
    }

    private static String sha256(String s) throws Exception {
        // Signum 1 keeps digests with a high first bit positive, and %064x pads with zeros so a
        // digest with leading zero bytes still has 64 hex digits.
        return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void logOutFromSettings() throws Exception {
        login("13800004444");
        String token = SharedPreferenceTool.getToken();
        MainActivity main = meTab();
        Activity settings = tapTo(main, R.id.Rl_setting, SettingActivity.class);
        assertEquals("退出登录", text(settings, R.id.Tv_login));
        tap(settings.findViewById(R.id.exitLogin_Rl));
        assertEquals("确定要退出登录吗?", ((TextView) Device.popup().findViewById(R.id.tv_dialog_title)).getText().toString());
        // Cancelling the dialog keeps the session.
        tap(Device.popup().findViewById(R.id.tv_cancel));
        assertFalse(SharedPreferenceTool.getExitLogin());
        tap(settings.findViewById(R.id.exitLogin_Rl));
        tap(Device.popup().findViewById(R.id.tv_sure));
        assertTrue(waitFor(settings::isFinishing));
        assertTrue(SharedPreferenceTool.getExitLogin());
        assertEquals("", SharedPreferenceTool.getToken());
        // Logging out clears the token both on the device and on the backend.
        assertFalse(server.data.tokens.containsKey(token));

        // every login-gated button leads to login again
        main = meTab();
        // The avatar, info row, orders and address all lead to LoginActivity while logged out.
        for (int id : new int[]{R.id.imgSmall, R.id.LL_info, R.id.Rl_order, R.id.Rladdress}) {
            tapTo(main, id, LoginActivity.class);
        }
        settings = tapTo(main, R.id.Rl_setting, SettingActivity.class);
        assertEquals("立即登录", text(settings, R.id.Tv_login));
        // Logged out, the settings row reads 立即登录 and leads to login, and so does the account row.
        tapTo(settings, R.id.exitLogin_Rl, LoginActivity.class);
        tapTo(settings, R.id.Rl_zhanghao, LoginActivity.class);
    }

    @Test
    public void accountBindingsAndAlipay() throws Exception {
        login("13800005555");
        Activity settings = tapTo(meTab(), R.id.Rl_setting, SettingActivity.class);
        Activity account = bindings(tapTo(settings, R.id.Rl_zhanghao, AccountManageActivity.class));
        assertEquals("138****5555", text(account, R.id.Tv_bindshouji));
        assertEquals("未绑定", text(account, R.id.Tv_wechat));
        assertEquals("未绑定", text(account, R.id.Tv_zfb));
        // Alipay's sign-in (a stand-in) answers as a user who authorised: the app binds the auth code it gives
        tap(account.findViewById(R.id.Rl_zfb));
        // The row text is the sign that the bind answer arrived; the toast is checked after it.
        assertTrue(waitFor(() -> "已绑定".equals(text(account, R.id.Tv_zfb))));
        assertEquals("绑定支付宝成功!", lastToast());
        assertTrue(user("13800005555").alipayUserId.startsWith("2088"));

        // another account, bound to both on the backend: tapping the bound rows starts nothing
        login("13800006666");
        // The backend's threads read server.data too, so edits from the test thread hold its lock.
        synchronized (server.data) {
            user("13800006666").unionId = "oUnion6666";
            user("13800006666").alipayUserId = "2088000000006666";
        }
        Activity account2 = bindings(open(AccountManageActivity.class));
        assertEquals("已绑定", text(account2, R.id.Tv_zfb));
        assertEquals("已绑定", text(account2, R.id.Tv_wechat));
        assertEquals("138****6666", text(account2, R.id.Tv_bindshouji));
        int toasts = ShadowToast.shownToastCount();
        tap(account2.findViewById(R.id.Rl_zfb));
        tap(account2.findViewById(R.id.Rl_wechat));
        // Device.waitFor is expected to give up after a second with no new toast, which shows that
        // taps on bound rows start nothing. The stored Alipay id stays as set.
        assertFalse(Device.waitFor(() -> ShadowToast.shownToastCount() > toasts, 1000));
        assertEquals("2088000000006666", user("13800006666").alipayUserId);
    }

    @Test
    public void bindAndChangePhone() throws Exception {
        // change: the bound phone, checked again, then the new one and its 4-digit code
        login("13800007777");
        Activity account = bindings(open(AccountManageActivity.class));
        assertEquals("138****7777", text(account, R.id.Tv_bindshouji));
        Activity bound = tapTo(account, R.id.Rl_bindshouji, BindUpdataPhone_Activity.class);
        assertEquals("已绑定的手机号: 138****7777", text(bound, R.id.Tv_Bindphone));
        Activity old = tapTo(bound, R.id.login_submit_btn, BindOldPhoneWrite_Activity.class);
        type(old.findViewById(R.id.login_userphone_edittext), "13911112222");
        tap(old.findViewById(R.id.login_submit_btn));
        // The phone typed must equal the bound phone before the change can go on.
        assertEquals("您输入的手机号与原手机号不匹配!", lastToast());
        type(old.findViewById(R.id.login_userphone_edittext), "13800007777");
        Activity write = tapTo(old, R.id.login_submit_btn, BindPhoneWritePhone_Activity.class);
        type(write.findViewById(R.id.login_userphone_edittext), "137");
        tap(write.findViewById(R.id.login_submit_btn));
        assertEquals("手机号码格式不正确", lastToast());
        type(write.findViewById(R.id.login_userphone_edittext), "13700007777");
        Activity codePage = tapTo(write, R.id.login_submit_btn, BindPhoneWritePhoneCode_Activity.class);
        // Binding codes use type 1.
        String code = sms("13700007777", 1);
        assertTrue(toastIs("发送验证码成功!"));
        assertEquals("验证码已发送至137****7777，请在下方输框内输入4位 数字验证码", text(codePage, R.id.Tv_myphone));
        typeCode(codePage, "12");
        tap(codePage.findViewById(R.id.login_submit_btn));
        assertEquals("请输入正确的验证码", lastToast());
        typeCode(codePage, wrong(code));
        assertTrue(toastIs("验证码错误"));
        typeCode(codePage, "");
        typeCode(codePage, code);
        assertTrue(toastIs("绑定成功!"));
        // After binding, the app opens SettingActivity, and the stored user id belongs to the user
        // that now owns the new phone.
        assertEquals(SettingActivity.class, next(codePage).getClass());
        assertEquals(SharedPreferenceTool.getuserId(), user("13700007777").userId);
        // the account shows the new phone at once, and 设置密码 sends its code there
        Activity changed = open(AccountManageActivity.class);
        // The new phone shows at once, and the password screen sends its type 2 code to it.
        assertEquals("137****7777", text(changed, R.id.Tv_bindshouji));
        Activity setPwd = tapTo(changed, R.id.Rl_setpwd, SetPwd_Activity.class);
        tap(setPwd.findViewById(R.id.Tv_getCode));
        sms("13700007777", 2);
        assertTrue(toastIs("发送验证码成功!"));

        // bind: an account with no phone on the backend (e.g. signed in by WeChat)
        login("13800008888");
        synchronized (server.data) {
            // With a blank phone on the backend, the row reads 未绑定 and leads straight to
            // BindPhoneWritePhone_Activity, skipping the old-phone check.
            user("13800008888").phone = "";
        }
        Activity account2 = bindings(open(AccountManageActivity.class));
        assertEquals("未绑定", text(account2, R.id.Tv_bindshouji));
        Activity write2 = tapTo(account2, R.id.Rl_bindshouji, BindPhoneWritePhone_Activity.class);
        type(write2.findViewById(R.id.login_userphone_edittext), "13600008888");
        Activity codePage2 = tapTo(write2, R.id.login_submit_btn, BindPhoneWritePhoneCode_Activity.class);
        String code2 = sms("13600008888", 1);
        assertTrue(toastIs("发送验证码成功!"));
        typeCode(codePage2, code2);
        assertTrue(toastIs("绑定成功!"));
        assertEquals(SharedPreferenceTool.getuserId(), user("13600008888").userId);
    }

    /** A solid picture of one colour, as the device's camera or gallery gives it. */
    private static Bitmap picture(int color) {
        // A 200 by 160 bitmap of one colour, so colour() can tell the uploads apart by their
        // centre pixel.
        Bitmap bitmap = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static File save(Bitmap bitmap, File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and the file keeps the exact
            // colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Waits until Glide has put a picture from the backend into the view in place of the one it showed: its
     * corner transform makes a bitmap of the view's size (the placeholders are resources of their own size).
     */
    private boolean shows(ImageView view, Drawable before) throws InterruptedException {
        return waitFor(() -> view.getDrawable() != before && view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == view.getLayoutParams().width);
    }

    /** The colour in the middle of an uploaded picture, as the server holds it. */
    private int colour(String key) throws Exception {
        BufferedImage image;
        synchronized (server.data) {
            image = ImageIO.read(new ByteArrayInputStream(server.data.objects.get(key)));
        }
        int rgb = image.getRGB(image.getWidth() / 2, image.getHeight() / 2);
        // a JPEG's colours are near the original's
        int r = (rgb >> 16 & 0xff) > 0x80 ? 0xff : 0, g = (rgb >> 8 & 0xff) > 0x80 ? 0xff : 0, b = (rgb & 0xff) > 0x80 ? 0xff : 0;
        return Color.rgb(r, g, b);
    }

    /**
     * The device's media scanner, as far as the camera needs it: the framework names a file:// camera output
     * (target SDK 29) by a content uri it scans in. The camera then writes the photo to that file.
     */
    public static class MediaScanner extends ContentProvider {
        /**
         * The path from the last call; the camera test writes its photo to this file.
         */
        static String scanned;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            scanned = arg;
            Bundle out = new Bundle();
            // Every call answers with the same content uri, whatever path it was given.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private void grantCameraAndStorage() {
        // Granted through Robolectric's shadow, so the app's permission checks pass without a
        // system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private String avatarObject(String phone) throws InterruptedException {
        ShopData.User u = user(phone);
        String before = u.avatar;
        // Waits until the backend's avatar differs from the one before, then checks that an
        // uploaded object exists under that key.
        assertTrue("avatar saved", waitFor(() -> !u.avatar.equals(before)));
        synchronized (server.data) {
            assertTrue(server.data.objects.containsKey(u.avatar));
        }
        return u.avatar;
    }

    @Test
    public void changeAvatarFromMeTab() throws Exception {
        login("13800001010");
        grantCameraAndStorage();
        // Saved before the picker opens, so the picker's grid lists exactly this one picture.
        save(picture(Color.RED), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "red.png"));
        MainActivity main = meTab();
        ImageView avatar = main.findViewById(R.id.imgSmall);

        // from the gallery: the picker lists the device's pictures, the chosen one is cropped, compressed and uploaded
        tap(avatar);
        tap(Device.popup().findViewById(R.id.item_popupwindows_Photo));
        Activity picker = next(main);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        assertEquals(1, grid.getAdapter().getCount());
        // performItemClick picks position 0 without needing a row view.
        grid.performItemClick(null, 0, 0);
        Drawable placeholder = avatar.getDrawable();
        String key = avatarObject("13800001010");
        assertEquals(Color.RED, colour(key));
        // The saved avatar URL is the backend base URL, a slash, and the object key.
        assertTrue(waitFor(() -> SharedPreferenceTool.getuserAvatar().equals(server.baseUrl() + "/" + key)));
        assertTrue(shows(avatar, placeholder));

        // from the camera: the picker asks the device's camera for a photo
        tap(avatar);
        tap(Device.popup().findViewById(R.id.item_popupwindows_camera));
        picker = next(main);
        // The picker asks the camera for a result, and the test answers with a small bitmap in the
        // "data" extra.
        Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Drawable red = avatar.getDrawable();
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture(Color.BLUE)));
        String key2 = avatarObject("13800001010");
        // Each upload gets a new key.
        assertNotEquals(key, key2);
        assertEquals(Color.BLUE, colour(key2));
        assertTrue(shows(avatar, red));
        assertEquals(server.baseUrl() + "/" + key2, SharedPreferenceTool.getuserAvatar());

        // the upload is refused, the session having ended on the server: the spinner closes
        server.data.tokens.clear();
        tap(avatar);
        tap(Device.popup().findViewById(R.id.item_popupwindows_camera));
        picker = next(main);
        camera = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture(Color.GREEN)));
        assertTrue(waitFor(() -> "登录已失效，请重新登录".equals(lastToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void changeAvatarFromProfile() throws Exception {
        login("13800002020");
        grantCameraAndStorage();
        Activity info = tapTo(meTab(), R.id.LL_mycenter, PersonalInfoActivity.class);
        // Waits until the profile has loaded from the backend.
        assertTrue(waitFor(() -> text(info, R.id.Tv_userId).equals(user("13800002020").userId)));
        ImageView avatar = info.findViewById(R.id.img_edit);
        Drawable placeholder = avatar.getDrawable();
        // The update icon stays hidden until an avatar has been set on this page.
        assertEquals(View.GONE, info.findViewById(R.id.Img_updateIcon).getVisibility());

        // from the album: pick, crop, upload under the token's folder, save as the avatar
        tap(avatar);
        settle();
        tap(Device.popup().findViewById(R.id.item_popupwindows_Photo));
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File green = save(picture(Color.GREEN), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "green.png"));
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(green)));
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Uri.fromFile(green), crop.intent.getData());
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture(Color.GREEN)));
        String key = avatarObject("13800002020");
        // Uploads from this page are stored under keys that start with upload/IMG_.
        assertTrue(key.startsWith("upload/IMG_"));
        assertEquals(Color.GREEN, colour(key));
        assertTrue(shows(avatar, placeholder));
        assertEquals(View.VISIBLE, info.findViewById(R.id.Img_updateIcon).getVisibility());

        // from the camera: the photo it writes to the given file, then the same crop
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        tap(avatar);
        settle();
        tap(Device.popup().findViewById(R.id.item_popupwindows_camera));
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The photo is written to the scanned path before the camera reports success with no data,
        // because the app reads the picture from that file.
        File photo = save(picture(Color.YELLOW), new File(MediaScanner.scanned));
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Uri.fromFile(photo), crop.intent.getData());
        Drawable first = avatar.getDrawable();
        // Without the pause, two uploads in the same second could get the same key, and
        // avatarObject would not see a change.
        Thread.sleep(1000); // the app names the cropped picture by the second
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture(Color.YELLOW)));
        String key2 = avatarObject("13800002020");
        assertEquals(Color.YELLOW, colour(key2));
        assertTrue(shows(avatar, first));
        assertEquals(server.baseUrl() + "/" + key2, SharedPreferenceTool.getuserAvatar());
    }

    @Test
    public void editProfile() throws Exception {
        login("13800003030");
        grantCameraAndStorage();
        Activity info = tapTo(meTab(), R.id.LL_mycenter, PersonalInfoActivity.class);
        // Waits until the profile has loaded; the empty fields show their prompts.
        assertTrue(waitFor(() -> text(info, R.id.Tv_NickName).equals("用户3030")));
        assertEquals("请选择性别", text(info, R.id.Tv_sex));
        assertEquals("请选择生日", text(info, R.id.Tv_birthday));
        assertEquals("请选择地区", text(info, R.id.Tv_address));
        ShopData.User u = user("13800003030");

        for (String day : new String[]{"1990-05-01", "2001-12-31"}) {
            tap(info.findViewById(R.id.Rl_birthday));
            View wheels = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            String[] ymd = day.split("-");
            ViewGroup row = (ViewGroup) find(wheels, NumberPicker.class).getParent();
            // The first three NumberPickers in the dialog's row are year, month and day.
            for (int i = 0; i < 3; i++) ((NumberPicker) row.getChildAt(i)).setValue(Integer.parseInt(ymd[i]));
            tap(withText(wheels, "完成"));
            assertTrue(waitFor(() -> u.birthday.equals(day)));
            assertTrue(waitFor(() -> text(info, R.id.Tv_birthday).equals(day)));
        }
        // The backend stores 男 as "1" and 女 as "0".
        String[][] sexes = {{"男", "1"}, {"女", "0"}};
        for (String[] sex : sexes) {
            tap(info.findViewById(R.id.Rl_sex));
            tap(withText(Device.popup(), sex[0]));
            assertTrue(waitFor(() -> u.sex.equals(sex[1])));
            settle();
            assertEquals(sex[0], text(info, R.id.Tv_sex));
        }
        // Each entry holds the province, city and district to tap, the district id the backend
        // must store, and the text shown. For Beijing the city is not repeated, so it shows
        // 北京市朝阳区.
        String[][] areas = {{"广东省", "深圳市", "南山区", "440305", "广东省深圳市南山区"}, {"北京市", "北京市", "朝阳区", "110105", "北京市朝阳区"}};
        for (String[] area : areas) {
            tap(info.findViewById(R.id.Rl_address));
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // it opens on the last pick; its first tab goes back to the provinces
            tap(((ViewGroup) ((ViewGroup) find(picker, RecyclerView.class).getParent()).getChildAt(0)).getChildAt(0));
            for (int level = 0; level < 3; level++) {
                RecyclerView list = find(picker, RecyclerView.class);
                TextView row = withText(list, area[level]);
                // Taps whichever of the text and its parent is the list's direct child.
                tap((View) row.getParent() == list ? row : (View) row.getParent());
            }
            assertTrue(waitFor(() -> u.disId.equals(area[3])));
            assertTrue(waitFor(() -> text(info, R.id.Tv_address).equals(area[4])));
        }

        Activity nick = tapTo(info, R.id.Rl_NickName, SetNickName_Activity.class);
        EditText name = nick.findViewById(R.id.nickName_content_Et);
        assertEquals("用户3030", name.getText().toString());
        // The counter shows length over 18: "用户3030" has 6 characters, and "改装达人" later gives
        // 4/18.
        assertEquals("6/18", text(nick, R.id.Tv_count));
        // A lone space is refused as empty content.
        type(name, " ");
        tap(nick.findViewById(R.id.tv_right_add));
        assertEquals("内容不能为空", lastToast());
        type(name, "改装达人");
        assertEquals("4/18", text(nick, R.id.Tv_count));
        tap(nick.findViewById(R.id.tv_right_add));
        assertTrue(waitFor(nick::isFinishing));
        assertEquals("改装达人", u.nickName);

        String about = "周末玩越野，也喜欢露营和自驾游，欢迎交流改装心得";
        Activity intro = tapTo(info, R.id.Rl_jianjie, SetJianJie_Activity.class);
        type(intro.findViewById(R.id.nickName_content_Et), about);
        // The introduction counter shows its length over 500.
        assertEquals(about.length() + "/500", text(intro, R.id.Tv_count));
        tap(intro.findViewById(R.id.tv_right_add));
        assertTrue(waitFor(intro::isFinishing));
        assertEquals(about, u.introduce);

        // all of it again from the backend
        Activity reload = open(PersonalInfoActivity.class);
        assertTrue(waitFor(() -> text(reload, R.id.Tv_address).equals("北京市朝阳区")));
        assertEquals("改装达人", text(reload, R.id.Tv_NickName));
        assertEquals("女", text(reload, R.id.Tv_sex));
        assertEquals("2001-12-31", text(reload, R.id.Tv_birthday));
        assertEquals(about, text(reload, R.id.Tv_jianjie));
        Activity intro2 = tapTo(reload, R.id.Rl_jianjie, SetJianJie_Activity.class);
        assertEquals(about.length() + "/500", text(intro2, R.id.Tv_count));
    }

    @Test
    public void futureBirthdayAndLogoutWithoutNetwork() throws Exception {
        login("13800004040");
        Activity info = open(PersonalInfoActivity.class);
        assertTrue(waitFor(() -> text(info, R.id.Tv_NickName).equals("用户4040")));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The year wheel ends at this year, so tomorrow can be picked only when it falls in the
        // same year; on the last day of the year this part is skipped.
        if (tomorrow.get(Calendar.YEAR) == Tool.getYear()) { // the wheels end with this year
            tap(info.findViewById(R.id.Rl_birthday));
            View wheels = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ViewGroup row = (ViewGroup) find(wheels, NumberPicker.class).getParent();
            int[] day = {tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH)};
            for (int i = 0; i < 3; i++) ((NumberPicker) row.getChildAt(i)).setValue(day[i]);
            tap(withText(wheels, "完成"));
            assertEquals("日期须位于当前日期之前", lastToast());
            assertEquals("请选择生日", text(info, R.id.Tv_birthday));
            // The refused date never reaches the backend, whose birthday stays empty.
            assertEquals("", user("13800004040").birthday);
        }

        // the backend out of reach: the session stays
        Activity settings = open(SettingActivity.class);
        // With the backend stopped, the logout request fails: the app toasts a network error,
        // settings stays open, and the token is kept.
        server.stop();
        tap(settings.findViewById(R.id.exitLogin_Rl));
        tap(Device.popup().findViewById(R.id.tv_sure));
        assertTrue(toastIs("网络请求失败，请稍后重试"));
        assertFalse(settings.isFinishing());
        assertFalse(SharedPreferenceTool.getExitLogin());
        assertFalse(SharedPreferenceTool.getToken().isEmpty());
    }
}
