package oracle.sysman.emSDK.chart;

import java.awt.Color;

/**
 * The charts' colors as the pages' charts name them: a color's chip is the color as a style
 * gives it (#rrggbb).
 */
public class ChartColorTable
{
  private static final ChartColorTable s_default = new ChartColorTable();

  public static ChartColorTable getDefault()
  {
    return s_default;
  }

  public String getColorChip(Color color)
  {
    return String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
  }
}
