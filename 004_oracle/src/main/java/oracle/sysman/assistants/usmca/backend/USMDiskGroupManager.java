package oracle.sysman.assistants.usmca.backend;

import oracle.sysman.assistants.usmca.constants.UsmcaConstants;
import oracle.sysman.assistants.usmca.log.UsmcaLogger;
import oracle.sysman.assistants.usmca.model.UsmcaModel;
import oracle.sysman.assistants.usmca.service.UsmcaService;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

/**
 * The disk groups of an ASM instance (USMInstance): created, given disks and mounted on the
 * instance of this host, whose home and SID the status model names to the service.
 */
public class USMDiskGroupManager implements UsmcaConstants
{
    protected USMInstance m_usmInstance;
    protected UsmcaModel  m_usmcaModel;
    protected SQLEngine   m_sqlEngine;
    private UsmcaLogger   m_logger = new UsmcaLogger(USMDiskGroupManager.class.getName());

    public USMDiskGroupManager(USMInstance usmInstance)
    {
        m_usmInstance = usmInstance;
        m_usmcaModel = usmInstance.getModel();
    }

    /** the instance's session; the status model names its home and SID */
    protected void initialize()
    {
        m_usmcaModel.getStatusModel().setASMHome(m_usmInstance.m_oracleHome);
        m_usmcaModel.getStatusModel().setASMSID(m_usmInstance.m_asmSID);
        m_sqlEngine = m_usmInstance.m_sqlEngine;
    }

    /** creates the disk group of the disks (paths) with the redundancy on this host's instance */
    public void createDiskGroup(String name, String redundancy, String[] disks)
    {
        if (m_usmInstance.doPreliminaryChecks())
        {
            UsmcaService.getInstance().createDiskGroup(m_usmcaModel, name, redundancy, disks);
        }
    }

    /** adds the disks (paths) to the disk group */
    public void addDisks(String name, String[] disks)
    {
        if (m_usmInstance.doPreliminaryChecks())
        {
            UsmcaService.getInstance().addDisks(m_usmcaModel, name, disks);
        }
    }

    /** mounts the disk groups the instance finds; a failure is logged */
    public void mountDiskGroups()
    {
        try
        {
            m_usmInstance.getSQLEngine().executeSql("alter diskgroup all mount");
        }
        catch (Exception e)
        {
            m_logger.logException("mountDiskGroups", e.getMessage(), e);
        }
    }
}
