package oracle.sysman.emo.dist.streams;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Builds the SQL scripts for stream setup: table, subset, schema and global rules
 * and propagations.
 */
public class StreamSetupSQLGenerator {

  /**
   * This method returns sql script as a string. The String contains the sql 
   * script for configuring source table propagation rules.
   * This method generates sql script and uses the data from a StreamSetupBean object.
   * 
   * At most 5 tables are handled per call, starting at the given index.
   * 
   * @param pageInfo PageInfo 
   * @param bean StreamSetupBean for stream setup wizard.
   * @param order start index in the list of included tables
   * @return sql script 
   */
public String getSrcTablePropSQL(PageInfo pageInfo , StreamSetupBean bean, int order){

    StringBuffer sb = new StringBuffer();
              
    if(!bean.getPrepareForSQLGeneration())bean.prepareDataForSQLGeneration(pageInfo);
    
    String version = bean.getSrcVersion();
    
    if(!bean.getIncludedTables().isEmpty()){

      int size = bean.getIncludedTables().size();
      int end=0;
      if(size< order+5) end=size; else end=order+5;
      String qname = null;

      for(int i=order;i<end;i++){
          
        sb.append("BEGIN \n");
        sb.append("  DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( \n");
        sb.append("    table_name             => '"+canonicalize((String)bean.getIncludedTables().elementAt(i))+"', \n");
        sb.append("    streams_name           => '"+StreamsRemoteHelper.prepForSQL(bean.getPropagateName(),true)+"', \n");

        //set source queue name
        if(!bean.propagateObj.isNew()) qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueOwner(),true)+"."+StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueName(),true);
        else qname = StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true)+"."+StreamsRemoteHelper.prepForSQL((bean.getCaptureName()+"_Q"),true);
        sb.append("    source_queue_name      => '"+qname+"', \n");

        //set destanation queue name
        if(!bean.propagateObj.isNew()) qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueOwner(),true)+"."+StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueName(),true)+"@"+bean.propagateObj.getDestDBLink();
        else qname = StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true)+"."+StreamsRemoteHelper.prepForSQL((bean.getApplyName()+"_Q"),true)+"@"+bean.getDestGlobalName();
        sb.append("    destination_queue_name      => '"+qname+"', \n");
            
        sb.append("    include_dml            => "+bean.getDMLChanges()+", \n");
        sb.append("    include_ddl            => "+bean.getDDLChanges()+", \n");
        if(isVersionEqualOrHigherTo10g(version)) {
          sb.append("    source_database        => '"+bean.getDBName()+"', \n");
          sb.append("    inclusion_rule         => true );\n");
        }else sb.append("    source_database        => '"+bean.getDBName()+"'); \n");
        sb.append("END; \n");
        sb.append("/");
        sb.append("\n");
          
      }
      sb.append("BEGIN \n");
      sb.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Configured Table Rule at the source database "+bean.getSourceName()+" for the propagation: "+bean.getPropagateName()+" successfully. ***');\n");
      sb.append("END; \n");
      sb.append("/");
      sb.append("\n");
    }else sb.append("select sysdate from dual;");

    return new String(sb);

  }


  /**
   * This method returns sql script as a string. The String contains the sql 
   * script for configuring source subset propagation rules.
   * This method generates sql script and uses the data from a StreamSetupBean object.
   * 
   * At most 5 subsets are handled per call, starting at the given index.
   * 
   * @param pageInfo PageInfo 
   * @param bean StreamSetupBean for stream setup wizard.
   * @param order start index in the list of included subsets
   * @return sql script 
   */
