package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;
import com.qualeren.shareplus.baseAct.WebViewActivity;

/**
 * The gamer club: a web page (extra "startUrl", else the player club's page as code 82 shows it)
 * under the tabs "my videos" and "account center", which switch to those screens.
 */
public class GamerClubActivity extends WebViewActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.act_gamer_club;
	}

	@Override
	protected void bindViews() {
		super.bindViews();
		bindPage();
		if (startUrl == null) {
			startUrl = WebVideoActivity.clubUrl();
		}
		titlebar.setOnClickBackListener(new GamerClubBackClickListener(this));
		contentView.findViewById(R.id.my_video_layout).setOnClickListener(new GamerClubVideoListClickListener(this));
		contentView.findViewById(R.id.account_center_layout).setOnClickListener(new GamerClubAccountCenterClickListener(this));
	}
}
