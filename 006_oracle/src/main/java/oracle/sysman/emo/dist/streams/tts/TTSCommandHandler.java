/*
 * Looks up what transportable tablespace setup needs from a source and a destination Oracle
 * database: target versions from the management repository, directory objects, data files,
 * tablespaces, queues and global names, plus checks of credentials and of queue links. One lazily
 * created instance serves all callers, and several methods hand their work to
 * StreamSetupCommandHandler, fetched on first use into a shared static field. Queries on a passed
 * EMConnection leave that connection open, while methods taking user, password and a
 * host/port/SID-or-service array open their own thin-driver connection through DriverManager and
 * close it. The collecting methods log SQLException at debug level and return what they gathered;
 * getDestGlobalName, validateQueueRelationship and isValidUser propagate it instead, the last two
 * wrapped in AdminObjectException.
 */
package oracle.sysman.emo.dist.streams.tts;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.dist.streams.DBDescriptor;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Holds no per-request state: the only fields are static (the single instance, the delegate and
 * the driver), so one instance can serve every request.
 */
public class TTSCommandHandler 
{
  private static final Category s_log = 
      Category.getInstance ("emo.streams");

  // ***************************************************************
  // ***** MEMBERS 
  // ***************************************************************
  private static TTSCommandHandler handler = null;
  /**
   * Filled by whichever delegating method first finds it null, not by the constructor, so each
   * delegating method repeats the null check before calling through it.
   */
  private static StreamSetupCommandHandler superHandle = null;
  // One driver instance: registering it again leaves DriverManager's list as it is.
  private static final OracleDriver s_oracleDriver = new OracleDriver ();


  /**
   * Private so that instances come only from getInstance.
   */
  private TTSCommandHandler ()                                 
  {

  }


  // ***************************************************************
  // ***** Public methods 
  // ***************************************************************
  public static synchronized TTSCommandHandler getInstance ()
  {
    // getInstance is synchronized, so concurrent first calls still create only one handler.
    if (handler == null)
    {
      TTSCommandHandler strHandle = new TTSCommandHandler ();
      handler = strHandle;
    }  

    return handler;
  }

  /**
   * Passes the caller's connection straight to the delegate, which does the lookup; any
   * SQLException reaches the caller.
   */
  public String getDBName (EMConnection conn) throws SQLException
  {
    if (superHandle == null)
      superHandle = StreamSetupCommandHandler.getInstance ();
    return superHandle.getDBName (conn);
  }

  public void 
  populateTargetVersions (PageInfo pageInfo, TTSBean bean)
  {
    OracleConnection conn = null;
    PreparedStatement pstmt = null;
    ResultSet rset = null;

    ServletContext ctx = pageInfo.getServletContext ();
    HttpServletRequest request = pageInfo.getServletRequest ();
    ConnectionService connSrvc = 
        (ConnectionService) ServiceUtil.getService (ctx, ConnectionService.class.getName ());
    
    try
    {
      conn = (OracleConnection) connSrvc.getConnection (request);      
      // Reads the DBVersion property of the targets whose name is bound to the placeholder,
      // matching GUIDs through RAWTOHEX in the subquery. If several rows match, the loop leaves
      // the last value in the bean; if none match, the bean's version is left as it was.
      pstmt = conn.prepareStatement(
        "select property_name \"propname\", property_value \"propvalue\" from mgmt_target_properties where property_name IN ('DBVersion') and target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_name=?)");
      pstmt.setString (1, bean.getSrcTargetName ());
      rset = pstmt.executeQuery ();
      while (rset.next ())
        bean.setSrcVersion (rset.getString (2));

      // The same statement is reused for the destination target: clearing the parameters and
      // rebinding placeholder 1 avoids preparing the query twice.
      pstmt.clearParameters ();
      pstmt.setString (1, bean.getDestTargetName ());
      rset = pstmt.executeQuery ();
      while (rset.next ())
        bean.setDestVersion (rset.getString (2));
    }
    catch (SQLException sqe)
    {
      if (s_log.isDebugEnabled ())
        s_log.debug ("SQLException getting target versions :: " +
            "populateTargetVersions() => " + sqe.toString ());
      // Returning here keeps whatever was already set, so a failure on the destination query
      // leaves the source version filled and the destination version unchanged.
      return;
    }
    finally
    {
      // Closes the connection borrowed from ConnectionService for this request, together with the
      // statement and result set.
      JDBCUtil.close (conn, pstmt, rset);
    }

  }

