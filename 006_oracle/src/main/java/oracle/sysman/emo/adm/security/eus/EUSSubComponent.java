package oracle.sysman.emo.adm.security.eus;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.naming.directory.Attribute;

import oracle.security.eus.esm.EUSDatabaseManager;
import oracle.security.eus.esm.EUSDomainManager;
import oracle.sysman.emo.adm.security.common.EntDBSecOIDManager;
import oracle.sysman.db.adm.sec.common.OIDConnection;
import oracle.sysman.db.rsc.sec.EUSMsg;

/**
 * A part of an enterprise user security component (a mapping of a user or domain, ...): its
 * properties by number (0 is its name), kept in step with its fields by setProperties, which a
 * subtype gives for its kind; its status (NEW while it is made on the page); and the directory
 * it is read from and written to.
 */
public abstract class EUSSubComponent
{
  protected EUSSubComponent(OIDConnection oidConnection, String sComponentName,
                            EUSComponentType componentType, Map subComponentProperties,
                            EUSSubComponentType subCompType, EUSComponent eusComponent)
  {
    _oidConnection = oidConnection;
    _sComponentName = sComponentName;
    _componentType = componentType;
    _subComponentType = subCompType;
    _eusComponent = eusComponent;
    _eusBundle = ResourceBundle.getBundle(EUSMsg.class.getName(), Locale.getDefault());
    _SubComponentProperties = new HashMap();
    setProperties(subComponentProperties);
  }

  /** Sets the fields from the properties given (the ones kept, or defaults, when none). */
  public abstract void setProperties(Map subComponentProperties);

  public String getName()
  {
    return (String)_SubComponentProperties.get(new Integer(0));
  }

  public Map getProperties()
  {
    return _SubComponentProperties;
  }

  /** Renames the part (its property 0). */
  public void setName(String name)
  {
    _SubComponentProperties.put(new Integer(0), name);
    setProperties(_SubComponentProperties);
  }

  public EUSSubComponentType getType()
  {
    return _subComponentType;
  }

  public OIDConnection getOIDConnection()
  {
    return _oidConnection;
  }

  public String getStatus()
  {
    return _sStatus;
  }

  public void setStatus(String status)
  {
    _sStatus = status;
  }

  /*------------------------------------------------------------------------------------------
   * A KIND OF PART
   *-----------------------------------------------------------------------------------------*/

  /** The kinds of the part's own parts (null when it has none). */
  public abstract EUSSubComponentType[] getDistinctSubComponentTypes();

  public abstract int getSelectedTab(EUSSubComponentType type) throws EntDBSecEUSException;

  public abstract Map getAdditionalComponentsSearchProperties(EUSSubComponentType eusSubCompType)
    throws EntDBSecEUSException;

  public abstract EUSSubComponentsDataSource getSubComponentsDataSource(EUSSubComponentType subComponentType,
                                                                        Locale locale) throws EntDBSecEUSException;

  public abstract EUSSubComponentsDataSource getAdditionalSubComponentsDataSource(EUSSubComponentType subComponentType,
                                                                                  Locale locale, Map searchProperties)
    throws EntDBSecEUSException;

  /** Whether a part made on the pages is one the component has already. */
  public abstract boolean isDuplicate();

  /** Writes the part to the directory, as part of the component; the error's text, or null. */
  public abstract String create(EUSComponent eusComponent, EUSSubComponent subComponent) throws EntDBSecEUSException;

  /** Deletes the part from the directory; the error's text, or null. */
  public abstract String remove(EUSComponent eusComponent, EUSSubComponent subComponent) throws EntDBSecEUSException;

  /** Writes the part's changed properties; the error's text, or null. */
  public abstract String modify(EUSComponent eusComponent, EUSSubComponent subComponent) throws EntDBSecEUSException;

  /** Joins the existing entry to the component; the error's text, or null. */
  public abstract String add(EUSComponent eusComponent, EUSSubComponent subComponent) throws EntDBSecEUSException;

  /** The kind of the part's own parts its page shows first. */
  public EUSSubComponentType getDefaultSubComponent()
  {
    return getDistinctSubComponentTypes()[0];
  }

  /** Whether the part is a component of the directory by itself, shown by that component's page. */
  public boolean isComponentByItself()
  {
    return getCorrespondingComponent() != null;
  }

  /** The kind of component the part is by itself: a domain of a realm, a database of a domain; else null. */
  public EUSComponentType getCorrespondingComponent()
  {
    switch (_subComponentType.getType())
    {
      case EUSConstants.SUB_COMP_DOMAINS:
        return new EUSComponentType(EUSConstants.COMP_DOMAIN);
      case EUSConstants.SUB_COMP_DATABASES:
        return new EUSComponentType(EUSConstants.COMP_DATABASE);
      default:
        return null;
    }
  }

  /** Removes parts of the part; a part without parts of its own has none to remove. */
  public void removeSubComponent(EUSSubComponentType type, List subComponentsProperties) throws EntDBSecEUSException
  {
    throw new EntDBSecEUSException(new UnsupportedOperationException(getName() + " has no parts of its own"));
  }

