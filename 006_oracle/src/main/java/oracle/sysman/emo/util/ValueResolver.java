package oracle.sysman.emo.util;

import java.lang.ref.WeakReference;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Turns the numbers the performance views give (SQL command types, object ids, file numbers,
 * service name hashes, user ids) into names, from the database's dictionary. One resolver per
 * connection while it is in use; each name is looked up once and kept in it.
 */
public class ValueResolver
{
  static final String SQL_COMMAND = "SELECT command_name FROM v$sqlcommand WHERE command_type = ?";
  static final String DB_OBJECT =
    "SELECT owner, object_name, object_type FROM dba_objects WHERE object_id = ?";
  static final String DB_FILE = "SELECT file_name FROM dba_data_files WHERE file_id = ?";
  static final String SERVICE = "SELECT name FROM dba_services WHERE name_hash = ?";
  static final String SERVICE_HASH = "SELECT name_hash FROM dba_services WHERE name = ?";
  static final String USER = "SELECT username FROM dba_users WHERE user_id = ?";

  private static final Map s_resolvers = new WeakHashMap();

  public static synchronized ValueResolver getValueResolver(EMConnection conn)
  {
    WeakReference ref = (WeakReference)s_resolvers.get(conn);
    ValueResolver resolver = ref == null ? null : (ValueResolver)ref.get();
    if (resolver == null)
    {
      resolver = new ValueResolver(conn);
      s_resolvers.put(conn, new WeakReference(resolver));
    }
    return resolver;
  }

  private ValueResolver(EMConnection conn)
  {
    m_conn = conn;
  }

  /** The name of a SQL command type (e.g. 3 SELECT); null for an unknown one. */
  public String getSqlCommandName(int commandType) throws SQLException
  {
    Integer key = new Integer(commandType);
    if (!m_commands.containsKey(key))
    {
      String[] row = lookUp(m_conn, SQL_COMMAND, commandType, 1);
      m_commands.put(key, row == null ? null : row[0]);
    }
    return (String)m_commands.get(key);
  }

  /** The object of the id; null for an id the dictionary does not have. */
  public DbObjAttr getDbObj(long objectId) throws SQLException
  {
    Long key = new Long(objectId);
    if (!m_objects.containsKey(key))
    {
      String[] row = lookUp(m_conn, DB_OBJECT, objectId, 3);
      DbObjAttr obj = null;
      if (row != null)
      {
        obj = new DbObjAttr();
        obj.schema = row[0];
        obj.name = row[1];
        obj.type = row[2];
      }
      m_objects.put(key, obj);
    }
    return (DbObjAttr)m_objects.get(key);
  }

  /** The data file of the number; null for a number the dictionary does not have. */
  public DbFileAttr getDbFile(int fileNumber) throws SQLException
  {
    Integer key = new Integer(fileNumber);
    if (!m_files.containsKey(key))
    {
      String[] row = lookUp(m_conn, DB_FILE, fileNumber, 1);
      DbFileAttr file = null;
      if (row != null)
      {
        file = new DbFileAttr();
        file.name = row[0];
      }
      m_files.put(key, file);
    }
    return (DbFileAttr)m_files.get(key);
  }

  /** The service whose name hashes to the value; null for an unknown hash. */
  public String getServiceName(long serviceHash) throws SQLException
  {
    Long key = new Long(serviceHash);
    if (!m_services.containsKey(key))
    {
      String[] row = lookUp(m_conn, SERVICE, serviceHash, 1);
      m_services.put(key, row == null ? null : row[0]);
    }
    return (String)m_services.get(key);
  }

  /** The hash of the service's name over the resolver's connection, as getServiceHash(String, EMConnection). */
  public long getServiceHash(String serviceName) throws SQLException
  {
    return getServiceHash(serviceName, m_conn);
  }

  /**
   * The hash of the service's name, as the performance views key a service; 0 for an unknown
   * service, and (logged) when the dictionary cannot be read, as its callers take no service.
   */
  public static long getServiceHash(String serviceName, EMConnection conn)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SERVICE_HASH);
      stmt.setString(1, serviceName);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getLong(1) : 0;
    }
    catch (SQLException e)
    {
      org.apache.log4j.Category.getInstance(ValueResolver.class).warn("no hash of the service " + serviceName, e);
      return 0;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Reads the names of the users of the ids not yet known, over the connection given. */
  public void updateUsersMap(long[] userIds, EMConnection conn) throws SQLException
  {
    for (int i = 0; i < userIds.length; i++)
    {
      Long key = new Long(userIds[i]);
      if (!m_users.containsKey(key))
      {
        String[] row = lookUp(conn, USER, userIds[i], 1);
        m_users.put(key, row == null ? null : row[0]);
      }
    }
  }

  /** The name of a user read by updateUsersMap; null when not read or unknown. */
  public String getUserName(long userId)
  {
    return (String)m_users.get(new Long(userId));
  }

  private static String[] lookUp(EMConnection conn, String sql, long key, int columns)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setLong(1, key);
      rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      String[] row = new String[columns];
      for (int i = 0; i < columns; i++)
        row[i] = rs.getString(i + 1);
      return row;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private EMConnection m_conn;
  private Map m_commands = new HashMap();
  private Map m_objects = new HashMap();
  private Map m_files = new HashMap();
  private Map m_services = new HashMap();
  private Map m_users = new HashMap();
}
