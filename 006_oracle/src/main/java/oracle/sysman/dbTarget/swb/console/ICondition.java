package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A condition of a support workbench page (e.g. that the page's target is a composite one), which
 * decides what the page shows.
 */
public interface ICondition
{
  /**
   * Whether the condition holds for the request, in the context the page gives (none: null).
   */
  boolean isSatisfied(PageInfo pageInfo, Object context) throws DiagException;
}
