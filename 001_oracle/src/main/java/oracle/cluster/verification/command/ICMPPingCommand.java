package oracle.cluster.verification.command;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.network.ConMatrix;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Class for getting the status of the links between the IPs of the nodes in the cluster. This class stores the
 * results in ConMatrix.
 */
public class ICMPPingCommand extends VerificationCommand {

    ConMatrix m_connectivityMatrix;

    // denotes on which node it needs to be executed.
    // SourceIP here refers to IP on the node on which this command has to be executed.
    String m_sourceNode;

    // Remote ping command's output file
    String m_outputFile;

    String m_copiedOutFile;

    public static final String PING_FILE_NAME_PREFIX = "ping_";


    /**
     * Constructor
     * 
     * @param node denotes on which node this command should get executed.
     * @param args Arguments to the java cmd
     */
    public ICMPPingCommand(String node, String[] args) {

        super(node, args, null);
        m_sourceNode = node;

    }

    /**
     * Constructor
     * 
     * @param node Denotes on which node this command should get executed.
     * @param args Arguments to the java command
     * @param matrix MIX of nodes and IPs by default. Connectivity matrix populated with the nodes for which node
     *            connectivity status needs to be obtained.
     */
    public ICMPPingCommand(String node, String[] args, ConMatrix matrix) {

        this(node, args);

        String[] nodes = null;
        String[] ipAddresses = null;
        // create a matrix for the IP addresses as well
        nodes = matrix.getNodeList();
        ipAddresses = matrix.getIPList();
        // A new matrix is built from the caller's nodes and IPs. The matrix passed in is read but
        // never filled by this command.
        this.m_connectivityMatrix = new ConMatrix(matrix.getKey(), nodes, ipAddresses, null);

        // Extract the IPs that are part of the node
        Set<String> ipAddressesOnNode = new HashSet<String>();
        // get the map of nodes and ipaddress on it.
        HashMap<String, Set<String>> getNodeIPMap = matrix.getNodeIPMap();
        // The node must be a key in the node-to-IP map. Otherwise this is null and the loop below
        // throws NullPointerException.
        ipAddressesOnNode = getNodeIPMap.get(node);
        // IPs on the same node are marked as connected to each other.
        for (String sourceIp : ipAddressesOnNode) {
            Set<String> otherIpAddressesOnNode = matrix.getOtherIPsOnTheNode(node, sourceIp);
            if (!otherIpAddressesOnNode.isEmpty()) {
                for (String destIp : otherIpAddressesOnNode) {
                    this.m_connectivityMatrix.setMatrixValue(sourceIp, destIp, true);
                }
            }
        }
        
        // args must have at least three elements, and the third is the path of the output file on
        // the remote node.
        this.m_outputFile = args[2];        
    }

    /**
     * Executes the command and processes the ping output file from the node.
     * 
     * @return true for successful execution false otherwise.
     */
    public boolean execute() {

        super.execute();

        // Parsing runs only after the copy succeeds. Both steps need m_copiedOutFile, which is set
        // during the copy.
        if (copyPingOutputFileFromNode()) {
            if (parseICMPPingCommandOutput()) {
                Trace.out("ICMPPingCommand successful");
                return true;
            }
            Trace.out("parsing ping command output file copied from node " + m_node + "failed");
            return false;
        }

        Trace.out("ping command output file copy from node " + m_node + " failed");
        return false;
    }

    /**
     * Gets the connectivity matrix of the node.
     * 
     * @return matrix of connectivity status
     */
    public ConMatrix getConnectivityMatrix() {

        return m_connectivityMatrix;
    }

