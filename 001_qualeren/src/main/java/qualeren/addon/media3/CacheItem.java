/*
 * Manages one cached media entry kept as a directory of small text marker files: transfer, ex or
 * ol holds a local path or remote id, thumb holds a thumbnail path, and created gives a timestamp.
 * create lays the directory out, the getters read markers lazily and cache some in fields, and
 * commit turns a local entry online. Payloads live in a shared result directory, named by the MD5
 * hex of a key.
 */
package qualeren.addon.media3;

import qualeren.addon.cache.CacheManager;
import qualeren.addon.support.AppDirs;
import qualeren.addon.toolkit.FileUtil;
import qualeren.addon.toolkit.Md5Util;

import java.io.File;
import java.util.Date;

public abstract class CacheItem {

    protected String basePath;
    protected String mediaPath;
    protected String thumbPath;

    /**
     * Does nothing if basePath exists, so an existing entry is never overwritten; type 1, 2 or 3
     * picks the transfer, ex or ol marker for mPath, and a blank tPath writes no thumb.
     */
    public static void create(String basePath, int type, String mPath, String tPath) {
        File dir = new File(basePath);
        if (!dir.exists()) {
            dir.mkdir();

            String dpath = "";
            switch (type) {
                case 1: dpath = "/transfer"; break;
                case 2: dpath = "/ex"; break;
                case 3: dpath = "/ol"; break;
            }
            FileUtil.writeText(basePath + dpath, mPath);
            if (tPath != null && !tPath.trim().isEmpty()) {
                FileUtil.writeText(basePath + "/thumb", tPath);
            }
            // getCreated uses only this file's modification time, not its content.
            FileUtil.writeText(basePath + "/created", "0");
        }
    }

    public static void deleteInBackground(String basePath, int msgType, boolean notify) {
        File dir = new File(basePath);
        if (dir.exists()) {
            new DeleteTask(basePath, dir, notify, msgType).start();
        }
    }

    /**
     * The key is hashed from its bytes in the platform default charset; fileFor derives the same
     * path, so the writer and the reader must pass identical keys.
     */
    public static void saveValue(String hashKey, String value) {
        String md5Key = Md5Util.md5Hex(hashKey.getBytes());
        FileUtil.writeText(AppDirs.getResultDir(CacheManager.getInstance().getContext()).getPath() + "/" + md5Key, value);
    }

    private static File fileFor(String hashKey) {
        String md5Key = Md5Util.md5Hex(hashKey.getBytes());
        String cacheFile = AppDirs.getResultDir(CacheManager.getInstance().getContext()).getPath() + "/" + md5Key;
        return new File(cacheFile);
    }

    public String readPayload() {
        File file = fileFor(getMediaPath());
        if (file.exists()) {
            return FileUtil.readText(file.getPath());
        } else {
            return null;
        }
    }

    /**
     * 提交已上傳的檔案，提供新識別碼
     */
    public final void commit(String remoteId) {
        // A transfer entry loses its local media and sibling thumbnail, and its payload is
        // re-keyed to remoteId; an ex entry just loses its ex marker.
        File tDir = new File(basePath + "/transfer");
        if (tDir.exists()) {
            String tPath = FileUtil.readText(basePath + "/transfer");
            File media = new File(tPath);
            if (media.exists()) {
                FileUtil.deleteRecursively(media);
            }

            // Assumes the thumbnail shares the media name: /d/v.mp4 maps to /d/v.jpg.
            String jpg = tPath.replace(".mp4", ".jpg");
            File thumb = new File(jpg);
            if (thumb.exists()) {
                FileUtil.deleteRecursively(thumb);
            }

            // Must come before mediaPath is set below: readPayload and fileFor key on
            // getMediaPath, which still gives the pre-commit value here.
            saveValue(remoteId, this.readPayload());
            File media2 = fileFor(getMediaPath());
            if (media2.exists()) {
                FileUtil.deleteRecursively(media2);
            }

            FileUtil.deleteRecursively(tDir);
        } else {
            File tDir2 = new File(basePath + "/ex");
            if (tDir2.exists()) {
                FileUtil.deleteRecursively(tDir2);
            }
        }

        File voice = new File(basePath + "/voice");
        if (voice.exists()) {
            FileUtil.deleteRecursively(voice);
        }

        // The external voice folder is looked up by this entry's directory name, e.g. abc for
        // /cache/abc.
        File voiceDir = new File(basePath);
        if (voiceDir.exists()) {
            String dirName = voiceDir.getName();
            File voiceExt = AppDirs.getVoiceSubDir(CacheManager.getInstance().getContext(), dirName);
            if (voiceExt.exists()) {
                FileUtil.deleteRecursively(voiceExt);
            }
        }

        // With transfer gone, writing ol makes getType return 3, and updating the field spares
        // getMediaPath a reread.
        FileUtil.writeText(basePath + "/ol", remoteId);
        mediaPath = remoteId;
    }

