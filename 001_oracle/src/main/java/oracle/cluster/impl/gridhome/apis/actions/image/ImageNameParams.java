package oracle.cluster.impl.gridhome.apis.actions.image;

/**
 * The parameters of an action that names a gold image.
 */
public interface ImageNameParams
{
  public void setImageName(String imageName);
}
