/*
 * Schedules a database job that removes the Streams configuration from a target, and reads current
 * capture, propagation or apply errors into StreamsErrorsObject values for display. One shared
 * instance is handed out by getInstance, and its fields hold only the SQL texts the two methods
 * use. removeStreams builds one job target and six job parameters from the caller's credentials.
 * It gets a connection for the current request and turns the ScheduleBean into a Schedule before
 * passing everything to JobManager. getStreamsErrors picks one of six queries by streams type and
 * by whether an instance name is given, copies each row into an error object, and closes the
 * result set and statement before returning.
 */
package oracle.sysman.emo.dist.streams;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 *  This class is responsible for all sql commands related to Streams.
 */
public class StreamsCommandHandler
{	
   /**
    * Logger category "emo.streams", the same one StreamsOverviewBean uses; it is only written at
    * debug level when job scheduling fails.
    */
   private static final Category s_log   = Category.getInstance("emo.streams");
   // Singleton object of this class
   private static StreamsCommandHandler handler = null;

   /**
    * Private, so instances can only come from getInstance.
    */
   private StreamsCommandHandler()
   {
      super();
   }

   /**
    *  Returns the singleton instance of StreamsCommandHandler class.
    *
    *  @return StreamsCommandHandler
    */
   public static synchronized StreamsCommandHandler getInstance()
   {      
      // Created lazily on first call; because the method is synchronized, concurrent first calls
      // still share one instance.
      if(handler == null)
      {
         handler = new StreamsCommandHandler();         
      }
      return handler;
   }


   /**
    *  This method is called to remove streams.
    *
    *  @param pageInfo
    *  @param jName
    *  @param targetName
    *  @param username
    *  @param password
    *  @param hostUser
    *  @param hostPwd
    *  @param schBean
    *  
    *  @return String[] jobID
    *  @throws Exception
    */
   public String[] removeStreams(PageInfo pageInfo,
                               String jName,
                               String targetName,
                               String username,
                               String password,
                               String hostUser,
                               String hostPwd,
                               ScheduleBean schBean
                               ) throws Exception
   {
      HttpServletRequest request =  pageInfo.getServletRequest();
      ServletContext ctx         =  pageInfo.getServletContext();      
      OracleConnection conn       = null;
      // Placeholder only: on success it is replaced by the array scheduleJob returns, so its
      // length of two is not guaranteed to callers.
      String jobID[]                = new String[2];
      try
      {         
         Target target[] = new Target[1];
         // The target type comes from the request's "type" parameter rather than from an argument,
         // so the page that posts this request must supply it.
         target[0] = new Target(targetName,pageInfo.getServletRequest().getParameter("type"));
                     
         // The parameter names are the ones the SQLScript job reads; REMOVE_SQL prints a progress
         // line, calls DBMS_STREAMS_ADM.REMOVE_STREAMS_CONFIGURATION, then prints a success line.
         Parameter parameters[]  = new Parameter[6];
         parameters[0] = new Parameter("sql_script", REMOVE_SQL);
         parameters[1] = new Parameter("host_username", hostUser);
         parameters[2] = new Parameter("host_password", hostPwd);
         parameters[3] = new Parameter("db_username",  username);
         parameters[4] = new Parameter("db_password",  password);
         // A "sys" login in any letter case connects with the sysdba role; every other user gets a
         // single space as the role value.
         if (username.equalsIgnoreCase("sys")) {
            parameters[5] = new Parameter("db_role", "sysdba");
         } else {
            parameters[5] = new Parameter("db_role", " ");
         }
         // The connection service is looked up in the servlet context by its class name, and the
         // connection is tied to the current request.
         ConnectionService connSrvc =(ConnectionService)ServiceUtil.getService(ctx,ConnectionService.class.getName());         
         conn = (OracleConnection)connSrvc.getConnection(request);
         // The bean's schedule settings are converted to the Schedule object that JobManager
         // accepts.
         ScheduleData schData = new ScheduleData(schBean);
         Schedule schedule = schData.getSchedule();
         // Submits a "SQLScript" job against the single target. What runs, and when, is decided by
         // the job system, not by this call.
         jobID = JobManager.instance().scheduleJob(conn,
                                     jName,
                                     "SQLScript", 
                                     "Streams Removal Job",
                                     target, 
                                     parameters, 
                                     schedule);     
         return jobID;
      }
      catch(Exception sqe)
      {
         // The failure is only logged when debug is on, and the same exception is rethrown
         // unchanged to the caller.
         if(s_log.isDebugEnabled())
            s_log.debug(
                  "StreamsCommandHandler => Error in job while removing streams configuration : " 
                  + sqe.toString());
         
         throw sqe;
      }
   }

