/*
 * There are no setters, so only reflection fills these fields; a reply without data leaves getData
 * null.
 */
package sdk.utils.gamedata;

/** The login server's reply: code "0" with the user in data, else msg says why. */
public class LoginInfo {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Nested so that the reply's data object maps onto it.
     */
    public static class DataBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
