package oracle.wlm.rulessupport;

import oracle.wlm.servercommon.rulesengine.RulesEngineSession;

/**
 * The control of a rules engine session the rules reach (through RulesMailBox while they load):
 * the rules file the session loads and the session itself.
 */
public class RulesDebugCtl
{
  private final String m_rulesFileName;
  private RulesEngineSession m_rulesEngineSession;

  /**
   * @param rulesFileName the rules file, a resource under /oracle/wlm/rules/ unless absolute
   */
  public RulesDebugCtl(String rulesFileName)
  {
    m_rulesFileName = rulesFileName;
  }

  public String getRulesFileName()
  {
    return m_rulesFileName;
  }

  public void setRulesEngineSession(RulesEngineSession session)
  {
    m_rulesEngineSession = session;
  }

  public RulesEngineSession getRulesEngineSession()
  {
    return m_rulesEngineSession;
  }
}
