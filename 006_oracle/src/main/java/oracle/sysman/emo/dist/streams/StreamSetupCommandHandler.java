/*
 * Gathers and checks facts about a source and a destination database for a streams setup, then
 * packs the resulting SQL scripts and credentials into a scheduled job. Callers share one instance
 * through getInstance. Methods either use a connection passed in (a source EMConnection, or the
 * repository connection the ConnectionService gives for the current request) or open their own
 * thin JDBC connection from host, port and SID-or-service strings plus a user and password. A user
 * named "sys" in any letter case connects with the sysdba internal_logon property. Some lookups
 * log SQL errors at debug level and return whatever they gathered; others rethrow the SQLException
 * or wrap it in AdminObjectException. submitAsJobs reads the versions, rule choices and
 * credentials that the earlier lookups and pages stored in the StreamSetupBean, so those must be
 * filled before it runs.
 */
package oracle.sysman.emo.dist.streams;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * Callers reach the single instance through getInstance. Apart from the lazily fetched SQL
 * generator, the methods keep no per-call state in fields, so every call takes its connections,
 * beans and credentials as arguments.
 */
public class StreamSetupCommandHandler extends DBObjectCommandHandler
{
   /**
    * All messages from this class go to the "emo.streams" category at debug level, each guarded by
    * isDebugEnabled so the message strings are built only when debug output is on.
    */
   private static final Category s_log = Category.getInstance("emo.streams");
   /**
    * Null until the first getInstance call creates the instance; after that it is never replaced.
    */
   private static StreamSetupCommandHandler handler = null;
   // One driver instance: registering it again leaves DriverManager's list as it is.
   private static final oracle.jdbc.OracleDriver s_oracleDriver = new oracle.jdbc.OracleDriver();
   /**
    * Filled from StreamSetupSQLGenerator.getInstance on the first submitAsJobs call and reused by
    * every later call.
    */
   private StreamSetupSQLGenerator sqlGen = null;
   private boolean isOk = false;
   private Properties prop = new Properties();

   /**
    * Private so that getInstance is the only way to obtain the handler.
    */
   private StreamSetupCommandHandler()
   {
   }

   /**
    * Synchronized so that two threads making the first call at once cannot each create their own
    * instance and overwrite the field.
    */
   public static synchronized StreamSetupCommandHandler getInstance()
   {
      if(handler == null)
         handler = new StreamSetupCommandHandler();

      return handler;
   }

   /**
    * Lists the destination's directory objects over a connection of its own. dest[0] is the host,
    * dest[1] the port and dest[2] the SID or service name, with the URL form picked by
    * bean.isServiceNameUsed(). Each element of the result is a two-element Vector of name and
    * path. Any SQLException, a failed login included, is only logged, and the rows read so far
    * come back (often none), so an empty result does not tell the caller whether the query failed
    * or the database has no directories.
    */
   public java.util.Vector populateDestDirObj(String user, String passwd, String[] dest, StreamSetupBean bean)
   {
   	java.util.Vector data = new java.util.Vector();

   	// A local Properties object that holds only this connection's user, password and role; it
   	// hides the field of the same name.
   	Properties prop = new Properties();
   	Connection conn = null;
   	Statement stmt  = null;
   	ResultSet rset  = null;

   	try
    {
   		String connStr = null;
      	// Registers the shared driver so DriverManager can resolve the thin URL built next.
      	DriverManager.registerDriver(s_oracleDriver);

      	// With host "db1", port "1521" and name "orcl", the service form gives
      	// jdbc:oracle:thin:@//db1:1521/orcl and the SID form gives
      	// jdbc:oracle:thin:@db1:1521:orcl.
      	if(bean.isServiceNameUsed())
      	{
         	connStr = "jdbc:oracle:thin:@//" + dest[0] + ":" + dest[1] + "/" + dest[2];
      	}
      	else
      	{
         	connStr = "jdbc:oracle:thin:@" + dest[0] + ":" + dest[1] + ":" + dest[2];
      	}
      	prop.put("user", user);
      	prop.put("password", passwd);
	  	  // A null user throws NullPointerException here, and the SQLException handler below does
	  	  // not catch it.
	  	  if (user.equalsIgnoreCase("sys"))
	  	    prop.put("internal_logon", "sysdba");
      	conn = DriverManager.getConnection(connStr, prop);

      	stmt = conn.createStatement();
      	// all_directories shows only the directories the connecting user can see, so the list
      	// depends on that user's privileges.
      	rset = stmt.executeQuery("select directory_name, directory_path from sys.all_directories");
      	while (rset.next()){
        	java.util.Vector contained = new java.util.Vector();
        	contained.addElement(rset.getString(1));
        	contained.addElement(rset.getString(2));
        	data.addElement(contained);
      	}
    }
    catch(SQLException ex)
	{
		//error determining sys user on the destination database
	  	if(s_log.isDebugEnabled())
      		s_log.debug("Error determining sys user on the destination database : " + ex.toString());
	}
    finally
	{
    	// The resources are closed in the reverse order of opening. A close failure is logged, and
    	// the collected data is still returned.
    	try
    	{
        	if(rset != null)
          		rset.close();
        	if(stmt != null)
          		stmt.close();
        	if(conn != null)
          		conn.close();
		}
		catch(SQLException ex)
		{
			//exception closing connection
			if(s_log.isDebugEnabled())
				s_log.debug("Exception while closing connection");
        }
    }
    return data;
   }

   /**
    * Looks up the path of one directory object on the caller's connection, using a bind variable
    * for the name. The name must match the stored dictionary name exactly. The method returns null
    * when no directory has that name. An SQLException is logged and rethrown unchanged, after the
    * statement has been closed.
    */
   public String getDirectoryPath(Connection conn, String dirObjName) throws SQLException
   {
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      String dirPath = null;

      try
      {
         pstmt = conn.prepareStatement("select directory_path from all_directories where directory_name = ?");
         pstmt.setString(1, dirObjName);
         rset = pstmt.executeQuery();
         while(rset.next())
         {
            dirPath = rset.getString(1);
         }
      }
      catch(SQLException ex)
      {
         if (s_log.isDebugEnabled()) {
            //error while getting directory path
            s_log.debug("StreamSetupCommandHandler :: getDirectoryPath => SQLException = " + ex.toString());
         }
         throw ex;
      }
      finally
      {
         // Only the statement and result set belong to this method; the connection stays open for
         // the caller.
         try
         {
            if(pstmt != null)
               pstmt.close();
            if(rset != null)
               rset.close();
         }
         catch(Exception ex)
         {
            if(s_log.isDebugEnabled())
               s_log.debug("Exception while closing the statement");
         }
      }
      return dirPath;
   }

   /**
    * Runs two DDL statements on the caller's connection: CREATE DIRECTORY with the given name and
    * path, then a READ and WRITE grant on it to PUBLIC. The name goes through
    * StreamsRemoteHelper.prepForSQL, and the path is embedded as a literal. For example, the path
    * /u01/o'dir becomes '/u01/o''dir'. A null path is concatenated as the text null inside the
    * quotes.
    */
   public void createDirectoryObject(Connection conn, String dirName, String path) throws SQLException
   {
       Statement stmt = null;
       Statement stmt1 = null;
       boolean isOK = false;
       // quotes in the path are doubled so it stays a single string literal
       String query = "CREATE DIRECTORY " + StreamsRemoteHelper.prepForSQL(dirName, false) + " AS '"
                      + (path == null ? null : path.replace("'", "''")) + "'";
       String query1 = "GRANT READ, WRITE on directory " + StreamsRemoteHelper.prepForSQL(dirName, false) + " to PUBLIC";

       try
       {
          stmt = conn.createStatement();
          // A DDL statement yields no result set, so execute returns false here; success is
          // signalled by the absence of an exception.
          isOK = stmt.execute(query);
          if(s_log.isDebugEnabled())
               s_log.debug("Created directory Object " + dirName);
          // The grant runs only after CREATE has succeeded. If CREATE fails, the exception skips
          // the grant, and the statement created above is still closed in finally.
          stmt1 = conn.createStatement();
          isOK = stmt1.execute(query1);
          if(s_log.isDebugEnabled())
               s_log.debug("Granted privilege in directory object " + dirName);
       }
       catch(SQLException ex)
       {
          if (s_log.isDebugEnabled())
          {
             //error while creating directory object
             s_log.debug("StreamSetupCommandHandler :: createDirectoryObject => SQLException = " + ex.toString());
          }
          // The exception is rethrown unchanged, so the caller sees the original database error,
          // for example one saying the directory already exists.
          throw ex;
       }
       finally
       {
          try
          {
             if(stmt != null)
                stmt.close();
             if(stmt1 != null)
                stmt1.close();
          }
          catch(Exception ex)
          {
             if(s_log.isDebugEnabled())
                s_log.debug("Exception while closing the statement");
          }
       }
   }

   /**
    * Returns true when dba_tablespaces has a tablespace whose name exactly equals logMnrTbs. An
    * SQLException, for example from missing privilege on the dba view, is logged and reported as
    * false. A false result therefore means either that the tablespace is absent or that the check
    * could not run.
    */
   public boolean checkLogMnrTS(EMConnection conn, String logMnrTbs)
   {
      boolean exists = false;
      PreparedStatement pstmt = null;
      ResultSet rset = null;

      try
      {
         pstmt = conn.prepareStatement("select tablespace_name from sys.dba_tablespaces where tablespace_name=?");
         pstmt.setString(1, logMnrTbs);
         rset = pstmt.executeQuery();
         while(rset.next())
         {
            //LOGMNRTS exists
            exists = true;
         }
      }
      catch(SQLException sqe)
      {
         if(s_log.isDebugEnabled())
            s_log.debug("SQLException checking LOGMNRTS in database : " + sqe.toString());
      }
      finally
      {
         try
         {
            if(pstmt != null)
               pstmt.close();
            if(rset != null)
               rset.close();
         }
         catch(SQLException exp)
         {
            //SQLException closing statements
         }
      }
      return exists;
   }

