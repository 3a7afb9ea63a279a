/*
 * Resets the start and video icons on both sides to static images, then chooses the money icons
 * and the weal leading hint from window flags, PointSwitch and guide step 7. Running animations go
 * into startAnimLeft and startAnimRight, fields that StartAnimTask and ClubIconTask also fill, and
 * the hint lives in the shared leadingIcon field.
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

/**
 * Refreshes the icons with the weal emphasis. The money icon animates and a weal hint appears only
 * when PointSwitch is opened.
 */
class WealIconTask implements Runnable {
    final SuspendWindow owner;

    WealIconTask(SuspendWindow window) {
        owner = window;
    }

    @Override
    public void run() {
        owner.startBgLeft.setBackgroundDrawable(owner.getResources()
                .getDrawable(R.drawable.norrinix_sus_max_start_));
        owner.startBgRight.setBackgroundDrawable(owner.getResources()
                .getDrawable(R.drawable.norrinix_sus_max_start_));

        final Drawable video = owner.getResources().getDrawable(
                R.drawable.norrinix_sus_max_video_);

        owner.videoLeft.setImageDrawable(video);
        owner.videoRight.setImageDrawable(video);

        // Static money icons win when the window is ready, disabled or busy, RecordManager is
        // recording, or PointSwitch is closed.
        if (owner.ready || !qualeren.addon.points.PointSwitch.getInstance().isOpened()
                || owner.disabled
                || qualeren.addon.core.RecordManager.getInstance().isRecording()
                || owner.busy) {
            final Drawable money = owner.getResources().getDrawable(
                    R.drawable.norrinix_sus_max_money_);

            owner.moneyLeft.setImageDrawable(money);
            owner.moneyRight.setImageDrawable(money);
        } else {
            final Drawable money = owner.getResources().getDrawable(
                    R.drawable.norrinix_sus_max_money_an_);

            owner.moneyLeft.setImageDrawable(money);
            // Each side gets its own getDrawable result, so both animations run from separate
            // drawables; the casts need the money resource to be an AnimationDrawable or they
            // throw ClassCastException.
            owner.moneyRight.setImageDrawable(owner.getResources().getDrawable(
                    R.drawable.norrinix_sus_max_money_an_));

            owner.startAnimLeft = (AnimationDrawable) owner.moneyLeft
                    .getDrawable();
            owner.startAnimRight = (AnimationDrawable) owner.moneyRight
                    .getDrawable();

            owner.startAnimLeft.start();
            owner.startAnimRight.start();
        }

        // The hint uses the same conditions as the money animation plus guide step 7; when any
        // holds, the hint is removed and the field set to null.
        if (qualeren.addon.guide.StepGuide.ensureRemovals().isStepDone(7)
                || !qualeren.addon.points.PointSwitch.getInstance().isOpened()
                || owner.ready || owner.disabled
                || qualeren.addon.core.RecordManager.getInstance().isRecording()
                || owner.busy) {
            if (owner.leadingIcon != null) {
                owner.container.removeView(owner.leadingIcon);
                owner.leadingIcon = null;
            }
        } else {
            // A reused hint is detached before addView, which throws IllegalStateException for a
            // view that still has a parent.
            if (owner.leadingIcon == null) {
                owner.leadingIcon = new ImageView(AppEnv.getAppContext());
            } else {
                owner.container.removeView(owner.leadingIcon);
            }

            final RelativeLayout.LayoutParams leadingLP = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // Side 0 puts the hint 37 dip in from the left; other sides use screen width minus 78
            // dip, for example 1080 - 234 = 846 px if 78 dip is 234 px.
            if (owner.side == 0) { // left
                leadingLP.leftMargin = DensityUtil.dpToPx(37,
                        AppEnv.getContext());
            } else {
                leadingLP.leftMargin = ScreenUtil.getScreenWidth(
                        AppEnv.getContext())
                        - DensityUtil.dpToPx(78,
                                AppEnv.getContext());
            }

            // Past 100 dip above the bottom edge, the t image goes 37 dip above y; otherwise the b
            // image goes 32 dip below. With 100 dip as 300 px on a 1920 px screen, y = 1650 picks
            // the t image.
            if (qualeren.addon.floating.FloatController.getY() > ScreenUtil.getScreenHeight(AppEnv
                    .getContext())
                    - DensityUtil.dpToPx(100,
                            AppEnv.getContext())) {
                final Drawable recypt = owner.getResources().getDrawable(
                        R.drawable.norrinix_leading_weal_t);
                owner.leadingIcon.setImageDrawable(recypt);
                leadingLP.topMargin = qualeren.addon.floating.FloatController.getY()
                        - DensityUtil.dpToPx(37,
                                AppEnv.getContext());
            } else {
                final Drawable rect = owner.getResources().getDrawable(
                        R.drawable.norrinix_leading_weal_b);
                owner.leadingIcon.setImageDrawable(rect);
                leadingLP.topMargin = qualeren.addon.floating.FloatController.getY()
                        + DensityUtil.dpToPx(32,
                                AppEnv.getContext());
            }

            owner.container.addView(owner.leadingIcon, leadingLP);
        }
    }

}
