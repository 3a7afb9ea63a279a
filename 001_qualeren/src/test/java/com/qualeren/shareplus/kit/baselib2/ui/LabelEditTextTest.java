/*
 * Checks that LabelEditText keeps its label at the start of the inner input_intro field however
 * that field is edited, while getText returns only the text after the label, capped by the content
 * limit. Each test builds a fresh view and edits the inner EditText directly, so the view's own
 * repair of the field is what gets tested.
 */
package com.qualeren.shareplus.kit.baselib2.ui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import net.qualeren.addon.AppTestRunner;
import net.qualeren.addon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The title and intro inputs of the edit screens: whatever the user does to the label, the field
 * is repaired so that it starts with the label and getText is the user's text.
 */
@RunWith(AppTestRunner.class)
public class LabelEditTextTest {

    /**
     * Builds a view with the given label and an 18-character content limit, which is enough for
     * every text below unless a test lowers it.
     */
    private LabelEditText field(String label) {
        LabelEditText view = new LabelEditText(RuntimeEnvironment.getApplication());
        view.setLable(label);
        view.setContentLimit(18);
        return view;
    }

    private static EditText input(LabelEditText view) {
        return (EditText) view.findViewById(R.id.input_intro);
    }

    @Test public void deletingOneLabelCharKeepsTheText() {
        LabelEditText view = field("标题:");
        view.setText("abc");
        // Typing "标:abc" drops one label character; the full label must come back in front of the
        // untouched "abc".
        input(view).setText("标:abc");
        assertEquals("标题:abc", input(view).getText().toString());
        assertEquals("abc", view.getText());
    }

    @Test public void typingInsideTheLabelMovesTheTextAfterIt() {
        LabelEditText view = field("label:");
        // X is typed inside "label:", and the expected result puts it after the content, giving
        // "abcX".
        input(view).setText("labXel:abc");
        assertEquals("abcX", view.getText());
    }

    @Test public void overwritingTheLabelTailKeepsWhatWasTyped() {
        LabelEditText view = field("label:");
        // "laXYZ" overwrites the label's tail "bel:"; the whole label is put back and XYZ follows
        // it.
        input(view).setText("laXYZ");
        assertEquals("label:XYZ", input(view).getText().toString());
    }

    @Test public void textPastTheLimitIsRefused() {
        LabelEditText view = field("t:");
        // With a limit of 2, only the first two of the four typed characters survive.
        view.setContentLimit(2);
        input(view).setText("t:一二三四");
        assertEquals("t:一二", input(view).getText().toString());
    }

    @Test public void fullWidthPunctuationAndMarkupCharsAreKept() {
        LabelEditText view = field("标题:");
        input(view).setText("标题:你好，a<b！");
        assertEquals("你好，a<b！", view.getText());
    }
}
