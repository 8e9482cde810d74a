/*
 * An immutable row value that UserPoliciesSummary extends: the constructor sets the four texts and
 * the getters return them unchanged.
 */
package oracle.sysman.emo.adm.security.olsoid;

/**
 * One row of the user profiles page: a profile's name, its maximum read and write labels and its
 * privileges.
 */
public class UserProfileSummary
{
  private String profileName;
  private String maximumReadLabel;
  private String maximumWriteLabel;
  /**
   * The privileges are held as one text, not as the flags UserProfileAttr keeps.
   */
  private String privileges;

  public UserProfileSummary(String profileName, String maximumReadLabel, String maximumWriteLabel,
                            String privileges)
  {
    this.profileName = profileName;
    this.maximumReadLabel = maximumReadLabel;
    this.maximumWriteLabel = maximumWriteLabel;
    this.privileges = privileges;
  }

  public String getProfileName()
  {
    return profileName;
  }

  public String getMaximumReadLabel()
  {
    return maximumReadLabel;
  }

  public String getMaximumWriteLabel()
  {
    return maximumWriteLabel;
  }

  public String getPrivileges()
  {
    return privileges;
  }

  public String toString()
  {
    // UserPoliciesSummary puts its policy name and a bar before this, and a null field prints as
    // "null".
    return profileName + "|" + maximumReadLabel + "|" + maximumWriteLabel + "|" + privileges;
  }
}
