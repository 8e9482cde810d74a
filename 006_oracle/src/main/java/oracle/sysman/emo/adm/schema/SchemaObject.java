package oracle.sysman.emo.adm.schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.w3c.dom.Node;

/**
 * An object of a schema (table, synonym, ...) that a page creates, edits or views: its schema
 * and name, the pages' searches of other schema objects (by schema and name patterns), and its
 * reading from an XML description of it (a baseline of the repository) instead of the database.
 */
public abstract class SchemaObject extends DBObject
{
  private String m_schemaName = "";
  private String m_searchSchemaName = "";
  private String m_searchObjectName = "";
  private boolean m_xmlInitialized = false;

  /** The name and unique id of the job that changes the object, when the page runs it as one. */
  protected String m_jobName = null;
  protected String m_jobUniqueId = null;

  /** The last search of schema objects, and its table as a page shows it. */
  protected TwoDDataSource m_schemaObjectDS = null;
  protected SchemaObjectUIDataSource m_schemaObjectUIDS = null;

  public String getSchemaName()
  {
    return m_schemaName;
  }

  public void setSchemaName(String schemaName)
  {
    m_schemaName = schemaName == null ? "" : schemaName;
  }

  /** The kind of the object, as the dictionary names it (TABLE, SYNONYM, ...). */
  public String getSchemaObjectType()
  {
    return getClass().getSimpleName().toUpperCase();
  }

  /** A message of the given bundle in the object's locale. */
  public String getNLSMsg(String bundle, String msgID)
  {
    return java.util.ResourceBundle.getBundle(bundle, getLocale()).getString(msgID);
  }

  /** A message of the given bundle in the object's locale, with its arguments filled in. */
  public String getNLSMsg(String bundle, String msgID, Object[] args)
  {
    return new java.text.MessageFormat(getNLSMsg(bundle, msgID), getLocale()).format(args);
  }

  /** The template with each %s replaced by the next binding. */
  protected static String doSubs(String template, String[] bindings)
  {
    return oracle.sysman.emo.adm.DBObjectSQLGenerator.doSubs(template, bindings);
  }

  /** The names of the database's schemas (its users), in order. */
  public java.util.Vector getSchemaNames()
  {
    java.util.Vector names = new java.util.Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getEMConnection().prepareStatement("SELECT username FROM sys.dba_users ORDER BY username");
      rs = stmt.executeQuery();
      while (rs.next())
        names.addElement(rs.getString(1));
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("cannot list the schemas: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return names;
  }

  /**
   * The names of the database's schemas, in order: with useCriteria only those that the search's
   * schema name matches (a pattern of LIKE), all when it is empty.
   */
  public java.util.Vector getSchemaNames(boolean useCriteria)
  {
    String pattern = getSearchSchemaName();
    if (!useCriteria || pattern.length() == 0)
      return getSchemaNames();
    java.util.Vector names = new java.util.Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getEMConnection().prepareStatement("SELECT username FROM sys.dba_users WHERE username LIKE ? ORDER BY username");
      stmt.setString(1, pattern);
      rs = stmt.executeQuery();
      while (rs.next())
        names.addElement(rs.getString(1));
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("cannot list the schemas: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return names;
  }

  /** The page of the object's type (the registry of object types); null for a type without one. */
  public String getDestination()
  {
    oracle.sysman.emo.adm.DBObjectDescriptor descriptor =
      oracle.sysman.emo.adm.DBObjectDescriptors.getDescriptor(getSchemaObjectType());
    return descriptor == null ? null : descriptor.getUrl();
  }

  /** A dictionary name as it goes into SQL: quoted. */
  public String quoteName(String name)
  {
    return BeanUtils.addQuotes(name);
  }

  /**
   * Reads the object from the database: the attributes, when they are a segment's, are given the
   * object's schema and name first.
   */
  public void initialize() throws AdminObjectException
  {
    Attributes current = getCurrentAttributes();
    if (current instanceof SchemaObjectSegmentAttributes)
    {
      ((SchemaObjectSegmentAttributes)current).name = getName();
      ((SchemaObjectSegmentAttributes)current).m_schemaName = getSchemaName();
    }
    super.initialize();
  }

  /** The reader of the object's XML description; an object read only from the database has none. */
  public EMObjectXmlInitializer getXmlInitializer()
  {
    return null;
  }

  /**
   * Reads the object from its XML description (a baseline of the repository: its guid and
   * version) instead of the database.
   */
  public void initialize(Node xml, EMConnection repConn, String blGuid, int blVersion) throws AdminObjectException
  {
    EMObjectXmlInitializer init = getXmlInitializer();
    if (init == null)
      throw new AdminObjectException(getClass().getName() + " cannot be read from XML");
    Attributes current = getCurrentAttributes();
    init.initialize(current, xml, repConn, blGuid, blVersion);
    setOriginalAttributes((Attributes)current.clone());
    setInitializationType(INIT_FROM_XML);
    m_xmlInitialized = true;
  }

  /** Whether the object was read from an XML description. */
  public boolean isXmlInitialized()
  {
    return m_xmlInitialized;
  }

  public String getSearchSchemaName()
  {
    return m_searchSchemaName;
  }

  public void setSearchSchemaName(String name)
  {
    m_searchSchemaName = name == null ? "" : name;
  }

  public String getSearchObjectName()
  {
    return m_searchObjectName;
  }

  public void setSearchObjectName(String name)
  {
    m_searchObjectName = name == null ? "" : name;
  }

  /** The last search of schema objects (null before the first). */
  public TwoDDataSource getSchemaObjectDataSource()
  {
    return m_schemaObjectDS;
  }

  /**
   * Runs a search of schema objects: the query (owner and name, in that order) with the schema
   * and name patterns bound (their dictionary form, % added), on the object's connection. The
   * rows are the owner and the name, the name's column being given the header columnName.
   */
  public TwoDDataSource getSchemaObjectDS(String sql, String schemaPattern, String namePattern, String columnName)
  {
    final List rows = new ArrayList();
    final String[] names = {"OWNER", columnName};
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getEMConnection().prepareStatement(sql);
      stmt.setString(1, pattern(schemaPattern));
      stmt.setString(2, pattern(namePattern));
      rs = stmt.executeQuery();
      while (rs.next())
        rows.add(new String[] {rs.getString(1), rs.getString(2)});
    }
    catch (SQLException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    m_schemaObjectDS = new AbstractTwoDDataSource()
    {
      public int getColumnCount()
      {
        return names.length;
      }

      public int getRowCount()
      {
        return rows.size();
      }

      public String[] getColumnNames()
      {
        return names;
      }

      public Object getDataAt(int rowIndex, int columnIndex)
      {
        return ((String[])rows.get(rowIndex))[columnIndex];
      }
    };
    return m_schemaObjectDS;
  }

  private static String pattern(String text)
  {
    String p = text == null ? "" : BeanUtils.prepForSQL(text.trim());
    return p.endsWith("%") ? p : p + "%";
  }

  /** The URL of the object's pages under the schema pages (e.g. "/table..." gives "/database/schema/table..."). */
  public String resolveURLPrefix(String url)
  {
    return "/database/schema" + url;
  }

  /** A new name for the object's job: its type and a random number. */
  protected String generateTaskId()
  {
    return (getJobType() + "_" + new Random().nextInt(9999999)).toUpperCase();
  }

  /** The type of the object's job. */
  public String getJobType()
  {
    return getSchemaObjectType();
  }
}
