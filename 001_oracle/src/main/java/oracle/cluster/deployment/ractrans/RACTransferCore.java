/*
 * Runs one transfer of a directory tree to remote nodes, in a fixed order. Callers set the exclude
 * and include pattern maps, build the directory listing from a top directory, and may save that
 * listing to a file. They then connect to the remote nodes, broadcast mkdir and then mklink
 * commands, broadcast file data, and finally check for errors and clean up threads. The listing,
 * the node count and the non-readable-contents message are held in fields across these calls. The
 * supervisor created in connectToRemoteNodes is used by every later step, so that call must come
 * before them, and createDirListing must come before it so that the supervisor receives the
 * message.
 */
package oracle.cluster.deployment.ractrans;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * RACTransferCore is the engine behind the RACTransfer program.
 * It is a wrapper around all the necessary internal classes specific to
 * RACTransfer.
 */

public class RACTransferCore {

    /**
     * Tracks each node's connection status; it is sized in connectToRemoteNodes and shrunk there
     * when some connections fail.
     */
    private NodeRegistryModel m_nodeRegistryModel;

    /* General data */
    private DirListing m_dirListing;
    /**
     * Patterns to exclude, grouped by path type; the map may be null, which means nothing is
     * excluded.
     */
    private Map<DirListingConstants.PathType,List<String>> m_excludeContentMap;
    private boolean m_excludePathnamesCanBeRegex;
    private Map<DirListingConstants.PathType,List<String>> m_includeContentMap;
    private boolean m_includePathnamesCanBeRegex;
    private ClientHandlerSupervisor m_clientHandlerSupervisor;
    /**
     * Starts as the number of resolvable nodes and becomes the number of connected nodes once
     * connection failures are subtracted.
     */
    private int m_numOfNodes = 0;
    /**
     * Reset at the start of each timed step so that each trace reports only that step's duration.
     */
    private long m_startTime;
    /**
     * Empty when everything was readable; otherwise it holds the localized warning text that is
     * handed to the supervisor.
     */
    private String m_nonReadableContentsMsg;
    private final RapidTransfer m_transferProgressMonitor;

    /**
     * Shared with the monitor when the monitor supplies one, so that both see the same
     * descriptors.
     */
    private Map<String, FileDescriptor> m_fileDescriptorsMap;

    /**
     * Without a monitor or a map, the other constructor creates an empty descriptor map.
     */
    protected RACTransferCore() {
        this(null, null);
    }

    /**
     * Chooses the descriptor map in this order: the monitor's map, then a new map when the monitor
     * has none; only when there is no monitor is the argument used, or a new map if the argument
     * is null.
     */
    protected RACTransferCore(RapidTransfer transferProgressMonitor, Map<String, FileDescriptor> fileDescriptorsMap) {
        m_nodeRegistryModel = new NodeRegistryModel();
        m_transferProgressMonitor = transferProgressMonitor;
        if (m_transferProgressMonitor != null) {
            if (m_transferProgressMonitor.getFileDescriptorsMap() != null) {
                m_fileDescriptorsMap = m_transferProgressMonitor.getFileDescriptorsMap();
            } else {
                m_fileDescriptorsMap = new HashMap<String, FileDescriptor>();
            }
        } else {
            m_fileDescriptorsMap = fileDescriptorsMap != null ? fileDescriptorsMap : new HashMap<String, FileDescriptor>();
        }
    }

    /**
     * The map is reset to empty first, so a missing file or a parse warning leaves an empty
     * exclude map rather than an earlier list. A null or nonexistent file returns UNSUCCESSFUL.
     */
    protected RACTransferConstants.Status setExcludeList(File fileWithExcludePathnames, boolean excludePathnamesCanBeRegex, String topDirPathname) {

        m_excludePathnamesCanBeRegex = excludePathnamesCanBeRegex;
        m_excludeContentMap = new HashMap<DirListingConstants.PathType,List<String>>();

        if ((fileWithExcludePathnames != null) && fileWithExcludePathnames.exists()) {
            try {
                m_excludeContentMap = DirListing.extractPathnameMapFromFile(fileWithExcludePathnames, topDirPathname);
                return RACTransferConstants.Status.SUCCESSFUL;
            } catch (RACTransWarningException we) {
                Trace.out("RACTransferCore: RACTransWarningException encountered while setting the exclude-list file");
                return RACTransferConstants.Status.PARTIALLY_SUCCESSFUL;
            }
        }

        return RACTransferConstants.Status.UNSUCCESSFUL;
    }

