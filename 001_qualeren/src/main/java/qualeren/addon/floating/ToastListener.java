/*
 * On RecordManager's second string event, shows the saved-photo toast through DialogFactory with
 * the app host and context and duration argument 3000; the message string is ignored.
 */
package qualeren.addon.floating;

import net.qualeren.addon.R;

import qualeren.addon.app.AppConfig;
import qualeren.addon.text.StringTextEvent2;
import qualeren.addon.videolist.DialogFactory;

class ToastListener extends StringTextEvent2
	{
	final SuspendView2 owner;
	
	ToastListener(SuspendView2 view)
		{
		super();
		owner = view;
		}
	
	@Override
	public void onStringText2(String msg)
		{
		DialogFactory sp = new DialogFactory();
		sp.makeToast(AppConfig.getHost(),
				AppConfig.getContext(), 3000, R.string.screenlib_msg_saved_pho);
		}
	
	}
