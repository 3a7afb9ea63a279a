/*
 * Click handler for the main screen's dialog button: each click builds and shows a fresh
 * confirmation dialog whose positive button ends the activity and whose negative button only
 * closes it.
 */
package net.qualeren.addon;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

class ExitConfirmListener implements View.OnClickListener {
    final MainActivity activity;

    ExitConfirmListener(MainActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onClick(View source) {
        Log.d(MainActivity.TAG, "button clicked.");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认退出吗？");
        builder.setTitle("提示");
        // Both button listeners get this object so they can reach the activity through its field.
        builder.setPositiveButton("确认", new ConfirmExitListener(this));
        builder.setNegativeButton("取消", new CancelExitListener(this));

        builder.create().show();
    }
}
