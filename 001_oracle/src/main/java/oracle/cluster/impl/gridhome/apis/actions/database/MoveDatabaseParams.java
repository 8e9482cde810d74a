package oracle.cluster.impl.gridhome.apis.actions.database;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import oracle.cluster.impl.gridhome.apis.actions.image.ImageNameParams;

/**
 * Moving databases of a working copy to another working copy.
 */
@JsonDeserialize(as = MoveDatabaseParamsImpl.class)
public interface MoveDatabaseParams extends ImageNameParams
{
  public void setDestwc(String destWorkingCopy);

  public void setDbname(String dbNames);
}
