/*
 * Places the shared hint image on the host's rootRight without the guide-step, recording or
 * host-state checks that the other leading tasks make. The horizontal offset depends on the host
 * side and on whether PointSwitch is open, which moves the hint 37dp further from the edge. The
 * vertical position and the image variant both come from SuspendUtils.getMaxY().
 */
package qualeren.addon.floating;

import net.qualeren.addon.R;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qualeren.shareplus.R$drawable;

import qualeren.addon.app.AppConfig;
import qualeren.addon.points.PointSwitch;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.ScreenUtil;
import qualeren.addon.window.SuspendUtils;

class ShowLeadingImageTask implements Runnable {
    final SuspendView2 host;

    ShowLeadingImageTask(SuspendView2 suspendView2) {
        this.host = suspendView2;
    }

    @Override
    public void run() {
        if (this.host.wealIconImage == null) {
            this.host.wealIconImage = new ImageView(AppConfig.getContext());
        } else {
            // A reused view has to be removed first, since a View that already has a parent cannot
            // be added again.
            this.host.rootRight.removeView(this.host.wealIconImage);
        }
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(-2, -2);
        // From the left the hint sits 107dp in with PointSwitch open, else 70dp; on the right side
        // it sits 173dp or 140dp in from the screen width.
        if (this.host.side == 0) {
            if (PointSwitch.ensureAdds().isOpen()) {
                lp2.leftMargin = DensityUtil.dpToPx(107, AppConfig.getApplicationContext());
            } else {
                lp2.leftMargin = DensityUtil.dpToPx(70, AppConfig.getApplicationContext());
            }
        } else if (PointSwitch.ensureAdds().isOpen()) {
            lp2.leftMargin = ScreenUtil.getScreenWidth(AppConfig.getApplicationContext()) - DensityUtil.dpToPx(173, AppConfig.getApplicationContext());
        } else {
            lp2.leftMargin = ScreenUtil.getScreenWidth(AppConfig.getApplicationContext()) - DensityUtil.dpToPx(140, AppConfig.getApplicationContext());
        }
        // Near the bottom of the screen the hint goes above the button, otherwise below it
        if (SuspendUtils.getMaxY() > ScreenUtil.getScreenHeight(AppConfig.getApplicationContext()) - DensityUtil.dpToPx(100, AppConfig.getApplicationContext())) {
            this.host.wealIconImage.setImageDrawable(this.host.getResources().getDrawable(R.drawable.norrinix_leading_rec_t));
            lp2.topMargin = SuspendUtils.getMaxY() - DensityUtil.dpToPx(37, AppConfig.getApplicationContext());
        } else {
            this.host.wealIconImage.setImageDrawable(this.host.getResources().getDrawable(R.drawable.norrinix_leading_rec_b));
            // In the lower branch the top margin is 32dp below getMaxY().
            lp2.topMargin = SuspendUtils.getMaxY() + DensityUtil.dpToPx(32, AppConfig.getApplicationContext());
        }
        this.host.rootRight.addView(this.host.wealIconImage, lp2);
    }
}
