/*
 * Exposes test operations that write a CONFIG-level record of each incoming call through the
 * logger and then hand the call to the wrapped DBWLM test service. Both collaborators come in
 * through the constructor and are held for the object's lifetime. Most forwarding methods log the
 * call with its argument values, delegate, and log a return record once the service call
 * completes. A WLMException is turned into a plain Exception that keeps only the message.
 * logMessage touches only the logger.
 */
package oracle.cluster.wlm.dbwlm.mbeanimpl;

import oracle.cluster.wlm.dbwlm.DBWLMTestServiceCommonImpl;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.log.JMXCallLoggingHelper;

/**
 * Test MBean implementation that logs each call and forwards it to the DBWLM test service.
 */
public class DBWLMTestServiceImpl {

  /**
   * Target of every forwarding call, assigned only in the constructor; the methods dereference it
   * unchecked, so a null service surfaces as a NullPointerException on the first forwarded call
   * rather than as a wrapped Exception.
   */
  private DBWLMTestServiceCommonImpl m_DBWLMTestService;

  /**
   * Receives both the call and the return records; logMessage uses it without the service.
   */
  private final WLMLogger m_logger;

  /**
   * Neither argument is checked here; both references are stored as given.
   */
  public DBWLMTestServiceImpl(DBWLMTestServiceCommonImpl testService, WLMLogger logger) {
    m_DBWLMTestService = testService;
    m_logger = logger;
  }

 /**
  * The standard request that collects metrics from the database.
  */
  public void collectDbMetrics() throws Exception {
    try {
      // The call is logged before delegating, so a failing operation still leaves a record of
      // having been invoked; the empty arrays describe a call with no parameters.
      m_logger.log(WLMLogger.WLMLogLevel.CONFIG,
          JMXCallLoggingHelper.logJMXCall("collectDbMetrics", new String[] {}, new Object[] {}));
      
      m_DBWLMTestService.collectDbMetrics();
      
      // Reached only when the service call returned normally; a WLMException jumps to the catch
      // and no return record is written.
      m_logger.log(WLMLogger.WLMLogLevel.CONFIG,
          JMXCallLoggingHelper.logJMXReturn("collectDbMetrics", true, null));
    } catch (WLMException e) {
      // Callers get a java.lang.Exception carrying only the message text, with no cause attached;
      // exception types other than WLMException pass through unchanged.
      throw new Exception(e.getMessage());
    }
  }
  
  public void setResourceAllocationSettings(String resXML) throws Exception
  {
    try
    {
      // The signature array and the value array are paired by position, so the single type name
      // lines up with resXML.
      m_logger.log(
        WLMLogger.WLMLogLevel.CONFIG,
        JMXCallLoggingHelper.logJMXCall(
          "setResourceAllocationSettings", new String[]
          { "java.lang.String" }, new Object[]
          { resXML }));

      // No return record follows this call, so only the call record marks this operation in the
      // log.
      m_DBWLMTestService.setResourceAllocationSettings(resXML);
    }
    catch (WLMException e)
    {
      // The same conversion as in the other methods applies, so only the message reaches the
      // caller.
      throw new Exception(e.getMessage());
    }
  }
  
  /**
   * Simulate a run recommend command
   * @throws Exception
   */
  public void runRecommend() throws Exception
  {
    try
    {
      m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper.logJMXCall("runRecommend",
          new String[] {}, new Object[] {}));
      
      m_DBWLMTestService.runRecommend();
      
      m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper.logJMXReturn("runRecommend", true, null));
    }
    catch (WLMException e)
    {
      throw new Exception(e.getMessage());
    }
  }
  
  /**
   * Simulate a run auto actions command
   * @throws Exception
   */
  public void runAutoActions() throws Exception
  {
    try
    {
      m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper.logJMXCall("runAutoActions",
          new String[] {}, new Object[] {}));
      
      m_DBWLMTestService.runAutoActions();
      
      m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper.logJMXReturn("runAutoActions", true, null));
    }
    catch (WLMException e)
    {
      throw new Exception(e.getMessage());
    }
  }
  
  /**
   * Simulate a run history command
   * @throws Exception
   */
  public void runHistory() throws Exception
  {
    try
    {
      m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper.logJMXCall("runHistory",
          new String[] {}, new Object[] {}));
      
      m_DBWLMTestService.runHistory();
      
      m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper.logJMXReturn("runHistory", true, null));
    }
    catch (WLMException e)
    {
      throw new Exception(e.getMessage());
    }
  }
  
  /**
   * Put the test service into free running mode
   * @throws Exception
   */
  public void setFreeRunning() throws Exception
  {
    try
    {
      m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper.logJMXCall("setFreeRunning",
          new String[] {}, new Object[] {}));
      
      m_DBWLMTestService.setFreeRunning();
      
      m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper.logJMXReturn("setFreeRunning", true, null));
    }
    catch (WLMException e)
    {
      throw new Exception(e.getMessage());
    }
    
  }
  
  /**
   * Update a property on the DBWLM service
   * @param propName
   * @param newValue
   * @throws Exception
   */
  public void updateProperty(String propName, String newValue) throws Exception
  {
    try
    {
      
      // Here the first array holds readable labels instead of type names, each matched by position
      // to propName and newValue.
      m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper.logJMXCall("updateProperty",
          new String[] {"Property Name","New Value"}, new Object[] {propName, newValue}));
      
      // Both strings are passed on unchanged; no check of the property name or value happens in
      // this class.
      m_DBWLMTestService.updateProperty(propName, newValue);
      
      m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper.logJMXReturn("updateProperty", true, null));
    }
    catch (WLMException e)
    {
      throw new Exception(e.getMessage());
    }
  }
  
  /**
   * Write a message to the log for tracing in tests
   * @param message
   */
  public void logMessage(String message)
  {
    // Writes the same call-then-return pair of records as the forwarding methods with no work
    // between them, so the message appears as the argument of a logMessage call; nothing here
    // throws WLMException, so no checked exception is declared.
    m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper.logJMXCall("logMessage",
        new String[] {"message"}, new Object[] {message}));
    
    m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper.logJMXReturn("logMessage", true, null));
  }
  
}
