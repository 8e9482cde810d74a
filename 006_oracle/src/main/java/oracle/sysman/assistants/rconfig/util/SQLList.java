/*
 * Holds SQL text for querying and reconfiguring a database, as shared constants. Some constants
 * are complete statements. Others are fragments that callers join with values and with clauses
 * such as SCOPE and SET_SID. Two are templates whose %s the caller fills with String.format. The
 * DECODE queries return the strings 'true' or 'false', so callers must compare the result as text,
 * not read it as a boolean.
 */
package oracle.sysman.assistants.rconfig.util;

/**
* Static list of SQL statements used by various processes.
*/

public interface SQLList    {

  /**
   * Returns a single row whose isSPFILE column is 'false' when the spfile parameter value is empty
   * and 'true' otherwise.
   */
  public static final String IS_SPFILE
           = "SELECT DECODE(VALUE,'', 'false', 'true') isSPFILE FROM V$PARAMETER WHERE NAME = 'spfile'";

  /**
   * Same check as IS_SPFILE, but the raw VALUE comes back as a second column, so the spfile path
   * is read in the same query.
   */
  public static final String GET_IF_IT_IS_SPFILE
           = "SELECT DECODE(VALUE,'', 'false', 'true') isSPFILE, VALUE FROM V$PARAMETER WHERE NAME = 'spfile'";

  /**
   * DECODE turns a null value into two spaces, so the second column is never null and callers may
   * need to trim it.
   */
  public static final String GET_CURRENT_PARAMS
           = "select name, decode( value, null,'  ', value) from V$PARAMETER WHERE name in " +
             " ( 'spfile', 'db_create_file_dest', 'db_recovery_file_dest',  'db_create_online_log_dest_1', 'db_create_online_log_dest_2', 'db_create_online_log_dest_3',  'db_create_online_log_dest_4', 'db_create_online_log_dest_5') ";

  /**
   * Lists only destinations 1 to 9; log_archive_dest_10 is set separately through
   * SET_LOG_ARCHIVE_DEST_10.
   */
  public static final String GET_LOG_ARCHIVE_DESTS
           = "select name, decode( value, null,'  ', value) from v$parameter where name in "
             + "( 'log_archive_dest_1', 'log_archive_dest_2', 'log_archive_dest_3', "
             + "'log_archive_dest_4', 'log_archive_dest_5', 'log_archive_dest_6', "
             + "'log_archive_dest_7', 'log_archive_dest_8', 'log_archive_dest_9' )";

  /**
   * The dest_id < 10 filter keeps the same range of destinations 1 to 9 as the parameter list
   * above.
   */
  public static final String GET_LOG_ARCH_LOCAL_DESTS="select destination from v$archive_dest where destination IS NOT NULL and target='PRIMARY' and dest_id < 10";


  public static final String CREATE_SPFILE = "CREATE SPFILE FROM PFILE";
  public static final String CREATE_PFILE = "CREATE PFILE FROM SPFILE";
  public static final String ARCHIVE_LOG 	= "alter database archivelog";
  public static final String GET_CTLFILE 	= "Select name from v$controlfile";
  public static final String ARCHIVE_LOG_CURRENT 	= "alter system archive log current";
  public static final String DISABLE_BROKER = "alter system set dg_broker_start=false";
  public static final String ENABLE_BROKER  = "alter system set dg_broker_start=true";
  public static final String RESET_CTRLFILE = "alter system reset control_files scope=spfile sid='*'";

  /**
   * Prefix only: the caller appends the value, then usually SCOPE and SET_SID plus a sid, e.g.
   * "alter system set db_create_file_dest='+DATA' scope=spfile sid='*'"; any quoting of the value
   * is the caller's job.
   */
  public static final String SET_DATA_AREA = "alter system set db_create_file_dest=";
  public static final String SET_RECOVERY_AREA ="alter system set db_recovery_file_dest=";
  public static final String SET_RECOVERY_AREA_SIZE ="alter system set db_recovery_file_dest_size=";
  /**
   * SCOPE and SET_SID begin with a space so they can be appended straight after a value.
   */
  public static final String SCOPE	= " scope=spfile";
  public static final String SET_SID = " sid=";
  public static final String SET_COMPAT = "alter system set compatible='10.2.0.1.0' scope=spfile";
  public static final String SET_CLUSTER = "alter system set cluster_database=true scope=spfile";
  public static final String SET_INSTANCE_NAME = "alter system set instance_name=";
  public static final String SET_INSTANCE_NUMBER = "alter system set instance_number=";
  public static final String SET_INSTANCE_THREAD = "alter system set thread=";
  public static final String SET_SP_NAME = "alter system set sp_name=";
  public static final String OPEN = "alter database open";
  /**
   * Sizes are reported in kilobytes. nextsize and maxsize turn block counts into bytes with
   * block_size first, e.g. increment_by 1280 blocks × 8192 / 1024 = 10240 KB. Only ONLINE
   * tempfiles are returned, ordered by file#.
   */
  public static final String GET_TEMP_TBS = "SELECT v.name AS filename, (d.bytes/1024) AS filesize, d.tablespace_name AS tbs, d.autoextensible AS autoexend, "
                                          + "(d.increment_by * v.block_size/1024 ) AS nextsize, (d.maxblocks * v.block_size/1024) AS maxsize FROM v$tempfile "
                                          + "v, sys.dba_temp_files d WHERE v.file# = d.file_id and v.status='ONLINE' ORDER BY v.file# ";
  public static final String SWITCH_LOG = "alter system switch logfile";
  public static final String CHKPOINT_GBL = "alter system checkpoint global";
  /**
   * Ends with a space so the thread number can be appended directly.
   */
  public static final String ENABLE_THREAD = "alter database enable thread ";

