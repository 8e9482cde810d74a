package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.List;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.RHPPLsnrRes;
import oracle.cluster.common.RHPPLsnrResFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUAdmin;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class does the action STATUS for the supported components.
 */
public class StatusAction extends Action
{
  /**
   * Do the action STATUS for GHS
   */
  @Override
  public void executeGHS()
      throws FrameworkException
  {
    GridHomeServer ghs;
    boolean isEnabled = false;
    List<Node> runNodeList;
    String runningNodeNames = "";

    try
    {
      // The enabled state and the running nodes are read separately and printed as two independent
      // lines. One says enabled or disabled; the other names the running nodes or says none.
      GridHomeFactory ghFac = GridHomeFactory.getInstance();
      ghs = ghFac.getGridHomeServer();

      // get the status description
      StatusDescription statDescr =
          new StatusDescription(ghs.crsResource());

      // get the running nodes.
      runNodeList = statDescr.getRunnningNodes();

      // check if GHS is enabled
      if (ghs.isEnabled())
      {
        Trace.out("GHS is enabled");
        isEnabled = true;
      }

      // get the running node list
      if (runNodeList.size() > 0)
        runningNodeNames = getNodeListStr(runNodeList);

      // display the status.
      if (isEnabled == true)
      {
        Output.msg(m_msgBndl.getMessage("3275", false));
      }
      else
      {
        Output.msg(m_msgBndl.getMessage("3276", false));
      }

      // runningNodeNames stays empty when no node runs the server, which selects 3279 over 3280.
      if ((runningNodeNames != null) && (!runningNodeNames.equals("")))

      {
        Output.msg(m_msgBndl.getMessage("3280", false,
                                        new Object[] { runningNodeNames }));
      }
      else
      {
        Output.msg(m_msgBndl.getMessage("3279", false));
      }
    }
    catch (GridHomeServerException e)
    {
      // Only the message text reaches the FrameworkException; the original exception and its stack
      // trace are not kept.
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CRSException e)
    {
      throw new FrameworkException(e.getMessage());
    }

  }

  /**
   * Do the action STATUS for GHC
   */
  @Override
  public void executeGHC()
      throws FrameworkException
  {
    GridHomeClient ghc;
    boolean isEnabled = false;
    List<Node> runNodeList;
    String runningNodeNames = "";

    try
    {
      GridHomeFactory ghFac = GridHomeFactory.getInstance();
      ghc = ghFac.getGridHomeClient();

      // get the status description
      StatusDescription statDescr =
          new StatusDescription(ghc.crsResource());

      // get the running nodes.
      runNodeList = statDescr.getRunnningNodes();

      // check if GHC is enabled
      if (ghc.isEnabled())
      {
        Trace.out("GHC is enabled");
        isEnabled = true;
      }

      // get the running node list
      if (runNodeList.size() > 0)
        runningNodeNames = getNodeListStr(runNodeList);

      // display the status.
      if (isEnabled == true)
      {
        Output.msg(m_msgBndl.getMessage("3277", false));
      }
      else
      {
        Output.msg(m_msgBndl.getMessage("3278", false));
      }

      // runningNodeNames stays empty when no node runs the client, which selects 3281 over 3282.
      if ((runningNodeNames != null) && (!runningNodeNames.equals("")))

      {
        Output.msg(m_msgBndl.getMessage("3282", false,
                                        new Object[] { runningNodeNames }));
      }
      else
      {
        Output.msg(m_msgBndl.getMessage("3281", false));
      }
    }
    catch (GridHomeClientException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CRSException e)
    {
      throw new FrameworkException(e.getMessage());
    }

  }

/**
 * Do the action STATUS for RHPPlsnr
 * @throws FrameworkException
 */
@Override
public void executeRHPPlsnr()
      throws FrameworkException
{
  RHPPLsnrRes rhpPlsnrRes;
  boolean isEnabled = false;
  List<Node> runNodeList;
  String runningNodeNames = "";

  try
  {
    // The enable flag and node list come from the same resource, so the two lines describe one
    // snapshot only as far as the calls run back to back.
    RHPPLsnrResFactory rplrFact = RHPPLsnrResFactory.getInstance();
    rhpPlsnrRes = rplrFact.getRHPPLsnrRes();

    // get the status description
    StatusDescription statDescr = new StatusDescription(rhpPlsnrRes.crsResource());

    // get the list of nodes running the resource
    runNodeList = statDescr.getRunnningNodes();

    // check if progress listener is enabled
    if (rhpPlsnrRes.isEnabled())
    {
      Trace.out("RHP progress listener is enabled");
      isEnabled = true;
    }

    // get the running node list
    if (runNodeList.size() > 0)
      runningNodeNames = getNodeListStr(runNodeList);

    // display the status.
    if (isEnabled == true)
    {
      Output.msg(m_msgBndl_Prkz.getMessage("_078", false));
    }
    else
    {
      Output.msg(m_msgBndl_Prkz.getMessage("_079", false));
    }

    // runningNodeNames stays empty when no node runs the listener, which selects _080 over _081.
    if ((runningNodeNames != null) && (!runningNodeNames.equals("")))

    {
      Output.msg(m_msgBndl_Prkz.getMessage("_081", false, new Object[] {runningNodeNames}));
    }
    else
    {
      Output.msg(m_msgBndl_Prkz.getMessage("_080", false));
    }
  }
  catch (SoftwareModuleException | NotExistsException | CRSException e)
  {
    // The cast needs every caught type to be a ManageableEntityException; if one is not, a
    // ClassCastException escapes here instead of the FrameworkException.
    throw new FrameworkException(((ManageableEntityException) e).getMessage());
  }
}

