/*
 * Holds the runtime data for a cluster node deletion deployment procedure and turns the wizard's
 * page beans into the target lists and data bindings the procedure runs with. A caller passes
 * setData a map keyed by the RUNTIME_BEAN_KEY_* constants, holding the cluster, selected-target,
 * credential and schedule beans plus a session map keyed by the RUNTIME_KEY_* constants. setData
 * checks credentials, decides between partial and full deletion, registers the reference,
 * remaining and to-be-deleted host lists, and then hands the remaining bindings to
 * DeleteNodeRuntimeDataUtil. submit reads three bean variables to build an instance name for the
 * inherited submit, while getData returns a review bean fetched through RuntimeDAO.
 */
package oracle.sysman.pp.dn.ui.databeans;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.ui.JobUIUtil;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.pp.common.dp.DeplTargetList;
import oracle.sysman.pp.common.ui.databeans.ProvCommonRuntimeDataBean;
import oracle.sysman.pp.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.pp.common.ui.sch.beans.ProvCommonScheduleSegBean;
import oracle.sysman.pp.dn.dp.DeleteNodeDeplProcConstants;
import oracle.sysman.pp.dn.ui.beans.CredentialsPFBean;
import oracle.sysman.pp.dn.ui.beans.ReviewBean;
import oracle.sysman.pp.dn.ui.beans.SelectedTargetsBean;
import oracle.sysman.pp.dn.ui.dao.RuntimeDAO;
import oracle.sysman.pp.dn.ui.util.DeleteNodeRuntimeDataUtil;
import oracle.sysman.pp.ec.ui.databeans.DeplProcDataBean;
import oracle.sysman.pp.paf.api.PAFException;

/**
 * Adds the node deletion inputs to the common runtime bean; the schedule segment bean is the only
 * state kept here, and everything else goes into inherited storage through addTargetList,
 * setSchedule and the util's setRuntimeDataValues.
 */
public class RuntimeDataBean extends ProvCommonRuntimeDataBean implements DeleteNodeDeplProcConstants
{
  /**
   * Keys in this first group are plain strings whose value equals the constant name, so code that
   * builds or reads bean maps can use either form.
   */
  public static final String AVAILABLE_NODES_IN_CLUSTER = "AVAILABLE_NODES_IN_CLUSTER";

  public static final String SELECTED_NODES_IN_CLUSTER = "SELECTED_NODES_IN_CLUSTER";

  public static final String SELECTED_CLUSTERWARE_NAME = "SELECTED_CLUSTERWARE_NAME";

  public static final String RENDER_LEGEND = "RENDER_LEGEND";

  public static final String ALL_NODES_SELECTED_FLAG = "ALL_NODES_SELECTED_FLAG";

  /**
   * setData needs the bean under this key: its credentials lookups and its reference work
   * directory are read without a null check.
   */
  public static final String RUNTIME_BEAN_KEY_REG_CLUSTERS_BEAN = "RUNTIME_BEAN_KEY_REG_CLUSTERS_BEAN";

  /** ***** LOCAL STORAGE KEYS ******* **/
  public static final String RUNTIME_BEAN_KEY_SEL_TGTS_BEAN = "RUNTIME_BEAN_KEY_SEL_TGTS_BEAN";

  /**
   * setData needs a credentials bean under this key, since every credentials lookup is called on
   * it directly.
   */
  public static final String RUNTIME_BEAN_KEY_CREDS_BEAN = "RUNTIME_BEAN_KEY_CREDS_BEAN";

  public static final String RUNTIME_BEAN_KEY_SCH_SEG_BEAN = "RUNTIME_BEAN_KEY_SCH_SEG_BEAN";

  /**
   * The value differs from the constant name, so callers must put the session map under this
   * constant rather than a hand-written string; setData reads it unconditionally.
   */
  public static final String RUNTIME_BEAN_KEY_SESSION_DATA = "RUNTIME_BEAN_SESSION_DATA";

