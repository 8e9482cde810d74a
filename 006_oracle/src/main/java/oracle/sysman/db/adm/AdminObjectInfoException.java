package oracle.sysman.db.adm;

import oracle.sysman.emSDK.admObj.AdminObjectException;

/**
 * What an administration object's operation tells the user that is no failure (e.g. that nothing
 * changed), thrown like its errors.
 */
public class AdminObjectInfoException extends AdminObjectException
{
  public AdminObjectInfoException(String message)
  {
    super(message);
  }
}
