package oracle.sysman.emx;

import java.util.ArrayList;
import java.util.List;

/**
 * A management plug-in: its key and its entries (the files it deploys: metadata, collections,
 * job definitions, ...), in their order.
 */
public class ManagementPlugin
{
    private final ManagementPluginKey m_key;
    private final List m_entries = new ArrayList();

    public ManagementPlugin(ManagementPluginKey key)
    {
        m_key = key;
    }

    public ManagementPluginKey getKey()
    {
        return m_key;
    }

    /** The plug-in's entries (MPEntry). */
    public List getMPEntries()
    {
        return m_entries;
    }

    public void addMPEntry(MPEntry entry)
    {
        m_entries.add(entry);
    }
}
