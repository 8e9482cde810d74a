// Stand-in for the configuration framework's (oracle.sysman.emCfg) base of the plug-ins it runs in its own process: the aggregate and logger of the context, progress and errors reported to it, invoke run by the framework.
package oracle.sysman.emCfg.common;

import oracle.sysman.emCfg.logger.CfmLogger;

public abstract class CfmInternalPlugIn
{
  protected IAggregate aggregate;
  protected CfmLogger plugInLogger;
  private final IInternalPlugInContext m_context;

  protected CfmInternalPlugIn(IInternalPlugInContext context)
  {
    m_context = context;
    aggregate = context.getAggregate();
    plugInLogger = context.getLogger();
  }

  public void reportProgress(String message)
  {
    m_context.reportProgress(message);
  }

  public void reportError(String message)
  {
    m_context.reportError(message);
  }

  /**
   * Runs the plug-in's action.
   *
   * @return whether it succeeded
   */
  public abstract boolean invoke(String actionID, int stepNumber, int microStepNumber, String[] args)
    throws Exception;

  public abstract void abort();
}
