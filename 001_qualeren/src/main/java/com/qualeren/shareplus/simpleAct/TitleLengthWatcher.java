/*
 * Limits the share title by display width and shows a counter beside it: after each edit it
 * measures the text with TextWidth, truncates it to the activity's maxTitleLength when too wide,
 * and writes "remaining/max" with the remaining part in red.
 */
package com.qualeren.shareplus.simpleAct;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import qualeren.addon.toolkit.TextWidth;

/**
 * 文本监听器用于控制EditText的最大文本长度
 */
public class TitleLengthWatcher implements TextWatcher 
{
	final ShareActivity activity;
	private EditText editText;//EditText的引用，用于回去EditText的实时内容长度
	private TextView counterView;
	
	/**
	 * @param editText 被监听的文本框
	 * @param counterView 用于显示文本长度的TextView
	 */
	public TitleLengthWatcher(ShareActivity activity, EditText editText, TextView counterView)
	{

		this.activity = activity;
		this.editText = editText;
		this.counterView = counterView;
	}

	//文本改变之后会调用的方法
	public void afterTextChanged(Editable s) 
	{
		// The watcher is removed during the edit and re-added at the end, so that the setText
		// below does not call afterTextChanged again.
		activity.limitedTitleEdit.removeTextChangedListener(activity.titleWatcher);
		//获取字符
		Editable editable = editText.getText();
		// titleText is taken before truncation, so it can hold the over-long text.
		activity.titleText = editText.getText().toString();
		//检查长度是否超过最大值
		int len = (int) TextWidth.displayWidth(editable.toString());
		if (activity.maxTitleLength < len) 
		{
			String editable_t = TextWidth.truncateToWidth(editable.toString(), activity.maxTitleLength);
			if(editable_t != null){
				activity.limitedTitleEdit.setText(editable_t);
				//重新设置光标在字符串结尾的位置
				activity.limitedTitleEdit.setSelection(activity.limitedTitleEdit.getText().length());
			}
			// len is clamped to the maximum even when truncation returned null, so the counter
			// then shows 0 and never a negative number.
			len =  activity.maxTitleLength;
		}
		//设置文本显示用的TextView
		String sLen = "/" + String.valueOf(activity.maxTitleLength);
		String counterNum =  activity.maxTitleLength - len + sLen;
		SpannableStringBuilder builder = new SpannableStringBuilder(counterNum);
		// For max 30 and width 12 the text is "18/30", and the red span covers "18", ending where
		// "/30" starts.
		builder.setSpan(new ForegroundColorSpan(Color.argb(0xff, 0xc5, 0x1a, 0x11)), 0, counterNum.lastIndexOf(sLen),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		counterView.setText(builder);
		activity.limitedTitleEdit.addTextChangedListener(activity.titleWatcher);
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) 
	{
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) 
	{
	}
}
