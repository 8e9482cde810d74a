package oracle.sysman.eml.ip.render.elem;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleTypes;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * A report element that shows the rows of a query as a table. The query (getQueryString, by
 * default the parameter sqlStatement) names what it is run with by markers: ??EMIP_BIND_TARGET_GUID??
 * and ??EMIP_BIND_TARGET_NAME?? (the first target), ??EMIP_BIND_START_DATE?? and
 * ??EMIP_BIND_END_DATE?? (the report's time period, RenderBean.getPeriod) and, in a PL/SQL block,
 * ??EMIP_BIND_RESULTS_CURSOR??, the cursor whose rows the block hands back. It runs on the
 * session's repository connection unless a subclass gives another (getConnection). The table is
 * held by the page under the bean's name.
 */
public class TableRenderBean extends RenderBean
{
  public static final String SQL_STATEMENT = "oracle.sysman.eml.ip.render.elem.sqlStatement";

  private static final Pattern BIND = Pattern.compile("\\?\\?EMIP_BIND_([A-Z_]+)\\?\\?");
  private static final Category s_log = Category.getInstance(TableRenderBean.class);

  private String[] m_columnNames = new String[0];
  private ArrayList m_rows = new ArrayList();

  public TableRenderBean(String name)
  {
    super(name);
  }

  /**
   * Runs the element's query for the targets and keeps its rows (none without a query); an error
   * is shown instead.
   */
  public void prepareData(ServletContext context, HttpServletRequest request, IPTarget[] targets, HashMap params,
                          boolean printablePage)
  {
    setTargets(targets);
    if (!validateParameters(context, request, params, targets))
      return;
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      conn = getConnection(context, request);
      String sql = getQueryString(context, request, params, targets);
      // an element without a query (one that only warns) has no rows
      if (sql == null || sql.length() == 0)
        return;
      stmt = getStatement(conn, params, getTargets(), sql);
      result = executeQuery(stmt, sql);
      readResult(conn, request, result, params);
    }
    catch (SQLException | IllegalArgumentException e)
    {
      // a query that fails, or a time period that cannot be read
      s_log.error("report element " + getRefID(), e);
      setErrorWithException(request, e, "error");
    }
    finally
    {
      closeConnection(conn, stmt, result);
    }
  }

  /** Keeps the rows of the result (processResultSet) with the names of its columns, the page's table. */
  protected void readResult(Connection conn, HttpServletRequest request, ResultSet result, HashMap params)
    throws SQLException
  {
    ResultSetMetaData md = result.getMetaData();
    String[] names = new String[md.getColumnCount()];
    String[] types = new String[names.length];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = md.getColumnLabel(i + 1);
      types[i] = md.getColumnTypeName(i + 1);
    }
    setRows(processResultSet(request, result, names, types, params), names);
    request.setAttribute(getRefID(), this);
  }

  /** The rows of the statement's query, or of the cursor that its block hands back. */
  protected static ResultSet executeQuery(PreparedStatement stmt, String sql) throws SQLException
  {
    List binds = binds(sql);
    int cursor = binds.indexOf("RESULTS_CURSOR");
    if (cursor < 0)
      return stmt.executeQuery();
    stmt.execute();
    return (ResultSet)((CallableStatement)stmt).getObject(cursor + 1);
  }

  protected void setRows(ArrayList rows, String[] columnNames)
  {
    m_rows = rows;
    m_columnNames = columnNames;
  }

  protected ArrayList getRows()
  {
    return m_rows;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int row, int column)
  {
    Object[] cells = (Object[])m_rows.get(row);
    return column < cells.length ? cells[column] : null;
  }

  /** The query of the element: the parameter sqlStatement. */
  protected String getQueryString(ServletContext context, HttpServletRequest request, HashMap params,
                                  IPTarget[] targets)
  {
    return (String)params.get(SQL_STATEMENT);
  }

  /** The session's repository connection. */
  protected Connection getConnection(ServletContext context, HttpServletRequest request) throws SQLException
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    return connSrv.getConnection(request);
  }

  /** Closes the statement and its rows; the session's connection stays open. */
  protected void closeConnection(Connection conn, PreparedStatement stmt, ResultSet result)
  {
    JDBCUtil.close(stmt, result);
  }

  /** The markers of the query, in their order. */
  private static List binds(String sql)
  {
    List binds = new ArrayList();
    Matcher m = BIND.matcher(sql);
    while (m.find())
      binds.add(m.group(1));
    return binds;
  }

  /** The statement of the query with its markers bound (see the class). */
  protected PreparedStatement getStatement(Connection conn, HashMap params, IPTarget[] targets, String sql)
    throws SQLException
  {
    List binds = binds(sql);
    String text = BIND.matcher(sql).replaceAll("?");
    PreparedStatement stmt = binds.contains("RESULTS_CURSOR") ? conn.prepareCall(text) : conn.prepareStatement(text);
    Timestamp[] period = binds.contains("START_DATE") || binds.contains("END_DATE") ? getPeriod(params) : null;
    for (int i = 0; i < binds.size(); i++)
    {
      String bind = (String)binds.get(i);
      if (bind.equals("RESULTS_CURSOR"))
        ((CallableStatement)stmt).registerOutParameter(i + 1, OracleTypes.CURSOR);
      else if (bind.equals("TARGET_GUID"))
        stmt.setString(i + 1, targets[0].getID());
      else if (bind.equals("TARGET_NAME"))
        stmt.setString(i + 1, targets[0].getName());
      else if (bind.equals("START_DATE"))
        stmt.setTimestamp(i + 1, period[0]);
      else if (bind.equals("END_DATE"))
        stmt.setTimestamp(i + 1, period[1]);
      else
      {
        JDBCUtil.close(stmt);
        throw new SQLException("no value for ??EMIP_BIND_" + bind + "??");
      }
    }
    return stmt;
  }

  /** The rows of the result, each an array of its columns' values. */
  protected ArrayList processResultSet(HttpServletRequest request, ResultSet result, String[] colNames,
                                       String[] colTypeNames, HashMap params)
    throws SQLException
  {
    ArrayList rows = new ArrayList();
    while (result.next())
    {
      Object[] row = new Object[colNames.length];
      for (int i = 0; i < row.length; i++)
        row[i] = result.getObject(i + 1);
      rows.add(row);
    }
    return rows;
  }
}
