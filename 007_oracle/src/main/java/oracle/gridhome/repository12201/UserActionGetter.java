/*
 * Read-only view of a user action: name, script, file, pre flag, operation type, error policy, run
 * scope, linked image types and a string rendering.
 */
package oracle.gridhome.repository12201;

import java.util.List;

public interface UserActionGetter extends Store
{
  public String getUserActionName ();

  public String getActionScript ();

  public String getActionFile ();

  public boolean isPre ();

  public UserActionOperationType getOpType() throws UserActionException;

  public UserAction.OnError getOnError ();

  public UserAction.RunScope getRunScope () throws UserActionException;

  public List<ImageTypeGetter> getImageTypeList ();
  
  public String cvt2String ();
}
