package oracle.install.commons.base.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A component of a product and the components under it (ComponentConfigBuilder reads them from a
 * component file), with whether it is chosen for the install.
 */
public class ComponentConfig
{
  private final String id;
  private final List<ComponentConfig> components = new ArrayList<ComponentConfig>();
  private boolean selected;

  public ComponentConfig(String id)
  {
    this.id = id;
  }

  public String getId()
  {
    return id;
  }

  public List<ComponentConfig> getComponents()
  {
    return components;
  }

  public boolean isSelected()
  {
    return selected;
  }

  public void setSelected(boolean selected)
  {
    this.selected = selected;
  }
}
