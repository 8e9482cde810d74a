package oracle.sysman.emo.adm.security.eus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import oracle.security.eus.esm.EUSException;
import oracle.sysman.db.adm.sec.common.OIDConnection;

/**
 * An enterprise user security component of the directory (a user, group, domain, database or
 * realm) by its name, its properties by number (0 is its name), and the changes made to its parts
 * on the pages that are not yet written to the directory, by the parts' kind: parts created, added
 * (existing entries joined to it), modified and removed. commit writes them.
 * A subclass gives its kind's parts (getDistinctSubComponentTypes, readDirectorySubComponents).
 */
public abstract class EUSComponent
{
  /** Set by commit when a new domain was made. */
  public boolean _isDomainCreateSuccesful = false;

  /** Set by commit when a domain's authentication types were changed. */
  public boolean _isDomainAuthTypesModified = false;

  public EUSComponent(String componentName, EUSComponentType type)
  {
    m_componentName = componentName;
    m_type = type;
  }

  protected EUSComponent(EUSComponentType type, OIDConnection oidConnection, String componentName)
  {
    this(componentName, type);
    m_oidConnection = oidConnection;
  }

  public String getComponentName()
  {
    return m_componentName;
  }

  public void setComponentName(String componentName)
  {
    m_componentName = componentName;
  }

  /** The name as a page title shows it (empty for a component not yet named). */
  public String getComponentDisplayName()
  {
    return m_componentName == null ? "" : m_componentName;
  }

  public EUSComponentType getType()
  {
    return m_type;
  }

  public OIDConnection getOIDConnection()
  {
    return m_oidConnection;
  }

  /** The realm the component lives in: the directory connection's. */
  public String getRealm()
  {
    return m_oidConnection.getRealm();
  }

  /** NEW for a component being made on the pages, else empty. */
  public String getStatus()
  {
    return m_sStatus;
  }

  public void setStatus(String status)
  {
    m_sStatus = status;
  }

