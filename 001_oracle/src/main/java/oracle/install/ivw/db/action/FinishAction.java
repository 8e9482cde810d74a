/*
 * Finish-page action for the database installer, built on AbstractFinishAction. execute first runs
 * the base finish work. When an upgrade is chosen and no UI is shown, it then logs a banner
 * telling the user to run the upgrade assistant, and a shutdown hook prints the same banner to
 * stdout. The other public methods answer questions for the finish page: whether readme text
 * applies, what that text is, and whether the config-tool message appears. Each of these first
 * checks whether createGoldImage was passed on the command line. getPort runs "lsnrctl status"
 * through runCmd and parses its output for the HTTP presentation port.
 */
package oracle.install.ivw.db.action;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupMode;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.OutputProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.UIType;
import oracle.install.driver.oui.ui.action.AbstractFinishAction;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.driver.DBCreateGoldImageDriver;
import oracle.install.library.util.FunctionsUtil;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.PlatformInfo;

public class FinishAction extends AbstractFinishAction {
  private Logger logger = Logger.getLogger(FinishAction.class.getName());
  
  @Override
  public void execute(FlowContext flowContext) {
    logger.log(Level.INFO, "FinishAction Actions.execute called");
    // This runs outside the try block, so a failure in the base finish work is not caught by the
    // catch at the end of this method.
    super.execute(flowContext);
    try {
      DBInstallSettings bean =
        flowContext.getBean(DBInstallSettings.class);

      final Application application = Application.getInstance();
      // The banner applies only to an upgrade run with UIType.NONE; every other option or UI type
      // skips straight to the end.
      if (bean.getSelectedInstallOption() == DBInstallSettings.InstallOption.UPGRADE_DB &&
          application.getUIType() == UIType.NONE) {
        final Resource resource =
          application.getResource("oracle.install.ivw.db.resource.DBDialogLabelResID");
        final String description =
          resource.getString("INSTALL_DB_INSTALL_FINISH_SILENT_UPGRADE_MESSAGE",
                             "Invoke Database Upgrade Assistant to upgrade the database.",
                             new Object[0]);
        // Push the message to the console as well
        final String hashline = "##########################################################";

        logger.log(Level.INFO, hashline);
        logger.log(Level.INFO, description);
        logger.log(Level.INFO, hashline);

        // The hook prints the banner to stdout only when the JVM shuts down, not at this point;
        // any exception while printing goes to stderr.
        Runtime.getRuntime().addShutdownHook(new Thread() {
          @Override
          public void run() {
            try {
              System.out.println(hashline);
              System.out.println(description);
              System.out.println(hashline);
            } catch (Exception e) {
              System.err.println(e.getMessage());
            }
          }
        });
      }
    } catch (Throwable t) {
      System.err.println("Error while performing operations in Finish Action");
      t.printStackTrace();
    }

  }
  
  /**
   * No transitions are performed from the Finish page.
   * */   
  public Route transition(FlowContext flowContext) {
    return null;
  }
  
    /**
     * Gold image creation always wants readme text. Otherwise the Oracle home must exist on disk,
     * the option must be INSTALL_DB_AND_CONFIG, and the run must be on Windows or not silent. For
     * example, a silent install-and-configure on Linux returns false.
     */
    public boolean updateSummaryWithReadmeText(FlowContext flowContext) {
        CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
        
        if(cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("createGoldImage")) {
            return true;
        }
        
        if (getOracleHome(flowContext) != null && new File(getOracleHome(flowContext)).exists()) {
            DBInstallSettings bean = flowContext.getBean(DBInstallSettings.class);
            DBInstallSettings.InstallOption installOption = bean.getSelectedInstallOption();
            if (installOption == DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG &&
                (PlatformInfo.getInstance().isWindows() || SetupDriver.getInstance().getSetupMode() != SetupMode.SILENT)) {
                return true;
            }
        }
        return false;
    }
  
