package oracle.sysman.assistants.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.Listener;
import oracle.net.config.ParameterSource;
import oracle.net.config.Profile;
import oracle.net.config.ProfileException;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.SchemaObjectConfig;
import oracle.net.config.SchemaObjectConfigFactory;
import oracle.net.config.ServiceAlias;
import oracle.net.config.ServiceAliasException;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.assistants.common.bean.enums.TDEKeystoreConfigType;
import oracle.sysman.assistants.util.step.StepContext;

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


	/**
	 * Selects the in-place path (true) or the fetch-edit-send path (false) in every method below.
	 */
    /**
     * When true, the TNS and listener files are edited in place once for the whole cluster, and no
     * per-node copying happens.
     */
    /**
     * When true, node files are read and written with local copies instead of transfers to and
     * from the node.
     */
    private boolean m_bShared;
  // Private instance variables
    /**
     * Used only for deleting local staged copies.
     */
    private oracle.sysman.assistants.util.OsUtils m_osUtils;
    /**
     * Copies files between this host and a named cluster node.
     */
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

  // The list of RAC/OPS Nodes.
	/**
	 * Nodes to update; every per-node status array is sized from this list, so it must be set
	 * before any edit method runs.
	 */
    /**
     * Node names used for staged file suffixes and for remote copies when the configuration is not
     * shared.
     */
    private String[] m_opsNodeList;
    /**
     * May be null; callers then get no cluster alias, no VIP name and no local node name.
     */
    /**
     * May be null, in which case no VIP name is looked up for dispatcher entries.
     */
    private ClusterDatabaseUtils m_clustdbUtils;
    private String[][] m_vipNames;


  public boolean createListeners(String[] nodeList, boolean[] bConfigured, String port,
                                 String listenerNamePrefix, String ipcKey)
    throws NetAPIException
  {
    Config m_netConfig  = this.m_netConfig;
    String originalFileName = m_netConfig.getFilename(LISTENER_FILE);
    String tmpFileName = null;

    String[] curListenerName = null;
    boolean fileStatus = false;

    // Get the VIP names from CRS
    if (m_vipNames == null)
    {
      // VIP names are fetched once and indexed by position, so m_vipNames[i] must belong to
      // nodeList[i]. bConfigured must also have at least nodeList.length entries.
      initVIPNames(nodeList, false);
    }

    // Loop through the nodes and setup listeners on each node
    for (int i = 0; i < nodeList.length; i++)
    {
      // Construct node specific listener name
      curListenerName = new String[1];
      // One listener per node, named prefix + "_" + upper-case node, e.g. "LISTENER" and "node1"
      // give "LISTENER_NODE1".
      curListenerName[0]= listenerNamePrefix + "_" + nodeList[i].toUpperCase();
      Trace.out("curListenerName = " + curListenerName[0]);
      
      // Copy the listener file from the node to a temporary file
      // on this node only if the file system is not shared
      if (m_bShared)
      {
        // On a shared file system all nodes use the same file, so nothing is copied and no
        // per-node temporary file exists.
        fileStatus = (new File(originalFileName)).exists();
      }
      else
      {
        tmpFileName = originalFileName + "." + nodeList[i];
        fileStatus = m_osUtilsOPS.copyFileFromNode(nodeList[i], originalFileName, tmpFileName);
        Trace.out("Copy " + originalFileName + " to " + tmpFileName +
                  " fileStatus=" + fileStatus);
        // From here on, Listener objects read and write the node's copy, not the local file, until
        // the name is restored below.
        m_netConfig.setFilename(LISTENER_FILE, tmpFileName);
      }

      if (!bConfigured[i])
      {
        Trace.out("listener not configured on node=" + nodeList[i]);
        try
        {
          Vector endPoints = constructNewHAEndPoints(m_vipNames[i], port, ipcKey);
          Listener haListener = new Listener(m_netConfig, curListenerName[0]);
          haListener.setEndpoints(endPoints);
          haListener.save(m_netConfig, true);
          Trace.out("Save endpoints for listener " + curListenerName[0]);
          Trace.out("Now Register with CRS Listener " + curListenerName[0]);
          // CRS registration happens only when cluster database utilities are available; the
          // listener file is saved either way.
          if (m_clustdbUtils != null)
            m_clustdbUtils.configureListener(curListenerName, nodeList[i],
                                             m_netConfig.OraHomeDir);
          Trace.out("Listener file=" + 3);
        }
        catch (ListenerException e)
        {
          Trace.out(e);
          m_osUtils.deleteFile(m_netConfig.getFilename(LISTENER_FILE));
          // The config is pointed back at the original file before the exception leaves, so later
          // calls do not keep using a per-node copy.
          m_netConfig.setFilename(LISTENER_FILE, originalFileName);
          throw new NetAPIException(e.getMessage());
        }
        catch (oracle.net.config.ListenerException le)
        {
          Trace.out(le);
          m_osUtils.deleteFile(m_netConfig.getFilename(LISTENER_FILE));
          m_netConfig.setFilename(LISTENER_FILE, originalFileName);
          throw new NetAPIException(le.getMessage());
        }
      }
      else
      {
        Trace.out("listener configured on node=" + nodeList[i]);
        // add endpoints associated with the listeners if they are not present
        updateListenerAddressList(curListenerName, m_vipNames[i], port);

        // Register the listener in CRS
        try
        {
          if (m_clustdbUtils != null){
            m_clustdbUtils.configureListener(curListenerName, nodeList[i],
                                           m_netConfig.OraHomeDir);
            
          }
        }
        catch (ListenerException e)
        {
          // The listener endpoints were already updated; the failure is only logged
          Trace.out(e);
        }
      }
        // Reinstate the original listener file name

      if (!m_bShared)
      {
        // The edited copy must be pushed back to the node before the file name is reset. The
        // temporary file is deleted only when its name differs from the original, so the original
        // is never removed here.
        Trace.out("copyFileToNode status =" +
                  m_osUtilsOPS.copyFileToNode(nodeList[i], tmpFileName, originalFileName));
        m_netConfig.setFilename(LISTENER_FILE, originalFileName);
        if (!tmpFileName.equalsIgnoreCase(originalFileName))
          m_osUtils.deleteFile(tmpFileName);
      }
    }
    return true;
  }

