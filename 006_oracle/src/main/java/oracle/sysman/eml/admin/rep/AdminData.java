package oracle.sysman.eml.admin.rep;

import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The data of the console's Setup pages that they share: the tabs that lead from one Setup page
 * to the others.
 */
public class AdminData
{
  /** The Setup tabs: the key of the tab's text (AdminResourceBundle) and the console page it opens. */
  private static final String[][] SETUP_TABS = {
    { "SETUP_TAB_MANAGEMENT_PLUGINS", "emx/home" },
    { "SETUP_TAB_PROVISIONING", "paf/admin/overview" },
  };

  private AdminData()
  {
  }

  /**
   * The Setup tabs in the request's language, each leading to its page of the console servlet
   * (e.g. "/em/console/emx/home").
   */
  public static Link[] getSetupTabs(HttpServletRequest request)
  {
    ResourceBundle bundle = NLSUtil.getBundle(AdminResourceBundle.class.getName(), request);
    ServletContext context = request.getServletContext();
    String consolePath = EMServletUtil.getConsoleServletPath(context);
    Link[] tabs = new Link[SETUP_TABS.length];
    for (int i = 0; i < SETUP_TABS.length; i++)
    {
      tabs[i] = new Link(bundle.getString(SETUP_TABS[i][0]), consolePath + "/" + SETUP_TABS[i][1]);
      tabs[i].setName(SETUP_TABS[i][1]);
    }
    return tabs;
  }
}
