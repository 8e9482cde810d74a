package oracle.install.commons.activehelp;

import javax.swing.JComponent;

import oracle.install.commons.util.Application;

/**
 * Shows the contextual help of the installer's fields: a registered field gets its short help as
 * its tool tip (and its longer help as its accessible description), from the registry set, else
 * from the bundle the application names (Application.setActiveHelpRegistryResourcePath).
 */
public class ActiveHelpManager
{
  private static ActiveHelpManager instance;
  private DefaultActiveHelpRegistry helpRegistry;

  private ActiveHelpManager()
  {
  }

  public static synchronized ActiveHelpManager getInstance()
  {
    if (instance == null)
      instance = new ActiveHelpManager();
    return instance;
  }

  public void setHelpRegistry(DefaultActiveHelpRegistry helpRegistry)
  {
    this.helpRegistry = helpRegistry;
  }

  private DefaultActiveHelpRegistry getHelpRegistry()
  {
    if (helpRegistry == null)
    {
      Object bundle = Application.getInstance().getAttribute("activeHelpRegistry");
      if (bundle != null)
        helpRegistry = new DefaultActiveHelpRegistry(bundle.toString());
    }
    return helpRegistry;
  }

  public static void registerComponent(JComponent component, String id)
  {
    DefaultActiveHelpRegistry registry = getInstance().getHelpRegistry();
    if (registry == null || component == null)
      return;
    String concise = registry.getConciseHelpText(id);
    if (concise != null)
      component.setToolTipText(concise);
    String extended = registry.getExtendedHelpText(id);
    if (extended != null)
      component.getAccessibleContext().setAccessibleDescription(extended);
  }
}
