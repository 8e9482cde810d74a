package oracle.sysman.assistants.util;

/**
 * The disk discovery tool (kfod) of a home could not be run or gave an error.
 */
public class KfodException extends Exception
{
  public KfodException(String message)
  {
    super(message);
  }
}
