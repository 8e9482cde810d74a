package oracle.ops.verification.framework.engine.task;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Task to perform existence/status checks for NodeApps.<p>
 * For CRS 11.2 or later, 'crsctl stat res' is run on the local node with a
 * filter for each of the VIP, ONS, network and GSD resources. The output is
 * tokenized, resource names are found using 'NAME=' and their state using
 * 'STATE='. Only the VIP and network results go into the critical result set.
 */

public class TaskNodeAppCreation extends Task implements HALiterals
{

  /**
   * Nodes which have CRS installed (this could be less than those
   * on which the Task itself is to be performed).
   */
  private String [] m_arrNodesWithCRS;

  /**
   * Command to run to fetch crs status
   */
  private String m_statCmd;

   private Vector m_vAgileNodes;


  /**
   * flag indicates if the crs home is for 11.2, 12, or above
   */
  private boolean m_isVersionTB = false;
  private boolean m_isPost12c   = false;

  /**
   * flag to indicate if the one of the nodes (in the list of node passed for resource
   * existence check) did not have these resources, as the node was deleted from cluster.
   * this is required for computing expected nodes.
   */
  private boolean m_deletedResource = false;

  /**
   * Node app keywords/constants to differentiate them wherever they
   * are needed.
   */
  public static final String NODEAPP_VIP   = "vip";
  public static final String NODEAPP_ONS   = "ons";
  public static final String NODEAPP_GSD   = "gsd";
  public static final String NODEAPP_NETWORK   = "net1.network";
  public static final String NODEAPP_ALL   = "all";

  /**
   * Each entry is appended to the crsctl command text. The Java literal yields -w \"TYPE = ...\",
   * so the backslashes stay in the command string.
   */
  String [] m_resourceFilterArr = {

                                   " -w \\\"TYPE = ora.cluster_vip_net1.type\\\"",
                                   " -w \\\"TYPE = ora.ons.type\\\"",
                                   " -w \\\"NAME = ora.net1.network\\\"",
                                   " -w \\\"TYPE = ora.gsd.type\\\"",
                                  };


  /**
   * Return values for nodeapp check task. The values mean:<p>
   * RC_EXIST      - Resource exists but might or might not be running
   * RC_ONLINE     - Resource exists and is running<p>
   * RC_NOTEXIST   - Resource doesn't exist/not configured
   */
  public static final int RC_UNKNOWN = -1;
  public static final int RC_EXIST = 0;
  public static final int RC_ONLINE = 1;
  public static final int RC_NOTEXIST =  210;
  public static final int RC_NOCRSD =  184;

  /**
   * Constants to differentiate between error conditions.
   */
  private static final String ERRTXT_184 = "CRS-0184";
  private static final String ERRTXT_202 = "CRS-0202";
  private static final String ERRTXT_210 = "CRS-0210";
  private static final String ERRTXT_4535 = "CRS-4535";
  private static final String ERRTXT_4000 = "CRS-4000";
  private static final String ERRTXT_2613 = "CRS-2613";
  private static final String ERRTXT_4655 = "CRS-4655";

  /**
   * search text used to find the resource name: text is "NAME="
   */
  private static final String NAMETXT =  "NAME=";
  /**
   * search text used to find the resource state: text is "STATE="
   */
  private static final String STATETXT =  "STATE=";
  private static final String ONLINETXT =  "ONLINE";
  private static final String OFFLINETXT =  "OFFLINE";
  private static final String RES_PREFIX = "ora.";
  private final static int MAX_CMD_LEN = 180;
  private final static String UNKNOWN_RESOURCE_NAME = "UNKNOWN";


  /**
   * This resultSet is populated when crs is TB. eventually uploaded
   * to the task, and then the task is complete
   */
  ResultSet m_nodeAppCriticalRS;

  private Hashtable m_vipHash;
  private Hashtable m_onsHash;
  private Hashtable m_gsdHash;

  /**
   * Vector which holds the data after parsing resource existence results
   */
  private Vector<TaskNACData> m_vipData = null;
  private Vector<TaskNACData> m_gsdData = null;
  private Vector<TaskNACData> m_netData = null;
  private Vector<TaskNACData> m_onsData = null;

  /**
   * The same separator both joins the per-filter outputs and splits them back into lines, so the
   * two must match.
   */
  String LSEP = System.getProperty("line.separator");


  /**
   * Constructor<p>
   */
  public TaskNodeAppCreation(VerificationTaskContext verificationTaskCtx)
  {
    super(verificationTaskCtx);
  }

  /**
   * Overriding the init method to set the accurate nodelist
   * for this task.
   */
  @Override
  protected void init(){
      VerificationType vfyType = m_globalContext.getVerificationType();

      if ( vfyType != null)
      {
          String[] nodesWithCRSConf = null;
          switch(vfyType)
          {
             case PREREQ_NODE_ADD:
             case PREREQ_RACNODE_ADD:
               // For a node-add prerequisite, the local node is added before filtering, so
               // existing cluster nodes with CRS are checked.
               nodesWithCRSConf = VerificationUtil.filterCRSConfiguredNodes(VerificationUtil.addLocalNodeToNodeList(m_nodeList));
               String[] hubNodesWithCRSConf = VerificationUtil.filterHubNodeList(nodesWithCRSConf);
               // In a big cluster, only hub nodes are checked when there is at least one;
               // otherwise all CRS-configured nodes are kept.
               if(m_globalContext.isBigCluster() &&
                  hubNodesWithCRSConf != null &&
                  hubNodesWithCRSConf.length > 0)
               {
                  setNodeList(hubNodesWithCRSConf);
               }
               else
               {
                  setNodeList(nodesWithCRSConf);
               }
               break;
             case POSTREQ_NODE_ADD:
                 ParamPreReqNodeAddDel param = (ParamPreReqNodeAddDel)m_globalContext.getParamPrereq();
                 // If the prerequisite parameters are absent, the node list is left as it was.
                 if ( param  != null)
                 {
                     // get all the new nodes
                     setNodeList(param.getValidNewClusterNodes());
                 }
                 break;
             default:
               break;
          }
      }
  }

