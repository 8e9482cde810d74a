package oracle.cluster.deployment.ractrans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.concurrency.ParallelCommand;
import oracle.cluster.concurrency.ParallelCommandFactory;
import oracle.cluster.remote.NodeProgressListener;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.ConcurrencyException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.transfer.MultiTierTransferCommand;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;

/**
 * ParallelMultiTierTransfer is used to orchestrate parallel multi-tier transfer operations where multiple mttrans instances are run in parallel in order to distribute a directory structure to remote nodes.
 * <p>
 * It validates the input, builds a parallel transfer plan with a {@link TransferPlanner}, creates one {@link MultiTierTransferCommand} per mttrans instance and submits them in parallel.
 * 
 */
public class ParallelMultiTierTransfer {
    /**
     * By default 8 mttrans instances run at once. The instance initializer below may override this
     * from the environment when the object is built, and setNumberOfProcesses may change it later.
     */
    private int m_numberOfProcesses = 8; // by default, 8 mttrans instances are run in parallel. 
    private int m_numberOfDataPlanFilesPerProcess = 4; // default number of data plan files per process.
    private int m_numberOfTotalDataPlanFiles; // set from the transfer optimizer during the transfer
    private TransferPlanner m_parallelTransferPlanner;
    private TransferOptimizer m_transferOptimizer;
    private MultiTierTransferCommand[] m_cmdArray;
    private Map<Integer, TransferResult> m_resultMap = new HashMap<Integer, TransferResult>();
    private String[] m_mttransIds;
    private String m_mttransBinaryPathname;
    private String m_tempDirectory;
    List<String> m_commands;
    private RuntimeExec m_runtimeExec;

    /**
     * The initialization block is used to check if environment variables are set to override internal defaults.
     */
    {
        // Use an environment variable to enable overriding the default number of mttrans instances which should be run in parallel.
        String numberOfProcStr = System.getenv("SRVM_PARALLEL_MTTRANS_PROCESSES");
        // A non-numeric value is traced and ignored, leaving the default. The variable is read
        // once per instance, so later changes to it do not affect objects already built.
        if (numberOfProcStr != null) {
            try {
                int numberOfProcesses = Integer.valueOf(numberOfProcStr);
                Trace.out("SRVM_PARALLEL_MTTRANS_PROCESSES set to " + numberOfProcStr);
                m_numberOfProcesses = numberOfProcesses;
            } catch (NumberFormatException nfe) {
                Trace.out("Exception caught: " + nfe.getMessage());
            }
        }
    }

    /**
     * Transfer the directory structure to the destination nodes.
     * 
     * @param oracleHome the Oracle home path
     * 
     * @param javaNodeName
     *            The name of the "Java" node.
     * 
     * @param nodeNames
     *            The names of the remote nodes.
     * 
     * @param topLevelDir
     *            The path to the local directory to be replicated on remote nodes.
     * 
     * @param includeListFile
     *            The path to file listing the patterns used to decide the pathnames to include from the local directory-tree to replicate.
     * 
     * @param includePathnamesCanBeRegex
     *            Flag telling if the include patterns should be considered as regular expressions.
     *  
     * @param excludeListFile
     *            The path to file listing the patterns used to decide the pathnames to exclude from the local directory-tree to replicate.
     * 
     * @param excludePathnamesCanBeRegex
     *            Flag telling if the exclude patterns should be considered as regular expressions.
     *  
     * @param tempDir
     *            The temporary directory to be used for local source operations.
     * 
     * @param nodeDestDirPathnames
     *            A list parallel to nodeNames and representing the remote locations where the local file-tree should be replicated.
     *            
     * @throws RemoteFileOpException One or more of the parallel mttrans commands failed.
     * 
     * @throws ClusterException The input is invalid or an unexpected error occurred during the transfer.
     *               
     */
    public void transferDirStructureToNodes(
            String oracleHome,
            String javaNodeName, 
            String[] nodeNames,
            String topLevelDir,
            String includeListFile,
            boolean includePathnamesCanBeRegex,
            String excludeListFile,
            boolean excludePathnamesCanBeRegex,
            String tempDir,
            String[] nodeDestDirPathnames) throws RemoteFileOpException, ClusterException 
    {
        // Delegates with an empty listener list because the full overload rejects a null list.
        List<NodeProgressListener> emptyListOfProgressListeners = new ArrayList<NodeProgressListener>();
        this.transferDirStructureToNodes(oracleHome, 
                                         javaNodeName, 
                                         nodeNames, 
                                         topLevelDir, 
                                         includeListFile, 
                                         includePathnamesCanBeRegex, 
                                         excludeListFile,
                                         excludePathnamesCanBeRegex,
                                         tempDir,
                                         nodeDestDirPathnames,
                                         emptyListOfProgressListeners);
    }

