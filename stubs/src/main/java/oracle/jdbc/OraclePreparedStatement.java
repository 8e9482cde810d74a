// Stand-in for the database maker's prepared statement interface: a JDBC prepared statement of the stand-in database (see OracleDriver).
package oracle.jdbc;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import oracle.sql.CLOB;
import oracle.sql.RAW;

public interface OraclePreparedStatement extends PreparedStatement, OracleStatement
{
  /** The database's batching: executeUpdate queues its values until there are this many (the driver runs them). */
  void setExecuteBatch(int rows) throws SQLException;

  int getExecuteBatch() throws SQLException;

  /** Runs the queued values now: the number of rows they changed. */
  int sendBatch() throws SQLException;

  default void setCLOB(int parameter, CLOB clob) throws SQLException
  {
    if (clob == null)
      setNull(parameter, Types.CLOB);
    else
      setClob(parameter, clob);
  }

  /** Binds a collection (e.g. of strings) as the parameter's array. */
  default void setARRAY(int parameter, oracle.sql.ARRAY array) throws SQLException
  {
    setArray(parameter, array);
  }

  default void setRAW(int parameter, RAW raw) throws SQLException
  {
    if (raw == null)
      setNull(parameter, Types.VARBINARY);
    else
      setBytes(parameter, raw.getBytes());
  }

  default void setBinaryDouble(int parameter, double value) throws SQLException
  {
    setDouble(parameter, value);
  }

  /** A string compared as a fixed-length CHAR value: the stand-in database compares CHAR values so already. */
  default void setFixedCHAR(int parameter, String value) throws SQLException
  {
    setString(parameter, value);
  }

  /** The stand-in database keeps no statement cache, so there is none to keep this statement out of. */
  default void setDisableStmtCaching(boolean disable)
  {
  }
}
