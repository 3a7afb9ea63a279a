package qualeren.addon.sync;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Ids of this device, sent with logins and kept in the sync store.
 */
public class DeviceInfo {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The phone's IMEI/MEID. Where the system keeps it from apps (no phone permission, Android 10
     * and later) the Android id stands for the device instead.
     */
    public static String getDeviceId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm != null ? tm.getDeviceId() : null;
            if (id != null) {
                return id;
            }
        } catch (SecurityException e) {
            // not readable for this app
        }
        return getAndroidId(context);
    }
}
