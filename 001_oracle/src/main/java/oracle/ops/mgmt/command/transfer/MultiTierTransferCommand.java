package oracle.ops.mgmt.command.transfer;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.deployment.ractrans.MultiTierTransfer;
import oracle.cluster.deployment.ractrans.ParallelMultiTierTransfer;
import oracle.cluster.deployment.ractrans.RemoteFileOpException;
import oracle.cluster.deployment.ractrans.ReportCollector;
import oracle.cluster.remote.NodeProgressListener;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Multi tier transfer command implementation for performing multi tier transfer 
 * on given node
 * 
 * 
 */
public class MultiTierTransferCommand extends Command implements Constants
{
    /** Transfer instance on current JVM (local to current node) */
    private MultiTierTransfer m_transfer;
    /** Multi tier transfer parent */
    private ParallelMultiTierTransfer m_parallelMultiTierTransfer;
    /** Multi tier transfer ID */
    private String m_mttransId;
    /** Oracle Home - Parameter for parallelTransferDirStructureToNodes(...) */
    private String m_oracleHome; 
    /** Java node name - Parameter for parallelTransferDirStructureToNodes(...) */
    private String m_javaNodeName;
    /** Remote node names - Parameter for parallelTransferDirStructureToNodes(...) */
    private String[] m_nodeNames;
    /** SRC_TOP_LEVEL_DIR - Parameter for parallelTransferDirStructureToNodes(...) */
    private String m_topLevelDir;
    /** SRC_INCLUDE_PATHNAME_LIST - Parameter for parallelTransferDirStructureToNodes(...) */
    private String m_includeListFile;
    /** <code>true</code> if include list contains file patterns instead of file names, <code>false</code> otherwise - Parameter for parallelTransferDirStructureToNodes(...) */
    private boolean m_includePathnamesCanBeRegex;
    /** SRC_EXCLUDE_PATHNAME_LIST - Parameter for parallelTransferDirStructureToNodes(...) */
    private String m_excludeListFile;
    /** <code>TRUE</code> if exclude list contains file patterns instead of file names, <code>FALSE</code> otherwise - Parameter for parallelTransferDirStructureToNodes(...) */
    private boolean m_excludePathnamesCanBeRegex;
    /** CENTRAL_COPY_TEMP_DIR - Parameter for parallelTransferDirStructureToNodes(...) */
    private String m_tempDir;
    /** DEST_TOP_LEVEL_DIRS - Parameter for parallelTransferDirStructureToNodes(...) */
    private String[] m_nodeDestDirPathnames;
    /** Progress listeners - Parameter for parallelTransferDirStructureToNodes(...) */
    private List<NodeProgressListener> m_progressListeners;
    /** Ports - Parameter for parallelTransferDirStructureToNodes(...) */
    private int[] m_ports;
    
