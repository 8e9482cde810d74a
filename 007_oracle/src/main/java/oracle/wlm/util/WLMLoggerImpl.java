/*
 * Adapts WLMLogger to java.util.logging. Each call converts its WLMLogLevel by name to a Level and
 * forwards to one named Logger. Logger.getLogger returns the same logger for the same name, so
 * instances built with one name share its level and handlers.
 */
package oracle.wlm.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.wlm.common.log.WLMLogger;

/**
 * The workload manager's logger where no container gives one: the records of WLMLogLevel go to
 * the java.util.logging logger of the name given, with its handlers (the console by default).
 */
public class WLMLoggerImpl implements WLMLogger
{
  private final Logger m_logger;

  public WLMLoggerImpl(String name)
  {
    m_logger = Logger.getLogger(name);
  }

  private static Level level(WLMLogLevel level)
  {
    // Level.parse accepts standard level names such as INFO or FINE. A constant whose name is not
    // one of them makes it throw IllegalArgumentException.
    return Level.parse(level.name());
  }

  public void log(WLMLogLevel level, String msg)
  {
    m_logger.log(level(level), msg);
  }

  public void log(WLMLogLevel level, String msg, Object param1)
  {
    // param1 becomes the record's single parameter, which formatters substitute for a placeholder
    // such as {0}.
    m_logger.log(level(level), msg, param1);
  }

  public void log(WLMLogLevel level, String msg, Object[] params)
  {
    m_logger.log(level(level), msg, params);
  }

  public void log(WLMLogLevel level, String msg, Throwable thrown)
  {
    m_logger.log(level(level), msg, thrown);
  }

  public void entering(String sourceClass, String sourceMethod, Object param)
  {
    m_logger.entering(sourceClass, sourceMethod, param);
  }

  public void entering(String sourceClass, String sourceMethod, Object[] params)
  {
    m_logger.entering(sourceClass, sourceMethod, params);
  }

  public void entering(String sourceClass, String sourceMethod)
  {
    m_logger.entering(sourceClass, sourceMethod);
  }

  public void exiting(String sourceClass, String sourceMethod)
  {
    m_logger.exiting(sourceClass, sourceMethod);
  }

  public void exiting(String sourceClass, String sourceMethod, Object result)
  {
    m_logger.exiting(sourceClass, sourceMethod, result);
  }

  public boolean isLoggable(WLMLogLevel level)
  {
    return m_logger.isLoggable(level(level));
  }
}