  /**
   * Passes the caller's targets Vector and dbName to the delegate unchanged; any filling of the
   * Vector happens there.
   */
  public void populateTargetDBs (PageInfo pageInfo, Vector targets,
                                 String dbName)
  {
    if (superHandle == null)
      superHandle = StreamSetupCommandHandler.getInstance ();
    superHandle.populateTargetDB (pageInfo, targets, dbName);
  }

  /**
   * Returns whatever the delegate builds for the source database; an AdminObjectException is
   * rethrown as it is.
   */
  public Vector populateSrcDirObj (EMConnection conn) 
    throws AdminObjectException
  {
    Vector data = null;

    if (superHandle == null)
      superHandle = StreamSetupCommandHandler.getInstance ();

    try
    {
      data = superHandle.populateSrcDirObj (conn);
    }
    catch (AdminObjectException ex)
    {
      throw ex;
    }

    return data;
  }

  /**
   * dest holds host, port and SID or service name in that order. The result holds one two-element
   * Vector per directory, name then path; on any SQLException the directories read so far are
   * returned, possibly none.
   */
  public Vector populateDestDirObj (String user, String pwd,
                                    String[] dest, TTSBean bean)
  {
    Vector data = new Vector ();
    Properties prop = new Properties ();
    Connection conn = null;
    Statement stmt = null;
    ResultSet rset = null;

    try
    {
      // For dest {"h", "1521", "orcl"} the service form gives jdbc:oracle:thin:@//h:1521/orcl and
      // the SID form gives jdbc:oracle:thin:@h:1521:orcl.
      String connStr = null;
      DriverManager.registerDriver (s_oracleDriver);

      // are we dealing with a service name or a SID?
      if (bean.isServiceNameUsed())
        connStr = "jdbc:oracle:thin:@//" + dest[0] + ":" + dest[1]
                            + "/" + dest[2];
      else        
        connStr = "jdbc:oracle:thin:@" + dest[0] + ":" + dest[1]
                            + ":" + dest[2];

      prop.put ("user", user);
      prop.put ("password", pwd);

      // The check ignores case, so "SYS" and "sys" both log in with the SYSDBA role through the
      // driver's internal_logon property.
      if (user.equalsIgnoreCase ("sys"))
        prop.put ("internal_logon", "sysdba");

      conn = DriverManager.getConnection (connStr, prop);
      stmt = conn.createStatement ();
      // all_directories lists only the directory objects this user can see, so a less privileged
      // account can return fewer rows.
      rset = stmt.executeQuery (
            "select directory_name, directory_path from sys.all_directories");
      while (rset.next ())
      {
        Vector contained = new Vector ();
        contained.addElement (rset.getString (1));
        contained.addElement (rset.getString (2));

        data.addElement (contained);
      }
    }
    catch (SQLException ex)
    {
      if (s_log.isDebugEnabled ())
        s_log.debug ("Error determining sys user on the destination database : " + ex.toString ());
    }
    finally
    {
      try
      {
        if (rset != null)
          rset.close ();
        if (stmt != null)
          stmt.close ();
        if (conn != null)
          conn.close ();
      }
      catch (SQLException ex)
      {
        if (s_log.isDebugEnabled ())
          s_log.debug ("Exception while closing connection");
      }
    }

    return data;
  }

  public String getDBLogMode (EMConnection conn) throws SQLException
  {
    String mode = null;

    if (superHandle == null)
      superHandle = StreamSetupCommandHandler.getInstance ();

    try
    {
      mode = superHandle.getDBLogMode (conn);
    }
    catch (SQLException ex)
    {
      throw ex;
    }

    return mode;
  }

