package oracle.sysman.emo.adm.security.eus;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import oracle.security.eus.esm.EUSException;
import oracle.security.eus.esm.EUSRoleManager;
import oracle.sysman.db.adm.sec.common.OIDConnection;

/**
 * A group of the directory (its DN is its name) and the enterprise roles granted to it.
 */
public class EUSGroupComponent extends EUSComponent
{
  public EUSGroupComponent(EUSComponentType type, OIDConnection oidConnection, String componentName)
  {
    super(type, oidConnection, componentName);
  }

  public EUSSubComponentType[] getDistinctSubComponentTypes()
  {
    return new EUSSubComponentType[] {new EUSSubComponentType(EUSConstants.SUB_COMP_ROLES)};
  }

  /** The roles granted to the group: role, domain. */
  protected String[][] readDirectorySubComponents(EUSSubComponentType type, DirContext ctx)
    throws EUSException, NamingException
  {
    return roleRows(new EUSRoleManager().getRolesforUser(ctx, getRealm(), getComponentName()));
  }

  /** Rows of role and domain from the role manager's rows of domain and role. */
  static String[][] roleRows(String[][] domainsAndRoles)
  {
    String[][] rows = new String[domainsAndRoles.length][];
    for (int i = 0; i < rows.length; i++)
      rows[i] = new String[] {domainsAndRoles[i][1], domainsAndRoles[i][0]};
    return rows;
  }
}
