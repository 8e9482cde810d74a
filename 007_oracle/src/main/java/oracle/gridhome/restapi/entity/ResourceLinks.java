/*
 * Builds JAX-RS Links for one resource from the request's base URI, an endpoint class and a method
 * on it. Added links are kept in a map keyed by rel text, so each relation holds at most one link
 * and a later add replaces an earlier one. Resource and page links fill the method's path template
 * with the resource id; collection links use only the class path. The list constructor sets no
 * UriInfo, class or method, so only the first constructor supports building links.
 */
package oracle.gridhome.restapi.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.Link;
import javax.ws.rs.core.UriInfo;

import oracle.ops.mgmt.trace.Trace;

/** Class for dealing with link for a request
 * Simplify building of links to different cases
 * A resource link is  valid if resource id is set on this class
 * Collection link is valid regardless resource id set or not
 *
 * Some endpoints return non-resource;
 * caller should build/add link to self
 */
public class ResourceLinks implements Links {
    /**
     * HashMap, so the order of getLinks is not defined.
     */
    private Map<String, Link> m_links  = new HashMap<String, Link>();
    private UriInfo m_uriInfo;
    private String m_resourceId;
    private String m_linkMethod;
    private Class<?> m_controllerClass;
    /* Link gen
     * use @ resource level for page level, pass null
     * use @ resource level for collection, build uri to resource path
     */
    public <T> ResourceLinks(UriInfo uriInfo, String resourceId,
                        Class<T> controllerClass, String method) {
        m_uriInfo = uriInfo;
        m_resourceId = resourceId;
        m_controllerClass = controllerClass;
        m_linkMethod = method;
    }
    /* Constructor for memento pattern */
    public ResourceLinks(String resourceId, List<Link> links) {
        m_resourceId = resourceId;
        setLinks(links);
    }

    @Override
    public List<Link> getLinks() {
        // Returns a copy, so callers cannot change the stored links through it.
        return new ArrayList<Link>(m_links.values());
    }
    public void setLinks(List<Link> links) {
        for (Link l : links)
            addLink(l);
    }
    public void addLink(Link link) {
        Trace.out("Adding link, rel:%s, uri:%s", link.getRel(), link.getUri());
        // Keyed by rel, so a second link with the same rel replaces the first.
        m_links.put(link.getRel(), link);
    }

    public boolean isValidString(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * With useId, the resource id fills the path template variable. Without it, the path must
     * contain no template variables for build() to succeed.
     */
    public Link linkToRel(final Link.Builder builder, final Links.REL rel,
                          boolean useId) {

        if (useId)
            return builder.rel(rel.toString()).
                build(m_resourceId);
        else
            return builder.rel(rel.toString()).
                build();
    }

    public Link linkToCollection() {
        final Link.Builder b = Link.fromUriBuilder(
            m_uriInfo.getBaseUriBuilder().path(m_controllerClass));
        return linkToRel(b, REL.collection, false);
    }

    public Link get(REL relEnum) {
        return m_links.get(relEnum.toString());
    }

    public Link linkToSelf() {
        return linkToResource(REL.self);
    }

    public Link linkToParent() {
        return linkToResource(REL.parent);
    }
    public Link linkToResource(REL rel) {
        final Link.Builder b = Link.fromUriBuilder(
                m_uriInfo.getBaseUriBuilder().path(m_controllerClass).
                path(m_controllerClass, m_linkMethod));

        return linkToRel(b, rel, true);
    }

    /**
     * Given offset and limit, next adds limit, e.g. 1234 and 1000 give 2234. Prev subtracts limit
     * but stops at 0, e.g. 1234 gives 234 and 500 gives 0. If either is null, only self is built,
     * with 0 and 0; other rels return null.
     */
    public Link linkToPage(REL rel,
            Integer offset, Integer limit) {
        int n_offset  = Integer.parseInt(Page.DF_OFFSET);
        int n_limit = Integer.parseInt(Page.DF_LIMIT);
        if (offset != null && limit != null) {
            Trace.out("Using given values, offset:%d, limit:%d", offset, limit);
            n_offset = offset;
            n_limit = limit;

        } else if (rel != REL.self) {
            Trace.out("Offset or limit not set, only self can be built");
            return null;
        }

        switch (rel) {
            case next:
                n_offset +=  limit;
                break;
            case prev:
                n_offset =  n_offset > limit ?
                  n_offset - limit : 0;
                break;
            default:
                break;
        }
        return buildLinkToPage(rel, n_offset, n_limit);
    }


    /**
     * Same path as linkToResource, with offset and limit added as query parameters.
     */
    public Link buildLinkToPage(REL rel, int offset, int limit) {
        final Link.Builder b = Link.fromUriBuilder(
                 m_uriInfo.getBaseUriBuilder().
                 path(m_controllerClass).
                 path(m_controllerClass, m_linkMethod).
                 queryParam(Page.FN_OFFSET,offset).
                 queryParam(Page.FN_LIMIT, limit));
        return linkToRel(b, rel, true);

    }
}
