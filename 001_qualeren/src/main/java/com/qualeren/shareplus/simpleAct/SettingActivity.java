/*
 * Shows the four video quality levels, marks the one RecordManager has saved, and flags the
 * pending level with a suggestion label. bindViews hides every check mark and suggestion label,
 * then initState shows the pending label and calls the matching select method with upload false,
 * so only the marks change. Tapping a row calls the same method with upload true, which first asks
 * RecordManager.setQuality to apply the code and moves the marks only if that returns true. A
 * failure sets failedMsg and requests alert 2 instead. The help icon requests alert 3, which
 * createDialog turns into a full-window about dialog with its own OK and cancel buttons.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import qualeren.addon.account.RecordManager;

import com.qualeren.shareplus.baseAct.NetworkActivity;

/**
 * Video quality picker. The codes passed to RecordManager.setQuality are LD=1, MD=2, HD=3 and SD=4.
 * Exactly one check mark and one green label mark the current level.
 */
public class SettingActivity extends NetworkActivity {
  private LinearLayout sdItem;
  private LinearLayout hdItem;
  private LinearLayout mdItem;
  private LinearLayout ldItem;

  private ImageView sdCheck;
  private ImageView hdCheck;
  private ImageView mdCheck;
  private ImageView ldCheck;

  private TextView sdText;
  private TextView hdText;
  private TextView mdText;
  private TextView ldText;

  private TextView sdSuggest;
  private TextView hdSuggest;
  private TextView mdSuggest;
  private TextView ldSuggest;
  
  private ImageView helpIcon;

  /**
   * Each row listener passes true, so a tap applies the level before the marks move.
   */
  class SdItemClickListener implements OnClickListener {
    public void onClick(View v) {
      selectSd(true);
    }
  }

  class HdItemClickListener implements OnClickListener {
    public void onClick(View v) {
      selectHd(true);
    }
  }

  class MdItemClickListener implements OnClickListener {
    public void onClick(View v) {
      selectMd(true);
    }
  }

  class LdItemClickListener implements OnClickListener {
    public void onClick(View v) {
      selectLd(true);
    }
  }
  
  class HelpIconClickListener implements OnClickListener {
    public void onClick(View v) {
      showAlert(3);
    }
  }

  // Selects SD quality; when upload is set the choice is applied first and a failure shows an alert
  private void selectSd(boolean upload) {

    // Short-circuit evaluation means setQuality is never called when upload is false, as in
    // initState.
    if (upload && ! RecordManager.getInstance().setQuality(4)) {
      failedMsg = R.string.qqgame_setting_msg;
      showAlert(2);
    } else {
      // Exactly one check mark becomes visible; the other three are set INVISIBLE so the rows keep
      // their space.
      sdCheck.setVisibility(View.VISIBLE);
      hdCheck.setVisibility(View.INVISIBLE);
      mdCheck.setVisibility(View.INVISIBLE);
      ldCheck.setVisibility(View.INVISIBLE);

      sdText.setTextColor(getResources().getColor(R.color.green));
      hdText.setTextColor(getResources().getColor(R.color.setting_txt));
      mdText.setTextColor(getResources().getColor(R.color.setting_txt));
      ldText.setTextColor(getResources().getColor(R.color.setting_txt));
    }
  }

  private void selectHd(boolean upload) {

    // Code 3 is HD; the rest mirrors selectSd with the HD views highlighted.
    if (upload && ! RecordManager.getInstance().setQuality(3)) {
      failedMsg = R.string.qqgame_setting_msg;
      showAlert(2);
    } else {
      hdCheck.setVisibility(View.VISIBLE);
      sdCheck.setVisibility(View.INVISIBLE);
      mdCheck.setVisibility(View.INVISIBLE);
      ldCheck.setVisibility(View.INVISIBLE);

      hdText.setTextColor(getResources().getColor(R.color.green));
      sdText.setTextColor(getResources().getColor(R.color.setting_txt));
      mdText.setTextColor(getResources().getColor(R.color.setting_txt));
      ldText.setTextColor(getResources().getColor(R.color.setting_txt));
    }
  }

  private void selectMd(boolean upload) {

    // Code 2 is MD; on success only the MD check and label are marked.
    if (upload && ! RecordManager.getInstance().setQuality(2)) {
      failedMsg = R.string.qqgame_setting_msg;
      showAlert(2);
    } else {
      mdCheck.setVisibility(View.VISIBLE);
      sdCheck.setVisibility(View.INVISIBLE);
      ldCheck.setVisibility(View.INVISIBLE);
      hdCheck.setVisibility(View.INVISIBLE);

      sdText.setTextColor(getResources().getColor(R.color.setting_txt));
      hdText.setTextColor(getResources().getColor(R.color.setting_txt));
      mdText.setTextColor(getResources().getColor(R.color.green));
      ldText.setTextColor(getResources().getColor(R.color.setting_txt));
    }
  }

  /**
   * Like the other levels, setQuality(1) is applied before the marks move, and a failure shows
   * the alert instead.
   */
  final void selectLd(boolean upload) {

    if (upload && ! RecordManager.getInstance().setQuality(1)) {
      failedMsg = R.string.qqgame_setting_msg;
      showAlert(2);
    } else {
      ldCheck.setVisibility(View.VISIBLE);
      sdCheck.setVisibility(View.INVISIBLE);
      mdCheck.setVisibility(View.INVISIBLE);
      hdCheck.setVisibility(View.INVISIBLE);

      sdText.setTextColor(getResources().getColor(R.color.setting_txt));
      hdText.setTextColor(getResources().getColor(R.color.setting_txt));
      mdText.setTextColor(getResources().getColor(R.color.setting_txt));
      ldText.setTextColor(getResources().getColor(R.color.green));
    }
  }
  
