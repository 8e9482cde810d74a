package oracle.cluster.verification;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.FullVersion;
import oracle.ops.mgmt.cluster.FullVersionException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.parser.json.CVUJsonHandler;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationCheckJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationJsonParserUtil;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationOperationJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationResultSetJson;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.FileDirectoryPathUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
* This class runs the Cluster Verification Utility
* from a pluggable CV home in stand alone mode
* and reads back its task results
*
*/
public class CVUStandAlone
{
  /**
   * Shared instance; it is replaced whenever getInstance(true) is called, which also discards its
   * variable list and timeout state.
   */
  private static CVUStandAlone m_cvuStandAlone = null;
  private String m_pluggableCVLocation = null;
  private String m_cluvfyVersion = null;
  private String m_currentVersion = null;
  private String m_destLoc = null;
  private String m_traceLoc = null;
  private String m_error = null;
  private boolean m_cvHomeGoodToUse = false;
  private List<String> m_variableValueList = new ArrayList<String>();
  private VerificationType m_vfType = VerificationType.PREREQ_CRS_INST;
  private String[] m_nodeList = null;

  private MessageBundle s_hMsgBundle = VerificationUtil.getMessageBundle( "Prvh" );

  //set MAX_TIMEOUT to a fixed value, it can be overrided if the configured value is specific in cvu config file
  private long MAX_TIMEOUT = 600;
  /**
   * Once set, later waits skip polling and check only once whether the file is there.
   */
  private boolean maxTimeoutReached = false;
  /**
   * Seconds waited so far, summed over all calls on this instance and never reset.
   */
  private long timeout = 0;
  private String FSEP = VerificationConstants.FSEP;
  private String LSEP = VerificationConstants.LSEP;


  /*
   * Returns the shared instance. When validateCVHomeLoc is true, a new instance is
   * created so that the CV home location is validated again.
   */
  public static CVUStandAlone getInstance(boolean validateCVHomeLoc)
  {
    if (m_cvuStandAlone == null || validateCVHomeLoc)
    {
      // Get the pluggable CV location first, construct the CVUStandAlone object
      // accordingly
      String pluggableCVLoc = CVUVariables.getValue(CVUVariableConstants.PLUGGABLE_CV_SOFT_LOC);
      Trace.out("Pluggable CV location is " + pluggableCVLoc);
      m_cvuStandAlone = new CVUStandAlone(pluggableCVLoc);
    }
    return m_cvuStandAlone;
  }

  public static CVUStandAlone getInstance()
  {
    return getInstance(false);
  }

  public CVUStandAlone(String pluggableCVLocation)
  {
    // Get the location and check the contains the good bits or not
    m_pluggableCVLocation = pluggableCVLocation;
    Trace.out("Pluggable CV Home location is : " + m_pluggableCVLocation);

    // With an unusable location, destLoc and traceLoc stay null and the home is never marked good
    // to use.
    if (VerificationUtil.isStringGood(m_pluggableCVLocation)) {
      // Setup CV_DESTLOC
      m_destLoc = VerificationUtil.getCVUSubDirPath() + FSEP + "destloc";

      String tmpLoc = System.getProperty("java.io.tmpdir");
      String userName = System.getProperty("user.name");

      // Setup CV_TRACELOC
      m_traceLoc = tmpLoc + FSEP + "plug_cvutrace_" + userName;

      if(VerificationUtil.isCVUTestEnv())
      {
        //in the test environment the trace location is one level up of the pluggable CV location
          File filePath = new File(m_pluggableCVLocation);
          m_traceLoc = filePath.getParent();
      }

      Trace.out("Pluggable CV destloc : " + m_destLoc + " , CV traceloc " + m_traceLoc);

      validateCVHomeLocation();
    }
  }

