/*
 * Prepares and routes the root-script configuration step, working on the RootConfigurationSettings
 * bean of the flow context. initialize fills in a default sudo path and sudo user. execute asks
 * for the root or sudo password on the console during silent runs on non-Windows hosts. check uses
 * the platform, the root-automation preference and the command-line arguments to decide whether
 * the step applies or whether the flow jumps to configTools or resumePatch.
 */
package oracle.install.ivw.common.action;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PasswordHelper;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.library.util.PlatformInfo;

/*
 * This is a action that routes to either the config tools step or the
 * resume patch step. It pre-populates the sudo settings and, in silent
 * mode on non-Windows platforms, prompts for the root or sudo password.
 */
public class RootConfigActionHelper extends DefaultAction implements ConditionRoutine {
  private Resource resource =
      Application.getInstance().getResource(CommonDialogLabelResID.class.getName());

  private static Logger logger = Logger.getLogger(RootConfigActionHelper.class.getName());
  /**
   * These are the routes check returns to send the flow to the config tools or resume patch steps.
   */
  private static final Route configTools = new Route("configTools");
  private static final Route resumePatch = new Route("resumePatch");

  public RootConfigActionHelper() {
  }

  public void initialize(FlowContext flowContext) {
    CommandLineArgumentHandler.getInstance();
    RootConfigurationSettings configSettings = flowContext.getBean(RootConfigurationSettings.class);
    if (configSettings.getSudoProgramPath() == null || configSettings.getSudoProgramPath().isEmpty()) {
      // Built with separators, so on Unix it gives "/usr/local/bin/sudo". Only a null or empty
      // path is replaced; a user-given path is kept.
      StringBuffer defaultSudoPath = new StringBuffer("/usr");

      defaultSudoPath.append(File.separator).append("local").append(File.separator).append("bin").append(File.separator).append("sudo");

      configSettings.setSudoProgramPath(defaultSudoPath.toString());
    }

    if (configSettings.getSudoUserName() == null || configSettings.getSudoUserName().isEmpty()) {
      // Defaults the sudo user to the account running the installer.
      configSettings.setSudoUserName(System.getProperty("user.name"));
    }
  }

  public void execute(FlowContext flowContext) {
    RootConfigurationSettings configSettings =
      flowContext.getBean(RootConfigurationSettings.class);

    // Windows has no root or sudo step, so nothing is prompted there.
    if (PlatformInfo.getInstance().isWindows()) { }
    else {
      char[] password = null;
      // The prompt appears only when the root script is to be run and the flow is silent. Setting
      // LRG_DO_NOT_SHOW_PASSWORD_PROMPT to "true", in any case, suppresses it.
      if (configSettings.isExecuteRootScript() &&
          flowContext.getFlowExecutionType() == FlowExecutorType.SILENT) {
        if (!"true".equalsIgnoreCase(System.getenv("LRG_DO_NOT_SHOW_PASSWORD_PROMPT"))) {
          try {
            RootConfigurationSettings.ConfigMethod configMethod = configSettings.getConfigMethod();
            if (configMethod == RootConfigurationSettings.ConfigMethod.ROOT) {
              password =
                  PasswordHelper.getPassword(resource.getString("Password.root.prompt.text",
                                                                "\n Enter password for root user:"));
              if (password != null) {
                // The password is kept in the bean as a String; a null return from the prompt
                // leaves the stored value unchanged.
                configSettings.setRootPassword(String.valueOf(password));
              }
            } else if (configMethod == RootConfigurationSettings.ConfigMethod.SUDO) {
              String sudoUserName = configSettings.getSudoUserName();
              password =
                  PasswordHelper.getPassword(resource.getString("Password.sudo.prompt.text",
                                                                "\n Enter password for user {0}:",
                                                                sudoUserName));

              if (password != null) {
                configSettings.setSudoPassword(String.valueOf(password));
              }
            }
          }
          catch (IOException ioe) {
            // A read failure only logs its message; the bean's password stays as it was and the
            // method returns normally.
            logger.log(Level.SEVERE, ioe.getMessage());
          }
          finally {
            // The char array is overwritten with spaces whether or not reading succeeded, so the
            // typed password does not stay in that buffer.
            if (password != null) {
              Arrays.fill(password, ' ');
              password = null;
            }
          }
        }
      }
    }
  }

  public ConditionResult check(ConditionContext context) {
    ConditionResult conditionResult = null;
    RootConfigurationSettings configSettings =
        context.getFlowContext().getBean(RootConfigurationSettings.class);
    String value = PreferenceHelper.getProperty("oracle.install.rootAutomation");

    // An absent preference counts as enabled. On a non-Windows host with no value or "true", the
    // result is MISMATCHED. Any other value, or a Windows host, gives MATCHED.
    if (!PlatformInfo.getInstance().isWindows() &&
        ((value == null) || Boolean.parseBoolean(value))) {
      conditionResult = ConditionResult.MISMATCHED;
    } else {
      conditionResult = ConditionResult.MATCHED;

    }
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    // When the executeConfigTools argument is passed, a MATCHED result becomes a jump to
    // configTools. A MISMATCHED result falls through and is returned as is, and the resumePatch
    // branch is not checked.
    if (cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("executeConfigTools")) {
          if (conditionResult == ConditionResult.MATCHED) {
              return new ConditionResult(configTools);
          }
      } 
      else if (cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("switchGridHome") &&
               cmdLineArgumentHandler.isArgumentPassed("resume")) {
      // When executeConfigTools is absent but both switchGridHome and resume are passed, the flow
      // goes to resumePatch, whatever the platform check gave.
      return new ConditionResult(resumePatch);
     }
    return conditionResult;
  }
}