   /**
    * Same directory listing as populateDestDirObj, but on the source connection supplied by the
    * caller. Each row is a [name, path] Vector, and any SQLException is wrapped in
    * AdminObjectException instead of being swallowed.
    */
   public Vector populateSrcDirObj(EMConnection conn) throws AdminObjectException
   {
      Vector data = new Vector();
      String qry = null;
      Statement stmt = null;
      ResultSet rset = null;

      qry = "select directory_name, directory_path from sys.all_directories";

      try
      {
         stmt = conn.createStatement();
         rset = stmt.executeQuery(qry);
         while(rset.next())
         {
            Vector row = new Vector();
            row.addElement(rset.getString(1));
            row.addElement(rset.getString(2));
            data.add(row);
         }
         // The result set and statement are closed early on the success path; closing them again
         // in finally has no effect, as JDBC defines close on a closed object as a no-op.
         rset.close();
         stmt.close();
      }
      catch(SQLException ex)
      {
         throw new AdminObjectException(ex);
      }
      finally
      {
         try
         {
            if(rset != null)
               rset.close();
            if(stmt != null)
               stmt.close();
         }
         catch(SQLException ex)
         {
            if(s_log.isDebugEnabled())
               s_log.debug("Error closing resultset and statement");
         }
      }
      return data;
   }

   /**
    * Refreshes three process descriptions from one connection. The capture, propagation and apply
    * are each looked up by the name the object already holds. When a row exists, the object's
    * fields are overwritten from the dictionary and it is marked as not new. When no row exists,
    * the object keeps its values and its new flag. The three queries run in order, so a failure in
    * one leaves the later objects unchanged.
    */
   public void populateProcessInfo(EMConnection conn, CaptureObj cap, PropagateObj prop, ApplyObj app) throws AdminObjectException
   {
      PreparedStatement pstmt = null;
      PreparedStatement pstmt1 = null;
      PreparedStatement pstmt2 = null;
      ResultSet rset = null;

      try
      {
         //Capture Process
         pstmt = conn.prepareStatement("select capture_name, queue_name, queue_owner from dba_capture where capture_name=?");
         pstmt.setString(1, cap.getCaptureName());
         rset = pstmt.executeQuery();
         while(rset.next())
         {
            cap.setCaptureName(rset.getString(1));
            cap.setQueueName(rset.getString(2));
            cap.setQueueOwner(rset.getString(3));
            cap.setNew(false);
         }
         // Closes each result set before the shared rset variable is reused for the next query, so
         // only the last one can still be open when finally runs.
         rset.close();
         pstmt.close();

         //Propagate Process
         pstmt1 = conn.prepareStatement("select propagation_name, source_queue_name, source_queue_owner, destination_queue_name, destination_queue_owner, destination_dblink from dba_propagation where propagation_name=?");
         pstmt1.setString(1, prop.getPropagateName());
         rset = pstmt1.executeQuery();
         while(rset.next())
         {
            prop.setPropagateName(rset.getString(1));
            prop.setSourceQueueName(rset.getString(2));
            prop.setSourceQueueOwner(rset.getString(3));
            prop.setDestQueueName(rset.getString(4));
            prop.setDestQueueOwner(rset.getString(5));
            prop.setDestDBLink(rset.getString(6));
            prop.setNew(false);
         }
         rset.close();
         pstmt1.close();

         //Apply Process
         pstmt2 = conn.prepareStatement("select apply_name, queue_name, queue_owner from dba_apply where apply_name=?");
         pstmt2.setString(1, app.getApplyName());
         rset = pstmt2.executeQuery();
         while(rset.next())
         {
            app.setApplyName(rset.getString(1));
            app.setQueueName(rset.getString(2));
            app.setQueueOwner(rset.getString(3));
            app.setNew(false);
         }
         rset.close();
         pstmt2.close();
      }
      catch(SQLException ex)
      {
         // Only the exception's text is carried into AdminObjectException; the original
         // SQLException object is not passed on.
         throw new AdminObjectException(ex.toString());
      }
      finally
      {
         try
         {
            if(rset != null)
               rset.close();
            if(pstmt != null)
               pstmt.close();
            if(pstmt1 != null)
               pstmt1.close();
            if(pstmt2 != null)
               pstmt2.close();
         }
         catch(SQLException ex)
         {
            if(s_log.isDebugEnabled())
               s_log.debug("Error closing statements StreamSetupCommandHandler.populateProcsInfo");
         }
      }
   }

   /**
    * Decides the connect form by trying it. A connection with the SID form, host:port:name, makes
    * the method return false. If that attempt throws, the service form //host:port/name is tried,
    * and success returns true. If both fail, the second error is wrapped in AdminObjectException.
    * For example, "orcl" accepted as a SID gives false, and a name that only a listener service
    * knows gives true. The trial connection is always closed in finally.
    */
   public boolean isServiceNameUsed(String userName, String pwd, String[] destInfo) throws AdminObjectException
   {
      boolean valid = false;
      Connection destConn = null;
      Properties props = new Properties();
      String srvcStr = null;
      String sidStr = null;

      try
      {
         try
         {
            DriverManager.registerDriver(s_oracleDriver);
            srvcStr = "jdbc:oracle:thin:@//" + destInfo[0] + ":" + destInfo[1] + "/" + destInfo[2];
            sidStr = "jdbc:oracle:thin:@" + destInfo[0] + ":" + destInfo[1] + ":" + destInfo[2];
            props.put("user", userName);
            props.put("password", pwd);
            if (userName.equalsIgnoreCase("sys"))
               props.put("internal_logon", "sysdba");

            // DriverManager.getConnection either returns a connection or throws, so reaching the
            // next line means the SID form worked.
            destConn = DriverManager.getConnection(sidStr, props);
            if(destConn != null)
            {
               valid = false;
            }
         }
         catch(SQLException e)
         {
            // SID connect failed, retry with the service name form
            try
            {
               destConn = DriverManager.getConnection(srvcStr, props);
               valid = true;
            }
            catch(SQLException ex)
            {
               throw new AdminObjectException(ex);
            }
         }
      }
      finally
      {
         try
         {
            if(destConn != null)
               destConn.close();
            if(props != null)
               props = null;
         }
         catch(SQLException ex)
         {
            if (s_log.isDebugEnabled())
            {
               //error closing statements
               s_log.debug("Error closing statements StreamSetupCommandHandler");
            }
         }
      }
      return valid;
   }

   /**
    * Checks credentials by opening and then closing a connection in the URL form the bean selects.
    * The method returns true or throws: a login failure surfaces as AdminObjectException, not as
    * false.
    */
   public boolean isValidUser(String userName, String pwd, String[] destInfo, StreamSetupBean bean) throws AdminObjectException
   {
      boolean valid = false;
      Connection destConn = null;
      Properties props = new Properties();
      String connStr = null;

      try
      {
         DriverManager.registerDriver(s_oracleDriver);
         if(bean.isServiceNameUsed())
         {
            connStr = "jdbc:oracle:thin:@//" + destInfo[0] + ":" + destInfo[1] + "/" + destInfo[2];
         }
		 else
         {
            connStr = "jdbc:oracle:thin:@" + destInfo[0] + ":" + destInfo[1] + ":" + destInfo[2];
         }
         props.put("user", userName);
         props.put("password", pwd);
		 if (userName.equalsIgnoreCase("sys"))
      	   props.put("internal_logon", "sysdba");
         destConn = DriverManager.getConnection(connStr, props);
         if(destConn != null)
         {
            valid = true;
         }
         // The connection is closed on the success path; the second close in finally is a JDBC
         // no-op.
         destConn.close();
      }
      catch(SQLException ex)
      {
         throw new AdminObjectException(ex);
      }
      finally
      {
         try
         {
            if(destConn != null)
               destConn.close();
            if(props != null)
               props = null;
         }
         catch(SQLException ex)
         {
            if (s_log.isDebugEnabled())
            {
               //error closing statements
               s_log.debug("Error closing statements StreamSetupCommandHandler");
            }
         }
      }
      return valid;
   }

