package oracle.glcm.opatch.common.api;

/**
 * Checked exception for patch metadata that cannot be read or parsed.
 */
public class PatchMetadataLoadingException extends Exception
{
  private static final long serialVersionUID = 1L;

  public PatchMetadataLoadingException(String msg){
    super(msg);
  }

  public PatchMetadataLoadingException(String message, Throwable cause){
    super(message, cause);
  }
}