    /**
     * Transfer the directory structure to the destination nodes.
     * Users can specify port numbers to be used by the mttrans processes orchestrated from the Java node.
     * 
     * @param oracleHome the Oracle home path
     * 
     * @param javaNodeName
     *            The name of the "Java" node.
     * 
     * @param nodeNames
     *            The names of the remote nodes.
     * 
     * @param topLevelDir
     *            The path to the local directory to be replicated on remote nodes.
     * 
     * @param includeListFile
     *            The path to file listing the patterns used to decide the pathnames to include from the local directory-tree to replicate.
     * 
     * @param includePathnamesCanBeRegex
     *            Flag telling if the include patterns should be considered as regular expressions.
     *  
     * @param excludeListFile
     *            The path to file listing the patterns used to decide the pathnames to exclude from the local directory-tree to replicate.
     * 
     * @param excludePathnamesCanBeRegex
     *            Flag telling if the exclude patterns should be considered as regular expressions.
     *  
     * @param tempDir
     *            The temporary directory to be used for local source operations.
     * 
     * @param nodeDestDirPathnames
     *            A list parallel to nodeNames and representing the remote locations where the local file-tree should be replicated.
     *            
     * @param ports
     *            The ports used for the mttrans network connections.
     * 
     * @throws RemoteFileOpException One or more of the parallel mttrans commands failed.
     * 
     * @throws ClusterException The input is invalid or an unexpected error occurred during the transfer.
     *               
     */
    public void transferDirStructureToNodes(
            String oracleHome,
            String javaNodeName, 
            String[] nodeNames,
            String topLevelDir,
            String includeListFile,
            boolean includePathnamesCanBeRegex,
            String excludeListFile,
            boolean excludePathnamesCanBeRegex,
            String tempDir,
            String[] nodeDestDirPathnames, int[] ports) throws RemoteFileOpException, ClusterException 
    {
        // Delegates with an empty listener list because the full overload rejects a null list; the
        // ports are passed through unchanged.
        List<NodeProgressListener> emptyListOfProgressListeners = new ArrayList<NodeProgressListener>();
        this.transferDirStructureToNodes(oracleHome, 
                                         javaNodeName, 
                                         nodeNames, 
                                         topLevelDir, 
                                         includeListFile, 
                                         includePathnamesCanBeRegex, 
                                         excludeListFile,
                                         excludePathnamesCanBeRegex,
                                         tempDir,
                                         nodeDestDirPathnames,
                                         emptyListOfProgressListeners,
                                         ports);
    }

