/*
 * Dialog content that, on show, starts a DataLoader request for the current user's page and hands
 * the result to PointQueryCallback, which holds this dialog. The view has text views for hot,
 * yesterday and value hint, a cancel button that dismisses, and a go button handled by
 * OpenSdkPageClick. onShow creates the loader and adds the callback; onCancel removes that
 * callback before cancelling the request.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import qualeren.addon.app.AddonContext;
import qualeren.addon.callback.Callback;
import qualeren.addon.cache.AppCore;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.dialog.DialogContent;
import qualeren.addon.loader.DataLoader;

public class WealDialog extends DialogContent {
   /**
    * Set in createView, so updateHintText can only show text after the view exists.
    */
   private TextView valueHintView = null;
   DataLoader dataLoader = null;
   int retryCount = 0;
   TextView hotView;
   TextView yesterdayGetView;
   /**
    * The same callback instance is kept so that onCancel removes exactly the object onShow added.
    */
   final Callback resultListener = new PointQueryCallback(this);

   /**
    * Static entry that forwards to the instance openWebVideo of the given dialog.
    */
   static void openWebVideo(WealDialog dialog, String url) {
      dialog.openWebVideo(url);
   }

   /**
    * Opens WebVideoActivity at url, with 16777216 passed as the only entry of window_flag_array.
    */
   void openWebVideo(String url) {
      Bundle bundle = new Bundle();
      bundle.putString("startUrl", url);
      bundle.putIntArray("window_flag_array", new int[]{16777216});
      AddonContext.startActivityByName(WebVideoActivity.class.getName(), bundle);
   }

   /**
    * Chooses one of five hints by the numeric value of temp: below 100, 100–999, 1000–4999,
    * 5000–19999, or 20000 and up. For example, "1500" selects hint 3 and negative values select
    * hint 1. A null or non-numeric string throws, and the exception is swallowed, so the hint text
    * stays as it was.
    */
   final void updateHintText(String temp) {
      try {
         int value = Integer.valueOf(temp).intValue();
         Resources res = AddonContext.getAppContext().getResources();
         if(value < 100) {
            this.valueHintView.setText(res.getString(R.string.dialog_weal_hint_1));
         } else if(value >= 100 && value < 1000) {
            this.valueHintView.setText(res.getString(R.string.dialog_weal_hint_2));
         } else if(value >= 1000 && value < 5000) {
            this.valueHintView.setText(res.getString(R.string.dialog_weal_hint_3));
         } else if(value >= 5000 && value < 20000) {
            this.valueHintView.setText(res.getString(R.string.dialog_weal_hint_4));
         } else {
            this.valueHintView.setText(res.getString(R.string.dialog_weal_hint_5));
         }
      } catch (Exception ignored) {
      }

   }

   /**
    * Adds the user id as bid and TaskManager's priority as appId; both are appended as they are,
    * with no URL encoding.
    */
   final String buildUserUrl() {
      StringBuffer url = new StringBuffer("https://m.sharesdk.example/mobile/sdk/apps/user.php?");
      url.append("bid=").append(AppCore.getInstance().getUserId());
      url.append("&appId=").append(TaskManager.getDefault().getPriority());
      return url.toString();
   }

   protected View createView(Context context) {
      // Inflated with no root, so layout parameters come from whatever container the caller
      // attaches it to.
      View view = LayoutInflater.from(context).cloneInContext(context).inflate(R.layout.pop_weal, null, false);
      this.hotView = (TextView)view.findViewById(R.id.tv_current_hot);
      this.yesterdayGetView = (TextView)view.findViewById(R.id.tv_current_yestoday_get);
      this.valueHintView = (TextView)view.findViewById(R.id.tv_current_value_hint);
      view.findViewById(R.id.btn_cancle).setOnClickListener(new WealDialogCancelClickListener(this));
      view.findViewById(R.id.btn_go).setOnClickListener(new OpenSdkPageClick(this));
      return view;
   }

   protected void onCancel() {
      if(this.dataLoader != null) {
         this.dataLoader.removeCallback(this.resultListener);
         this.dataLoader.cancel();
      }

   }

   /**
    * Each show makes a new loader and sends the auth info with the request.
    */
   protected void onShow(Bundle arguments) {
      this.dataLoader = new DataLoader();
      this.dataLoader.addCallback(this.resultListener);
      this.dataLoader.load(this.buildUserUrl(), AppCore.getInstance().getAuthInfo());
   }
}
