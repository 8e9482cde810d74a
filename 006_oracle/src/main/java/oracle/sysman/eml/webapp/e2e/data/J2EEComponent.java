/*
 * Models one node of a trace tree made of J2EE calls, identified by a type string and a name, with
 * a sensor label and a hit count. getType classifies type strings by prefix into servlet/JSP, EJB,
 * three JDBC kinds or other. That class decides how a child's time rolls up in computeFromChild.
 * JDBC children add their own and JDBC time to the JDBC total. EJB children add their own and EJB
 * time to the EJB total, plus their JDBC time to the JDBC total. Totals use -1 for "not yet set"
 * and read as 0 through the getters.
 */
package oracle.sysman.eml.webapp.e2e.data;

import java.util.ArrayList;

import org.apache.log4j.Category;

/*
 * This class is used to store J2EE Component info.
 * Each node of the heirarchy is represented by this item
 *
 */

public class J2EEComponent extends TraceTreeNode {
  private static final Category m_log = Category.getInstance("console.csm.target");

  /**
   * The OC4J_ and JDBC_ values are matched by getType as prefixes of the upper-cased type string.
   */
  public static final String REQUEST_BEGIN               = "RequestBegin";
  public static final String OC4J_SERVLET                = "OC4J_SERVLET";
  public static final String OC4J_JSP                    = "OC4J_JSP";
  public static final String OC4J_EJB                    = "OC4J_EJB";

  public static final String JDBC_STATEMENT              = "JDBC_STATEMENT";
  public static final String JDBC_CONNECTION             = "JDBC_CONNECTION";
  public static final String JDBC_CONNECTION_SOURCE      = "JDBC_CONNECTIONSOURCE";
  public static final String JDBC_DATA_SOURCE            = "JDBC_DATASOURCE";
  public static final String JDBC_DRIVER                 = "JDBC_DRIVER";

  public static final String CREATE_CONN_SENSOR          = "ConnectionCreate";
  
  public static final String EJB_WRAPPER_SENSOR         = "wrapper";
  public static final String EJB_CLIENT_SENSOR          = "client";  
  
  /**
   * These are the codes returned by getType; a null type string gives -1 instead.
   */
  public static final int SERVLETJSP_TYPE                 = 1;
  public static final int EJB_TYPE                        = 2;
  public static final int JDBC_CONN_DATASOURCE_TYPE       = 3;
  public static final int JDBC_CONNECTION_TYPE            = 4;
  public static final int JDBC_STATEMENT_TYPE             = 5;
  public static final int OTHER                           = 6;

  public static final int COMPUTE_JDBC_EJB  = 1;

  /**
   * -1 marks that no child has contributed yet, and the getters report it as 0;
   * resetChildDependentData puts both totals back to -1.
   */
  private long totalJDBCTime = -1;
  private long totalEJBTime  = -1;

  private String type   = null;
  private String name   = null;
  private String sensor = null;

  /**
   * Each constructor raises this to 1, and resetStartTime or updateCount add further hits.
   */
  private int count = 0;

  public J2EEComponent(String inType, String inName, String inSensor, long inTime) throws Exception {
    super( inTime);

    if( inType == null || inName == null) {
      throw new Exception( "Invalid Arguments ( type, noun) " + inType + ", " + inName);
    }

    type = inType;
    name = inName;
    sensor = inSensor;
    count++;
  }

  public J2EEComponent(String url, long inTime, boolean requestBegin) throws Exception {
    super( inTime);

    if( url == null) {
      throw new Exception( "Invalid Arguments for RequestBegin J2EEComponent( url) " + url);
    }

    // With requestBegin set, the URL becomes the name and both type and sensor are RequestBegin.
    if( requestBegin) {
      type = REQUEST_BEGIN;
      name = url;
      sensor = REQUEST_BEGIN;
    }
    count++;
  }

  public String getName() {
    return name;
  }

  public String getTypeString() {
    return type;
  }

  public String getSensor() {
    return sensor;
  }

  public void setSensor( String inSensor) {
    // A null sensor is ignored, so the previous label stays.
    if( inSensor != null) {
      sensor = inSensor;
    }
  }

  /**
   * Reopens a node that is seen again. It relabels the sensor, counts the hit only when
   * isCountableSensor allows it, then moves the start time and marks the node open.
   */
  public void resetStartTime( String sensor, long inTime) {
    setSensor( sensor);
    if( isCountableSensor()) {
      count++;
    }
    setStartTime( inTime);
    setIsOpen( true);
  }

  public boolean isCountableSensor() {
    // Here every sensor counts; JDBCConnection narrows this to statement-creation sensors.
    return true;
  }

  public void updateCount() {
    count++;
  }

  public int getCount() {
    return count;
  }
  public String getNodeDump() {
   return "Type, Noun, Sensor : " + type + ", " + name + ", " + sensor ;
  }

  /**
   * Get a child J2EE component given the type and the nodeName (noun)
   * @param inType J2EE component type
   * @param inNoun J2EE component name
   * @return child J2EE component
   */
  public J2EEComponent getChildNode( String inType, String inNoun) {
    // Matches children by exact, case-sensitive type and name and returns the first hit. It
    // returns null when either argument or the child list is null.
    if( inType == null || inNoun == null) {
      return null;
    }
    J2EEComponent comp = null;
    ArrayList childList = getChildNodeList();
    if( childList == null) {
      return null;
    }
    for( int i =0; i < childList.size(); i++) {
      comp = (J2EEComponent)childList.get( i);
      if( comp.getTypeString().equals( inType) && comp.getName().equals( inNoun)) {
        return comp;
      }
    }

    return null;
  }