  /**
   * Returns one String[2] per data file, tablespace name then file name, in the order of TS. An
   * empty TS gives an empty Vector, and a tablespace with no files adds nothing.
   */
  public Vector getDataFiles (EMConnection conn, Vector TS)
  {
    Vector data = new Vector ();
    PreparedStatement pstmt = null;
    ResultSet rset = null;

    try
    {
      pstmt = conn.prepareStatement ("select file_name from sys.dba_data_files where " +
                            "tablespace_name=? ");
      // The placeholder is rebound for each tablespace, so one prepared statement serves the whole
      // list.
      for (int i = 0; i < TS.size (); i++ )
      {
        String ts = (String) TS.elementAt (i);
        pstmt.setString (1, ts);
        rset = pstmt.executeQuery ();
        while (rset.next ())
        {
          String[] tblSpc = new String[2];
          tblSpc[0] = ts;
          tblSpc[1] = rset.getString (1);

          data.addElement (tblSpc);
        }
        // Each result set is closed before the next executeQuery on the same statement.
        rset.close ();
      }

      if (rset != null)
        rset.close ();
      if (pstmt != null)
        pstmt.close ();
    }
    catch (SQLException ex)
    {
      if (s_log.isDebugEnabled ())
        s_log.debug ("Exception getting data file info in src database : " + ex.toString ());
    }
    finally
    {
      // returning here also discards any pending exception once closing succeeds
      try
      {
        if (rset != null)
          rset.close ();
        if (pstmt != null)
          pstmt.close ();
        return data;
      }
      catch (SQLException sqe) {}
    }
   
    return data;
  }

  /**
   * Returns the names from TS that also exist on the destination, in TS order. For TS = [USERS,
   * APP] and a destination holding only USERS, the result is [USERS]. The URL is always built in
   * the colon-separated SID form, so dest[2] is used as a SID.
   */
  public Vector checkIfTSExists (String user, String pwd, String[] dest, Vector TS)
  {
    Vector data = new Vector ();
    Connection conn = null;
    PreparedStatement pstmt = null;
    ResultSet rset = null;

    try
    {
      DriverManager.registerDriver (s_oracleDriver);
      String connStr = "jdbc:oracle:thin:@" + dest[0] + ":" + dest[1] 
                            + ":" + dest[2];

      Properties prop = new Properties ();
      prop.put ("user", user);
      prop.put ("password", pwd);

      if (user.equalsIgnoreCase ("sys"))
        prop.put ("internal_logon", "sysdba");

      conn = DriverManager.getConnection (connStr, prop);

      // need to check all tablespaces from source database 
      // are also in the destination DB
      pstmt = conn.prepareStatement ("select tablespace_name from  " +
                    "sys.dba_tablespaces where tablespace_name=? ");

      for (int i = 0; i < TS.size (); i++ )
      {
        String ts = (String) TS.elementAt (i);
        pstmt.setString (1, ts);
        rset = pstmt.executeQuery ();

        // Any matching row counts as present; a name listed twice in TS is checked and added
        // twice.
        if (rset.next ())
          data.addElement (ts);

        rset.close ();
      }
      if (rset != null)
        rset.close ();
      if (pstmt != null)
        pstmt.close ();
    }
    catch (SQLException ex)
    {
      if (s_log.isDebugEnabled ())
        s_log.debug ("Exception checking tablespace in destination database : " + ex.toString ());
      // The destination could not be checked: every name is returned, as the caller does when it
      // cannot reach the destination.
      data = TS;
    }
    finally
    {
      // returning here also discards any pending exception once closing succeeds
      try
      {
        if (rset != null)
          rset.close ();
        if (pstmt != null)
          pstmt.close ();
        if (conn != null)
          conn.close ();
        return data;
      }
      catch (SQLException sqe) {}
    }

    return data;
  }

  /**
   * Returns one String[2] per queue on the destination, queue name then owner, limited to queues
   * whose queue table carries SYS.ANYDATA payloads. On failure the queues read so far are
   * returned.
   */
  public Vector
  populateQueues (String user, String pwd, String[] dest)
  {
    Connection conn = null;
    Statement stmt = null;
    ResultSet rset = null;
    Vector data = new Vector ();
    Properties prop = new Properties ();

    try
    {
      DriverManager.registerDriver (s_oracleDriver);
      String connStr = "jdbc:oracle:thin:@" + dest[0] + ":" + dest[1] 
                            + ":" + dest[2];

      prop.put ("user", user);
      prop.put ("password", pwd);

      if (user.equalsIgnoreCase ("sys"))
        prop.put ("internal_logon", "sysdba");
   
       conn = DriverManager.getConnection (connStr, prop);
       stmt = conn.createStatement ();
       rset = stmt.executeQuery ("select name, owner from sys.dba_queues" +
            " where queue_table IN (select queue_table from sys.dba_queue_tables" +
            " where object_type='SYS.ANYDATA')");
       while (rset.next ())
       {
         String[] qInfo = new String[2];
         qInfo[0] = rset.getString (1);
         qInfo[1] = rset.getString (2);

         data.addElement (qInfo);
       }

      // These objects are closed here and again in finally; under JDBC, closing an object that is
      // already closed has no effect.
      rset.close ();
      stmt.close ();
      conn.close ();
    }
    catch (SQLException ex)
    {
      if (s_log.isDebugEnabled ())
        s_log.debug ("Error determining sys user on the destination database : " + ex.toString ());
    }
    finally
    {
      try
      {
        if (rset != null)
          rset.close ();
        if (stmt != null)
          stmt.close ();
        if (conn != null)
          conn.close ();
      }
      catch (SQLException sqe) {}
    }
    
    return data;
  }

