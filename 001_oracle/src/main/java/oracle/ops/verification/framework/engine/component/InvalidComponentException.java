/*
 * A checked exception that createComponent throws for a null or unknown component name, carrying
 * message 3502 built from that name.
 */
package oracle.ops.verification.framework.engine.component;

public class InvalidComponentException extends Exception
{
  public InvalidComponentException(String msg)
  {
    super(msg);
  }

  public InvalidComponentException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public InvalidComponentException(Throwable cause)
  {
    super(cause);
  }
}
