// Stand-in for the database maker's result set interface: a JDBC result set of the stand-in database (see OracleDriver).
package oracle.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.BLOB;

public interface OracleResultSet extends ResultSet
{
  default BLOB getBLOB(int column) throws SQLException
  {
    java.sql.Blob b = getBlob(column);
    return b == null ? null : new BLOB(b);
  }
}
