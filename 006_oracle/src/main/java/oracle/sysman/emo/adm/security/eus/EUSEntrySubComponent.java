package oracle.sysman.emo.adm.security.eus;

import java.util.Locale;
import java.util.Map;

import javax.naming.directory.DirContext;

import oracle.security.eus.esm.EUSDatabaseManager;
import oracle.security.eus.esm.EUSDomainManager;
import oracle.security.eus.esm.EUSRoleManager;
import oracle.sysman.db.adm.sec.common.OIDConnection;

import org.apache.log4j.Category;

/**
 * A part of a component that is a directory entry known by its name (property 0) and a second
 * property (1): a domain of a realm (its DN), a database of a domain (its DN), or an enterprise
 * role granted to a user or group (the role's domain). A domain is made and deleted in the realm;
 * a database is joined to (added) and taken from (removed) a domain; a role grant is revoked.
 */
public class EUSEntrySubComponent extends EUSSubComponent
{
  private static final Category s_log = Category.getInstance("eus.EUSEntrySubComponent");

  public EUSEntrySubComponent(OIDConnection oidConnection, String sComponentName, EUSComponentType componentType,
                              Map subComponentProperties, EUSSubComponentType subCompType, EUSComponent eusComponent)
  {
    super(oidConnection, sComponentName, componentType, subComponentProperties, subCompType, eusComponent);
    m_sReadName = getName();
  }

  /** Keys: 0 the name, 1 the DN (of a new domain: made from its name) or the role's domain. */
  public void setProperties(Map subComponentProperties)
  {
    if (subComponentProperties != null && subComponentProperties.size() > 0)
      _SubComponentProperties = subComponentProperties;
    for (int i = 0; i < 2; i++)
      if (_SubComponentProperties.get(new Integer(i)) == null)
        _SubComponentProperties.put(new Integer(i), "");
    String name = getName();
    if (_subComponentType.getType() == EUSConstants.SUB_COMP_DOMAINS && name.trim().length() > 0
        && "NEW".equals(getStatus()))
      _SubComponentProperties.put(new Integer(1),
                                  "cn=" + name + ",cn=OracleDBSecurity,cn=Products,cn=OracleContext," + _eusComponent.getRealm());
  }

  public void setStatus(String status)
  {
    super.setStatus(status);
    setProperties(null);
  }

  public String create(EUSComponent eusComponent, EUSSubComponent subComponent)
  {
    try
    {
      if (_subComponentType.getType() != EUSConstants.SUB_COMP_DOMAINS)
        return getName() + " is joined to " + eusComponent.getComponentDisplayName() + ", not made in it";
      new EUSDomainManager().createDomain(ctx(), getName(), eusComponent.getRealm());
      return null;
    }
    catch (Exception e)
    {
      s_log.error(e);
      return e.getMessage();
    }
  }

  public String remove(EUSComponent eusComponent, EUSSubComponent subComponent)
  {
    try
    {
      String realm = eusComponent.getRealm();
      switch (_subComponentType.getType())
      {
        case EUSConstants.SUB_COMP_DOMAINS:
          new EUSDomainManager().deleteDomain(ctx(), getName(), realm);
          break;
        case EUSConstants.SUB_COMP_DATABASES:
          new EUSDatabaseManager().removeDBsFromDomain(ctx(), new String[] {getName()}, eusComponent.getComponentName(),
                                                       realm);
          break;
        case EUSConstants.SUB_COMP_ROLES:
          String[] grantee = {eusComponent.getComponentName()};
          boolean user = eusComponent.getType().getType() == EUSConstants.COMP_USER;
          new EUSRoleManager().revokeRole(ctx(), getName(), second(), realm, user ? grantee : null,
                                          user ? null : grantee);
          break;
        default:
          return getName() + " cannot be removed";
      }
      return null;
    }
    catch (Exception e)
    {
      s_log.error(e);
      return e.getMessage();
    }
  }

  public String add(EUSComponent eusComponent, EUSSubComponent subComponent)
  {
    try
    {
      if (_subComponentType.getType() != EUSConstants.SUB_COMP_DATABASES)
        return getName() + " cannot be added to " + eusComponent.getComponentDisplayName();
      new EUSDatabaseManager().addDBsToDomain(ctx(), new String[] {getName()}, eusComponent.getComponentName(),
                                              eusComponent.getRealm());
      return null;
    }
    catch (Exception e)
    {
      s_log.error(e);
      return e.getMessage();
    }
  }

  /** The entry is known by its name alone: it is not renamed. */
  public String modify(EUSComponent eusComponent, EUSSubComponent subComponent)
  {
    return getName().equalsIgnoreCase(m_sReadName) ? null : m_sReadName + " cannot be renamed";
  }

  /** Whether the component has an entry of the name already (read, or made on the pages). */
  public boolean isDuplicate()
  {
    if (!"NEW".equalsIgnoreCase(getStatus()))
      return false;
    try
    {
      String[][] rows = _eusComponent.readSubComponents(_subComponentType, ctx());
      int count = 0;
      for (int i = 0; i < rows.length; i++)
        if (getName().trim().equalsIgnoreCase(String.valueOf(rows[i][0]).trim()))
          count++;
      // the part itself is among the parts made on the pages
      return count > 1;
    }
    catch (Exception e)
    {
      s_log.error(e);
      return false;
    }
  }

  public boolean equals(Object obj)
  {
    return obj instanceof EUSEntrySubComponent && ((EUSEntrySubComponent)obj).getType().equals(getType())
           && ((EUSEntrySubComponent)obj).getName().equalsIgnoreCase(getName());
  }

  public int hashCode()
  {
    return getName().toLowerCase().hashCode();
  }

  public EUSSubComponentType[] getDistinctSubComponentTypes()
  {
    return null;
  }

  public int getSelectedTab(EUSSubComponentType type)
  {
    return 0;
  }

  public Map getAdditionalComponentsSearchProperties(EUSSubComponentType eusSubCompType)
  {
    return null;
  }

  public EUSSubComponentsDataSource getSubComponentsDataSource(EUSSubComponentType subComponentType, Locale locale)
  {
    return null;
  }

  public EUSSubComponentsDataSource getAdditionalSubComponentsDataSource(EUSSubComponentType subComponentType,
                                                                         Locale locale, Map searchProperties)
  {
    return null;
  }

  private String second()
  {
    return (String)_SubComponentProperties.get(new Integer(1));
  }

  private DirContext ctx()
  {
    return _oidConnection.getDirContext();
  }

  /** The name the entry was read under. */
  private String m_sReadName;
}
