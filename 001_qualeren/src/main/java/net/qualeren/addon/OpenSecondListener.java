/*
 * Click handler that starts SecondActivity from the stored activity with an explicit intent that
 * carries a boolean sdk_activity extra set to true.
 */
package net.qualeren.addon;

import android.content.Intent;
import android.view.View;

class OpenSecondListener implements View.OnClickListener {
    final MainActivity activity;

    OpenSecondListener(MainActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onClick(View source) {
        Intent intent = new Intent();
        intent.setClass(this.activity, SecondActivity.class);
        intent.putExtra("sdk_activity", true);

        this.activity.startActivity(intent);
    }

}
