/*
 * Wraps the oradnfs tool behind a CmdToolUtil: each public method builds the argument list for one
 * tool subcommand, runs it with ORACLE_HOME set from the stored home, and turns the tool's text
 * output into a boolean or an exception. The constructor must succeed first, because it picks the
 * tool file for the platform and binds it to a bin directory under the given home. Every method
 * then reuses that runner and home. Outcomes are decided by matching trimmed output lines against
 * message-code prefixes. A CmdToolUtilException raised inside a method's try, whether by the
 * runner or by the method itself, is then reclassified in its catch by searching the exception
 * message for those same prefixes.
 */
package oracle.cluster.cmdtools;

import java.io.File;

import oracle.cluster.asm.FSEnums;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Holds no state beyond the runner and the home set by the constructor, so one instance can serve
 * repeated queries against the same home.
 */
public class ORADNFSUtil {

    /**
     * Built once in the constructor from the tool name, its bin directory and its dependency list;
     * every command in this class runs through it.
     */
    private CmdToolUtil m_cmdTool;
    /**
     * The directory given to the constructor. It is exported as ORACLE_HOME to every command and
     * is also sent as the -oh value for ispathondnfs.
     */
    private String      m_oracleHome;

    /**
     * Evaluated once at class load; the constructor uses it to choose between the Unix tool files
     * and the non-Unix script.
     */
    private static final boolean s_isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem();
    private static final boolean isDevEnv = Utils.isDevelopmentEnv();

    private String       ORADNFS;
    private String[]     ORADNFS_DEP;
    /**
     * Relative bin location that the constructor appends to the home after File.separator:
     * rdbms/bin under a development environment, otherwise bin.
     */
    private String       ORADNFS_EXE_LOC     = isDevEnv ? ResourceLiterals.PATHSEP.toString() + "rdbms" +
                                                          ResourceLiterals.PATHSEP.toString() + "bin"
                                                        : ResourceLiterals.PATHSEP.toString() + "bin";
    // isdnfsenabled <ORACLE_HOME>
    private String       ORADNFS_ISDNFSENABLED         = "isdnfsenabled";

    // ispathondnfs -oh <ORACLE_HOME> -path <path>
    private String       ORADNFS_ISPATHONDNFS          = "ispathondnfs";

    // mkdir -p <path>
    private String       ORADNFS_MKDIR                 = "mkdir";
    private String       OPT_OHOME                     = "-oh";
    private String       OPT_PATH                      = "-path";
    private String       OPT_PARENT                    = "-p";

    // rm -r <path>
    private String		 ORADNFS_RM                    = "rm"; //file deletion command
    private String		 OPT_R                         = "-r"; //file deletion option
    
    // oradnfs result message prefixes
    private String       ORADNFS_DNFS_ENABLED          = "ODNFS-65009:";
    private String       ORADNFS_DNFS_DISABLED         = "ODNFS-65010:";
    private String       ORADNFS_PATH_IS_ENABLED       = "ODNFS-65071:";
    private String       ORADNFS_PATH_IS_DISABLED      = "ODNFS-65072:";
    /**
     * Any caught exception whose message contains this code is rethrown under the calling method's
     * own failure message ID instead of being wrapped as it stands.
     */
    private String       ORADNFS_OPERATION_FAILED      = "ODNFS-65022:";
    private String		 ORADNFS_OPERATION_COMPLETED   = "ODNFS-65023:"; //operation completed successfully

    /**
     * Checks the home directory with assertDir and keeps it as m_oracleHome. It then resolves the
     * tool file name and builds the runner that all later calls use.
     */
    public ORADNFSUtil(String location) throws CmdToolUtilException {

        CmdToolUtil.assertDir(location, true);
        m_oracleHome = location;

        String toolLoc = location;

        // On Unix, a development environment runs the bare executable oradnfs and any other Unix
        // system runs the oradnfs_run.sh script; non-Unix systems run the oradnfs_run script. The
        // platform factory supplies the final file names.
        if (s_isUnixSystem) {
            if (isDevEnv) {
                Trace.out("Linux test environment, use base binary for unit tests");
                ORADNFS = new SystemFactory().CreateSystem().getExeName("oradnfs");
            } else {
                ORADNFS = new SystemFactory().CreateSystem().getScriptFileName("oradnfs_run.sh");
            }
        } else {
            ORADNFS = new SystemFactory().CreateSystem().getScriptFileName("oradnfs_run");
        }

        // The only dependency handed to CmdToolUtil is the tool file itself.
        ORADNFS_DEP = new String[] {
                ORADNFS
        };

        // For a home of /u01/h outside a development environment, this gives /u01/h, then the
        // separator, then the bin suffix.
        toolLoc = toolLoc + File.separator + ORADNFS_EXE_LOC;
        m_cmdTool = new CmdToolUtil(ORADNFS, toolLoc, ORADNFS_DEP);

        Trace.out("Toolname: " + ORADNFS + Constants.NEWLINE + "  Tool location: " + toolLoc + "Tool dependencies: " +
                  ORADNFS_DEP);
    }

