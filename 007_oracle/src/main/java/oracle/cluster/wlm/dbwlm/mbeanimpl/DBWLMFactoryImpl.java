/*
 * Exposes the WLM factory operations by handing each one to a WLMFactoryCommon delegate, logging
 * the call and its result at CONFIG level around the delegate call. Each method turns a
 * WLMException into a plain Exception whose message is the timestamped, localized text from
 * DBWLMExceptionMsgLocalization, using the JVM default locale. Exceptions of other types pass
 * through unchanged. No state is kept beyond the delegate and logger given to the constructor.
 */
package oracle.cluster.wlm.dbwlm.mbeanimpl;

import java.util.Locale;

import javax.management.ObjectName;

import oracle.cluster.wlm.container.framework.WLMFactoryCommon;
import oracle.wlm.WLMFactory;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.log.JMXCallLoggingHelper;

/**
 * DBWLMFactoryImpl abstracts the factory for a WLM MBean instance.
 */
public class DBWLMFactoryImpl implements WLMFactory
{
    /**
     * Target of every factory operation; set by the constructor and protected, so subclasses can
     * reach it.
     */
    protected WLMFactoryCommon m_WLMFactoryCommon = null;
    private final WLMLogger m_logger;

     /*
      * Constructor
      */
    public DBWLMFactoryImpl(  WLMFactoryCommon wlmFactory,  WLMLogger logger )
    {
        // Both references are stored without checks; a null delegate fails with a
        // NullPointerException on the first call, after the entry record is logged.
        m_WLMFactoryCommon = wlmFactory;
        m_logger = logger;
    }

    @Override
    public ObjectName startWLMInstance( String systemID ) throws Exception
    {
        try
        {
            // The names array and the values array list the parameters in the same order, one
            // position each.
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXCall(
                                            "startWLMInstance",
                                            new String[] {"systemID"},
                                            new Object[] {systemID}));

            // The object name is logged with ignoreReturn false, so it goes into the return
            // record; that record is written only if the delegate returns normally.
            final ObjectName on = m_WLMFactoryCommon.startWLMInstance(systemID);
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper.logJMXReturn(
                                    "startWLMInstance",
                                    false /* ignoreReturn */,
                                    on));
            return on;
        } catch (WLMException e)
        {
            // Only the message text reaches the caller: the new Exception does not carry the
            // WLMException as its cause, so its stack trace is not passed on.
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }

    @Override
    public void destroyWLMInstance( String systemID ) throws Exception
    {
        try
        {
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXCall(
                                            "destroyWLMInstance",
                                            new String[] {"systemID"},
                                            new Object[] {systemID}));

            // With no value to return, the return record is written with ignoreReturn true and a
            // null object; if the delegate throws, no return record is written at all.
            m_WLMFactoryCommon.destroyWLMInstance(systemID);

            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXReturn(
                            "destroyWLMInstance",
                            true /* ignoreReturn */,
                            null /* o */));
            return;
        } catch (WLMException e)
        {
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }

    @Override
    public void stopWLMInstance( String systemID ) throws Exception
    {
        try
        {
            m_logger.log(
                    WLMLogger.WLMLogLevel.CONFIG,
                    JMXCallLoggingHelper.logJMXCall(
                            "stopWLMInstance",
                            new String[] {"systemID"},
                            new Object[] {systemID}));

            // Follows the same void pattern as destroyWLMInstance: a failure skips the return
            // record and surfaces as a message-only Exception.
            m_WLMFactoryCommon.stopWLMInstance(systemID);

            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXReturn(
                                            "stopWLMInstance",
                                            true,
                                            null));
            return;
        } catch (WLMException e)
        {
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }

    @Override
    public String[] fetchWLMManagedSystems() throws Exception
    {
        try
        {
            // No parameters, so empty name and value arrays are passed to the entry record.
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXCall(
                                            "fetchWLMManagedSystems",
                                            new String[0],
                                            new Object[0]));

            final String[] systems = m_WLMFactoryCommon.fetchWLMManagedSystems();
            // The array from the delegate is logged as the returned object, and the same reference
            // is then returned to the caller.
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXReturn(
                                            "fetchWLMManagedSystems",
                                            false,
                                            systems));
            return systems;
        } catch (WLMException e)
        {
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }

    @Override
    public String getWLMVersion() throws Exception
    {
        try
        {
            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXCall("getWLMVersion", new String[0], new Object[0]));

            // The version string from the delegate is logged, then returned unchanged.
            final String ver = m_WLMFactoryCommon.getWLMVersion();
            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXReturn("getWLMVersion", false, ver));
            return ver;
        } catch (WLMException e)
        {
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }


    private String getExceptionMessage( WLMException exception )
    {
        // Uses the default locale of the JVM running this code, not any locale of the remote
        // caller.
        final Locale localeForCall = Locale.getDefault();
        return DBWLMExceptionMsgLocalization.getLocalizedExceptionMessage(
                exception,
                localeForCall);
    }


}
