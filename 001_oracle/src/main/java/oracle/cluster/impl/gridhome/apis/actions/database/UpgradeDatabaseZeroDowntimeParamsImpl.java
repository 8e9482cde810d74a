/*
 * Holds the options of a zero-downtime database upgrade: source and destination working copies and
 * database names, with no image option; a null value removes an option.
 */
package oracle.cluster.impl.gridhome.apis.actions.database;

import oracle.cluster.gridhome.apis.actions.database.UpgradeDatabaseZeroDowntimeParams;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionParams;

public class UpgradeDatabaseZeroDowntimeParamsImpl extends RHPActionParams implements UpgradeDatabaseZeroDowntimeParams
{
  public void setSourcewc(String sourceWorkingCopy)
  {
    setOption("sourcewc", sourceWorkingCopy);
  }

  public void setDestwc(String destWorkingCopy)
  {
    setOption("destwc", destWorkingCopy);
  }

  public void setDbname(String dbName)
  {
    setOption("dbname", dbName);
  }
}
