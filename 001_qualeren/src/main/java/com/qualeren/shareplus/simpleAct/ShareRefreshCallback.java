/*
 * After updating the upload item, shows loading and shares with the item's token and secret, but
 * only when the secret is non-null and non-empty; otherwise nothing more happens.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.publish.UploadItem;
import qualeren.addon.poll.TokenPollEvent4;

class ShareRefreshCallback extends TokenPollEvent4 {
    final ShareActivity activity;
    
    ShareRefreshCallback(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onTokenPoll4(UploadItem ui) {
        activity.updateUploadItem(ui);
        String token = activity.shareItem.getAuthInfo().token;
        String tokenSinaSecret = activity.shareItem.getSecret();
        if (tokenSinaSecret != null && !tokenSinaSecret.equals("")) {
            activity.showLoading(-1);
            activity.shareWithToken(token, tokenSinaSecret);
        }
    }
}
