/*
 * Builds and creates the app's directory tree on shared storage. Everything hangs off a
 * "shareplus" folder on a storage root from DiskPaths. The primary root is used when its
 * "shareplus" already exists; otherwise the secondary root is used, and "shareplus" is created
 * there. getCommonDir and getAppDir choose that base. Every other getter appends one path segment
 * to getAppDir, getTempDir, getCacheDir or getVoiceDir, creating the missing folder on each call.
 * File.mkdir makes only one level, so each getter goes through its parent getter first and the
 * parent exists before the child is made.
 */
package qualeren.addon.support;

import android.content.Context;

import java.io.File;

import net.qualeren.protocols.DiskPaths;

/**
 * 
 * 
 * 本文件封装了软件可用的存储区路径方法
 * 
 * 
 */
public class AppDirs
{

    /**
     * 获取共有目录的文件句柄
     * 
     * @return
     */
    public static final File getCommonDir()
    {
        // Stays null, and is returned as null, when there is no primary root, or when the primary
        // lacks "shareplus" and there is no secondary root.
        File dir = null;
        String rootPath = DiskPaths.getPrimaryRoot();
        if (rootPath != null)
        {
            String dirPath = rootPath + "/shareplus";
            File parentDir = new File(dirPath);
            // An existing "shareplus" on the primary root is what selects the primary. If it is
            // absent, this method does not create it there and falls through to the secondary root
            // instead.
            if (parentDir.exists())
            {
                dirPath += "/common";
                dir = new File(dirPath);
                if (!dir.exists())
                {
                    // The parent "shareplus" is known to exist here, so a single-level mkdir is
                    // enough.
                    dir.mkdir();
                }
            } else
            {
                String dirPath2 = DiskPaths.getSecondaryRoot();
                if (dirPath2 != null)
                {
                    dirPath2 += "/shareplus";
                    File parentDir2 = new File(dirPath2);
                    if (!parentDir2.exists())
                    {
                        // "shareplus" must be made before "common" below, because mkdir does not
                        // create missing parents.
                        parentDir2.mkdir();
                    }
                    dirPath2 += "/common";
                    dir = new File(dirPath2);
                    if (!dir.exists())
                    {
                        dir.mkdir();
                    }
                }
            }
        }
        return dir;
    }

    /**
     * 获取程序总数据目录的文件句柄
     * 
     * @param context
     * @return
     */
    public static final File getAppDir(Context context)
    {
        // Same root choice as getCommonDir, but the leaf is the package name. Example: a primary
        // root with "shareplus" gives <root>/shareplus/<package name>. A null result means no root
        // was usable.
        File dir = null;
        String rootPath = DiskPaths.getPrimaryRoot();
        if (rootPath != null)
        {
            String dirPath = rootPath + "/shareplus";
            File parentDir = new File(dirPath);

            if (parentDir.exists())
            {
                // The package name keeps each app's data apart under one shared "shareplus"
                // folder.
                dirPath += "/" + context.getPackageName();
                dir = new File(dirPath);
                if (!dir.exists())
                {
                    dir.mkdir();
                }
            } else
            {
                String dirPath2 = DiskPaths.getSecondaryRoot();
                if (dirPath2 != null)
                {
                    dirPath2 += "/shareplus";
                    File parentDir2 = new File(dirPath2);
                    if (!parentDir2.exists())
                    {
                        parentDir2.mkdir();
                    }
                    // The secondary branch builds the same <root>/shareplus/<package name> layout,
                    // so callers see one structure whichever root was picked.
                    dirPath2 += "/" + context.getPackageName();
                    dir = new File(dirPath2);
                    if (!dir.exists())
                    {
                        dir.mkdir();
                    }
                }
            }
        }
        return dir;
    }

