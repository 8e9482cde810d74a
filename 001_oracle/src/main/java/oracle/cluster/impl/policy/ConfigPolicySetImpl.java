package oracle.cluster.impl.policy;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.common.ManageableEntityImpl;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.impl.crs.cops.PolicySetter;
import oracle.cluster.policy.ConfigPolicy;
import oracle.cluster.policy.ConfigPolicyException;
import oracle.cluster.policy.ConfigPolicySet;
import oracle.cluster.policy.ConfigPolicySetException;
import oracle.cluster.resources.PrCpMsgID;
import oracle.cluster.server.ServerGroupException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The configuration policy set of the cluster: its policies, the last activated one, the
 * policy to activate and the server pools it governs. Changes reach the clusterware when
 * the set is registered.
 */
@Deprecated
public class ConfigPolicySetImpl extends ManageableEntityImpl implements ConfigPolicySet
{
  private List<ConfigPolicy> m_policies = new ArrayList<ConfigPolicy>();

  private String m_lastActivatedPolicy;

  private String m_policyToActivate;

  private Set<String> m_serverPools = new LinkedHashSet<String>();

  ConfigPolicySetImpl()
  {
  }

  @Override
  public List<ConfigPolicy> getConfigPolicies()
  {
    return m_policies;
  }

  @Override
  public String lastActivatedPolicy()
  {
    return m_lastActivatedPolicy;
  }

  @Override
  public void setLastActivatedPolicy(String lastActivatedPolicy)
  {
    m_lastActivatedPolicy = lastActivatedPolicy;
  }

  @Override
  public void setPolicyToActivate(String policyToActivate) throws ConfigPolicySetException
  {
    if (null == policyToActivate)
      throw new ConfigPolicySetException(PrCpMsgID.INVALID_PARAMETER, policyToActivate);
    m_policyToActivate = policyToActivate;
  }

  @Override
  public void setPolicyList(List<ConfigPolicy> policies) throws ConfigPolicySetException
  {
    if (null == policies)
      throw new ConfigPolicySetException(PrCpMsgID.INVALID_PARAMETER, policies);
    m_policies = policies;
  }

  @Override
  public void setServerPoolNames(Set<String> serverPools) throws ConfigPolicySetException
  {
    if (null == serverPools)
      throw new ConfigPolicySetException(PrCpMsgID.INVALID_PARAMETER, serverPools);
    m_serverPools = serverPools;
  }

  @Override
  public List<String> getServerPoolNames()
  {
    return new ArrayList<String>(m_serverPools);
  }

  @Override
  public void register(boolean validate)
    throws ConfigPolicySetException, ConfigPolicyException, ServerGroupException
  {
    register(validate, false);
  }

  @Override
  public void register(boolean validate, boolean conditional)
    throws ConfigPolicySetException, ConfigPolicyException, ServerGroupException
  {
    register(validate, conditional, false);
  }

  /**
   * Registers the set with the clusterware.
   *
   * @param validate whether the clusterware checks the set first
   * @param conditional whether the registration is conditional
   * @param removeDatabases whether the databases of the set's policies are removed
   * @throws ConfigPolicySetException if the clusterware refuses the set
   */
  public void register(boolean validate, boolean conditional, boolean removeDatabases)
    throws ConfigPolicySetException, ConfigPolicyException, ServerGroupException
  {
    Trace.out("Registering the policy set of " + m_policies.size() + " policies");
    PolicySetter ps = new PolicySetter(m_policies, m_policyToActivate,
                                       String.join(" ", m_serverPools),
                                       validate, conditional, removeDatabases);
    try
    {
      CRSNative.regPolicySet(ps);
    }
    catch (CRSException e)
    {
      throw new ConfigPolicySetException(e);
    }
  }
}
