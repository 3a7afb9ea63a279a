/*
 * Delayed second layout pass posted by BarLayoutHandler, sharing the owner's lastAngle,
 * lastLineCount and lastHeight fields. It recomputes the height only when the TextView's line
 * count changed since the first pass. It then reapplies the rotated layout with the stored angle
 * and the size limits captured at posting. Owner state is read when it runs, so an angle recorded
 * after posting wins.
 */
package qualeren.addon.layout;

import android.util.Log;
import android.view.View;

import qualeren.addon.subtitle.SubtitleView;

class LayoutRunnable implements Runnable
{
    final BarLayoutHandler owner;

    final SubtitleView subtitle;

    final View           view;

    final int            maxWidth;

    final int            maxHeight;

    LayoutRunnable(BarLayoutHandler owner, SubtitleView subTitle, View view,
            int maxWidth, int maxHeight)
    {
        this.owner = owner;
        this.subtitle = subTitle;
        this.view = view;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public void run()
    {
        Log.i("info--VideoView", "angle" + owner.lastAngle);
        if (owner.lastLineCount != subtitle.getSubTitleView().getLineCount())
        {
            owner.lastLineCount = subtitle.getSubTitleView().getLineCount();
            owner.lastHeight = subtitle.getCalculateHeight();
        }
        Log.i("info--BarLayoutHandler2", "angle: " + owner.lastAngle
                + "lastLine" + owner.lastLineCount + "- lastHeight:"
                + owner.lastHeight + ", lineSpacing: " + subtitle.getLineSpacing());
        LayoutUtils.applyLayoutWithHeight(owner.lastAngle, view, owner.lastHeight,
                maxWidth, maxHeight);
        view.requestLayout();
    }
}
