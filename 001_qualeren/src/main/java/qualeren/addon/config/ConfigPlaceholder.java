/*
 * Declares an empty package-private class with no fields or methods.
 */
package qualeren.addon.config;

class ConfigPlaceholder
{

}