  /**
   * Same query as the other populateQueues, run on the caller's connection, which is left open;
   * only the statement and result set are closed.
   */
  public Vector populateQueues (EMConnection conn)
  {
    Statement stmt = null;
    ResultSet rset = null;
    Vector data = new Vector ();

    try
    {
      stmt = conn.createStatement ();
      rset = stmt.executeQuery (
            "select name, owner from sys.dba_queues" +
            " where queue_table IN (select queue_table from sys.dba_queue_tables" +
            " where object_type='SYS.ANYDATA')");
      while (rset.next ())
      {
        String[] queueInfo = new String[2];
        queueInfo[0] = rset.getString (1);
        queueInfo[1] = rset.getString (2);

        data.addElement (queueInfo);
      }

      rset.close ();
      stmt.close ();
    }
    catch (SQLException sqe)
    {
      if (s_log.isDebugEnabled ())
        s_log.debug ("SQLException getting tablespaces : " + sqe.toString ());
    }
    finally
    {
      try
      {
        if (rset != null)
          rset.close ();
        if (stmt != null)
          stmt.close ();
      }
      catch (SQLException ex) {}
    }

    return data;
  }

  /**
   * Lists the tablespaces that can be chosen, leaving out SYSTEM, SYSAUX and any temporary or undo
   * tablespace.
   */
  public void populateTablespaces (EMConnection conn, TTSBean bean)
  {
    Statement stmt = null;
    ResultSet rset = null;

    try
    {
      stmt = conn.createStatement ();
      rset = stmt.executeQuery ("select tablespace_name from sys.dba_tablespaces " +
                      "where tablespace_name != 'SYSAUX' AND tablespace_name != 'SYSTEM' AND " +
                      "contents != 'TEMPORARY' AND contents != 'UNDO' ");
      Vector data = new Vector ();
      while (rset.next ())
        data.addElement (rset.getString (1));

      rset.close ();
      stmt.close ();

      // The bean is updated only after the whole list is read, so a failure leaves its previous
      // list in place.
      bean.setAvailableTS (data);
    }
    catch (SQLException sqe)
    {
      if (s_log.isDebugEnabled ())
        s_log.debug ("SQLException getting tablespaces : " + sqe.toString () );
    }
    finally
    {
      try
      {
        if (rset != null)
          rset.close ();
        if (stmt != null)
          stmt.close ();
      }
      catch (SQLException ex) {}
    }

    return;
  }

  /**
   * The returned array is used elsewhere here as host, port and SID, in that order, for the target
   * named.
   */
  public String[] getTargetInfo (String name, String type, PageInfo pageInfo)
  {
    if (superHandle == null)
      superHandle = StreamSetupCommandHandler.getInstance ();
    return superHandle.getTargetInfo (name, type, pageInfo);
  }

  /**
   * Directory creation is done by the delegate; any failure is rethrown to the caller unchanged.
   */
  public void createDirectoryObject (EMConnection conn, 
                                     String dirName, String path)
    throws Exception
  {
    if (superHandle == null)
      superHandle = StreamSetupCommandHandler.getInstance ();

    try
    {
      superHandle.createDirectoryObject (conn, dirName, path);
    }
    catch (Exception ex)
    {
      throw ex;
    }
  }

