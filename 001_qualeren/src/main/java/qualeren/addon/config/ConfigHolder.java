/*
 * Holds the single PlayerConfig instance, created when this holder class is first initialized.
 */
package qualeren.addon.config;

/**
 *
 * lazy load .
 *
 *
 */
class ConfigHolder
{
    static final PlayerConfig instance = new PlayerConfig();
}
