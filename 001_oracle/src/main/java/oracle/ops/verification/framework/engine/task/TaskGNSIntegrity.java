/*
 * Checks a cluster's GNS setup as one verification task whose subchecks each report through their
 * own TaskAnonymousProxy. init sets the pre-check, upgrade and add-node flags and the node list
 * from the global verification context, isTaskApplicable decides whether the task runs at all, and
 * performTask records early failures before handing off to performGNSIntegrityChecks. That method
 * reads the GNS sub-domain, VIP, addresses, shared-GNS flag and client data file from
 * CVUVariables. In post-check and add-node runs those values are first filled in by
 * CVUHelperUtil.getGNSDomainAndVIP. It then runs the client-data, domain-name, VIP subnet, VIP
 * validity, VIP consistency, name resolution, resource and port subchecks that fit the mode. The
 * subnet check stores the numeric VIP in m_gnsVipAddress, and the later port check binds to that
 * value.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.GNSProperties;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSUtils;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.verification.ClusterwideCollectionUnavailableException;
import oracle.cluster.verification.CollectionResultSet;
import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.common.CVUException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.network.NetworkConstants;
import oracle.ops.verification.framework.network.NetworkException;
import oracle.ops.verification.framework.network.NetworkInfo;
import oracle.ops.verification.framework.network.NetworkUtility;
import oracle.ops.verification.framework.network.VerifyNetwork;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUHelperException;
import oracle.ops.verification.framework.util.CVUHelperExec;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.GNSData;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.helper.CVUHelperConstants;

/**
 * Implements CVUHelperConstants, so its constants are usable unqualified. The node-list
 * constructors set severity IGNORABLE, and performTask raises it to FATAL for upgrades.
 */
public class TaskGNSIntegrity extends Task implements CVUHelperConstants {

   /**
    * True when verifying before clusterware is installed. It selects the pre-check branches
    * throughout and is set by init, either directly or through setPreCheck.
    */
   boolean m_preCheck = false;
   /**
    * Copied from GlobalVerificationContext.isUpgrade in init. It raises severity to FATAL, makes a
    * PREREQ_CRS_INST run fall back to defaultTaskApplicability, and changes the reachability rule
    * for the VIP.
    */
   boolean m_isUpgrade = false;

   /**
    * Sole argument passed to the helper program in performNameResolutionCheck. The helper's output
    * is then searched for a SCAN name between SCN_NME tags.
    */
   private String GNS_SCAN_NAME_HELPER_ARG = "-getScanName";

   /**
    * Host label joined as "<label>.<sub-domain>" when the pre-check client-data path looks up the
    * GNS response server.
    */
   private String GNS_RESPONSE_SERVER = "Oracle-GNS";

   /**
    * Set only through setAddNode, which init calls for the node-add verification types. In a
    * pre-check it makes performGNSIntegrityChecks gather network and GNS data as a post-check
    * would, and it changes which VIP is checked for validity.
    */
   private boolean m_isAddNode = false;

   /**
    * Port number and component name used by checkPortAvailability and its messages. The port is
    * checked with the UDP protocol.
    */
   private String m_portNumber = "53";
   private String m_compName = "GNS";

   /**
    * Numeric GNS VIP address, comma-joined when there are two. performGNSVIPSubnetCheck sets it.
    * If it is still empty at the port check, performGNSIntegrityChecks resolves gnsVIP into it.
    * checkPortNumber uses it as the address for the port test.
    */
   private String m_gnsVipAddress = null;

   /**
    * Framework constructor. Mode flags and node list stay at their defaults until init reads them
    * from the context.
    */
   public TaskGNSIntegrity(VerificationTaskContext ctx) {
      super(ctx);
   }

   protected void init() {

      // Default for every verification type. The switch below may overwrite it, and it stays
      // unchanged for types not listed.
      this.m_preCheck = m_globalContext.isPreCRS();
      m_isUpgrade = GlobalVerificationContext.isUpgrade();

      // Each listed type decides where the pre-check flag comes from and may narrow the node list.
      VerificationType vType = m_globalContext.getVerificationType();
      switch (vType) {
      case PREREQ_CRS_INST :
         this.setPreCheck(m_globalContext.isPreCRS());
         break;

      case PREREQ_RACNODE_ADD :
      case PREREQ_NODE_ADD :
         this.setPreCheck(m_globalContext.isPreCRS());
         // When parameters of this type exist, the node list is replaced by their valid nodes.
         // Add-node mode is switched on even without parameters.
         ParamPreReqNodeAddDel param =
            (ParamPreReqNodeAddDel)m_globalContext.getParamPrereq();
         if (param != null) {
            this.setNodeList(param.getValidNodes());
         }
         this.setAddNode();
         break;

      case COMPONENT_GNS_INTEGRITY :
         // cluvfy comp gns -precrsinst form
         this.setPreCheck(m_globalContext.getParamManager()
                          .checkArgGnsPreCrsinst());

         if (!m_preCheck) {
            /*
             * if GNS Integrity check is initiated in post-crsinst state, set
             * only nodes with CRS Install success to the node list.
             */
            String[] nodesWithCRSInstall =
               VerificationUtil.getNodesWithCRSInstall(m_nodeList, m_resultSet);
            this.setNodeList(nodesWithCRSInstall);
         }
         break;
      default :
         break;
      }
   }

   /**
    * The exits are tested in order: environment skips first, then shared GNS in API mode, then per
    * verification type, and finally the default lookup.
    */
   protected boolean isTaskApplicable() throws VerificationException {
      if (VerificationUtil.isODALiteEnv()) {
         VerificationUtil.traceAndLog("skipping GNS integrity check "
                                      + "in  ODA Lite environment");
         return false;
      }

      // Cloud hosts are skipped only when not running in a container, so a cloud container still
      // gets the check.
      if (VerificationUtil.isOracleCloud() && !SystemUtil.isContainerEnv()) {
         VerificationUtil.traceAndLog("skipping GNS integrity check "
                                      + "in OCI env");
         return false;
      }

      VerificationType vType = m_globalContext.getVerificationType();
      boolean isConfiguredGNS = m_globalContext.isGNSConfigured();

      String shareGns =
         CVUVariables.getValue(CVUVariableConstants.USE_SHARED_GNS);

       // Skipped only in API mode when USE_SHARED_GNS equals "TRUE" ignoring case. A null or any
       // other value falls through to the switch.
       if (m_isAPImode && shareGns != null && "TRUE".equalsIgnoreCase(shareGns)) {
         return false;
       }

      // Every type except the upgrade case of PREREQ_CRS_INST and the unlisted types returns here.
      // BESTPRACTICE_PRE_CRS_INST, POSTREQ_HWOS_SETUP and a non-upgrade PREREQ_CRS_INST depend on
      // whether GNS is configured. COMPONENT_GNS_INTEGRITY always applies.
      switch (vType) {
      case PREREQ_CRS_INST :
         /*
          * if GNS exists, in the cluster, then GNS Integrity check needs to be
          * performed
          */

         // in upgrade case fall through to the default task applicability
         if (m_isUpgrade) {
            break; // goto default task applicability case.
         }
         return isConfiguredGNS;
      case BESTPRACTICE_PRE_CRS_INST :
         return isConfiguredGNS;

      case POSTREQ_HWOS_SETUP :
         return isConfiguredGNS;

      case COMPONENT_GNS_INTEGRITY :
         return true;

      default :
         break;
      }
      // Applies only if the GNS domain and VIP can be looked up now.
      return defaultTaskApplicability();
   }

   /**
    * Construct a GNS Integrity task with the default severity of IGNORABLE.
    * 
    * @param nodeList List of nodes used to perform the GNS Integrity check.
    */
   public TaskGNSIntegrity(String[] nodeList) {
      // Delegates with no parent handler and CONTINUE as the completion action.
      this(nodeList, null, CONTINUE);
   }

