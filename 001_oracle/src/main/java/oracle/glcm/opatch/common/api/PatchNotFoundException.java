package oracle.glcm.opatch.common.api;

/**
 * Checked exception for a location that holds no patch of a known type.
 */
public class PatchNotFoundException extends Exception
{
  private static final long serialVersionUID = 1L;

  public PatchNotFoundException(String msg){
    super(msg);
  }

  public PatchNotFoundException(String message, Throwable cause){
    super(message, cause);
  }
}