  public static final String RUNTIME_BEAN_KEY_EM_USER_NAME = "RUNTIME_BEAN_KEY_EM_USER_NAME";

  public static final String RUNTIME_BEAN_KEY_REVIEW_BEAN = "RUNTIME_BEAN_KEY_REVIEW_BEAN";

  /** ***** SESSION STORAGE KEYS ******* **/
  public static final String RUNTIME_KEY_CLUSTER_MAP = "KEY_CLUSTER_MAP";

  /**
   * Maps under this and the neighbouring RUNTIME_KEY_* keys are looked up inside the session data
   * map, not in the top-level bean map.
   */
  public static final String RUNTIME_KEY_HOSTS_MAP = "KEY_HOSTS_MAP";

  public static final String RUNTIME_KEY_CREDS_MAP = "KEY_CREDS_MAP";

  public static final String RUNTIME_KEY_SEL_TGTS_MAP = "KEY_SEL_TGTS_MAP";

  public static final String RUNTIME_KEY_DP_BEAN = "KEY_DP_BEAN";

  public static final String RUNTIME_KEY_DP_GUID = "KEY_DP_GUID";

  /*********** INPUT PARAMETERS FOR DELETE NODE DEPLOYMENT PROCEDURE ***********/

  public static final String DEPL_RAC_INSTANCE = "RAC_INSTANCE";

  public static final String DEPL_SYSDBA_USER = "SYSDBA_USER";

  public static final String DEPL_NODE_LIST_FOR_DELETION = "NODE_LIST_FOR_DELETION";

  public static final String DEPL_HOST_LIST_FOR_DELETION = "HOST_LIST_FOR_DELETION";

  public static final String DEPL_REMAINING_NODE_LIST = "REMAINING_NODE_LIST";

  /**
   * Target list names in this group are lowercase or upper-case strings as shown; setData
   * registers each list under the name the built list reports, not under these constants directly.
   */
  public static final String DEPL_TARGETS_LIST_NAME_REM_TGTS = "remainingHostsInCRS";

  public static final String DEPL_DATABASE_INSTANCE_LIST = "DATABASE_INSTANCE_LIST";

  public static final String DEPL_PARTIAL_DELETION = "PARTIAL_DELETION";
  
  public static final String DEPL_ASM_PRESENT = "ASM_PRESENT";
  
  public static final String DEPL_ASM_ON_DB_HOME = "ASM_ON_DB_HOME";

  public static final String DEPL_TARGETS_LIST_NAME_ALL_TGTS = "hostsForDelete";

  public static final String DEPL_TARGETS_LIST_NAME_REF_TGT = "firstHostName";

  public static final String DEPL_TARGETS_LIST_NAME_CRS_HOME_ONE_TGT = "CRS_HOME_ONE_TGT";

  public static final String DEPL_TARGETS_LIST_NAME_CRS_HOME_TGTS = "CRS_HOME_TGTS";
  
  public static final String DEPL_TARGETS_LIST_NAME_CRS_ADD_NODE_TGTS = "CRS_ADD_NODE_TGTS";

  public static final String DEPL_TARGETS_LIST_NAME_ASM_HOME_TGTS = "ASM_HOME_TGTS";

  public static final String DEPL_TARGETS_LIST_NAME_RAC_HOME_TGTS = "RAC_HOME_TGTS";

  public static final String DEPL_TARGETS_LIST_NAME_SELECTED_RAC_TGTS = "SEL_RAC_TGTS";

  public static final String DEPL_TARGETS_LIST_NAME_CLUSTER_TGTS = "CLUSTER_TGTS";

  public static final String DEPL_TARGETS_BINDING_WORK_DIR = "WORK_DIR_LOC";

  public static final String DEPL_TARGETS_BINDING_INSTALL_USER = "INSTALL_USER";

  public static final String DEPL_TARGETS_BINDING_OBFUSCATED_PASSWORD = "OBFUSCATED_PASSWORD";

  public static final String DEPL_TARGETS_BINDING_PREREQ_ENTRY_POINT = "TARGET_PREREQ_MAPPINGS";

