/*
 * Loads the stored history of one metric column for a disk group, or for one disk in it, and
 * exposes it as chart data. initialize chooses daily or hourly rollups by the refresh choice and
 * binds the parameters in the order that getMetricSql places its ? markers. It collects each
 * result row as [key, date, value] in m_chartData1, which getMetricChartData then turns into a
 * chart source, so initialize must run first. isDiskMetric decides whether a disk name filter is
 * added, and getHasThresholdValue marks the three response-time columns.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.util.jdbc.JDBCUtil;

public class InstHistPerfBean extends DiskGroupHistPerfBean {
	private DiskGroup m_diskGroup = null;
	private String m_metricColumn = null;

	public InstHistPerfBean(DiskGroup parent, String metricName, String metricColumn) {
		m_diskGroup = parent;
		m_timeOption = m_diskGroup.getRefreshChoice();
		m_targetName = m_diskGroup.getName();
		m_locale = m_diskGroup.getLocale();
	    m_asmTargetName = m_diskGroup.getTargetName();
		m_metricName = metricName;
		m_metricColumn = metricColumn;
	}

 	/**
   * Initializes the bean values
  */
  @Override
  public void initialize() throws AdminObjectException {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try {
      // With no connection nothing is queried, and the chart data is left as it was.
      if (m_connection == null) 
      {
        return;
      }
  
      String lastNumDays = getLastNumDays();
      String sql = getMetricSql();
			// The parse pattern must match the SQL's to_char format: 'MM/DD/YY' for daily rows, or
			// with the hour added for hourly rows.
			m_dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);

			boolean bLast24Hr =
            	m_timeOption.equals("last24Hr");
        if (bLast24Hr) {
            m_dateFormat = new SimpleDateFormat("MM/dd/yy HH", Locale.US);
         }
  
      m_chartData1 = new ArrayList<>();
      int idx = 1;
  
      // Bind order follows the ? markers; a daily disk metric binds six values, and a last-24-hour
      // disk group metric binds four.
      stmt = m_connection.prepareStatement(sql);
        
			stmt.setString(idx++, m_asmTargetName); 
		  stmt.setString(idx++, m_targetName);
		  stmt.setString(idx++, getMetricName());
      stmt.setString(idx++, m_metricColumn);

      // The hourly SQL has no day-count marker, so this is bound only for daily rollups.
      if (!bLast24Hr) {
			   stmt.setString(idx++, lastNumDays);
		  }

    	// This needs the same isDiskMetric result that getMetricSql used when adding the
    	// key_value2 marker.
    	if(this.isDiskMetric())
        stmt.setString(idx++, m_diskGroup.getDiskDetails().getName());
  
      result = stmt.executeQuery();

      while (result.next()) {
        String key = result.getString(1);
        String time = result.getString(2);
        Date date = new Date();
        try {
          // If the time text won't parse, the row keeps the current time as its date.
          date = m_dateFormat.parse(time);
        } catch (ParseException pe) { }
        // Under JDBC, getFloat returns 0 for a SQL NULL average.
        float value = result.getFloat(3);

        Object[] oneRow = new Object[] {key, date, new Float(value)};
    
        m_chartData1.add(oneRow);
      }
  
    } catch (SQLException se) {
      // The error is printed and swallowed; rows added before it stay in the chart data.
      System.out.println(" SQLException:" + se.getMessage());
      return;
    } finally {
      // Runs on every path, including the early return after an SQLException.
      JDBCUtil.close(stmt, result);
    }
  }

	protected boolean isDiskMetric() { 
    	// A null or blank metric name counts as a disk group metric.
    	if(m_metricName == null || m_metricName.trim().length() == 0 ) {
			return false;    
        }

		// Matches case-insensitively; any other name, such as "Disk_Performance", is treated as a
		// disk metric.
		if(m_metricName.equalsIgnoreCase("DiskGroup_Performance")) {
			return false;
		}

		return true;		
	}		

  @Override
  protected String getMetricSql()
{
    String sql =
        "select target_name, to_char(rollup_timestamp, 'MM/DD/YY'), average "
            + "from mgmt$metric_daily "
            + "where target_type='osm_instance' "
            + "  and target_name=? "
            + "  and key_value=? "
            + "  and metric_name=? "
            + "  and metric_column=? "
            + "  and rollup_timestamp > to_date(to_char(sysdate-?, 'YYYY-MM-DD'), 'YYYY-MM-DD')";

    // This test must agree with the one in initialize, or the bound values won't line up with the
    // markers.
    boolean bLast24Hr =
        m_timeOption.equals("last24Hr");
    if (bLast24Hr) {

        sql =
            "select target_name, to_char(rollup_timestamp, 'MM/DD/YY HH24'), average "
                + "from mgmt$metric_hourly "
                + "where target_type='osm_instance' "
                + "  and target_name=? "
		+ "  and key_value=? "
                + "  and metric_name=? "
                + "  and metric_column=? "
                + "  and rollup_timestamp > "
                + "to_date(to_char(sysdate-1, 'YYYY-MM-DD HH24'), 'YYYY-MM-DD HH24')";
    }

    StringBuffer sqlBuff = new StringBuffer(sql);

    // for disk metrics
    if(this.isDiskMetric())
    sqlBuff.append(" and key_value2 = ?");

    return sqlBuff.toString();
}

  public SimpleChartDataSource getMetricChartData()
   {
      // Each row holds three values, [key, date, value]; the stored row arrays replace the inner
      // arrays allocated here.
      Object[][] dataRows = new Object[m_chartData1.size()][3];
      for (int n = 0; n < m_chartData1.size(); n++)
      {
         dataRows[n] = (Object[]) m_chartData1.get(n);
      }
     
      return new SimpleChartDataSource(dataRows);
   }

  public boolean getHasThresholdValue() {

    	// A null or blank column has no threshold.
    	if(m_metricColumn == null || m_metricColumn.trim().length() == 0 ) {
			return false;    
        }
		
	// Only these three response-time columns report a threshold; the match is exact and
	// case-sensitive.
	if ("io_response_time".equals(m_metricColumn)
           ||  "read_response_time".equals(m_metricColumn)
	   ||   "write_response_time".equals(m_metricColumn)) {
			return true;
	}
	 
 	return false;   	
 }
}