    /**
     * Check if a path is on DNFS.  Invokes local method by default
     * @param path The path to verify
     * @return true/false if path is on DNFS
     * @throws CmdToolUtilException
     */
    public boolean isPathOnDNFS(String path) throws CmdToolUtilException {
        // A null node makes the two-argument overload run the command on the local host.
        return isPathOnDNFS(path, null);
    }

    /**
     * Check if a path is on DNFS.  Optionally provide a host to do a remote execution
     * @param path The path to verify
     * @param node The node to run the command on.  If null, run locally
     * @return true/false if path is on DNFS
     * @throws CmdToolUtilException
     */
    public boolean isPathOnDNFS(String path, String node) throws CmdToolUtilException {
        // The path must pass assertDir before anything runs, so a rejected path never reaches the
        // tool.
        CmdToolUtil.assertDir(path, true);

        boolean isEnabled = false;

        // Builds the command "ispathondnfs -oh <home> -path <path>".
        String[] args = new String[] {
                ORADNFS_ISPATHONDNFS,
                OPT_OHOME,
                m_oracleHome,
                OPT_PATH,
                path
        };

        String[] envs = new String[] {
                "ORACLE_HOME=" + m_oracleHome
        };

        try {
            CommandResult result;
            // A non-null node sends the command to that host; otherwise it runs here.
            if (node != null) {
                result = m_cmdTool.execute(node, args, envs, false, false);
            } else {
                result = m_cmdTool.executeLocally(args, envs, false, false);
            }
            // On a failed run only the first output line matters, since the loop returns or throws
            // on its first pass. A line starting with 65072 means false; anything else throws with
            // all lines joined. A failed run with null or empty output falls through to the
            // success scan below, which then throws.
            if (result.getBooleanResult() == false) {
                String[] errorString = result.getResultString();
                if ((errorString != null) && errorString.length > 0) {
                    Trace.out("m_cmdtool.execute failed ");
                    // only the first line of the error output decides the outcome
                    for (String line : errorString) {
                        String lineClean = line.trim();
                        if (lineClean.startsWith(ORADNFS_PATH_IS_DISABLED)) {
                            return false;
                        } else {
                            throw new CmdToolUtilException(PrCtMsgID.ORADNFS_ISPATHENABLED_FAIL, Utils.getString(errorString,
                                                                                                                 Constants.NEWLINE));
                        }
                    }
                }
            }

            // On a successful run, any line starting with 65071 means true. Output without that
            // line, including empty or null output, throws ORADNFS_ISPATHENABLED_FAIL with the
            // joined output.
            String[] output = result.getResultString();
            if (output == null) {
                output = new String[0];
            }
            for (String line : output) {
                String lineClean = line.trim();
                if (lineClean.startsWith(ORADNFS_PATH_IS_ENABLED)) {
                    isEnabled = true;
                    break;
                }
            }
            if (isEnabled == false) {
                throw new CmdToolUtilException(PrCtMsgID.ORADNFS_ISPATHENABLED_FAIL, Utils.getString(output,
                                                                                                     Constants.NEWLINE));
            }
        } catch (CmdToolUtilException cte) {
            // Also catches the exceptions thrown just above. For example, if the joined output
            // contained a 65072 line, the method returns false. If it contains 65022, it is
            // rethrown under ORADNFS_ISPATHENABLED_FAIL. Anything else is wrapped and logged as a
            // remote execution error.
            String exMessage = cte.getMessage().trim();
            Trace.out("Ex message> " + exMessage);
            
            if (exMessage.contains(ORADNFS_PATH_IS_DISABLED)) {
                Trace.out("Path " + path + " is not DNFS enabled");
                isEnabled = false;
            } else if (exMessage.contains(ORADNFS_OPERATION_FAILED)){
                Trace.out("Operation failed in oradnfs binary");
                throw new CmdToolUtilException(PrCtMsgID.ORADNFS_ISPATHENABLED_FAIL, exMessage);
            } 
            else {
                Trace.out("Remote execution error");
                throw new CmdToolUtilException(cte);
            }
        }

        // Reached with true only after a 65071 line, or with false via the 65072 branch of the
        // catch.
        return isEnabled;
    }