   /**
    *  This method executes the Streams error sql commands.
    *
    *  @param con
    *  @param streamsType	
    *  @param locale
    *  @param instanceName used for rac
    *  
    *  @return Vector of error object
    *  @throws AdminObjectException
    */
   public Vector getStreamsErrors(EMConnection con, 
                                  String streamsType,
                                  Locale locale,
                                  String  instanceName
                                  ) throws AdminObjectException
   {
      PreparedStatement pstmt = null;
      ResultSet rset = null;
   
      String streams_name  = null;
      String error_num     = null;
      String error_time    = null;
      String error_message = null;
      Vector vData = new Vector();
      try
      {
         // A null, empty or whitespace-only instance name selects the plain queries. Any other
         // value selects the RAC queries, which keep only queues whose queue table's owner
         // instance matches that name in GV$INSTANCE.
         if( instanceName != null && !instanceName.trim().equals(""))
         {
            // Only the exact lowercase strings "capture", "propagation" and "apply" choose a
            // query.
            if (streamsType.equals("capture"))
            {
               pstmt = con.prepareStatement(CAPTURE_ERRORS_RACINST);
            }
            else if (streamsType.equals("propagation"))
            {
               // Unlike the plain propagation query, which keeps rows with a last error message,
               // this RAC variant keeps rows whose failure count is above zero.
               pstmt = con.prepareStatement(PROPAGATION_ERRORS_RACINST);
            }
            else if (streamsType.equals("apply"))
            {
               pstmt = con.prepareStatement(APPLY_ERRORS_RACINST);
            }
            // Each RAC query has one placeholder, the instance name used in the GV$INSTANCE
            // subquery.
            pstmt.setString(1,instanceName); 
         }
         else
         {
            if (streamsType.equals("capture"))
            {
               pstmt = con.prepareStatement(CAPTURE_ERRORS);
            }
            else if (streamsType.equals("propagation"))
            {
               pstmt = con.prepareStatement(PROPAGATION_ERRORS);
            }
            else if (streamsType.equals("apply"))
            {
               pstmt = con.prepareStatement(APPLY_ERRORS);
            }
         }

         rset = pstmt.executeQuery();
         
         // Capture and apply rows have three columns: name, error number, message. Propagation
         // rows have four: name, error number, error time, last error message.
         while (rset.next())
         {
            streams_name = rset.getString(1);
            // For propagation the number is cut out of the message text: for "ORA-01034: ...",
            // INSTR finds ':' at 10, so SUBSTR from 5 for 5 characters gives "01034".
            error_num = rset.getString(2);
            // Capture and apply queries have no time column, so their rows keep a blank error
            // time.
            error_time = ""; //FORCE NON NULL
            error_message = ""; //FORCE NON NULL
            if (streamsType.equals("propagation")) 
            {
               // The error timestamp is formatted for the caller's locale by NLSUtil.
               error_time = NLSUtil.getFormattedDate(locale,rset.getTimestamp(3),1);	       
               error_message = rset.getString(4);
            }
            else
            {
               error_message = rset.getString(3);
            }
            // A new object is made per row, so each vector element is independent; the vector
            // keeps the order in which the query returns rows.
            StreamsErrorsObject errorsObject = new StreamsErrorsObject();
            errorsObject.setStreamsName(streams_name);
            errorsObject.setErrorNo(error_num);
            errorsObject.setErrorTime(error_time);
            errorsObject.setErrorMsg(error_message);
            vData.addElement(errorsObject);
         }
      }
      catch(SQLException ex)
      {
         // Only the SQLException's text is kept in the wrapping exception.
         throw new AdminObjectException(ex.toString());
      }
      finally
      {
         try
         {
            // The result set is closed before its statement.
            if(rset !=null) rset.close();
            if(pstmt != null) pstmt.close();
         }
         catch( SQLException ex)
         {
            // A close failure is also wrapped. Because it is thrown from the finally block, it
            // replaces any exception already leaving the try.
            throw new AdminObjectException(ex.toString());
         }
      }
      
      // Empty when no component of the given type has an error.
      return vData;
   }

