package oracle.cluster.gridhome.apis.actions.image;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import oracle.cluster.impl.gridhome.apis.actions.image.RegisterImageParamsImpl;

/**
 * Registering a home already on the fleet server as a gold image.
 */
@JsonDeserialize(as = RegisterImageParamsImpl.class)
public interface RegisterImageParams
{
  public void setImageName(String imageName);

  public void setPath(String path);

  public void setImageType(String imageType);
}
