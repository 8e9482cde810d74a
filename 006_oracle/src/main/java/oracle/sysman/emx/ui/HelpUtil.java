package oracle.sysman.emx.ui;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The help topics of the Tool Center's pages.
 */
public class HelpUtil
{
    /** The request attribute of the page's help topic. */
    public static final String HELP_TOPIC = "helpTopic";

    /** Sets the page's help topic: "emx_" and the page's name (e.g. emx_home for emx/home). */
    public static void setPageHelpTopic(PageInfo pageInfo)
    {
        String page = pageInfo.getPath();
        pageInfo.getServletRequest().setAttribute(HELP_TOPIC, "emx_" + page.substring(page.lastIndexOf('/') + 1));
    }
}
