/*
 * Controls the archive log storage pages by adding to the storage object controller. It gives the
 * default page view and the fixed help topic, and adds archive log and database object message
 * bundles to the request on top of the parent's attributes. Its navigation trail runs from the
 * target links through the search result link to the archive log link.
 */
package oracle.sysman.db.adm.stg;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.ArchivelogMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.storage.archivelog.Archivelog;

public class ArchivelogController
     extends StorageObjectController
{
    public final static String ARCHIVELOG_CLASS = Archivelog.class.getName();

    protected String getDefaultPage()
    {
        return "database/storage/archivelog/pageView";
    }

    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        request.setAttribute("ArchivelogBundle",
                new BundleDataObject(NLSUtil.getBundle(ArchivelogMsg.class.getName(), request)));
        // The database object bundle is set twice: once by class name and once wrapped as a
        // BundleDataObject under the "uix" key.
        request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
        request.setAttribute("uixDBObjectBundle",
                new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    }

    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        Vector links = new Vector();
        DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);
        DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
        DBObjectLinkFactory.addArchivelogLink(pageInfo, links);

        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    protected String getHelpTopic(PageInfo pageInfo)
    {
        return "oemdba_consens_archive_logs_page";
    }
}
