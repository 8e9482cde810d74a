package oracle.cluster.impl.crs.cops;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.policy.ConfigPolicy;

/**
 * Receives the configuration policy set that the native layer reads from the clusterware:
 * its policies by name (with the current one under "Current" when asked for), the last
 * activated policy, the set's server pools as one space-separated string, and the policies
 * in the set's order. The native layer fills the fields.
 */
public class PolicyGetter
{
  /** whether the native layer also puts the current policy under the key "Current" */
  private boolean m_current;

  private Map<String, ConfigPolicy> m_policyMap = new HashMap<String, ConfigPolicy>();

  private String m_lastActPol;

  private String m_spoolsForPset;

  private List<ConfigPolicy> m_cpList = new ArrayList<ConfigPolicy>();

  public PolicyGetter()
  {
    this(false);
  }

  public PolicyGetter(boolean current)
  {
    m_current = current;
  }

  public Map<String, ConfigPolicy> getPolicyMap()
  {
    return m_policyMap;
  }

  public String getLastActPol()
  {
    return m_lastActPol;
  }

  public String getSpoolsForPset()
  {
    return m_spoolsForPset;
  }

  public List<ConfigPolicy> getCpList()
  {
    return m_cpList;
  }
}
