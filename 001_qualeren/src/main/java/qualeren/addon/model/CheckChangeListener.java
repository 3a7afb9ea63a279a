package qualeren.addon.model;

/**
 * The published item's pages as pudedinfo.xml stores them: page, swf and pic.
 */
public class CheckChangeListener {
	public String page;
	public String swf;
	public String pic;
}
