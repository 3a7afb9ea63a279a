/*
 * Declares an empty final class with no fields or methods of its own.
 */
package qualeren.addon.resources;

public final class Placeholder
{
}
