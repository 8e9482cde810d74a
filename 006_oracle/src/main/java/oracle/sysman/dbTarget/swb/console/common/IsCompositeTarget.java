package oracle.sysman.dbTarget.swb.console.common;

import oracle.sysman.dbTarget.swb.console.ICondition;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Holds when the page's target is a composite one, as its UI provider's condition tells.
 */
public class IsCompositeTarget implements ICondition
{
  public boolean isSatisfied(PageInfo pageInfo, Object context) throws DiagException
  {
    return SwbUIManager.getUIProvider(pageInfo).getCompositeTargetCondition().isSatisfied(pageInfo, context);
  }
}
