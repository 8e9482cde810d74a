package oracle.ops.verification.framework.util;

import java.io.Console;

import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.UserInfo;
import oracle.cluster.util.ConsoleUtilException;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;

/**
 * Root automation of the checks: the credentials given on the command line (the root user's
 * password, or a sudo or pbrun user and its password) are read once and kept in
 * RootUserCredentials; the checks that need root privileges run with them.
 */
public class RootAutomationUtility
{
  private static final String ROOT_USER = "root";
  private static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");

  /**
   * @return true when root credentials were given for this session
   */
  public static boolean isRootExecutionConfigured()
  {
    return RootUserCredentials.getRootExecutionMode() != null;
  }

  /**
   * @return the root credentials of the session
   * @throws VerificationException when none were given
   */
  public static RootUserCredentials getRootExecutionInfo() throws VerificationException
  {
    if (!isRootExecutionConfigured())
    {
      throw new VerificationException(s_gMsgBundle.getMessage("11250", true,
                                                              new String[] { "root" }));
    }
    return new RootUserCredentials();
  }

  /**
   * Reads the password of the root user (ROOT) or of the given sudo or pbrun user from the console
   * and keeps the credentials for the session.
   *
   * @param configMethod how root is reached
   * @param sudoPbrunLocation the sudo or pbrun program, for SUDO and PBRUN
   * @param userName the sudo or pbrun user, for SUDO and PBRUN
   */
  public static void readUserCredentialsCLI(ConfigurationSetup.ConfigMethod configMethod,
                                            String sudoPbrunLocation, String userName)
    throws VerificationException, ConsoleUtilException
  {
    String user = (configMethod == ConfigurationSetup.ConfigMethod.ROOT) ? ROOT_USER : userName;
    if (!VerificationUtil.isStringGood(user))
    {
      throw new VerificationException("no user was given for " + configMethod.name());
    }
    if (configMethod != ConfigurationSetup.ConfigMethod.ROOT
        && !VerificationUtil.isStringGood(sudoPbrunLocation))
    {
      throw new VerificationException("no program location was given for " + configMethod.name());
    }
    Console console = System.console();
    if (console == null)
    {
      throw new ConsoleUtilException("no console to read the password of " + user + " from");
    }
    char[] password = console.readPassword("Enter \"%s\" password:", user);
    if (password == null)
    {
      throw new ConsoleUtilException("the password of " + user + " could not be read");
    }
    Trace.out("root automation by " + configMethod.name() + " as " + user);
    RootUserCredentials.set(new UserInfo(user, new String(password), sudoPbrunLocation),
                            configMethod, sudoPbrunLocation);
  }

  /**
   * Runs "id -u" with the root credentials on the nodes.
   *
   * @return true when it answered 0 (root) on every node
   * @throws RootAutomationNotConfiguredException when no root credentials were given
   */
  public static boolean validateRootPrivileges(String[] nodeList)
    throws RootAutomationNotConfiguredException
  {
    if (!isRootExecutionConfigured())
    {
      throw new RootAutomationNotConfiguredException(s_gMsgBundle.getMessage("11250", true,
                                                                             new String[] { "root" }));
    }
    ResultSet resultSet = new ResultSet();
    new GlobalExecution().runGenericCmdAsRoot(nodeList, "/usr/bin/id", null, new String[] { "-u" },
                                              RootUserCredentials.getRootUserCredentials(),
                                              RootUserCredentials.getRootExecutionMode(),
                                              RootUserCredentials.getSudoPbrunLocation(), 0,
                                              resultSet);
    boolean allRoot = true;
    for (String node : nodeList)
    {
      Result result = (Result) resultSet.getResultTable().get(node);
      String output = (result == null) ? null : VerificationUtil.strCollection2String(result.getResultInfoSet()).trim();
      if (result == null || result.getStatus() != Result.SUCCESSFUL || !"0".equals(output))
      {
        Trace.out("root privileges could not be validated on node " + node + ": " + output);
        allRoot = false;
      }
    }
    return allRoot;
  }
}
