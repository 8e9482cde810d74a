package oracle.cluster.policy;

import java.util.List;
import java.util.Set;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.server.ServerGroupException;

/**
 * An instance of the <code>ConfigPolicySet</code> class represents a ConfigPolicySet.
 * A ConfigPolicySet contains a list of ConfigPolicy instances.
 * New ConfigPolicySet instances are created using the ConfigPolicySetFactory class.
 *
 *
 */
@Deprecated
public interface ConfigPolicySet extends ManageableEntity {

    /**
     * Returns the list of policies for the cluster-ware.
     * @return a list
     */
    public List<ConfigPolicy> getConfigPolicies();

    /**
     * Returns the LAST_ACTIVATED_POLICY value of the ConfigPolicySet instance.
     *
     * @return a String object
     */
    public String lastActivatedPolicy();

    /**
     * Sets the LAST_ACTIVATED_POLICY  of the ConfigPolicySet instance.
     * @param lastActivatedPolicy a String object
     */
    public void setLastActivatedPolicy(String lastActivatedPolicy);

    /**
     * Sets the policy of this configpolicyset to activate.
     * 
     * @param policyToActivate
     * @throws ConfigPolicySetException
     */
    public void setPolicyToActivate(String policyToActivate)
    		throws ConfigPolicySetException;

    /**
     * Replaces the whole policy list rather than appending to it.
     */
    public void setPolicyList(List<ConfigPolicy> policies)
            throws ConfigPolicySetException;


    /**
     * Takes a Set, so duplicate pool names collapse into one. The getter below returns a List
     * instead.
     */
    public void setServerPoolNames(Set<String> serverPools)
            throws ConfigPolicySetException;

    /**
     * Returns a List, while setServerPoolNames takes a Set of names.
     */
    public List<String> getServerPoolNames();
    
    /**
     * validate selects whether checks run before registering. This form leaves out the conditional
     * flag of the two-argument overload.
     */
    public void register(boolean validate)
    throws ConfigPolicySetException, ConfigPolicyException, ServerGroupException;

    /**
     * Adds a conditional flag on top of validate. Either form may fail with set, policy or server
     * group errors.
     */
    public void register(boolean validate, boolean conditional)
    		throws ConfigPolicySetException, ConfigPolicyException, ServerGroupException;
}
