/*
 * Always shows the rec leading hint next to the floating control, with no guide or state check,
 * building the ImageView on first use and re-placing it after that. Its horizontal offsets are
 * smaller than IconRefreshTask's, and it writes the window's leadingIcon field, which
 * LeadingIconHideTask and the icon tasks also remove or replace.
 */
package qualeren.addon.suspend;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import qualeren.addon.env.AppEnv;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.ScreenUtil;
import net.qualeren.addon.R;

class LeadingIconShowTask implements Runnable {
    final SuspendWindow owner;

    LeadingIconShowTask(SuspendWindow window) {
        owner = window;
    }

    @Override
    public void run() {
        // Detaching an existing hint before addView avoids IllegalStateException for a view that
        // already has a parent.
        if (owner.leadingIcon == null) {
            owner.leadingIcon = new ImageView(AppEnv.getAppContext());
        } else {
            owner.container.removeView(owner.leadingIcon);
        }
        final RelativeLayout.LayoutParams leadingLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Side 0 counts from the left edge. Otherwise the margin is screen width minus an offset.
        // An open PointSwitch moves the icon 37 dip further in on the left and 33 dip on the right.
        if (owner.side == 0) { // left
            if (qualeren.addon.points.PointSwitch.getInstance().isOpened()) {
                leadingLP.leftMargin = DensityUtil.dpToPx(107,
                        AppEnv.getContext());
            } else {
                leadingLP.leftMargin = DensityUtil.dpToPx(70,
                        AppEnv.getContext());
            }
        } else {
            // For example, if 140 dip is 420 px on a 1080 px screen, the closed right-side margin
            // is 660 px.
            if (qualeren.addon.points.PointSwitch.getInstance().isOpened()) {
                leadingLP.leftMargin = ScreenUtil.getScreenWidth(
                        AppEnv.getContext())
                        - DensityUtil.dpToPx(173,
                                AppEnv.getContext());
            } else {
                leadingLP.leftMargin = ScreenUtil.getScreenWidth(
                        AppEnv.getContext())
                        - DensityUtil.dpToPx(140,
                                AppEnv.getContext());
            }
        }

        // Within 100 dip of the screen bottom the t image goes 37 dip above the float's y, else
        // the b image goes 32 dip below; with 37 dip as 111 px, y = 1700 gives topMargin 1589.
        if (qualeren.addon.floating.FloatController.getY() > ScreenUtil.getScreenHeight(AppEnv
                .getContext())
                - DensityUtil.dpToPx(100,
                        AppEnv.getContext())) {
            final Drawable recypt = owner.getResources().getDrawable(
                    R.drawable.norrinix_leading_rec_t);
            owner.leadingIcon.setImageDrawable(recypt);
            leadingLP.topMargin = qualeren.addon.floating.FloatController.getY()
                    - DensityUtil.dpToPx(37, AppEnv.getContext());
        } else {
            final Drawable rect = owner.getResources().getDrawable(
                    R.drawable.norrinix_leading_rec_b);
            owner.leadingIcon.setImageDrawable(rect);
            leadingLP.topMargin = qualeren.addon.floating.FloatController.getY()
                    + DensityUtil.dpToPx(32, AppEnv.getContext());
        }
        // New params each run mean the previous margins are dropped.
        owner.container.addView(owner.leadingIcon, leadingLP);
    }

}