  /**
   * Stdout lines are logged at INFO and also collected into the returned list; stderr lines are
   * only logged as warnings. If launching throws, the command and the variables are logged and
   * whatever lines were collected are returned, so the result is never null.
   */
  private List<String> runCmd(String[] cmd, Map<String,String> vars) {
    List<String> output = new ArrayList<String>();
    // The key=value pairs are joined here only for the error message in the catch block.
    StringBuffer envsb = new StringBuffer();
    try {
      // create output processors for stdout and stderr
      AbstractLineProcessor stdoutProcessor = new AbstractLineProcessor() {
        public void processLine(String line, int lineNumber) {
          FinishAction.this.logger.info(line);
          output.add(line);
        } 
      };
      AbstractLineProcessor stderrProcessor = new AbstractLineProcessor() {
        public void processLine(String line, int lineNumber) {
          FinishAction.this.logger.warning(line);
        } 
      };

      // create process builder
      ProcessBuilder pb = new ProcessBuilder(cmd);
      
      // update environment vars
      if (vars != null) {
        // ProcessBuilder's environment starts as a copy of this process's environment, so the
        // supplied entries add to it or override same-named variables.
        Map<String,String> env = pb.environment();
        for (Map.Entry<String, String> entry : vars.entrySet()) {
          String key = entry.getKey();
          String value = entry.getValue();
          env.put(key, value);
          envsb.append(key + "=" + value + ";");
        }
      }

      // create process launch info 
      ProcessLaunchInfo processLaunchInfo = new ProcessLaunchInfo(pb,
          (OutputProcessor) (Object) stdoutProcessor, (OutputProcessor) (Object) stderrProcessor);
      
      // launch process
      ProcessLauncher.launch(processLaunchInfo);
    } catch (Exception e) {
      String cmdStr = String.join(" ", cmd);
      String envStr = (vars == null ? "NA" : envsb.toString());
      logger.log(Level.SEVERE, "Could not run command (cmd: " + cmdStr + ", environment vars: " + envStr + ")");
      logger.log(Level.SEVERE, e.getMessage());
    }
    return output;
  }
  
  /**
   * Runs <oracleHome>/bin/lsnrctl (lsnrctl.exe on Windows) with ORACLE_HOME and ORACLE_SID set. It
   * takes the first line containing "(Presentation=HTTP)" that also holds PORT=<digits>. For
   * example, a line "...(PORT=5500))(Presentation=HTTP)..." yields "5500". The result is "" when
   * no line matches or the command fails.
   */
  private String getPort(String oracleHome, String oracleSid) {
    String port = "";
    boolean isWindows = PlatformInfo.getInstance().isWindows();
    try {
      // setup command and environment variables
      String lsnrctl = (isWindows ? "lsnrctl.exe" : "lsnrctl");
      String cmdPath = Paths.get(oracleHome, "bin", lsnrctl).toString();
      String[] cmd = new String[] {cmdPath, "status"};
      Map<String, String> vars = new HashMap<String, String>();
      vars.put("ORACLE_HOME", oracleHome);
      vars.put("ORACLE_SID", oracleSid);
      
      // run the command
      List<String> output = runCmd(cmd, vars);
      
      // search for port in the console output (looking in the Presentation line)
      String presentation = "(Presentation=HTTP)";
      // A presentation line without a PORT match is logged and the scan goes on to later lines;
      // the break stops at the first port found.
      for (String line : output) {
        if (line.contains(presentation)) {
          // search for the port in the line
          String pattern = "PORT=(?<portnum>\\d+)";
          Matcher matcher = Pattern.compile(pattern).matcher(line);
          if (matcher.find()) {
            // we found it
            port = matcher.group("portnum");
            logger.log(Level.INFO, "EM Express port found: " + port);
            break;
        } else {
          logger.log(Level.INFO, "EM Express port not found (no matches)");
        }
      }
    }
    } catch (Exception e) {
      port = "";
      logger.log(Level.INFO, "Could not get EM Express port");
      logger.log(Level.INFO, e.getMessage());
    }

    if (port == "") {
      logger.log(Level.INFO, "EM Express port not found");
    }

    return port;
  }
  