  public static final String DEPL_DATA_BINDING_PUBLIC_NODE_LIST_ALL_NODES = "PUB_NODELIST_ALL_NODES";

  public static final String DEPL_DATA_BINDING_CLUSTERWARE_HOME_LOC = "CLUSTERWARE_ORACLE_HOME_LOC";

  public static final String DEPL_DATA_BINDING_CLUSTERWARE_HOME_NAME = "CLUSTER_ORACLE_HOME_NAME";

  public static final String DEPL_DATA_BINDING_ORADATA_LOC = "ORADATA_LOC";

  public static final String DEPL_DATA_BINDING_OCR_PARTITION_VALUE = "OCR_PARTITION_VALUE";

  public static final String DEPL_DATA_BINDING_VDSK_PARTITION_VALUE = "VDSK_PARTITION_VALUE";

  public static final String DEPL_DATA_BINDING_OCR_MIRROR_PARTITION_VALUE = "OCR_MIRROR_PARTITION_VALUE";

  public static final String DEPL_DATA_BINDING_VDSK_MIRROR_1_PARTITION_VALUE = "VDSK_MIRROR_1_PARTITION_VALUE";

  public static final String DEPL_DATA_BINDING_VDSK_MIRROR_2_PARTITION_VALUE = "VDSK_MIRROR_2_PARTITION_VALUE";

  public static final String DEPL_DATA_BINDING_DB_SID = "DB_SID";

  public static final String DEPL_DATA_BINDING_DB_ORACLE_HOME_LOC = "DB_ORACLE_HOME_LOC";

  public static final String DEPL_DATA_BINDING_DB_ORACLE_HOME_NAME = "DB_ORACLE_HOME_NAME";

  public static final String DEPL_DATA_BINDING_ASM_ORACLE_HOME_LOC = "ASM_ORACLE_HOME_LOC";

  public static final String DEPL_DATA_BINDING_ASM_ORACLE_HOME_NAME = "ASM_ORACLE_HOME_NAME";

  public static final String DEPL_DATA_BINDING_PUB_NODE_LIST = "PUB_NODE_LIST";

  public static final String DEPL_DATA_BINDING_PRIV_NODE_LIST = "PRIV_NODELIST_VALUE";

  public static final String DEPL_DATA_BINDING_PRIV_IP_LIST = "PRIV_IP_LIST_VALUE";

  public static final String DEPL_DATA_BINDING_VIP_NODE_LIST = "VIRTUAL_NODELIST_VALUE";

  public static final String DEPL_DATA_BINDING_VIP_IP_LIST = "VIRTUAL_IP_LIST_VALUE";

  public static final String DEPL_DATA_BINDING_DEVICES = "DEVICES";

  public static final String DEPL_DATA_BINDING_NICS = "NICS";

  public static final String DEPL_DATA_BINDING_DB_SNMP_PASSWORD = "DBPASSWORD";

  public static final String DEPL_DATA_BINDING_ASM_SYS_PASSWORD = "ASMPASSWORD";

  public static final String DEPL_DATA_BINDING_CRS_EXCLUDE_LIST = "FILE_EXCLUDE_PATTERN_CRS";

  public static final String DEPL_DATA_BINDING_RAC_EXCLUDE_LIST = "FILE_EXCLUDE_PATTERN_RAC";

  public static final String DEPL_DATA_BINDING_ASM_EXCLUDE_LIST = "FILE_EXCLUDE_PATTERN_ASM";

  public static final String DEPL_TARGETS_BINDING_CRS_NODE_NAME = "CRS_NODE_NAME";

  public static final String DEPL_TARGETS_BINDING_CRS_NIC_LIST = "CRS_NODE_NIC_LIST";

  public static final String DEPL_TARGETS_BINDING_PUB_NODELIST_CRS_NODES = "PUB_NODELIST_CRS_NODES";

  public static final String DEPL_TARGETS_BINDING_CLUSTER_NODE_PUBLIC_NAME = "CLUSTER_NODE_PUBLIC_NAME";

