// Stand-in for the database maker's callable statement interface: a JDBC callable statement of the stand-in database (see OracleDriver).
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.RAW;

public interface OracleCallableStatement extends CallableStatement, OraclePreparedStatement
{
  default BLOB getBLOB(int parameter) throws SQLException
  {
    java.sql.Blob b = getBlob(parameter);
    return b == null ? null : new BLOB(b);
  }

  default void setBLOB(int parameter, BLOB blob) throws SQLException
  {
    setBlob(parameter, blob);
  }

  default CLOB getCLOB(int parameter) throws SQLException
  {
    java.sql.Clob c = getClob(parameter);
    return c == null ? null : new CLOB(c);
  }

  default RAW getRAW(int parameter) throws SQLException
  {
    byte[] b = getBytes(parameter);
    return b == null ? null : new RAW(b);
  }

  /**
   * The rows of a REF CURSOR out parameter (registered as OracleTypes.CURSOR): a procedure of the
   * stand-in database hands its cursor back as the result set of its call.
   */
  default ResultSet getCursor(int parameter) throws SQLException
  {
    return getResultSet();
  }
}
