/*
 * Compares the user's shell process and open-file limits with fixed minimums and reports each one
 * as a prerequisite result. It learns the shell from $SHELL through /bin/sh, then runs that
 * shell's own limit commands through readFirstLine and parses each numeric answer. For sh, bash
 * and ksh it checks hard and soft values of both limits with ulimit; for csh, tcsh and zsh it
 * checks two values with limit. The text for every limit is appended to one buffer, which becomes
 * the single detail of the returned result.
 */
package oracle.install.prereqs.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import oracle.install.prereqs.util.InstallException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchOS;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

/**
 * Holds a stateless helper and one static rule method.
 */
public class ShellLimitChecks
{

    /** The first line the command prints; the process is then ended and its streams closed. */
    private static String readFirstLine(String[] cmd) throws IOException
    {
        // Passing an array runs the program directly; shell syntax such as $SHELL is only expanded
        // because the array itself starts a shell.
        Process p = Runtime.getRuntime().exec(cmd);
        try
        {
            // readLine returns null when the command prints nothing.
            return new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
        }
        finally
        {
            // The streams are closed and the process is destroyed in the finally block, so a
            // command that keeps running is ended once its first line has been read.
            p.getInputStream().close();
            p.getOutputStream().close();
            p.getErrorStream().close();
            p.destroy();
        }
    }

