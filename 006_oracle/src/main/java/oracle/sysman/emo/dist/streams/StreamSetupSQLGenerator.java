/*
 * Turns the choices held in a StreamSetupBean into SQL*Plus script text that sets up and starts
 * Streams replication between a source and a destination database: administrator users and grants,
 * database links, queues, capture, propagation and apply rules, instantiation SCNs and the first
 * copy of data. Each public builder first lets the bean prepare its data if the bean says that is
 * still pending, then appends statements to a buffer and returns them as one string. Version
 * checks choose the pre-10g or 10g form of each call. New processes get queue names built from
 * their process names. Builders that take a start index emit at most five list entries per call.
 */
package oracle.sysman.emo.dist.streams;

import java.sql.SQLException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Has a private constructor and no instance fields, so every caller shares the one object from
 * getInstance. Each method's output depends only on its arguments, the bean, the command handler's
 * lookups and the current time.
 */
public class StreamSetupSQLGenerator
{
  
  // Use the Log4J "category" to assist in debugging and logging.
  //
  static final Category s_log            = Category.getInstance("emo.streams");     

  // Static members

  public static StreamSetupSQLGenerator sqlGen = null;


  // Constructor

  private StreamSetupSQLGenerator()
  {
  }


  /**
   * Creates the generator lazily on the first call and returns that same object afterwards. The
   * method is synchronized so that two threads arriving together cannot both see null and each
   * build an instance.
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
    // Splits on dots and keeps the first two tokens: "SCOTT.EMP" yields prepForSQL("SCOTT", true)
    // + "." + prepForSQL("EMP", true). A name without a dot makes the second nextToken throw
    // NoSuchElementException, and anything after a second dot is dropped. Callers must therefore
    // pass owner.table strings, which is the form the bean's table lists are read in throughout
    // this class.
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
    // Builds the script for an existing source Streams administrator who needs a new queue:
    // connect as that user, then create queue table <capture>_QT and queue <capture>_Q. A new
    // capture or propagation in the rule builders below is assumed to use srcStrmUser.<capture>_Q,
    // so this suffix must stay in step with them.
    StringBuffer   sql               = new StringBuffer();
    // Runs the bean's own preparation from pageInfo only when the bean reports it has not been
    // done. Every public builder begins with this check, so any of them may be the first one
    // called for a bean.
    if (!bean.getPrepareForSQLGeneration())
      bean.prepareDataForSQLGeneration(pageInfo);

    // The connect uses the password stored on the bean rather than a substitution variable, so
    // this script runs without prompting. It carries no @ descriptor, so it connects to the
    // session's default database.
    sql.append("connect "+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true)+"/"+
    	     StreamsRemoteHelper.prepForSQL(bean.getSrcStrmPwd(),true)+";");
    sql.append("\n");

    sql.append("BEGIN \n");
    sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
    // SET_UP_QUEUE is called while connected as the administrator, and queue_user names that same
    // user. The queue table and queue are therefore created in the schema whose name the rule
    // builders put in front of <capture>_Q.
    sql.append("    queue_table => '"+StreamsRemoteHelper.prepForSQL(bean.getCaptureName()+"_QT",true)+"', \n");
    sql.append("    queue_name  => '"+StreamsRemoteHelper.prepForSQL(bean.getCaptureName()+"_Q",true)+"', \n");
    sql.append("    queue_user  => '"+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser())+"'); \n");
    sql.append("END; \n");
    // A slash on a line of its own tells SQL*Plus to run the PL/SQL block that just ended. Every
    // BEGIN ... END; in these scripts is followed by one, and removing it would leave the block
    // unexecuted.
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
	  // Starts with no connect statement, so the script runs as whatever session executes it. That
	  // session must be allowed to create users and grant DBA. The source version from the bean
	  // chooses between the two grant sequences below.
	  StringBuffer   sql               = new StringBuffer();
	  if (!bean.getPrepareForSQLGeneration())
		  bean.prepareDataForSQLGeneration(pageInfo);
	  String version = bean.getSrcVersion();

	  sql.append("set serverout on;\n");
	  sql.append("create user " +StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + " identified by "+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmPwd(),true)+";");
	  sql.append("\n");
	  // 10g or later: grant DBA plus the import and export roles, call
	  // DBMS_STREAMS_AUTH.GRANT_ADMIN_PRIVILEGE, then reconnect as the new user and create the
	  // capture queue. Pre-10g: grant the four roles only. No queue is created there; the 9i path
	  // builds it in getSrcCreateSQL2For9i.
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
		  // Progress text goes through DBMS_OUTPUT, so it appears only when serveroutput is on,
		  // which the opening "set serverout on" provides. Names inside this literal use the
		  // one-argument prepForSQL.
		  sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Created user "+StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser())+" at the source database " 
				  + StreamsRemoteHelper.prepForSQL(bean.getSourceName())+"  and granted the required  Streams Administrator privileges. ***');\n");
		  sql.append("END; \n");
		  sql.append("/");
		  sql.append("\n");
		  // Reconnecting before SET_UP_QUEUE makes the new administrator the session user. The
		  // queue table and queue therefore land in its schema, matching the
		  // srcStrmUser.<capture>_Q name the rule builders assume for a new capture.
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
	  // This COMMIT is written after either branch, so in the 10g branch it follows the one
	  // already written inside that branch.
	  sql.append("COMMIT; \n"); 
	  /*             ADDING DATABASE LINK             */

	  sql.append("CREATE DATABASE LINK " +StreamsRemoteHelper.prepForSQL(bean.getDestGlobalName(),true) + " connect to  " +StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + " identified by ");
	  // The link is named after the destination global name, which is also the text a new
	  // propagation places after "@" in its destination queue name. It connects as the destination
	  // Streams administrator. In the pre-10g branch nothing reconnects first, so the link is
	  // created by the session the script started with.
	  sql.append(StreamsRemoteHelper.prepForSQL(bean.getDestStrmPwd(),true)+" using");
	  sql.append(" '(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)" );
	  sql.append("(HOST=" +StreamsRemoteHelper.prepForSQL(bean.destDescriptor.getHostName())+")(PORT=" +StreamsRemoteHelper.prepForSQL(String.valueOf(bean.destDescriptor.getPort())) + ")))(CONNECT_DATA=" );
	  // The CONNECT_DATA key is whatever bean.retToken() returns, and its value is the
	  // descriptor's service name. The 9i-only builders write SID= in this position instead.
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
	  // Writes capture schema rules for a window of the included schemas beginning at start.
	  // Called repeatedly with start advanced by five, it covers the whole list in batches, each
	  // ending with one progress message.
	  StringBuffer   sql               = new StringBuffer();
	  if (!bean.getPrepareForSQLGeneration())
		  bean.prepareDataForSQLGeneration(pageInfo);
	  String version = bean.getSrcVersion();

