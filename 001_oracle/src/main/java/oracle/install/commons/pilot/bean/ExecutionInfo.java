package oracle.install.commons.pilot.bean;

/**
 * How a job's commands are run on a node.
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
}
