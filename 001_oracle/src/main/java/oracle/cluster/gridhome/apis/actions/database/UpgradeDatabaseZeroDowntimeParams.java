package oracle.cluster.gridhome.apis.actions.database;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import oracle.cluster.impl.gridhome.apis.actions.database.UpgradeDatabaseZeroDowntimeParamsImpl;

/**
 * Upgrading a database with no down time to the working copy named.
 */
@JsonDeserialize(as = UpgradeDatabaseZeroDowntimeParamsImpl.class)
public interface UpgradeDatabaseZeroDowntimeParams
{
  public void setDestwc(String destWorkingCopy);
}
