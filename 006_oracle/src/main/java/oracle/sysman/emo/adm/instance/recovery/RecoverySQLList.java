/*
 * SQL text used by the recovery page: queries on v$ views for recovery, archiving, flashback and
 * recovery area state, plus a query on the management repository. Constants ending in a trailing
 * space are statement prefixes, and callers append the rest of the clause. Several queries come in
 * variants that differ only in their selected columns.
 */
package oracle.sysman.emo.adm.instance.recovery;

/**
 * Utility class containing all the SQLs required to retrieve data and to
 * modify the DB.
 *
 */
public class RecoverySQLList {

  /**
   * Estimated mean time to recover for the instance.
   */
  public static final String EstimatedMTTR            = "SELECT estimated_mttr FROM v$instance_recovery";
  public static final String ArchiveLogMode           = "SELECT log_mode FROM v$database";
  public static final String SetArchiveLogMode        = "ALTER DATABASE ";
  public static final String AutoArchiveLog           = "SELECT archiver FROM v$instance";
  public static final String SetAutoArchiveLog        = "ALTER SYSTEM ARCHIVE LOG ";
  /**
   * The 90 variant also selects quota_size, and the 80 variant keeps only destination and status
   * with no ordering by dest_id.
   */
  public static final String GetAllArchiveDest90      = "SELECT destination,status,binding,target,reopen_secs, quota_size  " +
                                                      "FROM v$archive_dest order by dest_id";
  public static final String GetAllArchiveDest        = "SELECT destination,status,binding,target,reopen_secs  " +
                                                      "FROM v$archive_dest order by dest_id";
  public static final String GetAllArchiveDest80      = "SELECT destination,status FROM v$archive_dest";
  public static final String ArchiveLogCompressPrefix = "ALTER DATABASE ARCHIVELOG COMPRESS ";
  public static final String ArchiveLogCompressionStatus = "SELECT archivelog_compression FROM v$database";

  public static final String DBFlashback              = "SELECT flashback_on FROM v$database";
  /**
   * Counts restore points that guarantee flashback database.
   */
  public static final String GuaranteedRestorePoint   = "SELECT count(name) FROM v$restore_point WHERE guarantee_flashback_database = 'YES'";
  public static final String FlashbackStatus          = "SELECT retention_target, oldest_flashback_scn, " +
                                                        "oldest_flashback_time, flashback_size " +
                                                        "FROM v$flashback_database_log";

  public static final String ChangeFlashbackPrefix      = "ALTER DATABASE FLASHBACK ";


  /**
   * Space limit, space used and reclaimable space for the recovery file destination.
   */
  public static final String UsedRecoveryFileDest       = "SELECT space_limit, space_used, " +
                                                          "space_reclaimable FROM v$recovery_file_dest";

  /**
   * Role and mode queries; the variants drop protection_mode, and the 817 one drops database_role
   * too.
   */
  public static final String DatabaseRoleProtection   = "SELECT database_role, open_mode, protection_mode FROM v$database";
  public static final String DatabaseRole             = "SELECT database_role, open_mode FROM v$database";
  public static final String DatabaseMode817          = "SELECT open_mode FROM v$database";

  // for pie chart
  public static final String PieChartQuery = "SELECT file_type, percent_space_used, " +
                                                  "percent_space_reclaimable FROM v$flash_recovery_area_usage";

  /**
   * First parameter is the target name and second is its type; the self-join finds the host target
   * named by HOST_NAME and returns its CATEGORY_PROP_1.
   */
  public static final String GetTargetHostNameAndType = "select t2.target_name, t2.CATEGORY_PROP_1 from mgmt_targets t1, mgmt_targets t2 where t1.target_name = ? and t1.target_type = ? and   t2.target_name = t1.HOST_NAME and   t2.target_type = 'host'";

}
