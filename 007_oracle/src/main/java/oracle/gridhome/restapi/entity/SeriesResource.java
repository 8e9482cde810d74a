/*
 * Exposes a series with its name as "seriesId", plus image names and subscribed user names. These
 * lists are read from the wrapped SeriesImpl only when Jackson serializes them, so a
 * SeriesException surfaces then. The constructor builds a self link to getSeriesById on
 * SeriesEndPoint through SingleResource. The Series passed in is cast to SeriesImpl.
 */
package oracle.gridhome.restapi.entity;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.ws.rs.core.UriInfo;

import oracle.cluster.gridhome.apis.actions.series.Series;
import oracle.cluster.gridhome.apis.actions.series.SeriesException;
import oracle.cluster.impl.gridhome.apis.actions.series.SeriesImpl;
import oracle.gridhome.restapi.endpoints.SeriesEndPoint;

/**
 * Represent a series of images,
 * serialized as json objects like the following:
 * {
 *     "seriesId": "abc",
 *     "imageNames":["name1", "name2"],
 *     "subscribedUsers":["user1"]
 * }
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class SeriesResource extends SingleResource {
    public static final String FN_SERIES_ID = "seriesId";
    private static final String FN_IMAGE_NAMES = "imageNames";
    private static final String FN_SUBSCRIBED_USERS = "subscribedUsers";
    /**
     * Endpoint method whose path, with the series name filled in, forms the self link.
     */
    static String MN_GET = "getSeriesById";
    SeriesImpl m_entity;

    public SeriesResource(Series entity, UriInfo uriInfo) throws SeriesException {
        super(entity.getSeriesName(),
            new ResourceLinks(uriInfo, entity.getSeriesName(),
                SeriesEndPoint.class, MN_GET));
        m_entity = (SeriesImpl)entity;
    }

    @Override
    @JsonProperty (FN_SERIES_ID)
    public String getResourceId() {
        return m_resourceId;
    }

    /**
     * A null list from the entity is left out of the JSON, not written as an empty array.
     */
    @JsonProperty (FN_IMAGE_NAMES)
    public List<String> getImageNames() throws SeriesException {
        return m_entity.getImageNames();
    }

    @JsonProperty (FN_SUBSCRIBED_USERS)
    public List<String> getSubscribedUserNames() throws SeriesException {
        return m_entity.getSubscribedUserNames();
    }
}
