/*
 * Answers the questions a downgrade asks before it runs: whether this node took the upgrade
 * backup, whether the upgrade went far enough to need undoing, and whether the backup's restore
 * script exists. Every answer comes from the SYSTEM.GIMRUPG markers in the OCR, read through one
 * MgmtUpgMarkers held by a lazily created single instance. isDowngradeFeasible combines the
 * cluster type with isBackupAvailable; the other checks stand alone and can be called in any
 * order.
 */
package oracle.cluster.mgmtua;

import java.io.File;

import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtDBModule;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

public class MgmtPreChecks {
    
    private static MgmtPreChecks s_mgmtPreChecks           = null;
    private MgmtUpgMarkers       m_upgMarkers        = null;    
    private MgmtPreChecks() throws MgmtDBException {
        MgmtDBModule.loadModule("mgmtua", "Mgtua");
        String crsHome  = MgmtUtil.getCrsHome();
        Version currentVersion = Cluster.getVersion();
        m_upgMarkers = new MgmtUpgMarkers(crsHome, currentVersion);
    }
    
    /**
     * Synchronized lazy creation; a failed constructor leaves the field null so the next call
     * retries.
     */
    public static synchronized MgmtPreChecks getInstance() 
            throws MgmtDBException{
        if (s_mgmtPreChecks == null)
            s_mgmtPreChecks = new MgmtPreChecks();
        
        return s_mgmtPreChecks;
    }
    
    public boolean isCurrentNodeSameAsUpgradeNode() 
            throws MgmtDBException{
        
        String backupNode = m_upgMarkers.getKeyValue(MgmtUpgMarkers.OCRLEAFKEY.KEY_BACKUP_NODE);
        String localNode = MgmtUtil.getLocalNodeName();
        Trace.out("local node: " + localNode +
                  " backup node: " + backupNode);
        // An unset backup node marker comes back as null, which makes this comparison false.
        return localNode.equals(backupNode);
    }

    public boolean isDowngradeRequired() 
            throws MgmtDBException {

        boolean isUpgraded = false;

        // The upgrade counts as done only when the stored version equals the running cluster
        // version and the stored status number is at least UNPLUG_PDB_SUCCEEDED, so a marker left
        // by another version gives false whatever its status.
        String upgradeStatus = m_upgMarkers.getKeyValue(MgmtUpgMarkers.OCRLEAFKEY.KEY_UPGRADE_STATUS);
        String bkpActiveVersion = m_upgMarkers.getKeyValue(MgmtUpgMarkers.OCRLEAFKEY.KEY_ACTIVE_VERSION);
        // Replacing null with "" lets the equals check below yield false instead of throwing.
        bkpActiveVersion = (bkpActiveVersion != null ? bkpActiveVersion : "");
        
        /* Make sure activeVersion in the OCR is same as current activeversion
         * and also the status from OCR >= the UNPLUG_PDB_SUCCEEDED status.
         */
        
        isUpgraded = bkpActiveVersion.equals(Cluster.getVersion().toString())
                     && upgradeStatus != null
                     && Integer.valueOf(upgradeStatus)
                     >= MgmtuaConstants.MigrateStatus.UNPLUG_PDB_SUCCEEDED.value();

        // A non-numeric status would already have made Integer.valueOf throw NumberFormatException
        // before this trace.
        Trace.out("Current upgrade status: " + upgradeStatus +
                  " >= " + MgmtuaConstants.MigrateStatus.UNPLUG_PDB_SUCCEEDED.value() +
                  "? " + isUpgraded);

        return isUpgraded;
    }

    public boolean isBackupAvailable()
            throws MgmtDBException {
        
        String rmanBackupLocation = 
                 m_upgMarkers.getKeyValue(MgmtUpgMarkers.OCRLEAFKEY.KEY_BACKUP_LOCATION);

        boolean isAvailable = false;

        Trace.out("Backup location: " + rmanBackupLocation);

        // With no backup location marker, the backup is reported unavailable without touching the
        // file system.
        if(rmanBackupLocation != null) {

            // No separator is inserted, so the stored location and RESTORE_SCRIPT_NAME together
            // must supply it.
            String restoreScript = rmanBackupLocation +
                                   MgmtuaConstants.RESTORE_SCRIPT_NAME;

            File f = new File(restoreScript);

            // A directory with the script's name does not count; it must be a regular file.
            isAvailable = f.exists() && f.isFile();

            Trace.out("Restore script : " + restoreScript +
                      " is available? " + isAvailable);
        }

        return isAvailable;
    }

    public boolean isDowngradeFeasible()
            throws MgmtDBException {
        
        /* Only a server cluster needs an available backup
         * for the downgrade to be feasible.
         */
        boolean isDowngradeFeasible = true;
   
        // Client clusters skip the check and are always reported feasible.
        if (MgmtUtil.isServerCluster())    
            isDowngradeFeasible = isBackupAvailable();

        Trace.out("Is downgrade feasible? " + isDowngradeFeasible);                                     
      
        return isDowngradeFeasible;
    }
}
