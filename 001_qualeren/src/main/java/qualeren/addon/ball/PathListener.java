/*
 * Copies each string that CacheManager delivers to this callback into the view's currentText
 * field; SuspendView registers the callback as an error listener.
 */
package qualeren.addon.ball;

import qualeren.addon.callback.PathCallback;

class PathListener extends PathCallback
{
   final SuspendView suspendView;
   
   PathListener(final SuspendView suspendView) {
      super();
      this.suspendView = suspendView;
   }
   
   @Override
   public void onStringText(final String currentText) {
      this.suspendView.currentText = currentText;
   }
}