  /**
   * Constructor<p>
   *
   * @params: arrNodes
   *
   * Get the list of node names (or IP addresses) on which
   * to perform the checks.
   */
  public TaskNodeAppCreation(String[] arrNodes)
  {
    this(arrNodes, null, CONTINUE);
  }

  /**
   * isTaskApplicable()
   * @throws VerificationException
   */
  @Override
  protected boolean isTaskApplicable() throws VerificationException
  {
      String releaseVer = null;
      VerificationType vfyType = m_globalContext.getVerificationType();

      // The verification type must not be null here, because a switch on a null enum throws
      // NullPointerException.
      switch(vfyType)
      {
          case POSTREQ_CRS_INST:
            releaseVer = VerificationUtil.getCRSActiveVersion();
            break;
          case PREREQ_DB_INST:
            // No way to get CRS version before DB installation.
            // In this case we will check version of CRS home
            // against requested version and will assume that
            // they are same
            releaseVer = m_globalContext.getRequestedRelease();
            break;
          // For DB configuration and the node app component, the task applies without any version
          // or member-cluster check.
          case PREREQ_DB_CONFIG:
              // check node apps creation for DB config
              VerificationUtil.traceAndLog("Adding nodeapp creation check for pre DB config stage");
              return true;
          case COMPONENT_NODEAPP_EXISTENCE:
              VerificationUtil.traceAndLog("Adding nodeapp creation check for NodeApp Component");
              return true;
          default:
            releaseVer = VerificationUtil.getCRSActiveVersion();
            break;
      }

      if( VerificationUtil.isStringGood( releaseVer ) ){
          // Both the "10.1" prefix and the literal "10gR1" are treated as 10.1.
          if( (releaseVer.startsWith ( "10.1" ) || "10gR1".equalsIgnoreCase(releaseVer)) )
          {
              VerificationUtil.traceAndLog("Source home CRS version is 10.1 and hence not adding nodeapp creation check");
              return false;
          }

          // A member cluster is skipped only after a usable version string has been found.
          if (GlobalVerificationContext.isMemberCluster() )
          {
              Trace.out("Skipping node apps creation check for member cluster");
              return false;
          }

          VerificationUtil.traceAndLog("Adding nodeapp creation check.");
          return true;
      }
      // Default
      VerificationUtil.traceAndLog("Source home CRS version could not be retrieved and hence not adding node apps creation checks");
      return false;
  }

  /**
   * Constructor<p>
   *
   * @params: arrNodes
   *          MultiTaskHandler
   *
   * Get the list of node names (or IP addresses) on which
   * to perform the checks.
   */
  public TaskNodeAppCreation( String[] arrNodes, MultiTaskHandler taskHandler)
  {
    this(arrNodes, taskHandler, CONTINUE);
  }

  /**
   * Constructor.
   *
   * @params: arrNodes
   *          MultiTaskHandler
   *          completion flag
   *
   * Get the list of node names (or IP addresses) on which
   * to perform the checks.  Obtain handle to the object where
   * the results are to be posted.
   */
  public TaskNodeAppCreation(String[] arrNodes, MultiTaskHandler taskHandler,
                             int postTaskCompl)
  {
    super(arrNodes, taskHandler, postTaskCompl);
  }

  /**
   * @params: arrNodesWithCRS
   *
   * Get the list of nodes names which have CRS installed.
   */
  public void setNodesWithCRS(String[] arrNodesWithCRS)
  {
    m_arrNodesWithCRS = arrNodesWithCRS;
  }

  /**
   * updates the "m_deletedResource" variable with the new value
   */
  public void setDeletedResource(boolean newVal)
  {
    this.m_deletedResource = newVal;
  }

  public boolean performTask()
  {
    boolean taskRes = true;

    Trace.out("Performing NodeApp Creation Verification Task... ");
    // This replaces any list set through setNodesWithCRS.
    m_arrNodesWithCRS = VerificationUtil.getNodesWithCRSInstall(m_nodeList, m_resultSet);
    if (m_arrNodesWithCRS == null)
    {

      // If no node has CRS, every requested node fails with status 2.
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      Trace.out("==== CRS is not installed on any node.");
      return false;

    }
    Trace.out("==== Nodes with CRS installed is: " + m_arrNodesWithCRS.length);

    return performCommonTask(m_arrNodesWithCRS, true);

  }

  public boolean performCommonTask(String[] nodeList, boolean uploadRes)
  {
    // This guard also covers callers that reach this method without going through performTask.
    if (m_arrNodesWithCRS == null)
    {
      Trace.out("No nodes with CRS installed identified.");
      return false;
    }

    // Version detection must come first, because it decides both the path taken and the resources
    // that are built.
    if (!determineCRSVersion(nodeList))
    {
      return false;
    }

    // Ready to do node apps checks
    if (m_isVersionTB)
    {
      return performTBNodeAppsCheck(nodeList, uploadRes);
    }
    else
    {
      // Before 11.2 no node app resources are queried; the result is whatever is already in
      // m_resultSet.
      return m_resultSet.allSuccess();
    }

  }

