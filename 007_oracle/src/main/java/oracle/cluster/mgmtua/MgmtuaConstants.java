package oracle.cluster.mgmtua;

/**
 * Constants of the management repository's upgrade.
 */
public class MgmtuaConstants
{
    /**
     * Name of the script that restores the repository from its backup (written with the backup by
     * the migration); it lies in the backup location recorded in the upgrade markers (which ends
     * with a separator).
     */
    public static final String RESTORE_SCRIPT_NAME = "gimr_restore.sh";

    /**
     * The states of the repository's migration, recorded as numbers in the upgrade marker
     * BACKUP_STATE; a later state has a higher number.
     */
    public enum MigrateStatus
    {
        UNPLUG_PDB_SUCCEEDED(2);

        private final int m_value;

        private MigrateStatus(int value)
        {
            m_value = value;
        }

        public int value()
        {
            return m_value;
        }
    }
}
