/*
 * Sets each field of a working-copy add as an option of the inherited action parameters, under the
 * keys workingcopy, image, path, client, storagetype and oraclebase.
 * WorkingCopyActionsImpl.scheduleAddJob hands these parameters to the job it schedules.
 */
package oracle.cluster.impl.gridhome.apis.actions.workingcopy;

import oracle.cluster.impl.gridhome.apis.actions.RHPActionParams;

public class AddWorkingCopyParamsImpl extends RHPActionParams implements AddWorkingCopyAllParams
{
  public void setWorkingcopy(String workingCopy)
  {
    setOption("workingcopy", workingCopy);
  }

  public void setImageName(String imageName)
  {
    setOption("image", imageName);
  }

  public void setPath(String path)
  {
    setOption("path", path);
  }

  public void setClient(String client)
  {
    setOption("client", client);
  }

  public void setStorageType(String storageType)
  {
    setOption("storagetype", storageType);
  }

  public void setOracleBase(String oracleBase)
  {
    setOption("oraclebase", oracleBase);
  }
}
