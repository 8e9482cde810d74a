/*
 * Reads one metric column's description from MGMT_METRICS. The servlet overload takes the
 * request's repository connection from the ConnectionService and turns any SQLException into an
 * IllegalStateException. The connection overload reads every column row of the metric, collects
 * the key labels and the transposed flag from all of them, and builds a MetricColumnMetadata only
 * if the named column is among the rows.
 */
package oracle.sysman.eml.mntr.metrics;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The metadata of target types' metrics in the repository (MGMT_METRICS).
 */
public class MetricDetailUtil
{
  /**
   * The column of the target type's metric, over the repository connection of the request's
   * session; null when the type has no such column.
   *
   * @param typeMetaVer the version of the type's metadata, or null for any
   */
  public static MetricColumnMetadata getMetricColumnMetadata(ServletContext context, HttpServletRequest request,
                                                             String typeMetaVer, String targetType,
                                                             String metricName, String metricColumn)
  {
    try
    {
      ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
      // The connection is passed on and never closed here; only the statement and result set are
      // closed below.
      return getMetricColumnMetadata(connSrv.getConnection(request), typeMetaVer, targetType, metricName, metricColumn);
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("cannot read the metric " + metricName + "/" + metricColumn + " of "
                                      + targetType + ": " + e.getMessage(), e);
    }
  }

  /** The column of the target type's metric; null when the type has no such column. */
  public static MetricColumnMetadata getMetricColumnMetadata(Connection conn, String typeMetaVer, String targetType,
                                                             String metricName, String metricColumn)
    throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      // Parameters 3 and 4 both carry typeMetaVer, so a null version satisfies "? IS NULL" and
      // matches rows of every version. Ordering by KEY_ORDER puts the key labels in key order.
      ps = conn.prepareStatement("SELECT METRIC_COLUMN, COLUMN_LABEL, METRIC_GUID, VALUE_TYPE, KEY_ORDER, IS_TRANSPOSED "
                                 + "FROM MGMT_METRICS WHERE TARGET_TYPE = ? AND METRIC_NAME = ? "
                                 + "AND (? IS NULL OR TYPE_META_VER = ?) ORDER BY KEY_ORDER");
      ps.setString(1, targetType);
      ps.setString(2, metricName);
      ps.setString(3, typeMetaVer);
      ps.setString(4, typeMetaVer);
      rs = ps.executeQuery();
      MetricColumnMetadata column = null;
      List keys = new ArrayList();
      boolean transposed = false;
      String guid = null;
      String label = null;
      int valueType = 0;
      boolean found = false;
      while (rs.next())
      {
        // Key columns have KEY_ORDER above 0 and fall back to the column name when unlabeled. Rows
        // A (order 1, label "Mount"), B (order 2, no label), C (order 0) give keys ["Mount", "B"].
        if (rs.getInt(5) > 0)
          keys.add(rs.getString(2) != null ? rs.getString(2) : rs.getString(1));
        // The metric counts as transposed if any one of its rows is flagged 1.
        transposed |= rs.getInt(6) == 1;
        // The loop does not stop at the match, because the keys and the transposed flag need every
        // row. metricColumn must be non-null.
        if (metricColumn.equals(rs.getString(1)))
        {
          found = true;
          label = rs.getString(2) != null ? rs.getString(2) : metricColumn;
          guid = rs.getString(3);
          valueType = rs.getInt(4);
        }
      }
      // If no row matched, including when the metric has no rows at all, the method returns null.
      if (found)
        column = new MetricColumnMetadata(guid, metricName, metricColumn, label, valueType,
                                          (String[])keys.toArray(new String[keys.size()]), transposed);
      return column;
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }
}