	  // An empty list yields only a query that reads the date and changes nothing, so the caller
	  // always gets at least one runnable statement.
	  if (!bean.getIncludedSchemas().isEmpty())
	  {            
		  int size = bean.getIncludedSchemas().size();
		  int end = 0;
		  // end is start+5 capped at the list size. With 12 schemas, start 0 covers 0–4, start 5
		  // covers 5–9 and start 10 covers 10–11. A start at or past the size runs no iteration
		  // but still writes the progress block.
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
			  // An existing capture keeps the queue owner and name recorded in captureObj. A new
			  // one is given srcStrmUser.<capture>_Q, the queue the user and queue setup scripts
			  // in this class create.
			  if (!bean.captureObj.isNew()) {
				  qname = StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueOwner(),true) + "." + 
				  StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueName(),true);
			  } else {
				  qname = StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + "." + 
				  StreamsRemoteHelper.prepForSQL(bean.getCaptureName()+"_Q",true);
			  }
			  sql.append("    queue_name         => '"+qname+"', \n");
			  // getDMLChanges and getDDLChanges are concatenated without quotes, so their string
			  // form must be a PL/SQL boolean literal such as true or false.
			  sql.append("    include_dml        => "+bean.getDMLChanges()+", \n");
			  sql.append("    include_ddl        => "+bean.getDDLChanges()+", \n");
			  // Only 10g and later get inclusion_rule => true, which puts the rule in the
			  // capture's positive rule set. The pre-10g call closes right after
			  // include_tagged_lcr.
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
		  // One progress block is written per batch, after the loop, rather than one per schema.
		  sql.append("DBMS_OUTPUT.PUT_LINE('*** Progress Message ===> Configure Schema Rule at the source database " + StreamsRemoteHelper.prepForSQL(bean.getSourceName()) + ". Added schema rules to the positive ruleset of the capture process: "+StreamsRemoteHelper.prepForSQL(bean.getCaptureName())+" successfully. ***');\n");
		  sql.append("END; \n");
		  sql.append("/");
		  sql.append("\n");
	  }  
	  else
	  {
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
    // Propagation counterpart of getSrcSchemaSQL, over the same five-entry window of included
    // schemas. Each entry gets schema propagation rules from the capture's queue to the apply
    // queue at the destination.
    StringBuffer   sql               = new StringBuffer();
    if (!bean.getPrepareForSQLGeneration())
      bean.prepareDataForSQLGeneration(pageInfo);
    String version = bean.getSrcVersion();

    if (!bean.getIncludedSchemas().isEmpty())
    {
      int size = bean.getIncludedSchemas().size();
      int end = 0;
      if (size < (start + 5)) {
        end = size;
      } else {
        end = start + 5;
      }
      // qname is declared once and reassigned for the source queue and then the destination queue
      // on every pass, so it holds no value carried from one schema to the next.
      String qname = null;
      for(int i = start; i < end; i++)
      {
        sql.append("BEGIN \n");
        sql.append("  DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( \n");
        sql.append("   schema_name            => '"+StreamsRemoteHelper.prepForSQL((String)bean.getIncludedSchemas().elementAt(i),true)+"', \n");
        sql.append("    streams_name           => '"+StreamsRemoteHelper.prepForSQL(bean.getPropagateName(),true)+"', \n");
        // Source queue for an existing propagation: the owner and name recorded on propagateObj. A
        // new propagation reads srcStrmUser.<capture>_Q, the same queue a new capture fills, which
        // is what joins the two processes.
        if (!bean.propagateObj.isNew()) {
          qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueOwner(),true) + "." + 
                     StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueName(),true);
        } else {
          qname = StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + "." + 
                     StreamsRemoteHelper.prepForSQL(bean.getCaptureName()+"_Q",true);
        }
        sql.append("    source_queue_name      => '"+qname+"', \n");
        // Destination queue has the form owner.queue@link. An existing propagation uses its
        // recorded queue and link. A new one points at destStrmUser.<apply>_Q through a link named
        // after the destination global name, the name the source-side setup gives its link to the
        // destination.
        if (!bean.propagateObj.isNew()) {
          qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueOwner(),true) + "." + 
                     StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueName(),true) + "@" + 
                     StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestDBLink());
        } else {
          qname = StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "." + 
                     StreamsRemoteHelper.prepForSQL(bean.getApplyName()+"_Q",true) + "@" + 
                     StreamsRemoteHelper.prepForSQL(bean.getDestGlobalName());
        }
        sql.append("    destination_queue_name => '"+qname+"', \n");
        sql.append("    include_dml            => "+bean.getDMLChanges()+", \n");
        sql.append("    include_ddl            => "+bean.getDDLChanges()+", \n");
        if(isVersionEqualOrHigherTo10g(version))
        {
          // source_database names the source by getDBName in both forms. 10g and later also add
          // inclusion_rule => true for the positive rule set.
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
    // Writes every excluded table in one call; unlike the windowed builders it takes no start
    // index. Pre-10g sources and an empty exclusion list both get only the date query, because
    // these rules depend on inclusion_rule => false, which only the 10g form writes.
    StringBuffer sql = new StringBuffer();
    if (!bean.getPrepareForSQLGeneration())
      bean.prepareDataForSQLGeneration(pageInfo);
    String version = bean.getSrcVersion();

    if(isVersionEqualOrHigherTo10g(version)) {
      if(!bean.getExcludedTables().isEmpty())
      {
        int size = bean.getExcludedTables().size();
        for(int i = 0; i < size; i++)
        {
          sql.append("BEGIN \n");
          sql.append("  DBMS_STREAMS_ADM.ADD_TABLE_RULES( \n");
          // Each excluded entry must be owner.table, which canonicalize splits into its two parts.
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
        // The queue name chosen above is the same one the positive capture rules use, so the
        // negative rule lands on the same capture process and queue.
        sql.append("    queue_name         => '"+qname+"', \n");
        sql.append("    include_dml        => "+bean.getDMLChanges()+", \n");
        sql.append("    include_ddl        => "+bean.getDDLChanges()+", \n");
        sql.append("    include_tagged_lcr => false, \n");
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
    // Adds every excluded table to the propagation's negative rule set in one call, 10g sources
    // only. Otherwise, or when nothing is excluded, it returns the date query.
    StringBuffer sql = new StringBuffer();
    if (!bean.getPrepareForSQLGeneration())
      bean.prepareDataForSQLGeneration(pageInfo);
    String version = bean.getSrcVersion();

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
          // Queue names follow the same existing-versus-new choice as the schema propagation
          // rules, so the negative rules attach to the same propagation path the positive rules
          // use.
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
          // inclusion_rule false puts these table rules in the propagation's negative rule set.
          // Changes to these tables are then held back while the schema rules pass the rest.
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
    // Capture table rules for a five-entry window of the included tables, starting at start. The
    // window, queue choice and version branch work as in getSrcSchemaSQL.
    StringBuffer   sql               = new StringBuffer();
    if (!bean.getPrepareForSQLGeneration())
      bean.prepareDataForSQLGeneration(pageInfo);
    String version = bean.getSrcVersion();

    if(!bean.getIncludedTables().isEmpty())
    {  
      int size = bean.getIncludedTables().size();
      int end = 0;
      // With 7 tables, start 0 covers indexes 0–4 and start 5 covers 5–6. A start of 10 writes no
      // rule, only the progress block.
      if (size < (start + 5)) {
        end = size;
      } else {
        end = start + 5;
      }
      for (int i = start; i < end; i++)
      {
        sql.append("BEGIN \n");
        sql.append("  DBMS_STREAMS_ADM.ADD_TABLE_RULES( \n");
        // Table entries are read as owner.table strings and split by canonicalize, so a bare table
        // name throws here.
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
      sql.append("select sysdate from dual;");
    }

    return new String(sql);
  }

/*
 * Builds the SQL scripts for stream setup: table, subset, schema and global rules
 * and propagations.
 */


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

    // Table propagation rules for a five-entry window of the included tables starting at order,
    // mirroring getSrcSchemaPropSQL. Queue names and the version branch follow the same choices.
    StringBuffer sb = new StringBuffer();
              
    if(!bean.getPrepareForSQLGeneration())bean.prepareDataForSQLGeneration(pageInfo);
    
    String version = bean.getSrcVersion();
    
    if(!bean.getIncludedTables().isEmpty()){

      int size = bean.getIncludedTables().size();
      int end=0;
      // end is order+5 capped at the list size. With 7 tables, order 5 gives end 7, so indexes 5
      // and 6 are written.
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
          // source_database is written from getDBName without prepForSQL. Only 10g and later add
          // inclusion_rule => true.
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

    // Subset propagation rules for a five-entry window of the included subsets starting at order.
    // Subset rules take a row condition rather than the DML and DDL flags, and their call has the
    // same form for every version.
    StringBuffer sb = new StringBuffer(); 
    
    if(!bean.getPrepareForSQLGeneration())bean.prepareDataForSQLGeneration(pageInfo);
        
    if(!bean.getIncludedSubset().isEmpty()){

      int size = bean.getIncludedSubset().size();
      int end=0;
      if(size< order+5) end=size; else end=order+5;
      String qname = null;

      for(int i=order;i<end;i++){
          
        // Each subset element must be a String array with owner.table at index 0 and the row
        // condition at index 1. Any other element type throws ClassCastException here.
        String[] data = (String[])bean.getIncludedSubset().get(i);

        sb.append("BEGIN \n");
        sb.append("  DBMS_STREAMS_ADM.ADD_SUBSET_PROPAGATION_RULES( \n");
        sb.append("    table_name             => '"+canonicalize(data[0])+"', \n");
        // The condition goes into a quoted literal after escapeLiteral doubles its single quotes,
        // so status = 'A' becomes status = ''A'' inside the literal.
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
            
        // No inclusion_rule or version branch here: every subset propagation rule ends with
        // include_tagged_lcr => false.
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

    // Capture subset rules for a five-entry window of the included subsets starting at order. Each
    // entry supplies its table and row condition, and the call has the same form for every
    // version.
    StringBuffer sb = new StringBuffer();	 
    
    if(!bean.getPrepareForSQLGeneration())bean.prepareDataForSQLGeneration(pageInfo);
    
    bean.getSrcVersion();
    
    if(!bean.getIncludedSubset().isEmpty()){
  
      int size = bean.getIncludedSubset().size();
      int end=0;
      if(size< order+5) end=size; else end=order+5;

      for(int i=order;i<end;i++){
          
        // Index 0 is owner.table and index 1 the row condition, as in the propagation variant.
        String[] data = (String[])bean.getIncludedSubset().get(i);

        sb.append("BEGIN \n");
        sb.append("  DBMS_STREAMS_ADM.ADD_SUBSET_RULES( \n");
        sb.append("    table_name         => '"+canonicalize(data[0])+"', \n");
        sb.append("    dml_condition      => '"+escapeLiteral(data[1])+"', \n");
        sb.append("    streams_type       => 'capture', \n");
        sb.append("    streams_name       => '"+StreamsRemoteHelper.prepForSQL(bean.getCaptureName(),true)+"', \n");

        //set captrue queue name
        String qname = null;
        // Same queue choice as the other capture builders: the recorded queue of an existing
        // capture, or srcStrmUser.<capture>_Q for a new one.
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

    // Writes both global calls in one script, with no paging: a capture rule over the whole source
    // database and a propagation rule from the capture queue to the apply queue. The capture call
    // passes source_database NULL, while the propagation call names the source by getDBName.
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
    // The version test runs on the source version for both calls. 10g and later append
    // inclusion_rule => true, and the pre-10g form closes after source_database.
    if(isVersionEqualOrHigherTo10g(version)) {
      sb.append("    source_database => NULL, \n");
      sb.append("    inclusion_rule => true );\n");
    } else sb.append("    source_database => NULL); \n");
    sb.append("END; \n");
    sb.append("/");
    sb.append("\n");

    sb.append("BEGIN \n");
    sb.append("  DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( \n");
    // The propagation's source queue is the capture queue chosen above when both processes are
    // new, so captured changes flow into this propagation.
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

    // Pages the excluded schemas five at a time and adds each to the propagation's negative rule
    // set. This narrows a global propagation rule written by getSrcGlobalSQL. Pre-10g sources or
    // an empty list give only the date query.
    StringBuffer sb = new StringBuffer();	 
    
    if(!bean.getPrepareForSQLGeneration())bean.prepareDataForSQLGeneration(pageInfo);
    
    String version = bean.getSrcVersion();

    if(isVersionEqualOrHigherTo10g(version)){
       
      if(!bean.getExcludedSchemas().isEmpty()){
  
        int size = bean.getExcludedSchemas().size();
        int end=0;
        // With 8 excluded schemas, order 0 covers 0–4 and order 5 covers 5–7.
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
          // inclusion_rule false puts each schema in the negative rule set, so the global positive
          // rule still passes every other schema.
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

    // Capture counterpart of the method above. Excluded schemas, five per call, go into the
    // capture's negative rule set, 10g and later only.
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
          // inclusion_rule false sends the rule to the capture's negative rule set, so changes in
          // these schemas are not captured even though a global rule covers the database.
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

    // The saved start-up script never contains passwords. The two ACCEPT lines prompt for them
    // with HIDE, and the connects below refer to them as &strm_pwd_src and &strm_pwd_dest.
    if (!StreamSetupBean.getPrepareForSQLGeneration())
      StreamSetupBean.prepareDataForSQLGeneration(pageInfo);

    StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
    // One flashback SCN is read through the EM connection and used for every instantiation call
    // below, so all instantiated objects share the same SCN.
    long flashbackSCN = handler.getFlashbackSCN(StreamSetupBean.getEMConnection());

      // The destination descriptor is built from destDescriptor's host, port and service name,
      // with bean.retToken() as the CONNECT_DATA key. It is passed through prepForSQL with true
      // when written into the connect line.
      String connectString =
          "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)" +
          "(HOST=" + StreamSetupBean.destDescriptor.getHostName() + ")" +
          "(PORT=" + StreamSetupBean.destDescriptor.getPort() + ")))" +
          "(CONNECT_DATA=(" + StreamSetupBean.retToken() + "=" +
          StreamSetupBean.destDescriptor.getServiceName() + ")" +
          "(server=DEDICATED)))";
      
      String destVersion = StreamSetupBean.getDestVersion();
      // recursive => true is decided by the destination version, not the source version. The table
      // branch never writes it.
      boolean is10g = isVersionEqualOrHigherTo10g(destVersion);   
      
    StringBuffer sql = new StringBuffer();
     sql.append(" ACCEPT strm_pwd_src PROMPT 'Enter Password of Streams Admin \"" +
                   StreamSetupBean.getSrcStrmUser() + "\" at Source : ' HIDE  \n");
     sql.append(" ACCEPT strm_pwd_dest PROMPT 'Enter Password of Streams Admin \"" +
                      StreamSetupBean.getDestStrmUser() + "\" at Destination : ' HIDE  \n");
        sql.append("connect " + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getDestStrmUser(), true) +
                   "/&strm_pwd_dest@" + StreamsRemoteHelper.prepForSQL(connectString, true) + ";");
    sql.append("\n");
    sql.append("set serverout on; \n");

    // Exactly one branch runs, tested in the order global, schema, table, so the first true test
    // wins. If the bean reports none, no instantiation call is written and the script only starts
    // the processes.
    if (StreamSetupBean.isGlobalRule()) {
      sql.append("BEGIN \n");
      sql.append("DBMS_APPLY_ADM.SET_GLOBAL_INSTANTIATION_SCN(\n ");
      sql.append("   source_database_name => '" + StreamSetupBean.getDBName() + "', \n");
      if (is10g) {
         sql.append("   instantiation_scn    => " + flashbackSCN + ",\n");
         sql.append("   recursive            => true); \n");  
      }    
      else{
         sql.append("   instantiation_scn    => " + flashbackSCN + ");\n");   
      }
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
    }
    else if (StreamSetupBean.isSchemaRule()) {
      // Schema instantiation covers the whole included list in one script, with no five-entry
      // window.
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
      // The null test in the loop condition lets a missing table list write nothing instead of
      // throwing; the schema branch has no such test.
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
      // Subset tables are instantiated as well, by the owner.table held at index 0, so every table
      // the subset rules touch gets the same SCN.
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

    // Starts apply only if DBA_APPLY does not show it ENABLED: DECODE maps ENABLED to 1 and any
    // other status to 0. The SELECT INTO raises NO_DATA_FOUND when no apply process has that name,
    // so the process must already exist when this block runs.
    sql.append("DECLARE \n");
    sql.append("   v_started number; \n");
    sql.append("BEGIN \n");
    sql.append("SELECT DECODE(status, 'ENABLED', 1, 0) INTO v_started \n");
    // The name compared in the query is escaped with escapeLiteral, while the START_APPLY argument
    // goes through prepForSQL with true.
    sql.append(" FROM DBA_APPLY where apply_name = '" + escapeLiteral(StreamSetupBean.getApplyName()) + "'; \n");
    sql.append(" if (v_started = 0) then \n");
    sql.append("  DBMS_APPLY_ADM.START_APPLY(apply_name => '" + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getApplyName(), true) + "'); \n");
    sql.append(" end if; \n");
    sql.append("END; \n");
    sql.append("/");
    sql.append("\n");
    // Switches to the source administrator before starting capture. This connect has no @
    // descriptor, unlike the destination connect at the top, so it reaches the session's default
    // database.
    sql.append("connect " + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getSrcStrmUser(), true) + "/&strm_pwd_src; \n");
    sql.append("\n");
    sql.append("set serverout on; \n");
    sql.append("DECLARE \n");
    sql.append("   v_started number; \n");
    sql.append("BEGIN \n");
    // Same guard as for apply: capture is started only when DBA_CAPTURE shows it not ENABLED, and
    // a missing capture process raises NO_DATA_FOUND.
    sql.append("SELECT DECODE(status, 'ENABLED', 1, 0) INTO v_started \n");
    sql.append(" FROM DBA_CAPTURE where CAPTURE_NAME = '" + escapeLiteral(StreamSetupBean.getCaptureName()) + "'; \n");
    sql.append(" if (v_started = 0) then \n");
    sql.append("  DBMS_CAPTURE_ADM.START_CAPTURE(capture_name => '" + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getCaptureName(), true) + "'); \n");
    sql.append(" end if; \n");
    sql.append("END; \n");
    sql.append("/");
    sql.append("\n");
    sql.append("BEGIN \n");
    // Every name in this message goes through escapeLiteral, so a quote in a process or source
    // name cannot end the literal early.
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

      // Same steps as getSaveConstructStartupSQL, but the stored passwords from the bean are
      // written into both connect statements instead of prompting, so the result runs without user
      // input.
      if (!StreamSetupBean.getPrepareForSQLGeneration())
        StreamSetupBean.prepareDataForSQLGeneration(pageInfo);

      StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
      // As in the saved variant, a single flashback SCN taken now is used for every instantiation
      // call in this script.
      long flashbackSCN = handler.getFlashbackSCN(StreamSetupBean.getEMConnection());

      String connectString =
          "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)" +
          "(HOST=" + StreamSetupBean.destDescriptor.getHostName() + ")" +
          "(PORT=" + StreamSetupBean.destDescriptor.getPort() + ")))" +
          "(CONNECT_DATA=(" + StreamSetupBean.retToken() + "=" +
          StreamSetupBean.destDescriptor.getServiceName() + ")" +
          "(server=DEDICATED)))";
      
      String destVersion = StreamSetupBean.getDestVersion();
      // Destination version again controls recursive => true; the table branch never writes it.
      boolean is10g = isVersionEqualOrHigherTo10g(destVersion); 
      
      StringBuffer sql = new StringBuffer();
      sql.append("connect " + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getDestStrmUser(), true) +
                 "/" + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getDestStrmPwd(), true) +
                 "@" + StreamsRemoteHelper.prepForSQL(connectString, true) + ";");
      sql.append("\n");
      sql.append("set serverout on; \n");

      // Global, schema and table rules are tested in that order and only the first true one writes
      // instantiation calls.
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
        // A null table list or subset list is skipped by the loop conditions; the schema list has
        // no such guard.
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
      // The source connect carries the stored password but no @ descriptor.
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

      // Builds a Data Pump import run at the destination that pulls the chosen objects from the
      // source, prints the job's progress, then adds the apply process's subset rules. Passwords
      // are prompted for with ACCEPT rather than written into the script.
      if (!StreamSetupBean.getPrepareForSQLGeneration())
        StreamSetupBean.prepareDataForSQLGeneration(pageInfo);

      StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
      handler.getFlashbackSCN(StreamSetupBean.getEMConnection());

      // File names come from the current time in milliseconds, so a value of 123 gives
      // StreamImport_123.log. Two scripts built in different milliseconds get different names.
      String prefix = "StreamImport_";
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
      // Connects as the destination Streams administrator through the destination descriptor, so
      // the import job below runs in the destination database.
      exportSql.append("connect " + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getDestStrmUser(), true) + "/&strm_pwd_dest@" + StreamsRemoteHelper.prepForSQL(connectString, true) + ";");
      exportSql.append("\n");
      exportSql.append("set serverout on; \n");
      // Sets a 50000-byte DBMS_OUTPUT buffer for the lines the monitoring loop prints. Output past
      // the buffer size raises an error inside the block.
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
      // OPEN's third argument is the remote link. The import therefore reads straight from the
      // source through the link named by getDBName, the same name the destination-side setup gives
      // its link back to the source. The job mode follows the rule type: SCHEMA, FULL for global
      // rules, or TABLE.
      exportSql.append("  handle1 := DBMS_DATAPUMP.OPEN('IMPORT',");

      if (StreamSetupBean.isSchemaRule())
        exportSql.append("'SCHEMA', '" + StreamSetupBean.getDBName() + "'); \n");
      else if (StreamSetupBean.isGlobalRule())
        exportSql.append("'FULL', '" + StreamSetupBean.getDBName() + "'); \n");
      else if (StreamSetupBean.isTableRule())
        exportSql.append("'TABLE','" + StreamSetupBean.getDBName() + "'); \n");

      // Only a log file is added to the job, placed in the destination directory object the bean
      // names.
      exportSql.append("  DBMS_DATAPUMP.ADD_FILE(handle1, '" + logFileName + "', '" +  StreamSetupBean.getDestDirectoryObject() + "', '',  DBMS_DATAPUMP.KU$_FILE_TYPE_LOG_FILE); \n");

      // The schema filter is an IN list written inside a literal that is itself inside the quoted
      // 'IN (...)' argument. Each name is therefore wrapped in doubled quotes: HR and SCOTT give
      // ''HR'',''SCOTT''.
      if (StreamSetupBean.isSchemaRule()) {
        StringBuffer buff = new StringBuffer();

        Vector data = StreamSetupBean.getIncludedSchemas();
        int size = data.size();
        for (int i = 0; i < size; i++) {
          buff.append("''");
          // escapeLiteral is applied twice because the name sits two literals deep. O'B becomes
          // O''''B, which the outer literal reads as O''B, and the filter expression then reads as
          // O'B.
          buff.append(escapeLiteral(escapeLiteral((String)data.elementAt(i))));
          buff.append("''");
          // A comma follows every name but the last, so a list of one has no comma.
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
          // The split is at the last dot: SCOTT.EMP gives owner SCOTT and object EMP. A name with
          // no dot gives index -1, and substring(0, -1) throws StringIndexOutOfBoundsException.
          int index = tableName.lastIndexOf(".");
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

        // A comma joins the two lists only when both have entries, so neither an empty table list
        // nor an empty subset list leaves a stray comma.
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

        // owner holds only the value left by the last entry processed, so SCHEMA_EXPR names that
        // one schema while NAME_EXPR holds every table name. If both lists are empty, owner is
        // still the empty string it started as.
        schema.append("''");
        schema.append(escapeLiteral(escapeLiteral(owner)));
        schema.append("''");
        exportSql.append("\n");
        exportSql.append("   DBMS_DATAPUMP.METADATA_FILTER(handle1, 'SCHEMA_EXPR', 'IN (" + schema.toString() +")'); ");
        exportSql.append("\n");
        exportSql.append("   DBMS_DATAPUMP.METADATA_FILTER(handle1, 'NAME_EXPR', 'IN (" + tables.toString() +")'); ");
      }

      exportSql.append("\n");

      // INCLUDE_METADATA is 1 in both cases. Without copyData, a DATA_FILTER of INCLUDE_ROWS 0
      // makes the job bring object definitions but no rows.
      if (StreamSetupBean.getCopyData())
        exportSql.append("  DBMS_DATAPUMP.SET_PARAMETER(handle1, 'INCLUDE_METADATA', 1); \n");
      else {
        exportSql.append("  DBMS_DATAPUMP.SET_PARAMETER(handle1, 'INCLUDE_METADATA', 1); \n");
        exportSql.append("  DBMS_DATAPUMP.DATA_FILTER(handle1, 'INCLUDE_ROWS', 0); \n");
      }
      exportSql.append("  DBMS_DATAPUMP.START_JOB(handle1);  \n");
      exportSql.append("  percent_done :=0; \n");
      exportSql.append("  job_state := 'UNDEFINED'; \n");
      // Polls until the job state is COMPLETED or STOPPED. Each get_status call asks for errors,
      // job status and work-in-progress. Percent done is printed only when it differs from the
      // last value printed, starting from 0.
      exportSql.append("  while (job_state != 'COMPLETED') and (job_state != 'STOPPED') loop \n");
      exportSql.append("  dbms_datapump.get_status(handle1, dbms_datapump.ku$_status_job_error + dbms_datapump.ku$_status_job_status + dbms_datapump.ku$_status_wip,-1,job_state,sts); \n");
      exportSql.append("  js := sts.job_status; \n");
      exportSql.append("  if js.percent_done != percent_done \n");
      exportSql.append("  then \n");
      exportSql.append("     dbms_output.put_line('*** Job percent done = ' || to_char(js.percent_done)); \n");
      exportSql.append("     percent_done := js.percent_done; \n");
      exportSql.append("  end if; \n");
      // Log entries come from the work-in-progress list when the mask has that bit. Otherwise they
      // come from the error list, and le is null when neither bit is set.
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
      // le is a collection of log entries. FIRST and NEXT walk its indexes until NEXT returns
      // null, printing each LogText.
      exportSql.append("    ind := le.FIRST; \n");
      exportSql.append("    while ind is not null loop \n");
      exportSql.append("      dbms_output.put_line(le(ind).LogText); \n");
      exportSql.append("      ind := le.NEXT(ind); \n");
      exportSql.append("    end loop; \n");
      exportSql.append("  end if; \n");
      exportSql.append("  end loop; \n");
      exportSql.append("  dbms_output.put_line('Job has completed'); \n");
      exportSql.append("  dbms_output.put_line('Final job state = ' || job_state); \n");
      // Detaches after the loop has seen a final state, releasing this session's handle on the
      // job.
      exportSql.append("  dbms_datapump.detach(handle1); \n");
      exportSql.append("END;   \n");
      exportSql.append("/");
      exportSql.append("\n");

      // Apply-side subset rules are added here, after the import, one block per subset. The
      // windowed destination subset builder writes none.
      if (!StreamSetupBean.getIncludedSubset().isEmpty()) {
        for (int i = 0; i < StreamSetupBean.getIncludedSubset().size(); i++) {
          String[] data = (String[])StreamSetupBean.getIncludedSubset().get(i);

          exportSql.append("BEGIN \n");
          exportSql.append("  DBMS_STREAMS_ADM.ADD_SUBSET_RULES( \n");
          // The canonical table name is also passed through escapeLiteral before going into the
          // literal, and the condition is escaped the same way.
          exportSql.append("    table_name         => '" + escapeLiteral(canonicalize(data[0])) + "', \n");
          exportSql.append("    dml_condition      => '" + escapeLiteral(data[1]) + "', \n");
          exportSql.append("    streams_type       => 'apply', \n");
          exportSql.append("    streams_name       => '" + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getApplyName(), true) + "', \n");
          // An existing apply keeps its recorded queue. A new one uses destStrmUser.<apply>_Q, the
          // queue created by the destination setup scripts.
          if (!StreamSetupBean.applyObj.isNew())
            exportSql.append("    queue_name         => '" + StreamsRemoteHelper.prepForSQL(StreamSetupBean.applyObj.getQueueOwner(),true) +
                    "." + StreamsRemoteHelper.prepForSQL(StreamSetupBean.applyObj.getQueueName(),true) + "', \n");
          else {

            exportSql.append("   queue_name         => '" + StreamsRemoteHelper.prepForSQL(StreamSetupBean.getDestStrmUser(),true) + "." +  StreamsRemoteHelper.prepForSQL((StreamSetupBean.getApplyName() + "_Q"), true)+ "', \n");
          }

          exportSql.append("    source_database    => '" + escapeLiteral(StreamSetupBean.getDBName()) + "', \n");
          exportSql.append("    include_tagged_lcr => false); \n");
          exportSql.append("END; \n");
          exportSql.append("/");
          exportSql.append("\n");
        }
      }

      return new String(exportSql);
    }

  /**
   * Doubles single quotes so the value can be placed inside a quoted SQL literal.
   */
    /**
     * Doubles the single quotes of a value so that it can be placed inside
     * a quoted SQL string literal.
     */
    private static String escapeLiteral(String value) {
      // Returns null for null. Otherwise it copies the value and writes every single quote twice,
      // so x='A' becomes x=''A''. An empty string comes back empty.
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

  /**
   * Export - Import Script
   * @param pageInfo
   * @param bean
   */
  public String getExportImportScript(
                                      PageInfo pageInfo, 
                                      StreamSetupBean bean)
  {
    // Same structure as getSaveExportImportScript, but it writes the destination password from the
    // bean into the connect line instead of prompting. It quotes names with prepForNestedSQL and
    // prepForSQL rather than escapeLiteral.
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

    // The connect ends with ";\n" and is followed by a blank line before serveroutput is turned
    // on.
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
    // Job mode follows the rule type, tested schema, global, table in that order. The remote link
    // name is passed through prepForSQL with true here.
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
        // Each schema name sits two literals deep inside the SCHEMA_EXPR argument, so it goes
        // through prepForNestedSQL before being wrapped in doubled quotes.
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
        // As in the saved variant, the split is at the last dot and owner is overwritten on every
        // pass, so only the last entry's owner reaches SCHEMA_EXPR.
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
      // A comma joins the table and subset lists only when both are non-empty.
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
    // Both cases include metadata. Only the no-copy case adds the row filter, so the import then
    // brings definitions without data.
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
    // Same monitoring loop as the saved variant: print percent done when it changes and any
    // work-in-progress or error log lines, until the job is COMPLETED or STOPPED.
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
          // The row condition goes through prepForSQL with true here, where the saved variant uses
          // escapeLiteral.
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
    // Feeds the result of prepForSQL(value, true) into prepForSQL once more. It serves names that
    // end up inside a Data Pump filter literal nested in another literal.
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
    // Writes no destination subset rules for any start index: after preparing the bean it returns
    // the date query. Apply-side subset rules come from the import script builders instead.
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
    // Apply table rules at the destination for a five-entry window of the included tables starting
    // at start.
    StringBuffer sql  = new StringBuffer();
    if (!bean.getPrepareForSQLGeneration() )
      bean.prepareDataForSQLGeneration(pageInfo);
    
    // Version comes from the destination here, because these rules are created at the destination
    // for the apply process.
    String version = bean.getDestVersion();
    if (!bean.getIncludedTables().isEmpty()) 
    {
      int size = bean.getIncludedTables().size();
      int end = 0;
      // With 6 tables, start 0 covers 0–4 and start 5 covers index 5 only.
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
        // An existing apply keeps its recorded queue. A new one uses destStrmUser.<apply>_Q, the
        // queue the destination setup creates and the one new propagations send to.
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
        // Only 10g and later destinations get inclusion_rule => true for the positive rule set.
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
    // Adds excluded tables to the apply process's negative rule set, five per call, when the
    // destination is 10g or later. Otherwise, or with nothing excluded, it returns the date query.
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
          // inclusion_rule false sends each table to the apply's negative rule set, so schema
          // rules still cover the rest of the schema.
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
    // Apply schema rules for a five-entry window of the included schemas starting at start, using
    // the destination version.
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
      // With 11 schemas, start 10 gives end 11, so the last call writes a single rule.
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
    // Adds excluded tables to the apply's negative rule set under a global rule, five per call,
    // 10g destinations only. The generated calls match getDestSchemaRuleExcludeTableSQL; only the
    // progress text is shared and the two are separate entry points.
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
    // Adds excluded schemas to the apply's negative rule set, five per call, when the destination
    // is 10g or later. Otherwise, or with none excluded, it returns the date query.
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
          // inclusion_rule false puts each schema in the negative rule set, so the global apply
          // rule still passes every other schema.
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

/*
 The StreamSetupSQLGenerator class generates various SQL snippets which
 will be used in generating the main Streams setup scripts for both
 9i and 10g cases.
 */


    /**
    Get SQL for configuring the Global rule for the apply process.
    This method can be used for both 9i and 10g.
    The destination version decides whether the 10g form of the rule
    (with inclusion_rule) is generated.
   */

    public String getDestGlobalSQL(PageInfo pageInfo, StreamSetupBean bean)
    {
        // Writes one global apply rule with no paging, choosing the 10g or pre-10g form from the
        // destination version.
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

        // An existing apply keeps its recorded queue. A new one uses destStrmUser.<apply>_Q.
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
            // source_database is NULL in both forms, so the global rule is not limited to one
            // source database.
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

        // Connects as the existing destination administrator with the stored password and creates
        // queue table <apply>_QT and queue <apply>_Q. A new apply and a new propagation in the
        // other builders expect exactly this queue. No COMMIT follows.
        StringBuffer sql = new StringBuffer();

        if (bean.getPrepareForSQLGeneration()==false)
        {
            bean.prepareDataForSQLGeneration(pageInfo);
        }      

        // Prepare the connection string.
        String connectString =  "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ bean.destDescriptor.getHostName() +")(PORT="+
        bean.destDescriptor.getPort() + ")))(CONNECT_DATA=(" + bean.retToken() +"=" + bean.destDescriptor.getServiceName() +")(server=DEDICATED)))";

        // The destination descriptor built above uses retToken() as its CONNECT_DATA key and is
        // passed through prepForSQL with true.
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

        // Creates the destination Streams administrator with the stored passwords. The steps
        // depend on the destination version: 10g also grants the admin privilege and builds the
        // source link and apply queue; pre-10g only creates the user and grants roles.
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
          // The SYS check is case-insensitive, so "SYS" or "Sys" also connects AS SYSDBA.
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
            // 10g sequence: create the user, grant DBA and the import and export roles, then call
            // GRANT_ADMIN_PRIVILEGE before reconnecting as the new user.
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
            // The link back to the source is named by getDBName, the name the network import
            // passes to DBMS_DATAPUMP.OPEN and the one the propagation rules give as
            // source_database. It connects as the source Streams administrator and uses SID= with
            // the source descriptor's service name.
            sql.append(StreamsRemoteHelper.prepForSQL(bean.getSrcStrmPwd(),true)+ " using");
            sql.append(" \'(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST="+ bean.sourceDescriptor.getHostName()
                      +")(PORT="+ bean.sourceDescriptor.getPort() + ")))"); sql.append("(CONNECT_DATA=(SID="+ bean.sourceDescriptor.getServiceName()
                      +")(server=DEDICATED)))\';");sql.append("\n");


            // Set up the Queue.
            sql.append("BEGIN "); sql.append("\n");
            sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( "); sql.append("\n");
            // Created after reconnecting as the new user, so the queue lands in that user's schema
            // and matches destStrmUser.<apply>_Q.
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
            // Pre-10g: the user gets the four roles and nothing more here. No link or queue is
            // created in this branch; the 9i path builds the queue in getDestCreateSQL2For9i.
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
            // Builds the 9i copy step: exp at the source writes a dump file into the source
            // directory object's path, imp loads it at the destination, and subset apply rules
            // follow. The export carries a flashback SCN and the import brings in Streams
            // instantiation data, so the 9i path needs no separate instantiation calls.
            bean.prepareDataForSQLGeneration(pageInfo);
        }
        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
        // The SCN read here becomes FLASHBACK_SCN on every exp line, so the exported data is
        // consistent as of that SCN.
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
            // Looks up the file-system path of the source directory object through the EM
            // connection, and the destination path through a connection the handler opens from the
            // bean and pageInfo.
            srcPath = handler.getDirectoryPath(bean.getEMConnection(),bean.getSourceDirectoryObject());
            destPath = handler.getDirectoryPath(handler.getDestConnection(bean,pageInfo),bean.getDestDirectoryObject());
        } catch (SQLException sqex)
        {
            // A failed lookup is logged at debug level. Only a missing source path throws
            // IllegalStateException. If the source path was found and the destination lookup
            // failed, the method goes on, because only the source path is used below.
            if (s_log.isDebugEnabled()) s_log.debug("Error getting source & destination directory objects path : " + sqex.toString());
            if (srcPath == null) throw new IllegalStateException("Error getting source directory object path : " + sqex.toString());
        }

        // Set the File separator: a path without '/' is taken as a Windows path.
        String fileSeparator = null;
        // A path with no "/" is taken as Windows and gets a backslash separator. "/u01/dump" gives
        // "/", while "C:\dump" gives "\".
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
        // The separator is added only when the path does not already end with it: "/u01/dump" and
        // "/u01/dump/" both give "/u01/dump/StreamImport_123.dmp" for a millisecond value of 123.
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

        // The script mixes SQL*Plus connects with host commands that run exp and imp from
        // $ORACLE_HOME/bin, so it must run in SQL*Plus on a machine that has those tools.
        StringBuffer buf = new StringBuffer();

        // Connect as the Streams admin at the source; the password comes from a substitution variable.
        buf.append("connect " + bean.getSrcStrmUser() + "/&strm_src_pwd" +"@"+ srcConnString + "\n");

        // Now check if we have a global rule.
        if (bean.isGlobalRule())
        {
            // Global rules export the whole database (FULL=Y) with grants and OBJECT_CONSISTENT=Y.
            // ROWS follows copyData, so without it only definitions are written to the dump.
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
            // Import with FULL=Y into the destination through the global name, ignoring creation
            // errors for existing objects and committing as it goes. ROWS again follows copyData.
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
            // The global import takes both the Streams configuration and the instantiation data
            // from the dump.
            buf.append("\n");
        }
        else if (bean.isSchemaRule())
        {
            // Export source command (Schema Mode)
            buf.append("host $ORACLE_HOME/bin/exp USERID=" + bean.getSrcStrmUser() + " FILE="+ dmpFullPath + " LOG="+ logFullPath);
            // Schema mode lists the included schemas after OWNER= separated by commas, with no
            // quoting: HR and SCOTT give OWNER=HR,SCOTT.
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
            // The schema dump is imported with FULL=Y, which loads everything the dump holds,
            // namely the listed schemas.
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
            // Table mode names each included table as owner.table after passing it through
            // canonicalize, separated by commas.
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

            // Unlike the schema import, the table import takes the Streams configuration as well
            // as the instantiation data.
            buf.append(" STREAMS_CONFIGURATION=Y STREAMS_INSTANTIATION=Y");
            buf.append("\n");
        }

        buf.append("\n");

        // Add the subset rules to the apply process at the destination.
        if (! bean.getIncludedSubset().isEmpty())
        {
            // The subset rules need a destination session, so the script reconnects as the
            // destination administrator, with the password taken from a substitution variable.
            buf.append("connect " + bean.getDestStrmUser() + "/&strm_pwd_dest" + "@" + connectString + "\n");

            for (int i=0;i<bean.getIncludedSubset().size();i++)
            {
                String[] data = (String[]) bean.getIncludedSubset().get(i);

                buf.append("BEGIN "); buf.append("\n");
                buf.append("  DBMS_STREAMS_ADM.ADD_SUBSET_RULES( "); buf.append("\n");
                // Table names are canonicalized and then passed through prepForSQL with true, and
                // the condition through prepForSQL with true, before going into the literals.
                buf.append("    table_name         => '" + StreamsRemoteHelper.prepForSQL(canonicalize(data[0]),true) + "', "); buf.append("\n");
                buf.append("    dml_condition      => '" + StreamsRemoteHelper.prepForSQL(data[1],true) + "', "); buf.append("\n");
                buf.append("    streams_type       => 'apply', "); buf.append("\n");
                buf.append("    streams_name       => '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName(),true) + "', "); buf.append("\n");
                // An existing apply keeps its recorded queue. A new one uses
                // destStrmUser.<apply>_Q.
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
            // 9i start-up script: it sets no instantiation SCN itself, because the 9i export
            // passes FLASHBACK_SCN to exp and STREAMS_INSTANTIATION=Y to imp. It only starts apply
            // at the destination and then capture at the source.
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

        // The destination descriptor uses SID= with the destination service name, as the other 9i
        // builders do.
        sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) +"/&strm_pwd_dest"+"@"+ StreamsRemoteHelper.prepForSQL(connectString,true) + ";" ); sql.append("\n");

        sql.append("DECLARE "); sql.append("\n");
        sql.append("   v_started number; "); sql.append("\n");   
        sql.append("BEGIN "); sql.append("\n");
        // Starts apply only when DBA_APPLY does not show it ENABLED. No row for the name raises
        // NO_DATA_FOUND.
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
        // Capture is started only when its DBA_CAPTURE status is not ENABLED, so running the
        // script twice does not try to start a running capture.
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
        // Reads the major version as the part before the first dot: "10.2.0" gives 10 and true,
        // "11.1" gives true, and "9.2.0" gives 9 and false.
        boolean is10g = false;

        String firstBit = "";

        // A null version makes the StringTokenizer constructor throw NullPointerException.
        StringTokenizer st = new StringTokenizer(version,".");  

        // The loop takes only the first token and breaks at once. If the version is empty or all
        // dots, firstBit stays "".
        while (st.hasMoreTokens())
        {
           firstBit = st.nextToken();
           break;
        }

        // Integer.parseInt throws NumberFormatException for a non-numeric first part, including
        // the empty string left when there are no tokens.
        int ver = Integer.parseInt(firstBit);

        if (ver>=10) is10g = true;

        return is10g;
    }


  /**
   * Builds the SQL*Plus script that creates the Streams administrators, queues,
   * database links and capture, propagation and apply rules at source and destination.
   */
  public String getSaveConstructSetupSQL(PageInfo pageInfo, StreamSetupBean bean)
  {

    // Builds the single saved setup script that does every step in order: prompts, source
    // administrator, link and queue, capture and propagation rules, destination administrator,
    // link and queue, then apply rules. Passwords come only from ACCEPT prompts and &-substitution
    // variables, never from the bean.
    StringBuffer sql = new StringBuffer();

    if (!bean.getPrepareForSQLGeneration())
    {
      bean.prepareDataForSQLGeneration(pageInfo);
    }

    // Here versions are tested with startsWith("1") rather than isVersionEqualOrHigherTo10g. Any
    // version beginning with 1, such as 10.2 or 11.1, takes the 10g forms, a non-numeric version
    // does not throw, and a null one throws NullPointerException.
    String srcVersion = bean.getSrcVersion();
    String dstVersion = bean.getDestVersion();

    String connectString = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + bean.destDescriptor.getHostName() + ")" +
      "(PORT=" + bean.destDescriptor.getPort() + ")))(CONNECT_DATA=(SID=" + bean.destDescriptor.getServiceName() + ")" +
      "(server=DEDICATED)))";

    int cnt = 0;
    // set echo on makes SQL*Plus print each statement as it runs, so the output shows which step a
    // failure belongs to.
    sql.append("set echo on;\n");

    //Section for the accepts
    if (bean.getCreateSrcStrmUser()) //Asking for two passwords DBA Pwd and Streams Admin Pwd
    {
      // When the source administrator is to be created, two prompts are written: one for the DBA
      // that creates it and one for the new administrator's password. Otherwise only the
      // administrator's password is asked for. HIDE keeps the typed text off the screen.
      sql.append(" ACCEPT dba_pwd_src PROMPT 'Enter Password of user \"" + bean.getSrcSYSUser() + "\" to create Streams Admin at Source : ' HIDE  \n");
      sql.append(" ACCEPT strm_pwd_src PROMPT 'Enter Password of Streams Admin \"" + bean.getSrcStrmUser() + "\" to be created at Source : ' HIDE  \n");
      cnt = 3;
    }
    else //Ask for only one password for Streams Admin
    {
      sql.append(" ACCEPT strm_pwd_src PROMPT 'Enter Password of Streams Admin \"" + bean.getSrcStrmUser() + "\" at Source : ' HIDE  \n");
      cnt = 2;
    }

    if (bean.getCreateDestStrmUser()) //Asking for two passwords DBA Pwd and Destination Streams Admin Pwd
    {
      sql.append(" ACCEPT dba_pwd_dest PROMPT 'Enter Password of user \"" + bean.getDestSYSUser() + "\" to create Streams Admin at Destination : ' HIDE  \n");
      sql.append(" ACCEPT strm_pwd_dest PROMPT 'Enter Password of Streams Admin \"" + bean.getDestStrmUser() + "\" to be created at Destination : ' HIDE \n");
    }
    else //Ask for only one password for Destination Streams Admin
    {
      sql.append(" ACCEPT strm_pwd_dest PROMPT 'Enter Password of Streams Admin \"" + bean.getDestStrmUser() + "\" at Destination : ' HIDE  \n");
    }


    if (bean.getCreateSrcStrmUser())
    {
      // The SYS check is case-insensitive. SYS connects AS SYSDBA, any other DBA connects
      // normally, and both use &dba_pwd_src with no @ descriptor.
      if (((bean.getSrcSYSUser()).equalsIgnoreCase("sys")))
      {
        sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getSrcSYSUser(), true) + "/&" + "dba_pwd_src" + " as SYSDBA;\n");
      }
      else
        sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getSrcSYSUser(), true) + "/&" + "dba_pwd_src" + ";\n");


      // A version not starting with "1" takes the long pre-10g sequence: explicit AQ and rule
      // privileges in place of GRANT_ADMIN_PRIVILEGE.
      if (!srcVersion.startsWith("1")) // Database release before 10g
      {

        // Each row is a privilege name and its admin_option value. The name is written quoted into
        // DBMS_AQADM.GRANT_SYSTEM_PRIVILEGE.
        String[][] aqadmArray =
          {
            {"ENQUEUE_ANY", "false"},
            {"DEQUEUE_ANY", "false"},
            {"MANAGE_ANY", "true"}
          };

        // Each row is a DBMS_RULE_ADM privilege constant and its grant_option value. The constant
        // is written unquoted because it names a package constant, not a string.
        // getSrcCreateSQL1For9i and getSrcCreateSQL2For9i split the same ten rows six and four.
        String[][] ruleadmArray =
          {
            {"DBMS_RULE_ADM.CREATE_RULE_SET_OBJ", "true"},
            {"DBMS_RULE_ADM.CREATE_RULE_OBJ", "true"},
            {"DBMS_RULE_ADM.CREATE_EVALUATION_CONTEXT_OBJ", "true"},
            {"DBMS_RULE_ADM.CREATE_ANY_RULE_SET", "true"},
            {"DBMS_RULE_ADM.ALTER_ANY_RULE_SET", "true"},
            {"DBMS_RULE_ADM.EXECUTE_ANY_RULE_SET", "true"},
            {"DBMS_RULE_ADM.CREATE_ANY_RULE", "true"},
            {"DBMS_RULE_ADM.ALTER_ANY_RULE", "true"},
            {"DBMS_RULE_ADM.EXECUTE_ANY_RULE", "true"},
            {"DBMS_RULE_ADM.EXECUTE_ANY_EVALUATION_CONTEXT", "true"}
          };

        StreamSetupCommandHandler ch = StreamSetupCommandHandler.getInstance();

        // The LogMiner tablespace check is made now, while the script is being built, through the
        // EM connection. The same result decides whether all four setup statements below are
        // written.
        boolean exists = ch.checkLogMnrTS(bean.getEMConnection(), "LOGMNRTS");

        /* if the TS does not exist then logging options are not set*/
        if (!exists)
        {
          // These statements are written only when the tablespace is missing, so supplemental
          // logging is added only in a script that also creates LOGMNRTS.
          sql.append("ALTER DATABASE ADD SUPPLEMENTAL LOG DATA(PRIMARY KEY, UNIQUE INDEX) COLUMNS; \n");
          sql.append("ALTER SYSTEM SWITCH LOGFILE; \n");

          sql.append("CREATE TABLESPACE LOGMNRTS DATAFILE 'logmnrts_92.dbf' SIZE 25M REUSE AUTOEXTEND ON MAXSIZE UNLIMITED; \n");
          sql.append("BEGIN \n");
          sql.append(" DBMS_LOGMNR_D.SET_TABLESPACE('LOGMNRTS'); \n");
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");
        }

        // The new user's password is the &strm_pwd_src substitution, so it comes from the ACCEPT
        // prompt at the top.
        sql.append("create user " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + " identified by &" + "strm_pwd_src;");
        sql.append("\n");
        sql.append("grant CONNECT, RESOURCE, AQ_ADMINISTRATOR_ROLE, DBA to " + " " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant SELECT ANY DICTIONARY to " + " " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");

        sql.append("grant EXECUTE ON sys. dbms_aq to " + " " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys. dbms_aqadm to " + " " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");

        for (int x = 0; x < aqadmArray.length; x++)
        {
          String data[] = aqadmArray[x];

          sql.append("BEGIN \n");
          sql.append("  DBMS_AQADM.GRANT_SYSTEM_PRIVILEGE( \n");
          // data[0] is quoted as a string, while data[1] is written bare as the PL/SQL boolean for
          // admin_option.
          sql.append("    privilege => '" + data[0] + "', \n");
          sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "', \n");
          sql.append("    admin_option => " + data[1] + "); \n");
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");
        }

        sql.append("BEGIN \n");
        sql.append("  DBMS_AQADM.GRANT_TYPE_ACCESS( \n");
        sql.append("    user_name => '" + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "'); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");

        for (int y = 0; y < ruleadmArray.length; y++)
        {
          String data[] = ruleadmArray[y];

          sql.append("BEGIN \n");
          sql.append("  DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE( \n");
          // data[0] is written without quotes so it reads as a DBMS_RULE_ADM constant, and data[1]
          // as the grant_option boolean.
          sql.append("    privilege => " + data[0] + ", \n");
          sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "', \n");
          sql.append("    grant_option => " + data[1] + "); \n");
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");
        }

        sql.append("BEGIN \n");
        sql.append("  DBMS_RULE_ADM.GRANT_OBJECT_PRIVILEGE( \n");
        sql.append("    privilege   => DBMS_RULE_ADM.EXECUTE_ON_EVALUATION_CONTEXT, \n");
        sql.append("    object_name => 'SYS.STREAMS$_EVALUATION_CONTEXT', \n");
        sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "', \n");
        sql.append("    grant_option => false); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");

        sql.append("grant EXECUTE ON sys.dbms_capture_adm to " + " " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys.dbms_apply_adm to " + " " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys.dbms_rule_adm to " + " " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant SELECT_CATALOG_ROLE to " + " " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys.dbms_streams_adm to " + " " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant ALL PRIVILEGES to " + " " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");

        sql.append("COMMIT; \n");

        // Reconnects as the new administrator so the link and queue that follow are created in its
        // schema.
        sql.append("connect " + " " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "/&" + "strm_pwd_src;");
        sql.append("\n");
      }
      else
      {
        // 10g or later: create the user, grant DBA and the import and export roles, then grant the
        // Streams admin privilege and reconnect as the new user.
        sql.append("create user " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + " identified by &" + "strm_pwd_src;");
        sql.append("\n");
        sql.append("grant DBA, IMP_FULL_DATABASE, EXP_FULL_DATABASE to " + " " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");

        sql.append("BEGIN \n");
        sql.append("  DBMS_STREAMS_AUTH.GRANT_ADMIN_PRIVILEGE( \n");
        sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "', \n");
        sql.append("    grant_privileges => true); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
        sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "/&" + "strm_pwd_src;\n");
      }

      // Created only when the source administrator is created here: an existing administrator gets
      // no link from this script. The link is named by the destination global name, which new
      // propagations append after "@", and connects as the destination administrator with
      // &strm_pwd_dest.
      sql.append("CREATE DATABASE LINK " + bean.getDestGlobalName() + " connect to " + " " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + " identified by &" + "strm_pwd_dest");
      sql.append(" using");
      sql.append(" '(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + bean.destDescriptor.getHostName() + ")(PORT=" + bean.destDescriptor.getPort() + ")))");
      sql.append("(CONNECT_DATA=(SID=" + bean.destDescriptor.getServiceName() + ")(server=DEDICATED)))';");
      sql.append("\n");

      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
      // The capture queue is created as srcStrmUser.<capture>_Q, the name every new capture and
      // new propagation rule below refers to.
      sql.append("    queue_table => '" + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_QT", true) + "', \n");
      sql.append("    queue_name  => '" + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_Q", true) + "', \n");
      sql.append("    queue_user  => '" + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "'); \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
      // Gives the dbsnmp account read access to the AQ$ view of the new queue table. The view name
      // uses the raw capture name, without prepForSQL.
      sql.append("grant select on AQ$" + bean.getCaptureName() + "_QT to dbsnmp; \n");
      sql.append("COMMIT;");
      sql.append("\n");
    }
    else
    {

      // An existing administrator connects with its prompted password. A queue is created only
      // when the bean asks for a new queue for that old user.
      sql.append("connect " + "  " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "/&" + "strm_pwd_src;");
      sql.append("\n");

      if (bean.getOldUserNewQueue())
      {
        sql.append("BEGIN \n");
        sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
        sql.append("    queue_table => '" + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_QT", true) + "', \n");
        sql.append("    queue_name  => '" + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_Q", true) + "', \n");
        sql.append("    queue_user  => '" + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "'); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
      }

    }


    sql.append("\n");


    // The table, schema and global sections are separate if statements, not a chain, so each rule
    // type the bean reports gets its own section. Each included table gets its capture rule and
    // then its propagation rule, and the whole list is written with no five-entry window.
    if (bean.isTableRule())
    {
      String qname = null;

      if (bean.getIncludedTables().isEmpty() == false)
      {

        for (int i = 0; i < bean.getIncludedTables().size(); i++)
        {
          sql.append("BEGIN \n");
          sql.append("  DBMS_STREAMS_ADM.ADD_TABLE_RULES( \n");
          sql.append("    table_name         => '" + canonicalize((String) (bean.getIncludedTables().elementAt(i))) + "', \n");
          sql.append("    streams_type       => 'capture', \n");
          sql.append("    streams_name       => '" + StreamsRemoteHelper.prepForSQL(bean.getCaptureName(), true) + "', \n");

          if (bean.captureObj.isNew() == false) /*Else existing process selected*/
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueOwner(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueName(), true);

          }
          else
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_Q", true);
          }

          sql.append("    queue_name         => '" + qname + "', \n");

          sql.append("    include_dml        => " + bean.getDMLChanges() + ", \n");
          sql.append("    include_ddl        => " + bean.getDDLChanges() + ", \n");

          // The branch follows the source version's first character: pre-10g closes the call after
          // include_tagged_lcr, and 10g adds inclusion_rule => true.
          if (!srcVersion.startsWith("1")) // Source database release before 10g

          {
            sql.append("    include_tagged_lcr => false); \n");
          }
          else
          {
            sql.append("    include_tagged_lcr => false, \n");
            sql.append("    inclusion_rule => true); \n");
          }

          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");

          sql.append("BEGIN \n");
          sql.append("  DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( \n");
          sql.append("    table_name             => '" + canonicalize((String) (bean.getIncludedTables().elementAt(i))) + "', \n");
          sql.append("    streams_name           => '" + StreamsRemoteHelper.prepForSQL(bean.getPropagateName(), true) + "', \n");

          // Propagation queues follow the same existing-versus-new choice as the windowed
          // builders. A new propagation reads the capture queue and sends to
          // destStrmUser.<apply>_Q@<destGlobalName>.
          if (bean.propagateObj.isNew() == false) /*Else existing process selected*/
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueOwner(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueName(), true);
          }
          else
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_Q", true);
          }
          sql.append("    source_queue_name      => '" + qname + "', \n");

          if (bean.propagateObj.isNew() == false) /*Else existing process selected*/
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueOwner(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueName(), true) + "@" + bean.propagateObj.getDestDBLink();
          }
          else
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_Q", true) + "@" + bean.getDestGlobalName();
          }
          sql.append("    destination_queue_name      => '" + qname + "', \n");

          sql.append("    include_dml            => " + bean.getDMLChanges() + ", \n");
          sql.append("    include_ddl            => " + bean.getDDLChanges() + ", \n");

          if (!srcVersion.startsWith("1"))
          {
            sql.append("    source_database        => '" + bean.getDBName() + "'); \n");
          }
          else
          {
            sql.append("    source_database        => '" + bean.getDBName() + "', \n");
            sql.append("    inclusion_rule         => true); \n");
          }
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");
        }
      }


      // Every subset gets a capture subset rule and a propagation subset rule. The apply-side
      // subset rules are left to the import script builders.
      if (bean.getIncludedSubset().isEmpty() == false)
      {

        for (int i = 0; i < bean.getIncludedSubset().size(); i++)
        {
          String data[] = (String[]) bean.getIncludedSubset().get(i);

          sql.append("BEGIN \n");
          sql.append("  DBMS_STREAMS_ADM.ADD_SUBSET_RULES( \n");
          sql.append("    table_name         => '" + canonicalize(data[0]) + "', \n");
          // toPLSQLLiteral doubles the condition's single quotes, so amount > 0 AND region = 'EU'
          // fits inside the quoted dml_condition literal.
          sql.append("    dml_condition      => '" + toPLSQLLiteral(data[1]) + "', \n");
          sql.append("    streams_type       => 'capture', \n");
          sql.append("    streams_name       => '" + StreamsRemoteHelper.prepForSQL(bean.getCaptureName(), true) + "', \n");

          if (bean.captureObj.isNew() == false) /*Else existing process selected*/
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueOwner(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueName(), true);
          }
          else
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_Q", true);
          }
          sql.append("    queue_name         => '" + qname + "', \n");

          sql.append("    include_tagged_lcr => false); \n");
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");

          sql.append("BEGIN \n");
          sql.append("  DBMS_STREAMS_ADM.ADD_SUBSET_PROPAGATION_RULES( \n");

          sql.append("    table_name             => '" + canonicalize(data[0]) + "', \n");
          sql.append("    dml_condition          => '" + toPLSQLLiteral(data[1]) + "', \n");
          sql.append("    streams_name           => '" + StreamsRemoteHelper.prepForSQL(bean.getPropagateName(), true) + "', \n");


          if (bean.propagateObj.isNew() == false) /*Else existing process selected*/
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueOwner(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueName(), true);
          }
          else
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_Q", true);
          }
          sql.append("    source_queue_name      => '" + qname + "', \n");

          if (bean.propagateObj.isNew() == false) /*Else existing process selected*/
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueOwner(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueName(), true) + "@" + bean.propagateObj.getDestDBLink();
          }
          else
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_Q", true) + "@" + bean.getDestGlobalName();
          }
          sql.append("    destination_queue_name => '" + qname + "', \n");

          sql.append("    source_database        => '" + bean.getDBName() + "', \n");
          sql.append("    include_tagged_lcr     => false); \n");
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");

        }
      }

      sql.append("COMMIT;");
      sql.append("\n");
    }


    // Schema rules: for each included schema a capture rule and then a propagation rule, with the
    // 10g forms adding inclusion_rule => true.
    if (bean.isSchemaRule())
    {
      String qname = null;

      if (bean.getIncludedSchemas().isEmpty() == false)
      {

        for (int i = 0; i < bean.getIncludedSchemas().size(); i++)
        {
          sql.append("BEGIN \n");
          sql.append("  DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( \n");
          sql.append("    schema_name        => '" + StreamsRemoteHelper.prepForSQL((String) (bean.getIncludedSchemas().elementAt(i)), true) + "', \n");
          sql.append("    streams_type       => 'capture', \n");
          sql.append("    streams_name       => '" + StreamsRemoteHelper.prepForSQL(bean.getCaptureName(), true) + "', \n");

          if (bean.captureObj.isNew() == false) /*Else existing process selected*/
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueOwner(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueName(), true);
          }
          else
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_Q", true);
          }

          sql.append("    queue_name         => '" + qname + "', \n");

          sql.append("    include_dml        => " + bean.getDMLChanges() + ", \n");
          sql.append("    include_ddl        => " + bean.getDDLChanges() + ", \n");

          if (!srcVersion.startsWith("1")) // Source database release before 10g

          {
            sql.append("    include_tagged_lcr => false); \n");
          }
          else
          {
            sql.append("    include_tagged_lcr => false, \n");
            sql.append("    inclusion_rule     => true); \n");
          }

          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");

          sql.append("BEGIN \n");
          sql.append("  DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( \n");
          sql.append("   schema_name            => '" + StreamsRemoteHelper.prepForSQL((String) (bean.getIncludedSchemas().elementAt(i)), true) + "', \n");
          sql.append("   streams_name           => '" + StreamsRemoteHelper.prepForSQL(bean.getPropagateName(), true) + "', \n");

          if (bean.propagateObj.isNew() == false)
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueOwner(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueName(), true);
          }
          else
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_Q", true);
          }
          sql.append("    source_queue_name      => '" + qname + "', \n");

          if (bean.propagateObj.isNew() == false) /*Else existing process selected*/
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueOwner(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueName(), true) + "@" + bean.propagateObj.getDestDBLink();
          }
          else
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_Q", true) + "@" + bean.getDestGlobalName();
          }
          sql.append("    destination_queue_name => '" + qname + "', \n");
          sql.append("    include_dml            => " + bean.getDMLChanges() + ", \n");
          sql.append("    include_ddl            => " + bean.getDDLChanges() + ", \n");

          if (!srcVersion.startsWith("1")) // Source database release before 10g
          {
            sql.append("    source_database        => '" + bean.getDBName() + "'); \n");
          }
          else
          {
            sql.append("    source_database        => '" + bean.getDBName() + "', \n");
            sql.append("    inclusion_rule           => true); \n");
          }
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");
        }
      }

      sql.append("COMMIT;");
      sql.append("\n");
    }


    // Global rules: one capture rule over the whole source with source_database NULL, then one
    // propagation rule that names the source by getDBName.
    if (bean.isGlobalRule())
    {

      String qname = null;

      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( \n");
      sql.append("    streams_type => 'capture', \n");
      sql.append("    streams_name => '" + StreamsRemoteHelper.prepForSQL(bean.getCaptureName(), true) + "', \n");

      if (bean.captureObj.isNew() == false) /*Else existing process selected*/
      {
        qname = StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueOwner(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.captureObj.getQueueName(), true);
        sql.append("    queue_name => '" + qname + "', \n");
      }
      else
      {
        sql.append("    queue_name => '" + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_Q", true) + "', \n");
      }


      sql.append("    include_dml => " + bean.getDMLChanges() + ", \n");
      sql.append("    include_ddl => " + bean.getDDLChanges() + ", \n");
      sql.append("    include_tagged_lcr => false, \n");

      if (!srcVersion.startsWith("1"))
      {
        sql.append("    source_database => NULL); \n");
      }
      else
      {
        sql.append("    source_database => NULL, \n");
        sql.append("    inclusion_rule  => true); \n");
      }

      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");

      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( \n");
      sql.append("    streams_name => '" + StreamsRemoteHelper.prepForSQL(bean.getPropagateName(), true) + "', \n");

      if (bean.propagateObj.isNew() == false) /*Else existing process selected*/
      {
        sql.append("    source_queue_name => '" + StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueOwner(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.propagateObj.getSourceQueueName(), true) + "', \n");
      }
      else
      {
        sql.append("    source_queue_name => '" + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_Q", true) + "', \n");
      }

      if (bean.propagateObj.isNew() == false) /*Else existing process selected*/
      {
        sql.append("    destination_queue_name => '" + StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueOwner(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.propagateObj.getDestQueueName(), true) + "@" + bean.propagateObj.getDestDBLink() + "', \n");
      }
      else
      {
        sql.append("    destination_queue_name => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_Q", true) + "@" + bean.getDestGlobalName() + "', \n");
      }

      sql.append("    include_dml => " + bean.getDMLChanges() + ", \n");
      sql.append("    include_ddl => " + bean.getDDLChanges() + ", \n");


      if (!srcVersion.startsWith("1")) // Source database release before 10g
      {
        sql.append("    source_database => '" + bean.getDBName() + "'); \n");
      }
      else
      {
        sql.append("    source_database => '" + bean.getDBName() + "', \n");
        sql.append("    inclusion_rule  => true); \n");
      }

      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");

      sql.append("COMMIT;");
      sql.append("\n");

    }



    /*
      * Destination side: Streams administrator, database link back to the source
      * and the apply queue.
      */
    if (bean.getCreateDestStrmUser())
    {

      // Destination side. The descriptor is rebuilt here with the same host, port and SID values
      // as the one built at the top.
      connectString = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + bean.destDescriptor.getHostName() + ")" +
        "(PORT=" + bean.destDescriptor.getPort() + ")))(CONNECT_DATA=(SID=" + bean.destDescriptor.getServiceName() + ")" +
        "(server=DEDICATED)))";

      // A destination version not starting with "1" takes the long pre-10g grant sequence,
      // mirroring the source side with the destination administrator as grantee.
      if (!dstVersion.startsWith("1")) // Destination database release before 10g
      {

        String[][] aqadmArray =
          {
            {"ENQUEUE_ANY", "false"},
            {"DEQUEUE_ANY", "false"},
            {"MANAGE_ANY", "true"}
          };

        String[][] ruleadmArray =
          {
            {"DBMS_RULE_ADM.CREATE_RULE_SET_OBJ", "true"},
            {"DBMS_RULE_ADM.CREATE_RULE_OBJ", "true"},
            {"DBMS_RULE_ADM.CREATE_EVALUATION_CONTEXT_OBJ", "true"},
            {"DBMS_RULE_ADM.CREATE_ANY_RULE_SET", "true"},
            {"DBMS_RULE_ADM.ALTER_ANY_RULE_SET", "true"},
            {"DBMS_RULE_ADM.EXECUTE_ANY_RULE_SET", "true"},
            {"DBMS_RULE_ADM.CREATE_ANY_RULE", "true"},
            {"DBMS_RULE_ADM.ALTER_ANY_RULE", "true"},
            {"DBMS_RULE_ADM.EXECUTE_ANY_RULE", "true"},
            {"DBMS_RULE_ADM.EXECUTE_ANY_EVALUATION_CONTEXT", "true"}
          };

        if (bean.getDestSYSUser().equalsIgnoreCase("sys"))
        {
          // The SYS check is case-insensitive and adds AS SYSDBA. The DBA password comes from
          // &dba_pwd_dest, prompted at the top only when the destination administrator is to be
          // created.
          sql.append("connect   " + StreamsRemoteHelper.prepForSQL(bean.getDestSYSUser()) + "/&" + "dba_pwd_dest" + "@" + StreamsRemoteHelper.prepForSQL(connectString, true) + " as SYSDBA;\n");
        }
        else
          sql.append("connect   " + StreamsRemoteHelper.prepForSQL(bean.getDestSYSUser()) + "/&" + "dba_pwd_dest" + "@" + StreamsRemoteHelper.prepForSQL(connectString, true) + ";\n");

        // The new administrator's password is the &strm_pwd_dest substitution, the same variable
        // the source-side link uses to connect to this user.
        sql.append("create user  " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + " identified by &" + "strm_pwd_dest;");
        sql.append("\n");
        sql.append("grant CONNECT, RESOURCE, AQ_ADMINISTRATOR_ROLE, DBA to " + " " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");

        sql.append("grant SELECT ANY DICTIONARY to " + " " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");

        sql.append("grant EXECUTE ON sys. dbms_aq to " + " " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys. dbms_aqadm to " + " " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");

        for (int x = 0; x < aqadmArray.length; x++)
        {
          String data[] = aqadmArray[x];

          sql.append("BEGIN \n");
          sql.append("  DBMS_AQADM.GRANT_SYSTEM_PRIVILEGE( \n");
          sql.append("    privilege => '" + data[0] + "', \n");
          sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(), true) + "', \n");
          sql.append("    admin_option => " + data[1] + "); \n");
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");
        }

        sql.append("BEGIN \n");
        sql.append("  DBMS_AQADM.GRANT_TYPE_ACCESS( \n");
        sql.append("    user_name => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(), true) + "'); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");

        for (int y = 0; y < ruleadmArray.length; y++)
        {
          String data[] = ruleadmArray[y];

          sql.append("BEGIN \n");
          sql.append("  DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE( \n");
          sql.append("    privilege => " + data[0] + ", \n");
          sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(), true) + "', \n");
          sql.append("    grant_option => " + data[1] + "); \n");
          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");
        }

        sql.append("BEGIN \n");
        sql.append("  DBMS_RULE_ADM.GRANT_OBJECT_PRIVILEGE( \n");
        sql.append("    privilege   => DBMS_RULE_ADM.EXECUTE_ON_EVALUATION_CONTEXT, \n");
        sql.append("    object_name => 'SYS.STREAMS$_EVALUATION_CONTEXT', \n");
        sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(), true) + "', \n");
        sql.append("    grant_option => false); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");

        sql.append("grant EXECUTE ON sys.dbms_capture_adm to " + " " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys.dbms_apply_adm to " + " " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys.dbms_rule_adm to " + " " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");
        sql.append("grant SELECT_CATALOG_ROLE to " + " " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys.dbms_streams_adm to " + " " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");
        sql.append("grant ALL PRIVILEGES to " + " " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");

      }
      else
      {

        if (bean.getDestSYSUser().equalsIgnoreCase("sys"))
          sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestSYSUser(), true) + "/&" + "dba_pwd_dest" + "@" + StreamsRemoteHelper.prepForSQL(connectString, true) + " as SYSDBA;\n");
        else
          sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestSYSUser(), true) + "/&" + "dba_pwd_dest" + "@" + StreamsRemoteHelper.prepForSQL(connectString, true) + ";\n");

        // 10g or later: create the user, grant DBA and the import and export roles, then grant the
        // Streams admin privilege.
        sql.append("create user " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(), true) + " identified by &" + "strm_pwd_dest;");
        sql.append("\n");
        sql.append("grant DBA, IMP_FULL_DATABASE, EXP_FULL_DATABASE to " + " " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");

        sql.append("BEGIN \n");
        sql.append("  DBMS_STREAMS_AUTH.GRANT_ADMIN_PRIVILEGE( \n");
        sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(), true) + "', \n");
        sql.append("    grant_privileges => true); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
      }

      // Written after either branch, before reconnecting as the new destination administrator.
      sql.append("COMMIT;");
      sql.append("\n");

      // Reconnecting as the new administrator makes it the owner of the link back to the source
      // and of the apply queue.
      sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "/&" + "strm_pwd_dest" + "@" + StreamsRemoteHelper.prepForSQL(connectString, true) + ";\n");

      sql.append("\n");

      // The link back to the source is named by getDBName. That matches the source_database the
      // propagation rules give and the remote link the network import uses. It connects as the
      // source administrator with &strm_pwd_src.
      sql.append("CREATE DATABASE LINK " + bean.getDBName() + " connect to " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + " identified by &" + "strm_pwd_src");
      sql.append(" using");
      sql.append(" '(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + bean.sourceDescriptor.getHostName() + ")(PORT=" + bean.sourceDescriptor.getPort() + ")))");
      sql.append("(CONNECT_DATA=(SID=" + bean.sourceDescriptor.getServiceName() + ")(server=DEDICATED)))';");
      sql.append("\n");

      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
      // The apply queue is destStrmUser.<apply>_Q, the queue new propagations send to and new
      // apply rules read from.
      sql.append("    queue_table => '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_QT", true) + "', \n");
      sql.append("    queue_name  => '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_Q", true) + "', \n");
      sql.append("    queue_user  => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(), true) + "'); \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
      sql.append("grant select on AQ$" + bean.getApplyName() + "_QT to dbsnmp;\n");
    }
    else
    {
      // An existing destination administrator only connects. A queue is created only when the bean
      // asks for a new queue for that old user.
      sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "/&" + "strm_pwd_dest" + "@" + StreamsRemoteHelper.prepForSQL(connectString, true) + ";");
      sql.append("\n");
      if (bean.getOldUserNewQueue())
      {
        sql.append("BEGIN \n");
        sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
        sql.append("    queue_table => '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_QT", true) + "', \n");
        sql.append("    queue_name  => '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_Q", true) + "', \n");
        sql.append("    queue_user  => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(), true) + "'); \n");
        sql.append("END; \n");

        sql.append("/");
        sql.append("\n");

        sql.append("grant select on AQ$" + bean.getApplyName() + "_QT to dbsnmp;\n");


      }
    }


    // Apply rules are written after the destination user and queue steps, so a new apply queue
    // already exists when these calls run.
    if (bean.isGlobalRule())
    {
      String qname = null;

      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( \n");
      sql.append("    streams_type => 'apply', \n");
      sql.append("    streams_name => '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName(), true) + "', \n");

      if (bean.applyObj.isNew() == false) /*Else existing process selected*/
      {
        qname = StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueOwner(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueName(), true);
        sql.append("    queue_name => '" + qname + "', \n");
      }
      else
      {
        sql.append("    queue_name => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_Q", true) + "', \n");
      }

      sql.append("    include_dml => " + bean.getDMLChanges() + ", \n");
      sql.append("    include_ddl => " + bean.getDDLChanges() + ", \n");
      sql.append("    include_tagged_lcr => false, \n");

      // Pre-10g destinations close the global apply call after source_database NULL, and 10g ones
      // add inclusion_rule => true.
      if (!dstVersion.startsWith("1"))
      {
        sql.append("    source_database => NULL); \n");
      }
      else
      {
        sql.append("    source_database => NULL, \n");
        sql.append("    inclusion_rule  => true); \n");
      }

      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");

    }


    // Apply schema rules for every included schema, with no paging. A new apply reads
    // destStrmUser.<apply>_Q.
    if (bean.isSchemaRule())
    {
      String qname = null;

      if (bean.getIncludedSchemas().isEmpty() == false)
      {

        for (int i = 0; i < bean.getIncludedSchemas().size(); i++)
        {
          sql.append("BEGIN \n");
          sql.append("  DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( \n");
          sql.append("    schema_name        => '" + StreamsRemoteHelper.prepForSQL((String) (bean.getIncludedSchemas().elementAt(i)), true) + "', \n");
          sql.append("    streams_type       => 'apply', \n");
          sql.append("    streams_name       => '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName(), true) + "', \n");

          if (bean.applyObj.isNew() == false) /*Else existing process selected*/
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueOwner(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueName(), true);
            sql.append("    queue_name         => '" + qname + "', \n");
          }
          else
          {
            sql.append("    queue_name         => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_Q", true) + "', \n");
          }

          sql.append("    include_dml        => " + bean.getDMLChanges() + ", \n");
          sql.append("    include_ddl        => " + bean.getDDLChanges() + ", \n");
          if (!dstVersion.startsWith("1")) // Destination database release before 10g
            sql.append("    include_tagged_lcr => false); \n");
          else
          {
            sql.append("    include_tagged_lcr => false, \n");
            sql.append("    inclusion_rule     => true); \n");
          }

          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");

        }
      }
    }

    // Apply table rules for every included table. Subset tables get no apply rule here; the import
    // script builders add them after the import.
    if (bean.isTableRule()) //table rule
    {
      String qname = null;

      if (bean.getIncludedTables().isEmpty() == false)
      {

        for (int i = 0; i < bean.getIncludedTables().size(); i++)
        {
          sql.append("BEGIN \n");
          sql.append("  DBMS_STREAMS_ADM.ADD_TABLE_RULES( \n");
          sql.append("    table_name         => '" + canonicalize((String) (bean.getIncludedTables().elementAt(i))) + "', \n");
          sql.append("    streams_type       => 'apply', \n");
          sql.append("    streams_name       => '" + StreamsRemoteHelper.prepForSQL(bean.getApplyName(), true) + "', \n");

          if (bean.applyObj.isNew() == false) /*Else existing process selected*/
          {
            qname = StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueOwner(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.applyObj.getQueueName(), true);
            sql.append("    queue_name         => '" + qname + "', \n");
          }
          else
          {
            sql.append("    queue_name         => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(), true) + "." + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_Q", true) + "', \n");
          }

          sql.append("    include_dml        => " + bean.getDMLChanges() + ", \n");
          sql.append("    include_ddl        => " + bean.getDDLChanges() + ", \n");

          if (!dstVersion.startsWith("1"))
            sql.append("    include_tagged_lcr => false); \n");
          else
          {
            sql.append("    include_tagged_lcr => false, \n");
            sql.append("    inclusion_rule     => true); \n");
          }

          sql.append("END; \n");
          sql.append("/");
          sql.append("\n");

        }
      }
    }


    return new String(sql);
  }

  /**
   * Doubles single quotes so the text can be placed inside a quoted PL/SQL string literal.
   */
  private static String toPLSQLLiteral(String value)
  {
    // Returns null for null; otherwise every single quote is doubled.
    if (value == null)
    {
      return null;
    }
    // replaceAll takes a regular expression, but a lone quote has no special meaning there, and
    // "''" holds no $ or backslash, so each ' becomes ''.
    return value.replaceAll("'", "''");
  }

