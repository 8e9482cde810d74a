package oracle.ops.verification.framework.command;

/**
 * Asks the node's helper for the information of the paths a list names (as GetFileInfoCommand)
 * and of everything under them, for the tool's directories on the node.
 */
public class GetCVUSubDirectoryInfoCommand extends GetFileInfoCommand {

    public GetCVUSubDirectoryInfoCommand(String nodeName, String listFile) {
        super(nodeName, listFile, true);
    }
}
