package oracle.sysman.db.adm.sec.olsoid;

/**
 * Names shared by the label security user profile pages and beans.
 */
public interface UserProfileConstants
{
  /** The context attributes that name the profile being edited. */
  public static final String POLICY_NAME = "policyName";
  public static final String PROFILE_NAME = "profileName";
}
