package oracle.sysman.emo.dist.streams;

import oracle.sysman.emSDK.svlt.PageInfo;

public class StreamSetupSQLGenerator
{

  /**
   * Builds the SQL*Plus script that creates the Streams administrators, queues,
   * database links and capture, propagation and apply rules at source and destination.
   */
  public String getSaveConstructSetupSQL(PageInfo pageInfo, StreamSetupBean bean)
  {

    StringBuffer sql = new StringBuffer();

    if (!bean.getPrepareForSQLGeneration())
    {
      bean.prepareDataForSQLGeneration(pageInfo);
    }

    String srcVersion = bean.getSrcVersion();
    String dstVersion = bean.getDestVersion();

    String connectString = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + bean.destDescriptor.getHostName() + ")" +
      "(PORT=" + bean.destDescriptor.getPort() + ")))(CONNECT_DATA=(SID=" + bean.destDescriptor.getServiceName() + ")" +
      "(server=DEDICATED)))";

    int cnt = 0;
    sql.append("set echo on;\n");

    //Section for the accepts
    if (bean.getCreateSrcStrmUser()) //Asking for two passwords DBA Pwd and Streams Admin Pwd
    {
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
      if (((bean.getSrcSYSUser()).equalsIgnoreCase("sys")))
      {
        sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getSrcSYSUser(), true) + "/&" + "dba_pwd_src" + " as SYSDBA;\n");
      }
      else
        sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getSrcSYSUser(), true) + "/&" + "dba_pwd_src" + ";\n");


      if (!srcVersion.startsWith("1")) // Database release before 10g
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

        StreamSetupCommandHandler ch = StreamSetupCommandHandler.getInstance();

        boolean exists = ch.checkLogMnrTS(bean.getEMConnection(), "LOGMNRTS");

        /* if the TS does not exist then logging options are not set*/
        if (!exists)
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
        sql.append("grant ALL_PRIVILEGES to " + " " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");

        sql.append("COMMIT; \n");

        sql.append("connect " + " " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "/&" + "strm_pwd_src;");
        sql.append("\n");
      }
      else
      {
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

      sql.append("CREATE DATABASE LINK " + bean.getDestGlobalName() + " connect to " + " " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + " identified by &" + "strm_pwd_dest");
      sql.append(" using");
      sql.append(" '(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + bean.destDescriptor.getHostName() + ")(PORT=" + bean.destDescriptor.getPort() + ")))");
      sql.append("(CONNECT_DATA=(SID=" + bean.destDescriptor.getServiceName() + ")(server=DEDICATED)))';");
      sql.append("\n");

      sql.append("BEGIN \n");
      sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
      sql.append("    queue_table => '" + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_QT", true) + "', \n");
      sql.append("    queue_name  => '" + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_Q", true) + "', \n");
      sql.append("    queue_user  => '" + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(), true) + "'); \n");
      sql.append("END; \n");
      sql.append("/");
      sql.append("\n");
      sql.append("grant select on AQ$" + bean.getCaptureName() + "_QT to dbsnmp; \n");
      sql.append("COMMIT;");
      sql.append("\n");
    }
    else
    {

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


      if (bean.getIncludedSubset().isEmpty() == false)
      {

        for (int i = 0; i < bean.getIncludedSubset().size(); i++)
        {
          String data[] = (String[]) bean.getIncludedSubset().get(i);

          sql.append("BEGIN \n");
          sql.append("  DBMS_STREAMS_ADM.ADD_SUBSET_RULES( \n");
          sql.append("    table_name         => '" + canonicalize(data[0]) + "', \n");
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

      connectString = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + bean.destDescriptor.getHostName() + ")" +
        "(PORT=" + bean.destDescriptor.getPort() + ")))(CONNECT_DATA=(SID=" + bean.destDescriptor.getServiceName() + ")" +
        "(server=DEDICATED)))";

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
          sql.append("connect   " + StreamsRemoteHelper.prepForSQL(bean.getDestSYSUser()) + "/&" + "dba_pwd_dest" + "@" + StreamsRemoteHelper.prepForSQL(connectString, true) + " as SYSDBA;\n");
        }
        else
          sql.append("connect   " + StreamsRemoteHelper.prepForSQL(bean.getDestSYSUser()) + "/&" + "dba_pwd_dest" + "@" + StreamsRemoteHelper.prepForSQL(connectString, true) + ";\n");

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
        sql.append("grant ALL_PRIVILEGES to " + " " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "; \n");

      }
      else
      {

        if (bean.getDestSYSUser().equalsIgnoreCase("sys"))
          sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestSYSUser(), true) + "/&" + "dba_pwd_dest" + "@" + StreamsRemoteHelper.prepForSQL(connectString, true) + " as SYSDBA;\n");
        else
          sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestSYSUser(), true) + "/&" + "dba_pwd_dest" + "@" + StreamsRemoteHelper.prepForSQL(connectString, true) + ";\n");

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

      sql.append("COMMIT;");
      sql.append("\n");

      sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "/&" + "strm_pwd_dest" + "@" + StreamsRemoteHelper.prepForSQL(connectString, true) + ";\n");

      sql.append("\n");

      sql.append("CREATE DATABASE LINK " + bean.getDBName() + " connect to " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + " identified by &" + "strm_pwd_src");
      sql.append(" using");
      sql.append(" '(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + bean.sourceDescriptor.getHostName() + ")(PORT=" + bean.sourceDescriptor.getPort() + ")))");
      sql.append("(CONNECT_DATA=(SID=" + bean.sourceDescriptor.getServiceName() + ")(server=DEDICATED)))';");
      sql.append("\n");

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
    else
    {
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
    if (value == null)
    {
      return null;
    }
    return value.replaceAll("'", "''");
  }

}
