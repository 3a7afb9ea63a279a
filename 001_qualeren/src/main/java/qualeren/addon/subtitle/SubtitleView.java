/*
 * Contract between subtitle producers and the layout code: add subtitles, advance playback time,
 * and read the text view, root and computed heights.
 */
package qualeren.addon.subtitle;

import android.view.ViewGroup;
import android.widget.TextView;

import qualeren.addon.style.TextStyle;

/**
 * views handle subtitle view.
 */
public interface SubtitleView {

    public void addSubtitle(TextStyle subtitle);

    public void setTime(float time);

    public TextView getSubTitleView();

    public ViewGroup getRoot();

    public int getCalculateHeight();

    public int getLineSpacing();

}
