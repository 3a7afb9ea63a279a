/*
 * On any message, adds a full-size FlyingBitmapView to the owner's rootRight and starts it with
 * the owner's preview bitmap, then drops the owner's reference to that bitmap. The attached
 * StopListener removes the view and re-enables mini clicks.
 */
package qualeren.addon.floating;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import qualeren.addon.config.AppConfig;
import qualeren.addon.window.SuspendUtils;
import qualeren.addon.points.PointSwitch;
import qualeren.addon.util.DensityUtil;

class MiniViewHandler extends Handler {

	final SuspendView2 owner;

	MiniViewHandler(SuspendView2 owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {

		FlyingBitmapView flyingView = new FlyingBitmapView((AppConfig.getContext()));

		flyingView.setOnStopListener(new StopListener(this, flyingView));
		owner.rootRight.addView(flyingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The anchor is 180 dp or 150 dp from the edge, chosen by the PointSwitch check, and is
		// measured from the right on side 16. For example, at 3× density 150 dp is 450 px, so on a
		// 1080 px view x becomes 630.
		final int x = PointSwitch.ensureAdds().ensureRemovals() ? owner.side == 16 ? (owner.getWidth() - DensityUtil.dpToPx(180, owner.getContext())) : DensityUtil.dpToPx(180, owner.getContext()) : owner.side == 16 ? (owner.getWidth() - DensityUtil.dpToPx(150, owner.getContext())) : DensityUtil.dpToPx(150, owner.getContext());
		int expand = DensityUtil.dpToPx(18, owner.getContext());
		float size = DensityUtil.dpToPx(110, owner.getContext());
		// Crop of 110 dp on both axes, anchor y 18 dp below the saved max Y, target size 500,
		// right side when side is 16.
		flyingView.start(owner.previewBitmap, size, size, x, SuspendUtils.getMaxY() + expand, 500, owner.side == 16);
		flyingView.setClickable(true);
		owner.previewBitmap = null;
	}

}