  /**
   * Do the action status for CVU
   */
  @Override
  public void executeCVU()
      throws FrameworkException
  {
      // Get the nodename .
      Trace.out("In status action for CVU");
      String nodeName = m_cmdline.getOptionVal('n');
      // Get the CVU instances
      CVU cv;
      String nodes = "";
      boolean isRunning = false;
      boolean isEnabled = false;
      int indx = 0;

      try
      {
          Trace.out("calling getInstance");
          CVUFactory cvuFac = CVUFactory.getInstance();
          cv = cvuFac.getCVU();
          // Without -n the resource is queried cluster-wide; with -n only for the named node.
          // Running is checked only once enabled is true, so a disabled resource always reports as
          // not running, with no nodes.
          if (nodeName == null)
          {
              Trace.out("getting status no node name") ;
              if (cv.isEnabled())
              {
                  Trace.out(" is enabled");
                  isEnabled = true;
                  if (cv.isRunning())
                  {
                      isRunning = true;
                      List<Node> nodeList = cv.crsResource().fetchRunningNodes();
                      nodes = getNodeListStr(nodeList);
                      Trace.out("Running nodes are " + nodes);
                  }
              }
          }
          else
          {
              Trace.out("getting status with nodename" + nodeName);
              Node node = getNode(nodeName);
              if (cv.isEnabled(node))
              {
                  Trace.out("is enabled with node");
                  isEnabled = true;
                  if (cv.isRunning(node))
                  {
                      isRunning = true;
                      nodes = nodeName;
                      Trace.out("is running on node");
                  }
              }
          }
          // In OEM form, "up" holds the running-node string. It is empty when the resource is
          // disabled or not running, and indx stays 0.
          if (m_cmdline.toDisplay2OEM())
          {
              ArrayList<String> keys = new ArrayList<String>();
              ArrayList<String> values = new ArrayList<String>();

              keys.add("res_name");
              values.add(cv.getName());

              keys.add("enabled");
              if (isEnabled)
                  values.add("true");
              else
                  values.add("false");

              keys.add("up");
              values.add(nodes);

              Output.output2OEM(indx, keys, values);

          } else {
          if (isEnabled)
          {
              if (isRunning)
              {
                  Object[] argcv = { nodes } ;
                  Output.msg(m_msgBndl.getMessage("2704", false, argcv));
              }
                // not running on any node.
              else
              {
                  Output.msg(m_msgBndl.getMessage("2705", false));
              }
          }
            // not enabled.
          else
            Output.msg(m_msgBndl.getMessage("2706", false));
          }

          return ;
      }
      catch (CVUException cve)
      {
          Trace.out("CVU exception", cve.getMessage());
          throw new FrameworkException(cve.getMessage());
      }
      catch (SoftwareModuleException se)
      {
          Trace.out("SoftwareModue exception", se.getMessage());
          throw new FrameworkException(se.getMessage());
      }
      catch (NotExistsException nee)
      {
          Trace.out("Notexists exception", nee.getMessage());
          // A missing CVU resource is reported as message 2700 rather than the exception's own
          // text.
          throw new FrameworkException (m_msgBndl.getMessage("2700", true));
      }
      catch (CRSException ce)
      {
          Trace.out("CRSException", ce.getMessage());
          throw new FrameworkException(ce.getMessage());
      }
  }

