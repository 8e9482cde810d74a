package oracle.glcm.opatch.common.api;

/**
 * Checked exception for patch metadata that lacks a required part (patch id, actions).
 */
public class InvalidPatchMetadataException extends Exception
{
  private static final long serialVersionUID = 1L;

  public InvalidPatchMetadataException(String msg){
    super(msg);
  }

  public InvalidPatchMetadataException(String message, Throwable cause){
    super(message, cause);
  }
}
