package oracle.ops.util;

/**
 * The command line lacks a mandatory option (PRKU-1002); the argument is the option, with its
 * prefix.
 */
public class MissingArgumentException extends NestedException
{
  public MissingArgumentException(String option)
  {
    super(facility, "1002", option);
  }
}