// Copy listeners from one home to another - assumes that the listeners
// on the source home have been configured with VIPs
  public void copyListeners(String destHome, boolean bDestHomeShared,
                            String listenerPrefix, String[] nodeList)
    throws NetAPIException
  {
    Config destNetConfig = null;
    try
    {
      destNetConfig = new Config(destHome, 1, null);
    }
    catch (ConfigException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    Trace.out("source oracle home = " + this.getOracleHome());
    Trace.out("dest oracle home = " + destHome);
    String srcFileName = m_netConfig.getFilename(LISTENER_FILE);
    String destFileName = destNetConfig.getFilename(LISTENER_FILE);
    Trace.out("srcFileName = " + srcFileName);
    Trace.out("destFileName = " + destFileName);
    String tmpSrcFileName = null;
    String tmpDestFileName = null;

    // For each node in nodelist, get the file from the nodes corresponding to Config home,
    // if it does not exist, throw an exception, otherwise, copy to temporary directory
    // corresponding to dest home, create the listener and then copy the file to
    // each node.
    for (int i=0; i < nodeList.length; i++)
    {
      boolean srcFileStatus;
      // Copy the listener file from the source oracle home to a temporary or
      // cluster file system
      if (m_bShared)
      {
        srcFileStatus = (new File(srcFileName)).exists();
      }
      else
      {
        // The ".tmp." infix keeps the source copy's name apart from the destination copy
        // (destFileName + "." + node), since both sit beside the destination file.
        tmpSrcFileName = destFileName + ".tmp." + nodeList[i];
        Trace.out("Copy " + srcFileName + " to " + tmpSrcFileName);
        srcFileStatus = m_osUtilsOPS.copyFileFromNode(nodeList[i], srcFileName, tmpSrcFileName);
        Trace.out("Copied " + srcFileName + " to " + tmpSrcFileName);
        m_netConfig.setFilename(LISTENER_FILE, tmpSrcFileName);
      }
      Trace.out("srcFileStatus = " + srcFileStatus);
      // A missing source file aborts the whole copy. Nodes handled in earlier iterations keep
      // their copied listeners.
      if (!srcFileStatus)
      {
        if (!m_bShared)
          m_netConfig.setFilename(LISTENER_FILE, srcFileName);
        throw new NetAPIException("Encountered file error when copying listeners from home=" +
                                  this.getOracleHome());
      }
      // Copy the listener file from the destination oracle home to a temporary or
      // cluster file system
      if (bDestHomeShared)
      {
        boolean destFileStatus = (new File(destFileName)).exists();
      }
      else
      {
        tmpDestFileName = destFileName + "." + nodeList[i];
        boolean destFileStatus =
          m_osUtilsOPS.copyFileFromNode(nodeList[i], destFileName, tmpDestFileName);
        Trace.out("Copy " + destFileName + " to " + tmpDestFileName + "destFileStatus = " +
                  destFileStatus);
        destNetConfig.setFilename(LISTENER_FILE, tmpDestFileName);
      }

      try
      {
        String listenerName = listenerPrefix;
        Trace.out("listener name to copy = " + listenerName);
        // Reads from the source config, which at this point selects the source node's copy.
        Listener srcListener = new Listener(this.m_netConfig, listenerName);
        Enumeration endPointEnum = srcListener.enumEndpoints();
        Vector endpoints = new Vector();
        while (endPointEnum.hasMoreElements())
          endpoints.addElement(endPointEnum.nextElement());
        Trace.out("endpoints = " + endpoints.toString());
        if (endpoints != null)
        {
          Listener destListener = new Listener(destNetConfig, listenerName);
          destListener.setEndpoints(endpoints);
          destListener.save(destNetConfig, true);
        }
      }
      catch (oracle.net.config.ListenerException e)
      {
        Trace.out(e);
      }

      // Points the source config back at its file and removes the temporary source copy.
      if (!m_bShared)
      {
        m_netConfig.setFilename(LISTENER_FILE, srcFileName);
        if (!tmpSrcFileName.equalsIgnoreCase(srcFileName))
          m_osUtils.deleteFile(tmpSrcFileName);
      }

      // Pushes the updated destination copy back to the node, then restores the destination file
      // name.
      if (!bDestHomeShared)
      {
        Trace.out("copyFileToNode status =" +
                  m_osUtilsOPS.copyFileToNode(nodeList[i], tmpDestFileName, destFileName));
        destNetConfig.setFilename(LISTENER_FILE, destFileName);
        if (!tmpDestFileName.equalsIgnoreCase(destFileName))
          m_osUtils.deleteFile(tmpDestFileName);
      }
    }
  }

  public boolean startListeners(String[] nodeList, String listenerNamePrefix)
  {
    Trace.out("listenernameprefix = " + listenerNamePrefix);
    try
    {
      // Returns false only when starting fails with ListenerException.
      m_clustdbUtils.startListener(nodeList, m_netConfig.OraHomeDir, this, listenerNamePrefix);
      return true;
    }
    catch (ListenerException e)
    {
      Trace.out(e);
      return false;
    }
  }

  // Supply the local listener name and get the port and prefix both.
  public String[] getLocalListenerProperties(String localListenerName)
  {
    String localNode = null;
    String localNodeVip = null;
    if (m_clustdbUtils != null)
    {
      localNode = m_clustdbUtils.getLocalNodeName();
    }
    if (localNode == null)
    {
      // Local node name not known
      Trace.out("localNode was null, aborting.");
      return (null);
    }
    else
    {
      try
      {
        // When the local node has no VIP, the node name itself is used to pick the address below.
        localNodeVip = (m_clustdbUtils != null) ? m_clustdbUtils.getVipName(localNode) : null;
      }
      catch (VirtualIPException e)
      {
        // No VIP configured on the local node
        Trace.out(e);
        localNodeVip = null;
      }
    }
    Trace.out("localNode=" + localNode + ", localNodeVIP=" + localNodeVip);
    Trace.out("local listener name = " + localListenerName);

    // Strip off the _NODENAME to get the prefix
    String port = null;
    String localListenerPrefix = null;
    // Picks the listener address matching the local VIP or, failing that, the node name; without
    // one no properties can be returned.
    AddressConfig bestAddress =
      getOneLocalListenerProtocolAddress(localListenerName,
                                                         ((localNodeVip != null) ? localNodeVip :
                                                          localNode));
    if (bestAddress == null)
    {
      Trace.out("No endpoint found for listener name=" + localListenerName);
      return (null);
    }
    else
    {
      port = bestAddress.getProtocolParam("PORT");
    }
    int idx =  localListenerName.toUpperCase().lastIndexOf(localNode.toUpperCase());
    // Steps back over the "_" before the node name, so the prefix excludes it. For
    // "LISTENER_NODE1" and node "node1", lastIndexOf gives 9, idx becomes 8 and the prefix is
    // "LISTENER". If the node name is absent or leaves no prefix, idx ends at or below 0 and the
    // prefix stays null.
    if (--idx > 0 &&
        idx <= localListenerName.length())
      localListenerPrefix = localListenerName.substring(0, idx);

    String[] result = new String[3];
    result[0] = port;
    result[1] = localListenerPrefix;
    return (result);
  }

  // Properties of the first local listener found in the listener file.
  public String[] getLocalListenerProperties()
  {
    String[] localListeners = null;
    try
    {
      localListeners = super.getListeners();
    }
    catch (NetAPIException e)
    {
      Trace.out(e);
      return (null);
    }
    if (localListeners != null && localListeners.length > 0)
    {
      // Only the first listener in the file is considered.
      return (getLocalListenerProperties(localListeners[0]));
    }
    else
    {
      Trace.out("No local listener present.");
      return (null);
    }
  }

  private boolean updateListenerAddressList(String[] listenerNames, String[] vipNames,
                                            String port)
    throws NetAPIException
  {
    Vector endPoints = new Vector(vipNames.length);
    for (int i = 0; i < listenerNames.length; i++)
    {
      for (int j=0; j < vipNames.length; j++)
      {
        Trace.out("vipNames["+ j + "] =" + vipNames[j]);
        if (vipNames[j] != null)
        {
          // VIPs the listener already listens on are skipped, so repeated runs add nothing twice.
          if (super.isEndpointPresent(listenerNames[i], vipNames[j]))
            Trace.out("listener=" + listenerNames[i] + " has endpoint with VIP=" + vipNames[j]);
          else
          {
            Trace.out("Adding VIP endpoint=" + vipNames[j] + " for listener=" + listenerNames[i]);
            AddressConfig addrConfig = super.getOneLocalListenerProtocolAddress(listenerNames[i]);

            String host, address;
            // Reuses the listener's existing address text and swaps only the host for the VIP,
            // keeping protocol and port. "(ADDRESS=(PROTOCOL=TCP)(HOST=node1)(PORT=1521))" with
            // VIP "node1-vip" becomes "(ADDRESS=(PROTOCOL=TCP)(HOST=node1-vip)(PORT=1521))".
            if (addrConfig != null &&
                (host =
                 addrConfig.getProtocolParam("HOST")) != null)
            {
              address = addrConfig.toString();
              int index = address.indexOf(host);
              StringBuffer sbAddr = new StringBuffer(address.substring(0, index));
              sbAddr.append(vipNames[j]);
              sbAddr.append(address.substring(index + host.length()));
              address = sbAddr.toString();
              Trace.out("1. new address=" + address);
            }
            else
            {
              // With no usable existing address, a plain TCP address is built from the VIP and the
              // given port.
              address =
                  "(ADDRESS = (PROTOCOL = TCP)" + "(HOST = " + vipNames[j] + ")" + "(PORT = " +
                  port + "))";
              Trace.out("2. new address=" + address);
            }
            try
            {
              addrConfig = new AddressConfig(address, null);
              endPoints.addElement(addrConfig);
            }
            catch (SOExceptionConfig e)
            {
              Trace.out(e);
            }
          }
        }
      }
      if (!endPoints.isEmpty())
      {
        try
        {
          Listener listener = new Listener(m_netConfig, listenerNames[i]);
          Enumeration enumeration = listener.enumEndpoints();
          Trace.out("enum.hasMoreElements=" + enumeration.hasMoreElements());
          // Existing endpoints are merged with the new VIP endpoints rather than replaced by them.
          Vector listenerEndpoints = updateListenerEndPoints(enumeration, endPoints);
          Trace.out("Listener endpoints=" + listenerEndpoints.toString());
          listener.setEndpoints(listenerEndpoints);
          listener.save(m_netConfig, true);
        }
        catch (oracle.net.config.ListenerException e)
        {
          // Message arguments are, in order: listener name, endpoints being added, cause.
          String[] args = new String[3];
          args[0] = listenerNames[i];
          args[1] = endPoints.toString();
          args[2] = e.getMessage();
          ResourceBundle msgBundle = UtilResource.getUtilResource().getMessageResource();
          String msg = MessageFormat.format(msgBundle.getString("LISTENER_CONFIG_ERROR"),
                                            (Object[]) args);
          Trace.out(msg);
          throw new NetAPIException(msg);
        }
      }
    }
    endPoints.removeAllElements();
    return (true);
  }

  public boolean registerDBWithDirSrvc(String[] nodeNames, String serviceName, String gDbName,
                                       String sid, String walletPassword,  boolean regWithFile,
                                       boolean regWithDS, String dirUserName, String dirUserPassword)
    throws NetAPIException
  {
    // Make a connection if needed for Directory Services Registration
    bindToDirSrvc(dirUserName, dirUserPassword);

    try
    {
      Trace.out("serviceName = " + serviceName);
      // The descriptor holds one address per node that has a listener; nodes without one add
      // nothing.
      DescriptionConfig desc = getNetConnectDescriptor(nodeNames, serviceName);
      Vector endPoints = new Vector();
      endPoints.addElement(desc);
      return (registerDBWithDirSrvc(endPoints, gDbName, sid, walletPassword, regWithFile,
                                    regWithDS, dirUserName, dirUserPassword));
    }
    catch (ServiceAliasException e)
    {
      m_netConfig.netConfigUsesLDAP(m_netConfig.netConfigUsesLDAP());
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
  }

  @Override
  public boolean registerDBWithDirSrvc(String srvcName, String gDbName, String walletPassword, 
                                       String dirUserName, String dirUserPassword)
    throws NetAPIException
  {
    // Make a connection if needed for Directory Services Registration
    bindToDirSrvc(dirUserName, dirUserPassword);

    // Registration uses the cluster-wide SCAN name and port instead of per-node addresses. Missing
    // SCAN configuration ends in NetAPIException.
    HAUtils haUtils = HAUtils.getInstance();
    String hostName = null;
    String lsnrPort = null;

    try
    {
      hostName = haUtils.getScanNameOnConfiguredNetwork();
      Trace.out("Scan Name : " + hostName);
      int iscanPort = haUtils.getScanListenerPortOnConfiguredNetwork();
      lsnrPort = String.valueOf(iscanPort);
    }
    catch (SoftwareModuleException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    Vector endPoints = getDescConfig(hostName, lsnrPort, srvcName);
    // No SID is passed, file registration is off and directory registration is on.
    return ( registerDBWithDirSrvc(endPoints, gDbName, null, walletPassword, false, true, dirUserName,
                                   dirUserPassword) );
  }

  protected  DescriptionConfig getNetConnectDescriptor(String[] nodeNames, String gdbName)
    throws ServiceAliasException, NetAPIException
  {
    String tmpFileName = null;
    Config m_netConfig  = this.m_netConfig;
    String originalFileName = m_netConfig.getFilename(LISTENER_FILE);
    boolean fileStatus = false;
    DescriptionConfig desc;
    SchemaObjectConfigFactory factory = new SchemaObjectConfigFactory();
    // 2 creates a description object
    desc = (DescriptionConfig) factory.create(2);
    for (int i = 0; i < nodeNames.length; i++)
    {
      if (m_bShared)
        fileStatus = (new File(originalFileName)).exists();
      else
      {
        tmpFileName = originalFileName + "." + nodeNames[i];
        fileStatus = m_osUtilsOPS.copyFileFromNode(nodeNames[i], originalFileName, tmpFileName);
        Trace.out("Copy " + originalFileName + " to " + tmpFileName +
                  " fileStatus=" + fileStatus);
        m_netConfig.setFilename(LISTENER_FILE, tmpFileName);
      }

// Try to get the listener from the node details
      String[] listenerNames;

      if (fileStatus)
        listenerNames = getListeners(nodeNames[i], true);
      else
        listenerNames = null;
      if (listenerNames != null && listenerNames.length > 0)
      {
        Trace.out("adding endpoint for listenername = " + listenerNames[0]);
        // Only the first listener found on each node contributes an address.
        AddressConfig bestAddress = getOneLocalListenerProtocolAddress(listenerNames[0]);
        desc.addChild(bestAddress);
      }
      else
        Trace.out("No listener found on node: " + nodeNames[i]);
    }
    desc.serviceName = gdbName;
    return (desc);
  }
  
  @Override
  public String[] getListeners(String node) throws NetAPIException
  {
    return getListeners(node, false);
  }

  // Supply the node name as well
  public String[] getListeners(String node, boolean bLocal) throws NetAPIException
  {
    String[]  listeners;
    // A node's own file is fetched only when the file system is not shared and the caller has not
    // already selected a local copy.
    if (!m_bShared && !bLocal)
    {
      Config m_netConfig  = this.m_netConfig;
      String originalFileName = m_netConfig.getFilename(LISTENER_FILE);
      String tmpFileName = originalFileName + "." + node;
      boolean bStatus = m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName);
      Trace.out("Copied " + node + ":" + originalFileName + " to " + tmpFileName +
                " status=" + bStatus);
      m_netConfig.setFilename(LISTENER_FILE, tmpFileName);
      try
      {
        listeners = getListenerNames(super.getListeners(), node);
      }
      catch (NetAPIException e)
      {
        Trace.out(e);
        throw e;
      }
      finally
      {
        m_netConfig.setFilename(LISTENER_FILE, originalFileName);
        m_osUtils.deleteFile(tmpFileName);
      }
    }
    else
      listeners = getListenerNames(super.getListeners(), node);
    return (listeners);
  }

  public boolean needLocalListener(String[] listeners, String node, boolean bLocal)
  {
    boolean localListener =  super.needLocalListener(listeners);
    Trace.out("localListener:" + localListener);
    return (localListener);
  }

  public String[] getListeners(String sid, String node) throws NetAPIException
  {
    // With a shared file system the current file already serves every node.
    if (m_bShared)
      return super.getListeners(sid);
    Config m_netConfig  = this.m_netConfig;
    String originalFileName = m_netConfig.getFilename(LISTENER_FILE);
    String tmpFileName = originalFileName + "." + node;
    Trace.out("NetworkUtilsOPS:getListeners sid=" + sid + " node=" + node);
    try
    {

      m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName);
      m_netConfig.setFilename(LISTENER_FILE, tmpFileName);
      String[] listeners = super.getListeners(sid);
      Trace.out("Found listeners.length=" + listeners.length + " associated with sid=" + sid);
      return (listeners);
    }
    catch (NetAPIException e)
    {
      Trace.out(e);
      throw e;
    }
    finally
    {
      m_netConfig.setFilename(LISTENER_FILE, originalFileName);
      m_osUtils.deleteFile(tmpFileName);
    }
  }

  public boolean addSidToListener(String listenerName, String globalDBName, String oracleHome,
                                  String sid, String node) throws NetAPIException
  {
    // Wraps the single name so the array overload does the work.
    String[] listeners = {listenerName};
    return addSidToListener(listeners, globalDBName, oracleHome, sid, node);
  }

/*
 * Cluster variant of NetworkUtils. With m_bShared set, the network files are edited directly.
 * Otherwise, each node's file is copied locally, edited and copied back.
 */


  /**
   This method adds a DB service entry for this sid or gdb to the
  listener.ora file on this node
   */
  public boolean addSidToListener(String[] listenerNames, String globalDBName, String oracleHome, String sid,
      String node) throws NetAPIException
  {
    String originalFileName;
    String tmpFileName;

    // A shared home has one listener.ora for all nodes, so it is edited in place.
    if (m_bShared)
    {
      String listeners[] = getListenerNames(listenerNames, node);

      if (listeners.length > 0) // get listener names from listener.ora
      {
        for (int i = 0; i < listeners.length; i++)
        {
          super.addSidToListener(listeners[i], globalDBName, oracleHome, sid, true);
        }

      }
      else
      {
        for (int i = 0; i < listenerNames.length; i++)
        {
          // Names match in the given case or in upper case. For example, node "rac1" matches both
          // "LISTENER_rac1" and "LISTENER_RAC1".
          if (listenerNames[i].endsWith("_" + node) || listenerNames[i].endsWith("_" + node.toUpperCase()))
          {
            super.addSidToListener(listenerNames[i], globalDBName, oracleHome, sid, true);
          }
        }
      }
    }
    else
    {
      originalFileName = m_netConfig.getFilename(LISTENER_FILE);
      // The temp name is the file name plus the node. For example, "listener.ora" and node "n2"
      // give "listener.ora.n2".
      tmpFileName = originalFileName + "." + node;
      try
      {
        // If the node's file cannot be fetched, nothing is edited and false is returned.
        if (!m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName))
        {
          return false;
        }

        // Points the config at the node's copy, so the inherited edits change that copy and not
        // the local file.
        m_netConfig.setFilename(LISTENER_FILE, tmpFileName);
        for (int i = 0; i < listenerNames.length; i++)
        {
          super.addSidToListener(listenerNames[i], globalDBName, oracleHome, sid, true);
        }

        m_osUtilsOPS.copyFileToNode(node, tmpFileName, originalFileName);
      }
      catch (NetAPIException e)
      {
        Trace.out(e);
        throw e;
      }
      finally
      {
        // Runs on success and on NetAPIException, so later calls see the original path and no temp
        // file is left.
        m_netConfig.setFilename(LISTENER_FILE, originalFileName);
        m_osUtils.deleteFile(tmpFileName);
      }
    }
    return true;
  }

  /**
   Use this to delete a service name entry from this node's listener.ora file.
   */
  public boolean deleteSidFromListener(String listenerName, String sid, String node)
  {
    // Wraps the single name so both overloads share one path.
    String[] listeners = {listenerName};
    return deleteSidFromListener(listeners, sid, node);
  }

  /**
   Use this to delete a service name entry from this node's listener.ora file
   for each of the given listeners.
   */
  public boolean deleteSidFromListener(String[] listenerNames, String sid, String node)
  {
    String originalFileName, tmpFileName;
    if (m_bShared)
    {
      for (int i = 0; i < listenerNames.length; i++)
      {
        super.deleteSidFromListener(listenerNames[i], sid);
      }
    }
    else
    {
      originalFileName = m_netConfig.getFilename(LISTENER_FILE);
      // Same fetch, edit and push sequence as in addSidToListener, keyed by the node name.
      tmpFileName = originalFileName + "." + node;
      if (!m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName))
      {
        return false;
      }
      m_netConfig.setFilename(LISTENER_FILE, tmpFileName);

      for (int i = 0; i < listenerNames.length; i++)
      {
        super.deleteSidFromListener(listenerNames[i], sid);
      }
      m_osUtilsOPS.copyFileToNode(node, tmpFileName, originalFileName);
      m_netConfig.setFilename(LISTENER_FILE, originalFileName);
      m_osUtils.deleteFile(tmpFileName);
    }
    return true;
  }

  /**
   This method is used to create net service entries in shared and non-shared
   scenario. It takes care of managing locks in multinode.
   */
  public boolean createNetServiceEntries(String globalDBName, String sids[], String listenerNames[],
      String listenerAliases[]) throws NetAPIException
  {
    return createNetServiceEntries(globalDBName, sids, listenerNames, listenerAliases, true);
  } // end createNetServiceEntries

  /**
   This method is used to create net service entries in shared and non-shared
   scenario. It takes care of managing locks in multinode.
   */
  public boolean createNetServiceEntries(String globalDBName, String sids[], String listenerNames[],
      String listenerAliases[], boolean bDedicated) throws NetAPIException
  {
    return createNetServiceEntries(globalDBName, null, sids, listenerNames, listenerAliases, bDedicated);
  } // end createNetServiceEntries

  /**
   This method is used to create net service entries in shared and non-shared
   scenario. It takes care of managing locks in multinode.
   */
  public boolean createNetServiceEntries(String globalDBName, String globalDBUniqName, String sids[],
      String listenerNames[], String listenerAliases[], boolean bDedicated) throws NetAPIException
  {

    // One flag per node, indexed like m_opsNodeList. sids[i] is paired with m_opsNodeList[i], so
    // sids must not be longer than the node list.
    boolean status[] = new boolean[m_opsNodeList.length];
    String tnsFileName = m_netConfig.getFilename(TNSNAMES_FILE);
    String[] tmpTnsFileName;
    String originalTnsFileName;

    // create a lock file name for this session, that is unique across session
    String tnsLockfileName = tnsFileName + ".lck_" + getSessionTimestamp();

    //when RAC is configured in shared oracle Home, tnsname entries should be written on specified tnsname.ora file
    if (m_bShared && CommandLineArgumentHandler.getInstance().isArgumentPassed("multiDBCASession"))
    {
      m_netConfig.setFilename(TNSNAMES_FILE, tnsFileName);
    }
    // The lock name carries the session timestamp, so two sessions never share a lock file.
    checkIfTnsLockFileExistsAndCreate(null, tnsLockfileName);

    if (m_bShared)
    {
      // For each node added via the DBCA steps, create the alias
      for (int i = 0; i < sids.length; i++)
      {
        String nodeVip = null;

        /*
         * Use VIP for node for creating NetService entries. Use physical
         * node name as a last option.
         */
        try
        {
          // A missing m_clustdbUtils or a failed VIP lookup leaves nodeVip null, and the physical
          // node name is then used as the host.
          nodeVip = (m_clustdbUtils != null) ? m_clustdbUtils.getVipName(m_opsNodeList[i]) : null;
          Trace.out("node VIP for node: " + m_opsNodeList[i] + " is " + nodeVip);
        }
        catch (VirtualIPException e)
        {
          Trace.out(e);
          nodeVip = null;
        }

        try
        {
          String lsnrNames[] = getListenerNames(listenerNames, m_opsNodeList[i]);
          // If none of the given names belong to this node, the node's own listeners are used
          // instead.
          if (lsnrNames == null || lsnrNames.length == 0)
          {
            lsnrNames = getListeners(m_opsNodeList[i], true);
          }
          Trace.out("lsnrNames=" + lsnrNames);
          for (int l = 0; l < lsnrNames.length; l++)
          {
            Trace.out("lsnrNames[" + l + "]=" + lsnrNames[l]);
          }
          Trace.out("addSIDEntry = " + addSIDEntry(lsnrNames, globalDBName, sids[i], nodeVip, bDedicated));
          Trace.out("addSIDStartupEntry = " + addSIDStartupEntry(lsnrNames, sids[i], nodeVip, bDedicated));

          Trace.out("addDBNetServiceEntry = "
                    + addDBNetServiceEntry(globalDBName, lsnrNames, nodeVip != null ? nodeVip : m_opsNodeList[i],
                        bDedicated));

          // Create net alias using the unique db name.
          if (globalDBUniqName != null)
          {
            Trace.out("addDBUniqNetServiceEntry = "
                      + addDBNetServiceEntry(globalDBUniqName, lsnrNames, nodeVip != null ? nodeVip : m_opsNodeList[i],
                          bDedicated));
          }

          status[i] = true;
        }
        catch (NetAPIException e)
        {
          Trace.out(e);
          status[i] = false;
        }
      }
      // With a shared home, the lock is held across all nodes and released only after the last
      // one.
      deleteTnsLockFileFromLocal(tnsLockfileName);
    }
    else
    {
      // Without a shared home, the local lock is dropped at once. Each remote node gets its own
      // lock while its copy is edited.
      deleteTnsLockFileFromLocal(tnsLockfileName);
      // copy tns file and make changes
      originalTnsFileName = m_netConfig.getFilename(TNSNAMES_FILE);
      tmpTnsFileName = new String[m_opsNodeList.length];

      // first add sid to the local node
      for (int i = 0; i < sids.length; i++)
      {
        String nodeVip = null;

        /*
         * Use VIP for node for creating NetService entries. Use physical
         * node name as a last option.
         */
        try
        {
          nodeVip = (m_clustdbUtils != null) ? m_clustdbUtils.getVipName(m_opsNodeList[i]) : null;
          Trace.out("node VIP for node: " + m_opsNodeList[i] + " is " + nodeVip);
        }
        catch (VirtualIPException e)
        {
          Trace.out(e);
          nodeVip = null;
        }

        try
        {
          String lsnrNames[] = getListenerNames(listenerNames, m_opsNodeList[i]);
          if (lsnrNames == null || lsnrNames.length == 0)
          {
            lsnrNames = getListeners(m_opsNodeList[i], true);
          }
          Trace.out("lsnrNames=" + lsnrNames);
          for (int l = 0; l < lsnrNames.length; l++)
          {
            Trace.out("lsnrNames[" + l + "]=" + lsnrNames[l]);
          }
          Trace.out("NodeName = " + m_opsNodeList[i] + " addSIDEntry = "
                    + addSIDEntry(lsnrNames, globalDBName, sids[i], nodeVip, bDedicated));
          Trace.out("NodeName = " + m_opsNodeList[i] + " addSIDStartupEntry = "
                    + addSIDStartupEntry(lsnrNames, sids[i], nodeVip, bDedicated));
          Trace.out("NodeName = "
                    + m_opsNodeList[i]
                    + " addDBNetServiceEntry = "
                    + addDBNetServiceEntry(globalDBName, lsnrNames, nodeVip != null ? nodeVip : m_opsNodeList[i],
                        bDedicated));
          // Create net alias using the unique db name.
          if (globalDBUniqName != null)
          {
            Trace.out("NodeName = "
                      + m_opsNodeList[i]
                      + " addDBUniqNetServiceEntry = "
                      + addDBNetServiceEntry(globalDBUniqName, lsnrNames, nodeVip != null ? nodeVip : m_opsNodeList[i],
                          bDedicated));
          }
          status[i] = true;
        }
        catch (NetAPIException e)
        {
          Trace.out(e);
          status[i] = false;
        }
      }
      // update changes that needs to be made to local node.
      m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);

      // Now add it to the rest of the nodes
      String serviceNames[] = (globalDBUniqName == null ? new String[1] : new String[2]);
      // One or two aliases to copy: {globalDBName}, or {globalDBName, globalDBUniqName} when a
      // unique name is given.
      serviceNames[0] = globalDBName;

      if (globalDBUniqName != null)
      {
        serviceNames[1] = globalDBUniqName;
      }
      // Starts at 1 because index 0 is taken as the local node, whose file was already edited in
      // the loop above.
      for (int i = 1; i < m_opsNodeList.length; i++)
      {
        // the temporary file name is suffixed with the node name
        tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];

        checkIfLockFileExistsOnRemoteNodeAndCreate(m_opsNodeList[i], tnsLockfileName);

        status[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i], originalTnsFileName,
            tmpTnsFileName[i]);
        if (!status[i])
        {
          // the remote file could not be fetched, so push the local file to the node
          status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i], originalTnsFileName,
              originalTnsFileName);

          deleteTnsLockFileFromRemoteNode(m_opsNodeList[i], tnsLockfileName);
          continue;
        }

        Trace.out("NetworkUtilsOPS: copied " + m_opsNodeList[i] + ":" + originalTnsFileName
                  + " to " + tmpTnsFileName[i]);
        status[i] = copyNetServiceEntries(serviceNames, sids, m_opsNodeList[i], true);
        Trace.out("copyNetServiceEntries=" + status[i] + " for node=" + m_opsNodeList[i]);
        status[i] = copyListenerEntries(listenerAliases, m_opsNodeList[i], true);
        Trace.out("copyListenerEntries=" + status[i] + " for node=" + m_opsNodeList[i]);
        // Only the result of this final copy back to the node decides status[i]; the two results
        // traced above are overwritten.
        status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i], tmpTnsFileName[i],
            originalTnsFileName);
        // Restores the original path before the next node's temp copy is used.
        m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);
        m_osUtils.deleteFile(tmpTnsFileName[i]);
        deleteTnsLockFileFromRemoteNode(m_opsNodeList[i], tnsLockfileName);

      }
    }

    // return true if the entries were created on at least one node
    for (int i = 0; i < status.length; i++)
    {
      // Returns true if any node succeeded. An empty node list gives false.
      if (status[i])
      {
        return true;
      }
    }
    return false;
  }


  /**
   * Update or create net service entries.
   *
   * @param globalDBName
   * @param sid
   * @param dispatcherAlias
   * @param listenerNames
   * @param listenerAliases
   * @param node
   * @param bAdd
   * @param bDedicated
   * @return <b>true</b> if the entries are updated successfully
   *         <b>false</b> otherwise
   * @throws NetAPIException when an error occurs while accessing
   * the network files
   */

  public boolean updateNetServiceEntries(String globalDBName, String sid,
      String dispatcherAlias, String[] listenerNames, String[] listenerAliases,
      String node, boolean bAdd, boolean bDedicated) throws NetAPIException
  {
    // Delegates with no unique database name.
    return updateNetServiceEntries(globalDBName, null, sid, dispatcherAlias, listenerNames, listenerAliases,
        node, bAdd, bDedicated);
  }


  /**
   * This method adds/removes network entries like ADDRESS_LIST alias,
   * LISTENER alias, SID_LIST_LISTENER alias and SERVICE alias to
   * ALL tnsnames.ora files (in case of RAC)
   */
  public boolean updateNetServiceEntries(String globalDBName,
                                         String globalDBUniqName,
                                         String sid, String dispatcherAlias,
                                         String[] listenerNames,
                                         String[] listenerAliases,
                                         String node,
                                         boolean bAdd, boolean bDedicated) throws NetAPIException
  {
    int i, l;
    String tnsFileName = this.getFilename(TNSNAMES_FILE);
    String tnsLockfileName = tnsFileName + ".lck_" + this.getSessionTimestamp();
    Vector localLsnrAliasVec = new Vector(listenerAliases.length);

    // Exclude dispatchers from listener list
    for (i = 0; i < listenerAliases.length; i++)
    {
      Trace.out("updateNetServiceEntries:listenerAliases[" + i + "]=" +
                listenerAliases[i]);
      // The dispatcher alias is excluded so that deleting listener entries never removes it.
      if (!listenerAliases[i].equals(dispatcherAlias))
        localLsnrAliasVec.addElement(listenerAliases[i]);
    }

    Trace.out("localLsnrAliasVec=" + localLsnrAliasVec.toString());
    String localLsnrAliases[] = new String[localLsnrAliasVec.size()];
    localLsnrAliasVec.copyInto(localLsnrAliases);


    String dbVip = null;
    try{
      // dbVip stays null when no cluster utils exist or the lookup fails. Only then are the global
      // name aliases given per-node addresses.
      dbVip = (m_clustdbUtils != null) ? m_clustdbUtils.getDBCluAlias() : null ;
    }catch(VirtualIPException e){
      Trace.out(e);
      dbVip = null;
    }

    String nodeVip = null;
    try{
       nodeVip = (m_clustdbUtils != null) ?m_clustdbUtils.getVipName(node) : null;
    }catch(VirtualIPException e){
      Trace.out(e);
      nodeVip = null;
    }finally{
        // Falls back to the plain node name when no VIP is found, so nodeVip is never null
        // afterwards.
        nodeVip = (nodeVip == null) ? node : nodeVip ;
    }


    int nodeIndex = 0;

    // Find the index of the node in the OPS node list
    for (i = m_opsNodeList.length - 1; i >= 0; i--){
      if (m_opsNodeList[i].equalsIgnoreCase(node)){
        nodeIndex = i;
        break;
      }
    } 
    int instsOnNode = 0;
 
    try{

      String dbUniqueName = globalDBUniqName;
      if (globalDBUniqName == null)
        dbUniqueName = globalDBName;

      HADatabaseUtils hadbUtils = new HADatabaseUtils(dbUniqueName);
      instsOnNode = hadbUtils.getInstances(node).length;

    }catch(Exception e){
      Trace.out(e.getMessage());
    }finally{
        // When the instance lookup fails or finds none, instances are counted from duplicate
        // entries of this node in m_opsNodeList, excluding nodeIndex. For example, list {a,b,a}
        // with node a gives nodeIndex 2 and instsOnNode 1.
        if (instsOnNode == 0){
            for (i = 0; i < m_opsNodeList.length; i++){
                if (i != nodeIndex && m_opsNodeList[i].equalsIgnoreCase(node)){
                    instsOnNode++;
                }
            }
        }
    }
    
    Trace.out("updateNetServiceEntries: instsOnNode="+instsOnNode);
    
    if (m_bShared && CommandLineArgumentHandler.getInstance().isArgumentPassed("multiDBCASession"))
      m_netConfig.setFilename(TNSNAMES_FILE, tnsFileName);

    checkIfTnsLockFileExistsAndCreate(null, tnsLockfileName);

    // Update the shared tnsnames.ora
    if (m_bShared)
    {
      boolean status;

      try
      {
        // Get the listener names for the node
        String[] lsnrNames = this.getListenerNames(listenerNames, node);
        
        // If none of the given listener names belong to this node, the node's own listeners are
        // used.
        if (lsnrNames == null || lsnrNames.length == 0)
          lsnrNames = this.getListeners(node, true);
        
        Trace.out("lsnrNames=" + lsnrNames);

        for (l = 0; l < lsnrNames.length; l++)
          Trace.out("lsnrNames[" + l + "]=" + lsnrNames[l]);

        if (bAdd)
        {
          Trace.out("addSIDEntry = " +
                    this.addSIDEntry(lsnrNames, globalDBName, sid,nodeVip,bDedicated));

          Trace.out("addSIDStartupEntry = " +
                    this.addSIDStartupEntry(lsnrNames, sid,nodeVip,bDedicated));

          // Listener addresses are added to the aliases only when this is the single instance on
          // the node. On delete they are removed only when instsOnNode is 0.
          if (instsOnNode == 1){
            if (dbVip == null){
                Trace.out("updateListenerAddresses=" +
                    this.updateAddressList(globalDBName, lsnrNames, nodeVip,true));
            
              if (globalDBUniqName != null)
                Trace.out("updateListenerAddresses=" +
                    this.updateAddressList(globalDBUniqName, lsnrNames,nodeVip, true));

            }

            Trace.out("updateListenerAddresses=" +
                      this.updateAddressList(dispatcherAlias, lsnrNames, nodeVip,true, false));
          }
            
        }
        else{
          // On Windows the SID also has an uppercase "_STARTUP" alias, e.g. orcl1 gives
          // ORCL1_STARTUP, which must be deleted too.
          super.deleteTNSEntry(sid);
            
          if(OsUtilsBase.isWindows()){
            String aliasName = sid + "_STARTUP";
            super.deleteTNSEntry(aliasName.toUpperCase());
          }

          if (instsOnNode == 0){
            
            if (dbVip == null){
                Trace.out("updateAddressList: " +
                    this.updateAddressList(globalDBName, lsnrNames, nodeVip,false));
              if (globalDBUniqName != null)
                Trace.out("updateListenerAddresses=" +
                    this.updateAddressList(globalDBUniqName, lsnrNames, nodeVip,false));
            }
            
            Trace.out("updateAddressList: " +
                this.updateAddressList(dispatcherAlias, lsnrNames,nodeVip, false, false));
          }

          if (localLsnrAliases.length > 0)
            Trace.out("deleteListenerEntries=" +
                      this.deleteListenerEntries(localLsnrAliases, node));
        }
        status = true;
      }
      catch (NetAPIException e)
      {
        Trace.out(e);
        status = false;
      }

      deleteTnsLockFileFromLocal(tnsLockfileName);
      return status;
    }

    deleteTnsLockFileFromLocal(tnsLockfileName);
    String originalTnsFileName = this.getFilename(TNSNAMES_FILE);

    String[] tmpTnsFileName = new String[m_opsNodeList.length];

    boolean[] status = new boolean[m_opsNodeList.length];

    // Get the listener names for the node
    String[] lsnrNames = this.getListenerNames(listenerNames,node);
    
    if (lsnrNames == null || lsnrNames.length == 0)
      lsnrNames = this.getListeners(node, true);
    
    Trace.out("lsnrNames=" + lsnrNames);

    for (l = 0; l < lsnrNames.length; l++)
      Trace.out("lsnrNames[" + l + "]=" + lsnrNames[l]);

    Trace.out("NetworkUtilsOPS globalDBName=" + globalDBName);

    //Update tnsnames.ora on each RAC/OPS node
    for (i = 0; i < m_opsNodeList.length; i++)
    {
      //Get the tnsnames.ora file on nodeName
      tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
      checkIfLockFileExistsOnRemoteNodeAndCreate(m_opsNodeList[
                                                                 i],
          tnsLockfileName);


      // status[i] records whether the fetch succeeded. A node whose copy fails gets no edits and
      // no push back.
      if ( (status[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i],
                                                     originalTnsFileName,
                                                     tmpTnsFileName[i]))
         == true)
      {
        Trace.out("NetworkUtilsOPS: copied " + m_opsNodeList[i] + ":" +
                  originalTnsFileName +
                  " to " + tmpTnsFileName[i]);
        // Add/remove entries to the node
        if (i != nodeIndex)
        {
          // The names file is pointed at this node's temp copy so the add/delete calls edit that
          // copy. It is reset to the original path after the loop.
          m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName[i]);
          try
          {
            Trace.out("lsnrNames.length=" + lsnrNames.length);
            if (bAdd)
            {
              Trace.out("NodeName = " + m_opsNodeList[i] + " addSIDEntry = " +
                        this.addSIDEntry(lsnrNames, globalDBName, sid,nodeVip,bDedicated));

              Trace.out("NodeName = " + m_opsNodeList[i] +
                        " addSIDStartupEntry = " +
                        this.addSIDStartupEntry(lsnrNames, sid,nodeVip,bDedicated));
              
            if (instsOnNode == 1){
                  if (dbVip == null){
                Trace.out("updateListenerAddresses=" +
                              this.updateAddressList(globalDBName, lsnrNames,nodeVip, true));
              if (globalDBUniqName != null)
                Trace.out("updateListenerAddresses=" +
                                  this.updateAddressList(globalDBUniqName,lsnrNames,nodeVip, true));
                  }

                Trace.out("updateListenerAddresses=" +
                              this.updateAddressList(dispatcherAlias, lsnrNames, nodeVip,true, false));
            }
            
              // This result is only traced. status[i] is set to true again below, so only a
              // NetAPIException marks this node as failed.
              status[i] = this.copyListenerEntries(listenerAliases,
                  m_opsNodeList[i], true);
              Trace.out("copyListenerEntries=" + status[i] + " for node=" +
                        m_opsNodeList[i]);

            }
            else //delete
            {
              Trace.out("deleteTNSEntry(" + sid + ") = " + super.deleteTNSEntry(sid));  ///delete SID entry

              if(OsUtilsBase.isWindows()){
                String aliasName = sid + "_STARTUP";
                super.deleteTNSEntry(aliasName.toUpperCase());
              }

              if (instsOnNode == 0){
                if (dbVip == null){
                  // delete dispatcher alias and database global name only if no other db instance exists
                  updateAddressList(globalDBName, lsnrNames, nodeVip,false);
                  if (globalDBUniqName != null)
                    Trace.out("updateListenerAddresses=" +
                                  updateAddressList(globalDBUniqName,lsnrNames,nodeVip, false));
                }
                // bShared == false
                updateAddressList(dispatcherAlias, lsnrNames, nodeVip,false,  false);
              }

              if (localLsnrAliases.length > 0)
                Trace.out("deleteListenerEntries=" +
                          this.deleteListenerEntries(localLsnrAliases, node));

            }
            status[i] = true;
          }
          catch (NetAPIException e)
          {
            Trace.out(e);
            status[i] = false;
          }
          // The edited copy is pushed back only if the edits succeeded. The temp file and the
          // remote lock are removed either way.
          if (status[i])
          {
            status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i],
                tmpTnsFileName[i],
                originalTnsFileName);
          }

          m_osUtils.deleteFile(tmpTnsFileName[i]);

          deleteTnsLockFileFromRemoteNode(m_opsNodeList[i],
              tnsLockfileName);

        }
      }
      else if (i != nodeIndex)
      {
        deleteTnsLockFileFromRemoteNode(m_opsNodeList[i], tnsLockfileName);
      }
    }

    // Update service entries
    String[] sids =
      {
      sid};

    if (bAdd)
    {
      m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);
      String[] serviceNames;

      // Holds the global name, plus the unique name when one is given.
      if (globalDBUniqName == null)
      {
        serviceNames = new String[1];
      }
      else
      {
        serviceNames = new String[2];
      }
      serviceNames[0] = globalDBName;

      if (globalDBUniqName != null)
      {
        serviceNames[1] = globalDBUniqName;
      }
      // Now copy service, listener and sid_list_listener entries to nodeName

      status[nodeIndex] = this.copyNetServiceEntries(serviceNames, sids,
          node, true);
      Trace.out("copyNetServiceEntries=" + status[nodeIndex]);
      status[nodeIndex] = this.copyListenerEntries(listenerAliases, node, true);
      Trace.out("copyListenerEntries=" + status[nodeIndex] + " for node=" +
                m_opsNodeList[nodeIndex]);

    }
    else // Delete service entries
    {
      // Deletes are applied to the target node's fetched copy, not to the local file.
      m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName[nodeIndex]);

      // delete tns and service list entries
      if (instsOnNode > 0)
      {
        super.deleteTNSEntry(sid);  ///delete SID entry

        if(OsUtilsBase.isWindows()){
          String aliasName = sid + "_STARTUP";
          super.deleteTNSEntry(aliasName.toUpperCase());
        }
        Trace.out("deleteListenerEntries=" +
                    this.deleteListenerEntries(listenerAliases, node));

        status[nodeIndex] = true;
      }
      else
      {
        status[nodeIndex] = super.deleteNetServiceEntries(globalDBName, sids,
            listenerAliases);
        Trace.out("NodeName = " + node + " deleteNetServiceEntries = " +
                  status[nodeIndex]);

        if (globalDBUniqName != null)
        {
          // This overwrites the status from deleteNetServiceEntries, so the returned value
          // reflects only the unique name deletion.
          status[nodeIndex] = super.deleteTNSEntry(globalDBUniqName);
          Trace.out("NodeName = " + node + " deleteDBUniqNetServiceEntry = " +
                    status[nodeIndex]);
        }
      }
    }

    if (bAdd)
    {
      status[nodeIndex] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[nodeIndex],
          tmpTnsFileName[nodeIndex],
          originalTnsFileName);

    Trace.out("copy tnsnames file status = " + status[nodeIndex]);

      // Filename slot 2 is copied to the node at the same path, and only when it exists locally.
      String profileFile = m_netConfig.getFilename(2);
      File f = new File(profileFile);
    if (f.exists())
    {
      status[nodeIndex] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[nodeIndex],
          profileFile,
          profileFile);

      Trace.out("copy sqlnet file status = " + status[nodeIndex]);
    }

    }
    else //delete
    {
      File f = new File(tmpTnsFileName[nodeIndex]);
      boolean bExists = f.exists();
      Trace.out("bExists = " + bExists);

      // If the node's copy could not be fetched, no temp file exists, and the remote names file is
      // deleted instead.
      if (bExists)
        status[nodeIndex] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[nodeIndex],
          tmpTnsFileName[nodeIndex],
          originalTnsFileName);
      else
        status[nodeIndex] = m_osUtilsOPS.deleteFile(m_opsNodeList[nodeIndex],
          originalTnsFileName);
    }

    // set the filename to original tnsnames.ora filename
    m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);
    m_osUtils.deleteFile(tmpTnsFileName[nodeIndex]);
    deleteTnsLockFileFromRemoteNode(m_opsNodeList[nodeIndex], tnsLockfileName);


    // Returns true if any node succeeded. Failures on other nodes do not make the result false.
    for (i = 0; i < status.length; i++)
    {
      if (status[i] == true)
      {
        return true;
      }
    }
    return false;
  }

  public boolean copyNetServiceEntries(String[] serviceNames, String[] sids, String node, boolean bLocal) throws NetAPIException
  {
    // A shared names file was already updated in place, so nothing needs copying.
    if (m_bShared)
      return true;

    String originalTnsFileName = this.getFilename(TNSNAMES_FILE);

    String tmpTnsFileName = originalTnsFileName + "." + node;
    if (!bLocal)
    {
      // If the remote file cannot be fetched, the whole local file is pushed to the node instead
      // and that result is returned.
      if (!m_osUtilsOPS.copyFileFromNode(node, originalTnsFileName,
                                         tmpTnsFileName))
        // Failed to get remote file; distribute local file to the node and return
        return m_osUtilsOPS.copyFileToNode(node, originalTnsFileName,
                                           originalTnsFileName);

      Trace.out("NetworkUtilsOPS: copied " + node + ":" + originalTnsFileName +
                " to " +
                tmpTnsFileName);

    }


    Trace.out("1. copyNetServiceEntries originalTnsFileName=" +
              originalTnsFileName);

    // Aliases are read from the original file before switching to the destination copy.
    m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);
    Trace.out("2.copyNetServiceEntries originalTnsFileName=" +
              this.getFilename(TNSNAMES_FILE));

    //Obtain all the service aliases from each serviceName
    Vector svcAliasVector = new Vector();
    String svcAliasList[];
    for (int i = 0; i < serviceNames.length; i++)
    {
      Trace.out("copyNetServiceEntries: seviceNames[" + i + "]=" +
                serviceNames[i]);
      try
      {
        //Enumerate all aliases for the serviceName
        svcAliasList = ServiceAlias.enumByServiceName(m_netConfig,
                                                      serviceNames[i]);
      }
      catch (ServiceAliasException e)
      {
        //No aliases found with serviceName
        Trace.out(e);
        Trace.out("3.copyNetServiceEntries currentTnsFileName=" + this.getFilename(TNSNAMES_FILE));

        // If no alias is found, one is built for the service name and one for each SID, each with
        // the default domain appended.
        svcAliasList = new String[1 + sids.length];
        svcAliasList[0] = appendDefaultDomain(serviceNames[i]);
        for (int j = 1; j <= sids.length; j++)
        {

          svcAliasList[j] = appendDefaultDomain(sids[j - 1]);
        }

        ServiceAlias alias = null;
        try
        {
          for (int k = 0; k < svcAliasList.length; k++)
          {
            Trace.out("svcAliasList[" + k + "]=" + svcAliasList[k]);

            //Create an alias
            alias = new ServiceAlias(m_netConfig, svcAliasList[k]);

            //Add alias and its value to svcAliasList
            svcAliasList[k] = svcAliasList[k] + "=" + alias.toString();

            Trace.out("svcAliasList[" + k + "]=" + svcAliasList[k]);
          }
        }
        catch (ServiceAliasException e2)
        {
          Trace.out("Exception in catch block");
          Trace.out(e2);
        }

      }
      for (int sa = 0; sa < svcAliasList.length; sa++)
      {
        // Duplicates across service names are dropped by exact string match.
        if (!svcAliasVector.contains(svcAliasList[sa]))
        {
          svcAliasVector.addElement(svcAliasList[sa]);
        }
      }
    }

    // Now svcAliasList array contains all service aliases for serviceNames
    svcAliasList = new String[svcAliasVector.size()];
    svcAliasVector.copyInto(svcAliasList);

    Trace.out("svcAliasList.length=" + svcAliasList.length);
    for (int i = 0; i < svcAliasList.length; i++)
      Trace.out("svcAliasList[" + i + "]=" + svcAliasList[i]);


    // Change the tnsnames.ora file to destination (tmpTnsFile)
    m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName);
    String aliasName, aliasValue;
    aliasName = aliasValue = null;
    for (int i = 0; i < svcAliasList.length; i++)
    {
      // Each entry must be in "name=value" form. It is split at the first '=' because the value
      // holds more '=' signs, e.g. "ORCL=(DESCRIPTION=(ADDRESS=...))" gives name "ORCL" and value
      // "(DESCRIPTION=(ADDRESS=...))".
      int sepIndex = svcAliasList[i].indexOf("=");
      if (sepIndex < 0)
        continue;
      aliasName = svcAliasList[i].substring(0, sepIndex);
      Trace.out("aliasName=" + aliasName);
      aliasValue = svcAliasList[i].substring(sepIndex + 1);
      aliasValue = aliasValue.trim();
      Trace.out("aliasValue=" + aliasValue);

      //Create an alias
      ServiceAlias alias = null;
      try
      {
        alias = new ServiceAlias(m_netConfig, aliasName);
      }
      catch (ServiceAliasException e)
      {
        Trace.out(e);
        continue;
      }


      //Vector to store the endpoints for the alias
      Vector endPoints = new Vector();
      try
      {
        // DESCRIPTION_LIST must be tested before DESCRIPTION, and ADDRESS_LIST before ADDRESS,
        // because each shorter tag is a prefix of the longer one. A value matching none of the
        // four leaves endPoints empty, and the alias is still saved with no endpoints.
        if (aliasValue.startsWith("(DESCRIPTION_LIST"))
        {
          DescriptionListConfig desc = new DescriptionListConfig(aliasValue, null);
          endPoints.addElement(desc);
        }
        else if (aliasValue.startsWith("(DESCRIPTION"))
        {
          DescriptionConfig desc = new DescriptionConfig(aliasValue, null);
          endPoints.addElement(desc);
        }

        else if (aliasValue.startsWith("(ADDRESS_LIST"))
        {
          AddressListConfig desc = new AddressListConfig(aliasValue, null);
          endPoints.addElement(desc);
        }
        else if (aliasValue.startsWith("(ADDRESS"))
        {
          AddressConfig desc = new AddressConfig(aliasValue, null);
          endPoints.addElement(desc);
        }
        Trace.out("endPoints=" + endPoints.toString());


        // Set the end points
        alias.setEndpoints(endPoints);
        //save alias info to persistence
        boolean validateConstraints = true;
        alias.save(m_netConfig, validateConstraints);
      }
      catch (SOExceptionConfig e)
      {
        Trace.out(e);
      }
      catch (ServiceAliasException e)
      {
        Trace.out(e);
      }
    }

    // Change the tnsnames.ora file back to originalTnsFileName
    if (!bLocal)
    {
      m_osUtilsOPS.copyFileToNode(node, tmpTnsFileName, originalTnsFileName);
      m_osUtils.deleteFile(tmpTnsFileName);
    }

    m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);

    return true;
  }

  public boolean copyListenerEntries(String[] aliases, String node, boolean bLocal) throws NetAPIException
  {
    if (m_bShared)
      return true;

    String originalTnsFileName = this.getFilename(TNSNAMES_FILE);

    String tmpTnsFileName = originalTnsFileName + "." + node;
    if (!bLocal)
    {
      if (!m_osUtilsOPS.copyFileFromNode(node, originalTnsFileName,
                                         tmpTnsFileName))
        // Failed to get remote file; distribute local file to the node and return
        return m_osUtilsOPS.copyFileToNode(node, originalTnsFileName,
                                           originalTnsFileName);

      Trace.out("NetworkUtilsOPS: copied " + node + ":" + originalTnsFileName +
                " to " +
                tmpTnsFileName);

    }
    m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);

    try
    {
      //Get all the listener entries as a hashtable for all listeners in aliases
      Hashtable aliasHT = this.getTNSListenersEnum(aliases);
      // Now change the tnsnames.ora file to tmpTnsFile
      m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName);

      String aliasName;
      Vector addrVector;
      for (Enumeration enumeration = aliasHT.keys(); enumeration.
           hasMoreElements(); )
      {
        aliasName = (String) enumeration.nextElement();
        Trace.out("aliasName=" + aliasName);
        addrVector = (Vector) aliasHT.get(aliasName);
        Trace.out("addrVector =" +addrVector);
        String[] aliasValue = new String[addrVector.size()];
        addrVector.copyInto(aliasValue);
        Trace.out("aliasValue=" + aliasValue);
        try
        {
          // A failing alias is skipped and the rest are still written. The method returns true
          // regardless.
          super.createAddressListAlias(m_netConfig, aliasName, aliasValue);
        }
        catch (ServiceAliasException e)
        {
          Trace.out(e);
          continue;
        }
      } // -for

    }
    catch (NetAPIException e)
    {
      Trace.out(e);
    }

    // Now distribute the temporary tnsnames.ora file to nodeName
    if (!bLocal)
    {
      m_osUtilsOPS.copyFileToNode(node, tmpTnsFileName, originalTnsFileName);
      m_osUtils.deleteFile(tmpTnsFileName);

    }
    m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);

    return true;
  }

