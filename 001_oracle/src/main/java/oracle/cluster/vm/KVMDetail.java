package oracle.cluster.vm;

public interface KVMDetail {
	
	/**
	 * Reported separately for the KVM name and its UUID by getKVMNameState and getKVMIDState.
	 */
	public enum KVMState{AVAILABLE,NOTPROCESSED,INVALID}; 	

	/**
	 * 
	 * @return Name of KVM registered resource
	 */
	public String getKVMResourceName();
	
	/**
	 * 
	 * @return Name of KVM user provided while 
	 *         adding KVM / Instance
	 */
	public String getUserProvidedName();
	
	/**
	 * 
	 * @return KVM Name
	 */
	public String getKVMName();
	
	/**
	 * 
	 * @return KVM UUID
	 * 
	 */
	public String getKVMID();
	
	/**
	 * 
	 * @return State of KVM Name
	 */
	public KVMState getKVMNameState();
	
	/**
	 * 
	 * @return State of KVM ID
	 */	
	public KVMState getKVMIDState();

	public boolean isEnabled();
}
