/*
 * Stores a login's token, and its expiry when non-empty, through PhotoItemView. It then notifies
 * two hosts, each with value 1 and skipped when that host is null: a SinaLoginCallback goes to the
 * getEleventh(false) host of LazyBeanHolderD.getInstance(), and a QqLoginCallback goes to that of
 * getAltInstance().
 */
package qualeren.addon.share;

import qualeren.addon.callback.CallbackHost;
import qualeren.addon.dialog2.LazyBeanHolderD;
import qualeren.addon.common.PhotoItemView;

class SinaLoginListener implements LoginCallback {
	
	final ShareManager manager;
	
	SinaLoginListener(ShareManager manager)
	{
		this.manager = manager;
	}
	
	@Override
	public void onLoginResult(String token, String expiresIn) {
		PhotoItemView.setSinaToken(token);
		if(expiresIn != null && !expiresIn.equals(""))
			PhotoItemView.setSinaExpires(expiresIn);

        CallbackHost host = LazyBeanHolderD.getInstance().getEleventh(false);
        
        if(host != null) {
        	host.dispatch(
        			new SinaLoginCallback(this, host, 1));
        }
        
        host = LazyBeanHolderD.getAltInstance().getEleventh(false);
        
        if(host != null) {
        	host.dispatch(
        			new QqLoginCallback(this, host, 1));
        }
	}
	
}
