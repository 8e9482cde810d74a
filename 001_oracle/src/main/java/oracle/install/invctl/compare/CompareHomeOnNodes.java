/*
 * Compares one home path across several nodes by pairing that path with each node. The first node
 * in the list becomes the base that every other node is compared to.
 */
package oracle.install.invctl.compare;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.inventory.NodeHome;

public class CompareHomeOnNodes extends BaseCompare {

    private static Logger logger = Logger.getLogger(CompareHomeOnNodes.class.getName());
    
    public CompareHomeOnNodes(List<String> nodes, String home) {
        super(getHomeDetails(nodes, home));
    }

    /**
     * Keeps the order of nodes, so the first node is the base; a null nodes list throws
     * NullPointerException in the loop.
     */
    private static List<NodeHome> getHomeDetails(List<String> nodes, String home) {
        List<NodeHome> homes = new ArrayList<NodeHome>();
        logger.info("Comparing the home " + home + " across nodes : " + nodes);
        
        for (String node : nodes) {
            homes.add(new NodeHome(node, home));
        }
        
        return homes;
    }

}
