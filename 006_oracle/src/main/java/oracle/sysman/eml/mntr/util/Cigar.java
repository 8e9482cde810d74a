package oracle.sysman.eml.mntr.util;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

/**
 * A usage bar ("cigar") of the monitoring pages, drawn with four images one after the other: the
 * bar's left end, the used part, the free part and the right end. The used and free parts share
 * the bar's width in the proportion of the used value to the total.
 */
public class Cigar
{
  /** The width of the used and free parts together, in pixels. */
  public static final int BAR_WIDTH = 100;

  private static final int END_WIDTH = 1;
  private static final String HEIGHT = "10";
  private static final String[] IMAGES = {"cigarEnd.gif", "cigarUsed.gif", "cigarFree.gif", "cigarEnd.gif"};

  private Cigar()
  {
  }

  /**
   * Puts into data the bar's images for the used value of the total: img0Src ... img3Src (under
   * the request's context), img0Width ... img3Width and img0Height ... img3Height. A value that
   * is not a number counts as 0; the used part is at most the whole bar.
   */
  public static void getCigarData(HttpServletRequest request, Hashtable data, String used, String total)
  {
    double u = number(used);
    double t = number(total);
    int usedWidth = t > 0 ? (int)Math.round(BAR_WIDTH * Math.min(Math.max(u, 0), t) / t) : 0;
    int[] widths = {END_WIDTH, usedWidth, BAR_WIDTH - usedWidth, END_WIDTH};
    String images = (request == null ? "" : request.getContextPath()) + "/images/";
    for (int i = 0; i < IMAGES.length; i++)
    {
      data.put("img" + i + "Src", images + IMAGES[i]);
      data.put("img" + i + "Width", String.valueOf(widths[i]));
      data.put("img" + i + "Height", HEIGHT);
    }
  }

  private static double number(String value)
  {
    try
    {
      return value == null ? 0 : Double.parseDouble(value.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }
}
