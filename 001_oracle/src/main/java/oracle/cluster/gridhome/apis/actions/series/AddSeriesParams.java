package oracle.cluster.gridhome.apis.actions.series;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import oracle.cluster.impl.gridhome.apis.actions.series.AddSeriesParamsImpl;

/**
 * Adding a series, with the image it starts with (optional).
 */
@JsonDeserialize(as = AddSeriesParamsImpl.class)
public interface AddSeriesParams
{
  public void setImageName(String imageName);
}
