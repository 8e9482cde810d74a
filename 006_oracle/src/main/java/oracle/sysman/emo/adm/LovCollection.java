/*
 * Builds a static registry, filled once when the class initializes, that maps the public LIST_*
 * keys and RECOVERY_CATALOG to LovDescriptor objects. Each descriptor bundles a parameterized SQL
 * query with its column headers, per-column formats, selectable columns, filter labels and an int
 * binding array. Each binding entry says which value fills the matching ? marker of the query: a
 * non-negative entry names a user filter by index, a negative entry names a pre-filter, and an
 * extra 1000 offset marks an "equal" binding. Callers fetch a descriptor with getLovDescriptor and
 * decode its bindings with isValidBindingValue, isFilterBinding, isPreFilterBinding,
 * isEqualBinding and getBindingValue, which invert the private encoders useFilter, usePreFilter
 * and useEqualPreFilter used in the static block.
 */
package oracle.sysman.emo.adm;

import java.util.HashMap;

public class LovCollection
{
    /**
     * The string values of these constants, not their Java names, are the HashMap keys that the
     * static block registers and that getLovDescriptor looks up. Two constants with the same value
     * would make the later put replace the earlier descriptor, so every new key needs a distinct
     * string.
     */
    public final static String LIST_DIMENSION_OBJECT               = "ListDimensionObject";
    public final static String LIST_DIMENSION_OWNER                = "ListDimensionOwner";
    public final static String LIST_FACT_SCHEMA                    = "ListFactSchema";
    public final static String LIST_FACT_TABLE                     = "ListFactTable";
    public final static String LIST_SCHEMA                         = "ListSchema";
    public final static String LIST_SCHEMA_TABLE                   = "ListSchemaTable";
    public final static String LIST_SCHEMA_XML_TABLE               = "ListSchemaXMLTable";
    public final static String LIST_SCHEMA_WITH_TABLE              = "ListSchemaWithTable";
    public final static String LIST_SCHEMAS_WITH_PUB_USER          = "ListSchemaWithPubUser";
    public final static String LIST_MVLOG_SCHEMA_TABLE             = "ListMVLogSchemaTable";
    public final static String LIST_USER_OPEN                      = "ListUserOpen";
    public final static String LIST_RESTORE_POINT                  = "ListRestorePoint";
    public final static String LIST_TAG                            = "ListTag";
    public final static String LIST_TAG_RC                         = "ListTagRc";
    public final static String LIST_TAG_PRE10i                     = "ListTagPre10i";
    public final static String LIST_BACKUP                         = "ListBackup";
    public final static String LIST_BACKUP_RC                      = "ListBackupRC";
    public final static String LIST_TABLESPACE                     = "ListTablespace";
    public final static String LIST_TABLESPACE_ALL                 = "ListTablespaceAll";
    public final static String LIST_TABLESPACE_TEMP                = "ListTablespaceTemp";
    public final static String LIST_TABLESPACE_PERM                = "ListTablespacePerm";
    public final static String LIST_SCHEMA_TRANSFORMATION          = "ListSchemaTransformation";
    public final static String LIST_SCHEMA_DBLINK                  = "ListSchemaDBLink";
    public final static String LIST_SCHEMA_LOOPBACK_DBLINK         = "ListSchemaLoopbackDBLink";
    public final static String LIST_SECURE_SUBSCRIBER_USER         = "ListSecureSubscriberUser";
    public final static String LIST_VALID_TRANSFORMATION_FUNCTION  = "ListValidTransformationFunction";
    public final static String LIST_SCHEMA_QTABLE                  = "ListSchemaQTable";
    public final static String LIST_DISK_GROUP                     = "ListDiskGroup";
    public final static String LIST_DIRECTORY_OBJECT               = "ListDirectoryObject";
    public final static String LIST_ANYDATA_QTABLE                 = "ListAnydataQTable";
    public final static String LIST_DBOBJECTS_VIEW_TABLE_SYNONYM         = "ListDBobjectsViewTableSynonym";
    /**
     * The key string is much shorter than the constant name, so a caller that passes the literal
     * instead of the constant must use "ListDBobjectForSearchVPD" exactly.
     */
    public final static String LIST_DBOBJECTS_VIEW_TABLE_SYNONYM_FOR_SEARCH_VPD         = "ListDBobjectForSearchVPD";
    public final static String LIST_VPD_POLICY_FUNCTION            = "ListVPDPolicyFunction";
    public final static String LIST_ANYDATA_QUEUE                  = "ListAnydataQueue";
    public final static String LIST_QUEUE                          = "ListQueue";
    public final static String LIST_ALL_NORMAL_QUEUES              = "ListAllNormalQueues";
    public final static String LIST_SCHEMA_CLUSTER                 = "ListSchemaCluster";
    public final static String LIST_XDBRESOURCE                    = "ListXDBResource";
    public final static String LIST_XDBRESOURCEFILE                 = "ListXDBResourceFile";
    public final static String LIST_XDBRESOURCEFOLDER              = "ListXDBResourceFolder";
    public final static String LIST_XMLSCHEMA                      = "ListXMLSchema";
    public final static String LIST_OWNER_XMLSCHEMA                = "ListOwnerXmlSchema";
    public final static String LIST_XDBACL_PRINCIPAL               = "ListXDBACLPrincipal";
    public final static String LIST_XDBWELCOMEFILE                 = "ListXDBWelcomeFile";
    public final static String LIST_XML_COLUMNS                    = "ListXMLColumns";

    public final static String LIST_WORKSPACES                     = "ListWorkspaces";
    public final static String LIST_WORKSPACE_SAVEPOINTS           = "ListWorkspaceSavepoint";
    public final static String LIST_WORKSPACE_TABLES               = "ListWorkspaceTables";

    public final static String LIST_LINKS                          = "ListLinks";
    public final static String LIST_REFRESH_GROUPS                 = "ListRefreshGroups";
    public final static String LIST_TYPES                          = "ListTypes";
    public final static String LIST_RULESET                        = "ListRuleSet";
    public final static String LIST_PROXY_USER                     = "ListProxyUser";
    public final static String LIST_TABLE                          = "ListTable";
    public final static String LIST_VIEW                           = "ListView";
    public final static String LIST_SEQUENCE                       = "ListSequence";
    public final static String LIST_PROCEDURE                      = "ListProcedure";
    public final static String LIST_FUNCTION                       = "ListFunction";
    public final static String LIST_PACKAGE                        = "ListPackage";
    public final static String LIST_PACKAGE_APPSCONTEXT            = "ListPackageAppsContext";
    public final static String LIST_MVIEW                          = "ListMView";
    public final static String LIST_DIRECTORY                      = "ListDirectory";
    public final static String LIST_LIBRARY                        = "ListLibrary";
    public final static String LIST_OBJECTTYPE                     = "ListObjecttype";
    public final static String LIST_COMPLETE_OBJTYPE               = "ListCompleteObjType";
    public final static String LIST_CONTEXT                        = "ListContext";
    public final static String LIST_SYNONYM                        = "ListSynonym";
    public final static String LIST_TABLE_SYNONYM                  = "ListTableSynonym";
    public final static String LIST_VIEW_SYNONYM                   = "ListViewSynonym";
    public final static String LIST_SEQUENCE_SYNONYM               = "ListSequenceSynonym";
    public final static String LIST_PROCEDURE_SYNONYM              = "ListProcedureSynonym";
    public final static String LIST_FUNCTION_SYNONYM               = "ListFunctionSynonym";
    public final static String LIST_PACKAGE_SYNONYM                = "ListPackageSynonym";
    public final static String LIST_MVIEW_SYNONYM                  = "ListMViewSynonym";
    public final static String LIST_ARRAYTYPE_SYNONYM              = "ListArraytypeSynonym";
    public final static String LIST_TABLETYPE_SYNONYM              = "ListTabletypeSynonym";
    public final static String LIST_OBJECTTYPE_SYNONYM             = "ListObjecttypeSynonym";
    public final static String LIST_ORACLE_HOMES                   = "ListOracleHomes";
    public final static String LIST_ALL_PROCEDURES                 = "ListAllProcedures";
    public final static String LIST_PROGRAM                        = "ListProgram";
    public final static String LIST_CHAIN                          = "ListChain";
    public final static String LIST_EVENTSCHEDULE                  = "ListEventSchedule";
    public final static String LIST_USERS                          = "ListUsers";
    public final static String LIST_STS                            = "ListSTS";
    public final static String LIST_SQL_ID                         = "ListSQLID";
    public final static String LIST_USER_WORKLOAD                  = "ListUserWorkload";
    public final static String LIST_GROUP                          = "ListGroup";
    public final static String LIST_OLS_PROG_UNITS                 = "ListOLSProgUnits";
    public final static String LIST_POLICY_LEVELS                  = "ListPolicyLevels";
    public final static String LIST_SERVICE                        = "ListService";    

    public final static String LIST_BASELINES                      = "ListBaselines";
    public final static String LIST_STATS_SCHEMA_TABLE             = "ListStatsSchemaTable";

    public final static String LIST_INIT_PARAMS                    = "ListInitParams";
    
    /**
     * Key for the host/Oracle-home list; its query takes nine bound values, most of them
     * pre-filters (see the binding84 entry near the end of the static block).
     */
    public final static String LIST_MANAGED_HOST_OH                = "ListManagedHostOH";

    /**
     * Column format markers. Each descriptor gets one entry per displayed column, in the same
     * order as its headers, and NUMBER marks numeric columns such as STORAGE_SIZE, CREATION_SCN,
     * SESSION_KEY and the disk group megabyte figures.
     */
    private final static String COLUMN_FORMAT_TEXT   = "textFormat";
    private final static String COLUMN_FORMAT_NUMBER = "numberFormat";
    