    /**
     * Stores the map exactly as given, so a null map is kept as null.
     */
    protected void setExcludeMap(Map<DirListingConstants.PathType,List<String>> map2exclude, boolean excludePathnamesCanBeRegex) {

        m_excludePathnamesCanBeRegex = excludePathnamesCanBeRegex;
        m_excludeContentMap = map2exclude;
    }

    /**
     * Works like setExcludeList: the map is reset to empty, a parsed file returns SUCCESSFUL, a
     * warning returns PARTIALLY_SUCCESSFUL, and no file returns UNSUCCESSFUL.
     */
    protected RACTransferConstants.Status setIncludeList(File fileWithIncludePathnames, boolean includePathnamesCanBeRegex, String topDirPathname) {

        m_includePathnamesCanBeRegex = includePathnamesCanBeRegex;
        m_includeContentMap = new HashMap<DirListingConstants.PathType,List<String>>();

        if ((fileWithIncludePathnames != null) && fileWithIncludePathnames.exists()) {
            try {
                m_includeContentMap = DirListing.extractPathnameMapFromFile(fileWithIncludePathnames, topDirPathname);
                return RACTransferConstants.Status.SUCCESSFUL;
            } catch (RACTransWarningException we) {
                Trace.out("RACTransferCore: RACTransWarningException encountered while setting the include-list file");
                return RACTransferConstants.Status.PARTIALLY_SUCCESSFUL;
            }
        }

        return RACTransferConstants.Status.UNSUCCESSFUL;
    }

    protected void setIncludeMap(Map<DirListingConstants.PathType,List<String>> map2include, boolean includePathnamesCanBeRegex) {

        m_includePathnamesCanBeRegex = includePathnamesCanBeRegex;
        m_includeContentMap = map2include;
    }

    /**
     * pre-conditions:
     *    m_excludeContentMap and m_includeContentMap need to be set/defined before except if
     *    null values are to be passed so that to exclude/include nothing
     *
     */
    protected void createDirListing(FileDescriptor topDir) throws RACTransWarningException, RACTransErrorException {
        createDirListing(topDir, false);
    }

    protected void createDirListing(FileDescriptor topDir, boolean isDataPlanFileCreated) throws RACTransWarningException, RACTransErrorException {

        // The elapsed time is traced in fractional seconds; for example, 1500 ms is traced as 1.5.
        m_startTime = System.currentTimeMillis();
        m_dirListing = new DirListing(topDir, m_excludeContentMap, m_excludePathnamesCanBeRegex,
                                      m_includeContentMap, m_includePathnamesCanBeRegex,
                                      false, m_fileDescriptorsMap, isDataPlanFileCreated);
        double totalTime = (double)(System.currentTimeMillis() - m_startTime) / 1000;

        // added for debugging
        Trace.out("To create the directory listing it takes " + totalTime + " seconds");

        List<FileDescriptor> nonReadableDirs = m_dirListing.getNonReadableDirs();
        List<FileDescriptor> nonReadableFiles = m_dirListing.getNonReadableFiles();

        // Cleared on every call so that a warning from an earlier listing is not passed on to a
        // later one.
        m_nonReadableContentsMsg = "";
        int numOfNonReadableDirs = nonReadableDirs.size();
        int numOfNonReadableFiles = nonReadableFiles.size();
        // Builds numbered lists. For two unreadable directories /a and /b the text is "1) /a", a
        // line separator, then "2) /b". An empty list becomes "-". Files are separated by a
        // newline plus three spaces of indent instead of the platform line separator.
        if (numOfNonReadableDirs > 0 || numOfNonReadableFiles > 0) {
            StringBuilder nonReadableDirsStrBuilder = new StringBuilder("");
            if (nonReadableDirs.size() > 0) {
                for (int i = 0; i < numOfNonReadableDirs - 1; i++) {
                    nonReadableDirsStrBuilder.append(i + 1).append(") ").append(nonReadableDirs.get(i).getPath()).append(RACTransferConstants.NEW_LINE);
                }
                nonReadableDirsStrBuilder.append(numOfNonReadableDirs).append(") ").append(nonReadableDirs.get(numOfNonReadableDirs - 1).getPath());
            } else {
                nonReadableDirsStrBuilder.append("-");
            }

            StringBuilder nonReadableFilesStrBuilder = new StringBuilder("");
            if (numOfNonReadableFiles > 0) {
                for (int i = 0; i < numOfNonReadableFiles - 1; i++) {
                    nonReadableFilesStrBuilder.append(i + 1).append(") ").append(nonReadableFiles.get(i).getPath()).append("\n   ");
                }
                nonReadableFilesStrBuilder.append(numOfNonReadableFiles).append(") ").append(nonReadableFiles.get(numOfNonReadableFiles - 1).getPath());
            } else {
                nonReadableFilesStrBuilder.append("-");
            }

            // The message is saved before the throw so that the supervisor can still show it.
            // m_dirListing is already set at this point, so a caller that catches the warning can
            // go on with the transfer.
            m_nonReadableContentsMsg = MessageBundle.getMessage(PrCfMsgID.NON_READABLE_CONTENTS, true, nonReadableDirsStrBuilder.toString(), nonReadableFilesStrBuilder.toString());
            throw new RACTransWarningException(PrCfMsgID.NON_READABLE_CONTENTS, nonReadableDirsStrBuilder, nonReadableFilesStrBuilder);
        }
    }

