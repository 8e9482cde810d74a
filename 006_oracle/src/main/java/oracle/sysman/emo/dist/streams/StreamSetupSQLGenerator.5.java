package oracle.sysman.emo.dist.streams;

import java.sql.SQLException;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 The StreamSetupSQLGenerator class generates various SQL snippets which
 will be used in generating the main Streams setup scripts for both
 9i and 10g cases.
 */

public class StreamSetupSQLGenerator
{

    static final Category s_log  = Category.getInstance("emo.streams");

    /**
    Get SQL for configuring the Global rule for the apply process.
    This method can be used for both 9i and 10g.
    The destination version decides whether the 10g form of the rule
    (with inclusion_rule) is generated.
   */

    public String getDestGlobalSQL(PageInfo pageInfo, StreamSetupBean bean)
    {
        StringBuffer sql =  new StringBuffer();

        if (bean.getPrepareForSQLGeneration()==false)
        {
            bean.prepareDataForSQLGeneration(pageInfo);
        }

        String version =bean.getDestVersion();

        // Apply Process configuration.
        sql.append("BEGIN "); sql.append("\n");
        sql.append("  DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( "); sql.append("\n");
        sql.append("    streams_type => 'apply', "); sql.append("\n");
        sql.append("    streams_name => '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName(),true) + "', "); sql.append("\n");

        if (bean.applyObj.isNew() != true)
        {
            sql.append("    queue_name => '" + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueOwner(),true) + "." + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueName(),true) + "', "); sql.append("\n");
        } 
        else
        {
            sql.append("    queue_name => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "." +
                                               StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_Q",true)  + "', "); sql.append("\n");
        }

        sql.append("    include_dml => " + bean.getDMLChanges() + ", "); sql.append("\n");
        sql.append("    include_ddl => " + bean.getDDLChanges() + ", "); sql.append("\n");
        sql.append("    include_tagged_lcr => false, "); sql.append("\n");

        if (isVersionEqualOrHigherTo10g(version))
        {
            sql.append("    source_database => NULL, "); sql.append("\n");
            sql.append("    inclusion_rule => true );");  sql.append("\n");
        }
        else
        {
            sql.append("    source_database => NULL); ");  sql.append("\n");
        }

        sql.append("END; "); sql.append("\n");
        sql.append("/"); sql.append("\n");

        sql.append("BEGIN "); sql.append("\n");
        sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Configured Global Rule at the destination database for the apply " + "process : " + StreamsRemoteHelper.prepForSQL(bean.getApplyName(),true) + " successfully. ***');" ); sql.append("\n");
        sql.append("END; "); sql.append("\n");
        sql.append("/"); sql.append("\n");

        return new String(sql);
    }

    /**
     *   Returns the script that connects as the existing Streams administrator at the
     *   destination database and sets up the queue for the apply process.
     *   Does not add an Apply process.
     */

