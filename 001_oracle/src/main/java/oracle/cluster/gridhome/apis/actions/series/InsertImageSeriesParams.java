package oracle.cluster.gridhome.apis.actions.series;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import oracle.cluster.impl.gridhome.apis.actions.series.InsertImageSeriesParamsImpl;

/**
 * Inserting an image into a series: at the end, or before the image named.
 */
@JsonDeserialize(as = InsertImageSeriesParamsImpl.class)
public interface InsertImageSeriesParams
{
  public void setBefore(String imageName);
}
