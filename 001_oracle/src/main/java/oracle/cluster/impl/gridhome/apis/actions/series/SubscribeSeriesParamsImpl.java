/*
 * Parameters of subscribing or unsubscribing; they add no options, and SeriesActionsImpl does not
 * read them.
 */
package oracle.cluster.impl.gridhome.apis.actions.series;

import oracle.cluster.gridhome.apis.actions.series.SubscribeSeriesParams;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionParams;

public class SubscribeSeriesParamsImpl extends RHPActionParams implements SubscribeSeriesParams
{
}