  public static final String DEPL_TARGETS_BINDING_CLUSTER_NODE_PRIVATE_NAME = "CLUSTER_NODE_PRIVATE_NAME";

  public static final String DEPL_TARGETS_BINDING_CLUSTER_NODE_VIP_NAME = "CLUSTER_NODE_VIP_NAME";

  public static final String DEPL_VALUE_PREREQ_ENTRY_EXISTING_RAC_NODES = "oracle.sysman.crsracprov.ec.existingnode";

  public static final String DEPL_VALUE_PREREQ_ENTRY_CRS_RAC_ASM_NODES = "oracle.sysman.crsracprov.ec.crsracasm";

  public static final String DEPL_VALUE_PREREQ_ENTRY_RAC_ASM_NODES = "oracle.sysman.crsracprov.ec.racasm";

  public static final String DEPL_VALUE_PREREQ_ENTRY_RAC_NODES = "oracle.sysman.crsracprov.ec.rac";

  public static final String DEPL_VALUE_PREREQ_ENTRY_ASM_NODES = "oracle.sysman.crsracprov.ec.asm";

  /**
   * Exclude values are comma-separated file name patterns; the RAC and ASM values below are
   * identical and both extend the CRS value with data files and network configuration files.
   */
  public static final String DEPL_VALUE_CRS_EXCLUDE_LIST = "*.log";

  public static final String DEPL_VALUE_RAC_EXCLUDE_LIST = "*.log,*.dbf,sqlnet.ora,listener.ora,tnsnames.ora";

  public static final String DEPL_VALUE_ASM_EXCLUDE_LIST = "*.log,*.dbf,sqlnet.ora,listener.ora,tnsnames.ora";

  public static final String DEPL_HEADER_CRS_EXCLUDE_LIST = "crsExcludePattern";

  public static final String DEPL_HEADER_RAC_EXCLUDE_LIST = "racExcludePattern";

  public static final String DEPL_HEADER_ASM_EXCLUDE_LIST = "asmExcludePattern";

  /**
   * Set from setData when the schedule segment key is present, or through setScheduleBean; stays
   * null if neither has run.
   */
  private ProvCommonScheduleSegBean m_schBean;

  /**
   * Passes the bean object map straight to the common runtime bean's constructor.
   */
  public RuntimeDataBean(Map beanObjects)
  {
    super(beanObjects);
  }
  
  /**
   * Override the constructor for recreating runtime bean
   * @param pafInstanceID
   */
  public RuntimeDataBean(String pafInstanceID)
  {
    super(pafInstanceID);
  }
  

  /**
   * Builds a fresh map on each call holding only the review bean under
   * RUNTIME_BEAN_KEY_REVIEW_BEAN; the DAO receives this bean and the request to assemble it.
   */
  @Override
  public Map getData(HttpServletRequest request)
  {
    // Return a Map containing review bean.
    Map beanObjectMap = new HashMap();
    RuntimeDAO dao = RuntimeDAO.getInstance();
    // Get review bean
    ReviewBean reviewBean = dao.getReviewBean(this, request);
    beanObjectMap.put(RUNTIME_BEAN_KEY_REVIEW_BEAN, reviewBean);
    return beanObjectMap;
  }

  public void setScheduleBean(ProvCommonScheduleSegBean schBean)
  {
    m_schBean = schBean;
  }

  public ProvCommonScheduleSegBean getScheduleBean()
  {
    return m_schBean;
  }

