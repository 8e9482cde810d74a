// Stand-in for the database maker's internal connection interface: the same connection to the stand-in database (see oracle.jdbc.OracleDriver).
package oracle.jdbc.internal;

public interface OracleConnection extends oracle.jdbc.driver.OracleConnection
{
  /** The handles of the client library (OCI) under the connection: a connection to the stand-in has none. */
  default java.util.Properties getOCIHandles() throws java.sql.SQLException
  {
    throw new java.sql.SQLException("not an OCI connection: the stand-in database has no OCI handles");
  }
}