/*
 * Cluster-aware variant of NetworkUtils. When the home is shared, the configured net files are
 * edited in place through the superclass. Otherwise each node's copy is fetched to a local temp
 * file, edited there, and sent back.
 */
 
	
	@Override
	public boolean deleteNetServiceEntries(String globalDBName, String[] sids, String[] alias)
		throws NetAPIException
	{
		// A null unique name skips the deleteTNSEntry step in the overload.
		return deleteNetServiceEntries(globalDBName, null, sids, alias);
	}
	
	/**
	 * Returns true if at least one node ended with a successful edit. Nodes whose tnsnames.ora
	 * could not be fetched are skipped and count as failed.
	 */
	public boolean deleteNetServiceEntries(String globalDBName, String globalDBUniqName, String[] sids, String[] alias)
		throws NetAPIException
	{
		if(m_bShared)
		{
		    if (globalDBUniqName != null)
		    {
		        super.deleteTNSEntry(globalDBUniqName);
		    }
			return super.deleteNetServiceEntries(globalDBName, sids, alias);
		}
		
		// status[i] tracks nodes in m_opsNodeList order, one slot per node.
		boolean[] status = new boolean[m_opsNodeList.length];
		
		// Stores the orginal tnsnames.ora file name
		String originalTnsFileName = m_netConfig.getFilename(TNSNAMES_FILE);
		String[] tmpTnsFileName = new String[m_opsNodeList.length];

		
		for (int i=0; i < m_opsNodeList.length; i++)
		{
			// For example, "tnsnames.ora" on node "node1" becomes "tnsnames.ora.node1", so each
			// node's copy has its own temp file.
			tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
			
			// Copies remote tnsnames.ora to local temp.			
			status[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i], originalTnsFileName, tmpTnsFileName[i]);
			// A failed fetch leaves slot 0 untouched, and no temp file is made for this node.
			if(status[i])
			{
				Trace.out("NetworkUtilsOPS: copied " + m_opsNodeList[i] + ":" + originalTnsFileName + " to " + tmpTnsFileName[i]);
				
				// Sets the filename to temporary file
				m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName[i]);
				
				// A failed delete on one node is recorded as false, and the loop goes on to the
				// next node.
				try
				{
				    if (globalDBUniqName != null)
				    {
				        super.deleteTNSEntry(globalDBUniqName);
				    }
					// Deletes net service entries.
					status[i] = super.deleteNetServiceEntries(globalDBName, sids, alias);
					Trace.out("NodeName = " + m_opsNodeList[i] + " deleteNetServiceEntries = " + status[i]);
				}
				catch(NetAPIException netApiEx) 
				{
					Trace.out(netApiEx);
					status[i] = false;
				} // catch

				// Copies temp tnsnames.ora to remote.
				boolean bExists = (new File(tmpTnsFileName[i])).exists();
				Trace.out("bExists = " + bExists);
				
				// The remote file is only written back when the local edit succeeded.
				if(status[i])
				{
					if (bExists)
					{
						status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i], tmpTnsFileName[i], originalTnsFileName);
					}
					else
					{
						status[i] = m_osUtilsOPS.deleteFile(m_opsNodeList[i], originalTnsFileName);
					}
				}
				// The temp file is removed whether or not the copy back succeeded.
				m_osUtils.deleteFile(tmpTnsFileName[i]);
			} // if status.		
		} // for

		// Restores the orginal tnsnames.ora file name
		m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);

		// The result is true if any node succeeded, not all of them.
		for(int i = 0; i < status.length; i ++)
		{
			if(status[i])
				return true;
		} //for

		return false;
	} // deleteNetServiceEntries


	public boolean addTNSEntry(String service_name , String servicename, String nodeName) 
		throws NetAPIException 
	{
		return addTNSEntry(service_name, servicename, true, nodeName);
	}

	/**
	 * nodeName only selects whose listener.ora is used. The tnsnames.ora entry is still added on
	 * every node in m_opsNodeList.
	 */
	public boolean addTNSEntry(String service_name, String servicename, boolean bDedicated, String nodeName) 
		throws NetAPIException 
	{
		if(m_bShared)
		{
			return super.addTNSEntry(service_name, servicename, bDedicated);
		}

		boolean[] status = new boolean[m_opsNodeList.length];
		
		// Slot 3 is the listener.ora path, per the restore comment below.
		String originalLsnrFileName = m_netConfig.getFilename(LISTENER_FILE);
		
		// Stores the orginal tnsnames.ora file name
		String originalTnsFileName = m_netConfig.getFilename(TNSNAMES_FILE);
		String[] tmpTnsFileName = new String[m_opsNodeList.length];
		
		String tmpLsnrFileName = originalLsnrFileName + "." + nodeName;		
		
		// Copies remote listener.ora to local temp.			
		boolean success = m_osUtilsOPS.copyFileFromNode(nodeName, originalLsnrFileName, tmpLsnrFileName);
		// Returning here happens before any m_netConfig path is changed, so nothing needs
		// restoring.
		if(!success)
		{
			return false;
		}
		
		// Stays pointed at the single fetched listener.ora for all nodes in the loop below.
		m_netConfig.setFilename(LISTENER_FILE, tmpLsnrFileName);
		
		for (int i=0; i < m_opsNodeList.length; i++)
		{
			tmpTnsFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
			
			// Copies remote tnsnames.ora to local temp.			
			status[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i], originalTnsFileName, tmpTnsFileName[i]);				

			if(status[i])
			{
				// Sets the filename to temporary file
				m_netConfig.setFilename(TNSNAMES_FILE, tmpTnsFileName[i]);
				
				// Add net service alias entry
				status[i] = super.addTNSEntry(service_name, servicename, bDedicated);
				
				// Copies temp tnsnames.ora to remote node.
				if(status[i])
				{
					status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i], tmpTnsFileName[i], originalTnsFileName);
				}

			    // Deleted even when the add or the copy back failed.
			    m_osUtils.deleteFile(tmpTnsFileName[i]);				

			} // if status.
		} // for

		// Restores the orginal listener.ora and tnsnames.ora file names
		m_netConfig.setFilename(LISTENER_FILE, originalLsnrFileName);		
		m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);

		// Removed only after both slots point back at their original paths.
		m_osUtils.deleteFile(tmpLsnrFileName);		
		
		for(int i = 0; i < status.length; i ++)
		{
			if(status[i])
				return true;
		} //for

		return false;
	} // addTnsEntry


	public  boolean createHAServices(HAService[] ha_services, String domainName, boolean bDedicated)
		throws NetAPIException
	{
	    // Defaults to a single listener named "LISTENER".
	    return  createHAServices(ha_services, domainName, new String[]{"LISTENER"}, bDedicated);
	}
	
	/**
	 * Adds HA net service entries for each service on every node, plus a backup entry for services
	 * whose getTAF() is 30. Returns true if at least one node succeeded. A VirtualIPException
	 * while reading the cluster alias aborts the whole call as a NetAPIException.
	 */
	public  boolean createHAServices(HAService[] ha_services, String sDomainName, String[] sListeners, boolean bDedicated)
		throws NetAPIException
	{
		boolean[] status = new boolean[m_opsNodeList.length];
		
		String tnsFileName = m_netConfig.getFilename(TNSNAMES_FILE);
		// The session timestamp makes the lock name specific to this session.
		String tnsLockfileName = tnsFileName + ".lck_" + getSessionTimestamp();
		
		// For a multi DBCA session on a shared home, reset the tnsnames.ora file name
		if (m_bShared && CommandLineArgumentHandler.getInstance().isArgumentPassed("multiDBCASession"))
		{
			// Re-sets slot 0 to the path just read.
			m_netConfig.setFilename(TNSNAMES_FILE, tnsFileName);
		}
		
		// Check if Lock File Exists
		checkIfTnsLockFileExistsAndCreate(null, tnsLockfileName);
				
		String dbCluAlias = null;
		try 
		{
		    // Without a cluster alias, entries are built per node from each node's VIP name
		    // instead.
		    dbCluAlias = m_clustdbUtils != null ? m_clustdbUtils.getDBCluAlias() : null;
		} // try
		catch (VirtualIPException vipe)
		{
			Trace.out(vipe);
			throw new NetAPIException(vipe.getMessage());
		} // catch
		
	
		Trace.out("createHAServices dbClua= "+ dbCluAlias);
		String[] serviceNames = new String[ha_services.length];
		// Twice the service count leaves room for one backup name per service.
		Vector services = new Vector(ha_services.length*2);
		
		String backupService = null;
		String taf = null;
		// Building qualified service names
		for (int s = 0; s < ha_services.length; s++)
		{
		        // qualified service name
		        if(ha_services[s].getDomain() == null && sDomainName != null && sDomainName.length() != 0)
		        {
		            serviceNames[s] = ha_services[s].getName() + "." + sDomainName;
		        } // if
		        else
		        { 
		            serviceNames[s] = ha_services[s].getName();
		        } // else
		        // Collects every name that is later copied to the other nodes in the non-shared
		        // branch.
		        services.addElement(serviceNames[s]);
		}
		// All nodes share one file here, but the loop still visits each node so that node's
		// listeners and VIP reach the address list.
		if (m_bShared) // Share Home
		{
			for (int i=0; i < m_opsNodeList.length; i++)
			{
				// Add the Entry for Global Service Name...
				// The address list will be updated.
				String[] listenerNames = null;
				
				listenerNames = getListenerNames(sListeners, m_opsNodeList[i]);
				// Falls back to the listeners configured on the node. If that lookup fails, the
				// node is skipped and its status stays false.
				if(listenerNames == null || listenerNames.length == 0)
				{
				    try
				    {
				        listenerNames = getListeners(m_opsNodeList[i], true);						
				    }
				    catch(NetAPIException netApiEx) 
				    {
				        Trace.out("Failed to retrieve listener names configured on node "+ m_opsNodeList[i] + " error=" + netApiEx.getMessage());
				        continue;
				    } // catch
				} // if
				      
				for (int s = 0; s < ha_services.length; s++)
				{
					String aliasName = null;
					try
					{
					    if(ha_services[s].getDomain() == null)
					    {
					        aliasName  = appendDefaultDomain(ha_services[s].getName());
					    } // if
					    else
					    {               
					        aliasName  = ha_services[s].getName();
					    } // else
					    
					    // Reset per service so values from the previous service do not carry over.
					    taf = null;
					    backupService = null;
					    // TAF text is only set when getTAF() is not 10, and a backup name only
					    // when it is 30.
					    if (ha_services[s].getTAF() != 10)
					    {
					    	taf = ha_services[s].getTAFString().toUpperCase();
					    }
					    if (ha_services[s].getTAF() == 30)
					    {
                            if(ha_services[s].getDomain() == null)
                            {
                            	backupService = HAService.getBackupServiceName(appendDefaultDomain(ha_services[s].getName()));  
                            }
                            else
                            {
		    		       backupService = HAService.getBackupServiceName(ha_services[s].getName());
                            }
					    }
					    Trace.out("ServiceName = " + serviceNames[s]);
					    Trace.out("backupService = " + backupService);
					    Trace.out("taf = " + taf);
					
		    		   // With a cluster alias, an existing alias is left unchanged. Only missing
		    		   // aliases are added.
		    		   if(dbCluAlias != null)
		    		   {	
			    		    // Check if Alias already Exists for dbClua
				    		if (!ServiceAlias.exists(m_netConfig, aliasName)) 
				    		{
				    			status[i] = addTNSHAEntry(listenerNames, dbCluAlias, aliasName, serviceNames[s], backupService, taf, bDedicated); 
				    			Trace.out("1. createHAServices: service="+ aliasName +" status="+ status[i]);
				    		} // if
				    		// The backup entry swaps roles: its alias is the backup name, and its
				    		// own backup points back at the primary service.
				    		if (ha_services[s].getTAF() == 30)
				    		{
				    		    // Add the Entry for Backup Service Name...
					    		aliasName = backupService;
					    		String serviceName;
                                if(ha_services[s].getDomain() == null)
                                {
                            	    serviceName = HAService.getBackupServiceName(serviceNames[s]);  
                                }
                                else
                                {
			    					serviceName = HAService.getBackupServiceName(ha_services[s].getName());				    		        
                                }
                                String myBackupService;
                                if(ha_services[s].getDomain() == null)
                                {
                            	    myBackupService = appendDefaultDomain(ha_services[s].getName());
                                }
                                else
                                {
                                    myBackupService = ha_services[s].getName();
                                }
				    			// The backup entry always uses TAF "BASIC", whatever the primary
				    			// uses.
				    			taf = "basic".toUpperCase();
							    Trace.out("AliasName = " + aliasName);
							    Trace.out("ServiceName = " + serviceName);
							    Trace.out("backupService = " + myBackupService);
							    Trace.out("taf = " + taf);
				    		    // This runs once per node and service, so the same backup name can
				    		    // be added more than once.
				    		    services.addElement(backupService);							
							    if (!ServiceAlias.exists(m_netConfig, aliasName) ) 
							    {
				    				status[i] = addTNSHAEntry(listenerNames, dbCluAlias, aliasName, serviceName, myBackupService, taf, bDedicated);
				    				Trace.out("1. createHAServices: backupservice="+aliasName+" status="+status[i]);
							    } // if
				    		}
		    		    } // if DbClua
		    		    else
		    		    {
		    		        String nodeName = null;
		    		        try
		    		        {
		    		            // A failed or unavailable VIP lookup leaves nodeName null, and the
		    		            // entry is still added or updated with it.
		    		            nodeName = m_clustdbUtils != null ? m_clustdbUtils.getVipName(m_opsNodeList[i]) : null; 
		    		        } // try
		    		        catch (VirtualIPException vipe1)
		    		        {
		    		            Trace.out(vipe1);
		    		            nodeName = null;
		    		        } // catch
		    		        
		    		        // try to create an entry using vip name
		    		        
			    		    if (!ServiceAlias.exists(m_netConfig, aliasName)) 
					        {
						        status[i] = addTNSHAEntry(listenerNames, nodeName, aliasName, serviceNames[s], backupService, taf, bDedicated);						        
						        Trace.out("2. createHAServices: service="+ aliasName +" status="+ status[i]);
					        } // if
					        else
					        {
					            // An existing alias has this node's addresses merged into its
					            // address list. The service's own domain is passed when it has
					            // one.
					            if(ha_services[s].getDomain() == null)
					            {
					                status[i] = updateAddressList(aliasName, listenerNames, nodeName, true);
					            } // if
					            else
					            {
						    		status[i] = updateAddressList(aliasName, ha_services[s].getDomain(), listenerNames, nodeName, true);					                
					            } // else
					            Trace.out("3. createHAServices: update service="+ aliasName +" status="+ status[i]);
					        } // else
					        
				    		if (ha_services[s].getTAF() ==  30)
				    		{
				    		    // Add the Entry for Backup Service Name...
					    		aliasName = backupService;
					    		String serviceName;
                                if(ha_services[s].getDomain() == null)
                                {
                            	    serviceName = HAService.getBackupServiceName(serviceNames[s]);  
                                }
                                else
                                {
			    					serviceName = HAService.getBackupServiceName(ha_services[s].getName());				    		        
                                }
                                String myBackupService;
                                if(ha_services[s].getDomain() == null)
                                {
                            	    myBackupService = appendDefaultDomain(ha_services[s].getName());
                                }
                                else
                                {
                                    myBackupService = ha_services[s].getName();
                                }
				    			taf = "basic".toUpperCase();
							    Trace.out("AliasName = " + aliasName);
							    Trace.out("ServiceName = " + serviceName);
							    Trace.out("backupService = " + myBackupService);
							    Trace.out("taf = " + taf);
				    		    services.addElement(backupService);
							    if (!ServiceAlias.exists(m_netConfig, aliasName) ) 
							    {
							        status[i] = addTNSHAEntry(listenerNames, nodeName, aliasName, serviceName, myBackupService, taf, bDedicated);
							        Trace.out("1. createHAServices: backupservice="+aliasName+" status="+status[i]);
							    }
							    else
							    {
				    
    					            if(ha_services[s].getDomain() == null)
				    		        {
							            status[i] = updateAddressList(aliasName, listenerNames, nodeName, true);
				    			    }
				    		        else
				    			    {
				    				   status[i] = updateAddressList(aliasName, ha_services[s].getDomain(), listenerNames, nodeName, true);							
				    			    }
							        Trace.out("3. createHAServices: update service="+ aliasName +" status="+ status[i]);
							    } // if exists
				    		} // if
		    		    } // else
					} // try
					catch(NetAPIException netApiEx)
					{
						// status[i] keeps the result of the last add or update for the node. Any
						// failure sets it false for this service.
						Trace.out(netApiEx);
						status[i] = false;
					} // catch
				} //for s
			}  // for i
			deleteTnsLockFileFromLocal(tnsLockfileName);			
		} // if 
		else // No Share Home
		{
			// Deletes lock file from local
			deleteTnsLockFileFromLocal(tnsLockfileName);
			
			String originalTnsFileName = m_netConfig.getFilename(TNSNAMES_FILE);
			String[] tmpTnsFileName = new String[m_opsNodeList.length];
			
		    // Used below to avoid copying the entries onto the node they were written on.
		    String localNode = null;
		    if (m_clustdbUtils != null)
		    {
		        localNode = m_clustdbUtils.getLocalNodeName();
		    }
		    for (int i=0; i < m_opsNodeList.length; i++)
			{  
		    	// Check if Lock file exists on Remote Node and Create.
		        checkIfLockFileExistsOnRemoteNodeAndCreate(m_opsNodeList[i], tnsLockfileName);
		        String[] listenerNames = null;
				listenerNames = getListenerNames(sListeners, m_opsNodeList[i]);
				if(listenerNames == null || listenerNames.length == 0)
				{
				    try
				    {
				        listenerNames = getListeners(m_opsNodeList[i], true);						
				    }
				    catch(NetAPIException netApiEx) 
				    {
				        Trace.out("Failed to retrieve listener names configured on node "+ m_opsNodeList[i] + " error=" + netApiEx.getMessage());
				        deleteTnsLockFileFromRemoteNode(m_opsNodeList[i], tnsLockfileName);
				        continue;
				    } // catch
				} // if
				
				for (int s = 0; s < ha_services.length; s++)
				{					
					String aliasName = null;
					if(ha_services[s].getDomain() == null)
					{
						aliasName  = appendDefaultDomain(ha_services[s].getName());
					} // if
					else
					{               
					    aliasName  = ha_services[s].getName();
					} // else
					
					taf = null;
					backupService = null;
					if (ha_services[s].getTAF() != 10)
                    {
                        taf = ha_services[s].getTAFString().toUpperCase();
                    }
                    if (ha_services[s].getTAF() == 30)
                    {
                        if(ha_services[s].getDomain() == null)
                        {
                        	// The default domain is appended after deriving the backup name. The
                        	// shared branch instead derives it from the already qualified name.
                        	backupService = appendDefaultDomain(HAService.getBackupServiceName(ha_services[s].getName()));  
                        }
                        else
                        {
		    		    	backupService = HAService.getBackupServiceName(ha_services[s].getName());
		    		    }
                    }
					Trace.out("ServiceName = " + serviceNames[s]);
					Trace.out("backupService = " + backupService);
					Trace.out("taf = " + taf);
					try
					{	
						
						if(dbCluAlias != null)
						{
							if (!ServiceAlias.exists(m_netConfig, aliasName)) 
							{
								status[i] = addTNSHAEntry(listenerNames, dbCluAlias, aliasName, serviceNames[s], backupService, taf, bDedicated); 
								Trace.out("1. createHAServices: service="+ aliasName +" status="+ status[i]);
							} // if
	    					if (ha_services[s].getTAF() == 30)
	    					{	    					
		    				    // Add the Entry for Backup Service Name...
				    		    aliasName = backupService;
				    		    String serviceName;
				    		    if(ha_services[s].getDomain() == null)
		                        {
		                        	serviceName = HAService.getBackupServiceName(serviceNames[s]);  
		                        }
		                        else
		                        {
		                        	serviceName = HAService.getBackupServiceName(ha_services[s].getName());			    		    
		    		            }
				    		    String myBackupService;
				    		    if(ha_services[s].getDomain() == null)
		                        {
		                        	myBackupService = appendDefaultDomain(ha_services[s].getName());
		                        }
		                        else
		                        {
		                        	myBackupService = ha_services[s].getName();
		    		            }
				    			taf = "basic".toUpperCase();
							    Trace.out("Alias Name = " + aliasName);
							    Trace.out("ServiceName = " + serviceName);
							    Trace.out("backupService = " + myBackupService);
							    Trace.out("taf = " + taf);
				    		    services.addElement(backupService);							
							    if (!ServiceAlias.exists(m_netConfig, aliasName)) 
							    {
							        status[i] = addTNSHAEntry(listenerNames, dbCluAlias, aliasName, serviceName, myBackupService, taf, bDedicated);
							        Trace.out("1. createHAServices: backupservice="+aliasName+" status="+status[i]);
							    } // if
	    					} // if
						}
						else
						{
							String nodeName = null;
							try
							{
	                            nodeName = m_clustdbUtils != null ? m_clustdbUtils.getVipName(m_opsNodeList[i]) : null;
							} // try
							catch (VirtualIPException vipe1)
							{
    	                        Trace.out(vipe1);
    	                        nodeName = null;
							} // catch
							
        		        	// Check if Alias already Exists
    			    		if (!ServiceAlias.exists(m_netConfig, aliasName)) 
    					    {
    						    status[i] = addTNSHAEntry(listenerNames, nodeName, aliasName, serviceNames[s], backupService, taf, bDedicated);
    						    Trace.out("2. createHAServices: service="+ aliasName +" status="+ status[i]);
    					    } // if
    					    else
    					    {
    					        if(ha_services[s].getDomain() == null)
    					        {
	    					        status[i] = updateAddressList(aliasName, listenerNames, nodeName, true);
    					        } // if
    					        else
    					        {
    					    		status[i] = updateAddressList(aliasName, ha_services[s].getDomain(), listenerNames, nodeName, true);					                
    					        } // else
    					        Trace.out("3. createHAServices: update service="+ aliasName +" status="+ status[i]);
    					    } // else
    					    
    					    if (ha_services[s].getTAF() == 30)
    					    {	    					
		    				    // Add the Entry for Backup Service Name...
				   		       	aliasName = backupService;
				   		       	String serviceName;
				    		    if(ha_services[s].getDomain() == null)
		                        {
		                        	serviceName = HAService.getBackupServiceName(serviceNames[s]);  
		                        }
		                        else
		                        {
		                        	serviceName = HAService.getBackupServiceName(ha_services[s].getName());			    		    
		    		            }
				    		    String myBackupService;
				    		    if(ha_services[s].getDomain() == null)
		                        {
		                        	myBackupService = appendDefaultDomain(ha_services[s].getName());
		                        }
		                        else
		                        {
		                        	myBackupService = ha_services[s].getName();
		    		            }
				    			taf = "basic".toUpperCase();
							    Trace.out("AliasName = " + aliasName);
							    Trace.out("ServiceName = " + serviceName);
							    Trace.out("backupService = " + myBackupService);
							    Trace.out("taf = " + taf);
				    			services.addElement(backupService);
							    if (!ServiceAlias.exists(m_netConfig, aliasName) ) 
							    {
							        status[i] = addTNSHAEntry(listenerNames, nodeName, aliasName, serviceName, myBackupService, taf, bDedicated);
							        Trace.out("1. createHAServices: backupservice="+aliasName+" status="+status[i]);
							    }
							    else
							    {
				    
								    if(ha_services[s].getDomain() == null)
							        {
						                status[i] = updateAddressList(aliasName, listenerNames, nodeName, true);
				    				}
							        else
				    				{
				    				   status[i] = updateAddressList(aliasName, ha_services[s].getDomain(), listenerNames, nodeName, true);							
				    				}
							        Trace.out("3. createHAServices: update service="+ aliasName +" status="+ status[i]);
							    } // if else
							}
						}	
					} // try
					catch(NetAPIException netApiEx)
					{
						Trace.out(netApiEx);
						status[i] = false;
					} // catch					
				} // for s
				// Released after all services for this node are processed.
				deleteTnsLockFileFromRemoteNode(m_opsNodeList[i], tnsLockfileName);
			} // for i
			
		    // Duplicate node names would otherwise receive the same copy twice.
		    String[] nodes = OsUtilsBase.getUniqueElements(m_opsNodeList);
		    String[] copyServiceNames = new String[services.size()];
		    services.copyInto(copyServiceNames);
		    for (int i = 0; i < nodes.length; i ++)
		    {
				if(localNode == null || !localNode.equalsIgnoreCase(nodes[i])) // do not copy local file
				{
					// Pushes every collected primary and backup name, with an empty alias list,
					// from the local tnsnames.ora to the node.
					status[i] = copyNetServiceEntries(copyServiceNames, new String[0], nodes[i], false);
					Trace.out("node:"+ nodes[i] + " status=" + status[i]);
				}
		    }
		}
		
		// As above, one successful node is enough for a true result.
		for(int i = 0; i < status.length; i ++)
		{
			if(status[i])
				return true;
		} //for
		
		return false;
	} // createHAServices

