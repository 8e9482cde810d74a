package oracle.cluster.gridhome.apis.actions.database;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import oracle.cluster.impl.gridhome.apis.actions.database.UpgradeDatabaseParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.image.ImageNameParams;

/**
 * Upgrading a database of a working copy to the working copy named.
 */
@JsonDeserialize(as = UpgradeDatabaseParamsImpl.class)
public interface UpgradeDatabaseParams extends ImageNameParams
{
  public void setDestwc(String destWorkingCopy);
}
