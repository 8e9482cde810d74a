package oracle.sysman.emo.util.rec;

/**
 * SQL of the backup beans: the backup settings that the console keeps for a database target in
 * the repository (MGMT_BACKUP_CONFIG, by the target's GUID), and the target database's own RMAN
 * settings.
 */
public class BackupSQLList
{
  /** The backup settings of a target (1: target GUID): dbid, disk and tape settings, piece size, copies. */
  public static final String initBackupConfiguration =
    "SELECT dbid, disk_autobackup_loc, use_disk, disk_parallelism, disk_location, use_tape, "
    + "tape_parallelism, tape_parms, piece_size_unit, max_piece_size, tape_df_copies, tape_al_copies "
    + "FROM mgmt_backup_config WHERE target_guid = ?";

  /** Keeps the backup settings of a new target: the columns of initBackupConfiguration, then the target GUID. */
  public static final String createBackupConfiguration =
    "INSERT INTO mgmt_backup_config (dbid, disk_autobackup_loc, use_disk, disk_parallelism, disk_location, "
    + "use_tape, tape_parallelism, tape_parms, piece_size_unit, max_piece_size, tape_df_copies, tape_al_copies, "
    + "target_guid) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  /** Changes the backup settings of a target: as createBackupConfiguration. */
  public static final String updateBackupConfiguration =
    "UPDATE mgmt_backup_config SET dbid = ?, disk_autobackup_loc = ?, use_disk = ?, disk_parallelism = ?, "
    + "disk_location = ?, use_tape = ?, tape_parallelism = ?, tape_parms = ?, piece_size_unit = ?, "
    + "max_piece_size = ?, tape_df_copies = ?, tape_al_copies = ? WHERE target_guid = ?";

  /** The number of RMAN settings of the target database that name a tape (SBT) device. */
  public static final String getTapeDeviceConfigured =
    "SELECT COUNT(*) FROM v$rman_configuration WHERE UPPER(value) LIKE '%SBT%'";

  /**
   * Whether the archived log deletion policy of the target database is set (OUT 1) and set for
   * standby databases (OUT 2): 1 when it is.
   */
  public static final String archiveLogConfigValid =
    "BEGIN dbms_rcvman.archivelogPolicyValid(?, ?); END;";

  /** The release of the backup media manager of the target's host (OUT 1) and 1 when it is the database's (OUT 2). */
  public static final String getOracleBackup =
    "BEGIN dbms_rcvman.getMediaManager(?, ?); END;";

  /**
   * The primary database of a physical standby target (1: the standby's GUID): its name in the
   * console (OUT 2) and its target GUID (OUT 3).
   */
  public static final String getPrmyDetails =
    "BEGIN mgmt_ha_dg.get_primary_details(?, ?, ?); END;";
}
