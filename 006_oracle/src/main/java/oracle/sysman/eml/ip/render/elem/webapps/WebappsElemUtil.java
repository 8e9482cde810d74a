package oracle.sysman.eml.ip.render.elem.webapps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import oracle.sysman.eml.ip.render.reg.IPTarget;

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

  /**
   * The repository's table of the end-to-end (J2EE) data of the report's web application targets,
   * a row per target (target_guid) and URL (uri) that their servers traced. One table holds them
   * for every time period and target.
   */
  public static String getE2ETable(HashMap params, IPTarget[] targets)
  {
    return "MGMT_E2E_URL_DATA";
  }
}