  /**
   * A data file counts as undo when its tablespace appears in dba_undo_extents.
   */
  public static final String GET_UNDO_TBS = "select (d.bytes/1024)  AS filesize, d.tablespace_name AS tbs, d.autoextensible AS autoexend, d.file_name as file_name "
                                            + "from sys.dba_data_files d where  tablespace_name in ( select tablespace_name from dba_undo_extents)";
  /**
   * Returns one row per log member, so a group with two members appears twice. Rows are ordered by
   * thread and then group.
   */
  public static final String GET_REDO_LOGS = "select distinct lf.member, l.group#, l.thread#, l.bytes, lf.type from v$log l, v$logfile lf where l.group# = lf.group# order by l.thread#, l.group#";

  public static final String SET_UNDO_MGMT = "alter system set undo_management=auto scope=spfile";
  public static final String SET_UNDO_MGMT_OFF ="alter system set undo_management=manual scope=spfile";
  /**
   * Ends with "sid=", so the caller must append the instance sid.
   */
  public static final String SET_LOG_ARCHIVE_DEST_10= "alter system set log_archive_dest_10=USE_DB_RECOVERY_FILE_DEST scope=spfile sid=";
  public static final String RECOVERY_SIZE = "select space_used, space_limit from v$recovery_file_dest";
  /**
   * Counts available ('A') copies with a nonzero file#. Rows with file# 0 are counted by
   * CHECK_BKP_CTRL_COPY instead.
   */
  public static final String CHECK_BKP_DATA_COPY = "select decode( count(*), 0, 'false', 'true') as dataCopyExists  from v$datafile_copy where status = 'A' and file# != 0";
  public static final String CHECK_BKP_CTRL_COPY = "select decode( count(*), 0, 'false', 'true') as ctrlCopyExists  from v$datafile_copy where status = 'A' and file# = 0";
  public static final String CHECK_BKP_DEVICE = "select decode( count(*), 0, 'false', 'true') as bkpPieceExists  from v$backup_piece p, v$backup_set s where p.set_stamp = s.set_stamp and p.set_count = s.set_count and status = 'A'";
  public static final String CHECK1_BKP_ARCHIVE_LOG = "select decode( count(*), 0, 'false', 'true')  from v$archive_dest where DESTINATION='USE_DB_RECOVERY_FILE_DEST'";
  public static final String CHECK2_BKP_ARCHIVE_LOG = "select decode( count(*), 0, 'false', 'true') as archiveLogExists  from v$archived_log where status = 'A'";

  public static final String SET_REMOTE_LOGIN = "alter system set remote_login_passwordfile=shared scope=spfile";
  public static final String SET_PASSWORD = "alter user sys identified by ";
  /**
   * The trailing space lets a scope or sid clause be appended after the keyword.
   */
  public static final String RESET_INSTANCE_NAME = "alter system reset instance_name ";
  public static final String RESET_INSTANCE_NUMBER = "alter system reset instance_number ";
  public static final String RENAME_TBS = "alter tablespace UNDOTBS1 rename to tempundo";
  public static final String RESET_UNDOTBS = "alter system reset undo_tablespace ";
  public static final String DROP_TBS_CLAUSE = " including contents cascade constraints";
  public static final String GET_THREAD_INFO = "select thread#, status from v$thread ";
  public static final String DISABLE_THREAD = "alter database disable thread ";
  public static final String GET_REDO_LOG_GROUPS = "select distinct group#, thread# from v$log order by thread#, group#";
  public static final String ARCHIVE_LOG_CURRENT_THREAD = "alter system archive log thread ";
  /**
   * Used as DROP_TBS + name + DROP_TBS_CLAUSE or DROP_UNDO_TBS_CLAUSE; the latter also removes the
   * data files.
   */
  public static final String DROP_TBS = "drop tablespace ";
  public static final String DROP_UNDO_TBS_CLAUSE = " including contents and datafiles";
  public static final String GET_RAC_CLIENTS = " select instance_name from gv$instance";
  /**
   * Same destinations and null handling as GET_LOG_ARCHIVE_DESTS, keeping only values that contain
   * the text db_recovery_file_dest.
   */
  public static final String GET_LOG_ARCHIVE_DESTS_USING_REC_AREA
           = "select name, decode( value, null,'  ', value) from v$parameter where name in "
             + "( 'log_archive_dest_1', 'log_archive_dest_2', 'log_archive_dest_3', "
             + "'log_archive_dest_4', 'log_archive_dest_5', 'log_archive_dest_6',"
             + "'log_archive_dest_7', 'log_archive_dest_8', 'log_archive_dest_9' ) and value like '%db_recovery_file_dest%'";
  /**
   * Format template: String.format supplies the disk group name for %s.
   */
  public static final String DISMOUNTDISKGROUP = "alter diskgroup %s DISMOUNT ";
  public static final String CLEAR_UNARCHIVED_LOG = "alter database clear unarchived logfile group ";
  /**
   * Format template: the compatible value is placed inside the quotes through %s.
   */
  public static final String SET_COMPAT_VERSION = "alter system set compatible='%s' scope=spfile";


}
