package oracle.cluster.impl.crs.cops;

import java.util.List;

import oracle.cluster.policy.ConfigPolicy;

/**
 * The configuration policy set that the native layer registers with the clusterware: its
 * policies, the policy to activate, its server pools as one space-separated string, and how
 * to register it (validated first, conditionally, with the policies' databases removed).
 * The native layer reads the fields.
 */
public class PolicySetter
{
  private List<ConfigPolicy> m_cpList;

  private String m_policyToActivate;

  private String m_spoolsForPset;

  private boolean m_validate;

  private boolean m_conditional;

  private boolean m_removeDatabases;

  public PolicySetter(List<ConfigPolicy> cpList, String policyToActivate, String spoolsForPset,
                      boolean validate, boolean conditional, boolean removeDatabases)
  {
    m_cpList = cpList;
    m_policyToActivate = policyToActivate;
    m_spoolsForPset = spoolsForPset;
    m_validate = validate;
    m_conditional = conditional;
    m_removeDatabases = removeDatabases;
  }
}