    /**
     * Registered like the LIST_* keys, but its query reads database targets from the sysman
     * repository tables rather than a backup or tag view.
     */
    public final static String RECOVERY_CATALOG                    = "RecoveryCatalog";
    /**
     * Returns single-instance and RAC database targets, dropping any target that is listed as a
     * member of a rac_database composite, so a RAC database is offered as the composite target
     * only. UPPER is applied to target_name only, so the bound filter must already be upper case
     * to match, e.g. 'ORCL%' matches orcl1 but 'orcl%' does not.
     */
    private final static String SqlRecoveryCatalog                 =
        "SELECT target_name, target_type, target_guid, type_display_name " +
        "FROM sysman.mgmt_targets " +
        "WHERE (target_type = 'oracle_database' OR target_type ='rac_database') " +
        "AND target_guid NOT IN (SELECT member_target_guid FROM sysman.mgmt_target_memberships WHERE composite_target_type='rac_database') " +
        "And UPPER(target_name) LIKE ? " +
        "ORDER BY 1";
    /**
     * One ? on the owner, filled by binding5 = {0}. There is no ORDER BY, so the rows come back in
     * whatever order the database produces.
     */
    private final static String SqlTypes = "SELECT OWNER, TYPE_NAME from sys.dba_types where OWNER LIKE ?";
    /**
     * Same shape as SqlTypes: a single owner LIKE marker and no ORDER BY.
     */
    private final static String SqlRuleSet = "SELECT rule_set_owner, rule_set_name from sys.dba_rule_sets where rule_set_owner LIKE ?";
    /**
     * Owner is compared with = and the dimension name with LIKE. The markers appear in that order,
     * so binding23 lists the pre-filter first and the user filter second.
     */
    private final static String SqlDimensionObject = "SELECT dimension_name FROM dba_olap_dimensions WHERE owner = ? AND dimension_name like ? ORDER BY 1";
    /**
     * DISTINCT collapses the one row per dimension into one row per owner, so each owner is
     * offered once.
     */
    private final static String SqlDimensionOwner = "SELECT DISTINCT owner FROM sys.dba_dimensions where owner like ? ORDER BY 1";
    /**
     * The markers appear as owner LIKE ? and then TABLE_TYPE = ?. binding18 = {useFilter(0),
     * useEqualPreFilter(0)} follows that order, so reordering the WHERE clause would require
     * swapping the binding entries.
     */
    private final static String SqlFactSchemas = "SELECT DISTINCT owner from dba_olap_tables where owner LIKE ? AND TABLE_TYPE = ? ORDER BY 1";
    /**
     * Three markers in the order type, owner, name pattern. The first two are filled from
     * pre-filters and only the table name comes from the user's search text.
     */
    private final static String SqlFactTables = "SELECT TABLE_NAME from dba_olap_tables where TABLE_TYPE = ? AND owner = ? AND TABLE_NAME LIKE ? ORDER BY 1";
    /**
     * Same three markers in the same order as SqlFactTables, so binding19 serves both. The extra
     * join to dba_tables keeps only rows whose DROPPED column is 'NO'.
     */
    private final static String SqlFactTables_10g = "SELECT o.TABLE_NAME from dba_olap_tables o, dba_tables t where o.TABLE_TYPE = ? AND o.OWNER = ? And o.TABLE_NAME LIKE ? AND t.OWNER=o.OWNER AND t.TABLE_NAME=o.TABLE_NAME AND t.DROPPED='NO' ORDER BY 1";
    /**
     * Shared by LIST_SCHEMA and LIST_USERS; both descriptors bind the single marker to user filter
     * 0.
     */
    private final static String SqlSchemas = "SELECT username FROM sys.dba_users WHERE username LIKE ? ORDER BY 1";
    /**
     * The UNION appends a PUBLIC row from dual whatever the filter is, so PUBLIC is listed even
     * when the pattern would not match it. UNION also removes duplicates before ORDER BY 1 sorts
     * the merged list.
     */
    private final static String SqlSchemasWithPublicUser = "SELECT username FROM sys.dba_users WHERE username LIKE ? UNION SELECT 'PUBLIC' FROM dual ORDER BY 1";
    /**
     * Reads the sys.user$ and sys.obj$ base tables directly, with a hash-join hint. It keeps
     * owners that own at least one object whose type# is in the listed set, and DISTINCT returns
     * each such owner once.
     */
    private final static String SqlSchemasWithTable ="SELECT /*+ USE_HASH(o u) */ DISTINCT u.name from  sys.user$ u, sys.obj$ o where o.owner#=u.user# and o.type# IN (2,3,19,25,34) and u.name LIKE ? ORDER BY 1";
    /**
     * Owner and table name patterns fill the two markers in that order. The result is sorted by
     * owner, then by table. SqlTables below uses the same row filter but sorts by table name only.
     */
    private final static String SqlSchemaTable ="SELECT /*+ USE_HASH(o t) */ u.name OWNER, o.name TABLE_NAME FROM  sys.user$ u, sys.obj$ o, sys.tab$ t WHERE  o.owner#=u.user# AND o.obj#=t.obj# AND BITAND(t.property,1)=0 AND  u.name LIKE ? AND  o.name LIKE ? ORDER BY 1,2";
    /**
     * Identical to SqlSchemaTable except that it drops the BITAND(t.property,1)=0 condition. It
     * keeps the same two markers, so binding20 fits both.
     */
    private final static String SqlSchemaTable_10g ="SELECT /*+ USE_HASH(o t) */ u.name OWNER, o.name TABLE_NAME FROM  sys.user$ u, sys.obj$ o, sys.tab$ t WHERE  o.owner#=u.user# AND o.obj#=t.obj# AND  u.name LIKE ? AND  o.name LIKE ? ORDER BY 1,2";
    /**
     * Combines XML-typed columns of tables that are not themselves XML tables with the XML tables.
     * UNION removes duplicate owner/table/storage rows, and the outer query then drops
     * OBJECT-RELATIONAL storage and applies the two LIKE markers, owner first.
     */
    private final static String SqlSchemaXMLTable ="SELECT * FROM " + 
    											   "(SELECT  c.OWNER, c.TABLE_NAME, c.STORAGE_TYPE " +
    											   "      FROM DBA_XML_TAB_COLS c " +
    											   "      WHERE NOT EXISTS " +
    											   "         (SELECT 1 " +
    											   "          FROM DBA_XML_TABLES t " +
    											   "          WHERE t.OWNER = c.OWNER and t.TABLE_NAME = c.TABLE_NAME) " +
    											   "UNION " + 
    											   "SELECT OWNER, TABLE_NAME, STORAGE_TYPE " +
    											   " FROM " + 
    											   " DBA_XML_TABLES) " + 
    											   "WHERE STORAGE_TYPE <> 'OBJECT-RELATIONAL' AND OWNER LIKE ? AND " + 
    											   "      TABLE_NAME LIKE ? ORDER BY 1,2";
    /**
     * Set difference: all tables matching the owner and name patterns, minus snapshot-log masters,
     * minus the log tables themselves, minus materialized views. There are five markers in order
     * (owner, table, owner, owner, owner), which binding22 fills as {0, 1, 0, 0, 0}.
     */
    private final static String SqlMVlogSchemaTable ="SELECT owner, table_name from sys.dba_tables where owner like ? AND table_name like ? " +
            " MINUS " +
            "(SELECT distinct log_owner, master from sys.dba_snapshot_logs where log_owner like ?)" +
            " MINUS " +
            "(SELECT log_owner, log_table from sys.dba_snapshot_logs where log_owner like ?)"+
            " MINUS " +
            "(SELECT owner, mview_name from sys.dba_mviews where owner like ?)";
        /**
         * Same five markers in the same order as SqlMVlogSchemaTable. Only the last MINUS branch
         * differs: it reads owner and name from sys.dba_snapshots instead of dba_mviews.
         */
        private final static String SqlMVlogSchemaTable_pre816 ="SELECT owner, table_name from sys.dba_tables where owner like ? AND table_name like ?" +
           " MINUS " +
           "(SELECT distinct log_owner, master from sys.dba_snapshot_logs where log_owner like ? )" +   
           " MINUS " +
           "(SELECT log_owner, log_table from sys.dba_snapshot_logs where log_owner like ?)"+
           " MINUS " +
           "(SELECT owner, name from sys.dba_snapshots WHERE owner like ?)" ;
    /**
     * Keeps only accounts whose account_status is exactly 'OPEN'. DISTINCT guards against
     * duplicate usernames in the result.
     */
    private final static String SqlUserOpen ="SELECT DISTINCT username FROM sys.dba_users WHERE username LIKE ? AND account_status='OPEN' ORDER BY 1";
    /**
     * Five columns, matched one-to-one by the five headers and formats of LIST_RESTORE_POINT.
     * ORDER BY scn DESC lists the restore point with the highest SCN first.
     */
    private final static String SqlRestorePoint ="SELECT name, time, guarantee_flashback_database, storage_size, scn FROM v$restore_point WHERE name LIKE ? ORDER BY scn DESC";
    /**
     * Only tags of backup pieces and datafile entries whose status is 'AVAILABLE' are offered. A
     * tag shared by several files appears once per file because there is no DISTINCT.
     */
    private final static String SqlBackupTags ="SELECT tag FROM v$backup_files WHERE (file_type = 'PIECE' or file_type = 'DATAFILE') and status = 'AVAILABLE' and tag LIKE ? ORDER BY 1";
    /**
     * Same filter as SqlBackupTags, read from rc_backup_files instead of v$backup_files.
     */
    private final static String SqlBackupTagsRC ="SELECT tag FROM rc_backup_files WHERE (file_type = 'PIECE' or file_type = 'DATAFILE') and status = 'AVAILABLE' and tag LIKE ? ORDER BY 1";
    /**
     * Reads v$backup_piece and applies no file-type or status condition, only the tag pattern.
     */
    private final static String SqlBackupTagsPre10i ="SELECT tag FROM v$backup_piece WHERE tag LIKE ? ORDER BY 1";    
    /**
     * Four columns (command id, start time, input type, session key). ORDER BY start_time DESC
     * puts the most recent job first.
     */
    private final static String SqlBackupJob ="SELECT command_id, start_time, input_type, session_key FROM v$rman_backup_job_details WHERE command_id LIKE ? ORDER BY start_time DESC";
    /**
     * Same columns and ordering as SqlBackupJob, read from rc_rman_backup_job_details.
     */
    private final static String SqlBackupJobRC ="SELECT command_id, start_time, input_type, session_key FROM rc_rman_backup_job_details WHERE command_id LIKE ? ORDER BY start_time DESC";
    /**
     * Excludes TEMPORARY and UNDO contents and the SYSTEM and SYSAUX tablespaces by name. The five
     * selected columns match columnHeader14, where CONTENTS is shown under TYPE.
     */
    private final static String SqlTablespace ="SELECT TABLESPACE_NAME,STATUS,CONTENTS,EXTENT_MANAGEMENT,SEGMENT_SPACE_MANAGEMENT  FROM sys.dba_tablespaces WHERE CONTENTS!='TEMPORARY' AND CONTENTS!='UNDO' AND TABLESPACE_NAME!='SYSTEM' AND TABLESPACE_NAME!='SYSAUX' AND tablespace_name LIKE ? ORDER BY 1,2,3,4,5";
    /**
     * Same five columns as SqlTablespace with no exclusions, so every tablespace whose name
     * matches the pattern is returned.
     */
    private final static String SqlTablespaceAll ="SELECT TABLESPACE_NAME,STATUS,CONTENTS,EXTENT_MANAGEMENT,SEGMENT_SPACE_MANAGEMENT FROM sys.dba_tablespaces WHERE tablespace_name LIKE ? ORDER BY 1,2,3,4,5";
    /**
     * CONTENTS is fixed to TEMPORARY by the WHERE clause and is not selected, so the temporary
     * list has four columns and four headers.
     */
    private final static String SqlTablespaceTemp ="SELECT TABLESPACE_NAME,STATUS,EXTENT_MANAGEMENT,SEGMENT_SPACE_MANAGEMENT FROM sys.dba_tablespaces WHERE CONTENTS='TEMPORARY' AND TABLESPACE_NAME LIKE ? ORDER BY 1,2,3,4";
    /**
     * Fixed to PERMANENT contents with the same four columns as SqlTablespaceTemp, but sorted by
     * name only.
     */
    private final static String SqlTablespacePerm ="SELECT TABLESPACE_NAME,STATUS,EXTENT_MANAGEMENT,SEGMENT_SPACE_MANAGEMENT FROM sys.dba_tablespaces WHERE CONTENTS='PERMANENT' AND TABLESPACE_NAME LIKE ? ORDER BY 1";
    /**
     * The sixth column divides FREE_MB by 3 for HIGH and by 2 for NORMAL and keeps it whole for
     * EXTERN, then rounds. For example, NORMAL with 1001 free MB gives round(500.5) = 501, and
     * HIGH with 900 gives 300. Any other TYPE value matches no DECODE branch and yields null.
     */
    private final static String SqlDiskGroup ="SELECT NAME, STATE, TYPE, TOTAL_MB, FREE_MB, round(decode(TYPE, 'HIGH', FREE_MB/3, 'NORMAL', FREE_MB/2, 'EXTERN', FREE_MB)) FROM V$ASM_DISKGROUP WHERE NAME LIKE ? ORDER BY 1";
    /**
     * Two columns (name, path), but LIST_DIRECTORY_OBJECT lets the user select only the name.
     */
    private final static String SqlDirectoryObject ="SELECT directory_name, directory_path FROM dba_directories WHERE directory_name LIKE ? ORDER BY 1";
    /**
     * Owner and transformation-name patterns fill the two markers in that order.
     */
    private final static String SqlSchemaTransformation ="SELECT OWNER, NAME FROM sys.dba_transformations WHERE OWNER LIKE ? AND NAME LIKE ? ORDER BY 1,2";
    /**
     * Owner pattern first, then link-name pattern. LIST_SCHEMA_DBLINK shows both columns but
     * selects only DB_LINK.
     */
    private final static String SqlSchemaDBLink ="SELECT OWNER, DB_LINK FROM sys.dba_db_links WHERE OWNER LIKE ? AND DB_LINK LIKE ? ORDER BY 1,2";
    /**
     * Adds a fixed condition that keeps only link names containing '@', on top of the same two
     * bound patterns as SqlSchemaDBLink.
     */
    private final static String SqlSchemaLoopbackDBLink ="SELECT OWNER, DB_LINK FROM sys.dba_db_links WHERE OWNER LIKE ? AND DB_LINK LIKE ? AND DB_LINK LIKE '%@%' ORDER BY 1,2";
    /**
     * The first marker excludes one exact username through != and is filled from pre-filter 0. The
     * second is the user's search pattern.
     */
    private final static String SqlSecureSubscriberUser ="SELECT username FROM sys.dba_users WHERE username != ? AND username LIKE ? ORDER BY 1";
    /**
     * Finds functions matching the owner and name patterns that have an IN argument at position 0
     * or 1 whose owner-qualified type equals pre-filter 0. Their name must also appear among
     * functions with an OUT argument at position 0 or 1 whose type equals pre-filter 1; in
     * ALL_ARGUMENTS, position 0 is a function's return value. binding29 fills the five markers as
     * {0, 1, -1001, 1, -1002}.
     */
    private final static String SqlValidTransformationFunctions ="SELECT a.owner, a.object_name " +
                                                                 "FROM all_arguments a " +
                                                                 "where  a.owner LIKE ? AND a.object_name LIKE ? " +
                                                                 " AND  a.object_id IN ( SELECT object_id FROM all_objects WHERE object_type IN 'FUNCTION') " +
                                                                 " AND a.position IN (0,1) " +
                                                                 " AND ( a.in_out IN 'IN' AND (a.type_owner||'.'||a.type_name) = ? ) " +
                                                                 " AND  a.object_name IN ( SELECT UNIQUE a.object_name FROM all_arguments a " +
                                                                 " WHERE a.object_name LIKE ?" +
                                                                 " AND  a.object_id IN ( SELECT object_id FROM all_objects WHERE object_type IN 'FUNCTION') " +
                                                                 " AND a.position IN (0,1) " +
                                                                 " AND ( a.in_out IN 'OUT' AND (a.type_owner||'.'||a.type_name) = ?) )";
    /**
     * DISTINCT lists each link name once even when several owners have a link with that name.
     */
    private final static String Sqllinks = "select distinct db_link from sys.dba_db_links WHERE db_link LIKE ? ORDER BY 1"; 
    /**
     * Both the output and the filter use the concatenated owner.name string, so a pattern like
     * 'SCOTT.%' narrows by owner and 'SCOTT.RG1' names one group exactly.
     */
    private final static String Sqlrefreshgroups = "select rowner || '.' || rname from sys.dba_refresh WHERE (rowner||'.'||rname) LIKE ? ORDER BY 1"; 
    /**
     * Owner and queue-table patterns fill the two markers in that order.
     */
    private final static String SqlSchemaQTable ="SELECT OWNER, QUEUE_TABLE FROM sys.dba_queue_tables WHERE OWNER LIKE ? AND QUEUE_TABLE LIKE ? ORDER BY 1,2";    
    /**
     * UPPER(TRIM(OBJECT_TYPE)) lets rows whose payload type has surrounding blanks or different
     * case still match 'SYS.ANYDATA'.
     */
    private final static String SqlAnydataQTable ="SELECT OWNER, QUEUE_TABLE FROM sys.dba_queue_tables WHERE OWNER LIKE ? AND QUEUE_TABLE LIKE ? AND UPPER(TRIM(OBJECT_TYPE)) = 'SYS.ANYDATA' ORDER BY 1,2";
    /**
     * Lists queues whose queue table holds SYS.ANYDATA payloads. Only the owner is bound, so the
     * queue name cannot be narrowed by a search.
     */
    private final static String SqlAnydataQueue ="SELECT OWNER, NAME from sys.dba_queues where queue_table IN (SELECT QUEUE_TABLE from sys.dba_queue_tables where object_type='SYS.ANYDATA') and OWNER LIKE ? ORDER by 1,2";
    /**
     * Owner and queue table are compared with = and come from pre-filters 0 and 1; only the queue
     * name uses the user's pattern.
     */
    private final static String SqlQueue ="SELECT NAME FROM SYS.DBA_QUEUES WHERE OWNER = ? AND QUEUE_TABLE = ? AND NAME LIKE ? ORDER BY 1";
    /**
     * Restricted to queue_type 'NORMAL_QUEUE'; the single marker is the name pattern.
     */
    private final static String SqlAllNormalQueues ="SELECT NAME FROM SYS.DBA_QUEUES WHERE NAME LIKE ? and queue_type='NORMAL_QUEUE' ORDER BY 1";
    /**
     * Owner and cluster-name patterns fill the two markers in that order.
     */
    private final static String SqlCluster ="SELECT OWNER, CLUSTER_NAME FROM SYS.DBA_CLUSTERS WHERE OWNER LIKE ? AND CLUSTER_NAME LIKE ? ORDER BY 1, 2";
    /**
     * NVL2 shows OBJECT_NAME.PROCEDURE_NAME when PROCEDURE_NAME is set and OBJECT_NAME alone
     * otherwise. For example, procedure P in package PKG is listed as 'PKG.P', and a standalone
     * procedure Q as 'Q'. The name pattern is bound twice so it can match either part.
     */
    private final static String SqlAllProcedures ="SELECT OWNER,NVL2( PROCEDURE_NAME, OBJECT_NAME || '.' || PROCEDURE_NAME, OBJECT_NAME ) PROCEDURE_NAME " +
                                                  "FROM DBA_PROCEDURES WHERE OWNER LIKE ? AND (OBJECT_NAME LIKE ? OR PROCEDURE_NAME LIKE ?) ORDER BY 1";    
    /**
     * Returns owner, path and a type label. DECODE maps the Container attribute 'true' to Folder
     * and 'false' to File; any other value gives null. ORDER BY 2 sorts by path.
     */
    private final static String SqlXDBResources =
        "SELECT " +
                "EXTRACTVALUE( res, '/Resource/Owner' ), " +
                "any_path, " +
                "DECODE( EXTRACT( res, '/Resource/@Container' ).getStringVal(), 'true', 'Folder', 'false', 'File' ) " +
            "FROM " +
                "resource_view " +
            "WHERE " +
                "any_path LIKE ? " +
            "ORDER BY " +
                "2";

    /**
     * Filtered only by table name pattern, with no owner condition and no ORDER BY.
     */
    private final static String SqlXMLColumns =
                    "SELECT COLUMN_NAME FROM SYS.DBA_XML_TAB_COLS WHERE TABLE_NAME LIKE ?";

    /**
     * The DECODE turns Container 'true' into '0' and everything else into '1', so requiring '0'
     * keeps folders only. The quoted aliases OWNER and PATH name the two output columns.
     */
    private final static String SqlXDBResourceFolders =
        "SELECT " +
                "EXTRACTVALUE( res, '/Resource/Owner' ) \"OWNER\", " +
                "any_path \"PATH\" " +
            "FROM " +
                "resource_view " +
            "WHERE " +
                "any_path LIKE ? AND " +
                "DECODE( EXTRACT( res, '/Resource/@Container' ).getStringVal(), 'true', '0', '1' ) = '0' " +
            "ORDER BY " +
                "2";
    /**
     * Uses the same DECODE as the folder query but requires '1', so any resource whose Container
     * attribute is not 'true' is treated as a file. There is no ORDER BY.
     */
    private final static String SqlXDBResourceFiles =
        "SELECT " +
                "EXTRACTVALUE( res, '/Resource/Owner'), " +
                "any_path " +
            "FROM " +
                "resource_view " +
            "WHERE " +
                "any_path LIKE ? AND " +
                "DECODE( EXTRACT( res, '/Resource/@Container' ).getStringVal(), 'true', '0', '1' ) = '1'"; 
    /**
     * The third column reads 'BINARY' when the BINARY flag is 'YES'. Otherwise it reads the
     * SQLType annotation of the root element: 'CLOB' stays 'CLOB', and anything else, including no
     * annotation, becomes 'CLOB / OBJECT-RELATIONAL'. Rows are sorted by schema URL.
     */
    private final static String SqlXMLSchemaURLs =
        "SELECT " +
            "owner, schema_url , decode( BINARY, 'YES', 'BINARY', " +
                                                               "decode( extract(schema,'/schema/element/@oraxdb:SQLType',' xmlns=\"http://www.w3.org/2001/XMLSchema\" " +
                                                                                                                       "xmlns:oraxdb=\"http://xmlns.oracle.com/xdb\"'), " +
                                                                                 "'CLOB', 'CLOB', " +
                                                                                 "'CLOB / OBJECT-RELATIONAL')) " +
                                                                                 " \"StorageType\" " +
        "FROM " +
                "dba_xml_schemas " +
            "WHERE " +
                "schema_url LIKE ? "+
            "ORDER BY " +
                "2";
    /**
     * Adds two fixed rows (dav:owner and PUBLIC) to the users and roles that match the two bound
     * patterns, in that order. Sorting column 2 descending puts 'Resource Owner' first, then
     * 'Database User Name' rows, then 'Database Role Name' rows.
     */
    private final static String SqlXDBACLPrincipals =
        "SELECT " +
                "'dav:owner', " +
                "'Resource Owner' " +
        "FROM " +
                "dual " +
            "UNION " +
        "SELECT " +
                "username, " +
                "'Database User Name' " +
        "FROM " +
                "dba_users " +
        "WHERE " +
                "username LIKE ? " +
        "UNION " +
        "SELECT " +
                "'PUBLIC', " +
                "'Database Role Name' " +
        "FROM " +
                "dual " +
            "UNION " +
        "SELECT " +
                "role, " +
                "'Database Role Name' " +
        "FROM " +
                "dba_roles " +
        "WHERE " +
                "role LIKE ? " +
        "ORDER BY " +
                "2 desc";
    /**
     * Applies the same file-only condition as SqlXDBResourceFiles and adds the resource's
     * DisplayName as a third column.
     */
    private final static String SqlXDBWelcomeFiles =
        "SELECT " +
                "EXTRACTVALUE( res, '/Resource/Owner'), " +
                "any_path, " +
                "EXTRACTVALUE( res, '/Resource/DisplayName' ) " +
            "FROM resource_view " +
            "WHERE " +
                "any_path LIKE ? AND " +
                "DECODE( EXTRACT( res, '/Resource/@Container' ).getStringVal(), 'true', '0', '1' ) = '1'"; 

