package oracle.ops.util;

/**
 * The command line holds an argument that the tool does not take (PRKU-1001); the argument is
 * the one given.
 */
public class UnexpectedArgumentException extends NestedException
{
  public UnexpectedArgumentException(String option)
  {
    super(facility, "1001", option);
  }
}
