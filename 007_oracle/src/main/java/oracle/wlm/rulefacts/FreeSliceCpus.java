/*
 * Records the free physical CPU count of a server pool at a given time as a loggable rule fact.
 * Its log text is the same as its toString output.
 */
package oracle.wlm.rulefacts;

import oracle.wlm.servercommon.log.LoggableFact;

/******************************************************************************
*
* The free CPUs of a server pool.
*
******************************************************************************/
public class FreeSliceCpus extends CpuFact implements LoggableFact {
  
  public static final String FREE_SLICE_NAME = "-FREE";
  
  
	public FreeSliceCpus (int time, String spId, int physCpus) {
		super (time, spId, physCpus);
	}
	
	@Override
	public String toString() {
		StringBuilder lmsg = new StringBuilder();
		lmsg.append("FreeSliceCpus [")
			.append("time=").append(m_time)
			.append(", spId=").append(m_spId)
			.append(", physCpus=").append(m_physCpus) 
			.append(']');
		return lmsg.toString();
	}
	
  //
  // Methods from LoggableFact
  //
  public String logFact() {
    // Unlike MachineOSMetricsBase.logFact, no begin or end fact tags are added.
    return toString();
  }
  
}
