package oracle.wlm.dbwlm.gimr;

import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Struct;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.pool.OracleDataSource;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.dbruntime.DBRuntimeProperties;
import oracle.wlm.dbwlm.dbruntime.NotOpenException;
import oracle.wlm.gimr.ConnectStringProvider;
import oracle.wlm.rulefacts.DataCollectionError;
import oracle.wlm.security.PasswordFetcher;
import oracle.wlm.security.ProviderReturn;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SystemHistory;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.servercommon.util.TestHookLocation;
import oracle.wlm.util.TimeSource;

/**
 * Class to manage a database connection to Management database (GIMR).
 */
public abstract class GIMRConnection {
  /**
   * Base login timeout in ms, multiplied by the WLM multiplier before use. For example, a multiplier
   * of 3 gives 12000 ms, logged as ms and passed to setLoginTimeout as 12 seconds.
   */
  private static final int CONN_TIMEOUT = 4000;

  protected static final int QUERY_TIMEOUT = 4;

  /**
   * Repeats of the same SQL error code are logged on the 1st occurrence and then on the 100th,
   * 200th and so on, because the counter wraps to 0 at this value.
   */
  private static final int EXCEPTION_LOG_RATE = 100;

  /**
   * The data source always logs in as this fixed user; only the URL and the password vary.
   */
  private static final String QOS_USER = "QOS";

  private final PasswordFetcher m_passwordFetcher;

  private final ConnectStringProvider m_gimrConnStringFetcher;

  protected final PhysDomain m_GIMRPhysd;

  protected final WLMLogger m_DBWLMLogger;

  private final TimeSource m_timeSource;

  private final TestHookDispatcher m_testHookDispatcher;

  // Database connection.
  protected Connection m_SQLConnection;

  protected GIMRCapabilityFetcher m_GIMRCapFetcher;

  // This flag is set to true when the system determines the GMIR indeed
  // is configured, if result of m_gimrConnStringFetcher.getGIMRConnectString()
  // is an empty String, then the flag is set to false.
  protected boolean m_GIMRConfigured = false;

  // Flag is set during termination; after this state is reached, the GIMR
  // connection cannot be reestablished.
  private boolean m_GIMRConnIsTerminated = false;

  /**
   * The last exception treated as new; later SQLExceptions are compared with it by error code
   * only.
   */
  private Exception m_GIMRException;

  private int m_GIMRExcepCnt = 0;

  private static final String QUERY_DB_CAPABILITY =
    "begin ? := dbms_qos.get_capabilities(?); end;";

  private static final String SET_DETAILED_SQL_TRACING =
    "alter session set events '10046 trace name context forever, level 12'";

  /**
   * Passed to the password fetcher as the database identifier for the GIMR password.
   */
  public static String DBID = "-MGMTDB";

  /**
   *Constructor to initialize a GIMR connection.
   */
  public GIMRConnection(PasswordFetcher passwordFetcher,
                        ConnectStringProvider gimrConnStringFetcher,
                        GIMRCapabilityFetcher gimrCapFetcher,
                        PhysDomain gimrPhysd,
                        WLMLogger logger,
                        TimeSource timeSource,
                        TestHookDispatcher testHook) {

    // Only these three arguments are checked; the others are stored as given.
    if (passwordFetcher == null || logger == null ||
        gimrConnStringFetcher == null) {
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }

    m_passwordFetcher = passwordFetcher;
    m_DBWLMLogger = logger;
    m_gimrConnStringFetcher = gimrConnStringFetcher;
    m_GIMRCapFetcher = gimrCapFetcher;
    m_GIMRPhysd = gimrPhysd;
    m_timeSource = timeSource;
    m_testHookDispatcher = testHook;
  }

  /**
   * This method returns the cluster on which this GIMR connection is
   * established.
   * @return The cluster of the GIMR.
   */
  public PhysDomain getGIMRPhysdID() {
    return m_GIMRPhysd;
  }

