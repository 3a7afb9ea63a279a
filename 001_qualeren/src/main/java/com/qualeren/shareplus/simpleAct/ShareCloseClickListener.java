/*
 * Click listener that closes the share screen by finishing its activity and does no other work.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class ShareCloseClickListener  implements View.OnClickListener {
    final ShareActivity activity;
    
    ShareCloseClickListener(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
