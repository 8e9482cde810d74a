/*
 * Keeps the image a new series starts with as the option image; SeriesActionsImpl.add reads it
 * back through the package-private getter.
 */
package oracle.cluster.impl.gridhome.apis.actions.series;

import oracle.cluster.gridhome.apis.actions.series.AddSeriesParams;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionParams;

public class AddSeriesParamsImpl extends RHPActionParams implements AddSeriesParams
{
  public void setImageName(String imageName)
  {
    setOption("image", imageName);
  }

  String getImageName()
  {
    return getOption("image");
  }
}