  /**
   * Do the action status for CVUAdmin
   */
  @Override
  public void executeCVUAdmin()
      throws FrameworkException
  {
      // Get the nodename .
      String nodeName = m_cmdline.getOptionVal('n');
      // Get the CVUAdmin instance
      CVUAdmin cva;
      String nodes = "";
      boolean isRunning = false;
      boolean isEnabled = false;
      Node node;

      try
      {
          CVUFactory cvuFac = CVUFactory.getInstance();
          cva = cvuFac.getCVUAdmin();

          // The node handling matches executeCVU, with no OEM form: a disabled resource is never
          // queried for running state.
          if (nodeName == null)
          {
              if (cva.isEnabled())
              {
                  Trace.out(" CVU admin resource is enabled");
                  isEnabled = true;
                  if (cva.isRunning())
                  {
                      isRunning = true;
                      List<Node> nodeList = cva.crsResource().fetchRunningNodes();
                      nodes = getNodeListStr(nodeList);
                      Trace.out("CVU admin is running on nodes : " + nodes );
                  }
              }
          }
          else
          {
              node = getNode(nodeName);
              if (cva.isEnabled(node))
              {
                  Trace.out(" CVU admin resource is enabled");
                  isEnabled = true;
                  if (cva.isRunning(node))
                  {
                      isRunning = true;
                      nodes = nodeName;
                      Trace.out("CVU admin is running on node " + nodeName);
                  }
              }
          }

          if (isEnabled)
          {
              if (isRunning)
              {
                  Object[] argcv = { nodes } ;
                  Output.msg(m_msgBndl_Prkz.getMessage("1402", false, argcv));
              }
                // not running on any node.
              else
              {
                  Output.msg(m_msgBndl_Prkz.getMessage("1403", false));
              }
          }
            // not enabled.
          else
            Output.msg(m_msgBndl_Prkz.getMessage("1404", false));

          return ;
      }
      catch (CVUException cve)
      {
          Trace.out("CVU exception", cve.getMessage());
          throw new FrameworkException(cve.getMessage());
      }
      catch (SoftwareModuleException se)
      {
          Trace.out("SoftwareModue exception", se.getMessage());
          throw new FrameworkException(se.getMessage());
      }
      catch (NotExistsException nee)
      {
          Trace.out("Notexists exception", nee.getMessage());
          // A missing CVU admin resource is reported as message 1400 rather than the exception's
          // own text.
          throw new FrameworkException (m_msgBndl_Prkz.getMessage("1400", true));
      }
      catch (CRSException ce)
      {
          Trace.out("CRSException", ce.getMessage());
          throw new FrameworkException(ce.getMessage());
      }
  }


