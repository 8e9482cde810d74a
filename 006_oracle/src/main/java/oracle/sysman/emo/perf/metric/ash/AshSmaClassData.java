package oracle.sysman.emo.perf.metric.ash;

/**
 * An active session history entry of one wait class of a service (its hash), module and action.
 */
public class AshSmaClassData extends AshClassData
{
  protected long m_service;
  protected String m_module;
  protected String m_action;

  public AshSmaClassData(AshRawData rData)
  {
    super(new AshEventData(rData));
    m_service = rData.getService();
    m_module = rData.getModule();
    m_action = rData.getAction();
  }

  public long getService()
  {
    return m_service;
  }

  public String getModule()
  {
    return m_module;
  }

  public String getAction()
  {
    return m_action;
  }
}