    public String getDestOldUserNewQueueSQL(PageInfo pageInfo, StreamSetupBean bean)
    {

        StringBuffer sql = new StringBuffer();

        if (bean.getPrepareForSQLGeneration()==false)
        {
            bean.prepareDataForSQLGeneration(pageInfo);
        }      

        // Prepare the connection string.
        String connectString =  "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ bean.destDescriptor.getHostName() +")(PORT="+
        bean.destDescriptor.getPort() + ")))(CONNECT_DATA=(" + bean.retToken() +"=" + bean.destDescriptor.getServiceName() +")(server=DEDICATED)))";

        sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) +"/"+ StreamsRemoteHelper.prepForSQL(bean.getDestStrmPwd(),true) +"@"+ StreamsRemoteHelper.prepForSQL(connectString,true) + ";" ); sql.append("\n");
        sql.append("\n");
        sql.append("BEGIN "); sql.append("\n");
        sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( "); sql.append("\n");
        sql.append("    queue_table => '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_QT",true) + "', "); sql.append("\n");
        sql.append("    queue_name  => '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_Q",true)  + "', "); sql.append("\n");
        sql.append("    queue_user  => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "'); "); sql.append("\n");
        sql.append("END; "); sql.append("\n");        
        sql.append("/"); sql.append("\n");


        return new String(sql);
    }

    /**
     *  Method to generate SQL to create the Streams administrator at the destination.
     *  This assumes that the user information is available in the Bean.
     *  The statements generated depend on the destination version (9i or 10g).
     */

    public String getCreateDestUserSQL(PageInfo pageInfo, StreamSetupBean bean)
    {

        StringBuffer sql = new StringBuffer();

        if (bean.getPrepareForSQLGeneration()==false)
        {
            bean.prepareDataForSQLGeneration(pageInfo);
        }

        String version = bean.getDestVersion();

        // Original destination connection information.
        String connectString =  "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ bean.destDescriptor.getHostName() +")(PORT="+
        bean.destDescriptor.getPort() + ")))(CONNECT_DATA=(" + bean.retToken() +"=" + bean.destDescriptor.getServiceName() +")(server=DEDICATED)))";

        // Connect as SYSDBA for SYS, otherwise as a normal user.
        if (bean.getDestSYSUser().equalsIgnoreCase("sys"))
        {
          sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestSYSUser(),true) +"/"+ StreamsRemoteHelper.prepForSQL(bean.getDestSYSPwd(),true) +"@"+ StreamsRemoteHelper.prepForSQL(connectString,true) + " as SYSDBA;"); sql.append("\n");
        }
        else
        {
          sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestSYSUser(),true) +"/"+ StreamsRemoteHelper.prepForSQL(bean.getDestSYSPwd(),true) +"@"+ StreamsRemoteHelper.prepForSQL(connectString,true) + "; "); sql.append("\n");
        }

        sql.append("set serverout on; "); sql.append("\n");
        // 10g and later: create the user, grant the admin privilege, then create the
        // source database link and the queue as the new user.
        if (isVersionEqualOrHigherTo10g(version))
        {
            sql.append("create user " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + " identified by " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmPwd(),true) + ";");
            sql.append("\n");
            sql.append("grant DBA, IMP_FULL_DATABASE, EXP_FULL_DATABASE to " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + ";"); sql.append("\n");

            sql.append("\n");
            sql.append("BEGIN "); sql.append("\n");
            sql.append("  DBMS_STREAMS_AUTH.GRANT_ADMIN_PRIVILEGE( "); sql.append("\n");
            sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "', "); sql.append("\n");
            sql.append("    grant_privileges => true); "); sql.append("\n");
            sql.append("END; "); sql.append("\n");

            sql.append("/"); sql.append("\n");

            sql.append("COMMIT;"); sql.append("\n");

            // Progress message.
            sql.append("BEGIN "); sql.append("\n");
            sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Created user " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + " at the destination database" + 
                      " and granted the required " + " Streams Administrator privileges. ***');" ); 
            sql.append("\n");
            sql.append("END; "); sql.append("\n");
            sql.append("/"); sql.append("\n");

            // Connect to the new user @ destination.
            sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) +"/"+ StreamsRemoteHelper.prepForSQL(bean.getDestStrmPwd(),true) +"@"+ StreamsRemoteHelper.prepForSQL(connectString,true) + ";" ); sql.append("\n");

            sql.append("\n");

            // Create source db link.
            sql.append("CREATE DATABASE LINK " + bean.getDBName() + " connect to " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + " identified by ");
            sql.append(StreamsRemoteHelper.prepForSQL(bean.getSrcStrmPwd(),true)+ " using");
            sql.append(" \'(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ bean.sourceDescriptor.getHostName()
                      +")(PORT="+ bean.sourceDescriptor.getPort() + ")))"); sql.append("(CONNECT_DATA=(SID="+ bean.sourceDescriptor.getServiceName()
                      +")(server=DEDICATED)))\';");sql.append("\n");


            // Set up the Queue.
            sql.append("BEGIN "); sql.append("\n");
            sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( "); sql.append("\n");
            sql.append("    queue_table => '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_QT",true) + "', "); sql.append("\n");
            sql.append("    queue_name  => '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_Q",true)  + "', "); sql.append("\n");
            sql.append("    queue_user  => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "'); "); sql.append("\n");
            sql.append("END; "); sql.append("\n");

            sql.append("/"); sql.append("\n"); 
        }
        else
        {
            // Pre-10g
            sql.append("create user " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + " identified by " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmPwd(),true) + ";"); sql.append("\n");
            sql.append("grant CONNECT, RESOURCE, AQ_ADMINISTRATOR_ROLE, DBA to " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + ";"); sql.append("\n");

            sql.append("\n");
            sql.append("COMMIT;");  sql.append("\n");

            // Progress message.
            sql.append("BEGIN "); sql.append("\n");
            sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Created user " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + " at the destination database" + 
                       " and granted the required " + " Streams Administrator privileges. ***');" ); 
            sql.append("\n");
            sql.append("END; "); sql.append("\n");
            sql.append("/"); sql.append("\n");
        }

        return new String(sql);
    }

    /**
     *  Returns the 9i script with the export/import utility commands, placed in a
     *  single script file, followed by the subset rules for the apply process at
     *  the destination.
     */

    public String getSaveExportImportScript9i(PageInfo pageInfo, StreamSetupBean bean)
    {

        // Prepare the bean data if not done yet.
        if (bean.getPrepareForSQLGeneration()==false)
        {
            bean.prepareDataForSQLGeneration(pageInfo);
        }
        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
        long flashbackSCN = handler.getFlashbackSCN(bean.getEMConnection());

        // Get the 2 file names.
        String s = "StreamImport_"; 
        long timestamp = System.currentTimeMillis();
        String dmpFileName = s + timestamp + ".dmp";
        String logFileName = s + timestamp + ".log";
        String jobName = s + timestamp;

        String srcPath = null;
        String destPath = null;

        // Grab the matching directory objects. Needed to construct the export/import filenames.
        try
        {
            srcPath = handler.getDirectoryPath(bean.getEMConnection(),bean.getSourceDirectoryObject());
            destPath = handler.getDirectoryPath(handler.getDestConnection(bean,pageInfo),bean.getDestDirectoryObject());
        } catch (SQLException sqex)
        {
            if (s_log.isDebugEnabled()) s_log.debug("Error getting source & destination directory objects path : " + sqex.toString());
        }

        // Set the File separator: a path without '/' is taken as a Windows path.
        String fileSeparator = null;
        int lastIndex = srcPath.lastIndexOf("/");
        if (lastIndex == -1)
        {
            fileSeparator = "\\";
        } else
        {
            fileSeparator = "/";
        }

        // Append a fileSeparator to the path only if it does not end with one.
        boolean endsWithFS = false;
        endsWithFS = srcPath.endsWith(fileSeparator);

        String dmpFullPath = null;
        String logFullPath = null;
        if (endsWithFS)
        {
            dmpFullPath = srcPath + dmpFileName;
            logFullPath = srcPath + logFileName;
        } else
        {
            dmpFullPath = srcPath + fileSeparator + dmpFileName;
            logFullPath = srcPath + fileSeparator + logFileName;
        }

        // Destination connection information.
        String connectString =  "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ bean.destDescriptor.getHostName() +")(PORT="+
        bean.destDescriptor.getPort() + ")))(CONNECT_DATA=(SID=" + bean.destDescriptor.getServiceName() +")(server=DEDICATED)))";

        // Source connection information.
        String srcConnString =  "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ bean.sourceDescriptor.getHostName() +")(PORT="+
        bean.sourceDescriptor.getPort() + ")))(CONNECT_DATA=(SID=" + bean.sourceDescriptor.getServiceName() +")(server=DEDICATED)))";

        StringBuffer buf = new StringBuffer();

        // Connect as the Streams admin at the source; the password comes from a substitution variable.
        buf.append("connect " + bean.getSrcStrmUser() + "/&strm_src_pwd" +"@"+ srcConnString + "\n");

        // Now check if we have a global rule.
        if (bean.isGlobalRule())
        {
            buf.append("host $ORACLE_HOME/bin/exp USERID=" + bean.getSrcStrmUser() + " FILE="+ dmpFullPath + " LOG="+ logFullPath);
            buf.append(" FULL=Y GRANTS=Y OBJECT_CONSISTENT=Y");
            buf.append(" FLASHBACK_SCN=" + flashbackSCN); 

            if (bean.getCopyData())
            {
                // If we are going to copy data, we must specify the correct parameter.
                buf.append(" ROWS=Y ");
            } else
            {
                buf.append(" ROWS=N");
            }

            buf.append("\n\n\n");

            // Import command.
            buf.append("host $ORACLE_HOME/bin/imp USERID=" + bean.getDestStrmUser() + "@"+bean.getDestGlobalName() +" FULL=Y FILE=" + dmpFullPath + " LOG=" + logFullPath);
            if (bean.getCopyData())
            {
                buf.append(" ROWS=Y IGNORE=Y GRANTS=Y COMMIT=Y");
            }
            else
            {
                buf.append(" ROWS=N IGNORE=Y GRANTS=Y COMMIT=Y");
            }

            // Import the streams configuration and the streams instantiation data as well.
            buf.append(" CONSTRAINTS=Y STREAMS_CONFIGURATION=Y STREAMS_INSTANTIATION=Y");
            buf.append("\n");
        }
        else if (bean.isSchemaRule())
        {
            // Export source command (Schema Mode)
            buf.append("host $ORACLE_HOME/bin/exp USERID=" + bean.getSrcStrmUser() + " FILE="+ dmpFullPath + " LOG="+ logFullPath);
            buf.append(" GRANTS=Y OBJECT_CONSISTENT=Y FLASHBACK_SCN=" + flashbackSCN);
            buf.append(" OWNER=");
            for (int i = 0; i < bean.getIncludedSchemas().size(); i++)
            {
                buf.append((String) bean.getIncludedSchemas().get(i));
                if (i < (bean.getIncludedSchemas().size() - 1))
                {
                    buf.append(",");
                }
            }

            if (bean.getCopyData())
            {
                buf.append(" ROWS=Y INDEXES=Y");
            } else
            {
                buf.append( " ROWS=N INDEXES=Y");
            }

            buf.append("\n\n");

            // Import dest command (Schema Mode)
            buf.append("host $ORACLE_HOME/bin/imp USERID=" + bean.getDestStrmUser() + "@"+bean.getDestGlobalName()+" FILE="+ dmpFullPath + " LOG="+ logFullPath);
            buf.append(" FULL=Y CONSTRAINTS=Y IGNORE=Y GRANTS=Y COMMIT=Y");
            if (bean.getCopyData())
            {
                buf.append(" ROWS=Y");
            }
            else
            {
                buf.append(" ROWS=N");
            }

            // For schemas, only the instantiation data is imported, not the streams configuration.
            buf.append(" STREAMS_CONFIGURATION=N STREAMS_INSTANTIATION=Y");
            buf.append("\n");
        } 
        else if (bean.isTableRule())
        {
            // Export source command (Table Mode)
            buf.append("host $ORACLE_HOME/bin/exp USERID=" + bean.getSrcStrmUser() + " FILE="+ dmpFullPath + " LOG="+ logFullPath);
            buf.append(" GRANTS=Y OBJECT_CONSISTENT=Y INDEXES=Y TABLES=");
            for (int i = 0; i < bean.getIncludedTables().size(); i++)
            {
                buf.append(canonicalize((String) bean.getIncludedTables().get(i)));
                if (i < (bean.getIncludedTables().size() - 1))
                {
                    buf.append( ",");
                }
            }

            if (bean.getCopyData())
            {
                buf.append( " ROWS=Y");
            }
            else
            {
                buf.append(" ROWS=N");
            }

            buf.append("\n\n");

            // Import dest command (Table Mode)
            buf.append("host $ORACLE_HOME/bin/imp USERID=" + bean.getDestStrmUser() + "@"+bean.getDestGlobalName()+" FILE="+ dmpFullPath + " LOG="+ logFullPath);
            buf.append(" FULL=Y CONSTRAINTS=Y IGNORE=Y GRANTS=Y COMMIT=Y");
            if (bean.getCopyData())
            {
                buf.append(" ROWS=Y");
            }
            else
            {
                buf.append(" ROWS=N");
            }

            buf.append(" STREAMS_CONFIGURATION=Y STREAMS_INSTANTIATION=Y");
            buf.append("\n");
        }

        buf.append("\n");

        // Add the subset rules to the apply process at the destination.
        if (! bean.getIncludedSubset().isEmpty())
        {
            buf.append("connect " + bean.getDestStrmUser() + "/" + bean.getDestStrmPwd() + "@" + connectString + "\n");

            for (int i=0;i<bean.getIncludedSubset().size();i++)
            {
                String[] data = (String[]) (String[]) bean.getIncludedSubset().get(i);

                buf.append("BEGIN "); buf.append("\n");
                buf.append("  DBMS_STREAMS_ADM.ADD_SUBSET_RULES( "); buf.append("\n");
                buf.append("    table_name         => '" + StreamsRemoteHelper.prepForSQL(canonicalize(data[0]),true) + "', "); buf.append("\n");
                buf.append("    dml_condition      => '" + StreamsRemoteHelper.prepForSQL(data[1],true) + "', "); buf.append("\n");
                buf.append("    streams_type       => 'apply', "); buf.append("\n");
                buf.append("    streams_name       => '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName(),true) + "', "); buf.append("\n");
                if (bean.applyObj.isNew() != true)
                {
                    buf.append("    queue_name         => '" + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueOwner(),true) + "." + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueName(),true) + "', "); buf.append("\n");
                } 
                else
                {
                    buf.append("   queue_name         => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "." + 
                         StreamsRemoteHelper.prepForSQL(bean.getApplyName()+"_Q",true) + "', "); buf.append("\n");
                }
                buf.append("    source_database    => '" + StreamsRemoteHelper.prepForSQL(bean.getDBName(),true) + "', "); buf.append("\n");
                buf.append("    include_tagged_lcr => false); ");  buf.append("\n");
                buf.append("END; "); buf.append("\n");
                buf.append("/"); buf.append("\n");
            } //for
        } // if

        return new String(buf);
    }

    /**
     *  This method returns the SQL required to start the Apply Process
     *  and the Capture process, each only if it is not enabled yet.
     */

    public String getSaveConstructStartupSQL9i(PageInfo pageInfo, StreamSetupBean bean)
    {

        // Prepare the bean data if not done yet.
        if (bean.getPrepareForSQLGeneration()==false)
        {
            bean.prepareDataForSQLGeneration(pageInfo);
        }
        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
        handler.getFlashbackSCN(bean.getEMConnection());

        // Destination connection information.
        String connectString =  "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ bean.destDescriptor.getHostName() +")(PORT="+
        bean.destDescriptor.getPort() + ")))(CONNECT_DATA=(SID=" + bean.destDescriptor.getServiceName() +")(server=DEDICATED)))";

        StringBuffer sql = new StringBuffer();

        // Prompt for both Streams admin passwords, then connect as Strm admin at the destination.
        sql.append(" ACCEPT strm_pwd_src PROMPT 'Enter Password of Streams Admin \"" + bean.getSrcStrmUser() + "\" at Source : ' HIDE  \n"); 
        sql.append(" ACCEPT strm_pwd_dest PROMPT 'Enter Password of Streams Admin \"" + bean.getDestStrmUser() + "\" at Destination : ' HIDE  \n"); 

        sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) +"/&strm_pwd_dest"+"@"+ StreamsRemoteHelper.prepForSQL(connectString,true) + ";" ); sql.append("\n");

        sql.append("DECLARE "); sql.append("\n");
        sql.append("   v_started number; "); sql.append("\n");   
        sql.append("BEGIN "); sql.append("\n");
        sql.append("SELECT DECODE(status, 'ENABLED', 1, 0) INTO v_started "); sql.append("\n");
        sql.append(" FROM DBA_APPLY where apply_name = '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName(),true) + "'; "); sql.append("\n");
        sql.append(" if (v_started = 0) then "); sql.append("\n");
        sql.append("  DBMS_APPLY_ADM.START_APPLY(apply_name => '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName(),true) + "'); "); sql.append("\n");
        sql.append(" end if; "); sql.append("\n");
        sql.append("END; "); sql.append("\n");

        sql.append("/"); sql.append("\n");

        // Now let's reconnect as the Strm admin @ source to start the Capture process.
        sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true)+"/&strm_pwd_src"+"; "); sql.append("\n");

        sql.append("\n");

        // Start the capture process only if it is not started yet, so that starting
        // an already started process raises no error.
        sql.append("set serverout on; "); sql.append("\n");
        sql.append("DECLARE "); sql.append("\n");
        sql.append("   v_started number; "); sql.append("\n");   
        sql.append("BEGIN "); sql.append("\n");
        sql.append("SELECT DECODE(status, 'ENABLED', 1, 0) INTO v_started "); sql.append("\n");
        sql.append(" FROM DBA_CAPTURE where CAPTURE_NAME = '" + StreamsRemoteHelper.prepForSQL(bean.getCaptureName(),true) + "'; "); sql.append("\n");
        sql.append(" if (v_started = 0) then "); sql.append("\n");
        sql.append("  DBMS_CAPTURE_ADM.START_CAPTURE(capture_name => '" + StreamsRemoteHelper.prepForSQL(bean.getCaptureName(),true) + "'); "); sql.append("\n");
        sql.append(" end if; "); sql.append("\n");

        sql.append("END; "); sql.append("\n");
        sql.append("/"); sql.append("\n");

        return new String(sql);
    }

    /**
    *   Returns true if the major number of the given version string
    *   (the part before the first '.') is 10 or higher.
    */

    public boolean isVersionEqualOrHigherTo10g(String version)
    {
        boolean is10g = false;

        String firstBit = "";

        StringTokenizer st = new StringTokenizer(version,".");  

        while (st.hasMoreTokens())
        {
           firstBit = st.nextToken();
           break;
        }

        int ver = Integer.parseInt(firstBit);

        if (ver>=10) is10g = true;

        return is10g;
    }

}
