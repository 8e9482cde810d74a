// Stand-in for the maker's label security directory kit: user profiles, policy admins and policy creators, kept in the directory.
package oracle.security.ols.policy;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

/**
 * The user profiles of a policy (their labels, privileges and users), the policy's admins and
 * the realm's policy creators; users are given by their DNs.
 */
public class OLSUserManager
{
  private static final String[][] PROFILE_LABELS = {
    {"MAXREAD_LABEL", "orclOLSMaxReadLabel"}, {"MAXWRITE_LABEL", "orclOLSMaxWriteLabel"},
    {"MINWRITE_LABEL", "orclOLSMinWriteLabel"}, {"DEFREAD_LABEL", "orclOLSDefReadLabel"},
    {"DEFROW_LABEL", "orclOLSDefRowLabel"}};
  private static final String PRIVILEGES = "orclOLSPrivileges";
  private static final String[] KNOWN_PRIVILEGES = {
    "READ", "FULL", "WRITEDOWN", "WRITEUP", "WRITEACROSS", "PROFILE_ACCESS", "COMPACCESS"};

  public String[] getProfiles(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    OLSDirectory.checkPolicy(ctx, realm, policy);
    return OLSDirectory.children(ctx, OLSDirectory.containerDn(realm, policy, OLSDirectory.PROFILES));
  }

  /** The profile's labels (MAXREAD_LABEL ... DEFROW_LABEL), PRIVILEGES and USERLIST (the users' DNs). */
  public Hashtable getProfileInfo(DirContext ctx, String realm, String policy, String profile)
    throws LbacException, NamingException
  {
    String dn = profileDn(ctx, realm, policy, profile);
    Hashtable info = new Hashtable();
    info.put("PROFILE_NAME", profile);
    for (String[] label : PROFILE_LABELS)
    {
      String value = OLSDirectory.get(ctx, dn, label[1]);
      if (value != null)
        info.put(label[0], value);
    }
    String privileges = OLSDirectory.get(ctx, dn, PRIVILEGES);
    if (privileges != null)
      info.put("PRIVILEGES", privileges);
    info.put("USERLIST", OLSDirectory.getAll(ctx, dn, OLSDirectory.MEMBER));
    return info;
  }

  public void createProfile(DirContext ctx, String realm, String policy, String profile, String maxRead,
                            String maxWrite, String minWrite, String defRead, String defRow, String privileges)
    throws LbacException, NamingException
  {
    OLSDirectory.checkPolicy(ctx, realm, policy);
    if (profile == null || profile.trim().length() == 0)
      throw new LbacException("a user profile needs a name");
    String[] labels = {maxRead, maxWrite, minWrite, defRead, defRow};
    Attributes attrs = new BasicAttributes(true);
    attrs.put("cn", profile);
    for (int i = 0; i < labels.length; i++)
      if (labels[i] != null && labels[i].trim().length() > 0)
        attrs.put(PROFILE_LABELS[i][1], OLSDirectory.checkLabel(ctx, realm, policy, labels[i]));
    if (attrs.get(PROFILE_LABELS[0][1]) == null)
      throw new LbacException("user profile " + profile + " needs a maximum read label");
    if (privileges != null)
      attrs.put(PRIVILEGES, checkPrivileges(privileges));
    String container = OLSDirectory.containerDn(realm, policy, OLSDirectory.PROFILES);
    OLSDirectory.ensure(ctx, realm, container);
    OLSDirectory.create(ctx, OLSDirectory.rdn(profile) + "," + container, "orclOLSProfile", attrs,
                        "user profile " + profile);
  }

  public void dropProfile(DirContext ctx, String realm, String policy, String profile) throws LbacException, NamingException
  {
    ctx.destroySubcontext(profileDn(ctx, realm, policy, profile));
  }

  public void addUser(DirContext ctx, String realm, String policy, String profile, String userDn)
    throws LbacException, NamingException
  {
    OLSDirectory.addValue(ctx, profileDn(ctx, realm, policy, profile), OLSDirectory.MEMBER, userDn, "user profile " + profile);
  }

