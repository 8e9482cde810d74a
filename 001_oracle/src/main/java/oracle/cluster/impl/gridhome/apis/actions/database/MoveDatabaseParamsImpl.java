/*
 * Holds the options of a move database job: source and destination working copies, database names
 * and image, sent as "-image". Setting null removes an option.
 */
package oracle.cluster.impl.gridhome.apis.actions.database;

import oracle.cluster.impl.gridhome.apis.actions.RHPActionParams;

public class MoveDatabaseParamsImpl extends RHPActionParams implements MoveDatabaseParams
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
