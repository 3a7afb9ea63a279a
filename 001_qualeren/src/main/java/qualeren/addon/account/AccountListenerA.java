/*
 * Forwards each saved-file callback to the shared RecorderHelper singleton with only the path; the
 * two ints and the owner go unused.
 */
package qualeren.addon.account;

import qualeren.addon.callback.FileSavedListener;
import qualeren.addon.recorder.RecorderHelper;

class AccountListenerA
        implements FileSavedListener
{
  final RecordManager owner;

  AccountListenerA(RecordManager manager)
  {
    this.owner = manager;
  }

  @Override
  public void onFileSaved(String paramString, int paramInt1, int paramInt2)
  {
    RecorderHelper.getInstance().addFile(paramString);
  }
}
