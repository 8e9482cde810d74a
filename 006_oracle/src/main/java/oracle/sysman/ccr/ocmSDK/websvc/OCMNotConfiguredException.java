package oracle.sysman.ccr.ocmSDK.websvc;

/**
 * A failure of the configuration manager's support service client (the support
 * workbench's service request and upload pages tell the user by its type).
 */
public class OCMNotConfiguredException extends Exception
{
  public OCMNotConfiguredException(String message)
  {
    super(message);
  }
}
