package oracle.sysman.emo.dist.streams;
import java.util.Vector;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Builds SQL*Plus scripts for streams setup from a StreamSetupBean: instantiation and startup of
 * apply and capture, and the data pump import with its subset rules.
 */
public class StreamSetupSQLGenerator 
{

  /**
   * Returns the SQL script that starts the stream. It prompts for the
   * passwords of the streams administrators, sets the instantiation SCN at
   * the destination database, starts the apply process there and then
   * starts the capture process at the source database.
   * @param   pageInfo  The session object (required for handling UI data)
   * @param   StreamSetupBean  The bean object that contains information about streams
   *                           setup.
   * @return  A string containing the SQL statements to start the stream.
   */
  public String getSaveConstructStartupSQL(PageInfo pageInfo, StreamSetupBean StreamSetupBean) {

    // Data is prepared only once per bean. The flag skips preparation when another generator has
    // already run it.
    if (!StreamSetupBean.getPrepareForSQLGeneration())
      StreamSetupBean.prepareDataForSQLGeneration(pageInfo);

    StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
    // The SCN is read once, when the script is generated, and every instantiation call below uses
    // that same value.
    long flashbackSCN = handler.getFlashbackSCN(StreamSetupBean.getEMConnection());

      // The descriptor names the destination host, port and service; retToken supplies the
      // CONNECT_DATA key.
      String connectString =
          "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)" +
          "(HOST=" + StreamSetupBean.destDescriptor.getHostName() + ")" +
          "(PORT=" + StreamSetupBean.destDescriptor.getPort() + ")))" +
          "(CONNECT_DATA=(" + StreamSetupBean.retToken() + "=" +
          StreamSetupBean.destDescriptor.getServiceName() + ")" +
          "(server=DEDICATED)))";
      
      String destVersion = StreamSetupBean.getDestVersion();
      boolean is10g = isVersionEqualOrHigherTo10g(destVersion);   
      
    StringBuffer sql = new StringBuffer();
     // Both passwords are asked up front with HIDE, so the rest of the script runs without
     // stopping. They are read back as &strm_pwd_dest and &strm_pwd_src.
     sql.append(" ACCEPT strm_pwd_src PROMPT 'Enter Password of Streams Admin \"" +
                   StreamSetupBean.getSrcStrmUser() + "\" at Source : ' HIDE  \n");
     sql.append(" ACCEPT strm_pwd_dest PROMPT 'Enter Password of Streams Admin \"" +
                      StreamSetupBean.getDestStrmUser() + "\" at Destination : ' HIDE  \n");
        // The script works on the destination first (instantiation and apply), then reconnects to
        // the source to start capture, so apply is running before capture sends changes.
        sql.append("connect " + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getDestStrmUser(), true) +
                   "/&strm_pwd_dest@" + StreamsRemoteHelper.prepForSQL(connectString, true) + ";");
    sql.append("\n");
    sql.append("set serverout on; \n");

