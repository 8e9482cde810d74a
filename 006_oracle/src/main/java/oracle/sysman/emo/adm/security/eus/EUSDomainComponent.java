/*
 * Reads and writes an enterprise domain through EUSDomainManager: getDomainInfo supplies its
 * authentication types (DBAUTH) and its databases (DBLIST), and its mappings use the row layout
 * shared with EUSDatabaseComponent. The base class's commit calls createComponent for a NEW domain
 * and modifyComponent otherwise. A new domain takes its name from property 0 when setProperties is
 * called. The databases that may be joined are the realm's minus those the page already shows.
 */
package oracle.sysman.emo.adm.security.eus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import oracle.security.eus.esm.EUSDatabaseManager;
import oracle.security.eus.esm.EUSDomainManager;
import oracle.security.eus.esm.EUSException;
import oracle.security.eus.esm.EUSMapping;
import oracle.sysman.db.adm.sec.common.OIDConnection;

/**
 * An enterprise domain of the realm: properties 0 its name, 1 its authentication types (ALL, or
 * of PWD, SSL, KRB5); its mappings and its databases. A new domain is made in the realm, an
 * existing one deleted with all it holds.
 */
public class EUSDomainComponent extends EUSComponent
{
  public EUSDomainComponent(EUSComponentType type, OIDConnection oidConnection, String componentName)
  {
    super(type, oidConnection, componentName);
  }

  public EUSSubComponentType[] getDistinctSubComponentTypes()
  {
    return new EUSSubComponentType[] {new EUSSubComponentType(EUSConstants.SUB_COMP_MAPPINGS),
                                      new EUSSubComponentType(EUSConstants.SUB_COMP_DATABASES)};
  }

  protected Map readProperties() throws EUSException, NamingException
  {
    Map map = new HashMap();
    map.put(new Integer(0), getComponentDisplayName());
    // An unnamed domain is not read and starts with ALL; a named one takes DBAUTH from the
    // directory.
    map.put(new Integer(1), getComponentName() == null ? "ALL" : readAuthTypes());
    return map;
  }

  private String readAuthTypes() throws EUSException, NamingException
  {
    return (String)info().get("DBAUTH");
  }

  /**
   * Each call fetches the domain info afresh, so readAuthTypes and the DBLIST read each go to the
   * directory.
   */
  private Hashtable info() throws EUSException, NamingException
  {
    return new EUSDomainManager().getDomainInfo(getOIDConnection().getDirContext(), getComponentName(), getRealm());
  }

  /** The domain's mappings (name, DN, kind shown, schema, kind) or databases (name, DN). */
  protected String[][] readDirectorySubComponents(EUSSubComponentType type, DirContext ctx)
    throws EUSException, NamingException
  {
    // Databases come from DBLIST of a fresh info() call rather than from ctx.
    if (type.getType() == EUSConstants.SUB_COMP_DATABASES)
      return (String[][])info().get("DBLIST");
    // Any other kind is read as mappings, with the domain name given and the database left null.
    return mappingRows(new EUSDomainManager().getDBSchemaMappings(ctx, getComponentName(), null, getRealm()));
  }

  /** The realm's databases not yet in the domain. */
  protected String[][] readAdditionalSubComponents(EUSSubComponentType type, DirContext ctx, Map searchProperties)
    throws EUSException, NamingException
  {
    // Only databases can be joined; any other kind lists nothing.
    if (type.getType() != EUSConstants.SUB_COMP_DATABASES)
      return new String[0][];
    String[][] all = new EUSDatabaseManager().getDBsInRealm(ctx, getRealm());
    // Compares against the rows the page shows, not the directory's, so databases added but not
    // yet committed are left out and ones removed but not yet committed are offered again; e.g.
    // realm DB1, DB2, DB3 with DB1 in the domain and DB2 added leaves only DB3.
    String[][] in = readSubComponents(type, ctx);
    List rows = new ArrayList();
    for (int i = 0; i < all.length; i++)
    {
      boolean member = false;
      // Matches column 0, the database name, ignoring case, and stops at the first match.
      for (int j = 0; j < in.length && !member; j++)
        member = all[i][0].equalsIgnoreCase(in[j][0]);
      if (!member)
        rows.add(all[i]);
    }
    return (String[][])rows.toArray(new String[rows.size()][]);
  }

  /**
   * Each row holds the map name, its DN, the label found in EUSMsg under EUS_MAPPING_TYPE_ plus
   * the kind, the schema, and the raw kind; a kind with no such key makes getString throw
   * MissingResourceException.
   */
  static String[][] mappingRows(EUSMapping[] mappings)
  {
    java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle(oracle.sysman.db.rsc.sec.EUSMsg.class.getName());
    String[][] rows = new String[mappings.length][];
    for (int i = 0; i < mappings.length; i++)
      rows[i] = new String[] {mappings[i].getMapName(), mappings[i].getMapDn(),
                              bundle.getString("EUS_MAPPING_TYPE_" + mappings[i].getType()), mappings[i].getSchema(),
                              mappings[i].getType()};
    return rows;
  }

  /** A new domain takes the name its property 0 gives. */
  public void setProperties(Map properties)
  {
    super.setProperties(properties);
    // Property 0 renames the component only while its status is NEW, so an existing domain's name
    // cannot change through its properties.
    if ("NEW".equals(getStatus()))
      setComponentName((String)properties.get(new Integer(0)));
  }

  /** Makes the domain (named by property 0) with its authentication types. */
  protected void createComponent() throws EUSException, NamingException
  {
    DirContext ctx = getOIDConnection().getDirContext();
    new EUSDomainManager().createDomain(ctx, getComponentName(), getRealm());
    String authTypes = (String)getProperties().get(new Integer(1));
    // For ALL, in any case, setAuthTypes is not called; any other value is written once
    // createDomain has run.
    if (!"ALL".equalsIgnoreCase(authTypes))
      new EUSDomainManager().setAuthTypes(ctx, getComponentName(), getRealm(), authTypes);
  }

  /** Writes the authentication types when they were changed. */
  protected void modifyComponent() throws EUSException, NamingException
  {
    String authTypes = (String)getProperties().get(new Integer(1));
    // Spaces are stripped and case is ignored before comparing with the directory's value, so
    // "PWD, SSL" against "pwd,ssl" counts as unchanged and nothing is written; a null property
    // leaves the types alone.
    if (authTypes != null && !authTypes.replaceAll(" ", "").equalsIgnoreCase(readAuthTypes().replaceAll(" ", "")))
    {
      new EUSDomainManager().setAuthTypes(getOIDConnection().getDirContext(), getComponentName(), getRealm(), authTypes);
      // Set only after setAuthTypes returns, so a failed write leaves the flag false.
      _isDomainAuthTypesModified = true;
    }
  }

  protected void deleteComponent() throws EUSException, NamingException
  {
    // Failures propagate to removeComponent, which reports them under the display name.
    new EUSDomainManager().deleteDomain(getOIDConnection().getDirContext(), getComponentName(), getRealm());
  }
}
