package oracle.sysman.dbTarget.swb.console.packageDetail;

import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SwbDialogController;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The base of the package pages' controllers: a package page is shown to read, or to customize
 * the package (parameter customize=true).
 */
public abstract class PkgControllerBase extends SwbDialogController
{
  public static final String CUSTOMIZE_PARAM = "customize";

  public PkgControllerBase(SwbUrlFactory.PageID pageID)
  {
    super(pageID);
  }

  /** The URL of the package page in its customizing form. */
  public static String appendUrlCustomizePage(String url)
  {
    return url + (url.indexOf('?') < 0 ? '?' : '&') + CUSTOMIZE_PARAM + "=true";
  }

  /** Whether the page customizes the package. */
  public static boolean isCustomizePage(PageInfo pageInfo)
  {
    return "true".equals(pageInfo.getServletRequest().getParameter(CUSTOMIZE_PARAM));
  }
}
