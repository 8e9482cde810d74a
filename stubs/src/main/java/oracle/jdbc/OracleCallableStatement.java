// Stand-in for the database maker's callable statement interface: a JDBC callable statement of the stand-in database (see OracleDriver).
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.BLOB;
import oracle.sql.CLOB;

public interface OracleCallableStatement extends CallableStatement, OraclePreparedStatement
{
  default BLOB getBLOB(int parameter) throws SQLException
  {
    java.sql.Blob b = getBlob(parameter);
    return b == null ? null : new BLOB(b);
  }

  /** The RAW value of an OUT parameter (registered as OracleTypes.RAW). */
  default oracle.sql.RAW getRAW(int parameter) throws SQLException
  {
    byte[] b = getBytes(parameter);
    return b == null ? null : new oracle.sql.RAW(b);
  }

  /** The collection value of an OUT parameter (registered as Types.ARRAY). */
  default oracle.sql.ARRAY getARRAY(int parameter) throws SQLException
  {
    java.sql.Array a = getArray(parameter);
    return a == null ? null : new oracle.sql.ARRAY(a);
  }

  /**
   * An OUT parameter of the type with its scale and the most characters or bytes it takes: the
   * stand-in database sizes its values itself, so the type (and a numeric type's scale) is what counts.
   */
  default void registerOutParameter(int parameter, int sqlType, int scale, int maxLength) throws SQLException
  {
    if (sqlType == java.sql.Types.NUMERIC || sqlType == java.sql.Types.DECIMAL)
      registerOutParameter(parameter, sqlType, scale);
    else
      registerOutParameter(parameter, sqlType);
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

  /**
   * The rows of a REF CURSOR out parameter (registered as OracleTypes.CURSOR): a procedure of the
   * stand-in database hands its cursor back as the result set of its call.
   */
  default ResultSet getCursor(int parameter) throws SQLException
  {
    return getResultSet();
  }
}
