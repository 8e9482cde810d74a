package oracle.cluster.impl.gridhome.apis.actions.workingcopy;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import oracle.cluster.impl.gridhome.apis.actions.UserInfoParams;
import oracle.cluster.impl.gridhome.apis.actions.image.ImageNameParams;

/**
 * Adding a working copy: a home provisioned from a gold image on the fleet server or on the
 * nodes of a client cluster (with their users' credentials).
 */
@JsonDeserialize(as = AddWorkingCopyParamsImpl.class)
public interface AddWorkingCopyAllParams extends ImageNameParams, UserInfoParams
{
  public void setWorkingcopy(String workingCopy);

  public void setPath(String path);

  public void setClient(String client);

  public void setStorageType(String storageType);

  public void setOracleBase(String oracleBase);
}
