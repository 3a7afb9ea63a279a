/*
 * Holds subtitle playback settings in one shared instance reached through getInstance: gravity,
 * width, height, start and end positions, and two flags. The setters for gravity, width and height
 * ignore -1. XmlConfigHandler's attribute reader returns -1 for missing values, so an absent
 * attribute keeps the earlier setting.
 */
package qualeren.addon.config;

import android.view.Gravity;

/**
 *
 * Player Config Holder.
 *
 *
 */
public class PlayerConfig
{
    public boolean changed;

    public boolean enabled = false;

    public int                           startPosition = 0;

    public int                           endPosition	 = 0;

    private int                          gravity       = Gravity.BOTTOM;

    private int                          width         = -1;

    private int                          height 	   = -1;

    /**
     * Package-private, so code outside this package reaches the object only through getInstance.
     */
    PlayerConfig()
    {

    }

    public static final PlayerConfig getInstance()
    {
        return ConfigHolder.instance;
    }

    public int getGravity()
    {
        return gravity;
    }

    public void setGravity(int gravity)
    {
        if (gravity != -1)
        {
            this.gravity = (gravity == -1 ? Gravity.BOTTOM : gravity);
        }
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int width)
    {
        if (width != -1)
        {
            this.width = width;
        }
    }

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int height)
    {
        if (height != -1)
        {
            this.height = height;
        }
    }
}