    /**
     * Copies the ping output file from the source node to the local node and removes the remote file.
     */
    private boolean copyPingOutputFileFromNode() {
        String retVal = null;
        ErrorDescription errDesc;
        // The local copy takes the remote name with ".lcl" appended. For example,
        // "ping_node1_k1.out" becomes "ping_node1_k1.out.lcl".
        m_copiedOutFile = m_outputFile.concat(".lcl");
        retVal = nativeSystem.copyFile(m_sourceNode, m_outputFile, "localnode", m_copiedOutFile, true);
        commandResult = new CommandResult(retVal);

        if (!commandResult.getStatus()) {
            VerificationUtil.traceAndLog("Couldn't get remote ping output file " + m_outputFile + " on the node "
                    + m_sourceNode);
            String msg = s_gMsgBundle.getMessage("11093", true, new String[] { m_outputFile, m_sourceNode,
                    VerificationUtil.getCVUSubDirPath() });
            errDesc = new ErrorDescription(msg);
            m_result.addErrorDescription(errDesc);
            msg = commandResult.getErrorString();
            if (VerificationUtil.isStringGood(msg)) {
                errDesc = new ErrorDescription(msg);
                m_result.addErrorDescription(errDesc);
            }
            m_result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        VerificationUtil.traceAndLog("Copied " + m_outputFile + " from node:" + m_sourceNode + " as " + m_copiedOutFile);

        retVal = nativeSystem.removeFile(m_sourceNode, m_outputFile);
        if (!(new CommandResult(retVal)).getStatus()) {
            VerificationUtil.traceAndLog("Could not delete the remote file " + m_outputFile
                    + " after copying to local for processing.");
        }
        // Don't bother even if the delete failed.
        return true;

    }

    /**
     * This method reads the ping command output from the local copy of the output file. The output is made of
     * CV_VAL sections like:
     * 
     * <CV_VAL><SOURCE_IP>203.0.113.10</SOURCE_IP><DEST_IP>203.0.113.20</DEST_IP><CONNECTED>YES</CONNECTED><ERROR>none</ERROR></CV_VAL>
     * <CV_VAL><SOURCE_IP>203.0.113.10</SOURCE_IP><DEST_IP>203.0.113.30</DEST_IP><CONNECTED>YES</CONNECTED><ERROR>none</ERROR></CV_VAL>
     * 
     * @return true upon success, false otherwise
     */
    private boolean parseICMPPingCommandOutput() {

        boolean retVal = true;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(m_copiedOutFile);
        } catch (FileNotFoundException fileNotFoundException) {
            ErrorDescription errDesc;
            VerificationUtil.traceAndLog("Couldn't find remote ping output file " + m_outputFile + " on the node "
                    + m_sourceNode);
            String msg = s_gMsgBundle.getMessage("11093", true, new String[] { m_outputFile, m_sourceNode,
                    VerificationUtil.getCVUSubDirPath() });
            errDesc = new ErrorDescription(msg);
            m_result.addErrorDescription(errDesc);
            msg = commandResult.getErrorString() + VerificationUtil.LSEP + fileNotFoundException.getMessage();
            if (VerificationUtil.isStringGood(msg)) {
                errDesc = new ErrorDescription(msg);
                m_result.addErrorDescription(errDesc);
            }
            m_result.setStatus(Result.OPERATION_FAILED);
            return false;
        }

        BufferedReader bufferReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder pingOutputContents = new StringBuilder();
        String line = null;
        try {
            while ((line = bufferReader.readLine()) != null) {
                // readLine drops line terminators, so the lines are joined without separators. A
                // tag that spans two lines therefore still matches.
                pingOutputContents.append(line);
            }
            bufferReader.close();
        } catch (IOException ioException) {
            Trace.out("FileNotFoundException during deleting file " + m_copiedOutFile);
            m_result.setStatus(Result.OPERATION_FAILED);
            ErrorDescription errorDesc = new ErrorDescription(ioException.getMessage());
            m_result.addErrorDescription(errorDesc);
            try {
                bufferReader.close();
            } catch (IOException closeException) {
                Trace.out("Could not close file " + m_copiedOutFile);
            }
            // remove the copied file from local host.
            File deleteFile = new File(m_copiedOutFile);
            deleteFile.delete();
            return false;
        }

        // Make sure if it is empty, fail the test...again, this is not
        // really a failure of connectivity but rather our own inability to
        // run the ping command on the remote node.
        if (pingOutputContents.length() == 0) {
            Trace.out("Empty file..no output from exectask in the file " + m_copiedOutFile);
            m_result.setStatus(Result.OPERATION_FAILED);

            String errorMessage = s_gMsgBundle.getMessage("13201", true,
                    new String[] { "cvu-param-empty-ping-cmd-output-file" });

            ErrorDescription errorDesc = new ErrorDescription(errorMessage);
            m_result.addErrorDescription(errorDesc);
            File deleteFile = new File(m_copiedOutFile);
            deleteFile.delete();
            return false;
        }

        // We are done accessing the file now.
        File deleteFile = new File(m_copiedOutFile);
        deleteFile.delete();

        retVal = processICMPPingOutput(pingOutputContents.toString());
        return retVal;
    }

