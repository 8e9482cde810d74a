/*
 * Validates Flex Cluster node roles. The configured nodes must not mix AUTO nodes with HUB or RIM
 * nodes, and nodes being added must match the cluster style. For PREREQ_NODE_ADD, init() takes the
 * node list from the prerequisite parameters and registers the new nodes through addNodes(), which
 * switches performTask() into add mode. performTask() reads the configured roles from m_nodeMgr
 * and fails on a mix. In add mode it then calls performTaskNewNodes(), which uses getNewNodes() to
 * split the new nodes into AUTO and non-AUTO and marks the ones that conflict.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.nodemgr.NoSuchNodesException;
import oracle.cluster.verification.nodemgr.NodeManager;
import oracle.cluster.verification.nodemgr.NodeManagerException;
import oracle.cluster.verification.nodemgr.NodeManagerFactory;
import oracle.cluster.verification.nodemgr.NodeManagerFactoryException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This task validates the node roles in a Flex Cluster
 * 
 * <ul>
 * <li> For an auto config cluster, verifies that no new non-AUTO nodes are being added. Will throw an error if it finds
 * new non-AUTO nodes</li>
 * <li> For statically config cluster, verifies that no AUTO node is being added. will throw an error if this is
 * occuring</li>
 * 
 * </ul>
 *
 */
public class TaskValidateNodeRoles extends Task implements VerificationConstants {

    /**
     * Add mode is set only by addNodes(). Without it, performTask() checks the configured roles
     * alone and ignores m_newNodes.
     */
    boolean m_isAddNode = false;
    String[] m_newNodes = null;

    public TaskValidateNodeRoles(VerificationTaskContext task_ctx) {
        super(task_ctx);
    }

    @Override
    protected void init() {
        // Only PREREQ_NODE_ADD changes state here. Other verification types keep the node list the
        // constructor set and stay out of add mode.
        VerificationType vType = m_globalContext.getVerificationType();
        switch (vType) {
        case PREREQ_NODE_ADD:
            ParamPreReqNodeAddDel param = (ParamPreReqNodeAddDel)m_globalContext.getParamPrereq();
            // A null parameter object leaves the existing node list in place.
            if (param != null) {
                setNodeList(param.getValidClusterNodes());
            }
            NodeManager nodeMgr = null;
            try {
                nodeMgr = NodeManagerFactory.getInstance().getNodeManager();
                // Asks for new nodes of every role capability. On any of the three exceptions the
                // failure is only traced, addNodes() is never called, and the task runs without
                // add mode.
                addNodes(nodeMgr.getNewNodes(NodeRoleCapability.ALL));
            } catch (NodeManagerFactoryException nmfe) {
                Trace.out("NodeManagerFactoryException: " + nmfe.getMessage());
            } catch (NoSuchNodesException nsne) {
                Trace.out("NoSuchNodesException: " + nsne.getMessage());
            } catch (NodeManagerException nme) {
                Trace.out("NodeManagerException: " + nme.getMessage());
            }
            break;
        default:
            break;
        }
    }

    protected boolean isTaskApplicable() throws VerificationException {
        return false;
    }

    public TaskValidateNodeRoles(String[] nodeList) {
        this(nodeList, null, CONTINUE);
    }

    public TaskValidateNodeRoles(String[] nodeList, MultiTaskHandler multiTaskHandler) {
        this(nodeList, multiTaskHandler, CONTINUE);
    }

    public TaskValidateNodeRoles(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
        super(nodeList, multiTaskHandler, actionOnCompletion);
    }

    /**
     * Keeps the given array as m_newNodes and turns on add mode; getNewNodes() later iterates this
     * array.
     */
    public void addNodes(String[] newNodes) {
        m_isAddNode = true;
        m_newNodes = newNodes;
    }

