package oracle.sysman.emo.adm.security.olsoid;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of a label security user profile: its policy and name, its five labels, its
 * privileges (one flag each, given to the directory as a comma-separated list such as
 * READ,WRITEUP) and its users.
 */
public class UserProfileAttr extends Attributes
{
  /** The privileges in the order they are written, each with its flag below. */
  private static final String[] PRIVILEGES = {
    "READ", "FULL", "WRITEDOWN", "WRITEUP", "WRITEACROSS", "PROFILE_ACCESS", "COMPACCESS"};

  private String policyName;
  private String profileName;
  private String maximumReadLabel;
  private String maximumWriteLabel;
  private String minimumWriteLabel;
  private String defaultReadLabel;
  private String defaultRowLabel;
  private Boolean[] privileges = new Boolean[PRIVILEGES.length];
  private List users = new ArrayList();

  public UserProfileAttr()
  {
    for (int i = 0; i < privileges.length; i++)
      privileges[i] = Boolean.FALSE;
  }

  public String getPolicyName() { return policyName; }
  public void setPolicyName(String policyName) { this.policyName = policyName; }
  public String getProfileName() { return profileName; }
  public void setProfileName(String profileName) { this.profileName = profileName; }
  public String getMaximumReadLabel() { return maximumReadLabel; }
  public void setMaximumReadLabel(String label) { maximumReadLabel = label; }
  public String getMaximumWriteLabel() { return maximumWriteLabel; }
  public void setMaximumWriteLabel(String label) { maximumWriteLabel = label; }
  public String getMinimumWriteLabel() { return minimumWriteLabel; }
  public void setMinimumWriteLabel(String label) { minimumWriteLabel = label; }
  public String getDefaultReadLabel() { return defaultReadLabel; }
  public void setDefaultReadLabel(String label) { defaultReadLabel = label; }
  public String getDefaultRowLabel() { return defaultRowLabel; }
  public void setDefaultRowLabel(String label) { defaultRowLabel = label; }

  public List getUsers()
  {
    return users;
  }

  public void setUsers(List users)
  {
    this.users = users;
  }

  /** The privileges set, comma-separated; empty when none is. */
  public String getPrivileges()
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < PRIVILEGES.length; i++)
      if (privileges[i].booleanValue())
        sb.append(sb.length() > 0 ? "," : "").append(PRIVILEGES[i]);
    return sb.toString();
  }

  /** Sets the flags from privileges separated by commas or blanks; the others are cleared. */
  public void setPrivileges(String list)
  {
    for (int i = 0; i < privileges.length; i++)
      privileges[i] = Boolean.FALSE;
    if (list == null)
      return;
    String[] given = list.trim().split("[,\\s]+");
    for (int g = 0; g < given.length; g++)
      for (int i = 0; i < PRIVILEGES.length; i++)
        if (PRIVILEGES[i].equalsIgnoreCase(given[g]))
          privileges[i] = Boolean.TRUE;
  }

  private void set(int i, Boolean value)
  {
    privileges[i] = value == null ? Boolean.FALSE : value;
  }

  public Boolean getRead() { return privileges[0]; }
  public void setRead(Boolean value) { set(0, value); }
  public Boolean getFull() { return privileges[1]; }
  public void setFull(Boolean value) { set(1, value); }
  public Boolean getWriteDown() { return privileges[2]; }
  public void setWriteDown(Boolean value) { set(2, value); }
  public Boolean getWriteUp() { return privileges[3]; }
  public void setWriteUp(Boolean value) { set(3, value); }
  public Boolean getWriteAcross() { return privileges[4]; }
  public void setWriteAcross(Boolean value) { set(4, value); }
  public Boolean getProfileAccess() { return privileges[5]; }
  public void setProfileAccess(Boolean value) { set(5, value); }
  public Boolean getCompAccess() { return privileges[6]; }
  public void setCompAccess(Boolean value) { set(6, value); }

  private boolean hasLabels()
  {
    return maximumReadLabel != null && maximumReadLabel.trim().length() > 0;
  }

  private boolean hasPrivileges()
  {
    return getPrivileges().length() > 0;
  }

  /** The profile grants both labels and privileges. */
  public Boolean getGrantBoth()
  {
    return Boolean.valueOf(hasLabels() && hasPrivileges());
  }

  /** The profile grants labels only. */
  public Boolean getGrantLabelOnly()
  {
    return Boolean.valueOf(hasLabels() && !hasPrivileges());
  }

  /** The profile grants privileges only (it has no labels). */
  public Boolean getGrantPrivOnly()
  {
    return Boolean.valueOf(!hasLabels());
  }

  /** A copy whose privilege flags and user list are its own. */
  public Object clone()
  {
    UserProfileAttr copy = (UserProfileAttr)super.clone();
    copy.privileges = privileges.clone();
    copy.users = users == null ? null : new ArrayList(users);
    return copy;
  }
}
