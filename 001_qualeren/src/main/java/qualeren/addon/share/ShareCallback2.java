package qualeren.addon.share;

/**
 * type is the share channel. ShareManager stores the token and expiry under it.
 */
public interface ShareCallback2 {

	/**
	 * 分享结果回调。
	 * @param expiresIn 记录过期时间信息，返回的是秒数
	 */
	void onShareResult(String token, String expiresIn, int type);
}
