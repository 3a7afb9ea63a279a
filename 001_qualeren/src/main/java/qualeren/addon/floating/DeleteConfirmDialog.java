/*
 * Builds a two-button dialog from the alert_store_del layout that shows the screenlib_msg_hide
 * text. OK runs ConfirmClickListener and cancel runs CancelClickListener, and each listener holds
 * this dialog so it can dismiss it.
 */
package qualeren.addon.floating;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.qualeren.addon.R;

import qualeren.addon.dialog.BaseDialog;

public class DeleteConfirmDialog extends BaseDialog {
    @Override
    protected void onDismiss() {
        // no-op
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // no-op
    }

    @Override
    protected View createView(Context context) {
        // Inflation uses a null parent, so layout params on the XML root are not applied.
        View view = LayoutInflater.from(context).cloneInContext(context).inflate(R.layout.alert_store_del, null, false);
        ((TextView) view.findViewById(R.id.txt_msg)).setText(R.string.screenlib_msg_hide);
        ((Button) view.findViewById(R.id.btn_ok)).setOnClickListener(new ConfirmClickListener(this));
        ((Button) view.findViewById(R.id.btn_cancle)).setOnClickListener(new CancelClickListener(this));
        return view;
    }
}