    /**
     * Transfer the directory structure to the destination nodes.
     * Users can provide progress listeners interested in receiving notifications about the transfer progress.
     * 
     * @param oracleHome the Oracle home path
     * 
     * @param javaNodeName
     *            The name of the "Java" node.
     * 
     * @param nodeNames
     *            The names of the remote nodes.
     * 
     * @param topLevelDir
     *            The path to the local directory to be replicated on remote nodes.
     * 
     * @param includeListFile
     *            The path to file listing the patterns used to decide the pathnames to include from the local directory-tree to replicate.
     * 
     * @param includePathnamesCanBeRegex
     *            Flag telling if the include patterns should be considered as regular expressions.
     *  
     * @param excludeListFile
     *            The path to file listing the patterns used to decide the pathnames to exclude from the local directory-tree to replicate.
     * 
     * @param excludePathnamesCanBeRegex
     *            Flag telling if the exclude patterns should be considered as regular expressions.
     *  
     * @param tempDir
     *            The temporary directory to be used for local source operations.
     * 
     * @param nodeDestDirPathnames
     *            A list parallel to nodeNames and representing the remote locations where the local file-tree should be replicated.
     *            
     * @param progressListeners
     *            The listeners receiving notifications about the progress of the replication procedure. 
     * 
     * @throws RemoteFileOpException One or more of the parallel mttrans commands failed.
     * 
     * @throws ClusterException The input is invalid or an unexpected error occurred during the transfer.
     *               
     */
    public void transferDirStructureToNodes(
            String oracleHome,
            String javaNodeName, 
            String[] nodeNames,
            String topLevelDir,
            String includeListFile,
            boolean includePathnamesCanBeRegex,
            String excludeListFile,
            boolean excludePathnamesCanBeRegex,
            String tempDir,
            String[] nodeDestDirPathnames,
            List<NodeProgressListener> progressListeners) throws RemoteFileOpException, ClusterException
    {
        // Passes null ports. assertPorts accepts null, and each command is then built without a
        // port pair.
        this.transferDirStructureToNodes(oracleHome, javaNodeName, nodeNames, topLevelDir, includeListFile, 
                                         includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex,
                                         tempDir, nodeDestDirPathnames, progressListeners, null);
        
    }

    /**
     * Transfer the directory structure to the destination nodes.
     * Users can provide progress listeners interested in receiving notifications about the transfer progress.
     * 
     * @param oracleHome the Oracle home path
     * 
     * @param javaNodeName
     *            The name of the "Java" node.
     * 
     * @param nodeNames
     *            The names of the remote nodes.
     * 
     * @param topLevelDir
     *            The path to the local directory to be replicated on remote nodes.
     * 
     * @param includeListFile
     *            The path to file listing the patterns used to decide the pathnames to include from the local directory-tree to replicate.
     * 
     * @param includePathnamesCanBeRegex
     *            Flag telling if the include patterns should be considered as regular expressions.
     *  
     * @param excludeListFile
     *            The path to file listing the patterns used to decide the pathnames to exclude from the local directory-tree to replicate.
     * 
     * @param excludePathnamesCanBeRegex
     *            Flag telling if the exclude patterns should be considered as regular expressions.
     *  
     * @param tempDir
     *            The temporary directory to be used for local source operations.
     * 
     * @param nodeDestDirPathnames
     *            A list parallel to nodeNames and representing the remote locations where the local file-tree should be replicated.
     *            
     * @param progressListeners
     *            The listeners receiving notifications about the progress of the replication procedure. 
     * 
     * @param ports
     *            The ports used for the mttrans network connections.
     *            
     * @throws RemoteFileOpException One or more of the parallel mttrans commands failed.
     * 
     * @throws ClusterException The input is invalid or an unexpected error occurred during the transfer.
     *               
     */
    public void transferDirStructureToNodes(
            String oracleHome,
            String javaNodeName, 
            String[] nodeNames,
            String topLevelDir,
            String includeListFile,
            boolean includePathnamesCanBeRegex,
            String excludeListFile,
            boolean excludePathnamesCanBeRegex,
            String tempDir,
            String[] nodeDestDirPathnames,
            List<NodeProgressListener> progressListeners, int[] ports) throws RemoteFileOpException, ClusterException {

        boolean isLocalCopy = false;
        try {
            // A blank Java node name is rejected before any other check. Every validation error in
            // this block is rethrown as a ClusterException that carries only the message.
            if (javaNodeName == null || javaNodeName.trim().length() == 0) {
                throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "pmttr001");
            }

            RACTransfer.assertDir(topLevelDir);

            // validate the temporary directory used for local source operations
            RACTransfer.assertDir(tempDir);
            m_tempDirectory = tempDir;
            RACTransfer.assertTempDir(tempDir, nodeNames);

            // validate remote node names and destination directories
            RACTransfer.assertRemoteNodeNames(nodeNames, nodeDestDirPathnames);
            RACTransfer.assertRemoteNodeDestDirs(nodeDestDirPathnames);

            RACTransfer.assertIncludeListFile(includeListFile);

            RACTransfer.assertExcludeListFile(excludeListFile);

            if (progressListeners == null) {
                throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "pmttr002");
            }

            assertPorts(ports);
            
