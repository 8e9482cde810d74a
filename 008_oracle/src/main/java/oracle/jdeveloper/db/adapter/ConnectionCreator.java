package oracle.jdeveloper.db.adapter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Properties;

/**
 * Builds the JDBC URL, driver and connection of one kind (subtype) of database from the
 * properties of a DatabaseProvider.
 *
 * @see DatabaseProvider#getCreator(DatabaseProvider)
 */
public interface ConnectionCreator {

  Connection getConnection(Properties props) throws SQLException;

  String getConnectionURL(Properties props) throws SQLException;

  String getDriverClassName(Properties props) throws SQLException;

  /** The properties this kind of connection takes. */
  Collection<String> listAllowedProperties();

  /** The properties it cannot do without. */
  Collection<String> listRequiredProperties();

  /** Whether a property is a secret, stored encrypted in a reference. */
  boolean shouldEncrypt(String key);
}
