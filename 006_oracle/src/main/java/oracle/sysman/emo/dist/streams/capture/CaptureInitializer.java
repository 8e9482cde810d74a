package oracle.sysman.emo.dist.streams.capture;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The initializer of a capture process's administration object. A capture's details, statistics
 * and parameters are read into the object's beans by CaptureCommandHandler (CaptureAdminObject's
 * initializeAll and getters); its attributes (the base Attributes) hold nothing more to read.
 */
public class CaptureInitializer extends EMObjectInitializer
{
  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    if (conn == null)
      throw new AdminObjectException("no database connection");
  }
}
