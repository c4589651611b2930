/*
 * Checks JSBridge's pay, role and logout calls from end to end. Orders are posted to the order
 * server through GameTest's mock. What reaches the QuickSDK layer is read back from the lines
 * logged under the QuickSDK tag. ROLE and ORDER are the JSON the game passes, and the tests use
 * replace to drop or change one field.
 */
package com.cytania.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class PayJobsTest extends GameTest {
    private static final String ROLE = "{\"serverId\":\"s1\",\"serverName\":\"一区\",\"userRoleName\":\"勇者\","
            + "\"userRoleId\":\"r7\",\"userRoleLevel\":\"12\",\"vipLevel\":\"3\",\"isCreateRole\":false}";
    /**
     * amount 6 becomes balance=6.0 in the signed form and amount=6.0 in the pay call, so the app
     * reads it as a floating-point number.
     */
    private static final String ORDER = "{\"subject\":\"60钻石\",\"amount\":6,\"callbackUrl\":\"http://cb.example\","
            + "\"userServer\":\"一区\",\"userRoleName\":\"勇者\",\"goodsId\":7}";

    /**
     * UTF-8, to match the extras that the direct pay builds from non-ASCII names.
     */
    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void orderServerGivesTheOrderIdThatIsPaidWithTheReportedRole() throws Exception {
        // The role is reported first because the pay call takes the server ID and role ID from the
        // last reported role, which ORDER lacks.
        JSBridge.doRole(ROLE);
        reply("/api/bxlc/order", "{\"code\":1,\"data\":\"ORD-42\"}");
        JSBridge.doPay(ORDER);

        // The fields in the order the app adds them.
        String fields = "channel=guopan&package=com.wsdg.guopan&serverName=一区&roleName=勇者&balance=6.0"
                + "&productName=60钻石&platform=android";
        // The expected sign: the fields joined without encoding, the pay key appended, the whole
        // URL-encoded, then the MD5 as lower-case hex.
        String sign = md5(URLEncoder.encode(fields + "YOUR_PAY_KEY", "UTF-8"));
        assertEquals(fields + "&sign=" + sign,
                java.net.URLDecoder.decode(request("/api/bxlc/order").getBody().readUtf8(), "UTF-8"));
        awaitThat(() -> logs("QuickSDK").contains("pay "));
        String pay = logs("QuickSDK");
        // This path sends goodsID 101, not ORDER's goodsId 7; compare the direct pay test, which
        // passes 7 through.
        assertTrue(pay, pay.contains("pay cpOrderID=ORD-42 count=1 goodsName=60钻石 amount=6.0 goodsID=101"));
        assertTrue(pay, pay.contains("role serverID=s1 serverName=一区 gameRoleName=勇者 gameRoleID=r7"));
    }

    @Test
    public void orderServerRefusalIsToastedAndNothingIsPaid() {
        // code 0 is a refusal, while code 1 carries the order id in data.
        reply("/api/bxlc/order", "{\"code\":0,\"msg\":\"closed\"}");
        JSBridge.doPay(ORDER);

        // Waits until the order has reached the server, so the toast check does not come too
        // early.
        request("/api/bxlc/order");
        awaitThat(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("创建订单失败", ShadowToast.getTextOfLatestToast());
        assertFalse(logs("QuickSDK").contains("pay "));
    }

    @Test
    public void orderMissingItsAmountIsNotSentToTheOrderServer() {
        reply("/api/bxlc/order", "{\"code\":1,\"data\":\"ORD-43\"}");
        // Without amount the order stops before any POST, and payPOST is the log line that marks a
        // send.
        JSBridge.doPay(ORDER.replace("\"amount\":6,", ""));

        assertFalse(logs("LogUtils").contains("payPOST"));
    }

    @Test
    public void directPayHandsAFreshOrderWithGoodsIdAndBase64Extras() {
        JSBridge.doPayDirect(ORDER);
        // Idled once, so that anything the direct pay posted to the main thread has run.
        shadowOf(Looper.getMainLooper()).idle();

        String pay = logs("QuickSDK");
        // The order id is made on the device as 32 lower-case hex characters.
        assertTrue(pay, pay.matches("(?s).*pay cpOrderID=[0-9a-f]{32} .*goodsID=7 .*"));
        // The extras join role name, goodsId, server name and subject with '|', with each text
        // part Base64-encoded.
        assertTrue(pay, pay.contains("extrasParams=" + base64("勇者") + "|7|" + base64("一区") + "|" + base64("60钻石")));
    }

    @Test
    public void roleIsReportedUnlessItsIdIsZeroOrItSaysNotWhetherItIsNew() {
        // replace changes only isCreateRole, the only false in ROLE.
        JSBridge.doRole(ROLE.replace("false", "true"));
        assertTrue(logs("QuickSDK").contains("setGameRoleInfo serverID=s1 serverName=一区 gameRoleName=勇者"
                + " gameRoleID=r7 gameUserLevel=12 vipLevel=3 "));
        assertTrue(logs("QuickSDK").contains("isCreate=true"));

        // split gives one part more than there are reports, for example 2 parts for 1 report;
        // equal counts afterwards mean neither bad role was reported.
        int reports = logs("QuickSDK").split("setGameRoleInfo").length;
        JSBridge.doRole(ROLE.replace("r7", "0"));
        JSBridge.doRole(ROLE.replace(",\"isCreateRole\":false", ""));
        assertEquals(reports, logs("QuickSDK").split("setGameRoleInfo").length);
    }

    @Test
    public void logoutAsksAndConfirmingClosesTheGame() {
        JSBridge.doLogout("");
        // The logout is posted to the main thread, so the looper must run before a dialog exists.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出", shadowOf(dialog).getTitle().toString());
        assertEquals("是否退出游戏?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The activity finishes only after the main looper runs the confirmation.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
