package oracle.glcm.opatch.common.api;

/**
 * Checked exception for patch metadata that cannot be written to a patch location.
 */
public class PatchMetadataWritingException extends Exception
{
  private static final long serialVersionUID = 1L;

  public PatchMetadataWritingException(String msg){
    super(msg);
  }

  public PatchMetadataWritingException(String message, Throwable cause){
    super(message, cause);
  }
}
