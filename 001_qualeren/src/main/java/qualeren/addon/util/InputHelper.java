package qualeren.addon.util;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Input set-up of the name fields.
 */
public class InputHelper {

	/**
	 * Limits the field to maxLength characters.
	 */
	public void initExpressionInput(EditText editText, int maxLength) {
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
	}
}
