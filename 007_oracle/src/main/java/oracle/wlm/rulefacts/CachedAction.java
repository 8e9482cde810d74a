package oracle.wlm.rulefacts;

/**
 * An action an analysis proposed, kept while it is valid so that it can be carried out later by
 * its id.
 */
public class CachedAction
{
  private final ProposedConfig m_proposedConfig;

  public CachedAction(ProposedConfig proposedConfig)
  {
    m_proposedConfig = proposedConfig;
  }

  public ProposedConfig getProposedConfig()
  {
    return m_proposedConfig;
  }
}
