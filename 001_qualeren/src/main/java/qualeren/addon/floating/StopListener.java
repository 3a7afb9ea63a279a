/*
 * Notifier attached to a FlyingBitmapView. When notified, it removes that view from the owner's
 * rootRight and re-enables mini clicks on the owner.
 */
package qualeren.addon.floating;

class StopListener implements Notifier

{

	final MiniViewHandler parent;

	StopListener(MiniViewHandler parent, FlyingBitmapView flyingBitmapView) {
		this.parent = parent;
		this.view = flyingBitmapView;
	}

	final FlyingBitmapView view;

	@Override
	public void notifyEvent() {
		parent.owner.rootRight.removeView(view);
		parent.owner.setClickMiniable(true);
	}
}
