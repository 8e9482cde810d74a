package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.IOServerInstance;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class StatusAction extends Action
{
  /**
   * Displays the status of cluster ASM.
   */
  private void internalExecuteClusterASM() throws FrameworkException
  {
    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      ClusterASM asm = asmfact.getClusterASM();
      String nodename = null;
      Node node = null;

      // With -n, output is narrowed to that node; without it, node stays null and every node is
      // reported.
      if(m_cmdline.isOptionSet('n'))
      {
        nodename = m_cmdline.getOptionVal('n');
        node = getNode(nodename);
      }
      // Running and stopping node lists are read once here, so all later messages reflect this
      // single snapshot.
      StatusDescription statDescr = new StatusDescription(asm.crsResource());
      List<Node> runningNodes     = statDescr.getRunnningNodes();
      List<Node> stoppingNodes    = statDescr.getStoppingNodes();
      boolean detailedInfo        = m_cmdline.isOptionSet('a');
      boolean detailedStat        = m_cmdline.isOptionSet('v');

      // Fetched before the OEM branch because both output modes iterate this list.
      List<ASMInstance> asmInstList = asmfact.getASMStatus(detailedInfo);

      if(m_cmdline.toDisplay2OEM())
      {
        int indx = 0;
        Map<String, List<String>> details = asm.crsResource().getDetailedState();
        for(ASMInstance inst : asmInstList)
        {
          // OEM filtering compares node names, while the -a loop below compares Node objects with
          // equals.
          if (node != null && !node.getName().equals(inst.node().getName()))
          {
            continue;
          }


          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          keys.add("inst_name");
          values.add(inst.getUserAssignedName());

          keys.add("inst_id");
          values.add(inst.getID());

          keys.add("node_name");
          values.add(inst.node().getName());

          keys.add("up");
          // In OEM mode an INTERMEDIATE instance also counts as up, whereas the -a loop reports
          // only ONLINE instances.
          if (inst.getState().equals("ONLINE") ||
              inst.getState().equals("INTERMEDIATE"))
            values.add("true");
          else
            values.add("false");

          prepareOemStatus(keys, values, details, inst.node().getName());

          // indx grows only for records actually written, so skipping instances on other nodes
          // leaves no gaps in the numbering.
          Output.output2OEM(indx, keys, values);
          indx++;
        }
        // OEM mode never reaches the plain messages or the -v detailed state.
        return;
      }

      if(node != null)
      {
        Object[] args = {nodename};

        // A node in neither list gets the not-running message. Otherwise running is checked before
        // stopping, so a node in both lists is reported as running.
        if(!runningNodes.contains(node) && !stoppingNodes.contains(node))
          Output.msg(m_msgBndl.getMessage("2358", false, args));
        else if(runningNodes.contains(node))
            Output.msg(m_msgBndl.getMessage("2357", false, args));
          else
            Output.msg(m_msgBndl.getMessage("3215", false, args));

        if(detailedInfo)
        {
          if(asm.isEnabled(node))
            Output.msg(m_msgBndl.getMessage("2353", false, args));
          else
            Output.msg(m_msgBndl.getMessage("2336", false, args));
        }
      }
      else
      {
        // Both lists empty means nothing is running or stopping. If both are non-empty, two
        // messages are printed.
        if(runningNodes.size() <= 0 && stoppingNodes.size() <= 0)
          Output.msg(m_msgBndl.getMessage("2356", false));
        else
        {
          if (runningNodes.size() > 0)
          {
            Output.msg(m_msgBndl.getMessage("2357", false,
                   new Object[]{getNodeListStr(runningNodes)}));
          }
          if (stoppingNodes.size() > 0)
          {
            Output.msg(m_msgBndl.getMessage("3240", false,
                   new Object[]{getNodeListStr(stoppingNodes)}));
          }
        }

        if(detailedInfo)
        {
          if(asm.isEnabled())
            Output.msg(m_msgBndl.getMessage("2351", false));
          else
            Output.msg(m_msgBndl.getMessage("2352", false));
        }
      }

      // This if covers only the loop; the -v block below runs whenever -v is set, with or without
      // -a.
      if(detailedInfo)
        for(ASMInstance inst : asmInstList)
        {
          if(node != null && !inst.node().equals(node))
            continue;
          
          // Non-ONLINE instances, INTERMEDIATE included, print no client details.
          if(inst.getState().equals("ONLINE"))
          {
            String nodenm = inst.node().getName();
            Object[] args = {inst.getUserAssignedName(), nodenm};
            Output.msg(m_msgBndl_Prkf.getMessage("1342", false, args));

            Output.msg(m_msgBndl_Prkf.getMessage("1340", false,
                    new Object[]{Integer.valueOf(inst.getClientConnected())}));
            Output.msg(m_msgBndl_Prkf.getMessage("1341", false,
                                            new Object[]{inst.getClientNames()}));

          }
        }

        if (detailedStat)
        {
          displayDetailedState(asm.crsResource(), null, "3214",
                               "3215", "3216", "3217");
        }

    } catch (CRSException e) {
      throw new FrameworkException(e.getMessage());
    } catch (NodeException e) {
           throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
           throw new FrameworkException(e.getMessage());
    } catch (NotExistsException ne) {
           throw new FrameworkException(ne.getMessage());
    }
  }

  /**
   * Same layout as the cluster ASM status, but the -a option prints no per-instance client details
   * here. In OEM mode, up is decided by membership in the running-instance list rather than by a
   * state string.
   */
  private void internalExecuteProxyASM() throws FrameworkException
  {
    try
    {
      String nodename = null;
      Node node = null;

      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        nodename = m_cmdline.getOptionVal(OptEnum.NODE_N);
        node = getNode(nodename);
      }
      ASMFactory asmfact = ASMFactory.getInstance();
      ProxyASM asm = asmfact.getProxyASM();
      StatusDescription statDescr = new StatusDescription(asm.crsResource());
      List<Node> runningNodes     = statDescr.getRunnningNodes();
      List<Node> stoppingNodes    = statDescr.getStoppingNodes();
      boolean detailedInfo        = m_cmdline.isOptionSet('a');
      boolean detailedStat        = m_cmdline.isOptionSet('v');

      if(m_cmdline.toDisplay2OEM())
      {
        int indx = 0;
        // allInstances supplies every record to emit, while instances() supplies only the ones
        // reported as up.
        List<ASMInstance> asmInstList = asm.allInstances();
        List<ASMInstance> upInstList;
        try
        {
          upInstList = asm.instances();
        } catch (AlreadyStoppedException aex)
        {
          Trace.out("ASM is already stopped" + aex.getMessage());
          // A stopped resource yields an empty list, so every OEM record is written with up=false
          // instead of the command failing.
          upInstList = new ArrayList<ASMInstance>(0);
        }

        Map<String, List<String>> details = asm.crsResource().getDetailedState();
        for(ASMInstance inst : asmInstList)
        {
          if (node != null && !node.getName().equals(inst.node().getName()))
          {
            continue;
          }

          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          keys.add("inst_name");
          values.add(inst.getUserAssignedName());

          keys.add("node_name");
          values.add(inst.node().getName());

          keys.add("up");
          if (upInstList.contains(inst))
            values.add("true");
          else
            values.add("false");

          prepareOemStatus(keys, values, details, inst.node().getName());

          Output.output2OEM(indx, keys, values);
          indx++;
        }
        return;
      }

      if(node != null)
      {
        Object[] args = {nodename};

        if(!runningNodes.contains(node) && !stoppingNodes.contains(node))
          Output.msg(m_msgBndl_Prkf.getMessage("1056", false, args));
        else if(runningNodes.contains(node))
            Output.msg(m_msgBndl_Prkf.getMessage("1055", false, args));
          else
            Output.msg(m_msgBndl_Prkf.getMessage("1058", false, args));

        if(detailedInfo)
        {
          if(asm.isEnabled(node))
            Output.msg(m_msgBndl_Prkf.getMessage("1052", false, args));
          else
            Output.msg(m_msgBndl_Prkf.getMessage("1061", false, args));
        }
      }
      else
      {
        if(runningNodes.size() <= 0 && stoppingNodes.size() <= 0)
          Output.msg(m_msgBndl_Prkf.getMessage("1054", false));
        else
        {
          if (runningNodes.size() > 0)
          {
            Output.msg(m_msgBndl_Prkf.getMessage("1055", false,
                   new Object[]{getNodeListStr(runningNodes)}));
          }
          if (stoppingNodes.size() > 0)
          {
            Output.msg(m_msgBndl_Prkf.getMessage("1062", false,
                   new Object[]{getNodeListStr(stoppingNodes)}));
          }
        }

        if(detailedInfo)
        {
          if(asm.isEnabled())
            Output.msg(m_msgBndl_Prkf.getMessage("1050", false));
          else
            Output.msg(m_msgBndl_Prkf.getMessage("1051", false));
        }
      }

      if (detailedStat)
      {
        displayDetailedState(asm.crsResource(), null, "1057",
                             "1058", "1059", "1060");
      }
    } catch (CRSException e) {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException ne) {
      throw new FrameworkException(ne.getMessage());
    } catch (NodeException ne) {
      throw new FrameworkException(ne.getMessage());
    }
  }

  /**
   * Reports ASM I/O Server status with the same structure as cluster ASM. The -a details
   * additionally name the instance each server is connected to.
   */
  @Override
  public void executeIOServer() throws FrameworkException
  {
    boolean detailedInfo = m_cmdline.isOptionSet('a');
    boolean detailedStat = m_cmdline.isOptionSet('v');

    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      IOServer ioserver = asmfact.getIOServer();
      StatusDescription statDescr = new StatusDescription(ioserver.crsResource());
      List<Node> runningNodes = statDescr.getRunnningNodes();
      List<Node> stoppingNodes    = statDescr.getStoppingNodes();

      String nodename = null;
      Node node = null;

      if(m_cmdline.isOptionSet('n'))
      {
        nodename = m_cmdline.getOptionVal('n');
        node = getNode(nodename);
      }

      List<IOServerInstance> iosInstList = asmfact.getIOSStatus(detailedInfo);

      if(m_cmdline.toDisplay2OEM())
      {
        int indx = 0;
        List<IOServerInstance> upInstList;
        try
        {
          // Same fallback as proxy ASM: a stopped I/O Server reports every instance as not up.
          upInstList = ioserver.instances();
        }catch(AlreadyStoppedException aex)
        {
          Trace.out("ASM I/O Server is already stopped" + aex.getMessage());
          upInstList = new ArrayList<IOServerInstance>(0);
        }
        Map<String, List<String>> details = ioserver.crsResource().getDetailedState();
        for(IOServerInstance inst : iosInstList)
        {
          // Filters by the -n string itself; node is checked only to tell whether -n was given.
          if (node != null && !nodename.equals(inst.node().getName()))
          {
            continue;
          }
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          keys.add("inst_name");
          values.add(inst.getUserAssignedName());

          keys.add("inst_id");
          values.add(inst.getID());

          keys.add("node_name");
          values.add(inst.node().getName());

          keys.add("up");
          if (upInstList.contains(inst))
            values.add("true");
          else
            values.add("false");

          prepareOemStatus(keys, values, details, inst.node().getName());

          Output.output2OEM(indx, keys, values);
          indx++;
        }
        return;
      }

      if(node != null)
      {
        Object[] args = {nodename};

        if(!runningNodes.contains(node) && !stoppingNodes.contains(node))
          Output.msg(m_msgBndl.getMessage("3290", false, args));
        else if(runningNodes.contains(node))
            Output.msg(m_msgBndl.getMessage("3289", false, args));
          else
            Output.msg(m_msgBndl.getMessage("3292", false,args));

        if(detailedInfo)
        {
          if(ioserver.isEnabled(node))
            Output.msg(m_msgBndl.getMessage("3301", false, args));
          else
            Output.msg(m_msgBndl.getMessage("3302", false, args));
        }
      }
      else
      {
        if(runningNodes.size() <= 0 && stoppingNodes.size() <= 0)
          Output.msg(m_msgBndl.getMessage("3296", false));
        else
        {
          if (runningNodes.size() > 0)
          {
            Output.msg(m_msgBndl.getMessage("3289", false,
                   new Object[]{getNodeListStr(runningNodes)}));
          }
          if (stoppingNodes.size() > 0)
          {
            Output.msg(m_msgBndl.getMessage("3295", false,
                   new Object[]{getNodeListStr(stoppingNodes)}));
          }
        }

        if(detailedInfo)
        {
          if(ioserver.isEnabled())
            Output.msg(m_msgBndl.getMessage("3297", false));
          else
            Output.msg(m_msgBndl.getMessage("3298", false));
        }
      }

      if(detailedInfo)
        for(IOServerInstance inst : iosInstList)
        {
          if(node != null && !inst.node().equals(node))
            continue;
          
          if(inst.getState().equals("ONLINE"))
          {
            String nodenm = inst.node().getName();
            // The third argument adds the connected instance to the cluster ASM message layout.
            Object[] args = {inst.getUserAssignedName(), nodenm, inst.getConnectedToInstance()};
            Output.msg(m_msgBndl_Prkf.getMessage("1343", false, args));

            Output.msg(m_msgBndl_Prkf.getMessage("1340", false,
                            new Object[]{Integer.valueOf(inst.getClientConnected())}));
            Output.msg(m_msgBndl_Prkf.getMessage("1341", false,
                            new Object[]{inst.getClientNames()}));

          }
        }

        if (detailedStat)
        {
          displayDetailedState(ioserver.crsResource(), null, "3291",
                               "3292", "3293", "3294");
        }

    } catch (CRSException e) {
         throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
       throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
       throw new FrameworkException(e.getMessage());
    } catch (NodeException e) {
       throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Executes the status SIHA listener command.
   *
   * @exception   FrameworkException
   *                thrown by methods in this class when invalid data
   *                is found
   */
  @Override
  public void executeSIHAListener()
                        throws FrameworkException
  {

    // No node is passed, so executeLSNR prints the cluster-wide form. A missing -l means all
    // listeners.
    Trace.out("Execute SIHA listener");
    String lsnrName = null;
    if(m_cmdline.isOptionSet('l'))
    {
      lsnrName = m_cmdline.getOptionVal('l');
    }
    executeLSNR(lsnrName, null);
  }
    
  /**
   * Executes the status listener command.
   *
   * @exception   FrameworkException
   *                thrown by methods in this class when invalid data
   *                is found
   */
  @Override
  public void executeListener()
                        throws FrameworkException
  {

    Trace.out("Execute listener");
    String lsnrName = m_cmdline.getOptionVal('l');
    String node = m_cmdline.getOptionVal('n');
    // executeLSNR treats a null name as all listeners and a null node as the cluster-wide form.
    executeLSNR(lsnrName, node);
  }

  /**
   * Prints status for one named listener or for all of them. Unlike the ASM paths, OEM mode does
   * not return early, so -v detailed state is still displayed in OEM mode.
   */
  private void executeLSNR(String lsnrName, String node)
          throws FrameworkException
  {
    try
    {
      Trace.out("srvctl status listener");
      NodeAppsFactory naf = NodeAppsFactory.getInstance();

      List<Listener> lsnrList;
      if (lsnrName == null)
      {
        Trace.out("Get listeners");
        lsnrList = naf.getListeners();
      }
      else
      {
        Trace.out("Get listener: " + lsnrName);
        // A single named listener is wrapped in a one-element list so the loop below serves both
        // cases.
        lsnrList = new ArrayList<Listener>(1);
        lsnrList.add(naf.getListener(lsnrName));
      }

      int indx = 0;
      for(Listener lsnr : lsnrList)
      {
        String nodeStr = null;
        List<Node> nodeList = null;
        StatusDescription statDescr = new StatusDescription(lsnr.crsResource());

        // Running nodes are computed for every listener because OEM mode needs them as the up
        // value.
        nodeList = statDescr.getRunnningNodes();
        nodeStr  = getNodeListStr(nodeList);
        Trace.out("Running nodes are " + nodeStr);
        if(m_cmdline.toDisplay2OEM())
        {
          ArrayList<String> keys   = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          // For listeners, up holds the running-node list string rather than true/false.
          keys.add("res_name");
          values.add(lsnr.getName());
          keys.add("up");
          values.add(nodeStr);
          Output.output2OEM(indx, keys, values);
          indx++;    
        }
        else
        {
          if(node == null)
          {
            Object[] arglsnr = {lsnr.getUserAssignedName()};
            if ( lsnr.isEnabled() )
              Output.msg(m_msgBndl.getMessage("2360", false, arglsnr));
            else
              Output.msg(m_msgBndl.getMessage("2361", false, arglsnr));
          
            List<Node> runningNodes = statDescr.getRunnningNodes();
            List<Node> stoppingNodes = statDescr.getStoppingNodes();
            // Stopping nodes alone are enough to avoid the not-running message.
            if(runningNodes.size() > 0 || stoppingNodes.size() > 0)
            {              
              if (runningNodes.size() > 0)
              {
                Object[] args = {lsnr.getUserAssignedName(),getNodeListStr(runningNodes)};
                Output.msg(m_msgBndl.getMessage("3049", false, args));
              }
              if (stoppingNodes.size() > 0)
              {
                Object[] args = {lsnr.getUserAssignedName(),getNodeListStr(stoppingNodes)};
                Output.msg(m_msgBndl.getMessage("3235", false, args));
              }
            }
            else
            {
              Output.msg(m_msgBndl.getMessage("2205", false, arglsnr));
            }
          }
          else
          {
            Object[] args = {lsnr.getUserAssignedName(), node};
            // The node is resolved again for each listener in the list.
            Node mNode = getNode(node);
            if(lsnr.isEnabled(mNode))
              Output.msg(m_msgBndl.getMessage("3047", false, args));
            else
              Output.msg(m_msgBndl.getMessage("3048", false, args));
          
            boolean ndRunning  = statDescr.isRunning(mNode);
            boolean ndStopping = statDescr.isStopping(mNode);

            if(!ndRunning && !ndStopping)
              Output.msg(m_msgBndl.getMessage("3050", false, args));
            else
            {
              // Running and stopping are checked independently, so both messages can print for the
              // same node.
              if (ndRunning)
              {
                Output.msg(m_msgBndl.getMessage("3049", false, args));
              }
              if (ndStopping)
              {
                // Only the node name is passed here, unlike the neighbouring messages that take
                // listener and node.
                Output.msg(m_msgBndl.getMessage("3195", false, new Object[]{node}));
              }
            }
          }
        }
        if ((m_cmdline.isOptionSet('v'))) 
        {
          displayDetailedState(lsnr.crsResource(), null, "3194",
                               "3195", "3196", "3197");
        }
        Trace.out("End: srvctl status listener " + lsnr.getUserAssignedName());
      }
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    } catch (NotExistsException nee) {
      throw new FrameworkException(nee.getMessage());
    } catch (CRSException ce) {
      throw new FrameworkException(ce.getMessage());
    }
  }
}
