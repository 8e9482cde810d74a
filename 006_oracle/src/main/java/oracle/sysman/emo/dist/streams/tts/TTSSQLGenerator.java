/*
 * Builds SQL*Plus scripts that set up Streams administrators, queues and database links on a
 * source and a destination database, then call DBMS_STREAMS_ADM.MAINTAIN_TABLESPACES to replicate
 * the selected tablespaces. A TTSBean carries every name, credential, descriptor and option; the
 * generators read it and append text to a StringBuffer. getSrcUserSQL, getDestUserSQL and
 * generateSaveSQL first call prepareDataForSQLGeneration when the bean is not yet prepared;
 * getReplicateSQL does not, so the bean must already be prepared before it runs. executeScriptsNow
 * prepares the bean, feeds the three generated scripts into job parameters and schedules a job,
 * while generateSaveSQL writes one standalone script that prompts for passwords.
 */
package oracle.sysman.emo.dist.streams.tts;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.dist.streams.DBDescriptor;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.dist.streams.StreamsRemoteHelper;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Generates SQL used for running the Streams TTS Replication using the maintain_tablespaces procedure 
 * in the dbms_streams_adm package
 */
public class TTSSQLGenerator
{
  /*-----------------------------------------------------------------------------
  --
  -- DESCRIPTION
  --
  -- Singleton class to generate SQL required for setting up Streams Replication used for Tablespace Transport
  --  The class also contains a method to run the replication using the EM Job System
  --
  -----------------------------------------------------------------------------*/
  private static final Category s_log = Category.getInstance("emo.streams");
  /**
   * Lazily created single instance, shared by all callers through getInstance; the class keeps no
   * other mutable state, so all generator methods depend only on their arguments.
   */
  private static TTSSQLGenerator sqlGen = null;

  /**
   * Private so that getInstance is the only way to obtain an instance.
   */
  private TTSSQLGenerator() {}

  /*---------------------------------------------------------------------------
  -- Function Name: getInstance
  -- Description:  Returns the Singleton Instance of TTSSQLGenerator
  --  Parameters: Nothing - No parameters
  --  Exceptions :Nothing
  --  Return Value:TTSSQLGenerator
   */
  public static synchronized TTSSQLGenerator getInstance()
  {
    // getInstance is synchronized, so two threads racing on the first call cannot each create
    // their own instance.
    if( sqlGen == null )
      sqlGen = new TTSSQLGenerator();

    return sqlGen;
  }

  /*---------------------------------------------------------------------------
  -- Function Name: escapeLiteral
  -- Description: doubles single quotes so that a value can be placed inside a SQL string literal
   */
  private static String escapeLiteral(String value)
  {
    // A null value stays null; when concatenated into the SQL it then appears as the text null
    // between the quotes.
    if( value == null )
      return null;

    // The capacity is only the starting size; the buffer grows if the value contains quotes.
    StringBuffer buf = new StringBuffer(value.length());
    for( int i=0; i<value.length(); i++ )
    {
      char c = value.charAt(i);
      buf.append(c);
      // Each single quote is written twice, so it's becomes it''s and the value can sit inside a
      // quoted SQL literal without ending it early.
      if( c == '\'' )
        buf.append(c);
    }
    // Characters other than the single quote are copied unchanged, so an empty string returns an
    // empty string.
    return buf.toString();
  }

