// Stand-in for the maker's label security directory kit: the audit options of a policy, kept in the directory.
package oracle.security.ols.policy;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

/**
 * The policy's audit option for each operation (APPLY, REMOVE, SET, PRIVILEGES): whether it is
 * audited, by ACCESS or SESSION, on SUCCESSFUL, NOT SUCCESSFUL or both (null).
 */
public class OLSAuditManager
{
  private static final String PREFIX = "orclOLSAudit";

  public String[] getAuditApply(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    return getAudit(ctx, realm, policy, "APPLY");
  }

  public String[] getAuditRemove(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    return getAudit(ctx, realm, policy, "REMOVE");
  }

  public String[] getAuditSet(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    return getAudit(ctx, realm, policy, "SET");
  }

  public String[] getAuditPrivileges(DirContext ctx, String realm, String policy) throws LbacException, NamingException
  {
    return getAudit(ctx, realm, policy, "PRIVILEGES");
  }

  /** {enabled ("true"/"false"), audit by, audit on}. */
  private String[] getAudit(DirContext ctx, String realm, String policy, String operation)
    throws LbacException, NamingException
  {
    OLSDirectory.checkPolicy(ctx, realm, policy);
    String value = OLSDirectory.get(ctx, OLSDirectory.policyDn(realm, policy), PREFIX + operation);
    if (value == null)
      return new String[] {"false", null, null};
    String[] byOn = value.split(";", -1);
    return new String[] {"true", byOn[0].length() == 0 ? null : byOn[0],
                         byOn.length < 2 || byOn[1].length() == 0 ? null : byOn[1]};
  }

  public void audit(DirContext ctx, String realm, String policy, String operation, String auditBy, String auditOn)
    throws LbacException, NamingException
  {
    OLSDirectory.checkPolicy(ctx, realm, policy);
    String attr = attribute(operation);
    if (auditBy != null && !auditBy.equalsIgnoreCase("ACCESS") && !auditBy.equalsIgnoreCase("SESSION"))
      throw new LbacException("audit by " + auditBy + " is neither ACCESS nor SESSION");
    if (auditOn != null && !auditOn.equalsIgnoreCase("SUCCESSFUL") && !auditOn.equalsIgnoreCase("NOT SUCCESSFUL"))
      throw new LbacException("audit on " + auditOn + " is neither SUCCESSFUL nor NOT SUCCESSFUL");
    OLSDirectory.set(ctx, OLSDirectory.policyDn(realm, policy), attr,
                     (auditBy == null ? "" : auditBy) + ";" + (auditOn == null ? "" : auditOn));
  }

  public void noAudit(DirContext ctx, String realm, String policy, String operation) throws LbacException, NamingException
  {
    OLSDirectory.checkPolicy(ctx, realm, policy);
    OLSDirectory.set(ctx, OLSDirectory.policyDn(realm, policy), attribute(operation), null);
  }

  private static String attribute(String operation) throws LbacException
  {
    if (operation == null)
      throw new LbacException("no audit operation");
    String op = operation.toUpperCase();
    if (!op.equals("APPLY") && !op.equals("REMOVE") && !op.equals("SET") && !op.equals("PRIVILEGES"))
      throw new LbacException("unknown audit operation " + operation);
    return PREFIX + op;
  }
}
