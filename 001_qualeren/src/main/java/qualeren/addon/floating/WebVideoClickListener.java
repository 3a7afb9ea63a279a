/*
 * Tap handler for both badge icons. On a tap while clicked is false, it finishes guide steps 6 and
 * 7, commits any pending badge score as the new baseline, and opens WebVideoActivity on a page
 * chosen by the main controller's level.
 */
package qualeren.addon.floating;

import android.os.Bundle;
import android.view.View;

import com.qualeren.shareplus.simpleAct.WebVideoActivity;

import qualeren.addon.account.RecordController;
import qualeren.addon.sync.KeyValueStore;
import qualeren.addon.app.AppConfig;
import qualeren.addon.guide.StepGuide;

class WebVideoClickListener extends AbstractTouchListener 
	{
	final SuspendView2 owner;
	
	WebVideoClickListener(SuspendView2 owner)
		{
		super(owner);
		this.owner = owner;
		}

	@Override
	public void onTap(View v)
		{
		if (!owner.clicked)
			{
			if (!AppConfig.isGuideDisabled())
				{
				StepGuide.ensureRemovals().markStepDone(6);
				StepGuide.ensureRemovals().markStepDone(7);
				}
			owner.clicked = true;
			// A positive wealScore comes from setWealScore. Storing it under "w" makes the next
			// setWealScore compare against it, so the badge stays hidden until the score rises
			// again.
			if (owner.wealScore > 0)
				{
				owner.wealText.setVisibility(View.GONE);
				owner.wealTextRight.setVisibility(View.GONE);
				KeyValueStore info = new KeyValueStore();
				info.put("w", String.valueOf(
						owner.wealScore));
				owner.wealScore = 0;
				}
			String u = "http://m.video.example/mobile/sdk/index_appId-"
					+ String.valueOf(RecordController.getMainInstance().getLevel())
					+ ".html";
			// The page address travels to WebVideoActivity under the key startUrl.
			Bundle bundle = new Bundle();
			bundle.putString("startUrl", u);
			if (!AppConfig.isInActivity())
				// 0x01000000: hardware-accelerated window flag
				bundle.putIntArray("window_flag_array",
						new int[] { 16777216 });
			AppConfig.startActivity(WebVideoActivity.class.getName(), bundle);
			}
		}
	
	@Override
	public boolean canLongPress()
		{
		return false;
		}
	
	@Override
	public void onLongPress(View v)
		{
		}
	}