    public boolean performTask() {
        String errorStr;
        s_gMsgBundle.getMessage("11518", true);
        // Marks every node successful up front. The failure paths below add VERIFICATION_FAILED
        // results for the nodes they affect.
        m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
        // The empty defaults make a NoSuchNodesException for a role count as zero nodes of that
        // role.
        String[] hubNodes = new String[0], autoNodes = new String[0], rimNodes = new String[0];
        try {
            hubNodes = m_nodeMgr.getConfiguredHubNodes();
        } catch (NoSuchNodesException nsnEx) {
            Trace.out("NoSuchNodesException while getting HUB nodes:" + nsnEx.getMessage());
        }
        try {
            rimNodes = m_nodeMgr.getConfiguredRimNodes();
        } catch (NoSuchNodesException nsnEx) {
            Trace.out("NoSuchNodesException while getting RIM nodes:" + nsnEx.getMessage());
        }
        try {
            autoNodes = m_nodeMgr.getConfiguredAutoNodes();
        } catch (NoSuchNodesException nsnEx) {
            Trace.out("NoSuchNodesException while getting AUTO nodes:" + nsnEx.getMessage());
        }
        // A mix fails every node. For example, 2 AUTO nodes plus 1 HUB node fail here, while 2
        // AUTO nodes with no HUB or RIM nodes pass on to the add-node check.
        if (autoNodes.length != 0 && (hubNodes.length != 0 || rimNodes.length != 0)) {
            errorStr = s_gMsgBundle.getMessage("11515", true);
            m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(errorStr));
            m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
            return false;
        }
        if (m_isAddNode) {
            // The cluster counts as auto-configured when at least one configured AUTO node exists.
            boolean isAutoConfig = (autoNodes.length != 0) ? true : false;
            if (performTaskNewNodes(isAutoConfig)) {
                s_gMsgBundle.getMessage("11519", false);
                // After the new-node check passes, both the new nodes and the existing nodes are
                // recorded as successful.
                m_resultSet.addResult(m_newNodes, Result.SUCCESSFUL);
                m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
                return true;
            } else {
                return false;
            }
        } else {
            s_gMsgBundle.getMessage("11519", false);
            m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
            return true;
        }
    }

    /**
     * In an auto-configured cluster any new non-AUTO node fails; otherwise any new AUTO node
     * fails. The result comes from allSuccess over the whole set, so it is also false when
     * getNewNodes() recorded OPERATION_FAILED.
     */
    private boolean performTaskNewNodes(boolean isAutoConfig) {
        if (isAutoConfig) {
            Trace.out("Cluster is auto config cluster. Check for new non auto nodes");
            String[] nonAutoNodes = getNewNodes(false);
            if (nonAutoNodes.length != 0) {
                String errorStr = s_gMsgBundle.getMessage("11516", true,
                        new String[]{VerificationUtil.strArr2List(nonAutoNodes)});
                m_resultSet.addErrorDescription(nonAutoNodes, new ErrorDescription(errorStr));
                m_resultSet.addResult(nonAutoNodes, Result.VERIFICATION_FAILED);
            }
        } else {
            Trace.out("Cluster is auto config cluster. checking for new auto nodes");
            String[] autoNodes = getNewNodes(true);
            if (autoNodes.length != 0) {
                String errorStr = s_gMsgBundle.getMessage("11517", true,
                        new String[]{VerificationUtil.strArr2List(autoNodes)});
                m_resultSet.addErrorDescription(autoNodes, new ErrorDescription(errorStr));
                m_resultSet.addResult(autoNodes, Result.VERIFICATION_FAILED);
            }
        }
        return m_resultSet.allSuccess();
    }

    /**
     * Gets all new auto/non-auto nodes
     *
     * @param isAutoNodes
     *            true to get the new auto nodes, false to get the new non-auto nodes
     *
     * @return new auto or non-auto nodes
     */
    @SuppressWarnings("PMD.UseArraysAsList")
    private String[] getNewNodes(boolean isAutoNodes) {
        // Queries m_nodeMgr once for the AUTO-capable subset of m_newNodes. The non-AUTO list is
        // the rest, in m_newNodes order; for example, new nodes {n1,n2,n3} with AUTO {n2} give
        // non-AUTO {n1,n3}.
        String[] newAutoNodes = null, newNonAutoNodes = null;

        try {
            newAutoNodes = m_nodeMgr.getNewNodes(m_newNodes, NodeRoleCapability.AUTO);
            List<String> nonAutoNodesLst = new ArrayList<String>();
            List newAutoNodesLst = Arrays.asList(newAutoNodes);
            for (String node : m_newNodes) {
                // List.contains is a linear scan, so this loop is quadratic in the number of new
                // nodes.
                if (!newAutoNodesLst.contains(node)) {
                    nonAutoNodesLst.add(node);
                }
            }
            newNonAutoNodes = nonAutoNodesLst.toArray(new String[0]);
        } catch (NoSuchNodesException nsnEx) {
            Trace.out("NoSuchNodesException occured while getting new AUTO nodes");
            newNonAutoNodes = m_newNodes;
            newAutoNodes = new String[0];
        } catch (NodeManagerException nmEx) {
            String msg = nmEx.getMessage();
            Trace.out("NodeManagerException while getting new AUTO nodes:" + msg);

            newNonAutoNodes = new String[0];
            newAutoNodes = new String[0];

            m_resultSet.addResult(m_newNodes, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_newNodes, new ErrorDescription(msg));
        }

        if (isAutoNodes) {
            return newAutoNodes;
        } else {
            return newNonAutoNodes;
        }

    }

    public String getDefaultDescription() {
        return s_gMsgBundle.getMessage("11511", false);
    }

    public String getDefaultElementName() {
        return s_gMsgBundle.getMessage("11510", false);
    }

}
