package oracle.glcm.opatch.common.api;

/**
 * Checked exception for a domain's patch inventory that cannot be written.
 */
public class DomainInventoryUpdatingException extends Exception
{
  private static final long serialVersionUID = 1L;

  public DomainInventoryUpdatingException(String msg){
    super(msg);
  }

  public DomainInventoryUpdatingException(String message, Throwable cause){
    super(message, cause);
  }
}
