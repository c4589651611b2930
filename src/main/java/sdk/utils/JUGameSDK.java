/*
 * Bridges the game's script layer to the QuickSDK channel SDK and to the game's HTTP servers
 * through one process-wide instance. Script calls arrive as JSON strings in the do* methods.
 * Network replies come back on HttpRequest callbacks and are packed into Message objects, keyed by
 * a HANDLER_MSG_* value or a GAME_POST_TYPE result code. A main-thread Handler then runs script
 * through ConchJNI, shows toasts or opens the update dialog. Purchases take two paths:
 * doPay(String) asks the order server for an order ID before paying, while doPay(String, callback)
 * makes its own. Both read the roleInfo that doRole fills, and getInstance returns null until init
 * has run.
 */
package sdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;

import com.branefen.other.baseokhttp.HttpRequest;
import com.branefen.other.baseokhttp.listener.BeanResponseListener;
import com.branefen.other.baseokhttp.listener.JsonResponseListener;
import com.branefen.other.baseokhttp.util.JsonMap;
import com.branefen.other.baseokhttp.util.Parameter;
import com.branefen.other.toastutils.ToastUtils;
import com.branefen.other.utilcode.util.AppUtils;
import com.branefen.other.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.cytania.game.JSBridge;
import com.cytania.game.MainActivity;
import com.wsdg.guopan.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import layaair.game.browser.ConchJNI;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.utils.gamecall.JUGameSDKCallback;
import sdk.utils.gamedata.APIData;
import sdk.utils.gamedata.APIUrl;
import sdk.utils.gamedata.LoginInfo;
import sdk.utils.gamedata.RecoveryBean;
import sdk.utils.gamedata.UpdateBean;
import sdk.utils.gameui.DialogUpdate;

/**
 * Holds the single instance reached through init and getInstance; the handler and the shared role
 * and order state live on that instance.
 */
public class JUGameSDK {
    private static final String TAG = "JUGameSDK";

    /**
     * Replaced on every init call, even when the instance already exists.
     */
    private static Application app;

    /**
     * Raw JSON from the last one-argument doPay, stored before parsing, so it is kept even when
     * parsing fails.
     */
    private String cPayRes;

    /**
     * Message.what values for replies sent to handler; GAME_POST_TYPE result codes share the same
     * field, and because these branches are tested first a colliding code would be taken as one of
     * these.
     */
    private static final int HANDLER_MSG_PAY = 20000;
    private static final int HANDLER_MSG_UPDATE = 20001;
    private static final int HANDLER_MSG_LOGIN = 20002;
    private static final int HANDLER_MSG_SJ_INFO = 20003;

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread the HTTP
     * callback used.
     */
    private Handler handler;

    private static final Object INSTANCE_LOCK = new Object();
    /**
     * Created once under INSTANCE_LOCK in init and never replaced afterwards.
     */
    private static JUGameSDK instance;

    /**
     * Starts true and is set false by the first doRole whose JSON parses.
     */
    private boolean roleFirst = true;

    private String infoRes;

    /**
     * Shared role state: doRole fills it field by field and both payment paths pass it to
     * Payment.pay, so a purchase made before any doRole sends a freshly constructed GameRoleInfo.
     */
    GameRoleInfo roleInfo = new GameRoleInfo();

    /**
     * Built by the one-argument doPay and completed by sendPay once the order server replies; a
     * second doPay before that reply replaces it, and the first order ID then goes into the newer
     * order.
     */
    private OrderInfo orderInfo;

