package oracle.glcm.opatch.common.api.alias;

/**
 * Checked exception for maintenance alias files that cannot be read or written.
 */
public class MaintenanceAliasException extends Exception
{
  private static final long serialVersionUID = 1L;

  public MaintenanceAliasException(String msg){
    super(msg);
  }

  public MaintenanceAliasException(String message, Throwable cause){
    super(message, cause);
  }

  public MaintenanceAliasException(Throwable cause){
    super(cause);
  }
}
