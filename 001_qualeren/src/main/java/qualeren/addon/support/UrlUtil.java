package qualeren.addon.support;

public final class UrlUtil
{

	/**
	 * URL是否包含http://
	 * 
	 * @param url
	 * @return
	 */
	public static boolean containsHttp(String url)
	{
		return url.contains("http://");
	}

}
