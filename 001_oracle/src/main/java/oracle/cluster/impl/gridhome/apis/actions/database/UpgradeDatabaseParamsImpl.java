/*
 * Holds the options of an upgrade database job; e.g. setSourcewc("wc1") then setDestwc("wc2")
 * gives arguments " -sourcewc wc1 -destwc wc2", and a null value removes the option.
 */
package oracle.cluster.impl.gridhome.apis.actions.database;

import oracle.cluster.gridhome.apis.actions.database.UpgradeDatabaseParams;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionParams;

public class UpgradeDatabaseParamsImpl extends RHPActionParams implements UpgradeDatabaseParams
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

  public void setImageName(String imageName)
  {
    setOption("image", imageName);
  }
}
