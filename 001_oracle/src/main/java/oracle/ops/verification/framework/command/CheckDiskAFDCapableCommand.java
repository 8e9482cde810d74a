package oracle.ops.verification.framework.command;

/**
 * Checks on a node that a disk can be managed by the ASM filter driver: the driver filters block
 * devices only. The status is 1 when the path is a block device, 3 when it is not.
 */
public class CheckDiskAFDCapableCommand extends RunExeCommand {
    private String m_diskPath;

    public CheckDiskAFDCapableCommand(String nodeName, String diskPath) {
        super(nodeName, "test -b '" + String.valueOf(diskPath).replace("'", "'\\''") + "'", true);
        m_diskPath = diskPath;
    }

    public String getDiskPath() {
        return m_diskPath;
    }
}
