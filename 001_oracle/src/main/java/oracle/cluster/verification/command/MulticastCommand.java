/*
 * Builds exectask argument lists for multicast or broadcast checks through static factories, each
 * tagging the command with a mode that decides how its output is read back. Listener commands
 * yield a process id through getPid, group-IP commands yield a comma-separated list through
 * getGroupIps, and kill commands have no parsed output. Both readers rely on output produced by
 * the inherited command.
 */
package oracle.cluster.verification.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;

/**
 * Class for Multicast command.
 */
public class MulticastCommand extends VerificationCommand {

    /**
     * The mode only gates which accessor parses output; it is not among the arguments sent to the
     * command.
     */
    private enum CmdMode {
        LISTEN, // Multicast Listener
        GROUP_IPS, // Getting the Group IPs
        KILL_MSG // Multicast kill message

    }

    private CmdMode m_cmdMode;

    /**
     * Constructor of MulticastCommand
     * @param args arguments
     */
    MulticastCommand(String node, String[] args, CmdMode cmdMode) {

        super(node, args, null);
        m_cmdMode = cmdMode;
    }

    public static MulticastCommand getListnerMulticastCommand(String node, String ip, String mcGroup, int port,
            String ifName, int mcPktSize) {

        String[] args = { "-multicast", "-listen", ip, mcGroup,
                String.valueOf(port), ifName, String.valueOf(mcPktSize) };

        return new MulticastCommand(node, args, CmdMode.LISTEN);
    }

    public static MulticastCommand getListnerBroadcastCommand(String node, String ip, String bcAddr, int port) {

        String[] args = { "-broadcast", "-listen", ip, bcAddr,
                String.valueOf(port) };

        return new MulticastCommand(node, args, CmdMode.LISTEN);
    }

    public static MulticastCommand getGroupIpMulticastCommand(String node, String ip, String mcGroup, int port,
            String ifName, int mcPktSize) {

        String[] args = { "-multicast", "-groupIps", ip, mcGroup,
                String.valueOf(port), ifName, String.valueOf(mcPktSize) };

        return new MulticastCommand(node, args, CmdMode.GROUP_IPS);
    }

    public static MulticastCommand getGroupIpBroadcastCommand(String node, String ip, String bcAddr, int port) {

        String[] args = { "-broadcast", "-groupIps", ip, bcAddr,
                String.valueOf(port) };

        return new MulticastCommand(node, args, CmdMode.GROUP_IPS);
    }

    public static MulticastCommand getKillMsgMulticastCommand(String node, String ip, String mcGroup, int port) {

        // The ip parameter is not placed in the arguments, so only group and port reach the
        // command.
        String[] args = { "-multicast", "-killMsg", mcGroup,
                String.valueOf(port) };

        return new MulticastCommand(node, args, CmdMode.KILL_MSG);
    }

    /**
     * Shares KILL_MSG mode, so neither getGroupIps nor getPid parses its output.
     */
    public static MulticastCommand getKillMulticastCommand(String node, int pid) {

        String[] args = { "-killproc", String.valueOf(pid) };

        return new MulticastCommand(node, args, CmdMode.KILL_MSG);
    }

    public String[] getGroupIps() {
        if (m_cmdMode == CmdMode.GROUP_IPS) {
            if (this.getOutput() != null) {
                return this.getOutput().trim().split(",");
            } else {
                Trace.out("exectask failed to return the output");
                return new String[0];
            }
        } else {
            Trace.out("WRONG mode. it should be called on getGroupIpMulticastCommand() object. m_cmdMode=" + m_cmdMode);
            return new String[0];
        }
    }

    public int getPid() {

        // Any other mode, a failed status, null output or non-numeric text ends in -1, so callers
        // must treat -1 as no listener process.
        if (m_cmdMode == CmdMode.LISTEN && this.getStatus() && this.getOutput() != null) {
            try {
                return Integer.parseInt(this.getOutput().trim());
            } catch (NumberFormatException nfe) {
                Trace.out("NumberFormatException: " + nfe.getMessage());
            }
        }
        return -1;
    }

}
