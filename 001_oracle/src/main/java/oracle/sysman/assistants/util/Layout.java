package oracle.sysman.assistants.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import oracle.ewt.table.SpreadTable;

/**
 * Adds components to the assistants' grid bag panels in one call.
 */
public class Layout
{
  /**
   * Adds comp to cont with the given constraints (fill, anchor, grid position and size, weights,
   * insets); gbc is reused for each call.
   */
  public static void AddComponent(Component comp, Container cont, GridBagLayout gbl,
                                  GridBagConstraints gbc, int fill, int anchor, int gridx,
                                  int gridy, int gridwidth, int gridheight, double weightx,
                                  double weighty, Insets insets)
  {
    gbc.fill = fill;
    gbc.anchor = anchor;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.gridwidth = gridwidth;
    gbc.gridheight = gridheight;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    gbc.insets = insets;
    gbl.setConstraints(comp, gbc);
    cont.add(comp);
  }

  /**
   * The assistants' look of a spread table: one cell selected at a time, rows as tall as a text
   * field, the table filling its scroll box.
   */
  public static void setGenericSpreadTableProperties(SpreadTable table)
  {
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    table.setCellSelectionEnabled(true);
    table.setRowHeight(new JTextField().getPreferredSize().height);
    table.setFillsViewportHeight(true);
  }
}
