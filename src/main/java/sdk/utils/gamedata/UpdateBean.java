/*
 * Has no setters, so reflection fills it; GameCallsTest shows the four fields becoming the
 * dialog's title, message, forced flag and download URL.
 */
package sdk.utils.gamedata;

/** The update server's reply: the newest version, its log and apk; update means it is forced. */
public class UpdateBean {
    private String version;
    private boolean update;
    private String content;
    private String apkurl;

    public String getVersion() {
        return version;
    }

    public boolean isUpdate() {
        return update;
    }

    public String getContent() {
        return content;
    }

    public String getApkurl() {
        return apkurl;
    }
}
