/*
 * Click handler whose onClick has no effect, so a view given it swallows clicks without any
 * action.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class EmptyClickListener implements View.OnClickListener{
	
	final AccountActivity activity;

	EmptyClickListener(AccountActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		//EMPTY
	}
}
