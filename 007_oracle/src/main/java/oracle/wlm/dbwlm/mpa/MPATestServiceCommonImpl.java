package oracle.wlm.dbwlm.mpa;

import oracle.wlm.servercommon.exceptions.WLMException;

/**
 * A class to implement test service.
 */
public final class MPATestServiceCommonImpl
{
  private final MPA m_mpaInstance;

  /**
   * Construct an instance.
   *
   * @param mpaInstance The service that wraps up this implementation
   */
  public MPATestServiceCommonImpl (MPA mpaInstance)
  {
    m_mpaInstance = mpaInstance;
  }

  /**
   * Run an MPA task.
  */
  public void runTask()
  throws WLMException
  {
    try
    {
      // Every exception, unchecked ones included, goes to the owning MPA's handleException instead
      // of propagating directly.
      m_mpaInstance.getMPAModule().runTask();
    }
    catch (Exception e)
    {
      m_mpaInstance.handleException(e);
    }
  }

  /**
   * Set MPA to free running.
  */
  public void setFreeRunning()
  throws WLMException
  {
    try
    {
      // Same handling as runTask: any exception is passed to the MPA's handler.
      m_mpaInstance.getMPAModule().setFreeRunning();
    }
    catch (Exception e)
    {
      m_mpaInstance.handleException(e);
    }
  }
}