   /**
    * Grid mode is any mode other than embedded DB Console. In grid mode the destination's host,
    * port and SID are read from the repository instead of from the bean.
    */
   private boolean isGridControl(PageInfo pageInfo) {
     return !EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
   }
   /**
    * Confirms that the capture, propagation and apply named by the caller form one chain. The
    * capture queue must equal the propagation's source queue, and the propagation's destination
    * queue must equal the apply queue on the destination. Each queue is compared as "OWNER.NAME".
    * Capture and propagation are read from srcConn; apply is read over a fresh connection to the
    * destination. If none of the four queues exists, the result is also true, and the bean is
    * flagged old-user-new-queue. SQL errors become AdminObjectException.
    */
   public boolean validateQueueRelationship(PageInfo pageInfo, EMConnection srcConn, StreamSetupBean bean, String capture, String prop,
                                            String apply, boolean gridMode) throws AdminObjectException
   {
      boolean valid = false;
      Connection destConn = null;
      PreparedStatement pstmt = null;
      PreparedStatement pstmt1 = null;
      PreparedStatement pstmt2 = null;
      ResultSet rset = null;
      String capQueue = null;
      Properties props = new Properties();
      String propSrcQueue = null;
      String propDestQueue = null;
      String appQueue = null;

      try
      {
         pstmt = srcConn.prepareStatement("select queue_owner, queue_name from dba_capture where capture_name=?");
         pstmt.setString(1, capture);
         rset = pstmt.executeQuery();
         while(rset.next())
         {
            // For example, owner STRMADMIN and name Q1 give "STRMADMIN.Q1"; a later row with the
            // same capture name would overwrite it.
            capQueue = rset.getString(1) + "." + rset.getString(2);
         }
         rset.close();
         pstmt.close();

         pstmt1 = srcConn.prepareStatement("select source_queue_owner, source_queue_name, destination_queue_owner, destination_queue_name from dba_propagation where propagation_name=?");
         pstmt1.setString(1, prop);
         rset = pstmt1.executeQuery();
         while(rset.next())
         {
            propSrcQueue = rset.getString(1) + "." + rset.getString(2);
            propDestQueue = rset.getString(3) + "." + rset.getString(4);
         }
         rset.close();
         pstmt1.close();

         String[] destInfo = new String[3];
         String userName = null;
         String password = null;
         // In grid mode getTargetInfo returns [MachineName, Port, SID] from the repository;
         // otherwise the bean's own host, port and SID are used, in the same order.
         if(gridMode)
         {
            String targetDB = bean.getTarDB();
            String targetType = bean.getTargetType(targetDB);
            destInfo = getTargetInfo(targetDB, targetType, pageInfo);
         }
         else
         {
            destInfo[0] = bean.getDestHost();
            destInfo[1] = bean.getDestPort();
            destInfo[2] = bean.getDestSid();
         }

         // Uses the same choice of credentials as getDestDBVersion and getDestConnection: the SYS
         // pair when a destination streams user is to be created, otherwise the streams user pair.
         if(bean.getCreateDestStrmUser())
         {
            userName = bean.getDestSYSUser();
            password = bean.getDestSYSPwd();
         }
         else
         {
            userName = bean.getDestStrmUser();
            password = bean.getDestStrmPwd();
         }

         DriverManager.registerDriver(s_oracleDriver);
         String connStr = null;
         if(bean.isServiceNameUsed())
         {
            connStr = "jdbc:oracle:thin:@//" + destInfo[0] + ":" + destInfo[1] + "/" + destInfo[2];
         }
         else
         {
            connStr = "jdbc:oracle:thin:@" + destInfo[0] + ":" + destInfo[1] + ":" + destInfo[2];
         }

         props.put("user", userName);
         props.put("password", password);
		 if (userName.equalsIgnoreCase("sys"))
      	   props.put("internal_logon", "sysdba");
         
		 destConn = DriverManager.getConnection(connStr, props);

         pstmt2 = destConn.prepareStatement("select queue_owner, queue_name from dba_apply where apply_name=?");
         pstmt2.setString(1, apply);
         rset = pstmt2.executeQuery();
         while(rset.next())
         {
            appQueue = rset.getString(1) + "." + rset.getString(2);
         }
         rset.close();
         pstmt2.close();
         destConn.close();

         // Example: capture STRMADMIN.Q1, propagation from STRMADMIN.Q1 to STRMADMIN.Q2, and apply
         // on STRMADMIN.Q2 give true. A capture on STRMADMIN.Q3 with the same propagation gives
         // false.
         if(capQueue != null && propSrcQueue != null &&
            capQueue.equals(propSrcQueue))
         {
            if(propDestQueue != null && appQueue != null &&
               propDestQueue.equals(appQueue))
            {
               valid = true;
            }
         }
         // Only when all four lookups found nothing is the setup treated as new queues for
         // existing users. If just some of the processes exist, the result stays false.
         if((capQueue == null) && (propSrcQueue == null)
            && (propDestQueue == null) && (appQueue == null) )
         {
            valid = true;
            // submitAsJobs reads this flag to choose the old-user-new-queue SQL when no new
            // streams user is being created.
            bean.setOldUserNewQueue(true);
         }
      }
      catch(SQLException ex)
      {
         throw new AdminObjectException(ex);
      }
      finally
      {
         try
         {
            if(rset != null)
               rset.close();
            if(pstmt != null)
               pstmt.close();
            if(pstmt1 != null)
               pstmt1.close();
            if(pstmt2 != null)
               pstmt2.close();
            if(destConn != null)
               destConn.close();
            if(capQueue != null)
               capQueue = null;
            if(propSrcQueue != null)
               propSrcQueue = null;
            if(propDestQueue != null)
               propDestQueue = null;
            if(appQueue != null)
               appQueue = null;
            if(props != null)
               props = null;
         }
         catch(SQLException ex)
         {
            if (s_log.isDebugEnabled())
            {
               //error closing statements
               s_log.debug("Error closing statements StreamSetupCommandHandler");
            }
         }
      }
      return valid;
   }

   /**
    * Returns one [capture_name, queue_name, queue_owner] Vector per capture process on the given
    * connection. Name comes before owner here, the reverse of the OWNER.NAME strings built in
    * validateQueueRelationship. Errors become AdminObjectException.
    */
   public Vector getAllCaptureProcs(EMConnection conn) throws AdminObjectException
   {
      Vector data = new Vector();
      Statement stmt = null;
      ResultSet rset = null;
      String qry = "select capture_name, queue_name, queue_owner from dba_capture";

      try
      {
         stmt = conn.createStatement();
         rset = stmt.executeQuery(qry);
         while(rset.next())
         {
            Vector row = new Vector();
            row.addElement(rset.getString(1));
            row.addElement(rset.getString(2));
            row.addElement(rset.getString(3));
            data.add(row);
         }
         rset.close();
         stmt.close();
      }
      catch(SQLException ex)
      {
         throw new AdminObjectException(ex);
      }
      finally
      {
         try
         {
            if(rset != null)
               rset.close();
            if(stmt != null)
               stmt.close();
         }
         catch(SQLException ex)
         {
            if(s_log.isDebugEnabled())
               s_log.debug("Exception while closing JDBC statement");
         }
      }
      return data;
   }

   /**
    * Returns one Vector per propagation, in the column order name, source queue, source owner,
    * destination queue, destination owner. The destination database link is not included. Errors
    * become AdminObjectException.
    */
   public Vector getAllPropagateProcs(EMConnection conn) throws AdminObjectException
   {
      Vector data = new Vector();
      Statement stmt = null;
      ResultSet rset = null;
      String qry = "select propagation_name, source_queue_name, source_queue_owner, destination_queue_name, destination_queue_owner from dba_propagation";

      try
      {
         stmt = conn.createStatement();
         rset = stmt.executeQuery(qry);
         while(rset.next())
         {
            Vector row = new Vector();
            row.addElement(rset.getString(1));
            row.addElement(rset.getString(2));
            row.addElement(rset.getString(3));
            row.addElement(rset.getString(4));
            row.addElement(rset.getString(5));
            data.add(row);
         }
         rset.close();
         stmt.close();
      }
      catch(SQLException ex)
      {
         throw new AdminObjectException(ex);
      }
      finally
      {
         try
         {
            if(rset != null)
               rset.close();
            if(stmt != null)
               stmt.close();
         }
         catch(SQLException ex)
         {
            if(s_log.isDebugEnabled())
               s_log.debug("Exception while closing JDBC statement");
         }
      }
      return data;
   }

   /**
    * Lists apply processes on the destination over a connection of its own. The URL form comes
    * from the serviceUsed argument, not from a bean. Each row is [apply_name, queue_name,
    * queue_owner]. A connection or query failure is only logged and yields the rows collected so
    * far, possibly none.
    */
   public Vector getAllApplyProcs(String user, String pwd, String[] dest, boolean serviceUsed)
   {
      Vector data = new Vector();
      Properties prop = new Properties();
      Connection conn = null;
      Statement stmt = null;
      ResultSet rset = null;

      try
      {
         DriverManager.registerDriver(s_oracleDriver);
         String connStr = null;
         if(serviceUsed)
         {
            connStr = "jdbc:oracle:thin:@//" + dest[0] + ":" + dest[1] + "/" + dest[2];
         }
         else
         {
            connStr = "jdbc:oracle:thin:@" + dest[0] + ":" + dest[1] + ":" + dest[2];
         }
         prop.put("user", user);
         prop.put("password", pwd);
		 if (user.equalsIgnoreCase("sys"))
      	   prop.put("internal_logon", "sysdba");
         conn = DriverManager.getConnection(connStr, prop);
         stmt = conn.createStatement();
         rset = stmt.executeQuery("select apply_name, queue_name, queue_owner from dba_apply");
         while(rset.next())
         {
            java.util.Vector contained = new java.util.Vector();
            contained.addElement(rset.getString(1));
            contained.addElement(rset.getString(2));
            contained.addElement(rset.getString(3));
            data.addElement(contained);
         }
      }
      catch(SQLException ex)
      {
         if (s_log.isDebugEnabled())
            //error determining sys user on the destination database
            s_log.debug("Error determining sys user on the destination database : " + ex.toString());
      }
      finally
      {
         // JDBCUtil.close receives all three resources at once, including the connection this
         // method opened.
         JDBCUtil.close(conn, stmt, rset);
      }
      return data;
   }

   /**
    * Connects to the database described by dsc and returns its global_name. dsc.getServiceName()
    * fills the last part of the URL in both forms, with isService choosing between
    * //host:port/name and host:port:name. The "SYS" comparison ignores case, so it behaves the
    * same as the "sys" checks elsewhere. An SQLException is rethrown after the resources are
    * closed.
    */
   public String getDestGlobalName(DBDescriptor dsc, String user, String pwd, boolean isService) throws SQLException
   {
      String globalName = null;
      Connection conn = null;
      Statement stmt = null;
      ResultSet rset = null;
      try
      {
         String srcConnStr = null;
		 if(isService)
		 {
            srcConnStr = "jdbc:oracle:thin:@//" + dsc.getHostName() + ":" + dsc.getPort() + "/" + dsc.getServiceName();
		 }
		 else
		 {
			srcConnStr = "jdbc:oracle:thin:@" + dsc.getHostName() + ":" + dsc.getPort() + ":" + dsc.getServiceName();
		 }
		 DriverManager.registerDriver(s_oracleDriver);
         Properties props = new Properties();

         props.put("user", user);
         props.put("password", pwd);
		 if (user.equalsIgnoreCase("SYS"))
      	   props.put("internal_logon", "sysdba");
         conn = DriverManager.getConnection(srcConnStr, props);
         stmt = conn.createStatement();
         rset = stmt.executeQuery("select global_name from global_name");
         while(rset.next())
         {
            globalName = rset.getString(1);
         }
         rset.close();
         stmt.close();
		 conn.close();
      }
      catch(SQLException ex)
      {
		throw ex;
      }
      finally
      {
        try
        {
		   if(rset != null)
		     rset.close();
		   if(stmt != null)
		   	 stmt.close();
           if(conn != null)
             conn.close();
		}
	    catch(SQLException ex)
	    {
		  if(s_log.isDebugEnabled())
		    s_log.debug("Exception while closing JDBC connection");
        }
      }
	  return globalName;
   }

