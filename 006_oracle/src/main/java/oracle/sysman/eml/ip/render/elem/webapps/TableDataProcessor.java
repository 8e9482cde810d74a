package oracle.sysman.eml.ip.render.elem.webapps;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;

/**
 * The table callback of a GenericTableRenderBean (its parameter reports.elem.webapps.tableCallback
 * names the class): makes the rows the table shows from the rows its query fetched.
 */
public interface TableDataProcessor
{
  /**
   * The table's rows (each an Object[]) from the fetched ones; colNameTypes[0] may be set to the
   * table's headers (String[]) and colNameTypes[1] to their formats (String[], "NUMBER" or text).
   */
  ArrayList processTableData(HttpServletRequest request, HashMap params, ArrayList data, IPTarget[] targets,
                             Object[] colNameTypes);
}
