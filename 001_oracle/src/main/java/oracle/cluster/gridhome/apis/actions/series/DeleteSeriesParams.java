package oracle.cluster.gridhome.apis.actions.series;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import oracle.cluster.impl.gridhome.apis.actions.series.DeleteSeriesParamsImpl;

/**
 * Deleting a series (it takes no parameters beside the series' name).
 */
@JsonDeserialize(as = DeleteSeriesParamsImpl.class)
public interface DeleteSeriesParams
{
}
