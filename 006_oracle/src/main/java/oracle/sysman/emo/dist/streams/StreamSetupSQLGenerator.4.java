package oracle.sysman.emo.dist.streams;

import java.util.Vector;

import oracle.sysman.emSDK.svlt.PageInfo;

public class StreamSetupSQLGenerator
{
  /**
   * Export - Import Script
   * @param pageInfo
   * @param bean
   */
  public String getExportImportScript(
                                      PageInfo pageInfo, 
                                      StreamSetupBean bean)
  {
    if (!bean.getPrepareForSQLGeneration() )
      bean.prepareDataForSQLGeneration(pageInfo);

    StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
    
    handler.getFlashbackSCN(bean.getEMConnection());
    String prefix = "StreamImport_";
    long time = System.currentTimeMillis();

    String dmpFileName = prefix+time+".dmp";
    String logFileName = prefix+time+".log";
    String jobName  =prefix+time;
    
    String connectString = "(DESCRIPTION=" + 
                            "(ADDRESS_LIST=" +
                            "(ADDRESS=(PROTOCOL=TCP)(HOST=" + bean.destDescriptor.getHostName() +")" + 
                            "(PORT=" + bean.destDescriptor.getPort() + ")))" + 
                            "(CONNECT_DATA=(" + bean.retToken() + "=" 
                            + bean.destDescriptor.getServiceName() + ")" + 
                            "(server=DEDICATED)))"; 

    StringBuffer exportSql = new StringBuffer(); 

    exportSql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "/" + 
               StreamsRemoteHelper.prepForSQL(bean.getDestStrmPwd(),true) + 
               "@" + StreamsRemoteHelper.prepForSQL(connectString,true) + ";\n" );
    exportSql.append("\n");
    
    exportSql.append("set serverout on; \n");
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
    if(bean.isSchemaRule())
    {
      exportSql.append("'SCHEMA', '" + StreamsRemoteHelper.prepForSQL(bean.getDBName(),true) + "'); \n");
    }
    else if (bean.isGlobalRule())
    {
      exportSql.append("'FULL', '" + StreamsRemoteHelper.prepForSQL(bean.getDBName(),true) + "'); \n");
    }
    else if (bean.isTableRule())
    {
      exportSql.append("'TABLE','" + StreamsRemoteHelper.prepForSQL(bean.getDBName(),true) + "'); \n");
    }
    exportSql.append("  DBMS_DATAPUMP.ADD_FILE(handle1, '" + logFileName + 
                     "', '" + bean.getDestDirectoryObject() + "', '',  DBMS_DATAPUMP.KU$_FILE_TYPE_LOG_FILE); \n");
    if (bean.isSchemaRule())
    {
      StringBuffer buff = new StringBuffer();
      Vector data = bean.getIncludedSchemas();
      int size = data.size();
      for(int i=0; i<size; i++)
      {
        buff.append("''");
        buff.append(prepForNestedSQL((String)data.elementAt(i)));
        buff.append("''");
        if ((i<size-1))
          buff.append(",");
      }
      exportSql.append("   DBMS_DATAPUMP.METADATA_FILTER(handle1, 'SCHEMA_EXPR', 'IN (" + buff.toString() + ")'); ");
    }
    if (bean.isTableRule())
    {
      StringBuffer tables = new StringBuffer();
      StringBuffer schema = new StringBuffer();
      Vector data = bean.getIncludedTables();
      String tableName; String[] arrayData; String obj;
      String owner = new String();
      int index;
      int size = data.size();
      for (int i=0; i<size;i++)
      {
        tableName = (String)data.elementAt(i);
        index = tableName.lastIndexOf(".");
        owner = tableName.substring(0,index);
        obj = tableName.substring(index+1,tableName.length());
        tables.append("''");
        tables.append(prepForNestedSQL(obj));
        tables.append("''");
        if(i<size-1)
          tables.append(",");  
      }
      Vector subData = bean.getIncludedSubset(); 
      size = subData.size();
      if (data.size() > 0 && size > 0)
        tables.append(",");
      
      for (int i=0; i<size;i++)
      {
        arrayData = (String[])subData.elementAt(i); 
        tableName = arrayData[0]; 
        index = tableName.lastIndexOf(".");
        owner = tableName.substring(0,index);
        obj = tableName.substring(index+1,tableName.length());
        tables.append("''");
        tables.append(prepForNestedSQL(obj));
        tables.append("''");
        if(i<size-1)
          tables.append(",");  
      }
      schema.append("''");
      schema.append(prepForNestedSQL(owner));
      schema.append("''");
      exportSql.append("\n");
      exportSql.append("   DBMS_DATAPUMP.METADATA_FILTER(handle1, 'SCHEMA_EXPR', 'IN (" + schema.toString() + ")'); ");      
      exportSql.append("\n");
      exportSql.append("   DBMS_DATAPUMP.METADATA_FILTER(handle1, 'NAME_EXPR', 'IN (" + tables.toString() + ")'); ");
    }
    exportSql.append("\n");
    if(bean.getCopyData())
    {
      exportSql.append("  DBMS_DATAPUMP.SET_PARAMETER(handle1, 'INCLUDE_METADATA', 1); \n");    
    }
    else
    {
      exportSql.append("  DBMS_DATAPUMP.SET_PARAMETER(handle1, 'INCLUDE_METADATA', 1); \n");      
      exportSql.append("  DBMS_DATAPUMP.DATA_FILTER(handle1, 'INCLUDE_ROWS', 0); \n");  
    }      
    exportSql.append("  DBMS_DATAPUMP.START_JOB(handle1);  \n");
    
