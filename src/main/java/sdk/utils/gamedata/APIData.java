/*
 * Builds the form parameter sets the SDK posts for updates, login, payment, game version and
 * equipment recycling, filling values from the caller's arguments and MainActivity.configs. The
 * payment and recycling builders also add a sign field. To make it, they URL-encode a string and
 * hash it with getMD5ForString. For payment that string is the parameters so far plus PAY_KEY. For
 * recycling it is the ids, the timestamp and a fixed word.
 */
package sdk.utils.gamedata;

import com.branefen.other.baseokhttp.util.Parameter;
import com.branefen.other.utilcode.util.LogUtils;
import com.cytania.game.MainActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public class APIData {

    private static final String PAY_KEY = "YOUR_PAY_KEY";//支付key值KEY
    public static final int POST_CODE_SUCCESSFUL=0;
    public static final int POST_CODE_FAILURE=-1;


    public static Parameter updatePar(String pName, int versionCode){
        Parameter parameter = new Parameter();
        parameter.add("pname", pName);
        parameter.add("versionCode",versionCode);
        return parameter;
    }
    /**
     * 支付服务器接口
     */
    public static Parameter payPOSTPar(String cPayRes){
        Parameter parameter=new Parameter();
        try {
            JSONObject object=new JSONObject(cPayRes);
            parameter.add("channel",MainActivity.configs.getChannelName());
            parameter.add("package",MainActivity.configs.getAppPackageName());
            parameter.add("serverName",object.optString("userServer"));
            parameter.add("roleName",object.optString("userRoleName"));
            // The amount is sent as Double text, so 6 becomes "6.0".
            parameter.add("balance", object.optDouble("amount")+"");
            parameter.add("productName",object.optString("subject"));
            parameter.add("platform","android");
            // The sign covers the URL-encoded parameter string with the key appended, so any field
            // added after this line is not covered by it.
            parameter.add("sign",getMD5ForString(URLEncoder.encode(parameter.toParameterString()+PAY_KEY,"UTF-8")));
            LogUtils.e("payPOST",parameter.toParameterString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parameter;
    }

    /**
     * 登入服务返回
     */
    public static Parameter loginPOSTPar(String token) {
        Parameter parameter=new Parameter();
        parameter.add("token",token);
        parameter.add("appId", MainActivity.configs.getApp_id() );
        return parameter;
    }

    public static Parameter getGameVerPOSTPar(int channelID) {
        Parameter parameter=new Parameter();
        parameter.add("channelId",MainActivity.configs.getChannelID());
        return parameter;
    }
    //回收装备接口
    public static Parameter recycleEquipment(String id,String user_id,String quality_id) throws UnsupportedEncodingException{
        Parameter parameter=new Parameter();
        String time=getTime();
        parameter.add("id",id);
        parameter.add("timestamp", time);
        parameter.add("user_id",user_id);
        parameter.add("quality_id",quality_id);
        // The signed text is id, user_id, timestamp and the word recovery joined in that order,
        // and the server must rebuild it in the same order; quality_id is sent but not signed.
        parameter.add("sign",getMD5ForString(URLEncoder.encode((id+user_id+time+"recovery"),"UTF-8")));
        LogUtils.e("recycleEquipment",parameter.toParameterString());
        return parameter;
    }



    //秒级时间戳
    private static String getTime(){

        // Keeps the first ten digits of the millisecond count, e.g. 1700000000123 becomes
        // 1700000000, which equals whole seconds while the count has thirteen digits.
        return (System.currentTimeMillis()+"").substring(0,10);
    }

    //MD5加密
    public static String getMD5ForString(String str){
        StringBuffer stringBuffer=new StringBuffer();
        // Null or blank input, or a missing MD5 algorithm, leaves the buffer empty, so the result
        // is an empty string.
        if(str!=null&& str.trim().length()!=0) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(str.getBytes());
                byte[] md5 = digest.digest();
                for (int i = 0; i < md5.length; i++) {
                    // Bytes below 16 get a leading zero so every byte gives two hex digits, making
                    // the result 32 characters whenever hashing runs.
                    if ((md5[i] & 0xff) < 0x10) {
                        stringBuffer.append("0" + Integer.toHexString(md5[i] & 0xff));
                    } else {
                        stringBuffer.append(Integer.toHexString(md5[i] & 0xff));
                    }
                }
            } catch (NoSuchAlgorithmException e) {
                LogUtils.e("getMD5ForString-NoSuchAlgorithmException:"+e.toString());
            }
        }
        return stringBuffer.toString();
    }

}
