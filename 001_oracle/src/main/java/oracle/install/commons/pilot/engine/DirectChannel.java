package oracle.install.commons.pilot.engine;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.PilotCheckPointer;
import oracle.install.commons.pilot.bean.ExecutionInfo;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.InputStreamHandlingType;
import oracle.install.commons.pilot.driver.ExecutionProcessHandlerFactory;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.util.FileSystem;
import oracle.install.commons.pilot.util.InstantiateFiles;
import oracle.install.commons.util.Application;
import oracle.install.library.util.PlatformInfo;

public class DirectChannel extends Channel {
  private static final Logger logger = Logger.getLogger(DirectChannel.class.getName());
  private Process process;
  private String customAuthScript;

  /**
   * DirectChannel constructor, subclass of Channel
   *
   * @param node                 hostname or ipaddress of the host
   * @param user                 user to connect to the host
   * @param password             password of the user
   * @param cm                   ROOT mode means command gets executed with root privileges
   *                             USER mode means command gets executed with user privileges
   * @param sudoPbrunLocation    Sudo or pbrun code to be prepended to execute commands
   * @param timeoutInSecs        timeout value for cessation
   * @param requireTty           whether a tty is required or not for running the command
   * @param asUser               the user executing on behalf of
   * @param authenticationType   the mode of authentication supported for DirectChannel
   * @param customAuthScriptPath the path of custom authentication script, must be specified if authenticationType is specified to be custom
   */
  DirectChannel(String node, String user, String password, ChannelMode cm, String sudoPbrunLocation, long timeoutInSecs,
                boolean requireTty, String asUser, ExecutionInfo.AuthenticationType authenticationType, String customAuthScriptPath) {
    super(node, user, password, cm, sudoPbrunLocation, timeoutInSecs, requireTty, asUser, authenticationType, null, null);

    this.customAuthScript = customAuthScriptPath;
  }

  /**
   * Executes the command on the local computer and returns the execution result.
   *
   * @param command                the command to execute
   * @param args                   the list of arguments to the command
   * @param envVars                the mapping of environment variables and values that are set
   * @param stdin                  the stream or the array of strings to be passed on
   *                               to the process
   * @param executionResult        the execution result object that will be updated with the
   *                               execution status
   * @param inputStreamHandlingType single threaded or multithreaded
   *                               should be used inputstreamhandling
   * @return the execution result that contains the exit code, stdout and stderr streams
   * if any
   */
  @Override
  protected ExecutionResult execCommandImpl(String command, List<String> args, Map<String, String> envVars,
                                            Map<String, String> stdin, ExecutionResult executionResult,
                                            InputStreamHandlingType inputStreamHandlingType) {

    ProcessBuilder processBuilder = new ProcessBuilder();
    Map<String, String> processEnv = processBuilder.environment();
    processEnv.putAll(PlatformInfo.getInstance().getEnv());

    // to give all the environment variables.
    if (envVars != null && !envVars.isEmpty()) {
      for (String envName : envVars.keySet()) {
        if (envVars.get(envName) != null) {
          if (envVars.get(envName).trim().isEmpty()) {
            logger.log(Level.INFO, "Resetting the environment variable:" + envName);
            processEnv.remove(envName);
          } else {
            logger.log(Level.FINE, "Setting the environment variable:" + envName + " value:" + envVars.get(envName));
            processEnv.put(envName, envVars.get(envName));
          }
        }
      }
    }

    if ((getAsUser() == null || getAsUser().isEmpty()) && getChannelMode() == Channel.ChannelMode.ROOT) {
      setAsUser(ChannelHelper.getRootUserName());
    }

    List<String> commandList = ChannelHelper.constructCommand(command, args, envVars, getChannelMode(), getSudoPbrunLocation(), ChannelHelper.CommandContext.BASIC);
    executionResult.setCommands(commandList);

    // log the command
    logger.log(Level.INFO, "Command {0}", commandList);

    if (getAuthenticationType() == ExecutionInfo.AuthenticationType.CUSTOM) {

      if (customAuthScript == null || customAuthScript.isEmpty()) {
        logger.log(Level.WARNING, "Authentication type is specified as CUSTOM. But custom authentication script is not specified");
        executionResult.addError("Authentication type is specified as CUSTOM. But custom authentication script is not specified");
        executionResult.setSuccess(false);
        return executionResult;
      }

      File custScript = new File(customAuthScript);
      if (!custScript.exists() || !custScript.canRead()) {
        logger.log(Level.WARNING, "Authentication type is specified as CUSTOM. But specified custom authentication script (" + customAuthScript + ") doesn't exist or not readable.");
        executionResult.addError("Authentication type is specified as CUSTOM. But specified custom authentication script (" + customAuthScript
            + ") doesn't exist or not readable.");
        executionResult.setSuccess(false);
        return executionResult;
      }

      try {
        commandList = updateCustomScriptInCommandList(custScript, commandList);
      } catch (ChannelException e) {

        logger.log(Level.WARNING, "ChannelException occurred while instantiating and updating custom script:" + e.getLocalizedMessage());
        executionResult.addException(e);
        executionResult.setSuccess(false);
        return executionResult;
      }
    }

    processBuilder.command().addAll(commandList);

    // just being paranoid, otherwise NPE can happen
    if (stdin == null || stdin.isEmpty()) {
      stdin = new HashMap<String, String>();
    }

    executionResult.setSuccess(false);
    try {
      process = processBuilder.start();

      ExecutionProcessHandlerFactory.getDirectChannelExecutionProcessHandler().handleProcess(process, executionResult,
          stdin, inputStreamHandlingType, getTimeoutInSecs());

    } catch (IOException e) {
      logger.log(Level.WARNING, "IOException occurred while running process:" + e.getLocalizedMessage());
      executionResult.addException(e);
      return executionResult;
    } catch (InterruptedException e) {
      logger.log(Level.WARNING, "InterruptedException occurred while running process:" + e.getLocalizedMessage());
      executionResult.addException(e);
      return executionResult;
    } catch (ExecutionException e) {
      logger.log(Level.WARNING, "ExecutionException occurred while running process:" + e.getLocalizedMessage());
      executionResult.addException(e);
      return executionResult;
    } catch (PilotException e) {
      logger.log(Level.WARNING, "PilotException occurred while running process:" + e.getLocalizedMessage());
      executionResult.addException(e);
      return executionResult;
    }

    executionResult.setSuccess(true);
    return executionResult;
  }