  /**
   * Each row gets its own listener; the title bar's back button and the help icon also get one.
   */
  private void bindListeners() {
    titlebar.setOnClickBackListener(new SettingBackClickListener(this));
    sdItem.setOnClickListener(new SdItemClickListener());
    hdItem.setOnClickListener(new HdItemClickListener());
    mdItem.setOnClickListener(new MdItemClickListener());
    ldItem.setOnClickListener(new LdItemClickListener());
    helpIcon.setOnClickListener(new HelpIconClickListener());
  }

  private void initState() {

    // The pending level only shows a suggestion label; any value outside 1 to 4 shows none.
    switch (RecordManager.getInstance().getPendingQuality()) {
      case 1:
        ldSuggest.setVisibility(View.VISIBLE);
        break;
      case 2:
        mdSuggest.setVisibility(View.VISIBLE);
        break;
      case 3:
        hdSuggest.setVisibility(View.VISIBLE);
        break;
      case 4:
        sdSuggest.setVisibility(View.VISIBLE);
        break;
    }

    // The saved level is marked without calling setQuality; a value outside 1 to 4 leaves every
    // check hidden and every label in the normal color.
    switch (RecordManager.getInstance().getSavedQuality()) {
      case 1:
        selectLd(false);
        break;
      case 2:
        selectMd(false);
        break;
      case 3:
        selectHd(false);
        break;
      case 4:
        selectSd(false);
        break;
    }
  }

  private void showAboutDialog() {
    // The dialog is shown before its window is filled, and the custom layout then replaces the
    // window's whole content.
    alertDialog = new AlertDialog.Builder(getContainerActivity()).create();
    alertDialog.show();

    Window window = alertDialog.getWindow();
    Context context = this.getPackageContext();
    LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
    // Inflated through the package context, as the activity's own views are.
    View view = inflater.inflate(R.layout.alert_setting_about, null, false);

	// The dialog follows the activity's fullscreen mode
	if ((SettingActivity.this.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
    window.setContentView(view);
    // Width and height are set to MATCH_PARENT so the dialog covers the whole window.
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(params);

    Button okButton = (Button) window.findViewById(R.id.btn_ok);
    Button cancleButton = (Button) window.findViewById(R.id.btn_cancle);

    // Each button gets a listener object that is given this activity.
    cancleButton.setOnClickListener(new SettingCancelClickListener(this));

    okButton.setOnClickListener(new SettingDismissClickListener(this));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.act_setting;
  }

  @Override
  protected void createDialog(int id) {
    // Every id goes to the base class first; only id 3 is handled here.
    super.createDialog(id);
    switch (id) {
      case 3:
        showAboutDialog();
        break;
      default:
        break;
    }
  }

  @Override
  protected void bindViews() {
    super.bindViews();
    sdItem = (LinearLayout) contentView.findViewById(R.id.item_sd);
    hdItem = (LinearLayout) contentView.findViewById(R.id.item_hd);
    mdItem = (LinearLayout) contentView.findViewById(R.id.item_md);
    ldItem = (LinearLayout) contentView.findViewById(R.id.item_ld);

    sdCheck = (ImageView) contentView.findViewById(R.id.check_sd);
    hdCheck = (ImageView) contentView.findViewById(R.id.check_hd);
    mdCheck = (ImageView) contentView.findViewById(R.id.check_md);
    ldCheck = (ImageView) contentView.findViewById(R.id.check_ld);
    
    helpIcon = (ImageView)contentView.findViewById(R.id.icon_help);

    sdText = (TextView) contentView.findViewById(R.id.txt_sd);
    hdText = (TextView) contentView.findViewById(R.id.txt_hd);
    mdText = (TextView) contentView.findViewById(R.id.txt_md);
    ldText = (TextView) contentView.findViewById(R.id.txt_ld);

    sdSuggest = (TextView) contentView.findViewById(R.id.txt_sd_sug);
    hdSuggest = (TextView) contentView.findViewById(R.id.txt_hd_sug);
    mdSuggest = (TextView) contentView.findViewById(R.id.txt_md_sug);
    ldSuggest = (TextView) contentView.findViewById(R.id.txt_ld_sug);

    // All marks start hidden so initState or a tap shows exactly one; INVISIBLE keeps their layout
    // space.
    sdCheck.setVisibility(View.INVISIBLE);
    hdCheck.setVisibility(View.INVISIBLE);
    mdCheck.setVisibility(View.INVISIBLE);
    ldCheck.setVisibility(View.INVISIBLE);

    sdSuggest.setVisibility(View.INVISIBLE);
    hdSuggest.setVisibility(View.INVISIBLE);
    mdSuggest.setVisibility(View.INVISIBLE);
    ldSuggest.setVisibility(View.INVISIBLE);

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Listeners and state are set after super.onCreate, which bindViews-dependent code needs.
    bindListeners();
    initState();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // No quality is saved here; initState reads it from RecordManager again on each onCreate.
    super.onSaveInstanceState(outState);
  }
}