public String getSrcSubsetPropSQL(PageInfo pageInfo , StreamSetupBean bean, int order){

    StringBuffer sb = new StringBuffer(); 
    
    if(!bean.getPrepareForSQLGeneration())bean.prepareDataForSQLGeneration(pageInfo);
        
    if(!bean.getIncludedSubset().isEmpty()){

      int size = bean.getIncludedSubset().size();
      int end=0;
      if(size< order+5) end=size; else end=order+5;
      String qname = null;

      for(int i=order;i<end;i++){
          
        String[] data = (String[])(String[])bean.getIncludedSubset().get(i);

        sb.append("BEGIN \n");
        sb.append("  DBMS_STREAMS_ADM.ADD_SUBSET_PROPAGATION_RULES( \n");
        sb.append("    table_name             => '"+canonicalize(data[0])+"', \n");
        sb.append("    dml_condition          => '"+escapeLiteral(data[1])+"', \n");
        sb.append("    streams_name           => '"+StreamsRemoteHelper.prepForSQL(bean.getPropagateName(),true)+"', \n");

        //set source queue name
        if(!bean.propagateObj.isNew()) qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueOwner(),true)+"."+StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueName(),true);
        else qname = StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true)+"."+StreamsRemoteHelper.prepForSQL((bean.getCaptureName()+"_Q"),true);
        sb.append("    source_queue_name      => '"+qname+"', \n");

        //set destanation queue name
        if(!bean.propagateObj.isNew()) qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueOwner(),true)+"."+StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueName(),true)+"@"+bean.propagateObj.getDestDBLink();
        else qname = StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true)+"."+StreamsRemoteHelper.prepForSQL((bean.getApplyName()+"_Q"),true)+"@"+bean.getDestGlobalName();
        sb.append("    destination_queue_name => '"+qname+"', \n");
            
        sb.append("    source_database        => '"+bean.getDBName()+"', \n");
        sb.append("    include_tagged_lcr     => false); \n");
        sb.append("END; \n");
        sb.append("/");
        sb.append("\n");
          
      }
      sb.append("BEGIN \n");
      sb.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Configured Subset Rule at the source database "+bean.getSourceName()+" for the propagation: "+bean.getPropagateName()+" successfully. ***');\n");
      sb.append("END; \n");
      sb.append("/");
      sb.append("\n");
    }else sb.append("select sysdate from dual;");

    return new String(sb);

  }

  
  /**
   * This method returns sql script as a string. The String contains the sql 
   * script for configuring source subset rules of the capture process.
   * This method generates sql script and uses the data from a StreamSetupBean object.
   * 
   * At most 5 subsets are handled per call, starting at the given index.
   * 
   * @param pageInfo PageInfo 
   * @param bean StreamSetupBean for stream setup wizard.
   * @param order start index in the list of included subsets
   * @return sql script 
   */
public String getSrcSubsetSQL(PageInfo pageInfo , StreamSetupBean bean, int order){

    StringBuffer sb = new StringBuffer();	 
    
    if(!bean.getPrepareForSQLGeneration())bean.prepareDataForSQLGeneration(pageInfo);
    
    bean.getSrcVersion();
    
    if(!bean.getIncludedSubset().isEmpty()){
  
      int size = bean.getIncludedSubset().size();
      int end=0;
      if(size< order+5) end=size; else end=order+5;

      for(int i=order;i<end;i++){
          
        String[] data = (String[])(String[])bean.getIncludedSubset().get(i);

        sb.append("BEGIN \n");
        sb.append("  DBMS_STREAMS_ADM.ADD_SUBSET_RULES( \n");
        sb.append("    table_name         => '"+canonicalize(data[0])+"', \n");
        sb.append("    dml_condition      => '"+escapeLiteral(data[1])+"', \n");
        sb.append("    streams_type       => 'capture', \n");
        sb.append("    streams_name       => '"+StreamsRemoteHelper.prepForSQL(bean.getCaptureName(),true)+"', \n");

        //set captrue queue name
        String qname = null;
        if(!bean.captureObj.isNew())qname =  StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueOwner(),true)+"."+StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueName(),true);
        else qname =   StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true)+"."+StreamsRemoteHelper.prepForSQL((bean.getCaptureName()+"_Q"),true);
        sb.append("    queue_name         => '"+qname+"', \n");
        
        sb.append("    include_tagged_lcr => false); \n");
        sb.append("END; \n");
        sb.append("/");
        sb.append("\n");
          
      }
      sb.append("BEGIN \n");
      sb.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Configured Subset Rule at the source database "+bean.getSourceName()+" for the capture process : "+bean.getCaptureName()+" successfully. ***');\n");
      sb.append("END; \n");
      sb.append("/");
      sb.append("\n");
    }else sb.append("select sysdate from dual;");
    
    return new String(sb); 

  }


  /**
   * This method returns sql script as a string. The String contains the sql 
   * script for configuring source global rules and the global propagation rule.
   * This method generates sql script and uses the data from a StreamSetupBean object.
   * 
   * @param pageInfo PageInfo 
   * @param bean StreamSetupBean for stream setup wizard.
   * @return sql script 
   */
