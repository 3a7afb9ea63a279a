/*
 * An EditText wrapper whose text always starts with a fixed label, shown grey, followed by the
 * user's content, with a hint view shown only while the content is empty. The text field holds the
 * content without the label: updateText rebuilds the EditText from label plus text, and getText
 * reads it back by dropping label.length() characters. normalizeInput repairs edits that damaged
 * the label, removes surrogate characters and caps the whole string at maxLength, the content
 * limit plus the label's TextWidth width. The constructor calls setLayout first because every
 * other method uses the inflated views.
 */
package com.qualeren.shareplus.kit.baselib2.ui;

import net.qualeren.addon.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import qualeren.addon.toolkit.TextWidth;

import java.util.ArrayList;

public class LabelEditText extends FrameLayout {
    EditText editText;
    private TextView vHint;
    /**
     * Content after the label, without it; may be null until set.
     */
    private String text;
    private String hint;
    /**
     * Width allowed for the content alone; maxLength adds the label's width to it.
     */
    private long contentLimit;
    private int maxLength;
    private String label;
    /**
     * The label with one character deleted at each position, rebuilt by setLable; used to spot a
     * single deleted label character.
     */
    private ArrayList labelPrefixes;
    TextWatcher textWatcher; 

    public LabelEditText(Context context) {
        this(context, null, -1);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LabelEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In non-edit mode setLable overwrites this during setLayout, as contentLimit plus the
        // label's measured length, with contentLimit starting at 200.
        this.maxLength = 200;
        this.contentLimit = 200;
        this.label = "label:";
        this.labelPrefixes = new ArrayList();
        // Layout resource id taken from attribute 0 of R.styleable.User, with
        // baselib_com_labeleditext as the default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.User);
        setLayout(a.getResourceId(0, R.layout.baselib_com_labeleditext));
        a.recycle();
    }

    private void updateText() {
        // Blank content, null or whitespace only, leaves just the label and shows the hint.
        if (text != null && !text.trim().isEmpty()) {
            editText.setText(new SpannableStringBuilder(Html.fromHtml("<font color='#666666'>" + this.label + "</font>")).append(text));
            vHint.setVisibility(View.INVISIBLE);
            return;
        }
        editText.setText(Html.fromHtml("<font color='#666666'>" + this.label + "</font>"));
        vHint.setVisibility(View.VISIBLE);
    }

    private void bindListeners() {
		textWatcher = new LabelTextWatcher(this);
		editText.addTextChangedListener(textWatcher);
		editText.setOnFocusChangeListener(new LabelEditTextFocusListener(this));
		editText.setOnClickListener(new LabelEditTextClickListener(this));
	}

    /**
     * Returns true only when TextWidth.truncateToWidth yields null; the EditText then keeps
     * whatever label repair was already written.
     */
    final boolean normalizeInput() {
        String norm;
        boolean fail = false;
        String input = editText.getText().toString();
        String newInput = "";
        boolean fixInput = false;
        int length = input.length();
        // Drop surrogate chars (emoji and other supplementary characters)
        for (int i = 0; i < length; i++) {
            char ch = input.charAt(i);
            if (!Character.isHighSurrogate(ch) && !Character.isLowSurrogate(ch)) {
                newInput = newInput + ch;
            } else {
                fixInput = true;
            }
        }
        // Rebuild the text when the user has edited the label prefix
        if (newInput.indexOf(this.label) != 0) {
            int i2;
            norm = null;
            boolean outsideLabelText = true;
            int length2 = this.labelPrefixes.size();
            for (i2 = 0; i2 < length2; i2++) {
                if (newInput.indexOf((String) this.labelPrefixes.get(i2)) == 0) {
                    // The label lost one character, for example "label:" backspaced to "label":
                    // what follows label.length()-1 characters is content, so "labelhi" keeps
                    // "hi".
                    norm = newInput.substring(this.label.length() - 1);
                    outsideLabelText = false;
                    break;
                }
            }
            // Otherwise text was typed inside or before the label: skip the part that still
            // matches, find the rest of the label, and move the typed characters after the
            // content. Example with "label:": "Xlabel:hi" matches nothing, the separator "label:"
            // is at 1, leading is "X" and trailing is "hi", so the content becomes "hiX".
            if (outsideLabelText) {
                norm = newInput;
                length2 = norm.length();
                i2 = 0;
                while (i2 < length2 && norm.charAt(i2) == this.label.charAt(i2)) {
                    i2++;
                }
                // If the whole input is a prefix of the label, the search uses the entire label
                // instead.
                if (i2 >= length2) {
                    i2 = 0;
                }
                String separator = this.label.substring(i2);
                int offs = norm.indexOf(separator);
                String leading;
                String trailing;
                if (offs >= 0) {
                    leading = norm.substring(i2, offs);
                    trailing = norm.substring(separator.length() + offs);
                } else {
                    leading = norm.substring(i2);
                    trailing = "";
                }
                norm = trailing + leading;
            }
            fixInput = true;
        } else {
            norm = newInput;
        }
        if (fixInput) {
            if (norm == null) {
                newInput = this.label;
            } else {
                newInput = this.label + norm;
            }
            text = norm;
            updateText();
            editText.setSelection(editText.length());
        }
        // The hint is shown only when nothing follows the label.
        if (this.label.equals(newInput)) {
            vHint.setVisibility(View.VISIBLE);
        } else {
            vHint.setVisibility(View.INVISIBLE);
        }
        // Caps label plus content at maxLength; a non-null result rewrites the EditText on every
        // call and puts the cursor at the end.
        newInput = TextWidth.truncateToWidth(newInput, this.maxLength);
        if (newInput != null) {
            text = newInput.substring(this.label.length());
            updateText();
            editText.setSelection(editText.length());
        } else {
            fail = true;
        }
        return fail;
    }

