/*
 * Verifies node reachability through the base component. When a source node is configured,
 * checkSetup first tests it, in order, for reachability, user equivalence and the destination
 * location checks. The first of these to fail marks every requested node OPERATION_FAILED and
 * stops the run. Once the setup passes, or when no source node is set, every requested node
 * becomes valid before verify hands off to verifyComponent.
 */
package oracle.ops.verification.framework.engine.component;

import java.util.Vector;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/*
 * Node reachability component. When a source node is set, it must be
 * reachable, have user equivalence and pass the destination location
 * checks before all nodes are treated as valid.
 */
public class NodeReachComponent extends Component
{
    /**
     * Read from the shared CVU variables during init; null means no source node was given, and the
     * source node checks are skipped.
     */
    private String m_sourceNode;

    NodeReachComponent(VerificationType verificationType) 
        throws ComponentInitException
    {
        super(verificationType);
        init();
    }

    public void init() throws ComponentInitException
    {
        super.init();

        m_sourceNode = 
            CVUVariables.getValue(CVUVariableConstants.SOURCE_NODE);

        Trace.out("==== ParamManager reports source node as " 
                  + m_sourceNode);
    }
    
    protected boolean checkSetup() 
    {
        boolean succ = true;

        // A failure at any step returns before setValidNodeList, so the valid node list is left as
        // it was.
        if(null != m_sourceNode)
        {
            Vector succNodes = new Vector();
            Vector failNodes = new Vector();

            String[] refNodeList = {m_sourceNode};
            
            // Only the boolean that checkDestLoc returns decides the outcome here; the temporary
            // result set and node vectors are local and dropped afterwards.
            ResultSet tmpResultSet = new ResultSet();

            // check reachability of the source node
            if(false == VerificationUtil.isNodeReachable(m_sourceNode))
            {
                getResultSet().addResult(getNodeList(), Result.OPERATION_FAILED);
                return false;
            }
            
            // check for userequiv, for the source node
            if(false == VerificationUtil.isUserEquivalenceOnNode(m_sourceNode, false))
            {
                getResultSet().addResult(getNodeList(), Result.OPERATION_FAILED);
                return false;
            }
            
            // The check is run against a one-element list that holds only the source node.
            boolean destLocSucc = 
                VerificationUtil.checkDestLoc(refNodeList,
                                              tmpResultSet,
                                              succNodes,
                                              failNodes,
                                              true);

            if(false == destLocSucc)
            {
                Trace.out("SourceNode didn't pass setup checks: checkDestLoc");
                getResultSet().addResult(getNodeList(), Result.OPERATION_FAILED);
                return false;
            }
        }

        // set validNodeList to all nodes
        String[] nodeList = getNodeList();
        // The copy makes every requested node valid, including nodes the source node checks never
        // looked at. For example, nodes {a, b, c} give a valid list {a, b, c} held in a separate
        // array.
        String[] validNodeList = new String[nodeList.length];

        System.arraycopy(nodeList, 0, validNodeList, 0, validNodeList.length);

        // set to valid node list
        setValidNodeList(validNodeList);

        return succ;
    }
    
    public boolean verify()
    {
        // A failed setup has already recorded OPERATION_FAILED for every requested node, so verify
        // returns without running verifyComponent.
        if(false == checkSetup())
            return false;

        if(null == getValidNodeList())
            return false;

        return super.verifyComponent();
    }

    public String getComponentName() 
    {
        return "NODE_REACH";
    }

    public String getComponentDisplayName() 
    {
        return s_msgBundle.getMessage("9961", false);
    }
}
