/*
 * Immutable event record: a string key/value map behind a read-only view. Equality and hash come
 * from the map contents, so two events match only when every key and value matches, including any
 * timestamp entry. Changes the caller later makes to the map it passed in still show through the
 * view.
 */
package oracle.wlm.dbwlm.event;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Wrapper class for an event
 */
public class AlertEvent
{
    private final Map<String,String> m_eventData;

    AlertEvent(Map<String,String> eventData)
    {
        m_eventData = Collections.unmodifiableMap(eventData);
    }

    Map<String,String> getEventData()
    {
        return m_eventData;
    }

    String get(String key)
    {
        return m_eventData.get(key);
    }

    Set<String> keySet()
    {
        return m_eventData.keySet();
    }

    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o == null)
        {
            return false;
        }

        if (!(o instanceof AlertEvent))
        {
            return false;
        }

        AlertEvent other = (AlertEvent)o;

        return(other.getEventData().equals(this.getEventData()));
    }

    public int hashCode()
    {
        return this.getEventData().hashCode();
    }
}
