/*
 * Keeps the image that an inserted image goes before, as the option before;
 * SeriesActionsImpl.insertImage appends instead when this reads null.
 */
package oracle.cluster.impl.gridhome.apis.actions.series;

import oracle.cluster.gridhome.apis.actions.series.InsertImageSeriesParams;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionParams;

public class InsertImageSeriesParamsImpl extends RHPActionParams implements InsertImageSeriesParams
{
  public void setBefore(String imageName)
  {
    setOption("before", imageName);
  }

  String getBefore()
  {
    return getOption("before");
  }
}
