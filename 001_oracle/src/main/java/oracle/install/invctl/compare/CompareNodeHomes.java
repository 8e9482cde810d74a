/*
 * Compares several homes on a single node, using the first home in the list as the base for the
 * rest.
 */
package oracle.install.invctl.compare;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.inventory.NodeHome;

public class CompareNodeHomes extends BaseCompare {

    private static Logger logger = Logger.getLogger(CompareNodeHomes.class.getName());

    public CompareNodeHomes(String node, List<String> homes) {
        super(getHomeDetails(node, homes));
    }

    private static List<NodeHome> getHomeDetails(String node, List<String> homes) {
        List<NodeHome> invHomes = new ArrayList<NodeHome>();
        // baseNode only affects the log text, showing "local" for a null or empty node; each
        // NodeHome still receives the original node value.
        String baseNode = node == null || node.isEmpty() ? "local" : node;
        logger.info("Comparing the homes " + homes + " in node : " + baseNode);

        for (String home : homes) {
            invHomes.add(new NodeHome(node, home));
        }

        return invHomes;
    }

}
