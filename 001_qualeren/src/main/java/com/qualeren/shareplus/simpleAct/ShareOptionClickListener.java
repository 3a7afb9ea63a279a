/*
 * Click listener that shows alert 1 on the share screen and does nothing else.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class ShareOptionClickListener  implements View.OnClickListener {
    final ShareActivity activity;
    
    ShareOptionClickListener(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.showAlert(1);
    }
}
