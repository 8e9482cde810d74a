/*
 * Parses an argument list for an inventory update, then runs an UpdateNodelistJob against the old
 * home when one was given. processArgs and execute share static fields. processArgs clears them
 * with resetArgs, fills them from the flags and returns a rewritten argument list, and execute
 * reads them later. processArgs must therefore run first, and concurrent calls see the same state.
 * Host names are matched to the local machine by resolving them and looking for a network
 * interface that holds one of the resulting addresses.
 */
package oracle.install.config.crs;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.UpdateNodelistJob;
import oracle.install.library.util.InventoryInfo;

public class InvUpdateInternalPlugIn {
    public final static String ORACLE_HOME_FLAG = "-oraclehome";
    public final static String NODES_FLAG = "-nodes";
    public final static String LOCAL_HOST_FLAG = "-localhost";
    public final static String ISSHARED_FLAG = "-cfs";
    public final static String OLD_ORACLE_HOME_FLAG = "-oldoraclehome";
    public final static String OLD_ORACLE_HOME_ISSHARED_FLAG =
        "-oldoraclehomecfs";
    public final static Map<String, String> secretParamRegexMap =
        new LinkedHashMap<String, String>();
    /**
     * Static state set by processArgs and read by execute; resetArgs restores these defaults at
     * the start of each parse.
     */
    private static String oraHomePath = null;
    private static String localNode = null;
    private static boolean ohOnCfs = false;
    private static String oldOraHomePath = null;
    private static boolean oldOhOnCfs = false;
    private static List<String> nodes = new ArrayList<String>();
    private static Logger logger =
        Logger.getLogger(InvUpdateInternalPlugIn.class.getName());

    private static void resetArgs() {
        oraHomePath = null;
        localNode = null;
        ohOnCfs = false;
        oldOraHomePath = null;
        oldOhOnCfs = false;
        nodes = new ArrayList<String>();
    }

    /**
     * With a non-empty node list the map has one entry whose key and value are both that list; for
     * nodes [a, b] the result is {[a, b]: [a, b]}. Otherwise it has one entry keyed by a
     * one-element list holding localHost, with a null value.
     */
    private static Map<List<String>, List<String>> gethostsNodelistMap(String localHost,
                                                                       List<String> nodes) {

        Map<List<String>, List<String>> hostsNodelistMap =
            new HashMap<List<String>, List<String>>();
        if (nodes != null && nodes.size() > 0) {
            hostsNodelistMap.put(nodes, nodes);
        } else if (hostsNodelistMap.size() == 0)
            hostsNodelistMap.put(Arrays.asList(localHost), null);
        return hostsNodelistMap;
    }

    /**
     * Method to determine if the given host name is that of the local host,
     * whether specified using the naming service or alias or a DNS entry. If the host
     * cannot be resolved, then false will be the result.
     * @return boolean result to identify if this is the local node.
     */
    private static boolean isLocalHost(String hostName) {
        boolean localHost = false;
        try {
            // Every address of the name is checked, and the name counts as local as soon as one
            // address belongs to a network interface on this machine. Resolution or socket errors
            // are logged at FINE and give false.
            InetAddress[] addresses = InetAddress.getAllByName(hostName);
            for (int i = 0; i < addresses.length; i++) {
                NetworkInterface networkInterface =
                    NetworkInterface.getByInetAddress(addresses[i]);
                if (networkInterface != null) {
                    localHost = true;
                    break;
                }
            }
        } catch (UnknownHostException e) {
            logger.log(Level.FINE, "Unknown Host: {0}. Error: {1}",
                       new Object[] { hostName, e.getMessage() });
        } catch (SocketException e) {
            logger.log(Level.FINE, "Invalid Host: {0}. Error: {1}",
                       new Object[] { hostName, e.getMessage() });
        }
        return localHost;
    }

