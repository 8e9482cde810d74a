package oracle.oplan.db.graphlib;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.tree.DefaultMutableTreeNode;

import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.common.BaseSWComponent;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.CRSCluster;
import model.db_crs.HAS;
import model.db_crs.RACDBInstance;

import oracle.oplan.db.driver.crs.CRSDummyProductDriver;
import oracle.oplan.sdk.graphlib.ConfigGraph;
import oracle.oplan.sdk.oplan.OPlanInternalException;

/**
 * This class is used to create a tree representation of the tree table, parsed based on the system instance information.
 */
public class CRSConfigGraph extends ConfigGraph{
    public static Logger logger = Logger.getLogger(CRSConfigGraph.class.getName());
    
    /**
     * Constructs a CRSConfigGraph object
     * @param sinst The system instance which is to be represented in the tree table
     * @param c objects which needs to be compared
     */
    public CRSConfigGraph(ConfigGraph.VertexComp c, SystemInstance sinst) {
        super(c, sinst);
    }

    /**
     * Constructs a CRSConfigGraph object
     * @param sinst The system instance which is to be represented in the tree table
     * @param localHost The hostname of the machine from where the system instance is parsed
     * 
     */
    public CRSConfigGraph(SystemInstance sinst, Host localHost) {
        super(sinst, localHost);
    }

    /**
     * Initializes the local host in which the tree representation of the system instance resides
     * @param sinst The system instance which is to be represented in the tree table
     * @param localHost the already known local host, or null to determine it
     * @return The host attribute of the local machine if it is found else the first host in the system instance
     */
    public Host initLocalHost(SystemInstance sinst, Host localHost) {
        // The host is looked up only when none was given. A given host is returned untouched.
        if (localHost == null) {
            logger.info("localHost is null");
            // The fallback below sorts this list in place. An empty list leaves no host to fall
            // back to.
            List<Host> hostList = sinst.getTargetsOfType(Host.class);
            {
                try {
                    InetAddress addr = InetAddress.getLocalHost();
                    String localHostName = null;
                    boolean found = false;
                    if (addr != null) {
                        // Should not include domain
                        localHostName = addr.getHostName();
                        // The domain is stripped so that "node1.dc1" can match Host objects
                        // recorded with short names.
                        if (localHostName.indexOf(".") != -1)
                            localHostName = localHostName.substring(0, localHostName.indexOf("."));
                        logger.info("localHostName get from InetAddress.getLocalHost is" + localHostName);
                        if (localHostName != null) {
                            for (Host host : hostList) {
                                // A match on either the host name or the node name, ignoring case,
                                // is enough. The first match in list order is taken.
                                if (host.getHostName().equalsIgnoreCase(localHostName) || host.getNodeName().equalsIgnoreCase(localHostName)) {
                                    localHost = host;
                                    found = true;
                                    break;
                                }
                            }
                        }
                    }
                    // This is the fallback when the lookup found nothing. HostComparator puts the
                    // host named exactly as OsysUtility.getHostname() first; otherwise the
                    // alphabetically first host is used.
                    if ((addr == null) || (!found) || (localHostName == null)) {
                        Collections.sort(hostList, new CRSDummyProductDriver.HostComparator());
                        localHost = hostList.get(0);
                        logger.info("Set localHost to first host in config graph " + localHost.getHostName());
                    }

                } catch (UnknownHostException e) {
                    // An unresolvable local address is rethrown as an internal error instead of
                    // being treated as "not found".
                    throw new OPlanInternalException(e.getMessage(), e);
                }
            }
        }
        return localHost;
    }

    /**
     * Creates the CRSVertexComp instance for the local host
     * @param localHost host whose attributes are compared
     * @return objects of the instance CRSVertexComp
     */
    public VertexComp getVertexCompInstance(Host localHost) {
        return new CRSVertexComp(localHost);
    }

    /**
     * This class provides the comparison scheme for the vertices belonging to the CRSConfigGraph
     */
    public class CRSVertexComp extends VertexComp {
        /**
         * This constructor is used to create an instance of CRSVertexComp object.
         * @param localHost host object which represents the host where the CRS's java runtime resides
         *                   this is a usefull information in order to sort hosts as the "localHost"
         *                   should always be the first host
         */
        public CRSVertexComp(Host localHost) {
            super(localHost);
        }

        /**
         * Gets the local host of the system
         * @return local host of the system
         */
        public Host getLocalHost() {
            return this.localHost;
        }

        /**
         * Compares two hosts, the local host sorting first, the rest by name.
         */
        public int compareHosts(Host h1, Host h2) {

            // The local host is recognised by reference, not by name, so it must be the same Host
            // instance that the comparator was built with.
            if (h1 == h2)
                return 0;

            if (h1 == localHost)
                return -1;

            if (h2 == localHost)
                return 1;

            return compareNames(h1, h2);
        }

