/*
 * Finds and runs the getcrshome tool under a given Oracle home, on the local node or a named
 * remote node, and returns the first line it prints. The constructor fixes the tool directory and
 * the trimmed home. getCRS_HOME builds extra environment only for Unix development setups, picks
 * local or remote execution, and turns failures or empty output into CmdToolUtilException.
 */
package oracle.cluster.cmdtools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * A helper class to provide an interface to the getcrshome utility.
 */

public class GETCRSHOMEUtil {
   
    // Tool name, location and dependencies
    private static final String GETCRSHOME = new SystemFactory().CreateSystem().getExeName("getcrshome");
    /**
     * Relative to the Oracle home; it is used only on Unix, and other systems use "bin" instead.
     */
    private static final String EXE_LOC= "srvm" + File.separator + "admin";
    private static final String LIB_LOC= "lib";
    private static final  String[] GETCRSHOME_DEP = {GETCRSHOME};
    /**
     * The platform is decided once, at class load, and shared by all instances.
     */
    private static final boolean s_isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem(); 
    private static final String LD_LIBRARY_PATH_ENV = "LD_LIBRARY_PATH";
    private static final String OCR_DEVELOPER_ENV = "OCR_DEVELOPER_ENV";
    private static final String OLR_LOC_ENV = "OLR_LOC";
    private CmdToolUtil m_cmdTool;

    // oracle home for getcrshome tool
    private String m_oracleHome;

    /**
     * Constructor for getcrshome
     *
     * @param oracleHome Oracle home : ${ORACLE_HOME}
     * @throws CmdToolUtilException
     */
    public GETCRSHOMEUtil(String oracleHome) throws CmdToolUtilException {
        // Validates the home before it is used to build the tool path.
        CmdToolUtil.assertDir(oracleHome, true);

        String toolLoc = oracleHome;
        if(s_isUnixSystem)
        {
          toolLoc = toolLoc + File.separator + EXE_LOC;
        }else{
          toolLoc = toolLoc + File.separator + "bin";
        }
        m_cmdTool = new CmdToolUtil(GETCRSHOME,  toolLoc, GETCRSHOME_DEP);
        Trace.out("Toolname: " + GETCRSHOME +"   ---    Tool location: "+toolLoc + "Tool dependencies: "+ GETCRSHOME_DEP);

        // The trimmed home is used only to build the library path; the tool location above uses
        // the untrimmed value.
        m_oracleHome = oracleHome.trim();
    }

    /**
     * Both no-argument methods query the local node through the "localnode" sentinel, so they
     * return the same value.
     */
    public String getORACLE_HOME() throws CmdToolUtilException {
        return getCRS_HOME("localnode");
    }

    public String getCRS_HOME() throws CmdToolUtilException
    {
      return getCRS_HOME("localnode");
    }
    public String getCRS_HOME(String nodeName) throws CmdToolUtilException {
        // throws exception if node is empty
        CmdToolUtil.assertNode(nodeName);

        // getcrshome is run with no command-line arguments.
        String[] args = new String[0];
        List<String> envList = new ArrayList<String>();

        // On Unix in a development environment, prepend ${ORACLE_HOME}/lib
        // to LD_LIBRARY_PATH rather than overriding it
        Trace.out("Utils.isDevelopmentEnv(): " + Utils.isDevelopmentEnv());
        if (s_isUnixSystem && Utils.isDevelopmentEnv())
        {
            String libPath = m_oracleHome + File.separator + LIB_LOC;
            String ldLibPath = System.getenv().get(LD_LIBRARY_PATH_ENV);

            // For example, a home of /oh and an existing LD_LIBRARY_PATH of /usr/lib give
            // "/oh/lib:/usr/lib"; with no existing value, the result is just "/oh/lib".
            if (ldLibPath == null)
                ldLibPath = libPath;
            else
                ldLibPath = libPath + ":" + ldLibPath;
            
            envList.add(LD_LIBRARY_PATH_ENV + "=" + ldLibPath);

            String ocr_dev_env = System.getenv().get(OCR_DEVELOPER_ENV);
            String olr_loc_env = System.getenv().get(OLR_LOC_ENV);
            Trace.out(OCR_DEVELOPER_ENV + ": " + ocr_dev_env);
            Trace.out(OLR_LOC_ENV + ": " + olr_loc_env);
            // OCR_DEVELOPER_ENV is forwarded only when it equals TRUE, ignoring case. OLR_LOC is
            // forwarded only in that case, and only when it is set.
            if ((ocr_dev_env != null) && ocr_dev_env.equalsIgnoreCase("TRUE"))
            {
               envList.add(OCR_DEVELOPER_ENV + "=" + ocr_dev_env);
               if (olr_loc_env != null) {
                 envList.add(OLR_LOC_ENV + "=" + olr_loc_env);
               }
           }
        }

       // Outside a Unix development environment, this is an empty array, so no extra variables are
       // passed.
       String[] env = envList.toArray(new String[envList.size()]);
       Trace.out("env: " + Utils.getString(env, ","));

        CommandResult result = null;
        // Only the exact string "localnode" runs the tool locally; any other name runs it on that
        // node through CmdToolUtil.
        if (nodeName.equals("localnode")) {
            result = m_cmdTool.executeLocally(args, env);
        } else {
            result = m_cmdTool.execute(nodeName, args, env, false);
        }

        // A failed run that printed nothing does not throw here. It falls through to the
        // empty-output check below.
        if (result.getBooleanResult() == false) {
            String[] errorString = result.getResultString();
            if ((errorString != null) && (errorString.length > 0))
            {
                Trace.out("cmdTool.execute() failed.");

                StringBuilder stringBuilder = new StringBuilder("");
                // The error lines are joined with no separator between them.
                for (int i = 0; i < errorString.length; i++)
                {
                    stringBuilder.append(errorString[i]);
                }

                if (nodeName == null)
                    throw new CmdToolUtilException(PrCtMsgID.GETCRSHOME_FAIL, new Object[] { stringBuilder.toString() });
                else
                    throw new CmdToolUtilException(PrCtMsgID.GETCRSHOME_FAIL, nodeName, stringBuilder.toString());

            }
        }

        // Return the first line of output from getcrshome command
        String cmdOutput[] = result.getResultString();
        // Only the first output line is returned; any further lines are ignored.
        if(cmdOutput != null && cmdOutput.length >= 1)
        {
         return cmdOutput[0];
        }
        Trace.out("getcrshome command succeeded, but produced empty output, throwing CmdToolUtilException");
        // Reached both when a successful run printed nothing and when a failed run printed no
        // error text.
        throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, GETCRSHOME, nodeName);
    }
}
