package oracle.cluster.cmdtools;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 *
 * CRSKEYTOOLCTLUtil runs the crskeytoolctl utility.
 */

public class CRSKEYTOOLCTLUtil {

    /**
     * CmdToolUtil
     */
    private CmdToolUtil m_cmdtool;

    private static final String EXE_LOC = "bin";

    /**
     * crskeytoolctl utility
     */
    static final String CRSKEYTOOLCTL = new SystemFactory().CreateSystem().getExeName("crskeytoolctl");
    /**
     * crskeytoolctl dependencies
     */
    static final String[] CRSKEYTOOLCTL_DEP = { CRSKEYTOOLCTL };
    /**
     * Environment variables for the crskeytoolctl command
     */
    String[] m_env = null;
    /**
     * Oracle Home under which the crskeytoolctl command must be executed
     */
    String m_home = null;
    /**
     * Location of the crskeytoolctl executable
     */
    String m_srcLoc = null;

    private static final String ORACLE_HOME_ENV = "ORACLE_HOME";
    private static final String ORACLE_SID_ENV = "ORACLE_SID";
    private static final String LD_LIBRARY_PATH64_ENV = "LD_LIBRARY_PATH_64";
    private static final String LD_LIBRARY_PATH_ENV = "LD_LIBRARY_PATH";

    /**
     * m_home is assigned first because getEnvs reads it. The environment is built once here and
     * reused by every later run. crsHome must be non-null, since getSafeVal dereferences it.
     */
    public CRSKEYTOOLCTLUtil(String crsHome) throws CmdToolUtilException {
        m_home = crsHome;
        m_srcLoc = crsHome + File.separator + CRSKEYTOOLCTLUtil.EXE_LOC;
        m_cmdtool = new CmdToolUtil(CRSKEYTOOLCTLUtil.CRSKEYTOOLCTL, m_srcLoc,
                CRSKEYTOOLCTLUtil.CRSKEYTOOLCTL_DEP);
        List<String> envList = getEnvs();
        m_env = envList.toArray(new String[envList.size()]);
    }

    /**
     * Execute the input command, as the specified user if one is given.
     *
     * @param args command to execute
     * @throws CmdToolUtilException
     */
    public void runCrskeytoolctlCommand(String args[], String[] stdIn, String asUser)
            throws CmdToolUtilException {
        CommandResult result;
        if (asUser != null) {
            result = m_cmdtool.execute("localnode", args, m_env, true, stdIn, asUser, false);
        }
        else {
            result = m_cmdtool.execute("localnode", args, m_env, stdIn);
        }

        if (result.getBooleanResult() == false) {
            boolean failed = true;

            // A failed result still counts as success if the output reports a successful add
            // and contains none of the known error codes
            String output = result.getErrorString();
            if (output != null) {
                final String SUCCESS_STR = "added successfully";
                final String ERROR_WHILE_ADDING_CERTIFICATE = "CSKM-1115";
                List<String> errorsToCheck = new ArrayList<String>(
                        Arrays.asList(ERROR_WHILE_ADDING_CERTIFICATE));

                // A failed run counts as success only if the error text has "added successfully"
                // and none of the listed codes. Output holding both that text and CSKM-1115 still
                // fails.
                if (output.contains(SUCCESS_STR)
                        && !errorsToCheck.stream().anyMatch(output::contains)) {
                    failed = false;
                }
            }

            if (failed) {
                Trace.out("m_cmdtool.execute failed");
                Trace.out("result.getErrorString():");
                Trace.out(output);
                // Only args[0] is reported, so args must hold at least one element whenever a run
                // can fail.
                throw new CmdToolUtilException(PrCtMsgID.CRSKEYTOOLCTL_COMMAND_FAIL, new Object[] { args[0] });
            }
        }
    }

    private List<String> getEnvs() {
        ArrayList<String> envList = new ArrayList<String>();
        // ORACLE_HOME is always the first entry. On non-Unix systems it is the only entry.
        envList.add(ORACLE_HOME_ENV + "=" + getSafeVal(m_home));
        Trace.out("OS Name: " + DeterminePlatform.getOSName());
        if (new SystemFactory().CreateSystem().isUnixSystem()) {
            // Prepend the home's lib directory to LD_LIBRARY_PATH on Unix
            HashMap<String, String> envMap = new HashMap<String, String>(System.getenv());
            String libPath = m_home + "/lib";
            String ldLibPath = envMap.get(LD_LIBRARY_PATH_ENV);
            // Example: home "/u01/grid" with LD_LIBRARY_PATH "/usr/lib" gives
            // "/u01/grid/lib:/usr/lib". With no existing value it gives just "/u01/grid/lib".
            ldLibPath = (ldLibPath == null) ? libPath : (libPath + ":" + ldLibPath);

            String libPathEnvVar = LD_LIBRARY_PATH_ENV + "=" + getSafeVal(ldLibPath);
            Trace.out(libPathEnvVar);
            envList.add(libPathEnvVar);

            // Remove ORACLE_HOME and LD_LIBRARY_PATH from environment list
            envMap.remove(ORACLE_HOME_ENV);
            envMap.remove(LD_LIBRARY_PATH_ENV);
            // Remove "ORACLE_SID" variable from the environment, if present
            envMap.remove(ORACLE_SID_ENV);

            // Add LD_LIBRARY_PATH64 to environment list
            String libPath64 = envMap.get(LD_LIBRARY_PATH64_ENV);
            libPath64 = (libPath64 == null) ? libPath : (libPath + ":" + libPath64);
            // The 64-bit path is put back into the map, so the loop below emits it with the same
            // name check and quoting as the other variables.
            envMap.put(LD_LIBRARY_PATH64_ENV, libPath64);
            Trace.out(LD_LIBRARY_PATH64_ENV + "=" + libPath64);
            // Get other env variables
            for (String envvar : envMap.keySet()) {
                // Names that fail the pattern are dropped rather than escaped, for example a name
                // containing a dot or starting with a digit.
                if (isValidName(envvar)) {
                    envList.add(envvar + "=" + getSafeVal(envMap.get(envvar)));
                } else {
                    Trace.out("Skipping invalidly named variable %s", envvar);
                }
            }
        }

        return envList;
    }

    // Variable names must start with a character or underscore, and be followed by a combination of
    // characters, digits or underscore:
    private static boolean isValidName(String var) {
        // \A and \z anchor the whole string, so find() behaves like a full match. An empty name is
        // rejected.
        Pattern pattern = Pattern.compile("\\A[a-zA-Z_][a-zA-Z0-9_]*\\z");
        return pattern.matcher(var).find();
    }

    // An environment variable value can not contain spaces unless it is quoted
    // Doublequote and backslash must be preceded by a backslash
    private String getSafeVal(String val) {
        // Backslashes are doubled before quotes are escaped. The other order would double the
        // backslashes added for quotes. Example: a"b\c becomes a\"b\\c.
        val = val.replace("\\", "\\\\");
        val = val.replace("\"", "\\\"");

        // Only a space, semicolon or parenthesis triggers quoting. Example: a b becomes "a b".
        // Tabs and other characters pass unquoted.
        return (val.contains(" ") || val.contains(";") || val.contains("(") || val.contains(")")) ? "\""
                + val + "\"" : val;
    }

}
