/*
 * Deprecated mutable holder that groups the inputs for a policy set: its server pools, its
 * policies and the last activated policy.
 */
package oracle.cluster.policy;

import java.util.List;

import oracle.cluster.server.ServerPool;

@Deprecated
public class ConfigPolicySetArgs {
    private ConfigPolicy m_lastactivatedpolicy;  
    private List<ConfigPolicy>  m_policies;
    private List<ServerPool> m_spools;
 
    /**
     * All three fields start null, and each getter returns null until its setter has been called.
     */
    public ConfigPolicySetArgs() {}
 
    /**
     * Stores the given list reference itself, with no copy and no checking; the declared
     * ConfigPolicyException is never thrown here.
     */
    public void setServerPools(List<ServerPool> sp_list) throws ConfigPolicyException {
      m_spools = sp_list;
    }
 
    public List<ServerPool> getServerPools() {
      return m_spools;
    }
    
    public void setConfigPolicies(List<ConfigPolicy>  policies) throws ConfigPolicyException {
      m_policies = policies;
    }
 
    public List<ConfigPolicy> getConfigPolicies() {
      return m_policies;
    }
    
    public void setLastActivatedPolicy(ConfigPolicy  lastactivatedpolicy) throws ConfigPolicyException {
      m_lastactivatedpolicy = lastactivatedpolicy;
    }
 
    public ConfigPolicy getLastActivatedPolicy() {
      return m_lastactivatedpolicy;
    }  
}
