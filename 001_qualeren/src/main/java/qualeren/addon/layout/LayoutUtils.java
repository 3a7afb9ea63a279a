/*
 * Rotates a view to a normalized angle and places it against one edge of a parent of the given
 * size, using FrameLayout params. Only 0, 90, -90 and 180 get a position and params; any other
 * result of AngleUtil.normalizeAngle only sets the rotation. applyLayout lets the height wrap
 * content. applyLayoutWithHeight sets an explicit height, takes the parent height as its last
 * argument and calls requestLayout. Positions use root.getHeight(), which is 0 before the view is
 * laid out.
 */
package qualeren.addon.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import qualeren.addon.util.AngleUtil;

public class LayoutUtils
{
    public static void applyLayout(int angle, View root, int maxWidth,
            int maxHeight)
    {
        FrameLayout.LayoutParams params = null;

        angle = AngleUtil.normalizeAngle(angle);

        int realAngle = angle;

        if (realAngle != root.getRotation())
        {
            root.setRotation(realAngle);
        }

        switch (realAngle)
        {
        // Upright along the bottom: parent height 1080 and view height 100 give y = 980.
        case 0:
            params = new FrameLayout.LayoutParams(maxWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            root.setX(0);
            root.setY(maxHeight - root.getHeight());
            break;
        // Rotation turns about the view's center. With view height 100 and maxHeight 1080, x =
        // -490 and y = 490 put the center at (50, 540), giving a vertical strip along the left
        // edge.
        case 90:
            params = new FrameLayout.LayoutParams(maxHeight,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            root.setX(root.getHeight() / 2 - maxHeight / 2);
            root.setY(maxHeight / 2 - root.getHeight() / 2);
            break;
        // The same strip against the right edge: x = maxWidth - 50 - 540 puts the center 50 pixels
        // in from it.
        case -90:
            params = new FrameLayout.LayoutParams(maxHeight,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            root.setX(maxWidth - root.getHeight() / 2 - maxHeight / 2);
            root.setY(maxHeight / 2 - root.getHeight() / 2);
            break;
        // Upside down along the top edge.
        case 180:
            params = new FrameLayout.LayoutParams(maxWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            root.setX(0);
            root.setY(0);
            break;
        }

        if (params != null)
        {
            root.setLayoutParams(params);
        }
    }

    public static void applyLayoutWithHeight(int angle, View root,
            int maxHeight, int width, int state)
    {
        FrameLayout.LayoutParams params = null;
        angle = AngleUtil.normalizeAngle(angle);

        int realAngle = angle;

        if (realAngle != root.getRotation())
        {
            root.setRotation(realAngle);
        }
        // Placement matches applyLayout, with state as the parent height and maxHeight as the
        // view's height.
        switch (realAngle)
        {
        case 0:
            params = new FrameLayout.LayoutParams(width, maxHeight);
            root.setX(0);
            root.setY(state - root.getHeight());
            break;
        case 90:
            params = new FrameLayout.LayoutParams(state, maxHeight);
            root.setX(root.getHeight() / 2 - state / 2);
            root.setY(state / 2 - root.getHeight() / 2);
            break;
        case -90:
            params = new FrameLayout.LayoutParams(state, maxHeight);
            root.setX(width - root.getHeight() / 2 - state / 2);
            root.setY(state / 2 - root.getHeight() / 2);
            break;
        case 180:
            params = new FrameLayout.LayoutParams(width, maxHeight);
            root.setX(0);
            root.setY(0);
            break;
        }
        if (params != null)
        {
            root.setLayoutParams(params);
        }
        root.requestLayout();
    }

}
