/*
 * Describes a fixed patching procedure built entirely in memory. getTargetLists builds a two-level
 * host target list once, and getSteps builds two phases and three steps once, calling
 * getTargetLists first when needed because the phases take those lists. The typed getters build
 * the steps if needed, then filter the shared steps array by class and, for patch steps, by
 * purpose. submit returns the current time as a string.
 */
package oracle.sysman.db.pa.debug;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.db.pa.CommandStep;
import oracle.sysman.db.pa.DeplJobStep;
import oracle.sysman.db.pa.DeplPhase;
import oracle.sysman.db.pa.DeplProcData;
import oracle.sysman.db.pa.DeplProcedure;
import oracle.sysman.db.pa.DeplStep;
import oracle.sysman.db.pa.DeplTargetList;
import oracle.sysman.db.pa.DeplVariable;
import oracle.sysman.db.pa.PatchStep;
import oracle.sysman.db.pa.SQLStep;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.pp.paf.api.PAFException;

public class DebugProcedure extends DeplProcedure 
{
	private DeplVariable[] vars;
	private DeplTargetList[] tgtLists;
	private DeplTargetList nestedTL;
	private DeplTargetList outerTL;
	private DeplStep[] steps;
	private DeplStep[] enabledSteps;
	private String guid;
	/**
	 * Name, description and type are constants, so getName, getDescription and getType return the
	 * same strings for every instance.
	 */
	private final String name = "Patch standalone deployment procedure";
	private final String description = "Patch standalone deployment procedure";
	private final String procedureType = "PatchStandaloneDB";

	public DebugProcedure()
	{
		// The vars field is assigned only here, so getVariables returns null. The array named vars
		// inside getTargetLists is a local that shadows this field.
		this.vars = null;
		this.tgtLists = null;
		this.steps = null;
		this.enabledSteps = null;
	}

	public String getName()
	{
		return name;
	}

	public String getDescription()
	{
		return description;
	}

	public String getType()
	{
		return procedureType;
	}

	public String getGUID()
	{
		return guid;
	}

	public DeplTargetList[] getTargetLists()		
	{
		// Built on the first call only, and later calls return the same array. This also sets
		// nestedTL and outerTL, which getSteps hands to its two phases.
		if(this.tgtLists == null)
		{
			// The inner list carries four variables: oraHome as a String, and dbInstances, dbSIDs
			// and dbListeners as Vectors.
			DebugDeplVariable vars[] = new DebugDeplVariable[4];

			vars[0] = new DebugDeplVariable("oraHome", "", (new String().getClass()));	
			vars[1] = new DebugDeplVariable("dbInstances", "", (new Vector().getClass()));	
			vars[2] = new DebugDeplVariable("dbSIDs", "", (new Vector().getClass()));
			vars[3] = new DebugDeplVariable("dbListeners", "", (new Vector().getClass()));
			DebugDeplTargetList innerTL = new DebugDeplTargetList("hostsForHome", "hostsForHome", "host", "", null, vars);
			this.nestedTL = innerTL;
			DebugDeplTargetList listOfInnerTL[] = new DebugDeplTargetList[1];
			listOfInnerTL[0] = innerTL;
			// The outer list "hostsToPatch" holds host targets with "oracle_database" and nests
			// the inner list "hostsForHome". It is the only element of tgtLists.
			this.outerTL = new DebugDeplTargetList("hostsToPatch", "hostsToPatch", "host", "oracle_database", listOfInnerTL, null );
			this.tgtLists = new DebugDeplTargetList[1];
			this.tgtLists[0] = this.outerTL;
		}
		return tgtLists;
	}

	public DeplVariable[] getVariables() 
	{
		return vars;
	}

