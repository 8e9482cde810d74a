/*
 * Maps panels to help topics in one shared instance and shows a message naming a component's
 * topic, found by walking up its parent chain to the first registered component.
 */
package oracle.olap.awm.app;

import java.awt.Component;
import java.util.Map;
import java.util.WeakHashMap;


import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Keeps the help topic of each panel and shows the topic of a panel, or of the nearest
 * enclosing panel that has one.
 */
public class AwmHelp
{
    private static AwmHelp s_instance;

    /**
     * Weak keys let the entry of a panel go once nothing else holds the panel.
     */
    private final Map<Component, String> m_helpIDs = new WeakHashMap<Component, String>();

    public static synchronized AwmHelp getInstance()
    {
        if (s_instance == null)
            s_instance = new AwmHelp();
        return s_instance;
    }

    public void setHelpID(Component component, String helpID)
    {
        if (component != null)
            m_helpIDs.put(component, helpID);
    }

    public String getHelpID(Component component)
    {
        // The nearest registered ancestor wins, even with a null topic; null when no component in
        // the chain is registered.
        for (Component c = component; c != null; c = c.getParent())
        {
            if (m_helpIDs.containsKey(c))
                return m_helpIDs.get(c);
        }
        return null;
    }

    public void showHelp(Component component)
    {
        String helpID = getHelpID(component);
        MiscUtils.showMessage(ResourceUtils.getString("HELP.TOPIC.MESSAGE", helpID),
                              ResourceUtils.getString("HELP.TITLE"), component);
    }
}
