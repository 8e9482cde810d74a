package oracle.sysman.emo.perf.bean.sqlexec.em2go;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sql.SqlWorksheetResultDS;
import oracle.sysman.emo.perf.bean.sql.util.ResultSetWrapper;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A statement that the SQL execution page for handheld browsers runs on the request's database
 * (the connection its user logged in with) and its result: the rows of a query, the cells of
 * this table, as the table that the page pages through (getSqlExecBeanEm2go). EMPTY_DATA runs
 * nothing and has no rows. Any other statement is run,
 * and since it has no rows the constructor throws an SQLException whose message is "NOT QUERY~"
 * and the number of rows it changed.
 */
public class TwoDDataSourceImpl extends SimpleTableUIDataSource
{
  /** The statement that runs nothing: the page before a statement is given. */
  public static final String EMPTY_DATA = "EMPTY DATA";

  private final String m_query;
  private final SqlWorksheetResultDS m_result;

  public TwoDDataSourceImpl(HttpServletRequest request, String query) throws SQLException
  {
    m_query = query;
    if (EMPTY_DATA.equals(query))
    {
      m_result = new SqlWorksheetResultDS(0, new String[0]);
      m_result.populate(new ArrayList(), 0, false, 0);
      setTwoDDataSource(m_result);
      return;
    }
    EMConnection conn = RootController.getEMConnection(request);
    if (conn == null)
      throw new SQLException("No connection to the database " + request.getParameter("target") + ": log in first.");
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.createStatement();
      if (!stmt.execute(query))
        throw new SQLException("NOT QUERY~" + stmt.getUpdateCount());
      rs = stmt.getResultSet();
      ResultSetWrapper rows = new ResultSetWrapper(rs);
      rows.setLocale(NLSUtil.getClientLocale(request));
      m_result = new SqlWorksheetResultDS(rows);
      ArrayList data = new ArrayList();
      while (rows.next())
      {
        ArrayList row = new ArrayList();
        for (int i = 1; i <= rows.getNumColumns(); i++)
          row.add(rows.getString(i, rows.getColumnType(i)));
        data.add(row);
      }
      m_result.populate(data, 0, false, data.size());
      setTwoDDataSource(m_result);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The statement run. */
  public String getQuery()
  {
    return m_query;
  }

  /** The rows of the query, a table whose first visible row the page's navigation sets. */
  public SqlWorksheetResultDS getSqlExecBeanEm2go()
  {
    return m_result;
  }
}
