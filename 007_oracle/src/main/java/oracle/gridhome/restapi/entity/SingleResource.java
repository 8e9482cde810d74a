/*
 * Base for one addressable resource: it holds the id and a ResourceLinks and writes "id" then
 * "links". The ResourceLinks constructor adds a self link at once, so subclasses get it without
 * further calls. The list constructor wraps prebuilt links and adds none. Subclasses rename the id
 * field by overriding getResourceId.
 */
package oracle.gridhome.restapi.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.Link;

@JsonPropertyOrder({"id", "links"})
public abstract class SingleResource implements Links {
    protected static final String FN_ID = "id";
    protected ResourceLinks m_links;
    protected String m_resourceId;

    // Package-private, so only subclasses in this package can be built; the ResourceLinks must
    // come from the UriInfo constructor or linkToSelf fails.
    SingleResource(String resourceId, ResourceLinks links) {
        m_resourceId = resourceId;
        m_links = links;
        m_links.addLink(m_links.linkToSelf());

    }

    SingleResource(String resourceId, List<Link> links) {
        m_resourceId = resourceId;
        m_links = new ResourceLinks(resourceId, links);
    }

    // Null stays null when returnEmpty is false; e.g. (null, true) gives "" and (null, false)
    // gives null.
    protected String emptyIfNull(String value, boolean returnEmpty) {
        return value == null && returnEmpty ? new String() : value;
    }

    protected List<String> emptyIfNull(List<String> list, boolean returnEmpty) {
        return list == null && returnEmpty ? new ArrayList<String>() : list;
    }

    protected String emptyIfNull(String value) {
        return emptyIfNull(value, true);
    }

    protected List<String> emptyIfNull(List<String> list) {
        return emptyIfNull(list, true);
    }

    // Kept out of the JSON because the self link already appears in the links list.
    @JsonIgnore
    public Link getLinkToSelf() {
        return m_links.get(REL.self);
    }

    @Override
    @JsonIgnoreProperties({"uriBuilder", "params", "type", "rels", "title"})
    @JsonProperty (Links.FN_LINKS)
    public List<Link> getLinks() {
        return m_links.getLinks();
    }

    @JsonProperty (FN_ID)
    public String getResourceId() {
        return m_resourceId;
    }
}