  /** Adds parts to the part; a part without parts of its own takes none. */
  public void addSubComponent(EUSSubComponentType type, List subComponentsProperties) throws EntDBSecEUSException
  {
    throw new EntDBSecEUSException(new UnsupportedOperationException(getName() + " has no parts of its own"));
  }

  /*------------------------------------------------------------------------------------------
   * CHOICES OF THE PART'S PAGE
   *-----------------------------------------------------------------------------------------*/

  /** The names of the realm's databases (a user's mapping names its database or domain). */
  public String[] getAllAvailableDatabases() throws EntDBSecEUSException
  {
    try
    {
      return names(new EUSDatabaseManager().getDBsInRealm(_oidConnection.getDirContext(), _eusComponent.getRealm()));
    }
    catch (Exception e)
    {
      throw new EntDBSecEUSException(e);
    }
  }

  /** The names of the realm's domains. */
  public String[] getAllAvailableDomains() throws EntDBSecEUSException
  {
    try
    {
      return names(new EUSDomainManager().getAllDomains(_oidConnection.getDirContext(), _eusComponent.getRealm()));
    }
    catch (Exception e)
    {
      throw new EntDBSecEUSException(e);
    }
  }

  private static String[] names(String[][] rows)
  {
    String[] names = new String[rows.length];
    for (int i = 0; i < rows.length; i++)
      names[i] = rows[i][0];
    return names;
  }

  /** The search field of the users and groups a mapping may name: their name (cn or uid, * as wildcard). */
  public Map getEUSUsersGroupsSearchProperties()
  {
    Map map = new HashMap();
    map.put("USER_GROUP_NAME", _eusBundle.getString("EUS_USER_GROUP_NAME"));
    return map;
  }

  /** The DNs of the realm's users whose name matches the search. */
  public EUSUsersGroupsDataSource getEUSUsersGroupsData(Locale locale, Map searchProperties) throws EntDBSecEUSException
  {
    try
    {
      List users = EntDBSecOIDManager.searchUsersInARealm(_oidConnection.getDirContext(), _eusComponent.getRealm(),
                                                          (String)searchProperties.get("USER_GROUP_NAME"));
      String[] dns = new String[users.size()];
      for (int i = 0; i < dns.length; i++)
        dns[i] = ((oracle.ldap.util.User)users.get(i)).getDN(_oidConnection.getDirContext());
      return new EUSUsersGroupsDataSource(dns, locale);
    }
    catch (Exception e)
    {
      throw new EntDBSecEUSException(e);
    }
  }

  /** The user search bases of the realm (where its users live), as a mapping of a subtree names one. */
  public EUSUsersGroupsDataSource getEUSUserSearchBasesData(Locale locale) throws EntDBSecEUSException
  {
    try
    {
      Attribute bases = _oidConnection.getDirContext()
        .getAttributes("cn=Common,cn=Products,cn=OracleContext," + _eusComponent.getRealm(),
                       new String[] {"orclCommonUserSearchBase"}).get("orclCommonUserSearchBase");
      String[] dns = new String[bases == null ? 0 : bases.size()];
      for (int i = 0; i < dns.length; i++)
        dns[i] = String.valueOf(bases.get(i));
      return new EUSUsersGroupsDataSource(dns, locale);
    }
    catch (Exception e)
    {
      throw new EntDBSecEUSException(e);
    }
  }

  /** The search field of a database's schemas: their name. */
  public Map getEUSDBUsersSearchProperties()
  {
    Map map = new HashMap();
    map.put("DB_USER_NAME", _eusBundle.getString("EUS_DB_USER_NAME"));
    return map;
  }

  /**
   * A database's schemas are read from the database itself (EUSDatabaseManager.getSharedSchemasInDB),
   * which the directory's pages hold no connection to.
   */
  public EUSUsersGroupsDataSource getEUSDBUsersData(Locale locale, Map searchProperties) throws EntDBSecEUSException
  {
    throw new EntDBSecEUSException(new UnsupportedOperationException(
      "the schemas of a database are read from the database, the directory's pages have no connection to it"));
  }

  protected OIDConnection _oidConnection;
  protected String _sComponentName;
  protected EUSComponentType _componentType;
  protected EUSSubComponentType _subComponentType;
  protected EUSComponent _eusComponent;
  protected ResourceBundle _eusBundle;
  protected Map _SubComponentProperties;
  protected String _sStatus = "";

  // a mapping's properties (of a user's or a domain's mapping)
  protected String _sDomainMappingName;
  protected String _sDomainMappingDN;
  protected String _sDomainMappingTypeDisplayValue;
  protected String _sDomainMappingToSchema;
  protected String _sDomainMappingType;
  protected String _sDomainMappingDomainDBName;
  protected String _sDomainMappingDomainOrDB;
  protected String _sDomainMappingDomainOrDBDisplayValue;
}
