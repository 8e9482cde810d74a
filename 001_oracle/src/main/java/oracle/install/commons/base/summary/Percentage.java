package oracle.install.commons.base.summary;

/**
 * A share (0-100) with its message, as the summary shows the disk space that a setup takes.
 */
public class Percentage
{
  private final int value;
  private final String message;

  public Percentage(int value, String message)
  {
    this.value = value;
    this.message = message;
  }

  public int getValue()
  {
    return value;
  }

  public String getMessage()
  {
    return message;
  }

  public String toString()
  {
    return message + " (" + value + "%)";
  }
}
