// Stand-in for the XQuery optimizer's options: whether non-deterministic expressions become dynamic constraints, and the constraints known.
package oracle.xml.xquery.rewriting.framework;

public class OptimizerOptions
{
  private final boolean m_dynamicConstraintsMode;
  private final DynamicConstraints m_dynamicConstraints;

  public OptimizerOptions(boolean dynamicConstraintsMode, DynamicConstraints dynamicConstraints)
  {
    m_dynamicConstraintsMode = dynamicConstraintsMode;
    m_dynamicConstraints = dynamicConstraints;
  }

  public boolean isDynamicConstraintsMode()
  {
    return m_dynamicConstraintsMode;
  }

  /** The constraints with their values; null while they are being registered. */
  public DynamicConstraints getDynamicConstraints()
  {
    return m_dynamicConstraints;
  }
}
