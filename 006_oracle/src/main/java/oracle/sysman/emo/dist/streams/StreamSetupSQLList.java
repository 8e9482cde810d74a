/*
 * Holds the SQL text that the Streams setup screens run against a database target and against the
 * management repository tables mgmt_targets and mgmt_target_properties. The queries look up
 * targets, capture, propagation and apply processes, schemas, directories and privileges, and the
 * PL/SQL blocks create users, directories and database links, grant roles, set up a queue and add
 * Streams rules. Most statements use JDBC "?" placeholders, filled by position in the order they
 * appear in the text. grantStrmPrivs instead carries a "%s" that must be substituted before it is
 * run. DDL cannot take bind variables, so the create and grant statements are wrapped in EXECUTE
 * IMMEDIATE blocks that build the DDL from bound values passed through DBMS_ASSERT. getObjectCount
 * and getTableInfo end in "where owner ", so the caller must append the rest of the predicate.
 */
package oracle.sysman.emo.dist.streams;

/**
  @Class    StreamSetupSQLList
  @Abstract This class has the SQL statements needed for the setup screens of Streams
            Wizard.
 */

public class StreamSetupSQLList
{
    /* To create a new directory object (DDL takes no binds, so a block runs it with the name and path bound) */
    static final String createDirObj = "BEGIN EXECUTE IMMEDIATE 'create directory ' || DBMS_ASSERT.ENQUOTE_NAME(?)"
            + " || ' as ''' || REPLACE(?, '''', '''''') || ''''; END;";

    /**
     * Takes no binds and returns one row per directory object visible to the connected user,
     * giving its name and its server path; a directory made with createDirObj shows up here once
     * it exists.
     */
    public static final String getDirObj
            = "select directory_name, directory_path from sys.all_directories";

    /* To get details of a capture process */
    static final String captureDet
            = "select capture_name, queue_name, queue_owner from dba_capture where capture_name=?";

    /* To get details of a propagation process */
    static final String propagateDet
            = "select propagation_name, source_queue_name, source_queue_owner, destination_queue_name, destination_queue_owner, destination_dblink from dba_propagation where propagation_name=?";

    /* To get details of a apply process */
    static final String applyDet
            = "select apply_name, queue_name, queue_owner from dba_apply where apply_name=?";

    /* To get a list of schemas */
    static final String getSchemas = "select username from sys.dba_users order by username";

    /* To get a count of the objects of a schema */
    static final String getObjectCount = "select count(*) from all_tables where owner ";

    /* To get a list of tables along with their respective owners */
    static final String getTableInfo = "select table_name, owner from all_tables where owner ";

    /* To get the Queue details for a particular Capture process */
    public static final String getCaptureInfo
            = "select queue_owner, queue_name from dba_capture where capture_name=?";

    /* To get the Queue details for a particular Propagation process */
    public static final String getPropInfo
            = "select source_queue_owner, source_queue_name, destination_queue_owner, destination_queue_name from dba_propagation where propagation_name=?";

    /* To get the Queue details for a particular Apply process */
    public static final String getApplyInfo
            = "select queue_owner, queue_name from dba_apply where apply_name=?";

    /* To get a list of capture processes */
    static final String getCaptureProcs
            = "select capture_name, queue_name, queue_owner from dba_capture";

    /* To get a list of propagation processes */
    static final String getPropProcs
            = "select propagation_name, source_queue_name, source_queue_owner, destination_queue_name, destination_queue_owner from dba_propagation";

    /* To get a list of apply processes */
    static final String getApplyProcs
            = "select apply_name, queue_name, queue_owner from dba_apply";

    /* To get the details of the Source DB */
    static final String getSrcDBInfo = "select property_name \"propname\","
            + " property_value \"propvalue\" from mgmt_target_properties"
            + " where property_name IN ('OracleHome', 'SID', 'MachineName')"
            + " and target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_type=? and target_name=?)";

        /* To get the details of a DB Target */
        static final String getTargetInfo = "select property_name \"propname\","
                + " property_value \"propvalue\" from mgmt_target_properties"
                + " where property_name IN ('SID','MachineName','Port')"
                + " and target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_type=? and target_name=?)";

