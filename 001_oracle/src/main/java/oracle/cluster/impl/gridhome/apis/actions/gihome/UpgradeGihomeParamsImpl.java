/*
 * Holds the options of a Grid home upgrade; a value with blanks is quoted in the arguments, e.g.
 * setImageName("gi img") gives -image "gi img".
 */
package oracle.cluster.impl.gridhome.apis.actions.gihome;

import oracle.cluster.gridhome.apis.actions.gihome.UpgradeGihomeParams;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionParams;

public class UpgradeGihomeParamsImpl extends RHPActionParams implements UpgradeGihomeParams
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
