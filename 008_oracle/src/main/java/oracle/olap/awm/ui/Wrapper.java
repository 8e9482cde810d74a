package oracle.olap.awm.ui;

/**
 * An object shown in a list or combo box under a label of its own.
 */
public class Wrapper
{
  private final Object m_object;
  private final String m_label;

  public Wrapper(Object object, String label)
  {
    m_object = object;
    m_label = label;
  }

  public Object getObject()
  {
    return m_object;
  }

  public String toString()
  {
    return m_label;
  }
}
