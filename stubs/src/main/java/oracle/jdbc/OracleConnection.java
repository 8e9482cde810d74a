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
}
