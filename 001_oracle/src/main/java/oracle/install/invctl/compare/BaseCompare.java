/*
 * Compares the installed components and patches of a list of node/home pairs against the first
 * pair, and keeps one result for each pair that differs. The constructor stores the list and runs
 * the whole comparison at once. Subclasses must therefore build the complete list before calling
 * super, and getResults only reads what was gathered. For each pair, the inventory is fetched
 * locally or remotely and flattened into "name:version" and "patchId:uniqueId" strings. These
 * strings are compared as sets, and only the categories that differ are recorded.
 */
package oracle.install.invctl.compare;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.common.util.CompareUtil;
import oracle.install.inventory.InventoryHandler;
import oracle.install.inventory.NodeHome;
import oracle.install.inventory.api.Component;
import oracle.install.inventory.api.HomeInventory;
import oracle.install.inventory.api.Patch;

public abstract class BaseCompare {

    private static Logger                   logger  = Logger.getLogger(BaseCompare.class.getName());
    private List<NodeHome>                  homes   = null;
    /**
     * Filled only during construction, with one entry per target home that differed from the first
     * home, in list order.
     */
    private List<CompareResult>             results = new ArrayList<CompareResult>();

    protected BaseCompare(List<NodeHome> homes) {
        this.homes = homes;
        // Runs before any subclass constructor body, so results are complete once construction
        // returns.
        compare();
    }

    private void compare() {

        // A null, empty or one-element list leaves results empty. Every later home is compared
        // with index 0 only, never with each other: homes A, B, C give the pairs A-B and A-C.
        if (homes != null && homes.size() > 1) {
            NodeHome baseHome = homes.get(0);
            for (int i = 1; i < homes.size(); i++) {
                NodeHome targetHome = homes.get(i);
                CompareResult result = compare(baseHome, targetHome);
                if (result != null) {
                    logger.info("Homes are not consistent between " + baseHome + " and " + targetHome);
                    results.add(result);
                }
                else {
                    logger.info("Homes are consistent between " + baseHome + " and " + targetHome);
                }
            }
        }
    }

    /**
     * Uses the local inventory lookup when the home is on this node, and otherwise the remote
     * lookup by node name and home.
     */
    private HomeInventory getHomeInventory(NodeHome home) {

        HomeInventory retVal = null;
        Object homeInventory;
        if (home.isLocalNode()) {
            homeInventory = InventoryHandler.getDefaultInventoryManager().getHomeInventory(home.getHome());
        }
        else {
            homeInventory = InventoryHandler.getDefaultInventoryManager().getRemoteHomeInventory(
                    home.getNode(), home.getHome());
        }

        return (HomeInventory) homeInventory;

    }

    /**
     * Returns null when both components and patches match; otherwise it returns a result in which
     * only the differing categories are set. Each ListDiff gets getDifference(target, source) as
     * its missing list and getDifference(source, target) as its additional list.
     */
    private CompareResult compare(NodeHome src, NodeHome target) {

        boolean diffFound = false;
        HomeInventory srcHome = getHomeInventory(src);
        HomeInventory targetHome = getHomeInventory(target);
        CompareResult retVal = new CompareResult(src, target);

        // A null inventory yields an empty list, so that home shows as differing from any
        // non-empty home instead of failing.
        List<String> sComps = getComponents(srcHome);
        List<String> tComps = getComponents(targetHome);

        if (diffFound(sComps, tComps)) {
            retVal.setComponents(retVal.new ListDiff(CompareUtil.getDifference(tComps,sComps),
                    CompareUtil.getDifference(sComps, tComps)));
            diffFound = true;
        }

        List<String> sPatches = getPatches(srcHome);
        List<String> tPatches = getPatches(targetHome);

        if (diffFound(sPatches, tPatches)) {
            retVal.setPatches(retVal.new ListDiff(CompareUtil.getDifference(tPatches, sPatches),
                    CompareUtil.getDifference(sPatches, tPatches)));
            diffFound = true;
        }

        return diffFound ? retVal : null;
    }

    private static List<String> getComponents(HomeInventory home) {

        List<String> retVal = new ArrayList<String>();

        if (home != null && home.getComponents() != null) {
            for (Component comp : home.getComponents()) {
                retVal.add(comp.getName() + ":" + comp.getVersion());
            }
        }

        return retVal;
    }

    private static List<String> getPatches(HomeInventory home) {

        List<String> retVal = new ArrayList<String>();

        if (home != null && home.getPatchInventory() != null) {
            for (Patch patch : home.getPatchInventory().getPatches()) {
                retVal.add(patch.getPatchId() + ":" + patch.getUniqueId());
            }
        }

        return retVal;
    }

    public List<CompareResult> getResults() {
        return results;
    }

    /**
     * Equality is tested as mutual containment, so order and duplicates are ignored: [a, a, b] and
     * [b, a] count as equal.
     */
    private static boolean diffFound(List<String> src, List<String> target) {
        return !(src.containsAll(target) && target.containsAll(src));
    }
}
