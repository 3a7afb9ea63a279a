/*
 * Package-private class with no members.
 */
package qualeren.addon.account;

class PlayerPlaceholder {
}