    /**
     * Two columns (workspace name and description); the single marker is the workspace-name
     * pattern.
     */
    private final static String SqlWorkspaces ="select WORKSPACE , DESCRIPTION from WMSYS.ALL_WORKSPACES WHERE WORKSPACE LIKE ? ORDER BY 1";
    /**
     * The workspace is compared with = and filled from pre-filter 0; the savepoint name uses the
     * user's pattern. Rows are sorted by the IMPLICIT column, not by name.
     */
    private final static String SqlWorkspaceSavepoints ="select SAVEPOINT, IMPLICIT from WMSYS.ALL_WORKSPACE_SAVEPOINTS WHERE WORKSPACE= ?  AND SAVEPOINT LIKE ? ORDER BY 2";
    /**
     * Owner and table patterns fill the two markers in that order; rows are sorted by table name.
     */
    private final static String SqlWorkspaceTables ="select OWNER , TABLE_NAME from  WMSYS.ALL_WM_VERSIONED_TABLES  WHERE OWNER LIKE ? AND TABLE_NAME LIKE ? ORDER BY 2";


    /**
     * Only the proxy side is filtered, but both proxy and client are selectable columns.
     */
    private final static String SqlProxyUsers = "SELECT proxy, client FROM sys.proxy_users WHERE proxy LIKE ? ORDER BY 1";
    /**
     * Three columns (owner, name, path), with owner and name patterns bound in that order.
     */
    private final static String SqlDirectories = "SELECT owner, directory_name, directory_path FROM sys.dba_directories WHERE owner LIKE ? and directory_name LIKE ? ORDER BY 1";
    /**
     * Same row filter as SqlSchemaTable but sorted by table name only, which is the order the
     * LIST_TABLE picker shows.
     */
    private final static String SqlTables ="SELECT /*+ USE_HASH(o t) */ u.name OWNER, o.name TABLE_NAME FROM  sys.user$ u, sys.obj$ o, sys.tab$ t WHERE  o.owner#=u.user# AND o.obj#=t.obj# AND BITAND(t.property,1)=0 AND  u.name LIKE ? AND  o.name LIKE ? ORDER BY 2";
    /**
     * Adds BITAND(o.flags,128)=0 on top of the conditions in SqlTables and keeps the same two
     * markers.
     */
    private final static String SqlTables_10g ="SELECT /*+ USE_HASH(o t) */ u.name OWNER, o.name TABLE_NAME FROM  sys.user$ u, sys.obj$ o, sys.tab$ t WHERE  o.owner#=u.user# AND o.obj#=t.obj# AND BITAND(o.flags,128)=0 AND BITAND(t.property,1)=0 AND  u.name LIKE ? AND  o.name LIKE ? ORDER BY 2";
    /**
     * Owner pattern first, then view-name pattern; sorted by view name.
     */
    private final static String SqlViews = "SELECT owner, view_name FROM sys.dba_views WHERE owner LIKE ? and view_name LIKE ? ORDER BY 2";
    private final static String SqlSequences = "SELECT sequence_owner, sequence_name FROM sys.dba_sequences WHERE sequence_owner LIKE ? and sequence_name LIKE ? ORDER BY 2";
    /**
     * The object type is fixed to PROCEDURE; the two markers are the owner and name patterns. The
     * function and package queries below differ only in that fixed type.
     */
    private final static String SqlProcedures = "SELECT owner, object_name FROM sys.dba_objects WHERE object_type='PROCEDURE' and  owner LIKE ? and object_name LIKE ? ORDER BY 2";
    private final static String SqlFunctions = "SELECT owner, object_name FROM sys.dba_objects WHERE object_type='FUNCTION'  and owner LIKE ? and object_name LIKE ? ORDER BY 2";
    private final static String SqlPackages = "SELECT owner, object_name FROM sys.dba_objects WHERE object_type='PACKAGE' and owner LIKE ? and object_name LIKE ? ORDER BY 2";
    /**
     * Returns tables, views and synonyms together with their object type. It is shared by
     * LIST_DBOBJECTS_VIEW_TABLE_SYNONYM and the VPD search key, which differ only in their
     * selectable columns.
     */
    private final static String SqlDBObjects = "SELECT owner, object_name,object_type  FROM sys.dba_objects WHERE (object_type='TABLE' or object_type='VIEW' or object_type='SYNONYM') and owner LIKE ? and object_name LIKE ? ORDER BY 1";
    /**
     * Same three columns as SqlDBObjects but restricted to FUNCTION objects.
     */
    private final static String VPDPolicyFunctionList = "select owner, object_name,object_type  from sys.dba_objects where object_type='FUNCTION' and owner LIKE ? and object_name LIKE ? ORDER BY 1";
    /**
     * Reads sys.dba_snapshots; owner and name patterns are bound in that order.
     */
    private final static String SqlMViews = "SELECT owner, name FROM sys.dba_snapshots WHERE owner LIKE ? and name LIKE ? ORDER BY 2";
    private final static String SqlLibraries = "SELECT owner, library_name FROM sys.dba_libraries WHERE owner LIKE ? and library_name LIKE ? ORDER BY 2";
    /**
     * Keeps only complete types whose typecode is OBJECT or COLLECTION. The markers are the owner
     * pattern and then, after the typecode test, the type-name pattern.
     */
    private final static String SqlObjecttypes = "SELECT owner, type_name FROM sys.dba_types WHERE owner LIKE ? and (typecode='OBJECT' or typecode='COLLECTION') and incomplete = 'NO' and type_name LIKE ? ORDER BY 2";
    /**
     * Drops the typecode restriction of SqlObjecttypes but still requires incomplete = 'NO'.
     */
    private final static String SqlCompleteObjectTypes = "SELECT owner, type_name FROM sys.dba_types WHERE owner LIKE ? and incomplete = 'NO' and type_name LIKE ? ORDER BY 2";    
    /**
     * Returns schema, namespace and package; the schema and namespace patterns fill the two
     * markers.
     */
    private final static String SqlContext = "SELECT schema, namespace, package FROM sys.dba_context WHERE schema LIKE ? and namespace LIKE ? ORDER BY 2";
    /**
     * Joins each synonym to the object it names and returns that object's type as a fifth column.
     * The not(...) clause drops the row where the joined object is the synonym itself, which would
     * otherwise match because the synonym also appears in dba_objects.
     */
    private final static String SqlSynonyms ="SELECT s.owner, s.synonym_name, s.table_owner, s.table_name, o.object_type FROM sys.dba_synonyms s, sys.dba_objects o WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND o.owner = s.table_owner AND o.object_name = s.table_name AND not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') ORDER BY 2";
    /**
     * Same join and self-exclusion as SqlSynonyms, but the target type is fixed to TABLE and not
     * selected, leaving four columns. The view, sequence, procedure, function, package and
     * materialized-view variants that follow differ only in that fixed type.
     */
    private final static String SqlTableSynonyms ="SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, sys.dba_objects o WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND o.owner = s.table_owner AND o.object_name = s.table_name AND o.object_type='TABLE' AND not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') ORDER BY 2";
    private final static String SqlViewSynonyms ="SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, sys.dba_objects o WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND o.owner = s.table_owner AND o.object_name = s.table_name AND o.object_type='VIEW' AND not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') ORDER BY 2";
    private final static String SqlSeqSynonyms ="SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, sys.dba_objects o WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND o.owner = s.table_owner AND o.object_name = s.table_name AND o.object_type='SEQUENCE' AND not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') ORDER BY 2";
    private final static String SqlProcSynonyms ="SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, sys.dba_objects o WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND o.owner = s.table_owner AND o.object_name = s.table_name AND o.object_type='PROCEDURE' AND not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') ORDER BY 2";
    private final static String SqlFuncSynonyms ="SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, sys.dba_objects o WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND o.owner = s.table_owner AND o.object_name = s.table_name AND o.object_type='FUNCTION' AND not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') ORDER BY 2";
    private final static String SqlPkgSynonyms ="SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, sys.dba_objects o WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND o.owner = s.table_owner AND o.object_name = s.table_name AND o.object_type='PACKAGE' AND not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') ORDER BY 2";
    private final static String SqlMViewSynonyms ="SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, sys.dba_objects o WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND o.owner = s.table_owner AND o.object_name = s.table_name AND o.object_type='MATERIALIZED VIEW' AND not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') ORDER BY 2";
    /**
     * Joins synonyms to dba_coll_types and keeps VARYING ARRAY targets. The self-exclusion
     * compares only name and owner because the joined view holds types, not synonyms.
     */
    private final static String SqlArrTypeSynonyms ="SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, sys.dba_coll_types t WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND t.owner = s.table_owner AND t.type_name = s.table_name AND t.coll_type='VARYING ARRAY' AND not(t.type_name = s.synonym_name AND t.owner = s.owner) ORDER BY 2";
    /**
     * Same pattern as SqlArrTypeSynonyms but joins dba_types and keeps typecode OBJECT targets.
     */
    private final static String SqlObjTypeSynonyms ="SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, sys.dba_types t WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND t.owner = s.table_owner AND t.type_name = s.table_name AND t.typecode='OBJECT' AND not(t.type_name = s.synonym_name AND t.owner = s.owner) ORDER BY 2";
    /**
     * Same as SqlArrTypeSynonyms with coll_type TABLE instead of VARYING ARRAY.
     */
    private final static String SqlTblTypeSynonyms ="SELECT s.owner, s.synonym_name, s.table_owner, s.table_name FROM sys.dba_synonyms s, sys.dba_coll_types t WHERE s.owner LIKE ? and s.synonym_name LIKE ? AND t.owner = s.table_owner AND t.type_name = s.table_name AND t.coll_type='TABLE' AND not(t.type_name = s.synonym_name AND t.owner = s.owner) ORDER BY 2";
    /**
     * Owner and program-name patterns fill the two markers; sorted by program name.
     */
    private final static String SqlPrograms = "SELECT owner, program_name FROM all_scheduler_programs WHERE owner LIKE ? and program_name LIKE ? ORDER BY 2";
    private final static String SqlChains = "SELECT owner, chain_name FROM all_scheduler_chains WHERE owner LIKE ? and chain_name LIKE ? ORDER BY 2";
    /**
     * Only schedules with an event queue are returned (event_queue_name is not null); owner and
     * schedule patterns are bound in that order.
     */
    private final static String SqlEventSchedules = "SELECT owner, schedule_name FROM all_scheduler_schedules WHERE event_queue_name is not null and owner LIKE ? and schedule_name LIKE ? ORDER BY 2";
    /**
     * Four columns (owner, name, description, statement count); owner and name patterns are bound
     * in that order.
     */
    private final static String SqlSTS = "SELECT owner, name, description, statement_count FROM dba_sqlset_definitions WHERE owner LIKE ? AND name LIKE ? ORDER BY 1,2";
    /**
     * The only marker filters on SQL_TEXT, so the user searches by statement text and selects the
     * SQL_ID. DISTINCT collapses repeated cursor rows with the same id, schema and text.
     */
    private final static String SqlSQLID ="SELECT distinct SQL_ID, PARSING_SCHEMA_NAME, SQL_TEXT FROM V$SQL WHERE SQL_TEXT LIKE ? ORDER BY 1,2";
    /**
     * The inline view finds tables with a USERNAME column and the outer query requires a SQL_TEXT
     * column in the same table. So only tables with both columns are listed, filtered by the owner
     * and table patterns.
     */
    private final static String SqlUserWorkload ="SELECT t.owner, t.table_name FROM dba_tab_columns t, (SELECT owner, table_name FROM dba_tab_columns WHERE column_name = 'USERNAME') a WHERE t.owner LIKE ? AND t.table_name LIKE ? AND t.column_name = 'SQL_TEXT' AND t.table_name = a.table_name AND t.owner = a.owner ORDER BY 1,2";
    /**
     * The dbid is compared with = and filled from pre-filter 0; the baseline name uses the user's
     * pattern.
     */
    private final static String SqlBaselines ="SELECT baseline_name FROM dba_hist_baseline WHERE dbid = ? AND baseline_name LIKE ? ORDER BY 1";
    /**
     * Lists client and database software homes on host targets that have an OS property. The host
     * name is uppercased before the LIKE, so the host filter must be upper case. The version is
     * matched with LIKE against pre-filter 0.
     */
    private final static String SqlOracleHomes ="SELECT comp.host_name, comp.home_location, comp.version, os.name " +
                                                "FROM MGMT$SOFTWARE_COMPONENTS comp, MGMT$OS_SUMMARY os, mgmt_targets t, mgmt_target_properties p " +
                                                "WHERE comp.name IN ('oracle.client','oracle.rdbms') AND " +
                                                "t.target_type = 'host' AND " +
                                                "comp.host_name = os.host AND " +
                                                "comp.host_name = t.target_name AND " +
                                                "p.target_guid = t.target_guid AND " +
                                                "p.property_name = 'OS' AND " +
                                                "UPPER(comp.host_name) LIKE ? AND " +
                                                "comp.version LIKE ?";                                           
    /**
     * Program units of type PACKAGE, FUNCTION or PROCEDURE, filtered by owner and name patterns,
     * with no ORDER BY.
     */
    private final static String SqlOLSProgUnits ="SELECT OWNER, OBJECT_NAME, OBJECT_TYPE FROM SYS.DBA_OBJECTS "+ 
                                                 "WHERE OBJECT_TYPE IN ('PACKAGE', 'FUNCTION', 'PROCEDURE') AND "+
                                                 "OWNER LIKE ? AND "+
                                                 "OBJECT_NAME LIKE ?";
    /**
     * A single name-pattern marker over all_services.
     */
    private final static String SqlServices ="SELECT name FROM all_services WHERE name LIKE ? ORDER BY 1";
    /**
     * The policy name is compared with = and taken from pre-filter 0; the long name uses the
     * user's pattern. LIST_POLICY_LEVELS shows both names but selects the short name.
     */
    private final static String SqlPolicyLevels ="SELECT LONG_NAME, SHORT_NAME FROM LBACSYS.DBA_SA_LEVELS "+
                                                 "WHERE POLICY_NAME = ? AND LONG_NAME LIKE ? ORDER BY 1";
    /**
     * Returns one fixed row and has no ? markers, so LIST_GROUP is registered with an empty
     * binding array.
     */
    private final static String SqlGroup ="SELECT 'asmdev' from dual";
    /**
     * Only session-modifiable parameters are listed. nvl replaces a null display value with a
     * single space so the value column is never null. There is no ORDER BY.
     */
    private final static String SqlInitParams ="SELECT name, nvl(display_value, ' ') from v$parameter where isses_modifiable='TRUE' and name like ? ";
    /**
     * Public, unlike the other query strings. It lists tables matching the owner and table
     * patterns that have neither an extended-statistics entry nor a table statistics preference.
     * The six markers alternate owner, table three times, matching binding83.
     */
    public final static String SqlStatsSchemaTable = "SELECT owner, table_name from dba_tables where owner like ?  AND table_name like ? " + 
                                                     " MINUS "  + 
                                                     "( SELECT owner, table_name FROM dba_stat_extensions where owner like ? AND table_name like ?)" + " "+   
                                                     " MINUS " + 
                                                     "( SELECT owner, table_name FROM dba_tab_stat_prefs where owner like ? AND table_name like ?) ORDER BY 1 ";
    /**
     * The first branch lists database homes on hosts matching the uppercased host pattern, a
     * version prefix pattern and an uppercased OS property pattern. The UNION adds one literal row
     * made of five bound values, and only when the ninth bound value has positive length. ORDER BY
     * 1 sorts both branches by host.
     */
    private final static String SqlListHostOHLov ="SELECT comp.host_name, comp.home_location, comp.version, os.name, os.base_version " +
    											  "FROM MGMT$SOFTWARE_COMPONENTS comp, MGMT$OS_SUMMARY os, mgmt_targets t, mgmt_target_properties p " +
    											  "WHERE comp.name = 'oracle.rdbms' AND " +
    											  "t.target_type = 'host' AND " +
    											  "comp.host_name = os.host AND " +
    											  "comp.host_name = t.target_name AND " +
    											  "p.target_guid = t.target_guid AND " +
    											  "p.property_name = 'OS' AND " +
    											  "UPPER(comp.host_name) LIKE ? AND " +
    											  "SUBSTR(comp.version, 1, INSTR(comp.version, '.', 1, 4)) LIKE ? AND " +
    											  "UPPER(p.property_value) like ? " +
    											  "UNION " +
    											  "select ?, ?, ?, ?, ? from dual where LENGTH(?) > 0 " +
                                                  "ORDER BY 1 \n";

    /**
     * The registry itself. It is created at this declaration, before the static block below runs,
     * because static initializers execute in textual order. After initialization only
     * getLovDescriptor reads it, and it hands out the stored descriptor objects themselves, so a
     * caller's change to a descriptor is seen by every later caller.
     */
    private static HashMap<String, LovDescriptor> hashLov = new HashMap<String, LovDescriptor>();

    /**
     * Scratch handle to the descriptor just registered, so that setter calls following a put can
     * configure it. A put without "lovDesc =" leaves it pointing at the previous descriptor, so a
     * setter must come right after an assignment to the entry it is meant for.
     */
    private static LovDescriptor lovDesc;

