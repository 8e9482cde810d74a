package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Makes the conditions of the workbench's pages out of others (both hold, one does not hold), and
 * the one that never holds.
 */
public class ConditionManager
{
  private static final ConditionManager s_instance = new ConditionManager();

  public static ConditionManager getInstance()
  {
    return s_instance;
  }

  /** Never holds. */
  public ICondition FALSE()
  {
    return new ICondition()
    {
      public boolean isSatisfied(PageInfo pageInfo, Object context)
      {
        return false;
      }
    };
  }

  /** Holds when both hold (the second is not asked when the first does not). */
  public ICondition and(final ICondition first, final ICondition second)
  {
    return new ICondition()
    {
      public boolean isSatisfied(PageInfo pageInfo, Object context) throws DiagException
      {
        return first.isSatisfied(pageInfo, context) && second.isSatisfied(pageInfo, context);
      }
    };
  }

  /** Holds when the condition does not. */
  public ICondition not(final ICondition condition)
  {
    return new ICondition()
    {
      public boolean isSatisfied(PageInfo pageInfo, Object context) throws DiagException
      {
        return !condition.isSatisfied(pageInfo, context);
      }
    };
  }
}
