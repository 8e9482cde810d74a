package oracle.cluster.vm;

public interface VMDetail {
	
	/**
	 * Reported separately for the VM name and its UUID by getVMNameState and getVMIDState.
	 */
	public enum VMState{AVAILABLE,NOTPROCESSED,INVALID}; 	

	/**
	 * 
	 * @return Name of VM registered resource
	 */
	public String getVMResourceName();
	
	/**
	 * 
	 * @return Name of VM user provided in the VMArgs object while 
	 *         adding VM / Instance
	 */
	public String getUserProvidedName();
	
	/**
	 * 
	 * @return VM Name
	 */
	public String getVMName();
	
	/**
	 * 
	 * @return VM UUID
	 * 
	 */
	public String getVMID();
	
	/**
	 * 
	 * @return State of VM Name
	 */
	public VMState getVMNameState();
	
	/**
	 * 
	 * @return State of VM ID
	 */	
	public VMState getVMIDState();

	public boolean isEnabled();
}
