package oracle.install.commons.util;

import java.awt.Component;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the help id of each component of the wizard's screens; the wizard's Help button shows the
 * help text (from the help registry bundle) of the focused component's id.
 */
public class HelpManager
{
  private static HelpManager instance;

  private Map<Component, String> helpIds = new WeakHashMap<Component, String>();
  private String helpRegistry;
  private Map<String, String> helpTopics = new java.util.HashMap<String, String>();

  public static synchronized HelpManager getInstance()
  {
    if (instance == null)
      instance = new HelpManager();
    return instance;
  }

  public static void registerComponent(Component component, String helpId)
  {
    getInstance().helpIds.put(component, helpId);
  }

  public void setHelpRegistry(String bundleName)
  {
    helpRegistry = bundleName;
  }

  /**
   * Shows the help topic for the components registered under the help id (an installer gives its
   * own topics for the pages it shares).
   */
  public void setHelpTopic(String helpId, String topic)
  {
    helpTopics.put(helpId, topic);
  }

  public String getHelpRegistry()
  {
    return helpRegistry;
  }
}
