package oracle.cluster.impl.gridhome.apis.actions.image;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * Importing a gold image from a home's path.
 */
@JsonDeserialize(as = ImportImageParamsImpl.class)
public interface ImportImageAllParams extends ImageNameParams
{
  public void setPath(String path);

  public void setImageType(String imageType);
}
