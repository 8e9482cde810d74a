package oracle.ops.verification.framework.command;

/**
 * Checks on a node that a disk carries the ASM library's stamp (label): the library shows each
 * stamped disk under /dev/oracleasm/disks. With discovery, the stamp is a discovery string
 * ("ORCL:" and a pattern) that must find at least one disk. The status is 1 when found, 3
 * when not; the names found are the first result value.
 */
public class CheckASMStampCommand extends RunExeCommand {
    private static final String ASMLIB_DISKS = "/dev/oracleasm/disks/";
    private static final String ASMLIB_PREFIX = "ORCL:";

    public CheckASMStampCommand(String nodeName, String stamp) {
        super(nodeName, "ls -1 " + ASMLIB_DISKS + "'" + String.valueOf(stamp).replace("'", "'\\''") + "'", true);
    }

    public CheckASMStampCommand(String nodeName, String discoveryString, boolean discover) {
        super(nodeName, "ls -1 " + ASMLIB_DISKS + escapePattern(discoveryString.startsWith(ASMLIB_PREFIX)
              ? discoveryString.substring(ASMLIB_PREFIX.length()) : discoveryString), true);
    }

    private static String escapePattern(String pattern) {
        StringBuilder sb = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (!Character.isLetterOrDigit(c) && "*?[]!-".indexOf(c) < 0) {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