    public boolean focusInput() {
       return editText.requestFocus();
    }

    /**
     * Reads the live EditText rather than the cached text and drops label.length() leading
     * characters, so it relies on the label still being at the start.
     */
    public String getText() {
        this.text = editText.getText().toString().substring(this.label.length());
        return this.text;
    }

    public void setContentLimit(int contentLimit) {
        this.contentLimit = (long) contentLimit;
        // Example: contentLimit 100 and a label whose displayWidth is 6 give maxLength 106.
        this.maxLength = (int) (contentLimit + TextWidth.displayWidth(this.label));
        updateText();
        editText.setSelection(editText.length());
    }

    public void setCursorVisible(boolean visible) {
        editText.setCursorVisible(visible);
    }

    public void setHintText(String hintText) {
        this.hint = hintText;
        // The hint view repeats the label, in white, before the hint; a null hint adds nothing.
        vHint.setText(new SpannableStringBuilder(Html.fromHtml("<font color='#ffffff'>" + this.label + "</font>")).append(this.hint == null ? "" : this.hint));
    }

    public void setLable(String label) {
        this.label = label;
        int labelLen = this.label.length();
        this.labelPrefixes.clear();
        // For "ab:" the prefixes are "b:", "a:" and "ab".
        for (int i = 0; i < labelLen; i++) {
            String prefix = new StringBuffer(this.label).deleteCharAt(i).toString();
            this.labelPrefixes.add(prefix);
        }
        vHint.setText(new SpannableStringBuilder(Html.fromHtml("<font color='#ffffff'>" + this.label + "</font>")).append(this.hint == null ? "" : this.hint));
        this.maxLength = (int) (this.contentLimit + TextWidth.displayWidth(this.label));
        updateText();
        editText.setSelection(editText.length());
    }

    public void setLayout(int layoutId) {
        ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(layoutId, this, true);
        editText = (EditText) findViewById(R.id.input_intro);
        vHint = (TextView) findViewById(R.id.intro_hint);
        // In the layout editor no listeners are bound and no label is applied.
        if ( !this.isInEditMode() ) {
	        bindListeners();
	        setLable(this.label);
        }
    }

	@Override
	public void setOnClickListener(OnClickListener l) {
		editText.setOnClickListener(l);
	}
	
	@Override
	public void setOnKeyListener(OnKeyListener l) {
		editText.setOnKeyListener(l);
	}

    /**
     * A negative index puts the cursor at the end; otherwise the index counts from after the
     * label, so 2 with "label:" lands at 8.
     */
    public void setSelection(int index) {
        if (index < 0) {
            editText.setSelection(editText.length());
        } else {
            editText.setSelection(this.label.length() + index);
        }
    }

    public void clearText() {
        setText("");
    }

    /**
     * Replaces only the content; updateText adds the label back, and an empty string brings the
     * hint back.
     */
    public void setText(String text) {
        this.text = text;
        updateText();
        editText.setSelection(editText.length());
    }
}