    /**
     * Overwrites the file because append is false. An IOException becomes a warning that names the
     * file.
     */
    protected void saveDirListingToFile(File filename) throws RACTransWarningException {

        String dirListing = m_dirListing.getListing();

        try {
            boolean append = false;
            FileWriter fileWriter = new FileWriter(filename, append);
            try {
                BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
                bufferedWriter.write(dirListing);
                // Closing the buffered writer flushes the listing; the finally block still closes
                // the underlying writer if the write throws.
                bufferedWriter.close();
            } finally {
                fileWriter.close();
            }
        } catch (IOException ioe) {
            throw new RACTransWarningException(PrCfMsgID.FILESAVE_DIR_LISTING_PROBLEM, filename.getName(), ioe.getMessage());
        }
    }

    protected void connectToRemoteNodes(String[] remoteNodeNames, int[] remoteNodePorts) throws RACTransErrorException {

        // The two arrays are matched by index, so their lengths must be equal and not zero.
        if (remoteNodeNames.length != remoteNodePorts.length) {
            Trace.out("RAC Transfer cannot proceed because the remote node names do not match the remote node ports.");
            throw new RACTransErrorException(PrCfMsgID.MISSMATCH_NODE_NAMES_AND_PORTS, true);
        } else if (remoteNodeNames.length == 0) {
            Trace.out("RAC Transfer cannot proceed because the list of remote nodes is empty.");
            throw new RACTransErrorException(PrCfMsgID.EMPTY_LIST_OF_REMOTE_NODES, true);
        }

        List<InetAddress> hostList = new ArrayList<InetAddress>();
        List<Integer> portList = new ArrayList<Integer>();
        List<String> nodeNamesList = new ArrayList<String>();

        // Extract the hosts' IP addresses and list the available nodes as running
        InetAddress curr_inetAddr = null;
        boolean skipCurrNode;

        // Filter out invalid IP address
        for (int i = 0; i < remoteNodeNames.length; i++) {
            skipCurrNode = false;
            try {
                curr_inetAddr = InetAddress.getByName(remoteNodeNames[i]);
            } catch (UnknownHostException uhe) {
                Trace.out("\"" + remoteNodeNames[i] + "\" is an invalid IP address or host name.");
                skipCurrNode = true;
            }
            if (!skipCurrNode) {
                hostList.add(curr_inetAddr);
                portList.add(remoteNodePorts[i]);
                nodeNamesList.add(remoteNodeNames[i]);
                m_numOfNodes++;
            }
        }

        // Check if any valid IP addresses
        if (m_numOfNodes == 0) {
            throw new RACTransErrorException(PrCfMsgID.NO_REMOTE_NODE, true);
        }

        // Update NodeRegistry with the connection information, i.e., connection status
        m_nodeRegistryModel.initRegistry(m_numOfNodes);

        int unsuccessfulConnections = 0;
        CompositeOperationException coe = new CompositeOperationException();

        // Try to connect to all remote nodes
        if (m_numOfNodes > 0) {
            m_clientHandlerSupervisor = new ClientHandlerSupervisor(m_transferProgressMonitor, m_nodeRegistryModel, m_numOfNodes, m_nonReadableContentsMsg);

            for (int i = 0; i < m_numOfNodes; i++) {
                try {
                    m_clientHandlerSupervisor.connectToServer(hostList.get(i), portList.get(i), nodeNamesList.get(i));
                } catch (RACTransWarningException connectionRefused) {
                    unsuccessfulConnections++;
                    coe.addException(connectionRefused, false);
                    Trace.out("Connection to host/IP address:" + hostList.get(i).getHostAddress()
                            + " -- port:" + portList.get(i) + " refused.");
                }
            }
        }

        // Fails only when every resolved node refused; the error lists all node names together
        // with the combined messages.
        if (unsuccessfulConnections == m_numOfNodes) {
            String nodes = String.join(",", nodeNamesList);
            throw new RACTransErrorException(PrCfMsgID.RACTRANS_NODES_CONNECTION_FAILED, nodes, coe.getMessage(), true);
        }

        // Wait for all the successful connections to establish.
        try {
            // Blocks until the supervisor signals that the accepted connections are established.
            // An interrupt is only traced, and the method continues.
            m_clientHandlerSupervisor.getAllConnectionsBarrierSemaphore().acquire();
        } catch (InterruptedException ie) {
            Trace.out("Unexpected exception." + RACTransferConstants.NEW_LINE + "Details: " + ie.getMessage());
        }

        // Example: with 3 resolved nodes and 1 refusal, the supervisor and the registry are moved
        // from 3 to 2 nodes.
        int lastNumberOfNodes = m_numOfNodes;
        m_numOfNodes -= unsuccessfulConnections;
        m_clientHandlerSupervisor.setNumOfNodes(m_numOfNodes);
        m_nodeRegistryModel.updateNumOfNodes(m_clientHandlerSupervisor, lastNumberOfNodes, m_numOfNodes);

    }

