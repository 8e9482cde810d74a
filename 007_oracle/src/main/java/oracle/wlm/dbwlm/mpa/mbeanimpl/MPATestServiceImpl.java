/*
 * Exposes the MPA test operations with JMX-style call tracing. When FINE is loggable, each method
 * writes a call record built by JMXCallLoggingHelper, delegates to MPATestServiceCommonImpl, then
 * writes a return record. A WLMException from the delegate is rethrown as a plain Exception
 * carrying only its message.
 */
package oracle.wlm.dbwlm.mpa.mbeanimpl;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.mpa.MPATestServiceCommonImpl;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.log.JMXCallLoggingHelper;

/**
 * A class to implement test service.
 */
public final class MPATestServiceImpl
{
  private final MPATestServiceCommonImpl m_mpaTestServiceCommon;
  private final WLMLogger m_logger;

  /**
   * Construct an instance.
   *
   * @param mpaTestServiceCommon The common implementation the calls are delegated to
   * @param logger The logger for the JMX calls
   */
  public MPATestServiceImpl (MPATestServiceCommonImpl mpaTestServiceCommon, WLMLogger logger)
  {
    m_mpaTestServiceCommon = mpaTestServiceCommon;
    m_logger = logger;
  }

  /**
   * Log a Message.
   *
  */
  public void logMessage(String message)
  {
    // logMessage does nothing beyond logging. When FINE is off the message is dropped entirely;
    // when FINE is on, both the call and a successful return are recorded.
    if (m_logger.isLoggable(WLMLogLevel.FINE))
    {
      final String methodName = "logMessage";
      var parameterNames = new String[] {"message"};
      var parameterValues = new Object[] {message};
      m_logger.log(WLMLogLevel.FINE, JMXCallLoggingHelper.logJMXCall(
                  methodName, parameterNames, parameterValues));
      m_logger.log(WLMLogLevel.FINE, JMXCallLoggingHelper.logJMXReturn(methodName, true, null));
    }
  }

  /**
   * Run an MPA task.
   *
  */
  public void runTask()
  throws Exception
  {
    if (m_logger.isLoggable(WLMLogLevel.FINE))
    {
      final String methodName = "runTask";
      // The operation takes no parameters, so empty name and value arrays are passed to keep the
      // call record format.
      var parameterNames = new String[] {};
      var parameterValues = new Object[] {};
      m_logger.log(WLMLogLevel.FINE, JMXCallLoggingHelper.logJMXCall(
                  methodName, parameterNames, parameterValues));
    }

    try
    {
      m_mpaTestServiceCommon.runTask();
    }
    catch (WLMException e)
    {
      // Only the message survives: the WLMException is not attached as cause, so callers see
      // neither its type nor its stack. Other exception types pass through unchanged.
      throw new Exception(e.getMessage());
    }
    finally
    {
      // Because this runs in finally, the return record is written with true whether the delegate
      // succeeded or threw, and FINE is checked again here.
      if (m_logger.isLoggable(WLMLogLevel.FINE))
      {
        final String methodName = "runTask";
        m_logger.log(WLMLogLevel.FINE, JMXCallLoggingHelper.logJMXReturn(methodName, true, null));
      }
    }
  }

  /**
   * Set MPA to free running.
   *
  */
  public void setFreeRunning()
  throws Exception
  {
    if (m_logger.isLoggable(WLMLogLevel.FINE))
    {
      final String methodName = "setFreeRunning";
      var parameterNames = new String[] {};
      var parameterValues = new Object[] {};
      m_logger.log(WLMLogLevel.FINE, JMXCallLoggingHelper.logJMXCall(
                  methodName, parameterNames, parameterValues));
    }

    try
    {
      m_mpaTestServiceCommon.setFreeRunning();
    }
    catch (WLMException e)
    {
      // Same conversion as in runTask: the message is kept, and the exception type and cause are
      // dropped.
      throw new Exception(e.getMessage());
    }
    finally
    {
      if (m_logger.isLoggable(WLMLogLevel.FINE))
      {
        final String methodName = "setFreeRunning";
        m_logger.log(WLMLogLevel.FINE, JMXCallLoggingHelper.logJMXReturn(methodName, true, null));
      }
    }
  }
}
