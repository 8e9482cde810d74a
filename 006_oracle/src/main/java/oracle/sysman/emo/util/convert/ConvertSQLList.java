/*
 * Holds fixed SQL text as public constants, to be run against either the management repository or
 * the database being converted. The first two queries take two bind parameters, target type then
 * target name, and read host and database details from repository views. The rest query the
 * database's own dynamic performance and dictionary views. Sizes come back in megabytes rounded
 * up, and NVL turns a null sum into 0. Among the database queries, only TABLESAPCE_LIST_SQL has a
 * bind parameter.
 */
package oracle.sysman.emo.util.convert;

/**
 * The class <code>ConvertSQLList</code> holds the SQL definitions
 * used by the convert pages.
 */
public class ConvertSQLList 
{
  
  /**
   * Binds target type first and target name second, then joins the target to its host row to
   * return the operating system name and base version.
   */
  public static final String SRC_OS_PROPERTIES_SQL   = 
      "\nSELECT\tos.name, \n\t      os.base_version \n"
    + "FROM\t  mgmt$os_summary os, \n\t      mgmt_targets t \n"
    + "WHERE  t.target_type    = ? AND \n\t      os.host          =  t.host_name AND \n"
    + "\t      t.target_name    = ? \n";
  
  /**
   * Uses the same bind order as above and returns the host name, then the OracleHome property,
   * then the SID property. Each property comes from its own alias of the properties table, so one
   * row carries both, and a target lacking either property yields no row.
   */
  public static final String SRC_DB_PROPERTIES_SQL  = 
      "\nSELECT    t.host_name, \n          h.property_value, \n          s.property_value  \n"
    + "FROM      mgmt_targets t, \n          mgmt_target_properties h, \n          mgmt_target_properties s  \n"
    + "WHERE     t.target_type    = ? AND \n          s.target_guid    =  t.target_guid AND \n"
    + "          h.target_guid    =  t.target_guid AND \n          h.property_name  = 'OracleHome' AND \n"
    + "          s.property_name  = 'SID' AND \n          t.target_name   = ? \n";
     
  public static final String DB_VERSION_SQL  = 
      "\nSELECT version FROM v$instance \n";
    
  public static final String DB_NAME_SQL  = 
      "\nSELECT db_unique_name FROM v$database \n";
  
  public static final String SPFILE_SQL =
      "\nSELECT value FROM v$parameter WHERE name='spfile' \n";
  
  public static final String DB_OPEN_MODE_SQL  = 
      "\nSELECT status FROM v$instance \n";
  
  public static final String ARCHIVE_LOG_MODE_SQL  = 
      "\nSELECT log_mode FROM v$database \n";

  public static final String BLOCK_CHANGE_TRACKING_SQL =
      "\nSELECT filename FROM v$block_change_tracking \n";
  
  public static final String FLASHBACK_LOGFILE_SQL   = 
      "\nSELECT name FROM v$flashback_database_logfile \n";
  
  /**
   * Adds data, temp and online redo file sizes, counting each control file as a fixed 10 MB, then
   * rounds the megabyte total up to a multiple of 10: 123.4 MB gives 123.4 + 10 - 3.4 = 130. NVL
   * yields 0 when the sum is null.
   */
  public static final String DB_FILE_TOTAL_SIZE_SQL   = 
    "\nSELECT NVL(SUM(bytes)/1024/1024+10 - MOD(SUM(bytes)/1024/1024,10), 0) \"TOTAL_FILE_SIZE\" FROM \n"
    + "(SELECT    bytes \n FROM      v$datafile \n UNION ALL \n SELECT    bytes \n FROM      v$tempfile \n"
    + " UNION ALL \n SELECT    10*1024*1024 as \"bytes\" \n FROM      v$controlfile \n UNION ALL \n"
    + " SELECT    bytes \n FROM      v$log ) \n";
  
