/*
 * Submits only when the agreement box is ticked, calling prepareSubmit before submit; otherwise an
 * unagreed tip shows for 2000 ms.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import net.qualeren.addon.R;

class AgreeCheckClickListener implements View.OnClickListener{
	
	final BaseEditeActivity activity;

	AgreeCheckClickListener(BaseEditeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if(!activity.agreeCheckBox.isChecked()){
			activity.tipsView.show(R.string.aipaipublisher_tips_unagree,2000);
		}else{
			activity.prepareSubmit();
			activity.submit();
		}			
	}
	
}
