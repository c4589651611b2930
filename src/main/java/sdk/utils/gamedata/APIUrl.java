/*
 * Holds the fixed endpoint addresses the SDK contacts. GAME_POST_TYPE pairs three of them with a
 * numeric code that getPostResCode returns alongside getUrl.
 */
package sdk.utils.gamedata;

public class APIUrl {
    //登入返回地址
    public static String LOGIN_URL = "http://login.sdkhost.example/api/sdk/partner/verify/login"; //登入返回到游戏服务器
    public static final String USER_URL = "http://user.sdkhost.example";
     public static final String PAY_URL = "http://pay.sdkhost.example"; //支付地址
     public static final String PAY_ORDER_URL = "https://order.sdkhost.example/api/bxlc/order"; //生成订单地址


    /**
     * 回收装备
     */

    public  static  final  String    RECOVERY_URL="http://recovery.host.example/sdk/api/recovery";

    //Post地址枚举
    public enum GAME_POST_TYPE {
        /**
         * UPDATE repeats the SMS_URL address as a literal instead of referring to that field.
         */
        UPDATE("https://sms.prodhost.example/mile-user-api/",21001),
        /**
         * GAME_VER_URL and RECOVERY_URL are constant strings, so the enum can use them even though
         * GAME_VER_URL is declared further down.
         */
        GAME_VERSION(GAME_VER_URL,21002),
        RECOVERY(RECOVERY_URL,21003);
        private final String url;
        private final int postResCode;

        GAME_POST_TYPE(String url, int postResCode) {
            this.url = url;
            this.postResCode = postResCode;
        }

        public int getPostResCode() {
            return postResCode;
        }

        public String getUrl() {
            return url;
        }

    }
    public static final String SMS_URL="https://sms.prodhost.example/mile-user-api/";//发送短信平台
    public static final String SMS_TEST_URL="http://sms.testhost.example/mile-user-api/";//发送短信平台 开发地址
    public static final String GAME_UPDATE="http://api.gamehost.example/api/PackageManage/getPackageInfo";
     public static final String GAME_VER_URL="http://api.gamehost.example/api/channel/version";
}
