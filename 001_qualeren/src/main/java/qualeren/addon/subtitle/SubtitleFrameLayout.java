/*
 * Inflates a subtitle container into the given root and shows the subtitle whose time window
 * covers the time passed to setTime. Subtitles arrive through addSubtitle, with offsetX as the
 * start and offsetY as the duration. The search starts from the last shown index and walks forward
 * or backward, so it relies on the list being in time order. A match copies its text, size, color
 * and background into the TextView; no match hides the container. After each setTime the TextView
 * is grown if it is shorter than the height computed from its lines.
 */
package qualeren.addon.subtitle;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.privetix.apvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

import qualeren.addon.style.TextStyle;

/**
 * 
 * Shows the subtitle matching the current playback time in a TextView.
 * 
 */
public class SubtitleFrameLayout extends FrameLayout implements SubtitleView
{
	private LayoutInflater inflater;
	
	private FrameLayout container;

	private TextView subtitleView;

	private ViewGroup root;

	private SubtitleTextParser config;

	private List subtitles;

	private TextStyle currentSubtitle = null;

	/**
	 * -1 means there is no search position yet; the next update starts from the middle of the
	 * list.
	 */
	private int currentIndex = -1;
	
	private float currentTime = 0;

	private int lineSpacing = -1;

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus)
	{
		super.onWindowFocusChanged(hasWindowFocus);
		// Any focus change, gained or lost, hides the container until a later setTime finds a
		// match.
		setVisible(View.INVISIBLE);
	}

	public SubtitleFrameLayout(Context context, ViewGroup root)
	{
		super(context);
		this.root = root;
		inflater = LayoutInflater.from(context);
		// Inflated without a parent and attached to root, not to this layout, so container
		// visibility is what shows or hides subtitles.
		container = (FrameLayout) inflater.inflate(R.layout.subtitle_layout, null);
		subtitleView = (TextView) container.findViewById(R.id.subtitleView);
		config = new SubtitleTextParser();
		root.addView(container);
	}

	private void updateSubtitle(float time)
	{
		// whether time is at or after the current subtitle's start
		boolean nextCast = true;

		if (currentSubtitle != null)
		{
			// False when time is before the current subtitle's start, which sends the search
			// backward.
			nextCast = (currentSubtitle.getOffsetX() <= time);

			if (nextCast)
			{
				if ((currentSubtitle.getOffsetX() + currentSubtitle.getOffsetY()) >= time)
				{
					showSubtitle(currentSubtitle);

					return;
				}
			}

			// 当前subtitle无效，清空
			setVisible(View.INVISIBLE);
		}

		if (currentIndex != -1)
		{
			TextStyle tmpSubtitle = null;

			// 向后预测下一条pos
			if (nextCast)
			{

				// Returns at the first later subtitle whose window holds time; if none does,
				// currentIndex stays put and nothing is shown.
				for (int i = currentIndex + 1; i < subtitles.size(); i++)
				{
					tmpSubtitle = (TextStyle) subtitles.get(i);

					if (tmpSubtitle.getOffsetX() <= time)
					{
						if ((tmpSubtitle.getOffsetX() + tmpSubtitle.getOffsetY()) > time)
						{
							currentIndex = i;
							showSubtitle(tmpSubtitle);

							return;
						}
					}
				}
			}
			else
			{
				// 向前预测
				for (int i = currentIndex - 1; i >= 0; i--)
				{
					tmpSubtitle = (TextStyle) subtitles.get(i);

					if (tmpSubtitle.getOffsetX() <= time)
					{
						if ((tmpSubtitle.getOffsetX() + tmpSubtitle.getOffsetY()) > time)
						{
							currentIndex = i;
							showSubtitle(tmpSubtitle);

							return;
						}
					}

				}

			}
		}
		else
		{
			// 初始化current, 选择中集合
			currentIndex = (int) Math.floor(subtitles.size() / 2);
			// E.g. five subtitles start at index 2. The call below then runs the normal checks
			// once and cannot come back here, since currentIndex is no longer -1.
			currentSubtitle = (TextStyle) subtitles.get(currentIndex);
			updateSubtitle(time);
		}
	}

	private void showSubtitle(TextStyle textStyle)
	{
		// 渲染
		currentSubtitle = textStyle;

		subtitleView.setText(currentSubtitle.getDisplayText());
		subtitleView.setTextSize(currentSubtitle.getFontSize());
		subtitleView.setTextColor(currentSubtitle.getColor());

		// The integer align value is used as the background color.
		subtitleView.setBackgroundColor(currentSubtitle.getAlign());
		setVisible(View.VISIBLE);
	}

	@Override
	public void addSubtitle(TextStyle subtitle)
	{
		if (subtitles == null)
		{
			subtitles = new ArrayList();
		}
		subtitles.add(subtitle);
	}

	@Override
	public int getCalculateHeight()
	{
		// E.g. 3 lines of 60 px plus spacing 10 gives 190.
		int realHeight = subtitleView.getLineHeight()
				* subtitleView.getLineCount() + getLineSpacing();

		Log.i("info--SubTitleHandler", "getCalculateHeight: " + realHeight
				+ " lineSpaceing: " + lineSpacing);

		return realHeight;
	}

	@Override
	public int getLineSpacing()
	{
		if (lineSpacing <= 0)
		{
			// Extra height beyond the lines, e.g. a view height of 130 with 2 lines of 60 gives
			// 10. A result of 0 or less, such as before layout, is recomputed on the next call.
			lineSpacing = subtitleView.getHeight()
					- subtitleView.getLineHeight() * subtitleView.getLineCount();
		}
		return lineSpacing;
	}

	@Override
	public ViewGroup getRoot()
	{
		return root;
	}

	@Override
	public TextView getSubTitleView()
	{
		return subtitleView;
	}

	public boolean getVisible()
	{
		return container.getVisibility() == View.VISIBLE;
	}

	@Override
	public void setTime(float time)
	{
		// A negative time clears the search state, so the next valid time restarts from the
		// middle.
		if( time < 0 ){
			currentSubtitle = null;
			currentIndex = -1;
			setVisible(View.INVISIBLE);
		} else if (subtitles != null && subtitles.size() > 0){
			updateSubtitle(time);
		}
		Log.i("info--SubTitleHandler", "subtitleView --"+subtitleView.getText()+", line: "+subtitleView.getLineCount()+", lineHeight: "+subtitleView.getLineHeight());
		Log.i("info--SubTitleHandler", "subtitleView --"+subtitleView.getHeight());

		// The TextView is only grown to the computed height here, never shrunk.
		if (subtitleView.getHeight() < getCalculateHeight()) {
			Log.i("info--SubTitleHandler", "reset SubSize oriH: " + subtitleView.getHeight() + "  setH: " + getCalculateHeight());
			subtitleView.setHeight(getCalculateHeight());

		}
	}

	public void setVisible(int visible)
	{
		container.setVisibility(visible);
		Log.i("info--SubTitleHandler", "------setVisible: " + getVisible());

	}

}