  /**
   * transfers files from source destination
   *
   * @param sourceFiles        the list of source files (could be a single directory)
   * @param isSourceRemote     true if source if remote, false for local
   * @param destDir            destination directory
   * @param filter             file filter to be applied on files before transferring
   * @param preservePermission preserve the file permissions
   * @param customPerm         set the give permissions if dst is remote.
   * @param fileTransferMode   across nodes or not
   * @param executionResult    The execution result to return, after updating the status
   * @return the updated execution result
   */
  @Override
  protected ExecutionResult transferFilesImpl(List<File> sourceFiles, boolean isSourceRemote, File destDir,
                                              FileFilter filter, boolean preservePermission, String customPerm,
                                              FileSystem.FileTransferMode fileTransferMode, ExecutionResult executionResult) {
    FileTransferHelper fileTransferHelper = new FileTransferHelper();
    try {
      fileTransferHelper.copyPaths(destDir, sourceFiles, filter, preservePermission, customPerm, fileTransferMode, executionResult);

      // copying to local directory is a success
      executionResult.setExitCode(Application.CommonExitStatus.SUCCESS.getIntValue());
    } catch (ChannelException e) {
      // handle channel exception
      executionResult.setExitCode(Application.CommonExitStatus.FAILURE.getIntValue());
      executionResult.setSuccess(false);
      logger.log(Level.INFO, "channel exception whie copying files to destination:" + destDir + " message " + e.getMessage());
      executionResult.addException(e);
      //Return immediately if there is an error while copying
      return executionResult;
    }
    executionResult.setSuccess(true);
    return executionResult;
  }

  private List<String> updateCustomScriptInCommandList(File customScript,
      List<String> commandList) throws ChannelException {

    if (customScript == null || commandList == null || commandList.isEmpty()) {
      return commandList;
    }

    int commandStartIndex = 0;

    if (commandList.size() >= 3 && commandList.get(0).equalsIgnoreCase("/bin/sh")
        && commandList.get(1).equalsIgnoreCase("-c")) {
      // Skip the leading "/bin/sh -c"
      commandStartIndex = 2;
    }

    StringBuffer commandStringBuff = new StringBuffer();

    List<String> addedCmds = new ArrayList<String>();

    for (int i = commandStartIndex; i < commandList.size(); i++) {
      commandStringBuff.append(commandList.get(i) + " ");
      addedCmds.add(commandList.get(i));
    }

    String commandToInstantiate = commandStringBuff.toString().trim();

    Map<String, String> variablesMap = new HashMap<String, String>();

    if (commandToInstantiate != null && !commandToInstantiate.isEmpty()) {
      variablesMap.put("COMMAND_TO_RUN", commandToInstantiate);
    }

    if (getNode() != null && !getNode().isEmpty()) {
      variablesMap.put("RUN_ON_NODE", getNode());
    }
    if (getAsUser() != null && !getAsUser().isEmpty()) {
      variablesMap.put("RUN_AS_USER", getAsUser());
    }

    // The instantiated script is saved in the checkpoint work directory
    String checkpointHomeDir = PilotCheckPointer.getInstance().getCheckPointWorkDir();
    if (checkpointHomeDir != null && !checkpointHomeDir.isEmpty()) {
      File checkpointHomeDirFile = new File(checkpointHomeDir);

      if (!checkpointHomeDirFile.exists()) {
        checkpointHomeDirFile.mkdirs();
      }

      String fileName = customScript.getName();
      if (getNode() != null && fileName.indexOf(".") != -1) {
        fileName = fileName.substring(0, fileName.indexOf(".")) + "_" + getNode() + "." + fileName.substring(fileName.indexOf(".") + 1);
      }

      File resultingScriptFile = new File(checkpointHomeDir, fileName);

      // Instantiate the custom script here
      InstantiateFiles.instantiateFile(variablesMap, customScript, resultingScriptFile, "\\{", "\\}");

      // Add EXECUTE permissions to the resulting script
      Set<PosixFilePermission> perms = new HashSet<PosixFilePermission>();

      perms.add(PosixFilePermission.OWNER_WRITE);
      perms.add(PosixFilePermission.OWNER_READ);
      perms.add(PosixFilePermission.OWNER_EXECUTE);

      FileSystem.setPermission(resultingScriptFile, perms);

      commandList.removeAll(addedCmds);
      commandList.add(resultingScriptFile.getPath());
    }

    return commandList;
  }
}
