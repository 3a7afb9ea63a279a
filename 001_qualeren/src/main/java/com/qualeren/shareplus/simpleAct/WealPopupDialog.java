/*
 * Popup that shows the user's point total, yesterday's income and a hint text chosen by point
 * range, fetched from the SDK user page. createContentView inflates the layout and keeps the three
 * text views. onShow starts an HttpTask whose events go to WealPointResponseListener, which writes
 * those views and may restart the request, bounded by retryCount. onHide detaches the listener and
 * cancels the task. The go button opens a level page in WebVideoActivity through openUrl.
 */
package com.qualeren.shareplus.simpleAct;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.qualeren.addon.R;

import qualeren.addon.account.AccountManager;
import qualeren.addon.account.RecordController;
import qualeren.addon.events.EventListener;
import qualeren.addon.host.AddonHost;
import qualeren.addon.toolkit.HttpTask;
import qualeren.addon.popup.PopupDialog;

public class WealPopupDialog extends PopupDialog
{
   /**
    * Package-visible so WealPointResponseListener can write the point and income text.
    */
   TextView hotView;
   private TextView valueHintView;
   TextView yesterdayView;
   HttpTask pointRequest;
   /**
    * Counts retries made by the response listener, which increments it and stops retrying once it
    * reaches 3.
    */
   int retryCount;
   final EventListener responseListener;

   public WealPopupDialog()
   {
      super();
      valueHintView = null;
      pointRequest = null;
      retryCount = 0;
      responseListener = new WealPointResponseListener(this);
   }

   /**
    * Starts WebVideoActivity through the host with the url as startUrl, plus the window flag array
    * when the host is not hardware accelerated.
    */
   void openUrl(String url)
   {
      Bundle bundle = new Bundle();
      bundle.putString("startUrl", url);
      if(!AddonHost.isAccelerated())
      {
         // WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
         bundle.putIntArray("window_flag_array", new int[] {16777216});
      }
      AddonHost.startActivity(WebVideoActivity.class.getName(), bundle);
   }

   final void updateHint(String text)
   {
      try
      {
         // Non-numeric text makes valueOf throw, and the catch keeps the current hint. For
         // example, 1500 selects hint 3, 20000 or more selects hint 5, and negatives fall into
         // hint 1.
         int i = Integer.valueOf(text).intValue();
         Resources resources = AddonHost.getPluginContext().getResources();
         if(i < 100)
         {
            valueHintView.setText(resources.getString(R.string.dialog_weal_hint_1));
         }
         else if(i >= 100 && i < 1000)
         {
            valueHintView.setText(resources.getString(R.string.dialog_weal_hint_2));
         }
         else if(i >= 1000 && i < 5000)
         {
            valueHintView.setText(resources.getString(R.string.dialog_weal_hint_3));
         }
         else if(i >= 5000 && i < 20000)
         {
            valueHintView.setText(resources.getString(R.string.dialog_weal_hint_4));
         }
         else
         {
            valueHintView.setText(resources.getString(R.string.dialog_weal_hint_5));
         }
      }
      catch(Exception localException)
      {
      }
   }

   final String buildUserUrl()
   {
      // Token and level are appended as given, giving for example bid=<token>&appId=7.
      StringBuffer stringBuffer = new StringBuffer("https://m.videoshare.example/mobile/sdk/apps/user.php?");
      stringBuffer.append("bid=").append(AccountManager.getInstance().getToken());
      stringBuffer.append("&appId=").append(RecordController.getMainInstance().getLevel());
      return stringBuffer.toString();
   }

   @Override
   protected View createContentView(Context context)
   {
      LayoutInflater layoutInflater = LayoutInflater.from(context).cloneInContext(context);
      View content = layoutInflater.inflate(R.layout.pop_weal, null, false);
      hotView = ((TextView) content.findViewById(R.id.tv_current_hot));
      yesterdayView = ((TextView) content.findViewById(R.id.tv_current_yestoday_get));
      valueHintView = ((TextView) content.findViewById(R.id.tv_current_value_hint));
      content.findViewById(R.id.btn_cancle).setOnClickListener(new WealPopupCancelClickListener(this));
      content.findViewById(R.id.btn_go).setOnClickListener(new WealPopupGoClickListener(this));
      return content;
   }

   @Override
   protected void onHide()
   {
      if(pointRequest != null)
      {
         // The listener is detached before cancelling, so no further events from this task reach
         // WealPointResponseListener.
         pointRequest.remove(responseListener);
         pointRequest.cancel();
      }
   }

   @Override
   protected void onShow(Bundle args)
   {
      // A fresh request is made on every show. retryCount is reset here, so each show gets
      // its own three retries.
      retryCount = 0;
      pointRequest = new HttpTask();
      pointRequest.add(responseListener);
      pointRequest.start(buildUserUrl(), AccountManager.getInstance().getTags());
   }
}
