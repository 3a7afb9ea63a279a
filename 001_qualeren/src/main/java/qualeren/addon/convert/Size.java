/*
 * Mutable width and height pair, both starting at zero, filled by fitSize.
 */
package qualeren.addon.convert;

public class Size {
	public int width = 0;
	public int height = 0;
}
