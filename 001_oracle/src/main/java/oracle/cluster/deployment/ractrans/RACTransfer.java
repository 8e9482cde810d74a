package oracle.cluster.deployment.ractrans;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.GETCRSHOMEUtil;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.remote.ExecCommandNoUserEq;
import oracle.cluster.remote.ExecException;
import oracle.cluster.remote.RemoteUserInfo;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.util.RemoteExecCommand;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * This class is responsible for the transferring of large directories with small and/or large files from one node to the rest of them.
 */
public class RACTransfer
{
    /**
     * Shared by every RACTransfer in the JVM and holding one permit. An instance built with
     * singleInstanceOnly takes the permit in its constructor, and the transfer methods give it
     * back on their return and error paths. Such an instance should therefore drive exactly one
     * transfer call. If it is constructed and never used for a transfer, the permit stays taken
     * and every later single-instance constructor blocks.
     */
    protected static Semaphore s_runRACTransfer = new Semaphore(1);

    private final boolean m_singleInstanceOnly;
    private final RACTransferCore m_racTransferCore;
    private String[] m_filteredNodeNames;
    private String[] m_filteredNodeDestDir;
    private Integer m_ractransPort;

    /**
     * Map from top-level directory names to <code>FileDescriptor</code> instances.
     */
    private Map<String, FileDescriptor> m_fileDescriptorsMap;

    /**
     * Passed to the directory listing creation; true if the data plan file is to be created, false otherwise.
     */
    private boolean m_isDataPlanFileCreated;

    /**
     * Constructs a default <code>RACTransfer</code> object.
     */
    public RACTransfer()
    {
        this(false, null);
    }

    /**
     * Constructs a <code>RACTransfer</code> object.
     * @param singleInstanceOnly true if only one RACTransfer instance should run at any given time, false otherwise
     */
    public RACTransfer(boolean singleInstanceOnly)
    {
        this(singleInstanceOnly, null);
    }

    /**
     * Constructs a <code>RACTransfer</code> object.
     * @param singleInstanceOnly true if only one RACTransfer instance should run at any given time, false otherwise
     * @param transferProgressMonitor the transfer progress monitor, to be updated of the transfer's progress
     */
    public RACTransfer(boolean singleInstanceOnly, RapidTransfer transferProgressMonitor)
    {
        this(singleInstanceOnly, transferProgressMonitor, null);
    }

    /**
     * Constructs a <code>RACTransfer</code> object.
     * @param singleInstanceOnly true if only one RACTransfer instance should run at any given time, false otherwise
     * @param transferProgressMonitor the transfer progress monitor, to be updated of the transfer's progress
     * @param fileDescriptorsMap map from top-level directory names to <code>FileDescriptor</code> instances
     */
    public RACTransfer(boolean singleInstanceOnly, RapidTransfer transferProgressMonitor, Map<String, FileDescriptor> fileDescriptorsMap)
    {
        // All shorter constructors end here. The defaults are no single-instance lock, no monitor,
        // a fresh descriptor map and no data plan file.
        this(singleInstanceOnly, transferProgressMonitor, fileDescriptorsMap, false);
    }

        /**
         * Constructs a <code>RACTransfer</code> object.
         * @param singleInstanceOnly true if only one RACTransfer instance should run at any given time, false otherwise
         * @param transferProgressMonitor the transfer progress monitor, to be updated of the transfer's progress
         * @param fileDescriptorsMap map from top-level directory names to <code>FileDescriptor</code> instances
         * @param isDataPlanFileCreated true if the data plan file is to be created, false otherwise
         */
        public RACTransfer(boolean singleInstanceOnly, RapidTransfer transferProgressMonitor, Map<String, FileDescriptor> fileDescriptorsMap, boolean isDataPlanFileCreated)
    {
        m_singleInstanceOnly = singleInstanceOnly;
        if (m_singleInstanceOnly)
        {
            try
            {
                // Blocks until the single-instance transfer currently running in this JVM hands
                // back the permit.
                s_runRACTransfer.acquire();
            }
            catch(InterruptedException ie)
            {
                Trace.out("Unexpected exception." + RACTransferConstants.NEW_LINE + "Details: " + ie.getMessage());
                s_runRACTransfer.acquireUninterruptibly();
                Thread.currentThread().interrupt();
            }
        }

        // A monitor's own descriptor map takes precedence over the fileDescriptorsMap argument.
        // Without either, a fresh ConcurrentHashMap is used. The map is shared with the core, and
        // createDirListing reuses descriptors already stored in it under the same top-level path.
        if ((transferProgressMonitor != null) && (transferProgressMonitor.getFileDescriptorsMap() != null))
        {
            m_fileDescriptorsMap = transferProgressMonitor.getFileDescriptorsMap();
        }
        else if (fileDescriptorsMap != null)
        {
            m_fileDescriptorsMap = fileDescriptorsMap;
        }
        else
        {
            m_fileDescriptorsMap = new ConcurrentHashMap<String, FileDescriptor>();
        }

        // In single-instance mode the core gets no progress monitor. Only the monitor's descriptor
        // map, if any, is carried over.
        if (m_singleInstanceOnly)
        {
            m_racTransferCore = new RACTransferCore(null, m_fileDescriptorsMap);
        }
        else
        {
            m_racTransferCore = new RACTransferCore(transferProgressMonitor, m_fileDescriptorsMap);
        }
        
        m_isDataPlanFileCreated = isDataPlanFileCreated;
    }

    /**
     * Used for the port the started binary prints on its first output line. The text must already
     * be trimmed, because Integer.valueOf rejects surrounding spaces. Only 1..65535 is accepted,
     * so 0, negative values and 65536 are rejected.
     */
    private int assertPortNumber(String portStr) throws RACTransWarningException
    {
        int port;
        try
        {
            port = Integer.valueOf(portStr);
        }
        catch(NumberFormatException nfe)
        {
            throw new RACTransWarningException(PrCfMsgID.PORT_NOT_INTEGER_NUMBER, true, portStr);
        }
        if ((port < 1) || (port > 65535))
        {
            throw new RACTransWarningException(PrCfMsgID.PORT_NUMBER_OUT_OF_EXPECTED_RANGE, true, port);
        }
        return port;
    }

    /**
     * Used for caller-supplied ports. The overloads that take a port turn this exception into
     * ClusterException and hand back the permit themselves, because they throw before reaching the
     * method that would otherwise release it.
     */
    private void assertPortNumber(int port) throws IllegalArgException
    {
        if ((port < 1) || (port > 65535))
        {
            throw new IllegalArgException(PrCfMsgID.PORT_NUMBER_OUT_OF_EXPECTED_RANGE, port);
        }
    }

    /**
     * Transfers the specified directory from the specified source node to the specified list of remote nodes.
     *
     * @param oracleHome the Oracle Home of the specified source node
     * @param remoteNodeNames the node names of the specified remote nodes
     * @param topLevelDir the complete pathname of the top-level directory on the local node that is to be transferred to the remote nodes
     * @param excludeListFile the complete pathname of the exclude-list file; may be null, indicating no exclude-list file needs to be used
     * @param excludePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to exclude from the copy, false otherwise
     * @param remoteNodeTempDir the complete pathname of the directory on the remote nodes to temporarily copy the remote binary to
     * @exception RemoteFileOpException if the transfer of the contents of the directory to the remote nodes was done partly successfully and partly unsuccessfully
     * @exception ClusterException if no transfer took place
     */
    public void transferDirToNodes(String oracleHome, String[] remoteNodeNames, String topLevelDir, String excludeListFile, boolean excludePathnamesCanBeRegex, String remoteNodeTempDir, int port)
                          throws RemoteFileOpException, ClusterException
    {
        try
        {
            assertPortNumber(port);
        }
        catch(IllegalArgException iae)
        {
            if (m_singleInstanceOnly)
            {
                s_runRACTransfer.release();
            }
            throw new ClusterException(iae.getMessage(), iae);
        }

        // The stored port is passed as a second argument to the remote binary in both remote
        // execution paths. Overloads without a port leave it null, and the binary then gets only
        // its destination directory. The local-node path never passes it.
        m_ractransPort = port;
        transferDirToNodes(oracleHome, remoteNodeNames, topLevelDir, excludeListFile, excludePathnamesCanBeRegex, remoteNodeTempDir);
    }

