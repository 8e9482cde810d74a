package oracle.sysman.eml.ip.render.elem.webapps;

import javax.servlet.http.HttpServletRequest;

/**
 * The events of the web application report elements' tables.
 */
public class GenericTableRenderController
{
  /**
   * A "sort" event of the table (source its name, value the header of the column; the request's
   * "state" "descending" sorts down) sorts the table's rows when it is prepared. Nothing for a table
   * that is not there (null).
   */
  public static void handleSortEvent(HttpServletRequest request, GenericTableRenderBean bean, String source,
                                     String event, String columnName)
  {
    if (bean == null || !"sort".equals(event) || !bean.getRefID().equals(source))
      return;
    bean.setSort(columnName, "descending".equals(request.getParameter("state")));
  }
}