    /**
     * The outer null check skips the lock once the instance exists; the inner one stops two racing
     * callers from each building an instance.
     */
    public static void init(Application application, String unused) {
        app = application;

        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new JUGameSDK(application, unused);
                }
            }
        }
    }

    /**
     * Returns null after logging an error when init has not run, so callers get no exception and
     * must check the result themselves.
     */
    public static JUGameSDK getInstance() {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    LogUtils.e(TAG, "getSDKInstance---" + "未初始化,请先初始化");
                }
            }
        }
        return instance;
    }

    /**
     * Only builds the main-thread handler; the channel notifiers and the update request are set up
     * later by doInit.
     */
    public JUGameSDK(Application application, String unused) {
        LogUtils.e(TAG, "initSDK---start");

        // Dispatches on msg.what. The HANDLER_MSG_* cases check arg1 for success and otherwise
        // toast obj as text, while the GAME_POST_TYPE cases always treat obj as a JsonMap.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == HANDLER_MSG_PAY) {
                    try {
                        if (msg.arg1 == APIData.POST_CODE_SUCCESSFUL) {
                            // For pay replies, obj is the order ID string that postPay took from
                            // the server's data field.
                            String order = (String) msg.obj;
                            sendPay(order);
                        } else {
                            ToastUtils.show(msg.obj.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (msg.what == HANDLER_MSG_LOGIN) {
                    try {
                        if (msg.arg1 == APIData.POST_CODE_SUCCESSFUL) {
                            LoginInfo loginInfo = (LoginInfo) msg.obj;
                            // Stores the server user ID where doRecycleEquipment later reads it,
                            // then passes the same ID as a quoted string to the page's showAlert
                            // function.
                            MainActivity.oUser_id = loginInfo.getData().getUser_id();
                            ConchJNI.RunJS("showAlert('" + loginInfo.getData().getUser_id() + "')");
                        } else {
                            ToastUtils.show(msg.obj.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (msg.what == HANDLER_MSG_SJ_INFO) {
                    try {
                        if (msg.arg1 == APIData.POST_CODE_SUCCESSFUL) {
                            JsonMap main = (JsonMap) msg.obj;
                        } else {
                            ToastUtils.show(msg.obj.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (msg.what == APIUrl.GAME_POST_TYPE.GAME_VERSION.getPostResCode()) {
                    JsonMap main = (JsonMap) msg.obj;
                    try {
                        // The whole JSON reply is passed as one single-quoted string to
                        // setVersion.
                        ConchJNI.RunJS("setVersion('" + main.toString() + "')");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (msg.what == APIUrl.GAME_POST_TYPE.UPDATE.getPostResCode()) {
                    try {
                        // The JsonMap is turned back into text and parsed by Gson into UpdateBean;
                        // the dialog opens on the main activity with no callback.
                        doApkUpdate(JSBridge.mMainActivity, new Gson().fromJson(msg.obj.toString(), UpdateBean.class), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

    }

    // Registers what the jobs need of the channel SDK, then asks the update server.
    public void doInit() {
        // A successful channel login hands its token to postLogin, whose reply reaches the
        // HANDLER_MSG_LOGIN branch; doLogin depends on this notifier to carry the flow past the
        // channel screen.
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                postLogin(JSBridge.mMainActivity, userInfo.getToken());
            }

            @Override
            public void onFailed(String message, String trace) {
                LogUtils.e(TAG, "login failed:" + message);
            }
        });
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // A confirmed channel exit finishes the main activity.
                JSBridge.mMainActivity.finish();
            }
        });
        // The update check runs on every doInit; its reply reaches the UPDATE branch of handler,
        // which opens DialogUpdate.
        gamePost(JSBridge.mMainActivity, APIUrl.GAME_POST_TYPE.UPDATE);
    }

    /**
     * Login always runs on JSBridge.mMainActivity rather than on the activity argument, and is
     * posted to JSBridge.m_Handler. Its result comes back through the login notifier set in
     * doInit.
     */
    public void doLogin(Activity activity) {
        LogUtils.e(TAG, "doLogin:");
        JSBridge.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                User.getInstance().login(JSBridge.mMainActivity);
            }
        });
    }

    /**
     * First payment path. It expects JSON with subject, amount and callbackUrl; bad JSON or a
     * missing key ends the call after a log, and no order is requested. Example:
     * {"subject":"Gems","amount":6} plus a callbackUrl gives count 1, name and description "Gems",
     * amount 6.0 and goods ID "101".
     */
    public void doPay(String res) {
        LogUtils.e(TAG, "doPay:" + res);
        cPayRes = res;

        try {
            JSONObject jsonObject = new JSONObject(res);
            orderInfo = new OrderInfo();
            orderInfo.setCount(1);
            orderInfo.setGoodsName(jsonObject.getString("subject"));
            orderInfo.setAmount(jsonObject.getDouble("amount"));
            // The goods ID is fixed here, unlike the two-argument doPay, which reads goodsId from
            // the JSON.
            orderInfo.setGoodsID("101");
            orderInfo.setGoodsDesc(jsonObject.getString("subject"));
            orderInfo.setCallbackUrl(jsonObject.getString("callbackUrl"));
            orderInfo.setExtrasParams(res);
        } catch (Exception e) {
            LogUtils.e("0", "=========-Exception-------");
            return;
        }
        // Called only after orderInfo is built, because sendPay later writes the server's order ID
        // into that object.
        postPay(JSBridge.mMainActivity, res);
    }

    //    生成订单信息
    private void postPay(Context context, String cRes) {
        String url = "https://pay.example/api/bxlc/order";//请求地址
        // Posts parameters built from the raw pay JSON. A reply with code 1 forwards its data
        // string to handler as the order ID; any other code only shows a toast and sends nothing,
        // so sendPay never runs.
        HttpRequest.POST(context, url, APIData.payPOSTPar(cRes), new JsonResponseListener() {
            public void onResponse(JsonMap main, Exception e) {
                try {
                    if (e == null) {
                        LogUtils.e("JUGameSDK-postPay", main.toString());
                        Message message = new Message();
                        message.what = HANDLER_MSG_PAY;
                        if (main.getInt("code") == 1) {
                            message.arg1 = APIData.POST_CODE_SUCCESSFUL;
                            message.obj = main.getString("data");
                        } else {
                            ToastUtils.show("创建订单失败");
                            return;
                        }
                        handler.sendMessage(message);
                    } else {
                        // A non-null e means the request itself failed; a reply that cannot be
                        // read, such as one missing code or data, falls into the catch and shows
                        // the parse-error text.
                        ToastUtils.show(context.getString(R.string.http_network_error));
                    }
                } catch (Exception ex) {
                    ToastUtils.show(context.getString(R.string.http_data_explain_error));
                }
            }
        });
    }


    /**
     * Runs on the main thread from handler; it completes orderInfo with the server's order ID and
     * starts the channel payment with the current roleInfo.
     */
    private void sendPay(String order) {
        try {
            LogUtils.e("order", order);
            orderInfo.setCpOrderID(order);

            // The runnable reads orderInfo and roleInfo when it runs on JSBridge.m_Handler, not
            // when it is posted, so a doRole that runs in between changes the role sent.
            JSBridge.m_Handler.post(new Runnable() {
                @Override
                public void run() {
                    Payment.getInstance().pay(JSBridge.mMainActivity, orderInfo, roleInfo);
                }
            });

        } catch (Exception e) {
            LogUtils.e("0", "=========-Exception-------");
        }
    }

    /**
     * Second payment path. It makes its own order ID, so no order server is asked, and it needs
     * goodsId, userRoleName and userServer as well as subject, amount and callbackUrl. Any failure
     * only logs, and gameSDKCallback is not called.
     */
    public void doPay(String res, final JUGameSDKCallback gameSDKCallback) {
        LogUtils.e(TAG, "doPay:" + res);

        try {
            JSONObject jsonObject = new JSONObject(res); //解析json

            final OrderInfo orderInfo = new OrderInfo();
            // A 36-character UUID loses its four hyphens and becomes a 32-character hex order ID.
            orderInfo.setCpOrderID(UUID.randomUUID().toString().replace("-", "")); //订单号
            orderInfo.setCount(1); //数量
            orderInfo.setGoodsName(jsonObject.getString("subject")); //商品名称
            orderInfo.setAmount(jsonObject.getDouble("amount")); //金额
            orderInfo.setGoodsID(jsonObject.getString("goodsId")); //商品id
            orderInfo.setGoodsDesc(jsonObject.getString("subject")); //商品描述
            orderInfo.setCallbackUrl(jsonObject.getString("callbackUrl")); //回调URL

            byte[] gameRoleNameBytes = jsonObject.getString("userRoleName").getBytes(StandardCharsets.UTF_8);
            byte[] userServerBytes = jsonObject.getString("userServer").getBytes(StandardCharsets.UTF_8);
            byte[] subjectBytes = jsonObject.getString("subject").getBytes(StandardCharsets.UTF_8);

            // Free-text fields are Base64 encoded from UTF-8 without line breaks, so they can
            // never contain the '|' separator used below.
            String gameRoleName = Base64.encodeToString(gameRoleNameBytes, Base64.NO_WRAP);
            String userServer = Base64.encodeToString(userServerBytes, Base64.NO_WRAP);
            String subject = Base64.encodeToString(subjectBytes, Base64.NO_WRAP);

            // The extras read name|goodsId|server|subject, with goodsId read as an int, so a
            // non-numeric goodsId throws and cancels the payment. Example: name "Ann", goodsId
            // "7", server "S1" and subject "Gems" give "QW5u|7|UzE=|R2Vtcw==".
            orderInfo.setExtrasParams(gameRoleName + "|" + jsonObject.getInt("goodsId") + "|" + userServer + "|" + subject);
            JSBridge.m_Handler.post(new Runnable() {
                @Override
                public void run() {
                    // The runnable captures the local orderInfo, so this path never touches the
                    // field used by the one-argument doPay.
                    Payment.getInstance().pay(JSBridge.mMainActivity, orderInfo, roleInfo);
                }
            });
        } catch (Exception e) {
            LogUtils.e("0", "=========-Exception-------");
        }
    }

    /**
     * Copies role fields from the JSON into the shared roleInfo. Every field except isCreateRole
     * uses optString, so a missing key becomes an empty string; a missing or non-boolean
     * isCreateRole throws, is caught and logged, and the channel is not told.
     */
    public void doRole(final Activity activity, String res, final JUGameSDKCallback gameSDKCallback) throws JSONException {
        LogUtils.e(TAG, "doRole:" + res);

        try {
            JSONObject jsonObject = new JSONObject(res);
            // 角色信息
            String userRoleId = jsonObject.optString("userRoleId");

            roleInfo.setServerID(jsonObject.optString("serverId"));
            roleInfo.setServerName(jsonObject.optString("serverName"));
            roleInfo.setGameRoleName(jsonObject.optString("userRoleName"));
            roleInfo.setGameRoleID(jsonObject.optString("userRoleId"));
            roleInfo.setGameUserLevel(jsonObject.optString("userRoleLevel"));
            roleInfo.setVipLevel(jsonObject.optString("vipLevel"));
            roleInfo.setGameBalance(jsonObject.optString("userRoleBalance"));
            roleInfo.setPartyName(jsonObject.optString("partyName"));
            roleInfo.setRoleCreateTime(jsonObject.optString("roleCreateTime"));
            roleInfo.setPartyId(jsonObject.optString("partyId"));
            roleInfo.setGameRoleGender(jsonObject.optString("gameRoleGender"));
            String power = jsonObject.optString("gameRolePower");
            // An absent or empty gameRolePower becomes "0"; every other field keeps its empty
            // string.
            if (power.equals("")) power = "0";
            roleInfo.setGameRolePower(power);
            roleInfo.setPartyRoleId(jsonObject.optString("partyRoleId"));
            roleInfo.setPartyRoleName(jsonObject.optString("partyRoleName"));
            roleInfo.setProfessionId(jsonObject.optString("professionId"));
            roleInfo.setProfession(jsonObject.optString("profession"));
            roleInfo.setFriendlist(jsonObject.optString("friendlist"));

            LogUtils.e(TAG, "roleInfo:" + roleInfo.getVipLevel() + "," + roleInfo.getGameRolePower() + "," + roleInfo.getGameBalance() + "," + roleInfo.getServerID());

            // roleInfo is already updated at this point, so even when the role ID is "0" (which
            // skips reporting to the channel) or isCreateRole fails, the new values are used by
            // the next payment.
            boolean isCreateRole = jsonObject.getBoolean("isCreateRole");

//            isCreateRole： 是否创建角色
            if (!userRoleId.equals("0"))
                User.getInstance().setGameRoleInfo(JSBridge.mMainActivity, roleInfo, isCreateRole);

            if (roleFirst) {
                roleFirst = false;
            }
        } catch (Exception e) {
            LogUtils.e("0", "=========-Exception-------");
        }
    }


    /**
     * Maps UpdateBean onto the dialog builder: the version becomes text, isUpdate sets a forced
     * update, content is the log and apkurl the download link. Called from handler, so the dialog
     * is shown on the UI thread.
     */
    public void doApkUpdate(Activity activity, UpdateBean updateBean, JUGameSDKCallback gameSDKCallback) {
        DialogUpdate.Builder builder = new DialogUpdate.Builder(activity, gameSDKCallback);

        builder.setVersionName(updateBean.getVersion() + "")
                .setForceUpdate(updateBean.isUpdate())
                .setUpdateLog(updateBean.getContent())
                .setDownloadUrl(updateBean.getApkurl())
                .show();
    }

    public void doLoadingEnd(Activity activity, String res, JUGameSDKCallback gameSDKCallback) {
        LogUtils.e(TAG, "doLoadingEnd:" + res);
    }

    public void doGetPlatType(Activity activity, String res, JUGameSDKCallback gameSDKCallback) {
        LogUtils.e(TAG, "doGetPlatType:" + res);
    }

    /**
     * When the channel offers its own exit screen, Sdk.exit is called at once. Otherwise a local
     * dialog calls Sdk.exit only on the positive button, and the negative button just closes it.
     * Both dialogs are built on JSBridge.mMainActivity, so this should run on the UI thread.
     */
    public void doLogout(Activity activity, String res, JUGameSDKCallback gameSDKCallback) {
        LogUtils.e(TAG, "doLogout:" + res);
        if (QuickSDK.getInstance().isShowExitDialog()) {//是否显示退出界面
            Sdk.getInstance().exit(JSBridge.mMainActivity);
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(JSBridge.mMainActivity).setTitle("退出").setMessage(
                    "是否退出游戏?");
            alertDialog.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Sdk.getInstance().exit(JSBridge.mMainActivity);
                        }
                    });
            alertDialog.setNegativeButton("取消", null).show();
        }
    }

    public void doExit(Activity activity, String res, JUGameSDKCallback gameSDKCallback) {
        LogUtils.e(TAG, "doExit:" + res);
    }

    /**
     * Posts the "value" string, UTF-8 encoded, as the raw body to the "url" given in the same
     * JSON, reads the whole reply and passes it to getpaylist. The connection runs synchronously
     * on the caller's thread, and Android rejects network access on the main thread.
     */
    public void getPayList(Activity activity, String res, JUGameSDKCallback gameSDKCallback) {
        LogUtils.e(TAG, "getPayList:" + res);
        HttpURLConnection httpURLConnection = null;
        try {
            JSONObject jsonObject = new JSONObject(res); //解析json
            String value = jsonObject.getString("value");
            byte[] data = value.getBytes("UTF-8");
            URL url = new URL(jsonObject.getString("url"));
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoOutput(true);
            httpURLConnection.getOutputStream().write(data);
            // Only HTTP 200 is read; any other status, or a body that is not a JSON object, is
            // only logged, and the script gets no call.
            if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = httpURLConnection.getInputStream();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Reads up to 1024 bytes at a time until read returns -1; a 2500-byte body takes
                // reads of 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024]; // 用于存储读取的数据
                int bytesRead;

                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead);
                }
                byte[] responseBytes = byteArrayOutputStream.toByteArray();
                String responseString = new String(responseBytes, StandardCharsets.UTF_8);
                JSONObject responsedata = new JSONObject(responseString);
                // The JSONObject prints as JSON text and is placed without quotes, so the script
                // receives an object rather than a string.
                ConchJNI.RunJS("getpaylist(" + responsedata + ")");
            } else {
                LogUtils.e("0", "=========-pay err-------==");
            }
        } catch (Exception e) {
            LogUtils.e("0", "=========-Exception-------");
        } finally {
            // Runs on every path, including a failure after the connection was opened.
            if (httpURLConnection != null) httpURLConnection.disconnect();
        }
    }
    /**
     * Parses the event JSON and logs the raw text; malformed JSON is logged together with the
     * exception message.
     */
    public void doUmengEvent(Activity activity, String res, JUGameSDKCallback gameSDKCallback) {
        try {
            LogUtils.e(TAG, "doUmengEvent:" + res);
            JSONObject jsonObject = new JSONObject(res); //解析json
            //自己配置的事件id
            String code = jsonObject.optString("code");
            //事件描述key值
            String describeKey = jsonObject.optString("describeKey");
            //事件描述value值
            String describeValue = jsonObject.optString("describeValue");
        } catch (JSONException e) {
            LogUtils.e(TAG, "=========doUmengEvent-------" + e.toString());
        }
    }

    /**
     * Parses the purchase event JSON; a missing key becomes an empty string, and malformed JSON is
     * only logged.
     */
    public void doUmengPayEvent(Activity activity, String res, JUGameSDKCallback gameSDKCallback) {
        try {
            LogUtils.e(TAG, "doUmengPayEvent:" + res);
            JSONObject jsonObject = new JSONObject(res); //解析json
            //购买事件id
            String code = jsonObject.optString("code");
            //用户USERID
            String userid = jsonObject.optString("userid");
            //订单号
            String orderid = jsonObject.optString("orderid");
            //购买项目
            String item = jsonObject.optString("item");
            //价格
            String amount = jsonObject.optString("amount");
        } catch (JSONException e) {
            LogUtils.e(TAG, "=========-doUmengPayEvent------- :" + e.toString());
        }
    }

    /**
     * Parses the error event JSON; malformed input is logged and otherwise ignored.
     */
    public void doUmengErrorEvent(Activity activity, String res, JUGameSDKCallback gameSDKCallback) {
        try {
            LogUtils.e(TAG, "onUmengErrorEvent:" + res);
            JSONObject jsonObject = new JSONObject(res); //解析json
            //错误
            String error = jsonObject.optString("error");
            //类型
            String type = jsonObject.optString("type");
        } catch (JSONException e) {
            LogUtils.e(TAG, "=========-doUmengErrorEvent-------" + e.toString());
        }
    }

    public void doRestartApp(String desc) {
        AppUtils.relaunchApp();
    }

    /**
     * Opens whatever follows the openurl: marker with an ACTION_VIEW intent, and ignores text
     * without the marker. Example: "abc openurl:target" splits into "abc " and "target", and index
     * 1 is used.
     */
    public void doGotoWebView(String desc) {
        if (desc.contains("openurl:")) {
            String[] openWeb = desc.split("openurl:");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(openWeb[1]);
            intent.setData(content_url);
            JSBridge.mMainActivity.startActivity(intent);
        }
    }

    /**
     * The reply reaches the GAME_VERSION branch of handler, which passes it to setVersion.
     */
    public void doGetGameVersion() {
        gamePost(JSBridge.mMainActivity, APIUrl.GAME_POST_TYPE.GAME_VERSION);
    }

    /**
     * Reloads the page inside the Laya runtime; native fields here, such as roleInfo, keep their
     * values.
     */
    public void doRefreshGame() {
        ConchJNI.RunJS("Laya.Browser.window.location.reload()");
        LogUtils.e(TAG, "刷新h5页面");
    }

    /**
     * Sends the item id and quality along with the user ID saved by the login branch of handler,
     * so it should follow a successful login. The reply is only logged and is not passed back to
     * the game.
     */
    public void doRecycleEquipment(Context context, final String id, final String quality_id) throws UnsupportedEncodingException {
        String url = "http://api.example/sdk/api/recovery";//请求地址
        HttpRequest.POST(context, url, APIData.recycleEquipment(id, MainActivity.oUser_id, quality_id), new BeanResponseListener<RecoveryBean>() {
            public void onResponse(RecoveryBean recoveryBean, Exception ex) {
                try {
                    if (ex == null) {
                        LogUtils.e("JUGameSDK-doRecycleEquipment", new Gson().toJson(recoveryBean));
                    } else {
                        ToastUtils.show(context.getString(R.string.http_network_error));
                    }
                } catch (Exception eOut) {
                    ToastUtils.show(context.getString(R.string.http_data_explain_error));
                }
            }
        });
    }

    /**
     * A server code of "0" sends the LoginInfo to handler; any other code sends its msg text,
     * which handler shows as a toast. A non-numeric code makes parseInt throw and shows the
     * parse-error toast instead.
     */
    private void postLogin(Context context, String token) {
        String url = APIUrl.LOGIN_URL;
        HttpRequest.POST(context, url, APIData.loginPOSTPar(token), new BeanResponseListener<LoginInfo>() {
            public void onResponse(LoginInfo loginInfo, Exception ex) {
                try {
                    if (ex == null) {
                        LogUtils.e("JUGameSDK-postLogin", new Gson().toJson(loginInfo));
                        Message message = new Message();
                        message.what = HANDLER_MSG_LOGIN;
                        if (Integer.parseInt(loginInfo.getCode()) == 0) {
                            message.arg1 = APIData.POST_CODE_SUCCESSFUL;
                            message.obj = loginInfo;
                        } else {
                            message.arg1 = APIData.POST_CODE_FAILURE;
                            message.obj = loginInfo.getMsg();
                        }
                        handler.sendMessage(message);
                    } else {
                        ToastUtils.show(context.getString(R.string.http_network_error));
                    }
                } catch (Exception eOut) {
                    ToastUtils.show(context.getString(R.string.http_data_explain_error));
                }
            }
        });
    }

    //    游戏请求
    private void gamePost(Context context, APIUrl.GAME_POST_TYPE postType) {
        String url = postType.getUrl();

        // Only UPDATE and GAME_VERSION get parameters: UPDATE sends the package name and version
        // code, GAME_VERSION the channel ID. Any other type is logged and no request is made.
        if (postType.getPostResCode() == APIUrl.GAME_POST_TYPE.UPDATE.getPostResCode()
                || postType.getPostResCode() == APIUrl.GAME_POST_TYPE.GAME_VERSION.getPostResCode()) {
            Parameter parameter = postType == APIUrl.GAME_POST_TYPE.UPDATE
                    ? APIData.updatePar(MainActivity.configs.getAppPackageName(), MainActivity.configs.getAppVersionCode())
                    : APIData.getGameVerPOSTPar(MainActivity.configs.getChannelID());
            HttpRequest.POST(context, url, parameter, new JsonResponseListener() {
                public void onResponse(JsonMap main, Exception e) {
                    // When the request fails, no toast or message is produced, so the matching
                    // handler branch never runs.
                    if (e == null) {
                        try {
                            LogUtils.e(TAG + "-gamePost", main.toString());
                            Message message = new Message();
                            // The type's own result code becomes msg.what, which is how handler
                            // chooses between the UPDATE and GAME_VERSION branches.
                            message.what = postType.getPostResCode();
                            message.arg1 = APIData.POST_CODE_SUCCESSFUL;
                            message.obj = main;
                            handler.sendMessage(message);
                        } catch (Exception ex) {

                        }
                    }
                }
            });
        } else {
            LogUtils.e("未指定parameter");
        }
    }
}
