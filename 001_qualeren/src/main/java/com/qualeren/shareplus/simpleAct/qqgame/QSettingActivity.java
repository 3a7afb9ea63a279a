/*
 * Recording quality settings. The three items are high, middle and low quality, each with a check
 * mark, and the screen also shows the folder where recordings are saved. On creation,
 * refreshQuality marks the saved quality without calling setQuality. Item clicks go through the
 * static toggle methods. When alert is true, the choice is applied with RecordManager.setQuality,
 * and if it is refused a message is shown and the check mark stays put.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qualeren.addon.R;
import qualeren.addon.account.RecordManager;
import qualeren.addon.env.AddonEnv;
import qualeren.addon.io.PathUtil;
import qualeren.addon.videolist.DialogFactory;

import com.qualeren.shareplus.baseAct.NetworkActivity;

/**
 * 
 * qq游戏用的录屏设置页面
 * 
 *
 */
public class QSettingActivity extends NetworkActivity
{
	private LinearLayout hdItem;
	private LinearLayout mdItem;
	private LinearLayout ldItem;
	
	private ImageView hdCheck;
	private ImageView mdCheck;
	private ImageView ldCheck;
	
	private TextView saveDirText;
	
	
	/**
	 * Alert false skips setQuality by short-circuit and only moves the check mark. Alert true
	 * applies quality 4 and marks it only if accepted.
	 */
	private void selectHdQuality(boolean alert)
	{
		if (alert&&!RecordManager.getInstance().setQuality(4))//------------点击触发且设置失败,弹出提示
			new DialogFactory().showIknowDialog(this, R.string.baselib_tipstitle, R.string.qqgame_setting_msg);
		else	
		{
			hdCheck.setVisibility(View.VISIBLE);
			mdCheck.setVisibility(View.INVISIBLE);
			ldCheck.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * Same as selectHdQuality, with quality 3.
	 */
	private void selectMdQuality(boolean alert)
	{
		if (alert&&!RecordManager.getInstance().setQuality(3))//------------点击触发且设置失败,弹出提示
			new DialogFactory().showIknowDialog(this, R.string.baselib_tipstitle, R.string.qqgame_setting_msg);
		else
		{
			mdCheck.setVisibility(View.VISIBLE);
			hdCheck.setVisibility(View.INVISIBLE);
			ldCheck.setVisibility(View.INVISIBLE);
		}
	}
	private void selectLdQuality(boolean alert)
	{
		// Like the other two, the check moves only when setQuality succeeds. If 2 is refused, 1 is
		// tried, and the message shows only when 1 is refused too.
		if (alert&&!RecordManager.getInstance().setQuality(2)&&!RecordManager.getInstance().setQuality(1))
			new DialogFactory().showIknowDialog(this, R.string.baselib_tipstitle, R.string.qqgame_setting_msg);
		else
		{
			ldCheck.setVisibility(View.VISIBLE);
			mdCheck.setVisibility(View.INVISIBLE);
			hdCheck.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * The item clicks (SettingToggleOne/Two/ThreeClick) choose high, middle and low quality.
	 */
	static void toggleOne(QSettingActivity activity, boolean alert)
	{
		activity.selectHdQuality(alert);
	}
	static void toggleTwo(QSettingActivity activity, boolean alert)
	{
		activity.selectMdQuality(alert);
	}
	static void toggleThree(QSettingActivity activity, boolean alert)
	{
		activity.selectLdQuality(alert);
	}

	private void bindListeners()
	{
		titlebar.setOnClickBackListener(new SettingBackListener(this));
		hdItem.setOnClickListener(new SettingToggleOneClick(this));
		mdItem.setOnClickListener(new SettingToggleTwoClick(this));
		ldItem.setOnClickListener(new SettingToggleThreeClick(this));
	}
	/**
	 * Saved values 1 and 2 both mark the low item. Any other value matches no case, so all three
	 * checks stay hidden from bindViews.
	 */
	private void refreshQuality()
	{
		saveDirText.setText(PathUtil.join(AddonEnv.getStorageRoot(), "/ExampleVendor/examplebox/ScreenRecord"));
		switch (RecordManager.getInstance().getSavedQuality())
		{
		case 4:
		{
			selectHdQuality(false);
			break;
		}
		case 3:
		{
			selectMdQuality(false);
			break;
		}
		case 1:
		case 2:
		{
			selectLdQuality(false);
			break;
		}
		}
	}
	@Override
	protected int getLayoutId()
	{
		return R.layout.qqgame_act_setting;
	}
	@Override
	protected void bindViews()
	{
		super.bindViews();
		hdItem=(LinearLayout)contentView.findViewById(R.id.item_hd);
		mdItem=(LinearLayout)contentView.findViewById(R.id.item_md);
		ldItem=(LinearLayout)contentView.findViewById(R.id.item_ld);
		hdCheck=(ImageView)contentView.findViewById(R.id.check_hd);
		mdCheck=(ImageView)contentView.findViewById(R.id.check_md);
		ldCheck=(ImageView)contentView.findViewById(R.id.check_ld);
		saveDirText=(TextView)contentView.findViewById(R.id.txt_savedir);
		
		// No check shows until refreshQuality picks one.
		hdCheck.setVisibility(View.INVISIBLE);
		mdCheck.setVisibility(View.INVISIBLE);
		ldCheck.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		bindListeners();
		refreshQuality();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}

}
