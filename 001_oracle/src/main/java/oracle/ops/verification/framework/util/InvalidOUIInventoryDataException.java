/*
 * Thrown by OUIData.getInstance when the inventory file cannot be parsed or its root element is
 * not INVENTORY.
 */
package oracle.ops.verification.framework.util;

public class InvalidOUIInventoryDataException extends Exception
{
  public InvalidOUIInventoryDataException(String msg)
  {
    super(msg);
  }

  public InvalidOUIInventoryDataException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public InvalidOUIInventoryDataException(Throwable cause)
  {
    super(cause);
  }
}
