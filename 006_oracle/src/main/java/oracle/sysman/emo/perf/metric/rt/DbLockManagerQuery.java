package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The locks of the database as its lock manager holds them: a row a lock, with the columns of the
 * lock query (getSQL; their names in lower case), then the name of the instance of the lock's
 * session (inst_name, from getInstNameTable by inst_id) and, where the session is a background
 * process's, the process's name (bg_name, from getBGSQL: inst_id, sid, name). The client context
 * is a list whose first item is the content: 0 all the locks, any other number all but the media
 * recovery (MR) ones; without it, all the locks.
 */
public abstract class DbLockManagerQuery extends MetricCached
{
  /** The lock query for the content, in the form the connection's database takes. */
  protected abstract String getSQL(int content, EMConnection connection);

  /** The query of the background processes' sessions: inst_id, sid, name. */
  protected abstract String getBGSQL();

  /** The instances' names by their number (Integer inst_id). */
  protected abstract Hashtable getInstNameTable();

  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    int content = 0;
    if (clientContext instanceof List && !((List)clientContext).isEmpty())
      content = ((Number)((List)clientContext).get(0)).intValue();
    Hashtable instNames = getInstNameTable();
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = (EMConnection)getCollectorThread().getConnection();
      Hashtable bgNames = new Hashtable();
      stmt = conn.prepareStatement(getBGSQL());
      rs = stmt.executeQuery();
      while (rs.next())
        bgNames.put(rs.getInt(1) + ":" + rs.getInt(2), rs.getString(3));
      JDBCUtil.close(stmt, rs);

      stmt = conn.prepareStatement(getSQL(content, conn));
      rs = stmt.executeQuery();
      ResultSetMetaData md = rs.getMetaData();
      int columns = md.getColumnCount();
      TypeHeader header = new TypeHeader();
      int instCol = -1, sidCol = -1;
      for (int i = 1; i <= columns; i++)
      {
        String name = md.getColumnLabel(i).toLowerCase();
        if (instCol < 0 && name.equals("inst_id"))
          instCol = i;
        else if (sidCol < 0 && name.equals("sid"))
          sidCol = i;
        boolean number = md.getColumnType(i) == Types.NUMERIC || md.getColumnType(i) == Types.INTEGER
                         || md.getColumnType(i) == Types.BIGINT || md.getColumnType(i) == Types.DECIMAL;
        header.addColType(new MetricColType(name, Metric.TYPES[number ? 0 : 1], 0));
      }
      header.addColType(new MetricColType("inst_name", Metric.TYPES[1], 0));
      header.addColType(new MetricColType("bg_name", Metric.TYPES[1], 0));
      MetricResult result = new MetricResult();
      result.setTypeHdr(header);
      result.setComputeTime(collectDate.getTime());
      while (rs.next())
      {
        ValueRow row = addValueRow(result);
        for (int i = 1; i <= columns; i++)
          row.setValue(i - 1, rs.getString(i));
        if (instCol > 0)
        {
          row.setValue(columns, (String)instNames.get(new Integer(rs.getInt(instCol))));
          if (sidCol > 0)
            row.setValue(columns + 1, (String)bgNames.get(rs.getInt(instCol) + ":" + rs.getInt(sidCol)));
        }
      }
      setMetricResult(result);
      return result;
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
  }
}