   /**
    * Construct a GNS Integrity task with another Task as a parent with the
    * default severity of IGNORABLE.
    * 
    * @param nodeList List of nodes used to perform the GNS Integrity check.
    * @param multiTaskHandler The parent Task that invoked this task. This
    * parent is required by this Task to extract usable nodes from the parent
    * Task's usable node list.
    */
   public TaskGNSIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler) {
      // Delegates with CONTINUE as the completion action.
      this(nodeList, multiTaskHandler, CONTINUE);
   }

   /**
    * Construct a GNS Integrity task passing in the multi-task handler and
    * specify whether the nodes used by this task need to be subsets of the
    * multi-task handler's usable nodes. The severity is set to IGNORABLE.
    * 
    * @param nodeList List of nodes used to perform the GNS Integrity check.
    * @param multiTaskHandler The parent Task that invoked this task. This
    * parent is required by this Task to extract usable nodes from the parent
    * Task's usable node list.
    * @param actionOnCompletion Determines if usable nodes for this task are
    * going to be a subset of the parent task's usable nodes.
    */
   public TaskGNSIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler,
      int actionOnCompletion) {
      // Severity is set after the superclass constructor, so this constructor chain always ends
      // with IGNORABLE.
      super(nodeList, multiTaskHandler, actionOnCompletion);
      this.setSeverity(SeverityType.IGNORABLE);
   }

   /**
    * Returns true only when m_resultSet has no non-successful entries after all subchecks have
    * run.
    */
   public boolean performTask() {

      Trace.out("Performing GNS Integrity verification task... ");
      if (m_isUpgrade) {
         Trace.out("UPGRADE CASE: Marking Severity "
                   + "of this task to FATAL");
         // Set before any check runs, so every failure recorded during an upgrade counts at FATAL
         // severity.
         this.setSeverity(SeverityType.FATAL);
      }

      /*
       * If the GNS entry is not defined in the profile, after the initial
       * check, we assume there is no GNS to be checked for integrity
       */
      if (m_globalContext.getVerificationType()
          .equals(VerificationType.PREREQ_CRS_INST)
          && !m_globalContext.isGNSConfigured() && !m_isUpgrade) {
         // Reached for a non-upgrade PREREQ_CRS_INST run without configured GNS. All nodes are
         // failed and no subcheck runs.
         m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
         String msg = s_gMsgBundle.getMessage("1062", true);
         ErrorDescription errDesc = new ErrorDescription(msg);
         m_resultSet.addErrorDescription(errDesc);
         return false;
      }

      // Pre-install run where a full VIP specification is supplied. The VIP is derived from it and
      // the shared-GNS flag is turned off.
      if (m_globalContext.getVerificationType() ==
          VerificationType.PREREQ_CRS_INST &&
          VerificationUtil
          .isStringGood(CVUVariables.getValue(CVUVariableConstants.GNS_VIP_FULL_ADDRESS)) ) {
         Trace.out(1, "dns option is chosen in pre crsinst");
         String gnsVIP = null;
         String gnsIP = null;
         String fullVIP = CVUVariables.getValue(CVUVariableConstants.GNS_VIP_FULL_ADDRESS);
         // Keeps only the text before the first "/". For a value of the form A/B, gnsVIP becomes
         // A.
         gnsVIP = fullVIP.substring(0,fullVIP.indexOf("/"));
         try {
            // Resolves the VIP name or literal to a numeric address. Failure to resolve marks
            // every node OPERATION_FAILED and ends the task with false.
            gnsIP = InetAddress.getByName(gnsVIP).getHostAddress();
         } catch (UnknownHostException e) {
            Trace.out("uhe while translating gns vip");
            String errMsg = s_msgBundle.getMessage("5227",
                                                   true,
                                                   new String[] { gnsVIP });
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            return false;
         }
         // USE_SHARED_GNS "FALSE" makes performGNSIntegrityChecks treat this as a GNS server
         // setup. The VIP and IP variables become the gnsVIP and gnsAddress it reads.
         CVUVariables.setValue(CVUVariableConstants.USE_SHARED_GNS,
             "FALSE");
         CVUVariables.setValue(CVUVariableConstants.GNS_VIP_ADDRESS, gnsVIP);
         CVUVariables.setValue(CVUVariableConstants.GNS_IP_ADDRESS, gnsIP);
      }

      performGNSIntegrityChecks();

      if (m_resultSet.allSuccess()) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * A method to perform all the GNS Integrity checks through anonymous tasks.
    */
   private void performGNSIntegrityChecks() {

      // Runs the subchecks in a fixed order: data gathering, client data file, domain name, then
      // the server-only VIP and resource checks. Several failure paths return early and skip all
      // later subchecks.
      String gnsVIP = null;
      String[] gnsAddress = null;

      GNSUtils gnsUtil = new GNSUtils();
      String gnsDomainName = null;
      String gnsServiceDomainName = null;
      // Defaults before the CVUVariables values are read. isThereDomain and isGNSServer are
      // overwritten, and isDynamicNetwork stays false in a plain pre-check.
      boolean isThereDomain = true;
      boolean isGNSServer = true;
      boolean isDynamicNetwork = false;

      String[] strNets = null;

      String gnsCredFile = null;

      // Post-check or add-node runs gather network and GNS data first. A plain pre-check uses only
      // values already in CVUVariables, such as those performTask may set.
      if (!m_preCheck || m_isAddNode) {

         // Check for dynamic network
         strNets = CVUHelperUtil.checkDynamicNetwork(m_resultSet);
         // A null result means the dynamic-network query itself failed. All nodes get
         // OPERATION_FAILED and every later subcheck is skipped.
         if (strNets == null) {
            // failure situation
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            String msg = s_msgBundle.getMessage("5213", true);
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(errDesc);
            return;
         }

         // Any entry parsing as "true" marks the cluster as having a dynamic network. Index 0 is
         // read again later as the first network's flag.
         for (String dnet : strNets) {
            if (Boolean.parseBoolean(dnet)) {
               isDynamicNetwork = true;
               break;
            }
         }

         // populate global data with GNS's VIP and fully qualified domain
         if (CVUHelperUtil.getGNSDomainAndVIP(m_resultSet, m_localNode) ==
             false) {
            // failure situation
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            // Same handling as a failed network query: OPERATION_FAILED on all nodes and an early
            // return.
            String msg = s_msgBundle.getMessage("5213", true);
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(errDesc);
            return;
         }

      }

      // Read after the optional population step, so in post-check runs these reflect what
      // getGNSDomainAndVIP stored.
      gnsDomainName =
            CVUVariables.getValue(CVUVariableConstants.GNS_SUB_DOMAIN);
      gnsServiceDomainName =
            CVUVariables.getValue(CVUVariableConstants.GNS_SERVICE_SUB_DOMAIN);
      gnsVIP = CVUVariables.getValue(CVUVariableConstants.GNS_VIP_ADDRESS);
      
      String addrs = CVUVariables.getValue(CVUVariableConstants.GNS_IP_ADDRESS);
      // A missing address variable leaves gnsAddress null rather than an empty array.
      gnsAddress =
         (addrs != null) ? VerificationUtil.string2strArr(addrs) : null;

       isThereDomain = VerificationUtil.isStringGood(gnsDomainName);

      gnsCredFile =
         CVUVariables.getValue(CVUVariableConstants.GNS_CLIENT_DATA_FILE);
      // True only when USE_SHARED_GNS equals "FALSE" ignoring case. Null or any other value means
      // this cluster is a client of a shared GNS.
      isGNSServer =
         "FALSE".equalsIgnoreCase(CVUVariables.getValue(CVUVariableConstants.USE_SHARED_GNS));

      Trace.out(1, "Config domain=" + gnsDomainName + LSEP +
                   "Service domain=" + gnsServiceDomainName + LSEP +
                   "vip=" + gnsVIP + LSEP +
                   "address=" +
                   VerificationUtil.strArr2String(gnsAddress, ",") + LSEP +
                   "is there domain=" + isThereDomain + LSEP +
                   "GNS server " + isGNSServer + LSEP +
                   "client data file " + gnsCredFile);


       // The else-if below belongs to this outer test. It therefore runs only in post-check or
       // add-node mode.
       if (m_preCheck && !m_isAddNode) {
           // A shared-GNS client with a client data file validates the file and then queries the
           // GNS response server.
           if (!isGNSServer && VerificationUtil.isStringGood(gnsCredFile)) {
              // Construct the anonymous tasks for the pre crs case

              String subtaskValidity =
                 s_gMsgBundle.getMessage("2065", false);
              String subtaskResponse =
                 s_gMsgBundle.getMessage("2066", false);


              TaskAnonymousProxy anonymousTask = null;
              ResultSet locrs = new ResultSet();

              Result res = new Result(m_localNode);
              // A null clusterware home makes the code parse the client data file through
              // ClusterwareInfo. Otherwise CVUHelperUtil validates it and the domain and addresses
              // are read back from CVUVariables.
              String crsHome = VerificationUtil.getCRSHome(m_localNode, res);

              String[] gnsServerAddress = null;
              Map<IPAddressUtil.IPAddrType, InetAddress> gnsAddressesMap = null;
              if (crsHome == null) {
                 ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
                 GNSProperties gnsprop = null;
                 try {
                   gnsprop = clusterwareInfo.getGNSPropertiesFromManifest(gnsCredFile);
                    gnsDomainName = gnsprop.getGNSSubDomain();
                    gnsAddressesMap = gnsprop.getGNSDiscoveryAddressMap();
                    int ipsCnt = 0;
                    // Sized to the discovery map, then filled in the map's value iteration order
                    // with each address's text form.
                    gnsServerAddress = new
                       String[gnsAddressesMap.size()];
                    Iterator<InetAddress> iterInet = gnsAddressesMap.values().iterator();
                    InetAddress ipAddress = null;
                    ipAddress = iterInet.next();
                    gnsServerAddress[ipsCnt++] =
                       ipAddress.getHostAddress();
                    while (iterInet.hasNext()) {
                       ipAddress = iterInet.next();
                       gnsServerAddress[ipsCnt++] =
                          ipAddress.getHostAddress();
                    }
                 } catch (InstallException | CredentialsException | NotExistsException e) {
                    VerificationUtil.traceAndLog("Could not read client data file" +
                                                 gnsCredFile +
                                                 ". exception mesg: " +
                                                 e.getMessage());
                    String msg =
                       s_gMsgBundle.getMessage("1025", true) + LSEP +
                       e.getMessage();
                    ErrorDescription errDesc = new ErrorDescription(msg);
                    locrs.addErrorDescription(errDesc);
                    locrs.addResult(m_nodeList, Result.OPERATION_FAILED);

                    anonymousTask = new TaskAnonymousProxy(subtaskValidity,
                                                           m_nodeList,
                                                           this);
                    anonymousTask.performAnonymousTask(locrs);
                    return;
                 }
              } else {
                 Result resultCred = new Result(m_localNode);
                 // Read the credential file and validate
                 if (CVUHelperUtil.validateGNSCredential(gnsCredFile,
                                                         resultCred) ==
                     false) {
                    // Every error collected in resultCred is copied into locrs, followed by a
                    // general message, before the validity subtask is reported and the method
                    // returns.
                    locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                    List<VerificationError> errList =
                       resultCred.getErrors();
                    for (VerificationError err : errList) {
                       ErrorDescription errDesc = (ErrorDescription)err;
                       locrs.addErrorDescription(errDesc);
                    }

                    String msg = s_gMsgBundle.getMessage("1025", true);
                    ErrorDescription errDesc = new ErrorDescription(msg);
                    locrs.addErrorDescription(errDesc);

                    anonymousTask = new TaskAnonymousProxy(subtaskValidity,
                                                           m_nodeList,
                                                           this);
                    anonymousTask.performAnonymousTask(locrs);
                    return;
                 }

                 gnsDomainName =
                       CVUVariables.getValue(CVUVariableConstants.GNS_SUB_DOMAIN);
                 gnsServerAddress =
                       VerificationUtil.string2strArr(CVUVariables.getValue(CVUVariableConstants.GNS_IP_ADDRESS));
              }

              Trace.out("Domain name readed from client data file " +
                        gnsDomainName +
                        " is read from client data file " +
                        gnsCredFile);

              Trace.out("GNS address from client file " +
                        VerificationUtil.strArr2List(gnsServerAddress));

              // Forced true so the domain-name check below runs on the domain taken from the
              // client data file.
              isThereDomain = true;

              // look up the GNS response server when the client data file
              // gives more than one address or a single IPv4 address
              if (gnsServerAddress.length >
                    1 || (gnsServerAddress.length == 1 &&
                    IPAddressUtil
                    .isIPv4AddressString(gnsServerAddress[0]))) {

                 try {
                    InetAddress[] allIPs = null;
                    // Runs when the file lists several addresses or exactly one IPv4 address.
                    // Finding at least one address for the response-server name passes the
                    // validity subtask. Both outcomes continue to the per-address loop.
                    allIPs =
                          InetAddress.getAllByName(GNS_RESPONSE_SERVER + "." + gnsDomainName);
                    Trace.out("Oracle-GNS has " +
                              allIPs.length + " IP's");
                    if (allIPs.length == 0) {
                       String msg =
                          s_msgBundle.getMessage("5218", true,
                                                 new String[] {
                                                 GNS_RESPONSE_SERVER + "." +
                                                 gnsDomainName });
                       ErrorDescription errDescr =
                          new ErrorDescription(msg);
                       locrs.addErrorDescription(errDescr);
                       locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                       anonymousTask =
                             new TaskAnonymousProxy(subtaskValidity, m_nodeList,
                                                    this);
                       anonymousTask.performAnonymousTask(locrs);
                    } else {
                       locrs.addResult(m_nodeList, Result.SUCCESSFUL);
                       anonymousTask =
                             new TaskAnonymousProxy(subtaskValidity, m_nodeList,
                                                    this);
                       anonymousTask.performAnonymousTask(locrs);
                    }
                 } catch (UnknownHostException e) {
                    Trace.out("Could not lookup Oracle-GNS: " +
                              e.toString());
                    String msg = s_msgBundle.getMessage("5217", true,
                                                        new String[] {
                                                        GNS_RESPONSE_SERVER + "." +
                                                        gnsDomainName });
                    ErrorDescription errDescri = new ErrorDescription(msg);
                    locrs.addErrorDescription(errDescri);
                    locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                    anonymousTask = new TaskAnonymousProxy(subtaskValidity,
                                                           m_nodeList, this);
                    anonymousTask.performAnonymousTask(locrs);
                 }
              }
              // locrs is cleared on each pass so entries reported for the validity subtask do not
              // carry into the response subtask. The response-server name is resolved once per
              // server address, passing that address and whether it is IPv4.
              for (int ipsCnt = 0; ipsCnt < gnsServerAddress.length; ipsCnt++) {
                 locrs.clear();
                 boolean ipType =
                       IPAddressUtil.isIPv4AddressString(gnsServerAddress[ipsCnt]);

                 Result resultEchoGns = new Result(m_localNode);
                 // Ensure that gns response server and client data file are in
                 // sync
                 List<String> gnsIPs =
                       VerificationUtil.resolveIPAddressbyName(GNS_RESPONSE_SERVER +
                                                               "." +
                                                               gnsDomainName,
                                                               gnsServerAddress[ipsCnt],
                                                               ipType,
                                                               resultEchoGns);

                 // The first address that gets no answer fails the response subtask and ends the
                 // whole method.
                 if (gnsIPs == null) {

                    Trace.out("Could not lookup Oracle-GNS");
                    // Add node verification failure
                    String msg =
                       s_gMsgBundle.getMessage("1027", true,
                                               new String[] { GNS_RESPONSE_SERVER +
                                                              "." + gnsDomainName,
                                                              gnsServerAddress[ipsCnt] });
                    ErrorDescription errorDescr = new ErrorDescription(msg);
                    locrs.addErrorDescription(errorDescr);
                    locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                    anonymousTask =
                          new TaskAnonymousProxy(subtaskResponse, m_nodeList,
                                                 this);
                    anonymousTask.performAnonymousTask(locrs);
                    return;
                 }
              }
              // Reached when every server address answered. With an empty address list it is
              // reached without any lookup.
              locrs.addResult(m_nodeList, Result.SUCCESSFUL);
              anonymousTask =
                    new TaskAnonymousProxy(subtaskResponse, m_nodeList, this);
              anonymousTask.performAnonymousTask(locrs);
           }
        } else if (isThereDomain == false && isDynamicNetwork) {
           Trace.out("There is DHCP but not subdomain name");
           String msg = s_gMsgBundle.getMessage("11424", true);
           ErrorDescription errDesc = new ErrorDescription(msg);
           m_resultSet.addErrorDescription(errDesc);
           m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
           return;
        }


       Trace.out("There is domain name: " + isThereDomain);




       // Syntax check of the sub-domain. isDomainNameValid signals an invalid name by throwing
       // GNSException.
       if (isThereDomain) {
          // Construct the anonymous task for the domain name check
          String subtaskName =
             s_gMsgBundle.getMessage("2072", false);
          TaskAnonymousProxy anonymousTask = null;
          ResultSet locrs = new ResultSet();

          anonymousTask =
                new TaskAnonymousProxy(subtaskName, m_nodeList, this);

          try {
             gnsUtil.isDomainNameValid(gnsDomainName);
             locrs.addResult(m_nodeList, Result.SUCCESSFUL);
             anonymousTask.performAnonymousTask(locrs);
          } catch (GNSException e) {
             String msg =
                s_msgBundle.getMessage("5223", true,
                                       new String[] {gnsDomainName }) + LSEP + e.getMessage();
             // Recorded as OPERATION_FAILED, with the exception text appended to the message.
             locrs.addResult(m_nodeList, Result.OPERATION_FAILED);
             ErrorDescription errDesc = new ErrorDescription(msg);
             locrs.addErrorDescription(errDesc);
             anonymousTask.performAnonymousTask(locrs);
          }
       }

       // The VIP, consistency, resource and port checks below apply only when this cluster runs
       // its own GNS.
       if (isGNSServer) {

          // Begin GNS VIP subnet check
          Trace.out("starting GNS-VIP subnet check");
          /*
           * if the subnet on which the GNS VIP exists does not fall under
           * Public networks of CRS, the corresponding subnet on each node
           * will not exist and the check will fail.
           */
          String[] gnsVIPAddressArr = gnsAddress;
          // A pre-check tests only the single configured VIP. Post-check and add-node runs test
          // the gnsAddress list gathered earlier.
          if (m_preCheck == true) {
             gnsVIPAddressArr = new String[] { gnsVIP };
          }
          performGNSVIPSubnetCheck(gnsVIPAddressArr);

          Trace.out("starting VIP validity check");
          // A plain pre-check validates gnsVIP. Add-node and post-check runs validate the first
          // gathered address.
          String gnsVIPAddr = ((!m_isAddNode) && m_preCheck) ? gnsVIP : gnsAddress[0];
          performGNSVIPValidityCheck(gnsVIPAddr);

          // Skipped on Windows. The consistency results are merged straight into m_resultSet
          // instead of being reported through an anonymous subtask.
          if (m_preCheck && (!VerificationUtil.isPlatformWindows())) {
             // check gnsvip consistency among all nodes in cluster.
             ResultSet gnsRsltSet = new ResultSet();
             performGNSVIPConsistency(gnsVIP, gnsRsltSet);
             m_resultSet.addResultSetData(gnsRsltSet);
          }

          if (!m_preCheck) {
             // Name resolution through GNS is checked only when a sub-domain exists and some
             // network is dynamic.
             if (isThereDomain && isDynamicNetwork) {
                // First check if name resolution and GNs VIP can be contacted
                Trace.out("starting name resolution check");
                performNameResolutionCheck(gnsDomainName,
                                           gnsServiceDomainName,
                                           strNets);
             }
             // Now start checking the resources for GNS and GNSVIP
             // gather results from all nodes
             // first check for GNS resource
             Trace.out("starting post crsinst resource check");
             List<GNSData> gnsDataList = new ArrayList<GNSData>();
             // Collects GNS and GNS-VIP state from all nodes. If the collection is not fully
             // successful, its results go into m_resultSet and gnsDataList stays empty.
             CollectionResultSet<List<GNSData>> collectRS =
                CVUHelperUtil.getGNSStatus();
             if(collectRS.getOverallStatus() == OverallStatus.SUCCESSFUL) {
                try {
                  gnsDataList = collectRS.getCollectedClusterwideValue();
                 } catch(ClusterwideCollectionUnavailableException e) {
                   Trace.out(e.getMessage());
                }
             }else {
           	   collectRS.getErrors();
           	   m_resultSet.uploadResultSet((ResultSet) collectRS);
             }
             // Both resource checks are skipped when no node data was collected. The GNS resource
             // is reported before the VIP resource.
             if (gnsDataList.size() > 0) {
                performGNSResourceCheck(gnsDataList);
                // find whether gnsvip is running on the same node
                // as GNS
                performGNSVIPResourceCheck(gnsDataList);
             }
          }

          // Port check for pre-install, non-upgrade runs with a VIP value.
          if ( m_preCheck && !m_isUpgrade 
    		       && VerificationUtil.isStringGood(gnsVIP)) {
             // m_gnsVipAddress is still empty when the subnet check returned early, for example
             // without INTERCONNECT_LIST. The VIP is resolved here instead, and a resolution
             // failure is only traced, which skips the port check.
             if( !VerificationUtil.isStringGood(m_gnsVipAddress)) {
               try {
                  InetAddress gnsInetAddress =
                    InetAddress.getByName(gnsVIP);
                   m_gnsVipAddress = gnsInetAddress.getHostAddress();
               } catch (UnknownHostException ue) {
                  Trace.out("GNS VIP " + gnsVIP + " is not valid. UnknownHostException : " +
                            ue.getMessage());
               }
             }
             if(VerificationUtil.isStringGood(m_gnsVipAddress)) {
                ResultSet portRsltSet = new ResultSet();
                String taskName =  s_gMsgBundle.getMessage("0336",
                                             false, new String[] {m_portNumber, m_compName});
                TaskAnonymousProxy anonymousProxy = new TaskAnonymousProxy(
                        taskName, m_nodeList, this);
                // Fills portRsltSet per node before the proxy reports it under the port task name.
                checkPortAvailability(portRsltSet);
                anonymousProxy.performAnonymousTask(portRsltSet);
            }
          }
       }
    }


    /**
     * Checks that the GNS VIP belongs to one of the public subnets.
     */
    private void performGNSVIPSubnetCheck(String[] gnsVIP) {
       // In a pre-check, gnsVIP holds one entry, given by the caller. In post-check it holds the
       // gathered addresses, of which at most the first two are used.
       InetAddress[] gnsInetAddress = null;
       Set<NetworkInfo> networks = null;

       StringBuilder matchingSubNet = new StringBuilder();

       boolean subNetFound = true;

       String gnsVipAddress = null;
       String subtaskName =
          s_gMsgBundle.getMessage("2073", false);
       TaskAnonymousProxy anonymousTask = null;
       ResultSet locrs = null;

       // A pre-check without INTERCONNECT_LIST returns without reporting anything and without
       // setting m_gnsVipAddress.
       if (m_preCheck &&
           CVUVariables.getValue(CVUVariableConstants.INTERCONNECT_LIST) ==
           null)
          return;


       locrs = new ResultSet();

       try {
          if (m_preCheck) {
             // A literal IP gives exactly one address and needs no name lookup.
             if (IPAddressUtil.isIPAddressString(gnsVIP[0])) {
                gnsInetAddress = new InetAddress[1];
                gnsInetAddress[0] = InetAddress.getByName(gnsVIP[0]);
                gnsVipAddress = gnsInetAddress[0].getHostAddress();
             } else {
                // A VIP name resolving to more than two addresses, or to two of the same IP
                // family, ends the check silently. It continues with one address or with one IPv4
                // and one IPv6 address. Only the first address is matched against networks,
                // because gnsVIP.length is 1 here.
                gnsInetAddress = InetAddress.getAllByName(gnsVIP[0]);
                if(gnsInetAddress.length > 2) {
                  return;
                } else if(gnsInetAddress.length == 2 &&
                    gnsInetAddress[0] instanceof Inet4Address ==
                    gnsInetAddress[1] instanceof Inet4Address){
                  return;
               }
               gnsVipAddress = gnsInetAddress[0].getHostAddress();
            } 
       } else {
          // Resolves the first one or two entries. gnsVipAddress joins their numeric forms, so
          // entries A and B give "A,B".
          gnsInetAddress = new InetAddress[gnsVIP.length];
          gnsInetAddress[0] = InetAddress.getByName(gnsVIP[0]);
          gnsVipAddress = gnsInetAddress[0].getHostAddress();
          if (gnsVIP.length > 1) {
            gnsInetAddress[1] = InetAddress.getByName(gnsVIP[1]);
            gnsVipAddress = gnsVipAddress + "," + gnsInetAddress[1].getHostAddress();
          } 
         }
         // Saved for checkPortAvailability, which binds to this value.
         m_gnsVipAddress = gnsVipAddress;
         Trace.out("Inet address for GNSVIP is " + 
                   VerificationUtil.objArr2String(gnsInetAddress));

          // Finds the local node's networks that contain the first address. Lookup problems are
          // recorded in locrs.
          networks = VerificationUtil.getIPNetworks("localnode",
                gnsInetAddress[0],
                                                   m_preCheck,
                                                   locrs);

          // A second address adds its networks to the same set and merges its lookup results into
          // locrs.
          if (gnsVIP.length > 1) {
             ResultSet rsltSet = new ResultSet();
             Set<NetworkInfo> networksGnsVip = VerificationUtil.getIPNetworks
                                              ("localnode",
                                               gnsInetAddress[1],
                                               m_preCheck,
                                               rsltSet);
             locrs.addResultSetData(rsltSet);
             networks.addAll(networksGnsVip);
           }

       } catch (UnknownHostException | InstallException | CVUException e) {
          anonymousTask =
                new TaskAnonymousProxy(subtaskName, m_nodeList, this);
          displayGNSFailureMessage(e, anonymousTask, locrs);
          return;
       }

       // An empty or unusable network set counts as no matching subnet.
       if (!NetworkUtility.isNetworksSetGood(networks)) {
          Trace.out("oifcfg returned empty list");
          subNetFound = false;
       }

       if (subNetFound) {
          // Check atleast one public IP has the same subnet as the GNS VIP

          Trace.out("matching subnets found");

          // Collects the subnets of networks whose type flags include PUBLIC or UNKNOWN. A subnet
          // is skipped when its string form already occurs in the builder, so two interfaces on
          // one public subnet are listed once.
          for (NetworkInfo network : networks) {
             Trace.out(network.toString());
             if (matchingSubNet.indexOf(network.getSubnetAsString()) ==
                 -1 && ((network.getNetworkType() &
                 NetworkConstants.NetworkType.PUBLIC.getValue()) != 0 ||
                 (network.getNetworkType() &
                 NetworkConstants.NetworkType.UNKNOWN.getValue()) != 0)) {
                if (matchingSubNet.length() != 0) {
                   matchingSubNet.append(", ");
                }
                matchingSubNet.append(network.getSubnet());
             }
          }

          if (matchingSubNet.length() > 0) {
             Trace.out("GNS VIP " + gnsVIP +
                    " match with public sunnets " +
                    matchingSubNet.toString());

             s_msgBundle.getMessage("5234", false, new String[] {
                                    matchingSubNet.toString(),
                                    gnsVipAddress });

             // Any matching public or unknown subnet passes the check on all nodes.
             locrs.addResult(m_nodeList, Result.SUCCESSFUL);
             anonymousTask =
                   new TaskAnonymousProxy(subtaskName, m_nodeList, this);
             anonymousTask.performAnonymousTask(locrs);
             return;
          } else {
             Trace.out("no matching public subnet");
             subNetFound = false;
          }
       }

       // Fails on all nodes, naming the VIP address or addresses that lack a public subnet.
       if (subNetFound == false) {
          String msg =
             s_msgBundle.getMessage("5233", true, new String[] { gnsVipAddress });
          locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
          ErrorDescription errDesc = new ErrorDescription(msg);
          locrs.addErrorDescription(errDesc);
          anonymousTask =
                new TaskAnonymousProxy(subtaskName, m_nodeList, this);
          anonymousTask.performAnonymousTask(locrs);
          return;
       }
    }

    /**
     * Checks that the GNS VIP is usable, then probes whether it answers. A plain pre-install run
     * that is not an upgrade or add-node requires the VIP to be silent, because it must be free.
     * Upgrades and post-checks require it to answer. A non-upgrade add-node pre-check passes
     * whether or not it answers.
     */
    private void performGNSVIPValidityCheck(String gnsVIP) {

       Result resultValidVip = new Result(m_localNode);

       String subtaskName =
          s_gMsgBundle.getMessage("2074", false);
       TaskAnonymousProxy anonymousTask = null;
       anonymousTask = new TaskAnonymousProxy(subtaskName, m_nodeList, this);
       ResultSet locrs = new ResultSet();


       // Name-format and validity checks apply only to a host name. A literal IP skips straight to
       // the reachability probe.
       if (!IPAddressUtil.isIPAddressString(gnsVIP)) {
          try {
             // GNSUtils signals a conflict between the VIP name and the node names by throwing
             // GNSException, which fails the subtask.
             GNSUtils.assertGNSVIPForHostnames(gnsVIP, m_nodeList);
          } catch(GNSException e) {
             locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
             ErrorDescription errDesc = new ErrorDescription(e.getMessage());
             locrs.addErrorDescription(errDesc);
             anonymousTask.performAnonymousTask(locrs);
             Trace.out("error while checking if gnsvip is valid " + e.getMessage());
             return;
          }
          if (!m_isAddNode && m_preCheck) {
             try {
                // Here isValid is only traced. A problem is signalled by the GNSException caught
                // below.
                boolean isValid = GNSUtils.isValidGNSVIP(gnsVIP, m_preCheck);
                Trace.out("is valid gnsvip " + isValid);
             } catch(GNSException e) {
                locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                ErrorDescription errDesc = new ErrorDescription(e.getMessage());
                locrs.addErrorDescription(errDesc);
                anonymousTask.performAnonymousTask(locrs);
                Trace.out("error while checking if gnsvip is valid " + e.getMessage());
                return;
             }   
          }else {
             Trace.out("about to call isValidGNSVIP");
             // Add-node and post-check runs validate through CVUHelperUtil instead. Its errors are
             // joined with LSEP into one message.
             CVUHelperUtil.isValidGNSVIP(gnsVIP, false , resultValidVip);
             if (resultValidVip.getStatus() == Result.OPERATION_FAILED) {
                String errMsg = "";
                locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                List<VerificationError> errList = resultValidVip.getErrors();
                for (VerificationError err : errList) {
                   errMsg = errMsg + err.getErrorMessage() + LSEP;
                }
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                locrs.addErrorDescription(errDesc);
                anonymousTask.performAnonymousTask(locrs);
                Trace.out("cvuhelper has failed with error " + errMsg);
                return;
             } 
          }   
          locrs.addResult(m_nodeList, Result.SUCCESSFUL);
       } else {
          locrs.addResult(m_nodeList, Result.SUCCESSFUL);
       }

       ClusterCmd clusterCmd = new ClusterCmd();
       String[] gnsVIPArr = new String[1];
       gnsVIPArr[0] = gnsVIP;
       boolean nodeAlive = false;
       try {
          // Probes the VIP with an argument of 5 and no extra option.
          nodeAlive = clusterCmd.areNodesAlive(gnsVIPArr, 5, null);
       } catch (RemoteFileOperationException e) {
          // In a plain pre-check, a failed probe is reported with the entries already in locrs.
          // Other modes report it as a GNS failure.
          if (m_preCheck && !m_isAddNode) {
             anonymousTask.performAnonymousTask(locrs);
          } else {
             displayGNSFailureMessage(e, anonymousTask, locrs);
          }
          return;
       } catch (ClusterException e) {
          if (m_preCheck && !m_isAddNode) {
             anonymousTask.performAnonymousTask(locrs);
          } else {
             displayGNSFailureMessage(e, anonymousTask, locrs);
          }
          return;
       }
       // A VIP that answers before installation is already in use, so the pre-check fails.
       if (nodeAlive && m_preCheck && !m_isUpgrade && !m_isAddNode) {
          locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
          String msg =
             s_msgBundle.getMessage("5229", true,
                                    new String[] { gnsVIP });
          ErrorDescription errDesc = new ErrorDescription(msg);
          locrs.addErrorDescription(errDesc);
          anonymousTask.performAnonymousTask(locrs);
          return;
       }

       // A VIP that does not answer during upgrade or post-check means GNS is not reachable, so
       // the check fails.
       if ((!nodeAlive) && (m_isUpgrade || (!m_preCheck))) {
          String msg =
             s_msgBundle.getMessage("5230", true,
                                    new String[] { gnsVIP });
          ErrorDescription errDesc = new ErrorDescription(msg);
          locrs.addErrorDescription(errDesc);
          locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
          anonymousTask.performAnonymousTask(locrs);
          return;
       }

       locrs.addResult(m_nodeList, Result.SUCCESSFUL);
       anonymousTask.performAnonymousTask(locrs);
    }

    /**
     * Checks that the GNS VIP name resolves to the same IP address on all nodes.
     * 
     * @param gnsVIP GNS VIP name or address
     * @param gnsRsltSet result set to fill
     */
    private void performGNSVIPConsistency(String gnsVIP, ResultSet gnsRsltSet) {
       GlobalExecution globalExec = new GlobalExecution();


       // A literal IP needs no resolution, so consistency passes trivially.
       if (!IPAddressUtil.isIPAddressString(gnsVIP)) {

          // Resolves the name on every node. Each successful node result carries a map from the
          // name to its resolved addresses as the first info element.
          globalExec.resolveIP(m_nodeList, gnsVIP, gnsRsltSet);

          HashMap<String, List<String>> gnsVIPMap =
             new HashMap<String, List<String>>();
          HashMap<String, List<String>> gnsIPNodeMap =
             new HashMap<String, List<String>>();

          Hashtable ht = gnsRsltSet.getResultTable();
          Enumeration e = ht.keys();
          while (e.hasMoreElements()) {
             String node = (String)e.nextElement();
             Result result = (Result)ht.get(node);

             Trace.out("Verifying node " + node +
                       " results. ");
             if (result != null && result.getStatus() == Result.SUCCESSFUL) {
                gnsVIPMap =
 (HashMap<String, List<String>>)result.getResultInfoSet()
                                                               .firstElement();
                List<String> gnsIPList = gnsVIPMap.get(gnsVIP);
                if (gnsIPList != null && gnsIPList.size() > 0) {
                   // Only the first address each node returns is compared, after trimming.
                   String gnsIP = gnsIPList.get(0).trim();
                   Trace.out("GNS VIP name " +
                             gnsVIP +
                             " resolved to IP " + gnsIP +
                             " on node " + node);

                   // Groups node names by the address they resolved. A node already listed under
                   // that address is skipped.
                   List<String> nodeList = gnsIPNodeMap.get(gnsIP);
                   if (nodeList == null) {
                      nodeList = new ArrayList<String>();
                      nodeList.add(node);
                   } else if(!nodeList.contains(node)) {
                      nodeList.add(node);
                   } else {
                      continue;
                   }
                   gnsIPNodeMap.put(gnsIP, nodeList);
                }
             }
          }

          // More than one distinct address fails every node. Zero or one address passes, including
          // the case where no node resolved the name.
          if (gnsIPNodeMap != null && gnsIPNodeMap.size() > 1) {
             Trace.out("GNS IP address resolved for GNS VIP name " +
                       gnsVIP +
                       " is not consistent across the cluster nodes");
             String errMsg =
                s_gMsgBundle.getMessage("11426", true,
                                        new String[] { gnsVIP });
             int max = 0;
             String gnsIPWithMaxNodes = "";

             // Picks the address resolved by the most nodes. Because the comparison is strict, a
             // tie keeps the first address met in map order.
             for (Iterator iter = gnsIPNodeMap.keySet().iterator();
                  iter.hasNext(); ) {
                String gnsIP = (String)iter.next();
                List<String> ipNodeList = gnsIPNodeMap.get(gnsIP);
                Trace.out("GNS VIP name " + gnsVIP +
                          " resolved to IP address " +
                          gnsIP + " on nodes " +
                          ipNodeList);

                if (ipNodeList != null && ipNodeList.size() > max) {
                   gnsIPWithMaxNodes = gnsIP;
                   max = ipNodeList.size();
                }
             }

             // Now log the output for each IP group
             for (Iterator iter = gnsIPNodeMap.keySet().iterator();
                  iter.hasNext(); ) {
                String gnsIP = (String)iter.next();
                // With exactly two groups, one message names the majority address and the other
                // group's nodes, then the loop stops. For example, A on n1, n2 and n3 and B on n4
                // reports B on n4. With three or more groups, each group gets its own line.
                if (gnsIPNodeMap.size() != 2) {
                   List<String> ipNodeList = gnsIPNodeMap.get(gnsIP);
                   errMsg =
                       errMsg + LSEP +
                       s_gMsgBundle.getMessage("11428", false,
                                               new String[] { gnsVIP,
                                                              gnsIP,
                                                              VerificationUtil.strList2List(ipNodeList) });
                } else if (!gnsIP.equalsIgnoreCase(gnsIPWithMaxNodes)) {
                   List<String> ipNodeList = gnsIPNodeMap.get(gnsIP);
                   errMsg =
                       errMsg + LSEP +
                       s_gMsgBundle.getMessage("11427", true,
                                               new String[] { gnsVIP,
                                                              gnsIPWithMaxNodes,
                                                              gnsIP,
                                                              VerificationUtil.strList2List(ipNodeList) });
                   break;
                }
             }
             ErrorDescription errorDesc = new ErrorDescription(errMsg);
             gnsRsltSet.addErrorDescription(errorDesc);
             gnsRsltSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
             return;
          } else {
             Trace.out("IP address of the GNS VIP " +
                       gnsVIP +
                       " is consistent  across the cluster nodes");
             gnsRsltSet.addResult(m_nodeList, Result.SUCCESSFUL);
          }
       } else {
          gnsRsltSet.addResult(m_nodeList, Result.SUCCESSFUL);
       }
    }

    /**
     * Checks that the node VIP and SCAN names resolve through GNS and that the
     * resolved addresses are reachable.
     */
    private void performNameResolutionCheck(String fullyQualifiedConfigDomainName,
                                            String fullyQualifiedServiceDomainName,
                                            String[] strNets) {
       String subtaskName =
          s_gMsgBundle.getMessage("2075", false);
       TaskAnonymousProxy anonymousTask = null;
       anonymousTask = new TaskAnonymousProxy(subtaskName, m_nodeList, this);
       ResultSet locrs = new ResultSet();
       // Maps each lookup name to the node against which its result is reported.
       Hashtable<String, String> addressCheckTable =
          new Hashtable<String, String>();

       // strNets[0] true means the first network is dynamic, so each node gets "<node>-vip".
       if (Boolean.parseBoolean(strNets[0])) { // DHCP
          // for each node put "node-vip" as string and "node" vs key value
          // into the hashtable
          for (String node : m_nodeList) {
             addressCheckTable.put(node + "-vip", node);
          }
       }
       // for every network other than the first one add lookup for each
       // node_<network number>-vip and node
       for (int cnt = 1; cnt < strNets.length; cnt++) {
          int netNum = cnt + 1;
          for (String node : m_nodeList) {
             addressCheckTable.put(node + "_" + netNum + "-vip", node);
          }
       }

       //call cvuhelper
       String args[] = new String[1];
       args[0] = GNS_SCAN_NAME_HELPER_ARG;


       String[] env = null;
       CVUHelperExec helperExec = null;

       String scanName = null;
       String[] errorArray = null;
       boolean continueParsing = false;
       try {
          // A helper that cannot start records OPERATION_FAILED on m_resultSet. The lookups below
          // still run, without a SCAN name.
          helperExec = CVUHelperUtil.runCVUHelper(args, env);
          continueParsing = true;
       } catch (CVUHelperException e) {
          Trace.out("cvuhelper couldn't be executed");
          String errMsg =
             s_gMsgBundle.getMessage("1009", true,
                                     new String[] { "cvuhelper" }) +
             LSEP + e.getMessage();
          ErrorDescription errorDesc = new ErrorDescription(errMsg);
          m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
          m_resultSet.addErrorDescription(m_nodeList, errorDesc);
       }

       if (continueParsing) {
          // Exit value 2 is handled as a helper failure, and output parsing is skipped.
          if (helperExec.getExitValue() == 2) {
             Trace.out("cvuhelper failed to execute");

             String errMsg =
                s_gMsgBundle.getMessage("1005", true,
                                        new String[] {
                                        helperExec.getCommandString() }) +
                LSEP + helperExec.getErrorString();

             ErrorDescription errorDesc = new ErrorDescription(errMsg);
             m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
             m_resultSet.addErrorDescription(m_nodeList, errorDesc);
             continueParsing = false;
          }

          if (continueParsing) {
             String[] output = helperExec.getOutput();
             errorArray = null;

             if (output.length != 0) {
                String outputStr = helperExec.getOutputString();
                Trace.out(outputStr);

                // Status 2 in the output means the helper reported errors. They are extracted from
                // the output and recorded in m_resultSet.
                int status = CVUHelperUtil.fetchVerificationStatus(outputStr);
                if (status == 2) {
                   Trace.out("error during cvu helper execution");
                   errorArray = CVUHelperUtil.fetchError(output);
                   String errMsg = VerificationUtil.strArr2String(errorArray, LSEP);
                   ErrorDescription errorDesc = new ErrorDescription(errMsg);
                   m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                   m_resultSet.addErrorDescription(m_nodeList, errorDesc);
                }
                else {
                   Trace.out(1, "all data collected");
                   // The SCAN name is taken from between the SCN_NME tags. A name, but not an IP
                   // literal, is looked up, and its result is reported against the first node in
                   // m_nodeList.
                   scanName =
                         VerificationUtil.fetchTextByTags(outputStr, null,
                                                          "<SCN_NME>", "</SCN_NME>");
                   // skip the scan name if it is an IP address
                   if (!IPAddressUtil.isIPAddressString(scanName)) {
                      // register the scan name with the first node
                      addressCheckTable.put(scanName, m_nodeList[0]);
                   } else {
                      Trace.out("skipping scanName as it is an dotted ip");
                   }

                }

             } else {
                Trace.out("cvuhelper failed to execute");
                String errMsg =
                   s_gMsgBundle.getMessage("1005", true,
                                           new String[] {
                                           helperExec.getCommandString() }) +
                   LSEP + helperExec.getErrorString();

                ErrorDescription errorDesc = new ErrorDescription(errMsg);
                m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                m_resultSet.addErrorDescription(m_nodeList, errorDesc);
             }
          }
       }


       List<GetAllByNameThread> getAllByNameVect =
          new ArrayList<GetAllByNameThread>();

       // Now loop through list of fully qualified machine names and call
       // checking threads
       for (Enumeration iter = addressCheckTable.keys(); iter.hasMoreElements(); ) {
          // Hashtable key order is unspecified, so lookups start in no fixed order.
          String node = (String)iter.nextElement();
          // if the machine name does NOT ends with configured domain or
          // service domain name
          String fullyQualifiedMachineName = node;
          // Names not already ending in the config or service domain get the service domain
          // appended. With service domain "svc", "n1-vip" becomes "n1-vip.svc".
          if ((fullyQualifiedMachineName.endsWith(fullyQualifiedConfigDomainName) ==
               false) &&
              (fullyQualifiedMachineName.endsWith(fullyQualifiedServiceDomainName) ==
               false)) {
             fullyQualifiedMachineName +=
                   "." + fullyQualifiedServiceDomainName;
          }

          Trace.out("Trying FQMN = " +
                    fullyQualifiedMachineName);

          GetAllByNameThread getByNameThread =
             new GetAllByNameThread(fullyQualifiedMachineName,
                                    addressCheckTable.get(node));
          getAllByNameVect.add(getByNameThread);
          // Each lookup runs on its own started thread, so all lookups proceed concurrently. The
          // loop below joins them in start order.
          getByNameThread.start();
       }

       // Now loop through all the threads and see if anybody timed out
       for (GetAllByNameThread getByNameThread : getAllByNameVect) {

          boolean skipToNextThread = false;
          String errMsg = null;
          try {
             // Now join and wait for the thread to be done
             getByNameThread.join();

          } catch (InterruptedException e) {
             Trace.out("Interrupt while looking up name");
             errMsg = e.getMessage();
             // skip certain calls cause there are no results
             skipToNextThread = true;
          }
          long checkStartTime = getByNameThread.getCheckStartTime();
          long checkEndTime = getByNameThread.getCheckEndTime();
          String fullyQualifiedMachineName = getByNameThread.getLookupName();
          String node = getByNameThread.getErrNodeName();
          // Each node starts at SUCCESSFUL in locrs before the outcome checks record their own
          // status.
          locrs.addResult(node, Result.SUCCESSFUL);
          Trace.out("error reporting node is : " + node);

          InetAddress[] allIPs = getByNameThread.getAllIPAddress();
          UnknownHostException uhe = getByNameThread.getUnknownHostException();

          // An interrupted join records OPERATION_FAILED in m_resultSet. That lookup gets no
          // timing or address checks.
          if (errMsg != null) {
             m_resultSet.addResult(node, Result.OPERATION_FAILED);
             String msg =
                s_msgBundle.getMessage("5217", true,
                                       new String[] { fullyQualifiedMachineName }) +
                LSEP + errMsg;
             ErrorDescription errDesc = new ErrorDescription(msg);
             m_resultSet.addErrorDescription(errDesc);

          } else {

             // An unknown host gives a WARNING rather than a failure, and the address checks are
             // skipped. The timing check below still runs.
             if (uhe != null) {
                Trace.out("UHE while trying to get IP's for FDQN");
                String msg =
                   s_msgBundle.getMessage("5218", true,
                                          new String[] { fullyQualifiedMachineName });
                ErrorDescription errDesc = new ErrorDescription(msg);
                locrs.addErrorDescription(errDesc);
                locrs.addResult(node, Result.WARNING);
                // Since this test has failed, skip to the next thread
                skipToNextThread = true;
             }

             // Now check for time outs
             checkTimeIntervals(checkStartTime,
                                checkEndTime,
                                fullyQualifiedMachineName,
                                locrs,
                                node);

             if (skipToNextThread == false) {
                Trace.out("FQDN has " + allIPs.length +
                          "IP's");
                // A lookup that returned without any address fails for that node.
                if (allIPs.length == 0) {
                   String msg =
                      s_msgBundle.getMessage("5218", true,
                                             new String[] {
                                             fullyQualifiedMachineName });
                   ErrorDescription errDesc = new ErrorDescription(msg);
                   locrs.addErrorDescription(errDesc);
                   locrs.addResult(node, Result.VERIFICATION_FAILED);
                } else {
                   // First get a list of IP addresses that we got from looking
                   // up and not just any one IP address
                   String[] allIPStringArray = new String[allIPs.length];
                   for (int i = 0; i < allIPs.length; i++) {
                      allIPStringArray[i] =
                            allIPs[i].getHostAddress();
                   }

                   // Now check reachability from the local node
                   // with only the list of IP address that we got thru lookup
                   boolean[] nodeConArray = new boolean[allIPs.length];
                   String[] nodeErrorArray = new String[allIPs.length];

                   VerifyNetwork vfyNet = new VerifyNetwork();
                   boolean reach = false;
                   try {
                      // Tests each resolved address from the local node, filling nodeConArray and
                      // nodeErrorArray per index.
                      reach = vfyNet.checkReachFromLocalNode(allIPStringArray,
                                                             nodeConArray,
                                                             nodeErrorArray);
                   } catch (NetworkException e) {
                      Trace.out("GNS resolved IP is unreachable");
                      String msg = e.getMessage();
                      ErrorDescription errDesc = new ErrorDescription(msg);
                      // there is only one local node and hence we can do this way
                      locrs.addResult(node, Result.VERIFICATION_FAILED);
                      locrs.addErrorDescription(errDesc);
                      continue;
                   }
                   if (reach) { // no exception
                      locrs.addResult(node, Result.SUCCESSFUL);
                      continue;
                   } else { // return boolean false is one of the ips is
                      // unreachable
                      // Now construct a message saying what is unreachable
                      List<String> unReachableIPs = new ArrayList<String>();
                      String unreachableIPReason = null;
                      // Collects the unreachable addresses and joins their reasons with LSEP. With
                      // three addresses where only the second fails, the message lists the second
                      // address and gives nodeErrorArray[1] as the reason.
                      for (int i = 0; i < allIPs.length; i++) {
                         if (nodeConArray[i] == false) {
                            unReachableIPs.add(allIPStringArray[i]);
                            if (unreachableIPReason == null) {
                               unreachableIPReason = nodeErrorArray[i];
                            } else {
                               unreachableIPReason +=
                                     LSEP + nodeErrorArray[i];
                            }
                         }
                      }
                      // create error detail and add to result
                      // Var meanings:
                      // Looked up name called
                      // fullyQualifiedMachineName
                      // addresses (got up by name lookup)
                      // allIPStringArray
                      // unreachable IPs in allIPStringArray = unReachableIPs
                      // reason for IP not reachable = unreachableIPReason
                      String msg =
                         s_msgBundle.getMessage("5216", true,
                                                new String[] { fullyQualifiedMachineName,
                                                               VerificationUtil.strList2List(unReachableIPs)
                      }) + LSEP + unreachableIPReason;
                      locrs.addResult(node, Result.VERIFICATION_FAILED);
                      ErrorDescription errDesc = new ErrorDescription(msg);
                      locrs.addErrorDescription(errDesc);
                   }
                }
             }
          }
       }

       // All per-name outcomes are reported once, as a single subtask, after every thread has been
       // handled.
       anonymousTask.performAnonymousTask(locrs);
    }

    /**
     * Reports a failure when a name lookup took longer than the acceptable
     * DNS response time.
     */
    private void checkTimeIntervals(long checkStartTime, long checkEndTime,
                                    String lookupName, ResultSet resultSet,
                                    String node) {

       // The check is strict, so exactly 15000 ms passes and 15001 ms fails. The message shows 15,
       // from integer division by 1000.
       long acceptableDNSResponseTime = 15000; // 15 seconds
       if ((checkEndTime - checkStartTime) > acceptableDNSResponseTime) {
          Trace.out("currentTime=" + checkEndTime +
                    "Start time =" + checkStartTime);
          String msg =
             s_msgBundle.getMessage("5827", true,
                                    new String[] { Long.toString(acceptableDNSResponseTime /
                                                                 1000),
                                                   lookupName });
          // The failure and its message are recorded against the given node in the caller's result
          // set.
          resultSet.addResult(node, Result.VERIFICATION_FAILED);
          ErrorDescription errDesc = new ErrorDescription(msg);
          resultSet.addErrorDescription(node, errDesc);
       }
    }

    /**
     * Checks that the GNS VIP resource runs on the same node as GNS.
     */
    private void performGNSVIPResourceCheck(List<GNSData> gnsDataList) {

       // now for GNS-VIP
       boolean isGNSVIPRunningOnSameNode = false;
       // Set by the first node found running the VIP. Every later node running the VIP is added to
       // the list and clears isGNSVIPRunningOnSameNode.
       boolean gnsVIPFirstNodeFound = false;
       List<String> gnsVIPRunningNodes = new ArrayList<String>();
       List<String> gnsRunningNodes = new ArrayList<String>();
       String subtaskVipResource =
          s_gMsgBundle.getMessage("2077", false);
       TaskAnonymousProxy anonymousTask = null;
       ResultSet locrs = new ResultSet();
       Task previousTaskReference = null;

       anonymousTask = new TaskAnonymousProxy(subtaskVipResource,
                                              m_nodeList,
                                              this);

       // Points report output at this subtask so the verbose rows below belong to it. The previous
       // reference is restored before reporting.
       previousTaskReference = ReportUtil.setTaskReference(anonymousTask);

       // Verbose mode prints one row per node: node name, whether the VIP is running, and whether
       // it is enabled.
       if (ReportUtil.isVerbose()) {
          ReportUtil.reportwriteColHeaders(s_msgBundle.getMessage("8058",
                                                                  false),
                                           s_msgBundle.getMessage("8003",
                                                                  false),
                                           s_msgBundle.getMessage("5207",
                                                                  false));
       }

       Trace.out("starting GNS-VIP resource check");
       // scan through the list of GNS CRS data for each node
       for (GNSData gnsData : gnsDataList) {
          String nodeName = gnsData.getNodeName();
          List<String> pubIPs = new ArrayList<String>();

          boolean isEnabled = gnsData.isGNSVIPEnabled();
          boolean nodeRunningState = gnsData.isGNSVIPRunning();
          // Every node running GNS is collected, independent of where the VIP runs.
          if (gnsData.isGNSRunning()) {
             gnsRunningNodes.add(nodeName);
          }
          if (gnsVIPFirstNodeFound == false) {
             // this condition means that nothing has been found so far
             if (nodeRunningState == true) {
                // we now have the first node with GNS-VIP running
                Trace.out("first node with running GNSVIP :" +
                          nodeName);
                gnsVIPFirstNodeFound = true;
                gnsVIPRunningNodes.add(nodeName);
                if (gnsData.isGNSRunning() == true) {
                   isGNSVIPRunningOnSameNode = true;
                }
             }
          } else {
             // Add the node to a list of nodes where gnsvip is running. Do not
             // stop at first node
             if (nodeRunningState == true) {
                Trace.out("more than one node running GNS-VIP. Current:" +
                          nodeName +
                          "first:" +
                          gnsVIPRunningNodes.get(0));
                gnsVIPRunningNodes.add(nodeName);
                isGNSVIPRunningOnSameNode = false;
             }
          }
          if (ReportUtil.isVerbose()) {
             ReportUtil.reportwriteRecord(nodeName, nodeRunningState ?
                                          ReportUtil.YES : ReportUtil.NO,
                                          isEnabled ? ReportUtil.YES :
                                          ReportUtil.NO);
          }
       }

       // if GNSVIP is running on first node and GNS is running on the same
       // node, then the check becomes successful
       if (isGNSVIPRunningOnSameNode) {
          locrs.addResult(m_nodeList, Result.SUCCESSFUL);
       } else {
          // if both GNSVIP and GNS are running on two separate nodes then its a failure situation
          if (gnsVIPRunningNodes.size() > 0 &&
              gnsRunningNodes.size() > 0) {
             Trace.out("GNS and GNS-VIP are on different machines");
             // The failure and its message are attached only to the first VIP node. The message
             // lists all VIP nodes and all GNS nodes.
             locrs.addResult(gnsVIPRunningNodes.get(0),
                             Result.VERIFICATION_FAILED);
             String msg =
                s_msgBundle.getMessage("5219", true,
                                       new String[] {
                                       VerificationUtil.strList2List(gnsVIPRunningNodes),
                                       VerificationUtil.strList2List(gnsRunningNodes) });
             ErrorDescription errDesc = new ErrorDescription(msg);
             locrs.getResult(gnsVIPRunningNodes.get(0)).addErrorDescription(errDesc);
          } else if (gnsVIPRunningNodes.size() == 0) {
             Trace.out("No GNSVIP on any nodes");
             locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
             String msg = s_msgBundle.getMessage("5220", true);
             ErrorDescription errDesc = new ErrorDescription(msg);
             locrs.addErrorDescription(errDesc);
          }
       }

       ReportUtil.setTaskReference(previousTaskReference);
       anonymousTask.performAnonymousTask(locrs);
    }

    /**
     * Checks that the GNS resource runs on exactly one node.
     */
    private void performGNSResourceCheck(List<GNSData> gnsDataList) {

       // This flag only decides which trace line is printed. Every running node is added to
       // gnsRunningNodes either way.
       boolean isGNSRunningOnNode = false;
       List<String> gnsRunningNodes = new ArrayList<String>();
       String subtaskResource =
          s_gMsgBundle.getMessage("2076", false);
       TaskAnonymousProxy anonymousTask = null;
       ResultSet locrs = new ResultSet();
       Task previousTaskReference = null;

       anonymousTask = new TaskAnonymousProxy(subtaskResource,
                                              m_nodeList,
                                              this);

       previousTaskReference = ReportUtil.setTaskReference(anonymousTask);

       if (ReportUtil.isVerbose()) {
          ReportUtil.reportwriteColHeaders(s_msgBundle.getMessage("8058",
                                                                  false),
                                           s_msgBundle.getMessage("8003",
                                                                  false),
                                           s_msgBundle.getMessage("5207",
                                                                  false));
       }

       for (GNSData gnsData : gnsDataList) {
          String nodeName = gnsData.getNodeName();
          boolean isEnabled = gnsData.isGNSEnabled();
          boolean nodeRunningState = gnsData.isGNSRunning();
          Trace.out("results for " + nodeName);

          if (isGNSRunningOnNode == false) {
             // this condition means that nothing has been found so far
             if (nodeRunningState == true) {
                // we now have the first node with GNS running
                Trace.out("first node with running GNS :" +
                          nodeName);
                gnsRunningNodes.add(nodeName);
                isGNSRunningOnNode = true;
             }
          } else {
             if (nodeRunningState == true) {
                Trace.out("more than one node running GNS. Current:" +
                          nodeName +
                          "first:" +
                          gnsRunningNodes.get(0));
                gnsRunningNodes.add(nodeName);
             }
          }
          if (ReportUtil.isVerbose()) {
             ReportUtil.reportwriteRecord(nodeName, nodeRunningState ?
                                          ReportUtil.YES : ReportUtil.NO,
                                          isEnabled ? ReportUtil.YES :
                                          ReportUtil.NO);
          }
       }

       // if GNS is running on more than one node, its a failure situation
       if (gnsRunningNodes.size() > 1) {
          Trace.out("gns running on more than one node");
          locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
          String msg =
             s_msgBundle.getMessage("5210", true,
                                    new String[] {
                                    VerificationUtil.strList2List(gnsRunningNodes) });
          ErrorDescription errDesc = new ErrorDescription(msg);
          locrs.addErrorDescription(errDesc);
       } else if (gnsRunningNodes.size() == 0) {
          Trace.out("No GNS on any nodes");
          locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
          String msg = s_msgBundle.getMessage("5211", true);
          ErrorDescription errDesc = new ErrorDescription(msg);
          locrs.addErrorDescription(errDesc);
       } else {
          locrs.addResult(m_nodeList, Result.SUCCESSFUL);
       }

       ReportUtil.setTaskReference(previousTaskReference);
       anonymousTask.performAnonymousTask(locrs);
    }

    /**
     * @param e
     * @param subTask
     * @param resultSet
     */
    private void displayGNSFailureMessage(Exception e,
          TaskAnonymousProxy subTask, ResultSet resultSet) {

       Trace.out("exception : " + e.getMessage());
       // Fails every node, appends the exception text to the general message, and reports through
       // the given subtask.
       resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
       String msg =
             s_msgBundle.getMessage("5213", true) + LSEP + e.getMessage();
       ErrorDescription errDesc = new ErrorDescription(msg);
       resultSet.addErrorDescription(errDesc);
       subTask.performAnonymousTask(resultSet);
       return;
    }

    /**
     * Tests on each node whether m_portNumber is free over UDP at m_gnsVipAddress. Nodes where the
     * port is busy share one combined message. Nodes that could not be checked each get their own
     * message with execution details. Free nodes are copied as SUCCESSFUL. For example, n1 busy,
     * n2 free and n3 unchecked gives n1 the shared failure, n2 success and n3 its own failure.
     */
    private void checkPortAvailability(ResultSet portRsltSet) {

       GlobalExecution globalExec = new GlobalExecution();
       List<String> verificationFailedNodes = new ArrayList<String>();
       ResultSet locrs = new ResultSet();
       NetworkConstants.NetworkProtocol protocol =  NetworkConstants.NetworkProtocol.UDP;
       String errMsg = null;

       VerificationUtil.traceAndLog("Checking port " + m_portNumber + " is available for " + 
                                      m_compName + " component" );
          // call globalExce checkPort method
       globalExec.checkPortNumber(m_nodeList, m_portNumber, protocol,
                                  m_gnsVipAddress, locrs);

       Hashtable ht = locrs.getResultTable();
       Enumeration e = ht.keys();
       while (e.hasMoreElements()) {
          String node = (String) e.nextElement();
          Result result = (Result) ht.get(node);
           if ( result != null &&
                 result.getStatus() == Result.VERIFICATION_FAILED) {
             VerificationUtil.traceAndLog("Port " + m_portNumber 
                                          + " Required for " + m_compName + 
                                          "  found busy and used on node " + 
                                          node); 
                  // Busy nodes are collected first so a single message can list them all.
                  verificationFailedNodes.add(node);
                  continue;
          }else if (result != null && result.getStatus() == Result.SUCCESSFUL) {
                    VerificationUtil.traceAndLog("Port " + m_portNumber 
                                            + " Required for " + m_compName + 
                                            " is available or free on node " + 
                                            node); 
                    portRsltSet.addResult(node, Result.SUCCESSFUL);
           }else{
                    VerificationUtil.traceAndLog("Port " + m_portNumber 
                                            + " Required for " + m_compName + 
                                            " could not be checked on node " + 
                                            node); 
              errMsg = s_gMsgBundle.getMessage("0329", true, new String[] {
                              protocol.toString(), m_portNumber, node })
                      + LSEP + result.getExecutionErrorDetails();
              portRsltSet.addErrorDescription(node, new ErrorDescription(
                               errMsg));
              portRsltSet.addResult(node, Result.VERIFICATION_FAILED);
           }
       }
       
       // The combined message names the protocol, port, component and every busy node. Each of
       // those nodes is marked VERIFICATION_FAILED.
       if(verificationFailedNodes.size() > 0 ) { 
          errMsg = s_gMsgBundle.getMessage("0330", true, new String[] {
                          protocol.toString(), m_portNumber, m_compName,
                             VerificationUtil.strCollection2String(verificationFailedNodes) });

          ErrorDescription errDesc = new ErrorDescription(errMsg);
          portRsltSet.addErrorDescription(verificationFailedNodes, errDesc);
          portRsltSet.addResult(verificationFailedNodes, Result.VERIFICATION_FAILED);
       }

    }


    /**
     * Defines the default element name for this component.
     * 
     * @return the default element name.
     */
    public String getDefaultElementName() {
        // Element name text comes from the message bundle.
        return s_msgBundle.getMessage("4445",false);
    }

    /**
     * Defines the default description for this component.
     */
    public String getDefaultDescription() {
        return s_msgBundle.getMessage("5200",false);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Only the node list is included.
        sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));

        return sb.toString();
    }

   /**
    * setPreCheck methods sets the precheck or post check variable to be used in
    * some check
    * 
    * @param preCheck
    */
    public void setPreCheck(boolean preCheck) {
       // Also called from init, where it overrides the initial value taken from isPreCRS.
       m_preCheck = preCheck;
    }

    /**
     * getPreCheck gets the value of preCheck
     * 
     * @return true for a pre check
     */
    public boolean getPreCheck() {
       return m_preCheck;
    }

    public NodeRoleCapability getApplicableNodeRoleCapability() {
       // The task targets hub-capable nodes.
       return NodeRoleCapability.HUB_CAPABLE;
    }

    public void setAddNode() {
       // There is no reset, so once set, add-node mode holds for the life of this task.
       m_isAddNode = true;
    }

    /**
     * @return true if the GNS domain and VIP could be determined
     */
    private boolean defaultTaskApplicability() {
       // Uses a throwaway ResultSet so errors from this probe never reach m_resultSet. The third
       // argument true is passed to the lookup.
       ResultSet gnsResultSet = new ResultSet();
       String localNode = VerificationUtil.getLocalNode();
       if (CVUHelperUtil.getGNSDomainAndVIP(gnsResultSet, localNode, true) ==
           true) {
          VerificationUtil.traceAndLog("GNS Domain and VIP are available, " +
                "adding GNS integrity check");
          return true;
       }
       VerificationUtil.traceAndLog("GNS Domain and VIP could not be determined, " +
             "NOT adding GNS integrity check");
       return false;
    }

}
