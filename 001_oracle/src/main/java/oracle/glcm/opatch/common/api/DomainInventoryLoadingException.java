package oracle.glcm.opatch.common.api;

/**
 * Checked exception for a domain's patch inventory that cannot be read.
 */
public class DomainInventoryLoadingException extends Exception
{
  private static final long serialVersionUID = 1L;

  public DomainInventoryLoadingException(String msg){
    super(msg);
  }

  public DomainInventoryLoadingException(String message, Throwable cause){
    super(message, cause);
  }
}
