/*
 * Exposes the WLM service operations by handing each one to a WLMServiceCommon delegate: policy
 * sets, metrics collection, resource allocation, recommendations, what-if runs, actions, status
 * and historical data. Every interface method logs an entry record with its parameter names and
 * values, calls the delegate, logs a return record, and returns the delegate's result. A
 * WLMException becomes a plain Exception carrying only the timestamped, localized message from
 * DBWLMExceptionMsgLocalization, in the JVM default locale. Only fetchHistoricalDataJson alters
 * its input, narrowing the requested window to at most ten minutes past its start. No state is
 * kept besides this constant, the delegate and the logger.
 */
package oracle.cluster.wlm.dbwlm.mbeanimpl;

import java.util.Locale;

import oracle.cluster.wlm.container.framework.WLMServiceCommon;
import oracle.wlm.WLMService;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.log.JMXCallLoggingHelper;

/**
 * DBWLMServiceImpl abstracts the proprietary WLM server implementation. 
 *
 */
public class DBWLMServiceImpl implements WLMService
{
    /**
     * Ten minutes in milliseconds: 10 * 60000 = 600000. This is the widest window
     * fetchHistoricalDataJson passes on to the delegate.
     */
    private final long TEN_MIN_MILLI = 10 * 60000;

    /**
     * Target of every service operation; set by the constructor and protected, so subclasses can
     * reach it.
     */
    protected WLMServiceCommon m_WLMServiceCommon = null;
    /**
     * Receives the CONFIG-level entry and return records written around every delegate call.
     */
    private final WLMLogger m_logger;

    /*
     * Constructor
     */
    public DBWLMServiceImpl ( WLMServiceCommon wlmService, WLMLogger logger )
    {
        // Both references are stored without checks; the same delegate and logger serve every
        // later call on this instance.
        m_WLMServiceCommon = wlmService;
        m_logger = logger;
    }

