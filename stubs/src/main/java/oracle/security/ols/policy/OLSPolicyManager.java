// Stand-in for the maker's label security directory kit: the policies of a realm, kept in the directory.
package oracle.security.ols.policy;

import java.util.Hashtable;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

/**
 * Creates, reads, alters and drops the label security policies of a realm (see OLSDirectory for
 * where they are kept).
 */
public class OLSPolicyManager
{
  static final String COLUMN = "orclOLSPolicyColumn";
  static final String OPTIONS = "orclOLSPolicyOptions";
  static final String SUBSCRIBED = "orclOLSSubscribedDB";

  /** The names of the realm's policies, in order. */
  public String[] getPolicyList(DirContext ctx, String realm) throws LbacException, NamingException
  {
    return OLSDirectory.children(ctx, OLSDirectory.root(realm));
  }

  /** COLUMN (the label column's name) and OPTIONS (the enforcement options) of a policy. */
  public Hashtable getPolicyInfo(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    OLSDirectory.checkPolicy(ctx, realm, policy);
    String dn = OLSDirectory.policyDn(realm, policy);
    Hashtable info = new Hashtable();
    info.put("NAME", policy);
    info.put("COLUMN", OLSDirectory.get(ctx, dn, COLUMN));
    String options = OLSDirectory.get(ctx, dn, OPTIONS);
    if (options != null)
      info.put("OPTIONS", options);
    return info;
  }

  public void createPolicy(DirContext ctx, String realm, String policy, String column, String options)
    throws LbacException, NamingException
  {
    if (policy == null || policy.trim().length() == 0)
      throw new LbacException("a policy needs a name");
    if (column == null || column.trim().length() == 0)
      throw new LbacException("policy " + policy + " needs a label column");
    for (String other : getPolicyList(ctx, realm))
      if (column.equalsIgnoreCase(OLSDirectory.get(ctx, OLSDirectory.policyDn(realm, other), COLUMN)))
        throw new LbacException("column " + column + " is already the label column of policy " + other);
    OLSDirectory.ensure(ctx, realm, OLSDirectory.root(realm));
    Attributes attrs = new BasicAttributes(true);
    attrs.put("cn", policy);
    attrs.put(COLUMN, column);
    if (options != null && options.trim().length() > 0)
      attrs.put(OPTIONS, options);
    OLSDirectory.create(ctx, OLSDirectory.policyDn(realm, policy), "orclOLSPolicy", attrs, "policy " + policy);
  }

  public void alterPolicy(DirContext ctx, String realm, String policy, String options)
    throws LbacException, NamingException
  {
    OLSDirectory.checkPolicy(ctx, realm, policy);
    OLSDirectory.set(ctx, OLSDirectory.policyDn(realm, policy), OPTIONS,
                     options == null || options.trim().length() == 0 ? null : options);
  }

  /** Drops a policy with all its components, labels and profiles. */
  public void dropPolicy(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    OLSDirectory.checkPolicy(ctx, realm, policy);
    OLSDirectory.destroy(ctx, OLSDirectory.policyDn(realm, policy));
  }

  /** The databases that have subscribed to the policy. */
  public String[] getSubscribedDatabases(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    OLSDirectory.checkPolicy(ctx, realm, policy);
    return OLSDirectory.getAll(ctx, OLSDirectory.policyDn(realm, policy), SUBSCRIBED);
  }
}
