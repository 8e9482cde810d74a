package oracle.install.commons.pilot.bean;

import java.util.List;

/**
 * How a job's commands are run on a node: on which nodes (those it already completed on), in
 * parallel or not, as which user (the user itself, or root directly, through sudo or through
 * pbrun, with the paths of those tools), how the pilot signs in (password, SSH key and its
 * passphrase, a custom script), where it pauses, and whether it takes its parent job's settings.
 */
public class ExecutionInfo
{
  /**
   * How the pilot signs in to a node: with the user's password, an SSH key, or a custom script.
   */
  public enum AuthenticationType
  {
    PASSWORD,
    SSH_KEY,
    CUSTOM
  }

  /**
   * Whether a command runs as the user or as root.
   */
  public enum RunAsMethod
  {
    NORMAL,
    ROOT
  }

  /**
   * How a command gets root's rights: as root itself, through sudo or through pbrun.
   */
  public enum RootExecutionMethod
  {
    ROOT,
    SUDO,
    PBRUN
  }

  private AuthenticationType authenticationType;
  private List<String> completedNodes;
  private String customAuthScript;
  private ExecutionPauseType pauseType;
  private String pbrunPath;
  private RootExecutionMethod rootExecutionMethod;
  private RunAsMethod runAsMethod;
  private String runAsUserName;
  private String runAsUserPassword;
  private Boolean runInParallel;
  private List<String> runOnNodes;
  private String sshKeyFilePath;
  private String sshKeyPassphrase;
  private Boolean sameAsParent;
  private String sudoPath;

  public AuthenticationType getAuthenticationType()
  {
    return authenticationType;
  }

  public void setAuthenticationType(AuthenticationType authenticationType)
  {
    this.authenticationType = authenticationType;
  }

  public List<String> getCompletedNodes()
  {
    return completedNodes;
  }

  public void setCompletedNodes(List<String> completedNodes)
  {
    this.completedNodes = completedNodes;
  }

  public String getCustomAuthScript()
  {
    return customAuthScript;
  }

  public void setCustomAuthScript(String customAuthScript)
  {
    this.customAuthScript = customAuthScript;
  }

  public ExecutionPauseType getPauseType()
  {
    return pauseType;
  }

  public void setPauseType(ExecutionPauseType pauseType)
  {
    this.pauseType = pauseType;
  }

  public String getPbrunPath()
  {
    return pbrunPath;
  }

  public void setPbrunPath(String pbrunPath)
  {
    this.pbrunPath = pbrunPath;
  }

  public RootExecutionMethod getRootExecutionMethod()
  {
    return rootExecutionMethod;
  }

  public void setRootExecutionMethod(RootExecutionMethod rootExecutionMethod)
  {
    this.rootExecutionMethod = rootExecutionMethod;
  }

  public RunAsMethod getRunAsMethod()
  {
    return runAsMethod;
  }

  public void setRunAsMethod(RunAsMethod runAsMethod)
  {
    this.runAsMethod = runAsMethod;
  }

  public String getRunAsUserName()
  {
    return runAsUserName;
  }

  public void setRunAsUserName(String runAsUserName)
  {
    this.runAsUserName = runAsUserName;
  }

  public String getRunAsUserPassword()
  {
    return runAsUserPassword;
  }

  public void setRunAsUserPassword(String runAsUserPassword)
  {
    this.runAsUserPassword = runAsUserPassword;
  }

  public Boolean getRunInParallel()
  {
    return runInParallel;
  }

  public void setRunInParallel(Boolean runInParallel)
  {
    this.runInParallel = runInParallel;
  }

  public List<String> getRunOnNodes()
  {
    return runOnNodes;
  }

  public void setRunOnNodes(List<String> runOnNodes)
  {
    this.runOnNodes = runOnNodes;
  }

  public String getSSHKeyFilePath()
  {
    return sshKeyFilePath;
  }

  public void setSSHKeyFilePath(String sshKeyFilePath)
  {
    this.sshKeyFilePath = sshKeyFilePath;
  }

  public String getSSHKeyPassphrase()
  {
    return sshKeyPassphrase;
  }

  public void setSSHKeyPassphrase(String sshKeyPassphrase)
  {
    this.sshKeyPassphrase = sshKeyPassphrase;
  }

  public Boolean getSameAsParent()
  {
    return sameAsParent;
  }

  public void setSameAsParent(Boolean sameAsParent)
  {
    this.sameAsParent = sameAsParent;
  }

  public String getSudoPath()
  {
    return sudoPath;
  }

  public void setSudoPath(String sudoPath)
  {
    this.sudoPath = sudoPath;
  }
}
