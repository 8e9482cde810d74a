package oracle.sysman.emo.dist.streams.propagate;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The initializer of a propagation's administration object (one for all). A propagation is read
 * by PropagateCommandHandler into the object's beans; its attributes (PropagateAttributes) hold
 * nothing more to read.
 */
public class PropagateInitializer extends EMObjectInitializer
{
  private static PropagateInitializer s_instance = null;

  public static synchronized PropagateInitializer getInstance()
  {
    if (s_instance == null)
      s_instance = new PropagateInitializer();
    return s_instance;
  }

  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    if (conn == null)
      throw new AdminObjectException("no database connection");
  }
}
