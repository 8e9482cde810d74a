/*
 * Reads and changes the ASM volumes of one instance through a SQL session shared with that
 * instance. The session is copied by initialize, which must run before any query or statement
 * here, because the field is not set otherwise. fetchVolumes reads one delimited row per volume
 * and fills the volume model's list from those rows. deleteVolumes then drops the volumes held in
 * that list. The enable, disable and drop methods each send one alter diskgroup statement naming
 * the volume's disk group and volume.
 */
package oracle.sysman.assistants.usmca.backend;

import java.util.ArrayList;

import oracle.sysman.assistants.usmca.model.UsmcaModel;
import oracle.sysman.assistants.usmca.model.UsmcaVolumeModel;
import oracle.sysman.assistants.usmca.model.UsmcaVolumeOptions;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * The ASM volumes of an ASM instance (USMInstance), on this host's instance: listed into the
 * model's volume model, enabled, disabled and deleted.
 */
public class USMVolumeManager
{
    protected USMInstance m_usmInstance;
    protected UsmcaModel  m_usmcaModel;
    protected SQLEngine   m_sqlEngine;

    public USMVolumeManager(USMInstance usmInstance)
    {
        m_usmInstance = usmInstance;
        m_usmcaModel = usmInstance.getModel();
    }

    /** the instance's session */
    protected void initialize()
    {
        // This copies the instance's session as it is now; a later connectToASM on the instance
        // replaces its session without updating this copy.
        m_sqlEngine = m_usmInstance.m_sqlEngine;
    }

    /** the volumes of the instance (name, device, disk group, state, usage, mount path, size in MB) */
    public UsmcaVolumeModel fetchVolumes() throws SQLFatalErrorException, InterruptedException
    {
        UsmcaVolumeModel volModel = m_usmcaModel.getUsmcaVolumeModel();
        ArrayList volumes = new ArrayList();
        // Each volume comes back as one string of seven fields joined by '|', ordered by disk
        // group name. Because of round(nvl(SIZE_MB,0)), the last field is always a whole number,
        // and 0 when the size is null.
        String[] rows = m_sqlEngine.executeQuery("select vol.VOLUME_NAME||'|'||vol.VOLUME_DEVICE||'|'||dg.NAME||'|'||"
                + "vol.STATE||'|'||vol.USAGE||'|'||vol.MOUNTPATH||'|'||round(nvl(vol.SIZE_MB,0)) from v$asm_volume vol, "
                + "v$asm_diskgroup dg where vol.GROUP_NUMBER = dg.GROUP_NUMBER order by dg.NAME");
        for (String row : rows)
        {
            // The limit -1 keeps empty fields, so a row like "V1|/dev/v1|DATA|ENABLED|||1024"
            // still gives seven fields, with usage and mount path empty.
            String[] f = row.split("\\|", -1);
            UsmcaVolumeOptions volume = new UsmcaVolumeOptions();
            volume.setVolumeName(f[0].trim());
            // The query's field order is remapped for update: device (1), disk group (2), usage
            // (4), size (6, parsed as a double), mount path (5), unit "M", then state (3).
            volume.update(f[1].trim(), f[2].trim(), f[4].trim(), Double.valueOf(f[6].trim()), f[5].trim(), "M", f[3].trim());
            volumes.add(volume);
        }
        // The model's volume list is replaced rather than appended to, so volumes removed since
        // the last fetch disappear.
        volModel.setVolumes(volumes);
        return volModel;
    }

    protected void enableVolume(UsmcaVolumeOptions volume) throws SQLFatalErrorException, InterruptedException
    {
        m_sqlEngine.executeSql(SQLEngine.doSQLSubstitution("alter diskgroup %s enable volume %s",
                new String[] { volume.getDiskGroup(), volume.getVolumeName() }));
    }

    protected void disableVolume(UsmcaVolumeOptions volume) throws SQLFatalErrorException, InterruptedException
    {
        m_sqlEngine.executeSql(SQLEngine.doSQLSubstitution("alter diskgroup %s disable volume %s",
                new String[] { volume.getDiskGroup(), volume.getVolumeName() }));
    }

    protected void deleteVolume(UsmcaVolumeOptions volume) throws SQLFatalErrorException, InterruptedException
    {
        m_sqlEngine.executeSql(SQLEngine.doSQLSubstitution("alter diskgroup %s drop volume %s",
                new String[] { volume.getDiskGroup(), volume.getVolumeName() }));
    }

    /** deletes the volumes of the volume model */
    public void deleteVolumes() throws SQLFatalErrorException, InterruptedException
    {
        // When the instance does not run, doPreliminaryChecks sets the failure status and nothing
        // is dropped.
        if (!m_usmInstance.doPreliminaryChecks())
        {
            return;
        }
        // Volumes are dropped in list order; the first one that fails throws, and the rest are not
        // dropped.
        for (Object volume : m_usmcaModel.getUsmcaVolumeModel().getVolumes())
        {
            deleteVolume((UsmcaVolumeOptions) volume);
        }
    }
}
