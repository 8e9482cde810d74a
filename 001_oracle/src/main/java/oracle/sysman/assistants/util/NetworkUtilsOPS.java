package oracle.sysman.assistants.util;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.ServiceAlias;
import oracle.net.config.ServiceAliasException;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.hasi.HAUtils;

/**
 * Cluster form of NetworkUtils. It keeps Net configuration files in step across a list of nodes by
 * editing local files and copying them to and from the other nodes, unless the network directory
 * is shared.
 */
public class NetworkUtilsOPS extends NetworkUtils {
    /**
     * @param nodeList OPS nodes to operate on.
     * @param dbHome Oracle Home
     * @throws NetAPIException Thrown in case of error.
     */
    public NetworkUtilsOPS(String[] nodeList, String dbHome)
        throws NetAPIException
    {
        this(nodeList, dbHome, false);
    }

    public NetworkUtilsOPS(String[] nodeList, String dbHome, boolean bIgnore)
        throws NetAPIException
    {
        super(dbHome);

        String netLocation = InstallUtils.getNetworkConfigLocation(dbHome);
        Trace.out("Network path " + netLocation);
        // Decides whether tnsnames and listener edits must be copied node by node or are seen by
        // all nodes through shared storage.
        m_bShared = ClusterUtils.isShared(netLocation, nodeList);
        Trace.out("Network location isShared " + m_bShared);
        // The list is copied into a new array, so later changes to the caller's array do not
        // change the nodes used here.
        m_opsNodeList = new String[nodeList.length];
        for (int i = 0; i < nodeList.length; ++i) {
            m_opsNodeList[i] = nodeList[i];
        }
        m_osUtils = OsUtilsBase.getOsUtils();
        m_osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
        // Until setClustDbUtils is called, initVIPNames leaves PREFIX and PORT null for every
        // node.
        m_clustdbUtils = null;
    }

    public String getOracleHome() {
        return m_netConfig.OraHomeDir;
    }

    /**
     * Determines the VIPNames from the nodenames.
     *
     * @param nodeList OPS nodes for which vip addresses has to be computed.
     */
    public void initVIPNames(String[] nodeList, boolean bEliminateDups) {
        // Each row holds three slots addressed by PORT, PREFIX and HOME, so those constants must
        // stay within 0 to 2.
        m_vipNames = new String[nodeList.length][3];
        for (int i = 0; i < nodeList.length; ++i) {
            try {
                m_vipNames[i][PREFIX] = m_clustdbUtils != null ? m_clustdbUtils.getDBCluAlias() : null;
            } catch (VirtualIPException vipException) {
                m_vipNames[i][PREFIX] = null;
            }

            try {
                // A failure is only traced, and the slot stays null.
                m_vipNames[i][PORT] = m_clustdbUtils != null ? m_clustdbUtils.getVipName(nodeList[i]) : null;
            } catch (VirtualIPException vipException) {
                Trace.out(vipException);
            }

            try {
                String nodeAddress = InetAddress.getByName(nodeList[i]).getHostAddress();
                m_vipNames[i][HOME] = nodeAddress;
            } catch (UnknownHostException e) {
                Trace.out(e);
                // If the node name does not resolve, HOME keeps the name itself, and the
                // comparison below then matches an address against a name.
                m_vipNames[i][HOME] = nodeList[i];
            }

            if (bEliminateDups) {
                // Reset Home to null if there is a match for PORT
                String vipAddress = null;
                try {
                    // When the PORT slot is null, getByName(null) yields the loopback address, so
                    // HOME is cleared only if the node itself resolved to loopback. A VIP name
                    // that does not resolve leaves HOME as it is.
                    vipAddress = InetAddress.getByName(m_vipNames[i][PORT]).getHostAddress();
                } catch (UnknownHostException e) {
                }
                if (vipAddress != null && vipAddress.equalsIgnoreCase(m_vipNames[i][HOME])) {
                    m_vipNames[i][HOME] = null;
                }
            }
        }
    }

    public void setClustDbUtils(ClusterDatabaseUtils clustDbUtils) {
        m_clustdbUtils = clustDbUtils;
    }

    public boolean validateListeners() throws NetAPIException {
        return this.validateListeners(m_opsNodeList);
    }