  /**
   * Validate the CV Location by running cluvfy -version and comparing its version
   * with the current version
   */
  private void validateCVHomeLocation()
  {
    try{
      String cluvfyFilePath = m_pluggableCVLocation + FSEP + "bin" + FSEP + "cluvfy";
      File cluvfyFile = new File(cluvfyFilePath);
      if (cluvfyFile.exists())
      {
        try {
          // Version fallback order: full installed version, then CV_ASSUME_CL_VERSION, then the
          // default Version.
          m_currentVersion = new FullVersion().toString();
        } catch (FullVersionException fve) {
          Trace.out("FullVersionException " + fve.getMessage());
          /*
           * Fall back to the configured version value, then to the default version
           */
          m_currentVersion = VerificationUtil.getConfiguredValue("CV_ASSUME_CL_VERSION", true);
          if (!VerificationUtil.isStringGood(m_currentVersion))
          {
            m_currentVersion = new Version().toString();
          }
        }
        Trace.out( "Current version is : " + m_currentVersion);

        String[] output = null;
        String[] error = null;
        String[] cmd = new String[3];

        cmd[0] = "/bin/sh";
        cmd[1] = "-c";
        cmd[2] = cluvfyFilePath + " -version";

        String[] env = {"CV_TRACELOC=" + m_traceLoc};

          Trace.out("Running command : " + cmd[2]);

          // The probe always runs through /bin/sh and bin/cluvfy without an extension, unlike
          // runCommand.
          RuntimeExec runtimeExec = new RuntimeExec(cmd, null, env);
          runtimeExec.runCommand();
          error = runtimeExec.getError();
          output = runtimeExec.getOutput();

        // Needs exit 0 and at least two output lines. The short version is the second word of line
        // one. The full version is the last word of line two, e.g. "Full version 19.3.0.0.0" gives
        // "19.3.0.0.0".
        if( runtimeExec.getExitValue() == 0 && output != null && output.length >= 2)
        {
             String[] verOutput = output[0].trim().split(" ");
             String fullVerOutput = output[1].trim();
             String cluvfyFullVersion = fullVerOutput.substring(fullVerOutput.lastIndexOf(" ") + 1).trim();
             if(verOutput.length >= 2)
             {
               m_cluvfyVersion  = verOutput[1].trim();
             }
             else
             {
               m_cluvfyVersion = cluvfyFullVersion;
             }
             Trace.out( "Cluvfy standalone version is : " + m_cluvfyVersion + " Full version is : " + cluvfyFullVersion);

             // The home is usable only when isVersionPost holds for the standalone full version
             // against the current version.
             if (VerificationUtil.isVersionPost(cluvfyFullVersion, m_currentVersion))
             {
               Trace.out( "Pluggable CVU software location " + m_pluggableCVLocation + " is good to use");
               m_cvHomeGoodToUse = true;

               //we also measure and trace the size of the pluggable CV Home location
               StorageSize cvHomeSize = FileDirectoryPathUtil.getDirectorySize(m_pluggableCVLocation);
               Trace.out( "Size of " + m_pluggableCVLocation + " is (" + cvHomeSize.sizeIn(StorageUnit.MBYTE) + " MB" + ")");

               String maxTaskTimeoutStr = VerificationUtil.getConfiguredValue("CV_STAND_ALONE_MAX_TIMEOUT_SECONDS", true);

               if (VerificationUtil.isStringGood(maxTaskTimeoutStr)) {
                 // A non-numeric value throws NumberFormatException, which is caught below. The
                 // home is already marked good by then, so it stays usable with the default
                 // timeout and m_error set.
                 MAX_TIMEOUT= Integer.parseInt(maxTaskTimeoutStr.trim());
                 Trace.out("Using max task timeout " + MAX_TIMEOUT +  " defined inside cvu config file");
               }
             }
        }
        else
        {
          Trace.out( "cluvfy command failed to produce the required output from CV home " + m_pluggableCVLocation + "\n Output : " + Arrays.toString(output) + " , Error:" + Arrays.toString(error));
        }
      }
      else
      {
        Trace.out( "cluvfy binary does not exist. Pluggable CVU home location " + m_pluggableCVLocation + " is not suitable to use");
      }
    }
    catch(InvalidPathException | VerificationException | NumberFormatException e)
    {
      Trace.out("Exception " + e.getMessage());
      m_error = e.getMessage();
    }
  }

