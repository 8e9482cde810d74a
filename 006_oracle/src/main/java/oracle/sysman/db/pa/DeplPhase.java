/*
 * Wraps a Phase as a DeplStep and resolves the target list and procedure steps that the phase
 * definition names. getTargetList searches the procedure's top-level target lists by name. When
 * the name matches a nested list, it returns the enclosing top-level list. getContainedSteps
 * matches each phase element by name against the procedure's steps and caches both the full and
 * the enabled matches.
 */
package oracle.sysman.db.pa;

import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.pp.paf.api.Phase;
import oracle.sysman.pp.paf.api.Step;
import oracle.sysman.pp.paf.api.TargetListDef;

public class DeplPhase extends DeplStep {
	private Phase phase;
	private DeplStep[] children, enabledChildren;

	protected DeplPhase(DeplProcedure theProc, Phase aPhase) {
		super(theProc, aPhase);
		phase = aPhase;
		children = null;
		enabledChildren = null;
	}

	public DeplTargetList getTargetList() {
		TargetListDef aTgtList = phase.getTargetListDef();
		aTgtList.getName();
		DeplTargetList[] allTgtLists;
		DeplTargetList[] nestedTgtLists;
		DeplTargetList retVal = null;

		// Returns null when no top-level or nested list carries the name.
		allTgtLists = getProcedure().getTargetLists();
		for (int i = 0; i < allTgtLists.length; i++)
			if (allTgtLists[i].getName().equals(aTgtList.getName()))
			{
				retVal = allTgtLists[i];
				break;
			}
			else
			{
				nestedTgtLists = allTgtLists[i].getNestedTargetLists();
				if (nestedTgtLists != null)
					for (int j = 0; j < nestedTgtLists.length; j++)
						if (nestedTgtLists[j].getName().equals(aTgtList.getName()))
						{
							// A nested match yields the outer list; this break leaves only the
							// inner loop, hence the check after it.
							retVal = allTgtLists[i];
							break;
						}

				// Exit the loop if we've already found it
				if (retVal != null)
					break;
			}

		return retVal;
	}

	/**
	 * Results are computed on the first call with a match and then cached. If nothing matches,
	 * children stays null and the lookup repeats on the next call. Example: phase elements [s1,
	 * s2] with s2 disabled give children [s1, s2] and enabled [s1].
	 */
	public DeplStep[] getContainedSteps(boolean enabledOnly) {
		if (children == null)
		{
			DeplStep[] procSteps = getProcedure().getSteps(false);
			if (procSteps != null)
			{
				Step aStep;
				String stepName;
				Vector aVect = new Vector(5);
				Vector anotherVect = new Vector(5);

				Iterator myChildren = phase.elements();
				while (myChildren.hasNext())
				{
					aStep = (Step) myChildren.next();
					stepName = aStep.getName();
					for (int i = 0; i < procSteps.length; i++)
						if (stepName.equals(procSteps[i].getName()))
						{
							aVect.addElement(procSteps[i]);
							if (procSteps[i].isEnabled())
								anotherVect.addElement(procSteps[i]);
							break;
						}
				}
				// Order follows the phase's element order; an empty match set leaves the field
				// null, so callers receive null rather than an empty array.
				if (aVect.size() > 0)
					children = (DeplStep[]) aVect.toArray(new DeplStep[0]);
				if (anotherVect.size() > 0)
					enabledChildren = (DeplStep[]) anotherVect.toArray(new DeplStep[0]);
			}
		}
		return ((enabledOnly) ? enabledChildren : children);
	}
}
