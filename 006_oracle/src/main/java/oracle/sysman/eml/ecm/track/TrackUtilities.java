package oracle.sysman.eml.ecm.track;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

/**
 * Calls of the repository's PL/SQL procedures for the configuration and storage pages.
 */
public class TrackUtilities
{
  /** Parameter types: text, integer number, timestamp, REF CURSOR (the rows of a query). */
  public static final int TYPE_STRING = 1;
  public static final int TYPE_INTEGER = 2;
  public static final int TYPE_TIMESTAMP = 4;
  public static final int TYPE_CURSOR = 6;

  /** The database's type of a REF CURSOR parameter. */
  private static final int ORACLE_CURSOR = -10;

  /**
   * Runs a call (e.g. "begin pkg.proc(?, ?, ?); end;") with the input values of the given types at
   * the given parameter positions and returns the values of the output parameters of the given
   * types and positions, in that order: a String, Integer, Timestamp or ResultSet (a cursor,
   * readable until the connection's statement is closed with it).
   */
  public static Object[] executeCallableStatement(Connection conn, String sql, int[] inTypes, Object[] inValues,
                                                  int[] inPositions, int[] outTypes, int[] outPositions)
    throws SQLException, RepositoryOperationException
  {
    if (inTypes.length != inValues.length || inTypes.length != inPositions.length || outTypes.length != outPositions.length)
      throw new RepositoryOperationException("the types, values and positions of the parameters do not match: " + sql);
    CallableStatement cs = conn.prepareCall(sql);
    boolean keepOpen = false;
    try
    {
      for (int i = 0; i < inTypes.length; i++)
      {
        if (inValues[i] == null)
          cs.setNull(inPositions[i], sqlType(inTypes[i], sql));
        else
          cs.setObject(inPositions[i], inValues[i], sqlType(inTypes[i], sql));
      }
      for (int i = 0; i < outTypes.length; i++)
        cs.registerOutParameter(outPositions[i], sqlType(outTypes[i], sql));
      cs.execute();
      Object[] out = new Object[outTypes.length];
      for (int i = 0; i < outTypes.length; i++)
      {
        switch (outTypes[i])
        {
          case TYPE_STRING:
            out[i] = cs.getString(outPositions[i]);
            break;
          case TYPE_INTEGER:
            int n = cs.getInt(outPositions[i]);
            out[i] = cs.wasNull() ? null : Integer.valueOf(n);
            break;
          case TYPE_TIMESTAMP:
            out[i] = cs.getTimestamp(outPositions[i]);
            break;
          default:
            out[i] = cs.getObject(outPositions[i]);
            break;
        }
      }
      for (int i = 0; i < outTypes.length; i++)
        keepOpen |= outTypes[i] == TYPE_CURSOR;
      return out;
    }
    finally
    {
      if (!keepOpen)
        cs.close();
    }
  }

  /**
   * Runs a query with the input values of the given types (none: null) and returns its rows, each
   * an Object[] of its columns read as the given types: a String (at most the column's size of
   * characters), an Integer, a Timestamp. The connection is closed afterwards when asked.
   */
  public static ArrayList executePreparedStatement(Connection conn, String sql, int[] inTypes, Object[] inValues,
                                                   int[] returnTypes, int[] maxSizes, boolean closeConnection)
    throws SQLException, RepositoryOperationException
  {
    if ((inTypes == null ? 0 : inTypes.length) != (inValues == null ? 0 : inValues.length))
      throw new RepositoryOperationException("the types and values of the parameters do not match: " + sql);
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql);
      for (int i = 0; inTypes != null && i < inTypes.length; i++)
      {
        if (inValues[i] == null)
          ps.setNull(i + 1, sqlType(inTypes[i], sql));
        else
          ps.setObject(i + 1, inValues[i], sqlType(inTypes[i], sql));
      }
      rs = ps.executeQuery();
      ArrayList rows = new ArrayList();
      while (rs.next())
      {
        Object[] row = new Object[returnTypes.length];
        for (int c = 0; c < returnTypes.length; c++)
        {
          switch (returnTypes[c])
          {
            case TYPE_STRING:
              String s = rs.getString(c + 1);
              row[c] = s != null && maxSizes != null && s.length() > maxSizes[c] ? s.substring(0, maxSizes[c]) : s;
              break;
            case TYPE_INTEGER:
              int n = rs.getInt(c + 1);
              row[c] = rs.wasNull() ? null : Integer.valueOf(n);
              break;
            case TYPE_TIMESTAMP:
              row[c] = rs.getTimestamp(c + 1);
              break;
            default:
              throw new RepositoryOperationException("unknown column type " + returnTypes[c] + " in " + sql);
          }
        }
        rows.add(row);
      }
      return rows;
    }
    finally
    {
      if (rs != null)
        rs.close();
      if (ps != null)
        ps.close();
      if (closeConnection)
        conn.close();
    }
  }

  /** The repository connection of the request (the console's connection service). */
  public static OracleConnection getConnection(ServletContext context, HttpServletRequest request) throws SQLException
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    return (OracleConnection)connSrv.getConnection(request);
  }

  private static int sqlType(int type, String sql) throws RepositoryOperationException
  {
    switch (type)
    {
      case TYPE_STRING:
        return Types.VARCHAR;
      case TYPE_INTEGER:
        return Types.INTEGER;
      case TYPE_TIMESTAMP:
        return Types.TIMESTAMP;
      case TYPE_CURSOR:
        return ORACLE_CURSOR;
      default:
        throw new RepositoryOperationException("unknown parameter type " + type + " in " + sql);
    }
  }
}