    public boolean validateHAListeners(String[] lsnrList, String[] nodeList) throws NetAPIException {
        return this.validateListeners(lsnrList, nodeList);
    }

    public boolean validateListeners(String[] nodeList) throws NetAPIException {
        return this.validateListeners(null, nodeList);
    }

    public boolean validateListeners(String[] lsnrList, String[] nodeList) throws NetAPIException {
        boolean[] bConfigured = this.validateListeners(lsnrList, nodeList, "1521", false);
        boolean bStatus = true;
        // Every node must have a listener; an empty node list gives true.
        for (int k = 0; k < bConfigured.length; k++) {
            bStatus &= bConfigured[k];
        }
        return bStatus;
    }

    /**
     * function to  create Net Service entries (tnsnames.ora) on the local node when HA alias name is used
     *
     * @param tnsAliasName - Net service alias
     * @param serviceName - Service name
     * @param scanName SCAN name
     * @param port - port number
     * @param dedicatedOrSharedConnection -type of connection

     * @return boolean - operation successful or not
     */
    public boolean createNetServiceEntries(String tnsAliasName, String serviceName, String scanName, String port, boolean dedicatedOrSharedConnection){

    	Trace.out("Invoking method createNetServiceEntries...");

        return this.createNetServiceEntries(tnsAliasName, serviceName, scanName, port, dedicatedOrSharedConnection,false);
    }

    /**
     * function to  create Net Service entries (tnsnames.ora) on the local node when HA alias name is used
     *
     * @param tnsAliasName - Net service alias
     * @param serviceName - Service name
     * @param scanName SCAN name
     * @param port - port number
     * @param dedicatedOrSharedConnection -type of connection
     * @param allowNoMountedConnection - if true allow NOMOUNT connection

     * @return boolean - operation successful or not
     */
    public boolean createNetServiceEntries(String tnsAliasName, String serviceName, String scanName, String port, boolean dedicatedOrSharedConnection, boolean allowNoMountedConnection){

    	Trace.out("Invoking method createNetServiceEntries...");
    	boolean tnaAliasEntryStatus = true;

    	String scanNames[] = new String[1];
        String ports[] = new String[1];

        // A null or empty SCAN name or port leaves that single slot null for addTNSEntry.
        if (scanName != null && !scanName.isEmpty()) {
        	scanNames[0] = scanName;
        }

        if (port != null && !port.isEmpty()) {
        	ports[0] = port;
        }

        try{
			super.addTNSEntry(tnsAliasName, serviceName, scanNames , ports, null , dedicatedOrSharedConnection ,allowNoMountedConnection);

        }catch(NetAPIException netAPIException){
			Trace.out(netAPIException);
			tnaAliasEntryStatus = false;
		}

    	return tnaAliasEntryStatus;
    }


    /**
     * function to  create Net Service entries (tnsnames.ora) on all the nodes when HA alias name is used
     *
     * @param serviceName - service name to be used to create db alias
     * @return boolean - operation status
     */
    public boolean createNetServiceEntries( String serviceName, boolean dedicatedOrSharedConnection) {
    	return createNetServiceEntries(serviceName,dedicatedOrSharedConnection,false);
    }


    /**
     * function to  create Net Service entries (tnsnames.ora) on all the nodes when HA alias name is used
     *
     * Same as the five-argument form with no host name and no port number.
     *
     * @param serviceName - service name to be used to create db alias
     * @param allowNoMountedConnection - if true allow NOMOUNT connection
     * @return boolean - operation status
     */
    public boolean createNetServiceEntries( String serviceName, boolean dedicatedOrSharedConnection, boolean allowNoMountedConnection) {
    	return createNetServiceEntries(serviceName,dedicatedOrSharedConnection,allowNoMountedConnection,null, null);
    }


    /**
     * function to  create Net Service entries (tnsnames.ora) on all the nodes when HA alias name is used
     *
     *
     * @param serviceName - service name to be used to create db alias
     * @param allowNoMountedConnection - if true allow NOMOUNT connection
     * @param scanHostName host name in tns alias entry
     * @param scanPortNumber port number  in tns alias entry

     * @return boolean - operation status
     */
    public boolean createNetServiceEntries( String serviceName, boolean dedicatedOrSharedConnection, boolean allowNoMountedConnection,  String scanHostName, String scanPortNumber) {
    	return createNetServiceEntries(null, serviceName, dedicatedOrSharedConnection, allowNoMountedConnection, scanHostName,scanPortNumber);
    }

