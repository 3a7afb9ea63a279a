package qualeren.addon.account;

import qualeren.addon.callback.ProgressListener;

class ModeListener
        implements ProgressListener
{
  final RecordManager owner;

  ModeListener(RecordManager recordManager)
  {
    this.owner = recordManager;
  }

  @Override
  public void onProgress(int paramInt) {
    // The reported value is kept as pendingQuality even when the fallback runs, and the check only
    // happens when autoQuality is on.
    this.owner.pendingQuality = paramInt;

    // Falls back to quality 1 when the reported one is not accepted. setQuality clears
    // autoQuality, so it is set back to true after the fallback, as autoSelectQuality does.
    if ((this.owner.autoQuality) && (!this.owner.isQualitySupported(this.owner.pendingQuality))) {
      this.owner.setQuality(1);
      this.owner.autoQuality = true;
    }
  }
}
