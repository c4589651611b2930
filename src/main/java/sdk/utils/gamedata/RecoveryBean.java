/*
 * With no getters, only reflection reads code and msg.
 */
package sdk.utils.gamedata;

/** The recovery server's reply to an equipment recycling, which JUGameSDK logs. */
public class RecoveryBean {
    private String code;
    private String msg;
}
