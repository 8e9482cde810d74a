/*
 * Lists procedure runs in a table and handles a "delete" event for one run. prepareData reads the
 * filter parameters, fetches the runs from PAFDataSource and stores the table built by
 * instanceTable as a request attribute. handleEvent looks the run up before deleting it, so its
 * name can go into the confirmation message. instanceTable and statusText are static so that the
 * other run pages reuse the same row layout and status wording. Every SQL failure is logged and
 * shown through showError and does not break the page.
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
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;
import oracle.sysman.pp.paf.impl.InstanceData;
import oracle.sysman.pp.paf.ui.PAConstants;
import oracle.sysman.pp.paf.ui.util.PAUtil;

/**
 * The runs of the procedures (their instances), but those in the recycle bin, by status
 * (statusCode) or words; "delete" moves the run of instanceGUID to the recycle bin.
 */
public class InstancesController extends ProvisioningAdvisorBasePageHandler
{
  /**
   * Bundle keys of the visible columns. instanceTable appends an untranslated "instanceGUID"
   * column after them, so each row has one more cell than this array has entries.
   */
  static final String[] INSTANCE_COLUMNS =
    { "PA_INSTANCE_NAME_CH", "PA_PROCEDURE_NAME_CH", "PA_INSTANCE_STATUS_CH", "PA_INSTANCE_OWNER_CH",
      "PA_LAST_UPDATED_CH" };

  protected String getPageHeaderKey()
  {
    return "PA_INSTANCES_LINK";
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String guid = request.getParameter("instanceGUID");
    // The event and the GUID are both needed. Any other event, or a delete without a GUID, leaves
    // the page as it is.
    if ("delete".equals(PAUtil.getEventToHandle(pageInfo, getClass())) && guid != null)
    {
      try
      {
        // findInstance throws an SQLException when the run is missing, so no delete is tried and
        // the error is shown instead. The name is read here, before the run is deleted.
        ProcedureInstance inst = ProcedureStatusController.findInstance(guid);
        // The message is set only when deleteInstance reports true.
        if (PAFDataSource.instance().deleteInstance(guid))
          request.setAttribute("message", MessageFormat.format(PAUtil.getPAResourceString(request, "PA_INSTANCE_DELETED"),
                                                               new Object[] { inst.getName() }));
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
    request.setAttribute("pageMessage", PAUtil.getPAResourceString(request, "PA_INSTANCES_MSG"));
    String status = request.getParameter(PAConstants.INSTANCE_STATUS_CODE_CH);
    try
    {
      // An absent status parameter is passed as Integer.MIN_VALUE. A non-numeric status throws
      // NumberFormatException, which is caught below like a repository error, so no table
      // attribute is set.
      Vector insts = PAFDataSource.instance().getInstances(null, request.getParameter(PAConstants.CREATED_BY_CH),
                                                           status == null ? Integer.MIN_VALUE : Integer.parseInt(status),
                                                           request.getParameter("search"), Boolean.FALSE, request);
      request.setAttribute(PAConstants.INSTANCE_TABLE, instanceTable(request, insts));
    }
    catch (SQLException | NumberFormatException e)
    {
      showError(request, e);
    }
    return super.prepareData(pageInfo);
  }

  /** The table of the runs, each with its guid. */
  static PageTable instanceTable(HttpServletRequest request, Vector insts)
  {
    // Example: the five translated headers fill indexes 0 to 4 and index 5 holds "instanceGUID",
    // which matches the six cells each row gets below.
    String[] cols = new String[INSTANCE_COLUMNS.length + 1];
    System.arraycopy(translate(request, INSTANCE_COLUMNS), 0, cols, 0, INSTANCE_COLUMNS.length);
    cols[INSTANCE_COLUMNS.length] = "instanceGUID";
    PageTable table = new PageTable(cols);
    for (int i = 0; i < insts.size(); i++)
    {
      InstanceData d = (InstanceData)insts.get(i);
      table.addRow(new Object[] { d.getInstanceName(), d.getProcedureName(), statusText(request, d.getStatus()),
                                  d.getOwner(), d.getLastUpdated(), d.getInstanceGUID() });
    }
    return table;
  }

  /** The status's text in the framework's bundle. */
  static String statusText(HttpServletRequest request, StatusCode status)
  {
    // A run or state without a status gives null, which PageTable.getDataAt shows as an empty
    // cell.
    return status == null ? null : PAUtil.getPAResourceString(request, status.getResourceID());
  }
}
