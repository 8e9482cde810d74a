package oracle.cluster.deployment;

import java.util.Arrays;
import java.util.List;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.database.ServiceException;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.EnumConstNotFoundException;

/**
 * @brief A model for holding information for service operations.
 *
 */
public class DBServiceOperationInfo
{
    /**
     * Each string form is the past-tense word, e.g. STOP is "stopped". getEnumMember matches that
     * word, not the constant name.
     */
    public static enum ServiceOperation
    {
        DISABLE("disabled"), ENABLE("enabled"), START("started"), STOP("stopped"), RELOCATE("relocated");

        private String m_op;

        private ServiceOperation(String op)
        {
            this.m_op = op;
        }

        public String toString()
        {
            return m_op;
        }

        /**
         * Input is compared ignoring case, so "Stopped" finds STOP, while "stop" or null throws.
         */
        public static ServiceOperation getEnumMember(String op) throws EnumConstNotFoundException
        {
            for (ServiceOperation val : ServiceOperation.values())
            {
                if (val.toString().equalsIgnoreCase(op))
                {
                    return val;
                }
            }

            throw new EnumConstNotFoundException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-getEnum-1");
        }
    }

    /**
     * m_nodes holds the single source node for RELOCATE and the caller's list for start and stop.
     * It stays null when the node-less constructor is used.
     */
    private String m_svcName = null;
    private String m_dbName = null;
    private String m_tgtNode = null;
    private List<String> m_nodes = null;
    private ServiceOperation m_oper = null;

    /**
     * @brief Creates the information for a service that is being relocated
     *
     * @param svcName
     * @param dbName
     * @param srcNode
     * @param tgtNode
     * @throws InvalidArgsException
     */
    public DBServiceOperationInfo(String svcName, String dbName, String srcNode, String tgtNode)
            throws InvalidArgsException
    {
        // Only the service, database and source node are checked; tgtNode may be null or blank.
        if ((svcName == null) || (svcName.trim().isEmpty()))
        {
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr-1");
        }
        if ((dbName == null) || (dbName.trim().isEmpty()))
        {
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr-2");
        }
        if ((srcNode == null) || (srcNode.trim().isEmpty()))
        {
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr-3");
        }

        m_svcName = svcName;
        m_dbName = dbName;
        // This is a fixed-size one-element list, and getSourceNode reads its index 0.
        m_nodes = Arrays.asList(srcNode);
        m_tgtNode = tgtNode;
        m_oper = ServiceOperation.RELOCATE;
    }

    /**
     * @brief Constructor for stop or start operations.
     *
     * @param svcName
     * @param dbName
     * @param nodes
     * @param isStop
     *            Specifies if the configured nodes were stopping or starting
     *            the instances. "true" means stopping. "false" means starting.
     * @throws InvalidArgsException
     */
    public DBServiceOperationInfo(String svcName, String dbName, List<String> nodes, boolean isStop)
            throws InvalidArgsException
    {
        // true maps to STOP and false maps to START. All validation happens in the delegated
        // constructor.
        this(svcName, dbName, nodes, (isStop ? ServiceOperation.STOP : ServiceOperation.START));
    }

    /**
     * @brief Constructor that will create a service information object for all
     * non-relocated operations.
     *
     * @param svcName
     * @param dbName
     * @param nodes
     * @param oper
     * @throws InvalidArgsException
     */
    public DBServiceOperationInfo(String svcName, String dbName, List<String> nodes, ServiceOperation oper)
            throws InvalidArgsException
    {
        if ((svcName == null) || (svcName.trim().isEmpty()))
        {
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr3-1");
        }
        if ((dbName == null) || (dbName.trim().isEmpty()))
        {
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr3-2");
        }
        // The list must be non-empty with no null entries, though blank names are accepted. It is
        // stored by reference, so later caller changes show through getNodes.
        if ((nodes == null) || (nodes.isEmpty()) || (nodes.contains(null)))
        {
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr3-3");
        }

        // RELOCATE is refused here because it needs the source/target constructor. Otherwise
        // isRelocated would be true with no source node in index 0 and no target.
        if ((oper == null) || (oper == ServiceOperation.RELOCATE))
        {
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr3-4");
        }

        m_svcName = svcName;
        m_dbName = dbName;
        m_nodes = nodes;
        m_oper = oper;
    }

    /**
     * @brief Constructor for a non-relocated operation without a node list.
     *
     * @param svcName
     * @param dbName
     * @param oper
     *            ServiceOperation which can not be {@code RELOCATE}.
     * @throws InvalidArgsException
     */
    public DBServiceOperationInfo(String svcName, String dbName, ServiceOperation oper) throws InvalidArgsException
    {
        if ((svcName == null) || (svcName.trim().isEmpty()))
        {
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr3-1");
        }
        if ((dbName == null) || (dbName.trim().isEmpty()))
        {
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr3-2");
        }

        if ((oper == null) || (oper == ServiceOperation.RELOCATE))
        {
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-constr3-4");
        }

        // m_nodes stays null, so getNodes returns null for objects built this way.
        m_svcName = svcName;
        m_dbName = dbName;
        m_oper = oper;
    }

    public String getServiceName()
    {
        return this.m_svcName;
    }

    public String getDatabaseName()
    {
        return this.m_dbName;
    }

    public String getSourceNode() throws ServiceException
    {
        // A source node exists only for RELOCATE, so every other operation throws.
        if (!isRelocated())
        {
            throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-getSrcNode-1");
        }

        // The source node is the only entry of m_nodes.
        return m_nodes.get(0);
    }

    public String getTargetNode() throws ServiceException
    {
        if (!isRelocated())
        {
            throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-getTgtNode-1");
        }

        return m_tgtNode;
    }

    public boolean isRelocated()
    {
        return (m_oper == ServiceOperation.RELOCATE);
    }

    public boolean isStopped()
    {
        return (m_oper == ServiceOperation.STOP);
    }

    public boolean isStarted()
    {
        return (m_oper == ServiceOperation.START);
    }

    public boolean isEnabled()
    {
        return (m_oper == ServiceOperation.ENABLE);
    }

    public boolean isDisabled()
    {
        return (m_oper == ServiceOperation.DISABLE);
    }

    public ServiceOperation getOperation()
    {
        return m_oper;
    }

    /**
     * @brief Returns the nodes of a stop operation.
     *
     * @return
     * @throws ServiceException
     */
    @Deprecated
    public List<String> getStopNodes() throws ServiceException
    {
        // Succeeds only for STOP. getNodes covers every operation except RELOCATE.
        if (!isStopped())
        {
            throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-getStopNodes-1");
        }

        return m_nodes;
    }

    /**
     * @brief Returns the nodes of a start operation.
     *
     * @return
     * @throws ServiceException
     */
    @Deprecated
    public List<String> getStartNodes() throws ServiceException
    {
        if (!isStarted())
        {
            throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-getStartNodes-1");
        }

        return m_nodes;
    }

    public List<String> getNodes() throws ServiceException
    {
        // For RELOCATE the list holds the source node, not the operation's nodes, so it is
        // refused. The result may be null when no node list was given.
        if (isRelocated())
        {
            throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcInfo-getNodes-1");
        }

        return this.m_nodes;
    }
}
