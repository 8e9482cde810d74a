/*
 * Loads historical disk group performance from the repository's rollup views and turns it into
 * four chart data sets: response time, throughput, I/O per second and I/O size. initialize runs
 * one SQL template four times, changing only the metric-column list in binding slot 3, and keeps
 * each result as rows of localized label, parsed date and average value. The chart getters copy
 * those rows into SimpleChartDataSource arrays, so they expect initialize to have run with a
 * connection. The time option taken from the parent picks both the view (daily or hourly) and the
 * date pattern used to parse timestamps.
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
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DiskGroupHistPerfBean extends OsmHistPerfBean
{
  /**
   * Set only by the one-argument constructor; the no-argument form leaves time option, target,
   * locale and ASM target name unset by this class.
   */
  private DiskGroupHealth m_dgHealthBean = null;
  protected String m_asmTargetName = null;
  protected String m_metricName = null;
  /**
   * Positional values for the %s placeholders of getMetricSql, built once by getSqlBindings; slot
   * 3 is then overwritten for each chart.
   */
  protected Vector<String> m_sqlBindings = null;

  // public constructor
  public DiskGroupHistPerfBean() {}

  /**
   * Settings are copied once, so later changes on the parent are not seen here.
   */
  public DiskGroupHistPerfBean(DiskGroupHealth parent)
  {
    m_dgHealthBean = parent;
    m_timeOption   = m_dgHealthBean.getRefreshChoice();
    m_targetName   = m_dgHealthBean.getTargetName();
    m_locale       = m_dgHealthBean.getLocale();
    m_asmTargetName = m_dgHealthBean.getAsmTargetName();

    m_metricName = "DiskGroup_Performance";
  }

  /**
   * Takes effect in the SQL only if called before getSqlBindings first runs, because slot 2 of the
   * cached bindings keeps the name it was built with.
   */
  public void setMetricName(String metricName)
  {
    m_metricName = metricName;
  }

  @Override
  protected String getMetricName()
  {
    return (m_metricName);
  }

  @Override
  public void initialize() throws AdminObjectException
  {

    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      // With no connection nothing is queried and the chart lists keep whatever they held before.
      if (m_connection == null)
      {
        return;
      }

      String sql = getMetricSql();

      // daily rollups carry no hour; the last-24-hour view is keyed by hour
      m_dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
      boolean bLast24Hr = m_timeOption.equals("last24Hr");
      if (bLast24Hr) m_dateFormat = new SimpleDateFormat("MM/dd/yy HH", Locale.US);
      
      // Replacing slot 3 rather than appending lets one vector serve all four queries; here the IN
      // clause becomes in ('io_response_time', 'read_response_time', 'write_response_time').
      getSqlBindings().set(3, getResponseMetricColumn());
      String sql2 = doSubs(sql, toStringArray(getSqlBindings()));

      // Response Time
      m_chartData1 = new ArrayList<>();
      stmt = m_connection.prepareStatement(sql2);
      result = stmt.executeQuery();

      while (result.next())
      {
        // Column 1 is the metric column name, so each chart gets one series per column, labelled
        // through toNLSString.
        String key = result.getString(1);
        String time = result.getString(2);
        // If the timestamp cannot be parsed the row is kept, dated at the current time.
        Date date = new Date();
        try
        {
          date = m_dateFormat.parse(time);
        }
        catch (ParseException e)
        {
        }
        float value = result.getFloat(3);
        Object[] oneRow =
        {
          toNLSString(key), date, value
        };
        m_chartData1.add(oneRow);
      }
      // Closed before stmt and result are reused for the next query; the handles of the last query
      // are closed by the finally block.
      JDBCUtil.close(stmt, result);

      // Throughput
      m_chartData2 = new ArrayList<>();
      getSqlBindings().set(3, getIOThroughputMetricColumn());
      sql2 = doSubs(sql, toStringArray(getSqlBindings()));

      stmt = m_connection.prepareStatement(sql2);
      result = stmt.executeQuery();

      while (result.next())
      {
        String key = result.getString(1);
        String time = result.getString(2);
        Date date = new Date();
        try
        {
          date = m_dateFormat.parse(time);
        }
        catch (ParseException e)
        {
        }
        float value = result.getFloat(3);
        Object[] oneRow =
        {
          toNLSString(key), date, value
        };
        m_chartData2.add(oneRow);
      }
      JDBCUtil.close(stmt, result);

      // IO Per Second
      m_chartData3 = new ArrayList<>();
      getSqlBindings().set(3, getIOPSMetricColumn());
      sql2 = doSubs(sql, toStringArray(getSqlBindings()));

      stmt = m_connection.prepareStatement(sql2);
      result = stmt.executeQuery();

      while (result.next())
      {
        String key = result.getString(1);
        String time = result.getString(2);
        Date date = new Date();
        try
        {
          date = m_dateFormat.parse(time);
        }
        catch (ParseException e)
        {
        }
        float value = result.getFloat(3);
        Object[] oneRow =
        {
          toNLSString(key), date, value
        };
        m_chartData3.add(oneRow);
      }
      JDBCUtil.close(stmt, result);

      // IO Size
      m_chartData4= new ArrayList<>();
      getSqlBindings().set(3, getIOSizeMetricColumn());
      sql2 = doSubs(sql, toStringArray(getSqlBindings()));

      stmt = m_connection.prepareStatement(sql2);
      result = stmt.executeQuery();

      while (result.next())
      {
        String key = result.getString(1);
        String time = result.getString(2);
        Date date = new Date();
        try
        {
          date = m_dateFormat.parse(time);
        }
        catch (ParseException e)
        {
        }
        float value = result.getFloat(3);
        Object[] oneRow =
        {
          toNLSString(key), date, value
        };
        m_chartData4.add(oneRow);
      }

    }
    catch (SQLException e)
    {
      // The error is printed and swallowed, so lists filled before the failure keep their rows and
      // lists not yet reached are not replaced.
      System.out.println(" SQLException:" + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    } // finally
  } // initialize

  /**
   * Built lazily in placeholder order. Values placed inside quoted literals are escaped, e.g. dg'1
   * becomes dg''1, while slot 3 holds an already quoted list. Slot 4 is added only for the daily
   * query, since the hourly SQL has just four placeholders.
   */
  protected Vector<String> getSqlBindings()
  {
    if (m_sqlBindings != null)
    {
      return m_sqlBindings;
    }
    m_sqlBindings = new Vector<String>();
    // 0: asm Target Name
    m_sqlBindings.add(escapeSqlLiteral(m_asmTargetName));
    // 1: dg name
    m_sqlBindings.add(escapeSqlLiteral(m_targetName));
    // 2: metric name
    m_sqlBindings.add(escapeSqlLiteral(getMetricName()));
    // 3: metric column
    m_sqlBindings.add(getResponseMetricColumn());
    // 4: no. of days
    boolean bLast24Hr = m_timeOption.equals("last24Hr");
    // The day count fills sysdate-%s in the daily query.
    if (bLast24Hr == false) m_sqlBindings.add(getLastNumDays());
    return m_sqlBindings;
  }

  // doubles single quotes so the value stays inside its quoted SQL literal
  private static String escapeSqlLiteral(String value)
  {
    if (value == null)
    {
      return null;
    }
    return value.replace("'", "''");
  }

  protected String getMetricSql()
  {
    // Rows are kept only after midnight N days before today. The MM/DD/YY output of to_char
    // matches the Java pattern MM/dd/yy set in initialize.
    String sql = "select metric_column, to_char(rollup_timestamp, 'MM/DD/YY'), average " +
                 "from mgmt$metric_daily where target_type='osm_instance'" +
                 "   and target_name='%s'" +
                 "   and key_value='%s'" +
                 "   and metric_name='%s'" +
                 "   and metric_column in (%s)" +
                 "   and rollup_timestamp > to_date(to_char(sysdate-%s, 'YYYY-MM-DD'), 'YYYY-MM-DD')";

    // to_char truncates sysdate-1 to its hour, so rows after the start of the hour one day ago are
    // returned, keyed as MM/DD/YY HH24 to match the MM/dd/yy HH pattern.
    if (m_timeOption.equals("last24Hr"))
    {
      sql = "select metric_column, to_char(rollup_timestamp, 'MM/DD/YY HH24'), average " +
            "from mgmt$metric_hourly where target_type='osm_instance'" +
            "   and target_name='%s'" +
            "   and key_value='%s'" +
            "   and metric_name='%s'" +
            "   and metric_column in (%s)" +
            "   and rollup_timestamp > to_date(to_char(sysdate-1, 'YYYY-MM-DD HH24'), 'YYYY-MM-DD HH24')";
    }
    return sql;
  }

  /**
   * Matches case-insensitively against the twelve column names used by the four metric lists and
   * reads the label from the OsmObjectMsg bundle for m_locale; null, blank or unlisted names give
   * an empty label. Note that io_ps maps to the IO_UOM key.
   */
  protected String toNLSString(String metricColumn)
  {
    if (metricColumn == null || metricColumn.trim().length() == 0)
    {
      return "";
    }
    ResourceBundle rb = ResourceBundle.
      getBundle(OsmObjectMsg.class.getName(), m_locale);
    String nlsStr = "";
    if (metricColumn.equalsIgnoreCase("io_response_time"))
    {
      nlsStr = rb.getString("IO_RESPONSE_TIME");
    }
    else if (metricColumn.equalsIgnoreCase("read_response_time"))
    {
      nlsStr = rb.getString("READ_RESPONSE_TIME");
    }
    else if (metricColumn.equalsIgnoreCase("write_response_time"))
    {
      nlsStr = rb.getString("WRITE_RESPONSE_TIME");
    }
    else if (metricColumn.equalsIgnoreCase("io_throughput"))
    {
      nlsStr = rb.getString("IO_THROUGHPUT");
    }
    else if (metricColumn.equalsIgnoreCase("read_throughput"))
    {
      nlsStr = rb.getString("READ_THROUGHPUT");
    }
    else if (metricColumn.equalsIgnoreCase("write_throughput"))
    {
      nlsStr = rb.getString("WRITE_THROUGHPUT");
    }
    else if (metricColumn.equalsIgnoreCase("io_ps"))
    {
      nlsStr = rb.getString("IO_UOM");
    }
    else if (metricColumn.equalsIgnoreCase("reads_ps"))
    {
      nlsStr = rb.getString("READS_PS");
    }
    else if (metricColumn.equalsIgnoreCase("writes_ps"))
    {
      nlsStr = rb.getString("WRITES_PS");
    }
    else if (metricColumn.equalsIgnoreCase("io_size"))
    {
      nlsStr = rb.getString("IO_SIZE");
    }
    else if (metricColumn.equalsIgnoreCase("read_size"))
    {
      nlsStr = rb.getString("READ_SIZE");
    }
    else if (metricColumn.equalsIgnoreCase("write_size"))
    {
      nlsStr = rb.getString("WRITE_SIZE");
    }

    return nlsStr;
  }

  /**
   * Sized to the vector, so toArray fills and returns this same array.
   */
  protected String[] toStringArray(Vector<String> vec)
  {
    return vec.toArray(new String[vec.size()]);
  }

  /**
   * Each of these lists is inserted verbatim into the IN clause, which is why they are already
   * quoted and not escaped.
   */
  @Override
  protected String getResponseMetricColumn()
  {
    return "'io_response_time', 'read_response_time', 'write_response_time'";
  }

  @Override
  protected String getIOThroughputMetricColumn()
  {
    return "'io_throughput', 'read_throughput', 'write_throughput'";
  }

  @Override
  protected String getIOPSMetricColumn()
  {
    return "'io_ps', 'reads_ps', 'writes_ps'";
  }

  protected String getIOSizeMetricColumn()
  {
    return "'io_size', 'read_size', 'write_size'";
  }

  @Override
  public SimpleChartDataSource getResponseTimeChartData()
  {
    // Each stored row is already a three-element array, so the inner arrays allocated here are
    // replaced; row order is the order the query returned.
    Object[][] dataRows = new Object[m_chartData1.size()][3];
    for (int n=0; n < m_chartData1.size(); n++)
    {
      dataRows[n] = (Object[]) m_chartData1.get(n);
    }
    return (new SimpleChartDataSource(dataRows));
  }

  @Override
  public SimpleChartDataSource getThroughputChartData()
  {
    // Same copy as the response time chart, over the throughput rows.
    Object[][] dataRows = new Object[m_chartData2.size()][3];
    for (int n=0; n < m_chartData2.size(); n++)
    {
      dataRows[n] = (Object[]) m_chartData2.get(n);
    }
    return (new SimpleChartDataSource(dataRows));
  }

  @Override
  public SimpleChartDataSource getIOPerSecondChartData()
  {
    // Same copy over the I/O per second rows.
    Object[][] dataRows = new Object[m_chartData3.size()][3];
    for (int n=0; n < m_chartData3.size(); n++)
    {
      dataRows[n] = (Object[]) m_chartData3.get(n);
    }
    return (new SimpleChartDataSource(dataRows));
  }

  @Override
  public SimpleChartDataSource getIOSizeChartData()
  {
    // Same copy over the I/O size rows.
    Object[][] dataRows = new Object[m_chartData4.size()][3];
    for (int n=0; n < m_chartData4.size(); n++)
    {
      dataRows[n] = (Object[]) m_chartData4.get(n);
    }
    return (new SimpleChartDataSource(dataRows));
  }


}
