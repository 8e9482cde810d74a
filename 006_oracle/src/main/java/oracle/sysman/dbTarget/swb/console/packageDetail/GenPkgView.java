package oracle.sysman.dbTarget.swb.console.packageDetail;

import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.MessageBox;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The page that generates a package's physical file: what it tells of the package's size.
 */
public class GenPkgView
{
  /** The size (bytes) above which the page warns of a large package. */
  public static final long SHOW_INFO_THRESHOLD = 1000000000L;

  /**
   * The warning of a package larger than SHOW_INFO_THRESHOLD, with its size; null for a smaller
   * one (or none).
   */
  public static MessageBox checkPkgSizeInfo(PageInfo pageInfo, Package pkg) throws DiagException
  {
    if (pkg == null)
      return null;
    long size = pkg.getSize(-1);
    if (size <= SHOW_INFO_THRESHOLD)
      return null;
    MessageBox box = new MessageBox(MessageBox.WARNING);
    box.setTitleText(pageInfo, "PKG_GENPHY_SIZEINFO");
    box.setMainText(pageInfo, SwbUtil.toRscID(SwbUtil.getSizeStr(pageInfo, size)));
    return box;
  }
}