public String getSrcGlobalSQL(PageInfo pageInfo , StreamSetupBean bean){

    StringBuffer sb = new StringBuffer();

    if(!bean.getPrepareForSQLGeneration())bean.prepareDataForSQLGeneration(pageInfo);
    
    String version = bean.getSrcVersion();
        
    sb.append("BEGIN \n");
    sb.append("  DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( \n");
    sb.append("    streams_type => 'capture', \n");
    sb.append("    streams_name => '"+StreamsRemoteHelper.prepForSQL(bean.getCaptureName(),true)+"', \n");
    
    //set captrue queue name
    if(!bean.captureObj.isNew())  sb.append("    queue_name => '"+StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueOwner(),true)+"."+StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueName(),true)+"', \n");
    else sb.append("    queue_name => '"+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true)+"."+StreamsRemoteHelper.prepForSQL((bean.getCaptureName()+"_Q"),true)+"', \n");
  
    sb.append("    include_dml => "+bean.getDMLChanges()+", \n");
    sb.append("    include_ddl => "+bean.getDDLChanges()+", \n");
    sb.append("    include_tagged_lcr => false, \n");
    if(isVersionEqualOrHigherTo10g(version)) {
      sb.append("    source_database => NULL, \n");
      sb.append("    inclusion_rule => true );\n");
    } else sb.append("    source_database => NULL); \n");
    sb.append("END; \n");
    sb.append("/");
    sb.append("\n");

    sb.append("BEGIN \n");
    sb.append("  DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( \n");
    sb.append("    streams_name => '"+StreamsRemoteHelper.prepForSQL(bean.getPropagateName(),true)+"', \n");

    //set source queue name
    if(!bean.propagateObj.isNew()) sb.append("    source_queue_name => '"+StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueOwner(),true)+"."+StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueName(),true)+"', \n");
    else sb.append("    source_queue_name => '"+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true)+"."+StreamsRemoteHelper.prepForSQL((bean.getCaptureName()+"_Q"),true)+"', \n");

    //set destanation queue name
    if(!bean.propagateObj.isNew()) sb.append("    destination_queue_name => '"+StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueOwner(),true)+"."+StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueName(),true)+"@"+bean.propagateObj.getDestDBLink()+"', \n");
    else sb.append("    destination_queue_name => '"+StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true)+"."+StreamsRemoteHelper.prepForSQL((bean.getApplyName()+"_Q"),true)+"@"+bean.getDestGlobalName()+"', \n");

    sb.append("    include_dml => "+bean.getDMLChanges()+", \n");
    sb.append("    include_ddl => "+bean.getDDLChanges()+", \n");
    if(isVersionEqualOrHigherTo10g(version)) {
      sb.append("    source_database => '"+bean.getDBName()+"', \n");
      sb.append("    inclusion_rule => true );\n");
    }else sb.append("    source_database => '"+bean.getDBName()+"'); \n");
    sb.append("END; \n");
    sb.append("/");
    sb.append("\n");
            
    sb.append("BEGIN \n");
    sb.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Configured Global Rules and Global Propagation Rule at the source database "+bean.getSourceName()+", successfully!!! ***');\n");
    sb.append("END; \n");
    sb.append("/");
    sb.append("\n");
        
    return new String(sb); 

  }

  
  /**
   * This method returns sql script as a string. The String contains the sql 
   * script for configuring the source global rule by adding excluded schemas
   * to the negative rule set of the propagation (10g and higher only).
   * This method generates sql script and uses the data from a StreamSetupBean object.
   * 
   * At most 5 schemas are handled per call, starting at the given index.
   * 
   * @param pageInfo PageInfo 
   * @param bean StreamSetupBean for stream setup wizard.
   * @param order start index in the list of excluded schemas
   * @return sql script 
   */
