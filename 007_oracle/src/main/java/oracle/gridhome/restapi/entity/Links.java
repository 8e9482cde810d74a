/*
 * Contract for resources whose hypermedia links are written under "links", together with the
 * relation names used to build and look up those links.
 */
package oracle.gridhome.restapi.entity;

import java.util.List;

import javax.ws.rs.core.Link;

public interface Links {
    String FN_LINKS = "links";

    List<Link> getLinks();

    /**
     * toString gives the rel text that ResourceLinks uses both as the Link rel and as its map key.
     */
    public enum REL {
        /* Link relation types */
        collection ("collection"),
        first ("first"),
        next ("next"),
        last ("last"),
        parent ("parent"),
        prev ("prev"),
        self ("self");

        String m_rel;
        REL(String r) {
            m_rel = r;
        }

        @Override
        public String toString() {
            return m_rel;
        }
    }
}