   /**
    * Returns the global_name of the database behind the caller's connection, or null if the view
    * returns no row. An SQLException is logged and rethrown, and the connection is left open.
    */
   public String getDBName(EMConnection conn) throws SQLException
   {
      String name = null;
      Statement stmt = null;
      ResultSet rset = null;

      try
      {
         stmt = conn.createStatement();
         rset = stmt.executeQuery("select global_name from global_name");
         while(rset.next())
         {
            name = rset.getString(1);
         }
         rset.close();
         stmt.close();
      }
      catch(SQLException ex)
      {
         if(s_log.isDebugEnabled())
            s_log.debug("SQLException while getting global name");
         throw ex;
      }
      finally
      {
         try
         {
            if(rset != null)
               rset.close();
            if(stmt != null)
               stmt.close();
         }
         catch(SQLException ex)
         {
            if(s_log.isDebugEnabled())
               s_log.debug("Exception closing JDBC statement");
         }
      }
      return name;
   }

   /**
    * Reads the DBVersion property of the source and destination targets from the repository tables
    * and stores it in the bean. Targets are matched by name only, with no type filter. When a name
    * has no DBVersion row, the bean's version is left as it was. An SQLException is logged and
    * ends the method, so the destination version may stay unset if the source query fails.
    */
   public void populateTargetVersions(PageInfo pageInfo, StreamSetupBean bean)
   {
      oracle.jdbc.OracleConnection conn = null;
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      ServletContext ctx = pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();
      ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());

