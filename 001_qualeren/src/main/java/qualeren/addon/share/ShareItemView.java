/*
 * Compound share button made of a large icon, a small icon and a caption, all inflated from one
 * layout. Each setter takes a resource id and forwards it to the matching child view.
 */
package qualeren.addon.share;

import net.qualeren.addon.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


public class ShareItemView extends FrameLayout {
    private ImageView icon;
    private ImageView iconMini;
    private TextView text;

    public ShareItemView(Context context) {
        // Passes no attributes and -1 as the default style, straight on to the three-argument
        // constructor.
        this(context, null, -1);
    }

    public ShareItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(R.layout.share_item_view, this, true);
        this.icon = (ImageView) findViewById(R.id.icon);
        this.iconMini = (ImageView) findViewById(R.id.icon_mini);
        this.text = (TextView) findViewById(R.id.txt);
    }

    public void setIcon(int i) {
        this.icon.setImageResource(i);
    }

    public void setIconMini(int i) {
        this.iconMini.setImageResource(i);
    }

    public void setText(int i) {
        this.text.setText(i);
    }
}