    /**
     * function to  create Net Service entries (tnsnames.ora) on all the nodes when HA alias name is used
     *
     * @param aliasName - alias name to be used to create db alias
     * @param serviceName - service name to be used to create db alias
     * @param allowNoMountedConnection - if true allow NOMOUNT connection
     * @param scanHostName host name in tns alias entry
     * @param scanPortNumber port number  in tns alias entry

     * @return boolean - operation status
     */
    public boolean createNetServiceEntries( String aliasName, String serviceName, boolean dedicatedOrSharedConnection, boolean allowNoMountedConnection,  String scanHostName, String scanPortNumber) {
        boolean[] copystatus = new boolean[m_opsNodeList.length];
        String originalTnsFileName = m_netConfig.getFilename(TNSNAMES_FILE);
        String tmpTnsFileName[] = new String[m_opsNodeList.length];
        boolean status = false;
        HAUtils haUtils = null;
        // The same lock name is used locally and on every remote node, e.g. tnsnames.ora.lck_T for
        // session timestamp T.
        String tnsLockfileName = originalTnsFileName + ".lck_" + getSessionTimestamp();

        try {
            // A null serviceName adds nothing but still counts as success, and the remote loop
            // still runs with a one-slot list holding null.
            if (serviceName != null) {
                if (m_bShared && CommandLineArgumentHandler.getInstance().isArgumentPassed("multiDBCASession")) {
                    m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);
                }

                String scanNames[] = new String[1];
                String ports[] = new String[1];

                haUtils = HAUtils.getInstance();

                if (null != scanHostName && !scanHostName.isEmpty()) {
                    scanNames[0] = scanHostName;
                } else {
                    // Without an explicit SCAN host or port, values come from the configured
                    // network. Lookup failures surface as SoftwareModuleException or
                    // NotExistsException and yield false.
                    scanNames[0] = haUtils.getScanNameOnConfiguredNetwork();
                }

                if (null != scanPortNumber && !scanPortNumber.isEmpty()) {
                    ports[0] = scanPortNumber;
                } else {
                    ports[0] = Integer.toString(haUtils.getScanListenerPortOnConfiguredNetwork());
                }

                // The lock is taken only after the SCAN name and port lookups succeed. The finally
                // below deletes the local lock on every path, including when serviceName is null
                // and no lock was made.
                checkIfTnsLockFileExistsAndCreate(null, tnsLockfileName);

                // A null or empty alias falls back to the service name.
                if (null == aliasName || aliasName.isEmpty()) {
                    aliasName = serviceName;
                }

                super.addTNSEntry(aliasName, serviceName, scanNames, ports, null, dedicatedOrSharedConnection,allowNoMountedConnection);

            }
            status = true;
        } catch (NetAPIException netAPIException) {
            Trace.out(netAPIException);
            status = false;
        } catch (SoftwareModuleException softwareModuleException) {
            Trace.out(softwareModuleException);
            status = false;
        } catch (NotExistsException notExistsException) {
            Trace.out(notExistsException);
            status = false;
        } finally {
            deleteTnsLockFileFromLocal(tnsLockfileName);
        }

        /* If network/admin is shared accross nodes the following is not
         * performed.
         */
        if (m_bShared) {
            // On shared storage every node reads the file just edited, so no copies are made and
            // copystatus is not consulted.
            return status;
        }

        if (status) {
            /* Copy entries for all other machines */
            String[] arrServiceName;
            tmpTnsFileName = new String[m_opsNodeList.length];
            m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);

