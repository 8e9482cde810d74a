package oracle.sysman.pp.pa;

import java.util.Vector;

import oracle.sysman.db.pa.PAConstants;
import oracle.sysman.pp.paf.api.Target;

/**
 * The blackouts that a patching procedure puts its targets in while it patches them.
 */
public class PABlackout
{
  private PABlackout()
  {
  }

  /**
   * Readies the target for the procedure's blackout steps: its blackout GUIDs
   * (PAConstants.PA_BLACKOUT_GUID_NAME), a slot per blackout, empty until a blackout step starts
   * that blackout and keeps its GUID there.
   */
  public static void initBlackoutForTgt(Target target, int blackouts)
  {
    Vector guids = new Vector(blackouts);
    for (int i = 0; i < blackouts; i++)
      guids.addElement("");
    target.set(PAConstants.PA_BLACKOUT_GUID_NAME, guids);
  }
}
