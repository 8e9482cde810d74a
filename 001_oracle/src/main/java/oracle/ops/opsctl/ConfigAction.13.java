/*
 * Shows the configuration of three kinds of cluster resource, CHA, mount file systems and KVM, as
 * a command-line action. Each execute method follows the same path: it reads options from
 * m_cmdline, works out the output mode, fetches the resource through its factory, and then either
 * emits parallel key/value lists through Output or prints localized messages from the Prkf or Prkz
 * bundles. Library exceptions are caught and rethrown as FrameworkException, so callers only have
 * to handle one failure type. The two private helpers format listener home data and print from
 * m_msgBndl.
 */
package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.MountFS;
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotConfiguredException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.vm.KVM;
import oracle.cluster.vm.KVMDetail;
import oracle.cluster.vm.KVMException;
import oracle.cluster.vm.KVMFactory;
import oracle.cluster.vm.KVMWarningException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants
{
  /** 
   * This function is basically to convert the TreeMap which has key as Home Path
   * and values as nodes to formatted string
   **/
  private String getListenerHomeNodesStr (Listener lsnr) throws SoftwareModuleException
  {    
    // Entries come out in the TreeMap's sorted key order and are separated by ';'. For example, a
    // map {"/h(1)" -> "n1,n2", "/h2" -> "n3"} produces "n1,n2(/h\(1\));n3(/h2)".
    NodeAppsFactory naf = NodeAppsFactory.getInstance();
    TreeMap treemap = naf.getListenerHomeNodesMap(lsnr);
    Set keyset = treemap.keySet();
    Iterator keyiter = keyset.iterator();
    StringBuilder nodeoh = new StringBuilder();
    // The first flag puts ';' only between entries, never before the first one.
    boolean first = true;
    while ( keyiter.hasNext() ) {
      if (first) {
        first = false;
      } else {
        nodeoh.append(';');
      }
      // The map is raw, so this cast and the one below assume that both the keys and the values
      // are Strings.
      String tmphome = (String)keyiter.next();
      String tmpnodes = (String)treemap.get(tmphome);
      nodeoh.append(tmpnodes);
      nodeoh.append('(');
      int len = tmphome.length();
      // Parentheses inside a home path are escaped with a backslash so that they are not confused
      // with the parentheses that wrap the path.
      for ( int i=0; i<len; i++ ) {
        char tmpchar = tmphome.charAt(i);
        if ( tmpchar == '(' || tmpchar == ')' )
          nodeoh.append('\\');
        nodeoh.append(tmpchar);
      }
      nodeoh.append(')');
    }
    // An empty map yields an empty string.
    return nodeoh.toString(); 
  }
  
  /**
   *  Convenience method for outputting message to command prompt
   **/
  private void msgOut ( String msgID, Object... args )
  {
    // The message comes from m_msgBndl, not from the Prkf or Prkz bundles that the execute methods
    // use.
    Output.msg(m_msgBndl.getMessage(msgID, false, args));
  }
  

  @Override
  public void executeCHA() throws FrameworkException
  {
    try {
      Trace.out("In config action executeCHA");
      CHAFactory chafact = CHAFactory.getInstance();
      CHA cha = chafact.getCHA();
      int indx = 0;

      // The modes cascade: an export file forces JSON, and JSON forces the key/value (OEM) form.
      // Plain text messages are printed only when there is no export file, JSON is off and
      // toDisplay2OEM() is false.
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE)? true : false;
      boolean isJSON = isExportFile?  true : isJSONEnabled();  
      boolean isOEM = isJSON? true : m_cmdline.toDisplay2OEM();
      // This stays null when no export file was requested, and it is passed to the output call
      // unchanged.
      String exportFile = isExportFile?  m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

      // Both node lists are fetched and turned into strings before the mode branch, so both output
      // forms show the same values.
      List<Node> enabledNodes  = cha.crsResource().fetchEnabledNodes();
      List<Node> disabledNodes = cha.crsResource().fetchDisabledNodes();
      Trace.out("Number of enabled Nodes " + enabledNodes.size());
      Trace.out("Number of disabled Nodes " + disabledNodes.size());
      String enabledNodesStr = getNodeListStr(enabledNodes);
      String disabledNodesStr = getNodeListStr(disabledNodes);

      if ( isOEM ) {
        ArrayList<String> keys = new ArrayList<String>();
        ArrayList<String> values = new ArrayList<String>();

        keys.add("enabled");
        values.add(String.valueOf(cha.isEnabled()));
      
        keys.add("enabled_nodes");
        values.add(enabledNodesStr);
        
        keys.add("disabled_nodes");
        values.add(disabledNodesStr);

        // Only one record is written, at index 0, and the JSON flag and export file are passed
        // through so Output can choose the format and the destination.
        Output.output2OEM(indx, keys, values, isJSON, exportFile);        
      } else {
        if( cha.isEnabled() ) {
          Output.msg(m_msgBndl_Prkf.getMessage("1118", false));
        }  
        else {
          Output.msg(m_msgBndl_Prkf.getMessage("1119", false));
        }
        // A null node-list string is passed as an empty string, so the message shows nothing in
        // place of the list.
        Output.msg(m_msgBndl_Prkf.getMessage("1122", false, new Object[]{enabledNodesStr==null?"":enabledNodesStr}));
        Output.msg(m_msgBndl_Prkf.getMessage("1123", false, new Object[]{disabledNodesStr==null?"":disabledNodesStr}));
      }
      
    } catch (CHAException ce) { 
      // Each library failure is turned into a FrameworkException that carries only the original
      // message, not the cause.
      Trace.out("CHAException trying to get cha");
      throw new FrameworkException(ce.getMessage());
    } catch (CRSException ce) {
      Trace.out("CRSException while trying to get cha info");
      throw new FrameworkException(ce.getMessage());
    } catch (NotExistsException nee) {
      Trace.out("Notexists exception trying to get cha");
      throw new FrameworkException(nee.getMessage());
    } catch (SoftwareModuleException sme) {
      Trace.out("Softwaremoduleexception while trying to get cha");
      throw new FrameworkException(sme.getMessage());
    }
  }  

  @Override
  public void executeMOUNTFS() throws FrameworkException
  {
    // A null NAME_EXP value means that every mount file system is shown.
    String name = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
    try {
      int indx = 0;
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE)? true : false;
      boolean isJSON = isExportFile?  true : isJSONEnabled();  
      boolean isOEM = isJSON? true : m_cmdline.toDisplay2OEM();
      String exportFile = isExportFile?  m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

      List<MountFS> mtList = null;
      HANFSFactory hfact = HANFSFactory.getInstance();
      // A named lookup is wrapped in a one-element list, so the same loop serves both the single
      // and the list-all case.
      if ( name != null ) {
        mtList = new ArrayList<MountFS>(1);
        mtList.add(hfact.getMountFSbyName(name));
      } else {
        mtList = hfact.getMountFSList();
      }
      
      for (MountFS mt : mtList) { 
        // These message IDs are handed to StatusDescription, which uses them to label the enabled
        // and disabled node lines.
        String msgEnabledNodes = "1115";
        String msgDisabledNodes = "1116";
        // A new StatusDescription is built for each file system from its CRS resource. It provides
        // the node strings in key/value mode and prints them itself in text mode.
        StatusDescription resStatus = new StatusDescription(mt.crsResource(),
                                                            m_msgBndl_Prkz, 
                                                            msgEnabledNodes,
                                                            msgDisabledNodes);
       
        if ( isOEM ) {
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          // The name is emitted only when listing all file systems, because for a single lookup
          // the user already gave it.
          if ( name == null ) {
            keys.add("name");
            values.add(mt.getMountFSName());
          }

          keys.add("mountpoint_path");
          values.add(mt.getMountPointPath());
        
          keys.add("mountpoint_options");
          values.add(mt.getMountOptions());

          keys.add("export_server");
          values.add(mt.getExportServer());
       
          keys.add("export_path");
          values.add(mt.getExportPath());

          keys.add("type");
          values.add(mt.getType());

          List<String> userList = mt.getUsers();
          String[] users = userList.toArray(new String[userList.size()]);
          keys.add("users");
          // Arrays.toString gives "[u1, u2]", and stripping the brackets leaves "u1, u2". An empty
          // user list gives "". The text branch joins users with "," through Utils instead, so the
          // two modes separate names differently.
          values.add(Arrays.toString(users).replaceAll("(\\[|\\])", ""));

          keys.add("enabled");
          values.add(String.valueOf(mt.isEnabled()));

          keys.add("enabled_nodes");
          values.add(resStatus.getEnabledNodes());

          keys.add("disabled_nodes");
          values.add(resStatus.getDisabledNodes());

          // In JSON mode each record is added to an array that is written once after the loop. The
          // other key/value form prints each record at once under an increasing index (0, 1, 2…).
          if (isJSON) {
            Output.output2JSONArray(keys, values);
          } else {
            Output.output2OEM(indx++, keys, values);		
          }
        } else {
          if (name == null) {
            Output.msg(m_msgBndl_Prkz.getMessage("1108", false, new Object[]{mt.getMountFSName()}));
          }
      
          // The text lines are printed in a fixed order: mount point, options, export server,
          // export path, type, users, then enabled state and node status.
          Output.msg(m_msgBndl_Prkz.getMessage("1109", false, new Object[]{mt.getMountPointPath()}));	
	  Output.msg(m_msgBndl_Prkz.getMessage("1110", false, new Object[]{mt.getMountOptions()}));
	  Output.msg(m_msgBndl_Prkz.getMessage("1111", false, new Object[]{mt.getExportServer()}));
          Output.msg(m_msgBndl_Prkz.getMessage("1112", false, new Object[]{mt.getExportPath()}));
          Output.msg(m_msgBndl_Prkz.getMessage("1113", false, new Object[]{mt.getType()}));

          List<String> userList = mt.getUsers();
          String[] users = userList.toArray(new String[userList.size()]);
          Output.msg(m_msgBndl_Prkz.getMessage("1114", false, new Object[]{Utils.getString(users, ",")}));
	
          if ( mt.isEnabled() )
            Output.msg(m_msgBndl_Prkz.getMessage("1106", false, new Object[]{mt.getMountFSName()}));
          else
            Output.msg(m_msgBndl_Prkz.getMessage("1107", false, new Object[]{mt.getMountFSName()}));
	 
          resStatus.printStatus();
        }
      }
      // The accumulated JSON array is flushed exactly once, to exportFile when it is set.
      // exportFile is null when the output is not going to a file.
      if (isJSON) 
        Output.flushJsonArrayNode(exportFile);
    } catch (NotExistsException nee) {
      // Every library exception is rethrown with its message only.
      throw new FrameworkException(nee.getMessage());
    } catch (MountFSException mfe ) {
      throw new FrameworkException(mfe.getMessage());
    } catch (CRSException ce) {
      throw new FrameworkException(ce.getMessage());
    } catch(SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    }
  }

  @Override
  public void executeKVM() throws FrameworkException
  {
    // The same cascade as the other methods applies, but here the JSON flag only serves to force
    // the key/value form. No export file name is read.
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE)? true : false;
    boolean isJSON = isExportFile?  true : isJSONEnabled();  
    boolean isOEM = isJSON? true : m_cmdline.toDisplay2OEM();

    try
    {
      String kvmName = null;
      String kvmResName = null;
      KVMFactory kvmFact = KVMFactory.getInstance();

      // Without NAME, only the unique names are printed, one per line, and the method returns
      // whatever output mode was selected.
      if (!m_cmdline.isOptionSet(OptEnum.NAME)) {
        Trace.out("Listing the different KVM resources in Clusterware");

        List<String> kvmNames = KVMFactory.getKVMUniqueNames();
        for (String kvmUniqueName : kvmNames) {
          Trace.out("Output: " + kvmUniqueName);
          Output.msg(kvmUniqueName);
        }
        
        return;
      }

      // KVM specified - show KVM resource details
      String kvmEnteredName = m_cmdline.getOptionVal(OptEnum.NAME);

      Trace.out("Looking for KVM resource name: '" + kvmEnteredName + "'");

      // The KVM is looked up by the name the user entered. Its own name and unique name, read
      // below, can differ from that input.
      KVM kvm = kvmFact.getKVM(kvmEnteredName);

      kvmName = kvm.getName();
      String kvmUniqueName = kvm.getKVMUniqueName();

      // The lower-cased unique name is used only in trace output.
      kvmResName = kvmUniqueName.toLowerCase();

      Trace.out("kvmName: '" + kvmName + 
                "' kvmResName: '" + kvmResName +
                "' kvmUniqueName: '" + kvmUniqueName + "'");

      // The result is "yes" when the string returned by getDBVM() contains the character '1'
      // anywhere and "no" otherwise; for example "1" gives yes and "0" gives no.
      String dbvmStr = kvm.getDBVM().contains("1")? "yes" : "no";
      String xmlDomainPath = kvm.getXmlPath();
      String acfsPath = kvm.getAcfsPaths();
      String instFailover = kvm.getFailover();
      String placement = kvm.getPlacement();
      String description = kvm.getDescription();
      String autostart = kvm.getAutoStart();

      List<KVMDetail> kvmDetailList = kvm.getKVMDetail();

      // Find our KVM resources
      List<String> kvmList = new ArrayList<String>();
      // These lists are filled in step, one entry per KVMDetail, so an index refers to the same
      // detail in each list.
      List<String> kvmNameList = new ArrayList<String>();
      List<String> kvmIDList = new ArrayList<String>();
      List<String> disabledKVMList = new ArrayList<String>();
      List<String> invalidKVMList = new ArrayList<String>();

      Trace.out("kvmDetail size: '" + kvmDetailList.size() + "'");
      for( int i = 0; i < kvmDetailList.size(); i++ ) {
        Trace.out("KVMUniqueName: '" + kvmDetailList.get(i).getKVMName() + "''" + 
                  " KVMResouceName: '" + kvmDetailList.get(i).getKVMResourceName() + "'");
        
        // Names and IDs are tracked in separate lists; an entry that is not
        // available (or a repeated name) is recorded as an empty string
        kvmList.add(kvmDetailList.get(i).getUserProvidedName()); 
        // A name goes into kvmNameList only if its state is AVAILABLE and it has not already been
        // added. For example, two available details both named "a" give ["a", ""].
        if (kvmDetailList.get(i).getKVMNameState() == KVMDetail.KVMState.AVAILABLE && 
            !kvmNameList.contains(kvmDetailList.get(i).getUserProvidedName())) {
          Trace.out("Adding '" + kvmDetailList.get(i).getUserProvidedName() + "' to kvmNameList");
          kvmNameList.add(kvmDetailList.get(i).getUserProvidedName());
        } else {
          Trace.out("kvmNameList already contains '" + kvmDetailList.get(i).getUserProvidedName() + "'");
          kvmNameList.add("");
        }

        // Similar logic as above for kvmName
        if (kvmDetailList.get(i).getKVMIDState() == KVMDetail.KVMState.AVAILABLE) {
          kvmIDList.add(kvmDetailList.get(i).getKVMID());
        } else {
          kvmIDList.add("");
        }
        
        // Disabled KVM resource
        if (!kvmDetailList.get(i).isEnabled()) {
          disabledKVMList.add(kvmDetailList.get(i).getUserProvidedName());
        }

        // One of the name or ID did not match 
        if (kvmDetailList.get(i).getKVMNameState() == KVMDetail.KVMState.INVALID || 
            kvmDetailList.get(i).getKVMIDState() == KVMDetail.KVMState.INVALID) {
          invalidKVMList.add(kvmDetailList.get(i).getUserProvidedName());
        }
      }

      // The key/value branch returns right after output, so the enabled and disabled node listing
      // and the warning check below are never reached in this mode.
      if (isOEM) {
        Trace.out("Displaying -inner output");
        ArrayList<String> keys = new ArrayList<String>(10);
        ArrayList<String> values = new ArrayList<String>(10);

        keys.add("kvm_unique_name");
        values.add(kvmUniqueName);

        keys.add("kvm_id");
        values.add(displayCommaSeparatedList(kvmIDList));

        keys.add("nodes");
        //Get the list of nodes of the KVM resource
        try {
          // The node array is copied into a list for getList2Str. An unconfigured node list is
          // shown as empty, while a missing resource aborts with message 1504 and keeps the cause.
          values.add(getList2Str(new ArrayList<String>(Arrays.asList(kvm.getNodes()))));
        } catch (NotConfiguredException e) {
          values.add("");
        } catch (NotExistsException e) {
          Trace.out("NotExistsException: " + e.getMessage());
          throw new FrameworkException( m_msgBndl_Prkf.getMessage("1504", true), e );
        }
        
        keys.add("failover");
        // String.valueOf turns a null getter result into the text "null" rather than an empty
        // value.
        values.add(String.valueOf(kvm.getFailover()));

        keys.add("start_timeout");
        values.add(String.valueOf(kvm.getStartTimeout()));

        keys.add("stop_timeout");
        values.add(String.valueOf(kvm.getStopTimeout()));

        keys.add("check_interval");
        values.add(String.valueOf(kvm.getCheckInterval()));

        keys.add("DBVM");
        values.add(String.valueOf(kvm.getDBVM()));

        keys.add("xml_path");
        values.add(String.valueOf(kvm.getXmlPath()));

        keys.add("acfs_path");
        values.add(String.valueOf(kvm.getAcfsPaths()));

        keys.add("autostart");
        values.add(String.valueOf(kvm.getAutoStart()));

        keys.add("placement");
        values.add(String.valueOf(kvm.getPlacement()));

        keys.add("description");
        values.add(String.valueOf(kvm.getDescription()));

        // The index is always 0 because only one KVM is described.
        Output.output2OEM(0, keys, values);        
        
        return;
      }

      Trace.out("KVM resource name (ora.<name>.kvm): '" + kvmResName + "'"); 
      Trace.out("KVM name: '" + kvmName +
                "KVM unique name: '" + kvmUniqueName + "'");

      Output.msg(m_msgBndl_Prkf.getMessage("__611", false, new Object[]{kvmName}));
      // kvmList holds every user-provided name, including unavailable and repeated ones, unlike
      // the filtered kvmNameList.
      Output.msg(m_msgBndl_Prkf.getMessage("__612", false, new Object[]{getList2Str(kvmList)}));
      Output.msg(m_msgBndl_Prkf.getMessage("__623", false, new Object[]{displayCommaSeparatedList(kvmIDList)}));
      
      //Get the list of nodes of the KVM resource
      try {
        // As in the key/value branch, a NotConfiguredException prints an empty node line and a
        // NotExistsException aborts with message 1504.
        String[] kvmNodes = kvm.getNodes();
        Output.msg(m_msgBndl_Prkf.getMessage("__615", false,
                   new Object[]{kvmNodes==null?"":String.join(",",Arrays.asList(kvmNodes))}));
        Trace.out("kvmNodes: '" + String.join(",",
                  Arrays.asList(kvmNodes)) + "'");                                 
      } catch (NotConfiguredException e) {
        Output.msg(m_msgBndl_Prkf.getMessage("__615", false, new Object[]{""}));
      } catch (NotExistsException e) {
        Trace.out("NotExistsException: " + e.getMessage());
        throw new FrameworkException( m_msgBndl_Prkf.getMessage("1504", true), e ); 
      }

      // These values were read from the KVM before the loop, while the timeouts and interval are
      // read again at print time.
      Output.msg(m_msgBndl_Prkf.getMessage("__694", false, new Object[]{instFailover}));
      Output.msg(m_msgBndl_Prkf.getMessage("__700", false, new Object[]{kvm.getStartTimeout()}));
      Output.msg(m_msgBndl_Prkf.getMessage("__616", false, new Object[]{kvm.getStopTimeout()}));
      Output.msg(m_msgBndl_Prkf.getMessage("__617", false, new Object[]{kvm.getCheckInterval()}));
      
      if (kvm.isEnabled()) {
        Output.msg(m_msgBndl_Prkf.getMessage("__618", false, new Object[]{kvmName}));
      } else {
        Output.msg(m_msgBndl_Prkf.getMessage("__619", false, new Object[]{kvmName}));
      }

      List<Node> enabledNodes  = kvm.crsResource().fetchEnabledNodes();
      List<Node> disabledNodes = kvm.crsResource().fetchDisabledNodes();
      Trace.out("enabledNodes size: " + enabledNodes.size());
      Trace.out("disabledNodes size: " + disabledNodes.size());

      // Trace the names of the enabled nodes
      if (enabledNodes.size() > 0) {
        try {
          for( Node enNode: enabledNodes) {
            Trace.out("Enabled nodeName: '" + enNode.getName() + "'" +
                      " Enabled hostName: '" + enNode.getHostName() + "'");
          }
        } catch (NodeException ne) {
          Trace.out("NODEEXCEPTION: " + ne.getMessage());
        }
      }
      // The enabled and disabled node lines come from the CRS resource and not from the KVMDetail
      // list.
      Output.msg(m_msgBndl_Prkf.getMessage("__620", false, new Object[]{getNodeListStr(enabledNodes)}));
      Output.msg(m_msgBndl_Prkf.getMessage("__621", false, new Object[]{getNodeListStr(disabledNodes)}));
      Output.msg(m_msgBndl_Prkf.getMessage("__685", false, new Object[]{dbvmStr}));
      Output.msg(m_msgBndl_Prkf.getMessage("__686", false, new Object[]{xmlDomainPath}));
      Output.msg(m_msgBndl_Prkf.getMessage("__687", false, new Object[]{acfsPath}));
      Output.msg(m_msgBndl_Prkf.getMessage("__699", false, new Object[]{autostart}));
      Output.msg(m_msgBndl_Prkf.getMessage("__692", false, new Object[]{placement}));
      Output.msg(m_msgBndl_Prkf.getMessage("__697", false, new Object[]{description}));

      // Invalid details produce only a trace entry, not a user message or a failure.
      if (invalidKVMList.size() > 0) {
        Trace.out("Some of the KVM IDs or Names included in the " +
                  "oracle clusterware configuration do not match any real KVMs");
      }

      //get KVM Warnings List

      List<KVMWarningException> kvmWarningList = kvm.getWarnings();
      // The warnings are joined in list order with newlines, so warnings "A" and "B" become
      // "A\nB". The exception is thrown only after all the details have been printed.
      boolean isWarn = kvm.isWarningExists();
      String  warnings;
      if (isWarn){
         StringBuilder sb = new StringBuilder();
         boolean isFirst = true;
         for (KVMWarningException e : kvmWarningList) {
              if (isFirst) {
                  isFirst = false;
              } else {
                  sb.append("\n");
              }
              sb.append(e.getMessage());
          }
          warnings = sb.toString();
 
           //the warnings messages keep their original sequence

           throw new FrameworkException(true,warnings);
      }

    } catch (KVMException e) {
        // Every library failure is reported as message 1504, with the original exception kept as
        // the cause, unlike the CHA and mount methods, which keep only the message.
        Trace.out("KVM Exception: " + e.getMessage());
        throw new FrameworkException( m_msgBndl_Prkf.getMessage("1504", true), e );
    } catch (SoftwareModuleException e) {
        Trace.out("SoftwareModuleException: " + e.getMessage());
        throw new FrameworkException( m_msgBndl_Prkf.getMessage("1504", true), e );
    } catch ( NotExistsException e ) {
        Trace.out("NotExistsException: " + e.getMessage());
        throw new FrameworkException( m_msgBndl_Prkf.getMessage("1504", true), e );
    } catch ( CRSException e ) {
      Trace.out("CRSException: " + e.getMessage());
      throw new FrameworkException( m_msgBndl_Prkf.getMessage("1504", true), e );
    }
  }
}
