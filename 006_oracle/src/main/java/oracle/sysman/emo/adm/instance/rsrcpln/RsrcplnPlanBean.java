package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.BaseAdminObject;

/**
 * The plan of the resource plan pages: its attributes as read (original) and as edited
 * (current), RsrcplnPlanAttributes with the plan's directives. The database release it is for
 * is its owner's (RsrcplnBean).
 */
public class RsrcplnPlanBean extends BaseAdminObject
{
  private final RsrcplnBean m_owner;

  public RsrcplnPlanBean(RsrcplnBean owner)
  {
    m_owner = owner;
    setOriginalAttributes(new RsrcplnPlanAttributes());
    setCurrentAttributes(new RsrcplnPlanAttributes());
  }

  /** Reads the plan named by the current attributes through the owner's initializer. */
  public void initialize() throws AdminObjectException
  {
    m_owner.initialize();
  }

  public String getPlanName()
  {
    return ((RsrcplnPlanAttributes)getCurrentAttributes()).planName;
  }

  public void setPlanName(String planName)
  {
    ((RsrcplnPlanAttributes)getCurrentAttributes()).planName = planName;
  }

  public boolean getDbVersionPre901()
  {
    return !m_owner.isVersionEqualOrHigher("9.0.1");
  }

  public boolean getDbVersionPre10()
  {
    return !m_owner.isVersionEqualOrHigher("10.0");
  }

  /**
   * From 9.0.1 on a directive's limits (degree of parallelism, session pool, switch time, undo
   * pool, ...) can be unlimited, which the pages keep as -1; before, a limit not set is 0.
   */
  public boolean hasUnlimited()
  {
    return !getDbVersionPre901();
  }

  /** The statement that creates the plan with its directives. */
  public String getCreateSQL()
  {
    return RsrcplnSQLGenerator.getInstance().getCreateSQL(m_owner);
  }

  /** The statements that change the plan from its original attributes to its current ones. */
  public Vector getEditSQLs()
  {
    return RsrcplnSQLGenerator.getInstance().getEditSQLs(m_owner);
  }
}
