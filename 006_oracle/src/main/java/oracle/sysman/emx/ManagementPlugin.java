package oracle.sysman.emx;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * A management plug-in: its key, its entries (the files it deploys: metadata, collections,
 * job definitions, ...) in their order, and its properties (e.g. "description", "requirements",
 * the release of the console it needs "oms_version").
 */
public class ManagementPlugin
{
    private final ManagementPluginKey m_key;
    private final List m_entries = new ArrayList();
    private final Properties m_properties = new Properties();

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

    /** The plug-in's properties. */
    public Properties getProperties()
    {
        return m_properties;
    }

    /** What the plug-in does (its property "description"); the locale's text is the one written. */
    public String getFunctionalDesc(Locale locale)
    {
        return m_properties.getProperty("description", "");
    }

    /** What a deployment of the plug-in needs (its property "requirements"). */
    public String getRequirementsDesc(Locale locale)
    {
        return m_properties.getProperty("requirements", "");
    }
}
