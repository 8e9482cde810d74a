/*
 * Collects the options of an add database job; each setter maps one option and a null value drops
 * it, e.g. setDbname("db1") adds " -dbname db1".
 */
package oracle.cluster.impl.gridhome.apis.actions.database;

import oracle.cluster.gridhome.apis.actions.database.AddDatabaseParams;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionParams;

public class AddDatabaseParamsImpl extends RHPActionParams implements AddDatabaseParams
{
  public void setWorkingcopy(String workingCopy)
  {
    setOption("workingcopy", workingCopy);
  }

  public void setDbname(String dbName)
  {
    setOption("dbname", dbName);
  }

  public void setDbtype(String dbType)
  {
    setOption("dbtype", dbType);
  }

  public void setNode(String nodes)
  {
    setOption("node", nodes);
  }
}