    /**
     * Check if Oracle Home is DNFS Enabled.
     *
     * @return true/false Is the Oracle Home DNFS enabled
     * @throws CmdToolUtilException
     */
    public boolean isOHOMEDNFSEnabled(String oracleHome) throws CmdToolUtilException {
        // Checks the directory passed in and sends it as the isdnfsenabled argument, while the
        // ORACLE_HOME variable still comes from the constructor's home.
        CmdToolUtil.assertDir(oracleHome, true);
        boolean isEnabled = false;

        String[] args = new String[] {
                ORADNFS_ISDNFSENABLED,
                oracleHome
        };

        String[] envs = new String[] {
                "ORACLE_HOME=" + m_oracleHome
        };

        try {
            CommandResult result = m_cmdTool.executeLocally(args, envs, false, false);
            if (result.getBooleanResult() == false) {
                String[] errorString = result.getResultString();
                if ((errorString != null) && errorString.length > 0) {
                    Trace.out("m_cmdtool.execute failed ");
                    // As in isPathOnDNFS, a failed run is decided by its first line alone: a 65010
                    // prefix returns false, and any other first line throws.
                    for (String line : errorString) {
                        String lineClean = line.trim();
                        if (lineClean.startsWith(ORADNFS_DNFS_DISABLED)) {
                            return false;
                        } else {
                            throw new CmdToolUtilException(PrCtMsgID.ORADNFS_ISPATHENABLED_FAIL, Utils.getString(errorString,
                                                                                                                 Constants.NEWLINE));
                        }
                    }
                }
            }

            String[] output = result.getResultString();
            if (output == null) {
                output = new String[0];
            }
            // Unlike isPathOnDNFS, a successful run is also decided by its first line alone: it
            // must start with 65009, or the method throws. Empty output skips the loop and returns
            // false without an exception.
            for (String line : output) {
                String lineClean = line.trim();
                if (lineClean.startsWith(ORADNFS_DNFS_ENABLED)) {
                    isEnabled = true;
                    break;
                } else {
                    throw new CmdToolUtilException(PrCtMsgID.ORADNFS_ISPATHENABLED_FAIL, Utils.getString(output,
                                                                                                         Constants.NEWLINE));
                }
            }
        } catch (CmdToolUtilException cte) {
            String exMessage = cte.getMessage().trim();
            Trace.out("Ex message> " + exMessage);
            
            // Same reclassification as in isPathOnDNFS, keyed on the disabled code 65010.
            if (exMessage.contains(ORADNFS_DNFS_DISABLED)) {
                Trace.out("Path " + oracleHome + " is not DNFS enabled");
                isEnabled = false;
            } else if (exMessage.contains(ORADNFS_OPERATION_FAILED)){
                Trace.out("Operation failed in oradnfs binary");
                throw new CmdToolUtilException(PrCtMsgID.ORADNFS_ISPATHENABLED_FAIL, exMessage);
            }
            else {
                Trace.out("Remote execution error");
                throw new CmdToolUtilException(cte);
            }
        }

        return isEnabled;
    }

    /**
     * Create a DNFS directory on windows
     *
     * @param path Path on DNFS to create
     * @throws CmdToolUtilException
     */
    public void createDNFSDirectory(String path) throws CmdToolUtilException {
         // Builds "mkdir -p <path>". Unlike the query methods, the path gets no assertDir check
         // here.
         String[] args = new String[] {
                ORADNFS_MKDIR,
                OPT_PARENT,
                path
         };
         
        String[] envs = new String[] {
                "ORACLE_HOME=" + m_oracleHome
        };
        
        //command works only on windows. 
        if (!DeterminePlatform.getOSGroup().equalsIgnoreCase(FSEnums.PlatformEnum.WINDOWS.getValue())) {
            // The platform check runs outside the try block, so a non-Windows OS group throws the
            // DNFS_INVALID_PLATFORM message naming mkdir, and the catch below never reclassifies
            // it.
            Trace.out("Cluster.createDNFSDirectory: OS is not Windows");
            Object[] argCmd = {
                    ORADNFS_MKDIR
            };
            String msg = MessageBundle.getMessage(PrCtMsgID.DNFS_INVALID_PLATFORM, true, argCmd);
            throw new CmdToolUtilException(msg);
        }
        
        try {
            CommandResult result = m_cmdTool.executeLocally(args, envs, false, false);
            // A failed run with non-empty output throws ORADNFS_MKDIR_FAIL with the joined lines.
            // A failed run with empty output drops to the scan below and throws there.
            if (result.getBooleanResult() == false) {
                String[] errorString = result.getResultString();
                if ((errorString != null) && errorString.length > 0) {
                    throw new CmdToolUtilException(PrCtMsgID.ORADNFS_MKDIR_FAIL, Utils.getString(errorString,
                                                                                                         Constants.NEWLINE));
                }
            }

            String[] output = result.getResultString();
            if (output == null) {
                output = new String[0];
            }
            // Success needs a line anywhere in the output starting with 65023. Without one, the
            // method throws ORADNFS_MKDIR_FAIL even though the run reported success.
            for (String line : output) {
            	String lineClean = line.trim();
            	if (lineClean.startsWith(ORADNFS_OPERATION_COMPLETED)) {
            		return;
            	} 
            }
            
            throw new CmdToolUtilException(PrCtMsgID.ORADNFS_MKDIR_FAIL, Utils.getString(output, Constants.NEWLINE));
        } catch (CmdToolUtilException cte) {
            // A message containing 65022 is rethrown as ORADNFS_MKDIR_FAIL. Everything else,
            // including the mkdir failures thrown above, is wrapped as a remote execution error.
            String exMessage = cte.getMessage().trim();
            Trace.out("Ex message> " + exMessage);
            
            if (exMessage.contains(ORADNFS_OPERATION_FAILED)){
                Trace.out("Operation failed in oradnfs binary");
                throw new CmdToolUtilException(PrCtMsgID.ORADNFS_MKDIR_FAIL, exMessage);
            }
            else {
                Trace.out("Remote execution error");
                throw new CmdToolUtilException(cte);
            }
        }
    }

