/*
 * Holds SQL text for replication master groups: dictionary queries over the sys.dba_rep* and
 * related views, and PL/SQL blocks calling DBMS_REPCAT. Two placeholder styles appear. A '?' is a
 * JDBC bind parameter, while a '%s' is text spliced in before execution, as
 * MasterGroupSQLGenerator does through doSubs. A quoted '%s' needs its value's single quotes
 * doubled, and a bare '%s' must hold ready PL/SQL text such as TRUE or FALSE.
 */
package oracle.sysman.emo.dist.advRepl.masterGrp;

public class MasterGroupSQLList
{

  /**
   * Returns a row when the grantee bound to ? holds EXECUTE on SYS.DBMS_REPCAT_DECL; no row means
   * no such grant is recorded for that grantee.
   */
  public final static String CHECK_PRIVILEGE = "SELECT 1 FROM sys.dba_tab_privs WHERE grantee=? and table_name = 'DBMS_REPCAT_DECL' and privilege = 'EXECUTE' and owner = 'SYS'";

  /**
   * The group list and group info queries below keep only the local site. They match a dblink
   * equal to this global name, or one starting with it plus '@' and a qualifier, such as DB1@Q1
   * for global name DB1.
   */
  public final static String GET_GLOBAL_NAME = "SELECT GLOBAL_NAME FROM GLOBAL_NAME";

  /**
   * Get list of master groups
   * 1 Group Name
   * 2 Status
   * 3 Master Definition Site
   */
  public final static String GET_MASTERGRP_LIST = "select g.gname, g.status , decode(s.masterdef, 'Y', 'YES', 'N', 'NO')"
    + "from sys.dba_repgroup g, sys.dba_repsites s where g.master = 'Y' and s.master = 'Y' and g.gname = s.gname"
    +  " AND (s.dblink = (SELECT global_name from global_name)" +
       " OR exists (SELECT global_name FROM global_name WHERE s.dblink like global_name || '@%')) order by 1";
  /**
   * Get Information on master group
   * 1 Status
   * 2 Master Definition Site
   * 3 Description
   */
  public final static String GET_MG_INFO = "select  g.status , decode(s.masterdef, 'Y', 'YES', 'N', 'NO'), g.schema_comment from sys.dba_repgroup g, sys.dba_repsites s" +
      " where g.master = 'Y' and s.master = 'Y'  and g.gname = ? and s.gname = ?" +
      " and (s.dblink = (SELECT global_name from global_name) OR exists (SELECT global_name FROM global_name WHERE s.dblink like global_name || '@%'))";

  /**
   * Lists the group's master sites for the name bound to ?, with the masterDef column marking the
   * definition site.
   */
  public final static String GET_MASTER_SITES = "select dblink , masterDef from sys.dba_repsites where gname = ? and master = 'Y'";

  /**
   * Takes JDBC bind parameters in gname, qualifier, group_comment order. MasterGroupSQLGenerator
   * uses CREATE_MASTER_GROUP1 instead, whose quoted %s slots take escaped text.
   */
  public final static String CREATE_MASTER_GROUP = " BEGIN\n" +
                                                    "   DBMS_REPCAT.CREATE_MASTER_REPGROUP("       +
                                                    "    gname => ?," +
                                                    "   qualifier => ?," +
                                                    "   group_comment => ?); \n " +
                                                    "END;";

  public final static String CREATE_MASTER_GROUP1 = " BEGIN   DBMS_REPCAT.CREATE_MASTER_REPGROUP(" +
                                                    "    gname => '%s', "    +
                                                    "   qualifier => '%s', "     +
                                                    "   group_comment => '%s');  END;";

  // remove master site databases
  public final static String REMOVE_MASTER_DATABASE = "BEGIN DBMS_REPCAT.REMOVE_MASTER_DATABASES(" +
                                                      "    gname => '%s',"  +
                                                      "   master_list => '%s'); END;";
  /**
   * use_existing_objects and copy_rows are bare slots that need TRUE or FALSE text, while gname,
   * master and propagation_mode are quoted.
   */
  public final static String ADD_MASTER_DATABASE = " BEGIN" +
                                                    "   DBMS_REPCAT.ADD_MASTER_DATABASE("     +
                                                    "    gname => '%s',"    +
                                                    "   master => '%s',"         +
                                                    "   use_existing_objects => %s,"      +
                                                    "   copy_rows => %s,"     +
                                                    "   propagation_mode => '%s');  END;";

