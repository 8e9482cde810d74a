package oracle.sysman.emo.adm.security.eus;

/**
 * The table of a component's parts of one kind.
 */
public class EUSSubComponentsDataSource
{
  public EUSSubComponentsDataSource(EUSSubComponentType subComponentType)
  {
    m_subComponentType = subComponentType;
  }

  public EUSSubComponentType getSubComponentType()
  {
    return m_subComponentType;
  }

  private EUSSubComponentType m_subComponentType;
}
