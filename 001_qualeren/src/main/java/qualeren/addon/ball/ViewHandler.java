/*
 * For any message, adds a new ball surface view that fills the right root, configures it with the
 * stored thumbnail and then clears the thumbnail.
 */
package qualeren.addon.ball;

import android.os.Handler;
import android.os.Message;

import qualeren.addon.points.PointSwitch;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.suspend.SuspendUtils;
import qualeren.addon.util.DensityUtil;

class ViewHandler extends Handler {
	final SuspendView owner;
	ViewHandler(SuspendView main) {
		this.owner = main;
	}
	
	@Override
	public void handleMessage(Message msg) {
		BallSurfaceView flotShare = new BallSurfaceView(SdkHost.getAppContext());
		flotShare.setOnStopListener(new StopCallback(this, flotShare));
		this.owner.rootRight.addView(flotShare, -1, -1);
		// With side 16, x is measured back from the view's width, otherwise from the left; points
		// opened uses 180dp, else 150dp. For example, if 150dp converts to 450 px and the width is
		// 1080, x is 630.
		int offX = PointSwitch.getInstance().isOpened() ? (this.owner.side == 16 ? ((this.owner.getWidth() - DensityUtil.dpToPx(180, this.owner.getContext()))) : (DensityUtil.dpToPx(180, this.owner.getContext()))) : (this.owner.side == 16 ? ((this.owner.getWidth() - DensityUtil.dpToPx(150, this.owner.getContext()))) : (DensityUtil.dpToPx(150, this.owner.getContext())));
		int offY = DensityUtil.dpToPx(18, this.owner.getContext());
		float size = DensityUtil.dpToPx(110, this.owner.getContext());
		// Y sits 18dp below the shared max Y, the size is a 110dp square, and the last argument is
		// true only for side 16.
		flotShare.configure(this.owner.thumbnail, size, size, offX, SuspendUtils.getMaxY() + offY, 500, this.owner.side == 16);
		flotShare.setClickable(true);
		this.owner.thumbnail = null;
	}
}