  boolean performTBNodeAppsCheck(String[] nodeList,boolean uploadRes)
  {
    VerificationCommand [] cmdArray = new VerificationCommand[1];
    // Create a vector of resource names
    Vector<String> resVector =new Vector<String>();

    // vector to keep track of result parsing
    Vector<String> resVectorCopy =new Vector<String>();

    // vector containing nodes for which resource existence check will be done
    Vector<String> nodeVector = new Vector<String>();

    m_nodeAppCriticalRS = new ResultSet();

    // Do necessary resource prep steps (that involve resource existence check
    // for 11.2 crs

    String[] resList  = getResourceNames(nodeList, NODEAPP_ALL);
    for (int i=0; i< resList.length; i++)
    {
      resList[i] = resList[i].trim();
      Trace.out("adding resource :'"+resList[i]+"'");
      resVector.add(resList[i]);

      // add the resource to copy as well
      resVectorCopy.add(resList[i]);
    }


    // compute list of nodes for which we have to do resource existence check
    // if one or more nodes in the list are deleted, then we have to compute
    // based on list of all nodes, and not just based on the given list
    if (m_deletedResource)
    {
      for (int i=0; i< m_arrNodesWithCRS.length; i++)
      {
        nodeVector.add(m_arrNodesWithCRS[i]);
      }
    }
    else
    {
      for (int i=0; i<nodeList.length; i++)
      {
        nodeVector.add(nodeList[i]);
      }
    }

    // Run crsctl status res
    String crsHome = VerificationUtil.getCRSHome();
    String m_statCmd =  crsHome + FSEP + "bin" + FSEP + "crsctl stat res";
    String [] env = null;
    String output = null;

    // run through the filter loop to ensure that we get all the info
    // (a stopped stack fails every filter alike, so its error is recorded once)
    boolean stackErrorAdded = false;
    for (String filter : m_resourceFilterArr)
    {
      ResultSet locRS = new ResultSet();
          String[] arg = { "-rungencmd", m_statCmd, filter };
          String stCmd1 = m_statCmd +" "+ filter;
          Trace.out("Command to runExeWithOutput is --> " + stCmd1);
          GlobalExecution gex = new GlobalExecution();

          Hashtable crsCheckOutput = gex.runExeWithOutput(new String[] {m_localNode}, stCmd1, locRS);
          locRS.setStatus();
          Result result = locRS.getResult(m_localNode);
          boolean cornerErrCondn = false;

          // we need to also check for errors and get the outlist.
          String etOutput =  (String)crsCheckOutput.get(m_localNode);
          String fvr = VerificationUtil.fetchVerificationResult(etOutput);
          String valErr = result.getExecutionErrorDetails();

          // The corner case is checked only when the output, the fetched verification result and
          // the error details are all present. fvr must then be integer text, or parseInt throws
          // NumberFormatException.
          if (etOutput == null || fvr == null || valErr == null)
          {
            // nothing more to check
          }
          else
          {
            int vRes = Integer.parseInt(fvr);
            // A fetched verification result of 1 makes the run count as failed even when the
            // execution status says success.
            if (vRes == 1 ) // execution is success, but failed to execute command, treat as failure
            {
              cornerErrCondn = true;
            }
          }


          // Output is collected only when the execution status is 1 and the corner case above did
          // not apply.
          if (!cornerErrCondn && (Result.SUCCESSFUL == result.getStatus()))
          {
            String execTaskOut = (String)crsCheckOutput.get(m_localNode);

            String cmdOut = VerificationUtil.fetchVerificationValue(execTaskOut);
            if (cmdOut != null && cmdOut.length() > 0)
            {

              if (output == null)
              {
                output = cmdOut + LSEP;
              }
              else
              {
                output = output +cmdOut + LSEP;
              }
            }

          }
          else
          {
            Trace.out("couldn't execute 'crsctl stat res' command on local node");
            Trace.out("Enter check for CRS-4535 and CRS-4000");

                        String message = "";
                        Trace.out("exectask Output is:'"+etOutput+"'");
            boolean crsStackError = false;

            if ( valErr != null && (valErr.indexOf(ERRTXT_4535) != -1 || valErr.indexOf(ERRTXT_4000) != -1)){
              crsStackError = true;
              if (message == "")
              {
                message = valErr;
              }
              else
              {
                message = message +LSEP+ valErr;
              }
            }

            if (crsStackError)
            {
                Trace.out("CRS- error message"+message);
              String outMsg  = s_msgBundle.getMessage("4578", true, (String[]) nodeVector.toArray(new String[0]));
              outMsg = outMsg + LSEP+ message;
              if (!stackErrorAdded)
                m_nodeAppCriticalRS.addErrorDescription(new ErrorDescription(outMsg));
              stackErrorAdded = true;
            }
            else
            {
              String outMsg  = s_msgBundle.getMessage("5303",true, new String[] {stCmd1, m_localNode});
              if (message.length() > 0)
              {
                outMsg = outMsg + LSEP + message;
              }
              m_nodeAppCriticalRS.addErrorDescription(new ErrorDescription(outMsg));
            }
          }
    } // end for loop

    // With no output at all, no resource is removed from the copy, so every one ends up
    // RC_NOTEXIST below.
    if (output == null || output.length() == 0)
    {
      Trace.out("crsctl stat res didn't produce output");

      String outMsg  = s_msgBundle.getMessage("4580", true);
      m_nodeAppCriticalRS.addErrorDescription(new ErrorDescription(outMsg));

    }
    else
    {
      String[] outlist = VerificationUtil.getTokensAsArray(output, LSEP);

      // we will not probably get all the resources in one shot.
      for (int i=0; i<outlist.length; i++)
      {
        outlist[i] = outlist[i].trim();

        if (outlist[i].startsWith(NAMETXT))
        {
          // got resource name, see if it matches any of the names in the vector
          Trace.out("found '"+outlist[i]+"'");
          String resName = outlist[i].substring(NAMETXT.length());
          for(String resource:resVector)
          {
            if (resName.equalsIgnoreCase(resource)){
              Trace.out(" found resource "+resource);
              // crsctl prints NAME, TYPE and TARGET before STATE, so the STATE line is taken to be
              // three lines below NAME. Moving i also moves the outer loop, so those lines are not
              // scanned again. If the line at that position does not start with STATE=, the else
              // branch reports message 4579 instead.
              i = i+3; // skip ahead to the STATE line
              if ( (i < outlist.length) && outlist[i].startsWith(STATETXT))
              {
                // index exists for STATE
                String stateText = outlist[i].substring(STATETXT.length());
                // split the state info
                String [] stateArr = stateText.split(",");

                                if (resource.endsWith("vip"))
                                {
                                        int nodeNameBegin   = resource.indexOf('.');
                                        int nodeNameEnd    = resource.indexOf('.', nodeNameBegin);

                                        String nodeName    = resource.substring(nodeNameBegin, nodeNameEnd);

                                        // For a VIP, ONLINE anywhere in the state text marks it
                                        // running; otherwise it only exists.
                                        if(-1 != stateText.indexOf(ONLINETXT))
                                        {
                                          updateResourceStatus(m_vipData, resource, RC_ONLINE, null);
                                        } // state=online
                                        else
                                        {
                                          updateResourceStatus(m_vipData, resource, RC_EXIST, null);
                                        }
                                }
                                else if (resource.endsWith( "ons") || resource.endsWith( "gsd") || resource.endsWith( "net1.network"))
                                {
                                        // 0 is ONS, 1 is GSD and 2 is network. GSD and network
                                        // override the default of 0.
                                        int resourceKind = 0;

                                        if (resource.endsWith("gsd"))
                    {
                      resourceKind = 1;
                    }

                                        if (resource.endsWith("net1.network"))
                    {
                      resourceKind = 2;
                    }

                    for (int j=0; j<stateArr.length; j++)
                    {
                      Trace.out("state line is :"+stateArr[j]);
                      String [] stateArrSplit = stateArr[j].trim().split(" ");

                                          // A lone OFFLINE token carries no node name. The
                                          // resource is then marked as existing but not running on
                                          // every node in nodeVector.
                                          if( (1 == stateArrSplit.length) && (stateArr[j].indexOf(OFFLINETXT) != -1))
                                          {
                                            Trace.out("resource "+resource+"is offline on all nodes");
                      // all node offline case.
                      switch(resourceKind)
                            {
                              case 0:
                                for (String nodeName1:nodeVector)
                                {
                                        updateResourceStatus(m_onsData, resource, RC_EXIST, nodeName1);
                                }
                                break;
                              case 1:
                                for (String nodeName1:nodeVector)
                                {
                                        updateResourceStatus(m_gsdData, resource, RC_EXIST, nodeName1);
                                }
                                break;
                              case 2:
                                for (String nodeName1:nodeVector)
                                {
                                        updateResourceStatus(m_netData, resource, RC_EXIST, nodeName1);
                                }
                                break;
                            default:
                                break;
                            }

                                          }
                                          else
                      {

                        // Each comma-separated entry is split on single spaces, and the third
                        // token is taken as the node. For example, "ONLINE on nodeA" gives
                        // ["ONLINE","on","nodeA"], so the node is "nodeA". Any entry other than
                        // the bare OFFLINE case needs at least three tokens.
                        String nodeName = stateArrSplit[2];
                        Trace.out("node name obtained is :"+nodeName);

                                              if(-1 != stateArr[j].indexOf(ONLINETXT))
                        {
                          Trace.out(resource +" online on node "+nodeName);
                          switch(resourceKind)
                          {
                            case 0:
                              updateResourceStatus(m_onsData, resource, RC_ONLINE, nodeName);
                              break;
                            case 1:
                              updateResourceStatus(m_gsdData, resource, RC_ONLINE, nodeName);
                              break;
                            case 2:
                              updateResourceStatus(m_netData, resource, RC_ONLINE, nodeName);
                              break;
                            default:
                              break;
                          }


                        } // state=online
                                              else
                        {
                          Trace.out(resource +" offline on node "+nodeName);
                          switch(resourceKind)
                          {
                            case 0:
                              updateResourceStatus(m_onsData, resource, RC_EXIST, nodeName);
                              break;
                            case 1:
                              updateResourceStatus(m_gsdData, resource, RC_EXIST, nodeName);
                              break;
                            case 2:
                              updateResourceStatus(m_netData, resource, RC_EXIST, nodeName);
                              break;
                            default:
                              break;
                          }
                        }

                      }
                    }
                  }

                // once parsed that one remove from copy
                resVectorCopy.remove(resource);
              } // end finding state
                            else
              {
                // Up to five lines from i are traced, stopping at the end of the output. For
                // example, with 10 lines and i at 7, lines 7 to 9 are traced.
                int trcMax = (outlist.length - i > 5)?i+5:outlist.length;
                for (int j=i; j<trcMax; j++)
                {
                  Trace.out("crsctl output"+j+"="+outlist[j]);
                }
                String errMesg =
                s_msgBundle.getMessage("4579", true, new String[] { m_statCmd, resource, output});

                ErrorDescription errDesc = new ErrorDescription(errMesg);
              // The error is filed under the first node in nodeVector, so nodeVector must not be
              // empty here.
              m_nodeAppCriticalRS.addErrorDescription(nodeVector.get(0), errDesc);
                } // else part end
            } // end if for
          } // end for (String resource:resVector)
        } // end NAMETXT starts with
      } // end for loop
    } // end parsing output of crsctl stat res

    // now update all the un-matched resource status with a RC_NOTEXIST
    if (resVectorCopy.size() > 0)
    {
      Trace.out(resVectorCopy.size()+" unresolved resource are present");
      for (String resource:resVectorCopy)
      {
        Trace.out("updating status for "+resource+" to not existing");
        // update appropriate data

        if (resource.endsWith(NODEAPP_ONS))
        {
          // update all the nodes
          for (String nodeName:nodeVector)
          {
            updateResourceStatus(m_onsData, resource, RC_NOTEXIST, nodeName);

          }

        }
        else if (resource.endsWith(NODEAPP_NETWORK))
        {
          // update all the nodes
          for (String nodeName:nodeVector)
          {
            updateResourceStatus(m_netData, resource, RC_NOTEXIST, nodeName);

          }
        }
        else if (resource.endsWith(NODEAPP_GSD))
        {
          // update all the nodes
          for (String nodeName:nodeVector)
          {
            updateResourceStatus(m_gsdData, resource, RC_NOTEXIST, nodeName);

          }
        }
        else
        {
          // remaining resources are VIPs
          updateResourceStatus(m_vipData, resource, RC_NOTEXIST, null);
        }


      } // end for
    }

    // Only the VIP and network data go into the critical result set; ONS and GSD are only
    // displayed. The return value depends on that critical set alone.
    prepareCritialNodeAppResultSet();
    displayNodeAppResults();
    // When uploadRes is false, the critical results stay only in m_nodeAppCriticalRS, which
    // getResultSet returns for 11.2 and later.
    if (uploadRes)
      m_resultSet.addResultSetData(m_nodeAppCriticalRS);


    if (m_nodeAppCriticalRS.allSuccess())
    {
      return true;
    }
    else
    {
      return false;
    }

  }