 /**
  * Skips objects listed in sys.dba_repgenerated, matched on name, type and schema together. Here
  * sname is column 2, so rows sort by schema.
  */
 public final static String GET_REPGROUP_OBJECTS = "select   oname,sname, type, status, generation_status" +
                                                   " from sys.dba_repobject where gname = ?" +
                                                   " and (oname, type, sname) not in " +
                                                   "(select oname, type, sname from sys.dba_repgenerated) order by 2";

 /**
  * Counts the same object set that GET_REPGROUP_OBJECTS lists for the group bound to ?.
  */
 public final static String GET_NUM_REP_OBJECTS = "select count(oname) from sys.dba_repobject where GNAME= ?" +
                                                   " and (oname, type, sname) not in " +
                                                   "(select oname, type, sname from sys.dba_repgenerated)";

 /**
  * Returns the same rows as GET_REPGROUP_OBJECTS with sname first, so order by 2 sorts by object
  * name instead.
  */
 public final static String GET_REP_OBJECTS = "select  sname, oname, type, status, generation_status" +
                                                   " from sys.dba_repobject where gname = ?" +
                                                   " and (oname, type, sname) not in " +
                                                   "(select oname, type, sname from sys.dba_repgenerated) order by 2";

 /**
  * count(status) skips null statuses and != 'ERROR' also excludes them. Together with
  * GET_ADMIN_ERRREQ_COUNT, this counts every request whose status is non-null.
  */
 public final static String GET_ADMIN_REQ_COUNT = "select count(status)  from sys.dba_repcatlog where gname = ? and status != 'ERROR'";

 public final static String GET_ADMIN_ERRREQ_COUNT = "select count(status)  from sys.dba_repcatlog where gname = ? and status = 'ERROR'";

 /**
  * The ? is a LIKE pattern, so the caller supplies any % wildcards. distinct folds one link name
  * held by several owners into one row.
  */
 public final static String GET_ALL_LINKS = "select distinct db_link from sys.dba_db_links where db_link like ? order by 1";

 /**
  * Same as GET_ALL_LINKS but limited to links owned by PUBLIC.
  */
 public final static String GET_PUBLIC_LINKS = "select distinct db_link from sys.dba_db_links where owner = 'PUBLIC'" +
                                               " and  db_link like ? order by 1";

 /**
  * Lists link names already registered as replication sites that match the LIKE pattern bound to
  * ?.
  */
 public final static String GET_EXIST_REPSITES_LINKS = "select distinct dblink from sys.dba_repsites where dblink like ? order by 1";

  //
  // Master Group
  //
  public final static  String REMOVE_MASTER_GROUP = " BEGIN   DBMS_REPCAT.DROP_MASTER_REPGROUP("  +
                                                    "    gname => '%s'," +
                                                    "   drop_contents => %s," +
                                                    "   all_sites => %s"  +
                                                    " ); END;";


  /**
   * Has a single quoted slot for the group name; RESUME_REPLICATION takes the same binding.
   */
  public  final static String SUSPEND_REPLICATION = "BEGIN\n" +
                                                    "   DBMS_REPCAT.SUSPEND_MASTER_ACTIVITY(" +
                                                    "    gname => '%s');END;";

  /**
   * MasterGroupSQLGenerator fills this with the escaped, upper-cased group name as its final
   * create statement.
   */
  public final static String RESUME_REPLICATION = "BEGIN" +
                                                   "   DBMS_REPCAT.RESUME_MASTER_ACTIVITY("  +
                                                   "    gname => '%s');END;";

  //
  // new EDIT SQL's , purpose to edit Comment, Destinations etc
  //
  public final static String CHANGE_COMMENT = "BEGIN  DBMS_REPCAT.COMMENT_ON_REPGROUP("+
                                              "  gname => '%s',"  +
                                              "  comment => '%s'); END; " ;