    /**
     * Gets the list of connected status of nodes.
     * 
     * @param output sent by the ping command
     * @return true upon success, false otherwise
     */
    private boolean processICMPPingOutput(String output) {

        String[] ipList = this.m_connectivityMatrix.getIPList();

        // Status starts at 3. Any disconnected pair sets it to 2, and it stays 2. A connected pair
        // sets it to 1 only if it is not already 2.
        int status = 3;

        String[] pingOutputs = VerificationUtil.fetchTextByTagsRepeat(output, "<CV_VAL>", "</CV_VAL>");

        if (pingOutputs.length == 0) { // this should never happen
            status = 3;
            m_result.setStatus(Result.OPERATION_FAILED);
            String errorMessage = s_gMsgBundle
                    .getMessage("13201", true, new String[] { "cvu-param-empty-ping-cmd-output" });
            ErrorDescription errorDesc = new ErrorDescription(errorMessage);
            m_result.addErrorDescription(errorDesc);
            return false;
        }

        boolean disconnectedIpsFound = false;

        for (String pingOutput : pingOutputs) {
            String sourceIP = VerificationUtil.fetchTextByTags(pingOutput, "SOURCE_IP");
            String destinationIP = VerificationUtil.fetchTextByTags(pingOutput, "DEST_IP");
            boolean connected = convertStringToBoolean(VerificationUtil.fetchTextByTags(pingOutput,
                    "CONNECTED"));

            // An entry is skipped when it lacks SOURCE_IP or DEST_IP, or when either IP is not in
            // the matrix's IP list.
            if (VerificationUtil.isStringGood(sourceIP) && VerificationUtil.isStringGood(destinationIP)) {
                int sourceIndex = 0;
                int destinationIndex = 0;
                boolean foundSourceIndex = false;
                boolean foundDestinationIndex = false;
                // If an IP occurs more than once in the list, the last matching index is used.
                for (int i = 0; i < ipList.length; i++) {
                    if (sourceIP.equals(ipList[i])) {
                        sourceIndex = i;
                        foundSourceIndex = true;
                    }
                    if (destinationIP.equals(ipList[i])) {
                        destinationIndex = i;
                        foundDestinationIndex = true;
                    }
   
                    // Every IP in the list is marked as connected to itself. This runs for each
                    // entry with both IPs present, even when neither IP is in the list.
                    this.m_connectivityMatrix.setMatrixValue(true, i, i);
                }

                if (foundSourceIndex && foundDestinationIndex) {
                    this.m_connectivityMatrix.setMatrixValue(connected, sourceIndex, destinationIndex);
                    if (!connected) {
                        disconnectedIpsFound = true;

                        String errorOutput = VerificationUtil.fetchTextByTags(pingOutput, "ERROR");
                        // If no execution-details message can be built, the raw ERROR text from
                        // the entry is reported instead.
                        String errorMessage = fetchExecutionDetailsMessage(null, errorOutput);
                        if (!VerificationUtil.isStringGood(errorMessage)) {
                            errorMessage = errorOutput;
                        }
                        VerificationUtil.traceAndLog("Error occured during ping connectivity between the IP addresses "
                                + sourceIP + " and " + destinationIP + " Error message: " + errorMessage);
                        String msg = s_gMsgBundle.getMessage("11094", true, new String[] { sourceIP, destinationIP });
                        msg = msg + LSEP + errorMessage;
                        ErrorDescription errDesc = new ErrorDescription(msg);
                        m_result.addErrorDescription(errDesc);
                        // Connectivity between the IPs could not be established.
                        m_result.setStatus(Result.WARNING);
                        status = 2;
                    } else {
                        // if connected is true and no failure was seen so far,
                        // set status as success for this matrix.
                        if (status != 2) {
                            status = 1;
                        }
                    }
                }
            }
        }

        // When no pair was disconnected, the status becomes 1. This also happens when no entry
        // matched the IP list, so the initial 3 does not survive.
        if (!disconnectedIpsFound) {
            status = 1;
        }

        this.m_connectivityMatrix.setStatus(status, true);
        this.m_connectivityMatrix.getMatrixForOutput();
        m_result.setStatus(Result.SUCCESSFUL);
        return true;
    }

