package oracle.cluster.cmdtools;

import java.io.File;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * DataPatch Utility to run datapatch
 */
public class DataPatchUtil {
    /**
     * CmdToolUtil
     */
    private CmdToolUtil m_cmdtool;

    private String m_dbHome = null;

    /**
     * datapatch utility
     */
    static final String DATAPATCH = "datapatch";

    /**
     * sanity checks argument
     */
    static final String OPT_SANITY_CHECKS = "-sanity_checks";

    /**
     *
     * @param dbHome db home
     * @throws CmdToolUtilException
     */
    public DataPatchUtil(String dbHome) throws CmdToolUtilException {
        CmdToolUtil.assertDir(dbHome, false);

        // Remove trailing separator if any
        m_dbHome = dbHome.replaceAll(File.separator + "$", "");

        String toolLoc = m_dbHome + File.separator + "OPatch";
        String DBPATCHUtl = toolLoc + File.separator + DATAPATCH;
        File DBPATCHFile = new File(DBPATCHUtl);
        Trace.out("Check " + DBPATCHUtl);
        if (DBPATCHFile.exists()) {
            m_cmdtool = new CmdToolUtil(DATAPATCH, toolLoc, new String[] { DATAPATCH });
        }
        else {
            // The error names the home as the caller passed it, trailing separator included, and
            // just the tool name.
            throw new CmdToolUtilException(PrCtMsgID.INVALID_HOME_NO_SRVCTL, dbHome, DATAPATCH);
        }
    }

    /**
     * @param oracleSid
     * @param node
     * @throws CmdToolUtilException
     *
     *             runs the datapatch sanity check utility
     * @return the command result
     */
    public CommandResult runSanityChecks(String oracleSid, String node)
            throws CmdToolUtilException {
        String[] args = { OPT_SANITY_CHECKS };
        // The sanity check runs with exactly these two variables: this home and the caller's SID.
        String[] envs = new String[2];
        envs[0] = "ORACLE_HOME=" + m_dbHome;
        envs[1] = "ORACLE_SID=" + oracleSid;

        return runCommand(node, args, envs);
    }

    /**
     * This function will run datapatch on the node.
     *
     * @param node
     * @param arguments
     * @param envs
     * @return the command result
     * @throws CmdToolUtilException
     */
    public CommandResult runCommand(String node, String arguments[], String[] envs)
            throws CmdToolUtilException {
        CommandResult result = null;
        Trace.out("Executing datapatch command ");
        final String NEWLINE = System.getProperty("line.separator");
        Trace.out("envs: '" + Utils.getString(envs, NEWLINE) + "'");
        Trace.out("args: '" + Utils.getString(arguments, NEWLINE) + "'");
        Trace.out("Node name " + node);
        // The result is returned unchecked, so a failed run does not throw here and callers must
        // inspect it.
        result = m_cmdtool.execute(node, arguments, envs, null, null, true, 600);
        return result;
    }
}
