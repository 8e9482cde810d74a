package oracle.cluster.cmdtools;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;

/**
 *
 * CloneCmdToolUtil runs a command-line tool locally.
 */
public class CloneCmdToolUtil {

    private String m_toolName;

    private String m_srcLoc;

    /**
     * Initialize the tool.
     *
     * @param toolName tool name
     * @param srcLoc tool location
     */
    public CloneCmdToolUtil(String toolName, String srcLoc) throws CmdToolUtilException {
        m_toolName = toolName;

        m_srcLoc = srcLoc;

    }

    /**
     * Execute command
     *
     * @param args command to execute
     * @param env environment for the command.
     */
    public CommandResult executeLocally(String[] args, String[] env) throws CmdToolUtilException {
        // A fresh CmdToolUtil is built per call. Any CmdToolUtilException is replaced by one
        // naming the full command line. Example: "/x", "t", {"-a"} becomes "/x t -a".
        try {
            CmdToolUtil m_cmdtool = new CmdToolUtil(m_toolName, m_srcLoc);
            CommandResult m_result = new CommandResult();
            m_result = m_cmdtool.executeLocally(args, env, true);
            return m_result;
        }
        catch (CmdToolUtilException ctue) {
            String command = m_srcLoc + " " + m_toolName + " " + String.join(" ", args);
            throw new CmdToolUtilException(PrCtMsgID.CLONE_COMMAND_LOCAL_FAILED, new Object[] { command });
        }
    }

}