    /**
     * 获取语音短文件分类目录的文件句柄
     * 
     * @param context
     * @param subDir
     * @return
     */
    public static final File getVoiceSubDir(Context context, String subDir)
    {
        // getVoiceDir creates "voice" first, so this single-level mkdir for the category folder
        // has its parent in place. subDir is appended as given, so a value with slashes names a
        // deeper path that mkdir will not build.
        String dirPath = getVoiceDir(context).getPath() + "/" + subDir;
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取存档子目录的文件句柄
     * 
     * @param context
     * @return
     */
    public static final File getSaveDir(String support, Context context)
    {
        // Creates "save" before "save/<support>", because mkdir makes one level only. Example:
        // support "a" gives <app dir>/save/a.
        String dirPath = getAppDir(context).getPath() + "/save";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        // getAppDir runs a second time here and goes through the root check again; it should
        // resolve to the same base as the first call.
        dirPath = getAppDir(context).getPath() + "/save/" + support;
        dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取素材目录的文件句柄
     * 
     * @param context
     * @return
     */
    public static final File getMaterialDir(Context context)
    {
        // Each getter below follows one pattern: build the path from getAppDir and create the leaf
        // if it is missing. Every call touches the file system.
        String dirPath = getAppDir(context).getPath() + "/material";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取视频素材目录的文件句柄
     * 
     * @param context
     * @return
     */
    public static final File getVideoDir(Context context)
    {
        String dirPath = getAppDir(context).getPath() + "/video";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取语音短文件目录的文件句柄
     * 
     * @param context
     * @return
     */
    public static final File getVoiceDir(Context context)
    {
        String dirPath = getAppDir(context).getPath() + "/voice";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取material_pht目录的文件句柄
     * 
     * @param context
     * @return
     */
    public static final File getMaterialPhtDir(Context context)
    {
        String dirPath = getAppDir(context).getPath() + "/material_pht";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取缩略图目录的文件句柄
     * 
     * @param context
     * @return
     */
    public static final File getThumbDir(Context context)
    {
        String dirPath = getAppDir(context).getPath() + "/thumb";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取上传目录的文件句柄
     * 
     * @param context
     * @return
     */
    public static final File getUploadDir(Context context)
    {
        String dirPath = getAppDir(context).getPath() + "/upload";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取临时目录的文件句柄
     * 
     * @param context
     * @return
     */
    public static final File getTempDir(Context context)
    {
        String dirPath = getAppDir(context).getPath() + "/temp";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 临时素材目录
     * 
     * @param context
     * @return
     */
    public static final File getShareDir(Context context)
    {
        String dirPath = getAppDir(context).getPath() + "/share";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 存储所有成品相关的文件
     * 
     * @param context
     * @return
     */
    public static final File getResultDir(Context context)
    {
        String dirPath = getAppDir(context).getPath() + "/result";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取临时目录下的媒体上传目录的文件句柄
     * 
     * @param context
     * @return
     */
    public static final File getTempUploadDir(Context context)
    {
        // Nested under getTempDir, which creates "temp" first. The result is <app
        // dir>/temp/upload, which is separate from getUploadDir's <app dir>/upload.
        String dirPath = getTempDir(context).getPath() + "/upload";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取存档目录的文件句柄
     * 
     * @param context
     * @return
     */
    public static final File getSaveRootDir(Context context)
    {
        // Points to the same folder that getSaveDir uses as its parent, without a per-support
        // subfolder.
        String dirPath = getAppDir(context).getPath() + "/save";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取缓存目录的文件句柄
     * 
     * 
     */
    public static final File getCacheDir(Context context)
    {
        String dirPath = getAppDir(context).getPath() + "/cache";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取分享图片缓存文件夹
     * 
     * @param context
     * @return
     */
    public static final File getImgShareDir(Context context)
    {
        // The image cache folders here and below sit under "cache". getCacheDir creates that level
        // before the leaf is made.
        String dirPath = getCacheDir(context).getPath() + "/imgshare";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取广告图片缓存文件夹
     * 
     * @param context
     * @return
     */
    public static final File getImgAdDir(Context context)
    {
        String dirPath = getCacheDir(context).getPath() + "/imgad";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取头像图片缓存文件夹
     * 
     * @param context
     * @return
     */
    public static final File getImgHeadDir(Context context)
    {
        String dirPath = getCacheDir(context).getPath() + "/imghead";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取网络图片缓存文件夹
     * 
     * @param context
     * @return
     */
    public static final File getImgWebDir(Context context)
    {
        String dirPath = getCacheDir(context).getPath() + "/imgweb";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取外部存储根目录，没有外部存储时返回null
     * 
     * @param context
     * @return
     */
    public static final File getExternalRoot(Context context)
    {
        // The same root getAppDir starts from, so a non-null result means the app dir can be had.
        String rootPath = DiskPaths.getPrimaryRoot();
        // Only wraps the primary root path. Unlike the other getters it creates nothing and
        // ignores the secondary root.
        return rootPath != null ? new File(rootPath) : null;
    }

    /**
     * 获取工作目录的文件句柄
     * 
     * @param context
     * @return
     */
    public static final File getWorkDir(Context context)
    {
        String dirPath = getAppDir(context).getPath() + "/work";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取数据目录的文件句柄
     * 
     * @param context
     * @return
     */
    public static final File getDataDir(Context context)
    {
        String dirPath = getAppDir(context).getPath() + "/data";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取归档目录的文件句柄
     * 
     * @param context
     * @return
     */
    public static final File getArchiveDir(Context context)
    {
        String dirPath = getAppDir(context).getPath() + "/archive";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取截图目录的文件句柄
     * 
     * @param context
     * @return
     */
    public static final File getScreenshotDir(Context context)
    {
        String dirPath = getAppDir(context).getPath() + "/screenshot";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        return dir;
    }

}
