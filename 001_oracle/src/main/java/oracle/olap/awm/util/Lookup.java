package oracle.olap.awm.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs of keys and display values, in the order added: a value is found by its key and a key
 * by its value.
 */
public class Lookup
{
    private final List<String> m_keys = new ArrayList<String>();
    private final List<String> m_values = new ArrayList<String>();

    /** Adds the pair, or gives an existing key its new value. */
    public void add(String key, String value)
    {
        int i = m_keys.indexOf(key);
        if (i >= 0)
        {
            m_values.set(i, value);
            return;
        }
        m_keys.add(key);
        m_values.add(value);
    }

    /** The value of the key, or null. */
    public String getValue(String key)
    {
        int i = m_keys.indexOf(key);
        return i < 0 ? null : m_values.get(i);
    }

    /** The key of the value, or null. */
    public String getKey(String value)
    {
        int i = m_values.indexOf(value);
        return i < 0 ? null : m_keys.get(i);
    }

    public String[] getKeys()
    {
        return m_keys.toArray(new String[m_keys.size()]);
    }

    public String[] getValues()
    {
        return m_values.toArray(new String[m_values.size()]);
    }
}