    /**
     * Each known flag that takes a value consumes the next entry through ++i. -oraclehome and
     * -oldoraclehome store their values and copy the pair through, and -nodes is split on commas
     * into separate entries. -cfs and -oldoraclehomecfs set booleans and are copied, and any other
     * entry is copied unchanged. -localhost is held back and appended last, after resolution. For
     * ["-oraclehome", "/h", "-nodes", "a,b", "-localhost", "x"] the result is ["-oraclehome",
     * "/h", "-nodes", "a", "b", "-localhost", x or the matched node].
     */
    public static List<String> processArgs(List<String> arguments) {
        String s;
        int i = 0;
        // Clears values left from an earlier call, so a flag absent this time does not keep its
        // old value.
        resetArgs();
        List<String> processedArgs = new ArrayList<String>();
        if (arguments != null) {
            for (i = 0; i < arguments.size(); i++) {
                s = arguments.get(i);
                if (s.equals(ORACLE_HOME_FLAG)) {
                    oraHomePath = arguments.get(++i);
                    processedArgs.add(s);
                    processedArgs.add(oraHomePath);
                } else if (s.equals(NODES_FLAG)) {
                    // Arrays.asList returns a fixed-size list backed by the split array.
                    nodes = Arrays.asList(arguments.get(++i).split(","));
                    processedArgs.add(s);
                    processedArgs.addAll(nodes);
                } else if (s.equals(LOCAL_HOST_FLAG)) {
                    localNode = arguments.get(++i);
                } else if (s.equals(ISSHARED_FLAG)) {
                    ohOnCfs = true;
                    processedArgs.add(s);
                }
                //Old Oracle Home; stays null when the flag is missing.
                else if (s.equals(OLD_ORACLE_HOME_FLAG)) {
                    oldOraHomePath = arguments.get(++i);
                    processedArgs.add(s);
                    processedArgs.add(oldOraHomePath);
                } else if (s.equals(OLD_ORACLE_HOME_ISSHARED_FLAG)) {
                    oldOhOnCfs = true;
                    processedArgs.add(s);
                } else
                    processedArgs.add(s);
            }
            // When -localhost names a host that does not resolve to this machine, the first node
            // in -nodes that does is used instead; if no node matches, the given name is kept. An
            // empty or absent -localhost adds no -localhost pair.
            if (localNode != null && !localNode.isEmpty()) {
                logger.log(Level.INFO,
                           "The localhost from the config xml files is: " +
                           localNode);
                if (!isLocalHost(localNode)) // Not the local host
                {
                    if (nodes != null && !nodes.isEmpty()) {
                        for (String node : nodes) {
                            // Check for alias
                            if (node != null && !node.isEmpty()) {
                                if (isLocalHost(node)) {
                                    localNode = node;
                                    logger.log(Level.INFO,
                                           "The determined actual localhost name is: " +
                                           localNode);
                                    break;
                                }
                            }
                        }
                    }
                }
                processedArgs.add(LOCAL_HOST_FLAG);
                processedArgs.add(localNode);
            }
        }
        return processedArgs;
    }


    /**
     * Does work only when -oldoraclehome was parsed; otherwise it returns false without touching
     * the inventory.
     */
    public static boolean execute() {
        // Copied into a final local so the anonymous subclass below can return the new home path
        // from getOracleHomeForAPI, even though the job itself is built for the old home.
        final String sOraHomePath = oraHomePath;
        Map<List<String>, List<String>> hostsNodelistMap =
            gethostsNodelistMap(localNode, nodes);
        String inventoryLocation =
            InventoryInfo.getInstance().getDefaultInventoryLoc();
        boolean succeeded = false;

        if (oldOraHomePath != null) {
            UpdateNodelistJob oForOldHome =
                new UpdateNodelistJob(oldOraHomePath, localNode, false,
                                      oldOhOnCfs, false, inventoryLocation) {

                protected String getOracleHomeForAPI() {
                    return sOraHomePath;
                }
            };
            oForOldHome.setHostsNodelistMap(hostsNodelistMap);
            // This job does not rewrite the node list of the old home.
            oForOldHome.setDoNotUpdateNodeList(true);
            //Mark the home as root owned for the inventory API call
            System.setProperty("oracle.installer.rootOwnedHome", "true");

            // The system property is set before call and reset to an empty string afterwards. The
            // reset happens whether call succeeds or throws, because the exception is caught here.
            try {
                oForOldHome.call();
            } catch (Exception e) {
                logger.log(Level.INFO, "Old home crs flag inventory update exception.",
                               e);
            }
            //Reset the flag

            System.setProperty("oracle.installer.rootOwnedHome", "");
            // The result depends only on the job status; a caught exception affects it only
            // through that status.
            succeeded = oForOldHome.getStatus() == Status.SUCCEEDED;
        }
        return succeeded;
    }
}
