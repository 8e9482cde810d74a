/*
 * Represents a registered database as a component whose page shows its name and its global name,
 * read through EUSDatabaseManager, and a single tab of schema mappings built with the domain
 * component's shared row layout.
 */
package oracle.sysman.emo.adm.security.eus;

import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import oracle.security.eus.esm.EUSDatabaseManager;
import oracle.security.eus.esm.EUSDomainManager;
import oracle.security.eus.esm.EUSException;
import oracle.sysman.db.adm.sec.common.OIDConnection;

/**
 * A database registered in the realm: properties 0 its name, 1 its global name; its own mappings.
 */
public class EUSDatabaseComponent extends EUSComponent
{
  public EUSDatabaseComponent(EUSComponentType type, OIDConnection oidConnection, String componentName)
  {
    super(type, oidConnection, componentName);
  }

  public EUSSubComponentType[] getDistinctSubComponentTypes()
  {
    // With mappings as the only kind, getSelectedTab returns 0 for any kind asked.
    return new EUSSubComponentType[] {new EUSSubComponentType(EUSConstants.SUB_COMP_MAPPINGS)};
  }

  protected Map readProperties() throws EUSException, NamingException
  {
    Map map = new HashMap();
    map.put(new Integer(0), getComponentDisplayName());
    // An unnamed database skips the directory read, and a missing DBGLOBALNAME becomes an empty
    // string, so property 1 is never null.
    Object globalName = getComponentName() == null ? null
      : new EUSDatabaseManager().getDBInfo(getOIDConnection().getDirContext(), getComponentName(), getRealm())
        .get("DBGLOBALNAME");
    map.put(new Integer(1), globalName == null ? "" : String.valueOf(globalName));
    return map;
  }

  protected String[][] readDirectorySubComponents(EUSSubComponentType type, DirContext ctx)
    throws EUSException, NamingException
  {
    // The type argument is not checked, so every kind gets mapping rows; the call passes the
    // database name and leaves the domain null, the reverse of EUSDomainComponent's call.
    return EUSDomainComponent.mappingRows(new EUSDomainManager().getDBSchemaMappings(ctx, null, getComponentName(),
                                                                                     getRealm()));
  }
}
