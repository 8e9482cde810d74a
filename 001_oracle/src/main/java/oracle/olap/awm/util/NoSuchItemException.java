package oracle.olap.awm.util;

/**
 * An item looked for (a cube in a template, ...) is not there.
 */
public class NoSuchItemException extends Exception
{
  public NoSuchItemException()
  {
  }

  public NoSuchItemException(String message)
  {
    super(message);
  }
}
