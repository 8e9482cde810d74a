package oracle.sysman.emo.adm;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.util.jdbc.EMConnection;

import org.w3c.dom.Node;

/**
 * Reads a database object's attributes from an XML description of it: a baseline that the
 * repository keeps (its guid and version) of the object as it was, instead of the database.
 */
public abstract class EMObjectXmlInitializer
{
  /** Fills the attributes from the description's node. */
  public abstract void initialize(Attributes attribute, Node xml, EMConnection repConn, String blGuid, int blVersion)
    throws AdminObjectException;
}