    /**
     * Always returns one result with exactly one detail. PASSED, FAILED or NOT_EXECUTED goes in
     * oRes, and the accumulated message text goes in actualResult.
     */
    public static OipcrIResult CheckShellLimits( OipcrIRulesEngine oRulesEngine , String sRefFile)
    {
        //RECOMMENDED LIMITS
        final int RECOMMENDED_LIMITS[] = {16384,65536,2047,1024};

        // Gives one description per ulimit command, in the same index order as RECOMMENDED_LIMITS
        // and ulimit_cmd_arr.
        final String RECOMMENDED_ULIMITS_DESCR[] = {
            OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10033", new String[0]),
            OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10035", new String[0]),
            OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10034", new String[0]),
            OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10036", new String[0])
        };

        // Describes the two csh-style limits, indexed the same way as limit_cmd_arr.
        final String RECOMMENDED_LIMITS_DESCR[] = {
                                            OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10037", new String[0]),
                                            OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10038", new String[0])
                                           };



        // oRes carries the outcome, while oResult is only the wrapper built at the end.
        OipcrIResult           oResult     = OipcrResult.NOT_EXECUTED_RESULT;
        OipcrIResult           oRes        = OipcrResult.NOT_EXECUTED_RESULT;
        // Starts with heading 10039. Each checked limit then appends a pass (10040) or fail
        // (10041) label followed by its description and value.
        StringBuffer           actualResult = new StringBuffer(OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10039", new String[0]));
        List oResDetails = new ArrayList(1);

        if ( oRulesEngine != null )
        {
            try
            {
                // Errors in obtaining the host or session-context sources are handled by the
                // matching catch blocks below.
                OipchHost os                  = (OipchHost) oRulesEngine.getKnowledgeSource("host");
                os.getSystem();
                OipchOS     oOperatingSystem  = os.getOS();
                int         platformId        = oOperatingSystem.getPlatformID();
                OiisVariableOwner oContext = (OiisVariableOwner) oRulesEngine.getKnowledgeSource("sessioncontext");

                String shell = "";
                String cmd[]   = {"/bin/sh", "-c", "echo $SHELL"};
                // Reads the SHELL variable as a child /bin/sh sees it. Empty output leaves shell
                // null, and the equalsIgnoreCase call below then throws into the Throwable catch.
                shell                 = readFirstLine(cmd);
                OiiolTextLogger.appendText("Current Shell is: " + shell);
                
                    // Matches full paths ignoring case, so a shell at a path such as /usr/bin/bash
                    // is not listed in either branch and falls to the else branch.
                    if (shell.equalsIgnoreCase("/bin/ksh") || shell.equalsIgnoreCase("/bin/bash")|| shell.equalsIgnoreCase("/bin/sh"))
                    {
                        String [][]        ulimit_cmd_arr  = null;
                        int[]              shell_limits_arr= null;
                        // ksh gets the p flag for the process limit and the other two shells get
                        // u, giving commands such as "ulimit -Hu".
                        char               flag_for_maxproc;
                        
                        // if it is Korn Shell
                        if (shell.equalsIgnoreCase("/bin/ksh"))
                            flag_for_maxproc='p';
                        else
                            flag_for_maxproc='u';
                        
                        // HARD and SOFT limit commands
                        ulimit_cmd_arr = new String[][] {{shell, "-c", "ulimit -H" + flag_for_maxproc},
                                                         {shell, "-c", "ulimit -Hn"},
                                                         {shell, "-c", "ulimit -S" + flag_for_maxproc},
                                                         {shell, "-c", "ulimit -Sn"}};
                        // One value is parsed per command, and index i lines up with
                        // RECOMMENDED_LIMITS[i].
                        shell_limits_arr = new int[ulimit_cmd_arr.length];
                        // Loop thru to get "HARD" and "SOFT" LIMITS
                         for (int i=0; i<ulimit_cmd_arr.length; i++)
                         {
                             // A non-numeric answer such as unlimited, or no output at all, makes
                             // parseInt throw, and the Throwable catch replaces the whole message
                             // with 10000.
                             shell_limits_arr[i] = Integer.parseInt(readFirstLine(ulimit_cmd_arr[i]));
                             OiiolTextLogger.appendText("Result of '" + ulimit_cmd_arr[i][2] +"': " + shell_limits_arr[i]);
                             // Example: a soft open-file limit of 1000 at index 3 is below 1024,
                             // so oRes becomes FAILED_RESULT; a hard process limit of 16384 at
                             // index 0 passes.
                             if (shell_limits_arr[i]<RECOMMENDED_LIMITS[i])
                             {
                                 oRes = OipcrResult.FAILED_RESULT;
                                 actualResult.append(OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10041", new String[0]));
                             }
                             else
                             {
                               
                                 // A passing limit replaces oRes only when its result code is 3,
                                 // so an outcome set by an earlier limit is otherwise kept.
                                 if(oRes.getResult()==3)
                                     oRes = OipcrResult.PASSED_RESULT;
                                 actualResult.append(OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10040", new String[0]));
                             }
                             
                             actualResult.append(RECOMMENDED_ULIMITS_DESCR[i] + ": " +  shell_limits_arr[i]);
                         }
                     }

                    else if (shell.equalsIgnoreCase("/bin/csh") || shell.equalsIgnoreCase("/bin/tcsh") || shell.equalsIgnoreCase("/bin/zsh"))
                    {
                        // Each command's first line is expected to end with the number, e.g.
                        // "maxproc 16384".
                        String[][] limit_cmd_arr      = {{shell, "-c", "limit maxproc"},{shell, "-c", "limit descriptors"}};
                        int[]      shell_limits_arr   = new int[limit_cmd_arr.length];
                        String     limit_result       = null;
                        String     limit_temp_value   = null;
                        
                         for(int i=0; i<limit_cmd_arr.length; i++)
                         {
                             limit_result =     readFirstLine(limit_cmd_arr[i]);
                             // Keeps the last space-separated token, so "descriptors   65536"
                             // yields "65536".
                             StringTokenizer t = new StringTokenizer(limit_result, " ");
                             while (t.hasMoreTokens())
                                 limit_temp_value = t.nextToken();
                             shell_limits_arr[i]   = Integer.parseInt(limit_temp_value.trim());
                             OiiolTextLogger.appendText("Result of '" + limit_cmd_arr[i][2] +"' :" +  shell_limits_arr[i]);
                             
                             // Index 0 is compared with 16384 and index 1 with 65536, the first
                             // two entries of RECOMMENDED_LIMITS.
                             if (shell_limits_arr[i]<RECOMMENDED_LIMITS[i])
                             {
                                 oRes = OipcrResult.FAILED_RESULT;
                                 actualResult.append(OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10041", new String[0]));
                             }
                             else
                             {
                             
                                 if(oRes.getResult()==3)
                                     oRes = OipcrResult.PASSED_RESULT;
                                 actualResult.append(OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10040", new String[0]));
                             }
                                 
                             actualResult.append(RECOMMENDED_LIMITS_DESCR[i] + ": " +  shell_limits_arr[i]);
                         }
                    }
                    else
                    {
                        // An unlisted shell is not checked at all, and its message replaces the
                        // heading.
                        oRes   = OipcrResult.NOT_EXECUTED_RESULT;
                        actualResult = new StringBuffer( OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10042", new String[0]));
                    }

            }//end of try
              catch (OipckUnknownKnowledgeSourceException e)
                  {
                  // The gathered text is kept while the outcome becomes not executed.
                  oRes = OipcrResult.getNotExecutedResult(e);
                  }
              catch (OipckKnowledgeSourceException e)
                  {
                  oRes = OipcrResult.getNotExecutedResult(e);
                  }
              catch (OipckUnknownBuilderException e)
                  {
                  oRes = OipcrResult.getNotExecutedResult(e);
                  }
              catch(IOException e)
                  {
                      // Failure to start or read a command discards the gathered text in favor of
                      // message 10005 with the exception text.
                      InstallException excep = new InstallException(e); 
                      oRes   = OipcrResult.NOT_EXECUTED_RESULT;
                      String args[] = new String[1];
                      args[0] = ":"+excep.getExceptionString();
                      actualResult = new StringBuffer( OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10005", args));
                  }
             catch(Throwable t)
             {
                 // Parse failures and other runtime errors end in message 10000 with the exception
                 // text.
                 InstallException excep = new InstallException(t); 
                 oRes   = OipcrResult.NOT_EXECUTED_RESULT;
                 String args[] = new String[1];
                 args[0] = ":"+excep.getExceptionString();
                 actualResult = new StringBuffer( OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10000", args));
             }

        }//end of if
            // Also reached with a null engine, in which case oRes is still NOT_EXECUTED_RESULT and
            // the text is only the heading.
            OipcrResultDetails oResData =  new OipcrResultDetails(actualResult, null, oRes);
            oResDetails.add(oResData);
            oResult = new OipcrResult(oResDetails);
            return oResult;

    }
}
