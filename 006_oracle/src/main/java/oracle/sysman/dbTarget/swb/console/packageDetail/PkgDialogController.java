package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * What the dialogs of a package's pages share: the package's place in their breadcrumb.
 */
public class PkgDialogController
{
  /**
   * Adds the package's page (PKG_BREADCRUMB with the package's name) to the breadcrumb, after the
   * target's; no package (an id that names none) adds nothing.
   */
  public static void addPackgeBreadCrumb(PageInfo pageInfo, Vector<Link> links, Package pkg)
    throws DiagException
  {
    if (pkg == null)
      return;
    HashMap<String, String> args = new HashMap<String, String>();
    args.put("id", Long.toString(pkg.getID()));
    Link link = new Link();
    link.setText(MessageFormat.format(SwbUtil.getRscString(pageInfo, "PKG_BREADCRUMB"), pkg.getName()));
    link.setDestination(SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PACKAGE_DETAIL, args));
    links.add(link);
  }
}
