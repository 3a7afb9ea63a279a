/*
 * Resets every start, video and money icon on both sides to static images, then shows or removes
 * the video leading hint next to the floating control. No animation is started here, so
 * startAnimLeft and startAnimRight keep whatever an earlier task stored. The hint is placed from
 * the window's side, PointSwitch state and the float's y, and is held in the window's shared
 * leadingIcon field, which the other leading tasks also replace or remove.
 */
package qualeren.addon.suspend;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import qualeren.addon.env.AppEnv;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.ScreenUtil;
import net.qualeren.addon.R;

class IconRefreshTask implements Runnable {
    final SuspendWindow owner;

    IconRefreshTask(SuspendWindow window) {
        owner = window;
    }

    @Override
    public void run() {
        // Unlike ClubIconTask and WealIconTask, none of these images depends on state.
        owner.startBgLeft.setBackgroundDrawable(owner.getResources()
                .getDrawable(R.drawable.norrinix_sus_max_start_));
        owner.startBgRight.setBackgroundDrawable(owner.getResources()
                .getDrawable(R.drawable.norrinix_sus_max_start_));

        final Drawable video = owner.getResources().getDrawable(
                R.drawable.norrinix_sus_max_video_);

        owner.videoLeft.setImageDrawable(video);
        owner.videoRight.setImageDrawable(video);

        final Drawable money = owner.getResources().getDrawable(
                R.drawable.norrinix_sus_max_money_);

        owner.moneyLeft.setImageDrawable(money);
        owner.moneyRight.setImageDrawable(money);

        // Only guide step 3, disabled and RecordManager recording hide the hint here; ready and
        // busy are not checked, unlike in ClubIconTask.
        if (qualeren.addon.guide.StepGuide.ensureRemovals().isStepDone(3)
                || owner.disabled
                || qualeren.addon.core.RecordManager.getInstance().isRecording()) {
            if (owner.leadingIcon != null) {
                owner.container.removeView(owner.leadingIcon);
                owner.leadingIcon = null;
            }
        } else {
            // The view is reused but detached first, since addView throws IllegalStateException if
            // it already has a parent; a null field means it was removed earlier.
            if (owner.leadingIcon == null) {
                owner.leadingIcon = new ImageView(AppEnv.getAppContext());
            } else {
                owner.container.removeView(owner.leadingIcon);
            }

            final RelativeLayout.LayoutParams leadingLP = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // These offsets are wider than LeadingIconShowTask's: 117 or 147 dip from the left, or
            // screen width minus 185 or 215 dip. An open PointSwitch adds 30 dip on either side.
            // For example, if 185 dip is 555 px on a 1080 px screen, the margin is 525 px.
            if (owner.side == 0) { // left
                if (qualeren.addon.points.PointSwitch.getInstance().isOpened()) {
                    leadingLP.leftMargin = DensityUtil.dpToPx(147,
                            AppEnv.getContext());
                } else {
                    leadingLP.leftMargin = DensityUtil.dpToPx(117,
                            AppEnv.getContext());
                }
            } else {
                if (qualeren.addon.points.PointSwitch.getInstance().isOpened()) {
                    leadingLP.leftMargin = ScreenUtil.getScreenWidth(
                            AppEnv.getContext())
                            - DensityUtil.dpToPx(215,
                                    AppEnv.getContext());
                } else {
                    leadingLP.leftMargin = ScreenUtil.getScreenWidth(
                            AppEnv.getContext())
                            - DensityUtil.dpToPx(185,
                                    AppEnv.getContext());
                }
            }

            // Within 100 dip of the bottom the t image goes 37 dip above y; otherwise the b image
            // goes 32 dip below. If 100 dip is 300 px on a 1920 px screen, y = 1500 is under 1620,
            // and with 32 dip as 96 px topMargin is 1596.
            if (qualeren.addon.floating.FloatController.getY() > ScreenUtil.getScreenHeight(AppEnv
                    .getContext())
                    - DensityUtil.dpToPx(100,
                            AppEnv.getContext())) {
                final Drawable recypt = owner.getResources().getDrawable(
                        R.drawable.norrinix_leading_video_t);
                owner.leadingIcon.setImageDrawable(recypt);
                leadingLP.topMargin = qualeren.addon.floating.FloatController.getY()
                        - DensityUtil.dpToPx(37,
                                AppEnv.getContext());
            } else {
                final Drawable rect = owner.getResources().getDrawable(
                        R.drawable.norrinix_leading_video_b);
                owner.leadingIcon.setImageDrawable(rect);
                leadingLP.topMargin = qualeren.addon.floating.FloatController.getY()
                        + DensityUtil.dpToPx(32,
                                AppEnv.getContext());
            }

            // The params are built fresh each run, so margins never carry over from an earlier
            // placement.
            owner.container.addView(owner.leadingIcon, leadingLP);
        }
    }

}