  /** The properties by number (0 the name), read from the directory the first time. */
  public Map getProperties()
  {
    if (m_properties == null)
    {
      try
      {
        m_properties = readProperties();
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e.getMessage(), e);
      }
    }
    return m_properties;
  }

  public void setProperties(Map properties)
  {
    m_properties = properties;
  }

  /** The properties of the component as the directory holds them: by default its name. */
  protected Map readProperties() throws EUSException, NamingException
  {
    Map map = new HashMap();
    map.put(new Integer(0), getComponentDisplayName());
    return map;
  }

  /** Attributes shown beside the properties that are not edited (none by default). */
  public Map getMiscDisplayAttributes(Locale locale) throws EntDBSecEUSException
  {
    return new HashMap();
  }

  /** The kinds of parts the component has, in the order of its tabs. */
  public abstract EUSSubComponentType[] getDistinctSubComponentTypes();

  /** The component's parts of the kind as the directory holds them, a row of columns each. */
  protected abstract String[][] readDirectorySubComponents(EUSSubComponentType type, DirContext ctx)
    throws EUSException, NamingException;

  /** The entries of the kind that may be joined to the component (none by default). */
  protected String[][] readAdditionalSubComponents(EUSSubComponentType type, DirContext ctx, Map searchProperties)
    throws EUSException, NamingException
  {
    return new String[0][];
  }

  /** Writes a new component to the directory; by default a component of the kind is not made here. */
  protected void createComponent() throws EUSException, NamingException
  {
    throw new EUSException(getComponentDisplayName() + " cannot be created on these pages");
  }

  /** Writes the changed properties to the directory (none by default). */
  protected void modifyComponent() throws EUSException, NamingException
  {
  }

  /** Deletes the component from the directory; by default a component of the kind is not removed here. */
  protected void deleteComponent() throws EUSException, NamingException
  {
    throw new EUSException(getComponentDisplayName() + " cannot be removed on these pages");
  }

  /** The tab of the kind: its place among the component's kinds, 0 if it has none such. */
  public int getSelectedTab(EUSSubComponentType type)
  {
    EUSSubComponentType[] types = getDistinctSubComponentTypes();
    for (int i = 0; types != null && i < types.length; i++)
      if (types[i].equals(type))
        return i;
    return 0;
  }

  /*------------------------------------------------------------------------------------------
   * PARTS
   *-----------------------------------------------------------------------------------------*/

  /** A part of the kind with the properties given: a mapping, or a named entry. */
  public EUSSubComponent getSubComponentObject(EUSSubComponentType type, Map properties)
  {
    if (type.getType() == EUSConstants.SUB_COMP_MAPPINGS)
      return new EUSDomainMappingSubComponent(m_oidConnection, m_componentName, m_type, properties, type, this);
    return new EUSEntrySubComponent(m_oidConnection, m_componentName, m_type, properties, type, this);
  }

  /** The properties a new part of the kind starts with: none, it takes its defaults. */
  public Map getSubComponentsPKProperties(EUSSubComponentType type)
  {
    return new HashMap();
  }

  /** Makes a new part of the kind, to be written by commit. */
  public EUSSubComponent createSubComponent(EUSSubComponentType type, Map properties)
  {
    EUSSubComponent subComponent = getSubComponentObject(type, properties);
    getCreatedSubComponents(type).add(subComponent);
    return subComponent;
  }

  /** The part of the row given, for its page to change; commit writes the change. */
  public EUSSubComponent modifySubComponent(EUSSubComponentType type, Map properties)
  {
    m_clonedSubComponent = getSubComponentObject(type, new HashMap(properties));
    EUSSubComponent subComponent = getSubComponentObject(type, properties);
    List modified = getModifiedSubComponents(type);
    modified.remove(subComponent);
    modified.add(subComponent);
    return subComponent;
  }

  /** The part of the row given, to be shown. */
  public EUSSubComponent viewSubComponent(EUSSubComponentType type, Map properties)
  {
    return getSubComponentObject(type, properties);
  }

  /** Removes the parts of the rows given: a part made on the pages is dropped, another deleted by commit. */
  public void removeSubComponent(EUSSubComponentType type, List subComponentsProperties)
  {
    for (int i = 0; i < subComponentsProperties.size(); i++)
    {
      EUSSubComponent subComponent = getSubComponentObject(type, (Map)subComponentsProperties.get(i));
      removeNamed(getModifiedSubComponents(type), subComponent.getName());
      if (!removeNamed(getCreatedSubComponents(type), subComponent.getName())
          && !removeNamed(getAddedSubComponents(type), subComponent.getName()))
        getRemovedSubComponents(type).add(subComponent);
    }
  }

  /** Joins the entries of the rows given (of the additional parts' table) to the component on commit. */
  public void addSubComponent(EUSSubComponentType type, List subComponentsProperties)
  {
    for (int i = 0; i < subComponentsProperties.size(); i++)
    {
      EUSSubComponent subComponent = getSubComponentObject(type, (Map)subComponentsProperties.get(i));
      if (!removeNamed(getRemovedSubComponents(type), subComponent.getName()))
        getAddedSubComponents(type).add(subComponent);
    }
  }

  private static boolean removeNamed(List subComponents, String name)
  {
    for (int i = 0; i < subComponents.size(); i++)
      if (((EUSSubComponent)subComponents.get(i)).getName().equalsIgnoreCase(name))
      {
        subComponents.remove(i);
        return true;
      }
    return false;
  }

  public void removeFromModifiedSubComponents(EUSSubComponentType type, EUSSubComponent subComponent)
  {
    getModifiedSubComponents(type).remove(subComponent);
  }

  public void removeFromCreatedSubComponents(EUSSubComponentType type, EUSSubComponent subComponent)
  {
    getCreatedSubComponents(type).remove(subComponent);
  }

  /** Drops the copy of the part being edited, as it was read, once its page is done. */
  public void setClonedObjectToNull()
  {
    m_clonedSubComponent = null;
  }

  /** The parts of the kind made for this component and not yet written (an empty list if none). */
  public List getCreatedSubComponents(EUSSubComponentType type)
  {
    return list(m_createdSubComponents, type);
  }

  public List getAddedSubComponents(EUSSubComponentType type)
  {
    return list(m_addedSubComponents, type);
  }

  public List getModifiedSubComponents(EUSSubComponentType type)
  {
    return list(m_modifiedSubComponents, type);
  }

  public List getRemovedSubComponents(EUSSubComponentType type)
  {
    return list(m_removedSubComponents, type);
  }

  private static List list(Map lists, EUSSubComponentType type)
  {
    List list = (List)lists.get(type);
    if (list == null)
    {
      list = new ArrayList();
      lists.put(type, list);
    }
    return list;
  }

  /*------------------------------------------------------------------------------------------
   * TABLES
   *-----------------------------------------------------------------------------------------*/

  public EUSSubComponentsDataSource getSubComponentsDataSource(EUSSubComponentType type, Locale locale)
  {
    EUSSubComponentsDataSource ds = new EUSSubComponentsDataSource(type, this, null, false);
    ds.setLocale(locale);
    return ds;
  }

  /** The search fields for the entries that may be joined: none, all of them are listed. */
  public Map getAdditionalSubComponentsSearchProperties(EUSSubComponentType type)
  {
    return null;
  }

  public EUSSubComponentsDataSource getAdditionalSubComponentsDataSource(EUSSubComponentType type, Map searchProperties,
                                                                         Locale locale)
  {
    EUSSubComponentsDataSource ds = new EUSSubComponentsDataSource(type, this, searchProperties, true);
    ds.setLocale(locale);
    return ds;
  }

  /**
   * The rows of the parts of the kind as the pages show them: the directory's, without those
   * removed, with those modified in their new form, then those created and added.
   */
  String[][] readSubComponents(EUSSubComponentType type, DirContext ctx) throws EUSException, NamingException
  {
    int numCols = EUSSubComponentsDataSourceConstants.numCols(m_type.getType(), type.getType());
    List rows = new ArrayList();
    // a component being made has no parts in the directory yet
    String[][] read = m_componentName == null || "NEW".equals(m_sStatus) ? new String[0][]
                      : readDirectorySubComponents(type, ctx);
    for (int i = 0; i < read.length; i++)
    {
      if (findNamed(getRemovedSubComponents(type), read[i][0]) != null)
        continue;
      EUSSubComponent modified = findNamed(getModifiedSubComponents(type), read[i][0]);
      rows.add(modified == null ? read[i] : row(modified, numCols));
    }
    List pending = new ArrayList(getCreatedSubComponents(type));
    pending.addAll(getAddedSubComponents(type));
    for (int i = 0; i < pending.size(); i++)
      rows.add(row((EUSSubComponent)pending.get(i), numCols));
    return (String[][])rows.toArray(new String[rows.size()][]);
  }

  private static EUSSubComponent findNamed(List subComponents, String name)
  {
    for (int i = 0; i < subComponents.size(); i++)
      if (((EUSSubComponent)subComponents.get(i)).getName().equalsIgnoreCase(name))
        return (EUSSubComponent)subComponents.get(i);
    return null;
  }

  private static String[] row(EUSSubComponent subComponent, int numCols)
  {
    String[] row = new String[numCols];
    for (int i = 0; i < numCols; i++)
      row[i] = (String)subComponent.getProperties().get(new Integer(i));
    return row;
  }

  /*------------------------------------------------------------------------------------------
   * DIRECTORY
   *-----------------------------------------------------------------------------------------*/

  /**
   * Writes the component and the changes to its parts to the directory: a new component is made
   * first, then the parts removed, created, modified and added. The errors by the name of what
   * failed (empty when all was written). The changes stay listed: the page counts them
   * (hasModifications) to tell whether the commit changed anything.
   */
  public Hashtable commit()
  {
    Hashtable errors = new Hashtable();
    try
    {
      if ("NEW".equals(m_sStatus))
      {
        createComponent();
        _isDomainCreateSuccesful = true;
        m_sStatus = "";
      }
      else
        modifyComponent();
    }
    catch (Exception e)
    {
      errors.put(getComponentDisplayName(), String.valueOf(e.getMessage()));
      return errors;
    }
    EUSSubComponentType[] types = getDistinctSubComponentTypes();
    for (int t = 0; types != null && t < types.length; t++)
    {
      List[] changes = {getRemovedSubComponents(types[t]), getCreatedSubComponents(types[t]),
                        getModifiedSubComponents(types[t]), getAddedSubComponents(types[t])};
      for (int c = 0; c < changes.length; c++)
      {
        for (int i = 0; i < changes[c].size(); i++)
        {
          EUSSubComponent subComponent = (EUSSubComponent)changes[c].get(i);
          String error;
          try
          {
            error = c == 0 ? subComponent.remove(this, subComponent)
                    : c == 1 ? subComponent.create(this, subComponent)
                    : c == 2 ? subComponent.modify(this, subComponent) : subComponent.add(this, subComponent);
          }
          catch (EntDBSecEUSException e)
          {
            error = e.getMessage();
          }
          if (error != null)
            errors.put(subComponent.getName(), error);
        }
      }
    }
    return errors;
  }

  /** Deletes the component from the directory; the errors by its name (empty when it was deleted). */
  public Hashtable removeComponent()
  {
    Hashtable errors = new Hashtable();
    try
    {
      deleteComponent();
    }
    catch (Exception e)
    {
      errors.put(getComponentDisplayName(), String.valueOf(e.getMessage()));
    }
    return errors;
  }

  private String m_componentName;
  private EUSComponentType m_type;
  private OIDConnection m_oidConnection;
  private String m_sStatus = "";
  private Map m_properties;
  /** The part being edited, as it was read. */
  private EUSSubComponent m_clonedSubComponent;
  private Map m_createdSubComponents = new HashMap();
  private Map m_addedSubComponents = new HashMap();
  private Map m_modifiedSubComponents = new HashMap();
  private Map m_removedSubComponents = new HashMap();
}