            // A given serviceName is listed twice; aliases are de-duplicated in
            // copyNetServiceEntries, so no entry is written twice.
            arrServiceName = (serviceName == null) ? new String[1] : new String[2];
            arrServiceName[0] = serviceName;
            if (serviceName != null) {
                arrServiceName[1] = serviceName;
            }
            // Index 0 is never pulled or pushed, because the first node is taken to be the one
            // whose local file was just edited. Only nodes from index 1 on get the merge.
            for (int i = 1; i < m_opsNodeList.length; ++i) {
                checkIfLockFileExistsOnRemoteNodeAndCreate(m_opsNodeList[i], tnsLockfileName);
                tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
                // The node's own tnsnames.ora is pulled into a node-suffixed temp file, e.g.
                // tnsnames.ora.node2, so its existing entries survive the merge.
                copystatus[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i], originalTnsFileName, tmpTnsFileName[i]);
                // If the pull fails, the node's file is replaced whole by the local one and the
                // node's lock is released at once.
                if (!copystatus[i]) {
                    /* Copy from the node failed; push the local file to the node instead */
                    copystatus[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i], originalTnsFileName, originalTnsFileName);
                    deleteTnsLockFileFromRemoteNode(m_opsNodeList[i], tnsLockfileName);
                } else {
                    /* Add the entries to the tns names file copied from the node */
                    Trace.out("NetworkUtilsOPS: copied " + m_opsNodeList[i] + ":" + originalTnsFileName + " to " + tmpTnsFileName[i]);

                    try {
                        // Passing true tells copyNetServiceEntries that the node's file is already
                        // in the temp copy, so it neither pulls nor pushes; that stays with this
                        // loop. If it throws, the push below still runs.
                        copystatus[i] = copyNetServiceEntries(arrServiceName, m_opsNodeList[i], true);
                    } catch (NetAPIException nae) {
                        Trace.out(nae);
                    }
                    Trace.out("copyNetServiceEntries=" + copystatus[i] + " for node=" + m_opsNodeList[i]);
                    /* Copy the tnsnames.ora file to the remote node */
                    copystatus[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i], tmpTnsFileName[i], originalTnsFileName);

                    // copyNetServiceEntries restores the file name only when it returns normally.
                    // Resetting here makes the next node start from the local file even after an
                    // exception.
                    m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);
                    m_osUtils.deleteFile(tmpTnsFileName[i]);
                    deleteTnsLockFileFromRemoteNode(m_opsNodeList[i], tnsLockfileName);
                }
            }
        }
        // Only remote nodes count, since copystatus[0] is never set. The result is true as soon as
        // one node from index 1 on ended with a successful copy.
        for (int i = 0; i < copystatus.length; ++i) {
            if (copystatus[i]) {
                return true;
            }
        }
        return false;
    }


    /**
     * Copies the aliases of the given services from the local tnsnames.ora into a node's copy.
     * With localFileName true, the caller has already fetched the node's file into
     * "<tnsnames>.<node>" and pushes it back itself.
     */
    public boolean copyNetServiceEntries(String[] serviceNames, String node, boolean localFileName) throws NetAPIException {
        if (m_bShared) {
            // When configuration is on shared storage, the tns entries are already available
            return true;
        }

        String originalTnsFileName = m_netConfig.getFilename(TNSNAMES_FILE);
        String tmpTnsFileName = originalTnsFileName + "." + node;
        if (!localFileName) {
            // A failed pull makes the local file the node's file and returns the push result
            // without merging.
            if (!m_osUtilsOPS.copyFileFromNode(node, originalTnsFileName, tmpTnsFileName)) {
                /* Copy from the node failed; push the local file to the node instead */
                return m_osUtilsOPS.copyFileToNode(node, originalTnsFileName, originalTnsFileName);
            }
            Trace.out("NetworkUtilsOPS: copied " + node + ":" + originalTnsFileName + " to " + tmpTnsFileName);
        }
        Trace.out("1. copyNetServiceEntries originalTnsFileName=" + originalTnsFileName);
        // Aliases are enumerated from the local file. The switch to the node's temp copy comes
        // only after the list is complete.
        m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);
        Trace.out("2.copyNetServiceEntries originalTnsFileName=" + m_netConfig.getFilename(TNSNAMES_FILE));

        String[] svcAliasList = null;
        Vector svcAliasVector = new Vector();
        for (int i = 0; i < serviceNames.length; ++i) {
            Trace.out("copyNetServiceEntries: seviceNames[" + i + "]=" + serviceNames[i]);
            try {
                svcAliasList = ServiceAlias.enumByServiceName(
                        this.m_netConfig,
                        serviceNames[i]);
                for (int sa = 0; sa < svcAliasList.length; ++sa) {
                    // Duplicates are found by comparing the whole name=value string, so an alias
                    // reached through two service names is written once.
                    if (!svcAliasVector.contains(svcAliasList[sa])) {
                        svcAliasVector.addElement(svcAliasList[sa]);
                    }
                }
            } catch (ServiceAliasException e) {
                Trace.out(e);
            }
        }
        svcAliasList = new String[svcAliasVector.size()];
        svcAliasVector.copyInto(svcAliasList);
        Trace.out("svcAliasList.length=" + svcAliasList.length);
        for (int i = 0; i < svcAliasList.length; ++i)
        {
            Trace.out("svcAliasList[" + i + "]=" + svcAliasList[i]);
        }

        // From here on, saves go into the node's temp copy, not the local file.
        m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName);
        String aliasName = null;
        String aliasValue = null;
        for (int i = 0; i < svcAliasList.length; ++i) {
            // Each entry has the form name=value and is split at the first '='. For
            // "SALES=(DESCRIPTION=(ADDRESS=...))" the name is "SALES" and the value is everything
            // after it. Only the value is trimmed, and an entry without '=' makes substring throw,
            // which nothing here catches.
            int sepIndex = svcAliasList[i].indexOf("=");
            aliasName = svcAliasList[i].substring(0, sepIndex);
            Trace.out("aliasName=" + aliasName);
            aliasValue = svcAliasList[i].substring(sepIndex + 1);
            aliasValue = aliasValue.trim();
            Trace.out("aliasValue=" + aliasValue);
            ServiceAlias alias = null;
            try {
                alias = new ServiceAlias(m_netConfig, aliasName);
            } catch (ServiceAliasException e) {
                Trace.out(e);
                continue;
            }
            Vector endPoints = new Vector();
            try {
                // DESCRIPTION_LIST must be tested before DESCRIPTION, and ADDRESS_LIST before
                // ADDRESS, because the shorter prefix also matches the longer one. A value
                // matching none of the four still reaches setEndpoints, with an empty vector.
                if (aliasValue.startsWith("(DESCRIPTION_LIST")) {
                    DescriptionListConfig desc = new DescriptionListConfig(aliasValue, null);
                    endPoints.addElement(desc);
                } else if (aliasValue.startsWith("(DESCRIPTION")) {
                    DescriptionConfig desc = new DescriptionConfig(aliasValue, null);
                    endPoints.addElement(desc);
                } else if (aliasValue.startsWith("(ADDRESS_LIST")) {
                    AddressListConfig desc = new AddressListConfig(aliasValue, null);
                    endPoints.addElement(desc);
                } else if (aliasValue.startsWith("(ADDRESS")) {
                    AddressConfig desc = new AddressConfig(aliasValue, null);
                    endPoints.addElement(desc);
                }
                Trace.out("endPoints=" + endPoints.toString());
                alias.setEndpoints(endPoints);
                alias.save(m_netConfig, true);
            } catch (SOExceptionConfig e) {
                // A malformed value or a failed save skips only this alias.
                Trace.out(e);
            } catch (ServiceAliasException e) {
                Trace.out(e);
            }
        }

        if (!localFileName) {
            // The push result is ignored; once past the pull, the method always returns true.
            m_osUtilsOPS.copyFileToNode(node, tmpTnsFileName, originalTnsFileName);
            /* Delete the temporary file */
            m_osUtils.deleteFile(tmpTnsFileName);
        }
        m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);
        return true;
    }   

    /**
     * @param listeners Listeners for which the Netconfig has to be validated.
     * @param nodeList Nodes for which the Netconfig has to be validated.
     * @throws NetAPIException Thrown in case of errors.
     * @return Status of the operation.
     */
    public boolean[] validateListeners(String[] listeners, String[] nodeList, String port, boolean bEliminateDups) throws NetAPIException
    {
        boolean[] bConfigured = new boolean[nodeList.length];
        // The VIP table is built only on the first call. Later calls reuse it, even with a
        // different node list or bEliminateDups value.
        if (m_vipNames == null) {
            initVIPNames(nodeList, bEliminateDups);
        }
        for (int i = 0; i < nodeList.length;++i) {
            bConfigured[i] = validateListeners(listeners, nodeList[i], port);  
        }
        return bConfigured;
    }

    /**
     * Checks whether listeners are configured in the listener file of a node.
     *
     * @param listeners     Names of the listeners.
     * @param node          The name of the node.
     * @return              The status of this operation.
     */
    public boolean validateListeners(String[] listeners, String node, String port) throws NetAPIException {
        String tmpFileName = null;
        String[] listenerNames;
        String originalFileName = m_netConfig.getFilename(LISTENER_FILE);
        boolean fileStatus = false;
        boolean bConfigured = false;
        // With shared storage, the local listener file is the node's file, so existence is enough
        // and the configuration is not redirected.
        if (m_bShared) {
            // Shared configuration: only check that the file exists.
            fileStatus = new File(originalFileName).exists();
        } else {
            // Copy from remote node to temp file.
            tmpFileName = originalFileName + "." + node;
            fileStatus = m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName);
            Trace.out("Copy " + originalFileName + " to " + tmpFileName + " fileStatus=" + fileStatus);
            // Point the configuration at the node's copy so the listener lookups below read that
            // node's file; it is reset at the end.
            m_netConfig.setFilename(LISTENER_FILE, tmpFileName);
        }

        if (fileStatus) {
            if (listeners == null || listeners.length == 0) {
                // listeners are defined in the listener.ora(real file).
                listenerNames = getListeners(node, true);
            } else {
                // If a db is configured with predefined listeners, search only for those.
                listenerNames = getListenerNames(listeners, node);
            }
        } else {
            // A listener file that cannot be found or copied counts as no listener on that node.
            listenerNames = null;
        }

        Trace.out("node=" + node + " listenerNames=" + listenerNames);
        if (listenerNames == null || listenerNames.length == 0) {
            bConfigured = false;
        } else {
            bConfigured = true;
        }

        if (!m_bShared) {
            // Point the config back at the original file.
            m_netConfig.setFilename(LISTENER_FILE, originalFileName);
        }

        return bConfigured;
    }

    /**
     * This function creates the listeners for the OPS database.
     *
     * @param nodeList the nodeList for which the listeners have to be created.
     * @param bConfigured for each node whether a listener is already configured on this node.
     * @throws NetAPIException Thrown in case of error.
     */
    public boolean createDefaultListeners(String[] nodeList, boolean[] bConfigured, String port) throws NetAPIException
    {
        String listenerPrefix = "LISTENER";
        // Only null falls back to 1521; an empty string is passed through.
        if (port == null) {
            Trace.out("Port was null, setting default to 1521");
            port = "1521";
        }

        createListeners(nodeList, bConfigured, port, listenerPrefix);

        return true;
    }

    /**
     * This function creates the listeners for the OPS database on the default port.
     *
     * @param nodeList the nodeList for which the listeners have to be created.
     * @param bConfigured for each node whether a listener is already configured on this node.
     * @throws NetAPIException Thrown in case of error.
     */
    public boolean createDefaultListeners(String[] nodeList, boolean[] bConfigured) throws NetAPIException
    {
        return createDefaultListeners(nodeList, bConfigured, "1521");
    }

    /**
     * This function creates the listeners for the OPS database.
     *
     * @param nodeList the nodeList for which the listeners have to be created.
     * @param bConfigured for each node whether a listener is already configured on this node.
     * @param listenerNamePrefix Name of the listener..
     * @throws NetAPIException Thrown in case of error.
     */
    public boolean createListeners(String[] nodeList, boolean[] bConfigured, String port, String listenerNamePrefix) throws NetAPIException
    {
        return createListeners(nodeList, bConfigured, port, listenerNamePrefix, "EXTPROC");                
    }    


    private boolean m_bShared;
    private oracle.sysman.assistants.util.OsUtils m_osUtils;
    private oracle.sysman.assistants.util.OsUtilsOPS m_osUtilsOPS;
    /**
     * Keys passed to m_netConfig.getFilename and setFilename.
     */
    public static final int TNSNAMES_FILE = 0;
    public static final int LISTENER_FILE = 3;

    /* Indexes for vipNames */
    public static final int PORT = 0;
    public static final int PREFIX = 1;
    public static final int HOME = 2;

    private String[] m_opsNodeList;
    private ClusterDatabaseUtils m_clustdbUtils;
    private String[][] m_vipNames;

}