  /**
   * Set the SQL tracing.
   * @throws SQLException
   */
  private void setDetailedSQLTracing() throws SQLException {
    // Precondition: a connection must be open and not terminated; otherwise an unchecked internal
    // error is thrown.
    if (!hasActiveSQLConnection()) {
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }

    OraclePreparedStatement pSetTraceStmt = null;

    try {
      pSetTraceStmt =
          (OraclePreparedStatement)m_SQLConnection.prepareCall(
              SET_DETAILED_SQL_TRACING);
      // Auto-commit is turned off on the shared connection here too, so later work on it still
      // needs an explicit commit or rollback.
      m_SQLConnection.setAutoCommit(false);
      pSetTraceStmt.execute();
    } finally {
      close(pSetTraceStmt);
    }
  }

  /**
  * Call the dbms_qos.get_capabilities function to
  * get the database capabilities in the GIMR.
  *
  * @return returns the database capabilities.
  * @throws SQLException
  */
  GIMRCapability queryGIMRCapability(CycleId cycleId)
    throws SQLException {
    CallableStatement csGIMRCap = null;
    Map<String, String> gimrCapMap = new HashMap<>();

    if (!hasActiveSQLConnection()) {
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }

    try {
      csGIMRCap = m_SQLConnection.prepareCall(QUERY_DB_CAPABILITY);
      // Out parameter 1 is an array of structs whose first two attributes are read as a name/value
      // string pair. Out parameter 2 is registered but never read.
      csGIMRCap.registerOutParameter(1, Types.ARRAY, "QOS_CAPABILITY_ARRAY");
      csGIMRCap.registerOutParameter(2, Types.INTEGER);
      csGIMRCap.executeUpdate();
      Array array = ((OracleCallableStatement)csGIMRCap).getARRAY(1);
      Object[] arrayElements = (Object[]) array.getArray();
      for(Object arrayElement : arrayElements)
      {
          Struct s  = (Struct)arrayElement;
          Object[] o = s.getAttributes();
          // On a duplicate name the later element wins; an empty array yields an empty capability
          // map.
          gimrCapMap.put((String)o[0], (String)o[1]);
      }
      m_DBWLMLogger.log(WLMLogLevel.FINER,
                        "Queried the GIMR capability data " + gimrCapMap);
    } finally {
        close(csGIMRCap);
    }

    return new GIMRCapability(cycleId, gimrCapMap);
  }

 /**
  *
  * @return true if the database connection is active, false otherwise.
  */
  public boolean hasActiveSQLConnection() {
    // This checks only the held reference and the termination flag, not whether the server side is
    // still open; ensureOpenConnection handles the closed case.
    return (m_SQLConnection != null) && !m_GIMRConnIsTerminated;
  }

  protected abstract SystemHistory executeGIMRCycle(GIMROperations operations, CycleId cycleId);