    exportSql.append("  percent_done :=0; \n");
    exportSql.append("  job_state := 'UNDEFINED'; \n");
    exportSql.append("  while (job_state != 'COMPLETED') and (job_state != 'STOPPED') loop \n");
    exportSql.append("  dbms_datapump.get_status(handle1, dbms_datapump.ku$_status_job_error + dbms_datapump.ku$_status_job_status + dbms_datapump.ku$_status_wip," +
                                                 "-1,job_state,sts); \n");
  
    exportSql.append("  js := sts.job_status; \n");
    exportSql.append("  if js.percent_done != percent_done \n");
    exportSql.append("  then \n");
    exportSql.append("     dbms_output.put_line('*** Job percent done = ' || to_char(js.percent_done)); \n");
    exportSql.append("     percent_done := js.percent_done; \n");
    exportSql.append("  end if; \n");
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
      
    if(!bean.getIncludedSubset().isEmpty()) 
    {
      String[] data;
      for (int i=0; i< bean.getIncludedSubset().size(); i++)
      {
        data = (String[])bean.getIncludedSubset().get(i);
        exportSql.append("BEGIN \n");
          exportSql.append("  DBMS_STREAMS_ADM.ADD_SUBSET_RULES( \n");
          exportSql.append("    table_name         => '" +       canonicalize(data[0]) + "', \n");
          exportSql.append("    dml_condition      => '" +       StreamsRemoteHelper.prepForSQL(data[1],true)               + "', \n");            
          exportSql.append("    streams_type       => 'apply', \n");
          exportSql.append("    streams_name       => '" +       StreamsRemoteHelper.prepForSQL(bean.getApplyName(),true)     + "', \n");
          if (!bean.applyObj.isNew())
          {
            exportSql.append("    queue_name         => '" +       
                             StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueOwner(),true)     
                             + "." +          
                             StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueName(),true)     + "', \n");    
          }  
          else    
          { 
            exportSql.append("   queue_name         => '" +       StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true)     
                    + "." +          StreamsRemoteHelper.prepForSQL(bean.getApplyName()+"_Q",true)     + "', \n");     
          } 
          exportSql.append("    source_database    => '" +       StreamsRemoteHelper.prepForSQL(bean.getDBName(),true)     + "', \n");            
          exportSql.append("    include_tagged_lcr => false); \n");
        exportSql.append("END; \n");
        exportSql.append("/");
        exportSql.append("\n");
      }
    } 

    return new String(exportSql); 
  }

  /**
   * Prepares a value for a literal that is itself embedded in a literal.
   * @param value
   */
  private static String prepForNestedSQL(String value)
  {
    return StreamsRemoteHelper.prepForSQL(
             StreamsRemoteHelper.prepForSQL(value,true),true);
  }

  /**
   * Destination Subset configuration script
   * @param pageInfo
   * @param bean
   * @param start
   */
  public String getDestSubsetSQL(PageInfo pageInfo, 
                                StreamSetupBean bean,int start)
  {
    StringBuffer sql  = new StringBuffer();
    if (!bean.getPrepareForSQLGeneration() )
      bean.prepareDataForSQLGeneration(pageInfo);
    sql.append("select sysdate from dual;");
    return new String(sql);
  }

  /**
   * Destination Table configuration script
   * @param pageInfo
   * @param bean
   * @param start
   */
  public String getDestTableSQL(PageInfo pageInfo,
                                StreamSetupBean bean,int start)
  {
    StringBuffer sql  = new StringBuffer();
    if (!bean.getPrepareForSQLGeneration() )
      bean.prepareDataForSQLGeneration(pageInfo);
    
    String version = bean.getDestVersion();
    if (!bean.getIncludedTables().isEmpty()) 
    {
      int size = bean.getIncludedTables().size();
      int end = 0;
      if( size < start+5 )
      {
        end = size;
      }
      else 
        end = start+5;
      for (int i=start; i< end; i++)
      {
        sql.append("BEGIN \n");
        sql.append("  DBMS_STREAMS_ADM.ADD_TABLE_RULES( \n");
        sql.append("    table_name         => '" + 
                   canonicalize((String)bean.getIncludedTables().elementAt(i)) + "', \n");
        sql.append("    streams_type       => 'apply', \n");
        sql.append("    streams_name       => '" + 
                   StreamsRemoteHelper.prepForSQL(bean.getApplyName(),true)             + "', \n");
        if (!bean.applyObj.isNew())
        {
          sql.append("    queue_name         => '" + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueOwner(),true)     
                + "." + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueName(),true)     + "', \n");  
        }
        else
        {
          sql.append("    queue_name => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true)     
                + "." + StreamsRemoteHelper.prepForSQL(bean.getApplyName()+"_Q",true)     + "', \n");    
        }
        sql.append("    include_dml        => " + bean.getDMLChanges()        + ", \n");
        sql.append("    include_ddl        => " + bean.getDDLChanges()        + ", \n");
        if(isVersionEqualOrHigherTo10g(version) ) 
        {
          sql.append("    include_tagged_lcr => false, \n");
          sql.append("    inclusion_rule     => true); \n");
        }
        else
           sql.append("    include_tagged_lcr => false); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
      }
      sql.append("BEGIN \n");
      sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Configured table at the destination database for the apply process : "
                 + bean.getApplyName()
                 + " successfully. ***');\n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
    }  
    else
      sql.append("select sysdate from dual;");
    return new String(sql);
  }

  /**
   * Exclude table for schema rule in the destination.
   * @param pageInfo
   * @param bean
   * @param start
   */
  public String getDestSchemaRuleExcludeTableSQL(PageInfo pageInfo,StreamSetupBean bean,int start)
  {
    StringBuffer sql  = new StringBuffer();
    if(!bean.getPrepareForSQLGeneration() )
      bean.prepareDataForSQLGeneration(pageInfo);
   
    String version = bean.getDestVersion();
    if( isVersionEqualOrHigherTo10g(version) ) 
    {
      if (!bean.getExcludedTables().isEmpty()) 
      {
        int size = bean.getExcludedTables().size();
        int end = 0;
        if (size < start+5)
        {
          end = size;
        }
        else 
          end = start+5;
        for (int i=start; i< end; i++)
        {
          sql.append("BEGIN \n");
          sql.append("  DBMS_STREAMS_ADM.ADD_TABLE_RULES( \n");
          sql.append("    table_name         => '" + 
                     canonicalize((String)bean.getExcludedTables().elementAt(i)) + "', \n");
          sql.append("    streams_type       => 'apply', \n");
          sql.append("    streams_name       => '" + 
                     StreamsRemoteHelper.prepForSQL(bean.getApplyName(),true)             + "', \n");
          if (!bean.applyObj.isNew())
          {
            sql.append("    queue_name         => '" + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueOwner(),true)     
                  + "." + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueName(),true)     + "', \n");  
          }
          else
          {
            sql.append("    queue_name => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true)     
                  + "." + StreamsRemoteHelper.prepForSQL(bean.getApplyName()+"_Q",true)     + "', \n");    
          }
          sql.append("    include_dml        => " + bean.getDMLChanges()        + ", \n");
          sql.append("    include_ddl        => " + bean.getDDLChanges()        + ", \n");
          sql.append("    include_tagged_lcr => false, \n");              
          sql.append("    inclusion_rule     => false); \n");
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");
        }
        sql.append("BEGIN \n");
        sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Added table rule to the negative ruleset at the destination database for the apply process : "
                   + bean.getApplyName()
                   + " successfully. ***');\n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
      }
      else
        sql.append("select sysdate from dual;");
    }
    else
      sql.append("select sysdate from dual;");
    return new String(sql);
  }
  
  
  /**
   * Destination Schema Rule
   * @param pageInfo
   * @param bean
   * @param start
   */
  public String getDestSchemaSQL(PageInfo pageInfo,StreamSetupBean bean,int start)
  {
    StringBuffer sql  = new StringBuffer();
    if (!bean.getPrepareForSQLGeneration() )
      bean.prepareDataForSQLGeneration(pageInfo);
   
    String version = bean.getDestVersion();
    if (!bean.getIncludedSchemas().isEmpty()) 
    {
      int size = bean.getIncludedSchemas().size();
      int end = 0;
      if (size < start+5)
      {
        end = size;
      }
      else 
        end = start+5;
      for (int i=start; i< end; i++)
      {
        sql.append("BEGIN \n");
        sql.append("  DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( \n");
        sql.append("    schema_name        => '" + 
                   StreamsRemoteHelper.prepForSQL((String)bean.getIncludedSchemas().elementAt(i),true) + "', \n");
        sql.append("    streams_type       => 'apply', \n");
        sql.append("    streams_name       => '" + 
                   StreamsRemoteHelper.prepForSQL(bean.getApplyName(),true)             + "', \n");
        if (!bean.applyObj.isNew())
        {
          sql.append("    queue_name         => '" + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueOwner(),true)     
                + "." + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueName(),true)     + "', \n");  
        }
        else
        {
          sql.append("    queue_name => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true)     
                + "." + StreamsRemoteHelper.prepForSQL(bean.getApplyName()+"_Q",true)     + "', \n");    
        }
        sql.append("    include_dml        => " + bean.getDMLChanges()        + ", \n");
        sql.append("    include_ddl        => " + bean.getDDLChanges()        + ", \n");
        if(isVersionEqualOrHigherTo10g(version)) 
        {
          sql.append("    include_tagged_lcr => false, \n");
          sql.append("    inclusion_rule     => true); \n");
        }
        else
           sql.append("    include_tagged_lcr => false); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
      }
      sql.append("BEGIN \n");
      sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Configured schema rule at the destination database for the apply process : "
                 + bean.getApplyName()
                 + " successfully. ***');\n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
    }  
    else
      sql.append("select sysdate from dual;");
    return new String(sql);
  }

  /**
   * Exclude table for global rule in the destination.
   * @param pageInfo
   * @param bean
   * @param start
   */
  public String getDestGlobalRuleExcludeTableSQL(PageInfo pageInfo, 
                                     StreamSetupBean bean,int start)
  {
    StringBuffer sql  = new StringBuffer();
    if ( !bean.getPrepareForSQLGeneration() )
      bean.prepareDataForSQLGeneration(pageInfo);
    
    String version = bean.getDestVersion();
    if ( isVersionEqualOrHigherTo10g(version) ) 
    {
      if (!bean.getExcludedTables().isEmpty()) 
      {
        int size = bean.getExcludedTables().size();
        int end = 0;
        if ( size < start+5 )
        {
          end = size;
        }
        else 
          end = start+5;
        for (int i=start; i< end; i++)
        {
          sql.append("BEGIN \n");
          sql.append("  DBMS_STREAMS_ADM.ADD_TABLE_RULES( \n");
          sql.append("    table_name         => '" 
                     + canonicalize((String)bean.getExcludedTables().elementAt(i)) + "', \n");
          sql.append("    streams_type       => 'apply', \n");
          sql.append("    streams_name       => '" 
                     + StreamsRemoteHelper.prepForSQL(bean.getApplyName(),true)            + "', \n");
          if (!bean.applyObj.isNew())
          {
            sql.append("    queue_name         => '" 
                       + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueOwner(),true)     
                       + "." + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueName(),true)
                       + "', \n");  
          }
          else
          {
            sql.append("    queue_name => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true)     
                  + "." + StreamsRemoteHelper.prepForSQL(bean.getApplyName()+"_Q",true)     + "', \n");    
          }
          sql.append("    include_dml        => " + bean.getDMLChanges()        + ", \n");
          sql.append("    include_ddl        => " + bean.getDDLChanges()        + ", \n");
          sql.append("    include_tagged_lcr => false, \n");              
          sql.append("    inclusion_rule     => false); \n");
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");
        }
        sql.append("BEGIN \n");
        sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Added table rule to the negative ruleset at the destination database for the apply process : "
                   + bean.getApplyName()
                   + " successfully. ***');\n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
      }
      else
        sql.append("select sysdate from dual;");
    }
    else
      sql.append("select sysdate from dual;");
    return new String(sql);
  }

  /**
   * Exclude schema for global rule in the destination.
   * @param pageInfo
   * @param bean
   * @param start
   */
  public String getDestGlobalRuleExcludeSchemaSQL(
                                            PageInfo pageInfo,
                                            StreamSetupBean bean,int start)
  {
    StringBuffer sql  = new StringBuffer();
    if (!bean.getPrepareForSQLGeneration() )
      bean.prepareDataForSQLGeneration(pageInfo);
    
    String version = bean.getDestVersion();
    if (isVersionEqualOrHigherTo10g(version)) 
    {
      if (!bean.getExcludedSchemas().isEmpty()) 
      {
        int size = bean.getExcludedSchemas().size();
        int end = 0;
        if (size < start+5)
        {
          end = size;
        }
        else 
          end = start+5;
        for (int i=start; i< end; i++)
        {
          sql.append("BEGIN \n");
          sql.append("  DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( \n");
          sql.append("    schema_name        => '" 
                     + StreamsRemoteHelper.prepForSQL((String)bean.getExcludedSchemas().
                         elementAt(i),true) + "', \n");
          sql.append("    streams_type       => 'apply', \n");
          sql.append("    streams_name       => '" 
                     + StreamsRemoteHelper.prepForSQL(bean.getApplyName(),true)             + "', \n");
          if (!bean.applyObj.isNew())
          {
            sql.append("    queue_name         => '" 
                       + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueOwner(),true)     
                       + "." + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueName(),true) 
                       + "', \n");  
          }
          else
          {
            sql.append("    queue_name => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true)     
                  + "." + StreamsRemoteHelper.prepForSQL(bean.getApplyName()+"_Q",true)     + "', \n");    
          }
          sql.append("    include_dml        => " + bean.getDMLChanges()        + ", \n");
          sql.append("    include_ddl        => " + bean.getDDLChanges()        + ", \n");
          sql.append("    include_tagged_lcr => false, \n");              
          sql.append("    inclusion_rule     => false); \n");
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");
        }
        sql.append("BEGIN \n");
        sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Added schema rule to the negative ruleset at the destination database for the apply process : "
                   + bean.getApplyName()
                   + " successfully. ***');\n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
      }
      else
        sql.append("select sysdate from dual;");
    }
    else
      sql.append("select sysdate from dual;");
    return new String(sql);
  }
}