	public DeplStep[] getSteps(boolean enabledOnly)
	{
		// Built once, and every later call returns the same five-element array whatever
		// enabledOnly is.
		if (this.steps == null) //generate the steps array for the first time.
		{
			Vector allSteps = new Vector(10);
			
			// The phases below take outerTL and nestedTL, so these must be set before the phases
			// are built.
			if(this.outerTL == null || this.nestedTL == null) // just to be on the safe side.
			{
				getTargetLists();
			}
			
			Vector innerContainedSteps = new Vector();
			Vector outerContainedSteps = new Vector();

			DebugPhase outerPhase = new DebugPhase("1001", "PSD_PATCH_HOSTS", null, true, this, outerTL );
			allSteps.add(outerPhase);
			
			// The inner phase is given a null parent. Its containment in the outer phase is
			// recorded only through the outer phase's contained steps.
			DebugPhase innerPhase = new DebugPhase("1002", "PSD_PATCH_ORAHOME", null, true, this, nestedTL );
			allSteps.add(innerPhase);
			outerContainedSteps.add(innerPhase);

			//add steps to innerPhase.

			DebugPatchStep stagePatchStep = new DebugPatchStep("1003", "PSD_STAGE_PATCHES", innerPhase, true, this, 0/*stage*/,2/*db patch*/);
			// Purpose 0 is the value getOutOfBoxStagePatchSteps filters on, and purpose 1 on the
			// next step is the value getOutOfBoxApplyPatchSteps filters on.
			allSteps.add(stagePatchStep);
			innerContainedSteps.add(stagePatchStep);

			DebugPatchStep applyPatchStep = new DebugPatchStep("1004", "PSD_APPLY_PATCHES", innerPhase, true, this, 1/*apply*/,2/*db patch*/);
			allSteps.add(applyPatchStep);
			innerContainedSteps.add(applyPatchStep);
			
			DebugSQLStep applySql = new DebugSQLStep("1005", "PSD_APPLY_SQL", innerPhase, true, this, 3/*apply sql*/,"/usr/local/applyscript.sql");
			allSteps.add(applySql);
			innerContainedSteps.add(applySql);
	
			// The outer phase ends up containing innerPhase, stage, apply and SQL in that order,
			// which is four entries. The inner phase contains only its three steps.
			for (int i=0; i<innerContainedSteps.size(); i++)
				outerContainedSteps.add(innerContainedSteps.get(i));
			
			innerPhase.setContainedSteps((DeplStep[])innerContainedSteps.toArray(new DeplStep[0]));			
			outerPhase.setContainedSteps((DeplStep[])outerContainedSteps.toArray(new DeplStep[0]));	
			// The order is outerPhase, innerPhase, stage, apply, SQL, and every filtering getter
			// keeps this order.
			this.steps = (DeplStep[])allSteps.toArray(new DeplStep[0]);
		}
		
		return this.steps;
	}

	/**
	 * Builds the steps if needed and keeps only DebugPhase elements, which here gives the two
	 * phases. It returns null rather than an empty array when none match.
	 */
	public DeplPhase[] getPhases(boolean enabledOnly)
	{
		   DeplPhase[] retVal = null;
		   if(steps == null)
		   {
			   getSteps(false);
		   }

			DeplStep[] arrToCheck = steps;
		   if (arrToCheck != null)
		   {
				Vector aVect = new Vector(5);
				for (int i=0; i<arrToCheck.length; i++)
				{
					if (arrToCheck[i] instanceof oracle.sysman.db.pa.debug.DebugPhase)
						aVect.addElement(arrToCheck[i]);
				}

				if (aVect.size() > 0)
					retVal = (DeplPhase[])(aVect.toArray(new DeplPhase[0]));
		   }

		   return retVal;
	}
	
	/**
	 * Returns null when no built step is a DebugJobStep.
	 */
	public DeplJobStep[] getJobSteps(boolean enabledOnly)
	{
		   DeplJobStep[] retVal = null;
		   if(steps == null)
		   {
			   getSteps(false);
		   }

			DeplStep[] arrToCheck = steps;
		   if (arrToCheck != null)
		   {
				Vector aVect = new Vector(5);
				for (int i=0; i<arrToCheck.length; i++)
				{
					if (arrToCheck[i] instanceof oracle.sysman.db.pa.debug.DebugJobStep)
						aVect.addElement(arrToCheck[i]);
				}

				if (aVect.size() > 0)
					retVal = (DeplJobStep[])(aVect.toArray(new DeplJobStep[0]));
		   }

		   return retVal;
	}
	
	/**
	 * Keeps only DebugSQLStep elements, which here is the single PSD_APPLY_SQL step. It returns
	 * null if there are none.
	 */
	public SQLStep[] getSQLSteps(boolean enabledOnly)
	{
		   SQLStep[] retVal = null;
		   if(steps == null)
		   {
			   getSteps(false);
		   }

			DeplStep[] arrToCheck = steps;
		   if (arrToCheck != null)
		   {
				Vector aVect = new Vector(5);
				for (int i=0; i<arrToCheck.length; i++)
				{
					if (arrToCheck[i] instanceof oracle.sysman.db.pa.debug.DebugSQLStep)
						aVect.addElement(arrToCheck[i]);
				}

				if (aVect.size() > 0)
					retVal = (SQLStep[])(aVect.toArray(new SQLStep[0]));
		   }

		   return retVal;
	}

