package oracle.ops.verification.framework.command;

/**
 * Asks the node's helper whether the daemon runs: a process of the daemon's name, as
 * CheckProcessAliveCommand looks for it (status 1 running, 3 not running).
 */
public class CheckDaemonAliveCommand extends CheckProcessAliveCommand {
    public CheckDaemonAliveCommand(String nodeName, String daemonName) {
        super(nodeName, daemonName);
    }
}
