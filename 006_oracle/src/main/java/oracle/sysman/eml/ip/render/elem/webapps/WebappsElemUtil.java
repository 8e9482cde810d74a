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

  /**
   * The PL/SQL statement that fills the array variable (SMP_EMD_STRING_ARRAY) with the values, e.g.
   * "myarray := SMP_EMD_STRING_ARRAY(''a'', ''b''); ". Its callers make a MessageFormat pattern of
   * it, so its quotes are written doubled, as the pattern's quotes; the pattern formats to 'a'.
   */
  public static String getPLSQLArray(String name, String[] values)
  {
    StringBuffer sb = new StringBuffer(name).append(" := SMP_EMD_STRING_ARRAY(");
    for (int i = 0; i < values.length; i++)
      sb.append(i == 0 ? "" : ", ").append("''").append(values[i].replace("'", "''''")).append("''");
    return sb.append("); ").toString();
  }

  /** The widths of the table's columns (percents of its width), for the table's renderer. */
  public static void setTableHeaderFormatPcts(HashMap params, String[] pcts)
  {
    params.put("oracle.sysman.eml.ip.render.elem.TableRender.headerFormatPcts", pcts);
  }
}
