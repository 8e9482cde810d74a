package oracle.wlm.dbwlm.event;

import oracle.clsce.ClusterEvents;
import oracle.clsce.ClusterEventsException;
import oracle.clsce.Event;
import oracle.clsce.impl.ClusterEventsNative;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.servercommon.util.TestHookLocation;

/**
 * Posts the alert events through the clusterware's event system (clsce, from 12.1 on): each
 * event is published with its type (EVENT_TYPE) as the clsce event type and all its entries as
 * the event's data.
 */
public class WLMEventManagerClsceImpl implements WLMEventManager
{
    /** the priority the events are published with */
    private static final int s_priority = 0;

    private final WLMInstanceContext m_ctx;
    private final WLMLogger m_logger;
    private ClusterEventsNative m_clsce = null;
    private boolean m_destroyed = false;

    public WLMEventManagerClsceImpl(WLMInstanceContext ctx)
    {
        m_ctx = ctx;
        m_logger = ctx.getLogger();
    }

    /**
     * The connection to the event system is made with the first post. A post that fails is
     * logged; the workload manager carries on without it.
     */
    public synchronized void post(AlertEvent alertEvent)
    {
        if (m_destroyed)
        {
            m_logger.log(WLMLogLevel.FINE, "Event not posted after the event manager was destroyed: " + alertEvent.getEventData());
            return;
        }
        m_ctx.getTestHookDispatcher().invoke(TestHookLocation.WLMEventManagerClsceImpl_post_1, this, alertEvent);
        try
        {
            if (m_clsce == null)
                m_clsce = new ClusterEventsNative(ClusterEvents.CLSCE_FLAG_NONE);
            Event event = new Event(alertEvent.get(AlertEventKeys.EVENT_TYPE.getKey()));
            for (String key : alertEvent.keySet())
                event.setData(key, alertEvent.get(key));
            m_clsce.publish(event, s_priority);
            m_logger.log(WLMLogLevel.FINEST, "Posted event " + alertEvent.getEventData());
        }
        catch (ClusterEventsException cee)
        {
            m_logger.log(WLMLogLevel.WARNING, "Failed to post event " + alertEvent.getEventData() + ": " + cee.getMessage());
        }
    }

    public synchronized void destroy()
    {
        m_ctx.getTestHookDispatcher().invoke(TestHookLocation.WLMEventManagerClsceImpl_destroy_1, this);
        m_destroyed = true;
        if (m_clsce != null)
        {
            m_clsce.dispose();
            m_clsce = null;
        }
    }
}
