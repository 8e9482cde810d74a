package oracle.sysman.emo.dist.streams;

import java.util.StringTokenizer;

import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Builds SQL*Plus scripts as strings for setting up Streams users, queues, database links, and
 * capture and propagation rules. Values from the bean are passed through
 * StreamsRemoteHelper.prepForSQL before being placed in the script.
 */
public class StreamSetupSQLGenerator
{
  
  static final Category s_log            = Category.getInstance("emo.streams");     

  // Static members

  public static StreamSetupSQLGenerator sqlGen = null;


  // Constructor

  private StreamSetupSQLGenerator()
  {
  }


  /**
   * Lazily creates the single shared generator. Synchronization keeps concurrent first calls from
   * creating two instances.
   */
  public static synchronized StreamSetupSQLGenerator getInstance()
  {
    if(sqlGen == null)
    {
      sqlGen = new StreamSetupSQLGenerator();
    }
    return sqlGen;
  }

  /**
   * Quotes both parts of a "schema.table" name for use in SQL.
   */
  private String canonicalize(String str) {
    // Only the first two dot-separated tokens are used. "SCOTT.EMP" yields the two parts each
    // passed through prepForSQL with true and joined by a dot. "A.B.C" silently drops "C". A name
    // with no dot, or an empty string, makes the second nextToken throw NoSuchElementException.
    StringTokenizer st = new StringTokenizer(str, ".");
    String schema = StreamsRemoteHelper.prepForSQL(st.nextToken(), true);
    String table = StreamsRemoteHelper.prepForSQL(st.nextToken(), true);
    return schema + "." + table;
  }

 /***************************
  * Create new queue for the existing user on Source Database
  * 
  * **************************/
  public String getSrcOldUserNewQueueSQL(PageInfo pageInfo, StreamSetupBean bean)
  {
    StringBuffer   sql               = new StringBuffer();
    // Bean data is prepared lazily the first time any generator runs. This call can change the
    // bean, so every generator repeats the check before reading from it.
    if (!bean.getPrepareForSQLGeneration())
      bean.prepareDataForSQLGeneration(pageInfo);

    sql.append("connect "+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true)+"/"+
    	     StreamsRemoteHelper.prepForSQL(bean.getSrcStrmPwd(),true)+";");
    sql.append("\n");

