/*
 * Checks the JSBridge calls that talk to the app's servers through GameTest's mocks: sign-in
 * verification, game version, pay list and equipment recycling, plus APIData's MD5 helper. Each
 * test registers a reply, makes the call and reads the posted form with request. It then waits for
 * what the app hands on: a script in the game (logged under ConchJNI), a toast, a log line or the
 * static MainActivity.oUser_id.
 */
package com.cytania.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;
import com.wsdg.guopan.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import sdk.utils.gamedata.APIData;

public class ServerJobsTest extends GameTest {
    private static final String LOGIN = "/api/sdk/partner/verify/login";

    /**
     * Returns the form the login server received, waiting for it through request.
     */
    private String signIn(String reply) {
        reply(LOGIN, reply);
        JSBridge.doLogin("");
        return request(LOGIN).getBody().readUtf8();
    }

    @Test
    public void signInSendsTheChannelTokenAndKeepsTheVerifiedUser() {
        // The form carries this channel user's token, so it is set before signIn.
        User.getInstance().setLoginUser(new UserInfo("tok-1"));

        // appId 10086 is the app id from configs, the same value AppStartTest checks.
        assertEquals("token=tok-1&appId=10086", signIn("{\"code\":0,\"data\":{\"user_id\":\"9001\"}}"));
        // The app hands the verified id to the game as a showAlert script; waiting for it means
        // the reply has been handled.
        awaitThat(() -> logs("ConchJNI").contains("showAlert('9001')"));
        assertTrue(logs("ConchJNI").contains("RunJS showAlert('9001')"));
        assertEquals("9001", MainActivity.oUser_id);
    }

    @Test
    public void signInRepliesThatAreRefusedOrUnreadableAreToasted() {
        User.getInstance().setLoginUser(new UserInfo("tok-1"));

        // A non-zero code toasts the server's msg.
        signIn("{\"code\":2,\"msg\":\"token expired\"}");
        awaitThat(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("token expired", ShadowToast.getTextOfLatestToast());

        signIn("{\"msg\":\"no code\"}");
        // Waits for the toast to change, since the previous one is still the latest.
        awaitThat(() -> !"token expired".equals(ShadowToast.getTextOfLatestToast()));
        // A reply with no code shows the app's own parse-error string, not the reply's msg.
        assertEquals(activity.getString(R.string.http_data_explain_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gameVersionSendsTheChannelAndGivesTheReplyToTheGame() {
        reply("/api/channel/version", "{\"version\":\"1.2.3\"}");
        JSBridge.doGetGameVersion();

        // 102 is the channel ID from configs.
        assertEquals("channelId=102", request("/api/channel/version").getBody().readUtf8());
        awaitThat(() -> logs("ConchJNI").contains("setVersion"));
        assertTrue(logs("ConchJNI").contains("RunJS setVersion('{\"version\":\"1.2.3\"}')"));
    }

    @Test
    public void payListPostsTheValueAndGivesTheReplyToTheGame() {
        reply("/paylist", "{\"items\":[6,30]}");
        // The pay list is posted to whatever url the game gives, with value as the body unchanged;
        // localhost on the default port 80 reaches the http mock.
        JSBridge.getPayList("{\"url\":\"http://localhost/paylist\",\"value\":\"channel=102\"}");

        assertEquals("channel=102", request("/paylist").getBody().readUtf8());
        assertTrue(logs("ConchJNI").contains("RunJS getpaylist({\"items\":[6,30]})"));
    }

    @Test
    public void recycleSendsTheSignedEquipmentOfTheSignedInUser() throws Exception {
        User.getInstance().setLoginUser(new UserInfo("tok-1"));
        // Signs in first, because the recycle form carries the verified user_id.
        signIn("{\"code\":0,\"data\":{\"user_id\":\"9001\"}}");
        awaitThat(() -> "9001".equals(MainActivity.oUser_id));
        reply("/sdk/api/recovery", "{\"code\":\"0\",\"msg\":\"ok\"}");

        JSBridge.doRecycleEquipment("55", "3");
        String body = request("/sdk/api/recovery").getBody().readUtf8();
        // Pulls out the 10-digit timestamp in seconds that the app chose, so the expected body can
        // be rebuilt around it.
        String time = body.replaceAll(".*timestamp=(\\d{10})&.*", "$1");
        // The sign is the MD5 of the URL-encoded id, user_id, timestamp and the word recovery, for
        // example 55, 9001 and the time; the body lists the fields in a different order than the
        // sign uses.
        assertEquals("id=55&timestamp=" + time + "&user_id=9001&quality_id=3&sign="
                + md5(URLEncoder.encode("559001" + time + "recovery", "UTF-8")), body);
        awaitThat(() -> logs("LogUtils").contains("doRecycleEquipment"));
        assertTrue(logs("LogUtils").contains("JUGameSDK-doRecycleEquipment {\"code\":\"0\",\"msg\":\"ok\"}"));
    }

    @Test
    public void recycleWithNoServerShowsTheNetworkError() throws Exception {
        // With the http server down the connection is refused, and the app toasts its
        // network-error string.
        http.shutdown();
        JSBridge.doRecycleEquipment("55", "3");

        awaitThat(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.http_network_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void md5IsLowerCaseHexWithLeadingZerosAndEmptyForBlankText() {
        // abc checks the usual digest; a blank string gives empty text instead of a digest.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", APIData.getMD5ForString("abc"));
        assertEquals("", APIData.getMD5ForString(" "));
    }

}
