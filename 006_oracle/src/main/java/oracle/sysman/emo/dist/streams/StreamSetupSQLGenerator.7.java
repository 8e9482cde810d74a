package oracle.sysman.emo.dist.streams;

import oracle.sysman.emSDK.svlt.PageInfo;

// Builds the SQL scripts for the Streams setup. For 9i source and destination databases these
// scripts hold the connect statements, the privilege grants, the database link and the queue setup.
public class StreamSetupSQLGenerator {

    /**
     * Builds the first source script. It connects as the source administrative user, prepares
     * LogMiner when needed, grants AQ and the first set of rule privileges to the source streams
     * user, and commits.
     */
    public String getSrcCreateSQL1For9i(PageInfo pageInfo, StreamSetupBean bean)
    {
        StringBuffer sql = new StringBuffer();

        // Data is prepared only once per bean, so all four scripts built from the same bean use
        // the same prepared values. Keep this before the first getter call.
        if(!bean.getPrepareForSQLGeneration())
            bean.prepareDataForSQLGeneration(pageInfo);

        // Each pair is a privilege name and the literal used for admin_option. The second element
        // is spliced in unquoted as a PL/SQL boolean, so it must be "true" or "false".
        String aqadmArray[][] =
                {
                        {"ENQUEUE_ANY", "false"},
                        {"DEQUEUE_ANY", "false"},
                        {"MANAGE_ANY", "true"}
                };

        // These entries are DBMS_RULE_ADM constants and go into the call unquoted, while the AQ
        // privilege names at 17 go in as quoted strings. A new entry must follow the form of its
        // own array.
        String ruleadmArray[][] =
                {
                        {"DBMS_RULE_ADM.CREATE_RULE_SET_OBJ", "true"},
                        {"DBMS_RULE_ADM.CREATE_RULE_OBJ", "true"},
                        {"DBMS_RULE_ADM.CREATE_EVALUATION_CONTEXT_OBJ", "true"},
                        {"DBMS_RULE_ADM.CREATE_ANY_RULE_SET", "true"},
                        {"DBMS_RULE_ADM.ALTER_ANY_RULE_SET", "true"},
                        {"DBMS_RULE_ADM.EXECUTE_ANY_RULE_SET", "true"}
                };

        // Only a user named sys, in any case, connects AS SYSDBA. Any other administrative user
        // gets a plain connect.
        if(bean.getSrcSYSUser().equalsIgnoreCase("sys"))
            sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getSrcSYSUser(),true) + "/" +
                       StreamsRemoteHelper.prepForSQL(bean.getSrcSYSPwd(),true) + " as SYSDBA;\n");
        else
            sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getSrcSYSUser(),true) + "/" +
                       StreamsRemoteHelper.prepForSQL(bean.getSrcSYSPwd(),true) + ";\n");

        StreamSetupCommandHandler ch = StreamSetupCommandHandler.getInstance();
        // The LogMiner block below is emitted only when the LOGMNRTS tablespace is absent. This
        // lets the script be generated again for a source that has already been set up without
        // creating the tablespace twice.
        boolean exists   = ch.checkLogMnrTS(bean.getEMConnection(),"LOGMNRTS");

        if(!exists)
        {
            // The order matters. Supplemental logging comes first, then a log switch, then the
            // tablespace is created. DBMS_LOGMNR_D.SET_TABLESPACE comes last because it needs the
            // tablespace to exist.
            sql.append("ALTER DATABASE ADD SUPPLEMENTAL LOG DATA(PRIMARY KEY, UNIQUE INDEX) COLUMNS; \n");
            sql.append("ALTER SYSTEM SWITCH LOGFILE; \n");
            sql.append("CREATE TABLESPACE LOGMNRTS DATAFILE 'logmnrts_92.dbf' SIZE 25M REUSE AUTOEXTEND ON MAXSIZE UNLIMITED; \n");
            sql.append("BEGIN \n");
            sql.append(" DBMS_LOGMNR_D.SET_TABLESPACE('LOGMNRTS'); \n");
            sql.append("END; \n");
            // A lone "/" after END; is what makes SQL*Plus run the PL/SQL block. Every block in
            // these scripts ends this way.
            sql.append("/");
            sql.append("\n");
        }

        sql.append("grant CONNECT, RESOURCE, AQ_ADMINISTRATOR_ROLE to  " +
                   StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant SELECT ANY DICTIONARY to  " +
                   StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys. dbms_aq to  " +
                   StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");
        sql.append("grant EXECUTE ON sys. dbms_aqadm to  " +
                   StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "; \n");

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

        sql.append("COMMIT;");
        sql.append("\n");

        return new String(sql);
    }

    /**
     * Builds the second source script. It grants the remaining rule and package privileges, then
     * reconnects as the source streams user to create the link to the destination and the capture
     * queue.
     */
    public String getSrcCreateSQL2For9i(PageInfo pageInfo, StreamSetupBean bean)
    {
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

        if(bean.getSrcSYSUser().equalsIgnoreCase("sys"))
            sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getSrcSYSUser(),true) + "/" +
                       StreamsRemoteHelper.prepForSQL(bean.getSrcSYSPwd(),true) + " as SYSDBA;\n");
        else
            sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getSrcSYSUser(),true) + "/" +
                       StreamsRemoteHelper.prepForSQL(bean.getSrcSYSPwd(),true) + ";\n");

        // This second batch of rule privileges completes the set started in the first source
        // script.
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

        // Grants execute on the Streams evaluation context without grant option, unlike the system
        // privileges above.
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

        // Everything after this reconnect runs as the source streams user. The database link and
        // the queue are therefore created by that user, so this must stay after the grants above.
        sql.append("connect  " + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser()) + "/"
                   + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmPwd()));
        sql.append("\n");
        // The descriptor is built from the destination host, port and SID. For example, host h,
        // port 1521 and SID orcl give
        // (DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521)))(CONNECT_DATA=(SID=orcl)(server=DEDICATED))).
        String linkConnectString = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" +
                                   bean.destDescriptor.getHostName() + ")(PORT=" + bean.destDescriptor.getPort() + ")))" +
                                   "(CONNECT_DATA=(SID=" + bean.destDescriptor.getServiceName() + ")(server=DEDICATED)))";
        // The link is named after the destination global name and logs in as the destination
        // streams user. That user receives its grants from the destination scripts.
        sql.append("CREATE DATABASE LINK " + StreamsRemoteHelper.prepForSQL(bean.getDestGlobalName()) + " connect to  "
                   + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + " identified by "
                   + StreamsRemoteHelper.prepForSQL(bean.getDestStrmPwd()));
        sql.append(" using");
        sql.append(" '" + StreamsRemoteHelper.prepForSQL(linkConnectString,true) + "';");
        sql.append("\n");

        sql.append("BEGIN \n");
        sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
        // Queue names come from the capture name. A capture named CAP gives queue table CAP_QT and
        // queue CAP_Q.
        sql.append("    queue_table => '"
                   + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_QT",true) + "', \n");
        sql.append("    queue_name  => '"
                   + StreamsRemoteHelper.prepForSQL(bean.getCaptureName() + "_Q",true) + "', \n");
        sql.append("    queue_user  => '"
                   + StreamsRemoteHelper.prepForSQL(bean.getSrcStrmUser(),true) + "'); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");

        // AQ creates the AQ$ view together with the queue table, so this grant only works after
        // SET_UP_QUEUE above. For capture CAP it grants on AQ$CAP_QT.
        sql.append("grant select on " + StreamsRemoteHelper.prepForSQL("AQ$" + bean.getCaptureName() + "_QT") + " to dbsnmp;\n");
        sql.append("COMMIT;");
        sql.append("\n");

        return new String(sql);
    }

    /**
     * Builds the first destination script. It covers the same connect, AQ and rule grants as the
     * first source script, aimed at the destination user, without the LogMiner setup.
     */
    public String getDestCreateSQL1For9i(PageInfo pageInfo, StreamSetupBean bean)
    {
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

        // Each destination connect appends this descriptor after "@", so the script reaches the
        // destination from the same session. The source scripts connect without "@".
        String connectString = "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" +
                               bean.destDescriptor.getHostName() + ")(PORT=" +
                               bean.destDescriptor.getPort() + ")))(CONNECT_DATA=(SID=" +
                               bean.destDescriptor.getServiceName() + ")(server=DEDICATED)))";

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

    /**
     * Builds the second destination script. It grants the remaining privileges, then reconnects as
     * the destination streams user to create the apply queue.
     */
    public String getDestCreateSQL2For9i(PageInfo pageInfo, StreamSetupBean bean)
    {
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
        // This reconnect makes SET_UP_QUEUE run as the destination streams user, so the queue is
        // created by that user. It must come after the grants above.
        sql.append("connect " + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser()) + "/"
                   + StreamsRemoteHelper.prepForSQL(bean.getDestStrmPwd()) + "@" +
                   StreamsRemoteHelper.prepForSQL(connectString,true) + ";\n");
        sql.append("\n");
        sql.append("BEGIN \n");
        sql.append("  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n");
        // Destination queue names come from the apply name. An apply named APP gives APP_QT and
        // APP_Q, and the grant at 350 targets AQ$APP_QT.
        sql.append("    queue_table => '"
                   + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_QT",true) + "', \n");
        sql.append("    queue_name  => '"
                   + StreamsRemoteHelper.prepForSQL(bean.getApplyName() + "_Q",true) + "', \n");
        sql.append("    queue_user  => '"
                   + StreamsRemoteHelper.prepForSQL(bean.getDestStrmUser(),true) + "'); \n");
        sql.append("END; \n");
        sql.append("/");
        sql.append("\n");
        sql.append("grant select on " + StreamsRemoteHelper.prepForSQL("AQ$" + bean.getApplyName() + "_QT") + " to dbsnmp; \n");

        return new String(sql);
    }
}