  /**
   * Function to determine if a network resource type is of DHCP
   * @param String crsHome
   * @return boolean
   */
  private boolean isNetworkDHCP(String crsHome)
  {
    try
    {
      // An InstallException is reported as not DHCP, so callers cannot tell a failure from a
      // non-DHCP network.
      boolean isDHCP = new ClusterwareInfo().isDHCPServerConfigured(crsHome);
      if (isDHCP == false)
      {
        return false;
      }
      else
      {
        Trace.out("dhcp based network resource is running");
        return true;
      }

    }
    catch (InstallException ie)
    {
      Trace.out("error while checking if network is DHCP"+ie.getMessage());
      return false;
    }
  }

  /**
   * Function to do a VIP existance checks
   * @param hubCapableLeafList
   * @param localNode
   * @param locrs
   */
  private void performVIPExistanceCheck(List<String> hubCapableLeafList, String localNode,
                                        ResultSet locrs)
  {

    ArrayList<String> noIPList = new ArrayList<String> ();
    ArrayList<String> upIPList = new ArrayList<String> ();

    for (String node:hubCapableLeafList)
    {
      String vipName = node+"-vip";
      // The node's own name is resolved first; a node that cannot be resolved is listed in message
      // 4610 with status 3.
      try
      {
        if (VerificationUtil.isIPv6Cluster(localNode,false))
        {
          Inet6Address.getByName(node);
        }
        else
        {
          Inet4Address.getByName(node);
        }


        // check whether the VIP is alive
        ClusterCmd clusterCmd = new ClusterCmd();
        // The VIP is probed with a value of 30. If no exception is thrown, the node counts as up,
        // gets status 1 and is listed in message 4611.
        clusterCmd.areNodesAlive(new String[] {vipName}, 30, null);
        upIPList.add(node);
        locrs.addResult(node, Result.SUCCESSFUL);
      }
      catch (UnknownHostException uhe)
      {
        noIPList.add(node);
        locrs.addResult(node, Result.VERIFICATION_FAILED);
      }
      catch (RemoteFileOperationException rfoe)
      {
        Trace.out("vip down as expected");
        locrs.addResult(node, Result.VERIFICATION_FAILED);
      }
      catch (ClusterException ce)
      {
        Trace.out("vip down as expected");
        locrs.addResult(node, Result.SUCCESSFUL);
      }
      catch (VerificationException ve)
      {
        Trace.out("verification exception while checking if IPv6 cluster"+ve.getMessage());
        locrs.addResult(node, Result.OPERATION_FAILED);
        ErrorDescription errDesc = new ErrorDescription(ve.getMessage());
        locrs.addErrorDescription(node, errDesc);
      }
    }

    if (noIPList.size() > 0)
    {
      String msg
      = s_gMsgBundle.getMessage("4610", true,
                                new String[] {
                                 VerificationUtil.strList2List(noIPList),
                                });
      // update rs with error descr
      ErrorDescription errDesc = new ErrorDescription(msg);
      locrs.addErrorDescription(noIPList, errDesc);
    }

    if (upIPList.size() > 0)
    {
      String msg
      = s_gMsgBundle.getMessage("4611", true,
                                new String[] {
                                 VerificationUtil.strList2List(upIPList),
                                });
      // update rs with error descr
      ErrorDescription errDesc = new ErrorDescription(msg);
      locrs.addErrorDescription(upIPList, errDesc);
    }



  }


