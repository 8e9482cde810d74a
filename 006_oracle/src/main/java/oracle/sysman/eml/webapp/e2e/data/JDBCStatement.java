package oracle.sysman.eml.webapp.e2e.data;

import org.apache.log4j.Category;

/*
 * This class is used to store JDBC Statement info.
 * It inherits from J2EEComponent items; its name (noun) names the SQL text
 * of the trace (TraceResults.getSQLStmt)
 *
 */

public class JDBCStatement extends J2EEComponent {
  private static final Category m_log = Category.getInstance("console.csm.target");

  public static final String FETCH_SENSOR                = "Fetch";
  public static final String NEXT_SENSOR                 = "Next";

  private long sqlTime   = 0;
  private long fetchTime = 0;

  public JDBCStatement(String inType, String inName, String inSensor, long inTime) throws Exception {
    super( inType, inName, inSensor, inTime);
  }

  /**
   * Only executions count: reopening the statement to fetch rows (Fetch, Next) does not.
   */
  public boolean isCountableSensor() {
    return !isFetchSensor( getSensor());
  }

  private static boolean isFetchSensor( String sensor) {
    return sensor != null && ( sensor.toUpperCase().startsWith( FETCH_SENSOR.toUpperCase()) ||
                               sensor.toUpperCase().startsWith( NEXT_SENSOR.toUpperCase()));
  }

  /**
   * The time the statement was open adds to its fetch time when the sensor it was opened under
   * fetches rows (Fetch, Next), else to its SQL (execute) time.
   */
  public void closeNode( long endTime) {
    if( getIsOpen()) {
      long time = Math.max( 0, endTime - getStartTime());
      if( isFetchSensor( getSensor())) {
        fetchTime += time;
      }
      else {
        sqlTime += time;
      }
    }
    super.closeNode( endTime);
  }

  public long getTotalSQLTime() {
    return sqlTime;
  }

  public long getTotalFetchTime() {
    return fetchTime;
  }

  /**
   * The connection the statement was made on: its parent node, when that is a JDBC connection.
   */
  private JDBCConnection getConnection() {
    if( getParent() instanceof JDBCConnection) {
      return (JDBCConnection)getParent();
    }
    return null;
  }

  public String getConnDataSource() {
    JDBCConnection conn = getConnection();
    return conn == null ? null : conn.getDataSource();
  }

  public String getConnSchema() {
    JDBCConnection conn = getConnection();
    return conn == null ? null : conn.getConnSchema();
  }

  public void dump( Category log, int level) {
    if( log == null) {
      log = m_log;
    }

    if( log.isDebugEnabled()) {
      String levelStr = getLevelPrefixStr( level);
      log.debug( levelStr +  "SQL Time = " + sqlTime);
      log.debug( levelStr +  "Fetch Time = " + fetchTime);

      super.dump( log, level);
    }
  }
} // End JDBCStatement Class
