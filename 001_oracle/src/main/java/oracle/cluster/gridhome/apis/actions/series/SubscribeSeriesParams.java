package oracle.cluster.gridhome.apis.actions.series;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import oracle.cluster.impl.gridhome.apis.actions.series.SubscribeSeriesParamsImpl;

/**
 * Subscribing a user to a series or unsubscribing one (no parameters beside the names).
 */
@JsonDeserialize(as = SubscribeSeriesParamsImpl.class)
public interface SubscribeSeriesParams
{
}
