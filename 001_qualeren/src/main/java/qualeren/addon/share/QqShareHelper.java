/*
 * Shares text, images and links to QQ and Qzone. Text and image shares send explicit SEND intents
 * to QQ's JumpActivity only when QQ is installed at version 4.2.0 or later, and they return false
 * otherwise or when the launch throws. Qzone news shares use an mqqapi view link from QQ 4.6.0 on.
 * Below that version, or when that link cannot be started, they open a web share page in the
 * browser. Every version check reads the installed version name and compares it with
 * compareVersions.
 */
package qualeren.addon.share;

import net.qualeren.addon.R;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

import qualeren.addon.image.BitmapSaver;
import qualeren.addon.support.AppDirs;
import com.qualeren.shareplus.baseAct.BaseActivity;
import qualeren.addon.gesture.BrowserLauncher;

public class QqShareHelper {
    private static QqShareHelper instance;
    private boolean loaded = false;
    private boolean ready = false;

    private QqShareHelper() {
    }

    /**
     * Compares dotted numeric versions part by part, so "4.10.0" against "4.2.0" gives 1 at the
     * second part because 10 > 2. A null version sorts below any string, so an uninstalled QQ
     * compares as -1 and fails every minimum check.
     */
    private int compareVersions(String str, String str2) {
        int i = 0;
        if (str == null && str2 == null) {
            return 0;
        }
        if (str != null && str2 == null) {
            return 1;
        }
        if (str == null && str2 != null) {
            return -1;
        }
        String[] split = str.split("\\.");
        String[] split2 = str2.split("\\.");
        try {
            for (int i2 = 0; i2 < split.length && i2 < split2.length; i2++) {
                int parseInt = Integer.parseInt(split[i2]);
                int parseInt2 = Integer.parseInt(split2[i2]);
                if (parseInt < parseInt2) {
                    return -1;
                }
                if (parseInt > parseInt2) {
                    return 1;
                }
            }
            // When all shared parts are equal the longer version is greater, so "4.2.0" against
            // "4.2" gives 1 and the reverse gives -1.
            if (split.length > split2.length) {
                return 1;
            }
            if (split2.length > split.length) {
                i = -1;
            }
            return i;
        } catch (NumberFormatException e) {
            // A non-numeric part such as "4.2a" falls back to plain string order, whose result can
            // be any signed int; callers only test its sign.
            return str.compareTo(str2);
        }
    }

    /**
     * Lazily creates the one shared instance on the first call.
     */
    public static QqShareHelper getInstance() {
        if (instance == null) {
            instance = new QqShareHelper();
        }
        return instance;
    }

    public int compareQqVersion(Context context, String str) {
        return compareVersions(getQqVersionName(context, "com.tencent.mobileqq"), str);
    }

