/*
 * Click handler that calls submit on the find-password activity, just as FindPwdClickListener
 * does.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class FindPwdSubmitClickListener implements View.OnClickListener{
	final FindPwdActivity activity;

	FindPwdSubmitClickListener(FindPwdActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.submit();
	}
}
