/*
 * Supplies three process-wide loggers, for DBWLM, GOM and MPA, each a WLMCommonLogger told apart
 * only by its name string. The name decides which extra tracing is on and which subdirectory under
 * the QoS logging directory holds its files. That subdirectory is created on demand, and each
 * instance is built lazily by its own holder class on first request.
 */
package oracle.wlm.dbwlm.log;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.cluster.jwc.tomcat.logging.ExecutionContext;
import oracle.wlm.common.log.WLMCommonLogger;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;

/**
 * DBWLMLogger provides logger for DBWLM.
 */
public class DBWLMLogger extends WLMCommonLogger
{
  /**
   * These three names are compared against getName() in every override below, so changing one
   * changes that logger's trace flags and log location.
   */
  private static final String DBWLM_LOGGER = "oracle.wlm.dbwlmlogger";
  private static final String GOM_LOGGER = "oracle.wlm.gomlogger";
  private static final String MPA_LOGGER = "oracle.wlm.mpalogger";

  private static final String DBWLM_THREAD_NAME = "DBWLM_THREAD_NAME";

  protected DBWLMLogger(String name)
  {
    super(name);
  }

  protected boolean isClassAndMethodTraceEnabled()
  {
    // Class-and-method trace is on for the DBWLM and MPA loggers and off for the GOM logger.
    return ( DBWLM_LOGGER.equals(getName()) || MPA_LOGGER.equals(getName()) );
  }

  protected boolean isSRVMTraceEnabled()
  {
    return DBWLM_LOGGER.equals(getName());
  }

  protected String getLogNamingPattern()
  {
    Path directory = Paths.get(getQosLoggingDir(), "dbwlm");
    String name = getName();
    String filePattern = "log%g.xml";
    // Example: the MPA logger resolves to <qos dir>/dbwlm/logging/mpalog%g.xml and the GOM logger
    // to <qos dir>/dbwlm/auditing/log%g.xml; a name matching none of the three keeps dbwlm itself
    // as the directory.
    if (DBWLM_LOGGER.equals(name)) {
      directory = directory.resolve("logging");
    } else if (GOM_LOGGER.equals(name)) {
      directory = directory.resolve("auditing");
    } else if (MPA_LOGGER.equals(name)) {
      directory = directory.resolve("logging");
      filePattern = "mpalog%g.xml";
    }

    // The directory is created before the pattern is returned, so the pattern points into a
    // directory that exists; a failure is rethrown unchecked with the IOException as cause.
    if (Files.notExists(directory)) {
      try {
        Files.createDirectories(directory);
      } catch (IOException ioe) {
        throw new WLMUncheckedInternalErrorException("Wlmf-3016", ioe);
      }
    }
    return directory.resolve(filePattern).toString();
  }

  protected void prepareToLog()
  {
    // Stores the calling thread's name in the context returned by ExecutionContext.get() under
    // DBWLM_THREAD_NAME, so it records whichever thread calls it.
    ExecutionContext.get().setAttribute(DBWLM_THREAD_NAME,
       Thread.currentThread().getName());
  }

  /**
   * Gets logger instance.
   * @return the logger instance
   */
  public synchronized static DBWLMLogger getDBWLMLogger()
  {
    return DBWLMLoggerHolder.s_instance;
  }

  /**
   * Gets logger instance.
   * @return the logger instance
   */
  public synchronized static DBWLMLogger getMPALogger()
  {
    return MPALoggerHolder.s_instance;
  }

   /**
   * Gets logger instance.
   * @return the logger instance
   */
  public synchronized static DBWLMLogger getGOMLogger()
  {
    return GOMLoggerHolder.s_instance;
  }

  // This implementation causes lazy and synchronized initialization (JMM
  // ensures).
  private static class DBWLMLoggerHolder
  {
    /**
     * Each holder class is initialized only when its getter first reads s_instance, so a logger
     * that is never requested is never created.
     */
    private static DBWLMLogger s_instance = new DBWLMLogger(DBWLM_LOGGER);
  }

  private static class GOMLoggerHolder
  {
    private static DBWLMLogger s_instance = new DBWLMLogger(GOM_LOGGER);
  }

  private static class MPALoggerHolder
  {
    private static DBWLMLogger s_instance = new DBWLMLogger(MPA_LOGGER);
  }
}
