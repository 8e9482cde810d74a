package oracle.ops.verification.util;

/**
 * An executable that a verification needs was not found on a node.
 */
public class ExecutableNotFoundException extends Exception
{
  public ExecutableNotFoundException(String msg)
  {
    super(msg);
  }

  public ExecutableNotFoundException(String nodeName, String executable)
  {
    super("Executable \"" + executable + "\" was not found on node \"" + nodeName + "\"");
  }
}
