package oracle.jdeveloper.db.adapter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;

import oracle.jdevimpl.db.adapter.DatabaseProviderHelper;
import oracle.jdevimpl.db.adapter.ReferenceWorker;
import oracle.jdevimpl.db.resource.DBAdapterBundle;

/**
 * A database connection as the IDE keeps it: its name (connection id), its properties (subtype,
 * hostname, port, sid, user, ...) and its secrets (password), the last as characters. As a JNDI
 * Referenceable it is written with its secrets encrypted by its reference worker, and read back by
 * the worker's factory (DatabaseProviderFactory1212).
 *
 * @see ConnectionCreator
 */
public class DatabaseProvider implements Referenceable {
  private final String m_connectionID;
  private final Properties m_properties = new Properties();
  private final Map<String, char[]> m_credentials = new HashMap<String, char[]>();
  private ReferenceWorker m_worker;

  public DatabaseProvider() {
    this(null, null);
  }

  public DatabaseProvider(String connectionID, Properties props) {
    m_connectionID = connectionID;
    if (props != null) {
      m_properties.putAll(props);
    }
  }

  public String getConnectionID() {
    return m_connectionID;
  }

  public void setReferenceWorker(ReferenceWorker worker) {
    m_worker = worker;
  }

  /** Sets a property; null removes it. */
  public void setProperty(String key, String value) {
    if (value == null) {
      m_properties.remove(key);
    } else {
      m_properties.setProperty(key, value);
    }
  }

  /** A property, or a secret as text. */
  public String getProperty(String key) {
    String value = m_properties.getProperty(key);
    if (value == null && m_credentials.containsKey(key)) {
      value = new String(m_credentials.get(key));
    }
    return value;
  }

  /** Sets a secret; null removes it. */
  public void setCredential(String key, char[] value) {
    if (value == null) {
      m_credentials.remove(key);
    } else {
      m_credentials.put(key, value.clone());
    }
  }

  /** The properties and the secrets (as text), as the connection creators take them. */
  public Properties getProperties() {
    Properties all = new Properties();
    all.putAll(m_properties);
    for (Map.Entry<String, char[]> e : m_credentials.entrySet()) {
      all.setProperty(e.getKey(), new String(e.getValue()));
    }
    return all;
  }

  public String getConnectionURL() throws SQLException {
    return getCreator(this).getConnectionURL(getProperties());
  }

  public Connection getConnection() throws SQLException {
    return getCreator(this).getConnection(getProperties());
  }

  /** The creator of the provider's subtype: oraJDBC (the database's own) or MYSQL. */
  public static ConnectionCreator getCreator(DatabaseProvider db) throws SQLException {
    String subtype = db.getProperty("subtype");
    if (OracleConnectionCreator.SUBTYPE_ORA_JDBC.equals(subtype)) {
      return new OracleConnectionCreator();
    }
    if (MySQLConnectionCreator.SUBTYPE_MYSQL.equals(subtype)) {
      return new MySQLConnectionCreator();
    }
    throw new SQLException(DBAdapterBundle.format("NO_CREATOR", subtype));
  }

  /**
   * The properties as addresses of a reference: the secrets (and the properties that the creator
   * takes as secrets) encrypted by the reference worker, the others as text.
   */
  public Reference getReference() {
    ReferenceWorker worker = m_worker != null ? m_worker : DatabaseProviderHelper.getDefaultWorker(true);
    Reference ref = new Reference(DatabaseProvider.class.getName(), worker.getFactoryClass().getName(), null);
    ConnectionCreator creator;
    try {
      creator = getCreator(this);
    } catch (SQLException e) {
      creator = null;
    }
    Properties all = getProperties();
    for (String key : all.stringPropertyNames()) {
      String value = all.getProperty(key);
      if (m_credentials.containsKey(key) || (creator != null && creator.shouldEncrypt(key))) {
        RefAddr secret = worker.encrypt(key, value.toCharArray(), m_connectionID);
        if (secret != null) {
          ref.add(secret);
        }
      } else {
        ref.add(new StringRefAddr(key, value));
      }
    }
    return ref;
  }
}