  /**
   * dsc's service name is used as a service name when isService is true and as a SID otherwise. If
   * several rows come back the last one wins, and the result is null if there are none.
   * SQLException reaches the caller after finally has closed the resources.
   */
  public String getDestGlobalName (DBDescriptor dsc, String user, String pwd,
                                   boolean isService)
    throws SQLException
  {
    String globalName = null;
    Connection conn = null;
    Statement stmt = null;
    ResultSet rset = null;

    try
    {
      String srcConnStr = null;

      if (isService)
        srcConnStr = "jdbc:oracle:thin:@//" + dsc.getHostName () 
                          + ":" + dsc.getPort ()
                          + "/" + dsc.getServiceName ();
      else
        srcConnStr = "jdbc:oracle:thin:@" + dsc.getHostName () 
                          + ":" + dsc.getPort ()
                          + ":" + dsc.getServiceName ();

      String query = "select global_name from global_name";

      DriverManager.registerDriver (s_oracleDriver);

      Properties props = new Properties ();
      props.put ("user", user);
      props.put ("password", pwd);
      if (user.equalsIgnoreCase ("sys"))
        props.put ("internal_logon", "sysdba");

      conn = DriverManager.getConnection (srcConnStr, props);
      stmt = conn.createStatement ();
      rset = stmt.executeQuery (query);
      while (rset.next ())
        globalName = rset.getString (1);

      rset.close ();
      stmt.close ();
      conn.close ();
    }
    catch (SQLException ex)
    {
      throw ex;
    }
    finally
    {
      try
      {
        if (rset != null)
          rset.close ();
        if (stmt != null)
          stmt.close ();
        if (conn != null)
          conn.close ();
      }
      catch (SQLException ex)
      {
        if (s_log.isDebugEnabled ())
          s_log.debug ("Exception while closing JDBC connection");
      }
    }

    return globalName;
  }

  /**
   * Checks that a capture, a propagation and an apply are chained: the capture's queue must equal
   * the propagation's source queue, and the propagation's destination queue must equal the apply's
   * queue on the destination. Capture and propagation are read through srcConn, which stays open;
   * the apply is read through a new destination connection.
   */
  public boolean validateQueueRelationship (PageInfo pageInfo,
                                            EMConnection srcConn,
                                            TTSBean bean,
                                            String capture, String prop,
                                            String apply, boolean gridMode)
    throws AdminObjectException
  {
    boolean valid = false;
    Connection destConn = null;
    PreparedStatement pstmt = null;
    PreparedStatement pstmt1 = null;
    PreparedStatement pstmt2 = null;
    ResultSet rset = null;
    String capQueue = null;
    Properties props = new Properties ();

    String propSrcQueue = null;
    String propDestQueue = null;
    String appQueue = null;

    try
    {
      // need to get capture queue name
      pstmt = srcConn.prepareStatement
          ("select queue_owner, queue_name from dba_capture where capture_name=?");
      pstmt.setString (1, capture);
      rset = pstmt.executeQuery ();

      // Queue names are built as owner.name; with several rows the last one wins, and with none
      // the value stays null.
      while (rset.next ())
        capQueue = rset.getString (1) + "." + rset.getString (2);

      rset.close ();
      pstmt.close ();

      // get propagation queue info
      pstmt1 = srcConn.prepareStatement ("select source_queue_owner, " + 
                   "source_queue_name, destination_queue_owner, destination_queue_name " +
                   "from dba_propagation where propagation_name=?");
      pstmt1.setString (1, prop);

      rset = pstmt1.executeQuery ();

      while (rset.next ())
      {
        propSrcQueue = rset.getString (1) + "." + rset.getString (2);
        propDestQueue = rset.getString (3) + "." + rset.getString (4);
      }

      rset.close ();
      pstmt1.close ();

      // get apply queue info
      String[] destInfo = new String[3];
      String userName = null;
      String password = null;

      // In grid mode the destination address comes from the target info of the bean's target
      // database; otherwise it comes from the host, port and SID typed into the bean.
      if (gridMode)
      {
        String targetDB = bean.getTarDB ();
        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance ();
        destInfo = handler.getTargetInfo (targetDB,
                        bean.getTargetType (targetDB), pageInfo);

      }
      else
      {
        destInfo[0] = bean.getDestHost ();
        destInfo[1] = bean.getDestPort ();
        destInfo[2] = bean.getDestSid ();
      }

      // When the destination administrator is to be created, only the SYS credentials exist yet,
      // so they are used; otherwise the streams administrator logs in.
      if (bean.isDestCreateAdmin ())
      {
        userName = bean.getDestSYSUser ();
        password = bean.getDestSYSPwd ();
      }
      else
      {
        userName = bean.getDestStrmUser ();
        password = bean.getDestStrmPwd ();
      }

      DriverManager.registerDriver (s_oracleDriver);
      String connStr = null;

      // are we dealing with a service name or a SID?
      if (bean.isServiceNameUsed())
        connStr = "jdbc:oracle:thin:@//" + destInfo[0] + ":" + destInfo[1]
                            + "/" + destInfo[2];
      else
        connStr = "jdbc:oracle:thin:@" + destInfo[0] + ":" + destInfo[1]
                            + ":" + destInfo[2];

      props.put ("user", userName);
      props.put ("password", password);

      if (userName.equalsIgnoreCase ("sys"))
          props.put ("internal_logon", "sysdba");

      destConn = DriverManager.getConnection (connStr, props);
      pstmt2 = destConn.prepareStatement ("select queue_owner, "
                        + "queue_name from dba_apply where apply_name=?");
      pstmt2.setString (1, apply);
      rset = pstmt2.executeQuery ();
      while (rset.next ())
        appQueue = rset.getString (1) + "." + rset.getString (2);      

      rset.close ();
      pstmt2.close ();
      destConn.close ();

      // now validate!!!!
      if (capQueue != null && propSrcQueue != null)
      {
        // Example: capture on STRM.Q1 and propagation from STRM.Q1 to STRM.Q2 with apply on
        // STRM.Q2 gives true. Apply on STRM.Q3 gives false, as does any case where a needed name
        // was not found.
        if (capQueue.equals (propSrcQueue))
        {
          if (propDestQueue != null && appQueue != null)
          {
            if (propDestQueue.equals (appQueue))
              valid = true;
          }
        }
      }

      // If none of the three components exists, the set is valid and the bean is marked to use an
      // existing user with new queues. A mix of found and missing names stays false.
      if (capQueue == null && propSrcQueue == null &&
          propDestQueue == null && appQueue == null)
      {
        valid = true;
        bean.setOldUserNewQueue (true);
      }
    }
    catch (SQLException ex)
    {
      // Any SQLException, from either database, is wrapped so callers handle only
      // AdminObjectException.
      throw new AdminObjectException (ex);
    }
    finally
    {
      try
      {
        if (rset != null)
          rset.close ();
        if (pstmt != null)
          pstmt.close ();
        if (pstmt1 != null)
          pstmt1.close ();
        if (pstmt2 != null)
          pstmt2.close ();
        if (destConn != null)
          destConn.close ();
        if (capQueue != null)
          capQueue = null;
        if (propSrcQueue != null)
          propSrcQueue = null;
        if (propDestQueue != null)
          propDestQueue = null;
        if (appQueue != null)
          appQueue = null;
        if (props != null)
          props = null;
      }
      catch (SQLException ex)
      {
        if (s_log.isDebugEnabled ())
          s_log.debug ("Error closing statements TTSCommandHandler");
      }
    }
    return valid;
  }

