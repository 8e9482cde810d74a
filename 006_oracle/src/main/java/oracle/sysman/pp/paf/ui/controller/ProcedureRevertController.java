/*
 * Lists every saved version of the procedure named by procedureGUID in the "versionTable" request
 * attribute. Without that parameter no table is made.
 */
package oracle.sysman.pp.paf.ui.controller;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.impl.ProcedureImpl;

/** The saved versions of a procedure (procedureGUID), oldest first, to go back to one of them. */
public class ProcedureRevertController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_REVERT_HDR";
  }

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String guid = request.getParameter("procedureGUID");
    if (guid != null)
    {
      try
      {
        // An empty result gives a table with headers and no rows. A repository failure is shown
        // through showError, and no table is set.
        Vector versions = PAFDataSource.instance().getAllVersionsForProcedure(guid);
        // The table has three translated headers plus an untranslated "procedureGUID" column, so
        // each row carries the version's GUID in its fourth cell for the page to pick.
        PageTable table = new PageTable(ProcedureStatusController.withGUID(translate(request, new String[] {
          "PA_PROCEDURE_NAME_CH", "PA_VERSION_CH", "PA_PROCEDURE_DESCRIPTION_CH" }), "procedureGUID"));
        for (int i = 0; i < versions.size(); i++)
        {
          ProcedureImpl p = (ProcedureImpl)versions.get(i);
          table.addRow(new Object[] { p.getName(), p.getVersion(), p.getDescription(), p.getGUID() });
        }
        request.setAttribute("versionTable", table);
      }
      catch (SQLException e)
      {
        showError(request, e);
      }
    }
    return super.prepareData(pageInfo);
  }
}