  /**
   * displays the result of verification before returning the final resultset
   * used only for 11.2 or later
   */
  private void displayNodeAppResults()
  {
    String displayMessage;

    displayMessage = s_msgBundle.getMessage("4566", false);
    // The previous task reference is restored at the end, so output from other tasks is not
    // attributed to this one.
    Task previousTaskReference = ReportUtil.setTaskReference(this);
    if(ReportUtil.isVerbose()) {
      ReportUtil.reportFormatPrintln(LSEP+LSEP+displayMessage);
    }
    // VIP and network are shown as required, while GSD and ONS are shown as not required. This
    // matches which of them go into the critical result set.
    displayPerNodeResult(this.m_vipData, ReportUtil.YES, "4567", "4581", "4568");

    displayMessage = s_msgBundle.getMessage("4569", false);
    if(ReportUtil.isVerbose()) {
      ReportUtil.reportFormatPrintln(LSEP+LSEP+displayMessage);
    }
    displayPerNodeResult(this.m_netData, ReportUtil.YES, "4570", "4583", "4571");

    // The GSD section is skipped for 12c and later, where m_gsdData was never created.
    if ( !this.m_isPost12c )
    {
        displayMessage = s_msgBundle.getMessage("4572", false);
        if(ReportUtil.isVerbose()) {
          ReportUtil.reportFormatPrintln(LSEP+LSEP+displayMessage);
        }
        displayPerNodeResult(this.m_gsdData, ReportUtil.NO, "4573", "4582", "4574");
    }

    displayMessage = s_msgBundle.getMessage("4575", false);
    if(ReportUtil.isVerbose()) {
      ReportUtil.reportFormatPrintln(LSEP+LSEP+displayMessage);
    }
    displayPerNodeResult(this.m_onsData, ReportUtil.NO, "4576", "4584", "4577");

    // reset the task reference
    ReportUtil.setTaskReference(previousTaskReference);
  }