            // This check comes before any node-name handling. An excluded top-level directory
            // returns without recording a result or starting any mttrans.
            if (excludeListFile != null && !excludeListFile.trim().equals("")) {
                if (RACTransfer.topLevelDirIsExcluded(topLevelDir, excludeListFile)) {
                    Trace.out("The top-level directory is excluded. Therefore, the transfer is a NOOP");
                    return;
                }
            }
                            
            // Check whether the Java node is one of the target nodes. If it is and its destination
            // directory is the source directory itself, record a critical failure for it.
            if (!IPAddressUtil.isIPv4AddressString(javaNodeName)) {
                // Remove domain name.
                int dotIndex = javaNodeName.indexOf('.');
                // Keeps only the short host name, so "node1.dom" becomes "node1". IPv4 addresses
                // stay whole because their dots belong to the address.
                if (dotIndex != -1) {
                    javaNodeName = javaNodeName.substring(0, dotIndex);
                }
            }

            // Rewrites the caller's nodeNames array in place with short names, and these short
            // names are what the commands and the plan receive below. Names are compared ignoring
            // case.
            for (int i = 0; i < nodeNames.length; i++) {
                if (!IPAddressUtil.isIPv4AddressString(nodeNames[i])) {
                    // Remove domain name.
                    int dotIndex = nodeNames[i].indexOf('.');
                    if (dotIndex != -1) {
                        nodeNames[i] = nodeNames[i].substring(0, dotIndex);
                    }                    
                }
                if (nodeNames[i].equalsIgnoreCase(javaNodeName)) {
                    // The source Java node is the target node of the transfer.
                    if (nodeDestDirPathnames[i].equals(topLevelDir)) {
                        // A node that matches the Java node and has the source directory as its
                        // destination gets a critical failure, recorded under key 0 of the result
                        // map. The transfer still goes ahead below.
                        Object[] args = new String[]{topLevelDir, javaNodeName};
                        String errorMsg = MessageBundle.getMessage(PrCfMsgID.WORKLOAD_DISTRIBUTION_PROCESS_ERROR, true, args);
                        Trace.out(errorMsg);
                        TransferResult transferError = new TransferResult(0, 0, TransferResult.TransferStatus.CRITICAL_FAILURE);
                        transferError.setNodeName(nodeNames[i]);
                        transferError.addGeneralError(errorMsg);
                        m_resultMap.put(0, transferError);
                    }
                    // The loop stops at the first node whose name matches, whether or not the
                    // directories coincide.
                    break;
                }
            }
        } catch (IllegalArgException iae) {
            Trace.out(iae.getMessage());
            throw new ClusterException(iae.getMessage());
        }

        try {
            // get the fully qualified pathname to mttrans
            m_mttransBinaryPathname = RACTransfer.getBinaryPathname(oracleHome, topLevelDir, "mttrans"); 
            Trace.out("Path mttrans: " + m_mttransBinaryPathname);
            // compute the data plan files
            m_transferOptimizer = new TransferOptimizer(topLevelDir, excludeListFile, excludePathnamesCanBeRegex, 
                                                        includeListFile, includePathnamesCanBeRegex, false, null, this);
            // The total number of data plan files comes from the optimizer. The optimizer is built
            // with this object, and setNumberOfTotalDataPlanFiles can also change the total.
            m_numberOfTotalDataPlanFiles = m_transferOptimizer.getNumberOfDataPlanFiles();
            // One ID per process. Each command below uses its ID as its transfer ID and, prefixed
            // with the Java node name, as its command name.
            m_mttransIds = new String[m_numberOfProcesses];

            for (int i = 0; i < m_numberOfProcesses; i++) {
                m_mttransIds[i] = MultiTierTransfer.getMttransID();
                Trace.out("Created mttrans %d with id: %s", i, m_mttransIds[i]);
            }
            // The planner is built with this object only after all mttrans IDs exist.
            m_parallelTransferPlanner = new TransferPlanner(this);

            // process ports array
            List<int[]> port_list = null;
            if (ports != null) {
                // Splits the ports into pairs, one pair per command; with the default 8 processes,
                // 16 ports give 8 pairs. Commands beyond the available pairs are built without a
                // port pair.
                port_list = getPortsArrays(ports, 2); // 2 (two) ports for each transfer
                for (int[] array : port_list) {
                    Trace.out("port_list: " + Arrays.toString(array));
                }
            }

            ReportCollector[] collectors = new ReportCollector[m_numberOfProcesses];
            m_cmdArray = new MultiTierTransferCommand[m_numberOfProcesses];
            int[] server_ports = new int[m_numberOfProcesses];
            int[] listener_ports = new int[m_numberOfProcesses];
            // Each command is built before its ReportCollector because the collector is created
            // from the command's transfer. Both must exist before the plan, which takes the
            // listener and server ports by index i.
            for (int i = 0; i < m_numberOfProcesses; i++) {
                int[] transfer_ports = (port_list != null && i < port_list.size()) ? port_list.get(i) : null;
                m_cmdArray[i] = new MultiTierTransferCommand(this, (javaNodeName + m_mttransIds[i]), m_mttransIds[i], oracleHome, javaNodeName, nodeNames, topLevelDir, 
                                                             includeListFile, includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex, 
                                                             tempDir, nodeDestDirPathnames, progressListeners, transfer_ports);
                collectors[i] = new ReportCollector(m_cmdArray[i].getMultiTierTransfer());
                listener_ports[i] = collectors[i].getListenerPort();
                server_ports[i] = m_cmdArray[i].getMultiTierTransfer().getServerPort();
                // The collector is created from the transfer and is also attached back to it.
                m_cmdArray[i].getMultiTierTransfer().setReportCollector(collectors[i]);
                Trace.out("Created mttrans command with id: %s, listener port: %d ", m_cmdArray[i].getMultiTierTransfer().getTransferID(), listener_ports[i]);
            }

            // The plan is created only after all commands exist, because it needs every listener
            // port and server port.
            m_parallelTransferPlanner.createParallelPlan(topLevelDir, includeListFile, includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex, 
                                                         javaNodeName, nodeNames, nodeDestDirPathnames, 
                                                         m_mttransBinaryPathname, listener_ports, server_ports);

            Trace.out("Parallel transfer plan created ...");
        } catch (ClusterException | RACTransErrorException | IllegalArgException e) {
            Trace.out("Exception caught: " + e.getClass().getSimpleName());
            throw new ClusterException(e.getMessage());
        }

        try {
            // run and monitor command
            Map<String, CommandResult> failedMttrans = new HashMap<>();
            CompositeOperationException coe = new CompositeOperationException();

            List<NativeResult> nresults = new ArrayList<>();
            ParallelCommand parallelMttransExec = ParallelCommandFactory.getParallelCommand(m_cmdArray, new Version());
            Trace.out("About to submit parallel mttrrans commands ...");
            // All commands are submitted as one parallel command, and their results are read after
            // submit returns.
            parallelMttransExec.submit();

            for (int i = 0; i < m_cmdArray.length; i++) {
                // Only failed commands are collected. Each one contributes its exception to the
                // composite and its result to the list.
                CommandResult cr = m_cmdArray[i].getCommandResult();
                // add all the exceptions of failed commands and fill the hashmap
                if (!cr.getBooleanResult()) {
                    // add the exception to the composite exception
                    coe.addException(cr.getException(), false);

                    // add the result to the list
                    failedMttrans.put(m_cmdArray[i].getMultiTierTransfer().getTransferID(), cr);
                    // The CommandResult is stored as a NativeResult so that it can be carried by
                    // the RemoteFileOpException.
                    nresults.add(cr);
                }
            }

            // Any number of failures raises a single RemoteFileOpException, whose message is built
            // from the collected exceptions.
            if (!failedMttrans.isEmpty()) {
                Trace.out("Parallel mttrans failed: " + coe.getMessage());
                NativeResult[] nrArray = new NativeResult[nresults.size()];
                nresults.toArray(nrArray);
                throw new RemoteFileOpException(coe.getMessage(), nrArray);
            }
        } catch (ConcurrencyException | CompositeOperationException e) {
            Trace.out("Exception caught " + e.getMessage());
            throw new ClusterException(e.getMessage());
        }
    }

    /**
     * Run the multi-tier transfer binary (mttrans) on the Java node with the given plan directory. 
     * @param mttransID
     *            The multi-tier transfer ID associated to the binary run.
     *            
     * @param planDirPathname
     *            The pathname to the plan directory passed to mttrans.
     * 
     * @throws ClusterException 
     *              If the execution of the mttrans binary reports an error.
     */
    protected synchronized void runJavaNodeMttransBinary(String mttransID, String planDirPathname) throws ClusterException {
        Trace.out("MTTRANS ID:%s, request with plan dir %s", mttransID, planDirPathname);

        // set path to the mttrans binary and the input data plan. Other argument remain unchanged.
        MultiTierTransferConstants.MTTRANS_CMD_ARGS[0] = m_mttransBinaryPathname;
        // Index 0 holds the binary path and index 2 the plan directory. The array is a shared
        // static, so each call overwrites these entries for every reader of the array.
        MultiTierTransferConstants.MTTRANS_CMD_ARGS[2] = planDirPathname; // set input data plan  

        // build the command line string
        StringBuilder mttransCmd = new StringBuilder();
        // Joins the arguments with single spaces and no trailing space.
        for (int i = 0; i < MultiTierTransferConstants.MTTRANS_CMD_ARGS.length - 1; i++) {
            mttransCmd.append(MultiTierTransferConstants.MTTRANS_CMD_ARGS[i] + " ");
        }
        mttransCmd.append(MultiTierTransferConstants.MTTRANS_CMD_ARGS[MultiTierTransferConstants.MTTRANS_CMD_ARGS.length - 1]);

        // The RuntimeExec is created on the first call and reused afterwards, always built with
        // the same argument array object.
        if (m_runtimeExec == null) {
            m_runtimeExec = new RuntimeExec("LOCALNODE", MultiTierTransferConstants.MTTRANS_CMD_ARGS, null, null); // null for working directory and environment.  
        }

        m_runtimeExec.runCommand();

        String[] cmdOutput = m_runtimeExec.getOutput();
        String[] cmdError  = m_runtimeExec.getError();

        // Any line on stderr counts as failure, whatever stdout contains. Output is traced only
        // when stderr is empty.
        if (cmdError == null || cmdError.length == 0) {
            // no error has occurred. Log the command output.
            if (cmdOutput != null && cmdOutput.length != 0) {
                StringBuilder output = new StringBuilder();
                for (int i = 0; i < cmdOutput.length; i++) {
                    output.append(cmdOutput[i] + MultiTierTransferConstants.NEW_LINE);
                }
                Trace.out("MTTRANS ID: %s, command output: %s", mttransID, output.toString());
            }
        } else {
            // an error has occurred. Throw an exception with the error.
            StringBuilder error = new StringBuilder();
            for (int i = 0; i < cmdError.length; i++) {
                error.append(cmdError[i] + MultiTierTransferConstants.NEW_LINE);
            }
            Trace.out("MTTRANS ID: %s, Command error : %s", mttransID, error.toString());
            String errorMsg = MessageBundle.getMessage(PrCfMsgID.TRANSFER_BINARY_EXECUTION_ERROR, true, error.toString());
            throw new ClusterException(errorMsg);
        }
    }

    /**
     * Check if the Java node is one of the target nodes (domain names are stripped from the node names)
     * @param   javaNodeName 
     *               java node name
     *               
     * @param   nodeNames
     *               list of remote nodes
     * @return  true if the operation is local copy, false otherwise
     */
    private boolean isLocalCopy(String javaNodeName, String[] nodeNames) {
        // Strips domain names the same way as the transfer method, and also rewrites the caller's
        // nodeNames array in place.
        if (!IPAddressUtil.isIPv4AddressString(javaNodeName)) {
            // Remove domain name.
            int dotIndex = javaNodeName.indexOf('.');
            if (dotIndex != -1) {
                javaNodeName = javaNodeName.substring(0, dotIndex);
            }            
        }

        for (int i = 0; i < nodeNames.length; i++) {
            if (!IPAddressUtil.isIPv4AddressString(nodeNames[i])) {
                // Remove domain name.
                int dotIndex = nodeNames[i].indexOf('.');
                if (dotIndex != -1) {
                    nodeNames[i] = nodeNames[i].substring(0, dotIndex);
                }                    
            }
            if (nodeNames[i].equalsIgnoreCase(javaNodeName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Validate port numbers.
     * @param ports 
     *            port numbers inserted as input from the user
     *            
     * @throws IllegalArgException if one of the port numbers is illegal
     */
    private void assertPorts(int[] ports) throws IllegalArgException {
        Trace.out("ports: " + Arrays.toString(ports));
        // A null array means no ports were given and is accepted. Otherwise the check is delegated
        // to assertPortNumbers with 16, and its ClusterException is wrapped in an
        // IllegalArgException.
        if (ports == null) {
            return;
        }

        try {
            MultiTierTransfer.assertPortNumbers(ports, 16);
        } catch (ClusterException ce) {
            Trace.out("Exception caught: " + ce.getMessage());
            throw new IllegalArgException(ce);
        }
    }

    /**
     * Group an array of port numbers in arrays of n ports
     * @param ports 
     *            array of port numbers
     * @param n
     *            size of each group
     * @return a list of arrays including groups of ports
     * @throws IllegalArgException if argument are invalid
     */
    private List<int[]> getPortsArrays(int[] ports, int n) throws IllegalArgException {
        // With n = 2, five ports [p0..p4] give [p0,p1] and [p2,p3], and the trailing p4 is
        // dropped. Fewer than n ports throws.
        if (ports == null || ports.length < n) {
            throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "getPortsArrays-001");
        }
        List<int[]> portsArrays = new ArrayList<int[]>();
        for (int i = 0; i <= (ports.length - n); i += n) {
            int[] portArr = new int[n];
            System.arraycopy(ports, i, portArr, 0, n);
            portsArrays.add(portArr);
        }
        return portsArrays;
    }

    /**
     * Get the number of mttrans instances that will be used in parallel to implement the distribution of the directory structure.
     * 
     * @return The number of mttrans instances.
     */
    protected int getNumberOfProcesses() {
        return m_numberOfProcesses;
    }

    /**
     * Get the total number of data plan files.
     * 
     * @return The total number of data plan files.
     */
    protected int getNumberOfTotalDataPlanFiles() {
        return m_numberOfTotalDataPlanFiles;
    }
    
    /**
     * Get the number of data plan files per process.
     * 
     * @return The number of data plan files per process. 
     */
    protected int getNumberOfDataPlanFilesPerProcess() {
        return m_numberOfDataPlanFilesPerProcess;
    }

    /**
     * Get the mttrans transaction identifiers.
     * 
     * @return A string array containing mttrans transaction identifiers.
     */
    protected String[] getMttransIDs() {
        return m_mttransIds;
    }

    /**
     * Get the TransferPlanner instance used to create the parallel transfer plan.
     * 
     * @return The TransferPlanner instance used to create parallel plans.
     */
    protected TransferPlanner getParallelTransferPlanner() {
        return m_parallelTransferPlanner;
    }
    
    /**
     * Get the {@link TransferOptimizer} instance. 
     * 
     * @return The TransferOptimizer instance.
     */
    protected TransferOptimizer getTransferOptimizer() {
        return m_transferOptimizer;
    }

    protected String getTempDirectory() {
        return m_tempDirectory;
    }

    /**
     * Get a map whose entries consist of transfer IDs and replication results.
     * 
     * @return A result handler
     */
    protected Map<Integer, TransferResult> getResultMap() {
        return m_resultMap;
    }

    /**
     * The transfer method sizes its ID, command, collector and port arrays from this value, so a
     * change applies to the next transfer.
     */
    protected void setNumberOfProcesses(int numberOfProcesses) {
        this.m_numberOfProcesses = numberOfProcesses;
    }
    
    protected void setNumberOfTotalDataPlanFiles(int numberOfTotalDataPlanFiles) {
        this.m_numberOfTotalDataPlanFiles = numberOfTotalDataPlanFiles;
    }
    
    protected void setNumberOfDataPlanFilesPerProcess(int numberOfDataPlanFilesPerProcess) {
        this.m_numberOfDataPlanFilesPerProcess = numberOfDataPlanFilesPerProcess;
    }
}