    // binding values are as returned from useFilter and usePreFilter
    // -> used to detect validity and generating a binding value for
    //    a query prepared statement
    private final static int iEqualFilter    = 1000;
    /**
     * Offset that separates equal bindings from plain ones. useEqualPreFilter subtracts 1000 from
     * a pre-filter code, so pre-filter index 0 becomes -1001. Any binding at or above 1000, or
     * below -1000, is reported as equal by isEqualBinding.
     */
    private final static int iEqualPreFilter = -1000;
    
    /**
     * Every registration follows one pattern: build the header, format, select, filter and binding
     * arrays, put a new LovDescriptor under its key, and then apply any extra setters through
     * lovDesc. Within each entry, header and format arrays follow the query's column order, and
     * binding arrays follow the order of its ? markers.
     */
    static
    {
        // schema search
        String[] columnFormat = { COLUMN_FORMAT_TEXT };
        // A one-column list: header, select and filter all hold SCHEMA. binding = {useFilter(0)} =
        // {0}, so the only ? of SqlSchemas is filled with the value typed for filter 0.
        String[] columnHeader = { "SCHEMA" };
        String[] columnSelect = { "SCHEMA" };
        String[] filter = { "SCHEMA" };
        int[] binding = { useFilter(0) };
        // The three leading strings are key strings passed to LovDescriptor. Most entries here
        // pass the same title twice and the common MSG_TEXT_SEARCH_ITEM message.
        hashLov.put(LIST_SCHEMA, new LovDescriptor("TITLE_SCHEMA", 
                                                   "TITLE_SCHEMA", 
                                                   "MSG_TEXT_SEARCH_ITEM",
                                                   SqlSchemas,
                                                   columnHeader,
                                                   columnFormat,
                                                   columnSelect,
                                                   filter,
                                                   binding));

        // schema search with public user
        String[] columnFormat1 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader1 = { "SCHEMA" };
        String[] columnSelect1 = { "SCHEMA" };
        String[] filter1 = { "SCHEMA" };
        int[] binding1 = { useFilter(0) };
        // Same layout as LIST_SCHEMA, but the query also yields PUBLIC, so the list has one more
        // row than the matching users.
        hashLov.put(LIST_SCHEMAS_WITH_PUB_USER, new LovDescriptor("TITLE_SCHEMA", 
                                                              "TITLE_SCHEMA", 
                                                              "MSG_TEXT_SEARCH_ITEM",
                                                              SqlSchemasWithPublicUser,
                                                              columnHeader1,
                                                              columnFormat1,
                                                              columnSelect1,
                                                              filter1,
                                                              binding1));
        //db links
        String[] columnFormat2 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader2 = { "LIST_LINKS" };
        String[] columnSelect2 = { "LIST_LINKS" };
        // The single filter, labelled SCHEMA, feeds the db_link LIKE ? marker of Sqllinks.
        String[] filter2 = { "SCHEMA" };
        int[] binding2 = { useFilter(0) };
        hashLov.put(LIST_LINKS, new LovDescriptor("TITLE_LIST_LINKS", 
                                                              "TITLE_LIST_LINKS", 
                                                              "MSG_TEXT_SEARCH_ITEM",
                                                              Sqllinks,
                                                              columnHeader2,
                                                              columnFormat2,
                                                              columnSelect2,
                                                              filter2,
                                                              binding2));                
        
        
        //refresh groups
        String[] columnFormat3 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader3 = { "REFRESH_GROUPS" };
        String[] columnSelect3 = { "REFRESH_GROUPS" };
        // The single filter value is matched against the concatenated owner.name string, so a user
        // can narrow by owner with a pattern like 'SYS.%'.
        String[] filter3 = { "SCHEMA" };
        int[] binding3 = { useFilter(0) };
        hashLov.put(LIST_REFRESH_GROUPS, new LovDescriptor("TITLE_REFRESH_GROUPS", 
                                                              "TITLE_REFRESH_GROUPS", 
                                                              "MSG_TEXT_SEARCH_ITEM",
                                                              Sqlrefreshgroups,
                                                              columnHeader3,
                                                              columnFormat3,
                                                              columnSelect3,
                                                              filter3,
                                                              binding3)); 

        // schemas with table
        String[] columnFormat4 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader4 = { "SCHEMA" };
        String[] columnSelect4 = { "SCHEMA" };
        String[] filter4 = { "SCHEMA" };
        int[] binding4 = { useFilter(0) };
        // The query reads the sys base tables directly, so the account running this list must be
        // able to read sys.user$ and sys.obj$.
        hashLov.put(LIST_SCHEMA_WITH_TABLE, new LovDescriptor("TITLE_SCHEMA", 
                                                              "TITLE_SCHEMA", 
                                                              "MSG_TEXT_SEARCH_ITEM",
                                                              SqlSchemasWithTable,
                                                              columnHeader4,
                                                              columnFormat4,
                                                              columnSelect4,
                                                              filter4,
                                                              binding4));    
        
        // stream types
        String[] columnFormat5 = { COLUMN_FORMAT_TEXT, 
                                   COLUMN_FORMAT_TEXT };
        String[] columnHeader5 = { "STRM_OWNER", "STRM_TYPE" };
        String[] columnSelect5 = { "STRM_OWNER", "STRM_TYPE" };
        // Only the owner is filterable; the type name is shown and selectable but has no filter
        // field because SqlTypes has one marker.
        String[] filter5 = { "STRM_OWNER" };
        int[] binding5 = { useFilter(0) };
        hashLov.put(LIST_TYPES, new LovDescriptor("TITLE_STRM_TYPE", 
                                                  "TITLE_STRM_TYPE", 
                                                  "MSG_TEXT_SEARCH_ITEM",
                                                  SqlTypes,
                                                  columnHeader5,
                                                  columnFormat5,
                                                  columnSelect5,
                                                  filter5,
                                                  binding5));    

        //ruleset
        String[] columnFormat6 = { COLUMN_FORMAT_TEXT, 
                                   COLUMN_FORMAT_TEXT };
        String[] columnHeader6 = { "RULESET_OWNER", "RULESET_NAME" };
        String[] columnSelect6 = { "RULESET_OWNER", "RULESET_NAME" };
        String[] filter6 = { "RULESET_OWNER" };
        // binding6 = {0} fills the rule_set_owner marker; the rule set name cannot be searched.
        int[] binding6 = { useFilter(0) };
        hashLov.put(LIST_RULESET, new LovDescriptor("TITLE_RULESET", 
                                                  "TITLE_RULESET", 
                                                  "MSG_TEXT_SEARCH_ITEM",
                                                  SqlRuleSet,
                                                  columnHeader6,
                                                  columnFormat6,
                                                  columnSelect6,
                                                  filter6,
                                                  binding6));    

        //Filtered by schema-> user
        String[] columnFormat7 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader7 = { "USER" };
        String[] columnSelect7 = { "USER" };
        String[] filter7 = { "USER" };
        int[] binding7 = { useFilter(0) };
        
        // Assigned to lovDesc so that the setSpecialEMConnection call below applies to this entry.
        hashLov.put(LIST_USER_OPEN, lovDesc = new LovDescriptor("TITLE_USER_OPEN", 
                                                                "TITLE_USER_OPEN", 
                                                                "MSG_TEXT_SEARCH_ITEM",
                                                                SqlUserOpen,
                                                                columnHeader7,            
                                                                columnFormat7,
                                                                columnSelect7,
                                                                filter7,
                                                                binding7));
        
        // The same flag is also set on LIST_DISK_GROUP, LIST_ORACLE_HOMES and
        // LIST_MANAGED_HOST_OH, each right after its own lovDesc assignment.
        lovDesc.setSpecialEMConnection(true);

        
        // restore point        
        String[] columnFormat8 = { COLUMN_FORMAT_TEXT,
                                   COLUMN_FORMAT_TEXT,
                                   COLUMN_FORMAT_TEXT,
                                   COLUMN_FORMAT_NUMBER,
                                   COLUMN_FORMAT_NUMBER };
        // Five headers and five formats match the five columns of SqlRestorePoint. Storage size
        // and SCN use the number format, and only the restore point name can be selected.
        String[] columnHeader8 = { "RESTORE_POINT_NAME",
                                   "CREATION_TIME",
                                   "GUARANTEED",
                                   "STORAGE_SIZE",
                                   "CREATION_SCN" };
        String[] columnSelect8 = { "RESTORE_POINT_NAME" };
        String[] filter8 = { "RESTORE_POINT_NAME" };
        int[] binding8 = { useFilter(0) };
        hashLov.put(LIST_RESTORE_POINT, lovDesc = new LovDescriptor("TITLE_RESTORE_POINT", 
                                                                    "TITLE_RESTORE_POINT", 
                                                                    "MSG_TEXT_SEARCH_ITEM",
                                                                    SqlRestorePoint,
                                                                    columnHeader8,            
                                                                    columnFormat8,
                                                                    columnSelect8,
                                                                    filter8,
                                                                    binding8));

        
        //recovery catalog
        String[] columnFormat81 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader81 = { "TAG" };
        String[] columnSelect81 = { "TAG" };
        // The filter labelled TAG fills the UPPER(target_name) LIKE ? marker of
        // SqlRecoveryCatalog, so typed text must be upper case to match.
        String[] filter81 = { "TAG" };
        int[] binding81 = { useFilter(0) };
        hashLov.put(RECOVERY_CATALOG, lovDesc = new LovDescriptor("TITLE_TAG", 
                                                                  "TITLE_TAG", 
                                                                  "MSG_TEXT_SEARCH_ITEM",
                                                                  SqlRecoveryCatalog,
                                                                  columnHeader81,            
                                                                  columnFormat81,
                                                                  columnSelect81,
                                                                  filter81,
                                                                  binding81));

        // tag        
        String[] columnFormat9 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader9 = { "TAG" };
        String[] columnSelect9 = { "TAG" };
        String[] filter9 = { "TAG" };
        int[] binding9 = { useFilter(0) };
        // LIST_TAG, LIST_TAG_RC and LIST_TAG_PRE10i share the same one-column layout and binding;
        // they differ only in the view their query reads.
        hashLov.put(LIST_TAG, lovDesc = new LovDescriptor("TITLE_TAG", 
                                                          "TITLE_TAG", 
                                                          "MSG_TEXT_SEARCH_ITEM",
                                                          SqlBackupTags,
                                                          columnHeader9,            
                                                          columnFormat9,
                                                          columnSelect9,
                                                          filter9,
                                                          binding9));
        
        //recovery catalog tag
        String[] columnFormat10 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader10 = { "TAG" };
        String[] columnSelect10 = { "TAG" };
        String[] filter10 = { "TAG" };
        int[] binding10 = { useFilter(0) };
        hashLov.put(LIST_TAG_RC, lovDesc = new LovDescriptor("TITLE_TAG", 
                                                              "TITLE_TAG", 
                                                              "MSG_TEXT_SEARCH_ITEM",
                                                              SqlBackupTagsRC,
                                                              columnHeader10,            
                                                              columnFormat10,
                                                              columnSelect10,
                                                              filter10,
                                                              binding10));
        
        
        // tag Pre10i        
        String[] columnFormat11 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader11 = { "TAG" };
        String[] columnSelect11 = { "TAG" };
        String[] filter11 = { "TAG" };
        int[] binding11 = { useFilter(0) };
        hashLov.put(LIST_TAG_PRE10i, lovDesc = new LovDescriptor("TITLE_TAG", 
                                                                 "TITLE_TAG", 
                                                                 "MSG_TEXT_SEARCH_ITEM",
                                                                 SqlBackupTagsPre10i,
                                                                 columnHeader11,            
                                                                 columnFormat11,
                                                                 columnSelect11,
                                                                 filter11,
                                                                 binding11));        
        
        // backup job        
        String[] columnFormat12 = { COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_NUMBER };
        // Four columns follow SqlBackupJob. The user may select the job name and session key, and
        // only the job name is filterable.
        String[] columnHeader12 = { "BACKUP_JOB_NAME", "START_TIME", "TYPE", "SESSION_KEY" };
        String[] columnSelect12 = { "BACKUP_JOB_NAME", "SESSION_KEY" };
        String[] filter12 = { "BACKUP_JOB_NAME" };
        int[] binding12 = { useFilter(0) };
        hashLov.put(LIST_BACKUP, lovDesc = new LovDescriptor("TITLE_BACKUP_JOB", 
                                                             "TITLE_BACKUP_JOB", 
                                                             "MSG_TEXT_SEARCH_ITEM",
                                                             SqlBackupJob,
                                                             columnHeader12,            
                                                             columnFormat12,
                                                             columnSelect12,
                                                             filter12,
                                                             binding12));
        
        
        //recovery catalog backup job
        String[] columnFormat13 = { COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_NUMBER };
        // Same layout as LIST_BACKUP, paired with the rc_ view query.
        String[] columnHeader13 = { "BACKUP_JOB_NAME", "START_TIME", "TYPE", "SESSION_KEY" };
        String[] columnSelect13 = { "BACKUP_JOB_NAME", "SESSION_KEY" };
        String[] filter13 = { "BACKUP_JOB_NAME" };
        int[] binding13 = { useFilter(0) };
        hashLov.put(LIST_BACKUP_RC, lovDesc = new LovDescriptor("TITLE_BACKUP_JOB", 
                                                                 "TITLE_BACKUP_JOB", 
                                                                 "MSG_TEXT_SEARCH_ITEM",
                                                                 SqlBackupJobRC,
                                                                 columnHeader13,            
                                                                 columnFormat13,
                                                                 columnSelect13,
                                                                 filter13,
                                                                 binding13));
        
        // tablespace (excluding temporary, undo, SYSTEM and SYSAUX)
        String[] columnFormat14 = { COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT };
        // Five headers, one per selected column. TYPE shows the CONTENTS column. The filter label
        // TABLESPACE fills the tablespace_name LIKE marker.
        String[] columnHeader14 = { "TABLESPACE_NAME", "STATUS", "TYPE", "EXTENT_MANAGEMENT", "SEGMENT_MANAGEMENT" };
        String[] columnSelect14 = { "TABLESPACE_NAME" };
        String[] filter14 = { "TABLESPACE" };
        int[] binding14 = { useFilter(0) };
        hashLov.put(LIST_TABLESPACE, new LovDescriptor("TITLE_TABLESPACE", 
                                                       "TITLE_TABLESPACE", 
                                                       "MSG_TEXT_SEARCH_ITEM",
                                                       SqlTablespace,
                                                       columnHeader14,            
                                                       columnFormat14,
                                                       columnSelect14,
                                                       filter14,
                                                       binding14));
        
        // tablespace (all)        
        String[] columnFormat15 = { COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader15 = { "TABLESPACE_NAME", "STATUS", "TYPE", "EXTENT_MANAGEMENT", "SEGMENT_MANAGEMENT" };
        String[] columnSelect15 = { "TABLESPACE_NAME" };
        String[] filter15 = { "TABLESPACE" };
        int[] binding15 = { useFilter(0) };
        hashLov.put(LIST_TABLESPACE_ALL, new LovDescriptor("TITLE_TABLESPACE", 
                                                           "TITLE_TABLESPACE", 
                                                           "MSG_TEXT_SEARCH_ITEM",
                                                           SqlTablespaceAll,
                                                           columnHeader15,            
                                                           columnFormat15,
                                                           columnSelect15,
                                                           filter15,
                                                           binding15));
        
        // temporary tablespace        
        String[] columnFormat16 = { COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT };
        // Four headers, because the temporary-tablespace query fixes CONTENTS in its WHERE clause
        // instead of selecting it.
        String[] columnHeader16 = { "TABLESPACE_NAME", "STATUS", "EXTENT_MANAGEMENT", "SEGMENT_MANAGEMENT" };
        String[] columnSelect16 = { "TABLESPACE_NAME" };
        String[] filter16 = { "TABLESPACE" };
        int[] binding16 = { useFilter(0) };
        hashLov.put(LIST_TABLESPACE_TEMP, new LovDescriptor("TITLE_TABLESPACE", 
                                                            "TITLE_TABLESPACE", 
                                                            "MSG_TEXT_SEARCH_ITEM",
                                                            SqlTablespaceTemp,
                                                            columnHeader16,            
                                                            columnFormat16,
                                                            columnSelect16,
                                                            filter16,
                                                            binding16));
        
        // permanent tablespace
        String[] columnFormat17 = { COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT };
        // Same four-column layout as the temporary list, paired with the PERMANENT query.
        String[] columnHeader17 = { "TABLESPACE_NAME", "STATUS", "EXTENT_MANAGEMENT", "SEGMENT_MANAGEMENT" };
        String[] columnSelect17 = { "TABLESPACE_NAME" };
        String[] filter17 = { "TABLESPACE" };
        int[] binding17 = { useFilter(0) };
        hashLov.put(LIST_TABLESPACE_PERM, new LovDescriptor("TITLE_TABLESPACE", 
                                                            "TITLE_TABLESPACE", 
                                                            "MSG_TEXT_SEARCH_ITEM",
                                                            SqlTablespacePerm,
                                                            columnHeader17,            
                                                            columnFormat17,
                                                            columnSelect17,
                                                            filter17,
                                                            binding17));
        
        
        //Filtered by type -> fact_schema        
        String[] columnFormat18 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader18 = { "FACT_SCHEMA" };
        String[] columnSelect18 = { "FACT_SCHEMA" };
        String[] filter18 = { "FACT_SCHEMA" };
        // Evaluates to {0, -1001}: filter 0 feeds owner LIKE ? and pre-filter 0, marked equal,
        // feeds TABLE_TYPE = ?.
        int[] binding18 = { useFilter(0), useEqualPreFilter(0) };
        hashLov.put(LIST_FACT_SCHEMA, lovDesc = new LovDescriptor("TITLE_FACT_SCHEMA", 
                                                                  "TITLE_FACT_SCHEMA", 
                                                                  "MSG_TEXT_SEARCH_ITEM",
                                                                  SqlFactSchemas,
                                                                  columnHeader18,            
                                                                  columnFormat18,
                                                                  columnSelect18,
                                                                  filter18,
                                                                  binding18));
        
        // One label for the one pre-filter used by binding18; its index 0 is the number passed to
        // useEqualPreFilter.
        String[] preFilterLabel = {"FACT_TYPE"};
        lovDesc.setPreFilterLabel(preFilterLabel);
        
        // filtered by schema and type -> fact_table
        String[] columnFormat19 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader19 = { "FACT_TABLE" };
        String[] columnSelect19 = { "FACT_TABLE" };
        String[] filter19 = { "FACT_TABLE" };
        // Evaluates to {-1001, -1002, 0}: pre-filters 0 and 1 feed TABLE_TYPE = ? and OWNER = ?,
        // and filter 0 feeds the table-name pattern.
        int[] binding19 = { useEqualPreFilter(0), useEqualPreFilter(1), useFilter(0) };
        hashLov.put(LIST_FACT_TABLE, lovDesc = new LovDescriptor("TITLE_FACT_TABLE", 
                                                                 "TITLE_FACT_TABLE", 
                                                                 "MSG_TEXT_SEARCH_ITEM",
                                                                 SqlFactTables,
                                                                 columnHeader19,            
                                                                 columnFormat19,
                                                                 columnSelect19,
                                                                 filter19,
                                                                 binding19));
        // Registers SqlFactTables_10g as this entry's alternate query. It has the same three
        // markers in the same order, so binding19 fits it unchanged.
        lovDesc.setQueryFor10g(SqlFactTables_10g);

        // Label order follows pre-filter indexes: FACT_TYPE is pre-filter 0 and FACT_SCHEMA is
        // pre-filter 1, matching the -1001 and -1002 entries of binding19.
        String[] preFilterLabel1 = {"FACT_TYPE", "FACT_SCHEMA"};
        lovDesc.setPreFilterLabel(preFilterLabel1);
        
        // filtered by schema -> table
        String[] columnFormat20 = { COLUMN_FORMAT_TEXT, 
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader20 = { "SCHEMA", "TABLE" };
        String[] columnSelect20 = { "SCHEMA", "TABLE" };
        String[] filter20 = { "SCHEMA", "TABLE" };
        // Evaluates to {0, 1}: filter SCHEMA feeds the owner pattern and filter TABLE feeds the
        // table pattern.
        int[] binding20 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_SCHEMA_TABLE, lovDesc = new LovDescriptor("TITLE_SCHEMA_TABLE", 
                                                                   "TITLE_SCHEMA_TABLE", 
                                                                   "MSG_TEXT_SEARCH_ITEM",
                                                                   SqlSchemaTable,
                                                                   columnHeader20,            
                                                                   columnFormat20,
                                                                   columnSelect20,
                                                                   filter20,
                                                                   binding20));
        lovDesc.setQueryFor10g(SqlSchemaTable_10g);        

        // XML column storage types
        String[] columnFormat21 = { COLUMN_FORMAT_TEXT, 
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader21 = { "SCHEMA", "TABLE" };
        String[] columnSelect21 = { "SCHEMA", "TABLE" };
        String[] filter21 = { "SCHEMA", "TABLE" };
        int[] binding21 = { useFilter(0), useFilter(1) };
        // The base query passed here is SqlSchemaTable; the XML table query is supplied separately
        // through setQueryFor10g below.
        hashLov.put(LIST_SCHEMA_XML_TABLE, lovDesc = new LovDescriptor("TITLE_SCHEMA_TABLE", 
                                                                   "TITLE_SCHEMA_TABLE", 
                                                                   "MSG_TEXT_SEARCH_ITEM",
                                                                   SqlSchemaTable,
                                                                   columnHeader21,            
                                                                   columnFormat21,
                                                                   columnSelect21,
                                                                   filter21,
                                                                   binding21));
        // SqlSchemaXMLTable also has exactly two markers, owner then table, so binding21 = {0, 1}
        // fills it the same way.
        lovDesc.setQueryFor10g(SqlSchemaXMLTable);                
        
        // schema/table for mat view logs
        String[] columnFormat22 = { COLUMN_FORMAT_TEXT, 
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader22 = { "SCHEMA", "TABLE" };
        String[] columnSelect22 = { "SCHEMA", "TABLE" };
        String[] filter22 = { "SCHEMA", "TABLE" };
        // Evaluates to {0, 1, 0, 0, 0}. The SCHEMA filter is bound four times because the query
        // repeats the owner pattern in each MINUS branch, and the TABLE filter is bound once.
        int[] binding22 = { useFilter(0), useFilter(1), useFilter(0), useFilter(0), useFilter(0) };
        hashLov.put(LIST_MVLOG_SCHEMA_TABLE, lovDesc = new LovDescriptor("TITLE_SCHEMA_TABLE", 
                                                               "TITLE_SCHEMA_TABLE", 
                                                               "MSG_TEXT_SEARCH_ITEM",
                                                               SqlMVlogSchemaTable,
                                                               columnHeader22,            
                                                               columnFormat22,
                                                               columnSelect22,
                                                               filter22,
                                                               binding22));
        // SqlMVlogSchemaTable_pre816 keeps the same five markers, so binding22 needs no change for
        // it.
        lovDesc.setQueryForPre816(SqlMVlogSchemaTable_pre816);
        
        // filtered by schema -> dimension
        String[] columnFormat23 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader23 = { "DIMENSION_OBJECT" };
        String[] columnSelect23 = { "DIMENSION_OBJECT" };
        String[] filter23 = { "DIMENSION_OBJECT" };
        // Evaluates to {-1001, 0}: the dimension owner comes from pre-filter 0 with =, and the
        // name pattern from filter 0.
        int[] binding23 = { useEqualPreFilter(0), useFilter(0) };
        hashLov.put(LIST_DIMENSION_OBJECT, lovDesc = new LovDescriptor("TITLE_DIMENSION_OBJECT", 
                                                                       "TITLE_DIMENSION_OBJECT", 
                                                                       "MSG_TEXT_SEARCH_ITEM",
                                                                       SqlDimensionObject,
                                                                       columnHeader23,            
                                                                       columnFormat23,
                                                                       columnSelect23,
                                                                       filter23,
                                                                       binding23));

        // The label for pre-filter 0, which feeds owner = ? in SqlDimensionObject.
        String[] preFilterLabel2 = {"DIMENSION_OWNER"};
        lovDesc.setPreFilterLabel(preFilterLabel2);
        
        // dimension
        String[] columnFormat24 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader24 = { "DIMENSION_OWNER" };
        String[] columnSelect24 = { "DIMENSION_OWNER" };
        String[] filter24 = { "DIMENSION_OWNER" };
        // binding24 = {0}: the owner pattern is the only marker in SqlDimensionOwner.
        int[] binding24 = { useFilter(0) };
        hashLov.put(LIST_DIMENSION_OWNER, new LovDescriptor("TITLE_DIMENSION_OWNER", 
                                                            "TITLE_DIMENSION_OWNER", 
                                                            "MSG_TEXT_SEARCH_ITEM",
                                                            SqlDimensionOwner,
                                                            columnHeader24,            
                                                            columnFormat24,
                                                            columnSelect24,
                                                            filter24,
                                                            binding24));        
        
        // schema/transformation
        String[] columnFormat25 = { COLUMN_FORMAT_TEXT, 
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader25 = { "SCHEMA", "TRANSFORMATION" };
        String[] columnSelect25 = { "SCHEMA", "TRANSFORMATION" };
        String[] filter25 = { "SCHEMA", "TRANSFORMATION" };
        // Evaluates to {0, 1}: schema then transformation name, in marker order.
        int[] binding25 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_SCHEMA_TRANSFORMATION, lovDesc = new LovDescriptor("TITLE_SCHEMA_TRANSFORMATION", 
                                                                            "TITLE_SCHEMA_TRANSFORMATION", 
                                                                            "MSG_TEXT_SEARCH_ITEM",
                                                                            SqlSchemaTransformation,
                                                                            columnHeader25,            
                                                                            columnFormat25,
                                                                            columnSelect25,
                                                                            filter25,
                                                                            binding25));
        
        // schema/dblink
        String[] columnFormat26 = { COLUMN_FORMAT_TEXT, 
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader26 = { "SCHEMA", "DBLINK" };
        // Both columns are shown, but only the link name is handed back as the selection.
        String[] columnSelect26 = { "DBLINK" };
        String[] filter26 = { "SCHEMA", "DBLINK" };
        int[] binding26 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_SCHEMA_DBLINK, lovDesc = new LovDescriptor("TITLE_SCHEMA_DBLINK", 
                                                                    "TITLE_SCHEMA_DBLINK", 
                                                                    "MSG_TEXT_SEARCH_ITEM",
                                                                    SqlSchemaDBLink,
                                                                    columnHeader26,            
                                                                    columnFormat26,
                                                                    columnSelect26,
                                                                    filter26,
                                                                    binding26));        

        // schema/dblink (loopback)
        String[] columnFormat27 = { COLUMN_FORMAT_TEXT, 
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader27 = { "SCHEMA", "DBLINK" };
        // Same layout and binding as LIST_SCHEMA_DBLINK; only the query adds the '@' restriction.
        String[] columnSelect27 = { "DBLINK" };
        String[] filter27 = { "SCHEMA", "DBLINK" };
        int[] binding27 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_SCHEMA_LOOPBACK_DBLINK, lovDesc = new LovDescriptor("TITLE_SCHEMA_DBLINK", 
                                                                             "TITLE_SCHEMA_DBLINK", 
                                                                             "MSG_TEXT_SEARCH_ITEM",
                                                                             SqlSchemaLoopbackDBLink,
                                                                             columnHeader27,            
                                                                             columnFormat27,
                                                                             columnSelect27,
                                                                             filter27,
                                                                             binding27));
        
        // filtered by subscribername/subscriberuser -> secure subscriber user
        String[] columnFormat28 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader28 = { "SCHEMA" };
        String[] columnSelect28 = { "SCHEMA" };
        String[] filter28 = { "SCHEMA" };
        // Evaluates to {-1001, 0}: pre-filter 0 fills the username != ? exclusion and filter 0 the
        // name pattern. No pre-filter label is set for this entry.
        int[] binding28 = { useEqualPreFilter(0), useFilter(0) };
        hashLov.put(LIST_SECURE_SUBSCRIBER_USER, lovDesc = new LovDescriptor("TITLE_SCHEMA", 
                                                                             "TITLE_SCHEMA", 
                                                                             "MSG_TEXT_SEARCH_ITEM",
                                                                             SqlSecureSubscriberUser,
                                                                             columnHeader28,            
                                                                             columnFormat28,
                                                                             columnSelect28,
                                                                             filter28,
                                                                             binding28));
        
        // filtered by sourcetype/targettype -> valid transformation
        String[] columnFormat29 = { COLUMN_FORMAT_TEXT, 
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader29 = { "SCHEMA", "NAME" };
        String[] columnSelect29 = { "SCHEMA", "NAME" };
        String[] filter29 = { "SCHEMA", "NAME" };
        // Evaluates to {0, 1, -1001, 1, -1002}. The NAME filter is bound twice, for the outer and
        // inner name tests. Pre-filter 0 supplies the input type and pre-filter 1 the output type.
        int[] binding29 = { useFilter(0), 
                            useFilter(1),
                            useEqualPreFilter(0),
                            useFilter(1),
                            useEqualPreFilter(1) };
        hashLov.put(LIST_VALID_TRANSFORMATION_FUNCTION, lovDesc = new LovDescriptor("TITLE_FUNCTION", 
                                                                                    "TITLE_FUNCTION", 
                                                                                    "MSG_TEXT_SEARCH_ITEM",
                                                                                    SqlValidTransformationFunctions,
                                                                                    columnHeader29,            
                                                                                    columnFormat29,
                                                                                    columnSelect29,
                                                                                    filter29,                                                                   
                                                                                    binding29));
        
        
        // schema/queue table        
        String[] columnFormat30 = { COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader30 = { "SCHEMA", "QTABLE" };
        String[] columnSelect30 = { "SCHEMA", "QTABLE" };
        String[] filter30 = { "SCHEMA", "QTABLE" };
        int[] binding30 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_SCHEMA_QTABLE, lovDesc = new LovDescriptor("TITLE_SCHEMA_QTABLE", 
                                                                    "TITLE_SCHEMA_QTABLE", 
                                                                    "MSG_TEXT_SEARCH_ITEM",
                                                                    SqlSchemaQTable,
                                                                    columnHeader30,            
                                                                    columnFormat30,
                                                                    columnSelect30,
                                                                    filter30,
                                                                    binding30));
        
        // Filtered by schema and queuetable -> queue
        String[] columnFormat31 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader31 = { "QUEUE" };
        String[] columnSelect31 = { "QUEUE" };
        String[] filter31 = { "QUEUE" };
        // Evaluates to {-1001, -1002, 0}: owner and queue table from pre-filters 0 and 1 with =,
        // and the queue-name pattern from filter 0.
        int[] binding31 = { useEqualPreFilter(0), useEqualPreFilter(1), useFilter(0) };
        hashLov.put(LIST_QUEUE, lovDesc = new LovDescriptor("TITLE_QUEUE", 
                                                            "TITLE_QUEUE", 
                                                            "MSG_TEXT_SEARCH_ITEM",
                                                            SqlQueue,
                                                            columnHeader31,            
                                                            columnFormat31,
                                                            columnSelect31,
                                                            filter31,
                                                            binding31));
        
        // Filtered by owner -> anydata queue
        String[] columnFormat32 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader32 = { "OWNER", "QUEUE" };
        String[] columnSelect32 = { "OWNER", "QUEUE" };
        // Only OWNER is filterable because SqlAnydataQueue binds just the owner marker; both owner
        // and queue are selectable.
        String[] filter32 = { "OWNER" };
        int[] binding32 = { useFilter(0) };
        hashLov.put(LIST_ANYDATA_QUEUE, lovDesc = new LovDescriptor("QUEUE", 
                                                                    "QUEUE", 
                                                                    "MSG_TEXT_SEARCH_ITEM",
                                                                    SqlAnydataQueue,
                                                                    columnHeader32,            
                                                                    columnFormat32,
                                                                    columnSelect32,
                                                                    filter32,
                                                                    binding32));
        
        // List all normal queues
        String[] columnFormat33 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader33 = { "QUEUE" };
        String[] columnSelect33 = { "QUEUE" };
        String[] filter33 = { "QUEUE" };
        // binding33 = {0} feeds the single name-pattern marker of SqlAllNormalQueues.
        int[] binding33 = { useFilter(0) };
        hashLov.put(LIST_ALL_NORMAL_QUEUES, new LovDescriptor("TITLE_QUEUE", 
                                                            "TITLE_QUEUE", 
                                                            "MSG_TEXT_SEARCH_ITEM",
                                                            SqlAllNormalQueues,
                                                            columnHeader33,            
                                                            columnFormat33,
                                                            columnSelect33,
                                                            filter33,
                                                            binding33));
        
        // List all Clusters        
        String[] columnFormat34 = { COLUMN_FORMAT_TEXT, 
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader34 = { "SCHEMA", "NAME" };
        String[] columnSelect34 = { "SCHEMA", "NAME" };
        String[] filter34 = { "SCHEMA", "NAME" };
        // Evaluates to {0, 1}: owner pattern then cluster-name pattern.
        int[] binding34 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_SCHEMA_CLUSTER, new LovDescriptor("TITLE_CLUSTER", 
                                                           "TITLE_CLUSTER", 
                                                           "MSG_TEXT_SEARCH_ITEM",
                                                           SqlCluster,
                                                           columnHeader34,            
                                                           columnFormat34,
                                                           columnSelect34,
                                                           filter34,
                                                           binding34));
        
        // List all diskgroup        
        String[] columnFormat35 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, 
                                    COLUMN_FORMAT_NUMBER, COLUMN_FORMAT_NUMBER, COLUMN_FORMAT_NUMBER };
        // Six headers for the six query columns. The last three use the number format, and
        // LOGICAL_FREE is the rounded DECODE result.
        String[] columnHeader35 = { "DISK_GROUP_NAME", "STATE", "REDUNDANCY", "SIZE_MB", "PHYSICAL_FREE", "LOGICAL_FREE" };
        String[] columnSelect35 = { "DISK_GROUP_NAME" };
        String[] filter35 = { "DISK_GROUP_NAME" };
        int[] binding35 = { useFilter(0) };
        hashLov.put(LIST_DISK_GROUP, lovDesc = new LovDescriptor("SEARCH_SELECT_DISKGROUP", 
                                                                 "SEARCH_DISKGROUP", 
                                                                 "MSG_TEXT_SEARCH_ITEM",
                                                                 SqlDiskGroup,
                                                                 columnHeader35,            
                                                                 columnFormat35,
                                                                 columnSelect35,
                                                                 filter35,
                                                                 binding35));
        // Applied to LIST_DISK_GROUP because lovDesc was reassigned in the put just above.
        lovDesc.setSpecialEMConnection(true);        
        
        // List hosts with their Oracle homes
        String[] columnFormat36 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader36 = { "DG_HOST", "DG_HOME", "DG_ORACLE_VERSION",  "DG_OS" };
        String[] columnSelect36 = { "DG_HOST", "DG_HOME" };
        String[] filter36 = { "DG_HOST" };
        // Evaluates to {0, -1001}: filter 0 feeds the uppercased host pattern and pre-filter 0
        // feeds the version LIKE marker. No pre-filter label is set for this entry.
        int[] binding36 = { useFilter(0), useEqualPreFilter(0)};
        hashLov.put(LIST_ORACLE_HOMES, lovDesc = new LovDescriptor("SEARCH_DG_SELECT_HOST_HOME", 
  																   "SEARCH_DG_HOST_HOME", 
                                                                   "MSG_TEXT_SEARCH_ITEM",  
                                                                   SqlOracleHomes,
                                                                   columnHeader36,            
                                                                   columnFormat36,
                                                                   columnSelect36,
                                                                   filter36,
                                                                   binding36));        
        // Applied to LIST_ORACLE_HOMES, the descriptor assigned to lovDesc just above.
        lovDesc.setSpecialEMConnection(true);        

        // directory objects
        String[] columnFormat37 = { COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader37 = { "DIRECTORY_NAME", "DIRECTORY_PATH" };
        String[] columnSelect37 = { "DIRECTORY_NAME" };
        String[] filter37 = { "DIRECTORY_NAME" };
        // binding37 = {0} fills directory_name LIKE ?; the path is shown but not searchable.
        int[] binding37 = { useFilter(0) };
        hashLov.put(LIST_DIRECTORY_OBJECT, lovDesc = new LovDescriptor("SEARCH_SELECT_DIRECTORY_OBJECT",
                                                                       "SEARCH_DIRECTORY_OBJECT",
                                                                       "MSG_TEXT_SEARCH_ITEM",
                                                                       SqlDirectoryObject,
                                                                       columnHeader37,
                                                                       columnFormat37,
                                                                       columnSelect37,
                                                                       filter37,
                                                                       binding37));        
        
        // Workspaces
        String[] columnFormat38 = { COLUMN_FORMAT_TEXT,
                COLUMN_FORMAT_TEXT };
        String[] columnHeader38 = { "WORKSPACE_NAME", "WORKSPACE_DESCRIPTION" };
        String[] columnSelect38 = {"WORKSPACE_NAME" };
        String[] filter38 = { "WORKSPACE_NAME" };
        // binding38 = {0} fills the workspace-name pattern.
        int[] binding38 = { useFilter(0) };
        hashLov.put(LIST_WORKSPACES, lovDesc = new LovDescriptor("SEARCH_SELECT_WORKSPACE",
                "SEARCH_WORKSPACE",
                "MSG_TEXT_SEARCH_ITEM",
                SqlWorkspaces,
                columnHeader38,
                columnFormat38,
                columnSelect38,
                filter38,
                binding38));

        //  Workspace Savepoints
        String[] columnFormat39 = { COLUMN_FORMAT_TEXT,
                COLUMN_FORMAT_TEXT };
        String[] columnHeader39 = { "SAVEPOINT_NAME", "SAVEPOINT_IMPLICIT" };
        String[] columnSelect39 = {"SAVEPOINT_NAME" };
        String[] filter39 = { "SAVEPOINT_NAME" };
        // Evaluates to {-1001, 0}: the workspace comes from pre-filter 0 with =, and the savepoint
        // pattern from filter 0.
        int[] binding39 = { useEqualPreFilter(0), useFilter(0) };
        hashLov.put(LIST_WORKSPACE_SAVEPOINTS, lovDesc = new LovDescriptor("SEARCH_SELECT_WORKSPACE_SAVEPOINT",
                "SEARCH_SAVEPOINT",
                "MSG_TEXT_SEARCH_ITEM",
                SqlWorkspaceSavepoints,
                columnHeader39,
                columnFormat39,
                columnSelect39,
                filter39,
                binding39));

        // The label for pre-filter 0, which supplies the WORKSPACE = ? value.
        String[] preFilterLabel3 = {"WORKSPACE_NAME"};
        lovDesc.setPreFilterLabel(preFilterLabel3);

        //  Workspace Tables
        String[] columnFormat40 = { COLUMN_FORMAT_TEXT,
                COLUMN_FORMAT_TEXT };
        String[] columnHeader40 = { "SCHEMA", "TABLE_NAME" };
        String[] columnSelect40 = {"SCHEMA", "TABLE_NAME" };
        String[] filter40 = { "SCHEMA", "TABLE_NAME" };
        // Evaluates to {0, 1}: owner pattern then table pattern.
        int[] binding40 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_WORKSPACE_TABLES, lovDesc = new LovDescriptor("SEARCH_SELECT_WORKSPACE_TABLES",
                "SEARCH_WORKSPACE_TABLES",
                "MSG_TEXT_SEARCH_ITEM",
                SqlWorkspaceTables,
                columnHeader40,
                columnFormat40,
                columnSelect40,
                filter40,
                binding40));

        // schema/anydata queue table        
        String[] columnFormat41 = { COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader41 = { "SCHEMA", "QTABLE" };
        String[] columnSelect41 = { "SCHEMA", "QTABLE" };
        String[] filter41 = { "SCHEMA", "QTABLE" };
        // Evaluates to {0, 1}: owner pattern then queue-table pattern for the ANYDATA-only query.
        int[] binding41 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_ANYDATA_QTABLE, lovDesc = new LovDescriptor("TITLE_SCHEMA_QTABLE", 
                                                                    "TITLE_SCHEMA_QTABLE", 
                                                                    "MSG_TEXT_SEARCH_ITEM",
                                                                    SqlAnydataQTable,
                                                                    columnHeader41,            
                                                                    columnFormat41,
                                                                    columnSelect41,
                                                                    filter41,
                                                                    binding41));
        
        // schema/anydata queue table        
        String[] columnFormat42 = { COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader42 = { "SCHEMA", "QTABLE" };
        String[] columnSelect42 = { "SCHEMA", "QTABLE" };
        String[] filter42 = { "SCHEMA", "QTABLE" };
        int[] binding42 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_ANYDATA_QTABLE, lovDesc = new LovDescriptor("TITLE_SCHEMA_QTABLE", 
                                                                    "TITLE_SCHEMA_QTABLE", 
                                                                    "MSG_TEXT_SEARCH_ITEM",
                                                                    SqlAnydataQTable,
                                                                    columnHeader42,            
                                                                    columnFormat42,
                                                                    columnSelect42,
                                                                    filter42,
                                                                    binding42));        
        
        // dbobjects
        String[] columnFormat43 = { COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT, 
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader43 = { "SCHEMA", "OBJECT", "OBJECT_TYPE" };
        String[] columnSelect43 = { "SCHEMA", "OBJECT" };
        String[] filter43 = { "SCHEMA", "OBJECT" };
        // Evaluates to {0, 1}: owner then object name. Three columns are shown; schema and object
        // are selectable.
        int[] binding43 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_DBOBJECTS_VIEW_TABLE_SYNONYM, lovDesc = new LovDescriptor("TITLE_SCHEMA_DB_OBJECT", 
                                                                    "TITLE_SCHEMA_DB_OBJECT",      
                                                                    "MSG_TEXT_SEARCH_ITEM",
                                                                    SqlDBObjects,
                                                                    columnHeader43,
                                                                    columnFormat43,
                                                                    columnSelect43,
                                                                    filter43,
                                                                    binding43));

        // dbobjects for VPD search
        String[] columnFormat44 = { COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT, 
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader44 = { "SCHEMA", "OBJECT", "OBJECT_TYPE" };
        // Same query and bindings as the entry above; only the selection differs, returning the
        // object name alone.
        String[] columnSelect44 = { "OBJECT" };
        String[] filter44 = { "SCHEMA", "OBJECT"  };
        int[] binding44 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_DBOBJECTS_VIEW_TABLE_SYNONYM_FOR_SEARCH_VPD, lovDesc = new LovDescriptor("TITLE_SCHEMA_DB_OBJECT", 
                                                                    "TITLE_SCHEMA_DB_OBJECT",
                                                                    "MSG_TEXT_SEARCH_ITEM",
                                                                    SqlDBObjects,
                                                                    columnHeader44,
                                                                    columnFormat44,
                                                                    columnSelect44,
                                                                    filter44,
                                                                    binding44));

        // vpd policy function list
        String[] columnFormat45 = { COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT, 
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader45 = { "SCHEMA", "OBJECT", "OBJECT_TYPE" };
        String[] columnSelect45 = { "SCHEMA", "OBJECT" };
        String[] filter45 = { "SCHEMA", "OBJECT" };
        // Evaluates to {0, 1}: owner then function-name pattern over FUNCTION objects only.
        int[] binding45 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_VPD_POLICY_FUNCTION, lovDesc = new LovDescriptor("TITLE_VPD_FUNCTION", 
                                                                         "TITLE_VPD_FUNCTION", 
                                                                         "MSG_TEXT_SEARCH_ITEM",
                                                                         VPDPolicyFunctionList,
                                                                         columnHeader45,
                                                                         columnFormat45,
                                                                         columnSelect45,
                                                                         filter45,
                                                                         binding45));        
        // searchXDBResource
        String[] columnFormat46 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader46 = { "XDBRES_OWNER", "XDBRES", "XDBRES_TYPE" };
        String[] columnSelect46 = { "XDBRES" };
        String[] filter46 = { "XDBRES" };
        // binding46 = {0} fills the any_path LIKE ? marker, so the search text is a path pattern.
        int[] binding46 = { useFilter(0) };
        hashLov.put(LIST_XDBRESOURCE, lovDesc = new LovDescriptor("TITLE_XDBRES", 
                                                                  "TITLE_XDBRES", 
                                                                  "MSG_TEXT_SEARCH_ITEM",
                                                                  SqlXDBResources,
                                                                 columnHeader46,            
                                                                  columnFormat46,
                                                                  columnSelect46,
                                                                  filter46,
                                                                  binding46));
        
        //XMLColumns List
        String[] columnFormat47 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader47 = { "COLUMN_NAME" };
        String[] columnSelect47 = { "COLUMN_NAME" };
        // The filter labelled TABLE_NAME feeds the only marker; no owner can be given.
        String[] filter47 = { "TABLE_NAME" };
        int[] binding47 = { useFilter(0) };
        hashLov.put(LIST_XML_COLUMNS, lovDesc = new LovDescriptor("TITLE_XMLCOLUMNS", 
                                                                  "TITLE_XMLCOLUMNS", 
                                                                  "MSG_TEXT_SEARCH_ITEM",
                                                                  SqlXMLColumns,
                                                                 columnHeader47,            
                                                                  columnFormat47,
                                                                  columnSelect47,
                                                                  filter47,
                                                                  binding47));
        // Called through lovDesc, which at this point holds the LIST_XML_COLUMNS descriptor, so
        // the alternate text key attaches to the XML column list only.
        lovDesc.setAlternateTextKey("NO_XML_COLUMNS");
        // XDBResourceFile
        String[] columnFormat48 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader48 = { "XDBRES_OWNER", "XDBRES_FILE" };
        String[] columnSelect48 = { "XDBRES_FILE" };
        String[] filter48 = { "XDBRES_FILE" };
        // binding48 = {0} fills the path pattern; the query itself limits rows to files.
        int[] binding48 = { useFilter(0) };
        hashLov.put(LIST_XDBRESOURCEFILE, lovDesc = new LovDescriptor("TITLE_XDBRES_FILE", 
                                                                      "TITLE_XDBRES_FILE", 
                                                                      "MSG_TEXT_SEARCH_ITEM",
                                                                      SqlXDBResourceFiles,
                                                                      columnHeader48,            
                                                                      columnFormat48,
                                                                      columnSelect48,
                                                                      filter48,
                                                                      binding48));
        
        // XDBResourceFolder
        String[] columnFormat49 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader49 = { "XDBRES_OWNER", "XDBRES_FOLDER" };
        String[] columnSelect49 = { "XDBRES_FOLDER" };
        String[] filter49 = { "XDBRES_FOLDER" };
        // binding49 = {0} fills the path pattern; the query limits rows to folders.
        int[] binding49 = { useFilter(0) };
        hashLov.put(LIST_XDBRESOURCEFOLDER, lovDesc = new LovDescriptor("TITLE_XDBRES_FOLDER", 
                                                                        "TITLE_XDBRES_FOLDER",
                                                                        "MSG_TEXT_SEARCH_ITEM",
                                                                          SqlXDBResourceFolders,
                                                                        columnHeader49,            
                                                                        columnFormat49,
                                                                        columnSelect49,
                                                                        filter49,
                                                                        binding49));
        
        // XMLSchema
        String[] columnFormat50 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader50 = { "XDBRES_OWNER", "XDBRES_SCHEMAURL", "TABLE_STORAGE_TYPE" };
        String[] columnSelect50 = { "XDBRES_SCHEMAURL" };
        String[] filter50 = { "XDBRES_SCHEMAURL" };
        // binding50 = {0} fills the schema_url LIKE ? marker. Only the URL is selectable here.
        int[] binding50 = { useFilter(0) };
        hashLov.put(LIST_XMLSCHEMA, lovDesc = new LovDescriptor("TITLE_XDBRES_XMLSCH", 
                                                                "TITLE_XDBRES_XMLSCH", 
                                                                "MSG_TEXT_SEARCH_ITEM",
                                                                SqlXMLSchemaURLs,
                                                                columnHeader50,            
                                                                columnFormat50,
                                                                columnSelect50,
                                                                filter50,
                                                                binding50));
        
        // Owner-XMLSchema
        String[] columnFormat51 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader51 = { "XDBRES_OWNER", "XDBRES_SCHEMAURL", "TABLE_STORAGE_TYPE" };
        // Same query and filter as LIST_XMLSCHEMA, but the owner is selectable as well as the URL.
        String[] columnSelect51 = { "XDBRES_OWNER", "XDBRES_SCHEMAURL" };
        String[] filter51 = { "XDBRES_SCHEMAURL" };
        int[] binding51 = { useFilter(0) };
        hashLov.put(LIST_OWNER_XMLSCHEMA, lovDesc = new LovDescriptor("TITLE_XDBRES_XMLSCH", 
                                                                      "TITLE_XDBRES_XMLSCH", 
                                                                      "MSG_TEXT_SEARCH_ITEM",
                                                                      SqlXMLSchemaURLs,
                                                                      columnHeader51,            
                                                                      columnFormat51,
                                                                      columnSelect51,
                                                                      filter51,
                                                                      binding51));
        
        // XDBACLPrincipal
        String[] columnFormat52 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader52 = { "XDBACL_PRINCIPAL_NAME", "XDBACL_PRINCIPAL_TYPE" };
        String[] columnSelect52 = { "XDBACL_PRINCIPAL_NAME" };
        String[] filter52 = { "XDBACL_PRINCIPAL_NAME" };
        // Evaluates to {0, 0}: the same search text fills both the username and the role pattern,
        // so one typed value narrows users and roles together.
        int[] binding52 = { useFilter(0), useFilter(0) };
        hashLov.put(LIST_XDBACL_PRINCIPAL, lovDesc = new LovDescriptor("TITLE_XDBACL_PRINCIPAL", 
                                                                       "TITLE_XDBACL_PRINCIPAL", 
                                                                       "MSG_TEXT_SEARCH_ITEM",
                                                                       SqlXDBACLPrincipals,
                                                                       columnHeader52,            
                                                                       columnFormat52,
                                                                       columnSelect52,
                                                                       filter52,
                                                                       binding52));
        
        // XDBWelcomeFile
        String[] columnFormat53 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader53 = { "XDBRES_OWNER", "XDBRES_FILE", "XDBRES_DISPNAME" };
        // The filter is on the path but the selected value is the display name.
        String[] columnSelect53 = { "XDBRES_DISPNAME" };
        String[] filter53 = { "XDBRES_FILE" };
        int[] binding53 = { useFilter(0) };
        hashLov.put(LIST_XDBWELCOMEFILE, lovDesc = new LovDescriptor("TITLE_XDBRES_FILE", 
                                                                     "TITLE_XDBRES_FILE", 
                                                                     "MSG_TEXT_SEARCH_ITEM",
                                                                     SqlXDBWelcomeFiles,
                                                                     columnHeader53,            
                                                                     columnFormat53,
                                                                     columnSelect53,
                                                                     filter53,
                                                                     binding53));        

        
        // proxy user
        String[] columnFormat54 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader54 = { "PROXY", "CLIENT" };
        String[] columnSelect54 = { "PROXY", "CLIENT" };
        String[] filter54 = { "PROXY" };
        // binding54 = {0} fills the proxy pattern; clients cannot be searched directly.
        int[] binding54 = { useFilter(0) };
        hashLov.put(LIST_PROXY_USER, new LovDescriptor("TITLE_PROXY_USER", 
                                                                    "TITLE_PROXY_USER", 
                                                                    "MSG_TEXT_SEARCH_ITEM",
                                                                    SqlProxyUsers,
                                                                    columnHeader54,            
                                                                    columnFormat54,
                                                                    columnSelect54,
                                                                    filter54,
                                                                    binding54));     

        
        // schema/table        
        String[] columnFormat55 = { COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader55 = { "SCHEMA", "NAME" };
        String[] columnSelect55 = { "SCHEMA", "NAME" };
        String[] filter55 = { "SCHEMA", "NAME" };
        // Evaluates to {0, 1}: schema pattern then table-name pattern, the order of the two
        // markers in both SqlTables and SqlTables_10g.
        int[] binding55 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_TABLE, lovDesc = new LovDescriptor("TITLE_TABLE", 
                                                            "TITLE_TABLE", 
                                                            "MSG_TEXT_SEARCH_ITEM",
                                                            SqlTables,
                                                            columnHeader55,            
                                                            columnFormat55,
                                                            columnSelect55,
                                                            filter55,
                                                            binding55));
        // SqlTables_10g is registered as LIST_TABLE's alternate query with the same two markers.
        lovDesc.setQueryFor10g(SqlTables_10g);
        
        // schema/view        
        String[] columnFormat56 = { COLUMN_FORMAT_TEXT,
                                    COLUMN_FORMAT_TEXT };
        String[] columnHeader56 = { "SCHEMA", "NAME" };
        String[] columnSelect56 = { "SCHEMA", "NAME" };
        String[] filter56 = { "SCHEMA", "NAME" };
        // Evaluates to {0, 1}. The sequence, procedure, function, package, materialized-view,
        // library and type entries below reuse this two-filter layout with their own queries.
        int[] binding56 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_VIEW, new LovDescriptor("TITLE_VIEW", 
                                                 "TITLE_VIEW", 
                                                 "MSG_TEXT_SEARCH_ITEM",
                                                 SqlViews,
                                                 columnHeader56,            
                                                 columnFormat56,
                                                 columnSelect56,
                                                 filter56,
                                                 binding56));        

        // Filtered by schema -> sequence
        String[] columnFormat57 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader57 = { "SCHEMA", "NAME" };
        String[] columnSelect57 = { "SCHEMA", "NAME" };
        String[] filter57 = { "SCHEMA", "NAME" };
        int[] binding57 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_SEQUENCE, new LovDescriptor("TITLE_SEQUENCE", 
                                                     "TITLE_SEQUENCE", 
                                                     "MSG_TEXT_SEARCH_ITEM",
                                                     SqlSequences,
                                                     columnHeader57,            
                                                     columnFormat57,
                                                     columnSelect57,
                                                     filter57,
                                                     binding57));        

        // Filtered by schema -> procedure
        String[] columnFormat58 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader58 = { "SCHEMA", "NAME" };
        String[] columnSelect58 = { "SCHEMA", "NAME" };
        String[] filter58 = { "SCHEMA", "NAME" };
        int[] binding58 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_PROCEDURE, new LovDescriptor("TITLE_PROCEDURE", 
                                                      "TITLE_PROCEDURE", 
                                                      "MSG_TEXT_SEARCH_ITEM",
                                                      SqlProcedures,
                                                      columnHeader58,            
                                                      columnFormat58,
                                                      columnSelect58,
                                                      filter58,
                                                      binding58));        

        // Filtered by schema -> function
        String[] columnFormat59 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader59 = { "SCHEMA", "NAME" };
        String[] columnSelect59 = { "SCHEMA", "NAME" };
        String[] filter59 = { "SCHEMA", "NAME" };
        int[] binding59 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_FUNCTION, new LovDescriptor("TITLE_FUNCTION", 
                                                     "TITLE_FUNCTION", 
                                                     "MSG_TEXT_SEARCH_ITEM",
                                                     SqlFunctions,
                                                     columnHeader59,            
                                                     columnFormat59,
                                                     columnSelect59,
                                                     filter59,
                                                     binding59));        

