package oracle.sysman.pp.dn.ui.validate;

import java.util.List;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.pp.dn.ui.beans.SelectedTargetsBean;
import oracle.sysman.pp.dn.ui.ctlrs.DeleteNodeBaseCtlr;

/**
 * Checks the nodes chosen for deletion: at least one, and, while some nodes stay, the reference
 * host must be one of those that stay. Each fault is an error message of the page.
 */
public class SelectedTargetsValidator
{
  private static final SelectedTargetsValidator INSTANCE = new SelectedTargetsValidator();

  private SelectedTargetsValidator()
  {
  }

  public static SelectedTargetsValidator getInstance()
  {
    return INSTANCE;
  }

  public boolean validate(PageInfo pageInfo, SelectedTargetsBean selTgtsBean, ProvCommonRegClustersSegBean clusterBean)
  {
    List selected = selTgtsBean.getSelNodesInCluster();
    if (selected == null || selected.isEmpty())
    {
      DeleteNodeBaseCtlr.addErrorMsg(pageInfo.getServletRequest(), "SELECTED_TARGETS_MSG_TITLE", "ERROR_NO_SELECTED_TARGETS");
      return false;
    }
    List remaining = clusterBean.getSelectedCRSTargetList();
    remaining.removeAll(selected);
    String refHost = clusterBean.getRefTgtListSelVal();
    if (!remaining.isEmpty() && refHost != null && selected.contains(refHost))
    {
      DeleteNodeBaseCtlr.addErrorMsg(pageInfo.getServletRequest(), "REFERENCE_NODE_MSG_TITLE", "REFERENCE_NODE_NOT_CORRECT");
      return false;
    }
    return true;
  }
}
