/*
 * Renders Redundancy cells with their localized text from the ASM string bundle, looked up by the
 * constant's name; any other value keeps the default rendering.
 */
package oracle.install.asm.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import oracle.install.asm.util.Redundancy;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * Shows a disk group's redundancy in a table by its text of the ASM strings (High, Normal,
 * External, ...).
 */
public class RedundancyTableCellRenderer extends DefaultTableCellRenderer
{
  private static final long serialVersionUID = 1L;

  private final Resource resource =
    Application.getInstance().getResource("oracle.install.asm.resource.StringResourceBundle");

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                 int row, int column)
  {
    // The super call sets colours, border and default text, and returns this renderer itself, so
    // the setText below changes the component that is returned.
    Component renderer = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    // The lookup key is the constant's name, for example HIGH; the name is also given as the
    // second argument.
    if (value instanceof Redundancy)
      setText(resource.getString(((Redundancy)value).name(), ((Redundancy)value).name()));
    return renderer;
  }
}