  /**
   * Does nothing for a null or empty map. Otherwise the schedule, selected-targets, credentials
   * and cluster beans and the session data map must all be present, because later steps call them
   * without null checks.
   */
  public void setData(Map beanObjects)
  {
    ProvCommonRegClustersSegBean regClustersBean = null;
    SelectedTargetsBean selTgtsBean = null;
    CredentialsPFBean credsBean = null;
    ProvCommonScheduleSegBean schSegBean = null;
    Map sessionDataMap = null;
    Map credsDataMap = null;
    Map hostDataMap = null;
    Map clusterMap = null;
    Map selTgtsMap = null;

    JobCredRecord asmHomeCreds = null;
    JobCredRecord racHomeCreds = null;
    JobCredRecord crsHomeCreds = null;

    DeplTargetList tgtList = null;
    DeplTargetList allTgtsList = null;
    DeplTargetList crsHomeTgtsList = null;
    DeplTargetList refTgtList = null;
    DeplTargetList selRACTgtList = null;
    DeplTargetList racTgtList = null;
    DeplTargetList asmTgtList = null;
    DeplTargetList oneCRSTgtList = null;
    DeplTargetList crsAddNodeTgtList = null;
    
    DeplTargetList selClusterTgtList = null;

    String emUserName = null;
    DeplProcDataBean dpDataBean = null;

    DeleteNodeRuntimeDataUtil util = DeleteNodeRuntimeDataUtil.getInstance();

    if (beanObjects != null && !beanObjects.isEmpty())
    {
      if (beanObjects.containsKey(RUNTIME_BEAN_KEY_REG_CLUSTERS_BEAN))
      {
        regClustersBean = (ProvCommonRegClustersSegBean) beanObjects.get(RUNTIME_BEAN_KEY_REG_CLUSTERS_BEAN);
      }
      if (beanObjects.containsKey(RUNTIME_BEAN_KEY_SEL_TGTS_BEAN))
      {
        selTgtsBean = (SelectedTargetsBean) beanObjects.get(RUNTIME_BEAN_KEY_SEL_TGTS_BEAN);
      }
      if (beanObjects.containsKey(RUNTIME_BEAN_KEY_CREDS_BEAN))
      {
        credsBean = (CredentialsPFBean) beanObjects.get(RUNTIME_BEAN_KEY_CREDS_BEAN);
      }
      if (beanObjects.containsKey(RUNTIME_BEAN_KEY_SCH_SEG_BEAN))
      {
        // Storing the segment bean and turning it into a Schedule happen together, so
        // getScheduleBean and the inherited schedule stay in step.
        schSegBean = (ProvCommonScheduleSegBean) beanObjects.get(RUNTIME_BEAN_KEY_SCH_SEG_BEAN);

        // Set the schedule bean reference
        setScheduleBean(schSegBean);

        // Set the schedule object.
        Schedule sch = JobUIUtil.getSchedule(schSegBean);
        setSchedule(sch);
      }
      if (beanObjects.containsKey(RUNTIME_BEAN_KEY_EM_USER_NAME))
      {
        emUserName = (String) beanObjects.get(RUNTIME_BEAN_KEY_EM_USER_NAME);
      }

      // No containsKey guard here: a missing session map leaves sessionDataMap null and the next
      // line throws NullPointerException.
      sessionDataMap = (Map) beanObjects.get(RUNTIME_BEAN_KEY_SESSION_DATA);

      // Extract the session data from the different beans in
      // session data.
      credsDataMap = (Map) sessionDataMap.get(RUNTIME_KEY_CREDS_MAP);
      hostDataMap = (Map) sessionDataMap.get(RUNTIME_KEY_HOSTS_MAP);
      clusterMap = (Map) sessionDataMap.get(RUNTIME_KEY_CLUSTER_MAP);
      selTgtsMap = (Map) sessionDataMap.get(RUNTIME_KEY_SEL_TGTS_MAP);
      dpDataBean = (DeplProcDataBean) sessionDataMap.get(RUNTIME_KEY_DP_BEAN);

      // Get the credentials for the CRS Home target
      crsHomeCreds = credsBean.getCRSHomeCredentials(regClustersBean, credsDataMap, emUserName);

      // Failing here stops setData before any target list or binding has been added, so a bean
      // without CRS credentials is never half filled.
      if (crsHomeCreds == null)
      {
        throw new RuntimeException("No CRS credentials");
      }

      // Credentials for RAC home target
      racHomeCreds = credsBean.getRACHomeCredentials(regClustersBean, credsDataMap, emUserName);

      // The RAC credentials checked here are the ones every target list below is built with.
      if (racHomeCreds == null)
      {
        throw new RuntimeException("No RAC credentials");
      }

      // Credentials for ASM home target
      if (regClustersBean.getSelectedASMTargetName() != null && !regClustersBean.getSelectedASMTargetName().equals(""))
      {
        asmHomeCreds = credsBean.getASMHomeCredentials(regClustersBean, credsDataMap, emUserName);

        if (asmHomeCreds == null)
        {
          throw new RuntimeException("No ASM credentials");
        }
      }

      // Check if partial deletion of nodes in cluster.
      // If partial deletion is being done, create two lists - one
      // containing the
      // remaining nodes and the second containing the nodes for
      // deletion.
      String refTgtWorkDir = regClustersBean.getRefTgtWorkDir();
      List selNodeList = selTgtsBean.getSelNodesInCluster();
      List remainingNodeList = selTgtsBean.getTotalNodesInCluster();

      // After this call remainingNodeList holds only the cluster nodes not chosen for deletion.
      // Example: total [n1, n2, n3] with [n2] selected leaves [n1, n3], which makes this a partial
      // deletion.
      remainingNodeList.removeAll(selNodeList);

      if (remainingNodeList.size() > 0)
      {
        // This is a partial deletion. The reference node will be
        // any one of the remaining nodes.
        String refHostName = regClustersBean.getRefTgtListSelVal();
        if (refHostName == null)
        {
          refHostName = (String) remainingNodeList.get(0);
        }

        // The reference list is built with the cluster bean's work directory and the RAC
        // credentials, and is registered under the name the built list reports.
        tgtList = util.buildRefTargetList(refHostName, refTgtWorkDir, racHomeCreds);
        this.addTargetList(tgtList.getTargetListName(), tgtList);

        // Get the list of all remaining nodes in the cluster.
        tgtList = util.buildRemNodesTargetList(remainingNodeList, racHomeCreds);
        this.addTargetList(tgtList.getTargetListName(), tgtList);
      }
      else
      {
        // All nodes have been selected for deletion. Pick a last
        // one
        String refHostName = (String) selNodeList.get(selNodeList.size() - 1);
        tgtList = util.buildRefTargetList(refHostName, refTgtWorkDir, racHomeCreds);
        this.addTargetList(tgtList.getTargetListName(), tgtList);
      }

      // Add a target list for the list of all hosts to be
      // deleted
      tgtList = util.buildAllTargetsList(selNodeList, racHomeCreds);
      this.addTargetList(tgtList.getTargetListName(), tgtList);

      // Set all the data bindings (strings, passwords, etc.)
      util.setRuntimeDataValues(this, regClustersBean, selTgtsBean, credsBean, hostDataMap, credsDataMap,
          clusterMap);
    }
  }

  // Now invoke the deployment procedure.
  public String submit(HttpServletRequest request, String dpGUID) throws PAFException, SQLException
  {
    String clusterName = null;  
    String dbName = null;
    String sessionLoc = null;
    String instanceName = null;
    clusterName = this.getVariableVal("CLUSTER_NAME"); 
    dbName =   this.getVariableVal("DB_TARGET");  
    sessionLoc = this.getVariableVal("SESSION_TS_LOC");
    // Concatenates three bean variables with underscores; a missing variable appears as the text
    // null. Example: CLUSTER_NAME c1, DB_TARGET db and SESSION_TS_LOC a/b give c1_db_a/b before
    // stripping.
    instanceName = clusterName + "_" + dbName + "_" + sessionLoc;

    // Strip path separators from the instance name
    if(instanceName.indexOf("/") != -1){
      instanceName = instanceName.replaceAll("/", "");
    }
    // Uses literal replace rather than replaceAll, because a lone backslash is not a valid regular
    // expression pattern; every backslash is dropped.
    if(instanceName.indexOf("\\") != -1){
      instanceName = instanceName.replace("\\", "");
    }
    return super.submit(request, dpGUID, instanceName);
  }

}
