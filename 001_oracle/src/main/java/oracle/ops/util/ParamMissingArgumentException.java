package oracle.ops.util;

/**
 * A parameter of the command line is given without its value (PRKU-1003); the argument is the
 * parameter, with its prefix.
 */
public class ParamMissingArgumentException extends NestedException
{
  public ParamMissingArgumentException(String option)
  {
    super(facility, "1003", option);
  }
}