// Delegate common methods up to its base class since there are different
// implementations. All OPS/GSD specific methods are implemented within this class.

/**
 * NetworkUtilsOPS class extends NetworkUtils. This class contains all the methods used to create and delete TNS entries in TNSNames.ora.
 * Further this class handles all OPS/GSD dependent statements and rules to TNS and other configuration files.
 * While invoking, this class for one of the nodes either from LocalNode or other cluster node where configuration file are present locally or not.
 * Following parameters determines the behavior:
 *
 * 1) Shared or not
 * 2) node name
 *
 *
 * If it is a shared configuration file then above two parameters are not considered.
 * For TNS entries based on LocalNode and Shared configuration, NetService entries are unique. For these cases, NEWCA adds domain name param
 * to the NetService name.
 */


    // This method is used to create HA entries in TNSNames.ora 
    // for certain services. All services need to be in a domain or non-domain format.
    // bDedicated indicates if the service is DEDICATED or SHARED
    // for connections.

    private boolean addTNSHAEntry( String[] listenerNames,
            String node,
            String aliasName,
            String haServiceName,
            String backupService,
            String taf,
            boolean bDedicated )
            throws NetAPIException
    {
        // LDAP use is switched off while the alias is built and saved. The finally block puts the
        // saved setting back.
        boolean saveUsesLDAP = m_netConfig.netConfigUsesLDAP();
        m_netConfig.netConfigUsesLDAP( false );
        Vector addressVector = new Vector();


        // We will require for each listener name that's passed in
        // we get the associated listener address on this node. This address
        // needs to be saved in the TNSNames file.

        for ( int i = 0; i < listenerNames.length; i++ )
        {
            // First get the listener address
            AddressConfig bestAddress = getOneLocalListenerProtocolAddress( listenerNames[ i ], node );

            // If we do not have the address, restore the LDAP value and
            // go on with the next listener.
            if ( bestAddress == null )
            {
                m_netConfig.netConfigUsesLDAP( saveUsesLDAP );

            }
            else
            {
                // Save the address and continue
                addressVector.addElement( bestAddress.toString() );
            }
        }

        // Check to see if we have any address entries. Otherwise we need to
        // bail !
        if ( addressVector.size() == 0 )
        {
            // No listener on the node resolved to an address, so no entry is written.
            m_netConfig.netConfigUsesLDAP( saveUsesLDAP );
            return false;
        }


        // We need to construct the data structures which will be passed over
        // to the Oracle API.
        // Construct the listener address and the connectData param

        String[] addresses = new String[ addressVector.size() ];
        addressVector.copyInto( addresses );
        Trace.out( "addTNSHAEntry: listener address length=" + addresses.length );


        // With TAF this builds, for example, "(FAILOVER_MODE =
        // (BACKUP=svc_b)(TYPE=SELECT)(METHOD=BASIC)(RETRIES=180)(DELAY=5))". DELAY is in seconds,
        // so 180 retries cover up to 15 minutes. Without TAF the string stays empty.
        StringBuffer sbFailOver = new StringBuffer();
        if ( taf != null )
        {
            sbFailOver.append( "(FAILOVER_MODE = " );
            if ( backupService != null )
            {
                sbFailOver.append( "(BACKUP=" + backupService + ")" );
            }


            sbFailOver.append( "(TYPE=SELECT)" );
            sbFailOver.append( "(METHOD=" + taf + ")" );
            sbFailOver.append( "(RETRIES=180)" );
            sbFailOver.append( "(DELAY=5)" );
            sbFailOver.append( ")" );
        }
        String failoverMode = sbFailOver.toString().trim();

        // Create a connectData now !
        StringBuffer sbConnectData = new StringBuffer();
        // Produces "(CONNECT_DATA=(SERVICE_NAME=svc)" plus the failover text plus ")". With no TAF
        // this is just "(CONNECT_DATA=(SERVICE_NAME=svc))".
        sbConnectData.append( "(CONNECT_DATA=" );
        sbConnectData.append( "(SERVICE_NAME=" + haServiceName + ")" );

        if ( failoverMode != null )
        {
            sbConnectData.append( failoverMode );
        }
        sbConnectData.append( ")" );
        String connectData = sbConnectData.toString().trim();

        try
        {

            ServiceAlias alias = new ServiceAlias( m_netConfig, aliasName );
            Trace.out( "Alias name=" + aliasName );
            DescriptionConfig desc = new DescriptionConfig();
            Trace.out( "Created the descriptionConfig" );

            AddressConfig address = null;
            for ( int i = 0; i < addresses.length; i++ )
            {
                try
                {
                    address = new AddressConfig( addresses[ i ], null );
                    desc.addChild( address );
                }
                catch ( SOExceptionConfig e )
                {
                    System.out.println( e.getMessage() );
                    e.printStackTrace();
                    // One bad address aborts the whole alias. The outer catch turns this into a
                    // NetAPIException carrying the message.
                    throw new ServiceAliasException( e );
                }
            }
            Trace.out( "Added the desc.child" );

            if ( bDedicated )
            {
                desc.server = "DEDICATED";
            }
            else
            {
                desc.server = "SHARED";
            }
            // Set connect data after creating the address list
            Trace.out( "Setting connectData param of desc" );
            desc.connectData = connectData;
            Trace.out( "Setting serviceName param of desc" );
            desc.serviceName = haServiceName;

            if ( failoverMode != null )
            {
                Trace.out( "Setting failoverMode param of desc" );
                desc.failoverMode = failoverMode;
            }
            Trace.out( "Set load_balance = no" );
            // With load balancing off, the addresses are tried in listener order rather than at
            // random.
            desc.loadBalance = false;

            Vector endpoints = new Vector();
            // All listener addresses sit under this single description, so the alias has exactly
            // one endpoint.
            endpoints.addElement( desc );
            Trace.out( "EndPoint vector=" + endpoints.toString() );

            // Now set the end points
            alias.setEndpoints( endpoints );

            // Now call save on the service alias
            alias.save( m_netConfig, true );

        }
        catch ( Exception e )
        {
            // Now throw the exception
            throw new NetAPIException( e.getMessage() );
        }
        finally
        {
            // We need to restore the saveUsesLDAP here so that it affects all
            m_netConfig.netConfigUsesLDAP( saveUsesLDAP );
        }
        return true;
    }


    /**
     * This method is used to delete the TNS entries of the given HA services on all cluster nodes. For a service
     * with TAF method 30 the entry of its backup service is deleted too. If domainName is provided then serviceName
     * is appended with domainName using "." before the TNS entry is deleted.
     *
     * @param haServices  array of haServices
     * @param domainName  domain name for the cluster
     * @return            true if a TNS entry is successfully deleted else false.
     */

    public boolean deleteHAServices( HAService[] haServices,
            String domainName )
            throws NetAPIException
    {
        Vector services = null;
        if ( haServices != null )
        {
            // Each service adds at most two names, its own and possibly a backup.
            services = new Vector( 2 * haServices.length );
            String serviceName = null;
            for ( int i = 0; i < haServices.length; i++ )
            {
                serviceName = haServices[ i ].getName();
                services.addElement( serviceName );
                // A service whose TAF value is 30 also has a backup service entry. HAService
                // derives its name from the service name.
                if ( haServices[ i ].getTAF() == 30 )
                {
                    services.addElement( HAService.getBackupServiceName( serviceName ) );
                }
            }
            String[] serviceNames = new String[ services.size() ];
            services.copyInto( serviceNames );
            return deleteHAServices( serviceNames, domainName );

        }
        // A null array deletes nothing and still reports success.
        return true;
    }


    /**
     * This method is used to delete the TNS entries of the given HA service names. With a shared file system the
     * entries are deleted once, otherwise on every cluster node. If domainName is provided then serviceName
     * is appended with domainName using "." before the TNS entry is deleted.
     *
     * @param serviceNames  HA Service name array
     * @param domainName    domain name for the Cluster
     * @return              true if a TNS entry is successfully deleted else false.
     */

    public boolean deleteHAServices( String[] serviceNames,
            String domainName )
            throws NetAPIException
    {
        // Sized for whichever index is larger: the shared branch keeps one slot per service and
        // the other branch one slot per node. For example, 3 services on 2 nodes gives 3 slots.
        boolean[] status = new boolean[ serviceNames.length > m_opsNodeList.length ? serviceNames.length : m_opsNodeList.length ];
        String[] sids = new String[ 0 ];
        String[] listenerAliases = new String[ 0 ];

        if ( m_bShared )
        {

            for ( int s = 0; s < serviceNames.length; s++ )
            {
                String serviceName = null;

                // Name plus domain, e.g. "sales" with "example.com" gives "sales.example.com". A
                // null or empty domain leaves the name unchanged.
                if ( domainName != null && domainName.length() != 0 )
                {
                    serviceName = serviceNames[ s ] + "." + domainName;
                }
                else
                {
                    serviceName = serviceNames[ s ];
                }

                try
                {
                    // Empty SID and listener-alias arrays mean only the net service entry itself
                    // is removed by name.
                    status[ s ] = super.deleteNetServiceEntries( serviceName, sids, listenerAliases );
                }
                catch ( NetAPIException e )
                {
                    Trace.out( e );
                    status[ s ] = false;
                }
            }
        }
        else
        {
            // Index 0 of the net configuration is the TNS names file. Its path is restored after
            // each node so the next node's copy has the same target.
            String originalTnsFileName = getFilename( TNSNAMES_FILE );
            String[] tmpTnsFileName = new String[ m_opsNodeList.length ];
            for ( int i = 0; i < m_opsNodeList.length; i++ )
            {
                // Each node's file is staged locally as the original path plus "." plus the node,
                // e.g. "tnsnames.ora" on "n1" becomes "tnsnames.ora.n1".
                tmpTnsFileName[ i ] = originalTnsFileName + "." + m_opsNodeList[ i ];

                // The assignment records the node's copy result in its slot. The node's file is
                // edited only when it was fetched.
                if ( status[ i ] = m_osUtilsOPS.copyFileFromNode( m_opsNodeList[ i ],
                        originalTnsFileName,
                        tmpTnsFileName[ i ] ) )
                {
                    Trace.out( "NetworkUtilsOPS: copied " + m_opsNodeList[ i ] + ":" + originalTnsFileName + " to " + tmpTnsFileName[ i ] );
                    // The super class methods edit whatever file index 0 names, so it points at
                    // the staged copy for this node.
                    m_netConfig.setFilename( TNSNAMES_FILE, tmpTnsFileName[ i ] );

                    for ( int s = 0; s < serviceNames.length; s++ )
                    {
                        String serviceName = null;


                        if ( domainName != null && domainName.length() != 0 )
                        {
                            serviceName = serviceNames[ s ] + "." + domainName;
                        }
                        else
                        {
                            serviceName = serviceNames[ s ];
                        }

                        try
                        {
                            // The node's slot is overwritten by each service in turn, so before
                            // the copy back it holds the last service's result.
                            status[ i ] = super.deleteNetServiceEntries( serviceName, sids, listenerAliases );
                        }
                        catch ( NetAPIException e )
                        {
                            Trace.out( e );
                            status[ i ] = false;
                        }
                    }
                    // The node's slot ends as the copy-back result, so a node counts as successful
                    // if its edited file reached it.
                    status[ i ] = m_osUtilsOPS.copyFileToNode( m_opsNodeList[ i ], tmpTnsFileName[ i ], originalTnsFileName );
                    m_netConfig.setFilename( TNSNAMES_FILE, originalTnsFileName );
                    // The local staged copy is removed whether or not the copy back worked.
                    m_osUtils.deleteFile( tmpTnsFileName[ i ] );
                }
            }
        }

        // Returns true as soon as any slot is true, and false only when every service or node
        // failed.
        for ( int i = 0; i < status.length; i++ )
        {
            if ( status[ i ] )
            {
                return true;
            }
        }

        return false;
    }

    /**
     * This method is used to delete the TNS entries of the given HA services on one node. For a service
     * with TAF method 30 the entry of its backup service is deleted too. If domainName is provided then serviceName
     * is appended with domainName using "." before the TNS entry is deleted.
     *
     * @param haServices     HA Service array
     * @param domainName     domain name of the cluster
     * @param node           Node name -to be deleted from
     * @return               return boolean status for success 
     */
    public boolean deleteHAMemberServices( HAService[] haServices,
            String domainName,
            String node )
            throws NetAPIException
    {
        Vector services = null;
        if ( haServices != null )
        {
            // Same name expansion as deleteHAServices, applied to one node only.
            services = new Vector( 2 * haServices.length );
            String serviceName = null;
            for ( int i = 0; i < haServices.length; i++ )
            {
                serviceName = haServices[ i ].getName();
                services.addElement( serviceName );
                if ( haServices[ i ].getTAF() == 30 )
                {
                    services.addElement( HAService.getBackupServiceName( serviceName ) );
                }
            }
            String[] serviceNames = new String[ services.size() ];
            services.copyInto( serviceNames );
            return deleteHAMemberServices( serviceNames, domainName, node );

        }
        return true;
    }

    /**
     * This method is used to delete the TNS entries of the given HA service names on one node. Nothing is done
     * with a shared file system. If domainName is provided then serviceName is appended with domainName using "."
     * before the TNS entry is deleted.
     *
     * @param serviceNames  HA Service Name array
     * @param domainName    domain name to be added to the Serice Name
     * @param node          Node name -to be deleted from
     * @return              boolean return value (success/failure)
     */

    public boolean deleteHAMemberServices( String[] serviceNames,
            String domainName,
            String node )
            throws NetAPIException
    {
        // With a shared file there is no per-node copy to edit, so nothing is deleted. An empty
        // name list also reports success.
        if ( m_bShared || serviceNames.length == 0 )
        {
            return true;
        }

        boolean[] status = new boolean[ serviceNames.length ];
        String[] sids = new String[ 0 ];
        String[] listenerAliases = new String[ 0 ];
        String originalTnsFileName = getFilename( TNSNAMES_FILE );
        String tmpTnsFileName = originalTnsFileName + "." + node;

        // Slot 0 first holds the fetch result. It is then overwritten by the result for the first
        // service.
        status[ 0 ] = m_osUtilsOPS.copyFileFromNode( node,
                originalTnsFileName,
                tmpTnsFileName );
        Trace.out( "NetworkUtilsOPS: copied " + node + ":" + originalTnsFileName + " to " + tmpTnsFileName + " status =" + status[ 0 ] );
        if ( !status[ 0 ] )
        {
            return false;
        }

        // From here until the restore below, all TNS edits go to the staged copy.
        m_netConfig.setFilename( TNSNAMES_FILE, tmpTnsFileName );

        for ( int s = 0; s < serviceNames.length; s++ )
        {
            String serviceName = null;

            if ( domainName != null && domainName.length() != 0 )
            {
                serviceName = serviceNames[ s ] + "." + domainName;
            }
            else
            {
                serviceName = serviceNames[ s ];
            }

            try
            {
                status[ s ] = super.deleteNetServiceEntries( serviceName, sids, listenerAliases );
                Trace.out( "deleteHAMemberServices: serviceName" + serviceName + " status=" + status[ s ] );
            }
            catch ( NetAPIException e )
            {
                Trace.out( e );
                status[ s ] = false;
            }
        }

        // The copy-back result is only traced. The return value depends only on the delete
        // results.
        Trace.out( "copy back status=" + m_osUtilsOPS.copyFileToNode( node, tmpTnsFileName, originalTnsFileName ) );

        m_netConfig.setFilename( TNSNAMES_FILE, originalTnsFileName );
        m_osUtils.deleteFile( tmpTnsFileName );

        for ( int i = 0; i < status.length; i++ )
        {
            if ( status[ i ] )
            {
                return true;
            }
        }

        return false;
    }


    /**
     * Overrides the super class' method delete <aliasname>. This method passes delete request to super class if
     * the file is local shared otherwise using OsUtilsOPS  gets the remote node file to local filesystem an calls
     * super functionality and then pushes back the modified file to the remote node.
     *
     * @param  alias   Alias name of the listener that needs to be deleted from TNSNames file.
     * @param  node    Node name on which TNSNames file needs to be modified.
     * @return         true if the alias entry was deleted on at least one node, else false.
     *
     */

    public boolean deleteTNSEntry( String alias,
            String node )
            throws NetAPIException
    {
        // A shared file is edited once in place, and the node argument plays no part.
        if ( m_bShared )
        {
            return super.deleteTNSEntry( alias );
        }
        String originalTnsFileName = getFilename( TNSNAMES_FILE );
        String[] tmpTnsFileName = new String[ m_opsNodeList.length ];
        boolean[] status = new boolean[ m_opsNodeList.length ];
        // Every node in m_opsNodeList is processed, each with its own staged copy.
        for ( int i = 0; i < m_opsNodeList.length; i++ )
        {
            tmpTnsFileName[ i ] = originalTnsFileName + "." + m_opsNodeList[ i ];
            if ( status[ i ] = m_osUtilsOPS.copyFileFromNode( m_opsNodeList[ i ],
                    originalTnsFileName,
                    tmpTnsFileName[ i ] ) )
            {
                m_netConfig.setFilename( TNSNAMES_FILE, tmpTnsFileName[ i ] );
                status[ i ] = super.deleteTNSEntry( alias );
                // The file is pushed back only when the alias was deleted, so an unchanged copy
                // never overwrites the node's file.
                if ( status[ i ] )
                {
                    status[ i ] = m_osUtilsOPS.copyFileToNode( m_opsNodeList[ i ],
                            tmpTnsFileName[ i ],
                            originalTnsFileName );
                }
                m_osUtils.deleteFile( tmpTnsFileName[ i ] );
            }
        }
        // Restored once after the loop. Inside the loop only the staged name changes.
        m_netConfig.setFilename( TNSNAMES_FILE, originalTnsFileName );
        for ( int i = 0; i < status.length; i++ )
        {
            if ( status[ i ] )
            {
                return true;
            }
        }

        return false;
    }


    /**
     * This method is used to add local listener entry in TNSNames.ora file. This method checks to see if the file is shared
     * else uses the OsUtilsOps to copy the remote file to the local server and calls super class' addlocallistener entry method. After
     * successful operation of adding the local listener entry it pushes the file back to remote node.
     *
     * @param  listeners    array of listener names
     * @param  alias        the SID or alias to be added
     * @param  node         the cluster node to be updated
     * @return              true/false for the success of added local listener entry to TNSNames,ora
     */
    public boolean addLocalListenerEntry( String[] listeners,
            String alias,
            String node )
            throws NetAPIException
    {
        return addLocalListenerEntry( listeners, alias, node, false );
    }


    /**
     * This method is used to add local listener entry in TNSNames.ora file. This method checks to see if the file is shared
     * else uses the OsUtilsOps to copy the remote file to the local server and calls super class' addlocallistener entry method. After
     * successful operation of adding the local listener entry it pushes the file back to remote node.
     *
     * @param  listenerNames  array of listener names
     * @param  aliasName    the SID or alias to be added
     * @param  node         the cluster node to be updated
     * @param  bLocalExec   true if doing a Local Execution
     * @return              true/false for the success of added local listener entry to TNSNames,ora
     */

    public boolean addLocalListenerEntry( String[] listenerNames,
            String aliasName,
            String node,
            boolean bLocalExec )
            throws NetAPIException
    {
        boolean status = false;
        if ( m_bShared )
        {
            // When none of the given listener names resolve for the node, all listeners of that
            // node are used.
            String[] lsnrNames = getListenerNames( listenerNames, node );
            if ( lsnrNames == null || lsnrNames.length == 0 )
            {
                lsnrNames = getListeners( node, true );
            }
            Trace.out( "lsnrNames=" + lsnrNames );
            for ( int l = 0; l < lsnrNames.length; l++ )
            {
                Trace.out( "lsnrNames[" + l + "]=" + lsnrNames[ l ] );
            }
            // A null result means no listener addresses were found, and no entry is created.
            String[] addresses = getLocalListenerAddresses( lsnrNames, node );
            if ( addresses == null )
            {
                status = false;
            }
            else
            {
                // The alias gets the default domain before the address-list alias is created under
                // that name.
                String netServiceName = appendDefaultDomain( aliasName );
                try
                {
                    super.createAddressListAlias( m_netConfig, netServiceName, addresses );
                    status = true;
                }
                catch ( ServiceAliasException e )
                {
                    // Both failure kinds reach callers as NetAPIException with the original
                    // message.
                    throw new NetAPIException( e.getMessage() );
                }
                catch ( NullPointerException e )
                {

                    throw new NetAPIException( e.getMessage() );
                }
            }
            Trace.out( "AddLocalListenerEntry = " + status );
            return status;
        }
        String originalTnsFileName = getFilename( TNSNAMES_FILE );
        String tmpTnsFileName = originalTnsFileName + "." + node;
        // With local execution the configured file is edited in place, with no copying to or from
        // the node.
        if ( !bLocalExec )
        {
            status = m_osUtilsOPS.copyFileFromNode( node,
                    originalTnsFileName,
                    tmpTnsFileName );
            Trace.out( "addLocalListenerEntry: copy status=" + status );
            // A file the node has but that could not be fetched is not written over; a node
            // without the file gets a new one.
            if ( !status && fileExistsOnNode( node, originalTnsFileName ) )
            {
                return false;
            }
            m_netConfig.setFilename( TNSNAMES_FILE, tmpTnsFileName );
        }
        String[] lsnrNames = getListenerNames( listenerNames, node );
        if ( lsnrNames == null || lsnrNames.length == 0 )
        {
            lsnrNames = getListeners( node, true );
        }
        Trace.out( "lsnrNames=" + lsnrNames );
        for ( int l = 0; l < lsnrNames.length; l++ )
        {
            Trace.out( "lsnrNames[" + l + "]=" + lsnrNames[ l ] );
        }
        String[] addresses = getLocalListenerAddresses( lsnrNames, node );
        if ( addresses == null )
        {
            status = false;
        }
        else
        {
            String netServiceName = appendDefaultDomain( aliasName );
            try
            {
                super.createAddressListAlias( m_netConfig, netServiceName, addresses );
                status = true;
            }
            catch ( ServiceAliasException e )
            {
                throw new NetAPIException( e.getMessage() );
            }
            catch ( NullPointerException e )
            {

                throw new NetAPIException( e.getMessage() );
            }
        }
        Trace.out( "AddLocalListenerEntry = " + status );
        if ( !bLocalExec )
        {
            // Only a successful edit is pushed back. The staged copy is deleted either way and the
            // file name restored.
            if ( status )
            {
                status = m_osUtilsOPS.copyFileToNode( node,
                        tmpTnsFileName,
                        originalTnsFileName );
            }
            m_netConfig.setFilename( TNSNAMES_FILE, originalTnsFileName );
            m_osUtils.deleteFile( tmpTnsFileName );
        }
        return status;
    }



    /**
     * This method is used to delete a local listener entry specified on a node . It can be either a local node or one of the
     * other cluster node. This method deletes the alias entry from TNSNames.ora.
     *
     * @param  listenerName  logical net service name as specified in listener.ora
     * @param  alias         the SID or alias to be updated
     * @param  node          the cluster node to be updated
     * @return               true/false based on the success of deleting alias entry to TNSNames.ora
     */

    public boolean deleteLocalListenerEntry( String listenerName,
            String alias,
            String node )
            throws NetAPIException
    {
        String[] listeners = { listenerName };
        return deleteLocalListenerEntry( listeners, alias, node );
    }

    /**
     * This method is used to delete a local listener entry specified on a node . It can be either a local node or one of the
     * other cluster node. This method deletes the alias entry from TNSNames.ora.
     *
     * @param  listenerNames logical net service names as specified in listener.ora file
     * @param  alias         the SID or alias to be updated
     * @param  node          the cluster node to be updated
     * @return               true/false based on the success of deleting alias entry to TNSNames.ora
     */
    public boolean deleteLocalListenerEntry( String[] listenerNames,
            String alias,
            String node )
            throws NetAPIException
    {
        boolean status = false;
        if ( m_bShared )
        {
            status = super.deleteTNSEntry( alias );
            Trace.out( "deleteLocalListenerEntry = " + status );
            return status;
        }
        // Index 3 is the listener file. The node's listener file is staged alongside the TNS file
        // for the duration of the delete, but only the TNS file is copied back.
        String originalLsnrFileName = getFilename( LISTENER_FILE );
        String originalTnsFileName = getFilename( TNSNAMES_FILE );
        String tmpLsnrFileName = originalLsnrFileName + "." + node;
        String tmpTnsFileName = originalTnsFileName + "." + node;
        if ( !m_osUtilsOPS.copyFileFromNode( node,
                originalLsnrFileName,
                tmpLsnrFileName ) )
        {
            return false;
        }
        m_netConfig.setFilename( LISTENER_FILE, tmpLsnrFileName );
        if ( !m_osUtilsOPS.copyFileFromNode( node,
                originalTnsFileName,
                tmpTnsFileName ) )
        {
            // The TNS fetch failed, so the listener staging done above is undone before returning.
            m_netConfig.setFilename( LISTENER_FILE, originalLsnrFileName );
            m_osUtils.deleteFile( tmpLsnrFileName );
            return false;
        }
        m_netConfig.setFilename( TNSNAMES_FILE, tmpTnsFileName );
        status = super.deleteTNSEntry( alias );
        Trace.out( "deleteLocalListenerEntry = " + status );
        // The node receives the edited TNS file only when the alias was deleted.
        if ( status )
        {
            status = m_osUtilsOPS.copyFileToNode( node,
                    tmpTnsFileName,
                    originalTnsFileName );
        }
        // Both file indexes are restored and both staged copies removed on every path that got
        // this far.
        m_netConfig.setFilename( LISTENER_FILE, originalLsnrFileName );
        m_netConfig.setFilename( TNSNAMES_FILE, originalTnsFileName );
        m_osUtils.deleteFile( tmpTnsFileName );
        m_osUtils.deleteFile( tmpLsnrFileName );
        return status;
    }


    /**
     * This method is used to add a dispatcher entry for the alias to the TNSNames.ora file. It can be either a local node or one of the
     * cluster node. The listeners of the node and its VIP name are used for the entry.
     *
     * @param  listenerNames logical net service name as specified in listener.ora
     * @param  aliasName     the SID or alias
     * @param  node          the cluster node to be updated
     * @param  bLocalExec    localExec
     * @return               true/false for the success of the operation
     */
    public boolean addMtsDispatcherEntry( String[] listenerNames,
            String aliasName,
            String node,
            boolean bLocalExec )
            throws NetAPIException
    {
        boolean status = false;
        String nodeVip = null;

        try
        {
            // Without cluster database utilities, or when the VIP lookup fails, the entry is built
            // with a null VIP name.
            if ( m_clustdbUtils != null )
            {
                nodeVip = m_clustdbUtils.getVipName( node );
            }
        }
        catch ( VirtualIPException e )
        {
            Trace.out( e );
            // so what can we do .
            nodeVip = null;
        }

        if ( m_bShared )
        {
            String[] lsnrNames = getListenerNames( listenerNames, node );
            if ( lsnrNames == null || lsnrNames.length == 0 )
            {
                lsnrNames = getListeners( node, true );
            }
            Trace.out( "lsnrNames=" + lsnrNames );
            for ( int l = 0; l < lsnrNames.length; l++ )
            {
                Trace.out( "lsnrNames[" + l + "]=" + lsnrNames[ l ] );
            }
            // The shared file is updated directly, without staging.
            status = addTNSDispatcherEntry( lsnrNames, aliasName, nodeVip );
            Trace.out( "addMtsDispatcherEntry = " + status );
            return status;

        }

        String originalTnsFileName = getFilename( TNSNAMES_FILE );
        String tmpTnsFileName = originalTnsFileName + "." + node;

        // Same staging rules as addLocalListenerEntry: nothing is copied on local execution.
        if ( !bLocalExec )
        {
            status = m_osUtilsOPS.copyFileFromNode( node,
                    originalTnsFileName,
                    tmpTnsFileName );
            Trace.out( "addMtsDispatcherEntry copy status = " + status );
            // A file the node has but that could not be fetched is not written over; a node
            // without the file gets a new one.
            if ( !status && fileExistsOnNode( node, originalTnsFileName ) )
            {
                return false;
            }
            m_netConfig.setFilename( TNSNAMES_FILE, tmpTnsFileName );
        }


        String[] lsnrNames = getListenerNames( listenerNames, node );
        if ( lsnrNames == null || lsnrNames.length == 0 )
        {
            lsnrNames = getListeners( node, true );
        }
        Trace.out( "lsnrNames=" + lsnrNames );
        for ( int l = 0; l < lsnrNames.length; l++ )
        {
            Trace.out( "lsnrNames[" + l + "]=" + lsnrNames[ l ] );
        }

        status = addTNSDispatcherEntry( lsnrNames, aliasName, nodeVip );
        Trace.out( "addMtsDispatcherEntry = " + status );

        if ( !bLocalExec )
        {
            // Push back only after a successful add. The staged file is always removed.
            if ( status )
            {
                status = m_osUtilsOPS.copyFileToNode( node,
                        tmpTnsFileName,
                        originalTnsFileName );
            }
            m_netConfig.setFilename( TNSNAMES_FILE, originalTnsFileName );
            m_osUtils.deleteFile( tmpTnsFileName );
        }
        return status;
    }


    // Returns the protocol address of the given listener on the node, read from
    // that node's listener.ora, or null if it cannot be found.
    public String getLocalListenerAddress( String listenerName,
            String node )
            throws NetAPIException
    {
        // A shared configuration reads the local listener file directly, and the node is not
        // consulted.
        if ( m_bShared )
        {
            AddressConfig bestAddress = null;
            bestAddress = super.getOneLocalListenerProtocolAddress( listenerName );
            if ( bestAddress != null )
            {
                return bestAddress.toString();
            }
            return null;
        }
        // The node's listener file is staged under index 3 just for this read. It is never copied
        // back because nothing is changed.
        String originalFileName = getFilename( LISTENER_FILE );
        String tmpFileName = originalFileName + "." + node;
        if ( !m_osUtilsOPS.copyFileFromNode( node,
                originalFileName,
                tmpFileName ) )
        {
            // A failed fetch is reported as null, the same as an unknown listener.
            return null;
        }
        m_netConfig.setFilename( LISTENER_FILE, tmpFileName );
        AddressConfig bestAddress = super.getOneLocalListenerProtocolAddress( listenerName );
        String address = null;
        if ( bestAddress != null )
        {
            address = bestAddress.toString();
        }
        // Restored before returning so later calls read the configured listener file again.
        m_netConfig.setFilename( LISTENER_FILE, originalFileName );
        m_osUtils.deleteFile( tmpFileName );
        return address;
    }

    /**
     * This method is used to retrieve the listener Host for a given listener on a particular node.
     *
     * @param  listenerName   name of the listener
     * @param  node           the cluster node for which the listener host is required.
     * @return                the name of the host for the listener on that node. if the listener is not found then null is
     *                        returned.
     */

    public String getLocalListenerHost( String listenerName,
            String node )
    {
        // Never throws. Lookup and parse failures are traced and reported as null, the same as a
        // missing listener.
        String address = null;
        String host = null;
        try
        {
            address = getLocalListenerAddress( listenerName, node );
            if ( address != null )
            {
                // The address string is parsed only to read its HOST parameter. The alias name
                // given here is just for this temporary object.
                AddressConfig addrConfig = new AddressConfig( address, "local_tmp_address" );
                host = addrConfig.getProtocolParam( "HOST" );
            }

        }
        catch ( NetAPIException e )
        {
            Trace.out( "Error getting the address of local listener: " + listenerName + " on node: " + node );
            Trace.out( e );
            host = null;
        }
        catch ( SOExceptionConfig e )
        {
            Trace.out( "Error getting Net Address from address: " + address );
            Trace.out( e );
            host = null;
        }
        return host;
    }


  public boolean addSIDStartupEntry(String listenerName, String sid, String node)
                                                          throws NetAPIException
  {
    // Nothing to do on Unix.
    if (OsUtilsBase.isUnix()) return true;
    // With a shared file, one edit reaches every node, so no per-node copies are made.
    if (m_bShared)
    {
      String lsnrs[] = {listenerName};
      return addSIDStartupEntry(lsnrs, sid, node, false);
    }
    else
    {
      String originalTnsFileName = m_netConfig.getFilename(TNSNAMES_FILE);
      String tmpFileName[] = new String[m_opsNodeList.length];
      boolean status[] = new boolean[m_opsNodeList.length];
      for (int i = 0; i < m_opsNodeList.length; i ++)
      {
        // Per-node temp name: an original of "/x/tnsnames.ora" on node "node2" becomes
        // "/x/tnsnames.ora.node2".
        tmpFileName[i] = originalTnsFileName + "." + m_opsNodeList[i];
        // The status starts as the fetch result. A node whose file cannot be copied stays false
        // and is skipped.
        if (status[i] = m_osUtilsOPS.copyFileFromNode(m_opsNodeList[i],
                                      originalTnsFileName, tmpFileName[i]))
        {
          // Slot 0 is pointed at this node's copy so the edit below lands in it and not in the
          // local file.
          m_netConfig.setFilename(TNSNAMES_FILE, tmpFileName[i]);
          try
          {
            String lsnrs[] = {listenerName};
            addSIDStartupEntry(lsnrs, sid, node, false);
            status[i]= true;
          }
          catch (NetAPIException e)
          {
            status[i]= false;
          }
          // The copy goes back to the node only if the edit succeeded. The temp file is deleted
          // either way.
          if (status[i])
            status[i] = m_osUtilsOPS.copyFileToNode(m_opsNodeList[i],
                                  tmpFileName[i], originalTnsFileName);
          m_osUtils.deleteFile(tmpFileName[i]);
        }
      }
      // Slot 0 is restored only after every node is done, so later calls edit the local file
      // again.
      m_netConfig.setFilename(TNSNAMES_FILE, originalTnsFileName);
      // success if status is true on any one node
      for (int i = 0; i < status.length; i++)
        if (status[i])
          return true;
      return false;
    }
  }

  /**
   * Maps each domain-qualified alias to a Vector of address strings. A null or empty array means
   * every name in the file. Aliases not found are skipped. Value kinds other than a single address
   * or an address list get an empty Vector. IO and parse errors are traced, and whatever was
   * collected so far is returned.
   */
  private Hashtable getTNSListenersEnum(String[] aliases) throws NetAPIException
  {
    String aliasName = null;
    NLParamParser nlpa;
    Hashtable aliasHT = new Hashtable();
    try
    {
      nlpa = new NLParamParser(m_netConfig.getFilename(TNSNAMES_FILE));
      SchemaObjectConfigFactory factory = new SchemaObjectConfigFactory();
      SchemaObjectConfig obj = null;

      if (aliases == null || aliases.length == 0) aliases = nlpa.getNLPAllNames();
      for (int i = 0; i < aliases.length; i++)
      {
        // The qualified name is used both for the lookup and as the map key.
        aliasName = appendDefaultDomain(aliases[i]);
        NVPair pair = nlpa.getNLPListElement(aliasName);
        obj = null;
        if (pair != null) {
          try
          {
            // The alias's value object is the first element of its list.
            pair = pair.getListElement(0);
            obj = factory.create(pair, null, null);
          }
          catch (SOExceptionConfig e)
          {
            Trace.out(e);
          }
          if (obj != null)
          {
            Trace.out("aliasName=" + aliasName + " value=" + obj.toString());
            Vector addresses = new Vector();
            // 1: address list
            if (obj.isA() == 1)
            {
              AddressListConfig addrList = (AddressListConfig)obj;
              for (int j=0; j < addrList.children.size(); j++)
              {
                addresses.addElement(((AddressConfig)
                                     addrList.children.elementAt(j)).toString());
                Trace.out("addresses[" + j + "]=" + addresses.elementAt(j));
              }
            }
            // 0: single address
            else if (obj.isA() == 0)
            {
              AddressConfig addrList = (AddressConfig)obj;
              addresses.addElement(addrList.toString());
              Trace.out("addresses[0]=" + addresses.toString());
            }
            addresses.trimToSize();
            aliasHT.put(aliasName, addresses);
          }
        }
      }
    }
    catch (IOException e)
    {
      Trace.out(e);
    }
    catch (NLException e)
    {
      Trace.out(e);
    }
    return aliasHT;
  }

  /**
   * Adds an entry named after the SID, then keeps only its first description endpoint, with the
   * instance name set to the SID. Returns true whatever addTNSEntry reported. Any failure is
   * rethrown as NetAPIException with the same message.
   */
  public boolean addSIDEntry(String listenerNames[], String globalDBName,
                             String sid, String nodeVip,
                             boolean bDedicated) throws NetAPIException
  {
    String aliasName = appendDefaultDomain(sid);
    Trace.out("aliasName=" + aliasName);
    boolean bStatus;
    ServiceAlias alias ;
    try
    {
      bStatus = super.addTNSEntry(listenerNames, nodeVip, aliasName, 
                                  globalDBName, null, bDedicated);
      Trace.out("addSIDEntry status=" + bStatus);
      alias = new ServiceAlias(m_netConfig, aliasName);
      Vector endPoints = new Vector();
      Enumeration enumeration = alias.enumEndpoints();
      SchemaObjectConfig obj = null;
      DescriptionConfig desc;

      while (enumeration.hasMoreElements())
      {
        obj = (SchemaObjectConfig)enumeration.nextElement();
        // 2: description
        if (obj.isA() == 2)
        {
          desc = (DescriptionConfig)obj;
          Trace.out("Before Description config=" + desc.toString());
          desc.instanceName = sid;
          Trace.out("After Description config=" + desc.toString());
          endPoints.addElement(obj);
          // Stop at the first description. setEndpoints replaces the whole list, so any other
          // endpoints are dropped. With no description, the list saved is empty.
          break;
        }
      }
      alias.setEndpoints(endPoints);
      alias.save(m_netConfig, true);
      return true;
    }
    catch (Exception e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
  }

  private boolean addSIDStartupEntry(String listenerNames[], 
                                            String sid, String nodeVip, 
                                            boolean bDedicated)
                          throws NetAPIException
  {
    // A SID_STARTUP entry is only added for pre-10i versions on Windows.
    if((Version.isPre10i(new Version()))&&(!OsUtilsBase.isUnix()))
    {
      // For example, sid "orcl" gives "ORCL_STARTUP" plus the default domain.
      String aliasName = appendDefaultDomain(sid.toUpperCase() + "_STARTUP");
      // Passes no global name, with the SID in the fifth argument instead.
      return super.addTNSEntry(listenerNames, nodeVip, aliasName, null, sid, bDedicated);
    }
    else
      // Returning true since No SID_STARTUP entry to be added
      return true;
  }

  /**
   * Creates the dispatcher entry if absent. Otherwise it merges listener addresses with scan off,
   * so no SCAN addresses are added.
   */
  private boolean addTNSDispatcherEntry(String listenerNames[],String aliasName, String nodeVip)
                              throws NetAPIException{
    String netServiceName = appendDefaultDomain(aliasName);
    Trace.out("addTNSDispatcherEntry:netServiceName=" + netServiceName);
    //Add a new DISPATCHER_CONFIGURATION Entry
    if(!ServiceAlias.exists(m_netConfig, netServiceName)){
      return super.createTNSDispatcherEntry(listenerNames, 
                                            aliasName, nodeVip); 
    }
    else{
      //Update the Current Entry
      return updateAddressList(aliasName, listenerNames, nodeVip, true, false);
    }
  }

  /**
   * The cluster alias VIP is preferred over the node VIP. If the alias exists and a cluster alias
   * is known, the entry is left untouched and true is returned.
   */
  public boolean addDBNetServiceEntry(String gdbName, String listeners[], 
                                      String nodeVip, 
                                      boolean bDedicated) 
                                      throws NetAPIException
  {
    m_netConfig.getFilename(TNSNAMES_FILE);
    String dbVip = null;
    try
    {
      // With no cluster utilities, the node VIP is used.
      dbVip = (m_clustdbUtils!=null?m_clustdbUtils.getDBCluAlias():null);
    }
    catch(VirtualIPException e)
    {
      // If we can't get the cluster alias, then we will use the node vip.
      Trace.out(e);
      dbVip = null;
    }
    Trace.out("gdbName = " + gdbName + " dbVip=" + dbVip);
    String netServiceName = appendDefaultDomain(gdbName);
    String vipName = (dbVip!=null ? dbVip : nodeVip);
    Trace.out("vipName = " + vipName);
    
    // if it does not already exist, create it. 
    if (!ServiceAlias.exists(m_netConfig, netServiceName))
    {
      return super.addTNSEntry(listeners, vipName,
                                         netServiceName, gdbName, null,
                                         bDedicated);
    }
    else if (dbVip == null)
    {
      // the alias exists and there is no cluster alias: add the listener addresses to it
      return updateAddressList(gdbName, listeners, vipName, true);
    }   
    return true;
  }

  private boolean updateAddressList(String aliasName, String listeners[], String vipName,
                                    boolean bAdd ) throws NetAPIException
  {
    // No service domain, so the default domain is appended. Scan is on.
    return updateAddressList(aliasName, null, listeners, vipName, bAdd);
  }
  
  private boolean updateAddressList(String aliasName, String listeners[], String vipName,
                                    boolean bAdd, boolean scan ) throws NetAPIException
  {
    // No service domain, so the default domain is appended. Scan is as given.
    return updateAddressList(aliasName, null, listeners, vipName, bAdd, scan);
  }

  private boolean updateAddressList(String aliasName, String serviceDomain, String listeners[], String vipName,
                                    boolean bAdd ) throws NetAPIException
  {
    // Scan defaults to on.
    return updateAddressList(aliasName, serviceDomain, listeners, vipName, bAdd, true);
  }
  
  /**
   * Adds or removes listener addresses on an existing alias, keeping its shape: a description, an
   * address list or a single address. SCAN addresses come first when adding with scan. A failure
   * to fetch them returns false before the file is touched. If the alias value cannot be parsed,
   * nothing is saved and true is still returned.
   */
  private boolean updateAddressList(String aliasName, String serviceDomain, String listeners[], String vipName,
                                    boolean bAdd, boolean scan ) throws NetAPIException
  {
    String netServiceName = null;
    if(serviceDomain == null){
      // the default domain is appended only when no service domain is given
      netServiceName = appendDefaultDomain(aliasName);
    }
    else{
      netServiceName = aliasName;
    }

    Vector addressVector = new Vector();
    // get the scan listener address only when we are adding a service
    if(bAdd && scan)
    {
    try
    {
      HAUtils hautl = HAUtils.getInstance();
    
      Trace.out("before calling getScanListenerAddress");
      Vector v = hautl.getScanListenerAddressList();
      addressVector.addAll(v);
    }
    catch (SoftwareModuleException e) {
      Trace.out("Error: Error while getting scan listener address list");
      Trace.out(e.getMessage());
      return false;
    }
    catch (NotExistsException e) {
      Trace.out("Error: Error while getting scan listener address list");
      Trace.out(e.getMessage());
      return false;
    }
    }
    try
    {
      for (int lsnr = 0; lsnr < listeners.length; lsnr++)
      {
        Trace.out("listener = " + listeners[lsnr]);
        AddressConfig bestAddress = getOneLocalListenerProtocolAddress(listeners[lsnr],
                                                      vipName);
        Trace.out("bestAddress = " + bestAddress);
        // Duplicates are dropped by string form, so an address already taken from SCAN or from an
        // earlier listener is not added twice.
        if (bestAddress !=null && (addressVector.size() <=0 || !addressVector.contains(bestAddress.toString()))) // add the address only if it is not already in the list.
          addressVector.addElement(bestAddress.toString());
      }
      // Nothing to add or remove: report false without touching the file.
      if(addressVector.size()==0)
        return false;
      String addresses[] = new String[addressVector.size()];
      addressVector.copyInto(addresses);
      SchemaObjectConfig obj = null;

      Trace.out("Listeners address length=" + addresses.length);
      Trace.out("netServiceName = " + netServiceName);
      NLParamParser nlpa = new NLParamParser(m_netConfig.getFilename(TNSNAMES_FILE));
      SchemaObjectConfigFactory factory = new SchemaObjectConfigFactory();
      NVPair pair = nlpa.getNLPListElement(netServiceName);
      DescriptionConfig desc;
      // The alias must already exist. A missing one is an error, not a create.
      if (pair == null)
        throw new NetAPIException();
      try
      {
        pair = pair.getListElement(0);
        obj = factory.create(pair, null, null);
      }
      catch (SOExceptionConfig e)
      {
        Trace.out(e);
      }
      if (obj!=null)
      {
        Trace.out("netServiceName=" + netServiceName + " value=" + obj.toString());
        Vector endPoints = new Vector();
        Trace.out("obj.isA= " + obj.isA());
        ServiceAlias alias = null;
        // 2: description, 1: address list, 0: single address
        if(obj.isA() == 2)
        {
          alias = new ServiceAlias(m_netConfig, netServiceName);
          desc = (DescriptionConfig)obj;
          Vector child = desc.children;
          AddressListConfig addrList = null;
          Trace.out("child vector:" + child.toString());
          int addrCount;
          for(int i=0; i<child.size();i++)
          {
            if(((SchemaObjectConfig)child.elementAt(i)).isA() == 1)
            {
              addrList = (AddressListConfig) child.elementAt(i);
              if(bAdd)
                Trace.out("Before adding:" + addrList.children.toString());
              else
                Trace.out("Before deleting:" + addrList.children.toString());
              addrCount = addrList.children.size();
              for (int j = 0; j <addresses.length; j++)
              {
                // Add or Delete depending on bAdd
                AddressConfig addr = new AddressConfig(addresses[j], null);
                if(bAdd)
                  addrList.addChild(addr);
                else
                  addrList.delChild(addr);
              }
              if(bAdd){
                // Load balancing is switched on only when the add grew the list. For example, 2
                // children plus 1 new address gives 3 > 2.
                if (addrList.children.size() > addrCount)
                  addrList.loadBalance = true;
                Trace.out("After adding:" + addrList.children.toString());
              }else{
                // A single address left after a delete has nothing to balance across.
                if (addrList.children.size() == 1)
                  addrList.loadBalance = false;
                Trace.out("After deleting:" + addrList.children.toString());
              }
            }
            else if(((SchemaObjectConfig)child.elementAt(i)).isA() == 0)
            {
              if(bAdd)
                Trace.out("Before adding:" + desc.children.toString());
              else
                Trace.out("Before deleting:" + desc.children.toString());
              // This count covers every child of the description, not just its addresses.
              addrCount = desc.children.size();
              for (int j = 0; j <addresses.length; j++){
               // Add or Delete depending on bAdd 
               AddressConfig addr = new AddressConfig(addresses[j], null);
               if(bAdd)              
                 desc.addChild(addr);
               else
                 desc.delChild(addr);
              }
              if(bAdd){
                if (desc.children.size() > addrCount)
                  desc.loadBalance = true;
                Trace.out("After adding:" + desc.children.toString());
             }else{
                if (desc.children.size() == 1)
                  desc.loadBalance = false;
                Trace.out("After deleting:" + desc.children.toString());
             }
            }
          }
          // The description was changed in place and is saved as the alias's only endpoint.
          endPoints.addElement(obj);
          alias.setEndpoints(endPoints);
          alias.save(m_netConfig, true);
        } 
        else if (obj.isA() == 1)
        {
          AddressListConfig addrList = (AddressListConfig)obj;
          AddressConfig addr = null;
          if(bAdd)
            Trace.out("Before adding:" + addrList.children.toString());
          else
            Trace.out("Before deleting:" + addrList.children.toString());
          for (int j = 0; j <addresses.length; j++)
          {
            // Add or Delete depending on bAdd
            addr = new AddressConfig(addresses[j], null);
            if(bAdd)
              addrList.addChild(addr);
            else
              addrList.delChild(addr);
          }
          // A list left with one address is saved as that plain address, not as a list of one.
          if (addrList.children.size() == 1)
          {
            addr= (AddressConfig)addrList.children.elementAt(0);
            endPoints.addElement(addr);
          } 
          else 
          {
            endPoints.addElement(obj);
          }
          if(bAdd)
            Trace.out("After adding:" + endPoints.toString());
          else 
            Trace.out("After deleting:" + endPoints.toString());
          // The old alias is deleted and recreated because its top-level shape may change between
          // a list and a single address.
          ServiceAlias.delete(m_netConfig, netServiceName);
          alias = new ServiceAlias(m_netConfig, netServiceName);
          alias.setEndpoints(endPoints);
          alias.save(m_netConfig, true);
        }
        else if (obj.isA() == 0)
        {
          AddressConfig addr = (AddressConfig)obj;
          if(bAdd) 
            Trace.out("Before adding:" + addr.toString());
          else
            Trace.out("Before deleting:" + addr.toString());
          // The existing address stays first, and added addresses follow it.
          endPoints.addElement(addr);
          for (int j = 0; j < addresses.length; j++)
          {
            //Add or Delete depending on bAdd
            addr = new AddressConfig(addresses[j], null);
            if(bAdd)
              endPoints.addElement(addr);
            else{
              Enumeration enumeration = endPoints.elements();
              while(enumeration.hasMoreElements()){
                AddressConfig cAddr=(AddressConfig)enumeration.nextElement();
                if(cAddr.toString().equals(addr.toString()))
                  endPoints.remove(cAddr);
              }
              Trace.out("After deleting:" + endPoints.toString());
            }
          }
          // More than one endpoint is wrapped in a new address list. For example, 1 existing plus
          // 2 added becomes one list of 3.
          if(endPoints.size() >1)
          {
            AddressListConfig addrList = new AddressListConfig();
            for(int i=0; i<endPoints.size();i++)
              addrList.addChild((AddressConfig)endPoints.elementAt(i));
            endPoints.removeAllElements();
            endPoints.addElement(addrList);
          }
          if(bAdd)
            Trace.out("After adding:" + endPoints.toString());
          else 
            Trace.out("After deleting:" + endPoints.toString());
          ServiceAlias.delete(m_netConfig, netServiceName);
          alias = new ServiceAlias(m_netConfig, netServiceName);
          alias.setEndpoints(endPoints);
          alias.save(m_netConfig, true);
        }
      } 
     // Also reached when the value could not be parsed and nothing was saved.
     return true;
    }
    catch (ServiceAliasException e)
    {
      Trace.out("NetworkUtil: received exception:" + e.getMessage());
      throw new NetAPIException(e.getMessage());
    }
    catch (SOExceptionConfig e)
    {
      Trace.out("NetworkUtil: received exception:" + e.getMessage());
      throw new NetAPIException(e.getMessage());
    }
    catch (IOException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
    catch (NLException e)
    {
      Trace.out(e);
      throw new NetAPIException(e.getMessage());
    }
  }

  // checks the directory service configuration using the given node's copy of the file
  public boolean isDirSrvcConfigured(String node)
  {
    // Slot 4 is briefly pointed at the node's copy so the base check reads that node's file. If
    // the copy fails, the result is false.
    String originalFileName = m_netConfig.getFilename(4);
    String tmpFileName = originalFileName + "." + node;
    if (!m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName))
      return false;
    m_netConfig.setFilename(4, tmpFileName);
    boolean status = super.isDirSrvcConfigured();
    // The original name is restored before the temp file is deleted, so the config never names a
    // removed file afterwards.
    m_netConfig.setFilename(4, originalFileName);
    m_osUtils.deleteFile(tmpFileName);
    return status;
  }
  
  /**
   * Every node is attempted, even after one succeeds. True if any single node succeeded.
   */
  @Override
  public boolean deleteDBFromDirSrvc(String dbName, String dirUserName, String dirUserPassword)
                          throws NetAPIException
  {
    boolean status[] = new boolean[m_opsNodeList.length];
    for (int i = 0; i < m_opsNodeList.length; i ++)
    {
      status[i] = deleteDBFromDirSrvc(dbName, m_opsNodeList[i], dirUserName, dirUserPassword);
    }
    // success if status is true on any one node
    for (int i = 0; i < status.length; i++)
      if (status[i])
        return true;
    return false;
  }

  /**
   * The node's slot 4 file is edited through a local temp copy, and it is copied back only if the
   * delete succeeded.
   */
  public boolean deleteDBFromDirSrvc(String dbName, String node, String dirUserName, String dirUserPassword)
                          throws NetAPIException
  {
    String originalFileName = m_netConfig.getFilename(4);
    String tmpFileName = originalFileName + "." + node;
    
    if (!m_osUtilsOPS.copyFileFromNode(node, originalFileName, tmpFileName))
      return false;
    m_netConfig.setFilename(4, tmpFileName);
    boolean status = super.deleteDBFromDirSrvc(dbName, dirUserName, dirUserPassword);
    if (status)
      status = m_osUtilsOPS.copyFileToNode(node, tmpFileName, originalFileName);
    m_netConfig.setFilename(4, originalFileName);
    m_osUtils.deleteFile(tmpFileName);
    return status;
  }

/*
 * Cluster variant of NetworkUtils that edits a node's network files through a local working copy
 * named after the node, such as "listener.ora_node1" for node "node1".
 */


    /**
     * Whether the node has the file. A failed lookup counts as yes, so that a file that could not
     * be fetched is not written over.
     */
    private boolean fileExistsOnNode(String node, String file)
    {
        try
        {
            return ((OsUtilsBaseOPS) m_osUtilsOPS).fileExistsOnNode(node, file);
        }
        catch (ClusterException ce)
        {
            Trace.out(ce);
            return true;
        }
    }

    /**
     * This method gets all the listener names on the specified node.
     *
     * @param      listeners[]      listener names that may exist on the node
     * @param      node             The node name for which all the listeners
     *                              need to be returned
     *
     * @return     Returns the listener names on the specified node.
     */
    private String [] getListenerNames(String [] listeners, String node)
    {
        Vector names = new Vector();

        Trace.out("Listeners from parent class="+listeners);

        // A null list yields an empty array before any cluster lookup is made.
        if (listeners == null) {
            return new String[0];
        }

        Trace.out("Listeners length="+listeners.length);

        String nodeVip = null;
        try {
            nodeVip = (m_clustdbUtils != null)
                ? m_clustdbUtils.getVipName(node)
                : null;
        } catch (VirtualIPException ve1) {
            Trace.out(ve1);
            nodeVip = null;
        }

        ClusterInfo curClusterInfo = null;
        try {
            curClusterInfo = (m_clustdbUtils != null)
               ? new ClusterInfo(m_clustdbUtils.getClusterUtils().getCRSHome(), new Version())
               : null;
        } catch(ClusterInfoException ce) {
          Trace.out(ce);
        } catch(UtilException ex) {
          Trace.out(ex);
        }

        String lsnrVip = null;
        for (int i = 0; i < listeners.length; i++)
        {
            // The address is looked up against the node VIP when one is known, otherwise against
            // the node name.
            AddressConfig address = getOneLocalListenerProtocolAddress(listeners[i], (nodeVip != null) ? nodeVip : node);

            // Only TCP addresses are compared; listeners whose local address is not TCP are never
            // returned.
            if(address != null && address.prot.equalsIgnoreCase("TCP"))
            {
                String host = address.getProtocolParam("HOST");

                // A listener is kept when its host equals the node VIP, maps to the same VIP,
                // equals the node name, or resolves to the node's IP, tried in that order; each
                // continue stops a listener from being added twice.
                if(nodeVip != null)
                {
                    if(host.equalsIgnoreCase(nodeVip))
                    {
                        Trace.out("host: "+host+" nodeVip: "+nodeVip);
                        Trace.out("adding listeners["+i+"]="+listeners[i]);
                        names.addElement(listeners[i]);
                        continue;
                    }
                    else
                    {
                      try
                      {
                          // The listener's host is mapped to its own VIP so that a listener bound
                          // to another name of the same VIP is still counted.
                          lsnrVip = (m_clustdbUtils != null)
                              ? m_clustdbUtils.getVipName(host)
                              : null;
                      }
                      catch(VirtualIPException ve)
                      {
                          Trace.out(ve);
                          lsnrVip = null;
                      }
                      if(lsnrVip != null && lsnrVip.equalsIgnoreCase(nodeVip))
                      {
                         Trace.out("hostVip: "+lsnrVip+" nodeVip: "+nodeVip);
                         Trace.out("adding listeners["+i+"]="+listeners[i]);
                         names.addElement(listeners[i]);
                         continue;
                      }
                    }
                }
                if(host.equalsIgnoreCase(node))
                {
                    Trace.out("host: "+host+" node: "+node);
                    Trace.out("adding listeners["+i+"]="+listeners[i]);
                    names.addElement(listeners[i]);
                }
                else
                {
                  try
                  {
                    // Without cluster info the node name is resolved directly as the host name.
                    String nodeHostName = (curClusterInfo != null)
                          ? curClusterInfo.getHostName(node)
                          : node;

                    Trace.out("node: "+node+" ==> hostname:"+nodeHostName);
                    String nodeIPAddr = InetAddress.getByName(nodeHostName).getHostAddress();
                    Trace.out("node: "+node+" ==> node ip address:"+nodeIPAddr);

                    InetAddress iHostIPAddr = InetAddress.getByName(host);
                    String hostIPAddr = iHostIPAddr.getHostAddress();
                    Trace.out("host: "+host+" ==> host ip address:"+hostIPAddr);
                    // getHostAddress gives one address per name, so a host with several addresses
                    // matches only through its first.
                    if(hostIPAddr.equalsIgnoreCase(nodeIPAddr)) {
                       Trace.out("node IP: "+nodeIPAddr+" = host IP:"+hostIPAddr);
                       Trace.out("adding listeners["+i+"]="+listeners[i]);
                       names.addElement(listeners[i]);
                    }
                  }
                  catch(ClusterInfoException ce) {
                    Trace.out(ce);
                  }
                  catch (UnknownHostException uhe) {
                    Trace.out(uhe);
                  }
                }
            }
        }

        String [] listenerNames;
        // An empty result is a zero-length array, never null.
        if (names.size() == 0)
        {
            listenerNames = new String[0];
        }
        else
        {
            listenerNames = new String[names.size()];
            names.copyInto(listenerNames);
        }
        return listenerNames;
    }

    /**
     * This method deletes a list of listener entries from the tnsnames.ora
     * on the specified node.
     *
     * @param      listenerAliases[]      listener aliases that need to be deleted
     * @param      node                   The node name for which all the tnsnames
     *                                    entries need to be deleted
     *
     * @return     Status of the deletion of the tns entry in tnsnames.ora
     */
    private boolean deleteListenerEntries(String [] listenerAliases, String node)
      throws NetAPIException
    {
        // Cluster info failures are traced only; the node name is then resolved directly.
        ClusterInfo curClusterInfo = null;

        try {
            curClusterInfo = (m_clustdbUtils != null)
                           ? new ClusterInfo( m_clustdbUtils.getClusterUtils().getCRSHome(), new Version() )
                           : null;
        } catch(ClusterInfoException ce) {
            Trace.out(ce);
            curClusterInfo = null;
        } catch(UtilException e) {
            Trace.out(e);
            curClusterInfo = null;
        }

        // Maps each alias to the vector of address strings it holds.
        Hashtable aliasHT = getTNSListenersEnum(listenerAliases);
        Enumeration enumeration = aliasHT.keys();
        while(enumeration.hasMoreElements())
        {
            String aliasName = (String)enumeration.nextElement();
            Trace.out("aliasName="+aliasName);
            Vector addrVector = (Vector)aliasHT.get(aliasName);
            Trace.out("aliasValue: addrVector="+addrVector.toString());
            AddressConfig addrConfig = null;
            for (int i=0; i<addrVector.size(); i++) {
               Trace.out("addrVector("+i+")="+addrVector.elementAt(i));
               try {
                 addrConfig = new AddressConfig(addrVector.elementAt(i).toString(), null);
               } catch(SOExceptionConfig ce) {
                 Trace.out(ce);
               }
               if (addrConfig != null) {
                   String prot = addrConfig.prot;
                   Trace.out("prot="+prot);
                   String host = addrConfig.getProtocolParam("HOST");
                   Trace.out("host="+host+" node="+node);
                   if(node.equalsIgnoreCase(host)) {
                         // An alias is deleted when any one of its addresses is on the node; a
                         // later matching address of the same alias calls the delete again.
                         super.deleteTNSEntry(aliasName);
                   } else {
                     try {
                        String nodeHostName = (curClusterInfo != null)
                              ? curClusterInfo.getHostName(node)
                              : node;
    
                        Trace.out("node: "+node+" ==> hostname:"+nodeHostName);
                        String nodeIPAddr = InetAddress.getByName(nodeHostName).getHostAddress();
                        Trace.out("node: "+node+" ==> node ip address:"+nodeIPAddr);
    
                        InetAddress iHostIPAddr = InetAddress.getByName(host);
                        String hostIPAddr = iHostIPAddr.getHostAddress();
                        Trace.out("host: "+host+" ==> host ip address:"+hostIPAddr);
                        if(hostIPAddr.equalsIgnoreCase(nodeIPAddr)) {
                           Trace.out("node IP: "+nodeIPAddr+" = host IP:"+hostIPAddr);
                           super.deleteTNSEntry(aliasName);
                        }
                     }
                     catch(ClusterInfoException ce) {
                       Trace.out(ce);
                     }
                     catch (UnknownHostException uhe) {
                       Trace.out(uhe);
                     }
                   }
               }
            }
        }
        // Returns true whenever the loop completes; lookup and parse failures are only traced.
        return true;
    }

    public boolean createHAListeners(String [] listeners, String node, String netLocIPAddr,
                                   String [] vips)
      throws NetAPIException
    {
      // Without a port, 1521 is used.
      return createHAListeners(listeners, node, netLocIPAddr, vips, "1521");
    }

    public boolean createHAListeners(String [] listeners, String node, String [] vips)
      throws NetAPIException
    {
      // Without a load balancing VIP, existing addresses are matched against the node's own IP.
      return createHAListeners(listeners, node, null, vips);
    }

    /**
     * Creates RAC guard-II listeners for the listener locally and copy it to the RAC node
     * @param listeners   String [] array of original listener names
     * @param node        String the corresponding RAC node name
     * @param vips        String [] array of vip names
     * @param  port       String that specifies the port number
     * @return             whether or not creating HA listeners is successful or not
     * @throws NetAPIException
     */
    public boolean createHAListeners(String [] listeners, String node, String netLoadBalRACVIP, String [] vips,
                                   String port)
      throws NetAPIException
    {
            Trace.out("Create a new Listener for RAC Guard II");
            // These checks run before the listener file is copied, so a false result leaves no
            // working file behind.
            if (node == null || node.trim().equals(""))
             return false;
            if (vips == null || vips.length == 0)
             return false;

            String originalFile = null;


            /*
                We need to do the following
                1. get the Listener File that is getting used
                2. Copy the listener file from RAC node to local node
                3. Set the Listener file to the local file
                4. Make the necessary modifications to the listener file locally
                5. Copy the listener file to the RAC node from the local node
                6. Set the original listener file name to be used
                7. Delete the local listener file
             */

            // Step -1: file index 3 is the listener file
            originalFile = m_netConfig.getFilename(LISTENER_FILE);

            Trace.out("Listener File getting updated = "+originalFile);

            // Step -2:
            String tmpFile = originalFile.trim()+"_"+node;

            Trace.out("Listener working file = "+tmpFile);

            // When m_bShared is true the file is reachable locally and a plain copy is used;
            // otherwise it is fetched from the node.
            if (m_bShared) {
                m_osUtils.copyFile(originalFile,tmpFile);
            } else {
                if (!m_osUtilsOPS.copyFileFromNode(node,originalFile,tmpFile) && fileExistsOnNode(node, originalFile)) {
                    return false;
                }
            }

            // Step -3:
            m_netConfig.setFilename(LISTENER_FILE, tmpFile);

            Trace.out("Listener file is copied to the local node");

            // Step -4:
            Listener haListener = null;

            boolean bStatus = true;
            // With no existing listeners, one listener is built from all VIPs plus an IPC
            // endpoint; its name comes from getHAListenerEntryName only in the RAC HA case.
            if (listeners == null || listeners.length == 0) {
              try {
                Vector endPoints = this.constructNewHAEndPoints(vips, port);
                String haLsnrName = null;
                if (m_clustdbUtils.isRACHA()) {
                    haLsnrName = this.getHAListenerEntryName("LISTENER");
                } else {
                    haLsnrName = "LISTENER";
                }
                haListener = new Listener(m_netConfig, haLsnrName);

                Trace.out("Setting end points to the listener");
                haListener.setEndpoints(endPoints);
                
                // Saving writes into the working copy, because file index 3 now names tmpFile.
                haListener.save(m_netConfig, true);
                
                Trace.out(haListener + " is created");
              }
              catch(oracle.net.config.ListenerException le) {
                // On failure the listener file index is pointed back at the original and the
                // working copy is removed, so the node's file stays unchanged; the cause is
                // rethrown as NetAPIException with only its message.
                m_netConfig.setFilename(LISTENER_FILE, originalFile);
                m_osUtils.deleteFile(tmpFile);
                throw new NetAPIException(le.getMessage());
              }
              catch(NetAPIException ne) {
                m_netConfig.setFilename(LISTENER_FILE, originalFile);
                m_osUtils.deleteFile(tmpFile);
                throw new NetAPIException(ne.getMessage());
              }
            }
            else {
              String haListenerName = null;
              Vector lsnrAddrs = null;
              Vector endPoints = null;
              try {
                // Each existing listener gets its own HA listener, and a listener whose addresses
                // give no endpoints is skipped without error.
                for (int i = 0; i < listeners.length; i++) {
                  haListenerName = this.getHAListenerEntryName(listeners[i]);

                  endPoints = generateHAEndPoints(this.enumerateListenerAddresses(listeners[i]), node, netLoadBalRACVIP, vips, port);

                  if (endPoints != null && endPoints.size() != 0) {
                    haListener = new Listener(m_netConfig, haListenerName);

                    Trace.out("Setting end points to the listener");
                    haListener.setEndpoints(endPoints);
                    
                    haListener.save(m_netConfig, true);
                    
                    Trace.out(haListenerName + " is created");
                  }
                }
              }
              catch(oracle.net.config.ListenerException le) {
                m_netConfig.setFilename(LISTENER_FILE, originalFile);
                m_osUtils.deleteFile(tmpFile);
                throw new NetAPIException(le.getMessage());
              }
              catch(NetAPIException ne) {
                m_netConfig.setFilename(LISTENER_FILE, originalFile);
                m_osUtils.deleteFile(tmpFile);
                throw new NetAPIException(ne.getMessage());
              }
            }
	    // Step -5:
            	if (m_bShared) {
        	        // The working copy is written back only after every HA listener has been saved
        	        // into it, so the node's file is replaced once.
        	        m_osUtils.copyFile(tmpFile,originalFile);
	        } else {
        	        m_osUtilsOPS.copyFileToNode(node,tmpFile,originalFile);
	        }

		Trace.out("Listener file copied back to the original file");

		// Step -6:
        	m_netConfig.setFilename(LISTENER_FILE, originalFile);

	        // Step -7:
      		m_osUtils.deleteFile(tmpFile);
        	// Returns true only after a full round trip; an empty node or an empty VIP list
        	// returns false before any file is touched.
        	return true;
    }

    /**
     * Construct the end points for creating the HA listener.
     * @param vips          String [] Array of virtual host names.
     * @param  port         String that specifies the port number.
     * @return              The end points vector.
     * @throws NetAPIException
     */
    private Vector constructNewHAEndPoints(String [] vips, String port)
      throws NetAPIException
    {
      // Without an IPC key, EXTPROC is used.
      return constructNewHAEndPoints(vips, port, "EXTPROC");
    }

    private Vector constructNewHAEndPoints(String [] vips, String port, String ipcKey)
      throws NetAPIException
    {
        Trace.out("Constructiong new listener end point");
        DescriptionListConfig descListConfig = null;
        DescriptionConfig descConfig = null;
        AddressListConfig addrListConfig = null;
        AddressConfig addrConfig = null;
        String netAddrString = null;
        Vector newAddrEndPoint = null;

        try
        {
            descConfig = new DescriptionConfig();

            // vips must not be null; null entries are skipped.
            for(int i=0; i<vips.length; i++)
            {
              if (vips[i] != null)
                {
                  // For vips {"v1"} and port "1521" this gives "(ADDRESS = (PROTOCOL = TCP)(HOST =
                  // v1)(PORT = 1521)(IP=FIRST))", and each address gets its own address list
                  // inside one description.
                  netAddrString =
                      "(ADDRESS = " + "(PROTOCOL = TCP)" + "(HOST = " +
                      vips[i] + ")" + "(PORT = " + port + ")" + "(IP=FIRST))";
                  
                  Trace.out("netAddrString = " + netAddrString);
                  
                  addrConfig = new AddressConfig(netAddrString, null);
                  
                  addrListConfig = new AddressListConfig();
                  
                  addrListConfig.addChild(addrConfig);

                  descConfig.addChild(addrListConfig);
                }
            }
            // The IPC address is always added last, even when every VIP entry was null.
            netAddrString = "(ADDRESS = (PROTOCOL=IPC)(KEY="+ipcKey+"))";

            Trace.out("netAddrString = " + netAddrString);

            addrConfig = new AddressConfig(netAddrString, null);

            addrListConfig = new AddressListConfig();

            addrListConfig.addChild(addrConfig);

            descConfig.addChild(addrListConfig);

            descListConfig = new DescriptionListConfig() ;

            descListConfig.addChild(descConfig);

            // The result always holds exactly one DescriptionListConfig, which the cast below
            // relies on.
            newAddrEndPoint = new Vector(1);

            newAddrEndPoint.addElement(descListConfig);
        }
        catch(SOExceptionConfig se) {
            Trace.out("Error creating new Address Configurations");
            throw new NetAPIException(se.getMessage());
        }
        Trace.out("Schema: "+((SchemaObjectConfig)newAddrEndPoint.elementAt(0)).toString());
        return newAddrEndPoint;

    }
    /**
     * Create the end points for the high availablity listener from the
     * non-high availability listener
     * @param addresses     Vector of the addresses of the existing listener
     * @param node          String Node Name
     * @param vips          String [] Array of Virtual Host name
     *
     * @return    High Availabilty Endpoint(s)
     */

    private Vector generateHAEndPoints(Vector addresses, String node, String netLoadBalRACVIP, String [] vips, String port)
      throws NetAPIException
    {

        Trace.out("Generating new ADDRESS from existing listener ADDRESS");

        // Get the IP Address of the node name
        String hostName = null;
        String hostIPAddress = null;

        ClusterInfo curClusterInfo = null;

        try {
            curClusterInfo = (m_clustdbUtils != null)
    	                  ? new ClusterInfo( m_clustdbUtils.getClusterUtils().getCRSHome(), new Version() )
                          : null;
        } catch(ClusterInfoException ce) {
            Trace.out(ce);
            curClusterInfo = null;
        } catch(UtilException e) {
            Trace.out(e);
            curClusterInfo = null;
        }


        try
        {
            // When cluster info could not be built, hostName stays null, and
            // InetAddress.getByName(null) resolves to the loopback address, so only loopback
            // listener addresses would then match.
            if (curClusterInfo != null) {
                hostName = curClusterInfo.getHostName(node);
            }
            InetAddress iHostIPAddress = InetAddress.getByName(hostName);
            hostIPAddress = iHostIPAddress.getHostAddress();
        }
        catch(ClusterInfoException ce)
        {
            Trace.out("Error in getting the hostname for node:"+node);
            throw new NetAPIException(ce.getMessage());
        }
        catch(UnknownHostException uhe)
        {
            Trace.out("Error in getting the IP Address for node="+node);
            throw new NetAPIException(uhe.getMessage());
        }

        Trace.out("Node: "+node+" & node IP = "+hostIPAddress);

        // A given load balancing VIP replaces the node IP as the value that existing listener
        // addresses must match.
        if (netLoadBalRACVIP != null)
          {
            /*
                    If netLoadBalRACVIP is provided, the existing listener
                    addresses are matched against it rather than against
                    the IP address of the node
                 */
            hostIPAddress = netLoadBalRACVIP;

            Trace.out("Listener.ora will have HOST="+hostIPAddress);
          }

        AddressConfig addrConfig = null;
        Vector newAddresses = new Vector(addresses.size());
        for (int i = 0; i < addresses.size(); i++)
        {
            Trace.out("Checking the address = "+addresses.elementAt(i));
            addrConfig = (AddressConfig) addresses.elementAt(i);
            Trace.out("addrConfig="+addrConfig.toString());

            String protocol = addrConfig.prot;
            Trace.out("protocol = "+protocol);


            // IPC addresses and addresses without a HOST are dropped; only those resolving to the
            // node's IP are rewritten.
            if (!protocol.equals("IPC"))
            {
                String host = addrConfig.getProtocolParam("HOST");
                Trace.out("Host = "+host);
                if (host != null)
                {
                    // Get the IP Address of this Net Host Address
                    String netHostIPAddress = null;
                    try
                    {
                        netHostIPAddress = InetAddress.getByName(host).getHostAddress();
                    }
                    catch (UnknownHostException uhe)
                    {
                        Trace.out("Error getting the IP Address for host:"+host);
                        throw new NetAPIException(uhe.getMessage());
                    }

                    Trace.out("Net Host = "+host+" & IP Address = "+netHostIPAddress);

                    // Both sides are compared as trimmed text, so a netLoadBalRACVIP given as a
                    // host name never matches a resolved IP; it has to be in the same dotted form
                    // that getHostAddress returns.
                    if (netHostIPAddress.trim().equals(hostIPAddress.trim()))
                    {
                        // HostIP Matches with this NetHost IP
                        // Replace this Net Host as a Virtual Host

                        // For now 1. replace the string of NetHost with this vip in the address
                        //         2. Create New address with this
                        //         3. Add this address string to this address Vector
                        String address = addrConfig.toString();

                        // Only the first occurrence of the host text is replaced, and it is
                        // replaced with the last VIP; for example
                        // "(ADDRESS=(PROTOCOL=TCP)(HOST=node1)(PORT=1521))" with vips {"v1","v2"}
                        // becomes "...(HOST=v2)...".
                        int index = address.indexOf(host);

                        StringBuffer sbAddr = new StringBuffer(address.substring(0, index));
                        sbAddr.append(vips[vips.length-1]);
                        sbAddr.append(address.substring((index+host.length())));
                        String newAddr = sbAddr.toString();

                        Trace.out("new address = " +sbAddr.toString());
                        // Now create the new address config and add this to the newAddresses
                        try
                        {
                            AddressConfig vipAddrConfig = new AddressConfig(newAddr, null);
                            newAddresses.addElement(vipAddrConfig);
                        }
                        catch(SOExceptionConfig se)
                        {
                            // An address that fails to parse after rewriting is dropped with a
                            // trace only.
                            Trace.out("Error adding addr: "+newAddr);
                            Trace.out(se);
                        }
                    }
                }
            }
        }

        // We have all new Addresses for the high availability listener
        // We now need to Create Descrption Config for these addresses
        Trace.out("Creating end points");
        DescriptionListConfig descListConfig = null;
        DescriptionConfig descConfig = null;
        Vector newHAEndPoints = null;

        try
        {
            // Every VIP except the last becomes a plain TCP address on the given port, and the
            // last VIP is used only for the rewrites above; with a single VIP this loop adds
            // nothing.
            for (int i = 0; i < vips.length-1; i++)
            {
                String cluaAddr = "(ADDRESS = " +
                                     "(PROTOCOL = TCP)" +
                                     "(HOST = " + vips[i] + ")" +
                                     "(PORT = " + port + "))";

                AddressConfig dbCluaConfig = new AddressConfig(cluaAddr, null);
                AddressListConfig addrListConfig = new AddressListConfig();
                addrListConfig.addChild(dbCluaConfig);
                // The description is created lazily so that nothing added leads to a null result.
                if (descConfig == null)
                    descConfig = new DescriptionConfig();
                descConfig.addChild(addrListConfig);
            }

            // Now add this newHAEndPoints and create the endpoint for the new
            // High availability listener
            if (newAddresses.size() != 0) {
                for (int i = 0; i < newAddresses.size(); i++)
                {
                    AddressConfig haAddrConfig = (AddressConfig) newAddresses.elementAt(i);
                    AddressListConfig addrListConfig = new AddressListConfig();
                    addrListConfig.addChild(haAddrConfig);
                    if (descConfig == null)
                        descConfig = new DescriptionConfig();
                    descConfig.addChild(addrListConfig);
                }
            }

            // Add this description config to the Description List Config
            // [(DESCRIPTION LIST (DESCRIPTION ...)]
            if (descConfig != null)
            {
                descListConfig = new DescriptionListConfig();
                descListConfig.addChild(descConfig);
                newHAEndPoints = new Vector(1);
                newHAEndPoints.addElement(descListConfig);
            }
            // Returns null when there is no leading VIP and no address matched the node; the
            // caller then skips this listener instead of saving an empty one.
            return newHAEndPoints;
        }
        catch(SOExceptionConfig se)
        {
            Trace.out(se);
            throw new NetAPIException(se.getMessage());
        }
    }

    /**
     *  Get the netservice name (tnsnames.ora) value based up on
     *  the input of the netservice name and the node name
     */
    public String getNetServiceNameValue(String node, String netServiceName)
     throws NetAPIException
    {
        // An empty node returns null before any file is copied.
        if (node == null || node.trim().equals(""))
         return null;

        String originalFile = null;


        /*
            We need to do the following
            1. get the netconfig File that is getting used
            2. Copy the netconfig file from RAC node to local node
            3. Set the netconfig file to the local file
            4. Retrive the correct entry for the netServiceName
            5. Set the original netconfig file name to be used
            6. Delete the local netconfig file
        */

        // Step -1: file index 0 is the tnsnames file
        originalFile = m_netConfig.getFilename(TNSNAMES_FILE);

        Trace.out("TNSNAMES File getting used = "+originalFile);

        // Step -2:
        String tmpFile = originalFile.trim()+"_"+node;

        Trace.out("TNSNSMES working file = "+tmpFile);

        if (m_bShared) {
            m_osUtils.copyFile(originalFile,tmpFile);
	} else {
            m_osUtilsOPS.copyFileFromNode(node,originalFile,tmpFile);
        }

        // Step -3:
        m_netConfig.setFilename(TNSNAMES_FILE, tmpFile);

        // Step -4:
        String aliasValue = null;
        // The finally block restores file index 0 and deletes the working copy whether or not the
        // lookup succeeds.
        try
        {
            // The single-argument lookup reads the working copy, because file index 0 now names
            // tmpFile.
            aliasValue = getNetServiceNameValue( netServiceName);
        }
        catch(NetAPIException ne)
        {
            Trace.out("Error getting net service name value");
            Trace.out(ne);
            throw ne;
        }
        finally {
          // Step -5:
            m_netConfig.setFilename(TNSNAMES_FILE, originalFile);

            // Step -6:
            m_osUtils.deleteFile(tmpFile);
        }
        return aliasValue;
    }

    /**
     * Get the local listener address from the specified node
     *
     */
    private String[] getLocalListenerAddresses(String listeners[], String node)
            throws NetAPIException
    {
        // Falls back to the node name when there is no VIP or the lookup fails; listeners must not
        // be null.
        String nodeVip = node;
        int i = 0;
        try
        {
            nodeVip = (m_clustdbUtils != null)
                    ? m_clustdbUtils.getVipName(node)
                    : node;
        }
        catch (VirtualIPException ve1)
            {
              Trace.out(ve1);
              nodeVip = node;
            }
        Trace.out("nodeVip="+ nodeVip);
        Vector addressVector = new Vector();
        for (i = 0; i < listeners.length; i++)
        {
           AddressConfig address = getOneLocalListenerProtocolAddress(listeners[i], nodeVip);
           Trace.out("listener["+i+"]="+listeners[i]+" address="+address);
           if (address != null)
           {
            addressVector.addElement(address.toString());
           }
        }
        // Returns null rather than an empty array when no listener has a local address on the
        // node.
        if (addressVector.size()==0)
           return null;

        String [] addresses = new String[addressVector.size()];
        addressVector.copyInto(addresses);
        return addresses;
    }

/*
 * Cluster variant of NetworkUtils. Edits to network files are either applied once when m_bShared
 * is set, or repeated on every node in m_opsNodeList through local temporary copies.
 */

  
  /**
   * Runs only with the multiDBCASession argument. For a remote node it first waits on any existing
   * lock file. If the node then has none, it creates one there by copying an empty local file
   * under the lock name. Cluster, interrupt and I/O errors are only traced, so the caller
   * continues without a lock.
   */
  protected void checkIfLockFileExistsOnRemoteNodeAndCreate(String node, String tnsLockfileName) {
    if(CommandLineArgumentHandler.getInstance()
                          .isArgumentPassed("multiDBCASession")) {
      ClusterUtils cUtils = new ClusterUtils();
  
      try {
        File file = getLatestTnsLockFile(node, tnsLockfileName);
        OsUtilsBaseOPS osUtilsBaseOPS = (OsUtilsBaseOPS) m_osUtilsOPS;
  
        // The wait is skipped when the local node name is null or empty, or equals the target node
        // ignoring case.
        if ((null != cUtils.getLocalNode()) && !cUtils.getLocalNode()
                                         .equals("") &&
            !cUtils.getLocalNode()
                   .equalsIgnoreCase(node)) {
          Trace.out("Checking the lock file existence in remote node: " +
            node);
  
          // Retry count used while waiting for the lock file
          int cnt = 60;
  
          if (null != file) {
            Trace.out("Checking if the node contains the lock file:" +
              file.toString());
            lockTnsNamesoraFile(tnsLockfileName, cnt, osUtilsBaseOPS, node);
          }
        }
  
        if ((file == null) ||
            !osUtilsBaseOPS.fileExistsOnNode(node, file.getPath())) {
          Trace.out("Creating the tns lock file on remote node: " +
            node);
  
          // The test file sits next to the lock file, so every session using that directory
          // contends for the same name. Its existence marks a lock copy in progress.
          File copyFile = new File(new File(tnsLockfileName).getParent() +
              "/test.lck");
          Trace.out("Creating test lock file.." +
            copyFile.getParent());
  
          // This wait must come before createNewFile. Otherwise the loop would find this session's
          // own test file and stall until the timeout.
          waitForLockFileToCopyToOtherNodes(copyFile);
          copyFile.createNewFile();
          m_osUtilsOPS.copyFileToNode(node,
                                      copyFile.getPath(),
                                      tnsLockfileName);
  
          Trace.out("Deleting test lock file..");
          copyFile.delete();
        }
      } catch (ClusterException e) {
        Trace.out(e);
      } catch (InterruptedException e) {
        Trace.out(e);
      } catch (IOException e) {
        Trace.out(e);
      }
    }
  }
  
  /**
   * Waits while another session's test lock file is present, sleeping a random 1000 to 2500 ms per
   * pass. With cnt starting at 5 the loop sleeps at most six times, roughly 6 to 15 seconds. It
   * then deletes the file itself so this session can go on. If the file is absent it returns at
   * once.
   */
  protected void waitForLockFileToCopyToOtherNodes(File testFile) throws InterruptedException, ClusterException{
    Trace.out("Checking if the test lock file exists");
    // Wait a limited number of times, with a random 1000 - 2500 ms pause each time
    int cnt = 5;
        while (testFile.exists()) {
          Trace.out("Test lock file exists and locking the task");
          TimeUnit.MILLISECONDS.sleep(getRandomNumber(1000,2500));

          if (cnt == 0) {
            Trace.out("Cannot lock test lock file beyond certain time");
            // Before terminating delete test lock file
            Trace.out("Deleting the test lock file after timeout..");
            testFile.delete();
            break;
          }
          cnt--;
        }
  }
  
  /**
   * Lock files are created only in multiDBCASession mode, and this delete is gated the same way.
   */
  private void deleteTnsLockFileFromRemoteNode(String node,
                                               String tnsLockfileName) {
    if (CommandLineArgumentHandler.getInstance()
                          .isArgumentPassed("multiDBCASession")) {
      Trace.out("Deleting the tns lock file: " +
        tnsLockfileName +
        " from remote node: " +
        node);
  
      m_osUtilsOPS.deleteFile(node, tnsLockfileName);
    }
  }
  
  private void deleteTnsLockFileFromLocal(String tnsLockFileName) {
    if (CommandLineArgumentHandler.getInstance()
                          .isArgumentPassed("multiDBCASession")) {
      m_osUtils.deleteFile(tnsLockFileName);
    }
  }
   
  /**
   * When m_bShared is set, only the shared file is edited. Otherwise the local file is edited
   * first. Each node's copy is then fetched, edited through a temporary file and pushed back.
   */
  public boolean addTdeWalletLocation(TDEKeystoreConfigType tdeKeystoreConfigType,
                               String tdeWalletLocation) throws ClusterUtilException {
    if (m_bShared) {
      return super.addTDEWalletLocation (tdeKeystoreConfigType, tdeWalletLocation);
    }

    Config m_netConfig = this.m_netConfig;
    String originalSqlNetFile = getFilename(2);
    String[] tmpSqlnetFileName = new String[m_opsNodeList.length];
    boolean [] status = new boolean[m_opsNodeList.length];

    super.addTDEWalletLocation (tdeKeystoreConfigType, tdeWalletLocation);

    // update sqlnet.ora on each node through a local temporary copy

    for (int i = 0; i < m_opsNodeList.length; i++) {
      // The temporary copy is named after the node, so sqlnet.ora for node rac2 becomes
      // sqlnet.ora.rac2.
      tmpSqlnetFileName[i] = originalSqlNetFile + "." + m_opsNodeList[i];
      // If fetching fails, the local file already edited above is pushed to the node and replaces
      // that node's copy.
      if ( !(status[i]=m_osUtilsOPS.copyFileFromNode (
        m_opsNodeList[i],
        originalSqlNetFile,
        tmpSqlnetFileName[i])) ) {  // if failed
        // copy the local sqlnet.ora to the node
        status[i]=m_osUtilsOPS.copyFileToNode (m_opsNodeList[i],
                                          originalSqlNetFile,
                                          originalSqlNetFile);
      }
      else {
        String myLocalNode = (new ClusterUtil()).getLocalNodeName();
        // The local node's file was already edited before the loop, so for that node the fetched
        // temporary copy is only deleted.
        if ( !(m_opsNodeList[i]).equalsIgnoreCase(myLocalNode)) {
          this.m_netConfig.setFilename(2, tmpSqlnetFileName[i]);
          status[i] = super.addTDEWalletLocation(tdeKeystoreConfigType, tdeWalletLocation);
          if (status[i]) {
            status[i]=m_osUtilsOPS.copyFileToNode (m_opsNodeList[i],
              tmpSqlnetFileName[i],
              originalSqlNetFile);
          }
        }
        // clean up the local temporary copy
        m_osUtils.deleteFile (tmpSqlnetFileName[i]);
      }
    }
    // reset m_netConfig filename to original
    this.m_netConfig.setFilename(2, originalSqlNetFile);
    // Returns true if any node succeeded. The result of the edit before the loop is not counted,
    // and an empty node list yields false.
    for (int i=0;i<status.length;i++ ) {
      if (status[i]) {
        return true;
      }
    }

    return false;
  }

  /**
   * delete SQLNET entry
   * 
   * @return true if the entry was updated on at least one node
   * @throws ClusterUtilException
   */
  public boolean deleteSQLNetEntry() throws ClusterUtilException {
    if (m_bShared) {
      return super.deleteSqlNetEntry ();
    }

    Config m_netConfig = this.m_netConfig;
    String originalSqlNetFile = getFilename(2);
    String[] tmpSqlnetFileName = new String[m_opsNodeList.length];
    boolean [] status = new boolean[m_opsNodeList.length];

    // This uses the same per-node scheme as addTdeWalletLocation: the local file is edited first,
    // then each remote node through a temporary copy.
    super.deleteSqlNetEntry ();


    // update sqlnet.ora on each node through a local temporary copy

    for (int i = 0; i < m_opsNodeList.length; i++) {
      tmpSqlnetFileName[i] = originalSqlNetFile + "." + m_opsNodeList[i];
      if ( !(status[i]=m_osUtilsOPS.copyFileFromNode (
        m_opsNodeList[i],
        originalSqlNetFile,
        tmpSqlnetFileName[i])) ) {  // if failed
        // copy the local sqlnet.ora to the node
        status[i]=m_osUtilsOPS.copyFileToNode (m_opsNodeList[i],
                                          originalSqlNetFile,
                                          originalSqlNetFile);
      }
      else {
        String myLocalNode = (new ClusterUtil()).getLocalNodeName();
        if ( !(m_opsNodeList[i]).equalsIgnoreCase(myLocalNode)) {
          this.m_netConfig.setFilename(2, tmpSqlnetFileName[i]);
          status[i] = super.deleteSqlNetEntry();
          if (status[i]) {
            status[i]=m_osUtilsOPS.copyFileToNode (m_opsNodeList[i],
              tmpSqlnetFileName[i],
              originalSqlNetFile);
          }
        }
        // clean up the local temporary copy
        m_osUtils.deleteFile (tmpSqlnetFileName[i]);
      }
    }
    // reset m_netConfig filename to original
    this.m_netConfig.setFilename(2, originalSqlNetFile);
      for (int i=0;i<status.length;i++ ) {
        if (status[i]) {
          return true;
        }
      }

      return false;
    }

  /**
   * This method is to Move Remote node TNS alias entries from source to
   * target location.
   * 
   * @param srcConfig
   * @param targetConfig
   * @param dbaServices
   * @param nodeList
   * @param targetTNSAdminPath
   * @return failure node
   * @throws ServiceAliasException
   * @throws ClusterException 
   */
  public String moveRemoteNodeTNSAliasEntries(Config srcConfig, Config targetConfig,
                                              List<String> dbaServices,
                                              String[] nodeList,
                                              String targetTNSAdminPath) throws ServiceAliasException,
                                                                                ClusterException {
    // This value stays null. A failure returns the node name directly, so null means every node
    // completed or nodeList was null or empty.
    String failureNode = null;
    if (nodeList != null && nodeList.length > 0) {
      // Get current tns file name in target configuration
      String targetOriginalTnsFileName = targetConfig.getFilename(TNSNAMES_FILE);
      // Lock names append the session timestamp, so tnsnames.ora becomes tnsnames.ora.lck_
      // followed by the timestamp. Concurrent sessions therefore get distinct names.
      String targetTnsLockfileName = targetOriginalTnsFileName + ".lck_" +
        getSessionTimestamp();
      targetConfig.setFilename(TNSNAMES_FILE, targetOriginalTnsFileName);
      //Local temporary file to handle copying remote node tnsnames.ora to local node
      String[] targetTmpTnsFileName = new String[nodeList.length];
      boolean[] copyStatus = new boolean[nodeList.length];

      // Get current tns file name in source configuration
      String sourceOriginalTnsFileName = srcConfig.getFilename(TNSNAMES_FILE);
      String sourceTnsLockfileName = sourceOriginalTnsFileName + ".lck_" +
        getSessionTimestamp();
      //Set the original tnsfilename to src configuration
      srcConfig.setFilename(TNSNAMES_FILE, sourceOriginalTnsFileName);
      String[] srcTmpTnsFileName = new String[nodeList.length];
      
      OsUtilsBaseOPS osUtilsBaseOPS = (OsUtilsBaseOPS)m_osUtilsOPS;
      for (int i = 0; i < nodeList.length; i++) {
        try {
        Trace.out("Processing tns file on node :"+nodeList[i]);
        
        if(targetTNSAdminPath !=null && !targetTNSAdminPath.isEmpty()){
        Trace.out("targetNetworkPath:"+targetTNSAdminPath);
        
        if(!osUtilsBaseOPS.dirExists(nodeList[i], targetTNSAdminPath)){
          Trace.out("Dir not exist in remote node, creating dir:"+targetTNSAdminPath);
          osUtilsBaseOPS.createDirectory(nodeList[i], targetTNSAdminPath);
        }
        Trace.out("Dir not exist in remote node");
      }
        //Check if lock file exists, create test file to force the other process to wait for lockfile creation on other nodes
        checkIfLockFileExistsOnRemoteNodeAndCreate(nodeList[i], targetTnsLockfileName);
        targetTmpTnsFileName[i] = targetOriginalTnsFileName + "." + nodeList[i];
        
        boolean isTargetFileExist = osUtilsBaseOPS.fileExistsOnNode(nodeList[i], targetOriginalTnsFileName);
        Trace.out("In target location :"+targetOriginalTnsFileName + " :Is tns file exist : "+isTargetFileExist);
        if(isTargetFileExist){
            copyStatus[i] =
              m_osUtilsOPS.copyFileFromNode(nodeList[i], targetOriginalTnsFileName,
                                            targetTmpTnsFileName[i]);
            if (!copyStatus[i]) {
              Trace.out("Failed to copy target tns file from remote node "+nodeList[i]+"to local node from "+targetOriginalTnsFileName+" to " +
                        targetTmpTnsFileName[i]);
              return nodeList[i];
            }
        }else{
          Trace.out(targetOriginalTnsFileName+" in target remote node file not exist.");
        }
        // lock the TNS entry in source
        checkIfLockFileExistsOnRemoteNodeAndCreate(nodeList[i], sourceTnsLockfileName);
        srcTmpTnsFileName[i] = sourceOriginalTnsFileName + "." + nodeList[i];
        
        boolean isSourceFileExist = osUtilsBaseOPS.fileExistsOnNode(nodeList[i], sourceOriginalTnsFileName);
        Trace.out("In source location " + sourceOriginalTnsFileName+" :Is tns file exist: "+isSourceFileExist); 
        // Nothing is moved for a node without a source file, but the finally block still cleans up
        // its locks and temporary copies.
        if(!isSourceFileExist){
          Trace.out(sourceOriginalTnsFileName+" In source remote node file not exist.");
          continue;
        }
          copyStatus[i] = m_osUtilsOPS.copyFileFromNode(nodeList[i], sourceOriginalTnsFileName,
                                            srcTmpTnsFileName[i]);
            if (copyStatus[i]) {
              Trace.out("copied source remote node to local node  "+nodeList[i]+":"+sourceOriginalTnsFileName+" to " +srcTmpTnsFileName[i]);
            // This is intermediate config object which is used to get the
            // alias entries from remote node.
              srcConfig.setFilename(TNSNAMES_FILE, srcTmpTnsFileName[i]);
              // Set the temporary file to config to copy the tns entries to
            // target location
              targetConfig.setFilename(TNSNAMES_FILE,
                                       targetTmpTnsFileName[i]);
              //Get Tns Service name alias entres for db service
              List<String> svcAliasList = NetworkUtils.getServiceAliasListBySrvcName(srcConfig, dbaServices);
              //Check if svcAliasList not null and size is greater than 0
              if (svcAliasList != null && svcAliasList.size() > 0) {
                //Copy from src local to target local node
                moveTNSaliasEntry(srcConfig,targetConfig, svcAliasList);
                //Copy target local node tnsnames.ora to remote node target location
                copyStatus[i] =
                  m_osUtilsOPS.copyFileToNode(nodeList[i], targetTmpTnsFileName[i],
                                              targetOriginalTnsFileName);
                // Returning here happens before the source file is written back, so on this node
                // the remote source file is still unchanged.
                if (!copyStatus[i]) {
                  Trace.out("Failed to copy back tnsnames.ora from target local nodes to remote node");
                  return nodeList[i];
                }
              // If the temporary source file still exists, copy it back.
              // Otherwise the last entry was removed, so delete the remote file.
              File file = new File(srcTmpTnsFileName[i]);
              boolean isSourceTempFileExist = file.exists();
              Trace.out("In source loaction:"+srcTmpTnsFileName[i]+" temp tns file exist :"+isSourceTempFileExist);
                if (isSourceTempFileExist) {
                  copyStatus[i] = m_osUtilsOPS.copyFileToNode(nodeList[i],
                                                              srcTmpTnsFileName[i],
                                                              sourceOriginalTnsFileName);
                  if (!copyStatus[i]) {
                    Trace.out("Failed to copy back tnsnames.ora from source local nodes to remote node");
                    return nodeList[i];
                  }
                } else {
                  // delete the file itself if it is the last entry
                Trace.out("In case of last tns entry, netcfg delete the file itself");
                  m_osUtilsOPS.deleteFile(nodeList[i],
                                          sourceOriginalTnsFileName);
                }
              } else {
                Trace.out("There are no tns entries in source location on remote node : "+nodeList[i]);
              }
            } else {
              Trace.out("Failed to copy source remote node "+nodeList[i] + " tns file to local node ");
              return nodeList[i];
            }
        } finally{
            deleteTnsLockFileFromRemoteNode(nodeList[i], targetTnsLockfileName);
            deleteTnsLockFileFromRemoteNode(nodeList[i], sourceTnsLockfileName);
            m_osUtils.deleteFile(targetTmpTnsFileName[i]);
            m_osUtils.deleteFile(srcTmpTnsFileName[i]);
        }
      }
    } // if nodeList
    return failureNode;
  }
  
  /**
   * Move the tns entries from source location to target location
   * 
   * @param srcTnsConifg
   *          - Source tns configuration
   * @param targetTnsConfig
   *          - target tns configuration
   * @param svcAliasList
   *          - alias names to move
   * @throws ServiceAliasException
   */
  public static void
    moveTNSaliasEntry(Config srcTnsConifg, Config targetTnsConfig,
                      List<String> svcAliasList) throws ServiceAliasException {
    Trace.out("Moving tns entries from source to target location for the database ");
    // A null or empty svcAliasList changes nothing and only logs a message.
    if (svcAliasList != null && svcAliasList.size() > 0) {
      //For each alias entry check in source entry and copy to target location
      for (String aliasName : svcAliasList) {
        // The alias is deleted from the source only after ServiceAlias.exists confirms it is in
        // the target. A save that did not land leaves the alias in the source.
        ServiceAlias srcAlias = new ServiceAlias(srcTnsConifg, aliasName);
        srcAlias.saveAs(targetTnsConfig, true, aliasName);
        boolean isExist =
          ServiceAlias.exists(targetTnsConfig, aliasName);
        if(isExist){
          ServiceAlias.delete(srcTnsConifg, aliasName);
        }
        else{
          Trace.out("tns alias entries "+aliasName+
                              "not copied from source to target Oracle Home.");
      }
     }
    } else {
      Trace.out("There are no service name aliases found for database ");
    }
  }

  /**
   * This test driver reads ORACLE_HOME, GDBNAME and NODE_LIST from system properties. If any is
   * missing it prints usage and exits with status 0.
   */
  public static void main(String[] ars)
  {
    String oracleHome = System.getProperty("ORACLE_HOME");
    String gdbName = System.getProperty("GDBNAME");
    String nodes = System.getProperty("NODE_LIST");

    Trace.out("oracleHome="+oracleHome);
    Trace.out("gdbName="+gdbName);
    Trace.out("nodeList="+nodes);

    if((oracleHome==null)||
       (gdbName==null)||
       (nodes==null)){
      System.out.println("USAGE: java -DORACLE_HOME=<oracle home> "+
                                 "-DGDBNAME=<dbname.dbdomain> "+
                                 "-DNODE_LIST=<node1, node2, ...> "+
                                 "[-DMODIFIED_NODE=<node> " +
                                 "-classpath <classpath> "+
         "oracle.sysman.assistants.util.NetworkUtilsOPS\n");
      System.exit(0);
    }


    String dbName = null;

    // dbName is the text before the first dot, so orcl.example.com gives orcl. A name with no dot,
    // or one starting with a dot, is used whole.
    if(gdbName.indexOf(".")>0){
      dbName = gdbName.substring(0, gdbName.indexOf("."));
    }else{
      dbName = gdbName;
    }
    Trace.out("dbName="+dbName);

    StringTokenizer st = new StringTokenizer(nodes, ",");
    String[] nodeList = new String[st.countTokens()];
    String[] sidList = new String[st.countTokens()];
    Trace.out("nodeList.length = "+nodeList.length);
    int i=0;

    while (st.hasMoreTokens()) {
      nodeList[i]=new String(st.nextToken());
      Trace.out("nodeList["+i+"]="+nodeList[i]);
      // SIDs are dbName with a 1-based suffix, so nodes n1,n2 give orcl1 and orcl2. Tokens are not
      // trimmed, so "n1, n2" yields " n2" as the second node.
      sidList[i]= new String(dbName+(i+1));
      Trace.out("sidList["+i+"]="+sidList[i]);
      i++;
    }

    System.getProperty("MODIFIED_NODE");
    try {
      NetworkUtilsOPS netUtils = new NetworkUtilsOPS(nodeList , oracleHome);
      ClusterDatabaseUtils cdbUtil = new ClusterDatabaseUtils(gdbName);
      netUtils.setClustDbUtils(cdbUtil);

      String[] listeners = netUtils.getListeners(nodeList[0], true);
      HAService[] haSvc = new HAService[4];

      haSvc[0] = new HAService("HR.JP.DOMAIN.EXAMPLE", gdbName, sidList);
      haSvc[1] = new HAService("PAYROLL", gdbName, sidList);
      haSvc[2] = new HAService("CRM", gdbName,sidList);
      haSvc[3] = new HAService("KP", gdbName,sidList);

      haSvc[0].setTAF(HAService.TAF_PRECONNECT);
      haSvc[1].setTAF(HAService.TAF_BASIC);
      haSvc[2].setTAF(HAService.TAF_PRECONNECT);

      netUtils.createHAServices( haSvc, "US.DOMAIN.EXAMPLE", listeners, false);
    }
    catch (NetAPIException e) {
      e.printStackTrace();
    }
  }

/*
 * Merges sqlnet.ora and ldap.ora node by node. Each file is fetched to a local temp copy, merged
 * there and copied back to the node.
 */


  /*
  * Merges the sqlnet.ora file on the src node into the sqlnet.ora file on the target node.
  * It follows following logic for node that may have sqlnet.ora on only one node
   * 1.For each node in the node list
   * 2. If the sqlnet file does not exist in source home, continue;
   * 3. Create the TNS_ADMIN directory of the target home if it is missing.
   * 4. If the sqlnet file does not exist in target home:
   *      move the sqlnet file to target node.
   * 5.If sqlnet.ora file exist in target home:
   *          1. backup the existing sqlnet.ora
   *          2. Bring them to same node.
   *        3. Merge the files
   *          4. Push back the file to remote node
  * Return value : null if all nodes are updated successfully.
  *        Else String of the node where the failure occured.
  *
  */
  public String moveRemoteNodeSqlnetOra(Config srcConfig, Config targetConfig,
                                     String[] nodeList, String targetTNSAdminPath,
                                     boolean isSqlnetPreferenceSource)
    throws ClusterException, ProfileException, NetAPIException, IOException, NLException
  {
    String failureNode = null;
    if (nodeList != null && nodeList.length > 0)
    {
      String targetSqlnetOraFileName = targetConfig.getFilename(2);

      String srcSqlnetOraFileName = srcConfig.getFilename(2);

      targetConfig.setFilename(2, targetSqlnetOraFileName);
      String targetTmpSqlnetOraFileName[] = new String[nodeList.length];
      String srcTmpSqlnetOraFileName[] = new String[nodeList.length];
      // m_osUtilsOPS must be an OsUtilsBaseOPS instance, or this cast throws ClassCastException.
      OsUtilsBaseOPS osUtilsBaseOPS = (OsUtilsBaseOPS)m_osUtilsOPS;
      for (int i = 0; i < nodeList.length; i++)
      {
        Trace.out("Processing sqlnet.ora file on node :" + nodeList[i]);
        try
        {
          boolean isSRCFileExist = osUtilsBaseOPS.fileExistsOnNode(nodeList[i], srcSqlnetOraFileName);
          Trace.out("Is source sqlnet file exist : " + isSRCFileExist);
          if (!isSRCFileExist)
          {
            continue;
          }
          // The temp name is the file path plus the node name, e.g. ".../sqlnet.ora.node1", so
          // each node gets its own local copy.
          srcTmpSqlnetOraFileName[i] = srcSqlnetOraFileName + "." + nodeList[i];
          if (!m_osUtilsOPS.copyFileFromNode(nodeList[i], srcSqlnetOraFileName, srcTmpSqlnetOraFileName[i]))
          {
            // Processing stops at the first node whose source copy fails; later nodes are not
            // touched, and this node's name is the failure result.
            return nodeList[i];
          }
          Trace.out("copied source remote node to local node  " + nodeList[i] + ":" + srcSqlnetOraFileName + " to " +
                    srcTmpSqlnetOraFileName[i]);
          // From here the source config reads the copy fetched from this node, so each node merges
          // its own source file.
          srcConfig.setFilename(2, srcTmpSqlnetOraFileName[i]);
          // The directory is created before the target file is checked, so the push below has a
          // directory to land in.
          if (targetTNSAdminPath != null && !targetTNSAdminPath.isEmpty() &&
              !osUtilsBaseOPS.dirExists(nodeList[i], targetTNSAdminPath))
          {
            osUtilsBaseOPS.createDirectory(nodeList[i], targetTNSAdminPath);
          }
          targetTmpSqlnetOraFileName[i] = targetSqlnetOraFileName + "." + nodeList[i];
          // check if the target file exists.
          boolean isTargetFileExist = osUtilsBaseOPS.fileExistsOnNode(nodeList[i], targetSqlnetOraFileName);
          Trace.out("In target location :" + targetSqlnetOraFileName + " :Is sqlnet file exist : " + isTargetFileExist);
          if (isTargetFileExist)
          {
            Trace.out("target remote node file exist.");
            // copy it and merge it.
            backupFile(targetSqlnetOraFileName, nodeList[i]);
            if (!m_osUtilsOPS.copyFileFromNode(nodeList[i], targetSqlnetOraFileName, targetTmpSqlnetOraFileName[i]))
            {
              Trace.out("failed to copy target remote node to local node  " + nodeList[i] + ":" +
                        targetSqlnetOraFileName + " to " + targetTmpSqlnetOraFileName[i]);
              return nodeList[i];
            }
            // A failed copy above ends processing with this node as the failure result.
            targetConfig.setFilename(2, targetTmpSqlnetOraFileName[i]);
            mergeSqlnetEntries(srcConfig, targetConfig, isSqlnetPreferenceSource);
            if (!m_osUtilsOPS.copyFileToNode(nodeList[i], targetTmpSqlnetOraFileName[i], targetSqlnetOraFileName))
            {
              Trace.out("Failed to copy back sqlnet.ora from local nodes to remote node");
              return nodeList[i];
            }
          }
          else
          {
            Trace.out(targetSqlnetOraFileName + " in target remote node file not exist.");
            //create sqlnet.ora with source sqlnet.ora file contents.
            targetConfig.setFilename(2, targetTmpSqlnetOraFileName[i]);
            copySqlnetOraToTarget(srcConfig, targetConfig);
            if (!m_osUtilsOPS.copyFileToNode(nodeList[i], targetTmpSqlnetOraFileName[i], targetSqlnetOraFileName))
            {
              Trace.out("Failed to copy back sqlnet.ora from target local nodes to remote node");
              return nodeList[i];
            }
          }
        }
        finally
        {
          // delete the temporary file.
          m_osUtils.deleteFile(targetTmpSqlnetOraFileName[i]);
          m_osUtils.deleteFile(srcTmpSqlnetOraFileName[i]);
        }
      }
    }
    // Reached only when every node was handled or skipped, so the result here is always null.
    return failureNode;
  }

  /*
   * Merges the ldap.ora file on the src node into the ldap.ora file on the target node.
   * It follows following logic for node that may have ldap.ora on only one node
   * 1. For each node in the node list
   * 2. If the ldap file does not exist in src node home, continue;
   * 3. Check if the ldap file  exist in target home. If it not exist:
   *       1. create directory for  TNS_ADMIN home
   *        2. move the ldap file to target node.
   * 4.If ldap.ora file exist in target home:
   *          1. Bring them to same node.
   *          2. If admin context and server type match, add the missing
   *             directory servers of the source; otherwise replace the
   *             target entries only when the source is preferred.
   *          3. backup the existing ldap.ora before changing it
   *          4. Push back the file to remote node
  */
  public void moveRemoteNodeLDAPOra(Config srcConfig, Config targetConfig, String[] nodeList, String targetTNSAdminPath,
                                    boolean isLDAPPreferenceSource)
    throws ClusterException, ConfigException, FileNotFoundException, IOException
  {
    if (nodeList != null && nodeList.length > 0)
    {
      String targetLDAPOraFileName = targetConfig.getFilename(4);

      String srcLDAPOraFileName = srcConfig.getFilename(4);
      targetConfig.setFilename(4, targetLDAPOraFileName);
      String targetTmpldapOraFileName[] = new String[nodeList.length];
      String srcTmpldapOraFileName[] = new String[nodeList.length];
      OsUtilsBaseOPS osUtilsBaseOPS = (OsUtilsBaseOPS)m_osUtilsOPS;
      for (int i = 0; i < nodeList.length; i++)
      {
        Trace.out("Processing LDAP.ora file on node :" + nodeList[i]);

        try
        {
          boolean isSRCFileExist = osUtilsBaseOPS.fileExistsOnNode(nodeList[i], srcLDAPOraFileName);
          Trace.out("Is source LDAP file exist : " + isSRCFileExist);
          if (!isSRCFileExist)
          {
            continue;
          }
          srcTmpldapOraFileName[i] = srcLDAPOraFileName + "." + nodeList[i];
          if (m_osUtilsOPS.copyFileFromNode(nodeList[i], srcLDAPOraFileName, srcTmpldapOraFileName[i]))
          {
            Trace.out("copied ldap.ora file from source remote node to local node  " + nodeList[i] + ":" +
                      srcLDAPOraFileName + " to " + srcTmpldapOraFileName[i]);
          }

          Properties srcLDAPEntries = new Properties();
          // If the copy above failed and no local copy exists, this throws FileNotFoundException,
          // which leaves the method and skips the remaining nodes.
          try (FileReader srcLDAPReader = new FileReader(srcTmpldapOraFileName[i]))
          {
            srcLDAPEntries.load(srcLDAPReader);
          }
          boolean isTargetFileExist = osUtilsBaseOPS.fileExistsOnNode(nodeList[i], targetLDAPOraFileName);
          Trace.out("In target location :" + targetLDAPOraFileName + " :Is LDAP file exist : " + isTargetFileExist);
          targetTmpldapOraFileName[i] = targetLDAPOraFileName + "." + nodeList[i];
          // The target config points at the local temp copy, so every later save writes that copy,
          // which is then pushed back to the node.
          targetConfig.setFilename(4, targetTmpldapOraFileName[i]);
          if (isTargetFileExist)
          {
            Trace.out("target remote node LDAP file exist.");
            // copy it and merge it.
            if (!m_osUtilsOPS.copyFileFromNode(nodeList[i], targetLDAPOraFileName, targetTmpldapOraFileName[i]))
            {
              Trace.out("failed to copy ldap file from target remote node to local node  " + nodeList[i] + ":" +
                        targetLDAPOraFileName + " to " + targetTmpldapOraFileName[i]);
              continue;
            }
            // Directory servers are only merged when DEFAULT_ADMIN_CONTEXT and
            // DIRECTORY_SERVER_TYPE match; otherwise the source entries replace
            // the target ones only if the source is preferred.
            boolean isAdminContextDifferent = isAdminContextDifferent(srcLDAPEntries, targetConfig);
            boolean isDirServerTypeDifferent = isDirServerTypeDifferent(srcLDAPEntries, targetConfig);
            if (!isAdminContextDifferent && !isDirServerTypeDifferent)
            {
              String[] dirServers = getDirServersToMerge(srcLDAPEntries, targetConfig);
              // When every source host already exists in the target, nothing is written and no
              // backup is made.
              if (dirServers != null && dirServers.length > 0)
              {
                backupFile(targetLDAPOraFileName, nodeList[i]);
                targetConfig.setDirectoryServers(dirServers);
                targetConfig.save();
                // Unlike the sqlnet.ora path, a failed push is only traced; the method has no
                // failure result and moves on to the next node.
                if (!m_osUtilsOPS.copyFileToNode(nodeList[i], targetTmpldapOraFileName[i], targetLDAPOraFileName))
                {
                  Trace.out("Failed to copy back ldap.ora from local nodes to remote node");
                }
              }
            }
            else if (isLDAPPreferenceSource)
            {
              backupFile(targetLDAPOraFileName, nodeList[i]);
              saveLDAPEntriesToTarget(srcLDAPEntries, targetConfig);
              if (!m_osUtilsOPS.copyFileToNode(nodeList[i], targetTmpldapOraFileName[i], targetLDAPOraFileName))
              {
                Trace.out("Failed to copy back ldap.ora from local nodes to remote node");
              }
            }
          }
          else
          {
            // Here the directory is created only when the target ldap.ora is absent.
            if (targetTNSAdminPath != null && !targetTNSAdminPath.isEmpty() &&
                !osUtilsBaseOPS.dirExists(nodeList[i], targetTNSAdminPath))
            {
              osUtilsBaseOPS.createDirectory(nodeList[i], targetTNSAdminPath);
            }
            Trace.out(targetLDAPOraFileName + " in target remote node LDAP file not exist.");
            //create ldap.ora with source ldap.ora file contents.
            saveLDAPEntriesToTarget(srcLDAPEntries, targetConfig);
            if (!m_osUtilsOPS.copyFileToNode(nodeList[i], targetTmpldapOraFileName[i], targetLDAPOraFileName))
            {
              Trace.out("Failed to copy back ldap.ora from local nodes to remote node");
            }
          }
        }
        finally
        {
          // delete the temporary file.
          m_osUtils.deleteFile(targetTmpldapOraFileName[i]);
          m_osUtils.deleteFile(srcTmpldapOraFileName[i]);
        }
      }
    }
  }

  public static void copySqlnetOraToTarget(Config srcConfig, Config targetConfig)
    throws ProfileException, IOException, NLException
  {
    Profile targetProfile = new Profile(targetConfig, false, "");
    if (targetProfile != null)
    {
      List<String> srcSqlNetOraEntries = getSqlnetOraEntries(srcConfig);
      // With an empty source, nothing is saved and the target config file is not written.
      if (srcSqlNetOraEntries != null && srcSqlNetOraEntries.size() > 0)
      {
        ParameterSource srcProfile = new Profile(srcConfig, false, "");
        for (String key : srcSqlNetOraEntries)
        {
          // Blank keys are skipped, and each key is trimmed before its value is looked up.
          if (key != null && !key.isEmpty())
          {
            key = key.trim();
            String value = srcProfile.getParameter(key);
            Trace.out("Key and Value of source sqlnet.ora:" + key + ":" + value);
            targetProfile.setParameter(key, value);
          }
        }
        targetProfile.save(targetConfig, true);
        appendIFILELocations(srcConfig, targetConfig);
      }
      else
      {
        Trace.out("Content is empty in source sqlnet.ora");
      }
    }
  }

  public void backupFile(String file, String node)
  {
    // The stamp is two-digit year, month, day, 12-hour hour, AM/PM marker, minutes and seconds. It
    // is appended straight after the file name with no separator, so two backups of one file in
    // the same second get the same name.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMddhammss");

    String currDate = dateFormat.format(new Date());
    String backupFile = file + currDate + ".bak";
    Trace.out("Backup of file :" + file + ":on node:" + node + ":is:" + backupFile);
    // The copy is made on the given node itself, beside the original file.
    m_osUtilsOPS.copyAFile(node, file, backupFile);
  }

  public static boolean isDirServerTypeDifferent(Properties srcLDAPEntries, Config targetConfig)
  {
    if (srcLDAPEntries != null && !srcLDAPEntries.isEmpty())
    {
      String srcDirectoryType = srcLDAPEntries.getProperty("DIRECTORY_SERVER_TYPE");
      String targetDirectoryType = targetConfig.getDirectoryType();
      Trace.out("source DIRECTORY_SERVER_TYPE: " + srcDirectoryType + "target DIRECTORY_SERVER_TYPE: " +
                targetDirectoryType);
      // A missing or empty value on either side counts as no difference, which sends the caller
      // down the merge path.
      if (srcDirectoryType != null && !srcDirectoryType.isEmpty() &&
          targetDirectoryType != null && !targetDirectoryType.isEmpty())
      {
        srcDirectoryType = srcDirectoryType.trim();
        targetDirectoryType = targetDirectoryType.trim();
        // compared without regard to case
        if (!srcDirectoryType.equalsIgnoreCase(targetDirectoryType))
        {
          Trace.out("DIRECTORY_SERVER_TYPE is different in source and target");
          return true;
        }
      }
    }
    return false;
  }

  public static boolean isAdminContextDifferent(Properties srcLDAPEntries, Config targetConfig)
  {
    if (srcLDAPEntries != null && !srcLDAPEntries.isEmpty())
    {
      String srcDefaultAdminContext = srcLDAPEntries.getProperty("DEFAULT_ADMIN_CONTEXT");
      String targetDefaultAdminContext = targetConfig.get("DEFAULT_ADMIN_CONTEXT");
      Trace.out("source admin context: " + srcDefaultAdminContext + "target admin context: " +
                targetDefaultAdminContext);
      // A missing or empty value on either side counts as no difference, which sends the caller
      // down the merge path.
      if (srcDefaultAdminContext != null && !srcDefaultAdminContext.isEmpty() &&
          targetDefaultAdminContext != null && !targetDefaultAdminContext.isEmpty())
      {
        srcDefaultAdminContext = srcDefaultAdminContext.trim();
        targetDefaultAdminContext = targetDefaultAdminContext.trim();
        // compared without regard to case
        if (!srcDefaultAdminContext.equalsIgnoreCase(targetDefaultAdminContext))
        {
          Trace.out("DEFAULT_ADMIN_CONTEXT is different in source and target");
          return true;
        }
      }
    }
    return false;
  }

  public static void saveLDAPEntriesToTarget(Properties srcLDAPEntries, Config targetConfig)
    throws ConfigException
  {
    Trace.out("save ldap entries of source home to target.");
    // All three keys must be present in the source entries; a missing one makes trim throw
    // NullPointerException before anything is saved.
    targetConfig.set("DEFAULT_ADMIN_CONTEXT", srcLDAPEntries.getProperty("DEFAULT_ADMIN_CONTEXT").trim());
    targetConfig.set("DIRECTORY_SERVER_TYPE", srcLDAPEntries.getProperty("DIRECTORY_SERVER_TYPE").trim());
    targetConfig.set("DIRECTORY_SERVERS", srcLDAPEntries.getProperty("DIRECTORY_SERVERS").trim());
    targetConfig.save();
  }

  /*
 * This method gets the source and the target directory servers.
 * If the hostname of directory servers of both source and target are not same,then
 *    add the source directory server entry into the target list and return the list.
 * else return null(since there is no need to merge)
 */
  public static String[] getDirServersToMerge(Properties srcLDAPEntries, Config targetConfig)
  {
    if (srcLDAPEntries != null && !srcLDAPEntries.isEmpty())
    {
      String srcDirectoryServers = srcLDAPEntries.getProperty("DIRECTORY_SERVERS");
      String targetDirectoryServers[] = targetConfig.getDirectoryServers();
      if (srcDirectoryServers != null && !srcDirectoryServers.isEmpty())
      {
        if (targetDirectoryServers != null && targetDirectoryServers.length > 0)
        {
          // strip the enclosing parentheses of the source value
          List<String> srcDirServersList = StringUtil.convertToList(srcDirectoryServers.trim().
            substring(1, srcDirectoryServers.trim().length() - 1));
          List<String> targetDirServersList = new ArrayList(Arrays.asList(targetConfig.getDirectoryServers()));
          List<String> targetHostNameList = new ArrayList();
          for (String targetDS : targetDirServersList)
          {
            // Only the text before the first colon is compared, so "h1:389" in the target and
            // "H1:636" in the source count as the same directory server host.
            String targetDSArr[] = targetDS.trim().split(":");
            targetHostNameList.add(targetDSArr[0].trim());
            Trace.out("hostname of directory server of target:" + targetDSArr[0]);
          }
          List<String> diffList = new ArrayList<String>();
          for (String srcDS : srcDirServersList)
          {
            String srcDSArr[] = srcDS.trim().split(":");
            String srcHostName = srcDSArr[0].trim();
            Trace.out("hostname of directory server of source:" + srcHostName);
            if (srcHostName != null && !srcHostName.isEmpty() &&
                targetHostNameList != null && !targetHostNameList.isEmpty() && targetHostNameList.size() > 0)
            {
              // Upper-casing both sides makes the host match case-insensitive; repeating it on
              // each pass changes nothing after the first.
              targetHostNameList.replaceAll(String::toUpperCase);
              if (!targetHostNameList.contains(srcHostName.toUpperCase()))
              {
                Trace.out("hostname of directory server of source ldap does not exist in target :" + srcHostName);
                diffList.add(srcDS);
              }
            }
          }
          if (diffList != null && diffList.size() > 0)
          {
            // Missing source entries are appended after all target entries, so the target order is
            // kept. Two new source entries with the same host are both added, because the host
            // list is not updated as entries are found.
            targetDirServersList.addAll(diffList);
            return targetDirServersList.toArray(new String[0]);
          }
          else
          {
            Trace.out("No conflicts in source and target of DIRECTORY_SERVERS");
          }
        }
        else
        {
          Trace.out("value of DIRECTORY_SERVERS of target is empty or null");
        }
      }
      else
      {
        Trace.out("value of DIRECTORY_SERVERS of source is empty or null");
      }
    }
    // Null means there is nothing to merge, which includes the case where either side has no
    // DIRECTORY_SERVERS.
    return null;
  }

}
