package oracle.sysman.emo.adm.security.eus;

import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import oracle.security.eus.esm.EUSDatabaseManager;
import oracle.security.eus.esm.EUSDomainManager;
import oracle.security.eus.esm.EUSException;
import oracle.security.eus.esm.EUSMapping;
import oracle.security.eus.esm.EUSRoleManager;
import oracle.sysman.db.adm.sec.common.OIDConnection;
import oracle.sysman.db.rsc.sec.EUSMsg;

/**
 * An enterprise user (its DN is its name): the mappings of the realm's domains and databases that
 * name it, and the enterprise roles granted to it.
 */
public class EUSUserComponent extends EUSComponent
{
  public EUSUserComponent(EUSComponentType type, OIDConnection oidConnection, String componentName)
  {
    super(type, oidConnection, componentName);
  }

  public EUSSubComponentType[] getDistinctSubComponentTypes()
  {
    return new EUSSubComponentType[] {new EUSSubComponentType(EUSConstants.SUB_COMP_MAPPINGS),
                                      new EUSSubComponentType(EUSConstants.SUB_COMP_ROLES)};
  }

  /**
   * The mappings naming the user (name, DN, kind shown, schema, domain or database, which of the
   * two shown, kind, DOMAIN or DATABASE), or the roles granted (role, domain).
   */
  protected String[][] readDirectorySubComponents(EUSSubComponentType type, DirContext ctx)
    throws EUSException, NamingException
  {
    if (type.getType() == EUSConstants.SUB_COMP_ROLES)
      return EUSGroupComponent.roleRows(new EUSRoleManager().getRolesforUser(ctx, getRealm(), getComponentName()));
    EUSDomainManager domains = new EUSDomainManager();
    List rows = new ArrayList();
    String[][] all = domains.getAllDomains(ctx, getRealm());
    for (int i = 0; i < all.length; i++)
      addMappings(rows, domains.getDBSchemaMappings(ctx, all[i][0], null, getRealm()), all[i][0], "DOMAIN");
    all = new EUSDatabaseManager().getDBsInRealm(ctx, getRealm());
    for (int i = 0; i < all.length; i++)
      addMappings(rows, domains.getDBSchemaMappings(ctx, null, all[i][0], getRealm()), all[i][0], "DATABASE");
    return (String[][])rows.toArray(new String[rows.size()][]);
  }

  private void addMappings(List rows, EUSMapping[] mappings, String where, String domainOrDB)
  {
    java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle(EUSMsg.class.getName());
    for (int i = 0; i < mappings.length; i++)
      if (mappings[i].getMapDn().replaceAll(" ", "").equalsIgnoreCase(getComponentName().replaceAll(" ", "")))
        rows.add(new String[] {mappings[i].getMapName(), mappings[i].getMapDn(),
                               bundle.getString("EUS_MAPPING_TYPE_" + mappings[i].getType()), mappings[i].getSchema(),
                               where, bundle.getString("EUS_MAPPING_TYPE_" + domainOrDB), mappings[i].getType(),
                               domainOrDB});
  }
}