  /**
   * displays the results per node, given a vector containing all the data about
   * one kind of resource
   * @param dataVector
   * @param requiredStr
   * @param failureKey
   * @param offlineKey
   * @param successKey
   */
  private void displayPerNodeResult(Vector<TaskNACData> dataVector, String requiredStr, String failureKey, String offlineKey, String successKey)
  {

    // Vector to hold the failed nodes.
    Vector<String> failedNodes = new Vector<String>();
    // Vector to hold the nodes on which resource exists, but is offline.
    Vector<String> offlineNodes = new Vector<String>();

       ReportTable table = new ReportTable(new String[]{ReportUtil.NODENAME,
                                          ReportUtil.REQUIRED,
                                          s_msgBundle.getMessage("8003", false),
                                          ReportUtil.COMMENT});
       for ( TaskNACData nacData  : dataVector )

       {

          String nodeStr = nacData.getNodeName();
          int status = nacData.getStatus();
          String comment;
           // 0 means the resource exists but is offline, 1 means online and 210 means not
           // existing. Any other value, including RC_UNKNOWN, counts as failed.
           switch(status)
           {
              case 0:
                 comment = ReportUtil.EXIST;
                 offlineNodes.add(nodeStr);
                 break;
              case 1:
                 comment = ReportUtil.PASSED;
                 break;
              case 210:
                 comment = ReportUtil.NOTEXIST;
                 break;
              default:
                 comment = ReportUtil.FAILED;
                 break;
           }

           String runningState;
           // Anything not online is shown as not running. Not-existing and failed entries also go
           // into failedNodes, while offline ones go into offlineNodes.
           if ( status == 1 )
              runningState = ReportUtil.YES;
           else if( status == 0 )
              runningState = ReportUtil.NO;
           else
           {
              runningState = ReportUtil.NO;
              failedNodes.add(nodeStr);
           }
          table.addRecord(nodeStr, requiredStr,
             runningState,
             comment);
       }
       ReportUtil.verbosePrintTable(table);

       // build a concluding statement
       if ( failedNodes.size() > 0 )
       {

           String nodeList = VerificationUtil.strArr2String(
             (String[])failedNodes.toArray(new String[0]),
             ",");
           // A trailing comma left by the join is removed; for example, "n1,n2," becomes "n1,n2".
           if(nodeList.lastIndexOf(",") == (nodeList.length()-1))
           {
              nodeList = nodeList.substring(0, nodeList.length()-1);
           }
           String s = s_msgBundle.getMessage(failureKey, true, new String[] {nodeList}) + LSEP;
           if(ReportUtil.isVerbose()) {
             ReportUtil.reportFormatPrintln(s);
           }

       }
       else if ( offlineNodes.size() > 0 )
       {
           String nodeList = VerificationUtil.strArr2String(
             (String[])offlineNodes.toArray(new String[0]),
             ",");
           if(nodeList.lastIndexOf(",") == (nodeList.length()-1))
           {
              nodeList = nodeList.substring(0, nodeList.length()-1);
           }
           String s = s_msgBundle.getMessage(offlineKey, false, new String[] {nodeList}) + LSEP;
           if(ReportUtil.isVerbose()) {
             ReportUtil.reportFormatPrintln(s);
           }

       }

  }

  /**
   * finds the resource by name (or by node), and updates the appropriate status
   * @param dataVector
   * @param resource
   * @param status
   * @param nodeName
   */
  private void updateResourceStatus(Vector<TaskNACData> dataVector, String resource, int status, String nodeName)
  {
      // With a null nodeName, entries are matched by resource name and overwritten without
      // condition; VIP records are updated this way. With a node name, entries are matched by node
      // and never moved off RC_ONLINE. So if one state entry shows a node ONLINE, a later OFFLINE
      // or not-existing entry for that node does not downgrade it.
      for ( TaskNACData nacData  : dataVector )
      {
         if (nodeName == null && nacData.getName().equalsIgnoreCase(resource))
         {
            nacData.setStatus(status);
         }
         else if(nacData.getNodeName().equalsIgnoreCase(nodeName) && (nacData.getStatus() != RC_ONLINE))
         {
            // update status only if current status is not online
            nacData.setStatus(status);
         }
      }
  }

