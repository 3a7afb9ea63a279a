/*
 * Runs as a background thread that erases one cache entry. It reads each marker file in the entry
 * directory to find and delete the files they point to, then deletes the directory itself and can
 * post a message. The markers must be read before the directory is removed, and that fixes the
 * order of the steps.
 */
package qualeren.addon.media3;

import android.os.Message;

import qualeren.addon.cache.CacheManager;
import qualeren.addon.support.AppDirs;
import qualeren.addon.toolkit.FileUtil;
import qualeren.addon.toolkit.Md5Util;

import java.io.File;

/**
 * 背景執行緒
 **/
final class DeleteTask extends Thread {
    final String basePath;
    /**
     * target is the directory removed last; msgType becomes the message's arg1 when notify is set.
     */
    final File target;
    final boolean notify;
    final int msgType;

    DeleteTask(String basePath, File target, boolean notify, int msgType) {
        this.basePath = basePath;
        this.target = target;
        this.notify = notify;
        this.msgType = msgType;
    }

    @Override
    public void run() {
        String tPath;
        File f1 = new File(basePath + "/transfer");
        if (f1.exists()) {
            tPath = FileUtil.readText(basePath + "/transfer");
            File file = new File(tPath);

            if (file.exists()) {
                FileUtil.deleteRecursively(file);
            }

            //刪除對應的快取檔
            String md5Key = Md5Util.md5Hex(tPath.getBytes());
            File cache = new File(AppDirs.getResultDir(CacheManager.getInstance().getContext()).getPath() + "/" + md5Key);
            if (cache.exists()) {
                FileUtil.deleteRecursively(cache);
            }

            // Uses the same .mp4-to-.jpg naming as CacheItem.commit.
            String jpg = tPath.replace(".mp4", ".jpg");
            File thumb = new File(jpg);
            if (thumb.exists()) {
                FileUtil.deleteRecursively(thumb);
            }
        }

        File f2 = new File(basePath + "/ol");
        if (f2.exists()) {
            tPath = FileUtil.readText(basePath + "/ol");

            //刪除對應的快取檔
            String md5Key = Md5Util.md5Hex(tPath.getBytes());
            File cache = new File(AppDirs.getResultDir(CacheManager.getInstance().getContext()).getPath() + "/" + md5Key);
            if (cache.exists()) {
                FileUtil.deleteRecursively(cache);
            }
        }

        // thumb holds the path of a thumbnail file, which is deleted here; the marker itself goes
        // with the directory.
        File f3 = new File(basePath + "/thumb");
        if (f3.exists()) {
            String thumb = FileUtil.readText(basePath + "/thumb");
            File file3 = new File(thumb);
            if (file3.exists()) {
                FileUtil.deleteRecursively(file3);
            }
        }

        File voiceDir = new File(basePath);
        if (voiceDir.exists()) {
            String dirName = voiceDir.getName();
            File voiceExt = AppDirs.getVoiceSubDir(CacheManager.getInstance().getContext(), dirName);
            if (voiceExt.exists()) {
                FileUtil.deleteRecursively(voiceExt);
            }
        }

        //刪除主目錄
        FileUtil.deleteRecursively(target);

        // The message goes to the handler of qualeren.addon.account.CacheManager, a different
        // class from the CacheManager used for paths. It carries msgType in arg1 and the entry
        // path in obj.
        if (notify) {
            Message msg = new Message();
            msg.arg1 = msgType;
            msg.obj = basePath;
            qualeren.addon.account.CacheManager.getInstance().handler.sendMessage(msg);
        }
    }
}
