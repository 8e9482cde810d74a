package oracle.glcm.opatch.common.api;

/**
 * Checked exception for a patch that cannot be installed into a home.
 */
public class PatchInstallException extends Exception
{
  private static final long serialVersionUID = 1L;

  public PatchInstallException(String msg){
    super(msg);
  }

  public PatchInstallException(String message, Throwable cause){
    super(message, cause);
  }
}