  /**
   * function to prepare the resultset which will be added to the task as the final
   * resultset
   * this method internally calls prepareNodeAppResultSet
   * One error message per resource/per node is added whenever there is a failure in the status of the node.
   */
  private void prepareCritialNodeAppResultSet()
  {
      prepareNodeAppResultSet(NODEAPP_VIP, m_nodeAppCriticalRS);
      // This literal must match the "network" branch of prepareNodeAppResultSet; NODEAPP_NETWORK
      // would not match it.
      prepareNodeAppResultSet("network", m_nodeAppCriticalRS);

  }

  /**
   * function to prepare the result set for vip, gsd, ons, or network
   */
  private void prepareNodeAppResultSet(String resourceType, ResultSet rsltSet)
  {
      if (resourceType.equalsIgnoreCase(NODEAPP_VIP))
      {
        generateResultSet(m_vipData, rsltSet);
      }
      else if (resourceType.equalsIgnoreCase("network"))
      {
        generateResultSet(m_netData, rsltSet);
      }
      else if (resourceType.equalsIgnoreCase(NODEAPP_ONS))
      {
        generateResultSet(m_onsData, rsltSet);
      }
      else if (resourceType.equalsIgnoreCase(NODEAPP_GSD))
      {
        generateResultSet(m_gsdData, rsltSet);
      }
  }

  private void generateResultSet(Vector<TaskNACData> dataVector, ResultSet rsltSet)
  {
      for ( TaskNACData nacData  : dataVector )
      {
          int status = nacData.getStatus();
          String nodeName = nacData.getNodeName();
          String errMsg = null;
          ErrorDescription errDesc  = null;


    // The order of case labels does not matter in a Java switch. The default branch covers
    // RC_UNKNOWN, meaning a data entry that parsing never updated; it is reported with status 2
    // and message 4556. RC_NOTEXIST and RC_EXIST both give status 3, and RC_ONLINE gives 1.
    switch(status)
    {

          default:

        // add the result to result structure
        rsltSet.addResult(nodeName, Result.OPERATION_FAILED);

        // get the message and add to result structure
        errMsg =
        s_msgBundle.getMessage("4556", true,
        new String[] {
          nacData.getName(), nodeName
        });

        errDesc = new ErrorDescription(errMsg);
        rsltSet.addErrorDescription(nodeName, errDesc);

            break;

          case RC_NOTEXIST:

        rsltSet.addResult(nodeName, Result.VERIFICATION_FAILED);

        errMsg =
        s_msgBundle.getMessage("4555", true,
        new String[] {
          nacData.getName(), nodeName
        });

        errDesc = new ErrorDescription(errMsg);
        rsltSet.addErrorDescription(nodeName, errDesc);

        break;

          case RC_EXIST:

        rsltSet.addResult(nodeName, Result.VERIFICATION_FAILED);

        errMsg = s_gMsgBundle.getMessage("13620", true, new String[] { nacData.getName(), nodeName});

        errDesc = new ErrorDescription(errMsg);
        rsltSet.addErrorDescription(nodeName, errDesc);

        break;

          case RC_ONLINE:
        // just add the result and get out
        rsltSet.addResult(nodeName, Result.SUCCESSFUL);
        break;

      }

      // add result info
      rsltSet.getResult(nodeName).addResultInfo(nacData);
      }

  }

  /**
   * fetch the resource names to visit based on the node list and the application
   * type. For 11.2 or later this also initializes the per node resource data.
   * @param nodelist
   * @param appName
   * @return result as array of strings
   */
    String[] getResourceNames(String [] nodelist, String appName)
    {
        // convert nodenames to resource names
        Vector resVector = new Vector(nodelist.length);
        String[] resList = null;

        // create the vector containing the name
        if (m_isVersionTB){
          // For 11.2 and later, each node gets one RC_UNKNOWN entry in every data vector, keyed by
          // node name. These entries are the only records the parser can update; anything not
          // listed here is ignored. appName is not used on this path.
          m_vipData = new Vector<TaskNACData>(nodelist.length);
          m_netData = new Vector<TaskNACData>(nodelist.length);
          m_onsData = new Vector<TaskNACData>(nodelist.length);
            if ( !m_isPost12c )
            {
              // m_gsdData stays null for 12c and later. Every use of it is therefore guarded by
              // m_isPost12c, including the GSD section of the display.
              m_gsdData = new Vector<TaskNACData>(nodelist.length);
            }
          String ons        = RES_PREFIX+NODEAPP_ONS;
          String network    = RES_PREFIX+NODEAPP_NETWORK;
          String gsd        = RES_PREFIX+NODEAPP_GSD;

                  resVector.add(ons);
                  resVector.add(network);
            // The GSD filter is still run on 12c and later. Since ora.gsd is not listed, any GSD
            // output is skipped during parsing.
            if ( !m_isPost12c )
            {
              resVector.add(gsd);
            }

          // Here the VIP and data entries come from the given nodelist. nodeVector in
          // performTBNodeAppsCheck uses the opposite choice, the given list when the flag is off.
          // A change to either side changes which nodes are parsed against which entries.
          if (m_deletedResource)
          {
            // use the given nodelist
            for (int i=0; i<nodelist.length; i++)
            {
              // initialise the data
              String resource = RES_PREFIX+nodelist[i]+".vip";
              resVector.add(resource);
              m_vipData.add(new TaskNACData(resource, RC_UNKNOWN, nodelist[i]));
              m_netData.add(new TaskNACData(network, RC_UNKNOWN, nodelist[i]));
              m_onsData.add(new TaskNACData(ons, RC_UNKNOWN, nodelist[i]));
                    if ( !m_isPost12c )
                    {
                      m_gsdData.add(new TaskNACData(gsd, RC_UNKNOWN, nodelist[i]));
                    }
            }
          }
          else
          {
            // for adding the vips, we don't need the passed in list, instead
            // we need the list of all nodes with CRS installed.
            for (int i=0; i<m_arrNodesWithCRS.length; i++)
            {
              String resource = RES_PREFIX+m_arrNodesWithCRS[i]+".vip";
              resVector.add(resource);
              m_vipData.add(new TaskNACData(resource, RC_UNKNOWN, m_arrNodesWithCRS[i]));
              m_netData.add(new TaskNACData(network, RC_UNKNOWN, m_arrNodesWithCRS[i]));
              m_onsData.add(new TaskNACData(ons, RC_UNKNOWN, m_arrNodesWithCRS[i]));
                    if ( !m_isPost12c )
                    {
                      m_gsdData.add(new TaskNACData(gsd, RC_UNKNOWN, m_arrNodesWithCRS[i]));
                    }
            }
          }

        }
        else{
            // Before 11.2, one name is built per node, with the node lowercased. appName must be
            // all lowercase or all uppercase, and "all" or any other value adds nothing.
            for ( int i=0; i<nodelist.length; i++ )
            {
                Trace.out("==== nodelist loop: "+nodelist[i]);
                // Any other capitalisation, such as "Vip", falls through to the unknown branch.
                if ((appName.equals(NODEAPP_VIP)) || appName.equals(NODEAPP_VIP.toUpperCase()))
                    resVector.add(RES_PREFIX+nodelist[i].toLowerCase()+".vip");
                else if ((appName.equals(NODEAPP_GSD)) || appName.equals(NODEAPP_GSD.toUpperCase()))
                    resVector.add(RES_PREFIX+nodelist[i].toLowerCase()+".gsd");
                else if ((appName.equals(NODEAPP_ONS)) || appName.equals(NODEAPP_ONS.toUpperCase()))
                    resVector.add(RES_PREFIX+nodelist[i].toLowerCase()+".ons");
                else
                    Trace.out("==== Res. App. unknown: "+appName);
            }
        }
        resList = (String[]) resVector.toArray( new String[ resVector.size() ] );

        return resList;
    }


