package oracle.sysman.ccr.ocmSDK.websvc.draftSR;

/**
 * The customer support identifier cannot be used to make a draft service request
 * (the support workbench's service request and upload pages tell the user by its type).
 */
public class CSINotValidForSRCreationException extends Exception
{
  public CSINotValidForSRCreationException(String message)
  {
    super(message);
  }
}
