/*
 * Static factory that builds each kind of alert event as a fresh string map keyed by
 * WLMEventManager.AlertEventKeys and wraps it in an AlertEvent. Every event carries EVENT_TYPE,
 * NAME, KEY, VERSION and TIMESTAMP. Compliance and MPA events add STATE and SERVER_POOL, state
 * events add STATE only, and check-log events add neither. All timestamps come from one shared
 * formatter that is set up once when the class loads.
 */
package oracle.wlm.dbwlm.event;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper/Factory for creating events
 */
public class EventHelper
{
    /***********************************************************************
     * Private members
     ***********************************************************************/
    private  EventHelper()
    {
    }

    /***********************************************************************
     * Message Factory methods
     ***********************************************************************/
    public static AlertEvent newComplianceEvent(String pool, boolean compliant)
    {
        Map<String,String> data = new HashMap<String,String>();

        data.put(WLMEventManager.AlertEventKeys.EVENT_TYPE.getKey(), 
                 WLMEventManager.EventTypes.QOSM_COMPLIANCE.name());
        data.put(WLMEventManager.AlertEventKeys.NAME.getKey(), pool);
        data.put(WLMEventManager.AlertEventKeys.KEY.getKey(), pool);
        // STATE is one of two fixed strings, so consumers see COMPLIANT or NOT_COMPLIANT rather
        // than a boolean.
        data.put(WLMEventManager.AlertEventKeys.STATE.getKey(), 
                 (compliant ? s_COMPLIANT : s_NOT_COMPLIANT));
        data.put(WLMEventManager.AlertEventKeys.SERVER_POOL.getKey(), pool);
        data.put(WLMEventManager.AlertEventKeys.VERSION.getKey(), "11.2.0.2.0");
        // Formatted from the current time, so two events built from the same pool and flag in
        // different milliseconds do not compare equal.
        data.put(WLMEventManager.AlertEventKeys.TIMESTAMP.getKey(), 
                 s_tsf.format(new Date()));

        return new AlertEvent(data);
    }

    public static AlertEvent newMPAEvent(
            String pool,
            String server,
            String risk)
    {
        Map<String,String> data = new HashMap<String,String>();

        data.put(WLMEventManager.AlertEventKeys.EVENT_TYPE.getKey(),
                 WLMEventManager.EventTypes.QOSM_MPA_RISK.name());
        // NAME groups by pool while KEY adds the server: pool "p1" and server "s2" give NAME
        // "ora.mpa.p1" and KEY "ora.mpa.p1.s2", so each server in a pool gets its own key.
        data.put(WLMEventManager.AlertEventKeys.NAME.getKey(), "ora.mpa." + pool);
        data.put(WLMEventManager.AlertEventKeys.KEY.getKey(), "ora.mpa." + pool + "." + server);
        // The risk string is stored as given, without any check.
        data.put(WLMEventManager.AlertEventKeys.STATE.getKey(), risk);
        data.put(WLMEventManager.AlertEventKeys.SERVER_POOL.getKey(), pool);
        data.put(WLMEventManager.AlertEventKeys.VERSION.getKey(), "11.2.0.2.0");
        data.put(WLMEventManager.AlertEventKeys.TIMESTAMP.getKey(), s_tsf.format(new Date()));

        return new AlertEvent(data);
    }

    public static AlertEvent newStateEvent(WLMEventManager.WLMState state)
    {
        Map<String,String> data = new HashMap<String,String>();

        data.put(WLMEventManager.AlertEventKeys.EVENT_TYPE.getKey(), 
                 WLMEventManager.EventTypes.QOSM_STATE.name());
        data.put(WLMEventManager.AlertEventKeys.NAME.getKey(), s_DBWLM_NAME);
        data.put(WLMEventManager.AlertEventKeys.KEY.getKey(), s_DBWLM_NAME);
        // Unlike the pool-based factories, this event is named after the manager itself and
        // carries no SERVER_POOL entry.
        data.put(WLMEventManager.AlertEventKeys.STATE.getKey(), state.toString());
        data.put(WLMEventManager.AlertEventKeys.VERSION.getKey(), "11.2.0.2.0");
        data.put(WLMEventManager.AlertEventKeys.TIMESTAMP.getKey(), s_tsf.format(new Date()));

        return new AlertEvent(data);
    }
    
    public static AlertEvent newCheckLogEvent()
    {
        Map<String,String> data = new HashMap<String,String>();

        // Only identity, version and time are set; no STATE is present, so AlertEvent.get for that
        // key returns null.
        data.put(WLMEventManager.AlertEventKeys.EVENT_TYPE.getKey(),
            WLMEventManager.EventTypes.QOSM_CHECK_LOG.name());
        data.put(WLMEventManager.AlertEventKeys.NAME.getKey(), s_DBWLM_NAME);
        data.put(WLMEventManager.AlertEventKeys.KEY.getKey(), s_DBWLM_NAME);
        data.put(WLMEventManager.AlertEventKeys.VERSION.getKey(), "11.2.0.2.0");
        data.put(WLMEventManager.AlertEventKeys.TIMESTAMP.getKey(), s_tsf.format(new Date()));

        return new AlertEvent(data);
    }
    /***********************************************************************
     * Private data
     ***********************************************************************/ 
    private static final String s_DBWLM_NAME = "ora.dbwlm";
    private static final String s_COMPLIANT = "COMPLIANT";
    private static final String s_NOT_COMPLIANT = "NOT_COMPLIANT";
    /**
     * Shared by every factory method; the static block below replaces the locale default pattern
     * before any factory method can run, because class initialisation finishes first.
     */
    private static SimpleDateFormat s_tsf = (SimpleDateFormat)DateFormat.getDateTimeInstance();
    static
    {
        // Yields day name, month, day, time to milliseconds, zone and year in one string.
        s_tsf.applyPattern("EEE MMM dd HH:mm:ss.SSS z yyyy");
    }
}
