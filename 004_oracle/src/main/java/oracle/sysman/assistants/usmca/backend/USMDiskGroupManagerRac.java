package oracle.sysman.assistants.usmca.backend;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.server.ServerFactory;
import oracle.sysman.assistants.usmca.exception.RemoteSQLException;
import oracle.sysman.assistants.usmca.log.UsmcaLogger;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * The disk groups of the ASM instances of a cluster (USMInstanceRac): a disk group made on this
 * node's instance is mounted on the other nodes' instances too; its clusterware resource is started
 * on a node; a disk group is dropped on this node's instance.
 */
public class USMDiskGroupManagerRac extends USMDiskGroupManager
{
    private UsmcaLogger m_logger = new UsmcaLogger(USMDiskGroupManagerRac.class.getName());

    public USMDiskGroupManagerRac(USMInstance usmInstance)
    {
        super(usmInstance);
    }

    public void createDiskGroup(String name, String redundancy, String[] disks)
    {
        super.createDiskGroup(name, redundancy, disks);
        if (m_usmcaModel.getStatusType() != 3)
        {
            mountOnRemoteNodes(name);
        }
    }

    /** mounts the disk group on the instances of the other nodes; a node that fails fails the operation */
    private void mountOnRemoteNodes(String name)
    {
        String[] remoteNodes = ((USMInstanceRac) m_usmInstance).getRemoteNodes();
        try
        {
            ((USMInstanceRac) m_usmInstance).executeRemoteSQLNodes(
                    SQLEngine.doSQLSubstitution("alter diskgroup %s mount", new String[] { name }), remoteNodes);
        }
        catch (RemoteSQLException rse)
        {
            m_logger.logException("mountOnRemoteNodes", rse.getMessage(), rse);
            m_usmcaModel.setStatus(m_usmcaModel.getStatus() + "\n" + rse.getMessage());
            m_usmcaModel.setStatusType(3);
        }
    }

    /** drops the disk group and its files on this node's instance */
    public void dropDiskGroupLocal(String name) throws SQLFatalErrorException, InterruptedException
    {
        m_usmInstance.getSQLEngine().executeSql(
                SQLEngine.doSQLSubstitution("drop diskgroup %s including contents", new String[] { name }));
    }

    /** starts the disk group's clusterware resource on the node (mounts it there) */
    public void startDiskGroupByName(String name, String node) throws SoftwareModuleException
    {
        try
        {
            ASMFactory.getInstance().getDiskGroup(name).start(ServerFactory.getInstance().getNode(node));
        }
        catch (SoftwareModuleException sme)
        {
            throw sme;
        }
        catch (Exception e)
        {
            throw new SoftwareModuleException(e);
        }
    }
}
