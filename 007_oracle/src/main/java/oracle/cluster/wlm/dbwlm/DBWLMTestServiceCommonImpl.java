package oracle.cluster.wlm.dbwlm;

import oracle.cluster.wlm.container.framework.WLMCommonInstance;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.servercommon.exceptions.WLMException;

/**
 * The test service of a DBWLM instance: runs one step of a component of a single-stepped
 * instance, sets them free running, sets a resource allocation or a dynamic property. Each call
 * is gated and its failures handled by the instance, as those of the WLM service.
 */
public class DBWLMTestServiceCommonImpl
{
  private final DBWLMMediator m_WLMMediator;
  private final WLMInstanceContext m_ctx;
  private final WLMCommonInstance m_WLMCommonInstance;

  public DBWLMTestServiceCommonImpl(DBWLMMediator mediator, WLMInstanceContext ctx, WLMCommonInstance wlmci)
  {
    m_WLMMediator = mediator;
    m_ctx = ctx;
    m_WLMCommonInstance = wlmci;
  }

  /** Runs one data collection step. */
  public synchronized void collectDbMetrics() throws WLMException
  {
    try
    {
      m_WLMCommonInstance.gateOperation(false);
      m_WLMMediator.collectDbMetrics();
    }
    catch (Exception e)
    {
      m_WLMCommonInstance.handleException(e);
    }
  }

  /** Sets the resource allocation given as a resource allocation set document. */
  public synchronized void setResourceAllocationSettings(String resXML) throws WLMException
  {
    try
    {
      m_WLMCommonInstance.gateOperation(false);
      m_WLMMediator.setResourceSettings(resXML);
    }
    catch (Exception e)
    {
      m_WLMCommonInstance.handleException(e);
    }
  }

  /** Runs one step of the rules engine. */
  public synchronized void runRecommend() throws WLMException
  {
    try
    {
      m_WLMCommonInstance.gateOperation(false);
      m_WLMMediator.runRecommend();
    }
    catch (Exception e)
    {
      m_WLMCommonInstance.handleException(e);
    }
  }

  /** Runs the automatic actions put forward. */
  public synchronized void runAutoActions() throws WLMException
  {
    try
    {
      m_WLMCommonInstance.gateOperation(false);
      m_WLMMediator.runAutoActions();
    }
    catch (Exception e)
    {
      m_WLMCommonInstance.handleException(e);
    }
  }

  /** Runs one step of the history. */
  public synchronized void runHistory() throws WLMException
  {
    try
    {
      m_WLMCommonInstance.gateOperation(false);
      m_WLMMediator.runHistory();
    }
    catch (Exception e)
    {
      m_WLMCommonInstance.handleException(e);
    }
  }

  /** Sets the single-stepped components free running. */
  public synchronized void setFreeRunning() throws WLMException
  {
    try
    {
      m_WLMCommonInstance.gateOperation(false);
      m_WLMMediator.setFreeRunning();
    }
    catch (Exception e)
    {
      m_WLMCommonInstance.handleException(e);
    }
  }

  /** Gives the instance's dynamic property of that name a new value. */
  public synchronized void updateProperty(String propName, String newValue) throws WLMException
  {
    try
    {
      m_WLMCommonInstance.gateOperation(true);
      m_ctx.getDynamicProperty(propName).update(newValue);
    }
    catch (Exception e)
    {
      m_WLMCommonInstance.handleException(e);
    }
  }
}
