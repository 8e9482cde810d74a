/*
 * Sets the options of a gold image import on the inherited action parameters, each value under its
 * own option key.
 */
package oracle.cluster.impl.gridhome.apis.actions.image;

import oracle.cluster.impl.gridhome.apis.actions.RHPActionParams;

public class ImportImageParamsImpl extends RHPActionParams implements ImportImageAllParams
{
  public void setImageName(String imageName)
  {
    setOption("image", imageName);
  }

  public void setPath(String path)
  {
    setOption("path", path);
  }

  public void setImageType(String imageType)
  {
    setOption("imagetype", imageType);
  }
}
