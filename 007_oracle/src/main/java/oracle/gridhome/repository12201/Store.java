/*
 * Common contract for every persisted entity: version, creator, creation time, and a flag telling
 * whether it is already stored. All of these must be Serializable.
 */
package oracle.gridhome.repository12201;

import java.io.Serializable;
import java.util.Date;

import oracle.ops.mgmt.cluster.Version;

public interface Store extends Serializable
{
  public Version getVersion () throws StoreException;

  public void setVersion (Version ver);

  public String getCreator ();

  public void setCreator (String creator);

  public void setCreationTime (Date date);

  public Date getCreationTime ();

  public void setStored (boolean isPresent);

  public boolean isStored ();

  public String toString ();
}