    // The instantiation SCN is set before apply starts, so the apply process can tell which source
    // changes the imported data already holds. Rule types are checked in the order global, schema,
    // table; the first that holds wins.
    if (StreamSetupBean.isGlobalRule()) {
      sql.append("BEGIN \n");
      sql.append("DBMS_APPLY_ADM.SET_GLOBAL_INSTANTIATION_SCN(\n ");
      sql.append("   source_database_name => '" + StreamSetupBean.getDBName() + "', \n");
      // On 10g or higher, recursive => true is added for global and schema rules. Table
      // instantiation calls never pass it.
      if (is10g) {
         sql.append("   instantiation_scn    => " + flashbackSCN + ",\n");
         sql.append("   recursive            => true); \n");  
      }    
      else{
         sql.append("   instantiation_scn    => " + flashbackSCN + ");\n");   
      }
      sql.append("END; \n");
      // A slash on its own line makes SQL*Plus run the PL/SQL block above it.
      sql.append("/");
      sql.append("\n");
    }
    else if (StreamSetupBean.isSchemaRule()) {
      Vector schemas = StreamSetupBean.getIncludedSchemas();
      // The schema list must not be null when a schema rule is set. The table and subset lists are
      // null-checked.
      for (int i = 0; i < schemas.size(); i++) {
        sql.append("BEGIN \n");
        sql.append("DBMS_APPLY_ADM.SET_SCHEMA_INSTANTIATION_SCN(\n ");
        sql.append("   source_schema_name   => '" + StreamsRemoteHelper.prepForSQL((String)schemas.elementAt(i), true) + "', \n");
        sql.append("   source_database_name => '" + StreamSetupBean.getDBName() + "', \n");
        if (is10g) {
          sql.append("   instantiation_scn    => " + flashbackSCN + ",\n");
          sql.append("   recursive            => true); \n");  
        }
        else {    
          sql.append("   instantiation_scn    => " + flashbackSCN + "); \n");
        }
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
      }
    }
    else if (StreamSetupBean.isTableRule()) {
      Vector tables = StreamSetupBean.getIncludedTables();
      for (int i = 0; (tables != null) && (i < tables.size()); i++) {
        sql.append("BEGIN \n");
        sql.append("DBMS_APPLY_ADM.SET_TABLE_INSTANTIATION_SCN(\n ");
        sql.append("   source_object_name   => '" + StreamsRemoteHelper.prepForSQL((String)tables.elementAt(i), true) + "', \n");
        sql.append("   source_database_name => '" + StreamSetupBean.getDBName() + "', \n");
        sql.append("   instantiation_scn    => " + flashbackSCN + "); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
      }
      Vector subset = StreamSetupBean.getIncludedSubset();
      for (int i = 0; (subset != null) && (i < subset.size()); i++) {
        // Each subset entry holds the table name at index 0 and its row condition at index 1.
        String[] data = (String[]) subset.elementAt(i);
        sql.append("BEGIN \n");
        sql.append("DBMS_APPLY_ADM.SET_TABLE_INSTANTIATION_SCN(\n ");
        sql.append("   source_object_name   => '" + StreamsRemoteHelper.prepForSQL(data[0], true) + "', \n");
        sql.append("   source_database_name => '" + StreamSetupBean.getDBName() + "', \n");
        sql.append("   instantiation_scn    => " + flashbackSCN + "); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
      }
    }

    sql.append("DECLARE \n");
    sql.append("   v_started number; \n");
    sql.append("BEGIN \n");
    // DECODE maps only ENABLED to 1, so any other status starts the process, and a rerun skips one
    // that is already enabled. SELECT INTO raises NO_DATA_FOUND when no apply process has this
    // name.
    sql.append("SELECT DECODE(status, 'ENABLED', 1, 0) INTO v_started \n");
    sql.append(" FROM DBA_APPLY where apply_name = '" + escapeLiteral(StreamSetupBean.getApplyName()) + "'; \n");
    sql.append(" if (v_started = 0) then \n");
    sql.append("  DBMS_APPLY_ADM.START_APPLY(apply_name => '" + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getApplyName(), true) + "'); \n");
    sql.append(" end if; \n");
    sql.append("END; \n");
    sql.append("/");
    sql.append("\n");
    // This connect has no @ descriptor, so it goes to the default database of the SQL*Plus
    // session, which must be the source.
    sql.append("connect " + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getSrcStrmUser(), true) + "/&strm_pwd_src; \n");
    sql.append("\n");
    sql.append("set serverout on; \n");
    sql.append("DECLARE \n");
    sql.append("   v_started number; \n");
    sql.append("BEGIN \n");
    sql.append("SELECT DECODE(status, 'ENABLED', 1, 0) INTO v_started \n");
    sql.append(" FROM DBA_CAPTURE where CAPTURE_NAME = '" + escapeLiteral(StreamSetupBean.getCaptureName()) + "'; \n");
    sql.append(" if (v_started = 0) then \n");
    sql.append("  DBMS_CAPTURE_ADM.START_CAPTURE(capture_name => '" + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getCaptureName(), true) + "'); \n");
    sql.append(" end if; \n");
    sql.append("END; \n");
    sql.append("/");
    sql.append("\n");
    sql.append("BEGIN \n");
    sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Started the capture process " + escapeLiteral(StreamSetupBean.getCaptureName()) +
               " at source database " + escapeLiteral(StreamSetupBean.getSourceName()) +  " and the apply process " + escapeLiteral(StreamSetupBean.getApplyName()) +
               " at the destination database successfully. ***');\n");
    sql.append("END; \n");
    sql.append("/");
    sql.append("\n");

    return new String(sql);
  }


    /**
     * Returns the SQL string that starts the stream, with the passwords of
     * the streams administrators written into the connect statements. It sets
     * the instantiation SCN at the destination database, starts the apply
     * process there and then starts the capture process at the source database.
     * @param   pageInfo  The session object (required for handling UI data)
     * @param   StreamSetupBean  The bean object that contains information about streams
     *                           setup.
     * @return  A string containing the SQL statements to start the stream.
     */
    public String getConstructStartupSQL(PageInfo pageInfo, StreamSetupBean StreamSetupBean) {

      if (!StreamSetupBean.getPrepareForSQLGeneration())
        StreamSetupBean.prepareDataForSQLGeneration(pageInfo);

      StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
      long flashbackSCN = handler.getFlashbackSCN(StreamSetupBean.getEMConnection());

      String connectString =
          "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)" +
          "(HOST=" + StreamSetupBean.destDescriptor.getHostName() + ")" +
          "(PORT=" + StreamSetupBean.destDescriptor.getPort() + ")))" +
          "(CONNECT_DATA=(" + StreamSetupBean.retToken() + "=" +
          StreamSetupBean.destDescriptor.getServiceName() + ")" +
          "(server=DEDICATED)))";
      
      String destVersion = StreamSetupBean.getDestVersion();
      boolean is10g = isVersionEqualOrHigherTo10g(destVersion); 
      
      StringBuffer sql = new StringBuffer();
      // Both passwords go into the connect lines, so the returned text carries them as typed.
      sql.append("connect " + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getDestStrmUser(), true) +
                 "/" + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getDestStrmPwd(), true) +
                 "@" + StreamsRemoteHelper.prepForSQL(connectString, true) + ";");
      sql.append("\n");
      sql.append("set serverout on; \n");

      if (StreamSetupBean.isGlobalRule()) {
        sql.append("BEGIN \n");
        sql.append("DBMS_APPLY_ADM.SET_GLOBAL_INSTANTIATION_SCN(\n ");
        sql.append("   source_database_name => '" + StreamSetupBean.getDBName() + "', \n");
        if (is10g) {
          sql.append("   instantiation_scn    => " + flashbackSCN + ",\n");
          sql.append("   recursive            => true); \n");  
        }      
        else {
          sql.append("   instantiation_scn    => " + flashbackSCN + "); \n");   
        }
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
      }
      else if (StreamSetupBean.isSchemaRule()) {
        Vector schemas = StreamSetupBean.getIncludedSchemas();
        for (int i = 0; i < schemas.size(); i++) {
          sql.append("BEGIN \n");
          sql.append("DBMS_APPLY_ADM.SET_SCHEMA_INSTANTIATION_SCN(\n ");
          sql.append("   source_schema_name   => '" + StreamsRemoteHelper.prepForSQL((String)schemas.elementAt(i), true) + "', \n");
          sql.append("   source_database_name => '" + StreamSetupBean.getDBName() + "', \n");
          if (is10g) {
            sql.append("   instantiation_scn    => " + flashbackSCN + ",\n");
            sql.append("   recursive            => true); \n");  
          }
          else {    
            sql.append("   instantiation_scn    => " + flashbackSCN + "); \n");
          }
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");
        }
      }
      else if (StreamSetupBean.isTableRule()) {
        Vector tables = StreamSetupBean.getIncludedTables();
        for (int i = 0; (tables != null) && (i < tables.size()); i++) {
          sql.append("BEGIN \n");
          sql.append("DBMS_APPLY_ADM.SET_TABLE_INSTANTIATION_SCN(\n ");
          sql.append("   source_object_name   => '" + StreamsRemoteHelper.prepForSQL((String)tables.elementAt(i), true) + "', \n");
          sql.append("   source_database_name => '" + StreamSetupBean.getDBName() + "', \n");
          sql.append("   instantiation_scn    => " + flashbackSCN + "); \n");
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");
        }

        Vector subset = StreamSetupBean.getIncludedSubset();
        for (int i = 0; (subset != null) && (i < subset.size()); i++) {
          String[] data = (String[]) subset.elementAt(i);
          sql.append("BEGIN \n");
          sql.append("DBMS_APPLY_ADM.SET_TABLE_INSTANTIATION_SCN(\n ");
          sql.append("   source_object_name   => '" + StreamsRemoteHelper.prepForSQL(data[0], true) + "', \n");
          sql.append("   source_database_name => '" + StreamSetupBean.getDBName() + "', \n");
          sql.append("   instantiation_scn    => " + flashbackSCN + "); \n");
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");
        }
      }

      sql.append("DECLARE \n");
      sql.append("   v_started number; \n");
      sql.append("BEGIN \n");
      sql.append("SELECT DECODE(status, 'ENABLED', 1, 0) INTO v_started \n");
      sql.append(" FROM DBA_APPLY where apply_name = '" + escapeLiteral(StreamSetupBean.getApplyName()) + "'; \n");
      sql.append(" if (v_started = 0) then \n");
      sql.append("  DBMS_APPLY_ADM.START_APPLY(apply_name => '" + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getApplyName(), true) + "'); \n");
      sql.append(" end if; \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
      // As in the prompting variant, this connect has no descriptor and relies on the session's
      // default database being the source.
      sql.append("connect " + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getSrcStrmUser(), true) + "/" + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getSrcStrmPwd(), true) + ";");
      sql.append("\n");
      sql.append("set serverout on; \n");
      sql.append("DECLARE \n");
      sql.append("   v_started number; \n");
      sql.append("BEGIN \n");
      sql.append("SELECT DECODE(status, 'ENABLED', 1, 0) INTO v_started \n");
      sql.append(" FROM DBA_CAPTURE where CAPTURE_NAME = '" + escapeLiteral(StreamSetupBean.getCaptureName()) + "'; \n");
      sql.append(" if (v_started = 0) then \n");
      sql.append("  DBMS_CAPTURE_ADM.START_CAPTURE(capture_name => '" + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getCaptureName(), true) + "'); \n");
      sql.append(" end if; \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
      sql.append("BEGIN \n");
      sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Started the capture process " + escapeLiteral(StreamSetupBean.getCaptureName()) +
               " at source database " + escapeLiteral(StreamSetupBean.getSourceName()) +  " and the apply process " + escapeLiteral(StreamSetupBean.getApplyName()) +
               " at the destination database successfully. ***');\n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");

      return new String(sql);
    }


    /**
     * Returns the SQL script that runs a data pump import job at the
     * destination database, printing its progress and log entries, and then
     * adds the subset rules of the apply process for every included subset.
     * @param   pageInfo  The session object (required for handling UI data)
     * @param   StreamSetupBean  The bean object that contains information about streams
     *                           setup.
     * @return  A string containing the SQL statements to import the data.
     */
    public String getSaveExportImportScript(PageInfo pageInfo, StreamSetupBean StreamSetupBean) {

      if (!StreamSetupBean.getPrepareForSQLGeneration())
        StreamSetupBean.prepareDataForSQLGeneration(pageInfo);

      StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
      handler.getFlashbackSCN(StreamSetupBean.getEMConnection());

      String prefix = "StreamImport_";
      // The dump, log and job names share one millisecond timestamp, so they match one another.
      // Two scripts built in the same millisecond get the same names.
      long time = System.currentTimeMillis();
      String dmpFileName = prefix + time + ".dmp";
      String logFileName = prefix + time + ".log";
      String jobName = prefix + time;

      String connectString =
          "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)" +
          "(HOST=" + StreamSetupBean.destDescriptor.getHostName() + ")" +
          "(PORT=" + StreamSetupBean.destDescriptor.getPort() + ")))" +
          "(CONNECT_DATA=(" + StreamSetupBean.retToken() + "=" +
          StreamSetupBean.destDescriptor.getServiceName() + ")" +
          "(server=DEDICATED)))";

      StringBuffer exportSql = new StringBuffer();
      exportSql.append(" ACCEPT strm_pwd_src PROMPT 'Enter Password of Streams Admin \"" + StreamSetupBean.getSrcStrmUser() + "\" at Source : ' HIDE  \n");
      exportSql.append(" ACCEPT strm_pwd_dest PROMPT 'Enter Password of Streams Admin \"" + StreamSetupBean.getDestStrmUser() + "\" at Destination : ' HIDE  \n");
      exportSql.append("connect " + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getDestStrmUser(), true) + "/&strm_pwd_dest@" + StreamsRemoteHelper.prepForSQL(connectString, true) + ";");
      exportSql.append("\n");
      exportSql.append("set serverout on; \n");
      // Raises the output buffer to 50000 bytes so the progress and log lines of a long job fit.
      exportSql.append("execute dbms_output.enable(50000);\n");
      exportSql.append("DECLARE \n");
      exportSql.append("  handle1 number; \n");
      exportSql.append("  ind number; \n");
      exportSql.append("  percent_done number; \n");
      exportSql.append("  job_state VARCHAR2(30); \n");
      exportSql.append("  le ku$_LogEntry; \n");
      exportSql.append("  js ku$_JobStatus; \n");
      exportSql.append("  jd ku$_JobDesc; \n");
      exportSql.append("  sts ku$_Status; \n");
      exportSql.append("BEGIN   \n");
      exportSql.append("  handle1 := DBMS_DATAPUMP.OPEN('IMPORT',");

      // The third argument of DBMS_DATAPUMP.OPEN is a database link, here named by getDBName, so
      // the import reads from the source over that link. Exactly one rule type must hold, or the
      // OPEN call is left without its closing parenthesis.
      if (StreamSetupBean.isSchemaRule())
        exportSql.append("'SCHEMA', '" + StreamSetupBean.getDBName() + "'); \n");
      else if (StreamSetupBean.isGlobalRule())
        exportSql.append("'FULL', '" + StreamSetupBean.getDBName() + "'); \n");
      else if (StreamSetupBean.isTableRule())
        exportSql.append("'TABLE','" + StreamSetupBean.getDBName() + "'); \n");

      // Only a log file is added, written to the destination directory object; the network import
      // needs no dump file.
      exportSql.append("  DBMS_DATAPUMP.ADD_FILE(handle1, '" + logFileName + "', '" +  StreamSetupBean.getDestDirectoryObject() + "', '',  DBMS_DATAPUMP.KU$_FILE_TYPE_LOG_FILE); \n");

      if (StreamSetupBean.isSchemaRule()) {
        StringBuffer buff = new StringBuffer();

        Vector data = StreamSetupBean.getIncludedSchemas();
        int size = data.size();
        for (int i = 0; i < size; i++) {
          // Each '' pair becomes one quote once the outer 'IN (...)' literal is parsed, so every
          // name ends up quoted inside the filter.
          buff.append("''");
          // The name is escaped twice because it sits in a literal inside the literal that holds
          // the whole 'IN (...)' filter. For example, O'Neil becomes O''Neil and then O''''Neil.
          // Wrapped in the '' pairs, the generated block parses it back to IN ('O''Neil'), and the
          // filter then reads it as O'Neil.
          buff.append(escapeLiteral(escapeLiteral((String)data.elementAt(i))));
          buff.append("''");
          if (i < size - 1)
            buff.append(",");
        }

        exportSql.append("   DBMS_DATAPUMP.METADATA_FILTER(handle1, 'SCHEMA_EXPR', 'IN (" + buff.toString() +")'); ");
      }

      if (StreamSetupBean.isTableRule()) {
        StringBuffer tables = new StringBuffer();
        StringBuffer schema = new StringBuffer();
        String owner = new String();

        Vector data = StreamSetupBean.getIncludedTables();
        int size = data.size();
        for (int i = 0; i < size; i++) {
          String tableName = (String) data.elementAt(i);
          int index = tableName.lastIndexOf(".");
          // Every table name must contain a dot, or substring(0, -1) throws. The variable is
          // overwritten on each pass, so the schema filter below receives only the owner of the
          // last table or subset entry.
          owner = tableName.substring(0, index); /* do not append more of the owner names  */
          String obj = tableName.substring(index + 1, tableName.length());
          tables.append("''");
          tables.append(escapeLiteral(escapeLiteral(obj)));
          tables.append("''");
          if (i < size - 1)
            tables.append(",");
        }

        Vector subData = StreamSetupBean.getIncludedSubset();
        size = subData.size();

        // A comma joins the two lists only when both have entries. Tables A, B plus subset C give
        // ''A'',''B'',''C''; with no tables the list starts at the first subset name.
        if (data.size() > 0) {
          if (size > 0)
           tables.append(",");
        }
        for (int i = 0; i < size; i++) {
          String[] arrayData = (String[])subData.elementAt(i);
          String tableName = arrayData[0];
          int index = tableName.lastIndexOf(".");
          owner = tableName.substring(0, index); /* do not append more of the owner names  */
          String obj = tableName.substring(index + 1, tableName.length());
          tables.append("''");
          tables.append(escapeLiteral(escapeLiteral(obj)));
          tables.append("''");
          if (i < size - 1)
            tables.append(",");
        }

        schema.append("''");
        schema.append(escapeLiteral(escapeLiteral(owner)));
        schema.append("''");
        exportSql.append("\n");
        exportSql.append("   DBMS_DATAPUMP.METADATA_FILTER(handle1, 'SCHEMA_EXPR', 'IN (" + schema.toString() +")'); ");
        exportSql.append("\n");
        exportSql.append("   DBMS_DATAPUMP.METADATA_FILTER(handle1, 'NAME_EXPR', 'IN (" + tables.toString() +")'); ");
      }

      exportSql.append("\n");

      // Metadata is always imported. Without copy data, INCLUDE_ROWS 0 drops the rows, so only
      // empty objects are created.
      if (StreamSetupBean.getCopyData())
        exportSql.append("  DBMS_DATAPUMP.SET_PARAMETER(handle1, 'INCLUDE_METADATA', 1); \n");
      else {
        exportSql.append("  DBMS_DATAPUMP.SET_PARAMETER(handle1, 'INCLUDE_METADATA', 1); \n");
        exportSql.append("  DBMS_DATAPUMP.DATA_FILTER(handle1, 'INCLUDE_ROWS', 0); \n");
      }
      exportSql.append("  DBMS_DATAPUMP.START_JOB(handle1);  \n");
      exportSql.append("  percent_done :=0; \n");
      exportSql.append("  job_state := 'UNDEFINED'; \n");
      // The loop runs until the job reports COMPLETED or STOPPED. A timeout of -1 makes each
      // get_status call wait for new status instead of polling.
      exportSql.append("  while (job_state != 'COMPLETED') and (job_state != 'STOPPED') loop \n");
      exportSql.append("  dbms_datapump.get_status(handle1, dbms_datapump.ku$_status_job_error + dbms_datapump.ku$_status_job_status + dbms_datapump.ku$_status_wip,-1,job_state,sts); \n");
      exportSql.append("  js := sts.job_status; \n");
      // A percentage is printed only when it changes, so repeated status calls add no duplicate
      // lines.
      exportSql.append("  if js.percent_done != percent_done \n");
      exportSql.append("  then \n");
      exportSql.append("     dbms_output.put_line('*** Job percent done = ' || to_char(js.percent_done)); \n");
      exportSql.append("     percent_done := js.percent_done; \n");
      exportSql.append("  end if; \n");
      // Work-in-progress entries are printed in preference to error entries when both are flagged
      // in the same status.
      exportSql.append("  if(bitand(sts.mask, dbms_datapump.ku$_status_wip) != 0) \n");
      exportSql.append("  then \n");
      exportSql.append("    le := sts.wip; \n");
      exportSql.append("  else \n");
      exportSql.append("     if(bitand(sts.mask,dbms_datapump.ku$_status_job_error) != 0) \n");
      exportSql.append("     then \n");
      exportSql.append("       le := sts.error; \n");
      exportSql.append("     else \n");
      exportSql.append("       le := null; \n");
      exportSql.append("     end if; \n");
      exportSql.append("  end if; \n");
      exportSql.append("  if le is not null \n");
      exportSql.append("  then \n");
      exportSql.append("    ind := le.FIRST; \n");
      exportSql.append("    while ind is not null loop \n");
      exportSql.append("      dbms_output.put_line(le(ind).LogText); \n");
      exportSql.append("      ind := le.NEXT(ind); \n");
      exportSql.append("    end loop; \n");
      exportSql.append("  end if; \n");
      exportSql.append("  end loop; \n");
      exportSql.append("  dbms_output.put_line('Job has completed'); \n");
      exportSql.append("  dbms_output.put_line('Final job state = ' || job_state); \n");
      exportSql.append("  dbms_datapump.detach(handle1); \n");
      exportSql.append("END;   \n");
      exportSql.append("/");
      exportSql.append("\n");

      // Subset rules are added only after the import block has run. Each condition is escaped once
      // because it sits in a single literal.
      if (!StreamSetupBean.getIncludedSubset().isEmpty()) {
        for (int i = 0; i < StreamSetupBean.getIncludedSubset().size(); i++) {
          String[] data = (String[])StreamSetupBean.getIncludedSubset().get(i);

          exportSql.append("BEGIN \n");
          exportSql.append("  DBMS_STREAMS_ADM.ADD_SUBSET_RULES( \n");
          exportSql.append("    table_name         => '" + escapeLiteral(canonicalize(data[0])) + "', \n");
          exportSql.append("    dml_condition      => '" + escapeLiteral(data[1]) + "', \n");
          exportSql.append("    streams_type       => 'apply', \n");
          exportSql.append("    streams_name       => '" + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getApplyName(), true) + "', \n");
          // An existing apply process keeps its own queue. A new one uses destination user plus
          // apply name with _Q, e.g. STRMADMIN.APPLY1_Q.
          if (!StreamSetupBean.applyObj.isNew())
            exportSql.append("    queue_name         => '" + StreamsRemoteHelper.prepForSQL(StreamSetupBean.applyObj.getQueueOwner(),true) +
                    "." + StreamsRemoteHelper.prepForSQL(StreamSetupBean.applyObj.getQueueName(),true) + "', \n");
          else {

            exportSql.append("   queue_name         => '" + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getDestStrmUser(),true) + "." +  StreamsRemoteHelper.prepForSQL((StreamSetupBean.getApplyName() + "_Q"), true)+ "', \n");
          }

          exportSql.append("    source_database    => '" + escapeLiteral(StreamSetupBean.getDBName()) + "', \n");
          // With false, changes carrying a non-null tag are not applied by these subset rules.
          exportSql.append("    include_tagged_lcr => false); \n");
          exportSql.append("END; \n");
          exportSql.append("/");
          exportSql.append("\n");
        }
      }

      return new String(exportSql);
    }

    /**
     * Doubles the single quotes of a value so that it can be placed inside
     * a quoted SQL string literal.
     */
    private static String escapeLiteral(String value) {
      // A null stays null, and string concatenation then writes the text null into the script.
      if (value == null)
        return null;
      StringBuffer buf = new StringBuffer(value.length());
      for (int i = 0; i < value.length(); i++) {
        char c = value.charAt(i);
        if (c == '\'')
          buf.append("''");
        else
          buf.append(c);
      }
      return buf.toString();
    }

}
