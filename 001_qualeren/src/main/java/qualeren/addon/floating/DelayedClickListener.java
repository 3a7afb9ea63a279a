/*
 * Tap listener that defers its effect. Each tap starts a new DelayThread, which after 100 ms sends
 * an empty message to the Handler passed in here. Long press is never armed.
 */
package qualeren.addon.floating;

import android.os.Handler;
import android.view.View;

class DelayedClickListener extends AbstractTouchListener {

	final SuspendView2 owner3;

	DelayedClickListener(SuspendView2 view2, Handler handler) {
		super(view2);
		owner3 = view2;
		this.handler = handler;
	}

	final Handler handler;

	@Override
	public void onTap(View v) {
		new DelayThread(this).start();
	}

	@Override
	public boolean canLongPress() {
		return false;
	}

	@Override
	public void onLongPress(View v) {
	}

}
