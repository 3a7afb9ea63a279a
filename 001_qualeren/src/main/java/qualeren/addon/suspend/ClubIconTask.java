/*
 * Repaints the SuspendWindow's start, money and video icons on both sides and shows or removes the
 * club leading hint beside the floating control. The video icons animate, and the hint appears,
 * only while the window is not ready, disabled or busy and RecordManager is not recording; the
 * hint also needs guide step 5 to be undone. Fields of the window are read and written directly,
 * including startAnimLeft and startAnimRight, which StartAnimTask and WealIconTask also overwrite,
 * so the last task run owns them.
 */
package qualeren.addon.suspend;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import qualeren.addon.env.AppEnv;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.ScreenUtil;
import net.qualeren.addon.R;

class ClubIconTask implements Runnable {
    final SuspendWindow owner;

    ClubIconTask(SuspendWindow window) {
        owner = window;
    }

    @Override
    public void run() {
        // Start backgrounds and money icons are reset to their static images on every run,
        // whatever state follows.
        owner.startBgLeft.setBackgroundDrawable(owner.getResources()
                .getDrawable(R.drawable.norrinix_sus_max_start_));
        owner.startBgRight.setBackgroundDrawable(owner.getResources()
                .getDrawable(R.drawable.norrinix_sus_max_start_));

        final Drawable money = owner.getResources().getDrawable(
                R.drawable.norrinix_sus_max_money_);

        owner.moneyLeft.setImageDrawable(money);
        owner.moneyRight.setImageDrawable(money);

        // Recording state comes from RecordManager at run time, not from the window, so the
        // outcome depends on when the task runs.
        if (owner.ready || owner.disabled
                || qualeren.addon.core.RecordManager.getInstance().isRecording()
                || owner.busy) {
            final Drawable video = owner.getResources().getDrawable(
                    R.drawable.norrinix_sus_max_video_);

            owner.videoLeft.setImageDrawable(video);
            owner.videoRight.setImageDrawable(video);
        } else {
            final Drawable video = owner.getResources().getDrawable(
                    R.drawable.norrinix_sus_max_video_an_);

            owner.videoLeft.setImageDrawable(video);
            // The right view gets its own getDrawable call so each side holds a separate drawable
            // to animate; the casts below throw ClassCastException if the resource is not an
            // AnimationDrawable.
            owner.videoRight.setImageDrawable(owner.getResources().getDrawable(
                    R.drawable.norrinix_sus_max_video_an_));

            owner.startAnimLeft = (AnimationDrawable) owner.videoLeft
                    .getDrawable();
            owner.startAnimRight = (AnimationDrawable) owner.videoRight
                    .getDrawable();

            owner.startAnimLeft.start();
            owner.startAnimRight.start();
        }

        // Same flags as above plus guide step 5; any one set removes the hint and drops the
        // reference, so the next show builds a new ImageView.
        if (qualeren.addon.guide.StepGuide.ensureRemovals().isStepDone(5)
                || owner.ready || owner.disabled
                || qualeren.addon.core.RecordManager.getInstance().isRecording()
                || owner.busy) {
            if (owner.leadingIcon != null) {
                owner.container.removeView(owner.leadingIcon);
                owner.leadingIcon = null;
            }
        } else {
            // An existing hint is detached before it is re-added, since addView throws
            // IllegalStateException for a view that already has a parent.
            if (owner.leadingIcon == null) {
                owner.leadingIcon = new ImageView(AppEnv.getAppContext());
            } else {
                owner.container.removeView(owner.leadingIcon);
            }

            final RelativeLayout.LayoutParams leadingLP = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // Side 0 puts the hint 5 dip from the left edge; any other side puts it at screen
            // width minus 58 dip, for example 1080 - 174 = 906 px if 58 dip is 174 px.
            if (owner.side == 0) { // left
                leadingLP.leftMargin = DensityUtil.dpToPx(5,
                        AppEnv.getContext());
            } else {
                leadingLP.leftMargin = ScreenUtil.getScreenWidth(
                        AppEnv.getContext())
                        - DensityUtil.dpToPx(58,
                                AppEnv.getContext());
            }

            // Within 100 dip of the screen bottom the t image sits 37 dip above the float's y;
            // otherwise the b image sits 32 dip below it. For example, with a 1920 px screen and
            // 100 dip as 300 px, y = 1700 exceeds 1620 and takes the upper branch.
            if (qualeren.addon.floating.FloatController.getY() > ScreenUtil.getScreenHeight(AppEnv
                    .getContext())
                    - DensityUtil.dpToPx(100,
                            AppEnv.getContext())) {
                if (owner.side == 0) {
                    final Drawable recypt = owner.getResources().getDrawable(
                            R.drawable.norrinix_leading_club_t_l);
                    owner.leadingIcon.setImageDrawable(recypt);
                } else {
                    final Drawable recypt = owner.getResources().getDrawable(
                            R.drawable.norrinix_leading_club_t);
                    owner.leadingIcon.setImageDrawable(recypt);
                }
                leadingLP.topMargin = qualeren.addon.floating.FloatController.getY()
                        - DensityUtil.dpToPx(37,
                                AppEnv.getContext());
            } else {
                if (owner.side == 0) {
                    final Drawable rect = owner.getResources().getDrawable(
                            R.drawable.norrinix_leading_club_b_l);
                    owner.leadingIcon.setImageDrawable(rect);
                } else {
                    final Drawable rect = owner.getResources().getDrawable(
                            R.drawable.norrinix_leading_club_b);
                    owner.leadingIcon.setImageDrawable(rect);
                }
                leadingLP.topMargin = qualeren.addon.floating.FloatController.getY()
                        + DensityUtil.dpToPx(32,
                                AppEnv.getContext());
            }

            owner.container.addView(owner.leadingIcon, leadingLP);
        }
    }

}