    /**
     * Applies only to gold image creation and returns null otherwise. The expected file is
     * destinationLocation plus the gold image name. A .tar name gets .gz appended unless
     * noTarCompression was passed, so /tmp with db.tar gives /tmp/db.tar.gz. If that file is
     * missing, the result is an empty string rather than the message.
     */
    public String getReadmeText(FlowContext flowContext) {
        CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
        
        if (cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("createGoldImage")) {
            // Get the goldimage location and name from the command line arguments
            String destinationLoc = cmdLineArgumentHandler.getArgumentValue("destinationLocation");
            String goldImageName = destinationLoc + File.separator + DBCreateGoldImageDriver.getGoldImageName();
            if (goldImageName.endsWith(".tar") && !cmdLineArgumentHandler.isArgumentPassed("noTarCompression")) {
                // If the gold image being created is a tar file and the no
                // compression switch isn't specified, then a .gz file is created 
                // instead.  Take this case into account when looking for the file.
                goldImageName = goldImageName + ".gz";
            }
            String readmeText = "";
            if (new File(goldImageName).exists()) {
                readmeText = 
                            Application.getInstance().getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID")
                            .getString("GOLD_IMAGE_COMMON_FINISH_README_TEXT", 
                                    "Gold Image location: {0}",
                                    new Object[] { goldImageName });
            }
            return readmeText;
        }
        return null;
    }
  
  /**
   * Returns false for gold image creation and for software-only installs. It returns true for a
   * silent install-and-configure on a non-Windows platform. In every other case it falls back to
   * the superclass answer.
   */
  @Override
  public boolean showConfigToolExecutionMsg(FlowContext flowContext) {
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    if(cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("createGoldImage")) {
      return false;
    }
    
    DBSetupBean dbSetupBean =
      flowContext.getBean(DBSetupBean.class);
    boolean isSwOnly = 
      dbSetupBean.getDBInstallSettings().getSelectedInstallOption() ==
      DBInstallSettings.InstallOption.INSTALL_DB_SWONLY;
    if (isSwOnly) {
      //hide when a software only install is executed
      return false;
    }
    boolean isWinPlatform = PlatformInfo.getInstance().isWindows();
    boolean isSilent =
      SetupDriver.getInstance().getSetupMode() == SetupMode.SILENT;
    boolean isInstallDBandConfig =
      dbSetupBean.getDBInstallSettings().getSelectedInstallOption() ==
      DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG;
    return (isSilent && !isWinPlatform && isInstallDBandConfig) ||
                                  super.showConfigToolExecutionMsg(flowContext);
  }

  public String getOracleHome(FlowContext flowContext) {
    DBInstallSettings bean =
      flowContext.getBean(DBInstallSettings.class);
    return bean.getOracleHome();
  }

  /**
   * Builds <oracleHome>/<RESPONSE_FILE_PATH>/db_<timestamp>.rsp, with the timestamp taken from
   * FunctionsUtil at the time of the call.
   */
  public String getResponseFile(String oracleHome) {
    return oracleHome + File.separator + InstallConstants.RESPONSE_FILE_PATH + File.separator +
      "db_" + FunctionsUtil.getTimeStamp() + ".rsp";
  }
    
    /**
     * Boolean.getBoolean is true only when the oracle.installer.setupWizard system property equals
     * "true", ignoring case. In that mode the tool name from application.commandline.toolName is
     * resolved inside oracleHome; in any other mode the superclass supplies the command.
     */
    @Override
    protected String getConfigToolsCommand(String oracleHome) {
        // Check whether the installer is running in setup wizard mode.
        boolean isDBSetup = Boolean.getBoolean("oracle.installer.setupWizard");
        String configToolsCommand = null;
        if (isDBSetup) {
            configToolsCommand =
                System.getProperty("application.commandline.toolName");
            configToolsCommand = oracleHome + File.separator + configToolsCommand;
        } else {
            configToolsCommand = super.getConfigToolsCommand(oracleHome);
        }
        logger.info("Config tools command: " + configToolsCommand);
        return configToolsCommand;
    }
    
}
