/*
 * Builds the import page's breadcrumb: the Setup selection link, then the Tool Center's home and
 * the import page, titled from MPMsg in the request's language and addressed under the console's
 * servlet path.
 */
package oracle.sysman.emx.ui;

import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The breadcrumbs of the import page of management plug-ins (emx/import): the Setup pages, the
 * Tool Center's home, the page.
 */
public class ImportLinkFactory extends BaseLinkFactory
{
    public ImportLinkFactory()
    {
        setName("emx.import");
    }

    public Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link link)
    {
        ResourceBundle bundle = NLSUtil.getBundle(MPMsg.class.getName(), request);
        String console = EMServletUtil.getConsoleServletPath(context);
        // The first two links are the same ones MPUtil.getBreadcrumbBase builds, so both
        // breadcrumbs start alike.
        return new Link[] { new SelectionLink("setup"),
                            new Link(bundle.getString("TOOL_CENTER_TITLE"), console + "/emx/home"),
                            new Link(bundle.getString("IMPORT_TITLE"), console + "/emx/import") };
    }
}