   // sql to be used for removing streams.
   private String REMOVE_SQL = "set serverout on;\n" + 
                          "BEGIN \n" +
                          "  DBMS_OUTPUT.PUT_LINE('*** Progress Message => About to remove Streams Configuration ***'); \n" +
                          "END; \n" +
                          "/ \n" +
                          "BEGIN \n" +
                          "  DBMS_STREAMS_ADM.REMOVE_STREAMS_CONFIGURATION; \n" +
                          "END; \n" +
                          "/ \n" +
                          "BEGIN \n" +
                          "  DBMS_OUTPUT.PUT_LINE('*** Progress Message => Removed Streams Configuration successfully !!! ***'); \n" +
                          "END; \n" +
                          "/"; 
    
   // sql to get capture errors
   private String CAPTURE_ERRORS= "SELECT CAPTURE_NAME, ERROR_NUMBER, ERROR_MESSAGE FROM DBA_CAPTURE WHERE ERROR_NUMBER IS NOT NULL";

   // sql to get propagation errors
   private String PROPAGATION_ERRORS= 
                      "SELECT DISTINCT PROPAGATION_NAME,SUBSTR(LAST_ERROR_MSG,5,INSTR(LAST_ERROR_MSG,':')-5) ERROR_NUM, CAST(LAST_ERROR_DATE AS TIMESTAMP) ERROR_TIME,LAST_ERROR_MSG " +
                      "FROM DBA_QUEUE_SCHEDULES,DBA_PROPAGATION " +
                      "WHERE DBA_PROPAGATION.DESTINATION_DBLINK = DBA_QUEUE_SCHEDULES.DESTINATION " +
                      "AND DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER " +
                      "AND DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME " +
                      "AND LAST_ERROR_MSG IS NOT NULL";

   // sql to get apply errors
   private String APPLY_ERRORS= "SELECT APPLY_NAME, ERROR_NUMBER, ERROR_MESSAGE FROM DBA_APPLY WHERE ERROR_NUMBER IS NOT NULL";

   /*
   ** Following is for RAC
   */
   // sql to get capture errors
   private String CAPTURE_ERRORS_RACINST= " SELECT CAPTURE_NAME, ERROR_NUMBER, ERROR_MESSAGE FROM SYS.DBA_CAPTURE A, " 
                                        + " DBA_QUEUE_TABLES T, DBA_QUEUES Q WHERE A.QUEUE_OWNER = Q.OWNER AND A.QUEUE_NAME " 
                                        + "= Q.NAME AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER AND "
                                        + "T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE " 
                                        + "WHERE INSTANCE_NAME = ?) AND ERROR_NUMBER IS NOT NULL";

   // sql to get propagation errors
   private String PROPAGATION_ERRORS_RACINST= 
                                  "SELECT DISTINCT PROPAGATION_NAME,SUBSTR(LAST_ERROR_MSG,5,INSTR(LAST_ERROR_MSG,':')-5) ERROR_NUM, CAST(LAST_ERROR_DATE AS TIMESTAMP) ERROR_TIME,LAST_ERROR_MSG "
                                + "FROM DBA_PROPAGATION P,DBA_QUEUE_SCHEDULES S, DBA_QUEUE_TABLES T, DBA_QUEUES Q "
                                + "WHERE P.SOURCE_QUEUE_NAME=S.QNAME " 
                                + "AND P.SOURCE_QUEUE_OWNER=S.SCHEMA "
                                + "AND P.DESTINATION_DBLINK = S.DESTINATION "
                                + "AND P.SOURCE_QUEUE_OWNER = Q.OWNER " 
                                + "AND P.SOURCE_QUEUE_NAME = Q.NAME "
                                + "AND Q.QUEUE_TABLE = T.QUEUE_TABLE " 
                                + "AND Q.OWNER = T.OWNER "
                                + "AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE "
                                + "WHERE INSTANCE_NAME = ?) "
                                + "AND NVL(FAILURES, 0) > 0 ";

   // sql to get apply errors
   private String APPLY_ERRORS_RACINST= "SELECT APPLY_NAME, ERROR_NUMBER, ERROR_MESSAGE FROM SYS.DBA_APPLY A, " 
                                      + "DBA_QUEUE_TABLES T, DBA_QUEUES Q WHERE A.QUEUE_OWNER = Q.OWNER AND " 
                                      + "A.QUEUE_NAME = Q.NAME AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER AND " 
                                      + "T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE " 
                                      + "WHERE INSTANCE_NAME = ?) AND ERROR_NUMBER IS NOT NULL";
}
