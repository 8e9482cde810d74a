package oracle.wlm.util;

/**
 * Names of the workload manager's classifiers: the performance class that
 * takes the requests no other class does, and the entry point parameter
 * (the service) classes are told apart by.
 */
public enum WLMClassifierConst
{
  EPS_DEFAULT_PCNAME ("Default_pc"),
  EPS_PNAME ("SERVICE_NAME");

  private final String m_value;

  WLMClassifierConst (String value)
  {
    m_value = value;
  }

  public String value ()
  {
    return m_value;
  }
}
