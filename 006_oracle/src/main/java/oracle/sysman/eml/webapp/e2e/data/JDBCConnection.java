/*
 * Specialises the J2EE tree node for a JDBC connection, adding an accumulated connection time, a
 * new-connection flag and the schema and datasource used. Only statement-creation sensors raise
 * its hit count. A static helper picks a connection out of a component's children.
 */
package oracle.sysman.eml.webapp.e2e.data;

import java.util.ArrayList;

import org.apache.log4j.Category;

/*
 * This class is used to store JDBC Connection info.
 * It inherits from J2EEComponent items
 *
 */

public class JDBCConnection extends J2EEComponent {
  private static final Category m_log = Category.getInstance("console.csm.target");

  public static final String CREATE_STATEMENT            = "CreateStatement";
  public static final String CREATE_NEW_STATEMENT        = "CreateNewStatement";
  /**
   * Starts at 0 rather than -1. setConnectionTime replaces the value and addConnectionTime adds
   * onto it.
   */
  private long connectionTime  = 0;
  private boolean isNewConn = false;

  // connection meta data
  private String  schema;
  private String  dataSource;

  public JDBCConnection(String inType, String inName, String inSensor, long inTime) throws Exception {
    super( inType, inName, inSensor, inTime);
  }

  public boolean isCountableSensor() {
    // The check ignores case, so "createstatement" counts. Any other sensor leaves the count
    // unchanged when resetStartTime runs.
    if( getSensor().equalsIgnoreCase( CREATE_STATEMENT) ||
        getSensor().equalsIgnoreCase( CREATE_NEW_STATEMENT)) {
      return true;
    }
    return false;
  }

  public void setConnectionTime( long inTime) {
    connectionTime   = inTime;
  }

  public void addConnectionTime( long inTime) {
    connectionTime += inTime;
  }

  public long getConnectionTime() {
    return connectionTime;
  }

  public void setIsNewConnection( boolean isNewFlag) {
    isNewConn = isNewFlag;
  }

  public boolean getIsNewConnection() {
    return isNewConn;
  }

  public static JDBCConnection getChildJDBCConnItem( J2EEComponent j2eeComp) {
    JDBCConnection jdbcConn = null;
    if( j2eeComp == null) {
      return jdbcConn;
    }

    ArrayList childList = j2eeComp.getChildNodeList();
    if (childList == null) {
      return null;
     }

    // The loop does not stop at a match, so with several connection children the last one is
    // returned; when none match, the result is null. The cast assumes any child classified as a
    // connection was built as a JDBCConnection.
    for( int i =0; i < childList.size(); i++) {
      J2EEComponent childNode = (J2EEComponent)childList.get( i);
      String typeStr = childNode.getTypeString();
      if ( getType( typeStr) == JDBC_CONNECTION_TYPE) {
        jdbcConn = (JDBCConnection)childNode;
      }
    }

    return jdbcConn;
  }

  public String getDataSource() {
    return dataSource;
  }

  public void setDataSource( String inDs) {
    dataSource = inDs;
  }

  public String getConnSchema() {
    return schema;
  }

  public void setConnSchema( String user) {
    schema  = user;
  }

  public void dump( Category log, int level) {
    if( log == null) {
      log = m_log;
    }

    if( log.isDebugEnabled()) {
      String levelStr = getLevelPrefixStr( level);

      // The connection fields are logged before the inherited J2EE fields.
      log.debug( levelStr +  "Connection Time = " + connectionTime);
      log.debug( levelStr +  "Is New Connection = " + isNewConn);
      log.debug( levelStr +  "Schema = " + schema);
      log.debug( levelStr +  "Datasource = " + dataSource);

      super.dump( log, level);
    }
  }
} // End JDBCConnection Class
