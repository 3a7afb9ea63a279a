/*
 * Handles the result of a title update request: on payload 1 the response JSON is parsed for its
 * code, on payload 0 the same request is resent while retries remain, and loading is hidden once
 * no retry is made.
 */
package com.qualeren.shareplus.simpleAct;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import qualeren.addon.account.AccountManager;
import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.toolkit.Uploader;

class TitleUpdateCallback extends EventListener
{
	final ShareActivity activity;
	final Uploader request;
	final HashMap params;

	TitleUpdateCallback(ShareActivity activity, Uploader request, HashMap params)
	{
		this.activity = activity;
		this.request = request;
		this.params = params;
	}
	
	public void onEvent(Event event)
	{
		if (((Integer)event.getPayload()).intValue() == 1)
		{
			try
			{
				new JSONObject(request.getResponse()).getString("code").equals("0");
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		} 
		else if (((Integer)event.getPayload()).intValue() == 0) 
		{
			// With retryCount 2, two failures are resent and the third hides loading; the early
			// return keeps loading shown during retries.
			if (activity.retryCount > 0)
			{
				activity.retryCount -= 1;
				request.uploadWithCookies(null, "https://m.video-share.example/norrinix/uploadApi.php?action=updateTitle", this.params, AccountManager.getInstance().getTags());
				return;
			}
		}
		activity.hideLoading();
	}
}
