/*
 * Serves the procedure library page: handleEvent acts on a "delete" posted for this controller,
 * and prepareData puts the filtered procedures into the request as a PageTable. A delete first
 * looks the procedure up, so a missing guid becomes an SQLException that goes to showError, and
 * the procedure's name is put into the confirmation message. The package-level helper
 * procedureTable, which calls typeText for each row's type, is also used by RecycleBinController
 * for its table of deleted procedures.
 */
package oracle.sysman.pp.paf.ui.controller;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.paf.api.ProcedureType;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.pp.paf.ui.PAConstants;
import oracle.sysman.pp.paf.ui.util.PAUtil;

/**
 * The framework's home page: the procedures of the library (but those in the recycle bin), by
 * type, creator or words of their names and descriptions; "delete" moves the procedure of
 * procedureGUID to the recycle bin.
 */
public class ProvisioningAdvisorController extends ProvisioningAdvisorBasePageHandler
{
  /**
   * Resource keys of the column headers, passed through translate for each request. Their order
   * must match the values each row gets in procedureTable, which appends the guid column after
   * them.
   */
  static final String[] PROCEDURE_COLUMNS =
    { "PA_PROCEDURE_NAME_CH", "PA_PROCEDURE_TYPE_CH", "PA_PROCEDURE_DESCRIPTION_CH", "PA_VERSION_CH",
      "PA_CREATED_BY_CH", "PA_LAST_UPDATED_CH" };

  protected String getPageHeaderKey()
  {
    return "PA_MAIN_PAGE_HDR";
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Null when the request's requestController names another controller class, so a delete posted
    // for a different page is ignored here.
    String event = PAUtil.getEventToHandle(pageInfo, getClass());
    String guid = request.getParameter("procedureGUID");
    if ("delete".equals(event) && guid != null)
    {
      try
      {
        ProcedureImpl proc = PAFDataSource.instance().getProcedure(guid);
        // A null result is turned into an SQLException so the not-found case takes the same
        // showError path as a database failure, and no delete is attempted.
        if (proc == null)
          throw new SQLException("Procedure " + guid + " not found");
        // proc was read before this call, so its name is still at hand for the message below.
        PAFDataSource.instance().deleteProcedure(guid);
        request.setAttribute("message", MessageFormat.format(PAUtil.getPAResourceString(request, "PA_PROCEDURE_DELETED"),
                                                             new Object[] { proc.getName() }));
      }
      catch (SQLException e)
      {
        showError(request, e);
      }
    }
    return null;
  }

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("pageMessage", PAUtil.getPAResourceString(request, "PA_PROCEDURES_MSG"));
    try
    {
      ProcedureType type = null;
      String typeName = request.getParameter(PAConstants.PROCEDURE_TYPE_CH);
      // An empty or missing type parameter leaves type null, the same value RecycleBinController
      // passes when it wants no type filter.
      if (typeName != null && typeName.length() > 0)
        type = PAFDataSource.instance().getProcedureType(typeName);
      // Boolean.FALSE asks for the procedures outside the recycle bin, where RecycleBinController
      // passes Boolean.TRUE. The creator and search parameters are passed as given, possibly null.
      Vector procs = PAFDataSource.instance().getProcedureListData(type, request.getParameter(PAConstants.CREATED_BY_CH),
                                                                   request.getParameter("search"), Boolean.FALSE, request);
      request.setAttribute(PAConstants.PROCEDURE_TABLE, procedureTable(request, procs));
    }
    catch (SQLException e)
    {
      showError(request, e);
    }
    // Also reached after an SQLException, so the base page data is set even when the table is
    // missing.
    return super.prepareData(pageInfo);
  }

  /** The table of the procedures, each with its guid. */
  static PageTable procedureTable(HttpServletRequest request, Vector procs) throws SQLException
  {
    // cols has one slot more than PROCEDURE_COLUMNS. With six headers, indexes 0 to 5 hold the
    // translated keys and index 6 holds the untranslated "procedureGUID", which matches getGUID,
    // the seventh value of each row.
    String[] cols = new String[PROCEDURE_COLUMNS.length + 1];
    System.arraycopy(translate(request, PROCEDURE_COLUMNS), 0, cols, 0, PROCEDURE_COLUMNS.length);
    cols[PROCEDURE_COLUMNS.length] = "procedureGUID";
    PageTable table = new PageTable(cols);
    for (int i = 0; i < procs.size(); i++)
    {
      ProcedureImpl p = (ProcedureImpl)procs.get(i);
      table.addRow(new Object[] { p.getName(), typeText(request, p.getType()), p.getDescription(), p.getVersion(),
                                  p.getCreatedBy(), p.getLastUpdated(), p.getGUID() });
    }
    return table;
  }

  /** The description of the procedure type (its application), in its bundle. */
  static String typeText(HttpServletRequest request, String application) throws SQLException
  {
    // A null application skips the lookup. When no type is found, the raw application string is
    // shown instead of a translated description.
    ProcedureType type = application == null ? null : PAFDataSource.instance().getProcedureType(application);
    if (type == null)
      return application;
    // translate returns the description itself when the type's bundle or key is missing.
    return PAUtil.translate(request, type.getResourceBundleClass(), type.getDescription());
  }
}
