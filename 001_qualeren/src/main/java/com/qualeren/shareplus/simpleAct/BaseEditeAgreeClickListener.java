/*
 * Click handler that gates submitting on the agreement checkbox. Unchecked shows a red tip for
 * 2000 ms; checked calls submitShare and then validateVideo, in that order.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import net.qualeren.addon.R;

class BaseEditeAgreeClickListener implements View.OnClickListener {
	final BaseEditeActivity activity;

	BaseEditeAgreeClickListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		//点击同意上传
		if(!this.activity.agreeCheckBox.isChecked()) {

			this.activity.redTips.show(R.string.aipaipublisher_tips_unagree, 2000);
		}
		else{
			this.activity.submitShare();
			this.activity.validateVideo();
		}
	}
}
