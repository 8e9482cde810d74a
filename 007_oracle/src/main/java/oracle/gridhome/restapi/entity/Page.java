/*
 * Base for paged results. It holds hasMore, offset and limit, written in that order, plus a
 * ResourceLinks to which subclasses add self, next and prev links computed from the current offset
 * and limit. The fields are nullable and left unset by the one-argument constructor. Until a
 * subclass sets them, the next and prev helpers get null from ResourceLinks, and only a self link
 * can be built.
 */
package oracle.gridhome.restapi.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import javax.ws.rs.core.Link;

@JsonPropertyOrder(value = {"hasMore", "offset", "limit"} )
public abstract class Page implements Links {
    // Parsed by ResourceLinks.linkToPage as fallbacks; JobOutputResource reads a limit of 0 as no
    // limit.
    public static final String DF_LIMIT = "0";
    public static final String DF_OFFSET = "0";

    public static final String FN_OFFSET = "offset";
    public static final String FN_LIMIT = "limit";
    protected static final String FN_HASMORE = "hasMore";

    protected Boolean m_hasMore;
    protected Integer m_limit;
    protected Integer m_offset;
    protected ResourceLinks m_links;

    public Page(ResourceLinks links, int offset, int limit) {
        m_links = links;
        m_offset = offset;
        m_limit = limit;
    }

    // Offset, limit and hasMore stay null and are left to subclasses.
    public Page(ResourceLinks links) {
        m_links = links;
    }

    @JsonProperty(FN_LIMIT)
    public Integer getLimit() {
        return m_limit;
    }

    @JsonProperty(FN_OFFSET)
    public Integer getOffset() {
        return m_offset;
    }

    @JsonProperty(FN_HASMORE)
    public Boolean hasMore() {
        return m_hasMore;
    }

    @Override
    @JsonIgnoreProperties({"uriBuilder", "params", "type", "rels", "title"})
    @JsonProperty(Links.FN_LINKS)
    public List<Link> getLinks() {
        return m_links.getLinks();
    }

    // Returns null while offset or limit is null, so call it only after both are set.
    protected Link linkToNext() {
        return m_links.linkToPage(Links.REL.next, m_offset, m_limit);
    }

    protected Link linkToPrev() {
        return m_links.linkToPage(Links.REL.prev, m_offset, m_limit);
    }

    protected Link linkToSelf() {
        return m_links.linkToPage(Links.REL.self, m_offset, m_limit);
    }

    protected boolean isValidString(String value) {
        return value != null && !value.isEmpty();
    }
}
