/*
 * Lists the jobs the run's steps submitted in the "jobTable" request attribute.
 * PAFDataSource.getPAFJobs returns them as one map per job. Each map is turned into a row by
 * reading the keys below in order.
 */
package oracle.sysman.pp.paf.ui.controller;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.paf.dal.PAFDataSource;

/** The jobs that the steps of a run (instanceGUID) submitted, each with its job system status. */
public class ProcedureStatusJobsController extends ProvisioningAdvisorBasePageHandler
{
  /**
   * Each key is both an untranslated column name and the map key its cell is read from, so the
   * cells follow this order. A key missing from a job's map gives a null cell, which PageTable
   * shows as empty.
   */
  private static final String[] KEYS =
    { "jobName", "jobType", "targetName", "targetType", "jobStatus", "owner", "lastUpdated", "jobGUID", "jobExecutionGUID" };

  protected String getPageHeaderKey()
  {
    return "PA_INSTANCES_LINK";
  }

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String guid = request.getParameter("instanceGUID");
    if (guid != null)
    {
      try
      {
        // The run is looked up first, so a missing run shows the error without querying its jobs.
        ProcedureStatusController.showInstance(request, ProcedureStatusController.findInstance(guid));
        Vector jobs = PAFDataSource.instance().getPAFJobs(guid);
        PageTable table = new PageTable(KEYS);
        for (int i = 0; i < jobs.size(); i++)
        {
          HashMap job = (HashMap)jobs.get(i);
          Object[] row = new Object[KEYS.length];
          for (int k = 0; k < KEYS.length; k++)
            row[k] = job.get(KEYS[k]);
          table.addRow(row);
        }
        request.setAttribute("jobTable", table);
      }
      catch (SQLException e)
      {
        showError(request, e);
      }
    }
    return super.prepareData(pageInfo);
  }
}
