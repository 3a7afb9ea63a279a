/*
 * Click handler that leaves title editing: it swaps the edit layout for the display layout, hides
 * the keyboard, saves the trimmed title and, if the upload already has a URL, shows loading and
 * shares again with the new title.
 */
package com.qualeren.shareplus.simpleAct;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;

class SubmitTextClickListener implements OnClickListener
{
	final ShareActivity activity;
	
	SubmitTextClickListener(ShareActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View arg0)
	{
		activity.titleEditLayout.setVisibility(View.GONE);	
		activity.titleShowLayout.setVisibility(View.VISIBLE);
		
		// The keyboard is hidden only when a focused view with a window token exists.
		if(activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null)
			 ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		activity.videoData.setTitle(activity.titleInput.getText().toString().trim());
		
		String url = activity.videoData.getUploadInfo().url;
		
		if (url != null)
		{
			activity.showLoading(-1);
			activity.shareWithUrl(url, activity.videoData.getTitle());
		}
	}
}
