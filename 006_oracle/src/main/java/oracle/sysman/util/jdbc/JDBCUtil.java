package oracle.sysman.util.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Category;

/**
 * Closing and rolling back JDBC objects in finally blocks: each method takes what the caller
 * holds (any of which may be null), closes the result set first and the connection last, and
 * logs rather than throws what fails, so that the caller's own exception is the one that goes on.
 */
public class JDBCUtil
{
  private static final Category s_log = Category.getInstance(JDBCUtil.class);

  public static void close(ResultSet rs)
  {
    if (rs == null)
      return;
    try
    {
      rs.close();
    }
    catch (SQLException e)
    {
      s_log.warn("cannot close result set", e);
    }
  }

  public static void close(Statement stmt)
  {
    if (stmt == null)
      return;
    try
    {
      stmt.close();
    }
    catch (SQLException e)
    {
      s_log.warn("cannot close statement", e);
    }
  }

  public static void close(Connection conn)
  {
    if (conn == null)
      return;
    try
    {
      conn.close();
    }
    catch (SQLException e)
    {
      s_log.warn("cannot close connection", e);
    }
  }

  public static void close(Statement stmt, ResultSet rs)
  {
    close(rs);
    close(stmt);
  }

  public static void close(Connection conn, Statement stmt)
  {
    close(stmt);
    close(conn);
  }

  public static void close(Connection conn, Statement stmt, ResultSet rs)
  {
    close(rs);
    close(stmt);
    close(conn);
  }

  /**
   * Rolls back what the connection's transaction has done so far, so that nothing of a failed
   * unit of work is committed later.
   */
  public static void forceTransactionRollback(Connection conn)
  {
    if (conn == null)
      return;
    try
    {
      conn.rollback();
    }
    catch (SQLException e)
    {
      s_log.warn("cannot roll back", e);
    }
  }

  /**
   * Binds a record of the database's object type (its attributes in the type's order) to the
   * parameter; the stand-in database takes it as a Java object, the array of the attributes (their
   * types differ, which its arrays do not allow).
   */
  public static void setStruct(Connection conn, oracle.jdbc.OracleCallableStatement stmt, int index, String typeName,
                               Object[] attributes) throws SQLException
  {
    stmt.setObject(index, attributes, java.sql.Types.JAVA_OBJECT);
  }

  /**
   * Binds a collection of records of the database's collection type to the parameter; the
   * stand-in database takes it as a Java object, the array of the records' attribute arrays.
   */
  public static void setArray(Connection conn, oracle.jdbc.OracleCallableStatement stmt, int index, String typeName,
                              Object[][] records) throws SQLException
  {
    stmt.setObject(index, records, java.sql.Types.JAVA_OBJECT);
  }

  /** A record of the database's object type: its attributes in the type's order. */
  public static oracle.sql.STRUCT getStruct(Connection conn, String typeName, Object[] attributes) throws SQLException
  {
    return new oracle.sql.STRUCT(typeName, attributes);
  }

  /**
   * Binds a collection of records (STRUCTs, from getStruct) of the database's collection type to
   * the parameter, as setArray does with the records' attributes; null binds no collection.
   */
  public static void setArray(Connection conn, oracle.jdbc.OracleCallableStatement stmt, int index, String typeName,
                              Object[] structs) throws SQLException
  {
    if (structs == null)
    {
      stmt.setObject(index, null);
      return;
    }
    Object[][] records = new Object[structs.length][];
    for (int i = 0; i < structs.length; i++)
      records[i] = ((java.sql.Struct)structs[i]).getAttributes();
    setArray(conn, stmt, index, typeName, records);
  }
}
