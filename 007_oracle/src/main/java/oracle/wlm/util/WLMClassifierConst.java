package oracle.wlm.util;

/**
 * Names of the workload manager's classifiers: the performance class that
 * takes the requests no other class does, and the entry point parameter
 * (the service) classes are told apart by.
 */
public enum WLMClassifierConst
{
  EPS_DEFAULT_PCNAME ("Default_pc"),
  EPS_PNAME ("SERVICE_NAME"),
  /** a service of the class is one of the values */
  EPS_OPERATOR ("INSET"),
  /** the default class takes the requests of any service but those of the values */
  EPS_OPERATOR_DEFPC ("NOTINSET"),
  /** the value of the default class's classifier: no service, so every one matches */
  EPS_DEFAULT_PCVAL ("");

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
