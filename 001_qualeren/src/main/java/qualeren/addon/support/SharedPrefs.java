/*
 * Wraps the default SharedPreferences for tip flags, a tip time, an aid string, and per-SNS token
 * and expiry strings. The SNS methods use ShareSdk's context, so they need ShareSdk set up first;
 * the others use the Context passed in. Writes use commit, which is synchronous; its boolean
 * result is ignored.
 */
package qualeren.addon.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import qualeren.addon.account.ShareSdk;

/**
 * 
 * 程序数据管理工具
 * 
 * 
 */
public class SharedPrefs
{

    public static final String getTokenSns(int sn)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ShareSdk.getInstance().getContext());
        // Each SNS id gets its own key, for example sn 2 reads "tokenSNS2". Returns null if
        // nothing was stored.
        return prefs.getString("tokenSNS" + String.valueOf(sn), null);
    }

    public static final void markPickTipShown(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("hasshowtips_pick", true);
        editor.commit();
    }

    public static final void setTipsTime(Context context, long time)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("tipstime", time);
        editor.commit();
    }

    public static final void setAid(Context context, String aid)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("privetix_aid", aid);
        editor.commit();
    }

    public static final void setTokenSns(String token, int sn)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ShareSdk.getInstance().getContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("tokenSNS" + String.valueOf(sn), token);
        editor.commit();
    }

    public static final String getExpiresSns(int sn)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ShareSdk.getInstance().getContext());
        return prefs.getString("expiresSNS" + String.valueOf(sn), null);
    }

    /**
     * The value parameter is named token, but it is stored under the "expiresSNS<sn>" key that
     * getExpiresSns reads.
     */
    public static final void setExpiresSns(String token, int sn)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ShareSdk.getInstance().getContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("expiresSNS" + String.valueOf(sn), token);
        editor.commit();
    }

    public static final boolean isPickTipShown(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("hasshowtips_pick", false);
    }

    public static final void markPhotoTipShown(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("hasshowtips_photo", true);
        editor.commit();
    }

    public static final boolean isPhotoTipShown(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("hasshowtips_photo", false);
    }

    public static final long getTipsTime(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns -1 when no tip time has been saved, which tells "never set" apart from any
        // stored time.
        return prefs.getLong("tipstime", -1L);
    }

    public static final String getAid(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("privetix_aid", null);
    }
}
