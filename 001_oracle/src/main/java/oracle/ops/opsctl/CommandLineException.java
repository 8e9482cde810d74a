package oracle.ops.opsctl;

/**
 * A srvctl command line that cannot be parsed or is not valid for its verb and noun.
 */
public class CommandLineException extends FrameworkException
{
  public CommandLineException(String msg)
  {
    super(msg);
  }
}
