/*
 * Holds text styling values whose setters ignore some inputs, and returns the text to display,
 * with a fallback when none is set.
 */
package qualeren.addon.style;

import android.graphics.Color;

public class TextStyle {
    private int color = 0xFFFFFFFF;
    private int alpha = 255;
    private float fontSize = 16.f;
    private double opacity = 0.6;
    private double ratio = 1.0;
    private int align = 0;
    private String text;
    private String defaultText;
    private float offsetX;
    private float offsetY;
    private int lineCount = 0, maxLines = 0;
    
    public int getColor() {
        return color;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unknown string. A 7-character
     * #RRGGBB value leaves the stored alpha as it was. Unlike setColor(int), this overload doesn't
     * set colorSet.
     */
    public void setColor(String color) {
        this.color = Color.parseColor(color);
        // "#AARRGGBB" carries its own alpha
        if (color.length() == 9)
            this.setAlpha(Color.alpha(this.color));
    }

    public void setColor(int color) {
        this.color = color;
        colorSet=true;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        // Zero or negative sizes are ignored.
        if (fontSize > 0.0f)
            this.fontSize = fontSize;
    }

    /**
     * Values up to 1 are mapped onto a 0 to 255 scale, so 0.6 gives 153; larger values are
     * ignored.
     */
    public void setOpacity(float opacity) {
        if (opacity <= 1.0f) {
            this.opacity = 255 * opacity;
        }
    }
    
    public void setText(String text) {
        // Trimming means whitespace-only text counts as empty in getDisplayText.
        this.text = text.trim();
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }
    public float getOffsetX() {
        return offsetX;
    }
    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }
    public float getOffsetY() {
        return offsetY;
    }
    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }
    public String getDisplayText() {
        // Falls back to defaultText when text is null or empty.
        return (this.text != null && this.text.length() > 0)?this.text:defaultText;
    }
    
    /**
     * Set only by setColor(int).
     */
    public boolean colorSet=false;
}