    /**
     * QQ counts as installed when the package manager knows its package; a NameNotFoundException
     * becomes false.
     */
    public boolean isQqInstalled(Context context) {
        boolean z = true;
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
        } catch (PackageManager.NameNotFoundException e) {
            z = false;
        }
        return z;
    }

    public boolean shareTextToQq(Context context, Activity activity, String str, String str2) {
        if (isQqInstalled(context) && compareQqVersion(context, "4.2.0") >= 0) {
            ComponentName componentName = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            Intent intent = new Intent();
            intent.setComponent(componentName);
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/*");
            // The message is the second argument, a space, then the first, so shareToQq puts the
            // text before the url.
            intent.putExtra("android.intent.extra.TEXT", str2 + " " + str);
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    public boolean shareLinkToQzone(Context context, Activity activity, String str, String str2, String str3, String str4) {
        String str5;
        // The summary is cut to its first 80 characters plus "...", so a 100-character text
        // becomes 83 characters.
        if (str3.length() > 80) {
            str5 = str3.substring(0, 80) + "...";
        } else {
            str5 = str3;
        }
        // Builds the query for the Qzone web share page; each caller-supplied value is URL-encoded
        // with the platform default charset before being appended.
        String url = "http://openmobile.qq.com/api/check2?page=qzshare.html&loginpage=loginindex.html&logintype=qzone"
                + "&sdkv=2.2.1&sdkp=a&type=1" + "&status_os=" + Build.VERSION.RELEASE;
        url = url + "&status_machine=" + URLEncoder.encode(Build.MODEL);
        url = url + "&title=" + URLEncoder.encode(str2);
        url = url + "&summary=" + URLEncoder.encode(str5);
        BrowserLauncher.openUrl(activity, url + "&targetUrl=" + URLEncoder.encode(str));
        return true;
    }

    public boolean shareImagesToQq(Context context, Activity activity, ArrayList<String> arrayList) {
        if (!isQqInstalled(context) || compareQqVersion(context, "4.2.0") < 0) {
            return false;
        }
        ComponentName componentName = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.setAction("android.intent.action.SEND_MULTIPLE");
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < arrayList.size(); i++) {
            // Each path becomes a file Uri in the SEND_MULTIPLE stream list; an empty list still
            // sends the intent.
            arrayList2.add(Uri.fromFile(new File((String) arrayList.get(i))));
        }
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList2);
        intent.setType("image/*");
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public String getQqVersionName(Context context, String str) {
        // Returns null when the package is not installed, which compareVersions ranks lowest.
        String str2 = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            str2 = packageManager.getPackageInfo(str, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return str2;
    }

    public boolean shareNewsToQq(Context context, Activity activity, String str, String str2, String str3, String str4) {
        if (!isQqInstalled(context) || compareQqVersion(context, "4.6.0") < 0) {
            return shareLinkToQzone(context, activity, str, str2, str3, str4);
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        StringBuffer stringBuffer = new StringBuffer("mqqapi://share/to_qzone?src_type=app&version=1&file_type=news");
        // Title, description and url are Base64-encoded with flag 2, NO_WRAP, so no line breaks
        // end up inside the link; getBytes uses the platform default charset.
        stringBuffer.append("&title=" + Base64.encodeToString(str2.getBytes(), 2));
        stringBuffer.append("&description=" + Base64.encodeToString(str3.getBytes(), 2));
        stringBuffer.append("&url=" + Base64.encodeToString(str.getBytes(), 2));
        String imagePath = null;
        boolean hasImage = false;
        // A cover is attached only if the path is non-blank and decodes to a bitmap; otherwise
        // image_url is left out of the link.
        if (!(str4 == null || str4.trim().isEmpty())) {
            Bitmap decodeFile = BitmapFactory.decodeFile(str4);
            if (decodeFile != null) {
                imagePath = AppDirs.getCacheDir(activity.getApplicationContext()).getPath() + "/share.png";
                // fall back to the original image when the watermark cannot be applied
                if (!new BitmapSaver().saveWithWatermark(decodeFile, BitmapFactory.decodeResource(activity.getResources(), R.drawable.mark), imagePath, Bitmap.CompressFormat.PNG, 100)) {
                    imagePath = str4;
                }
                // The flag is set whether the watermarked copy or the original path is used, so a
                // decodable cover is always linked.
                hasImage = true;
            }
        }
        if (hasImage) {
            stringBuffer.append("&image_url=" + Base64.encodeToString(imagePath.getBytes(), 2));
        }
        intent.setData(Uri.parse(stringBuffer.toString()));
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            // If starting the mqqapi link throws, the same content goes to the web share page
            // instead.
            return shareLinkToQzone(context, activity, str, str2, str3, str4);
        }
    }

    public boolean isInstalled(Context context) {
        return isQqInstalled(context);
    }

    /**
     * Sends the text and the link (url) to a QQ chat.
     */
    public boolean shareToQq(Context context, BaseActivity base, String url, String text) {
        return shareTextToQq(context, base.getContainerActivity(), url, text);
    }

    /**
     * Shares the link with its title, text and cover picture to Qzone.
     */
    public boolean shareToQzone(Context context, BaseActivity base, String url, String title, String text, String coverPath) {
        return shareNewsToQq(context, base.getContainerActivity(), url, title, text, coverPath);
    }
}