    protected void sendDummyStructureToNodes(String[] remoteNodeDestDir) throws RACTransErrorException {

        m_startTime = System.currentTimeMillis();

        // Concatenate all the dummy directory-structure information before broadcasting it.
        m_dirListing.concatenateAllContents();

        m_clientHandlerSupervisor.broadcastCommand(m_dirListing, RACTransferConstants.MKDIR_COMMAND, remoteNodeDestDir);
        m_clientHandlerSupervisor.broadcastCommand(m_dirListing, RACTransferConstants.MKLINK_COMMAND, remoteNodeDestDir);

        // Integer division, so durations under one second are traced as 0.
        long totalTime = (System.currentTimeMillis() - m_startTime) / 1000;
        // added for debugging
        Trace.out("To send the commands to the remote nodes and execute them it takes " + totalTime + " seconds");
    }

    protected void broadcastFiles() {

        m_startTime = System.currentTimeMillis();

        // Get all the file retrieval paths
        List<FileDescriptor> files2send = m_dirListing.getAllFiles();

        // Get the top directory where the files reside
        String topDirPath = m_dirListing.getTopDirPath();
        m_clientHandlerSupervisor.broadcastData(files2send, topDirPath);

        long totalTime = (System.currentTimeMillis() - m_startTime) / 1000;
        // added for debugging
        Trace.out("To send the actual data (size: " + m_dirListing.getTotalFilesize() + " bytes) "
                  + "to the remote nodes takes " + totalTime + " seconds");
    }

    /**
     * Delegates to the supervisor, so it needs connectToRemoteNodes to have created it.
     */
    protected void checkForTransferErrors() throws RemoteFileOpException {

        m_clientHandlerSupervisor.checkForErrors();
    }

    /**
     * Also depends on the supervisor created during connection.
     */
    protected void threadCleanup() {

         m_clientHandlerSupervisor.threadCleanup();
    }

}