  /**
   * Initialize the CV variables required for stand alone execution
   * @throws VerificationException if the variables file cannot be written
   */
  private void initializeVariables() throws VerificationException
  {
    // Major version is the text before the first dot, e.g. "19.3.0.0.0" gives "19". This needs
    // m_currentVersion set by a validation that found cluvfy, and a version containing a dot;
    // otherwise it throws.
    String currentMajorVersion = m_currentVersion.substring(0, m_currentVersion.indexOf("."));
    // Entries are appended, so every runCommand call adds them to the list again.
    m_variableValueList.add(CVUVariableConstants.RELEASE.toString() + "=" + currentMajorVersion);
    m_variableValueList.add(CVUVariableConstants.JSON_TASK_REPORT.toString() + "=TRUE");

    try {
      String varJsonFile = m_destLoc + FSEP + "scratch" + FSEP + "variables.json";
      File fileHandle = new File(varJsonFile);
      // The old file is removed first so variables from an earlier run cannot remain.
      if(fileHandle.exists()) {
        fileHandle.delete();
      }
      fileHandle.getParentFile().mkdirs();
      fileHandle.createNewFile();
      Trace.out("Writing variables into json file " + varJsonFile);
      CVUJsonHandler.stringListToJSONFile(fileHandle, m_variableValueList);
    } catch (IOException | VerificationException e) {
      Trace.out("Exception " + e.getMessage());
      throw new VerificationException(e);
    }
  }

  /**
   * Run cluvfy pre crsinst check
   * @param vfyType the verification type
   * @param nodeList the nodes to verify
   * @throws VerificationException if the command cannot be started
   */
  public void runCommand(VerificationType vfyType, String[] nodeList) throws VerificationException
  {
    m_vfType = vfyType;
    m_nodeList = nodeList;
    initializeVariables();
    List<String> command = new ArrayList<String>();
    String nodeListStr = VerificationUtil.strArr2List(nodeList);
    // Windows runs cluvfy.bat; other platforms run cluvfy directly.
    String cluvfyCmdExtn = VerificationUtil.isPlatformWindows() ? ".bat" : "";
    String cluvfyCmdPath = m_pluggableCVLocation + FSEP + "bin" + FSEP + "cluvfy" + cluvfyCmdExtn;

    switch (vfyType)
    {
      case PREREQ_CRS_INST:
        String[] cmdArgs = {cluvfyCmdPath, "stage", "-pre", "crsinst", "-n", nodeListStr};
        String responseFilePath = CVUVariables.getValue(CVUVariableConstants.RESP_FILE);
        // Precedence: a response file replaces the node list; otherwise an upgrade adds the
        // destination home and version; otherwise the node list is used.
        if(VerificationUtil.isStringGood(responseFilePath))
        {
          cmdArgs = new String[]{cluvfyCmdPath, "stage", "-pre", "crsinst", "-responseFile", responseFilePath};
        }
        else if(VerificationUtil.isUpgrade())
        {
          String destHome = VerificationUtil.getCVHome();  //The default grid_home location will be the CV home itself
          if(VerificationUtil.isCVUTestEnv())
            destHome = m_pluggableCVLocation;
          cmdArgs = new String[]{cluvfyCmdPath, "stage", "-pre", "crsinst", "-upgrade", "-dest_crshome", destHome, "-dest_version", m_currentVersion};
        }

        command = new ArrayList<String>(Arrays.asList(cmdArgs));

        if (VerificationUtil.isRollingUpgrade())
        {
          command.add("-rolling");
        }

        // Points the run at m_destLoc, whose scratch directory the result readers below poll.
        command.add("-_cv_destloc");
        command.add(m_destLoc);
        break;
      // For any other type the command stays empty, and ProcessBuilder.start then throws an
      // unchecked IndexOutOfBoundsException.
      default:
        Trace.out(vfyType.toString() + " type did not match with the defined types");
    }

    runCommandInternal(command);
  }

  /**
  * Internal function used to run verification commands
  * @param command the command and its arguments
  * @throws VerificationException if the command cannot be started
  */
  private void runCommandInternal(List<String> command) throws VerificationException
  {
    Trace.out("Running command= " + VerificationUtil.strList2List(command, " "));
    ProcessBuilder pb = new ProcessBuilder(command);

    Trace.out("CV_DESTLOC=" + m_destLoc + " \n CV_TRACELOC=" + m_traceLoc);

    // The child inherits this process's environment, with CV_TRACELOC added or overridden.
    Map<String, String> env = pb.environment();
    env.put("CV_TRACELOC", m_traceLoc);

    // Setup the file for writing the output
    String outputFileName = m_traceLoc + FSEP + "cluvfy_report.txt";
    File outputFile = new File(outputFileName);

    if (outputFile.exists())
      outputFile.delete();

    // Set the ProcessBuilder accordingly
    pb.redirectErrorStream(true);
    pb.redirectOutput(ProcessBuilder.Redirect.to(outputFile));
    try {
      // The process is not waited on. Results are picked up later by polling the scratch files.
      pb.start();
    } catch (IOException ioe) {
      Trace.out("Failed to start the command " + ioe.getMessage());
      throw new VerificationException(ioe);
    }
  }

