/*
 * Resets both weal buttons to the static money icon, then either removes the hint image or places
 * it beside the floating control. The hint is removed, and the host's wealIconImage slot is
 * nulled, in several cases: guide step 5 is done, the host is expanded, pending start or clicked,
 * or recording is under way. In every other case the one shared wealIconImage is reused or created
 * and then added to rootRight. The other leading tasks write to the same slot, so running this
 * task replaces any hint they left.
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
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.ScreenUtil;
import qualeren.addon.window.SuspendUtils;

class ClubLeadingTask implements Runnable {
    final SuspendView2 host;

    ClubLeadingTask(SuspendView2 suspendView2) {
        this.host = suspendView2;
    }

    @Override
    public void run() {
        // The icon reset happens before the early-return check, so both buttons get the static
        // drawable even when no hint is shown.
        Drawable drawable_money = this.host.getResources().getDrawable(R.drawable.norrinix_sus_max_money_);
        this.host.wealIconButton.setImageDrawable(drawable_money);
        this.host.wealIconRightButton.setImageDrawable(drawable_money);
        if (StepGuide.ensureRemovals().isStepDone(5) || this.host.expanded || this.host.pendingStart || RecordManager.getInstance().isRecording() || this.host.clicked) {
            if (this.host.wealIconImage != null) {
                this.host.rootRight.removeView(this.host.wealIconImage);
                this.host.wealIconImage = null;
            }
            return;
        }
        if (this.host.wealIconImage == null) {
            this.host.wealIconImage = new ImageView(AppConfig.getContext());
        } else {
            // The image is detached before it is added again, because adding a View that still has
            // a parent throws IllegalStateException.
            this.host.rootRight.removeView(this.host.wealIconImage);
        }
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(-2, -2);
        // When side is 0 the hint sits 5dp from the left edge; any other side puts it 58dp in from
        // the right. For example, a 1080-pixel width with dpToPx(58) at 174 gives leftMargin 906.
        if (this.host.side == 0) {
            lp2.leftMargin = DensityUtil.dpToPx(5, AppConfig.getApplicationContext());
        } else {
            lp2.leftMargin = ScreenUtil.getScreenWidth(AppConfig.getApplicationContext()) - DensityUtil.dpToPx(58, AppConfig.getApplicationContext());
        }
        // When getMaxY() is within 100dp of the screen bottom, the _t image is placed 37dp above
        // it; otherwise the _b image goes 32dp below. For example, height 2000 with dpToPx(100) at
        // 300 makes 1700 the threshold.
        if (SuspendUtils.getMaxY() > ScreenUtil.getScreenHeight(AppConfig.getApplicationContext()) - DensityUtil.dpToPx(100, AppConfig.getApplicationContext())) {
            if (this.host.side == 0) {
                this.host.wealIconImage.setImageDrawable(this.host.getResources().getDrawable(R.drawable.norrinix_leading_club_t_l));
            } else {
                this.host.wealIconImage.setImageDrawable(this.host.getResources().getDrawable(R.drawable.norrinix_leading_club_t));
            }
            lp2.topMargin = SuspendUtils.getMaxY() - DensityUtil.dpToPx(37, AppConfig.getApplicationContext());
        } else {
            if (this.host.side == 0) {
                this.host.wealIconImage.setImageDrawable(this.host.getResources().getDrawable(R.drawable.norrinix_leading_club_b_l));
            } else {
                this.host.wealIconImage.setImageDrawable(this.host.getResources().getDrawable(R.drawable.norrinix_leading_club_b));
            }
            lp2.topMargin = SuspendUtils.getMaxY() + DensityUtil.dpToPx(32, AppConfig.getApplicationContext());
        }
        this.host.rootRight.addView(this.host.wealIconImage, lp2);
    }
}
