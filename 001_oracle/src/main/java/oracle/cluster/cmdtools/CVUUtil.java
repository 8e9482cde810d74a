/*
 * Runs the cluvfy and cvuhelper scripts of a CRS home, either locally or on a named node. The
 * constructor checks that bin/cluvfy exists and records the home. runCluvfyCmd and runCVUHelperCmd
 * each recheck their script and rebuild m_cmdtool, so that field holds whichever tool ran last.
 * Both methods go through runCommandWithRetryForHP, then runCommand, which sets ORACLE_HOME and
 * chooses local or remote execution. A failed result with non-empty result text becomes a
 * CLUVFY_CMD_FAILED exception. performSoftwareChecks and performDiagnostics put fixed cluvfy
 * arguments in front of the caller's arguments.
 */
package oracle.cluster.cmdtools;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class CVUUtil {

    /**
     * CmdToolUtil
     */
    private CmdToolUtil m_cmdtool;

    /**
     * Set only when the constructor finds the cluvfy script. Every run method builds its tool path
     * from this value.
     */
    private String m_crsHome = null;

    private static String FSEP = File.separator;

    /**
     * Static initializers run in textual order, so this field must stay declared above CLUVFYUTL
     * and CVUHELPER. Those initializers call it to resolve the platform script names.
     */
    private static NativeSystem m_nativeSys = new SystemFactory().CreateSystem();

    /**
     * cluvfy utility
     */
    static final String CLUVFYUTL = m_nativeSys.getScriptFileName("cluvfy");

    /**
     * cvuhelper utility
     */
    static final String CVUHELPER = m_nativeSys.getScriptFileName("cvuhelper");

    private static final String EXE_LOC = "bin";

    /**
     * cvuhelper lives under cv/remenv rather than bin, for example <home>/cv/remenv/<cvuhelper
     * script>.
     */
    private static final String HELPER_LOC = "cv" + FSEP + "remenv";

    /**
     * cluvfy dependencies
     */
    static final String[] CLUVFYUTL_DEP = { CLUVFYUTL };

    /**
     * Counts total attempts, including the first one. On the third failing attempt, count equals 3
     * and the exception is rethrown.
     */
    private static final int MAX_RETRIES = 3;

    /**
     * NoClassDefFoundError class name
     */
    private static final String EXCEPTION_CLASS_NOCLASSDEFFOUND = "java.lang.NoClassDefFoundError";

    /**
     * cluvfy argument comp
     */
    private static final String ARG_COMP = "comp";

    /**
     * cluvfy subcommand comp option software
     */
    private static final String ARG_SOFTWARE = "software";

    /**
     * clusterware subcommand
     */
    private static final String ARG_CLUSTERWARE = "clusterware";

    /**
     * logalert option
     */
    private static final String OPT_LOG_ALERT = "-logalert";

    /**
     * agents_diag option
     */
    private static final String AGENTS_DIAG_FLAG = "_agents_diag";

    private static final String ORACLE_HOME_ENV = "ORACLE_HOME";

    /**
     *
     * @param crsHome
     * @throws CmdToolUtilException
     *
     * Intializes cmdtool for cluvfy
     */
    public CVUUtil(String crsHome) throws CmdToolUtilException {
        String toolLoc = crsHome + FSEP + EXE_LOC;
        String cluvfyutl = toolLoc + FSEP + CLUVFYUTL;
        File cluvfyfile = new File(cluvfyutl);
        Trace.out("Check " + cluvfyutl);
        // When the script is missing, the error reports the home together with the relative path
        // bin/<cluvfy script>.
        if (cluvfyfile.exists()) {
            m_crsHome = crsHome;
            m_cmdtool = new CmdToolUtil(CLUVFYUTL, toolLoc, CLUVFYUTL_DEP);
        }
        else {
            throw new CmdToolUtilException(PrCtMsgID.INVALID_HOME_NO_SRVCTL, crsHome, EXE_LOC + FSEP
                    + CLUVFYUTL);
        }

    }

    /**
     * @param node
     * @param arguments
     * @throws CmdToolUtilException
     *
     *             runs the cluvfy utility with the command line arguments
     * @return the command result
     */
    public CommandResult performSoftwareChecks(String node, String[] arguments)
            throws CmdToolUtilException {
        List<String> argList = new ArrayList<String>();

        // Arguments to the cluvfy utility
        // e.g. comp software -n node
        argList.add(ARG_COMP);
        argList.add(ARG_SOFTWARE);

        // append the caller arguments
        argList.addAll(Arrays.asList(arguments));

        CommandResult result = runCluvfyCmd(node, argList.toArray(new String[0]));

        // a null result string is treated as an internal error
        if (result.getResultString() == null) {
            // runCluvfyCmd lets a failed result through when its result string is null or empty. A
            // null result string is turned into an internal error here, while an empty array is
            // returned as is.
            throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, new Object[] { "CVUUtil-comp-software-nullOut" });
        }

        return result;
    }

    /**
     * @param node
     * @param arguments
     * @throws CmdToolUtilException
     *
     *             clusterware diagnostics checks by running the cluvfy utility with
     *             the command line args
     * @return the command result
     */
    public CommandResult performDiagnostics(String node, String[] arguments)
            throws CmdToolUtilException {
        List<String> argList = new ArrayList<String>();

        // Arguments to the cluvfy utility
        // e.g. comp clusterware -n node
        argList.add(ARG_COMP);
        argList.add(ARG_CLUSTERWARE);
        // These two flags always come before the caller's arguments. For example, {"-n","node1"}
        // becomes comp clusterware -logalert _agents_diag -n node1.
        argList.add(OPT_LOG_ALERT);
        argList.add(AGENTS_DIAG_FLAG);

        // append user arguments
        argList.addAll(Arrays.asList(arguments));

        return runCluvfyCmd(node, argList.toArray(new String[0]));
    }

    /**
     * @param node
     * @param args
     * @return the command result
     * @throws CmdToolUtilException
     *
     *             runs the cluvfy utillity
     */
    public CommandResult runCluvfyCmd(String node, String[] args)
            throws CmdToolUtilException {
        String toolLoc = m_crsHome + FSEP + EXE_LOC;
        String cluvfyutl = toolLoc + FSEP + CLUVFYUTL;
        File cluvfyfile = new File(cluvfyutl);
        Trace.out("Check " + cluvfyutl);
        // The script is checked again on every call, and m_cmdtool is rebuilt. This replaces a
        // cvuhelper tool that an earlier runCVUHelperCmd call may have left in the field.
        if (cluvfyfile.exists()) {
            m_cmdtool = new CmdToolUtil(CLUVFYUTL, toolLoc, CLUVFYUTL_DEP);
        }
        else {
            throw new CmdToolUtilException(PrCtMsgID.INVALID_HOME_NO_SRVCTL, m_crsHome, EXE_LOC + FSEP
                    + CLUVFYUTL);
        }

        // The joined command string is used only in trace and error messages. The tool receives
        // args as an array that does not include the script name.
        StringJoiner cmd = new StringJoiner(" ");
        cmd.add(CLUVFYUTL);
        for (String arg : args) {
            cmd.add(arg);
        }

        Trace.out("Command to run: %s", cmd.toString());

        CommandResult result = null;
        try {
            result = runCommandWithRetryForHP(node, args);
        }
        catch (CmdToolUtilException ctue) {
            Trace.out("CmdToolUtilException: %s", ctue.getMessage());
            // An execution exception is wrapped, and the original message is kept as the detail
            // text.
            throw new CmdToolUtilException(PrCtMsgID.CLUVFY_CMD_FAILED, cmd.toString(),
                    m_cmdtool.getSourceLocation(), ctue.getMessage());
        }

        if (result.getBooleanResult() == false) {
            String[] errorString = result.getResultString();

            // A failed result whose result string is null or empty is not thrown. It falls through
            // and is returned to the caller.
            if (errorString != null && errorString.length > 0) {
                Trace.out("m_cmdtool.execute failed");

                // convert it to a string
                StringBuilder sb = new StringBuilder();
                for (String err : errorString) {
                    // Lines are concatenated with no separator, so multi-line errors run together
                    // in the message.
                    sb.append(err);
                }

                Trace.out("Error: %s", sb.toString());
                throw new CmdToolUtilException(PrCtMsgID.CLUVFY_CMD_FAILED, cmd.toString(),
                        m_cmdtool.getSourceLocation(), sb.toString());
            }

        }

        String[] out = result.getResultString();
        if (out == null) {
            // The fallback to the output string only affects tracing. The returned result is not
            // changed.
            out = result.getOutputString();
        }
        Trace.out("Output: %s", Utils.getString(out, Constants.LINE_SEPARATOR));

        return result;
    }

    /**
     * @param node
     * @param args
     * @return the command result
     * @throws CmdToolUtilException
     *
     *             runs the cvuhelper utility
     */
    public CommandResult runCVUHelperCmd(String node, String[] args)
            throws CmdToolUtilException {
        String toolLoc = m_crsHome + FSEP + HELPER_LOC;
        String cvuhelperutl = toolLoc + FSEP + CVUHELPER;
        File cvuHelperfile = new File(cvuhelperutl);
        Trace.out("Check " + cvuhelperutl);
        if (cvuHelperfile.exists()) {
            // cvuhelper is given no dependency list, unlike cluvfy.
            m_cmdtool = new CmdToolUtil(CVUHELPER, toolLoc, null);
        }
        else {
            throw new CmdToolUtilException(PrCtMsgID.INVALID_HOME_NO_SRVCTL, m_crsHome, HELPER_LOC + FSEP
                    + CVUHELPER);
        }

        StringJoiner cmd = new StringJoiner(" ");
        cmd.add(CVUHELPER);
        for (String arg : args) {
            cmd.add(arg);
        }

        Trace.out("Command to run: %s", cmd.toString());

        CommandResult result = null;
        try {
            result = runCommandWithRetryForHP(node, args);
        }
        catch (CmdToolUtilException ctue) {
            Trace.out("CmdToolUtilException: %s", ctue.getMessage());
            throw new CmdToolUtilException(PrCtMsgID.CLUVFY_CMD_FAILED, cmd.toString(),
                    m_cmdtool.getSourceLocation(), ctue.getMessage());
        }

        if (result.getBooleanResult() == false) {
            String[] errorString = result.getResultString();

            if (errorString != null && errorString.length > 0) {
                Trace.out("m_cmdtool.execute failed");

                // convert it to a string
                StringBuilder sb = new StringBuilder();
                for (String err : errorString) {
                    sb.append(err);
                }

                Trace.out("Error: %s", sb.toString());
                throw new CmdToolUtilException(PrCtMsgID.CLUVFY_CMD_FAILED, cmd.toString(),
                        m_cmdtool.getSourceLocation(), sb.toString());
            }

        }

        String[] out = result.getResultString();
        // Unlike the cluvfy path, a null result string is always an error here, and the message is
        // tagged with the node name.
        if (out == null) {
            throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, new Object[] { node + ":CVUUtil-cvuhelper-null-output" });
        }
        Trace.out("Output: %s", Utils.getString(out, Constants.LINE_SEPARATOR));

        return result;
    }

    /**
     * @param nodeName
     * @param arguments
     * @return the command result
     * @throws CmdToolUtilException
     */
    private CommandResult runCommand(String nodeName, String arguments[])
            throws CmdToolUtilException {
        String[] envs = null;

        // Set ORACLE_HOME for the tool
        envs = new String[1];
        // The environment array holds only ORACLE_HOME, pointing at the recorded CRS home.
        envs[0] = ORACLE_HOME_ENV + "=" + m_crsHome;

        CommandResult result = null;
        // The match is case-insensitive, so "LocalNode" also runs locally. Any other name goes to
        // the remote execute overload with its fixed flags.
        if (nodeName.equalsIgnoreCase("localnode")) {
            result = m_cmdtool.executeLocally(arguments, envs);
        }
        else {
            result = m_cmdtool.execute(nodeName, arguments, envs, false, true, true);
        }
        return result;
    }

    /**
     * @param node
     * @param args
     * @return the command result
     * @throws CmdToolUtilException
     *
     *             Specific implementation for HP. Wrapper function for runCommand() that
     *             retries, up to MAX_RETRIES attempts, when the failure mentions
     *             NoClassDefFoundError.
     */
    private CommandResult runCommandWithRetryForHP(String node, String[] args)
            throws CmdToolUtilException {
        CommandResult result = null;

        String osName = DeterminePlatform.getOSName();
        Trace.out("OS Name is..." + osName);
        // Any OS name other than exactly "HP-UX" gets a single attempt, and its exceptions
        // propagate directly.
        if (!osName.equals("HP-UX")) {
            result = runCommand(node, args);
        }
        else {
            Trace.out("HP Specific");
            boolean executecmd = true;
            int count = 0;
            while (executecmd) {
                count++;
                Trace.out("Enter loop " + count);
                Trace.out("executecmd " + executecmd);
                try {
                    result = runCommand(node, args);
                    executecmd = false;
                    Trace.out("Command execution Success");
                }
                catch (CmdToolUtilException e) {
                    Trace.out("CmdToolUtilException");
                    Trace.out(e);
                    // Only failures whose message contains NoClassDefFoundError are retried. For
                    // example, failing attempts 1 and 2 loop again, attempt 3 rethrows, and any
                    // other message rethrows at once.
                    if (!e.getMessage().contains(EXCEPTION_CLASS_NOCLASSDEFFOUND)
                            || count == MAX_RETRIES) {
                        throw e;
                    }
                }
            }
        }
        return result;
    }
}
