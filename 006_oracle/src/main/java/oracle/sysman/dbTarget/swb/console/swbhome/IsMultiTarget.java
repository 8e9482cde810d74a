package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.List;

import oracle.sysman.dbTarget.swb.console.ICondition;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Page condition that holds only when the current request resolves to more than one target.
 */
public class IsMultiTarget implements ICondition
{
  /**
   * Return true if there are multiple targets for the home
   * 
   * @param pageInfo
   * @param context
   * @return true if there is more than one target
   * @throws DiagException
   */
  public boolean isSatisfied(PageInfo pageInfo, Object context) throws DiagException
  {
    boolean satisfied = false;
    try
    {
      List<Target> targets = SwbUtil.getTargets(pageInfo);
      if(targets != null)
      {
        satisfied = (targets.size() > 1);
      }
    }
    catch (Throwable t)
    {
      if(t instanceof DiagException)
        throw (DiagException) t;
      s_logger.error(t.getMessage(), t);
    }
    return satisfied;
  }

  private static Logger s_logger = Logger.getLogger(IsMultiTarget.class);

}
