/*
 * Holds the options of a Grid home move: source and destination working copies and the image,
 * which goes out as the option "image"; a null value removes it.
 */
package oracle.cluster.impl.gridhome.apis.actions.gihome;

import oracle.cluster.gridhome.apis.actions.gihome.MoveGihomeParams;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionParams;

public class MoveGihomeParamsImpl extends RHPActionParams implements MoveGihomeParams
{
  public void setSourcewc(String sourceWorkingCopy)
  {
    setOption("sourcewc", sourceWorkingCopy);
  }

  public void setDestwc(String destWorkingCopy)
  {
    setOption("destwc", destWorkingCopy);
  }

  public void setImageName(String imageName)
  {
    setOption("image", imageName);
  }
}