  public long getTotalJDBCTime() {
    if( totalJDBCTime == -1) {
      return 0;
    }
    else {
      return totalJDBCTime;
    }
  }

  public long getTotalEJBTime() {
    if( totalEJBTime == -1) {
     return 0;
    }
    else {
      return totalEJBTime;
    }
  }

  /**
   * Rolls one child's time into this node; the cast means every child must be a J2EEComponent. For
   * example, a JDBC statement child with 20 own time and 5 JDBC time raises the JDBC total by 25.
   * An EJB child with 30 own, 10 EJB and 5 JDBC time raises the EJB total by 40 and the JDBC total
   * by 5. Servlet, JSP and other children add nothing.
   */
  protected void computeFromChild( TraceTreeNode node) {
    if( node == null) {
      return;
    }
    
    J2EEComponent jeeComp = ( J2EEComponent)node;
    int typeInt = getType( jeeComp.getTypeString());

    if( typeInt == JDBC_STATEMENT_TYPE || 
        typeInt == JDBC_CONNECTION_TYPE ||
         typeInt == JDBC_CONN_DATASOURCE_TYPE) {

      // JDBC items: add their own time and their JDBC time
      if( totalJDBCTime == -1) {
        // The first contribution replaces the -1 marker instead of adding to it, so -1 never
        // enters the sum.
        totalJDBCTime =  jeeComp.getPureNodeTime() + jeeComp.getTotalJDBCTime();
      }
      else {
        totalJDBCTime +=  jeeComp.getPureNodeTime() + jeeComp.getTotalJDBCTime();
      }
    }
    else if( typeInt == EJB_TYPE) {
      if( totalEJBTime == -1) {
        totalEJBTime =  jeeComp.getPureNodeTime() + jeeComp.getTotalEJBTime();
      }
      else {
        totalEJBTime +=  jeeComp.getPureNodeTime() + jeeComp.getTotalEJBTime();
      }

      if( totalJDBCTime == -1) {
        totalJDBCTime = jeeComp.getTotalJDBCTime();
      }
      else {
        totalJDBCTime +=  jeeComp.getTotalJDBCTime();
      }
    }
  }

   protected void resetChildDependentData() {
    totalEJBTime   = -1;
    totalJDBCTime  = -1;
  }

  /**
   * Equality here uses only type and name; sensor, count and times are ignored.
   */
  public boolean isEquals( J2EEComponent comp) {
    if( comp == null) {
      return false;
    }
    if( type.equals( comp.getTypeString()) && name.equals( comp.getName())) {
      return true;
    }
    return false;
  }

  public boolean isEquals( String inName, String inType) {
    if( inName == null || inType == null) {
      return false;
    }

    if( type.equals( inType) && name.equals( inName)) {
      return true;
    }
    return false;
  }

  public static int getType( String typeStr) {
    if( typeStr == null) {
      return -1;
    }

    // Each test upper-cases the type and checks a prefix, so "oc4j_servlet_x" still counts as
    // servlet/JSP.
    if( typeStr.toUpperCase().startsWith( OC4J_SERVLET) || typeStr.toUpperCase().startsWith( OC4J_JSP)) {
      return SERVLETJSP_TYPE;
    }
    else if( typeStr.toUpperCase().startsWith( OC4J_EJB)) {
      return EJB_TYPE;
    }
    else if( typeStr.toUpperCase().startsWith( JDBC_CONNECTION_SOURCE) || typeStr.toUpperCase().startsWith(JDBC_DATA_SOURCE) || typeStr.toUpperCase().startsWith(JDBC_DRIVER)) {
      return JDBC_CONN_DATASOURCE_TYPE;
    }
    else if( typeStr.toUpperCase().startsWith( JDBC_CONNECTION)) {
      return JDBC_CONNECTION_TYPE;
    }
    else if( typeStr.toUpperCase().startsWith( JDBC_STATEMENT)) {
      return JDBC_STATEMENT_TYPE;
    }
    else {
      return OTHER;
    }
  }

  public static boolean  isJSPServlet( String inTypeStr, String inName) {
    if( inTypeStr == null || inName == null) {
      return false;
    }

    // The type must equal OC4J_SERVLET exactly, ignoring case. The name only needs to end with
    // /servlets/jsp after trimming, as " /app/servlets/jsp " does.
    if( inTypeStr.toUpperCase().equals( OC4J_SERVLET) && inName.trim().toUpperCase().endsWith( "/SERVLETS/JSP")) {
      return true;
    }

    return false;
  }

  public void dump( Category log, int level) {
    if( log == null) {
      log = m_log;
    }

    // This node's fields are logged at the depth prefix before the inherited dump runs, and only
    // when debug is enabled.
    if( log.isDebugEnabled()) {
      String levelStr = getLevelPrefixStr( level);
      log.debug( levelStr +  "Type = " + type);
      log.debug( levelStr + "Name = " + name);
      log.debug( levelStr + "Sensor = " + sensor);
      log.debug( levelStr + "Count = " + count);
      log.debug( levelStr + "Total JDBC Time = " + totalJDBCTime);
      log.debug( levelStr + "Total EJB Time = " + totalEJBTime);

      super.dump( log, level);
    }
  }
} // End J2EE Component Class