      try
      {
         // The repository connection comes from the ConnectionService for this request. This
         // method closes only its statements and result sets, never conn.
         conn = (oracle.jdbc.OracleConnection)connSrvc.getConnection(request);
         pstmt = conn.prepareStatement("select property_name \"propname\", property_value \"propvalue\" from mgmt_target_properties where property_name IN ('DBVersion') and target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_name=?)");
         pstmt.setString(1, bean.getSrcTargetName());
         rset = pstmt.executeQuery();
         while(rset.next())
         {
            bean.setSrcVersion(rset.getString(2));
         }
		 
		 // Closes the first statement before the variables are reused, and sets them to null so
		 // the finally block does not close them a second time.
		 JDBCUtil.close(pstmt, rset);
		 pstmt = null;
		 rset = null;
		 
         pstmt = conn.prepareStatement("select property_name \"propname\", property_value \"propvalue\" from mgmt_target_properties where property_name IN ('DBVersion') and target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_name=?)");
         pstmt.setString(1, bean.getDestTargetName());
         rset = pstmt.executeQuery();
         while(rset.next())
         {
            bean.setDestVersion(rset.getString(2));
         }
         if(rset != null)
            rset.close();
         if(pstmt != null)
            pstmt.close();
      }
      catch(SQLException sqe)
      {
         if (s_log.isDebugEnabled()) {
            //sqlexception getting target versions
            s_log.debug("SQLException getting target versions :: populateTargetVersions() => " + sqe.toString());
         }
      }
	  finally {		 
         JDBCUtil.close(pstmt, rset);
      }
   }

   /**
    * Same source lookup as populateTargetVersions. The destination version, however, comes from
    * v$instance over a direct connection built from the bean's destination fields, not from the
    * repository.
    */
   public void populateTargetVersionsForDBCMode(PageInfo pageInfo, StreamSetupBean bean)
   {
 		if (s_log.isDebugEnabled())
      	  s_log.debug("+++++ ##### StreamSetupCommandHandler:populateTargetVersionsForDBCMode() :: IN ");
			
        oracle.jdbc.OracleConnection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        ServletContext ctx = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();
        ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());

      try {
        conn = (oracle.jdbc.OracleConnection)connSrvc.getConnection(request);
        pstmt = conn.prepareStatement("select property_name \"propname\", property_value \"propvalue\" from mgmt_target_properties where property_name IN ('DBVersion') and target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_name=?)");
        pstmt.setString(1, bean.getSrcTargetName());
        rset = pstmt.executeQuery();
        while(rset.next()) {
           bean.setSrcVersion(rset.getString(2));
        }
		 
		 JDBCUtil.close(pstmt, rset);
		 pstmt = null;
		 rset = null;

	 	 // Receives null when getDestDBVersion could not connect or query, and that null is stored
	 	 // in the bean.
	 	 String destDBVersion = getDestDBVersion(pageInfo, bean); 
	 	 bean.setDestVersion(destDBVersion);		 
		 
		if (s_log.isDebugEnabled())
          s_log.debug("+++++ ##### StreamSetupCommandHandler:populateTargetVersionsForDBCMode() :: bean.getSrcVersion(): " + bean.getSrcVersion() + " bean.getDestVersion(): " + bean.getDestVersion());
		 
         if(rset != null)
            rset.close();
         if(pstmt != null)
            pstmt.close();
      }
      catch(SQLException sqe)
      {
         if (s_log.isDebugEnabled()) {
            //sqlexception getting target versions
            s_log.debug("SQLException getting target versions :: populateTargetVersions() => " + sqe.toString());
         }
      } finally {		 
         JDBCUtil.close(pstmt, rset);
      }
	  if (s_log.isDebugEnabled())
      s_log.debug("+++++ ##### StreamSetupCommandHandler:populateTargetVersionsForDBCMode() :: OUT ");
   }
   
   /**
    * Builds the destination URL from the bean's host, port and SID fields, in the form
    * isServiceNameUsed picks. It logs in with the SYS pair when a destination streams user is to
    * be created, otherwise with the streams user pair, adding sysdba when that user is sys. It
    * returns the version column of v$instance, for example "10.2.0.1.0", or null after any
    * SQLException. A null user name throws NullPointerException at the equalsIgnoreCase check.
    */
   private String getDestDBVersion(PageInfo pageInfo, StreamSetupBean bean)
   {
   	  if (s_log.isDebugEnabled())  
        s_log.debug("+++++ ##### StreamSetupCommandHandler:getDestDBVersion() :: IN ");
	   
      Connection destConn = null;
      Statement stmt = null;
      ResultSet rset = null;
      Properties props = new Properties();
      String connStr = null;
	  String destDBVersion = null;
      
	  try
      {
        DriverManager.registerDriver(s_oracleDriver);
        if(bean.isServiceNameUsed())
        {
           connStr = "jdbc:oracle:thin:@//" + bean.getDestHost() + ":" + bean.getDestPort() + "/" + bean.getDestSid();
        }
        else
        {
           connStr = "jdbc:oracle:thin:@" + bean.getDestHost() + ":" + bean.getDestPort() + ":" + bean.getDestSid();
        }
        if(bean.getCreateDestStrmUser()) {
           props.put("user", bean.getDestSYSUser());
           props.put("password", bean.getDestSYSPwd());
           if (bean.getDestSYSUser().equalsIgnoreCase("sys"))
              props.put("internal_logon", "sysdba");
       	 }
		 else {
           props.put("user", bean.getDestStrmUser());
           props.put("password", bean.getDestStrmPwd());
           if (bean.getDestStrmUser().equalsIgnoreCase("sys"))
              props.put("internal_logon", "sysdba");
         }
        
		destConn = DriverManager.getConnection(connStr, props);
        // getConnection throws instead of returning null, so this branch always runs once the
        // connection has been made.
        if (destConn != null) {
           stmt = destConn.createStatement();
           rset = stmt.executeQuery("select version from v$instance");
        		
			while (rset.next()){
				destDBVersion = rset.getString(1);
			}
		
		   	JDBCUtil.close(stmt, rset);
		   	stmt = null;
         	rset = null;
		 }              
         // The connection is closed on the success path; the finally block closes it again, which
         // JDBC treats as a no-op.
         destConn.close();
       }
       catch(SQLException ex) {		 
          if (s_log.isDebugEnabled()) 
          	s_log.debug("+++++ ##### $$$$$ =>>>>>  Exception setting dest DB Version StreamSetupCommandHandler");
       }
       finally {
          try {
			JDBCUtil.close(stmt, rset);
			if(destConn != null)
              destConn.close();
            if(props != null)
              props = null;
          }
          catch(SQLException ex)  {		
             if(s_log.isDebugEnabled())
              	//Error closing statements
             	s_log.debug("Error closing statements StreamSetupCommandHandler", ex);
           }
        }		
        if (s_log.isDebugEnabled()) 
            s_log.debug("+++++ ##### StreamSetupCommandHandler:getDestDBVersion() :: OUT : destDBVersion =>> " + destDBVersion);
        
		return destDBVersion;
	}
   
   public void populateTargetDB(PageInfo pageInfo, java.util.Vector db, String dbName)
   {
      oracle.jdbc.OracleConnection conn = null;
      PreparedStatement pstmt = null;
      ResultSet prset = null;
      Statement stmt = null;
      ResultSet rset = null;
      boolean ok = false;
      ServletContext ctx = pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();
      ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
	  	  
	  try
      {
         conn = (oracle.jdbc.OracleConnection)connSrvc.getConnection(request);
         stmt = conn.createStatement();
		 pstmt = conn.prepareStatement("select tar.target_name, tarprop.property_name propname, tarprop.property_value propvalue, tar.target_type from mgmt_targets tar, mgmt_target_properties tarprop where tarprop.property_name IN ('DBVersion') and  (target_type='oracle_database' OR target_type='rac_database') and tar.TARGET_GUID=tarprop.TARGET_GUID");   
	 	 rset = pstmt.executeQuery();
         while (rset.next()){
            ok = false;
            String name = rset.getString(1);
            // The property name column is read and discarded; the where clause already fixes it to
            // DBVersion.
            rset.getString(2);
            String version = rset.getString(3);
			String type = rset.getString(4);

			if (s_log.isDebugEnabled())
              s_log.debug("+++++##### StreamSetupCommandHandler:populateTargetDB: TARGET VERSION: "+version);
			
        	if (name.equalsIgnoreCase(dbName)) {
           		ok = false;
        	}
		 	else if (version!=null) {
		 		// A non-negative result from VersionUtil.compareVersion against "9.2" admits the
		 		// target.
		 		int dCompareVersion = VersionUtil.compareVersion(version,"9.2");
            	if (dCompareVersion >= 0 ) {
              	   ok = true;
            	}
         	}
		 	else {
            	ok = false;
         	}
            if (ok){
			    String[] data = new String[2];
				data[0]=name;
				data[1] = type;
               	db.add(data);
            }
          }
	
		JDBCUtil.close(stmt, rset);
        JDBCUtil.close(pstmt, prset);
      }
      catch(SQLException ex)
      {
         if(s_log.isDebugEnabled())
            //error getting targetdatabases
            s_log.debug("##### Error getting targetDatabases ");
      }
	  finally {	
		// Unlike populateTargetVersions, this method passes the repository connection itself to
		// JDBCUtil.close.
		JDBCUtil.close(conn, stmt, rset);
        JDBCUtil.close(pstmt, prset);
	  }
   }

    /**
     * Constructs the SQL used to delete the database object.
     * @param context The context in which the delete was performed. Subclasses
     * will cast this to their appropriate type.
     * @return The SQL used to delete the database object 
     */
    @Override
    protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
    {
       // Returns null for every context; this handler supplies no delete statement.
       return null;

    }


    /**
     * Returns v$database.log_mode, for example ARCHIVELOG or NOARCHIVELOG, for the caller's
     * database. Errors are never swallowed.
     */
    public String getDBLogMode(EMConnection conn) throws SQLException
    {
    if (s_log.isDebugEnabled())
      s_log.debug("StreamSetupCommandHandler : getDBLogMode -> IN");

    String archiveMode = null;
    Statement stmt = null;
    ResultSet rset = null;

      try
      {
        stmt = conn.createStatement();
        rset = stmt.executeQuery("select log_mode from v$database");
        while(rset.next())
        {
            archiveMode = rset.getString(1);
        }
        rset.close();
        stmt.close();
      }
      catch(SQLException ex)
      {
       throw ex;
      }
      finally
      {
       try
       {
         if(rset != null)
             rset.close();
         if(stmt != null)
             stmt.close();
        }
        catch(SQLException ex)
        {
            // An exception thrown while closing in finally replaces both the return value and any
            // exception already in flight.
            throw ex;
        }
      }
    return archiveMode;
    }



    /**
     * Returns true when dba_streams_administrator has a row for exactly this user name with
     * local_privileges 'YES'. When the loop sees several rows, the last one decides. A null or
     * empty name in a row counts as not an admin. Query errors are logged and reported as false.
     */
    public boolean isLocalStrmAdmin(EMConnection conn, String userName)
    {
    boolean isAdmin = false;
    PreparedStatement pstmt = null;
    ResultSet rset = null;

      try
      {
        pstmt = conn.prepareStatement("select username from dba_streams_administrator where local_privileges='YES' and username=?");
        pstmt.setString(1, userName);
        rset = pstmt.executeQuery();
        while(rset.next())
          {
            String user = rset.getString(1);
            if(user==null || user.equals(""))
                isAdmin = false;
            else
                // strmadmin is streams admin
                isAdmin = true;
        }
        rset.close();
        pstmt.close();
      }
      catch(SQLException ex)
      {
       if(s_log.isDebugEnabled())
         s_log.debug("SQLException while checking for local streams admin " + ex.toString());
      }
      finally
      {
       try
        {
         if(rset != null)
             rset.close();
         if(pstmt != null)
             pstmt.close();
        }
      catch(SQLException ex)
      {}
      }
    return isAdmin;
    }


    /**
     * Reads the OracleHome, SID and MachineName properties of a repository target into a table,
     * then returns them as [home, sid, machine]. The target type comes from the request parameter
     * "type", not from an argument. A missing property leaves its element null. After an error, an
     * array of three nulls is returned. This layout differs from getTargetInfo's [machine, port,
     * sid].
     */
    public String[] getSrcDBInfo(String name, PageInfo pageInfo)
    {
    String type = pageInfo.getServletRequest().getParameter("type");
    oracle.jdbc.OracleConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rset = null;
    ServletContext ctx = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
    Hashtable tab = new Hashtable();
    String home = null;
    String sid = null;
    String host = null;
    String[] data = new String[3];

      try
      {
        conn = (oracle.jdbc.OracleConnection)connSrvc.getConnection(request);
        stmt = conn.prepareStatement("select property_name \"propname\", property_value \"propvalue\" from mgmt_target_properties where property_name IN ('OracleHome', 'SID', 'MachineName') and target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_type=? and target_name=?)");
        stmt.setString(1, type);
        stmt.setString(2, name);
        rset = stmt.executeQuery();
        while(rset.next())
        {
          String key = rset.getString(1);
          String value = rset.getString(2);
          tab.put(key, value);
        }
        rset.close();
        stmt.close();

        data[0] = (String)tab.get("OracleHome");
        data[1] = (String)tab.get("SID");
        data[2] = (String)tab.get("MachineName");
    }
    catch(SQLException ex)
    {
        if(s_log.isDebugEnabled())
            //error getting targetInformation
            s_log.debug("Error getting targetInformation " + ex.toString());
    }
    finally
    {
        try
        {
            if(rset != null)
               rset.close();
            if(stmt != null)
               stmt.close();
        }
        catch(SQLException ex)
        {}
    }
    return data;
    }


    /**
     * Returns the repository's target_type for the given name, or null when the name is unknown or
     * the query fails. If the name exists under several types, the last row returned decides, and
     * the query sets no order.
     */
    public String getTargetType(String targetName, PageInfo pageInfo)
    {
    String type = null;
    oracle.jdbc.OracleConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rset = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext ctx = pageInfo.getServletContext();
    ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());

      try
      {
        conn = (oracle.jdbc.OracleConnection)connSrvc.getConnection(request);
        String qry = "select target_type from mgmt_targets where target_name = ?";
        stmt = conn.prepareStatement(qry);
        stmt.setString(1, targetName);
        rset = stmt.executeQuery();
        while(rset.next())
        {
          type = rset.getString(1);
        }
        if(rset != null)
          rset.close();
        if(stmt != null)
          stmt.close();
      }
      catch(SQLException sqe)
      {
        if(s_log.isDebugEnabled())
          s_log.debug("SQLException getting target type from repository : " + sqe.toString());
      }
      finally
      {
        try
        {
            if(rset != null)
                rset.close();
            if(stmt != null)
                stmt.close();
        }
        catch(SQLException exp)
        {}
      }
    return type;
    }



    /**
     * Returns [MachineName, Port, SID] for a repository target. This is the host, port and name
     * order that the connection strings in this class take as elements 0 to 2. Missing properties,
     * or a failed query, leave elements null. The array is always three long, and the debug line
     * prints the three values run together.
     */
    public String[] getTargetInfo(String dbName, String type, PageInfo pageInfo)
    {
    oracle.jdbc.OracleConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rset = null;
    Hashtable tab = new Hashtable();
    ServletContext ctx = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
    String[] data = new String[3];
      try
      {
        conn = (oracle.jdbc.OracleConnection)connSrvc.getConnection(request);
        stmt = conn.prepareStatement("select property_name \"propname\", property_value \"propvalue\" from mgmt_target_properties where property_name IN ('SID','MachineName','Port') and target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_type=? and target_name=?)");
        stmt.setString(1, type);
        stmt.setString(2, dbName);
        rset = stmt.executeQuery();
        while(rset.next())
        {
          String key = rset.getString(1);
          String value = rset.getString(2);
          tab.put(key, value);
        }
        rset.close();
        stmt.close();
        data[0] = (String)tab.get("MachineName");
        data[1] = (String)tab.get("Port");
        data[2] = (String)tab.get("SID");

        rset.close();
        stmt.close();
      }
      catch(SQLException ex)
      {
        if(s_log.isDebugEnabled())
            s_log.debug("##### Error getting targetInformation " + ex.toString());
      }
      finally
      {
        try
        {
            if(rset != null)
                rset.close();
            if(stmt != null)
                stmt.close();
        }
        catch(SQLException ex)
        {}
      }
      if(s_log.isDebugEnabled())
        s_log.debug("#### : " + data[0] + data[1] + data[2]);
      return data;
    }



    /**
     * Lists apply processes on the destination, always using the SID form host:port:sid with no
     * choice of service name. Each row Vector holds the apply name and the queue name. Failures
     * are logged and the rows collected so far are returned.
     */
    public Vector getApplyProcs(String user, String passwd, String[] dest)
    {
        java.util.Vector data = new java.util.Vector();
        Properties prop = new Properties();
        Connection conn = null;
        Statement stmt = null;
        ResultSet rset = null;

        try
        {
          DriverManager.registerDriver(s_oracleDriver);
          String connStr = "jdbc:oracle:thin:@" + dest[0] + ":" + dest[1] + ":" + dest[2];
          prop.put("user", user);
          prop.put("password", passwd);
		  if (user.equalsIgnoreCase("sys"))
      	    prop.put("internal_logon", "sysdba");
          conn = DriverManager.getConnection(connStr, prop);
          stmt = conn.createStatement();
          rset = stmt.executeQuery("select apply_name, queue_name, queue_owner from dba_apply");
          while (rset.next())
          {
            java.util.Vector contained = new java.util.Vector();
            contained.addElement(rset.getString(1));
            contained.addElement(rset.getString(2));
            data.addElement(contained);
           }
        }
        catch(SQLException ex)
        {
            //error determining sys user on the destination database
            if (s_log.isDebugEnabled())
                s_log.debug("Error determining sys user on the destination database : " + ex.toString());
        }
        finally
        {
            JDBCUtil.close(conn, stmt, rset);
        }
        return data;
    }


   /**
    * Builds 71 named parameters and schedules a "SetupStreams" job for the source target on the
    * repository connection. It returns [jobId, execId, jobName]. SQL the chosen options do not
    * need is replaced by dummySql, and the matching flag parameter is set to "false". If none of
    * the global, schema or table rule flags is set, slots 4 to 40 stay null and reach scheduleJob
    * that way. Exceptions from scheduling are logged, printed and rethrown.
    */
   public String[] submitAsJobs(StreamSetupBean bean, PageInfo pageInfo, ScheduleBean schBean) throws Exception
   {
      oracle.jdbc.OracleConnection conn = null;
      String[] setupId = null;
      String[] jobInfo = null;
      // The current time in milliseconds is appended so that repeated submissions get distinct job
      // names.
      String jobName = "Stream Setup Job_" + System.currentTimeMillis();
      int size = 0;

      if(sqlGen == null)
         sqlGen = StreamSetupSQLGenerator.getInstance();

      Target[] targets = new Target[]{ new Target( bean.getSourceName(), pageInfo.getServletRequest().getParameter("type"))};
      String dummySql = "select sysdate from dual;";
     Parameter[] params = new Parameter[71];
      // Precedence for the user SQL: creating a new streams user comes first, then
      // old-user-new-queue (set by validateQueueRelationship), and otherwise only the placeholder
      // with a false flag. The destination block below follows the same order.
      if(bean.getCreateSrcStrmUser())
      {
         params[0] = new Parameter("create_user_src_sql", sqlGen.getCreateSrcUserSQL(pageInfo, bean));
         params[1] = new Parameter("create_src_strm_user", "true");
      }
      else if(bean.getOldUserNewQueue())
      {
         params[0] = new Parameter("create_user_src_sql", sqlGen.getSrcOldUserNewQueueSQL(pageInfo, bean));
         params[1] = new Parameter("create_src_strm_user", "true");
      }
      else
      {
         params[0] = new Parameter("create_user_src_sql", dummySql);
         params[1] = new Parameter("create_src_strm_user", "false");
      }


      if(bean.getCreateDestStrmUser())
      {
         params[2] = new Parameter("create_user_dest_sql", sqlGen.getCreateDestUserSQL(pageInfo, bean));
         params[3] = new Parameter("create_dest_strm_user", "true");
      }
      else if(bean.getOldUserNewQueue())
      {
         params[2] = new Parameter("create_user_dest_sql", sqlGen.getDestOldUserNewQueueSQL(pageInfo, bean));
         params[3] = new Parameter("create_dest_strm_user", "true");
      }
      else

      {
         params[2] = new Parameter("create_user_dest_sql", dummySql);
         params[3] = new Parameter("create_dest_strm_user", "false");
      }


      // Schema lists are handed to the generator in up to three calls, with start offsets 0, 5 and
      // 10; the second and third calls happen only when the list is longer than 5 or 10. With 12
      // excluded schemas, all three slots get generated SQL. With exactly 5, only the offset-0
      // call runs, because 5 > 5 is false.
      if(bean.isGlobalRule())
      {
         params[4] = new Parameter("config_global_src", sqlGen.getSrcGlobalSQL(pageInfo, bean));
         params[5] = new Parameter("config_schema1_src", sqlGen.getSrcGlobalRuleExcludeSchemaSQL(pageInfo, bean, 0));
         params[6] = new Parameter("config_schema2_src", dummySql);
         params[7] = new Parameter("config_schema3_src", dummySql);
         size = bean.getExcludedSchemas().size();
         if(size > 5)
            params[6] = new Parameter("config_schema2_src", sqlGen.getSrcGlobalRuleExcludeSchemaSQL(pageInfo, bean, 5));
         if(size > 10)
            params[7] = new Parameter("config_schema3_src", sqlGen.getSrcGlobalRuleExcludeSchemaSQL(pageInfo, bean, 10));

         params[8] = new Parameter("config_table1_src", sqlGen.getSrcSchemaRuleExcludeTableSQL(pageInfo, bean));
         params[9] = new Parameter("config_table2_src", sqlGen.getSrcSchemaRuleExcludeTablePropSQL(pageInfo, bean));
         params[10] = new Parameter("config_table3_src", dummySql);
         params[11] = new Parameter("config_schemaprop1", sqlGen.getSrcGlobalRuleExcludeSchemaPropSQL(pageInfo, bean, 0));
         params[12] = new Parameter("config_schemaprop2", dummySql);
         params[13] = new Parameter("config_schemaprop3", dummySql);
         size = bean.getExcludedSchemas().size();
         if(size > 5)
            params[12] = new Parameter("config_schemaprop2", sqlGen.getSrcGlobalRuleExcludeSchemaPropSQL(pageInfo, bean, 5));
         if(size > 10)
            params[13] = new Parameter("config_schemaprop3", sqlGen.getSrcGlobalRuleExcludeSchemaPropSQL(pageInfo, bean, 10));

         params[14] = new Parameter("src_global_rule", "true");
         params[15] = new Parameter("src_schema_rule1", "true");
         params[16] = new Parameter("src_schema_rule2", "false");
         params[17] = new Parameter("src_schema_rule3", "false");
         params[18] = new Parameter("src_table_rule1", "true");
         params[19] = new Parameter("src_table_rule2", "true");
         params[20] = new Parameter("src_table_rule3", "false");
         params[21] = new Parameter("src_schema_prop_rule1", "false");
         params[22] = new Parameter("src_schema_prop_rule2", "false");
         params[23] = new Parameter("src_schema_prop_rule3", "false");
         params[24] = new Parameter("src_table_prop_rule1", "false");
         params[25] = new Parameter("src_table_prop_rule2", "false");
         params[26] = new Parameter("src_table_prop_rule3", "false");

      }
      else if(bean.isSchemaRule())
      {
         params[4] = new Parameter("config_global_src", dummySql);
         params[5] = new Parameter("config_schema1_src", sqlGen.getSrcSchemaSQL(pageInfo, bean, 0));
         params[6] = new Parameter("config_schema2_src", dummySql);
         params[7] = new Parameter("config_schema3_src", dummySql);
         size = bean.getIncludedSchemas().size();
         if(size > 5)
            params[6] = new Parameter("config_schema2_src", sqlGen.getSrcSchemaSQL(pageInfo, bean, 5));
         if(size > 10)
             params[7] = new Parameter("config_schema3_src", sqlGen.getSrcSchemaSQL(pageInfo, bean, 10));

         params[8] = new Parameter("config_table1_src", sqlGen.getSrcSchemaRuleExcludeTableSQL(pageInfo, bean));
         params[9] = new Parameter("config_table2_src", sqlGen.getSrcSchemaRuleExcludeTablePropSQL(pageInfo, bean));
         params[10] = new Parameter("config_table3_src", dummySql);
         params[11] = new Parameter("config_schemaprop1", sqlGen.getSrcSchemaPropSQL(pageInfo, bean, 0));
         params[12] = new Parameter("config_schemaprop2", dummySql);
         params[13] = new Parameter("config_schemaprop3", dummySql);
         size = bean.getIncludedSchemas().size();
         if(size > 5)
            params[12] = new Parameter("config_schemaprop2", sqlGen.getSrcSchemaPropSQL(pageInfo, bean, 5));
         if(size > 10)
            params[13] = new Parameter("config_schemaprop3", sqlGen.getSrcSchemaPropSQL(pageInfo, bean, 10));

         params[14] = new Parameter("src_global_rule", "false");
         params[15] = new Parameter("src_schema_rule1", "true");
         params[16] = new Parameter("src_schema_rule2", "false");
         params[17] = new Parameter("src_schema_rule3", "false");
         params[18] = new Parameter("src_table_rule1", "true");
         params[19] = new Parameter("src_table_rule2", "true");
         params[20] = new Parameter("src_table_rule3", "false");
         params[21] = new Parameter("src_schema_prop_rule1", "true");
         params[22] = new Parameter("src_schema_prop_rule2", "false");
         params[23] = new Parameter("src_schema_prop_rule3", "false");
         params[24] = new Parameter("src_table_prop_rule1", "false");
         params[25] = new Parameter("src_table_prop_rule2", "false");
         params[26] = new Parameter("src_table_prop_rule3", "false");
      }
      else if(bean.isTableRule())
      {
         params[4] = new Parameter("config_global_src", dummySql);
         params[5] = new Parameter("config_schema1_src", sqlGen.getSrcTableSQL(pageInfo, bean, 0));
         params[6] = new Parameter("config_schema2_src", dummySql);
         params[7] = new Parameter("config_schema3_src", dummySql);
         size = bean.getIncludedTables().size();
         if(size > 5)
            params[6] = new Parameter("config_schema2_src", sqlGen.getSrcTableSQL(pageInfo, bean, 5));
         if(size > 10)
            params[7] = new Parameter("config_schema3_src", sqlGen.getSrcTableSQL(pageInfo, bean, 10));
         // In table mode, slots 8 to 10 carry the subset SQL, split the same way by
         // getIncludedSubset().size().
         params[8] = new Parameter("config_table1_src", sqlGen.getSrcSubsetSQL(pageInfo, bean, 0));
         params[9] = new Parameter("config_table2_src", dummySql);
         params[10] = new Parameter("config_table3_src", dummySql);
         size = bean.getIncludedSubset().size();
         if(size > 5)
            params[9] = new Parameter("config_table2_src", sqlGen.getSrcSubsetSQL(pageInfo, bean, 5));
         if(size > 10)
            params[10] = new Parameter("config_table3_src", sqlGen.getSrcSubsetSQL(pageInfo, bean, 10));

         params[11] = new Parameter("config_schemaprop1", sqlGen.getSrcTablePropSQL(pageInfo, bean, 0));
         params[12] = new Parameter("config_schemaprop2", dummySql);
         // In table mode, config_schemaprop2 gets table-property SQL only from offset 5, and
         // config_schemaprop3 carries subset-property SQL from offset 0, not a third table chunk.
         size = bean.getIncludedTables().size();
         if(size > 5)
            params[12] = new Parameter("config_schemaprop2", sqlGen.getSrcTablePropSQL(pageInfo, bean, 5));
         params[13] = new Parameter("config_schemaprop3", sqlGen.getSrcSubsetPropSQL(pageInfo, bean, 0));

         params[14] = new Parameter("src_global_rule", "false");
         params[15] = new Parameter("src_schema_rule1", "true");
         params[16] = new Parameter("src_schema_rule2", "true");
         params[17] = new Parameter("src_schema_rule3", "true");
         params[18] = new Parameter("src_table_rule1", "true");
         params[19] = new Parameter("src_table_rule2", "true");
         params[20] = new Parameter("src_table_rule3", "true");
         params[21] = new Parameter("src_schema_prop_rule1", "true");
         params[22] = new Parameter("src_schema_prop_rule2", "true");
         params[23] = new Parameter("src_schema_prop_rule3", "true");
         params[24] = new Parameter("src_table_prop_rule1", "false");
         params[25] = new Parameter("src_table_prop_rule2", "false");
         params[26] = new Parameter("src_table_prop_rule3", "false");
      }

      // The destination side repeats the source's rule choice. The global branch chunks both
      // excluded schemas and excluded tables, and every dest_*_rule flag except dest_global_rule
      // is "true" in all three branches.
      if(bean.isGlobalRule())
      {
         params[27] = new Parameter("config_global_dest", sqlGen.getDestGlobalSQL(pageInfo, bean));
         params[28] = new Parameter("config_schema1_dest", sqlGen.getDestGlobalRuleExcludeSchemaSQL(pageInfo, bean, 0));
         params[29] = new Parameter("config_schema2_dest", dummySql);
         params[30] = new Parameter("config_schema3_dest", dummySql);
         size = bean.getExcludedSchemas().size();
         if(size > 5)
             params[29] = new Parameter("config_schema2_dest", sqlGen.getDestGlobalRuleExcludeSchemaSQL(pageInfo, bean, 5));
         if(size > 10)
             params[30] = new Parameter("config_schema3_dest", sqlGen.getDestGlobalRuleExcludeSchemaSQL(pageInfo, bean, 10));

         params[31] = new Parameter("config_table1_dest", sqlGen.getDestGlobalRuleExcludeTableSQL(pageInfo, bean, 0));
         params[32] = new Parameter("config_table2_dest", dummySql);
         params[33] = new Parameter("config_table3_dest", dummySql);
         size = bean.getExcludedTables().size();
         if(size > 5)
            params[32] = new Parameter("config_table2_dest", sqlGen.getDestGlobalRuleExcludeTableSQL(pageInfo, bean, 5));
         if(size > 10)
             params[33] = new Parameter("config_table3_dest", sqlGen.getDestGlobalRuleExcludeTableSQL(pageInfo, bean, 10));

         params[34] = new Parameter("dest_global_rule", "true");
         params[35] = new Parameter("dest_schema_rule1", "true");
         params[36] = new Parameter("dest_schema_rule2", "true");
         params[37] = new Parameter("dest_schema_rule3", "true");
         params[38] = new Parameter("dest_table_rule1", "true");
         params[39] = new Parameter("dest_table_rule2", "true");
         params[40] = new Parameter("dest_table_rule3", "true");
      }
      else if(bean.isSchemaRule())
      {
         params[27] = new Parameter("config_global_dest", dummySql);
         params[28] = new Parameter("config_schema1_dest", sqlGen.getDestSchemaSQL(pageInfo, bean, 0));
         params[29] = new Parameter("config_schema2_dest", dummySql);
         params[30] = new Parameter("config_schema3_dest", dummySql);
         size = bean.getIncludedSchemas().size();
         if(size > 5)
             params[29] = new Parameter("config_schema2_dest", sqlGen.getDestSchemaSQL(pageInfo, bean, 5));
         if(size > 10)
             params[30] = new Parameter("config_schema3_dest", sqlGen.getDestSchemaSQL(pageInfo, bean, 10));

         params[31] = new Parameter("config_table1_dest", sqlGen.getDestSchemaRuleExcludeTableSQL(pageInfo, bean, 0));
         params[32] = new Parameter("config_table2_dest", dummySql);
         params[33] = new Parameter("config_table3_dest", dummySql);
         size = bean.getExcludedTables().size();
         if(size > 5)
            params[32] = new Parameter("config_table2_dest", sqlGen.getDestSchemaRuleExcludeTableSQL(pageInfo, bean, 5));
         if(size > 10)
             params[33] = new Parameter("config_table3_dest", sqlGen.getDestSchemaRuleExcludeTableSQL(pageInfo, bean, 10));

         params[34] = new Parameter("dest_global_rule", "false");
         params[35] = new Parameter("dest_schema_rule1", "true");
         params[36] = new Parameter("dest_schema_rule2", "true");
         params[37] = new Parameter("dest_schema_rule3", "true");
         params[38] = new Parameter("dest_table_rule1", "true");
         params[39] = new Parameter("dest_table_rule2", "true");
         params[40] = new Parameter("dest_table_rule3", "true");
      }
      else if(bean.isTableRule())
      {
         params[27] = new Parameter("config_global_dest", dummySql);
         params[28] = new Parameter("config_schema1_dest", sqlGen.getDestTableSQL(pageInfo, bean, 0));
         params[29] = new Parameter("config_schema2_dest", dummySql);
         params[30] = new Parameter("config_schema3_dest", dummySql);
         size = bean.getIncludedTables().size();
         if(size > 5)
             params[29] = new Parameter("config_schema2_dest", sqlGen.getDestTableSQL(pageInfo, bean, 5));
         if(size > 10)
             params[30] = new Parameter("config_schema3_dest", sqlGen.getDestTableSQL(pageInfo, bean, 10));
         params[31] = new Parameter("config_table1_dest", sqlGen.getDestSubsetSQL(pageInfo, bean, 0));
         params[32] = new Parameter("config_table2_dest", dummySql);
         params[33] = new Parameter("config_table3_dest", dummySql);
         size = bean.getIncludedSubset().size();
         if(size > 5)
             params[32] = new Parameter("config_table2_dest", sqlGen.getDestSubsetSQL(pageInfo, bean, 5));
         if(size > 10)
             params[33] = new Parameter("config_table3_dest", sqlGen.getDestSubsetSQL(pageInfo, bean, 10));

         params[34] = new Parameter("dest_global_rule", "false");
         params[35] = new Parameter("dest_schema_rule1", "true");
         params[36] = new Parameter("dest_schema_rule2", "true");
         params[37] = new Parameter("dest_schema_rule3", "true");
         params[38] = new Parameter("dest_table_rule1", "true");
         params[39] = new Parameter("dest_table_rule2", "true");
         params[40] = new Parameter("dest_table_rule3", "true");
      }

      params[41] = new Parameter("startup_sql", sqlGen.getConstructStartupSQL(pageInfo, bean));
      params[42] = new Parameter("start_streams", "true");

      // The combined export-import script is used only when both stored versions pass
      // isVersionEqualOrHigherTo10g; otherwise the export script is used. The versions come from
      // populateTargetVersions or populateTargetVersionsForDBCMode.
      if(sqlGen.isVersionEqualOrHigherTo10g(bean.getSrcVersion()) && sqlGen.isVersionEqualOrHigherTo10g(bean.getDestVersion()))
      {
         String s = sqlGen.getExportImportScript(pageInfo, bean);
         params[43] = new Parameter("export_import_sql", s);
      }
      else
      {
         String s = sqlGen.getExportScript(pageInfo, bean);
         params[43] = new Parameter("export_import_sql", s);
      }

         params[44] = new Parameter("export_import", "true");
         params[45]= new Parameter("host_username", bean.getHostUsername());
      	 params[46] = new Parameter("host_password", bean.getHostPassword());
         // The admin user and password each fall back to the streams user's values when the SYS
         // value is null.
         if(bean.getSrcSYSUser() != null)
            params[47] = new Parameter("src_db_admin_user", bean.getSrcSYSUser());
      	 else
         	params[47] = new Parameter("src_db_admin_user", bean.getSrcStrmUser());
      	 if(bean.getSrcSYSPwd() != null)
            params[48] = new Parameter("src_db_admin_password", bean.getSrcSYSPwd());
       	 else
         	params[48] = new Parameter("src_db_admin_password", bean.getSrcStrmPwd());

      		// The source admin role is always "as sysdba". The destination role is "as sysdba"
      		// only when a destination SYS user is set, and a single space otherwise.
      		params[49] = new Parameter("src_db_admin_role", "as sysdba");
         	params[50] = new Parameter("src_db_user", bean.getSrcStrmUser());
         	params[51] = new Parameter("src_db_password", bean.getSrcStrmPwd());
       	if(bean.getDestSYSUser() != null)
       		params[52] = new Parameter("dest_db_admin_user", bean.getDestSYSUser() );
      	else
         	params[52] = new Parameter("dest_db_admin_user", bean.getDestStrmUser());
      	if(bean.getDestSYSPwd() != null)
         	params[53] = new Parameter("dest_db_admin_password", bean.getDestSYSPwd());
      	else
         	params[53] = new Parameter("dest_db_admin_password", bean.getDestStrmPwd());
      	if(bean.getDestSYSUser() != null)
         	params[54] = new Parameter("dest_db_admin_role", "as sysdba");
      	else
         	params[54] = new Parameter("dest_db_admin_role", " ");
      	params[55] = new Parameter("dest_db_user", bean.getDestStrmUser());
      	params[56] = new Parameter("dest_db_password", bean.getDestStrmPwd());

      // Home and SID come from the repository for the source target. After a failed lookup these
      // parameters carry null.
      String[] srcInfo = getSrcDBInfo(bean.getSourceName(), pageInfo);
      params[57] = new Parameter("oracle_home", srcInfo[0]);
      params[58] = new Parameter("oracle_sid", srcInfo[1]);
     	// Builds a TNS connect descriptor for the destination. bean.retToken() names the key
     	// inside CONNECT_DATA. For example, host h, port 1521, a token of SID and name orcl give
     	// ...(HOST=h)(PORT=1521)))(CONNECT_DATA=(SID=orcl)(server=DEDICATED))).
     	String connectString = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+bean.destDescriptor.getHostName()+")(PORT="+bean.destDescriptor.getPort()+")))(CONNECT_DATA=("+ bean.retToken() +"="+ bean.destDescriptor.getServiceName()+")(server=DEDICATED)))";

      params[59] = new Parameter("connect_string", connectString);
      params[60] = new Parameter("target_name", bean.getSourceName());
      params[61] = new Parameter("target_type", pageInfo.getServletRequest().getParameter("type"));
      params[62] = new Parameter("sql_script", "select sysdate from dual;");

      if(bean.getCreateSrcStrmUser())
      {
         if(bean.getSrcVersion().startsWith("9"))
         {
            params[63] = new Parameter("grant_src1_user9i", "true");
            params[64] = new Parameter("grant_src1_user9i_sql", sqlGen.getSrcCreateSQL1For9i(pageInfo, bean));
            params[65] = new Parameter("grant_src2_user9i", "true");
            params[66] = new Parameter("grant_src2_user9i_sql", sqlGen.getSrcCreateSQL2For9i(pageInfo, bean));
         }
         else
         {
            params[63] = new Parameter("grant_src1_user9i", "false");
            params[64] = new Parameter("grant_src1_user9i_sql", dummySql);
            params[65] = new Parameter("grant_src2_user9i", "false");
            params[66] = new Parameter("grant_src2_user9i_sql", dummySql);
         }
      }
      else
      {
         params[63] = new Parameter("grant_src1_user9i", "false");
         params[64] = new Parameter("grant_src1_user9i_sql", dummySql);
         params[65] = new Parameter("grant_src2_user9i", "false");
         params[66] = new Parameter("grant_src2_user9i_sql", dummySql);
      }

      if(bean.getCreateDestStrmUser())
      {
         if(bean.getDestVersion().startsWith("9"))
         {
            params[67] = new Parameter("grant_dest1_user9i", "true");
            params[68] = new Parameter("grant_dest1_user9i_sql", sqlGen.getDestCreateSQL1For9i(pageInfo, bean));
            params[69] = new Parameter("grant_dest2_user9i", "true");
            params[70] = new Parameter("grant_dest2_user9i_sql", sqlGen.getDestCreateSQL2For9i(pageInfo, bean));

         }
         else
         {
            params[67] = new Parameter("grant_dest1_user9i", "false");
            params[68] = new Parameter("grant_dest1_user9i_sql", dummySql);
            params[69] = new Parameter("grant_dest2_user9i", "false");
            params[70] = new Parameter("grant_dest2_user9i_sql", dummySql);
         }
      }
      else
      {
         params[67] = new Parameter("grant_dest1_user9i", "false");
         params[68] = new Parameter("grant_dest1_user9i_sql", dummySql);
         params[69] = new Parameter("grant_dest2_user9i", "false");
         params[70] = new Parameter("grant_dest2_user9i_sql", dummySql);
      }



      ServletContext ctx = pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();
      try
      {
          ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(ctx,
                                       ConnectionService.class.getName());
          conn = (oracle.jdbc.OracleConnection)connSrvc.getConnection(request);
          ScheduleData schData = new ScheduleData(schBean);
          Schedule schedule = schData.getSchedule();
          // The job is scheduled against the source target only, and the repository connection
          // obtained above is not closed by this method.
          setupId = JobManager.instance().scheduleJob(conn, jobName,
             "SetupStreams", "Streams Setup Job", targets, params, schedule);
          jobInfo = new String[3];
          jobInfo[0] = setupId[0];
          jobInfo[1] = setupId[1];
          jobInfo[2] = jobName;
          //returning first value as jobid and second as execid
      }
      catch(Exception sqex)
      {
		 // The failure is printed to standard error and logged, then rethrown unchanged, so no job
		 // information is returned.
		 sqex.printStackTrace();
         if (s_log.isDebugEnabled())
            //exception while submitting jobs
            s_log.debug("Exception while submitting jobs : " + sqex);
         throw sqex;
      }

      if (s_log.isDebugEnabled())
      {
          s_log.debug("==================> jobid :: "+setupId[0]);
          s_log.debug("==================> execid :: "+setupId[1]);
      }
      return jobInfo;
   }

   /**
    * Returns the host_name of the named target of the given type, joining target rows to their
    * OracleHome property. A target without that property yields no row. The property value is
    * selected but not read. The method returns null when there are no rows or the query fails.
    */
   public String getHostName(OracleConnection conn, String targetName, String targetType)
   {
      String query = "select  host_name, property_value from sysman.mgmt_targets t, sysman.mgmt_target_properties p where " +
                     "t.target_guid = p.target_guid and t.target_name = ? and t.target_type = ? and p.property_name = 'OracleHome'";
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      String hostName = null;

      try
      {
         pstmt = conn.prepareStatement(query);
         pstmt.setString(1, targetName);
         pstmt.setString(2, targetType);
         rset = pstmt.executeQuery();
         while(rset.next())
         {
            hostName = rset.getString(1);
         }
         rset.close();
         pstmt.close();
      }
      catch(SQLException ex)
      {
         if(s_log.isDebugEnabled())
            //Exception getting hostname for target database
            s_log.debug("Exception getting hostname for the target database: " + ex.toString());
      }
      finally
      {
         try
         {
            if(rset != null)
               rset.close();
            if(pstmt != null)
               pstmt.close();
         }
         catch(SQLException sq)
         {}
      }
      return hostName;
   }


   /**
    * Returns the database's current system change number from DBMS_FLASHBACK, reading only the
    * first row. On any SQLException it returns -1, so callers must treat negative values as
    * failure.
    */
   public long getFlashbackSCN(EMConnection con)
   {
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      long flshSCN= -1L;

      try
      {
         pstmt = con.prepareStatement("select DBMS_FLASHBACK.GET_SYSTEM_CHANGE_NUMBER from dual");
          rs  = pstmt.executeQuery();
          if (rs.next()){
            flshSCN = rs.getLong(1);
         }
          rs.close();
      }
       catch (SQLException ex){
           if(s_log.isDebugEnabled())
              //Exception getting flashback SCN for the source database
              s_log.debug("Exception getting flashback SCN for the source database: "+ex.toString());
       }
       finally {
          try{
              if(rs!=null)
                rs.close();
              if(pstmt!=null)
                 pstmt.close();
            }
          catch (SQLException ex) {
             if(s_log.isDebugEnabled())
                //exception getting flashbackscn for source database
             s_log.debug("Exception getting flashback SCN for the source database: "+ex.toString());
          }
       }
      return flshSCN;
   }

   /**
    * This uses the service-name form when the bean's flag is set, otherwise the SID form. It
    * returns null when connecting fails. The caller must close a returned connection.
    */
   public Connection getDestConnection(StreamSetupBean bean, PageInfo pageInfo)
   {
     Connection conn = null;
     String[] connectInfo = new String[3];
     // In grid mode the host, port and SID come from the repository through getTargetInfo; in DB
     // Console mode they come from the bean's destination fields.
     if(isGridControl(pageInfo))
     {
       String targetDB = bean.getTarDB();
       String type = bean.getTargetType(targetDB);
       connectInfo = getTargetInfo(targetDB, type, pageInfo);
     }
     else
     {
        connectInfo[0] = bean.getDestHost();
        connectInfo[1] = bean.getDestPort();
        connectInfo[2] = bean.getDestSid();
     }

     // getTargetInfo always returns three elements, so this test passes in both modes.
     if(connectInfo.length >= 3)
     {
        String srcConnStr = "jdbc:oracle:thin:@" + connectInfo[0] + ":" + connectInfo[1] + ":" + connectInfo[2];
        if(bean.isServiceNameUsed())
           srcConnStr = "jdbc:oracle:thin:@//" + connectInfo[0] + ":" + connectInfo[1] + "/" + connectInfo[2];
        try
        {
           // A registration failure is logged and printed, and the connection attempt below still
           // goes ahead.
           DriverManager.registerDriver(s_oracleDriver);
        }
        catch(SQLException sq)
        {
           if(s_log.isDebugEnabled())
              //error registering the JDBCDriver
              s_log.debug("SQLException registering Oracle Driver : " + sq.toString());
           sq.printStackTrace();
        }
        Properties props = new Properties();
        // sysdba is added only on the SYS-credential branch. A streams user named sys in the else
        // branch connects without internal_logon.
        if(bean.getCreateDestStrmUser())
        {
           props.put("user", bean.getDestSYSUser());
           props.put("password", bean.getDestSYSPwd());
		   if (bean.getDestSYSUser().equalsIgnoreCase("sys"))
      	     props.put("internal_logon", "sysdba");
        }
        else
        {
           props.put("user", bean.getDestStrmUser());
           props.put("password", bean.getDestStrmPwd());
        }

        try
        {
            conn = DriverManager.getConnection(srcConnStr, props);
        }
        catch(SQLException ex)
        {
            // A failed connection is only logged; conn stays null, which is how the caller learns
            // the attempt failed.
            if(s_log.isDebugEnabled())
               //error creating database connection
               s_log.debug("SQLException creating database connection : ", ex);
        }
     }
     return conn;
   }
}