  /**
   * Lists files that are not offline, plus offline files that still have a header entry. UNION
   * drops duplicate rows and the result is sorted by file number. Size rounds up to whole MB, so
   * 5.3 MB becomes 5.3 + 1 - 0.3 = 6.
   */
  public static final String DATAFILE_LIST_SQL = 
      "\nSELECT name, name, file#, status, NVL(bytes/1024/1024+1 - MOD(bytes/1024/1024,1), 0) \"SIZE(MB)\" \n"
      + "FROM v$datafile \nWHERE status <> 'OFFLINE' \nUNION \nSELECT name, name, file#, status, NVL(bytes/1024/1024+1 - MOD(bytes/1024/1024,1), 0) \"SIZE(MB)\" \n"
      + "FROM v$datafile \nWHERE status = 'OFFLINE' and file# in (SELECT file# FROM v$datafile_header) \nORDER BY file# \n";
      
  public static final String CONTROLFILE_LIST_SQL = 
       "\nSELECT name, name, status \nFROM v$controlfile \n";
       
  /**
   * Joins log members to their groups for both online and standby logs. The member path fills two
   * columns, and size is rounded up to whole MB as in the data file list.
   */
  public static final String LOGFILE_LIST_SQL = 
      "\nSELECT lf.group#, lf.member, NVL(l.bytes/1024/1024+1 - MOD(l.bytes/1024/1024,1), 0) \"SIZE(MB)\", lf.member, l.status \n"
      +"FROM v$logfile lf, v$log l \nWHERE l.group# = lf.group# \nUNION \n"
      +"SELECT lf.group#, lf.member, NVL(l.bytes/1024/1024+1 - MOD(l.bytes/1024/1024,1), 0) \"SIZE(MB)\", lf.member, l.status \n"
      +"FROM v$logfile lf, v$standby_log l \nWHERE l.group# = lf.group# \n";     
      
  /**
   * Joins the temp file view to the dictionary by file number, converting next and maximum
   * extension sizes from blocks to KB; an increment of 128 blocks of 8192 bytes gives 128 * 8192 /
   * 1024 = 1024 KB.
   */
  public static final String TEMPFILE_LIST_SQL = 
       "\nSELECT v.name, v.name, v.status, NVL(d.bytes/1024/1024+1 - MOD(d.bytes/1024/1024,1), 0) \"SIZE(MB)\", v.file#, d.tablespace_name, d.autoextensible, "
      +"(d.increment_by * v.block_size/1024 ) \"NEXT_SIZE(KB)\", (d.maxblocks * v.block_size/1024) \"MAX_SIZE(KB)\" \n"
      +"FROM v$tempfile v, sys.dba_temp_files d \nWHERE v.file# = d.file_id \nORDER BY v.file# \n";
   
  /**
   * Returns the recovery area destination parameter together with each valid primary archive
   * destination other than the keyword that points at the recovery area; UNION removes duplicates.
   */
  public static final String ARCHIVE_LOG_LOCATIONS_SQL = 
       "\nSELECT value FROM v$parameter WHERE name = 'db_recovery_file_dest' \n"
      +"UNION \nSELECT destination FROM v$archive_dest WHERE status = 'VALID' and target = 'PRIMARY' and destination <> 'USE_DB_RECOVERY_FILE_DEST' \n";
  
  /**
   * Totals available ('A') backup pieces, data file copies with non-zero and zero file numbers,
   * and archived logs. Archived logs count only when at least one valid primary destination writes
   * to the recovery area. The total is rounded up to a multiple of 10 MB, like the database file
   * total.
   */
  public static final String RECOVERY_FILE_TOTAL_SIZE_SQL   = 
    "\nSELECT NVL(SUM(files_size)/1024/1024+10 - MOD(SUM(files_size)/1024/1024,10), 0) \"TOTAL_FILE_SIZE\" \n"
    +" FROM \n (SELECT bytes as files_size \n FROM v$backup_piece p, v$backup_set s \n"
    +" WHERE p.set_stamp = s.set_stamp and p.set_count = s.set_count and status = 'A' \n"
    +" UNION ALL \n SELECT blocks * block_size as files_size \n FROM v$archived_log \n"
    +" WHERE status = 'A' and 1 <= (SELECT count(*) FROM v$archive_dest WHERE status = 'VALID' "
    +"and target = 'PRIMARY' and destination = 'USE_DB_RECOVERY_FILE_DEST') \n"
    +" UNION ALL \n SELECT blocks * block_size as files_size \n FROM v$datafile_copy \n"
    +" WHERE status = 'A' and file# != 0 \n UNION ALL \n"
    +" SELECT blocks * block_size as files_size \n"
    +" FROM v$datafile_copy \n"
    +" WHERE status = 'A' and file# = 0 \n ) \n";
  