  public void dropUser(DirContext ctx, String realm, String policy, String profile, String userDn)
    throws LbacException, NamingException
  {
    OLSDirectory.removeValue(ctx, profileDn(ctx, realm, policy, profile), OLSDirectory.MEMBER, userDn, "user profile " + profile);
  }

  /** {policy, profile} of each profile that holds the user. */
  public String[][] getProfilesOfUser(DirContext ctx, String realm, String userDn) throws LbacException, NamingException
  {
    List rows = new ArrayList();
    for (String policy : new OLSPolicyManager().getPolicyList(ctx, realm))
      for (String profile : getProfiles(ctx, realm, policy))
        for (String member : OLSDirectory.getAll(ctx, profileDn(ctx, realm, policy, profile), OLSDirectory.MEMBER))
          if (OLSDirectory.sameDn(member, userDn))
            rows.add(new String[] {policy, profile});
    return (String[][])rows.toArray(new String[rows.size()][]);
  }

  public String[] getPolicyAdmins(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    OLSDirectory.checkPolicy(ctx, realm, policy);
    return OLSDirectory.getAll(ctx, OLSDirectory.policyDn(realm, policy), OLSDirectory.MEMBER);
  }

  public void addPolicyAdmin(DirContext ctx, String realm, String policy, String userDn) throws LbacException, NamingException
  {
    OLSDirectory.checkPolicy(ctx, realm, policy);
    OLSDirectory.addValue(ctx, OLSDirectory.policyDn(realm, policy), OLSDirectory.MEMBER, userDn, "policy " + policy);
  }

  public void dropPolicyAdmin(DirContext ctx, String realm, String policy, String userDn) throws LbacException, NamingException
  {
    OLSDirectory.checkPolicy(ctx, realm, policy);
    OLSDirectory.removeValue(ctx, OLSDirectory.policyDn(realm, policy), OLSDirectory.MEMBER, userDn, "policy " + policy);
  }

  public String[] getPolicyCreators(DirContext ctx, String realm) throws LbacException, NamingException
  {
    String root = OLSDirectory.root(realm);
    return OLSDirectory.exists(ctx, root) ? OLSDirectory.getAll(ctx, root, OLSDirectory.MEMBER) : new String[0];
  }

  public void addPolicyCreator(DirContext ctx, String realm, String userDn) throws LbacException, NamingException
  {
    String root = OLSDirectory.root(realm);
    OLSDirectory.ensure(ctx, realm, root);
    OLSDirectory.addValue(ctx, root, OLSDirectory.MEMBER, userDn, "the policy creators");
  }

  public void dropPolicyCreator(DirContext ctx, String realm, String userDn) throws LbacException, NamingException
  {
    String root = OLSDirectory.root(realm);
    if (!OLSDirectory.exists(ctx, root))
      throw new LbacException("the policy creators do not hold " + userDn);
    OLSDirectory.removeValue(ctx, root, OLSDirectory.MEMBER, userDn, "the policy creators");
  }

  private static String profileDn(DirContext ctx, String realm, String policy, String profile)
    throws LbacException, NamingException
  {
    OLSDirectory.checkPolicy(ctx, realm, policy);
    String dn = OLSDirectory.rdn(profile) + "," + OLSDirectory.containerDn(realm, policy, OLSDirectory.PROFILES);
    if (profile == null || !OLSDirectory.exists(ctx, dn))
      throw new LbacException("user profile " + profile + " does not exist in policy " + policy);
    return dn;
  }

  /** Privileges separated by commas or blanks, each a known one; given in upper case, comma-separated. */
  private static String checkPrivileges(String privileges) throws LbacException
  {
    StringBuilder sb = new StringBuilder();
    for (String p : privileges.trim().split("[,\\s]+"))
    {
      if (p.length() == 0)
        continue;
      boolean known = false;
      for (String k : KNOWN_PRIVILEGES)
        known |= k.equalsIgnoreCase(p);
      if (!known)
        throw new LbacException("unknown privilege " + p);
      sb.append(sb.length() > 0 ? "," : "").append(p.toUpperCase());
    }
    return sb.toString();
  }
}
