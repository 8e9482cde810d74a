// Stand-in for the database maker's connection interface: a JDBC connection to the stand-in database (see OracleDriver).
package oracle.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

public interface OracleConnection extends Connection
{
  /** The user the connection is logged in as. */
  default String getUserName() throws SQLException
  {
    return getMetaData().getUserName();
  }

  /** The physical connection under this one: the stand-in's connections are all physical. */
  default oracle.jdbc.internal.OracleConnection physicalConnectionWithin()
  {
    return (oracle.jdbc.internal.OracleConnection)this;
  }

  /** The physical connection of a logical one (from a pool); null for a physical one, which every stand-in connection is. */
  default OracleConnection unwrap()
  {
    return null;
  }

  /** The session's time zone, as the database holds it for this session (a region or an offset). */
  default String getSessionTimeZone() throws SQLException
  {
    try (java.sql.Statement st = createStatement();
         java.sql.ResultSet rs = st.executeQuery(
           "SELECT SETTING_VALUE FROM INFORMATION_SCHEMA.SETTINGS WHERE SETTING_NAME = 'TIME ZONE'"))
    {
      return rs.next() ? rs.getString(1) : null;
    }
  }

  /**
   * The rows the driver fetches in one round trip: the stand-in database runs in this process and
   * hands its rows over without round trips, so there is nothing to set.
   */
  default void setDefaultRowPrefetch(int rows) throws SQLException
  {
  }

  /**
   * How many parsed statements the session keeps for reuse: the stand-in database sizes its
   * statement cache once for the whole database, so a session cannot change it.
   */
  default void setStatementCacheSize(int size) throws SQLException
  {
    throw new java.sql.SQLFeatureNotSupportedException("the stand-in database's statement cache is set for the database");
  }
}