  /**
   * Draws per file from the same four sources as the total above and tags each row with a type
   * code: '1' backup piece, '2' archived log, '3' data file copy with non-zero file number, '4'
   * copy with file number 0. Each size is rounded up to whole MB, and the name fills the first and
   * last columns.
   */
  public static final String RECOVERY_FILE_NAMES_SQL   = 
    "\nSELECT name, type, files_size, name \n"
    +" FROM \n (SELECT p.handle as name, '1' type, NVL(bytes/1024/1024+1 - MOD(bytes/1024/1024,1), 0) as files_size \n FROM v$backup_piece p, v$backup_set s \n"
    +" WHERE p.set_stamp = s.set_stamp and p.set_count = s.set_count and status = 'A' \n"
    +" UNION ALL \n SELECT name,  '2' type, NVL(blocks * block_size/1024/1024+1 - MOD(blocks * block_size/1024/1024,1), 0) as files_size "
    +"\n FROM v$archived_log \n"
    +" WHERE status = 'A' and 1 <= (SELECT count(*) FROM v$archive_dest WHERE status = 'VALID' "
    +"and target = 'PRIMARY' and destination = 'USE_DB_RECOVERY_FILE_DEST') \n"
    +" UNION ALL \n SELECT name,  '3' type, NVL(blocks * block_size/1024/1024+1 - MOD(blocks * block_size/1024/1024,1), 0) as files_size \n FROM v$datafile_copy \n"
    +" WHERE status = 'A' and file# != 0 \n UNION ALL \n"
    +" SELECT name,  '4' type, NVL(blocks * block_size/1024/1024+1 - MOD(blocks * block_size/1024/1024,1), 0) as files_size "
    +"\n FROM v$datafile_copy \n"
    +" WHERE status = 'A' and file# = 0 \n ) \n";    
  
  /**
   * Takes one bind parameter matched with LIKE on upper-cased names, so matching ignores case and
   * the caller supplies any wildcards. Size sums data files and temp files per tablespace, rounded
   * up to whole MB.
   */
  public static final String TABLESAPCE_LIST_SQL = 
      "\nSELECT t.tablespace_name, a.mb \"SIZE(MB)\", t.status, t.contents, t.tablespace_name, t.tablespace_name \n"
     +"FROM dba_tablespaces t, (select tablespace_name, NVL(sum(bytes)/1024/1024+1 - MOD(sum(bytes)/1024/1024,1), 0) mb from dba_data_files group by tablespace_name union "
     +"select tablespace_name, NVL(sum(bytes)/1024/1024+1 - MOD(sum(bytes)/1024/1024,1), 0) mb from dba_temp_files group by tablespace_name) a \n"
     +"WHERE t.tablespace_name = a.tablespace_name AND UPPER(t.tablespace_name) like UPPER(?) \n";    
      
  /**
   * Returns the same columns with no bind parameter, counting data files only, leaving out
   * temporary tablespaces and sorting by name.
   */
  public static final String TABLESAPCE_LIST_SQL_NO_TEMP = 
      "\nSELECT t.tablespace_name, a.mb \"SIZE(MB)\", t.status, t.contents, t.tablespace_name, t.tablespace_name \n"
     +"FROM dba_tablespaces t, (select tablespace_name, NVL(sum(bytes)/1024/1024+1 - MOD(sum(bytes)/1024/1024,1), 0) mb from dba_data_files group by tablespace_name) a \n"
     +"WHERE t.tablespace_name = a.tablespace_name and t.contents != 'TEMPORARY' ORDER BY t.tablespace_name \n";    
   
}
