package qualeren.addon.account;

import qualeren.addon.callback.UploadListener;
import qualeren.addon.events.EventDispatcher;
import qualeren.addon.events.PictureSource;
import qualeren.addon.support.BucketGroupThree;

class TokenListener
        implements UploadListener
{
  final RecordManager owner;

  TokenListener(RecordManager recordManager)
  {
    this.owner = recordManager;
  }
  /**
   * Passes the upload string on to BucketGroupThree's bucket 2. Nothing is sent when that bucket
   * is absent. The screenshot also goes to the store's writer (CacheManager's picture source).
   */
  @Override
  public void onUploaded(String info) {
    PictureSource.getInstance().onPictureTaken(info);
    EventDispatcher localEventDispatcher =
            BucketGroupThree.getInstance().getBucket2(false);
    if (localEventDispatcher != null)
      localEventDispatcher.dispatch(new TokenTask(this, localEventDispatcher, info));
  }
}
