/*
 * Keeps management database prerequisite parameters in the shared CVUVariables store rather than
 * in fields, so any code reading those variables sees values set here.
 */
package oracle.cluster.verification;

import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;

public class ParamPreReqMGMTDBConfig implements ParamPreReq
{

	public ParamPreReqMGMTDBConfig(String orclHome) {
		// One home sets both ORACLE_HOME and RAC_HOME, and getOracleHome reads it back.
		CVUVariables.setValue(CVUVariableConstants.ORACLE_HOME, orclHome);
		CVUVariables.setValue(CVUVariableConstants.RAC_HOME, orclHome);
	}
	public String getOracleHome()
	{
		return CVUVariables.getValue(CVUVariableConstants.ORACLE_HOME);

	}

	public void setHugePagesMemory(long hugePagesMemory)
	{
		CVUVariables.setValue(CVUVariableConstants.HUGEPAGES_MEM_REQ,Long.toString(hugePagesMemory));
	}

	public void setNonHugePageMemory(long nonHugePagesMemory)
	{
		CVUVariables.setValue(CVUVariableConstants.NON_HUGEPAGES_MEM_REQ,Long.toString(nonHugePagesMemory));
	}

}
