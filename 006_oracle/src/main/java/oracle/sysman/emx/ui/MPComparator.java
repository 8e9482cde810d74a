/*
 * Orders ManagementPluginKey objects by name and, among equal names, by version.
 */
package oracle.sysman.emx.ui;

import java.util.Comparator;

import oracle.sysman.emx.ManagementPluginKey;

/**
 * Orders management plug-ins' keys by name, then version.
 */
public class MPComparator implements Comparator
{
    public int compare(Object a, Object b)
    {
        ManagementPluginKey x = (ManagementPluginKey)a;
        ManagementPluginKey y = (ManagementPluginKey)b;
        int byName = x.getName().compareTo(y.getName());
        // Version decides only on a name tie, in the order its own compareTo defines.
        return byName != 0 ? byName : x.getVersion().compareTo(y.getVersion());
    }
}
