/*
 * Builds the customer-chat page url by substituting three values into the format string, in order:
 * a device identifier, the device model and the Android release. The identifier is a UUID built
 * from hashes of the telephony device id, the SIM serial and ANDROID_ID.
 */
package com.evdelin.pinjaman.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class DeviceInfo {

    /**
     * 客服聊天页面url
     */
    private final static String FORMAT_LOAN_H5_URL = "http://admin.weikefu.net/AppKeFu/weikefu/wap/chat.php?wg=WORKGROUP_ID&robot=false&history=true&nickname= 用户：{%s}&postscript=设备型号：{%s}系统版本号：{%s}应用ID：{com.example.credit}";


    private static String getModel() {
        return Build.MODEL;
    }

    public static String buildChatUrl(Activity activity){
        return String.format(FORMAT_LOAN_H5_URL, buildDeviceId(activity), getModel(), getOsVersion());
    }

    private static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @SuppressLint("MissingPermission")
    private static String buildDeviceId(Activity activity) {
        TelephonyManager tm = (TelephonyManager) activity.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Concatenating with an empty string turns a null result into the text null instead of
        // throwing later at hashCode.
        String tmDevice = "" + tm.getDeviceId();
        String tmSerial = "" + tm.getSimSerialNumber();
        String androidId = "" + Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The high 64 bits come from the ANDROID_ID hash. The low 64 bits hold the device-id hash
        // in the upper half and the SIM serial hash in the lower half. That hash is masked so a
        // negative int does not fill the upper half with ones.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
        return deviceUuid.toString();
    }
}