      /* To get the version of a Target */
      public static final String getVersionForTarget = "select property_name \"propname\","
              + " property_value \"propvalue\" from mgmt_target_properties"
              + " where property_name IN ('DBVersion')"
              + " and target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_type=? and target_name=?)";

      /* To get the version of a Target */
      public static final String getVersion = "select property_name \"propname\","
              + " property_value \"propvalue\" from mgmt_target_properties"
              + " where property_name IN ('DBVersion')"
              + " and target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_name=?)";

        /* To get the GUID of a Target */
        static final String getTargetGUID = "select target_guid from mgmt_targets where target_name=? and target_type=? ";

            /* To get the Host Name of a Target */
            static final String getTargetHost = "select property_value from mgmt_target_properties where target_guid=? and property_name='MachineName'";

            /* To get the SID of a Target */
            static final String getTargetSID = "select property_value from mgmt_target_properties where target_guid=? and property_name='SID'";

            /* To get the Port of a Target */
            static final String getTargetPort = "select property_value from mgmt_target_properties where target_guid=? and property_name='Port'";

    /* To get details of a database */
    static final String getTargetDB = "select tar.target_name, tarprop.property_name propname, tarprop.property_value"
                              + " propvalue, tar.target_type from mgmt_targets tar, mgmt_target_properties tarprop"
                              + " where tarprop.property_name IN ('DBVersion') and  (target_type='oracle_database' OR target_type='rac_database')"
                              + " and tar.TARGET_GUID=tarprop.TARGET_GUID";

    /* To check whether CREATE USER privilege exists with the grantee */
    static final String isPrivUser = "select grantee from dba_sys_privs where privilege='CREATE USER' AND grantee=? ";

    /* To check whether a particular local user is an Streams Administrator */
    static final String isLocalStrmAdmin = "select username from dba_streams_administrator where local_privileges='YES' and username=?";

    /* To create a streams admin user for the given database (as a block, with the name and password bound) */
    static final String createStrmAdmin = "BEGIN EXECUTE IMMEDIATE 'create user ' || DBMS_ASSERT.ENQUOTE_NAME(?)"
            + " || ' identified by ' || DBMS_ASSERT.ENQUOTE_NAME(?, FALSE); END;";

    /* To grant a basic set of Roles */
    static final String grantStrmAdmin = "BEGIN EXECUTE IMMEDIATE 'grant CONNECT, RESOURCE, DBA to ' || DBMS_ASSERT.ENQUOTE_NAME(?); END;";

    /**
     * Has one "%s" and no bind positions, so the grantee is substituted into the text between
     * single quotes before the block runs; grantAdminPriv makes the same call with the grantee
     * bound instead.
     */
    static final String grantStrmPrivs = "BEGIN DBMS_STREAMS_AUTH.GRANT_ADMIN_PRIVILEGE(grantee => '%s', grant_privileges => true); END;";

    /* SQL to get the database log mode */
    static final String getDBLogMode = "select log_mode from v$database";

    /* To retrieve the global name of the given database */
    static final String getGlobalName = "select global_name from global_name";

    /**
     * The single bind is compared exactly against directory_name, so it must match the stored case
     * of the name; an unknown or invisible directory yields zero rows rather than an error.
     */
    static final String getDirectoryPath = "select directory_path from all_directories "
                                 + "where directory_name = ?";

    /**
     * Binds the user name first and the password second. ENQUOTE_NAME uppercases the name by
     * default but keeps the password's case because of FALSE, so binding scott and Secret1 runs
     * create user "SCOTT" identified by "Secret1". The text is identical to createStrmAdmin.
     */
    public static final String createUser = "BEGIN EXECUTE IMMEDIATE 'create user ' || DBMS_ASSERT.ENQUOTE_NAME(?)"
            + " || ' identified by ' || DBMS_ASSERT.ENQUOTE_NAME(?, FALSE); END;";

    /**
     * Binds only the grantee; the list of granted roles and privileges is fixed in the literal.
     * Because the name goes through ENQUOTE_NAME, binding scott grants to "SCOTT", the same user
     * that createUser makes from that value. Unlike grantStrmAdmin, this list does not include
     * DBA.
     */
    public static final String grantStrmPriv = "BEGIN EXECUTE IMMEDIATE 'grant CONNECT, RESOURCE, AQ_ADMINISTRATOR_ROLE, SELECT ANY DICTIONARY, EXP_FULL_DATABASE, IMP_FULL_DATABASE to '"
            + " || DBMS_ASSERT.ENQUOTE_NAME(?); END;";

