package oracle.install.commons.pilot.javafx.util;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;

/**
 * Puts the controls of the job pilot editor's panes on their grid.
 */
public class LayoutUtil
{
  /**
   * Adds the node at the column and row, spanning the columns and rows, aligned, at most of the
   * width and height given (-1: its own), growing as the others of the row and column.
   */
  public static void addComponent(Node node, GridPane pane, int column, int row, int columnSpan, int rowSpan,
                                  HPos hAlignment, VPos vAlignment, double maxWidth, double maxHeight)
  {
    addComponent(node, pane, column, row, columnSpan, rowSpan, hAlignment, vAlignment, maxWidth, maxHeight,
                 Priority.SOMETIMES, Priority.SOMETIMES);
  }

  public static void addComponent(Node node, GridPane pane, int column, int row, int columnSpan, int rowSpan,
                                  HPos hAlignment, VPos vAlignment, double maxWidth, double maxHeight,
                                  Priority hGrow, Priority vGrow)
  {
    if (node instanceof Region)
    {
      if (maxWidth >= 0)
        ((Region)node).setMaxWidth(maxWidth);
      if (maxHeight >= 0)
        ((Region)node).setMaxHeight(maxHeight);
    }
    pane.add(node, column, row, columnSpan, rowSpan);
    GridPane.setHalignment(node, hAlignment);
    GridPane.setValignment(node, vAlignment);
    GridPane.setHgrow(node, hGrow);
    GridPane.setVgrow(node, vGrow);
  }
}
