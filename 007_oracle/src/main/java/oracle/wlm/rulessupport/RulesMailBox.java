package oracle.wlm.rulessupport;

/**
 * Hands the rules the control of the session that loads or resets them: set before, emptied
 * after.
 */
public final class RulesMailBox
{
  private static volatile RulesDebugCtl s_rulesDebugCtl;

  private RulesMailBox()
  {
  }

  public static void set(RulesDebugCtl rulesDebugCtl)
  {
    s_rulesDebugCtl = rulesDebugCtl;
  }

  public static void empty()
  {
    s_rulesDebugCtl = null;
  }

  /**
   * @return the control set, null when the box is empty
   */
  public static RulesDebugCtl get()
  {
    return s_rulesDebugCtl;
  }
}
