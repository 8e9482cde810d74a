package oracle.sysman.assistants.usmca.model;

import java.io.IOException;
import java.util.ArrayList;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.sysman.assistants.usmca.backend.USMInstance;
import oracle.sysman.assistants.usmca.cli.UsmcaCmdLineParser;
import oracle.sysman.assistants.usmca.log.UsmcaLogger;
import oracle.sysman.assistants.usmca.rsc.UsmcaResourceBundle;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;

/**
 * The model of the assistant on a cluster whose home is cluster installed: the session's nodes are
 * the cluster's, and its operations run through the ASM instances of the nodes (USMInstanceRac):
 * the node an instance operation is about (this node unless chosen), the object chosen in the
 * window's tables, the rows a cluster query gave.
 */
public class UsmcaModelRac extends UsmcaModel
{
    private UsmcaLogger m_logger = new UsmcaLogger(getClass().getName());
    private String      m_currentNode = ClusterUtils.getInstance().getLocalNode();
    private Object      m_selectedObject;
    private ArrayList   m_resultList = new ArrayList();
    private boolean     m_bNodesSet = false;

    public UsmcaModelRac(String home, UsmcaCmdLineParser p, boolean bOPS)
    {
        super(home, p, bOPS);
    }

    /** the session's attributes; its nodes are the cluster's */
    public CommonAttributes getCommonAttributes()
    {
        CommonAttributes comnAtr = super.getCommonAttributes();
        if (!m_bNodesSet)
        {
            CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
            try
            {
                opsAttr.setNodeNames(ClusterUtils.getInstance().getNodes());
                opsAttr.setRemoteNodeNames();
                comnAtr.setOPS(true);
                m_bNodesSet = true;
            }
            catch (ClusterException ce)
            {
                m_logger.logException("getCommonAttributes", ce.getMessage(), ce);
            }
        }
        return comnAtr;
    }

    /**
     * Runs the operation through the ASM instances of the nodes: they are found (started where
     * they do not run), then the disk group operation runs on this node's instance.
     */
    public void performOperation()
    {
        String methodName = "performOperation";
        m_logger.logEntry(methodName);
        USMInstance instance;
        try
        {
            instance = USMInstance.getInstance(this);
        }
        catch (IOException ioe)
        {
            m_logger.logException(methodName, ioe.getMessage(), ioe);
            setStatus(ioe.getMessage());
            setStatusType(3);
            return;
        }
        try
        {
            instance.discoverASMInstance();
            if (!getStatusModel().isPresent())
            {
                setStatus(UsmcaResourceBundle.getString("ASM_RESOURCE_BUNDLE", "ASM_NOT_PRESENT"));
                setStatusType(3);
            }
            else if (getStatusType() != 3 && getOperationType() == CREATE_DISK_GROUPS)
            {
                instance.getDiskGroupManager().createDiskGroup(m_parser.getDiskGroupName(), m_parser.getRedundancy(),
                        m_parser.getDisks());
            }
            else if (getStatusType() != 3 && getOperationType() == ADD_DISKS)
            {
                instance.getDiskGroupManager().addDisks(m_parser.getDiskGroupName(), m_parser.getDisks());
            }
        }
        finally
        {
            instance.cleanup();
        }
        m_logger.logInfo(getStatus());
        m_logger.logExit(methodName);
    }

    /** the node an instance operation is about */
    public String getCurrentNode()
    {
        return m_currentNode;
    }

    public void setCurrentNode(String node)
    {
        m_currentNode = node;
    }

    /** the cluster's nodes other than this one */
    public String[] getRemoteNodeList()
    {
        return getCommonAttributes().getOPSAttributes().getRemoteNodeNames();
    }

    /** the object (instance, volume) chosen in the window's table */
    public Object getSelectedObject()
    {
        return m_selectedObject;
    }

    public void setSelectedObject(Object selectedObject)
    {
        m_selectedObject = selectedObject;
    }

    /** the rows (String[] of their columns) a cluster query gave */
    public ArrayList getResultList()
    {
        return m_resultList;
    }

    public void setResultList(ArrayList resultList)
    {
        m_resultList = resultList;
    }
}