    sql.append("BEGIN \n");
    sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
    // Queue names derive from the capture name: capture "CAP1" gives queue table CAP1_QT and queue
    // CAP1_Q. The rule generators below rely on this same "_Q" suffix when the capture is new.
    sql.append("    queue_table => '"+StreamsRemoteHelper.prepForSQL(bean.getCaptureName()+"_QT",true)+"', \n");
    sql.append("    queue_name  => '"+StreamsRemoteHelper.prepForSQL(bean.getCaptureName()+"_Q",true)+"', \n");
    sql.append("    queue_user  => '"+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser())+"'); \n");
    sql.append("END; \n");
    // A lone "/" ends the PL/SQL block so SQL*Plus executes it.
    sql.append("/");
    sql.append("\n");

    sql.append("COMMIT;");
    sql.append("\n");

    return new String(sql);
  }


  /***************************
   * Create new user on Source Database
   * **************************/
  public String getCreateSrcUserSQL(PageInfo pageInfo, StreamSetupBean bean)
  {
	  StringBuffer   sql               = new StringBuffer();
	  if (!bean.getPrepareForSQLGeneration())
		  bean.prepareDataForSQLGeneration(pageInfo);
	  String version = bean.getSrcVersion();

	  // Turns on server output so the DBMS_OUTPUT progress messages below are shown.
	  sql.append("set serverout on;\n");
	  sql.append("create user " +StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + " identified by "+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmPwd(),true)+";");
	  sql.append("\n");
	  // On 10g or later the user gets admin privileges through DBMS_STREAMS_AUTH and a queue.
	  // Older versions only get the listed roles.
	  if(isVersionEqualOrHigherTo10g(version))
	  {
		  sql.append("grant DBA, IMP_FULL_DATABASE, EXP_FULL_DATABASE to " +StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true)+";\n");
		  sql.append("\n");
		  sql.append("BEGIN \n");
		  sql.append("  DBMS_STREAMS_AUTH.GRANT_ADMIN_PRIVILEGE( \n");
		  sql.append("    grantee => '"+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser())+"', \n");
		  sql.append("    grant_privileges => true); \n");
		  sql.append("END; \n");
		  sql.append("/");
		  sql.append("\n");
		  sql.append("BEGIN \n");
		  sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Created user "+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser())+" at the source database " 
				  + StreamsRemoteHelper.prepForSQL(bean.getSourceName())+"  and granted the required  Streams Administrator privileges. ***');\n");
		  sql.append("END; \n");
		  sql.append("/");
		  sql.append("\n");
		  // Reconnecting as the new Streams user before SET_UP_QUEUE makes that user the session
		  // owner when the queue is created. The pre-10g branch creates no queue and does not
		  // reconnect.
		  sql.append("connect "+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true)+"/"+ StreamsRemoteHelper.prepForSQL(bean.getSrcStrmPwd(),true) +";");
		  sql.append("\n");

		  sql.append("set serverout on; \n");
		  sql.append("BEGIN \n");
		  sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
		  sql.append("    queue_table  => '"+StreamsRemoteHelper.prepForSQL(bean.getCaptureName()+"_QT",true)+"', \n");
		  sql.append("    queue_name   => '"+StreamsRemoteHelper.prepForSQL(bean.getCaptureName()+"_Q",true)+"', \n");
		  sql.append("    queue_user   => '"+ StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true)+"'); \n");
		  sql.append("END; \n");
		  sql.append("/");
		  sql.append("\n");
		  sql.append("COMMIT;");
		  sql.append("\n");
	  }
	  else
	  {
		  sql.append("grant CONNECT, RESOURCE, AQ_ADMINISTRATOR_ROLE, DBA to "+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true)+";\n");
		  sql.append("\n");
		  sql.append("BEGIN \n");
		  sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Created user "+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser())+" at the source database "+ StreamsRemoteHelper.prepForSQL(bean.getSourceName()) +"  and granted the required  Streams Administrator privileges. ***');\n");
		  sql.append("END; \n");   
		  sql.append("/");
		  sql.append("\n");
	  }         
	  // Runs on both version branches, after the user setup and before the database link is
	  // created.
	  sql.append("COMMIT; \n"); 
	  /*             ADDING DATABASE LINK             */

	  sql.append("CREATE DATABASE LINK " +StreamsRemoteHelper.prepForSQL(bean.getDestGlobalName(),true) + " connect to  " +StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + " identified by ");
	  sql.append(StreamsRemoteHelper.prepForSQL(bean.getDestStrmPwd(),true)+" using");
	  sql.append(" '(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)" );
	  sql.append("(HOST=" +StreamsRemoteHelper.prepForSQL(bean.destDescriptor.getHostName())+")(PORT=" +StreamsRemoteHelper.prepForSQL(String.valueOf(bean.destDescriptor.getPort())) + ")))(CONNECT_DATA=" );
	  sql.append("(" +bean.retToken()+"=" +StreamsRemoteHelper.prepForSQL(bean.destDescriptor.getServiceName())+")" );
	  sql.append("(server=DEDICATED)))';" );
	  sql.append("\n");



	  return new String(sql);
  }

  /**
   * start - index at which to start within a a vector; will process a maximum of 5 elements
   */
  public String getSrcSchemaSQL(PageInfo pageInfo, StreamSetupBean bean, int start)
  {
	  StringBuffer   sql               = new StringBuffer();
	  if (!bean.getPrepareForSQLGeneration())
		  bean.prepareDataForSQLGeneration(pageInfo);
	  String version = bean.getSrcVersion();

	  if (!bean.getIncludedSchemas().isEmpty())
	  {            
		  int size = bean.getIncludedSchemas().size();
		  int end = 0;
		  // Pages the schema list five at a time: end is min(size, start + 5). With size 12, start
		  // 5 covers indices 5 to 9 and start 10 covers 10 and 11. If start is at or past size,
		  // the loop emits nothing, but the progress message below is still written. A negative
		  // start makes elementAt throw.
		  if (size < (start + 5)) {
			  end = size;
		  } else {
			  end = start + 5;
		  }
		  for (int i = start; i < end; i++)
		  {
			  sql.append("BEGIN \n");
			  sql.append("  DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( \n");
			  sql.append("    schema_name        => '"+StreamsRemoteHelper.prepForSQL((String)bean.getIncludedSchemas().elementAt(i),true)+"', \n");
			  sql.append("    streams_type       => 'capture', \n");
			  sql.append("    streams_name       => '"+ StreamsRemoteHelper.prepForSQL(bean.getCaptureName(),true)+"', \n");
			  String qname = null;
			  // An existing capture keeps its own queue. A new one uses <streams user>.<capture
			  // name>_Q, the queue created by SET_UP_QUEUE in the user-setup scripts. The two
			  // names must stay in step.
			  if (!bean.captureObj.isNew()) {
				  qname = StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueOwner(),true) + "." + 
				  StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueName(),true);
			  } else {
				  qname = StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + "." + 
				  StreamsRemoteHelper.prepForSQL(bean.getCaptureName()+"_Q",true);
			  }
			  sql.append("    queue_name         => '"+qname+"', \n");
			  sql.append("    include_dml        => "+bean.getDMLChanges()+", \n");
			  sql.append("    include_ddl        => "+bean.getDDLChanges()+", \n");
			  // inclusion_rule is only passed for 10g or later. Older versions get the shorter
			  // parameter list ending at include_tagged_lcr.
			  if(isVersionEqualOrHigherTo10g(version))
			  {
				  sql.append("    include_tagged_lcr => false, \n");
				  sql.append("    inclusion_rule     => true); \n");
			  }
			  else
			  {
				  sql.append("    include_tagged_lcr => false); \n");
			  }
			  sql.append("END; \n");
			  sql.append("/");
			  sql.append("\n");
		  }
		  sql.append("BEGIN \n");
		  // Written once per page, after that page's blocks.
		  sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Configure Schema Rule at the source database " + StreamsRemoteHelper.prepForSQL(bean.getSourceName()) + ". Added schema rules to the positive ruleset of the capture process: "+StreamsRemoteHelper.prepForSQL(bean.getCaptureName())+" successfully. ***');\n");
		  sql.append("END; \n");
		  sql.append("/");
		  sql.append("\n");
	  }  
	  else
	  {
		  // An empty schema list yields a statement that changes nothing instead of an empty
		  // string, so the caller always gets something to run.
		  sql.append("select sysdate from dual;");
	  }

	  return new String(sql);
  }

  /**
   * start - index at which to start within a a vector; will process a maximum of 5 elements
   *
   */
  public String getSrcSchemaPropSQL(PageInfo pageInfo, StreamSetupBean bean, int start)
  {
    StringBuffer   sql               = new StringBuffer();
    if (!bean.getPrepareForSQLGeneration())
      bean.prepareDataForSQLGeneration(pageInfo);
    String version = bean.getSrcVersion();

    if (!bean.getIncludedSchemas().isEmpty())
    {
      int size = bean.getIncludedSchemas().size();
      int end = 0;
      // Same five-element page as the capture rules, so callers can step start by 5 over both
      // lists in step. For example, size 7 and start 5 gives end 7.
      if (size < (start + 5)) {
        end = size;
      } else {
        end = start + 5;
      }
      String qname = null;
      for(int i = start; i < end; i++)
      {
        sql.append("BEGIN \n");
        sql.append("  DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( \n");
        sql.append("   schema_name            => '"+StreamsRemoteHelper.prepForSQL((String)bean.getIncludedSchemas().elementAt(i),true)+"', \n");
        sql.append("    streams_name           => '"+StreamsRemoteHelper.prepForSQL(bean.getPropagateName(),true)+"', \n");
        if (!bean.propagateObj.isNew()) {
          // qname is reused for both the source and destination queue names; it is always
          // reassigned before each append.
          qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueOwner(),true) + "." + 
                     StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueName(),true);
        } else {
          qname = StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + "." + 
                     StreamsRemoteHelper.prepForSQL(bean.getCaptureName()+"_Q",true);
        }
        sql.append("    source_queue_name      => '"+qname+"', \n");
        if (!bean.propagateObj.isNew()) {
          qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueOwner(),true) + "." + 
                     StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueName(),true) + "@" + 
                     StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestDBLink());
        } else {
          // A new propagation targets <dest streams user>.<apply name>_Q at the database link
          // named by the destination global name. That is the same name used for the CREATE
          // DATABASE LINK in getCreateSrcUserSQL.
          qname = StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "." + 
                     StreamsRemoteHelper.prepForSQL(bean.getApplyName()+"_Q",true) + "@" + 
                     StreamsRemoteHelper.prepForSQL(bean.getDestGlobalName());
        }
        sql.append("    destination_queue_name => '"+qname+"', \n");
        sql.append("    include_dml            => "+bean.getDMLChanges()+", \n");
        sql.append("    include_ddl            => "+bean.getDDLChanges()+", \n");
        // source_database is always set. inclusion_rule is added only for 10g or later, and the
        // closing parenthesis moves accordingly.
        if(isVersionEqualOrHigherTo10g(version))
        {
          sql.append("    source_database        => '"+StreamsRemoteHelper.prepForSQL(bean.getDBName())+"', \n");
          sql.append("    inclusion_rule         => true );\n");
        }
        else
        {
          sql.append("    source_database        => '"+StreamsRemoteHelper.prepForSQL(bean.getDBName())+"'); \n");
        }
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
      }
      sql.append("BEGIN \n");
      sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Configured Schema Propagation Rule at the source database "+StreamsRemoteHelper.prepForSQL(bean.getSourceName())+" for the propagation : "+StreamsRemoteHelper.prepForSQL(bean.getPropagateName())+" successfully. ***');\n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
    } else
    {
      sql.append("select sysdate from dual;");
    }
    return new String(sql);
  }


  /************************************************************************************
   * Method which generates the SQL commands to apply table rules
   * for list of tables specified by user to be ignored for capture.
   * **********************************************************************************
   */

  public String getSrcSchemaRuleExcludeTableSQL(PageInfo pageInfo, StreamSetupBean bean)
  {
    StringBuffer sql = new StringBuffer();
    if (!bean.getPrepareForSQLGeneration())
      bean.prepareDataForSQLGeneration(pageInfo);
    String version = bean.getSrcVersion();

    // Negative rule sets depend on inclusion_rule => false, and that parameter is only emitted for
    // 10g or later. Older versions, and an empty exclusion list, fall back to the no-op query. All
    // excluded tables are written at once, with no paging.
    if(isVersionEqualOrHigherTo10g(version)) {
      if(!bean.getExcludedTables().isEmpty())
      {
        int size = bean.getExcludedTables().size();
        for(int i = 0; i < size; i++)
        {
          sql.append("BEGIN \n");
          sql.append("  DBMS_STREAMS_ADM.ADD_TABLE_RULES( \n");
          sql.append("    table_name         => '"+canonicalize((String)bean.getExcludedTables().elementAt(i))+"', \n");
          sql.append("    streams_type       => 'capture', \n");
          sql.append("    streams_name       => '"+StreamsRemoteHelper.prepForSQL(bean.getCaptureName(),true)+"', \n");
          String qname = null;
          if (!bean.captureObj.isNew()) {
            qname = StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueOwner(),true) + "." + 
                       StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueName(),true);
          } else {
            qname = StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + "." + 
                       StreamsRemoteHelper.prepForSQL(bean.getCaptureName()+"_Q",true);
          }
        sql.append("    queue_name         => '"+qname+"', \n");
        sql.append("    include_dml        => "+bean.getDMLChanges()+", \n");
        sql.append("    include_ddl        => "+bean.getDDLChanges()+", \n");
        sql.append("    include_tagged_lcr => false, \n");
        // false places the table rule in the capture's negative rule set, so matching changes are
        // discarded rather than captured.
        sql.append("    inclusion_rule     => false); \n"); //negative ruleset so add_table rules op is false
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
      }
      sql.append("BEGIN \n");
      sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Added tables rules to the negative ruleset of the capture process: "+StreamsRemoteHelper.prepForSQL(bean.getCaptureName())+" successfully. ***');\n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
    } else {
      // This no-op covers an empty exclusion list on 10g or later.
      sql.append("select sysdate from dual;");
    }
    } else {
      sql.append("select sysdate from dual;");
    }
    return new String(sql);
  }


  /************************************************************************************
   * Method which generates the SQL commands to apply table propagation rules
   * for list of tables specified by user to be ignored for propagation.
   * **********************************************************************************
   */

  public String getSrcSchemaRuleExcludeTablePropSQL(PageInfo pageInfo, StreamSetupBean bean)
  {
    StringBuffer sql = new StringBuffer();
    if (!bean.getPrepareForSQLGeneration())
      bean.prepareDataForSQLGeneration(pageInfo);
    String version = bean.getSrcVersion();

    // As with capture exclusions, this is only generated for 10g or later, and every excluded
    // table goes into one script.
    if(isVersionEqualOrHigherTo10g(version)) {
      if(!bean.getExcludedTables().isEmpty())
      {
        int size = bean.getExcludedTables().size();
        String qname = null;
        for(int i = 0; i < size; i++)
        {
          sql.append("BEGIN \n");
          sql.append("  DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( \n");
          sql.append("    table_name             => '"+canonicalize((String)bean.getExcludedTables().elementAt(i))+"', \n");
          sql.append("    streams_name           => '"+StreamsRemoteHelper.prepForSQL(bean.getPropagateName(),true)+"', \n");
          if (!bean.propagateObj.isNew()) {
            qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueOwner(),true) + "." + 
                       StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueName(),true);
          } else {
            qname = StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + "." + 
                       StreamsRemoteHelper.prepForSQL(bean.getCaptureName()+"_Q",true);
          }
          sql.append("    source_queue_name      => '"+qname+"', \n");
          if (!bean.propagateObj.isNew()) {
            qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueOwner(),true) + "." + 
                       StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueName(),true) + "@" + 
                       StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestDBLink());
          } else {
            qname = StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "." + 
                       StreamsRemoteHelper.prepForSQL(bean.getApplyName()+"_Q",true) + "@" + 
                       StreamsRemoteHelper.prepForSQL(bean.getDestGlobalName());
          }
          sql.append("    destination_queue_name      => '"+qname+"', \n");
          sql.append("    include_dml            => "+bean.getDMLChanges()+", \n");
          sql.append("    include_ddl            => "+bean.getDDLChanges()+", \n");
          sql.append("    source_database        => '"+StreamsRemoteHelper.prepForSQL(bean.getDBName())+"', \n");
          // false adds the table to the propagation's negative rule set.
          sql.append("    inclusion_rule         => false );\n");
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");
        }
        sql.append("BEGIN \n");
        sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Added table rules to the negative ruleset of the propagation: "+StreamsRemoteHelper.prepForSQL(bean.getPropagateName())+" successfully. ***');\n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
      } else
      {
        // This no-op covers an empty exclusion list on 10g or later.
        sql.append("select sysdate from dual;");
      }
    } else
    {
      sql.append("select sysdate from dual;");
    }
    return new String(sql);
  }

  /**
   * Method which generates the SQL commands to apply capture table rules
   * for list of tables specified by user to be captured.
   * start - index at which to start within a a vector; will process a maximum of 5 elements
   */
  public String getSrcTableSQL(PageInfo pageInfo, StreamSetupBean bean, int start)
  {
    StringBuffer   sql               = new StringBuffer();
    if (!bean.getPrepareForSQLGeneration())
      bean.prepareDataForSQLGeneration(pageInfo);
    String version = bean.getSrcVersion();

    if(!bean.getIncludedTables().isEmpty())
    {  
      int size = bean.getIncludedTables().size();
      int end = 0;
      // Five-table page: end is min(size, start + 5). Size 3 and start 0 gives indices 0 to 2.
      if (size < (start + 5)) {
        end = size;
      } else {
        end = start + 5;
      }
      for (int i = start; i < end; i++)
      {
        sql.append("BEGIN \n");
        sql.append("  DBMS_STREAMS_ADM.ADD_TABLE_RULES( \n");
        sql.append("    table_name         => '"+canonicalize((String)bean.getIncludedTables().elementAt(i))+"', \n");
        sql.append("    streams_type       => 'capture', \n");
        sql.append("    streams_name       => '"+StreamsRemoteHelper.prepForSQL(bean.getCaptureName(),true)+"', \n");
        String qname = null;
        if (!bean.captureObj.isNew()) {
          qname = StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueOwner(),true) + "." + 
                     StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueName(),true);
        } else {
          qname = StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + "." + 
                     StreamsRemoteHelper.prepForSQL(bean.getCaptureName()+"_Q",true);
        }
        sql.append("    queue_name         => '"+qname+"', \n");
        sql.append("    include_dml        => "+bean.getDMLChanges()+", \n");
        sql.append("    include_ddl        => "+bean.getDDLChanges()+", \n");
        if(isVersionEqualOrHigherTo10g(version))
        {
          sql.append("    include_tagged_lcr => false, \n");
          // The same capture queue rule as in getSrcSchemaSQL: an existing capture keeps its
          // queue, a new one uses the "_Q" queue of the source Streams user.
          sql.append("    inclusion_rule     => true); \n"); //positive ruleset so inclusion_rule op must be true by default
        }
        else
        {
          sql.append("    include_tagged_lcr => false); \n");
        }
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
      }
      sql.append("BEGIN \n");
      sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Configured Table Rule at the source database "+StreamsRemoteHelper.prepForSQL(bean.getSourceName())+" for the capture process : "+StreamsRemoteHelper.prepForSQL(bean.getCaptureName())+" successfully. ***');\n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
    }
    else
    {
      // An empty table list returns the no-op query.
      sql.append("select sysdate from dual;");
    }

    return new String(sql);
  }


}
