// Stand-in for the database maker's result set interface: a JDBC result set of the stand-in database (see OracleDriver).
package oracle.jdbc;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.RAW;

public interface OracleResultSet extends ResultSet
{
  /**
   * The BLOB of a column; when the query selected the row for update (the driver adds H2's
   * _ROWID_ to it), a BLOB that writes back into the row.
   */
  default BLOB getBLOB(int column) throws SQLException
  {
    ResultSetMetaData md = getMetaData();
    int last = md.getColumnCount();
    if (md.getColumnName(last).equalsIgnoreCase("_ROWID_") && !md.getTableName(column).isEmpty())
      return new BLOB(getStatement().getConnection(), md.getSchemaName(column) + "." + md.getTableName(column),
                      md.getColumnName(column), getObject(last), getBytes(column));
    java.sql.Blob b = getBlob(column);
    return b == null ? null : new BLOB(b);
  }

  default CLOB getCLOB(int column) throws SQLException
  {
    java.sql.Clob c = getClob(column);
    return c == null ? null : new CLOB(c);
  }

  default RAW getRAW(int column) throws SQLException
  {
    byte[] b = getBytes(column);
    return b == null ? null : new RAW(b);
  }

  /** The number of a column, or null when it is null. */
  default oracle.sql.NUMBER getNUMBER(int column) throws SQLException
  {
    java.math.BigDecimal d = getBigDecimal(column);
    return d == null ? null : new oracle.sql.NUMBER(d);
  }

  /** The date of a column, or null when it is null. */
  default oracle.sql.DATE getDATE(int column) throws SQLException
  {
    java.sql.Timestamp t = getTimestamp(column);
    return t == null ? null : new oracle.sql.DATE(t);
  }

  /** The date and time with time zone of a column, or null when it is null. */
  default oracle.sql.TIMESTAMPTZ getTIMESTAMPTZ(int column) throws SQLException
  {
    Object o = getObject(column);
    if (o == null)
      return null;
    if (o instanceof java.time.OffsetDateTime)
      return new oracle.sql.TIMESTAMPTZ((java.time.OffsetDateTime)o);
    return new oracle.sql.TIMESTAMPTZ(getStatement().getConnection(), getTimestamp(column));
  }

  /**
   * The value of a column as the database's datum: a double as BINARY_DOUBLE, another number as
   * NUMBER, a time stamp with or without time zone as TIMESTAMPTZ or TIMESTAMP, bytes as RAW;
   * null when it is null.
   */
  default oracle.sql.Datum getOracleObject(String column) throws SQLException
  {
    Object o = getObject(column);
    if (o == null)
      return null;
    if (o instanceof Double)
      return new oracle.sql.BINARY_DOUBLE((Double)o);
    if (o instanceof Number)
      return new oracle.sql.NUMBER(new java.math.BigDecimal(o.toString()));
    if (o instanceof java.time.OffsetDateTime)
      return new oracle.sql.TIMESTAMPTZ((java.time.OffsetDateTime)o);
    if (o instanceof java.sql.Timestamp)
      return new oracle.sql.TIMESTAMP((java.sql.Timestamp)o);
    if (o instanceof byte[])
      return new RAW((byte[])o);
    throw new SQLException("The value of column " + column + " is no datum: " + o.getClass().getName());
  }
}