  /**
   * Obtain the status of ASM FileSystem
   *
   * @throws FrameworkException
   */
      @Override
      public void executeFileSystem() throws FrameworkException {
          try {
              // Remote ACFS options are checked before any file system is looked up, so a rejected
              // combination fails before anything is printed.
              assertRemoteACFSOptions();
              List<AsmBaseFileSystem> baseFSList = null;
              // A single file system is looked up when a device is given, or when both volume and
              // disk group are given. A volume without a disk group falls through to listing every
              // file system.
              if (m_cmdline.isOptionSet(OptEnum.DEVICE) ||
                      (m_cmdline.isOptionSet(OptEnum.VOLUME_V) && m_cmdline
                              .isOptionSet(OptEnum.DISKGROUP))) {
                  baseFSList = new ArrayList<AsmBaseFileSystem>(1);
                  baseFSList.add(getFS());
              } else {
                  ASMFactory asmFactory = ASMFactory.getInstance();
                  baseFSList = asmFactory.getFileSystems();
              }

              boolean detailedStat = m_cmdline.isOptionSet(OptEnum.VERBOSE);
              List<Node> runNodes;
              for (AsmBaseFileSystem baseFS : baseFSList) {
                  if (baseFS.isRunning()) {
                      runNodes =
                              baseFS.crsResource().fetchRunningNodes();
                      // Cluster file systems take their messages from m_msgBndl and every other
                      // kind from m_msgBndl_Prkf. Both use the same argument layout: mount point,
                      // then node list.
                      if (baseFS instanceof AsmClusterFileSystem) {
                          Output.msg(m_msgBndl.getMessage("3090", false,
                                  new Object[] { baseFS.getMountPoint(),
                                          getNodeListStr(runNodes) }));
                      } else {
                          Output.msg(m_msgBndl_Prkf.getMessage("1009", false,
                                  new Object[] { baseFS.getMountPoint(),
                                          getNodeListStr(runNodes) }));
                      }
                  } else {
                      if (baseFS instanceof AsmClusterFileSystem) {
                          Output.msg(m_msgBndl.getMessage("3091", false,
                                  new Object[] { baseFS.getMountPoint() }));
                      } else {
                          Output.msg(m_msgBndl_Prkf.getMessage("1010", false,
                                  new Object[] {baseFS.getMountPoint()}));
                      }
                  }

                  // Verbose detail follows each file system's own status line, whether or not that
                  // file system is running.
                  if (detailedStat) {
                      displayDetailedState(baseFS.crsResource(), null,
                              "3186", "3187", "3188", "3189");
                  }
              }
          } catch (AsmClusterFileSystemException e) {
              throw new FrameworkException(e.getMessage());
          } catch (CRSException e) {
              throw new FrameworkException(e.getMessage());
          } catch (NotExistsException e) {
              throw new FrameworkException(e.getMessage());
          } catch (SoftwareModuleException e) {
              throw new FrameworkException(e.getMessage());
          }
      }

