package oracle.sysman.eml.mntr.util;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.resources.MntrResourceBundle;

/**
 * Helpers of the monitoring pages.
 */
public class MntrUtil
{
  /** The key of the console's title (MntrResourceBundle) that leads a page's browser title. */
  public static final String OEM_TITLE_STRING = "OEM_TITLE_STRING";

  private MntrUtil()
  {
  }

  /**
   * The browser title of a page: the console's title of the request's language, " - " and the
   * page's header; the header alone where the language's texts have no console title.
   */
  public static String getFormattedPageTitle(HttpServletRequest request, String header)
  {
    ResourceBundle bundle = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);
    if (!bundle.containsKey(OEM_TITLE_STRING))
      return header;
    return bundle.getString(OEM_TITLE_STRING) + " - " + header;
  }
}
