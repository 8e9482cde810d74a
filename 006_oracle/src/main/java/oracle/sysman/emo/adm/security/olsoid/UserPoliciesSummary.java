package oracle.sysman.emo.adm.security.olsoid;

/**
 * One row of a user's policies: the policy, the user profile in it and the profile's maximum read
 * and write labels and privileges.
 */
public class UserPoliciesSummary extends UserProfileSummary
{
  private String policyName;

  public UserPoliciesSummary(String policyName, String profileName, String maximumReadLabel,
                             String maximumWriteLabel, String privileges)
  {
    super(profileName, maximumReadLabel, maximumWriteLabel, privileges);
    this.policyName = policyName;
  }

  public String getPolicyName()
  {
    return policyName;
  }

  public String toString()
  {
    return policyName + "|" + super.toString();
  }
}