	/**
	 * Keeps DebugPatchStep elements whose purpose is 0, which is the PSD_STAGE_PATCHES step.
	 */
	public PatchStep[] getOutOfBoxStagePatchSteps(boolean enabledOnly)
	{
		   PatchStep[] retVal = null;
		   if(steps == null)
		   {
			   getSteps(false);
		   }

			DeplStep[] arrToCheck = steps;
		   if (arrToCheck != null)
		   {
				Vector aVect = new Vector(5);
				for (int i=0; i<arrToCheck.length; i++)
				{
					if (arrToCheck[i] instanceof oracle.sysman.db.pa.debug.DebugPatchStep)
					{
						PatchStep theStep = (PatchStep)(arrToCheck[i]);
						if (theStep.getPurpose() == 0)
							aVect.addElement(theStep);
					}
				}

				if (aVect.size() > 0)
					retVal = (PatchStep[])(aVect.toArray(new PatchStep[0]));
		   }

		   return retVal;
	}

	/**
	 * Keeps DebugPatchStep elements whose purpose is 1, which is the PSD_APPLY_PATCHES step.
	 */
	public PatchStep[] getOutOfBoxApplyPatchSteps(boolean enabledOnly)
	{
		   PatchStep[] retVal = null;
		   if(steps == null)
		   {
			   getSteps(false);
		   }

			DeplStep[] arrToCheck = steps;

		   if (arrToCheck != null)
		   {
				Vector aVect = new Vector(5);
				for (int i=0; i<arrToCheck.length; i++)
				{
					if (arrToCheck[i] instanceof oracle.sysman.db.pa.debug.DebugPatchStep)
					{
						PatchStep theStep = (PatchStep)(arrToCheck[i]);
						if (theStep.getPurpose() == 1)
							aVect.addElement(theStep);
					}
				}

				if (aVect.size() > 0)
					retVal = (PatchStep[])(aVect.toArray(new PatchStep[0]));
		   }

		   return retVal;
	}
	
	/**
	 * Returns null every time, since no command steps are built.
	 */
	public CommandStep[] getCommandSteps(boolean enabledOnly)
	{
		   return null;
	}
	
	/**
	 * Neither argument is read. The result is the current time in milliseconds as a decimal
	 * string, taken afresh on each call.
	 */
	public String submit(DeplProcData subData, Schedule sch) throws PAFException, SQLException 
	{
		return (""+System.currentTimeMillis());
	}	
	
	  /**
	   * Maps each stage name to 0 and each apply name to 1, the same values the stage and apply
	   * getters test. "applySADBSQL" maps to 3, matching the SQL step's purpose. null or any other
	   * string gives -1.
	   */
	  private int getPurpose(String attrVal)
	  {
		  int retVal = -1;

		  if (attrVal == null)
		    return retVal;
		  else if(attrVal.equals("stageOSPatches"))
		    retVal = 0;
		  else if(attrVal.equals("stageSADBPatches"))
		    retVal = 0;
		  else if(attrVal.equals("stageRACPatches"))
		    retVal = 0;
		  else if(attrVal.equals("stageCRSPatches"))
			retVal = 0;
		  else if(attrVal.equals("stageASMPatches"))
	  	    retVal = 0;
		  else if(attrVal.equals("applyOSPatches"))
		    retVal = 1;
		  else if(attrVal.equals("applySADBPatches"))
			retVal = 1;
		  else if(attrVal.equals("applyRACPatches"))
		    retVal = 1;
		  else if(attrVal.equals("applyCRSPatches"))
			retVal = 1;
		  else if(attrVal.equals("applyASMPatches"))
			retVal = 1;
		  else if(attrVal.equals("applySADBSQL"))
			retVal = 3;
		  return retVal;  
	  }

	  /**
	   * Gives each patch family one type for both its stage and apply names: OS 1, SADB 2, RAC 3,
	   * CRS 4, ASM 5. For example, "applyRACPatches" gives 3, and unknown names give -1. Unlike
	   * getPurpose, it calls equals on thePurpose directly, so thePurpose must be non-null.
	   */
	  private int getPatchTypeFromPurpose(String thePurpose)
	  {
		  int patchType = -1;
		  
		  if (thePurpose.equals("stageOSPatches"))
		  	patchType = 1;
		  else if(thePurpose.equals("stageSADBPatches"))
		  	patchType = 2;
		  else if(thePurpose.equals("stageRACPatches"))
		  	patchType = 3;
		  else if(thePurpose.equals("stageCRSPatches"))
		  	patchType = 4;
		  else if(thePurpose.equals("stageASMPatches"))
		  	patchType = 5;
		  else if(thePurpose.equals("applyOSPatches"))
		  	patchType = 1;
		  else if(thePurpose.equals("applySADBPatches"))
		  	patchType = 2;
		  else if(thePurpose.equals("applyRACPatches"))
		  	patchType = 3;
		  else if(thePurpose.equals("applyCRSPatches"))
		  	patchType = 4;
		  else if(thePurpose.equals("applyASMPatches"))
		  	patchType = 5;
		  return patchType;
	  }

}