public String getSrcGlobalRuleExcludeSchemaPropSQL(PageInfo pageInfo , StreamSetupBean bean, int order){

    StringBuffer sb = new StringBuffer();	 
    
    if(!bean.getPrepareForSQLGeneration())bean.prepareDataForSQLGeneration(pageInfo);
    
    String version = bean.getSrcVersion();

    if(isVersionEqualOrHigherTo10g(version)){
       
      if(!bean.getExcludedSchemas().isEmpty()){
  
        int size = bean.getExcludedSchemas().size();
        int end=0;
        if(size< order+5) end=size; else end=order+5;

        for(int i=order;i<end;i++){

          sb.append("BEGIN \n");
          sb.append("  DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( \n");
          sb.append("    schema_name            => '"+StreamsRemoteHelper.prepForSQL((String)bean.getExcludedSchemas().elementAt(i),true)+"', \n");
          sb.append("    streams_name           => '"+StreamsRemoteHelper.prepForSQL(bean.getPropagateName(),true)+"', \n");
          
          //set source queue name
          if(!bean.propagateObj.isNew()) sb.append("    source_queue_name      => '"+StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueOwner(),true)+"."+StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueName(),true)+"', \n");
          else sb.append("    source_queue_name      => '"+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true)+"."+StreamsRemoteHelper.prepForSQL((bean.getCaptureName()+"_Q"),true)+"', \n");

          //set destanation queue name
          if(!bean.propagateObj.isNew()) sb.append("    destination_queue_name => '"+StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueOwner(),true)+"."+StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueName(),true)+"@"+bean.propagateObj.getDestDBLink()+"', \n");
          else sb.append("    destination_queue_name => '"+StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true)+"."+StreamsRemoteHelper.prepForSQL((bean.getApplyName()+"_Q"),true)+"@"+bean.getDestGlobalName()+"', \n");
            
          sb.append("    include_dml            => "+bean.getDMLChanges()+", \n");
          sb.append("    include_ddl            => "+bean.getDDLChanges()+", \n");
          sb.append("    source_database        => '"+bean.getDBName()+"', \n");
          sb.append("    inclusion_rule         => false );\n");
          sb.append("END; \n");
          sb.append("/");
          sb.append("\n");
          
        }
        sb.append("BEGIN \n");
        sb.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Configure Global Rule at the source database "+bean.getSourceName()+". Added schema rules to the negative ruleset of the propagation: "+bean.getPropagateName()+" successfully. ***');\n");
        sb.append("END; \n");
        sb.append("/");
        sb.append("\n");
      }else sb.append("select sysdate from dual;");
    }else sb.append("select sysdate from dual;");
    
    return new String(sb); 

  }

  
  /**
   * This method returns sql script as a string. The String contains the sql 
   * script for configuring the source global rule by adding excluded schemas
   * to the negative rule set of the capture process (10g and higher only).
   * This method generates sql script and uses the data from a StreamSetupBean object.
   * 
   * At most 5 schemas are handled per call, starting at the given index.
   * 
   * @param pageInfo PageInfo 
   * @param bean StreamSetupBean for stream setup wizard.
   * @param order start index in the list of excluded schemas
   * @return sql script 
   */
public String getSrcGlobalRuleExcludeSchemaSQL(PageInfo pageInfo , StreamSetupBean bean, int order){

    StringBuffer sb = new StringBuffer();	 
    
    if(!bean.getPrepareForSQLGeneration())bean.prepareDataForSQLGeneration(pageInfo);
    
    String version = bean.getSrcVersion();

    if(isVersionEqualOrHigherTo10g(version)){
       
      if(!bean.getExcludedSchemas().isEmpty()){
  
        int size = bean.getExcludedSchemas().size();
        int end=0;
        if(size< order+5) end=size; else end=order+5;

        for(int i=order;i<end;i++){

          sb.append("BEGIN \n");
          sb.append("  DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( \n");
          sb.append("    schema_name        => '"+StreamsRemoteHelper.prepForSQL((String)bean.getExcludedSchemas().elementAt(i),true)+"', \n");
          sb.append("    streams_type       => 'capture', \n");
          sb.append("    streams_name       => '"+StreamsRemoteHelper.prepForSQL(bean.getCaptureName(),true)+"', \n");

          //set captrue queue name
          if(!bean.captureObj.isNew()) sb.append("    queue_name         => '"+StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueOwner(),true)+"."+StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueName(),true)+"', \n");
          else sb.append("    queue_name         => '"+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true)+"."+StreamsRemoteHelper.prepForSQL((bean.getCaptureName()+"_Q"),true)+"', \n");
            
          sb.append("    include_dml        => "+bean.getDMLChanges()+", \n");
          sb.append("    include_ddl        => "+bean.getDDLChanges()+", \n");
          sb.append("    include_tagged_lcr => false, \n");
          sb.append("    inclusion_rule     => false); \n");
          sb.append("END; \n");
          sb.append("/");
          sb.append("\n");
          
        }
        sb.append("BEGIN \n");
        sb.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Configure Global Rule at the source database "+bean.getSourceName()+". Added schema rules to the negative ruleset of the capture process: "+bean.getCaptureName()+" successfully. ***');\n");
        sb.append("END; \n");
        sb.append("/");
        sb.append("\n");
      }else sb.append("select sysdate from dual;");
    }else sb.append("select sysdate from dual;");
    
    return new String(sb); 

  }

  /**
   * Doubles single quotes so the value can be placed inside a quoted SQL literal.
   */
  private static String escapeLiteral(String value){
    if(value == null) return null;
    return value.replace("'", "''");
  }
  
}