  /**
   * Method established database conneciton to the GIMR.
   *
   * @return DataCollectionError
   * @throws SQLException
   * @throws NotOpenException
   */
  protected DataCollectionError ensureOpenConnection(CycleId cycleId)
      throws SQLException, NotOpenException {
    return ensureOpenConnection(cycleId, false);
  }
  /**
   * Method established database conneciton to the GIMR.
   * If setDetailedTrace is true, set SET_DETAILED_SQL_TRACING in the
   * GIMR.
   *
   * @param cycleId Data collection cycle id.
   * @param setDetailedTrace detailed SQL tracing is turned on if it's true.
   * @return DataCollectionError
   * @throws SQLException
   * @throws NotOpenException
   */
  protected DataCollectionError ensureOpenConnection(CycleId cycleId,
                                                   boolean setDetailedTrace)
    throws SQLException, NotOpenException {
    // Termination is permanent; no call reopens a terminated connection.
    if (m_GIMRConnIsTerminated) {
      throw new NotOpenException();
    }

    // A closed connection is dropped here so the block below reconnects.
    if ((m_SQLConnection != null) && m_SQLConnection.isClosed()) {
      m_SQLConnection = null;
    }

    // When the GIMR is not known to be configured, the connect string is fetched again on every
    // call.
    if (!m_GIMRConfigured || (m_SQLConnection == null)) {
      // Get the connect string to the GIMR.
      m_DBWLMLogger.log(WLMLogLevel.FINE, "Trying to get GIMR connect string");

      m_testHookDispatcher.invoke(
          TestHookLocation.GIMREnsureOpenConn, this);


      ProviderReturn providerReturn =
        m_gimrConnStringFetcher.getGIMRConnectString(cycleId, m_GIMRPhysd);

      // Provider errors are returned, not thrown; the connection stays null, so the next call
      // retries.
      if (providerReturn.isErrorReturn()) {
        m_GIMRConfigured = true;
        return providerReturn.getError();
      }

      String fetchedConnStr = providerReturn.getConnectString();
      // An empty connect string means no GIMR. The method returns null without a connection and
      // leaves the flag false.
      if (!fetchedConnStr.isEmpty()) {
        m_GIMRConfigured = true;
        String SQLConnectionURL = fetchedConnStr;

        // Get GIMR password and establish database connection the GIMR.
        m_DBWLMLogger.log(WLMLogLevel.FINE, "Trying to get GIMR password");
        providerReturn = m_passwordFetcher.getPassword(cycleId, m_GIMRPhysd, DBID);
        if (providerReturn.isErrorReturn()) {
          m_GIMRConfigured = true;
          return providerReturn.getError();
        }
        byte[] password = providerReturn.getPassword();

        m_DBWLMLogger.log(WLMLogLevel.FINE,
                          "Trying to connect to GIMR: " + SQLConnectionURL);

        OracleDataSource ods = new OracleDataSource();
        ods.setUser(QOS_USER);
        // The password bytes are decoded with the platform default charset.
        ods.setPassword(new String(password));
        ods.setURL(SQLConnectionURL);

        // Login timeout scaled by the WLM multiplier.
        int connTimeout = CONN_TIMEOUT * DBRuntimeProperties.getWlmMultiplier();
        m_DBWLMLogger.log(WLMLogLevel.CONFIG,
                "GIMR (Management database) using connection timeout of " +
                connTimeout + " ms.");
        ods.setLoginTimeout(connTimeout / 1000);

        m_SQLConnection = ods.getConnection();

        if (m_SQLConnection.getWarnings() != null) {
          m_DBWLMLogger.log(WLMLogLevel.WARNING, m_SQLConnection.getWarnings().getLocalizedMessage());

          // Only a warning with this error code is cleared after logging; any other warning stays
          // on the connection.
          if( 28002 == m_SQLConnection.getWarnings().getErrorCode() ) {
            m_SQLConnection.clearWarnings();
          }
        }
        // All work on this connection must commit or roll back explicitly; handleGIMRException
        // relies on rollback to discard a failed cycle.
        m_SQLConnection.setAutoCommit(false);
        m_DBWLMLogger.log(WLMLogLevel.FINE,
                          "Connected to GIMR (management database) : " +
                          SQLConnectionURL);
        if (setDetailedTrace) {
          setDetailedSQLTracing();
          m_DBWLMLogger.log(
              WLMLogLevel.FINEST,"set detailed SQL trace in the GIMR");
        }
      } else {
          m_GIMRConfigured = false;
      }
    }
    // Null means either connected or no GIMR configured; callers tell these apart with
    // hasActiveSQLConnection().
    return null;
  }

  /**
   * Handle the error that can occurs in GIMR cycle.
   * @param e exception that caused by the GIMR cycle;
   * @param cycleId data collection cycle Id
   * @return list of error.
   */
  protected List<DataCollectionError> handleGIMRException(Exception e,
                                                      CycleId cycleId) {
    List<DataCollectionError> errList = new ArrayList<>();

    // Roll back; close the connection if the rollback fails.

    logException(e);
    // If the rollback fails, the connection is closed and dropped so the next ensureOpenConnection
    // builds a fresh one.
    if (m_SQLConnection != null) {
      try {
        m_SQLConnection.rollback();
      } catch (SQLException newSQLException) {
        logException(newSQLException);
        close(m_SQLConnection);
        m_SQLConnection = null;
      }
    }

    // This is true for SQLException and any subclass of it.
    if (new SQLException().getClass().isAssignableFrom(e.getClass())) {
      m_DBWLMLogger.log(WLMLogLevel.FINEST,
                        "handleGIMRException() processing SQLException, " +
                        "error code is " +((SQLException)e).getErrorCode());

      m_testHookDispatcher.invoke(
          TestHookLocation.GIMRSQLExcep,this);

      // The GIMR is configured, otherwise no SQL exception
       m_GIMRConfigured = true;
       errList.add(new GimrAdapter(m_testHookDispatcher, m_DBWLMLogger).getErrorReturn(cycleId, m_GIMRPhysd, (SQLException)e));
    } else if (e instanceof NotOpenException) {
      m_DBWLMLogger.log(WLMLogLevel.FINEST,
                        "caught NotOpenException in handleGIMRException()");

    } else {
      // If it's not SQLException, later we want to know what are the other
      // catchers.
      throw new WLMUncheckedInternalErrorException("Wlmf-3016", e);
    }
    return errList;
  }

