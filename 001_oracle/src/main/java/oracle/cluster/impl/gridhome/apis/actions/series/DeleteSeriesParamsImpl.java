/*
 * Parameters of deleting a series; they add no options to the inherited action parameters.
 */
package oracle.cluster.impl.gridhome.apis.actions.series;

import oracle.cluster.gridhome.apis.actions.series.DeleteSeriesParams;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionParams;

public class DeleteSeriesParamsImpl extends RHPActionParams implements DeleteSeriesParams
{
}
