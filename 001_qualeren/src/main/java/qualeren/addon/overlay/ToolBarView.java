/*
 * Root float tool bar with record, web video, close, settings and store controls, each wired to
 * its own click listener class that drives FloatBarManager or SdkHost. FloatBarManager builds it
 * once and shows it in state 1.
 */
package qualeren.addon.overlay;

import net.qualeren.addon.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.qualeren.shareplus.kit.baselib2.ui.CircleView;


/**
 * 工具条
 */
public class ToolBarView extends FrameLayout {

    private ImageButton settingButton;
    private ImageButton closeButton;
    private Button recordButton;
    private Button webVideoButton;
    private CircleView storeView;

    public ToolBarView(Context context) {
        this(context, null, -1);
    }

    public ToolBarView(Context context, AttributeSet attrs, int themeId) {
        super(context, attrs, themeId);
        final TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.User);
        // Index 0 of the User styleable can swap the layout; otherwise the default root bar layout
        // is inflated.
        int layoutId = array.getResourceId(0, R.layout.qqgame_com_bar_root);
        setLayout(layoutId);
        array.recycle();
    }

    private void bindViews() {
        // The layout must contain these ids with these view types, or a cast fails or
        // bindListeners hits null.
        webVideoButton = (Button) findViewById(R.id.btn_webvideo);
        recordButton = (Button) findViewById(R.id.btn_record);
        closeButton = (ImageButton) findViewById(R.id.btn_close);
        settingButton = (ImageButton) findViewById(R.id.btn_setting);
        storeView = (CircleView) findViewById(R.id.btn_store);
    }

    private void bindListeners() {
        recordButton.setOnClickListener(new ToolBarRecordClickListener(this));
        webVideoButton.setOnClickListener(new ToolBarWebVideoClickListener(this));
        closeButton.setOnClickListener(new ToolBarCloseClickListener(this));
        settingButton.setOnClickListener(new ToolBarSettingClickListener(this));
        storeView.setOnClickListener(new ToolBarStoreClickListener(this));
    }


    public void setBitmap(Bitmap bitmap) {
        // Valid only after setLayout has bound storeView.
        storeView.setBitmap(bitmap);
    }

    /**
     * Inflates into this view before binding, because findViewById searches the inflated children;
     * another call adds a second copy and new listeners.
     */
    public void setLayout(int layoutId) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layoutId, this, true);
        bindViews();
        bindListeners();
    }
}