    /**
     * Create instance of multi tier transfer command for a given node
     * 
     * @param parallelMultiTierTransfer Multi tier transfer parent
     * @param nodeId            Node ID for current node
     * @param mtTransId         Multi tier transfer ID
     * @param oracleHome        Oracle Home
     * @param javaNodeName      Java node name
     * @param nodeNames         Remote node names
     * @param topLevelDir       SRC_TOP_LEVEL_DIR
     * @param includeListFile   SRC_INCLUDE_PATHNAME_LIST
     * @param includePathnamesCanBeRegex    <code>true</code> if include list contains file patterns instead of file names, <code>false</code> otherwise
     * @param excludeListFile   SRC_EXCLUDE_PATHNAME_LIST
     * @param excludePathnamesCanBeRegex    <code>TRUE</code> if exclude list contains file patterns instead of file names, <code>FALSE</code> otherwise
     * @param tempDir           CENTRAL_COPY_TEMP_DIR
     * @param nodeDestDirPathnames  DEST_TOP_LEVEL_DIRS
     * @param progressListeners Progress listeners
     * @param ports             Ports
     */
    public MultiTierTransferCommand(ParallelMultiTierTransfer parallelMultiTierTransfer, String nodeId, String mtTransId, 
            String oracleHome, String javaNodeName, String[] nodeNames, String topLevelDir, String includeListFile, 
            boolean includePathnamesCanBeRegex, String excludeListFile, boolean excludePathnamesCanBeRegex, String tempDir, 
            String[] nodeDestDirPathnames, List<NodeProgressListener> progressListeners, int[] ports)
    {
        m_parallelMultiTierTransfer = parallelMultiTierTransfer;
        m_mttransId = mtTransId;
        // The transfer object is built here, not in execute(), so setReportCollector() and
        // getMultiTierTransfer() can reach it before the command runs. The same ports array is
        // also passed to the transfer call in execute().
        m_transfer = new MultiTierTransfer(mtTransId, m_parallelMultiTierTransfer, ports);
        m_javaNodeName = javaNodeName;
        m_oracleHome = oracleHome;
        m_nodeNames = nodeNames;
        m_topLevelDir = topLevelDir;
        m_includeListFile = includeListFile;
        m_includePathnamesCanBeRegex = includePathnamesCanBeRegex;
        m_excludeListFile = excludeListFile;
        m_excludePathnamesCanBeRegex = excludePathnamesCanBeRegex;
        m_tempDir = tempDir;
        m_nodeDestDirPathnames = nodeDestDirPathnames;
        m_progressListeners = (progressListeners != null) ? progressListeners : new ArrayList<NodeProgressListener>();
        m_ports = ports;
        // Each command gets its own result object, and m_node is set to the given node ID so the
        // result and trace lines belong to this node.
        commandResult = new CommandResult();
        this.m_node = nodeId;
        Trace.out("MTTRANS ID: %s, created mttrans for node nodeid: %s ", mtTransId, m_node);
    }
    
    /**
     * To set report collector
     * 
     * @param reportCollector {@link ReportCollector} instance to be set on the 
     * {@link MultiTierTransfer} associated with this command object
     */
    public void setReportCollector(ReportCollector reportCollector) 
    {
        m_transfer.setReportCollector(reportCollector);
    }
    
    /**
     * To get multi tier transfer
     * 
     * @return Multi tier transfer instance of this command
     */
    public MultiTierTransfer getMultiTierTransfer()
    {
        return m_transfer;
    }
    
    /**
     * To execute the command
     * 
     * @return Status - <code>true</code> if file transfer is successful on the node, <code>false</code> otherwise 
     */
    public boolean execute()
    {
        // The result starts out as success and only the catch block below turns it into failure.
        boolean succ = true;
        try
        {
            Trace.out("MTTRANS ID: %s, about to call parallelTransferDirStructureToNodes ...", m_mttransId );
            // Every argument comes from the constructor. The call either returns normally or
            // throws one of the two caught exceptions. Any other exception leaves execute()
            // without setting a result and without the completion trace.
            m_transfer.parallelTransferDirStructureToNodes(m_oracleHome, m_javaNodeName, 
                    m_nodeNames, m_topLevelDir, m_includeListFile, 
                    m_includePathnamesCanBeRegex, m_excludeListFile, 
                    m_excludePathnamesCanBeRegex, m_tempDir, 
                    m_nodeDestDirPathnames, m_progressListeners, m_ports);   
            // On success both the status and the boolean result are set to true.
            commandResult.setStatus(true);
            commandResult.setBooleanResult(true);
        }
        catch (ClusterException | RemoteFileOpException e)
        {
            // Only the message is traced. The full exception is stored in the command result so
            // callers can inspect it.
            Trace.out("MTTRANS ID: %s, exception caught: %s", m_mttransId, e.getMessage());
            succ = false;
            commandResult.setStatus(false);
            // The boolean result is not touched on failure, so callers should check the status
            // instead.
            commandResult.setException(e);
        }
        Trace.out("MTTRANS ID: %s, method execute completed ...", m_mttransId);
        // This return value always matches the status stored in commandResult.
        return succ;
    }
}
