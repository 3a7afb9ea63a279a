/*
 * Resets both weal buttons to the static money icon, then shows or clears the hint image next to
 * the floating control. The hint is removed, and the host's wealIconImage slot nulled, once guide
 * step 3 is done, while the host is pending start, or while recording runs. Unlike
 * ClubLeadingTask, expanded and clicked do not suppress it here. Otherwise the shared image is
 * reused or created, offset horizontally by side and PointSwitch state, and placed above or below
 * getMaxY().
 */
package qualeren.addon.floating;

import net.qualeren.addon.R;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qualeren.shareplus.R$drawable;

import qualeren.addon.app.AppConfig;
import qualeren.addon.guide.StepGuide;
import qualeren.addon.account.RecordManager;
import qualeren.addon.points.PointSwitch;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.ScreenUtil;
import qualeren.addon.window.SuspendUtils;

class VideoLeadingTask implements Runnable {
    final SuspendView2 host;

    VideoLeadingTask(SuspendView2 suspendView2) {
        this.host = suspendView2;
    }

    @Override
    public void run() {
        this.host.getResources().getDrawable(R.drawable.norrinix_sus_max_video_);
        // The money icon is set before any check, so both buttons are reset even when the method
        // returns early.
        Drawable drawable_money = this.host.getResources().getDrawable(R.drawable.norrinix_sus_max_money_);
        this.host.wealIconButton.setImageDrawable(drawable_money);
        this.host.wealIconRightButton.setImageDrawable(drawable_money);
        if (StepGuide.ensureRemovals().isStepDone(3) || this.host.pendingStart || RecordManager.getInstance().isRecording()) {
            if (this.host.wealIconImage != null) {
                this.host.rootRight.removeView(this.host.wealIconImage);
                this.host.wealIconImage = null;
            }
            return;
        }
        if (this.host.wealIconImage == null) {
            this.host.wealIconImage = new ImageView(AppConfig.getContext());
        } else {
            // The existing hint is detached so that addView below does not fail on a view that
            // still has a parent.
            this.host.rootRight.removeView(this.host.wealIconImage);
        }
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(-2, -2);
        // Offsets sit 30dp further out when PointSwitch is open: 147dp versus 117dp from the left,
        // or screen width minus 215dp versus 185dp on the right. For example, width 1080 with
        // dpToPx(215) at 645 gives 435.
        if (this.host.side == 0) {
            if (PointSwitch.ensureAdds().isOpen()) {
                lp2.leftMargin = DensityUtil.dpToPx(147, AppConfig.getApplicationContext());
            } else {
                lp2.leftMargin = DensityUtil.dpToPx(117, AppConfig.getApplicationContext());
            }
        } else if (PointSwitch.ensureAdds().isOpen()) {
            lp2.leftMargin = ScreenUtil.getScreenWidth(AppConfig.getApplicationContext()) - DensityUtil.dpToPx(215, AppConfig.getApplicationContext());
        } else {
            lp2.leftMargin = ScreenUtil.getScreenWidth(AppConfig.getApplicationContext()) - DensityUtil.dpToPx(185, AppConfig.getApplicationContext());
        }
        if (SuspendUtils.getMaxY() > ScreenUtil.getScreenHeight(AppConfig.getApplicationContext()) - DensityUtil.dpToPx(100, AppConfig.getApplicationContext())) {
            this.host.wealIconImage.setImageDrawable(this.host.getResources().getDrawable(R.drawable.norrinix_leading_video_t));
            lp2.topMargin = SuspendUtils.getMaxY() - DensityUtil.dpToPx(37, AppConfig.getApplicationContext());
        } else {
            this.host.wealIconImage.setImageDrawable(this.host.getResources().getDrawable(R.drawable.norrinix_leading_video_b));
            lp2.topMargin = SuspendUtils.getMaxY() + DensityUtil.dpToPx(32, AppConfig.getApplicationContext());
        }
        this.host.rootRight.addView(this.host.wealIconImage, lp2);
    }
}