    @Override
    public int exchangeAPIVersionInfo( int minVersion,
                                       int maxVersion ) throws Exception
    {
        try
        {
            // The int bounds are boxed into Integer objects because the logged values array holds
            // Objects; names and values list the parameters in the same order.
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXCall(
                                            "exchangeAPIVersionInfo",
                                            new String[] {
                                                    "minVersion",
                                                    "maxVersion"},
                                            new Object[] {
                                                    new Integer(minVersion),
                                                    new Integer(maxVersion)}));

            // The bounds are not checked here, so a minVersion larger than maxVersion is passed
            // through as given. The delegate's int result is logged with ignoreReturn false and
            // returned unchanged.
            final int hcv =
                    m_WLMServiceCommon.exchangeAPIVersionInfo(
                            minVersion,
                            maxVersion);
            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXReturn("exchangeAPIVersionInfo", false, hcv));
            return hcv;
        } catch (WLMException e)
        {
            // Only the message text reaches the caller; the WLMException is not attached as a
            // cause. Exceptions of other types skip this handler and propagate as they are.
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }

    @Override
    public void enable( String deployment ) throws Exception
    {
        try
        {
            // The deployment string is logged as it arrives, including null, and is not checked
            // before it goes to the delegate.
            m_logger.log(
                    WLMLogger.WLMLogLevel.CONFIG,
                    JMXCallLoggingHelper.logJMXCall(
                            "enable",
                            new String[] {"deployment"},
                            new Object[] {deployment}));

            // Void call: the return record uses ignoreReturn true with a null object, and it is
            // written only after the delegate returns normally.
            m_WLMServiceCommon.enable(deployment);

            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXReturn(
                            "enable",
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
    public void disable() throws Exception
    {
        try
        {
            // No arguments, so the entry record gets empty name and value arrays.
            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXCall("disable", new String[0], new Object[0]));

            // If this throws, the log holds the entry record but no return record, and the caller
            // sees only the rethrown message.
            m_WLMServiceCommon.disable();

            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXReturn("disable", true, null));
            return;
        } catch (WLMException e)
        {
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }

    @Override
    public String fetchPolicySet() throws Exception
    {
        try
        {
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXCall(
                                            "fetchPolicySet",
                                            new String[0],
                                            new Object[0]));

            // The policy set string from the delegate goes into the return record and is then
            // returned to the caller unchanged.
            final String ps = m_WLMServiceCommon.fetchPolicySet();
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXReturn("fetchPolicySet", false, ps));
            return ps;
        } catch (WLMException e)
        {
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }

    @Override
    public void enablePolicySet( String policySet,String policyName) throws Exception
    {
        try
        {
            // Both strings are logged in one entry record, names and values in matching positions.
            // They are then passed to the delegate in the same order.
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXCall(
                                            "enablePolicySet",
                                            new String[] {"policySet","policyName"},
                                            new Object[] {policySet,policyName}));
            
            
            m_WLMServiceCommon.enablePolicySet(policySet,policyName);
            
            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXReturn(
                            "enablePolicySet",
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
    public void activatePolicy(  String policyName ) throws Exception
    {
        try
        {
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXCall(
                                            "activatePolicy",
                                            new String[] {"policyName"},
                                            new Object[] {policyName}));
            
            
            // Only the policy name is forwarded; a null or unknown name is not checked here and is
            // left to the delegate.
            m_WLMServiceCommon.activatePolicy(policyName);
            
            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXReturn(
                            "activatePolicy",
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
    public String generateDefaultPolicySet() throws Exception
    {
        try
        {
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXCall(
                                            "generateDefaultPolicySet",
                                            new String[0],
                                            new Object[0]));

            // Whatever default policy set text the delegate builds is logged as the return value
            // and returned unchanged.
            final String dps = m_WLMServiceCommon.generateDefaultPolicySet();
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXReturn(
                                            "generateDefaultPolicySet",
                                            false,
                                            dps));
            return dps;
        } catch (WLMException e)
        {
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }

    @Override
    public void enablePCMetricsCollection( String[] pcNames ) throws Exception
    {
        try
        {
            // The whole pcNames array is placed as a single element of the values array, so it is
            // logged as one value. A null or empty array is forwarded to the delegate as given.
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXCall(
                                            "enablePCMetricsCollection",
                                            new String[] {"pcNames"},
                                            new Object[] {pcNames}));

            m_WLMServiceCommon.enablePCMetricsCollection(pcNames);

            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXReturn(
                            "enablePCMetricsCollection",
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
    public String fetchResourceAllocationSettings() throws Exception
    {
        try
        {
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXCall(
                                            "fetchResourceAllocationSettings",
                                            new String[0],
                                            new Object[0]));

            // The settings string from the delegate is logged as the returned object, then
            // returned.
            final String ras =
                    m_WLMServiceCommon.fetchResourceAllocationSettings();
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXReturn(
                                            "fetchResourceAllocationSettings",
                                            false,
                                            ras));
            return ras;
        } catch (WLMException e)
        {
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }

    @Override
    public String fetchRecommendations() throws Exception
    {
        try
        {
            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXCall("fetchRecommendations", new String[0], new Object[0]));

            // The recommendations string from the delegate is logged, then returned unchanged.
            final String rec = m_WLMServiceCommon.fetchRecommendations();
            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXReturn("fetchRecommendations", false, rec));
            return rec;
        } catch (WLMException e)
        {
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }

    @Override
    public String performWhatIf( String resourceAllocationSettings ) throws Exception
    {
        try
        {
            m_logger.log(
                    WLMLogger.WLMLogLevel.CONFIG,
                    JMXCallLoggingHelper.logJMXCall(
                            "performWhatIf",
                            new String[] {"resourceAllocationSettings"},
                            new Object[] {resourceAllocationSettings}));

            // The caller's settings string goes to the delegate unchanged; the what-if result it
            // produces is logged and returned.
            final String wif =
                    m_WLMServiceCommon.performWhatIf(resourceAllocationSettings);
            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXReturn("performWhatIf", false, wif));
            return wif;
        } catch (WLMException e)
        {
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }

    @Override
    public void makeItSo( String actionID ) throws Exception
    {
        try
        {
            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXCall("makeItSo", new String[] {"actionID"}, new Object[] {actionID}));

            // The action ID is forwarded without checks. The null return record with ignoreReturn
            // true is written only after the delegate succeeds.
            m_WLMServiceCommon.makeItSo(actionID);

            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXReturn("makeItSo", true /* ignoreReturn */, null /* o */));
            return;
        } catch (WLMException e)
        {
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }

    @Override
    public String fetchStatus() throws Exception
    {
        try
        {
            m_logger.log(WLMLogger.WLMLogLevel.CONFIG,
                                   JMXCallLoggingHelper.logJMXCall("fetchStatus", new String[0],
                                                                   new Object[0]));
            // The status string is logged as returned, then handed back to the caller.
            final String status = m_WLMServiceCommon.fetchStatus();
            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper.logJMXReturn("fetchStatus", false,
                                                                               status));
            return status;
        } catch (WLMException e)
        {
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }

    @Override
    public String fetchHistoricalData( long startInterval,long stopInterval,int intervalStep ) throws Exception
    {
        try
        {
            // The two long bounds are boxed as Long and the step as Integer so they fit the Object
            // values array, in the same order as their names.
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXCall(
                                            "fetchHistoricalData",
                                            new String[] {
                                                    "startInterval",
                                                    "stopInterval",
                                                    "intervalStep"},
                                            new Object[] {
                                                    new Long(startInterval),
                                                    new Long(stopInterval),
                                                    new Integer(intervalStep)}));

            // Unlike fetchHistoricalDataJson, the range is passed on with no ten-minute limit, and
            // intervalStep is forwarded unchecked.
            final String hd = m_WLMServiceCommon.fetchHistoricalData(
                    startInterval,
                    stopInterval,
                    intervalStep);
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXReturn(
                                            "fetchHistoricalData",
                                            false,
                                            hd));
            return hd;
        } catch (WLMException e)
        {
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }

   @Override
    public String fetchHistoricalDataJson( long startInterval,long stopInterval ) throws Exception
    {
        try
        {
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXCall(
                                            "fetchHistoricalDataJson",
                                            new String[] {
                                                    "startInterval",
                                                    "stopInterval"},
                                            new Object[] {
                                                    new Long(startInterval),
                                                    new Long(stopInterval)}));

                    // Worked example: a start of 1000000 and a stop of 2000000 differ by 1000000,
                    // which is more than 600000, so the stop used becomes 1600000. A difference of
                    // exactly 600000, or a stop before the start, leaves the stop unchanged.
                    long stopIntevalLimit = stopInterval;
                   /*
                    * Parameters startInterval             = start time.    
                    *            stopInterval              = stop time.
                    * Limit the range of data to be returned to a time window
                    * of at most 10 minutes after the start time.
                    */
                    if ((stopInterval - startInterval) > TEN_MIN_MILLI)
                    {
                           stopIntevalLimit = startInterval + TEN_MIN_MILLI;
                    }
            
            // The delegate receives the narrowed stop, so it is asked for at most ten minutes past
            // the start. The entry record logged above still shows the caller's original
            // stopInterval.
            final String hd = m_WLMServiceCommon.fetchHistoricalDataJson(
                                            startInterval,
                                            stopIntevalLimit);
            // The return record holds the data for the narrowed window only, which may cover less
            // than the caller asked for.
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXReturn(
                                            "fetchHistoricalDataJson",
                                            false,
                                            hd));
            return hd;
        } catch (WLMException e)
        {
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }

    @Override
    public String fetchMetrics() throws Exception
    {
        try
        {
            m_logger
                    .log(
                            WLMLogger.WLMLogLevel.CONFIG,
                            JMXCallLoggingHelper
                                    .logJMXCall(
                                            "fetchMetrics",
                                            new String[0],
                                            new Object[0]));

            // The metrics string from the delegate is logged and returned without change.
            final String metrics = m_WLMServiceCommon.fetchMetrics();
            m_logger.log(WLMLogger.WLMLogLevel.CONFIG, JMXCallLoggingHelper
                    .logJMXReturn("fetchMetrics", false, metrics));
            return metrics;
        } catch (WLMException e)
        {
            String msg = this.getExceptionMessage(e);
            throw new Exception(msg);
        }
    }


    private String getExceptionMessage( WLMException exception )
    {
        // Uses the default locale of the JVM running this code, not any locale of the caller, for
        // the exception text.
        final Locale localeForCall = Locale.getDefault();
        return DBWLMExceptionMsgLocalization.getLocalizedExceptionMessage(
                exception,
                localeForCall);
    }


}
