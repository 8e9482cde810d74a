package oracle.install.commons.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Lays components out in containers that use a GridBagLayout.
 */
public class LayoutUtils
{
  /** The space around a component of a screen, unless the screen gives its own. */
  public static final Insets STANDARD_INSETS = new Insets(5, 5, 5, 5);

  public static void addComponent(Component component, Container container, int gridx, int gridy,
                                  int gridwidth, int gridheight, int fill, int anchor,
                                  double weightx, double weighty)
  {
    addComponent(component, container, gridx, gridy, gridwidth, gridheight, fill, anchor, weightx,
                 weighty, new Insets(0, 0, 0, 0));
  }

  /**
   * Adds the component to the container in the given cells, filling and anchored as given, taking
   * the given share of extra space and with the given space around it.
   */
  public static void addComponent(Component component, Container container, int gridx, int gridy,
                                  int gridwidth, int gridheight, int fill, int anchor,
                                  double weightx, double weighty, Insets insets)
  {
    GridBagConstraints constraints = new GridBagConstraints(gridx, gridy, gridwidth, gridheight,
                                                            weightx, weighty, anchor, fill,
                                                            (Insets)insets.clone(), 0, 0);
    container.add(component, constraints);
  }
}