    /**
     * Takes four binds in order: link name, remote user, remote password and connect string.
     * QUALIFIED_SQL_NAME checks the link name and returns it unquoted, so a dotted global name
     * such as link1.example passes. The connect string becomes a quoted literal with each single
     * quote doubled by REPLACE. Binding link1, scott, tiger and orcl runs create database link
     * link1 connect to "SCOTT" identified by "tiger" using 'orcl'.
     */
    public static final String createDBLink = "BEGIN EXECUTE IMMEDIATE 'create database link ' || DBMS_ASSERT.QUALIFIED_SQL_NAME(?)"
            + " || ' connect to ' || DBMS_ASSERT.ENQUOTE_NAME(?) || ' identified by ' || DBMS_ASSERT.ENQUOTE_NAME(?, FALSE)"
            + " || ' using ''' || REPLACE(?, '''', '''''') || ''''; END;";

    /**
     * One bind, the grantee, passed as a procedure argument rather than spliced into DDL;
     * grant_privileges is fixed to true.
     */
    public static final String grantAdminPriv = "BEGIN \n"
                                  + "  DBMS_STREAMS_AUTH.GRANT_ADMIN_PRIVILEGE( \n"
                                  + "     grantee          => ?, \n"
                                  + "     grant_privileges => true ); \n"
                                  + "END;\n";

    /**
     * Binds only queue_user; queue table, queue name and storage are left to the procedure's
     * defaults, unlike CREATE_STREAMS_QUEUE in QueueSQLList, which formats every argument.
     */
    public static final String setupQueue = "BEGIN \n"
                                    + "  DBMS_STREAMS_ADM.SET_UP_QUEUE( \n"
                                    + "     queue_user  => ?); \n"
                                    + "END;";

    /**
     * Six binds fill streams_type, streams_name, queue_name, include_dml, include_ddl and
     * inclusion_rule in that order. Binding is positional even though the call uses named
     * notation, so reordering the arguments here changes which bound value each parameter
     * receives. There is no source_database argument in the global case.
     */
    public static final String addGlobalRule = "BEGIN \n"

                                   + "  DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( \n"
                                   + "     streams_type     => ?, \n"
                                   + "     streams_name     => ?, \n"
                                   + "     queue_name       => ?, \n"
                                   + "     include_dml      => ?, \n"
                                   + "     include_ddl      => ?, \n"
                                   + "     inclusion_rule   => ?  \n"
                                   + "     ); \n"
                                   + "END;\n";

    /**
     * Six binds; streams_name is the propagation name, and source and destination queue replace
     * the single queue_name and the streams_type argument used by addGlobalRule.
     */
    public static final String addGlobalPropagationRule = "BEGIN \n"

                                              + "  DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( \n"
                                              + "     streams_name            => ?, \n"
                                              + "     source_queue_name       => ?, \n"
                                              + "     destination_queue_name  => ?, \n"
                                              + "     include_dml             => ?, \n"
                                              + "     include_ddl             => ?, \n"
                                              + "     inclusion_rule          => ?  \n"
                                              + "     ); \n"
                                              + "END;\n";

    /**
     * Eight binds with schema_name first and source_database seventh, so callers must supply one
     * more value than for addGlobalRule.
     */
    public static final String addSchemaRule = "BEGIN \n"

                                   + "  DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( \n"
                                   + "     schema_name      => ?, \n"
                                   + "     streams_type     => ?, \n"
                                   + "     streams_name     => ?, \n"
                                   + "     queue_name       => ?, \n"
                                   + "     include_dml      => ?, \n"
                                   + "     include_ddl      => ?, \n"
                                   + "     source_database  => ?, \n"
                                   + "     inclusion_rule   => ?  \n"
                                   + "     ); \n"
                                   + "END;\n";

    /**
     * Eight binds; schema_name and source_database sit in the same positions as in addSchemaRule,
     * with source and destination queues taking the place of streams_type and queue_name.
     */
    public static final String addSchemaPropagationRule = "BEGIN \n"

