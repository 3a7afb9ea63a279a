/*
 * Click handler that opens the edit activity's menu by calling showMenu, whichever view was
 * clicked.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class EditeMenuClickListener implements View.OnClickListener{
	
	final BaseEditeActivity activity;

	EditeMenuClickListener(BaseEditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showMenu();
	}
	
}
