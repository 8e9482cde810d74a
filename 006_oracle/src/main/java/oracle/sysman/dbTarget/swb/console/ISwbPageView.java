package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A page of the support workbench, as the workbench's helpers hand it its errors.
 */
public interface ISwbPageView
{
  /**
   * Shows the error on the page; gives where to go instead, or null to show the page.
   */
  PageForward handleError(PageInfo pageInfo, DiagException e);

  /**
   * Shows the error of the code with the detail msgId (a resource of SwbMsg) at the form's field
   * id; gives where to go instead, or null to show the page.
   */
  PageForward handleError(PageInfo pageInfo, DiagErrCode code, String msgId, String stackTrace, String id);
}