  /**
   * Obtain the status of ASM Volume
   *
   * @throws FrameworkException
   */
  @Override
  public void executeVolume() throws FrameworkException
  {
    try
    {
      boolean detailedStat = m_cmdline.isOptionSet(OptEnum.VERBOSE);
      String device = m_cmdline.getOptionVal(OptEnum.DEVICE);
      String volumename = m_cmdline.getOptionVal(OptEnum.VOLUME);
      String diskgroup = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
      String nodes = m_cmdline.getOptionVal(OptEnum.NODE_N);

      List<Node> nodeList = null;
      // A blank or all-space -n value counts as no node list, which sends a running volume to the
      // -a or plain branch below.
      if( nodes != null && nodes.trim().length() > 0 )
        nodeList = getNodeList(nodes);

      ASMFactory af = ASMFactory.getInstance();
      List<Volume> volumes = af.getVolumes(device,
                                           volumename,
                                           diskgroup);
      // Each volume prints its own enabled line first, then its running lines, then its optional
      // detail. Output for one volume never mixes with the next.
      for (Volume volume : volumes)
      {
        String nodeStr = null;
        List<Node> runningNodeList = null;
        StatusDescription statDescr =
            new StatusDescription(volume
                                  .crsResource());
        // The running-node string is built for every volume, because the OEM branch reports it as
        // "up".
        runningNodeList = statDescr.getRunnningNodes();
        nodeStr = getNodeListStr(runningNodeList);
        Trace.out("Running nodes are " + nodeStr);

        int indx = 0;
        // OEM output replaces the enabled and running messages. The verbose detail below is still
        // printed for each volume.
        if(m_cmdline.toDisplay2OEM())
        {
            ArrayList<String> keys = new ArrayList<String>();
            ArrayList<String> values = new ArrayList<String>();

            keys.add("res_name");
            values.add(volume.getName());

            keys.add("up");
            values.add(nodeStr);

            Output.output2OEM(indx, keys, values);

            indx++;

        } else {
        if (volume.isEnabled())
        {

          // display each volume details
          Object[] tArgs = {volume.getVolumeName(),
                         volume.getDiskGroup(),
                         volume.getVolumeDevice()
          };
          Output.msg(m_msgBndl.getMessage("3260", false, tArgs));
        }
        else
        {
          Object[] tArgs = {volume.getVolumeName(),
                         volume.getDiskGroup(),
                         volume.getVolumeDevice()
          };
          Output.msg(m_msgBndl.getMessage("3261", false,tArgs));
        }

        // A stopped volume prints 3256 whatever node options are given.
        if (volume.isRunning())
        {
          List<Node> runNodes;
          ArrayList<Node> runList = new ArrayList<Node>();
          ArrayList<Node> notRunList = new ArrayList<Node>();
          // With -n, the requested nodes are split by whether the volume runs on them, so one
          // volume can print both 3259 and 3262. The split depends on how Node defines equality
          // for contains.
          if(nodeList != null)
          {
            runNodes = volume.crsResource().fetchRunningNodes();
            for (Node n : nodeList )
            {
              if(runNodes.contains(n))
                runList.add(n);
              else
                notRunList.add(n);
            }

            if (runList.size() > 0)
            {
              Object[] tArgs1 = {volume.getVolumeName(),
                             volume.getDiskGroup(),
                             volume.getVolumeDevice(),
                             getNodeListStr(runList)
              };
              Output.msg(m_msgBndl.getMessage("3259", false, tArgs1));
            }

            if (notRunList.size() > 0)
            {
              Object[] tArgs2 = {volume.getVolumeName(),
                             volume.getDiskGroup(),
                             volume.getVolumeDevice(),
                             getNodeListStr(notRunList)
              };
              Output.msg(m_msgBndl.getMessage("3262", false, tArgs2));
            }

          }
          else if(m_cmdline.isOptionSet(OptEnum.ALL))
          {
            runNodes = volume.crsResource().fetchRunningNodes();
            Object[] tArgs1 = {volume.getVolumeName(),
                           volume.getDiskGroup(),
                           volume.getVolumeDevice(),
                           getNodeListStr(runNodes)
            };
            Output.msg(m_msgBndl.getMessage("3259", false, tArgs1));
          }
          else
          {
            Object[] tArgs1 = {volume.getVolumeName(),
                           volume.getDiskGroup(),
                           volume.getVolumeDevice()
            };
            Output.msg(m_msgBndl.getMessage("3255", false, tArgs1));
          }

        }
        else
        {
          Object[] tArgs1 = {volume.getVolumeName(),
                         volume.getDiskGroup(),
                         volume.getVolumeDevice()
          };
          Output.msg(m_msgBndl.getMessage("3256", false, tArgs1));
        }
        }

        if (detailedStat)
        {
          displayDetailedState(volume.crsResource(), null,
                               "3263", "3264", "3265", "3266");
        }
      }
    }
    catch (VolumeException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CRSException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Obtain the status of ASM DiskGroup
   *
   * @throws FrameworkException
   */
  @Override
  public void executeDiskGroup() throws FrameworkException
  {
    try
    {
      String dgName = m_cmdline.getOptionVal('g');
      // These options are read by letter, not by OptEnum. -a adds the enabled and disabled lines,
      // and -v adds the detailed state at the end.
      boolean detailedInfo = m_cmdline.isOptionSet('a');
      boolean detailedStat = m_cmdline.isOptionSet('v');

      ASMFactory af = ASMFactory.getInstance();
      DiskGroup dg = af.getDiskGroup(dgName);
      StatusDescription statDescr =
          new StatusDescription(dg.crsResource());
      // for display
      dgName = dg.getUserAssignedName();

      if (m_cmdline.isOptionSet('n'))
      {
        String nodeNames = m_cmdline.getOptionVal('n');
        List<Node> nodeList = getNodeList(nodeNames);

        StringBuilder onlineSb =  new StringBuilder();
        StringBuilder offlineSb = new StringBuilder();
        StringBuilder enabledSb = new StringBuilder();
        StringBuilder disabledSb = new StringBuilder();
        // Each node lands in exactly one of the online and offline lists. With -a it also lands in
        // exactly one of the enabled and disabled lists. For nodes a, b, c with only b offline,
        // online is "a,c" and offline is "b".
        for (Node node : nodeList)
        {
          if (statDescr.isRunning(node))
          {
            // A comma goes before every name except the first, so no list starts or ends with a
            // comma. An empty list prints no message at all.
            if(onlineSb.length() > 0)
            {
              onlineSb.append(","+node.getName());
            }
            else
            {
              onlineSb.append(node.getName());
            }
          }
          else
          {
            if( offlineSb.length() > 0)
            {
              offlineSb.append(","+node.getName());
            }
            else
            {
              offlineSb.append(node.getName());
            }
          }

          if(detailedInfo)
          {
            if (dg.isEnabled(node))
            {
              if( enabledSb.length() > 0)
              {
                enabledSb.append(","+node.getName());
              }
              else
              {
                enabledSb.append(node.getName());
              }
            }
            else
            {
              if( disabledSb.length() > 0)
              {
                disabledSb.append(","+node.getName());
              }
              else
              {
                disabledSb.append(node.getName());
              }
            }
          }
        }
        if(onlineSb.length() > 0)
        {
          Output.msg(m_msgBndl.getMessage("3092",
                                            false,
                                            new Object[]{dgName, onlineSb.toString()}));

        }
        if (offlineSb.length() > 0)
        {
          Output.msg(m_msgBndl.getMessage("3093",
                                            false,
                                            new Object[]{dgName, offlineSb.toString()}));
        }

        if(detailedInfo)
        {
          if(enabledSb.length() > 0)
          {
            Output.msg(m_msgBndl.getMessage("3096", false,
                                            new Object[]{dgName, enabledSb.toString()}));
          }
          if(disabledSb.length() > 0)
          {
            Output.msg(m_msgBndl.getMessage("3098", false,
                                            new Object[]{dgName, disabledSb.toString()}));
          }
        }
      }
      else
      {
        List<Node> runNodes = statDescr.getRunnningNodes();
        List<Node> stoppingNodes = statDescr.getStoppingNodes();

        // A disk group is reported as not running (3094) only when no node is running it and none
        // is stopping it. A group that is only stopping on some nodes prints 3234 alone, without
        // 3092.
        if (runNodes.size() <= 0 && stoppingNodes.size() <= 0)
        {
          Output.msg(m_msgBndl.getMessage("3094", false, new Object[]{dgName}));
        }
        else
        {
          if(runNodes.size() > 0)
          {
            Output.msg(m_msgBndl.getMessage("3092",
                                            false,
                                            new Object[]{dgName, getNodeListStr(runNodes)}));
          }
          if(stoppingNodes.size() > 0)
          {
            Output.msg(m_msgBndl.getMessage("3234", false, new Object[]{dgName, getNodeListStr(stoppingNodes)}));
          }
        }
        if(detailedInfo)
        {
          StringBuilder disabledSb = new StringBuilder();

          // Disabled nodes are collected only in cluster mode, by asking the disk group about each
          // cluster node by name. Outside cluster mode the list stays empty and no 3098 line is
          // printed.
          if( m_cmdline.isCluster() )
          {
            // Nodes are taken by name from the cluster and resolved through ServerFactory one at a
            // time. A ServerException on any node ends the whole action.
            String [] nodelist = Cluster.getNodes();
            ServerFactory sf = ServerFactory.getInstance();
            for(String nodename : nodelist)
            {
              if(!dg.isEnabled(sf.getNode(nodename)))
              {
                if(disabledSb.length() > 0)
                {
                  disabledSb.append("," + nodename);
                }
                else
                {
                  disabledSb.append(nodename);
                }
              }
            }
          }
          // The disabled-node list is shown only when the group is enabled overall; a group
          // disabled overall prints 3097 alone.
          if (dg.isEnabled())
          {
            Output.msg(m_msgBndl.getMessage("3095", false, new Object[]{dgName}));
            if(disabledSb.length() > 0)
            {
              Output.msg(m_msgBndl.getMessage("3098",
                                              false,
                                              new Object[]{dgName, disabledSb.toString()}));
            }
          }
          else
          {
            Output.msg(m_msgBndl.getMessage("3097", false,
                                            new Object[]{dgName}));
          }
        }
      }
      // Detailed state follows both branches, whether or not -n was given, and always comes after
      // the online and enabled lines.
      if(detailedStat)
      {
        displayDetailedState(dg.crsResource(),
                             null,
                             "3182",
                             "3183",
                             "3184",
                             "3185");
      }
    }
    catch (ClusterException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NodeException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CRSException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (ASMException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (ServerException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }
}
