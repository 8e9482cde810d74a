package oracle.sysman.oii.oiii;

/**
 * The central inventory cannot be found: no inventory pointer file, no inventory_loc in it, or
 * no ContentsXML/inventory.xml at that place.
 */
public class OiiiInventoryDoesNotExistException extends Exception
{
  public OiiiInventoryDoesNotExistException(String message)
  {
    super(message);
  }
}