  /**
   * Valid means only that a connection could be opened with these credentials. A failed login
   * arrives as AdminObjectException wrapping the SQLException, not as a false result.
   */
  public boolean isValidUser (String userName, String pwd, String[] destInfo,
                              TTSBean bean)
    throws AdminObjectException
  {
    boolean valid = false;
    Connection destConn = null;
    Properties props = new Properties ();
    String connStr = null;

    try
    {
      DriverManager.registerDriver (s_oracleDriver);

      // are we dealing with a service name or a SID?
      if (bean.isServiceNameUsed())
        connStr = "jdbc:oracle:thin:@//" + destInfo[0] + ":" + destInfo[1]
                            + "/" + destInfo[2];
      else
        connStr = "jdbc:oracle:thin:@" + destInfo[0] + ":" + destInfo[1]
                            + ":" + destInfo[2];

      props.put ("user", userName);
      props.put ("password", pwd);

      if (userName.equalsIgnoreCase ("sys"))
          props.put ("internal_logon", "sysdba");

      destConn = DriverManager.getConnection (connStr, props);

      // When getConnection returns at all, it has returned a connection, so this sets valid to
      // true whenever no exception was thrown.
      if (destConn != null)
        valid = true;

      destConn.close ();
    }
    catch (SQLException ex)
    {
      throw new AdminObjectException (ex);
    }
    finally
    {
      try
      {
        if (destConn != null)
          destConn.close ();
        if (props != null)
          props = null;
      }
      catch (SQLException ex)
      {
        if (s_log.isDebugEnabled ())
          s_log.debug ("Error closing statements StreamSetupCommandHandler");
      }
    }
    return valid;
  }
}
