/*
 * Handles the result of WealPopupDialog's point request: on success it fills the point, yesterday
 * income and hint views, and on failure it restarts the request while retries remain.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;

final class WealPointResponseListener extends EventListener
{
   final WealPopupDialog owner;

   WealPointResponseListener(WealPopupDialog owner0)
   {
      super();
      owner = owner0;
   }

   @Override
   public void onEvent(Event event)
   {
      boolean flag = false;
      // Payload 1 means a response is ready to parse; success needs code 0 and a user object.
      if(((Integer)event.getPayload()).intValue() == 1)
      {
         String s = owner.pointRequest.getResponse();

         try
         {
            int i;
            JsonObject jsonobject1;
            JsonObject jsonobject0=new JsonObject(s);
            i = jsonobject0.getInt("code");
            jsonobject1=jsonobject0.getObject("user");


            if(i == 0)
            {
               if(jsonobject1!=null)
               {
                  // With point 250 and lastdayIncome 12, hotView shows 250, yesterdayView shows
                  // +12 and updateHint picks the second hint.
                  String s0 = jsonobject1.getString("point");
                  owner.hotView.setText(s0);
                  owner.yesterdayView.setText((new StringBuilder()).append("+").append(jsonobject1.getString("lastdayIncome")).toString());
                  owner.updateHint(s0);
                  flag = true;
               }
               else
               {
                  flag = false;
               }
            }
            else
            {
               flag = false;
            }
         }
         catch(JsonException localJsonException)
         {
            // Malformed JSON counts as a failure and falls through to the retry check.
            flag = false;
         }
      }
      else
      {
         // only a payload of 0 counts as a failed load
         flag = ((Integer)event.getPayload()).intValue() != 0;
      }
      // retry a failed request at most three times
      if(!flag && owner.retryCount++ < 3)
      {
         // retryCount lives on the dialog, so the count carries across events until the next show
         // resets it.
         owner.pointRequest.start(owner.buildUserUrl());
      }
   }
}
