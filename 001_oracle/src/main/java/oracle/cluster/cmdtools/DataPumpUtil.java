package oracle.cluster.cmdtools;

import java.io.File;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Wrapper class for expdp/impdp/ utilities.  These
 * tools are run on the local node.
 */
public class DataPumpUtil {
    private final CmdToolUtil m_cmdTool;
    // Oracle CRS Home local path.
    private final String m_home;

    /**
     * Constructor. Sets up the requested tool from the
     * CRS Home bin directory.
     */
    public DataPumpUtil(String crshome, boolean expdp) throws CmdToolUtilException {
        CmdToolUtil.assertDir(crshome, true);

        final String BIN = "bin";
        final String EXPDP = "expdp";
        final String IMPDP = "impdp";

        final NativeSystem nativeSystem = new SystemFactory().CreateSystem();

        String tool;
        // The export or import tool is picked, then its file name is adjusted for the platform.
        tool = (expdp == true) ? EXPDP : IMPDP;
        tool = nativeSystem.getScriptFileName(tool);

        final String toolLoc = crshome + File.separator + BIN;
        final String[] toolDeps = { tool };
        m_cmdTool = new CmdToolUtil(tool, toolLoc, toolDeps);
        m_home = crshome;
    }

    /**
     * Run the requested command with the supplied arguments.
     */
    public void runCmd(String[] args, String[] stdin, String[] env) throws CmdToolUtilException {
        // ORACLE_HOME is always set to this home for the execution.
        String[] envs;
        // Layout: the caller's entries come first, then ORACLE_HOME at index env.length, then
        // LD_LIBRARY_PATH at env.length+1 in development only. Example: with 2 caller entries,
        // ORACLE_HOME is [2] and LD_LIBRARY_PATH is [3]. env must be non-null, and may be empty.
        if (Utils.isDevelopmentEnv() == true) {
            // In development environments the home's lib directory is prepended to LD_LIBRARY_PATH
            envs = new String[env.length + 2];
            final String LD_LIBRARY_PATH_ENV = "LD_LIBRARY_PATH";
            String libPath = m_home + "/lib";
            String ldLibPath = System.getenv().get(LD_LIBRARY_PATH_ENV);
            // Example: home "/h" with existing "/usr/lib" gives "/h/lib:/usr/lib".
            ldLibPath = (ldLibPath == null) ? libPath : (libPath + ":" + ldLibPath);

            envs[env.length + 1] = LD_LIBRARY_PATH_ENV + "=" + ldLibPath;
        }
        else {
            envs = new String[env.length + 1];
        }

        final String OHOME_ENV_VAR = "ORACLE_HOME=";
        System.arraycopy(env, 0, envs, 0, env.length);
        envs[env.length] = OHOME_ENV_VAR + m_home;

        checkResult(m_cmdTool.execute("localnode", args, envs, stdin));
    }

    /**
     * Verify return response
     */
    private void checkResult(CommandResult res) throws CmdToolUtilException {
        if (res.getBooleanResult() == false) {
            String[] error = res.getResultString();
            String errStr = "";

            // A failure with a null or empty result string is reported with empty error text.
            if (error != null && error.length > 0) {
                final String LSEP = System.getProperty("line.separator");
                errStr = Utils.getString(error, LSEP);
                Trace.out("Error found: %s", errStr);
            }
            throw new CmdToolUtilException(PrCtMsgID.DATAPMP_FAILED, new Object[] { errStr });
        }
    }
}
