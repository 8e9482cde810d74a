/*
 * Sets the options of registering a gold image on the inherited action parameters, under the same
 * option keys image, path and imagetype that the import parameters use.
 */
package oracle.cluster.impl.gridhome.apis.actions.image;

import oracle.cluster.gridhome.apis.actions.image.RegisterImageParams;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionParams;

public class RegisterImageParamsImpl extends RHPActionParams implements RegisterImageParams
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
