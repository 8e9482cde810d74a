// Stand-in for the XQuery compiler's operators: an operator or function by name, with the type it returns and what the optimizer may do with it.
package oracle.xml.xquery.operators;

import java.util.Set;

import oracle.xml.xquery.types.XQueryType;

/**
 * An operator of the compiler's first-order expressions: its name, its return type, whether its
 * value depends on its arguments only (a function of them), whether the compiler may evaluate it
 * when its arguments are constants, and whether it is expensive to evaluate.
 */
public class Operator
{
  private final String m_name;
  private final XQueryType m_returnType;
  private final boolean m_function;
  private final boolean m_staticallyComputable;
  private final boolean m_expensive;

  public Operator(String name, XQueryType returnType, boolean function, boolean staticallyComputable, boolean expensive)
  {
    m_name = name;
    m_returnType = returnType;
    m_function = function;
    m_staticallyComputable = staticallyComputable;
    m_expensive = expensive;
  }

  /** Whether its value depends on its arguments only (the temporary variables given are bound). */
  public boolean isFunction(Set tempSet)
  {
    return m_function;
  }

  public boolean isStaticallyComputable()
  {
    return m_staticallyComputable;
  }

  public boolean isExpensive()
  {
    return m_expensive;
  }

  public XQueryType getReturnType()
  {
    return m_returnType;
  }

  public String toString()
  {
    return m_name;
  }
}
