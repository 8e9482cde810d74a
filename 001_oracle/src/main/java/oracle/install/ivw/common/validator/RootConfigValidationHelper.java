package oracle.install.ivw.common.validator;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.bean.RootConfigurationSettings.ConfigMethod;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.MachineInfo;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;

/**
 * Checks the root script configuration page's settings when the installer is to run the root
 * scripts itself: a method chosen; for the root user its password; for Sudo (or Power Broker) the
 * program, a complete path to an executable file (named sudo for Sudo), and a user of this host
 * with its password; for a cluster, the program on each of its nodes.
 */
public class RootConfigValidationHelper
{
  private static final Logger logger = Logger.getLogger(RootConfigValidationHelper.class.getName());

  private static final String SUDO_PROGRAM_NAME = "sudo";

  /**
   * @throws ValidationException when the root scripts are to be run and no method is chosen
   */
  public void validateConfigMethod(RootConfigurationSettings settings) throws ValidationException
  {
    if (settings.isExecuteRootScript() && settings.getConfigMethod() == null)
      throw new ValidationException(CommonErrorCode.CONFIG_TOOLS_COMMON_NO_ROOT_CONFIG_METHOD);
  }

  /**
   * @return the findings on the chosen method's details (none when the root scripts are run by hand)
   */
  public StatusMessages<ValidationStatusMessage> validate(RootConfigurationSettings settings)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    if (!settings.isExecuteRootScript() || settings.getConfigMethod() == null)
      return messages;
    ConfigMethod method = settings.getConfigMethod();
    switch (method)
    {
      case ROOT:
        if (GenericValidation.isEmpty(settings.getRootPassword()))
          messages.add(new ValidationStatusMessage(CommonErrorCode.ROOT_CONFIG_ROOT_USER_PASSWORD_EMPTY));
        break;
      case SUDO:
        validateProgram(messages, settings.getSudoProgramPath(), true);
        validateUser(messages, settings.getSudoUserName(), settings.getSudoPassword(), true);
        break;
      case PB:
        validateProgram(messages, settings.getPowerBrokerPath(), false);
        validateUser(messages, settings.getPowerBrokerUserName(), settings.getPbPassword(), false);
        break;
      default:
        break;
    }
    return messages;
  }

  /**
   * @return the findings of validate(settings) and, when Sudo or Power Broker runs the scripts,
   *         on each of the nodes (the cluster's, this node aside) that does not hold the program
   *         at the path given
   */
  public StatusMessages<ValidationStatusMessage> validate(RootConfigurationSettings settings, List<String> nodes)
  {
    StatusMessages<ValidationStatusMessage> messages = validate(settings);
    if (!messages.isEmpty() || !settings.isExecuteRootScript() || nodes == null)
      return messages;
    boolean sudo = settings.getConfigMethod() == ConfigMethod.SUDO;
    if (!sudo && settings.getConfigMethod() != ConfigMethod.PB)
      return messages;
    String path = sudo ? settings.getSudoProgramPath() : settings.getPowerBrokerPath();
    MachineInfo machineInfo = MachineInfo.getInstance();
    for (String node : nodes)
    {
      if (machineInfo.isLocalHost(node))
        continue;
      boolean found;
      try
      {
        found = new ClusterCmd().fileExists(node, path);
      }
      catch (ClusterException e)
      {
        logger.log(Level.WARNING, "Could not look for " + path + " on the node " + node, e);
        found = false;
      }
      if (!found)
        messages.add(new ValidationStatusMessage(sudo ? CommonErrorCode.SUDO_CONFIG_DETAILS_INVALID
                                                      : CommonErrorCode.PBRUN_CONFIG_DETAILS_INVALID));
    }
    return messages;
  }

  private void validateProgram(StatusMessages<ValidationStatusMessage> messages, String path, boolean sudo)
  {
    if (GenericValidation.isEmpty(path))
    {
      messages.add(new ValidationStatusMessage(sudo ? CommonErrorCode.SUDO_LOCATION_EMPTY : CommonErrorCode.PBRUN_LOCATION_EMPTY));
      return;
    }
    File program = new File(path);
    if (!program.isAbsolute())
    {
      messages.add(new ValidationStatusMessage(sudo ? CommonErrorCode.SUDO_LOCATION_ABSOLUTE_PATH_NOT_SPECIFIED
                                                    : CommonErrorCode.PBRUN_LOCATION_ABSOLUTE_PATH_NOT_SPECIFIED, path));
      return;
    }
    if (sudo && !SUDO_PROGRAM_NAME.equals(program.getName()))
    {
      messages.add(new ValidationStatusMessage(CommonErrorCode.SUDO_PROGRAM_NAME_INVALID, path, SUDO_PROGRAM_NAME));
      return;
    }
    if (!program.isFile() || !program.canExecute())
      messages.add(new ValidationStatusMessage(sudo ? CommonErrorCode.SUDO_CONFIG_DETAILS_INVALID : CommonErrorCode.PBRUN_CONFIG_DETAILS_INVALID));
  }

  private void validateUser(StatusMessages<ValidationStatusMessage> messages, String user, String password, boolean sudo)
  {
    if (GenericValidation.isEmpty(user))
    {
      messages.add(new ValidationStatusMessage(sudo ? CommonErrorCode.SUDO_USER_NAME_EMPTY : CommonErrorCode.PBRUN_USER_NAME_EMPTY));
      return;
    }
    if (!userExists(user))
      messages.add(new ValidationStatusMessage(sudo ? CommonErrorCode.SUDO_USERNAME_EXISTANCE_CHECK_ERROR
                                                    : CommonErrorCode.PBRUN_USERNAME_EXISTANCE_CHECK_ERROR, user));
    if (GenericValidation.isEmpty(password))
      messages.add(sudo ? new ValidationStatusMessage(CommonErrorCode.SUDO_CONFIG_PASSWORD_EMPTY)
                        : new ValidationStatusMessage(CommonErrorCode.ROOT_CONFIG_PASSWORD_EMPTY, "Power Broker"));
  }

  /** Whether this host knows the user (id USER). */
  private static boolean userExists(String user)
  {
    try
    {
      Process id = new ProcessBuilder("id", "-u", user).redirectErrorStream(true).start();
      id.getInputStream().readAllBytes();
      return id.waitFor() == 0;
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Could not look up the user " + user, e);
      return true;
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return true;
    }
  }
}
