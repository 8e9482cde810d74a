/*
 * Builds the wizard's six pages and, each time the page is shown, makes sure the run holds the
 * procedure of the requested GUID before showing the user's earlier choice. The procedure is
 * re-read only when the GUID changes, and at the same time its platforms' folders are collected.
 * On "next" a new bean is built from the request's parameters, checked, and stored in the wizard's
 * state before the base moves on, so the identify page reads it from there.
 */
package oracle.sysman.pp.racprov.ui.ctlrs;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.wizard.StepPage;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.pp.racprov.DeplProcedure;
import oracle.sysman.pp.racprov.ui.RacProvisioningUtil;
import oracle.sysman.pp.racprov.ui.beans.SourceSelectionBean;

/**
 * The RAC provisioning wizard's source page (racprov/SourceSelection), where the procedures of
 * dpVersion 2.0 start (RacProvisioningDummyCtlr): it registers the procedure of "proc_guid" for
 * the run, keeps the procedure's platforms' folders (PLATFORM_IDMAP, platform id to folder) and
 * on "next" the user's choice (SourceSelectionBean: "srcSftLibSelected" true for the library's gold
 * images, "srcRefTgt", the library locations and files of the components, "crsShiphomeLocation",
 * "crsShiphomeFileName", "racShiphome...", "asmShiphome...", the clusterware's platform
 * "crsCompPltfId", and "asmSource": "sameSourceRac", "chooseComp" or none) for the identify page,
 * which follows. Neither a clusterware nor a RAC component is an error of the page.
 */
public class SourceSelectionCtlr extends RacProvisioningTrainWizCtlr
{
  /**
   * Index i pairs names[i] with texts[i], so both arrays must keep the same length and order;
   * NO_OF_STEPS takes their count, 6. Each destination carries the request's properties.
   */
  protected Steps createSteps(PageInfo pageInfo) throws Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = RacProvisioningUtil.getResourceBundle(request);
    String[] names = {"racprov/SourceSelection", "racprov/Identify", "racprov/Credentials", "racprov/InstallInput",
                      "racprov/LibStep", "racprov/Summary"};
    String[] texts = {"SOURCE_SELECTION_PAGE", "IDENTIFY_PAGE", "CREDENTIALS_PAGE", "INSTALL_INPUTS_PAGE",
                      "LIBRARY_STEP_PAGE", "SUMMARY_PAGE"};
    NO_OF_STEPS = names.length;
    Steps steps = new Steps();
    steps.setText("RAC Provisioning");
    StepPage[] pages = new StepPage[NO_OF_STEPS];
    String cPath = RacProvisioningUtil.getConsolePath(request);
    for (int i = 0; i < pages.length; i++)
    {
      pages[i] = new StepPage();
      pages[i].setName(names[i]);
      pages[i].setText(rb.getString(texts[i]));
      pages[i].setDestination(cPath + URLUtil.getURL(names[i], pageInfo.getProperties()));
    }
    steps.addPages(pages);
    steps.setReturnURL(cPath + URLUtil.getURL("paf/provisioningAdvisor", null));
    return steps;
  }

  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Steps steps = getSteps(pageInfo);
    // The parameter wins over the GUID kept in the state, so later showings without "proc_guid"
    // keep the same procedure; with neither, doCancel drops the state and leaves for the return
    // URL.
    String dpGUID = request.getParameter("proc_guid");
    if (dpGUID == null)
      dpGUID = (String)steps.getData("PROC_GUID");
    if (dpGUID == null)
      return doCancel(pageInfo);
    steps.setData("PROC_GUID", dpGUID);
    DeplProcedure dp = getDeplProcedure(pageInfo);
    // Reloading only on a missing or different procedure keeps the advisor and PLATFORM_IDMAP of
    // an earlier showing.
    if (dp == null || !dpGUID.equals(dp.getGUID()))
    {
      Connection conn = RacProvisioningUtil.getConnection(request);
      try
      {
        setRacProvisioningAdvisorInstance(pageInfo);
        setDeplProcedure(conn, pageInfo, dpGUID);
      }
      catch (SQLException e)
      {
        // The page stays, showing the database's message, and the bean attribute below is not set.
        setErrorMsg(pageInfo, "SOURCE_SELECTION_HEADER", e.getMessage());
        return super.prepareData(pageInfo);
      }
      dp = getDeplProcedure(pageInfo);
      steps.setText(dp.getName());
      Map pltfIdMap = new HashMap();
      // A header "46, 912" gives the keys "46" and "912", each mapped to its folder after
      // trimming; without the header the map is empty.
      String[] ids = dp.getHeader("supportedPlatform") != null ? dp.getHeader("supportedPlatform").split(",") : new String[0];
      for (int i = 0; i < ids.length; i++)
        pltfIdMap.put(ids[i].trim(), dp.getPlatformDirectory(ids[i].trim()));
      steps.setData("PLATFORM_IDMAP", pltfIdMap);
    }
    SourceSelectionBean bean = (SourceSelectionBean)steps.getData("SOURCE_SELECTION_BEAN");
    // A first showing gets an empty bean so the page always has one to bind to.
    request.setAttribute("SOURCE_SELECTION_BEAN", bean != null ? bean : new SourceSelectionBean());
    return super.prepareData(pageInfo);
  }

  protected PageForward doNext(PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SourceSelectionBean bean = new SourceSelectionBean();
    // Boolean.valueOf is true only for "true" in any case, so a missing parameter means shiphomes.
    bean.setSrcSftLibSelected(Boolean.valueOf(request.getParameter("srcSftLibSelected")).booleanValue());
    bean.setSrcRefTgt(request.getParameter("srcRefTgt"));
    bean.setCrsShiphomeLocation(request.getParameter("crsShiphomeLocation"));
    bean.setCrsShiphomeFileName(request.getParameter("crsShiphomeFileName"));
    bean.setRacShiphomeLocation(request.getParameter("racShiphomeLocation"));
    bean.setRacShiphomeFileName(request.getParameter("racShiphomeFileName"));
    bean.setCrsCompPltfId(request.getParameter("crsCompPltfId"));
    // Any other value, or none, leaves both flags false, so ASM is not provisioned.
    String asmSource = request.getParameter("asmSource");
    bean.setSameSourceRac("sameSourceRac".equals(asmSource));
    bean.setChooseComp("chooseComp".equals(asmSource));
    bean.setProvAsm(bean.getSameSourceRac() || bean.getChooseComp());
    if (bean.getChooseComp())
    {
      bean.setAsmShiphomeLocation(request.getParameter("asmShiphomeLocation"));
      bean.setAsmShiphomeFileName(request.getParameter("asmShiphomeFileName"));
    }
    else if (bean.getSameSourceRac())
      bean.setAsmShiphomeLocation(bean.getRacShiphomeLocation());
    // A blank is null or whitespace only. On this error the new bean is dropped and any bean
    // stored earlier stays in the state.
    if (isEmpty(bean.getCrsShiphomeLocation()) && isEmpty(bean.getRacShiphomeLocation()))
    {
      setErrorMsg(pageInfo, "SOURCE_SELECTION_HEADER", "SOURCE_CRS_OR_RAC_SOURCE");
      return null;
    }
    // Stored before moving on, since the identify page reads the choice from the wizard's state.
    getSteps(pageInfo).setData("SOURCE_SELECTION_BEAN", bean);
    return super.doNext(pageInfo);
  }

  private static boolean isEmpty(String value)
  {
    return value == null || value.trim().length() == 0;
  }
}