  /**
   * The group and two site names fill quoted slots, then notify_masters and include_old_masterdef
   * take bare boolean text.
   */
  public final static String CHANGE_MASTER_DEF_SITE = "BEGIN " +
                                                      " DBMS_REPCAT.RELOCATE_MASTERDEF(" +
                                                      "   gname => '%s'," +
                                                      "  old_masterdef => '%s'," +
                                                      "  new_masterdef => '%s'," +
                                                      "  notify_masters => %s," +
                                                      "\t  include_old_masterdef => %s" +
                                                      " ); "   +
                                              "\tEND; ";
  //
  // Admin Request Related....
  //
  public  final static String GET_ADMIN_REQUEST_INFO = " select id, request, status, source, userid, NVL(message, ' '), to_Char(timestamp,'DD-MON-YYYY HH24:MI:SS'), role, master, NVL(sname, ' '),  NVL(oname,' ') from sys.dba_repcatlog where gname = '%s' order by 1";

  /**
   * All three slots are quoted, so the request id is passed as string text.
   */
  public final static String PURGE_ADMIN_REQUEST = "BEGIN DBMS_REPCAT.PURGE_MASTER_LOG( " +
                                                   "\t id => '%s', " +
                                                   "\t source => '%s', " +
                                                   "\t gname => '%s'); END;";

  /**
   * all_sites is a bare slot and needs TRUE or FALSE.
   */
  public final static String APPLY_ADMIN_REQUEST = "BEGIN DBMS_REPCAT.DO_DEFERRED_REPCAT_ADMIN(" +
                                                   "  gname => '%s'," +
                                                   "  all_sites => %s ); END;";

  /**
   * Returns the same rows as GET_MASTER_SITES, but the group name is spliced into a quoted %s, so
   * its quotes must be doubled first.
   */
  public final static String GET_DESTINATIONS_INFO = "select dblink, masterdef from sys.dba_repsites where gname = '%s' and master = 'Y'";

  /**
   * ddl_text sits in a quoted slot, so every single quote inside the DDL must be doubled, and
   * master_list is one quoted string.
   */
  public final static String EXECUTE_DDL_TEXT_AT_MASTERSITES  = "BEGIN DBMS_REPCAT.EXECUTE_DDL("  +
                                                                "  gname => '%s',"  +
                                                                " ddl_text => '%s',"  +
                                                                " master_list => '%s'); END;";

  /**
   * Slot order is gname, type, oname, sname, copy_rows, use_existing_object. The last two are bare
   * and are filled by MasterGroupSQLGenerator from attribute indexes 6 and 5.
   */
  public final static String ADD_OBJECT_TO_MASTER_GROUP   = "BEGIN" +
                                                            "   DBMS_REPCAT.CREATE_MASTER_REPOBJECT(" +
                                                            "    gname => '%s'," +
                                                            "   type => '%s'," +
                                                            "   oname => '%s'," +
                                                            "    sname => '%s'," +
                                                            "    copy_rows => %s," +
                                                            "    use_existing_object => %s); END;\n";


  /**
   * Names the object by oname, type and sname only; no group name slot exists.
   */
  public final static String DROP_MASTER_REPOBJECT = " BEGIN"+
                                                     " DBMS_REPCAT.DROP_MASTER_REPOBJECT (" +
                                                     "    oname => '%s'," +
                                                     "    type  => '%s'," +
                                                     "    sname => '%s');END;\n";


  /**
   * The first and third slots both take the schema name, and the middle bare slot must be a whole
   * parenthesised list such as ('TABLE','VIEW'). Objects already replicated, and that owner's
   * snapshot log tables, are excluded. Types come back initcapped, for example Table, and rows
   * sort by name, owner, then type.
   */
  public final static String GET_OBJECTS_FROM_SCHEMA    = "select object_name, nls_initcap(object_type), owner " +
                                                          " from sys.dba_objects where owner = '%s' " +
                                                          " and object_type in %s" +
                                                          " and (object_name, owner, object_type) not in " +
                                                          "  (select oname, sname, type from sys.dba_repobject) " +
                                                          " and (object_name, owner, object_type) not in " +
                                                          "  (select log_table,  log_owner, 'TABLE' from sys.dba_snapshot_logs where log_owner = '%s' )"+
                                                          "order by 1, 3, 2";

  // get table columns
  public final static String GET_TABLE_COLUMNS = "select column_name from sys.dba_tab_columns"  +
                                                 "  where owner=? and table_name=? order by column_id";


  // set table columns
  public final static String SET_TABLE_COLUMNS = "BEGIN DBMS_REPCAT.SET_COLUMNS ("  +
                                                 "    sname => '%s',"    +
                                                 "    oname => '%s',"         +
                                                 "    column_list => '%s' ); END;\n";

 }
