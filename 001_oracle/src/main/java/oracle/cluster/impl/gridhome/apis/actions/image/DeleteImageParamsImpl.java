/*
 * Holds the single option of an image deletion, the image name, sent as "-image".
 */
package oracle.cluster.impl.gridhome.apis.actions.image;

import oracle.cluster.impl.gridhome.apis.actions.RHPActionParams;

public class DeleteImageParamsImpl extends RHPActionParams implements ImageNameParams
{
  public void setImageName(String imageName)
  {
    setOption("image", imageName);
  }
}
