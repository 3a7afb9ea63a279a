/*
 * Chooses between a static and an animated money icon for both weal buttons, then shows or clears
 * the weal hint beside the floating control. The animation runs only when PointSwitch is open, the
 * host is not expanded, pending start or clicked, and no recording is under way. The started
 * AnimationDrawables are kept in host.startAnim and host.startRightAnim. The hint needs those same
 * conditions plus guide step 7 not yet done, so the hint never appears without the animation.
 * Placement follows the side and getMaxY() rules of the other leading tasks, with its own
 * horizontal offsets.
 */
package qualeren.addon.floating;

import net.qualeren.addon.R;

import android.graphics.drawable.AnimationDrawable;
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

class WealLeadingTask implements Runnable {
    final SuspendView2 host;

    WealLeadingTask(SuspendView2 suspendView2) {
        this.host = suspendView2;
    }

    @Override
    public void run() {
        this.host.getResources().getDrawable(R.drawable.norrinix_sus_max_video_);
        // Any blocking state resets both buttons to the static drawable, replacing whatever
        // drawable an earlier animated run had set.
        if (this.host.expanded || !PointSwitch.ensureAdds().isOpen() || this.host.pendingStart || RecordManager.getInstance().isRecording() || this.host.clicked) {
            Drawable drawable_money = this.host.getResources().getDrawable(R.drawable.norrinix_sus_max_money_);
            this.host.wealIconButton.setImageDrawable(drawable_money);
            this.host.wealIconRightButton.setImageDrawable(drawable_money);
        } else {
            Drawable drawable_money = this.host.getResources().getDrawable(R.drawable.norrinix_sus_max_money_an_);
            this.host.wealIconButton.setImageDrawable(drawable_money);
            this.host.wealIconRightButton.setImageDrawable(this.host.getResources().getDrawable(R.drawable.norrinix_sus_max_money_an_));
            // The cast holds only while norrinix_sus_max_money_an_ is an animation drawable; other
            // types throw ClassCastException.
            this.host.startAnim = (AnimationDrawable) this.host.wealIconButton.getDrawable();
            this.host.startRightAnim = (AnimationDrawable) this.host.wealIconRightButton.getDrawable();
            // The animations are started only here; the static branch above sets new drawables
            // without touching startAnim or startRightAnim.
            this.host.startAnim.start();
            this.host.startRightAnim.start();
        }
        if (StepGuide.ensureRemovals().isStepDone(7) || !PointSwitch.ensureAdds().isOpen() || this.host.expanded || this.host.pendingStart || RecordManager.getInstance().isRecording() || this.host.clicked) {
            if (this.host.wealIconImage != null) {
                this.host.rootRight.removeView(this.host.wealIconImage);
                this.host.wealIconImage = null;
            }
            return;
        }
        if (this.host.wealIconImage == null) {
            this.host.wealIconImage = new ImageView(AppConfig.getContext());
        } else {
            // The image is detached before it is added again, since addView rejects a view that
            // already has a parent.
            this.host.rootRight.removeView(this.host.wealIconImage);
        }
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(-2, -2);
        // On the left side the hint sits 37dp in; on the right it sits 78dp in from the screen
        // width. For example, width 1080 with dpToPx(78) at 234 gives 846.
        if (this.host.side == 0) {
            lp2.leftMargin = DensityUtil.dpToPx(37, AppConfig.getApplicationContext());
        } else {
            lp2.leftMargin = ScreenUtil.getScreenWidth(AppConfig.getApplicationContext()) - DensityUtil.dpToPx(78, AppConfig.getApplicationContext());
        }
        if (SuspendUtils.getMaxY() > ScreenUtil.getScreenHeight(AppConfig.getApplicationContext()) - DensityUtil.dpToPx(100, AppConfig.getApplicationContext())) {
            this.host.wealIconImage.setImageDrawable(this.host.getResources().getDrawable(R.drawable.norrinix_leading_weal_t));
            lp2.topMargin = SuspendUtils.getMaxY() - DensityUtil.dpToPx(37, AppConfig.getApplicationContext());
        } else {
            this.host.wealIconImage.setImageDrawable(this.host.getResources().getDrawable(R.drawable.norrinix_leading_weal_b));
            lp2.topMargin = SuspendUtils.getMaxY() + DensityUtil.dpToPx(32, AppConfig.getApplicationContext());
        }
        this.host.rootRight.addView(this.host.wealIconImage, lp2);
    }
}
