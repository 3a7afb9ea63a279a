/*
 * ShareHandler calls this through the listener set by ShareLoginDialog.setListener;
 * SinaLoginListener implements it.
 */
package qualeren.addon.share;

/**
 * 当使用微博授权登录，用户登录完成后调用该回调，返回所得的access token和数据有效期
 */
public interface LoginCallback {

	void onLoginResult(String token, String expiresIn);
	
}