    /**
     * Convert string value to boolean;
     * 
     * @param value
     * @return true for "YES" or "TRUE" (ignoring case), false otherwise
     */
    private boolean convertStringToBoolean(String value) {
        // Null or empty input gives false. "yes", "Yes", "TRUE" and "true" give true. Any other
        // text, such as "NO", gives false.
        if (VerificationUtil.isStringGood(value) && (value.equalsIgnoreCase("YES") || value.equalsIgnoreCase("TRUE"))) {

            return true;
        }

        return false;

    }

    /**
     * Get the name of ping file name (without extension)
     * 
     * @param node Node name on which the ping-input and ping-output message files will locate
     * @param key message key to get the ping-input and ping-output file names.
     * @return ping file name, or an empty string if node or key is not given
     */
    public static String getLocalPingFileName(String node, String key) {

        // The parts are joined with nothing added between them. For node "node1" and key "k1", the
        // result is the CVU sub-directory path followed by "ping_node1_k1".
        if (VerificationUtil.isStringGood(node) && VerificationUtil.isStringGood(key)) {
            StringBuilder pingInputFile = new StringBuilder();
            pingInputFile.append(VerificationUtil.getCVUSubDirPath());
            pingInputFile.append(PING_FILE_NAME_PREFIX);
            pingInputFile.append(node);
            pingInputFile.append("_");
            pingInputFile.append(key);

            return pingInputFile.toString();
        }
        return "";

    }

    /**
     * Get the name of the input file, suffixed with the node
     * 
     * @param node Input file is named with this node name
     * @param key Message key for input and output file name
     * @return Ping input file name
     */
    public static String getPingInputFileName(String node, String key) {
        // Returns an empty string, not a name with only ".in", when node or key is missing.
        if (VerificationUtil.isStringGood(node) && VerificationUtil.isStringGood(key)) {
            StringBuilder pingInputFile = new StringBuilder();
            pingInputFile.append(getLocalPingFileName(node, key));
            pingInputFile.append(".in");

            return pingInputFile.toString();
        }
        return "";

    }

    /**
     * Get the name of the output file, suffixed with the node
     * 
     * @param node Output file is named with this node name
     * @param key Message key for input and output file name
     * @return Ping output file name
     */
    public static String getPingOutputFileName(String node, String key) {
        // Returns an empty string when node or key is missing. Otherwise the name ends in ".out".
        if (VerificationUtil.isStringGood(node) && VerificationUtil.isStringGood(key)) {
            StringBuilder pingInputFile = new StringBuilder();
            pingInputFile.append(getLocalPingFileName(node, key));
            pingInputFile.append(".out");

            return pingInputFile.toString();
        }
        return "";

    }


}
