/*
 * Shows a single quality row: it inflates the setting-item layout into itself and shows a level's
 * title, an optional suggestion label and a check mark. setQuality stores the level and sets its
 * title, and setSelected and setSugessted then toggle the check, the title colour and the label.
 * The title is green when selected; otherwise it takes the normal setting colour if the level is
 * supported and the unsupported colour if not.
 */
package qualeren.addon.quality;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import qualeren.addon.account.RecordManager;

import net.qualeren.addon.R;

import net.qualeren.addon.HostContext;

public class QualityItemView extends FrameLayout{
	private ImageView checkView;
	private TextView titleView;
	private TextView suggestView;
	private Activity activity;
	private int quality;
	
	public QualityItemView(HostContext context) {
		super(context.getPackageContext());
		// HostContext is assignable to Activity, and that activity supplies the colour resources;
		// the package context is used for inflation.
		activity = context;
		LayoutInflater inflater = (LayoutInflater) context.getPackageContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.com_setting_item, this, true);
		titleView = (TextView) findViewById(R.id.txt_od);
		suggestView = (TextView) findViewById(R.id.txt_od_sug);
		checkView = (ImageView) findViewById(R.id.check_od);
	}

	public int getQuality() {
		return quality;
	}

	public void setQuality(int quality) {
		this.quality = quality;
		// Levels other than 5, 3, 2, 4 and 1 leave the title text unchanged, so a recycled row
		// keeps its previous text.
		switch (quality) {
		case 5:
			setText(R.string.qqgame_setting_od);
			break;

		case 3:
			setText(R.string.qqgame_setting_hd);
			break;

		case 2:
			setText(R.string.qqgame_setting_md);
			break;

		case 4:
			setText(R.string.qqgame_setting_sd);
			break;

		case 1:
			setText(R.string.qqgame_setting_ld);
			break;
		}
		
		if (!RecordManager.getInstance().isQualitySupported(quality))
			titleView.setTextColor(activity.getResources().getColor(R.color.setting_txt_unsuported));
	}

	@Override
	public void setSelected(boolean selected) {
		if (selected) {
			checkView.setVisibility(View.VISIBLE);
			titleView.setTextColor(activity.getResources().getColor(R.color.green));
		}
		else {
			checkView.setVisibility(View.GONE);
			
			// Deselecting picks the colour by support status, which reads the quality stored by
			// setQuality.
			if (RecordManager.getInstance().isQualitySupported(quality))
				titleView.setTextColor(activity.getResources().getColor(R.color.setting_txt));
			else 
				titleView.setTextColor(activity.getResources().getColor(R.color.setting_txt_unsuported));
		}
	}

	public void setSugessted(boolean suggested) {
		if (suggested) {
			suggestView.setVisibility(View.VISIBLE);
		}
		else {
			// INVISIBLE keeps the label's space in the layout, while the check view uses GONE.
			suggestView.setVisibility(View.INVISIBLE);
		}
	}

	public void setText(int resid) {
		titleView.setText(resid);
	}

	public void setText(String text) {
		titleView.setText(text);
	}
}
