package oracle.sysman.eml.ip.render.elem.webapps;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Helpers of the web application report elements.
 */
public class WebappsElemUtil
{
  /**
   * The parts of a value separated by the delimiter characters, e.g. "G1;Login" by ";" gives G1 and
   * Login; empty parts are dropped. Null for a null value.
   */
  public static String[] getTokens(String value, String delim)
  {
    if (value == null)
      return null;
    ArrayList tokens = new ArrayList();
    StringTokenizer st = new StringTokenizer(value, delim);
    while (st.hasMoreTokens())
      tokens.add(st.nextToken());
    return (String[])tokens.toArray(new String[tokens.size()]);
  }
}
