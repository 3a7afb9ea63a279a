/*
 * Click handler that calls submit on the find-password activity, ignoring which view was clicked.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class FindPwdClickListener implements View.OnClickListener{
	final FindPwdActivity activity;

	FindPwdClickListener(FindPwdActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.submit();
	}
}