  /**
   * Determines the active CRS version and sets the 11.2 and 12c flags.
   * @param nodeList
   * @return false if the active version for CRS could not be retrieved
   */
  private boolean determineCRSVersion( String[] nodeList )
  {
    String activeCRSVer = VerificationUtil.getCRSActiveVersion();

    if ( activeCRSVer == null ){
      if ( Trace.isLevelEnabled ( 5 ) )
        Trace.out( "Failed to retrieve active version for CRS" );
      String errMsg = s_msgBundle.getMessage("5300",false);
      m_resultSet.addErrorDescription( new ErrorDescription(errMsg) );

      // Indicate that the check on all nodes has failed
      m_resultSet.addResult(nodeList, Result.OPERATION_FAILED);
      return false;
    }

    if ( Trace.isLevelEnabled ( 5 ) )
      Trace.out( "\nCRSActiveVersion: " + activeCRSVer );


    // These flags are only ever set to true, and getResourceNames reads them. This method must
    // therefore run before the resource names and data vectors are built.
    if(VerificationUtil.isVersionPost(activeCRSVer, "11.2"))
      m_isVersionTB = true;

    if(VerificationUtil.isVersionPost(activeCRSVer, "12"))
      m_isPost12c = true;

    return true;


  }

  /**
   * Return the element name for this Task, as a string.
   */
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4425", false);
  }

  /**
   * Return a descriptor for this Task, as a string
   */
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4476", false);
  }

  /**
   * @see java.lang.Object#toString
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));

    return sb.toString();
  }

  public ResultSet getResultSet()
  {
      // For 11.2 and later this returns the critical set, which is null until
      // performTBNodeAppsCheck has run.
      if(m_isVersionTB)
          return m_nodeAppCriticalRS;
      else
          return m_resultSet;
  }

  /**
   * This task applies to active hub nodes.
   */
  public NodeRoleCapability getApplicableNodeRoleCapability()
  {
      return NodeRoleCapability.HUB_ACTIVE;
  }



  /**
   * class to use as container to carry parsed data from crsctl commands
   */
  public class TaskNACData
  {

    // private instance
    private String na_Name;
    private int    na_Status;
    private String na_NodeName;

    public TaskNACData(String name, int status)
    {
      this.na_Name = name;
      this.na_Status = status;
      this.na_NodeName = null;
    }

    public TaskNACData(String name, int status, String nodeName)
    {
      this.na_Name = name;
      this.na_Status = status;
      this.na_NodeName = nodeName;
    }

    public String getName()
    {
        return this.na_Name;
    }

    public int getStatus()
    {
        return this.na_Status;
    }

    public String getNodeName()
    {
      return this.na_NodeName;
    }
    public void setStatus(int status)
    {
      this.na_Status = status;
    }

    public String toString()
    {
      StringBuffer sb = new StringBuffer ();
      String status = null;


      // RC_UNKNOWN and any other unlisted value print as UNKNOWN.
      switch (na_Status)
      {
        case RC_EXIST:
          status = "RC_EXIST";
          break;

        case RC_ONLINE:
          status = "RC_ONLINE";
          break;

        case RC_NOTEXIST:
          status = "RC_NOTEXIST";
          break;

        default:
          status = "UNKNOWN";
          break;

      }
      sb.append("    App Name: '"+na_Name+"' Status: "+status);
      return sb.toString();
    }

  }


} // TaskNodeAppCreation
