package oracle.sysman.pp.racprov.ui.ctlrs;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.pp.common.dp.DeplTarget;
import oracle.sysman.pp.common.dp.DeplTargetList;
import oracle.sysman.pp.common.ui.ProvCommonUtil;
import oracle.sysman.pp.common.ui.creds.databeans.ProvCommonCredentialsDataBean;
import oracle.sysman.pp.common.ui.databeans.ProvCommonRuntimeDataBean;
import oracle.sysman.pp.ec.dp.ExtendClusterDeplProcConstants;
import oracle.sysman.pp.racprov.ui.beans.CredentialsBean;
import oracle.sysman.pp.racprov.ui.beans.InstallInputBean;
import oracle.sysman.pp.racprov.ui.beans.SetupBean;

import org.apache.log4j.Category;

/**
 * The RAC provisioning wizard's review page (racprov/Summary), its last: it shows what the run's
 * pages kept (the nodes, the software, the credentials, the install inputs) and goes through the
 * wizard as its base does. Its submit ("clickedSubmit", as on the other provisioning pages' review)
 * gives the run's deployment procedure the pages' values as its runtime data (RuntimeData),
 * submits it on the schedule of the credentials page and goes to the status page of the instance.
 * Written from the integration, the wizard's train and the pages' beans: the first commit lacks
 * the page.
 */
public class SummaryCtlr extends RacProvisioningTrainWizCtlr
{
  private static final Category LOGGER = Category.getInstance(SummaryCtlr.class);

  public static final String EVENT_SUBMIT = "clickedSubmit";

  private static final String[] BEANS = {"IDENTIFY_BEAN", "SETUP_BEAN", "SETUP_SHIPHOME_BEAN", "CREDENTIALS_BEAN",
                                         "INSTALL_INPUT_BEAN"};

  protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (!EVENT_SUBMIT.equals(request.getParameter("event")))
      return super.handleEvent(pageInfo);
    Steps steps = getSteps(pageInfo);
    oracle.sysman.pp.racprov.DeplProcedure dp = getDeplProcedure(pageInfo);
    try
    {
      Map beans = new HashMap();
      for (int i = 0; i < BEANS.length; i++)
        beans.put(BEANS[i], steps.getData(BEANS[i]));
      beans.put("scheduleObject", steps.getData("scheduleObject"));
      beans.put("PLATFORM", getPlatformDirectory(pageInfo));
      RuntimeData data = new RuntimeData(beans);
      String instanceGUID = data.submit(request, dp == null ? null : dp.getGUID(),
                                        data.getVariableVal(RuntimeData.DEPL_DATA_BINDING_CLUSTER_NAME) + "_"
                                        + System.currentTimeMillis());
      request.getSession().removeAttribute(STEPS_ATTR);
      return ProvCommonUtil.redirectPage(request, "paf/procedureStatus?instanceGUID=" + instanceGUID);
    }
    catch (Exception e)
    {
      LOGGER.error("SummaryCtlr.handleEvent : the procedure was not submitted", e);
      setErrorMsg(pageInfo, "SUMMARY_PAGE", String.valueOf(e.getMessage()));
      return null;
    }
  }

  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Steps steps = getSteps(pageInfo);
    for (int i = 0; i < BEANS.length; i++)
      request.setAttribute(BEANS[i], steps.getData(BEANS[i]));
    return super.prepareData(pageInfo);
  }

  /**
   * The runtime data of a RAC provisioning run, under the names of the cluster procedures' data
   * (ExtendClusterDeplProcConstants): the cluster's name and nodes (public, private and virtual
   * names and addresses, as the identify page lists them), its storage and homes, the platform's
   * folder, and all nodes as a target list with the host credentials of the credentials page.
   */
  static class RuntimeData extends ProvCommonRuntimeDataBean implements ExtendClusterDeplProcConstants
  {
    /** The wizard's beans that the data was set from (set by the base's constructor, so no initializer). */
    private Map m_beans;

    RuntimeData(Map beans)
    {
      super(beans);
    }

    public void setData(Map beans)
    {
      m_beans = beans;
      SetupBean setup = (SetupBean)beans.get("SETUP_BEAN");
      InstallInputBean input = (InstallInputBean)beans.get("INSTALL_INPUT_BEAN");
      CredentialsBean creds = (CredentialsBean)beans.get("CREDENTIALS_BEAN");
      if (setup == null || input == null || creds == null || creds.getTargetsCreds() == null)
        throw new IllegalStateException("The wizard's nodes, credentials and install inputs are not complete");
      setSchedule((Schedule)beans.get("scheduleObject"));
      setVariableVal(DEPL_DATA_BINDING_CLUSTER_NAME, input.getClusterName());
      setVariableVal(DEPL_DATA_BINDING_PUB_NODE_LIST, setup.getPubNodeList());
      setVariableVal(DEPL_DATA_BINDING_PRIV_NODE_LIST, setup.getPrivNodeList());
      setVariableVal(DEPL_DATA_BINDING_PRIV_IP_LIST, setup.getPrivNodeListIp());
      setVariableVal(DEPL_DATA_BINDING_VIP_NODE_LIST, setup.getVipNodeList());
      setVariableVal(DEPL_DATA_BINDING_VIP_IP_LIST, setup.getVipNodeListIp());
      setVariableVal(DEPL_DATA_BINDING_OCR_PARTITION_VALUE, input.getOcrLocation());
      setVariableVal(DEPL_DATA_BINDING_OCR_MIRROR_PARTITION_VALUE, input.getOcrMirrorLocation());
      setVariableVal(DEPL_DATA_BINDING_VDSK_PARTITION_VALUE, input.getVdskLocation());
      setVariableVal(DEPL_DATA_BINDING_VDSK_MIRROR_1_PARTITION_VALUE, input.getVdskMirrorLocation1());
      setVariableVal(DEPL_DATA_BINDING_VDSK_MIRROR_2_PARTITION_VALUE, input.getVdskMirrorLocation2());
      setVariableVal(DEPL_DATA_BINDING_ORADATA_LOC, input.getOraDataLocation());
      setVariableVal(DEPL_DATA_BINDING_CLUSTERWARE_HOME_NAME, input.getCrsHomeName());
      setVariableVal(DEPL_DATA_BINDING_DB_ORACLE_HOME_NAME, input.getDbHomeName());
      setVariableVal(DEPL_DATA_BINDING_PLATFORM_FOLDER, (String)beans.get("PLATFORM"));
      ProvCommonCredentialsDataBean hostCreds = creds.getTargetsCreds();
      DeplTargetList nodes = new DeplTargetList(DEPL_TARGETS_LIST_NAME_ALL_TGTS);
      for (Iterator it = setup.getSelectedTargetsList().iterator(); it.hasNext();)
      {
        String node = (String)it.next();
        DeplTarget target = new DeplTarget(node, "host");
        target.setCredentials(new JobCredRecord(node, "host", null, "HostCredsNormal", new CredRowRecord[] {
          new CredRowRecord("username", hostCreds.getUsername()), new CredRowRecord("password", hostCreds.getPassword())}));
        nodes.addTarget(target);
      }
      addTargetList(DEPL_TARGETS_LIST_NAME_ALL_TGTS, nodes);
    }

    /** The beans of the review page: the wizard's that the data was set from. */
    public Map getData(HttpServletRequest request)
    {
      return m_beans;
    }
  }
}
