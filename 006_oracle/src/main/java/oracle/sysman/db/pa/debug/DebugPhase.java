/*
 * Holds a phase's GUID, name, parent, enabled flag, owning procedure and target-list definition in
 * fields and returns them unchanged from its getters. The steps it contains are supplied later
 * through setContainedSteps by whatever builds the phase.
 */
package oracle.sysman.db.pa.debug;

import oracle.sysman.db.pa.DeplPhase;
import oracle.sysman.db.pa.DeplProcedure;
import oracle.sysman.db.pa.DeplStep;
import oracle.sysman.db.pa.DeplTargetList;

public class DebugPhase extends DeplPhase
{
  DeplTargetList tl;
  DeplStep[] containedSteps;
  String guid;
  String name;
  DeplPhase parent;
  boolean isEnabled;
  DeplProcedure proc;

  public DebugPhase(String guid, String name, DeplPhase parent, boolean isEnabled,
  		DeplProcedure proc, DeplTargetList tl)
  {
	  super(proc, null);
	  this.name = name;
	  this.guid = guid;
	  this.parent = parent;
	  this.isEnabled = isEnabled;
	  this.proc = proc;
	  this.tl = tl;
  }
  
  public boolean isEnabled()
  {
    return isEnabled;
  }

  public String getName()
  {
    return name;
  }

  public DeplPhase getParent()
  {
    return parent;
  }

  public DeplProcedure getProcedure()
  {
    return proc;
  }
  
  public String getGUID()
  {
      return guid;
  }
  
  public void setContainedSteps(DeplStep[] containedSteps)
  {
      this.containedSteps = containedSteps;
  }
  
  public DeplTargetList getTargetListDef()
  {
      return tl;
  }

  /**
   * Returns whatever array setContainedSteps last stored, or null before that call, whatever
   * enabledOnly is.
   */
  public DeplStep[] getContainedSteps(boolean enabledOnly)
  {
      return containedSteps;
  }
}
