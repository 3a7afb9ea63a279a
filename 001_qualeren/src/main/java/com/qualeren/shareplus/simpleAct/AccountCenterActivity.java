package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;
import com.qualeren.shareplus.baseAct.WebViewActivity;

/**
 * The account center: the account's web page (extra "startUrl") under the tabs "my videos" and
 * "gamer club", which switch to those screens.
 */
public class AccountCenterActivity extends WebViewActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.act_account_center;
	}

	@Override
	protected void bindViews() {
		super.bindViews();
		bindPage();
		titlebar.setOnClickBackListener(new AccountCenterBackClickListener(this));
		contentView.findViewById(R.id.my_video_layout).setOnClickListener(new VideoListClickListener(this));
		contentView.findViewById(R.id.gamer_club_layout).setOnClickListener(new GamerClubClickListener(this));
	}
}