                                              + "  DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( \n"
                                              + "     schema_name             => ?, \n"
                                              + "     streams_name            => ?, \n"
                                              + "     source_queue_name       => ?, \n"
                                              + "     destination_queue_name  => ?, \n"
                                              + "     include_dml             => ?, \n"
                                              + "     include_ddl             => ?, \n"
                                              + "     source_database         => ?, \n"
                                              + "     inclusion_rule          => ?  \n"
                                              + "     ); \n"
                                              + "END;\n";

    /**
     * Same shape and bind positions as addSchemaRule, but the first bind is a table name, so rules
     * cover only that table.
     */
    public static final String addTableRule = "BEGIN \n"

                                  + "  DBMS_STREAMS_ADM.ADD_TABLE_RULES( \n"
                                  + "     table_name       => ?, \n"
                                  + "     streams_type     => ?, \n"
                                  + "     streams_name     => ?, \n"
                                  + "     queue_name       => ?, \n"
                                  + "     include_dml      => ?, \n"
                                  + "     include_ddl      => ?, \n"
                                  + "     source_database  => ?, \n"
                                  + "     inclusion_rule   => ?  \n"
                                  + "     ); \n"
                                  + "END;\n";

    /**
     * Eight binds with the same positions as addSchemaPropagationRule, the first one being the
     * table name.
     */
    public static final String addTablePropagationRule = "BEGIN \n"

                                             + "  DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( \n"
                                             + "     table_name                => ?, \n"
                                             + "     streams_name              => ?, \n"
                                             + "     source_queue_name         => ?, \n"
                                             + "     destination_queue_name    => ?, \n"
                                             + "     include_dml               => ?, \n"
                                             + "     include_ddl               => ?, \n"
                                             + "     source_database           => ?, \n"
                                             + "     inclusion_rule            => ?  \n"
                                             + "     ); \n"
                                             + "END;\n";

    /**
     * Eight binds: the table name, then the dml_condition text that limits which rows are
     * included, then the same sequence as addGlobalRule. This block has no source_database
     * argument.
     */
    public static final String addSubsetRule = "BEGIN \n"

                                   + "  DBMS_STREAMS_ADM.ADD_SUBSET_RULES( \n"
                                   + "     table_name       => ?, \n"
                                   + "     dml_condition    => ?, \n"
                                   + "     streams_type     => ?, \n"
                                   + "     streams_name     => ?, \n"
                                   + "     queue_name       => ?, \n"
                                   + "     include_dml      => ?, \n"
                                   + "     include_ddl      => ?, \n"
                                   + "     inclusion_rule   => ?  \n"
                                   + "     ); \n"
                                   + "END;\n";

    /**
     * Nine binds, the most in this file: table name, dml_condition, propagation name, both queues,
     * the three flags with source_database between include_ddl and inclusion_rule.
     */
    public static final String addSubsetPropagationRule = "BEGIN \n"
                                              + "  DBMS_STREAMS_ADM.ADD_SUBSET_PROPAGATION_RULES( \n"
                                              + "     table_name                => ?, \n"
                                              + "     dml_condition             => ?, \n"
                                              + "     streams_name              => ?, \n"
                                              + "     source_queue_name         => ?, \n"
                                              + "     destination_queue_name    => ?, \n"
                                              + "     include_dml               => ?, \n"
                                              + "     include_ddl               => ?, \n"
                                              + "     source_database           => ?, \n"
                                              + "     inclusion_rule            => ?  \n"
                                              + "     ); \n"
                                              + "END;\n";

    /**
     * Returns a single row with the database's current system change number, read from dual.
     */
    static final String getFlashBackSCN = "select DBMS_FLASHBACK.GET_SYSTEM_CHANGE_NUMBER from dual";

    /**
     * One bind, compared exactly with tablespace_name, so an uppercase name is needed to match a
     * tablespace created without quotes. A row back means the tablespace exists, and no rows means
     * it does not.
     */
    public static final String  checkLogMnrTbs   = "select tablespace_name "                                  +
                                                     "from sys.dba_tablespaces "                                    +
                                                     "where tablespace_name=?";

    /**
     * Every member is a static constant, so the private constructor keeps the class from being
     * instantiated.
     */
    private StreamSetupSQLList() {}
}