// Builds the SQL scripts for the Streams setup. For 9i source and destination databases these
// scripts hold the connect statements, the privilege grants, the database link and the queue setup.


    public String getSrcCreateSQL1For9i(PageInfo pageInfo, StreamSetupBean bean)
    {
        // First half of the 9i source administrator setup. It connects as the DBA with the stored
        // password, prepares LogMiner if needed, and grants roles and the first six rule
        // privileges to an administrator that must already exist, since no create user is written.
        StringBuffer sql = new StringBuffer();

        if(!bean.getPrepareForSQLGeneration())
            bean.prepareDataForSQLGeneration(pageInfo);

        String aqadmArray[][] =
                {
                        {"ENQUEUE_ANY", "false"},
                        {"DEQUEUE_ANY", "false"},
                        {"MANAGE_ANY", "true"}
                };

        String ruleadmArray[][] =
                {
                        {"DBMS_RULE_ADM.CREATE_RULE_SET_OBJ", "true"},
                        {"DBMS_RULE_ADM.CREATE_RULE_OBJ", "true"},
                        {"DBMS_RULE_ADM.CREATE_EVALUATION_CONTEXT_OBJ", "true"},
                        {"DBMS_RULE_ADM.CREATE_ANY_RULE_SET", "true"},
                        {"DBMS_RULE_ADM.ALTER_ANY_RULE_SET", "true"},
                        {"DBMS_RULE_ADM.EXECUTE_ANY_RULE_SET", "true"}
                };

        // The SYS check is case-insensitive and adds AS SYSDBA. The connect has no @ descriptor.
        if(bean.getSrcSYSUser().equalsIgnoreCase("sys"))
            sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getSrcSYSUser(),true) + "/" +
                       StreamsRemoteHelper.prepForSQL(bean.getSrcSYSPwd(),true) + " as SYSDBA;\n");
        else
            sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getSrcSYSUser(),true) + "/" +
                       StreamsRemoteHelper.prepForSQL(bean.getSrcSYSPwd(),true) + ";\n");

        StreamSetupCommandHandler ch = StreamSetupCommandHandler.getInstance();
        // The tablespace check runs now, while the script is built, and its result decides whether
        // supplemental logging and LOGMNRTS creation are written.
        boolean exists   = ch.checkLogMnrTS(bean.getEMConnection(),"LOGMNRTS");

        if(!exists)
        {
            sql.append("ALTER DATABASE ADD SUPPLEMENTAL LOG DATA(PRIMARY KEY, UNIQUE INDEX) COLUMNS; \n");
            sql.append("ALTER SYSTEM SWITCH LOGFILE; \n");
            sql.append("CREATE TABLESPACE LOGMNRTS DATAFILE 'logmnrts_92.dbf' SIZE 25M REUSE AUTOEXTEND ON MAXSIZE UNLIMITED; \n");
            sql.append("BEGIN \n");
            sql.append(" DBMS_LOGMNR_D.SET_TABLESPACE('LOGMNRTS'); \n");
            sql.append("END; \n");
            sql.append("/");
            sql.append("\n");
        }

        // Grants assume the administrator exists. Unlike the saved setup script, this one grants
        // no DBA role.
        sql.append("grant CONNECT, RESOURCE, AQ_ADMINISTRATOR_ROLE to  " +
                   StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant SELECT ANY DICTIONARY to  " +
                   StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys. dbms_aq to  " +
                   StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys. dbms_aqadm to  " +
                   StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");

        // Each row gives a quoted AQ privilege name and its admin_option boolean.
        for(int x=0; x<aqadmArray.length; x++)
        {
            String data[] = aqadmArray[x];

            sql.append("BEGIN \n");
            sql.append("  DBMS_AQADM.GRANT_SYSTEM_PRIVILEGE( \n");
            sql.append("    privilege => '" + data[0] + "', \n");
            sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + "', \n");
            sql.append("    admin_option => " + data[1] + "); \n");
            sql.append("END; \n");
            sql.append("/");
            sql.append("\n");
        }

        sql.append("BEGIN \n");
        sql.append("  DBMS_AQADM.GRANT_TYPE_ACCESS( \n");
        sql.append("    user_name => '" + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + "'); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");

        for(int y=0; y<ruleadmArray.length; y++)
        {
            String data[] = ruleadmArray[y];

            sql.append("BEGIN \n");
            sql.append("  DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE( \n");
            sql.append("    privilege => " + data[0] + ", \n");
            sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + "', \n");
            sql.append("    grant_option => " + data[1] + "); \n");
            sql.append("END; \n");
            sql.append("/");
            sql.append("\n");
        }

        // Ends the first half. The remaining four rule privileges, the object grant, the link and
        // the queue come from getSrcCreateSQL2For9i.
        sql.append("COMMIT;");
        sql.append("\n");

        return new String(sql);
    }

    public String getSrcCreateSQL2For9i(PageInfo pageInfo, StreamSetupBean bean)
    {
        // Second half of the 9i source setup. It finishes the grants, then reconnects as the
        // administrator to create the link to the destination and the capture queue.
        StringBuffer sql = new StringBuffer();

        if(!bean.getPrepareForSQLGeneration())
            bean.prepareDataForSQLGeneration(pageInfo);

        // These four rows complete the ten rule privileges that getSaveConstructSetupSQL grants in
        // one list.
        String ruleadmArray[][] =
                {
                        {"DBMS_RULE_ADM.CREATE_ANY_RULE", "true"},
                        {"DBMS_RULE_ADM.ALTER_ANY_RULE", "true"},
                        {"DBMS_RULE_ADM.EXECUTE_ANY_RULE", "true"},
                        {"DBMS_RULE_ADM.EXECUTE_ANY_EVALUATION_CONTEXT", "true"}
                };

        if(bean.getSrcSYSUser().equalsIgnoreCase("sys"))
            sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getSrcSYSUser(),true) + "/" +
                       StreamsRemoteHelper.prepForSQL(bean.getSrcSYSPwd(),true) + " as SYSDBA;\n");
        else
            sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getSrcSYSUser(),true) + "/" +
                       StreamsRemoteHelper.prepForSQL(bean.getSrcSYSPwd(),true) + ";\n");

        for(int m=0; m<ruleadmArray.length; m++)
        {
            String data[] = ruleadmArray[m];

            sql.append("BEGIN \n");
            sql.append("  DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE( \n");
            sql.append("    privilege => " + data[0] + ", \n");
            sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + "', \n");
            sql.append("    grant_option => " + data[1] + "); \n");
            sql.append("END; \n");
            sql.append("/");
            sql.append("\n");
        }

        sql.append("BEGIN \n");
        sql.append("  DBMS_RULE_ADM.GRANT_OBJECT_PRIVILEGE( \n");
        sql.append("    privilege   => DBMS_RULE_ADM.EXECUTE_ON_EVALUATION_CONTEXT, \n");
        sql.append("    object_name => 'SYS.STREAMS$_EVALUATION_CONTEXT', \n");
        sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + "', \n");
        sql.append("    grant_option => false); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");

        sql.append("grant EXECUTE ON sys.dbms_capture_adm to  " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys.dbms_apply_adm to  " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys.dbms_rule_adm to  " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant SELECT_CATALOG_ROLE to  " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys.dbms_streams_adm to  " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant ALL PRIVILEGES to  " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("COMMIT; \n");

        // Reconnects as the source administrator with the stored password, so the link and queue
        // that follow are created in its schema.
        sql.append("connect  " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "/"
                   + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmPwd()));
        sql.append("\n");
        // The link descriptor uses SID= with the destination's service name, and the whole
        // descriptor goes through prepForSQL with true before being placed in the USING literal.
        String linkConnectString = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" +
                                   bean.destDescriptor.getHostName() + ")(PORT=" + bean.destDescriptor.getPort() + ")))" +
                                   "(CONNECT_DATA=(SID=" + bean.destDescriptor.getServiceName() + ")(server=DEDICATED)))";
        // The link is named by the destination global name, matching the "@" suffix of a new
        // propagation's destination queue, and connects as the destination administrator with its
        // stored password.
        sql.append("CREATE DATABASE LINK " + StreamsRemoteHelper.prepForSQL(bean.getDestGlobalName()) + " connect to  "
                   + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + " identified by "
                   + StreamsRemoteHelper.prepForSQL(bean.getDestStrmPwd()));
        sql.append(" using");
        sql.append(" '" + StreamsRemoteHelper.prepForSQL(linkConnectString,true) + "';");
        sql.append("\n");

        sql.append("BEGIN \n");
        sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
        // The capture queue is created as srcStrmUser.<capture>_Q, the name the rule builders
        // assume for a new capture and a new propagation.
        sql.append("    queue_table => '"
                   + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_QT",true) + "', \n");
        sql.append("    queue_name  => '"
                   + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_Q",true) + "', \n");
        sql.append("    queue_user  => '"
                   + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + "'); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");

        // Here the whole AQ$<capture>_QT view name goes through prepForSQL before the grant to
        // dbsnmp.
        sql.append("grant select on " + StreamsRemoteHelper.prepForSQL("AQ$" + bean.getCaptureName() + "_QT") + " to dbsnmp;\n");
        sql.append("COMMIT;");
        sql.append("\n");

        return new String(sql);
    }

    public String getDestCreateSQL1For9i(PageInfo pageInfo, StreamSetupBean bean)
    {
        // First half of the 9i destination administrator setup. It connects as the destination
        // DBA, then grants roles, AQ privileges and the first six rule privileges. It writes no
        // COMMIT and no create user, so the administrator must exist already.
        StringBuffer sql = new StringBuffer();

        if(!bean.getPrepareForSQLGeneration())
            bean.prepareDataForSQLGeneration(pageInfo);

        String aqadmArray[][] =
                {
                        {"ENQUEUE_ANY", "false"},
                        {"DEQUEUE_ANY", "false"},
                        {"MANAGE_ANY", "true"}
                };

        String ruleadmArray[][] =
                {
                        {"DBMS_RULE_ADM.CREATE_RULE_SET_OBJ", "true"},
                        {"DBMS_RULE_ADM.CREATE_RULE_OBJ", "true"},
                        {"DBMS_RULE_ADM.CREATE_EVALUATION_CONTEXT_OBJ", "true"},
                        {"DBMS_RULE_ADM.CREATE_ANY_RULE_SET", "true"},
                        {"DBMS_RULE_ADM.ALTER_ANY_RULE_SET", "true"},
                        {"DBMS_RULE_ADM.EXECUTE_ANY_RULE_SET", "true"}
                };

        // The destination descriptor uses SID= and goes through prepForSQL with true in the
        // connect line.
        String connectString = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" +
                               bean.destDescriptor.getHostName() + ")(PORT=" +
                               bean.destDescriptor.getPort() + ")))(CONNECT_DATA=(SID=" +
                               bean.destDescriptor.getServiceName() + ")(server=DEDICATED)))";

        // The SYS check is case-insensitive and adds AS SYSDBA. Both forms connect through the
        // destination descriptor with the stored DBA password.
        if(bean.getDestSYSUser().equalsIgnoreCase("sys"))
            sql.append("connect   " + StreamsRemoteHelper.prepForSQL(bean.getDestSYSUser()) + "/"
                       + StreamsRemoteHelper.prepForSQL(bean.getDestSYSPwd()) + "@" +
                       StreamsRemoteHelper.prepForSQL(connectString,true) + " as SYSDBA;\n");
        else
            sql.append("connect   " + StreamsRemoteHelper.prepForSQL(bean.getDestSYSUser()) + "/"
                       + StreamsRemoteHelper.prepForSQL(bean.getDestSYSPwd()) + "@" +
                       StreamsRemoteHelper.prepForSQL(connectString,true) + ";\n");

        sql.append("grant CONNECT, RESOURCE, AQ_ADMINISTRATOR_ROLE to  " +
                   StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");
        sql.append("grant SELECT ANY DICTIONARY to  " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys.dbms_aq to  " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys.dbms_aqadm to " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");

        for(int x=0; x<aqadmArray.length; x++)
        {
            String data[] = aqadmArray[x];

            sql.append("BEGIN \n");
            sql.append("  DBMS_AQADM.GRANT_SYSTEM_PRIVILEGE( \n");
            sql.append("    privilege => '" + data[0] + "', \n");
            sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "', \n");
            sql.append("    admin_option => " + data[1] + "); \n");
            sql.append("END; \n");
            sql.append("/");
            sql.append("\n");
        }

        sql.append("BEGIN \n");
        sql.append("  DBMS_AQADM.GRANT_TYPE_ACCESS( \n");
        sql.append("    user_name => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "'); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");

        for(int y=0; y<ruleadmArray.length; y++)
        {
            String data[] = ruleadmArray[y];

            sql.append("BEGIN \n");
            sql.append("  DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE( \n");
            sql.append("    privilege => " + data[0] + ", \n");
            sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "', \n");
            sql.append("    grant_option => " + data[1] + "); \n");
            sql.append("END; \n");
            sql.append("/");
            sql.append("\n");
        }

        return new String(sql);
    }

    public String getDestCreateSQL2For9i(PageInfo pageInfo, StreamSetupBean bean)
    {
        // Second half of the 9i destination setup. It grants the last four rule privileges and the
        // evaluation context, then reconnects as the administrator to create the apply queue.
        StringBuffer sql = new StringBuffer();

        if(!bean.getPrepareForSQLGeneration())
            bean.prepareDataForSQLGeneration(pageInfo);

        String ruleadmArray[][] =
                {
                        {"DBMS_RULE_ADM.CREATE_ANY_RULE", "true"},
                        {"DBMS_RULE_ADM.ALTER_ANY_RULE", "true"},
                        {"DBMS_RULE_ADM.EXECUTE_ANY_RULE", "true"},
                        {"DBMS_RULE_ADM.EXECUTE_ANY_EVALUATION_CONTEXT", "true"}
                };

        String connectString = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" +
                               bean.destDescriptor.getHostName() + ")(PORT=" +
                               bean.destDescriptor.getPort() + ")))(CONNECT_DATA=(SID=" +
                               bean.destDescriptor.getServiceName() + ")(server=DEDICATED)))";

        if(bean.getDestSYSUser().equalsIgnoreCase("sys"))
            sql.append("connect   " + StreamsRemoteHelper.prepForSQL(bean.getDestSYSUser()) + "/" +
                       StreamsRemoteHelper.prepForSQL(bean.getDestSYSPwd()) + "@" +
                       StreamsRemoteHelper.prepForSQL(connectString,true) + " as SYSDBA;\n");
        else
            sql.append("connect   " + StreamsRemoteHelper.prepForSQL(bean.getDestSYSUser()) + "/" +
                       StreamsRemoteHelper.prepForSQL(bean.getDestSYSPwd()) + "@" +
                       StreamsRemoteHelper.prepForSQL(connectString,true) + ";\n");

        for(int m=0; m<ruleadmArray.length; m++)
        {
            String data[] = ruleadmArray[m];

            sql.append("BEGIN \n");
            sql.append("  DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE( \n");
            sql.append("    privilege => " + data[0] + ", \n");
            sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "', \n");
            sql.append("    grant_option => " + data[1] + "); \n");
            sql.append("END; \n");
            sql.append("/");
            sql.append("\n");
        }

        sql.append("BEGIN \n");
        sql.append("  DBMS_RULE_ADM.GRANT_OBJECT_PRIVILEGE( \n");
        sql.append("    privilege   => DBMS_RULE_ADM.EXECUTE_ON_EVALUATION_CONTEXT, \n");
        sql.append("    object_name => 'SYS.STREAMS$_EVALUATION_CONTEXT', \n");
        sql.append("    grantee => '" + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "', \n");
        sql.append("    grant_option => false); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");

        sql.append("grant EXECUTE ON sys.dbms_capture_adm to " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys.dbms_apply_adm to " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys.dbms_rule_adm to " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");
        sql.append("grant SELECT_CATALOG_ROLE to  " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys.dbms_streams_adm to " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");
        sql.append("grant ALL PRIVILEGES to " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");
        sql.append("COMMIT;");
        sql.append("\n");
        // Reconnects as the destination administrator through the descriptor so the queue below is
        // created in its schema.
        sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "/"
                   + StreamsRemoteHelper.prepForSQL(bean.getDestStrmPwd()) + "@" +
                   StreamsRemoteHelper.prepForSQL(connectString,true) + ";\n");
        sql.append("\n");
        sql.append("BEGIN \n");
        sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
        // The apply queue is destStrmUser.<apply>_Q, the queue new propagations send to and new
        // apply rules read from.
        sql.append("    queue_table => '"
                   + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_QT",true) + "', \n");
        sql.append("    queue_name  => '"
                   + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_Q",true) + "', \n");
        sql.append("    queue_user  => '"
                   + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "'); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
        // Lets dbsnmp read the AQ$ view of the apply queue table, with the whole view name passed
        // through prepForSQL.
        sql.append("grant select on " + StreamsRemoteHelper.prepForSQL("AQ$" + bean.getApplyName() + "_QT") + " to dbsnmp; \n");

        return new String(sql);
    }



  /**
   * Get the export script for this stream setup
   * @param pageinfo
   * @param setupBean
   * @return the export and import script text
   */
  public String getExportScript(PageInfo pageinfo, StreamSetupBean setupBean)
  {
    // Prepare the bean's data for SQL generation only if not done yet
    if (!setupBean.getPrepareForSQLGeneration())
      setupBean.prepareDataForSQLGeneration(pageinfo);

    // Builds the exp/imp script with the stored passwords written into every command and connect,
    // then adds the subset apply rules. It also records the chosen dump and log file names on the
    // bean.
    StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();

    // The SCN read here becomes FLASHBACK_SCN on the global and schema exp lines; the table export
    // line carries none.
    long flashbackSCN = handler.getFlashbackSCN(setupBean.getEMConnection());

    String fileNamePrefix = "StreamImport_";
    long time = System.currentTimeMillis();
    String dmpFileName = (fileNamePrefix + time + ".dmp");
    String logFileName = (fileNamePrefix + time + ".log");
    // The dump and log names are stored on the bean, which is the only state this method leaves
    // behind besides the returned text. A later call overwrites them with new millisecond-based
    // names.
    setupBean.setDmpFile(dmpFileName);
    setupBean.setLogFile(logFileName);

    String jobName = (fileNamePrefix + time);


    String srcPath = null;
    String destPath = null;

    try
    {
      // Finds the file-system paths of the source and destination directory objects; only the
      // source path is used to build file names.
      srcPath = handler.getDirectoryPath(setupBean.getEMConnection(),
                                         setupBean.getSourceDirectoryObject());
      destPath = handler.getDirectoryPath(handler.getDestConnection(setupBean, pageinfo),
                                          setupBean.getDestDirectoryObject());
    }
    catch (SQLException sqex)
    {
      // A failed lookup is logged at debug level. Only a missing source path throws
      // IllegalStateException; otherwise the method continues.
      if (s_log.isDebugEnabled())
        s_log.debug("Error getting source & destination directory objects path : " + sqex.toString());
      if (srcPath == null)
        throw new IllegalStateException("Error getting source directory object path : " + sqex.toString());
    }

    // Work out what kind of OS we're going against.
    //
    // A source path without "/" is taken to be a Windows path.
    //
    String fileSeparator = null;
    // A source path with no "/" is taken as Windows and gets a backslash. "C:\oradata\dump" gives
    // "\", while "/u01/dump" gives "/".
    int lastIndex = srcPath.lastIndexOf("/");

    if (lastIndex == -1)
      fileSeparator = "\\";
    else
      fileSeparator = "/";

    // The separator is added only if the path does not already end with it, so "/u01/dump/" and
    // "/u01/dump" give the same full paths.
    boolean endsWithFS = srcPath.endsWith(fileSeparator);
    String dmpFullPath = null;
    String logFullPath = null;

    if (endsWithFS)
    {
      dmpFullPath = srcPath + dmpFileName;
      logFullPath = srcPath + logFileName;
    }
    else
    {
      dmpFullPath = srcPath + fileSeparator + dmpFileName;
      logFullPath = srcPath + fileSeparator + logFileName;
    }


    StringBuffer buf = new StringBuffer();

    // Connects to the source with the stored administrator password and no @ descriptor, so the
    // session's default database is used.
    buf.append("connect " + StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmUser()) + "/" +
               StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmPwd()) + ";\n");

    //  This is the Global setup case.
    if (setupBean.isGlobalRule())
    {
      // Global export: the whole database, with grants and OBJECT_CONSISTENT=Y as of the flashback
      // SCN. ROWS follows copyData.
      buf.append("host $ORACLE_HOME/bin/exp " + StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmUser()) + "/" +
                 StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmPwd()) + " FILE=" + dmpFullPath +
                 " LOG=" + logFullPath);
      buf.append(" FULL=Y GRANTS=Y OBJECT_CONSISTENT=Y");
      buf.append(" FLASHBACK_SCN=" + flashbackSCN);
      if (setupBean.getCopyData())
        buf.append(" ROWS=Y ");
      else
        buf.append(" ROWS=N");
      buf.append("\n" + "\n" + "\n");
    }
    //  This is the Schema setup case.
    else if (setupBean.isSchemaRule())
    {
      // Schema export lists the included schemas after OWNER=, comma-separated and unquoted.
      buf.append("host $ORACLE_HOME/bin/exp " + StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmUser()) +
                 "/" + StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmPwd()) + " FILE=" + dmpFullPath +
                 " LOG=" + logFullPath);
      buf.append(" GRANTS=Y OBJECT_CONSISTENT=Y");
      buf.append(" FLASHBACK_SCN=" + flashbackSCN);
      buf.append(" OWNER=");

      for (int i = 0; i < setupBean.getIncludedSchemas().size(); i++)
      {
        buf.append((String)setupBean.getIncludedSchemas().get(i));
        if (i < (setupBean.getIncludedSchemas().size() - 1))
          buf.append(",");
      }
      if (setupBean.getCopyData())
        buf.append(" ROWS=Y INDEXES=Y");
      else
        buf.append(" ROWS=N INDEXES=Y");
      buf.append("\n" + "\n");
    }
    //  This is the Table setup case.
    else if (setupBean.isTableRule())
    {
      // Table export lists each included table as owner.table through canonicalize,
      // comma-separated. No FLASHBACK_SCN is written in this mode.
      buf.append("host $ORACLE_HOME/bin/exp " + StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmUser()) +
                 "/" + StreamsRemoteHelper.prepForSQL(setupBean.getSrcStrmPwd()) + " FILE=" + dmpFullPath +
                 " LOG=" + logFullPath);
      buf.append(" GRANTS=Y OBJECT_CONSISTENT=Y INDEXES=Y TABLES=");

      for (int i = 0; i < setupBean.getIncludedTables().size(); i++)
      {
        buf.append((canonicalize((String)setupBean.getIncludedTables().get(i))));
        if (i < (setupBean.getIncludedTables().size() - 1))
          buf.append(",");
      }
      if (setupBean.getCopyData())
        buf.append(" ROWS=Y");
      else
        buf.append(" ROWS=N");
      buf.append("\n" + "\n");
    }

    //  Import commands.

    buf.append("\n");

    //  This is the Global setup case.
    if (setupBean.isGlobalRule())
    {
      // Global import loads the full dump through the destination global name and takes both the
      // Streams configuration and the instantiation data.
      buf.append("host $ORACLE_HOME/bin/imp " + StreamsRemoteHelper.prepForSQL(setupBean.getDestStrmUser()) + "/" +
                 StreamsRemoteHelper.prepForSQL(setupBean.getDestStrmPwd()) + "@" + setupBean.getDestGlobalName() +
                 " FULL=Y FILE=" + dmpFullPath + " LOG=" + logFullPath);
      if (setupBean.getCopyData())
        buf.append(" ROWS=Y IGNORE=Y GRANTS=Y COMMIT=Y");
      else
        buf.append(" ROWS=N IGNORE=Y GRANTS=Y COMMIT=Y");
      buf.append(" CONSTRAINTS=Y STREAMS_CONFIGURATION=Y STREAMS_INSTANTIATION=Y");
      buf.append("\n");
    }
    //  This is the Schema setup case.
    else if (setupBean.isSchemaRule())
    {
      // Schema import takes only the instantiation data (STREAMS_CONFIGURATION=N), while the table
      // import takes both.
      buf.append("host $ORACLE_HOME/bin/imp " + StreamsRemoteHelper.prepForSQL(setupBean.getDestStrmUser()) + "/" +
                 StreamsRemoteHelper.prepForSQL(setupBean.getDestStrmPwd()) + "@" + setupBean.getDestGlobalName() +
                 " FILE=" + dmpFullPath + " LOG=" + logFullPath);
      buf.append(" FULL=Y CONSTRAINTS=Y IGNORE=Y GRANTS=Y COMMIT=Y");
      if (setupBean.getCopyData())
        buf.append(" ROWS=Y");
      else
        buf.append(" ROWS=N");
      buf.append(" STREAMS_CONFIGURATION=N STREAMS_INSTANTIATION=Y");
      buf.append("\n");
    }
    // This is the Table setup case.
    else if (setupBean.isTableRule())
    {
      buf.append("host $ORACLE_HOME/bin/imp " + StreamsRemoteHelper.prepForSQL(setupBean.getDestStrmUser()) + "/" +
                 StreamsRemoteHelper.prepForSQL(setupBean.getDestStrmPwd()) + "@" + setupBean.getDestGlobalName() +
                 " FILE=" + dmpFullPath + " LOG=" + logFullPath);
      buf.append(" FULL=Y CONSTRAINTS=Y IGNORE=Y GRANTS=Y COMMIT=Y");
      if (setupBean.getCopyData())
        buf.append(" ROWS=Y");
      else
        buf.append(" ROWS=N");
      buf.append(" STREAMS_CONFIGURATION=Y STREAMS_INSTANTIATION=Y");
      buf.append("\n");
    }

    buf.append("\n");

    // This descriptor uses SID= with the destination service name and is written without
    // prepForSQL.
    String connectString =
      "(DESCRIPTION=" + "(ADDRESS_LIST=" + "(ADDRESS=(PROTOCOL=TCP)(HOST=" + setupBean.destDescriptor.getHostName() + ")(PORT=" + setupBean.destDescriptor.getPort() + ")))" +
      "(CONNECT_DATA=(SID=" +
      setupBean.destDescriptor.getServiceName() + ")(server=DEDICATED)))";
    // A destination connect is always written. When subsets exist a second connect, this time
    // ending in a semicolon, follows just before the subset rules.
    buf.append("connect " + setupBean.getDestStrmUser() + "/" + setupBean.getDestStrmPwd() + "@" + connectString + "\n");

    if (!setupBean.getIncludedSubset().isEmpty())
    {
      buf.append("connect " + setupBean.getDestStrmUser() + "/" + setupBean.getDestStrmPwd() + "@" + connectString + ";\n");
      for (int i = 0; i < setupBean.getIncludedSubset().size(); i++)
      {
        String[] data = (String[])setupBean.getIncludedSubset().get(i);
        buf.append("BEGIN \n");
        buf.append("  DBMS_STREAMS_ADM.ADD_SUBSET_RULES( \n");
        // Each subset entry supplies owner.table at index 0 and the row condition at index 1.
        buf.append("    table_name         => '" + canonicalize(data[0]) + "', \n");
        // quoteLiteral doubles the condition's single quotes so it fits inside the dml_condition
        // literal.
        buf.append("    dml_condition      => '" + quoteLiteral(data[1]) + "', \n");
        buf.append("    streams_type       => 'apply', \n");
        buf.append("    streams_name       => '" +
                   StreamsRemoteHelper.prepForSQL(setupBean.getApplyName(), true) + "', \n");
        // An existing apply keeps its recorded queue. A new one uses destStrmUser.<apply>_Q.
        if (!setupBean.applyObj.isNew())
        {
          buf.append("    queue_name         => '" +
                     StreamsRemoteHelper.prepForSQL(setupBean.applyObj.getQueueOwner(), true) + "." +
                     StreamsRemoteHelper.prepForSQL(setupBean.applyObj.getQueueName(), true) + "', \n");
        }
        else
        {
          buf.append("   queue_name         => '" + StreamsRemoteHelper.prepForSQL(setupBean.getDestStrmUser(), true) + "." +
                     StreamsRemoteHelper.prepForSQL(setupBean.getApplyName() + "_Q", true) + "', \n");
        }
        buf.append("    source_database    => '" + setupBean.getDBName() + "', \n");
        buf.append("    include_tagged_lcr => false); \n");
        buf.append("END; \n");
        buf.append("/");
        buf.append("\n");
      }
    }

    return (new String(buf));
  }

  /**
   * Double the single quotes in a value placed inside a PL/SQL string literal.
   */
  private static String quoteLiteral(String value)
  {
    // Returns null for null; an empty string comes back empty.
    if (value == null)
      return null;
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      // Each character is copied, and a single quote gets a second one right after it, so it's
      // becomes it''s.
      sb.append(c);
      if (c == '\'')
        sb.append('\'');
    }
    return sb.toString();
  }


}