  /**
  * Reads the task list generated by CVU standalone execution,
  * waiting for it until the maximum timeout is reached.
  *
  * @return the task list map read from the task list file
  * @throws VerificationException if the task list is not available
  */
  public Map<String, String> getTaskListMap() throws VerificationException
  {
    Map<String, String> taskIDMap = new HashMap<String, String>();
    String taskListFilePath = m_destLoc + FSEP + "scratch" + FSEP + "tasklist.json";
    File taskListFile = new File(taskListFilePath);

    //Wait till the report has generated
    while((!taskListFile.exists() || taskListFile.length() <= 0)  && !maxTimeoutReached)
    {
      try
      {
        TimeUnit.SECONDS.sleep(1);
      } catch(InterruptedException ie) {
        Trace.out("InterruptedException : " + ie.getMessage());
      }

      if(++timeout >= MAX_TIMEOUT)
      {
        Trace.out("Max time out of " + MAX_TIMEOUT + " seconds reached. Return");
        maxTimeoutReached = true;
        break;
      }
    }

    // A file that exists but is still empty at timeout is parsed anyway.
    if(taskListFile.exists())
    {
      try {
        Trace.out("Reading task list from json file " + taskListFilePath);
        taskIDMap = CVUJsonHandler.jsonToMap(taskListFilePath);
      } catch (IOException ioe) {
        Trace.out("IOException " + ioe.getMessage());
        // The file is deleted whether parsing succeeds or fails, so a later run never reads a
        // stale list.
        taskListFile.delete();

        String errMsg = s_hMsgBundle.getMessage( "1502", true, new String[] {m_pluggableCVLocation}) + LSEP + ioe.getMessage();
        throw new VerificationException(errMsg);
      }
      taskListFile.delete();
    }

    // A null or empty map is reported with message 1502, like a missing file.
    if (taskIDMap != null && taskIDMap.size() > 0)
    {
      List<String> taskList = new ArrayList<String> (taskIDMap.keySet());
      Trace.out("Task list from stand alone CVU execution are : \n" +
           VerificationUtil.strList2List(taskList, ", ") +
           "\n Number of tasks : " + taskList.size());

      return taskIDMap;
    }
    else
    {
      Trace.out("Task list not available from CVU stand alone run.");
      String errMsg = s_hMsgBundle.getMessage( "1502", true, new String[] {m_pluggableCVLocation});
      throw new VerificationException (errMsg);
    }
  }