  /**
   * Close down this statement.
   */
  protected void close(Statement s) {
    try {
      if (s != null) {
        s.close();
      }
    } catch (SQLException sqle) {
      m_DBWLMLogger.log(WLMLogLevel.FINE, sqle.getMessage(),
                        sqle);
    }
  }

  /**
   * Close this connection.
   *
   */
  private void close(Connection conn) {
    try {
      if (conn != null) {
        conn.close();
      }
    } catch (SQLException sqle) {
      m_DBWLMLogger.log(WLMLogLevel.FINE, sqle.getMessage(),
                        sqle);
    }
  }

  /**
   * This terminate the GIMR connection object.
   */
  public synchronized void terminateConnection() {

    if (m_GIMRConnIsTerminated) {
      // Already closed.
      return;
    }

    try {
      if (m_SQLConnection != null) {
        m_SQLConnection.close();
      }

    } catch (SQLException sqle) {
        logException(sqle);
    } finally {
      // Runs even if close fails, so a failed close still ends the connection for good.
      m_SQLConnection = null;
      m_GIMRConnIsTerminated = true;
    }

    m_DBWLMLogger.log(WLMLogLevel.FINE,
                      "Connection to GIMR (management database)  is closed");
  }

  /**
   * Log the database exception. This method logs the database exception in
   * concise log format here instead of relying on the exception printstack.
   *
   * @param cause throwable of corresponding error
   */
  private void logException(Exception cause) {
    // Output is rate-limited by logThisOccurence, and only the first chained SQLException is
    // included.
    StringBuilder logMesg = new StringBuilder();

    if (logThisOccurence(cause)) {
      logMesg.append("There is an error while accessing the management database for cluster " + m_GIMRPhysd.getId());
      if (cause instanceof SQLException) {
        SQLException sqle = (SQLException)cause;
        logMesg.append("\n" + "getMessage returns: " +
                       sqle.getMessage() +"\n" + "getErrorCode returns: " +
                       sqle.getErrorCode() + "\n" + "getSQLState returns: " +
                       sqle.getSQLState());

        if (sqle.getNextException() != null) {
          SQLException nsqle = sqle.getNextException();
          logMesg.append("\n" + "It has a chained SQLException [\n" + "getMessage returns: " + nsqle.getMessage() + "\n" +
                         "getErrorCode returns: " + nsqle.getErrorCode() + "\n" +
                         "getSQLState returns: " + nsqle.getSQLState() + " ]");
        }
      }
      m_DBWLMLogger.log(WLMLogLevel.WARNING, logMesg.toString(), cause);
    }
  }

  /**
   * Check and see if the current instance of exception is similar to the
   * previous instance of the exception(s). The current exception instance might
   * belong to a fresh SQLException. If the SQLException error codes are
   * the same then we do compress logs.
   * When the esceptions are same, we log the trace only for the first occurence
   * and every 100th repeated occurence. When there is no match , it is
   * considered a fresh eception and is logged.
   *
   * @param excep exception instance
   * @return true if needs to be logged, false otherwise
   */
  private boolean logThisOccurence(Exception excep) {
    boolean sameExcep = false;

    // Non-SQL exceptions never match, so each is logged and resets the repeat count.
    if ((excep instanceof SQLException) &&
        (m_GIMRException instanceof SQLException)) {
      int instError = ((SQLException)m_GIMRException).getErrorCode();
      int causeError = ((SQLException)excep).getErrorCode();

      sameExcep = instError == causeError;
    }
    if (sameExcep) {
      m_GIMRExcepCnt = (m_GIMRExcepCnt + 1) % EXCEPTION_LOG_RATE;
      return m_GIMRExcepCnt == 0;
    } else {
      m_GIMRException = excep;
      m_GIMRExcepCnt = 1;
      return true;
    }
  }
 }
