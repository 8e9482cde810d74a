package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of a resource plan: its name and comment, the I/O limits (max_iops, max_mbps),
 * its directives (selDirectives, of RsrcplnDirectiveAttributes), whether it is the active plan
 * and whether the scheduler may switch plans.
 */
public class RsrcplnPlanAttributes extends Attributes
{
  public String planName = null;
  public String description = null;
  public int iops = -1;
  public int mbps = -1;
  public Vector selDirectives = new Vector();
  public boolean activated = false;
  public boolean autoSwitchPlans = true;

  /** A copy with copies of the directives, so that editing one set leaves the other. */
  public Object clone()
  {
    RsrcplnPlanAttributes obj = (RsrcplnPlanAttributes)super.clone();
    obj.selDirectives = new Vector();
    for (int i = 0; i < selDirectives.size(); i++)
      obj.selDirectives.addElement(((RsrcplnDirectiveAttributes)selDirectives.elementAt(i)).clone());
    return obj;
  }
}