  /*---------------------------------------------------------------------------
  -- Function Name: getSrcUserSQL
  -- Description: method to generate the SQL required to create the Streams Administrator User at the Source Database
  --  Parameters: TTSBean, PageInfo and EMConnection
  --  Exceptions :Nothing
  --  Return Value:String == SQL to create the Streams Admin User at Source
   */
  public String getSrcUserSQL(TTSBean bean, PageInfo pageInfo, EMConnection conn)
  {
    // The returned script is empty when the bean asks neither to create the source administrator
    // nor to add a new queue for an existing one.
    StringBuffer sql = new StringBuffer();

    // Preparing fills the bean's descriptors and derived names that the rest of this method reads,
    // such as getDestDescriptor and getDestGlobalName.
    if( !bean.isPrepared() )
    {
      bean.prepareDataForSQLGeneration(pageInfo, conn);
    }

    bean.getDestDescriptor();
    
    // Creation branch: log on as the privileged user, create the Streams administrator, grant it
    // rights, reconnect as that administrator and create the link and queue it will own.
    if( bean.isSrcCreateAdmin() )
    {
      // A user named sys, compared case-insensitively, must log on with the SYSDBA role; any other
      // privileged user connects plainly.
      if( bean.getSrcSYSUser().equalsIgnoreCase("sys") )
        sql.append("connect "+ StreamsRemoteHelper.prepForSQL( bean.getSrcSYSUser(), true) +"/"+ StreamsRemoteHelper.prepForSQL( bean.getSrcSYSPwd(), true) + " as SYSDBA;\n");
      else
        sql.append("connect "+StreamsRemoteHelper.prepForSQL( bean.getSrcSYSUser(), true)+"/"+StreamsRemoteHelper.prepForSQL( bean.getSrcSYSPwd(), true) + ";\n");

      // Turns on server output so the DBMS_OUTPUT progress message below is printed.
      sql.append("set serverout on; \n");
      sql.append("create user "+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+" identified by "+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmPwd(), true) +";");
      sql.append("\n");
      sql.append("grant DBA, EXP_FULL_DATABASE, IMP_FULL_DATABASE to "+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+";\n");
      sql.append("\n");

      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_AUTH.GRANT_ADMIN_PRIVILEGE( \n");
      sql.append("    grantee => '"+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+"', \n");
      sql.append("    grant_privileges => true); \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
      sql.append("BEGIN \n");
      sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message => Created user  "+escapeLiteral(bean.getSrcStrmUser())+" at the source database "+escapeLiteral(bean.getDBName())+" and granted the required streams administrator privileges ***');\n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
      sql.append("COMMIT; \n");
      // Reconnecting as the new administrator makes it the owner of the database link and the
      // queue created after this point.
      sql.append("connect "+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+"/"+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmPwd(), true) +"; \n");

      // The link is named after the destination global name and logs on as the destination Streams
      // administrator; the same global name is later passed as destination_database, so the two
      // have to agree.
      sql.append("CREATE DATABASE LINK "+bean.getDestGlobalName()+" connect to  "+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true) +" identified by ");
      sql.append(StreamsRemoteHelper.prepForSQL( bean.getDestStrmPwd(), true));
      sql.append(" using");
      // Connect descriptor for the destination: host and port from the destination descriptor,
      // with the CONNECT_DATA keyword taken from retToken and the value from the descriptor's
      // service name.
      sql.append(" '(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ bean.getDestDescriptor().getHostName()+")(PORT="+  bean.getDestDescriptor().getPort()+")))");                   
      sql.append("(CONNECT_DATA=("+bean.retToken()+"="+ bean.getDestDescriptor().getServiceName()+")(server=DEDICATED)))';");
      sql.append("\n");
      sql.append("\n");

      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
      // Queue names come from the capture name; for a capture name CAP this yields CAP_QT and
      // CAP_Q, the same queue later passed as source_queue_name.
      sql.append("    queue_table => '"+StreamsRemoteHelper.prepForSQL( bean.getCaptureName()+"_QT", true)+"', \n");
      sql.append("    queue_name  => '"+StreamsRemoteHelper.prepForSQL( bean.getCaptureName()+"_Q", true)+"', \n");
      sql.append("    queue_user  => '"+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+"'); \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
      sql.append("COMMIT;");
      sql.append("\n");

    }


    // Only for an existing administrator: the creation branch above already sets up the queue, so
    // both branches never run together.
    if( bean.getOldUserNewQueue() && !bean.isSrcCreateAdmin() )
    {
      sql.append("connect "+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+"/"+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmPwd(), true) +";");
      sql.append("\n");
      
      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
      sql.append("    queue_table => '"+StreamsRemoteHelper.prepForSQL( bean.getCaptureName()+"_QT", true)+"', \n");
      sql.append("    queue_name  => '"+StreamsRemoteHelper.prepForSQL( bean.getCaptureName()+"_Q", true)+"', \n");
      sql.append("    queue_user  => '"+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+"'); \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
    }

    // The result holds the source part of the job, passed as create_src_user_sql by
    // executeScriptsNow.
    return new String(sql);
  }

  /*---------------------------------------------------------------------------
  -- Function Name: getDestUserSQL
  -- Description: method to generate the SQL required to create the Streams Administrator User at the Destination Database
  --  Parameters: TTSBean, PageInfo and EMConnection
  --  Exceptions :Nothing
  --  Return Value:String == SQL to create the Streams Admin User at Destination
   */
  public String getDestUserSQL(TTSBean bean, PageInfo pageInfo, EMConnection conn)
  {
    // Mirrors getSrcUserSQL for the destination side, with two differences: every connect carries
    // the destination descriptor, and the queue uses the apply name.
    StringBuffer sql = new StringBuffer();

    if( !bean.isPrepared() )
      bean.prepareDataForSQLGeneration(pageInfo, conn);

    // The connect string is built once and appended to each connect line so that every step runs
    // on the destination, not on the database the script starts from.
    DBDescriptor dest = bean.getDestDescriptor();
    String connectString= "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ dest.getHostName()+")(PORT="+  dest.getPort()+")))";                   
    connectString += "(CONNECT_DATA=("+bean.retToken()+"="+ dest.getServiceName()+")(server=DEDICATED)))";
    
    // Creation branch: privileged logon, create and grant the destination administrator, then
    // reconnect as it to create the link and queue it owns.
    if( bean.isDestCreateAdmin() )
    {
      // As on the source, a user named sys in any letter case connects with the SYSDBA role.
      if( bean.getDestSYSUser().equalsIgnoreCase("sys") )
        sql.append("connect "+ StreamsRemoteHelper.prepForSQL( bean.getDestSYSUser(), true) +"/"+ StreamsRemoteHelper.prepForSQL( bean.getDestSYSPwd(), true) +"@"+ connectString+ " as SYSDBA;\n");
      else
        sql.append("connect "+StreamsRemoteHelper.prepForSQL( bean.getDestSYSUser(), true)+"/"+StreamsRemoteHelper.prepForSQL( bean.getDestSYSPwd(), true) +"@"+ connectString+ ";\n");
        
      sql.append("set serverout on; \n");
      sql.append("create user "+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true)+" identified by "+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmPwd(), true) +";");
      sql.append("\n");
      sql.append("grant DBA, IMP_FULL_DATABASE, EXP_FULL_DATABASE to "+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true)+";\n ");
      sql.append("\n");

      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_AUTH.GRANT_ADMIN_PRIVILEGE( \n");
      sql.append("    grantee => '"+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true)+"', \n");
      sql.append("    grant_privileges => true); \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");

      sql.append("BEGIN \n");
      sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message => Created user "+escapeLiteral(bean.getDestStrmUser())+" at the destination database "+escapeLiteral(bean.getDestGlobalName())+" and granted the required streams administrator privileges. ***');\n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
      sql.append("COMMIT;");
      sql.append("\n");

      // Server output is switched on again after this connect so that later PL/SQL output is still
      // shown.
      sql.append("connect "+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true) +"/"+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmPwd(), true) +"@"+connectString+";\n");
      sql.append("set serverout on; \n");

      // The link back to the source is named after the source database name and logs on as the
      // source Streams administrator.
      sql.append("CREATE DATABASE LINK "+bean.getDBName()+" connect to "+StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true) +" identified by ");
      sql.append(StreamsRemoteHelper.prepForSQL( bean.getSrcStrmPwd(), true)+" using");
      sql.append(" '(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ bean.getSourceDescriptor().getHostName()+")(PORT="+  bean.getSourceDescriptor().getPort()+")))");                   
      // Unlike the destination descriptor, this CONNECT_DATA always uses the SID keyword with the
      // source descriptor's service name, not the retToken value.
      sql.append("(CONNECT_DATA=(SID="+ bean.getSourceDescriptor().getServiceName()+")(server=DEDICATED)))';");
      sql.append("\n");

      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
      // For an apply name APP the queue is APP_QT / APP_Q, matching destination_queue_name in the
      // one-way replication call.
      sql.append("    queue_table => '"+StreamsRemoteHelper.prepForSQL( bean.getApplyName()+"_QT", true)+"', \n");
      sql.append("    queue_name  => '"+StreamsRemoteHelper.prepForSQL( bean.getApplyName()+"_Q", true)+"', \n");
      sql.append("    queue_user  => '"+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true)+"'); \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");

    }

    // Existing destination administrator that needs a new queue: connect over the destination
    // descriptor and create only the APP_Q style queue.
    if( bean.getOldUserNewQueue() && !bean.isDestCreateAdmin() )
    {
      sql.append("connect "+StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true) +"/"+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmPwd(), true) +"@"+ connectString+ ";\n");
      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
      sql.append("    queue_table => '"+StreamsRemoteHelper.prepForSQL( bean.getApplyName()+"_QT", true)+"', \n");
      sql.append("    queue_name  => '"+StreamsRemoteHelper.prepForSQL( bean.getApplyName()+"_Q", true)+"', \n");
      sql.append("    queue_user  => '"+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true)+"'); \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
    }

    // Returned text becomes create_dest_user_sql in executeScriptsNow.
    return new String(sql);
  }

  /*---------------------------------------------------------------------------
  -- Function Name: getReplicateSQL
  -- Description: method to generate the SQL required to run the Streams Tablespace Replication
  --  Parameters: TTSBean and PageInfo
  --  Exceptions :Nothing
  --  Return Value:String == SQL to run Replication
   */
  public String getReplicateSQL(TTSBean bean, PageInfo pageInfo )
  {
    // Produces the replication step alone; it assumes the bean is prepared, since it reads the
    // destination descriptor without preparing it.
    StringBuffer sql = new StringBuffer();
    // dest and connectString are built here but the script only connects to the source; the
    // destination is reached through destination_database.
    DBDescriptor dest = bean.getDestDescriptor();
    String connectString= "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ dest.getHostName()+")(PORT="+  dest.getPort()+")))";                   
    connectString += "(CONNECT_DATA=("+bean.retToken()+"="+ dest.getServiceName()+")(server=DEDICATED)))";

    // Connects as the source Streams administrator with no connect string, so the statements run
    // on the session's default database.
    sql.append("connect "+StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+"/"+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmPwd(), true) +";");
    sql.append("\n");
    sql.append("set serverout on; \n");

    // Each entry in getSelectedDF is read as a String array whose element 1 is a full data file
    // path; a null or empty vector creates no directory objects.
    Vector dataFiles = bean.getSelectedDF();
    if(dataFiles!=null&&!dataFiles.isEmpty())
    {
       int size = dataFiles.size();
       String dirObjName = "EMStrmTbleSpceDir_";
       for(int i=0;i<size;i++)
       {
         String name = dirObjName+i;
         String dir[] =(String[])dataFiles.elementAt(i);
         // Unix separators are looked for first and the backslash only when none is found; the
         // path must contain one of them for the substring below to work.
         int lastIndex = dir[1].lastIndexOf("/");
         if(lastIndex == -1)
            lastIndex = dir[1].lastIndexOf("\\");

         // Keeps the parent directory, so /u01/data/users01.dbf gives /u01/data.
         String path = dir[1].substring(0,lastIndex);

         // Objects are named EMStrmTbleSpceDir_0, EMStrmTbleSpceDir_1 and so on by vector
         // position; create or replace lets a rerun overwrite objects left by an earlier run.
         sql.append("create or replace directory "+StreamsRemoteHelper.prepForSQL( name, true)+" AS '"+escapeLiteral(path)+"'; \n");

      }

    }

    // Progress line printed through DBMS_OUTPUT before the long-running call, using the server
    // output enabled above.
    sql.append("BEGIN \n");
    sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message => About to replicate tablespaces from "+escapeLiteral(bean.getDBName())+" to "+escapeLiteral(bean.getDestGlobalName())+" ***');\n");
    sql.append("END; \n");
    sql.append("/");
    sql.append("\n");
    
    // t_names is the tablespace set type expected by the tablespace_names parameter.
    sql.append("DECLARE  \n");
    sql.append("    t_names DBMS_STREAMS_TABLESPACE_ADM.TABLESPACE_SET;\n");
    sql.append("BEGIN    \n");
    
    Vector data = bean.getSelectedTS();    
    int size = data.size();
    
    // The collection is filled from index 1, so tablespaces USERS and TOOLS become t_names(1) and
    // t_names(2); an empty selection adds no assignments.
    for( int i=1; i<=size;i++)
      sql.append("t_names("+i+") := '"+StreamsRemoteHelper.prepForSQL( (String)data.elementAt(i-1) , true)+"';\n");

    sql.append("DBMS_STREAMS_ADM.MAINTAIN_TABLESPACES( \n");
    sql.append("   tablespace_names             => t_names, \n");
    // Directory object names and file names are quoted with escapeLiteral, while Streams object
    // names go through prepForSQL.
    sql.append("   source_directory_object       => '"+escapeLiteral(bean.getSourceDirectoryObject())+"', \n");
    sql.append("   destination_directory_object  => '"+escapeLiteral(bean.getDestDirectoryObject())+"', \n");
    sql.append("   destination_database          => '"+escapeLiteral(bean.getDestGlobalName())+"' , \n");
    
    // Option 0 runs the setup only, 1 runs it and also writes a script, 2 only writes the script;
    // any other value adds none of these parameters.
    String scriptOption = bean.getGenerateScript();
    if(scriptOption.equals("0")) //Apply on the DB now
    {
      sql.append("   setup_streams                 => true, \n");
    }
    else if(scriptOption.equals("1")) //Execute setup streams and generate script
    {
      sql.append("   setup_streams                 => true, \n");
      sql.append("   script_name                    => '"+ escapeLiteral(bean.getScriptName())+"', \n");  
      sql.append("   script_directory_object        => '"+escapeLiteral(bean.getSourceDirectoryObject())+"', \n");
    }
    else if(scriptOption.equals("2")) //Dont execute setup streams
    {
      // With setup_streams false the procedure is asked only to produce the named script in the
      // source directory object.
      sql.append("   setup_streams                 => false, \n");
      sql.append("   script_name                    => '"+ escapeLiteral(bean.getScriptName())+"', \n");  
      sql.append("   script_directory_object        => '"+escapeLiteral(bean.getSourceDirectoryObject())+"', \n");
    }
    // Parameters from here on are added whatever the script option is.
    sql.append("   dump_file_name                 => '"+ escapeLiteral(bean.getDumpFileName())+"', \n");
    sql.append("   capture_name                  => '"+StreamsRemoteHelper.prepForSQL( bean.getCaptureName(), true)+"', \n");
    sql.append("   propagation_name              => '"+ StreamsRemoteHelper.prepForSQL( bean.getPropagateName(), true)+"', \n");
    sql.append("   apply_name                    => '"+StreamsRemoteHelper.prepForSQL( bean.getApplyName(), true)+"', \n");      
    // The source queue is qualified by its owner, for example STRMADMIN.CAP_Q, the queue created
    // by getSrcUserSQL.
    sql.append("   source_queue_name             => '"+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true) +"."+ StreamsRemoteHelper.prepForSQL( bean.getCaptureName()+"_Q", true)+"', \n");
    
    // One-way replication targets the apply-named queue on the destination; bi-directional
    // replication uses the capture-named queue name there instead.
    if( !bean.isBiReplication() )
    {
      sql.append("   destination_queue_name        => '"+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true) +"."+StreamsRemoteHelper.prepForSQL( bean.getApplyName()+"_Q", true)+"', \n");
    }
    else
    {
      sql.append("   destination_queue_name        => '"+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true) +"."+StreamsRemoteHelper.prepForSQL( bean.getCaptureName()+"_Q", true)+"', \n");
    }
    sql.append("   log_file                      => '"+ escapeLiteral(bean.getLogFileName())+"', \n");
    // The bi_directional flag closes the argument list, so it must stay the last parameter
    // appended.
    if( bean.isBiReplication() )
    {
      sql.append("   bi_directional                => true); \n");
    }
    else
    {
      sql.append("   bi_directional                => false); \n");
    }

    // The slash makes SQL*Plus run the PL/SQL block just ended.
    sql.append("END; \n");
    sql.append("/ \n");
    // Success line runs only after the MAINTAIN_TABLESPACES block, as the next statement of the
    // script.
    sql.append("BEGIN \n");
    sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message => Replicated tablespaces from "+escapeLiteral(bean.getDBName())+" to "+escapeLiteral(bean.getDestGlobalName())+" and setup streams successfully!!! ***');\n");
    sql.append("END; \n");
    sql.append("/");
    sql.append("\n");

    return new String(sql);
  }

  /*---------------------------------------------------------------------------
  -- Function Name: executeScriptsNow
  -- Description: method to execute the Streams Replication scripts as an EM Job
  --  Parameters: TTSBean, PageInfo, EMConnection, targetName, ScheduleBean, jobName
  --  Exceptions : Exceptions when submitting the job
  --  Return Value:String[] == IDs returned for the newly submitted EM Job
   */
  public String[] executeScriptsNow(TTSBean bean, PageInfo pageInfo, EMConnection conn, String tar, ScheduleBean schBean, String jobName ) throws Exception
  {
    // Preparing before anything else also satisfies getReplicateSQL, which is called later and
    // does not prepare the bean itself.
    if( !bean.isPrepared() )
      bean.prepareDataForSQLGeneration(pageInfo, conn);
    
    DBDescriptor dest = bean.getDestDescriptor();
    HttpServletRequest request = pageInfo.getServletRequest(); 
    ServletContext ctx = pageInfo.getServletContext();
    OracleConnection Oconn = null;
    // Replaced by the IDs that scheduleJob returns; the two-element array is only what is returned
    // if no assignment happens.
    String jobID[] = new String[2];
    // Placeholder statement used when no destination setup is needed, so the parameter still holds
    // runnable SQL.
    String dummySql = "set serverout on; \n select sysdate from dual;";
    
    try
    {
      // The job runs against one target whose type comes from the request parameter type.
      Target target[] = new Target[1];
      target[0] = new Target(tar, request.getParameter("type"));

      String dbUser = conn.getUsername();
      String dbPwd = conn.getPassword();

      String hUser = bean.getHostUsername();
      String hPwd = bean.getHostPassword();

      String connectString = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ dest.getHostName()+")(PORT="+  dest.getPort()+")))";
      connectString += "(CONNECT_DATA=("+bean.retToken()+"="+ dest.getServiceName()+")(server=DEDICATED)))";
  
      StreamSetupCommandHandler handle = StreamSetupCommandHandler.getInstance();
      // Source database details are looked up from the request parameter target; element 0 feeds
      // both emdroot and oracle_home, element 1 the SID.
      String tarInfo[] = handle.getSrcDBInfo(pageInfo.getServletRequest().getParameter("target"), pageInfo);
 
      // Seventeen fixed slots, indices 0 to 16; every branch below fills each index, so a new
      // parameter needs a larger array.
      Parameter[] params = new Parameter[17];
      
      // emdroot and oracle_home both receive tarInfo[0].
      params[0] = new Parameter("emdroot", tarInfo[0]);
      params[1] = new Parameter("oracle_home", tarInfo[0]);
      params[2] = new Parameter("oracle_sid", tarInfo[1]);
      params[3] = new Parameter("connect_string", connectString);
      
      params[4] = new Parameter("db_user", dbUser );
      params[5] = new Parameter("db_password", dbPwd );
      // db_role becomes as SYSDBA for a sys logon and a single space otherwise, so it can be
      // appended after the credentials unchanged.
      if( dbUser.equalsIgnoreCase("sys") )
        params[6] = new Parameter("db_role", "as SYSDBA");
      else
        params[6] = new Parameter("db_role", " ");
      
      params[7] = new Parameter("host_username", hUser);
      params[8] = new Parameter("host_password", hPwd);
      
      params[9] = new Parameter("target_name", tar);
      params[10] = new Parameter("target_type", request.getParameter("type"));

      // Source SQL is sent and the flag set to true when the administrator is created or an
      // existing one needs a new queue.
      if( bean.isSrcCreateAdmin() )
      {
        params[11] = new Parameter("create_src_user_sql",  getSrcUserSQL(bean, pageInfo, conn));
        params[12] = new Parameter("create_src_strm_user", "true");
      }
      else
      {
        // This inner check repeats the condition getSrcUserSQL uses, so the SQL passed here is
        // never empty.
        if( bean.getOldUserNewQueue() )
        {
          params[11] = new Parameter("create_src_user_sql",  getSrcUserSQL(bean, pageInfo, conn));
          params[12] = new Parameter("create_src_strm_user", "true");
        }
        else
        {
          // With nothing to do on the source, a trivial query is passed and create_src_strm_user
          // is false.
          params[11] = new Parameter("create_src_user_sql", "select sysdate from dual");
          params[12] = new Parameter("create_src_strm_user", "false");
        }
      }
    

      // Same choice as for the source, using getDestUserSQL and create_dest_strm_user.
      if( bean.isDestCreateAdmin() )
      {
        params[13] = new Parameter("create_dest_user_sql",  getDestUserSQL(bean, pageInfo, conn));
        params[14] = new Parameter("create_dest_strm_user", "true");
      }
      else
      {
        if( bean.getOldUserNewQueue() )
        {
          params[13] = new Parameter("create_dest_user_sql",  getDestUserSQL(bean, pageInfo, conn));
          params[14] = new Parameter("create_dest_strm_user", "true");
        }
        else
        {
          // The destination fallback uses dummySql, which also enables server output, unlike the
          // source fallback.
          params[13] = new Parameter("create_dest_user_sql", dummySql);
          params[14] = new Parameter("create_dest_strm_user", "false");
        }
      }

      // Replication is always requested; only the user setup steps are optional.
      params[15] = new Parameter("replicate_tts", "true");
 
      // Generated after the user scripts, so the order of parameters matches the order in which
      // the steps are meant to run.
      params[16] = new Parameter("replicate_tts_sql", getReplicateSQL(bean, pageInfo));

      // The job is submitted on a connection obtained from the connection service for this
      // request, not on the EMConnection argument.
      ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService( ctx, ConnectionService.class.getName());
      Oconn =(OracleConnection)connSrvc.getConnection( request );

      // The schedule comes from the page's schedule bean, so the job may run now or later.
      ScheduleData schData = new ScheduleData(schBean);
      Schedule schedule = schData.getSchedule();

      // ReplicateTTS names the job type that consumes the seventeen parameters built above.
      jobID = JobManager.instance().scheduleJob( Oconn, jobName, "ReplicateTTS", "Streams TTS Replication Job", target, params, schedule);
    }
    catch( Exception sqe  )
    {
      // Failures are logged only when debug logging is on, then rethrown unchanged so the caller
      // can report them.
      if(s_log.isDebugEnabled())
        s_log.debug("TTSSQLGenerator => Error submitting job for TTS replication : "+ sqe.toString());

      throw sqe;
    }

    // IDs of the scheduled job as returned by the job manager.
    return jobID;
  }

  /*---------------------------------------------------------------------------
  -- Function Name: generateSaveSQL
  -- Description: method to generate a SQL file that would be used to run the replication
  --  Parameters: TTSBean, PageInfo, EMConnection
  --  Exceptions : Nothing
  --  Return Value:String == SQL to be saved to a file
   */
  public String generateSaveSQL(TTSBean bean, PageInfo pageInfo, EMConnection conn)
  {
    // Builds a single SQL*Plus file for manual use: all user setup, queue creation and the
    // replication call, with passwords supplied at run time.
    StringBuffer sql = new StringBuffer();
    if( !bean.isPrepared() )
      bean.prepareDataForSQLGeneration(pageInfo, conn);

    DBDescriptor dest = bean.getDestDescriptor();
    String connectString= "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ dest.getHostName()+")(PORT="+  dest.getPort()+")))";                   
    connectString += "(CONNECT_DATA=("+bean.retToken()+"="+ dest.getServiceName()+")(server=DEDICATED)))";

    int cnt = 0;
    // echo on makes SQL*Plus display each statement as the saved script runs.
    sql.append("set echo on;\n");
    // All password prompts come first so the user answers them before any connect; HIDE keeps the
    // typed passwords off the screen.
    if( bean.isSrcCreateAdmin() )
    {
      sql.append(" ACCEPT dba_pwd_src PROMPT 'Enter Password of user \""+bean.getSrcSYSUser()+"\" to create Streams Admin at Source : '  HIDE  \n");
      sql.append(" ACCEPT strm_pwd_src PROMPT 'Enter Password of Streams Admin \""+bean.getSrcStrmUser()+"\" to be created at Source : '  HIDE \n");
      cnt=3;
    }
    else
    {
      sql.append(" ACCEPT strm_pwd_src PROMPT 'Enter Password of Streams Admin \""+bean.getSrcStrmUser()+"\" at Source : '  HIDE  \n");
      cnt=2;
    }
      

    // strm_pwd_dest is asked in every case because destination connects and the source link use
    // it.
    if( bean.isDestCreateAdmin() )
    {
      sql.append(" ACCEPT dba_pwd_dest PROMPT 'Enter Password of user \""+bean.getDestSYSUser()+"\" to create Streams Admin at Destination : ' HIDE  \n");
      sql.append(" ACCEPT strm_pwd_dest PROMPT 'Enter Password of Streams Admin \""+bean.getDestStrmUser()+"\" to be created at Destination : '  HIDE \n");
    }
    else
    {
      sql.append(" ACCEPT strm_pwd_dest PROMPT 'Enter Password of Streams Admin \""+bean.getDestStrmUser()+"\" at Destination : '  HIDE \n");
    }

    // Same order as getSrcUserSQL, with &dba_pwd_src and &strm_pwd_src substituted by SQL*Plus
    // where the passwords went.
    if( bean.isSrcCreateAdmin() )
    {
      if( bean.getSrcSYSUser().equalsIgnoreCase("sys") )
        sql.append("connect "+ StreamsRemoteHelper.prepForSQL( bean.getSrcSYSUser(), true)+"/&dba_pwd_src as SYSDBA;\n");
      else
        sql.append("connect "+StreamsRemoteHelper.prepForSQL( bean.getSrcSYSUser(), true)+"/&dba_pwd_src;\n");
    
      sql.append("create user "+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+" identified by &strm_pwd_src; \n");
      sql.append("\n");
      sql.append("grant DBA, IMP_FULL_DATABASE, EXP_FULL_DATABASE to "+StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+";\n");
      sql.append("\n");

      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_AUTH.GRANT_ADMIN_PRIVILEGE( \n");
      sql.append("    grantee => '"+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+"', \n");
      sql.append("    grant_privileges => true); \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
      sql.append("COMMIT; \n");
      // Reconnect as the new source administrator so it owns the link and queue that follow.
      sql.append("connect "+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+"/&strm_pwd_src; \n");
      sql.append("set serverout on; \n");
      // The link's password is the destination administrator password entered at the prompt.
      sql.append("CREATE DATABASE LINK "+bean.getDestGlobalName()+" connect to  "+StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser())+" identified by &strm_pwd_dest");
      sql.append(" using");
      sql.append(" '(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ bean.getDestDescriptor().getHostName()+")(PORT="+  bean.getDestDescriptor().getPort()+")))");                   
      sql.append("(CONNECT_DATA=("+bean.retToken()+"="+ bean.getDestDescriptor().getServiceName()+")(server=DEDICATED)))';");
      sql.append("\n");

      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
      sql.append("    queue_table => '"+StreamsRemoteHelper.prepForSQL( bean.getCaptureName()+"_QT", true)+"', \n");
      sql.append("    queue_name  => '"+StreamsRemoteHelper.prepForSQL( bean.getCaptureName()+"_Q", true)+"', \n");
      sql.append("    queue_user  => '"+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+"'); \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
      sql.append("COMMIT;");
      sql.append("\n");

    }


    // Queue only, for an existing source administrator that needs a new queue.
    if( bean.getOldUserNewQueue() && !bean.isSrcCreateAdmin() )
    {
      sql.append("connect "+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+"/&strm_pwd_src;");
      sql.append("\n");
      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
      sql.append("    queue_table => '"+StreamsRemoteHelper.prepForSQL( bean.getCaptureName()+"_QT", true)+"', \n");
      sql.append("    queue_name  => '"+StreamsRemoteHelper.prepForSQL( bean.getCaptureName()+"_Q", true)+"', \n");
      sql.append("    queue_user  => '"+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+"'); \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
    }

    // Destination setup follows the source setup, connecting through the destination descriptor
    // with &dba_pwd_dest.
    if( bean.isDestCreateAdmin() )
    {
      if( bean.getDestSYSUser().equalsIgnoreCase("sys") )
        sql.append("connect "+ StreamsRemoteHelper.prepForSQL( bean.getDestSYSUser(), true) +"/&dba_pwd_dest@"+ connectString+ " as SYSDBA;\n");
      else
        sql.append("connect "+StreamsRemoteHelper.prepForSQL( bean.getDestSYSUser(), true)+"/&dba_pwd_dest@"+ connectString+ ";\n");

      sql.append("create user "+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true)+" identified by &strm_pwd_dest;");
      sql.append("\n");
      sql.append("grant DBA, IMP_FULL_DATABASE, EXP_FULL_DATABASE to "+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true)+";\n ");
      sql.append("\n");

      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_AUTH.GRANT_ADMIN_PRIVILEGE( \n");
      sql.append("    grantee => '"+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true)+"', \n");
      sql.append("    grant_privileges => true); \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
      sql.append("COMMIT;");
      sql.append("\n");

      // The link back to the source and the apply queue are created while connected as the
      // destination administrator.
      sql.append("connect "+StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true) +"/&strm_pwd_dest@"+ connectString+";\n");
      sql.append("set serverout on; \n");

      sql.append("CREATE DATABASE LINK "+bean.getDBName()+" connect to "+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true) +" identified by &strm_pwd_src");
      sql.append(" using");
      sql.append(" '(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ bean.getSourceDescriptor().getHostName()+")(PORT="+  bean.getSourceDescriptor().getPort()+")))");                   
      sql.append("(CONNECT_DATA=(SID="+ bean.getSourceDescriptor().getServiceName()+")(server=DEDICATED)))';");
      sql.append("\n");

      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
      sql.append("    queue_table => '"+StreamsRemoteHelper.prepForSQL( bean.getApplyName()+"_QT", true)+"', \n");
      sql.append("    queue_name  => '"+StreamsRemoteHelper.prepForSQL( bean.getApplyName()+"_Q", true)+"', \n");
      sql.append("    queue_user  => '"+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true)+"'); \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");

    }

    // Existing destination administrator with a new queue: connect over the destination descriptor
    // and create only the queue.
    if( bean.getOldUserNewQueue() && !bean.isDestCreateAdmin() )
    {
      sql.append("connect "+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true)+"/&strm_pwd_dest@"+ connectString+ ";\n");
      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
      sql.append("    queue_table => '"+StreamsRemoteHelper.prepForSQL( bean.getApplyName()+"_QT", true)+"', \n");
      sql.append("    queue_name  => '"+StreamsRemoteHelper.prepForSQL( bean.getApplyName()+"_Q", true)+"', \n");
      sql.append("    queue_user  => '"+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true)+"'); \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
    }

    // Switches back to the source administrator, since the steps above may have left the session
    // on the destination, before creating directories and starting replication.
    sql.append("connect "+ StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+"/&strm_pwd_src;");
    sql.append("\n");

    // Same directory object loop as in getReplicateSQL: one EMStrmTbleSpceDir_n per selected data
    // file, pointing at its parent folder.
    Vector dataFiles = bean.getSelectedDF();
    if(dataFiles!=null&&!dataFiles.isEmpty())
    {
       int size = dataFiles.size();
       String dirObjName = "EMStrmTbleSpceDir_";
       for(int i=0;i<size;i++)
       {
         String name = dirObjName+i;
         String dir[] =(String[])dataFiles.elementAt(i);
         int lastIndex = dir[1].lastIndexOf("/");
         if(lastIndex == -1)
            lastIndex = dir[1].lastIndexOf("\\");

         String path = dir[1].substring(0,lastIndex);

         sql.append("create or replace directory "+StreamsRemoteHelper.prepForSQL( name, true)+" AS '"+escapeLiteral(path)+"'; \n");

      }

    }
    // From here the replication block matches getReplicateSQL, without the progress messages
    // around it.
    sql.append("DECLARE  \n");
    sql.append("    t_names DBMS_STREAMS_TABLESPACE_ADM.TABLESPACE_SET;\n");
    sql.append("BEGIN    \n");

    Vector data = bean.getSelectedTS();
    int size = data.size();

    // Tablespace names go into t_names starting at index 1, in the order the bean returns them.
    for( int i=1; i<=size;i++)
      sql.append("t_names("+i+") := '"+StreamsRemoteHelper.prepForSQL( (String)data.elementAt(i-1) , true)+"';\n");

    sql.append("DBMS_STREAMS_ADM.MAINTAIN_TABLESPACES( \n");
    sql.append("   tablespace_names             => t_names, \n");
    sql.append("   source_directory_object       => '"+escapeLiteral(bean.getSourceDirectoryObject())+"', \n");
    sql.append("   destination_directory_object  => '"+escapeLiteral(bean.getDestDirectoryObject())+"', \n");
    sql.append("   destination_database          => '"+escapeLiteral(bean.getDestGlobalName())+"' , \n");

    // Option 0 sets up Streams only, 1 also writes a script, 2 only writes a script; other values
    // add neither setting.
    String scriptOption = bean.getGenerateScript();
    if(scriptOption.equals("0")) //Apply on the DB now
    {
      sql.append("   setup_streams                 => true, \n");
    }
    else if(scriptOption.equals("1")) //Execute setup streams and generate script
    {
      sql.append("   setup_streams                 => true, \n");
      sql.append("   script_name                    => '"+ escapeLiteral(bean.getScriptName())+"', \n");  
      sql.append("   script_directory_object        => '"+escapeLiteral(bean.getSourceDirectoryObject())+"', \n");
    }
    else if(scriptOption.equals("2")) //Dont execute setup streams
    {
      sql.append("   setup_streams                 => false, \n");
      sql.append("   script_name                    => '"+ escapeLiteral(bean.getScriptName())+"', \n");  
      sql.append("   script_directory_object        => '"+escapeLiteral(bean.getSourceDirectoryObject())+"', \n");
    }

    sql.append("   dump_file_name                 => '"+ escapeLiteral(bean.getDumpFileName())+"', \n");
    sql.append("   capture_name                  => '"+StreamsRemoteHelper.prepForSQL( bean.getCaptureName(), true)+"', \n");
    sql.append("   propagation_name              => '"+StreamsRemoteHelper.prepForSQL( bean.getPropagateName(), true)+"', \n");
    sql.append("   apply_name                    => '"+StreamsRemoteHelper.prepForSQL( bean.getApplyName(), true)+"', \n");
    sql.append("   source_queue_name             => '"+StreamsRemoteHelper.prepForSQL( bean.getSrcStrmUser(), true)+"."+StreamsRemoteHelper.prepForSQL( bean.getCaptureName()+"_Q", true)+"', \n");

    // Bi-directional runs use the capture-named queue on the destination; one-way runs use the
    // apply-named queue created there.
    if( !bean.isBiReplication() )
    {
      sql.append("   destination_queue_name        => '"+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true) +"."+StreamsRemoteHelper.prepForSQL( bean.getApplyName()+"_Q", true)+"', \n");
    }
    else
    {
      sql.append("   destination_queue_name        => '"+ StreamsRemoteHelper.prepForSQL( bean.getDestStrmUser(), true) +"."+ StreamsRemoteHelper.prepForSQL( bean.getCaptureName()+"_Q", true)+"', \n");
    }

    sql.append("   log_file                      => '"+ escapeLiteral(bean.getLogFileName())+"', \n");

    if( bean.isBiReplication() )
    {
      sql.append("   bi_directional                => true); \n");
    }
    else
    {
      sql.append("   bi_directional                => false); \n");
    }

    // The slash runs the block; nothing is appended after it.
    sql.append("END; \n");
    sql.append("/ \n");

    // The text is returned to the caller for saving; this method neither writes it to a file nor
    // runs it.
    return new String(sql);
  }

}
