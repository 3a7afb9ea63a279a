/*
 * Upload task for one captured video or photo, queued by ManifestParser. The constructor sets the
 * type from an index. It builds a zip path when no file name is given and copies the paths into
 * the inherited task fields. Last, it takes a random title from the share provider as the token.
 */
package qualeren.addon.publish;

import android.content.pm.PackageInfo;

import qualeren.addon.account.RecordController;
import qualeren.addon.share.ShareContentProvider;
import qualeren.addon.publish2.PublishPaths;
import qualeren.addon.support.AddonPackageReader;
import qualeren.addon.toolkit.MediaFiles;

public class UploadItem extends qualeren.addon.upload.UploadTask {
    final PublishManager owner;
    boolean uploaded;

    public String token;

    public boolean wifiOnly;
    public String type; // "video" or "photo"

    public String localPath;
    public String label;
    public String bid;

    UploadItem(PublishManager owner, int videoPhoto, boolean wifiOnly, String fileName, String localPath, String label) {
        this.owner = owner;
        this.uploaded = false;
        this.token = "";
        this.state = 16384;
        this.errorCode = 0;
        this.wifiOnly = false;
        this.type = "video";

        // Index 0 means video; any other index gives photo.
        if(videoPhoto == 0) {
           this.type = "video";
        } else{
            this.type = "photo";
        }

        // Without a file name, build one from the addon version, label, level and a generated name
        if(fileName == null || "".equals(fileName)) {
            String aVersionName = "";
            PackageInfo pi = new AddonPackageReader().getAddonPackageInfo(RecordController.getMainInstance().getContext());
            if (pi != null) {
                aVersionName = pi.versionName;
            }
            // For example, version 2.1, label b7 and level 3 give the photo directory plus
            // /android_sdk_2.1_b7_3__ and a generated name, ending in .zip.
            fileName = PublishPaths.getPhotoDir().getPath() + "/android_sdk_" + aVersionName+ "_" + label + "_" + RecordController.getMainInstance().getLevel() + "__" + MediaFiles.createName(0) + ".zip";
        }
        this.wifiOnly = wifiOnly;
        // From here on, localPath holds the file name, while the parameter of the same name goes
        // into bid, dir and path.
        this.localPath = fileName;
        this.bid = localPath;
        this.dir = this.path = localPath;
        this.id = fileName;
        this.label = label;

        this.token = ShareContentProvider.getInstance().randomTitle();
    }
}