  /**
  * This method get the result from task result directory and creates
  * a resultset object and task object for the task passed in as
  * parameter.
  * Handles one parent and multiple child resultsets
  *
  * @param task the task whose result is read
  * @return the result set of the task
  * @throws VerificationException in case if the corresponding taskID result is not
  * available
  */
  public ResultSet getTaskResultSet(Task task) throws VerificationException
  {
    ResultSet resultSet = null;

    // Slashes become underscores to form the file name, e.g. "a/b" reads scratch/a_b.json. Check
    // IDs are mapped the same way before matching.
    String taskID = task.getTaskID().replaceAll("/", "_");
    String taskResultFilePath = m_destLoc + FSEP + "scratch" + FSEP + taskID + ".json";
    File taskResultFile = new File(taskResultFilePath);

    //Wait till the report has generated
    while((!taskResultFile.exists() || taskResultFile.length() <= 0) && !maxTimeoutReached)
    {
      try
      {
        TimeUnit.SECONDS.sleep(1);
      } catch(InterruptedException ie) {
        Trace.out("InterruptedException : " + ie.getMessage());
      }

      if(++timeout >= MAX_TIMEOUT)
      {
        Trace.out("Max timeout of " + MAX_TIMEOUT + " seconds reached. Return");
        maxTimeoutReached = true;
        break;
      }
    }

    if (taskResultFile.exists())
    {
      try {
        Trace.out("Reading task " + taskID + " result from json file " + taskResultFilePath);
        VerificationOperationJson vOpJson = CVUJsonHandler.jsonToVerificationOperation(taskResultFilePath);
        //Get the resultset information from verification operation
        if (vOpJson != null)
        {
          for (VerificationCheckJson vCheckJson : vOpJson.getChecks())
          {
            String vTaskID = vCheckJson.getCheckID().replaceAll("/", "_");

            // If no check matches, null is returned. If several match, the last one wins.
            if (taskID.equals(vTaskID))
            {
              Trace.out("Getting the resultset for the task " + taskID);
              VerificationResultSetJson vChkResSetJson = vCheckJson.getResultSet();
              resultSet = VerificationJsonParserUtil.resultSetJsonToResultSet(vChkResSetJson);

              if (vCheckJson.hasCreatedTasks())
              {
                for (VerificationCheckJson vChildTaskJson : vCheckJson.getCreatedChecks())
                {
                  Task childTask = VerificationJsonParserUtil.verificationCheckJsonToTask(vChildTaskJson);
                  task.addChildTask(childTask);
                  // Each child's results are also merged into the parent result set.
                  resultSet.uploadResultSet(childTask.getResultSet());
                }
              }
            }
          }
        }
      } catch (VerificationException ve) {
        Trace.out("VerificationException " + ve.getMessage());
        taskResultFile.delete();

        String errMsg = s_hMsgBundle.getMessage( "1503", true, new String[] {taskID, m_pluggableCVLocation}) + LSEP + ve.getMessage();
        throw new VerificationException(errMsg);
      }
      // Deleted after reading so a later run cannot pick up this result.
      taskResultFile.delete();
      return resultSet;
    }
    else
    {
      Trace.out("Task " + taskID + " resultset not avaiable from CVU stand alone run. Report failure");
      String errMsg = s_hMsgBundle.getMessage( "1503", true, new String[] {taskID, m_pluggableCVLocation});
      throw new VerificationException(errMsg);
    }
  }

  /**
   * Get the associated pluggable CV Location with this instance
   */
  public String getPluggableCVHomeLocation()
  {
    return  m_pluggableCVLocation;
  }

  /**
   * Get the indication to inform about Pluggable CV is fit to
   *  use or not.
   */
  public boolean isPluggableCVHomeGoodToUse()
  {
    return m_cvHomeGoodToUse;
  }

  /**
   * In case there is failure/invalid pluggable CVHome, then this API will
   * return the reason/error as string and the caller can log this to
   * operation
   */
  public String getError()
  {
    return m_error;
  }

  /**
   * Get the Type of the verification set for this object
   */
  public VerificationType getVerificationType()
  {
    return m_vfType;
  }

  /**
   * Get the node list for this verification
   */
  public String[] getNodeList()
  {
    return m_nodeList;
  }

  /**
   * Adds the name=value pairs of the given CV variables that have a value
   *
   * @param variableNames the names of the variables to pass on
   */
  public void setVariableNames(Set<String> variableNames)
  {
    if (variableNames != null && !variableNames.isEmpty())
    {
      // This removes the entry from the caller's set itself, so the set must be mutable. The
      // pluggable location is never passed on.
      variableNames.remove(CVUVariableConstants.PLUGGABLE_CV_SOFT_LOC.name());
    }

    if (variableNames != null)
    {
      for (String variable : variableNames)
      {
        String value = CVUVariables.getValue(variable);
        // Variables without a usable value are skipped.
        if (VerificationUtil.isStringGood(value))
        {
          m_variableValueList.add(variable + "=" + value);
        }
      }
    }

    // entries are stored as name=value, so look for the name prefix
    boolean orachkFlagSet = false;
    for (String entry : m_variableValueList)
    {
      if (entry.startsWith(CVUVariableConstants.ORACHK_FLAG.name() + "="))
      {
        orachkFlagSet = true;
      }
    }

    // ORACHK_FLAG is always passed; it defaults to false unless already listed.
    if (!orachkFlagSet)
    {
      m_variableValueList.add(CVUVariableConstants.ORACHK_FLAG.name() + "=false");
    }
  }
}