        // Filtered by schema -> package
        String[] columnFormat60 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader60 = { "SCHEMA", "NAME" };
        String[] columnSelect60 = { "SCHEMA", "NAME" };
        String[] filter60 = { "SCHEMA", "NAME" };
        int[] binding60 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_PACKAGE, new LovDescriptor("TITLE_PACKAGE", 
                                                    "TITLE_PACKAGE", 
                                                    "MSG_TEXT_SEARCH_ITEM",
                                                    SqlPackages,
                                                    columnHeader60,            
                                                    columnFormat60,
                                                    columnSelect60,
                                                    filter60,
                                                    binding60));        

        // Filtered by schema -> package
        String[] columnFormat61 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader61 = { "SCHEMA", "NAME" };
        // Same query, filters and bindings as LIST_PACKAGE, but only NAME is selectable.
        String[] columnSelect61 = { "NAME" };
        String[] filter61 = { "SCHEMA", "NAME" };
        int[] binding61 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_PACKAGE_APPSCONTEXT, new LovDescriptor("TITLE_PACKAGE", 
                                                    "TITLE_PACKAGE", 
                                                    "MSG_TEXT_SEARCH_ITEM",
                                                    SqlPackages,
                                                    columnHeader61,            
                                                    columnFormat61,
                                                    columnSelect61,
                                                    filter61,
                                                    binding61));        
        
        // Filtered by schema -> mat view
        String[] columnFormat62 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader62 = { "SCHEMA", "NAME" };
        String[] columnSelect62 = { "SCHEMA", "NAME" };
        String[] filter62 = { "SCHEMA", "NAME" };
        int[] binding62 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_MVIEW, new LovDescriptor("TITLE_MVIEW", 
                                                  "TITLE_MVIEW", 
                                                  "MSG_TEXT_SEARCH_ITEM",
                                                  SqlMViews,
                                                  columnHeader62,            
                                                  columnFormat62,
                                                  columnSelect62,
                                                  filter62,
                                                  binding62));        
        
        // Filtered by schema -> directory object
        String[] columnFormat63 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        // Three headers for SqlDirectories' three columns; owner and name are selectable and
        // filterable, and the path is display-only.
        String[] columnHeader63 = { "OWNER", "NAME", "PATH" };
        String[] columnSelect63 = { "OWNER", "NAME" };
        String[] filter63 = { "OWNER", "NAME" };
        int[] binding63 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_DIRECTORY, new LovDescriptor("TITLE_DIRECTORY", 
                                                      "TITLE_DIRECTORY", 
                                                      "MSG_TEXT_SEARCH_ITEM",
                                                      SqlDirectories,
                                                      columnHeader63,            
                                                      columnFormat63,
                                                      columnSelect63,
                                                      filter63,
                                                      binding63));
        

        // Filtered by schema -> library
        String[] columnFormat64 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader64 = { "SCHEMA", "NAME" };
        String[] columnSelect64 = { "SCHEMA", "NAME" };
        String[] filter64 = { "SCHEMA", "NAME" };
        int[] binding64 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_LIBRARY, new LovDescriptor("TITLE_LIBRARY", 
                                                    "TITLE_LIBRARY", 
                                                    "MSG_TEXT_SEARCH_ITEM",
                                                    SqlLibraries,
                                                    columnHeader64,            
                                                    columnFormat64,
                                                    columnSelect64,
                                                    filter64,
                                                    binding64));        
        
        // Filtered by schema -> object type
        String[] columnFormat65 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader65 = { "SCHEMA", "NAME" };
        String[] columnSelect65 = { "SCHEMA", "NAME" };
        String[] filter65 = { "SCHEMA", "NAME" };
        int[] binding65 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_OBJECTTYPE, new LovDescriptor("TITLE_OBJECTTYPE", 
                                                       "TITLE_OBJECTTYPE", 
                                                       "MSG_TEXT_SEARCH_ITEM",
                                                       SqlObjecttypes,
                                                       columnHeader65,            
                                                       columnFormat65,
                                                       columnSelect65,
                                                       filter65,
                                                       binding65));        

        // Filtered by schema -> all complete types (any typecode)
        String[] columnFormat66 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader66 = { "SCHEMA", "NAME" };
        String[] columnSelect66 = { "SCHEMA", "NAME" };
        String[] filter66 = { "SCHEMA", "NAME" };
        // Evaluates to {0, 1}. This entry differs from LIST_OBJECTTYPE only by its query, which
        // accepts any typecode.
        int[] binding66 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_COMPLETE_OBJTYPE, new LovDescriptor("TITLE_OBJECTTYPE", 
                                                       "TITLE_OBJECTTYPE", 
                                                       "MSG_TEXT_SEARCH_ITEM",
                                                       SqlCompleteObjectTypes,
                                                       columnHeader66,            
                                                       columnFormat66,
                                                       columnSelect66,
                                                       filter66,
                                                       binding66));                
        
        // Filtered by schema -> context
        String[] columnFormat67 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        // Three headers for the query's three columns; the namespace is the second filter.
        String[] columnHeader67 = { "SCHEMA", "NAMESPACE", "PACKAGE" };
        String[] columnSelect67 = { "SCHEMA", "NAMESPACE" };
        String[] filter67 = { "SCHEMA", "NAMESPACE" };
        int[] binding67 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_CONTEXT, new LovDescriptor("TITLE_CONTEXT", 
                                                    "TITLE_CONTEXT", 
                                                    "MSG_TEXT_SEARCH_ITEM",
                                                    SqlContext,
                                                    columnHeader67,            
                                                    columnFormat67,
                                                    columnSelect67,
                                                    filter67,
                                                    binding67));        
        
        // Filtered by schema -> synonym
        String[] columnFormat68 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        // Five headers for SqlSynonyms, whose fifth column is the target's object type.
        String[] columnHeader68 = { "SCHEMA", "NAME", "OBJECT_SCHEMA", "REF_OBJECT_NAME", "REF_OBJECT_TYPE" };
        // Four-column format and header arrays for the type-specific synonym queries, which fix
        // the target type in SQL and so do not select it.
        String[] columnFormat210 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader210 = { "SCHEMA", "NAME", "OBJECT_SCHEMA", "REF_OBJECT_NAME"};
        // columnSelect68, filter68 and binding68 are the same array objects passed to LIST_SYNONYM
        // and to all ten type-specific synonym entries. Changing these arrays here changes the
        // input to all eleven descriptors.
        String[] columnSelect68 = { "SCHEMA", "NAME" };
        String[] filter68 = { "SCHEMA", "NAME" };
        // Evaluates to {0, 1}: owner pattern then synonym-name pattern, the marker order shared by
        // every synonym query.
        int[] binding68 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_SYNONYM, new LovDescriptor("TITLE_SYNONYM", 
                                                    "TITLE_SYNONYM", 
                                                    "MSG_TEXT_SEARCH_ITEM",
                                                    SqlSynonyms,
                                                    columnHeader68,            
                                                    columnFormat68,
                                                    columnSelect68,
                                                    filter68,
                                                    binding68));        
        
        // Filtered by schema -> synonym pointing to tables		
        hashLov.put(LIST_TABLE_SYNONYM, new LovDescriptor("TITLE_TABLE_SYNONYM", 
    					"TITLE_TABLE_SYNONYM", 
    					"MSG_TEXT_SEARCH_ITEM",
    					SqlTableSynonyms,
    					columnHeader210,            
    					columnFormat210,
    					columnSelect68,
    					filter68,
    					binding68));
		
        // Filtered by schema -> synonym pointing to views		
        hashLov.put(LIST_VIEW_SYNONYM, new LovDescriptor("TITLE_VIEW_SYNONYM", 
    					"TITLE_VIEW_SYNONYM", 
    					"MSG_TEXT_SEARCH_ITEM",
    					SqlViewSynonyms,
    					columnHeader210,            
    					columnFormat210,
    					columnSelect68,
    					filter68,
    					binding68));
		
        // Filtered by schema -> synonym pointing to sequences		
        hashLov.put(LIST_SEQUENCE_SYNONYM, new LovDescriptor("TITLE_SEQUENCE_SYNONYM", 
    					"TITLE_SEQUENCE_SYNONYM", 
    					"MSG_TEXT_SEARCH_ITEM",
    					SqlSeqSynonyms,
    					columnHeader210,            
    					columnFormat210,
    					columnSelect68,
    					filter68,
    					binding68));
		
        // Filtered by schema -> synonym pointing to procedures		
        hashLov.put(LIST_PROCEDURE_SYNONYM, new LovDescriptor("TITLE_PROCEDURE_SYNONYM", 
    					"TITLE_PROCEDURE_SYNONYM",                                                               
    					"MSG_TEXT_SEARCH_ITEM",
    					SqlProcSynonyms,
    					columnHeader210,            
    					columnFormat210,
    					columnSelect68,
    					filter68,
    					binding68));
		
        // Filtered by schema -> synonym pointing to functions		
        hashLov.put(LIST_FUNCTION_SYNONYM, new LovDescriptor("TITLE_FUNCTION_SYNONYM", 
    					"TITLE_FUNCTION_SYNONYM", 
    					"MSG_TEXT_SEARCH_ITEM",
    					SqlFuncSynonyms,
    					columnHeader210,            
    					columnFormat210,
    					columnSelect68,
    					filter68,
    					binding68));
		
        // Filtered by schema -> synonym pointing to packages	
        hashLov.put(LIST_PACKAGE_SYNONYM, new LovDescriptor("TITLE_PACKAGE_SYNONYM", 
    					"TITLE_PACKAGE_SYNONYM", 
    					"MSG_TEXT_SEARCH_ITEM",
    					SqlPkgSynonyms,
    					columnHeader210,            
    					columnFormat210,
    					columnSelect68,
    					filter68,
    					binding68));
		
        // Filtered by schema -> synonym pointing to mat view		
        hashLov.put(LIST_MVIEW_SYNONYM, new LovDescriptor("TITLE_MVIEW_SYNONYM", 
    					"TITLE_MVIEW_SYNONYM", 
    					"MSG_TEXT_SEARCH_ITEM",
    					SqlMViewSynonyms,
    					columnHeader210,            
    					columnFormat210,
    					columnSelect68,
    					filter68,
    					binding68));
		
        // Filtered by schema -> synonym pointing to array type		
        hashLov.put(LIST_ARRAYTYPE_SYNONYM, new LovDescriptor("TITLE_ARRAYTYPE_SYNONYM", 
    					"TITLE_ARRAYTYPE_SYNONYM", 
    					"MSG_TEXT_SEARCH_ITEM",
    					SqlArrTypeSynonyms,
    					columnHeader210,            
    					columnFormat210,
    					columnSelect68,
    					filter68,
    					binding68));
		
        // Filtered by schema -> synonym pointing to object type		
        hashLov.put(LIST_OBJECTTYPE_SYNONYM, new LovDescriptor("TITLE_OBJECTTYPE_SYNONYM", 
    					"TITLE_OBJECTTYPE_SYNONYM", 
    					"MSG_TEXT_SEARCH_ITEM",
    					SqlObjTypeSynonyms,
    					columnHeader210,            
    					columnFormat210,
    					columnSelect68,
    					filter68,
    					binding68));
		
        // Filtered by schema -> synonym pointing to table type		
        hashLov.put(LIST_TABLETYPE_SYNONYM, new LovDescriptor("TITLE_TABLETYPE_SYNONYM", 
    					"TITLE_TABLETYPE_SYNONYM", 
    					"MSG_TEXT_SEARCH_ITEM",
    					SqlTblTypeSynonyms,
    					columnHeader210,            
    					columnFormat210,
    					columnSelect68,
    					filter68,
    					binding68));                
        
        // Filtered by schema -> all procedures
        String[] columnFormat69 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader69 = { "OWNER_NAME", "PROCEDURE_NAME" };
        String[] columnSelect69 = { "OWNER_NAME", "PROCEDURE_NAME" };
        String[] filter69 = { "OWNER_NAME", "PROCEDURE_NAME" };
        // Evaluates to {0, 1, 1}: filter 1 is bound twice so the same pattern is tried against
        // both OBJECT_NAME and PROCEDURE_NAME.
        int[] binding69 = { useFilter(0), useFilter(1), useFilter(1) };
        hashLov.put(LIST_ALL_PROCEDURES, lovDesc = new LovDescriptor("TITLE_ALL_PROCEDURES", 
                                                                     "TITLE_ALL_PROCEDURES", 
                                                                     "MSG_TEXT_SEARCH_ITEM",
                                                                     SqlAllProcedures,
                                                                     columnHeader69,            
                                                                     columnFormat69,
                                                                     columnSelect69,
                                                                     filter69,
                                                                     binding69));

        // Search program
        String[] columnFormat70 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader70 = { "SCHEMA", "PROGRAM" };
        String[] columnSelect70 = { "SCHEMA", "PROGRAM" };
        String[] filter70 = { "SCHEMA", "PROGRAM" };
        // Evaluates to {0, 1}: owner pattern then program-name pattern. The chain and
        // event-schedule entries below use the same layout.
        int[] binding70 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_PROGRAM, new LovDescriptor("TITLE_PROGRAM_OPEN", 
                                                                    "TITLE_PROGRAM_OPEN", 
                                                                    "MSG_TEXT_SEARCH_ITEM",
                                                                    SqlPrograms,
                                                                    columnHeader70,            
                                                                    columnFormat70,
                                                                    columnSelect70,
                                                                    filter70,
                                                                    binding70));     
        // Search chain
        String[] columnFormat71 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader71 = { "SCHEMA", "CHAIN" };
        String[] columnSelect71 = { "SCHEMA", "CHAIN" };
        String[] filter71 = { "SCHEMA", "CHAIN" };
        int[] binding71 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_CHAIN, new LovDescriptor("TITLE_CHAIN_OPEN", 
                                                                    "TITLE_CHAIN_OPEN", 
                                                                    "MSG_TEXT_SEARCH_ITEM",
                                                                    SqlChains,
                                                                    columnHeader71,            
                                                                    columnFormat71,
                                                                    columnSelect71,
                                                                    filter71,
                                                                    binding71));     
        
        // Search event schedule
        String[] columnFormat72 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader72 = { "SCHEMA", "EVENT_SCHEDULE" };
        String[] columnSelect72 = { "SCHEMA", "EVENT_SCHEDULE" };
        String[] filter72 = { "SCHEMA", "EVENT_SCHEDULE" };
        int[] binding72 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_EVENTSCHEDULE, new LovDescriptor("TITLE_EVSCHD_OPEN", 
                                                                    "TITLE_EVSCHD_OPEN", 
                                                                    "MSG_TEXT_SEARCH_ITEM",
                                                                    SqlEventSchedules,
                                                                    columnHeader72,            
                                                                    columnFormat72,
                                                                    columnSelect72,
                                                                    filter72,
                                                                    binding72));     


        
        // users
        String[] columnFormat73 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader73 = { "USER" };
        String[] columnSelect73 = { "USER" };
        String[] filter73 = { "USER" };
        // Reuses SqlSchemas, the query behind LIST_SCHEMA, with USER labels instead of SCHEMA.
        int[] binding73 = { useFilter(0) };
        hashLov.put(LIST_USERS, new LovDescriptor("TITLE_USERS", 
                                                  "TITLE_USERS", 
                                                  "MSG_TEXT_SEARCH_ITEM",
                                                  SqlSchemas,
                                                  columnHeader73,            
                                                  columnFormat73,
                                                  columnSelect73,
                                                  filter73,
                                                  binding73));        

        // sts
        String[] columnFormat74 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        // Four headers for the four columns of SqlSTS; owner and name are filterable and
        // selectable.
        String[] columnHeader74 = { "SCHEMA", "NAME", "DESCRIPTION", "SQL_COUNT" };
        String[] columnSelect74 = { "SCHEMA", "NAME" };
        String[] filter74 = { "SCHEMA", "NAME" };
        int[] binding74 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_STS, new LovDescriptor("TITLE_STS", 
                                                "TITLE_STS", 
                                                "MSG_TEXT_SEARCH_ITEM",
                                                SqlSTS,
                                                columnHeader74,            
                                                columnFormat74,
                                                columnSelect74,
                                                filter74,
                                                binding74));        

        // List by SQL ID
        String[] columnFormat75 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader75 = { "SQL_ID", "SCHEMA", "SQL_TEXT"};
        String[] columnSelect75 = { "SQL_ID" };
        // The filter labelled SQL_TEXT feeds the only marker, so users search by statement text
        // and select the SQL_ID.
        String[] filter75 = { "SQL_TEXT" };
        int[] binding75 = { useFilter(0) };
        hashLov.put(LIST_SQL_ID, new LovDescriptor("TITLE_SQL", 
                                                   "TITLE_SQL", 
                                                   "MSG_TEXT_SEARCH_ITEM",
                                                   SqlSQLID,
                                                   columnHeader75,            
                                                   columnFormat75,
                                                   columnSelect75,
                                                   filter75,
                                                   binding75));

        // user workload
        String[] columnFormat76 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader76 = { "SCHEMA", "TABLE" };
        String[] columnSelect76 = { "SCHEMA", "TABLE"};
        String[] filter76 = { "SCHEMA", "TABLE"};
        // Evaluates to {0, 1}: owner pattern then table pattern for tables holding both SQL_TEXT
        // and USERNAME columns.
        int[] binding76 = { useFilter(0), useFilter(1) };
        hashLov.put(LIST_USER_WORKLOAD, new LovDescriptor("TITLE_USER_WORKLOAD", 
                                                          "TITLE_USER_WORKLOAD", 
                                                          "MSG_TEXT_SEARCH_ITEM",
                                                          SqlUserWorkload,
                                                          columnHeader76,            
                                                          columnFormat76,
                                                          columnSelect76,
                                                          filter76,
                                                          binding76));        

        // baselines
        String[] columnFormat77 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader77 = { "BASELINES" };
        String[] columnSelect77 = { "BASELINES" };
        String[] filter77 = { "BASELINES" };
        // Evaluates to {-1001, 0}: the dbid from pre-filter 0 with =, and the baseline-name
        // pattern from filter 0.
        int[] binding77 = { useEqualPreFilter(0), useFilter(0) };
        hashLov.put(LIST_BASELINES, lovDesc = new LovDescriptor("TITLE_BASELINES", 
                                                      "TITLE_BASELINES", 
                                                      "MSG_TEXT_SEARCH_ITEM",
                                                      SqlBaselines,
                                                      columnHeader77,            
                                                      columnFormat77,
                                                      columnSelect77,
                                                      filter77,
                                                      binding77));        

        // The label for pre-filter 0, which supplies dbid = ?.
        String[] preFilterLabel4 = {"DBID"};
        lovDesc.setPreFilterLabel(preFilterLabel4);
      
        // OLS Program Units
        String[] columnFormat78 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader78 = { "SCHEMA", "NAME", "TYPE" };
        String[] columnSelect78 = { "SCHEMA", "NAME" };
        String[] filter78 = { "SCHEMA", "NAME" };
        // Evaluates to {0, 1}: owner pattern then object-name pattern.
        int[] binding78 = { useFilter(0), 
                            useFilter(1) };
        hashLov.put(LIST_OLS_PROG_UNITS, lovDesc = new LovDescriptor("TITLE_PROGRAM_UNIT",
                                                                     "TITLE_PROGRAM_UNIT",
                                                                     "MSG_TEXT_SEARCH_ITEM",
                                                                     SqlOLSProgUnits,
                                                                     columnHeader78,
                                                                     columnFormat78,
                                                                     columnSelect78,
                                                                     filter78,
                                                                     binding78));
        
        // Policy Levels
        String[] columnFormat79 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
        String[] columnHeader79 = { "LONG_NAME", "SHORT_NAME"};
        String[] columnSelect79 = { "SHORT_NAME" };
        String[] filter79 = { "LONG_NAME" };
        // Evaluates to {-1001, 0}: the policy name from pre-filter 0 with =, and the long-name
        // pattern from filter 0. No pre-filter label is set here.
        int[] binding79 = { useEqualPreFilter(0), 
                            useFilter(0)   
                             };
        hashLov.put(LIST_POLICY_LEVELS, lovDesc = new LovDescriptor("TITLE_LEVELS",
                                                                    "TITLE_LEVELS",
                                                                    "MSG_TEXT_SEARCH_ITEM",
                                                                    SqlPolicyLevels,
                                                                    columnHeader79,
                                                                    columnFormat79,
                                                                    columnSelect79,
                                                                    filter79,
                                                                    binding79 ));
        
        // Services
        String[] columnFormat80 = { COLUMN_FORMAT_TEXT };
        String[] columnHeader80 = { "SERVICE" };
        String[] columnSelect80 = { "SERVICE" };
        String[] filter80 = { "SERVICE" };
        // binding80 = {0} fills the service-name pattern.
        int[] binding80 = { useFilter(0)  };
        hashLov.put(LIST_SERVICE, new LovDescriptor("TITLE_SERVICE", 
                                                  "TITLE_SERVICE", 
                                                  "MSG_TEXT_SEARCH_ITEM",
                                                  SqlServices,
                                                  columnHeader80,            
                                                  columnFormat80,
                                                  columnSelect80,
                                                  filter80,
                                                  binding80));  
   
       // asm group
       String[] columnFormat82 = { COLUMN_FORMAT_TEXT };
       String[] columnHeader82 = { "GROUP" };
       String[] columnSelect82 = { "GROUP" };
       String[] filter82 = { "GROUP" };
       // Empty because SqlGroup has no ? markers; the array length has to match the number of
       // markers.
       int[] binding82 = { };
       hashLov.put(LIST_GROUP, new LovDescriptor("TITLE_GROUP", 
                                                 "TITLE_GROUP", 
                                                 "MSG_TEXT_SEARCH_ITEM",
                                                 SqlGroup,
                                                 columnHeader82,            
                                                 columnFormat82,
                                                 columnSelect82,
                                                 filter82,
                                                 binding82));
       
       // List Schema Tables for extended-stats
       String[] columnFormat83 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
       String[] columnHeader83 = { "SCHEMA", "TABLE" };
       String[] columnSelect83 = { "SCHEMA", "TABLE" };
       String[] filter83 = { "SCHEMA", "TABLE" };
       // Evaluates to {0, 1, 0, 1, 0, 1}: the schema and table patterns repeat for the base list
       // and for each of the two MINUS branches.
       int[] binding83 = { useFilter(0), useFilter(1), 
    		               useFilter(0), useFilter(1), 
    		               useFilter(0), useFilter(1) };
       hashLov.put(LIST_STATS_SCHEMA_TABLE, new LovDescriptor("TITLE_SCHEMA_TABLE", 
                                                 "TITLE_SCHEMA_TABLE", 
                                                 "MSG_TEXT_SEARCH_ITEM",
                                                 SqlStatsSchemaTable,
                                                 columnHeader83,            
                                                 columnFormat83,
                                                 columnSelect83,
                                                 filter83,
                                                 binding83));        
       
      // filtered by target info-> applicable managed hosts list
       String[] columnFormat84 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
       String[] columnHeader84 = { "COL_HOST", "COL_ORACLE_HOME", "COL_ORACLE_SERVER_VER", "COL_OS", "COL_OS_VERSION" };                        
       String[] columnSelect84 = { "COL_HOST", "COL_ORACLE_HOME"};
       String[] filter84 = { "COL_HOST"};
       // Evaluates to {0, -1001, -1002, -1003, -1004, -1005, -1006, -1007, -1003}. Filter 0 is the
       // host pattern; pre-filters 0 and 1 are the version and OS patterns; pre-filters 2 to 6
       // fill the five literal columns of the extra row; and pre-filter 2 is reused in LENGTH(?) >
       // 0, so the extra row appears only when that value has positive length.
       int[] binding84 = { useFilter(0), 
         useEqualPreFilter(0), useEqualPreFilter(1), useEqualPreFilter(2), 
         useEqualPreFilter(3), useEqualPreFilter(4), useEqualPreFilter(5), 
         useEqualPreFilter(6), useEqualPreFilter(2) };
       // Unlike most entries, this one uses its own title, header and instruction keys instead of
       // the shared MSG_TEXT_SEARCH_ITEM.
       hashLov.put(LIST_MANAGED_HOST_OH, lovDesc = new LovDescriptor("HOST_LOV_TITLE", 
                                                 "HOST_LOV_HEADER", 
                                                 "SELECT_DESTINATION_INSTRUCTION",
                                                 SqlListHostOHLov,
                                                 columnHeader84,            
                                                 columnFormat84,
                                                 columnSelect84,
                                                 filter84,
                                                 binding84));
       // Applied to LIST_MANAGED_HOST_OH, the last descriptor assigned to lovDesc in this block.
       lovDesc.setSpecialEMConnection(true);

      // List Init Params
       String[] columnFormat85 = { COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT };
       String[] columnHeader85 = { "NAME", "CURRENT_VALUE" };
       String[] columnSelect85 = { "NAME", "CURRENT_VALUE"};
       String[] filter85 = { "NAME"};
       // binding85 = {0} fills the parameter-name pattern.
       int[] binding85 = { useFilter(0) };
       hashLov.put(LIST_INIT_PARAMS, new LovDescriptor("TITLE_INIT_PARAMS",
                                                 "TITLE_INIT_PARAMS",
                                                 "MSG_TEXT_SEARCH_ITEM",
                                                 SqlInitParams,
                                                 columnHeader85,            
                                                 columnFormat85,
                                                 columnSelect85,
                                                 filter85,
                                                 binding85));
       
       // Clears the scratch handle once registration is done; the descriptors stay reachable
       // through hashLov.
       lovDesc = null;
    }

    /**
     * Plain map lookup: returns the registered descriptor for the key string, or null for an
     * unknown or null key. The object returned is the shared instance stored in the static block.
     */
    public static LovDescriptor getLovDescriptor(String lovIdentifer)
    {
        return (hashLov.get(lovIdentifer));
    }
    
    /**
     * True for any valid non-negative code, whether plain or equal. For example, 0 and 1000 are
     * filter bindings; -1 and -1001 are not; -999999 is rejected as invalid.
     */
    public static boolean isFilterBinding(int bindingValue)
    {
        return ( isValidBindingValue(bindingValue) &&
                 bindingValue>=0 );
    }

    /**
     * True for any valid negative code. For example, -1 (usePreFilter(0)) and -1001
     * (useEqualPreFilter(0)) qualify, while 0 and -999999 do not.
     */
    public static boolean isPreFilterBinding(int bindingValue)
    {
        return ( isValidBindingValue(bindingValue) &&
                 bindingValue<0 );
    }

    /**
     * Equal codes sit outside the range from -1000 to 999. For example, -1001 is equal, -1000 is
     * the plain pre-filter with index 999, 999 is a plain filter, and 1000 is equal.
     */
    public static boolean isEqualBinding(int bindingValue)
    {
        return ( isValidBindingValue(bindingValue) &&
                 (bindingValue>=iEqualFilter || bindingValue<iEqualPreFilter) );
    }
    
    // -999999 marks an invalid binding index
    public static boolean isValidBindingValue(int bindingValue)
    {
        // Only the -999999 marker is invalid; every other int counts as valid, so the other checks
        // rely on the encoders never producing -999999 for a real index.
        return ( bindingValue!=-999999 );       
    }

    /**
     * Reverses the encoders to recover the zero-based index into the filter or pre-filter array.
     * Callers must first decide the kind with isFilterBinding or isPreFilterBinding, because a
     * filter and a pre-filter can decode to the same index.
     */
    public static int getBindingValue(int bindingValue)
    {
        int iResult = bindingValue;
        // Equal filter codes carry a +1000 offset that is removed here, e.g. 1003 becomes 3. Plain
        // filter codes from 0 to 999 fall through unchanged.
        if (bindingValue>=iEqualFilter)
        {
            iResult-=iEqualFilter;
        }
        else
        {
            if (bindingValue<iEqualPreFilter)
            {
                // Undoes both the 1000 offset and the pre-filter shift. For example, -1001 gives
                // (-1001+1+1000)*-1 = 0, and -1003 gives 2. The -999999 marker also lands here and
                // decodes to 998998, so validity has to be checked first.
                iResult = (bindingValue+1+iEqualFilter)*-1;
            }
            else
            {
                if (bindingValue<0)
                {
                    // Undoes the shift by one. For example, -1 gives 0, -2 gives 1, and -1000
                    // gives 999.
                    iResult = (bindingValue+1)*-1;
                }
            }
        }
        
        return(iResult);
    }
    
    /**
     * A valid filter index passes through unchanged; a negative index becomes the -999999 marker.
     * The index must stay below 1000, because larger values would be read back as equal bindings.
     */
    private static int useFilter(int index)
    {
        return( (index<0)?-999999:index );
    }

    private static int usePreFilter(int index)
    {
        // Maps index i to -i-1 so that pre-filter 0 becomes -1 and never collides with filter 0.
        // For example, 2 becomes -3.
        return( (index<0)?-999999:(index*-1-1) );        
    }

    /**
     * Subtracts 1000 from the pre-filter code, e.g. index 0 gives -1 then -1001, and index 2 gives
     * -1003. Plain pre-filter indexes therefore must stay below 1000: usePreFilter(1000) is also
     * -1001 and would decode as equal pre-filter 0.
     */
    private static int useEqualPreFilter(int index)
    {
        int iResult = usePreFilter(index);
        
        // The -999999 marker is passed through untouched so that an invalid index stays invalid
        // after the offset step.
        return( (iResult!=-999999)?(iResult-iEqualFilter):iResult );        
    }
}
