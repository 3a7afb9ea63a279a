/*
 * Handles touches on the store icons. A tap opens WebVideoActivity through HostBridge and records
 * a "visitstore_online" stat event, and a held press shows DeleteConfirmDialog. Long press is
 * always allowed.
 */
package qualeren.addon.floating;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.qualeren.shareplus.simpleAct.WebVideoActivity;

import qualeren.addon.host.HostBridge;
import qualeren.addon.stat.StatReporter;

class StoreClickListener extends LongPressTouchListener {
    final SuspendView owner9;

    StoreClickListener(SuspendView owner) {
        super(owner);
        this.owner9 = owner;
    }

    @Override
    public boolean canLongPress() {
        return true;
    }

    @Override
    public void onLongPress(View v) {
        HostBridge.showDialog(new DeleteConfirmDialog(), null);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // If the host is not hardware accelerated, FLAG_HARDWARE_ACCELERATED is passed under
        // "window_flag_array" for the started activity.
        if (!HostBridge.isHardwareAccelerated()) {
            bundle.putIntArray("window_flag_array", new int[]{WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED});
        }
        HostBridge.startActivity(WebVideoActivity.class.getName(), bundle);
        StatReporter.recordEvent(HostBridge.getContext(), "visitstore_online");
    }
}
