package qualeren.addon.poll;

import qualeren.addon.cache2.DescribeInfo;

/**
 * What a finished upload returns and what is kept of it (published.xml, pudedinfo.xml): the
 * server's id and addresses, the title and describe text, and where the upload came from.
 */
public class ProgressListener2 {
	public String id;
	public String url;
	public String title;
	public DescribeInfo describe;
	public String page;
	public String pic;
	public String swf;
	public String picUrl;
	public String mp4Url;
	public String swfUrl;
	public String playUrl;
	public String playPage;
	public String thumb;
	public String path;
	public String type;
}