    /**
     * While no thumb marker exists this returns null and checks the disk again on each call.
     */
    public final String getThumbnail() {
        if (thumbPath == null) {
            File flag = new File(basePath + "/thumb");
            if (flag.exists()) {
                thumbPath = FileUtil.readText(basePath + "/thumb");
            }
        }
        return thumbPath;
    }

    public final void setThumbnail(String thumbPath) {
        FileUtil.writeText(basePath + "/thumb", thumbPath);
        this.thumbPath = thumbPath;
    }

    /**
     * 取得項目的資料儲存型態
     * 1: 存在 transfer 檔
     * 3: 存在 ol 檔
     * 2: 其他
     */
    public final int getType() {
        // transfer wins over ol, so an entry with both reports 1; ex-only and marker-less entries
        // both report 2.
        File flag;
        flag = new File(basePath + "/transfer");
        if(flag.exists()) {
            return 1;
        }
        flag = new File(basePath + "/ol");
        if(flag.exists()) {
            return 3;
        }
        return 2;
    }

    public final String getBasePath() {
        return basePath;
    }

    /**
     * 取得主要的儲存檔案路徑，或者網址
     */
    public final String getMediaPath() {
        // Cached after the first read; ol beats transfer and ex, and an entry with no marker
        // yields an empty string.
        if (mediaPath == null) {
            File f1 = new File(basePath + "/ol");
            File f2 = new File(basePath + "/transfer");
            File f3 = new File(basePath + "/ex");
            if (f1.exists()) {
                mediaPath = FileUtil.readText(basePath + "/ol");
            } else if (f2.exists()) {
                mediaPath = FileUtil.readText(basePath + "/transfer");
            } else if (f3.exists()) {
                mediaPath = FileUtil.readText(basePath + "/ex");
            } else {
                mediaPath = "";
            }
        }
        return mediaPath;
    }

    public final Date getCreated() {
        // Falls back to the ol timestamp, then to the media file's; File.lastModified gives 0 for
        // a missing file, which is the epoch.
        File created = new File(basePath + "/created");
        if (created.exists()) {
            return new Date(created.lastModified());
        } else {
            File online = new File(basePath + "/ol");
            if (online.exists()) {
                return new Date(online.lastModified());
            } else {
                File file = new File(this.getMediaPath());
                return new Date(file.lastModified());
            }
        }
    }

    public final long getSize() {
        if (getType() == 3) {
            return 0;
        } else {
            File file = new File(getMediaPath());
            return file.length();
        }
    }

    public final boolean isMissing() {
        boolean missing;
        // An empty path, from an entry with no marker, counts as missing.
        if (this.getType() == 3) {
            missing = false;
        } else {
            String path = this.getMediaPath();
            if ("".equals(path) == true) {
                missing = true;
            } else {
                File file = new File(path);
                missing = !file.exists();
            }
        }
        return missing;
    }

}
