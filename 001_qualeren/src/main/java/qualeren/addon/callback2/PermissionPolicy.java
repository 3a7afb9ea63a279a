package qualeren.addon.callback2;

/**
 * Declares one yes-or-no query: whether a policy is permissive.
 */
public interface PermissionPolicy {

	public boolean isPermissive();
	
}
