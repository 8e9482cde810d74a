package oracle.cluster.impl.crs.cops;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.ActionMessage;
import oracle.cluster.crs.ActionResult;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CompositeActionResult;
import oracle.cluster.server.Node;

 /**
 *  This class provides the implementation of
 *  a CompositeActionResult interface that allows the 
 *  status of an action across a list of nodes to be
 *  obtained. The information for each of these nodes
 *  is returned by an ActionResult object.
 * 
 */

public class CompositeActionResultImpl implements CompositeActionResult {

    /**
     * HashMap, so iteration order, and the order of the failed-node lists, is unspecified. Lookups
     * rely on Node equality.
     */
    Map<Node, ActionResult> m_actionResultMap;
    
    /**
     * A null array gives an empty map; results for further nodes are added as messages arrive.
     */
    protected CompositeActionResultImpl(Node[] nodes){

        m_actionResultMap = new HashMap<Node, ActionResult>();
        if (nodes!=null ){
            for (Node node : nodes) {
                m_actionResultMap.put(node, new ActionResultImpl(node));
            }
        }
    }
    
    public ActionResult getActionResult(Node node) {
        return m_actionResultMap.get(node);
    }
    
    public Map<Node, ActionResult> getAllActionResults() {
        // Returns the live map, so entries put by callers must also be ActionResultImpl for the
        // cast in createActionResultImpl.
        return m_actionResultMap;
    }
    
    /**
     * This method returns the overall status of the entire
     * action across the list of nodes in the cluster. The
     * overall status is computed according to the following
     * rules:
     * a) If all nodes have a SUCCESS status, then overall is
     *    SUCCESS.
     * b) If some nodes have a SUCCESS status and the remaining
     *    have an ERROR status, then overall is ERROR.
     * c) If some nodes have a SUCCESS status and the remaining
     *    have a WARNING status, then overall is WARNING.
     * d) If some nodes have a SUCCESS status and the remaining
     *    have an ERROR as well as WARNING status, then overall
     *    is ERROR.
     * @return the overall action status
     */
    public ActionMessage.Type getOverallStatus() {
        // An empty map reports SUCCESS.
        ActionMessage.Type ores = ActionMessage.Type.ACTION_MESSAGE_SUCCESS;
        for( Node node: m_actionResultMap.keySet()){
           ActionResult ar = m_actionResultMap.get(node);
           ActionMessage.Type res = ar.getStatus();
           if ( res == ActionMessage.Type.ACTION_MESSAGE_SUCCESS )
               continue;
           else 
           {
               // Stops at the first ERROR. Otherwise the result is the last non-success status in
               // iteration order.
               ores = res;
               if ( ores == ActionMessage.Type.ACTION_MESSAGE_ERROR )
                   break;
           }
        }  
        return ores;
    }

    /**
     * Finds out if the action has succeeded: at least one
     * node has a SUCCESS status and every other node has
     * only a WARNING status.
     * 
     * @return true, if no node failed and at least one succeeded.
     *          false, otherwise.
     */
    public boolean isSuccess() {

        boolean anySuccess = false;
        boolean anyError = false;
        for( Node node: m_actionResultMap.keySet()){
           ActionResult ar = m_actionResultMap.get(node);
           if ( ar.isSuccess() ) {
               anySuccess = true;
           }
           else {
                // A node that is neither success nor warning counts as an error.
                if ( ! ar.isWarning() ) {
                 anyError = true;
                }
           }
        }                
        // An empty map, or one holding only warnings, is not a success.
        return  !anyError && anySuccess;
    }
    
    /**
     * Returns a list of all the nodes for which
     * the status of the action was not SUCCESS.
     * 
     * @return a list of failed nodes
     */
    public List<Node> getFailedNodes() {
        
        List<Node> failedNodeNames = new ArrayList<Node>();
        for( Node node: m_actionResultMap.keySet()){
           ActionResult ar = m_actionResultMap.get(node);
            if ( !ar.isSuccess() )
            {
                failedNodeNames.add(node);
            }
        }                
        return failedNodeNames;
    }

    /**
     * Returns a list of all the action results for each node
     * for which the status of the action was not SUCCESS.
     * 
     * @return a list of action results for each node
     */
    public List<ActionResult> getActionResultsForFailedNodes() {

        List<ActionResult> ars = new ArrayList<ActionResult>();
        for( Node node: m_actionResultMap.keySet()){
           ActionResult ar = m_actionResultMap.get(node);
           if ( !ar.isSuccess() )
               ars.add(ar);
        }                
        return ars;
    }

    /**
     * This methods create an ActionResultImpl objects if 
     * necessary and adds a message to it.
     * @param node
     * @param amsg
     * @throws CRSException 
     */
    void addMessage(Node node, ActionMessage amsg) throws CRSException
    {
        // Nodes not given to the constructor are accepted; their result is created here.
        ActionResultImpl ar = createActionResultImpl(node);
          
        ar.addMessage(amsg);
    }
    
    // creates a new action result impl if it does not 
    // exist and returns the action result
    ActionResultImpl createActionResultImpl(Node node)
    {        
        ActionResultImpl ar = (ActionResultImpl) m_actionResultMap.get(node);
        if (ar == null ) {
            ar = new ActionResultImpl(node);
            m_actionResultMap.put(node, ar);
        }
        return ar;
    }    
}
