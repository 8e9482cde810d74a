package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * An event of a workbench page that its controller hands to the command matching it.
 */
public interface ICommand
{
  /** Whether the command handles the event of the page at the path. */
  boolean match(String path, String event, PageInfo pageInfo);

  /** Handles the event; where to go next, or null to show the page again. */
  PageForward execute(PageInfo pageInfo) throws DiagException;
}