        /**
         * compares two targets.
         * @param t1 a BaseTarget object
         * @param t2 another BaseTarget object
         * @return 0 if the objects are same; otherwise ordered by type, then hosts (local host first) or names,
         *         then the host of an Oracle home or RAC instance, then the unique id.
         */
        public int compare(AbstractBaseTarget t1, AbstractBaseTarget t2) {
            int cmp = 0;
            if (t1 == t2)
                return 0;

            // Compare Class
            cmp = compareTypes(t1, t2);
            if (cmp != 0)
                return cmp;

            // Hosts are ordered by locality and name only, with no id tiebreak after that.
            if (t1 instanceof Host)
                return compareHosts((Host)t1, (Host)t2);

            // Same-named targets of other types are then told apart by their host and finally by
            // their id.
            cmp = compareNames(t1, t2);
            if (cmp != 0)
                return cmp;

            if (t1 instanceof OracleHome) {
                // Only the first host of each home counts. An empty host list throws here.
                Host h1 = ((OracleHome)t1).getHosts().get(0);
                Host h2 = ((OracleHome)t2).getHosts().get(0);
                cmp = compareHosts(h1, h2);
                if (cmp != 0)
                    return cmp;
            }
            if (t1 instanceof RACDBInstance) {
                Host h1 = ((RACDBInstance)t1).getHost();
                Host h2 = ((RACDBInstance)t2).getHost();
                cmp = compareHosts(h1, h2);
                if (cmp != 0)
                    return cmp;
            }

            // Use Id to break any ties
            return t1.getUniqueId().compareTo(t2.getUniqueId());
        }
    }
    
    /**
     * This method creates the tree table based on the CRS cluster parsed.
     * @param cluster CRS cluster instance
     * @return table that displays all the hosts contained in the CRS system
     */
    public DefaultMutableTreeNode createCRSTreeTable(CRSCluster cluster)
    {
        DefaultMutableTreeNode clusterNode = new DefaultMutableTreeNode(cluster);
        //Get a list of all Host objects and add each host under CRS
        logger.log(Level.FINEST,"Cluster -> Host" + getConnectedTargets(cluster, Host.class));
        // Hosts appear in the order getConnectedTargets yields them. Each one becomes a subtree of
        // homes and components.
        for(Host host : getConnectedTargets(cluster, Host.class)) {
            clusterNode.add(createTreeTableForHost(host));
        } 
        
        return clusterNode;
    }
    
    /**
     * This method creates the tree table based on the High Availability Services discovered.
     * @param has instance of an HAS service
     * @return table that displays all the hosts contained in the HAS system
     */
    public DefaultMutableTreeNode createHASTreeTable(HAS has)
    {
        DefaultMutableTreeNode hasNode = new DefaultMutableTreeNode(has);
        //Get a list of all Host objects and add each host under HAS
        logger.log(Level.FINEST,"HAS -> Host"+ getConnectedTargets(has, Host.class));
        for(Host host : getConnectedTargets(has, Host.class)) {
            hasNode.add(createTreeTableForHost(host));
        } 
        
        return hasNode;
    }
    
    /**
     * Creates the tree table for the given host 
     * @param host of which sub tree is to be generated
     * @return tree representation of the host
     */
    private DefaultMutableTreeNode createTreeTableForHost(Host host)
    {
        // The subtree is always three levels deep: host, Oracle home, component.
        DefaultMutableTreeNode hostNode = new DefaultMutableTreeNode(host);
        
        logger.log(Level.FINEST,"Host -> OracleOH"+ getConnectedTargets(host, OracleHome.class));
        for(OracleHome home : getConnectedTargets(host, OracleHome.class)) {
            DefaultMutableTreeNode homeNode = new DefaultMutableTreeNode(home);
            hostNode.add(homeNode);
            
            logger.log(Level.FINEST,"OracleOH -> Components"+ getConnectedTargets(home, BaseSWComponent.class));
            for(BaseSWComponent component : getConnectedTargets(home, BaseSWComponent.class)) {
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(component);
                homeNode.add(node);
            }
        } 
        
        return hostNode;
    }
    
     
    /**
     * This method checks the top and initializes accordingly by calling createCRSTreeTable() or createHASTreeTable() 
     *
     * @return tree table
     */
    public DefaultMutableTreeNode createTreeTable() {
        // The root vertex decides the layout. A root of any other type is an internal error.
        AbstractBaseTarget root = this.getRootVertex();
        if (root instanceof CRSCluster ) {                                   
            CRSCluster cluster = (CRSCluster)root;
            return createCRSTreeTable(cluster);
        }
        else if (root instanceof HAS ) {                                   
            HAS has = (HAS)root;
            return createHASTreeTable(has);
        }            
        throw new OPlanInternalException("the top object of systemInstance is not Cluster or HAS.");
    }
}
