// Stand-in for the XQuery optimizer's data: what its rules read (options, type checker, temporary variables, constraints builder).
package oracle.xml.xquery.rewriting.framework;

import java.util.Set;

import oracle.xml.xquery.compiler.TypeChecker;

public class OptimizerData
{
  private final OptimizerOptions m_options;
  private final TypeChecker m_typeChecker = new TypeChecker();
  private final Set m_tempSet;
  private final DynamicConstraintsBuilder m_constraintsBuilder = new DynamicConstraintsBuilder();

  public OptimizerData(OptimizerOptions options, Set tempSet)
  {
    m_options = options;
    m_tempSet = tempSet;
  }

  public OptimizerOptions getOptions()
  {
    return m_options;
  }

  public TypeChecker getTypeChecker()
  {
    return m_typeChecker;
  }

  /** The temporary variables bound while the request is optimized. */
  public Set getTempSet()
  {
    return m_tempSet;
  }

  public DynamicConstraintsBuilder getDynamicConstraintsBuilder()
  {
    return m_constraintsBuilder;
  }
}
