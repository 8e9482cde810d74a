package oracle.wlm.rulefacts;

/**
 * A server pool as the current policy wants it, as a fact for the rules: its
 * id, sizes, importance and kind.
 */
public class ServerPool extends JtsImpl
{
  private static final long serialVersionUID = 1L;

  private final String m_spId;
  private final int m_minSize;
  private final int m_maxSize;
  private final int m_importance;
  private final SpType m_type;

  public ServerPool(String spId, int minSize, int maxSize, int importance, SpType type)
  {
    m_spId = spId;
    m_minSize = minSize;
    m_maxSize = maxSize;
    m_importance = importance;
    m_type = type;
  }

  @Override
  public String toString()
  {
    return "ServerPool [id = " + m_spId + ", min = " + m_minSize + ", max = " + m_maxSize
           + ", importance = " + m_importance + ", type = " + m_type + "]";
  }
}