    /**
     * Transfers the specified directory from the specified source node to the specified list of remote nodes.
     *
     * @param oracleHome the Oracle Home of the specified source node
     * @param remoteNodeNames the node names of the specified remote nodes
     * @param topLevelDir the complete pathname of the top-level directory on the local node that is to be transferred to the remote nodes
     * @param excludeListFile the complete pathname of the exclude-list file; may be null, indicating no exclude-list file needs to be used
     * @param excludePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to exclude from the copy, false otherwise
     * @param remoteNodeTempDir the complete pathname of the directory on the remote nodes to temporarily copy the remote binary to
     * @exception RemoteFileOpException if the transfer of the contents of the directory to the remote nodes was done partly successfully and partly unsuccessfully
     * @exception ClusterException if no transfer took place
     */
    public void transferDirToNodes(String oracleHome, String[] remoteNodeNames, String topLevelDir, String excludeListFile, boolean excludePathnamesCanBeRegex, String remoteNodeTempDir)
                          throws RemoteFileOpException, ClusterException
    {
        if (remoteNodeNames == null)
        {
            String errorMsg = MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "tdtn-001");
            throw new ClusterException(errorMsg);
        }
        // Every node receives the contents at the same pathname as the source top-level directory.
        String[] remoteNodeDestDirs = new String[remoteNodeNames.length];
        for (int i = 0; i < remoteNodeNames.length; i++)
        {
            remoteNodeDestDirs[i] = topLevelDir;
        }
        transferDirStructureToNodes(oracleHome, remoteNodeNames, topLevelDir, null, false, excludeListFile, excludePathnamesCanBeRegex, remoteNodeTempDir, remoteNodeDestDirs);
    }

    /**
     * Transfers the specified directory from the specified source node to the specified list of remote nodes.
     *
     * @param oracleHome the Oracle Home of the specified source node
     * @param remoteNodeNames the node names of the specified remote nodes
     * @param topLevelDir the complete pathname of the top-level directory on the local node that is to be transferred to the remote nodes
     * @param excludeListFile the complete pathname of the exclude-list file; may be null, indicating no exclude-list file needs to be used
     * @param excludePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to exclude from the copy, false otherwise
     * @param remoteNodeTempDir the complete pathname of the directory on the remote nodes to temporarily copy the remote binary to
     * @param remoteNodeDestDirs the complete pathnames of the directories on the remote nodes to copy the contents to
     * @exception RemoteFileOpException if the transfer of the contents of the directory to the remote nodes was done partly successfully and partly unsuccessfully
     * @exception ClusterException if no transfer took place
     */
    public void transferDirToNodes(String oracleHome, String[] remoteNodeNames, String topLevelDir, String excludeListFile, boolean excludePathnamesCanBeRegex, String remoteNodeTempDir, String[] remoteNodeDestDirs, int port)
                          throws RemoteFileOpException, ClusterException
    {
        try
        {
            assertPortNumber(port);
        }
        catch(IllegalArgException iae)
        {
            if (m_singleInstanceOnly)
            {
                s_runRACTransfer.release();
            }
            throw new ClusterException(iae.getMessage());
        }

        m_ractransPort = port;
        transferDirToNodes(oracleHome, remoteNodeNames, topLevelDir, excludeListFile, excludePathnamesCanBeRegex, remoteNodeTempDir, remoteNodeDestDirs);
    }

    /**
     * Transfers the specified directory from the specified source node to the specified list of remote nodes.
     *
     * @param oracleHome the Oracle Home of the specified source node
     * @param remoteNodeNames the node names of the specified remote nodes
     * @param topLevelDir the complete pathname of the top-level directory on the local node that is to be transferred to the remote nodes
     * @param excludeListFile the complete pathname of the exclude-list file; may be null, indicating no exclude-list file needs to be used
     * @param excludePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to exclude from the copy, false otherwise
     * @param remoteNodeTempDir the complete pathname of the directory on the remote nodes to temporarily copy the remote binary to
     * @param remoteNodeDestDirs the complete pathnames of the directories on the remote nodes to copy the contents to
     * @exception RemoteFileOpException if the transfer of the contents of the directory to the remote nodes was done partly successfully and partly unsuccessfully
     * @exception ClusterException if no transfer took place
     */
    public void transferDirToNodes(String oracleHome, String[] remoteNodeNames, String topLevelDir, String excludeListFile, boolean excludePathnamesCanBeRegex, String remoteNodeTempDir, String[] remoteNodeDestDirs)
                          throws RemoteFileOpException, ClusterException
    {
        transferDirStructureToNodes(oracleHome, remoteNodeNames, topLevelDir, null, false, excludeListFile, excludePathnamesCanBeRegex, remoteNodeTempDir, remoteNodeDestDirs);
    }

    /**
     * Transfers the specified list of directories to the specified list of remote nodes.
     *
     * @param oracleHome the Oracle Home of the specified source node
     * @param remoteNodeNames the node names of the specified remote nodes
     * @param topLevelDir the complete pathname of the top-level directory on the local node that is to be transferred to the remote nodes
     * @param includeListFile the complete pathname of the include-list file; may be null, indicating no include-list file needs to be used
     * @param includePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to include in the copy, false otherwise
     * @param excludeListFile the complete pathname of the exclude-list file; may be null, indicating no exclude-list file needs to be used
     * @param excludePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to exclude from the copy, false otherwise
     * @param remoteNodeTempDir the complete pathname of the directory on the remote nodes to temporarily copy the remote binary to
     * @exception RemoteFileOpException if the transfer of the contents of the directory to the remote nodes was done partly successfully and partly unsuccessfully
     * @exception ClusterException if no transfer took place
     */
    public void transferListedDirsToNodes(String oracleHome, String[] remoteNodeNames, String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
                                          String excludeListFile, boolean excludePathnamesCanBeRegex, String remoteNodeTempDir, int port)
                          throws RemoteFileOpException, ClusterException
    {
        try
        {
            assertPortNumber(port);
        }
        catch(IllegalArgException iae)
        {
            if (m_singleInstanceOnly)
            {
                s_runRACTransfer.release();
            }
            throw new ClusterException(iae.getMessage(), iae);
        }
        m_ractransPort = port;
        transferListedDirsToNodes(oracleHome, remoteNodeNames, topLevelDir, includeListFile, includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex,
                                  remoteNodeTempDir);
    }

    /**
     * Transfers the specified list of directories to the specified list of remote nodes.
     *
     * @param oracleHome the Oracle Home of the specified source node
     * @param remoteNodeNames the node names of the specified remote nodes
     * @param topLevelDir the complete pathname of the top-level directory on the local node that is to be transferred to the remote nodes
     * @param includeListFile the complete pathname of the include-list file; may be null, indicating no include-list file needs to be used
     * @param includePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to include in the copy, false otherwise
     * @param excludeListFile the complete pathname of the exclude-list file; may be null, indicating no exclude-list file needs to be used
     * @param excludePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to exclude from the copy, false otherwise
     * @param remoteNodeTempDir the complete pathname of the directory on the remote nodes to temporarily copy the remote binary to
     * @exception RemoteFileOpException if the transfer of the contents of the directory to the remote nodes was done partly successfully and partly unsuccessfully
     * @exception ClusterException if no transfer took place
     */
    public void transferListedDirsToNodes(String oracleHome, String[] remoteNodeNames, String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
                                          String excludeListFile, boolean excludePathnamesCanBeRegex, String remoteNodeTempDir)
                          throws RemoteFileOpException, ClusterException
    {
        String[] remoteNodeDestDirs = new String[remoteNodeNames.length];
        for (int i = 0; i < remoteNodeNames.length; i++)
        {
            remoteNodeDestDirs[i] = topLevelDir;
        }
        transferDirStructureToNodes(oracleHome, remoteNodeNames, topLevelDir, includeListFile, includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex,
                                    remoteNodeTempDir, remoteNodeDestDirs);
    }

    /**
     * Transfers only the subset of the contents of the specified directory that are identified by the specified include-list to the specified remote node.
     *
     * @param topLevelDir the common part of the complete pathname of the contents to copy from the local node to the remote node
     * @param remoteNodeName the name of the specified remote node
     * @param remoteNodeDestDir the complete pathnames of the directory on the remote node to copy the contents to
     * @param includeListFile the complete pathname of the include-list file that contains the subset of contents from the specified directory to transfer; may NOT be null
     * @exception RemoteFileOpException if the transfer of the contents of the directory to the remote node failed for all or a subset of the list
     * @exception ClusterException if no transfer took place
     */
    public void transferListedPathsToNode(String topLevelDir, String remoteNodeName, String remoteNodeDestDir, String includeListFile, int port)
                          throws RemoteFileOpException, ClusterException
    {
        // The single-node form of transferListedPathsToNodes. Any RemoteFileOpException is
        // reported as ClusterException, keeping the original as the cause.
        String[] remoteNodeNames = new String[] {remoteNodeName};
        String[] remoteNodeDestDirs = new String[] {remoteNodeDestDir};

        try
        {
            transferListedPathsToNodes(topLevelDir, remoteNodeNames, remoteNodeDestDirs, includeListFile, port);
        }
        catch(RemoteFileOpException rfoe)
        {
            Trace.out("Transforming the RemoteFileOpException (should not have been thrown) to ClusterException");
            throw new ClusterException(rfoe.getMessage(), rfoe);
        }
    }

    /**
     * Transfers only the subset of the contents of the specified directory that are identified by the specified include-list to the specified remote nodes.
     *
     * @param topLevelDir the common part of the complete pathname of the contents to copy from the local node to the remote nodes
     * @param remoteNodeNames the node names of the specified remote nodes
     * @param remoteNodeDestDirs the complete pathnames of the directories on the remote nodes to copy the contents to
     * @param includeListFile the complete pathname of the include-list file that contains the subset of contents from the specified directory to transfer; may NOT be null
     * @exception RemoteFileOpException if the transfer of the contents of the directory to the remote nodes failed for all or a subset of the list
     * @exception ClusterException if no transfer took place
     */
    public void transferListedPathsToNodes(String topLevelDir, String[] remoteNodeNames, String[] remoteNodeDestDirs, String includeListFile, int port)
                          throws RemoteFileOpException, ClusterException
    {
        // Unlike transferDirStructureToNodes, this path copies and starts no binary and stores no
        // port. The given port is used as-is to connect to every node, and the include-list file
        // is mandatory.
        Trace.out("============> RACTRANS_INVOKED FOR TRANSFER! <============");

        try
        {
            assertRemoteNodeNames(remoteNodeNames, remoteNodeDestDirs);

            assertRemoteNodeDestDirs(remoteNodeDestDirs);

            // assertIncludeListFile accepts null, so null is rejected here separately. It is not
            // optional on this path.
            if (includeListFile == null)
            {
                Trace.out("Illegal argumnent error: 'includeListFile' is null");
                throw new IllegalArgException(PrCfMsgID.INVALID_INPUT_ARG, "includeListFile");
            }
            assertIncludeListFile(includeListFile);

            assertPortNumber(port);
        }
        catch(IllegalArgException iae)
        {
            if (m_singleInstanceOnly)
            {
                s_runRACTransfer.release();
            }
            throw new ClusterException(iae.getMessage(), iae);
        }

        //
        // Create the directory listing and notify the user of any errors/warnings.
        //
        try
        {
            // No exclude list is used, and include entries are taken literally, not as regular
            // expressions.
            createDirListing(topLevelDir, null, false, includeListFile, false);
        }
        catch(RACTransWarningException warning)
        {
            Trace.out("The RAC Transfer encountered RACTransWarningException while creating the directory listing. Details:" 
                      + RACTransferConstants.NEW_LINE + warning.getMessage());
        }
        catch(RACTransErrorException error)
        {
            Trace.out("The RAC Transfer failed while creating the directory listing. Details:" 
                      + RACTransferConstants.NEW_LINE + error.getMessage());
            if (m_singleInstanceOnly)
            {
                s_runRACTransfer.release();
            }
            throw new ClusterException(error.getMessage(), error);
        }

        // The same caller-given port is used for every node.
        int[] remoteNodePorts = new int[remoteNodeNames.length];
        for (int i = 0; i < remoteNodePorts.length; i++)
        {
            remoteNodePorts[i] = port;
        }

        try
        {
            //
            // Connect to the remote nodes. This will establish TCP/IP connections with the remote nodes, and we will send the data when we are done.
            //
            try
            {
                m_racTransferCore.connectToRemoteNodes(remoteNodeNames, remoteNodePorts);
            }
            catch(RACTransErrorException error)
            {
                Trace.out("The RAC Transfer failed while connecting to the remote nodes. Details:\n" + error.getMessage());
                throw new ClusterException(error.getMessage());
            }

            //
            // Copy the directory structure, if needed, to the remote nodes that were successfully connected with and notify the user of any errors/warnings.
            //
            try
            {
                m_racTransferCore.sendDummyStructureToNodes(remoteNodeDestDirs);
            }
            catch(RACTransErrorException error)
            {
                Trace.out("The RAC Transfer failed while sending the directory listing to the remote nodes. Details:\n" + error.getMessage());
                throw new ClusterException(error.getMessage());
            }

            //
            // Send the data... and voila! Then check for RemoteFileOpException; this exception is thrown when an error occurs during the data transfer.
            //
            m_racTransferCore.broadcastFiles();

            Trace.out("Data sent to remote nodes");

            // Transfer failures that occur after connecting surface here as RemoteFileOpException
            // and propagate to the caller unchanged.
            m_racTransferCore.checkForTransferErrors();

            Trace.out("Checked for errors");
        }
        catch(ClusterException ce)
        {
            throw ce;
        }
        catch (RemoteFileOpException rfoe)
        {
            throw rfoe;
        }
        finally
        {
            //
            // Cleaning up the transfer threads, regardless of whether the file transfer was successful.
            //
            m_racTransferCore.threadCleanup();

            if (m_singleInstanceOnly)
            {
                s_runRACTransfer.release();
            }
        }
    }

    /**
     * Transfers, to the specified list of remote nodes, the common path of the whole directory structure (called the top-level directory).
     *
     * @param oracleHome the Oracle Home of the specified source node
     * @param remoteNodeNames the node names of the specified remote nodes
     * @param topLevelDir the common part of the complete pathname of the contents to copy from the local node to the remote nodes
     * @param includeListFile the complete pathname of the include-list file; may be null, indicating no include-list file needs to be used
     * @param includePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to include in the copy, false otherwise
     * @param excludeListFile the complete pathname of the exclude-list file; may be null, indicating no exclude-list file needs to be used
     * @param excludePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to exclude from the copy, false otherwise
     * @param remoteNodeTempDir the complete pathname of the directory on the remote nodes to temporarily copy the remote binary to
     * @param remoteNodeDestDirs the complete pathnames of the directories on the remote nodes to copy the contents to
     * @exception RemoteFileOpException if the transfer of the contents of the directory to the remote nodes was done partly successfully and partly unsuccessfully
     * @exception ClusterException if no transfer took place
     */
    public void transferDirStructureToNodes(String oracleHome, String[] remoteNodeNames, String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
                                            String excludeListFile, boolean excludePathnamesCanBeRegex, String remoteNodeTempDir, String[] remoteNodeDestDirs, int port)
                          throws RemoteFileOpException, ClusterException
    {
        try
        {
            assertPortNumber(port);
        }
        catch(IllegalArgException iae)
        {
            if (m_singleInstanceOnly)
            {
                s_runRACTransfer.release();
            }
            throw new ClusterException(iae.getMessage(), iae);
        }
        m_ractransPort = port;
        transferDirStructureToNodes(oracleHome, remoteNodeNames, topLevelDir, includeListFile, includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex,
                                    remoteNodeTempDir, remoteNodeDestDirs);
    }

    /**
     * Transfers, from the local node to the local node, the common path of the whole directory structure (called the top-level directory).
     *
     * @param oracleHome the Oracle Home of the specified source node
     * @param topLevelDir the common part of the complete pathname of the contents to copy
     * @param includeListFile the complete pathname of the include-list file; may be null, indicating no include-list file needs to be used
     * @param includePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to include in the copy, false otherwise
     * @param excludeListFile the complete pathname of the exclude-list file; may be null, indicating no exclude-list file needs to be used
     * @param excludePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to exclude from the copy, false otherwise
     * @param tempDir the complete pathname of a directory on the device to temporarily copy the transfer binary to
     * @param destDir the complete pathname of a directory on the device to copy the contents to
     * @exception ClusterException if the arguments are invalid or the copying of the contents failed
     */
    public void copyDirStructureLocally(String oracleHome, String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
                                            String excludeListFile, boolean excludePathnamesCanBeRegex, String tempDir, String destDir)
                        throws ClusterException
    {
        Trace.out("RACTransfer.copyDirStructureLocally() is called");
        try
        {
            assertSourceAndDestDirs(topLevelDir, destDir);
        }
        catch(IllegalArgException iae)
        {
            if (m_singleInstanceOnly)
            {
                s_runRACTransfer.release();
            }
            throw new ClusterException(iae.getMessage(), iae);
        }

        // copyDirStructureLocally first rejects a destination equal to the source, then delegates
        // with a one-node list named "localhost".
        String[] remoteNodeNames = new String[] { "localhost" };
        String[] destDirs = new String[] { destDir };
        try
        {
            // Passing null user info and null user routes the copy through the local-node branch:
            // a temporary directory, a direct Files.copy and a RuntimeExec of the binary.
            transferDirStructureToNodes(oracleHome, remoteNodeNames, topLevelDir, includeListFile, includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex,
                                        tempDir, destDirs, null, null);
        }
        catch(RemoteFileOpException rfoe)
        {
            //
            // A failed local copy is reported as a ClusterException.
            //
            throw new ClusterException(rfoe.getMessage(), rfoe.getNativeResults());
        }
    }

    /**
     * Transfers, to the specified list of remote nodes, the common path of the whole directory structure (called the top-level directory).
     *
     * @param oracleHome the Oracle Home of the specified source node
     * @param remoteNodeNames the node names of the specified remote nodes
     * @param topLevelDir the common part of the complete pathname of the contents to copy from the local node to the remote nodes
     * @param includeListFile the complete pathname of the include-list file; may be null, indicating no include-list file needs to be used
     * @param includePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to include in the copy, false otherwise
     * @param excludeListFile the complete pathname of the exclude-list file; may be null, indicating no exclude-list file needs to be used
     * @param excludePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to exclude from the copy, false otherwise
     * @param remoteNodeTempDir the complete pathname of the directory on the remote nodes to temporarily copy the remote binary to
     * @param remoteNodeDestDirs the complete pathnames of the directories on the remote nodes to copy the contents to
     * @exception RemoteFileOpException if the transfer of the contents of the directory to the remote nodes was done partly successfully and partly unsuccessfully
     * @exception ClusterException if no transfer took place
     */
    public void transferDirStructureToNodes(String oracleHome, String[] remoteNodeNames, String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
                                            String excludeListFile, boolean excludePathnamesCanBeRegex, String remoteNodeTempDir, String[] remoteNodeDestDirs)
                          throws RemoteFileOpException, ClusterException
    {
        transferDirStructureToNodes(oracleHome, remoteNodeNames, topLevelDir, includeListFile, includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex, remoteNodeTempDir,
                                    remoteNodeDestDirs, null, null);
    }

    /**
     * Transfers, to the specified list of remote nodes, the common path of the whole directory structure (called the top-level directory).
     *
     * @param oracleHome the Oracle Home of the specified source node
     * @param remoteNodeNames the node names of the specified remote nodes
     * @param topLevelDir the common part of the complete pathname of the contents to copy from the local node to the remote nodes
     * @param includeListFile the complete pathname of the include-list file; may be null, indicating no include-list file needs to be used
     * @param includePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to include in the copy, false otherwise
     * @param excludeListFile the complete pathname of the exclude-list file; may be null, indicating no exclude-list file needs to be used
     * @param excludePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to exclude from the copy, false otherwise
     * @param remoteNodeTempDir the complete pathname of the directory on the remote nodes to temporarily copy the remote binary to
     * @param remoteNodeDestDirs the complete pathnames of the directories on the remote nodes to copy the contents to
     * @param remoteUserInfo the remote user information; may be null
     * @param asUser the user to run the transfer as
     * @param port the port the transfer binary is to accept clients on
     * @exception RemoteFileOpException if the transfer of the contents of the directory to the remote nodes was done partly successfully and partly unsuccessfully
     * @exception ClusterException if no transfer took place
     */
    public void transferDirStructureToNodes(String oracleHome, String[] remoteNodeNames, String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
                                            String excludeListFile, boolean excludePathnamesCanBeRegex, String remoteNodeTempDir, String[] remoteNodeDestDirs,
                                            RemoteUserInfo remoteUserInfo, String asUser, int port)
                          throws RemoteFileOpException, ClusterException
    {
        try
        {
            assertPortNumber(port);
        }
        catch(IllegalArgException iae)
        {
            if (m_singleInstanceOnly)
            {
                s_runRACTransfer.release();
            }
            throw new ClusterException(iae.getMessage(), iae);
        }
        m_ractransPort = port;
        transferDirStructureToNodes(oracleHome, remoteNodeNames, topLevelDir, includeListFile, includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex,
                                    remoteNodeTempDir, remoteNodeDestDirs, remoteUserInfo, asUser);
    }

    /**
     * Transfers, to the specified list of remote nodes, the common path of the whole directory structure (called the top-level directory).
     *
     * @param oracleHome the Oracle Home of the specified source node
     * @param remoteNodeNames the node names of the specified remote nodes
     * @param topLevelDir the common part of the complete pathname of the contents to copy from the local node to the remote nodes
     * @param includeListFile the complete pathname of the include-list file; may be null, indicating no include-list file needs to be used
     * @param includePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to include in the copy, false otherwise
     * @param excludeListFile the complete pathname of the exclude-list file; may be null, indicating no exclude-list file needs to be used
     * @param excludePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to exclude from the copy, false otherwise
     * @param remoteNodeTempDir the complete pathname of the directory on the remote nodes to temporarily copy the remote binary to
     * @param remoteNodeDestDirs the complete pathnames of the directories on the remote nodes to copy the contents to
     * @exception RemoteFileOpException if the transfer of the contents of the directory to the remote nodes was done partly successfully and partly unsuccessfully
     * @exception ClusterException if no transfer took place
     */
    public void transferDirStructureToNodes(String oracleHome, String[] remoteNodeNames, String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
                                            String excludeListFile, boolean excludePathnamesCanBeRegex, String remoteNodeTempDir, String[] remoteNodeDestDirs,
                                            RemoteUserInfo remoteUserInfo, String asUser)
                          throws RemoteFileOpException, ClusterException
    {
        Trace.out("=============> RACTRANS_INVOKED! <=============");

        try
        {
            /*
             * Asserting that the desired actions are valid.
             */
            assertDir(topLevelDir);

            assertRemoteNodeNames(remoteNodeNames, remoteNodeDestDirs);

            assertIncludeListFile(includeListFile);

            assertExcludeListFile(excludeListFile);

            assertRemoteNodeDestDirs(remoteNodeDestDirs);

            // From here on, topLevelDir is the symlink-resolved path. The exclude check, the
            // directory listing, the binary search under the top-level directory and the
            // source-versus-destination filter all compare against the resolved form, not the
            // string the caller passed.
            topLevelDir = getDestinationPathname(topLevelDir);

            //
            // If the top-level directory is to be excluded, then there is nothing to do; just returning.
            //
            if (((excludeListFile != null) && !excludeListFile.trim().equals("")) && topLevelDirIsExcluded(topLevelDir, excludeListFile))
            {
                return;
            }

            /*
             * Create the directory-structure listing and notify the user of any errors/warnings.
             */
            try
            {
                // A warning here only means some listed entries could not be honoured. It is
                // traced and the transfer continues. An error aborts the transfer before any
                // binary is copied.
                createDirListing(topLevelDir, excludeListFile, excludePathnamesCanBeRegex, includeListFile, includePathnamesCanBeRegex);
            }
            catch(RACTransWarningException warning)
            {
                Trace.out("The RAC Transfer encountered RACTransWarningException while creating the directory listing. Details:"
                          + RACTransferConstants.NEW_LINE + warning.getMessage());
            }
            catch(RACTransErrorException error)
            {
                Trace.out("The RAC Transfer failed while creating the directory listing. Details:"
                          + RACTransferConstants.NEW_LINE + error.getMessage());
                throw new ClusterException(error.getMessage(), error);
            }

            /*
             * Copy the RAC Transfer binary to the remote nodes.
             */
            String binaryPathname = getBinaryPathname(oracleHome, topLevelDir, "ractrans");

            // A local transfer is recognised only by a single entry spelled exactly "localhost",
            // as built by copyDirStructureLocally. Any other name for this host goes down the
            // remote path through the copy and remote-execution machinery. This is decided before
            // filtering, which never runs for a single-node list.
            boolean isLocalTransfer = ((remoteNodeNames.length == 1) && remoteNodeNames[0].equals("localhost"));

            //
            // Filtering out the local node(s) whose destination directory is the source directory.
            //
            if (remoteNodeNames.length > 1)
            {
                filterNodeNames(remoteNodeNames, topLevelDir, remoteNodeDestDirs);
                remoteNodeNames = m_filteredNodeNames;
                remoteNodeDestDirs = m_filteredNodeDestDir;
                // Every node was this host with the source as its destination. The files are
                // already in place, so the method returns before anything is copied or started.
                // The outer finally still hands back the permit.
                if (remoteNodeNames.length == 0)
                {
                    Trace.out("After filtering out the local node(s) for which the source and destination file transfer location is identical there is no other node left. Therefore, no action is required (i.e., the files already exist in the destination)");
                    return;
                }
            }

            // The temporary directory name is built from the caller's directory, a fixed prefix, a
            // millisecond timestamp and a random suffix. Two transfers started in the same
            // millisecond from one JVM still get different names unless the suffixes also collide.
            DateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd--HH-mm-ss-SSS");
            Date currDate = new Date();
            StringBuilder remoteNodeTempDir_strBuilder = new StringBuilder(remoteNodeTempDir);
            remoteNodeTempDir_strBuilder.append(File.separator);
            remoteNodeTempDir_strBuilder.append("tempRACTrans_");
            remoteNodeTempDir_strBuilder.append(dateFormat.format(currDate));
            // Math.random() scaled by 100000000 gives 0..99999999 after the cast, and % 100000
            // keeps the last five digits. For example, 12345678 becomes 45678. The suffix is not
            // zero-padded, so 7 is appended as "_7" rather than "_00007".
            int randomSequence = (int)(Math.random() * 100000000.0) % 100000;
            remoteNodeTempDir_strBuilder.append("_" + String.valueOf(randomSequence));
            remoteNodeTempDir = remoteNodeTempDir_strBuilder.toString();
            Trace.out("The ractrans binary will be copied to directory \"" + remoteNodeTempDir + "\" on all remote nodes.");

            int[] remotePortNumbers;

            if (isLocalTransfer)
            {
                Trace.out("Transferring directory structure to local node");
                // mkdir creates only the last component, so the caller's temporary directory must
                // already exist. An already existing target also fails here, and both cases are
                // reported as DIR_NOT_EXISTS.
                if (!(new File(remoteNodeTempDir)).mkdir())
                {
                    throw new ClusterException(MessageBundle.getMessage(PrCfMsgID.DIR_NOT_EXISTS, true, remoteNodeTempDir));
                }
                Trace.out("Created the directory (" + remoteNodeTempDir + ") to copy the transfer binary");

                Path sourceFilePath = Paths.get(binaryPathname);
                String binaryTempPathname = remoteNodeTempDir + File.separator + "ractrans";
                Path destFilePath = Paths.get(binaryTempPathname);
                try
                {
                    // COPY_ATTRIBUTES keeps the file's permissions, so the copy stays executable.
                    // Without REPLACE_EXISTING the copy fails if the target exists, which cannot
                    // happen in the freshly created directory. The one-second pause is there so
                    // that running the just-written file does not fail with "Text file busy".
                    Files.copy(sourceFilePath, destFilePath, StandardCopyOption.COPY_ATTRIBUTES);
                    Trace.out("Adding 1 sec sleep to avoid Text file busy error ");
                    Thread.sleep(1000);
                }
                catch(IOException | InterruptedException ie)
                {
                    Trace.out("Got exception " + ie.getMessage());
                    throw new ClusterException(ie.getMessage());
                }

                // The local binary gets only the destination directory. Its first output line,
                // trimmed, is the port it listens on.
                String[] cmd = { binaryTempPathname, remoteNodeDestDirs[0]};
                RuntimeExec runtimeExec = new RuntimeExec(cmd, null, null);
                runtimeExec.runCommand();
                String[] output = runtimeExec.getOutput();
                String portNumberStr = output[0].trim();
                remotePortNumbers = new int[1];
                try
                {
                    assertPortNumber(portNumberStr);
                    remotePortNumbers[0] = Integer.valueOf(portNumberStr);
                    Trace.out("Executed the binary successfully on local node.The binary accepts clients on port: " + remotePortNumbers[0]);
                }
                catch(RACTransWarningException warning)
                {
                    Trace.out("The transfer binary was not executed successfully on the local node as it returned an" 
                              + "invalid port number");
                    String errorMsg = MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "rorre033");
                    throw new ClusterException(errorMsg);
                }
            }
            else
            {
                // The binary is copied into the uniquely named temporary directory on every node
                // and then started there. The returned ports are aligned by index with
                // remoteNodeNames.
                copyFileToRemoteNodes(binaryPathname, remoteNodeTempDir, "ractrans", remoteNodeNames, remoteUserInfo, asUser);

                /*
                 * Run the RAC Transfer binary on the remote nodes.
                 */
                remotePortNumbers = executeBinaryFile(remoteNodeNames, "ractrans", remoteNodeTempDir, remoteNodeDestDirs, remoteUserInfo, asUser);
            }

            try
            {
                /*
                 * Connect to the remote nodes. This will establish TCP/IP connections with the remote nodes, and we will send the data when we are done.
                 */
                try
                {
                    // Ports come from the binaries just started, not from the caller. Connecting
                    // must come after execution for that reason.
                    m_racTransferCore.connectToRemoteNodes(remoteNodeNames, remotePortNumbers);
                }
                catch(RACTransErrorException error)
                {
                    Trace.out("The RAC Transfer failed while connecting to the remote nodes. Details:\n" + error.getMessage());
                    throw new ClusterException(error.getMessage());
                }

                /*
                 * Copy the directory structure, if needed, to the remote nodes and notify the user of any errors/warnings.
                 */
                try
                {
                    m_racTransferCore.sendDummyStructureToNodes(remoteNodeDestDirs);
                }
                catch(RACTransErrorException error)
                {
                    Trace.out("The RAC Transfer failed while sending the directory listing to the remote nodes. Details:\n" + error.getMessage());
                    throw new ClusterException(error.getMessage());
                }

                /*
                 * Send the data... and voila! Then check for RemoteFileOpException; this exception is thrown when an error occurs during the data transfer (e.g., after the remote nodes
                 * have been connected with).
                 */
                m_racTransferCore.broadcastFiles();

                Trace.out("Data sent to remote nodes");

                m_racTransferCore.checkForTransferErrors();

                Trace.out("Checked for errors");
            }
            catch(ClusterException ce)
            {
                throw ce;
            }
            catch (RemoteFileOpException rfoe)
            {
                throw rfoe;
            }
            finally
            {
                if (isLocalTransfer)
                {
                    // A local cleanup failure is only traced. It never replaces the exception or
                    // result of the transfer itself. The directory is removed only after the
                    // binary is deleted, because File.delete does not remove a non-empty
                    // directory.
                    boolean successfulCleanup = false;
                    File ractransBinary = new File(remoteNodeTempDir + File.separator + "ractrans");
                    try
                    {
                        if (ractransBinary.delete())
                        {
                            File tempDir = new File(remoteNodeTempDir);
                            successfulCleanup = tempDir.delete();
                        }
                    }
                    catch(SecurityException se)
                    {
                        //
                        // Nothing to do.
                        //
                    }
                    if (successfulCleanup)
                    {
                        Trace.out("Done with clean-up");
                    }
                    else
                    {
                        Trace.out("Cleaning-up on local node failed");
                    }

                    m_racTransferCore.threadCleanup();
                }
                else
                {
                    // Remote cleanup errors are traced and swallowed so that they do not mask the
                    // transfer outcome. cleanup() runs threadCleanup on its normal path, and the
                    // catch below runs it when cleanup fails.
                    try
                    {
                        cleanup(remoteNodeNames, remoteNodeTempDir, remoteUserInfo, asUser);
                        Trace.out("Done with clean-up");
                    }
                    catch(ClusterException ce)
                    {
                        Trace.out("Cleanup error. Details: " + RACTransferConstants.NEW_LINE + ce.getMessage());
                        m_racTransferCore.threadCleanup();
                    }
                }
            }
        }
        catch(IllegalArgException iae)
        {
            // Argument errors raised by the assertions above become ClusterException, and the
            // original exception is not attached as the cause.
            throw new ClusterException(iae.getMessage());
        }
        finally
        {
            // Runs on every exit from the method, including the early return after node filtering.
            if (m_singleInstanceOnly)
            {
                s_runRACTransfer.release();
            }
        }

        Trace.out("RACTRANS_EXIT_POINT");
    }

    /**
     * Returns true if the specified node name or IP address identifies this node.
     *
     * @param nodeNameOrIPAddress the node name or IP address of a node to be checked
     * @return true if the specified node name or IP address identifies this node; false, otherwise
     * @throws ClusterException if the local host name could not be retrieved
     */
    public static boolean isLocalNode(String nodeNameOrIPAddress)
                          throws ClusterException
    {
        /*
         * First, some low-level checks to avoid making Java calls if not necessary.
         */
        if (nodeNameOrIPAddress.equals("localhost"))
        {
            // A literal "localhost" is accepted without any address lookup.
            Trace.out("Detected that '" + nodeNameOrIPAddress + "' is a local host IP address");
            return true;
        }

        /*
         * Verify whether an IP address string belongs to the local host.
         */
        if (IPAddressUtil.isIPAddressString(nodeNameOrIPAddress))
        {
            // For an IP address string, a match with the loopback check or with the text of
            // getLocalHost's single address counts as local. Other addresses of this host are not
            // matched. The comparison is exact string equality, so the argument must be written in
            // the same textual form that getHostAddress produces.
            Trace.out("Verifying if '" + nodeNameOrIPAddress + "' is a local IP address");
            if (IPAddressUtil.isLocalhost(nodeNameOrIPAddress))
            {
                Trace.out("Detected that '" + nodeNameOrIPAddress + "' is a local host IP address");
                return true;
            }
            InetAddress localhost;
            try
            {
                localhost = InetAddress.getLocalHost();
            }
            catch(UnknownHostException uhe)
            {
                Trace.out(" InetAddress.getLocalHost() failed. Details: " + uhe.getMessage());
                // On the IP path, an unknown local host counts as "not local". On the name path
                // below, the same failure throws ClusterException instead.
                return false;
            }
            if (localhost instanceof Inet4Address)
            {
                if (nodeNameOrIPAddress.equals(((Inet4Address)localhost).getHostAddress()))
                {
                    Trace.out("Detected that '" + nodeNameOrIPAddress + "' is a local host IP address");
                    return true;
                }
                return false;
            }
            if (localhost instanceof Inet6Address)
            {
                if (nodeNameOrIPAddress.equals(((Inet6Address)localhost).getHostAddress()))
                {
                    Trace.out("Detected that '" + nodeNameOrIPAddress + "' is a local host IP address");
                    return true;
                }
                return false;
            }
            if (nodeNameOrIPAddress.equals(localhost.getHostAddress()))
            {
                Trace.out("Detected that '" + nodeNameOrIPAddress + "' is a local host IP address");
                return true;
            }
            return false;
        }

        /*
         * The argument string is not an IP address; so, verify whether it belongs to the local host.
         */
        Trace.out("Verifying if '" + nodeNameOrIPAddress + "' is the local host name");
        InetAddress localhost = null;
        try
        {
            localhost = InetAddress.getLocalHost();
        }
        catch(UnknownHostException uhe)
        {
            Trace.out("Error retrieving the local host name. Details:\n" + uhe.getMessage());
            throw new ClusterException(MessageBundle.getMessageBundle(PrCfMsgID.facility).getMessage(PrCfMsgID.UNSUCCESSFUL_LOCAL_NODE_NAME_RETRIEVAL, true));
        }
        // The full name is compared, ignoring case. A short name matches only if getHostName
        // returns the short form too, and likewise for fully qualified names.
        if (localhost.getHostName().equalsIgnoreCase(nodeNameOrIPAddress))
        {
            Trace.out("Detected that '" + nodeNameOrIPAddress + "' is the local host name");
            return true;
        }
        return false;
    }

    /**
     * Follows a chain of symlinks starting at pathname and returns the final path. A path that is
     * not a link comes back unchanged, as the same string. For example, /a -> /b -> /c, where /c
     * is a directory, takes two hops and returns the path of /c. A missing path or a dead link at
     * any hop becomes IllegalArgException.
     */
    protected static String getDestinationPathname(String pathname)
                            throws IllegalArgException
    {
        FileDescriptor destination;
        try
        {
            destination = new FileDescriptor(pathname, false, false);
        }
        catch(FileNotFoundException fnfe)
        {
            throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "rorre011");
        }
        catch(RACTransErrorException error)
        {
            //
            // The pathname does not exist or is a dead symlink.
            //
            throw new IllegalArgException(PrCfMsgID.NON_EXISTING_PATHNAME, pathname);
        }

        // Not a link: the caller's string is returned as it is, without normalisation.
        if (!destination.isLink())
        {
            return pathname;
        }

        //
        // Following symlinks.
        //
        int numOfSymlinksToFollow = 20;
        while(destination.isLink() && (numOfSymlinksToFollow > 0))
        {
            try
            {
                destination = new FileDescriptor(destination.getLinkDestination(), false, false);
                --numOfSymlinksToFollow;
            }
            catch(FileNotFoundException fnfe)
            {
                throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "rorre012");
            }
            catch(RACTransErrorException error)
            {
                //
                // The pathname does not exist or is a dead symlink.
                //
                throw new IllegalArgException(PrCfMsgID.TOP_DIR_DEAD_SYMLINK, destination, destination.getLinkDestination());
            }
        }

        // The result is the path of the last descriptor reached, not a canonical path. Relative
        // parts in link targets are passed on exactly as FileDescriptor reports them.
        return destination.getPath();
    }

    /**
     * Asserts that the specified source and destination directory pathnames are valid (i.e., they are distinct) to be used for a local node file transfer.
     *
     * @param sourceDirPathname the source directory pathname to be asserted
     * @param destDirPathname the destination directory pathname to be asserted
     * @exception IllegalArgException if at least one pathname is invalid or the source and destination pathnames are the same
     */
    protected static void assertSourceAndDestDirs(String sourceDirPathname, String destDirPathname)
                                  throws IllegalArgException
    {
        if (sourceDirPathname == null)
        {
            throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "rorre024");
        }
        if (destDirPathname == null)
        {
            throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "rorre025");
        }
        // Plain string comparison. "/u01/a" and "/u01/a/" count as different, so they pass this
        // check.
        if (sourceDirPathname.equals(destDirPathname))
        {
            throw new IllegalArgException(PrCfMsgID.COPY_SOURCE_AND_DESTINATION_ARE_SAME, sourceDirPathname);
        }
    }

    /**
     * Asserts that the specified directory pathname is valid, and can be read.
     *
     * @param dirPathname the directory pathname to be asserted
     * @exception IllegalArgException if the pathname is invalid or cannot be read
     */
    protected static void assertDir(String dirPathname)
                            throws IllegalArgException
    {
        if (dirPathname == null)
        {
            throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "rorre003");
        }

        // The directory check applies to the resolved symlink target. The message names both the
        // link and its target when they differ.
        String destinationPathname = getDestinationPathname(dirPathname);

        File dir = new File(destinationPathname);
        if (!dir.isDirectory())
        {
            if (!destinationPathname.equals(dirPathname))
            {
                throw new IllegalArgException(PrCfMsgID.TOP_DIR_NOT_A_DIR_SYMLINK, dirPathname, destinationPathname);
            }
            throw new IllegalArgException(PrCfMsgID.TOP_DIR_NOT_A_DIR, destinationPathname);
        }
        if (!dir.canRead())
        {
            throw new IllegalArgException(PrCfMsgID.NON_READABLE_DIR, destinationPathname);
        }
    }

    /**
     * Asserts that the specified remote node names are valid.
     *
     * @param remoteNodeNames the remote node names to be asserted
     * @param remoteNodeDestDirs the remote node destination directory names to be asserted
     * @exception IllegalArgException if the node names or destination directories are invalid
     */
    protected static void assertRemoteNodeNames(String[] remoteNodeNames, String[] remoteNodeDestDirs)
                                  throws IllegalArgException
    {
        // Both arrays must be non-null, non-empty and of equal length, and no entry may be null.
        // Destinations are paired with node names by index.
        if ((remoteNodeNames == null) || (remoteNodeNames.length == 0)
                ||
            ((remoteNodeDestDirs == null) || (remoteNodeDestDirs.length == 0)))
        {
            throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "rorre002");
        }

        int numOfNodes = remoteNodeNames.length;
        if (numOfNodes != remoteNodeDestDirs.length)
        {
            Trace.out("There are " + remoteNodeNames.length + " remote nodes, but the number of the destination directories is " + remoteNodeDestDirs.length);
            throw new IllegalArgException(PrCfMsgID.NODE_NAME_DEST_DIR_MISMATCH, remoteNodeNames.length, remoteNodeDestDirs.length);
        }

        Map<String,Set<String>> destDirPathnameLookup = new HashMap<String, Set<String>>(numOfNodes);
        for (int i = 0; i < numOfNodes; i++)
        {
            if (remoteNodeNames[i] == null)
            {
                throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "rorre019");
            }
            if (remoteNodeDestDirs[i] == null)
            {
                throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "rorre023");
            }

            //
            // The remote node destination directories are grouped by short node names; the same destination directory must not appear twice for the same node name.
            //
            int dotIndex = remoteNodeNames[i].indexOf('.');
            String nodeName = remoteNodeNames[i].toLowerCase();
            if (dotIndex != -1)
            {
                nodeName = nodeName.substring(0, dotIndex);
            }

            Set<String> destDirPathnames;
            if (destDirPathnameLookup.containsKey(nodeName))
            {
                // Outside test mode, a repeated short name is rejected outright. In test mode it
                // is allowed, but the same destination directory may not appear twice under one
                // short name.
                if (!MultiTierTransferConstants.DUPLICATE_NODE_NAMES_IN_TEST_MODE)
                {
                    throw new IllegalArgException(PrCfMsgID.DUPLICATE_NODENAME, remoteNodeNames[i]);
                }

                destDirPathnames = destDirPathnameLookup.get(nodeName);
                if (destDirPathnames.contains(remoteNodeDestDirs[i]))
                {
                    Trace.out("Detected the same destination path name (" + remoteNodeDestDirs[i] + "for more than one nodes with the same node name (" + nodeName + ")");
                    throw new IllegalArgException(PrCfMsgID.INVALID_PATHNAME, remoteNodeDestDirs[i]);
                }
            }
            else
            {
                destDirPathnames = new HashSet<String>(numOfNodes);
                destDirPathnameLookup.put(nodeName, destDirPathnames);
            }
            destDirPathnames.add(remoteNodeDestDirs[i]);
        }
    }
    
    /**
     * Make sure that the {@code dirPathname} is writable on all nodes in the specified list.
     * @param dirPathname directory expected to be on all nodes, and writeable by the current Java user
     * @param nodeNames the list of nodes the directory should be on
     * @throws IllegalArgException thrown if the directory is not found on all nodes
     */
    protected static void assertTempDir(String dirPathname, String[] nodeNames) throws IllegalArgException
    {
        if (dirPathname == null) {
            throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "rorre026");
        }
        ClusterCmd cmd = new ClusterCmd();
        try {
            Map<String, Boolean> isWritableMap = cmd.isDirWritable(dirPathname, nodeNames);
            Trace.out("isWritableMap: " + isWritableMap);
            List<String> failedNodes = new ArrayList<>();
            for (String nodeName : nodeNames) {
                // Every requested node must appear in the result map, and a missing key is treated
                // as an internal error. Non-writable nodes are collected first, so a single
                // exception names all of them, comma-separated.
                if (!isWritableMap.containsKey(nodeName)) {
                    throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "rorre027");
                }
                boolean isDirWritable = isWritableMap.get(nodeName).booleanValue();
                if (!isDirWritable) failedNodes.add(nodeName);
            }
            if (!failedNodes.isEmpty()) {
                Object[] args = {dirPathname, Utils.getString(failedNodes, ",")};
                throw new IllegalArgException(PrCfMsgID.NO_SUCH_DIR_ON_NODES, args);
            }
            // The port check at transfer time is separate. This only confirms that the directory
            // exists and is writable on every listed node at the time of the call.
            Trace.out("Directory %s exists and is writable on all nodes", dirPathname);
        } catch (ClusterException|ClusterOperationException e) {
            Trace.out("Exception caught: " + e.getMessage());
            throw new IllegalArgException(e);
        }
    }

    /**
     * Asserts that the specified include-list file name is valid.
     *
     * @param includeListFilePathname the include-list file name to be asserted
     * @exception IllegalArgException if the file does not exist or is a directory
     */
    protected static void assertIncludeListFile(String includeListFilePathname)
                                  throws IllegalArgException
    {
        // A null path means "no include list" and passes. Otherwise the file must exist and not be
        // a directory. Readability is not checked here.
        if (includeListFilePathname != null)
        {
            File includeListFile = new File(includeListFilePathname);
            if (!includeListFile.exists())
            {
                throw new IllegalArgException(PrCfMsgID.FILE_NOT_FOUND, includeListFilePathname);
            }
            else if (includeListFile.isDirectory())
            {
                throw new IllegalArgException(PrCfMsgID.NOT_A_FILE, includeListFilePathname);
            }
        }
    }

    /**
     * Asserts that the specified exclude-list file name is valid.
     *
     * @param excludeListFilePathname the exclude-list file name to be asserted
     * @exception IllegalArgException if the file does not exist or is a directory
     */
    protected static void assertExcludeListFile(String excludeListFilePathname)
                                  throws IllegalArgException
    {
        if (excludeListFilePathname != null)
        {
            File excludeListFile = new File(excludeListFilePathname);
            if (!excludeListFile.exists())
            {
                throw new IllegalArgException(PrCfMsgID.FILE_NOT_FOUND, excludeListFilePathname);
            }
            else if (excludeListFile.isDirectory())
            {
                throw new IllegalArgException(PrCfMsgID.NOT_A_FILE, excludeListFilePathname);
            }
        }
    }

    /**
     * Asserts that the specified remote node destination directories are valid for the transfer.
     *
     * @param remoteNodeDestDirs the remote destination directories
     * @exception IllegalArgException if the directories are not valid
     */
    protected static void assertRemoteNodeDestDirs(String[] remoteNodeDestDirs)
                                  throws IllegalArgException
    {
        if ((remoteNodeDestDirs == null) || (remoteNodeDestDirs.length == 0))
        {
            throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "rorre004");
        }

        for (int i = 0; i < remoteNodeDestDirs.length; i++)
        {
            if (remoteNodeDestDirs[i] == null)
            {
                throw new IllegalArgException(PrCfMsgID.INVALID_PATHNAME, remoteNodeDestDirs[i]);
            }
            // Only the trimmed copy is tested against ROOT_DIRECTORY. The original string,
            // including any surrounding spaces, is what gets passed on.
            if (!remoteNodeDestDirs[i].trim().startsWith(DirListingConstants.ROOT_DIRECTORY.toString()))
            {
                throw new IllegalArgException(PrCfMsgID.INVALID_PATHNAME, remoteNodeDestDirs[i]);
            }
        }
    }

    /**
     * Returns the pathname of the specified transfer binary.
     *
     * @param oracleHome the Oracle Home of the specified source node
     * @param topLevelDir the top-level directory to be copied remotely
     * @param binaryName the name of the binary file
     * @return the pathname of the binary
     * @exception ClusterException if the binary can not be found
     */
    protected static String getBinaryPathname(String oracleHome, String topLevelDir, String binaryName)
                            throws ClusterException
    {
        // The binary is searched for in a fixed order and the first existing file wins. The order
        // is: under oracleHome; under the CRS home found from oracleHome, or else from
        // topLevelDir; one and then two directories above the directory holding the jar of this
        // class; and finally under topLevelDir. Only existence is checked, not whether the file
        // can be executed.
        String binaryDirPath = "";

        if (oracleHome != null)
        {
            binaryDirPath = oracleHome + File.separator + RACTransferConstants.BINARY_DIR_RELATIVE_TO_HOME;
            File binaryFile = new File(binaryDirPath + File.separator + binaryName);
            if (binaryFile.exists())
            {
                Trace.out("1st attempt to locate " + binaryName + " binary (" + binaryDirPath + "): successful");
                return(binaryDirPath + File.separator + binaryName);
            }
            Trace.out("1st attempt to locate " + binaryName + " binary (" + binaryDirPath + "): unsuccessful");

            String crsHome;
            try
            {
                // The CRS home is looked up from oracleHome first and, if that throws, from
                // topLevelDir. A failure of both only skips this attempt. The search then
                // continues with the jar location.
                crsHome = new GETCRSHOMEUtil(oracleHome).getCRS_HOME();
            }
            catch(CmdToolUtilException ctue1)
            {
                //
                // The CRS Home could not be located from the Oracle Home; trying to locate it from the top-level directory instead.
                //
                try
                {
                    crsHome = new GETCRSHOMEUtil(topLevelDir).getCRS_HOME();
                }
                catch(CmdToolUtilException ctue2)
                {
                    crsHome = null;
                }
            }
            if (crsHome == null)
            {
                Trace.out("2nd attempt to locate " + binaryName + " binary : unsuccessful (unable to find CRS Home via getcrshome binary)");
            }
            else
            {
                binaryDirPath = crsHome + File.separator + RACTransferConstants.BINARY_DIR_RELATIVE_TO_HOME;
                binaryFile = new File(binaryDirPath + File.separator + binaryName);
                if (binaryFile.exists())
                {
                    Trace.out("2nd attempt to locate " + binaryName + " binary (" + binaryDirPath + "): successful");
                    return(binaryDirPath + File.separator + binaryName);
                }
                Trace.out("2nd attempt to locate " + binaryName + " binary (" + binaryDirPath + "): unsuccessful");
            }
        }
        else
        {
            Trace.out("1st and 2nd attempts to locate " + binaryName + " binary: skipped (because oracleHome == null)");
        }

        String srvmJarPath = getClassLocation("oracle.cluster.deployment.ractrans.RACTransfer");
        if (srvmJarPath == null)
        {
            Trace.out("3rd attempt to locate " + binaryName + " binary via srvm.jar: unsuccessful (unable to locate srvm.jar)");
        }
        else
        {
            //
            // Looking for the binary relative to the directories one and two levels above the location of srvm.jar.
            //
            File srvmJar = new File(srvmJarPath);
            // The index is found in the jar's parent directory but applied to the full jar path,
            // which shares that prefix. For a jar at /u01/app/home/jlib/srvm.jar, oneLevelUp is
            // /u01/app/home and twoLevelsUp is /u01/app. BINARY_DIR_RELATIVE_TO_HOME is appended
            // to each in turn.
            int endIndex = srvmJar.getParent().lastIndexOf(File.separator);
            if (endIndex != -1)
            {
                String oneLevelUp = srvmJarPath.substring(0, endIndex);
                binaryDirPath = oneLevelUp + File.separator + RACTransferConstants.BINARY_DIR_RELATIVE_TO_HOME;
                File binaryFile = new File(binaryDirPath + File.separator + binaryName);
                if (binaryFile.exists())
                {
                    Trace.out("3rd attempt to locate " + binaryName + " binary via srvm.jar (" + binaryDirPath + "): successful");
                    return(binaryDirPath + File.separator + binaryName);
                }
                Trace.out("The transfer binary was not located under \"" + binaryDirPath + "\"");

                endIndex = oneLevelUp.lastIndexOf(File.separator);
                if (endIndex != -1)
                {
                    String twoLevelsUp = oneLevelUp.substring(0, endIndex);
                    binaryDirPath = twoLevelsUp + File.separator + RACTransferConstants.BINARY_DIR_RELATIVE_TO_HOME;
                    binaryFile = new File(binaryDirPath + File.separator + binaryName);
                    if (binaryFile.exists())
                    {
                        Trace.out("3rd attempt to locate " + binaryName + " binary via srvm.jar (" + binaryDirPath + "): successful");
                        return(binaryDirPath + File.separator + binaryName);
                    }
                    Trace.out("The transfer binary was not located under \"" + binaryDirPath + "\"");
                }
            }
            Trace.out("3rd attempt to locate " + binaryName + " binary via srvm.jar (found under \"" + srvmJarPath + "\"): unsuccessful");
        }

        //
        // Last attempt: to locate the binary under the top-level directory.
        //
        binaryDirPath = topLevelDir + File.separator + RACTransferConstants.BINARY_DIR_RELATIVE_TO_HOME;
        File binaryFile = new File(binaryDirPath + File.separator + binaryName);
        if (binaryFile.exists())
        {
            Trace.out("4th attempt to locate " + binaryName + " binary (" + binaryDirPath + "): successful");
            return(binaryDirPath + File.separator + binaryName);
        }
        Trace.out("4th attempt to locate " + binaryName + " binary (" + binaryDirPath + "): unsuccessful");

        String errorMsg = MessageBundle.getMessage(PrCfMsgID.BINARY_NOT_FOUND, true, "ractrans");
        throw new ClusterException(errorMsg);
    }

    /**
     * The purpose of this is to find in the exclude-list file whether the top-level directory (on the local node) which is to be transferred to other nodes is itself excluded.
     *
     * @param topLevelDir the top-level directory to be copied remotely
     * @param excludeListFilePathname the file containing the list of exclude pathnames
     * @return true if the top-level directory is excluded; false, otherwise
     */
    protected static boolean topLevelDirIsExcluded(String topLevelDir, String excludeListFilePathname)
    {
        /*
         * Setting up the input channels.
         */
        FileReader fileReader;
        File excludeListFile = new File(excludeListFilePathname);

        try
        {
            fileReader = new FileReader(excludeListFile);
        }
        catch(FileNotFoundException fnfe)
        {
            //
            // The file should have been asserted before reaching this point.
            //
            Trace.out("The file \"" + excludeListFile.getName() + "\" does not exist.");
            // A missing exclude file, or an IOException while reading, means "not excluded", so
            // the transfer goes ahead. Callers assert the file before reaching here.
            return false;
        }
        BufferedReader bufReader = new BufferedReader(fileReader);

        /*
         * Checking the exclude-list's file pathnames, one pathname at a time and without saving anything in the memory.
         */
        String curr_pathname;
        try
        {
            while (true)
            {
                curr_pathname = bufReader.readLine();
                if (curr_pathname == DirListingConstants.END_OF_FILE)
                {
                    return false;
                }
                curr_pathname = curr_pathname.trim();
                if (!curr_pathname.equals(""))
                {
                    // Each trimmed, non-blank line is tested both as a raw string prefix of the
                    // top-level path and as a prefix after canonicalising both paths. The
                    // canonical form lets a symlinked or "..", "." spelling still match. The test
                    // is a plain prefix test on strings, so an entry excludes every top-level path
                    // that begins with its characters.
                    if (topLevelDir.startsWith(curr_pathname) || (new File(topLevelDir)).getCanonicalPath().startsWith((new File(curr_pathname)).getCanonicalPath()))
                    {
                        return true;
                    }
                }
            }
        }
        catch(IOException ioe)
        {
            Trace.out("An unexpected error condition was detected during reading the exclude-list or include-list file. Details: " + ioe.getMessage());
            return false;
        }
        finally
        {
            // Both readers are closed, and close failures are ignored. Closing the BufferedReader
            // also closes the FileReader under it, so the second close has nothing left to
            // release.
            if (fileReader != null)
            {
                try
                {
                    fileReader.close();
                }
                catch(IOException ioe)
                {
                    //
                    // There is nothing to be done for this exception.
                    //
                }
            }
            if (bufReader != null)
            {
                try
                {
                    bufReader.close();
                }
                catch(IOException ioe)
                {
                    //
                    // There is nothing to be done for this exception.
                    //
                }
            }
        }
    }

    /**
     * Omitting the node names and destination directories that are on the local node and do not require a file transfer.
     *
     * @param nodeNames list of node names to filter
     * @param srcDir location of the srcDir (on local node)
     * @param destDir destination location of the file transfer
     * @throws ClusterException if the local node name could not be retrieved or a node name could not be resolved
     */
    private void filterNodeNames(String[] nodeNames,
                                 String srcDir,
                                 String[] destDir) throws ClusterException
    {
        String localNodeName;
        try
        {
            localNodeName = Utils.getLocalNodeName();
            Trace.out("localNodeName: " + localNodeName);
        }
        catch (UnknownHostException ce)
        {
            Trace.out(ce.getMessage());
            throw new ClusterException(ce.getMessage());
        }

        List<String> nodeNameList = new ArrayList<>(nodeNames.length);
        List<String> nodeDestDirList = new ArrayList<>(destDir.length);
        for (int i = 0; i < nodeNames.length; i++)
        {
            try
            {
                // A node is kept when it is a different host, or when it is this host but its
                // destination differs from the source directory as a string. Only "same host and
                // same path" is dropped. "/u01/x" and "/u01/x/" count as different, so such a node
                // is kept.
                if (!identicalNodes(nodeNames[i], localNodeName)) {
                    nodeNameList.add(nodeNames[i]);
                    nodeDestDirList.add(destDir[i]);
                }
                else if (!destDir[i].equals(srcDir)) {
                    nodeNameList.add(nodeNames[i]);
                    nodeDestDirList.add(destDir[i]);
                }
            }
            catch (RACTransWarningException we)
            {
                // A node name that cannot be resolved aborts the whole filter and so the whole
                // transfer. Nodes are not skipped one by one.
                Trace.out(we.getMessage());
                throw new ClusterException(we.getMessage());
            }
        }

        // When nothing was dropped, the caller's own arrays are stored as they are. When something
        // was dropped, new arrays are built that keep the node order and the pairing of name and
        // destination.
        if (nodeNames.length != nodeNameList.size())
        {
            m_filteredNodeNames = nodeNameList.toArray(new String[0]);
            m_filteredNodeDestDir = nodeDestDirList.toArray(new String[0]);
        }
        else {
            m_filteredNodeNames = nodeNames;
            m_filteredNodeDestDir = destDir;
        }
    }

    /**
     * Checks whether the two node names are equal (ignoring case) or resolve to at least one common IP address.
     *
     * @param nodeName1 the first node name
     * @param nodeName2 the second node name
     * @return true if the node names identify the same node; false, otherwise
     */
    private boolean identicalNodes(String nodeName1, String nodeName2) throws RACTransWarningException
    {
        Trace.out("nodename1: %s, nodeName2: %s", nodeName1, nodeName2);
        // Names equal after trimming, ignoring case, match without any lookup. Otherwise both
        // names are resolved, and any shared address makes them the same node. This can make one
        // DNS lookup per listed node.
        if (nodeName1.trim().equalsIgnoreCase(nodeName2.trim()))
        {
            return true;
        }
        InetAddress[] inetAddressNode1 = null, inetAddressNode2 = null;

        try
        {
            inetAddressNode1 = InetAddress.getAllByName(nodeName1);
        }
        catch (UnknownHostException e)
        {
            throw new RACTransWarningException(PrCfMsgID.UNKNOWN_HOST, nodeName1.trim());
        }

        try
        {
            inetAddressNode2 = InetAddress.getAllByName(nodeName2);
        }
        catch (UnknownHostException uhe)
        {
            throw new RACTransWarningException(PrCfMsgID.UNKNOWN_HOST, nodeName2.trim());
        }

        for (int i = 0; i < inetAddressNode1.length; i++)
        {
            for (int j = 0; j < inetAddressNode2.length; j++)
            {
                if (inetAddressNode1[i].equals(inetAddressNode2[j]))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Locates the code source (e.g., srvm.jar) of the specified class.
     *
     * @return the pathname of the code source, or null if it cannot be determined
     */
    private static String getClassLocation(String qualifiedClassName)
    {
        Class qualifiedClassObject = null;
        try
        {
            qualifiedClassObject = Class.forName(qualifiedClassName);
        }
        catch(ClassNotFoundException cnfe)
        {
            Trace.out("Class \"" + qualifiedClassName + "\" was not found.");
            return(null);
        }

        ProtectionDomain protectionDomain = null;
        try
        {
            protectionDomain = qualifiedClassObject.getProtectionDomain();
        }
        catch(SecurityException se)
        {
            Trace.out("The security manager of class \"" + qualifiedClassName + "\" doesn't allow getting the ProtectionDomain.");
            return(null);
        }
        CodeSource codeSource = protectionDomain.getCodeSource();
        if (codeSource == null)
        {
            Trace.out("Unknown code source for class \"" + qualifiedClassName);
            return(null);
        }

        // This is the path part of the code-source URL. It yields null when the class cannot be
        // found, when access to the protection domain is refused, or when there is no code source.
        return(codeSource.getLocation().getPath());
    }

    /**
     * Copy a binary file on the local node to the specified directory on each of the specified nodes.
     *
     * @param sourcePathname the pathname of the source binary file on the local node
     * @param remoteNodeDestDir the destination directory on the specified nodes to temporarily copy the specified binary file to
     * @param filename the name of the temporary binary file
     * @param remoteNodeNames the names of the specified nodes
     * @param remoteUserInfo the remote user information; if null, the copy is done without it
     * @param asUser the user to access the remote nodes as
     * @exception ClusterException if an error occurs
     */
    private void copyFileToRemoteNodes(String sourcePathname, String remoteNodeDestDir, String filename, String[] remoteNodeNames,
                                      RemoteUserInfo remoteUserInfo, String asUser)
                 throws ClusterException
    {
        String destPathname = remoteNodeDestDir + File.separator + filename;

        // Without user info, ClusterCmd creates the directory and copies the file as the current
        // user. With user info, both steps go through RemoteFactory by reflection, as asUser.
        if (remoteUserInfo == null)
        {
            try
            {
                ClusterCmd clusterCmd = new ClusterCmd();
                clusterCmd.createDirInNodes(remoteNodeNames, remoteNodeDestDir);

                clusterCmd.copyFileToNodes(sourcePathname, remoteNodeNames, destPathname);
            }
            catch(ClusterException ce)
            {
                Trace.out("Copying the ractrans to the remote nodes failed!Details: " + RACTransferConstants.NEW_LINE + ce.getMessage());
                throw ce;
            }
        }
        else
        {
            //
            // Creating the directory and copying the file on the remote nodes as the specified user, through RemoteFactory.
            //
            Class<?>[] parameterTypes = { String[].class, String.class, String.class, RemoteUserInfo.class, Integer.class };
            Object[] argumentValues = { remoteNodeNames, remoteNodeDestDir, asUser, remoteUserInfo, 777 };

            int numOfNodes = remoteNodeNames.length;
            try
            {
                Map<String, CommandResult> resultMap = (Map)invokeRemoteFactoryMethod("createDirOnNodes", parameterTypes, argumentValues);
                StringJoiner errors = new StringJoiner(RACTransferConstants.NEW_LINE);
                CommandResult[] commandResult = new CommandResult[numOfNodes];
                for (int i = 0; i < numOfNodes; i++)
                {
                    // Each node's result is looked up by the exact name passed in. All failing
                    // nodes are reported together, one message per line, in a ClusterException.
                    // That exception passes straight through the catch clauses below.
                    commandResult[i] = resultMap.get(remoteNodeNames[i]);
                    if (!commandResult[i].getStatus())
                    {
                        String errorMsg = MessageBundle.getMessage(PrCfMsgID.REMOTE_EXECUTION_ERROR, true, remoteNodeNames[i], commandResult[i].getOSString());
                        Trace.out(errorMsg);
                        errors.add(errorMsg);
                    }
                }
                // The directory is created on every node before any copy. A failure on any node
                // stops the copy to all nodes.
                if (errors.length() > 0)
                {
                    throw new ClusterException(errors.toString());
                }
                Trace.out("Created successfully directory \"" + remoteNodeDestDir + "\" as user \"" + asUser + "\"");

                parameterTypes = new Class[] { String.class, String[].class, String.class, boolean.class, RemoteUserInfo.class, String.class, int.class };
                argumentValues = new Object[] { sourcePathname, remoteNodeNames, destPathname, Boolean.FALSE, remoteUserInfo, asUser, 120 };

                invokeRemoteFactoryMethod("copyFileToNodes", parameterTypes, argumentValues);

                Trace.out("Copied successfully \"" + sourcePathname + "\" to the remote nodes and changed the owner to \"" + asUser + "\".");
            }
            catch(RACTransErrorException ree)
            {
                Trace.out(ree.getMessage());
                String errorMsg = MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "rorre030:" + ree.getMessage());
                throw new ClusterException(errorMsg);
            }
            catch(InvocationTargetException ite)
            {
                //
                // Cluster Exception message during copy
                //
                Throwable cause = ite.getCause();
                String errorMessage = null;

                if (cause != null)
                {
                    errorMessage = cause.getMessage();
                    Trace.out("Error copying the ractrans binary. Details:" + RACTransferConstants.NEW_LINE + errorMessage);
                }

                // For a CompositeOperationException, its message is used, with the wrapper's
                // message appended after ":". Otherwise the cause's message is used, or else the
                // wrapper's message, or else a generic message listing all nodes. For nodes n1 and
                // n2, that list reads "n1, n2".
                if ((cause instanceof CompositeOperationException))
                {
                    CompositeOperationException coe = (CompositeOperationException)cause;
                    errorMessage = coe.getMessage();
                    if (ite.getMessage() != null)
                        errorMessage = (errorMessage != null) ? errorMessage+":"+ite.getMessage() : ite.getMessage();
                    if (errorMessage != null)
                    {
                        Trace.out("CompositeOperationException: " + errorMessage);
                        throw new ClusterException(errorMessage);
                    }
                }

                if (errorMessage != null)
                {
                    Trace.out("%s: %s", cause.getClass().getSimpleName(), errorMessage);
                    errorMessage = MessageBundle.getMessage(PrCfMsgID.FAILED_INVOKE_COPY, true, errorMessage);
                }
                else if (ite.getMessage() != null)
                {
                    Trace.out("InvocationTargetException: " + ite.getMessage());
                    errorMessage = MessageBundle.getMessage(PrCfMsgID.FAILED_INVOKE_COPY, true, ite.getMessage());
                }
                else
                {
                    StringBuilder errorMsg = new StringBuilder();
                    for (String node : remoteNodeNames)
                    {
                        if (errorMsg.length() == 0)
                        {
                            errorMsg.append(node);
                        }
                        else
                        {
                            errorMsg.append(", " + node);
                        }
                    }
                    errorMessage = MessageBundle.getMessage(PrCfMsgID.FAILED_COPY_SRC_NODES, true, sourcePathname, errorMsg.toString());
                }
                Trace.out("Cluster Exception: " + errorMessage);
                throw new ClusterException(errorMessage);
            }
        }
    }

    /**
     * Execute the copied binary on all of the specified nodes.
     *
     * @param remoteNodeNames the names of the specified remote nodes
     * @param exeFilename the name of the binary file that was copied to the remote nodes
     * @param remoteNodeTempDir the directory on the remote node that the binary file resides in
     * @param remoteNodeDestDirs the destination directories on the specified nodes, passed to the binary
     * @return an array of port numbers; the array index corresponds to the index of the remoteNodeNames array
     * @exception ClusterException if one or more of the nodes could not execute the copied binary file
     */
    protected int[] executeBinaryFile(String[] remoteNodeNames, String exeFilename, String remoteNodeTempDir, String[] remoteNodeDestDirs,
                                      RemoteUserInfo remoteUserInfo, String asUser)
                    throws ClusterException
    {
        String binaryPathname = remoteNodeTempDir + File.separator + exeFilename;

        // Without user info, all nodes are started in one parallel submit. With user info, they
        // are started one node at a time, and each call returns a one-element array.
        if (remoteUserInfo == null)
        {
            return executeBinaryFilePasswordless(remoteNodeNames, binaryPathname, remoteNodeTempDir, remoteNodeDestDirs);
        }

        int[] portNumbers = new int[remoteNodeNames.length];
        for (int i = 0; i < remoteNodeNames.length; i++)
        {
            // Each node is started separately. Its single port is placed at the same index as the
            // node name.
            portNumbers[i] = executeBinaryFileNonPasswordless(remoteNodeNames[i], binaryPathname, remoteNodeTempDir, remoteNodeDestDirs[i], remoteUserInfo, asUser)[0];
        }
        return portNumbers;
    }

    private int[] executeBinaryFileNonPasswordless(String remoteNodeName, String binaryPathname, String remoteNodeTempDir, String remoteNodeDestDir,
                                                   RemoteUserInfo remoteUserInfo, String asUser)
                    throws ClusterException
    {
        int[] portNumbers = new int[1];
        Class<?>[] parameterTypes = { RemoteUserInfo.class, String.class };
        Object[] argumentValues = { remoteUserInfo, asUser };
        ExecCommandNoUserEq execCommandNoUserEq;

        try
        {
            execCommandNoUserEq = (ExecCommandNoUserEq)invokeRemoteFactoryMethod("getExecCommandNoUserEq", parameterTypes, argumentValues);
        }
        catch(RACTransErrorException ree)
        {
            Trace.out(ree.getMessage());
            String errorMsg = MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "rorre031:" + ree.getMessage());
            throw new ClusterException(errorMsg);
        }
        catch(InvocationTargetException ite)
        {
            Trace.out("Error executing the ractrans binary. Details:" + RACTransferConstants.NEW_LINE + ite.getMessage());
            throw new ClusterException(ite.getMessage());
        }

        String[] args;
        // The binary's first argument is the destination directory. The second, the port to listen
        // on, is present only when a port overload stored one.
        if (m_ractransPort == null)
        {
            args = new String[1];
        } else
        {
            args = new String[2];
            args[1] = String.valueOf(m_ractransPort);
        }
        try
        {
            args[0] = remoteNodeDestDir;
            Map<String, CommandResult> resultMap = execCommandNoUserEq.runCmd(binaryPathname, args, new String[] { remoteNodeName }, 120);

            CommandResult commandResult = resultMap.get(remoteNodeName);
            if (!commandResult.getStatus())
            {
                String errorMsg = MessageBundle.getMessage(PrCfMsgID.REMOTE_EXECUTION_ERROR, true, remoteNodeName, commandResult.getOSString());
                Trace.out(errorMsg);
                throw new ClusterException(errorMsg);
            }
            // The first result line is the port. Blank, missing or non-integer text is reported as
            // PORT_NOT_INTEGER_NUMBER for this node.
            String portNumberStr = commandResult.getResultString()[0];

            boolean validPort = ((portNumberStr != null) && (portNumberStr.trim().length() > 0));
            if (validPort)
            {
                try
                {
                    portNumbers[0] = Integer.valueOf(portNumberStr.trim());
                }
                catch(NumberFormatException nfe)
                {
                    validPort = false;
                }
            }
            if (!validPort)
            {
                Trace.out("Invalid port: " + portNumberStr + " for node \"" + remoteNodeName + "\"");
                throw new ClusterException(MessageBundle.getMessage(PrCfMsgID.PORT_NOT_INTEGER_NUMBER, true, portNumberStr));
            }
            Trace.out("Executed successfully binary \"" + binaryPathname + "\" as user \"" + asUser + "\"");

            return portNumbers;
        }
        catch(InvalidArgsException iae)
        {
            Trace.out("Error executing the ractrans binary. Details:" + RACTransferConstants.NEW_LINE + iae.getMessage());
            throw new ClusterException(iae.getMessage());
        }
        catch(ExecException ee)
        {
            Trace.out("Error executing the ractrans binary. Details:" + RACTransferConstants.NEW_LINE + ee.getMessage());
            throw new ClusterException(ee.getMessage());
        }
        catch(CompositeOperationException coe)
        {
            Trace.out("Error executing the ractrans binary. Details:" + RACTransferConstants.NEW_LINE + coe.getMessage());
            throw new ClusterException(coe.getMessage());
        }
    }

    private int[] executeBinaryFilePasswordless(String[] remoteNodeNames, String binaryPathname, String remoteNodeTempDir, String[] remoteNodeDestDirs)
                    throws ClusterException
    {
        int[] portNumbers = new int[remoteNodeNames.length];

        // One command and one result object are made per node. The results are read back from the
        // commands after the submit.
        RemoteExecCommand[] cmdArray = new RemoteExecCommand[remoteNodeNames.length];
        CommandResult[] result = new CommandResult[remoteNodeNames.length];

        String[] args;
        if (m_ractransPort == null)
        {
            args = new String[1];
        }
        else
        {
            args = new String[2];
            args[1] = String.valueOf(m_ractransPort);
        }
        for (int i = 0; i < remoteNodeNames.length; i++)
        {
            args[0] = remoteNodeDestDirs[i];
            result[i] = new CommandResult();
            result[i].setNodeName(remoteNodeNames[i]);
            cmdArray[i] = new RemoteExecCommand(binaryPathname, args, null, remoteNodeNames[i], null, (String)null, null, result[i]);
        }

        try
        {
            // A submit failure is only traced. Each command's own result is still inspected below,
            // so the per-node failure messages are what reach the caller.
            new ClusterCmd().submit(cmdArray);
        }
        catch(ClusterException ce)
        {
            Trace.out("Exception caught: " + ce.getMessage());
        }

        boolean throwClusterException = false;
        StringBuilder strBuilder = new StringBuilder();

        for (int i = 0; i < remoteNodeNames.length; i++)
        {
            result[i] = cmdArray[i].getCommandResult();
            // A node counts as started only when both its boolean result and its status are true.
            // Its first output line, trimmed, must then be a port in 1..65535.
            if (result[i].getBooleanResult() && result[i].getStatus())
            {
                String portNumberStr = result[i].getResultString()[0].trim();
                try
                {
                    assertPortNumber(portNumberStr);
                    portNumbers[i] = Integer.valueOf(portNumberStr);
                    Trace.out("Node \"" + remoteNodeNames[i] + "\" executed the binary successfully and replied that it accepts clients on port: " + portNumbers[i]);
                }
                catch(RACTransWarningException warning)
                {
                    // -1 marks a failed node in the array, but any failure makes the method throw
                    // instead of returning the array. The exception carries one message per
                    // failing node, each on its own line.
                    portNumbers[i] = -1;
                    strBuilder.append(MessageBundle.getMessage(PrCfMsgID.UNSUCCESSFUL_BINARY_EXECUTION_PORT_ERROR, true, remoteNodeNames[i]));
                    strBuilder.append(RACTransferConstants.NEW_LINE);
                    throwClusterException = true;
                }
            }
            else
            {
                StringBuilder errorMsg = new StringBuilder();
                if (result[i].getOutputString() != null)
                {
                    for (int k = 0; k < result[i].getOutputString().length; k++)
                    {
                        errorMsg.append(result[i].getOutputString()[k]);
                        if (k != result[i].getOutputString().length - 1)
                        {
                            errorMsg.append(RACTransferConstants.NEW_LINE);
                        }
                    }
                }
                portNumbers[i] = -1;
                result[i].setStatus(false);
                strBuilder.append(MessageBundle.getMessage(PrCfMsgID.UNSUCCESSFUL_BINARY_EXECUTION, true, remoteNodeNames[i], errorMsg.toString()));
                strBuilder.append(RACTransferConstants.NEW_LINE);
                throwClusterException = true;
            }
        }
        if (throwClusterException)
        {
            throw new ClusterException(strBuilder.toString());
        }
        return portNumbers;
    }

    /**
     * The RAC Transfer temporary copied foles need to be removed from the remote nodes after the data transfer is completed.
     *
     * @param remoteNodeNames the names of the specified remote nodes
     * @param remoteNodeTempDir the destination directory on the specified nodes to temporarily copy the specified binary file to
     * @exception ClusterException if an error occurs
     */
    private void cleanup(String[] remoteNodeNames, String remoteNodeTempDir, RemoteUserInfo remoteUserInfo, String asUser)
                 throws ClusterException
    {
        String pathnameToRemove = remoteNodeTempDir + File.separator + "ractrans";

        if (remoteUserInfo == null)
        {
            ClusterCmd clusterCmd = new ClusterCmd();
                
            try
            {
                // A failure to remove the binary is rethrown. A failure to remove the directory is
                // only traced, because other files may still be in it.
                clusterCmd.removeFileFromNodes(remoteNodeNames, pathnameToRemove);
            }
            catch(ClusterException ce)
            {
                Trace.out("The ractrans binary was not deleted on all remote nodes.");
                throw ce;
            }
                
            try
            {
                clusterCmd.removeDirectory(remoteNodeNames, remoteNodeTempDir);
            }
            catch(ClusterException ce)
            {
                Trace.out("The directory \"" + remoteNodeTempDir + "\" is not empty on one or more of the remote nodes");
            }
        }
        else
        {
            // With user info, the whole temporary directory is removed through RemoteFactory as
            // asUser, in one call for all nodes.
            Class<?>[] parameterTypes = { String[].class, String.class, RemoteUserInfo.class, String.class, boolean.class };
            Object[] argumentValues = { remoteNodeNames, remoteNodeTempDir, remoteUserInfo, asUser, true };
            Map<String, CommandResult> resultMap;

            try
            {
                resultMap = (Map)invokeRemoteFactoryMethod("removeDirOnNodes", parameterTypes, argumentValues);
            }
            catch(RACTransErrorException ree)
            {
                Trace.out(ree.getMessage());
                String errorMsg = MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "rorre032:" + ree.getMessage());
                throw new ClusterException(errorMsg);
            }
            catch(InvocationTargetException ite)
            {
                Trace.out("Error removing the temporary directory with the ractrans binary. Details:" + RACTransferConstants.NEW_LINE + ite.getMessage());
                throw new ClusterException(ite.getMessage());
            }

            // The result is looked up for every node name in the list.
            StringJoiner errors = new StringJoiner(RACTransferConstants.NEW_LINE);
            for (String remoteNodeName : remoteNodeNames)
            {
                CommandResult commandResult = resultMap.get(remoteNodeName);
                if (!commandResult.getStatus())
                {
                    String errorMsg = MessageBundle.getMessage(PrCfMsgID.REMOTE_EXECUTION_ERROR, true, remoteNodeName, commandResult.getOSString());
                    Trace.out(errorMsg);
                    errors.add(errorMsg);
                }
            }
            if (errors.length() > 0)
            {
                throw new ClusterException(errors.toString());
            }
            Trace.out("Removed successfully directory \"" + remoteNodeTempDir + "\" as user \"" + asUser + "\"");
        }

        // Stops the transfer threads once the remote files are removed.
        m_racTransferCore.threadCleanup();
    }

    /**
     * Create two lists that contain, in the form of a tree, the whole directory structure to be copied to the specified remote nodes. One of the two lists contains directories and
     * symlinks (to directories) and the other contains files and symlinks (to files).
     *
     * @param topDirPathname the complete pathname of the top-level directory to transfer to any remote nodes by RACTransfer
     * @param excludeListFile the complete pathname of the text file containing a list of files and/or links to exclude from the transfer by RACTransfer
     * @param excludePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to exclude from the copy, false otherwise
     * @param includeListFile the complete pathname of the text file containing a list of files and/or links to copy
     * @param includePathnamesCanBeRegex true if a regular expression can be used to identify which pathnames to include in the copy, false otherwise
     * @exception RACTransWarningException if the pathname of one or more of the files that exist in the tree does not abide by the grid infrastructure conventions or one or more of
     *                                     the links could not be followed and be resolved to existing pathnames
     * @exception RACTransErrorException if a fatal error occurs during the creation of the lists
     */
    private void createDirListing(String topDirPathname, String excludeListFile, boolean excludePathnamesCanBeRegex,
                                  String includeListFile, boolean includePathnamesCanBeRegex)
                 throws RACTransWarningException, RACTransErrorException
    {
        // Exclude and include lists must be handed to the core before the listing is built, so
        // that the listing honours them. Empty strings are skipped, but unlike the exclude check
        // in transferDirStructureToNodes they are not trimmed first.
        if ((excludeListFile != null) && !excludeListFile.equals(""))
        {
            File excludeFile = new File(excludeListFile);
            RACTransferConstants.Status excludeFileStatus = m_racTransferCore.setExcludeList(excludeFile, excludePathnamesCanBeRegex, topDirPathname);
            Trace.out("Exclude-file status: " + excludeFileStatus + "\n  Excplanatory Key: "
                      + "\n    SUCCESSFUL -> everything in the exclude-file exists in the system under the top-directory and therefore can be excluded."
                      + "\n    PARTIALLY_SUCCESSFUL -> at least one content in the exclude-file exists in the system under the top-directory and therefore cannot be excluded."
                      + "\n    UNSUCCESSFUL -> either no exclude-file was provided or the exclude-file does not exist in the system.");
        }

        if ((includeListFile != null) && !includeListFile.equals(""))
        {
            File includeFile = new File(includeListFile);
            RACTransferConstants.Status includeFileStatus = m_racTransferCore.setIncludeList(includeFile, includePathnamesCanBeRegex, topDirPathname);
            Trace.out("Include-file status: " + includeFileStatus + "\n  Excplanatory Key: "
                      + "\n    SUCCESSFUL -> everything in the include-file exists in the system under the top-directory and therefore can be included as long as it does not"
                      + " conflict with the exclude-list."
                      + "\n    PARTIALLY_SUCCESSFUL -> at least one content in the include-file exists in the system under the top-directory and therefore cannot be included."
                      + "\n    UNSUCCESSFUL -> either no include-file was provided or the include-file does not exist in the system.");
        }

        FileDescriptor topDir = null;
        try
        {
            // Descriptors are cached in the shared map keyed by the top-level path, so repeated
            // transfers of the same directory reuse one descriptor.
            if (m_fileDescriptorsMap.containsKey(topDirPathname))
            {
                topDir = m_fileDescriptorsMap.get(topDirPathname);
            }
            else
            {
                topDir = new FileDescriptor(topDirPathname);
                m_fileDescriptorsMap.put(topDirPathname, topDir);
            }
        }
        catch(FileNotFoundException fnfe)
        {
            Trace.out("The top-level directory \"" + topDirPathname + "\" does not exist.");
            throw new RACTransErrorException(PrCfMsgID.TOP_DIR_NOT_FOUND, topDirPathname);
        }
        m_racTransferCore.createDirListing(topDir, m_isDataPlanFileCreated);
    }

    /**
     * Invoke a method of the RemoteFactory instance via reflection.
     *
     * @param methodName the name of the method in the RemoteFactory class to invoke
     * @param parameterTypes the classes of the input parameters of the method
     * @param argumentValues the argument values of the input parameters of the method
     * @return the returned object
     * @exception RACTransErrorException if the method cannot be found or invoked
     * @exception InvocationTargetException if the invoked method throws an exception
     */
    public Object invokeRemoteFactoryMethod(String methodName, Class<?>[] parameterTypes, Object[] argumentValues)
                  throws RACTransErrorException, InvocationTargetException
    {
        /*
         * Get a class object of the RemoteFactory class in SRVM.
         */
        Class<?> RemoteFactory;
        try
        {
            // RemoteFactory is loaded by name at run time, so this class can be loaded and used
            // without it. A missing class or a linkage failure becomes RACTransErrorException.
            RemoteFactory = Class.forName("oracle.cluster.remote.RemoteFactory");
        }
        catch(ClassNotFoundException cnfe)
        {
            throw new RACTransErrorException("Class oracle.cluster.remote.RemoteFactory not found. Details:"
                                             + RACTransferConstants.NEW_LINE + cnfe.getMessage());
        }
        catch(LinkageError le)
        {
            throw new RACTransErrorException("Linkage error. Details:"
                                             + RACTransferConstants.NEW_LINE + le.getMessage());
        }

        /*
         * Get a remote factory instance.
         */
        Object remoteFactory;
        try
        {
            // The static getInstance is invoked with a null target. An exception thrown inside
            // getInstance itself reaches the caller as InvocationTargetException, just like one
            // thrown by the requested method.
            remoteFactory = (RemoteFactory.getMethod("getInstance")).invoke(null);
        }
        catch(NoSuchMethodException nsme)
        {
            throw new RACTransErrorException("Method RemoteFactory.getInstance() not found. Details:"
                                             + RACTransferConstants.NEW_LINE + nsme.getMessage());
        }
        catch(IllegalAccessException iae)
        {
            throw new RACTransErrorException("Error invoking method RemoteFactory.getInstance(). Details:"
                                             + RACTransferConstants.NEW_LINE + iae.getMessage());
        }
        catch(IllegalArgumentException iae)
        {
            throw new RACTransErrorException("Error invoking method RemoteFactory.getInstance(). Details:"
                                             + RACTransferConstants.NEW_LINE + iae.getMessage());
        }

        /*
         * Return the desired remote-factory-method object's invocation.
         */
        try
        {
            // A null parameterTypes selects the no-argument overload, and argumentValues is then
            // ignored.
            if (parameterTypes == null)
            {
                return (RemoteFactory.getMethod(methodName)).invoke(remoteFactory);
            }
            return (RemoteFactory.getMethod(methodName, parameterTypes)).invoke(remoteFactory, argumentValues);
        }
        catch(NoSuchMethodException nsme)
        {
            throw new RACTransErrorException("Method RemoteFactory." + methodName + "() not found. Details:"
                                             + RACTransferConstants.NEW_LINE + nsme.getMessage());
        }
        catch(IllegalAccessException iae)
        {
            throw new RACTransErrorException("Error invoking method RemoteFactory." + methodName + "(). Details:"
                                             + RACTransferConstants.NEW_LINE + iae.getMessage());
        }
        catch(IllegalArgumentException iae)
        {
            throw new RACTransErrorException("Illegal arguments while invoking method RemoteFactory." + methodName + "(). Details:"
                                             + RACTransferConstants.NEW_LINE + iae.getMessage());
        }
    }
}