    /**
     * Remove a directory on DNFS by using 'rm -r'
     * @param path
     * @throws CmdToolUtilException
     */
    public void removeDNFSDirectory(String path) throws CmdToolUtilException {
         // Validates the path with assertDir using the false flag, unlike the true flag used for
         // the query methods' paths.
         CmdToolUtil.assertDir(path, false);
         
         // Builds "rm -r <path>".
         String[] args = new String[] {
                ORADNFS_RM,
                OPT_R,
                path
         };
         
        String[] envs = new String[] {
                "ORACLE_HOME=" + m_oracleHome
        };
        
         //command is rejected on UNIX platforms
         if (new SystemFactory().CreateSystem().isUnixSystem()) {
             // This check tests isUnixSystem rather than the Windows OS group used by
             // createDNFSDirectory. It throws before the try with the same platform message naming
             // mkdir.
             Trace.out("Cluster.createDNFSDirectory: OS is not Windows");
             Object[] argCmd = {
                     ORADNFS_MKDIR
             };
             String msg = MessageBundle.getMessage(PrCtMsgID.DNFS_INVALID_PLATFORM, true, argCmd);
             throw new CmdToolUtilException(msg);
         }
         
         try {
        	 // ORADNFS_RM_FAIL takes two message arguments, the path and the joined output, here
        	 // and in every later throw in this method.
        	 CommandResult result = m_cmdTool.executeLocally(args, envs, false, false);
        	 if (result.getBooleanResult() == false) {
        		 String[] errorString = result.getResultString();
        		 if ((errorString != null) && errorString.length > 0) {
        			 throw new CmdToolUtilException(PrCtMsgID.ORADNFS_RM_FAIL, new String[] {path, Utils.getString(errorString,
        					 Constants.NEWLINE)});
        		 }
        	 }
         
        	 String[] output = result.getResultString();
        	 if (output == null) {
        		 output = new String[0];
        	 }
        	 // As with mkdir, a 65023 line anywhere in the output is the only way to return
        	 // normally.
        	 for (String line : output) {
        		 String lineClean = line.trim();
        		 if (lineClean.startsWith(ORADNFS_OPERATION_COMPLETED)) {
        			 return;
        		 } 
        	 }
        	 
         	 throw new CmdToolUtilException(PrCtMsgID.ORADNFS_RM_FAIL, new String[] {path, Utils.getString(output, Constants.NEWLINE)});
         } catch (CmdToolUtilException cte) {
        	 // Only a 65022 code maps to ORADNFS_RM_FAIL with the path and message; other
        	 // exceptions are wrapped.
        	 String exMessage = cte.getMessage().trim();
        	 Trace.out("Ex message> " + exMessage);

        	 if (exMessage.contains(ORADNFS_OPERATION_FAILED)){
        		 Trace.out("Operation failed in oradnfs binary");
        		 throw new CmdToolUtilException(PrCtMsgID.ORADNFS_RM_FAIL, new String[] {path, exMessage});
        	 }
        	 else {
        		 Trace.out("Remote execution error");
        		 throw new CmdToolUtilException(cte);
        	 }
         }
    }
}
