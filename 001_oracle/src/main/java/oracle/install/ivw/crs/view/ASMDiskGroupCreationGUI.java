/*
 * Swing page for creating the ASM disk group during a cluster install. It wraps a
 * DiskGroupCreationPane, fills it from the ASM and CRS beans on INIT and LOAD events, and writes
 * the user's choices back in processInput. Disk discovery runs as FlowWorker tasks. The static
 * justInitialized flag ties the events together: INIT sets it so the LOAD that follows skips a
 * second discovery, and LOAD resets it so later LOADs discover again. A preference property and
 * Exadata detection decide whether the AFD checkbox is shown.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JCheckBox;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.ui.DiskGroupCreationPane;
import oracle.install.asm.util.FailureGroup;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.MachineInfo;

@ViewDef(id = "ASMDiskGroupCreationUI")
public class ASMDiskGroupCreationGUI implements View
{
  private DiskGroupCreationPane view;
  /**
   * Never changed in this class, so updateDGCreationPane always gets true.
   */
  private boolean bPrimaryDG = true;
  /**
   * Static, so this flag is shared by all instances of the page.
   */
  private static boolean justInitialized = false;
  private JCheckBox chbxConfigureAFD;
  private MultilineLabel mlblAFDPrompt;
  private static Logger logger = Logger.getLogger(ASMDiskGroupCreationGUI.class.getName());
  public ASMDiskGroupCreationGUI()
  {
    view = new DiskGroupCreationPane();
    // Holding the pane's own checkbox and label lets this class show, hide and read them directly.
    chbxConfigureAFD = view.getChbxConfigureAFD();
    mlblAFDPrompt = view.getAFDLabelPrompt();
  }
  
  @Override
  public Component getView()
  {
    return view;
  }

  @Override
  public void localize(FlowContext flowContext) 
  {
  }

  @Override
  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    boolean showAFDOption = false;
    boolean enableExtendedRedundancy = false;
    // Read on every event; a missing or empty property leaves false, and parseBoolean gives true
    // only for "true" in any case.
    String showAFDOptionProp = PreferenceHelper.getProperty("oracle.install.crs.showAFDOption");
    if ((showAFDOptionProp != null) && (!showAFDOptionProp.isEmpty())) {
      showAFDOption = Boolean.parseBoolean(showAFDOptionProp);
    }
    
    String tmpStr = PreferenceHelper.getProperty("oracle.install.crs.enableExtendedRedundancy");
    if ((tmpStr != null) && (!tmpStr.isEmpty())){
      enableExtendedRedundancy = Boolean.parseBoolean(tmpStr);
    }
    boolean isAFDSupported = false;
    if (eventType == EventType.INIT)
    {
      ASMSettings asmSettings = flowContext.getBean(ASMSettings.class);
      CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
      if (asmSettings != null)
      {
        final DiskGroupSettings diskGroupSettings = asmSettings.getDiskGroupSettings();
        if (diskGroupSettings != null)
        {
          // Extended redundancy is preselected only when the preference allows it, no redundancy
          // is set yet and the cluster type is EXTENDED; the AU size is set to 4 at the same time.
          if (enableExtendedRedundancy && diskGroupSettings.getRedundancy() == null && crsBean != null)
          {
            CRSInstallSettings.ClusterType clusterType = crsBean.getClusterType();
            if (clusterType != null)
            {
              if (clusterType == CRSInstallSettings.ClusterType.EXTENDED)
              {
                view.setSelectedRedundancy(Redundancy.EXTENDED);
                view.setSelectedAUSize(4);
              }
            }
          }
          // Settings are pushed into the pane after any preselection.
          view.setDiskGroupSettings(diskGroupSettings);
        }

        if (diskGroupSettings != null)
        {
          FlowWorker flowWorker = FlowWorker.getInstance(flowContext);
          // Discovery runs on the flow worker. A discovery string such as "/a*,/b*" splits into
          // two paths, a null string leaves the path array null, and
          // proceedFindingDisksInformation decides whether to search at all.
          flowWorker.perform(new Callable<Void>() {
            @Override
            public Void call() throws Exception
            {
              String diskDiscoveryString = diskGroupSettings.getDiskDiscoveryString();
              String[] diskDiscoveryPath = null;

              if (diskDiscoveryString != null)
              {
                diskDiscoveryPath = diskDiscoveryString.split(",");
              }

              if (view.proceedFindingDisksInformation(diskDiscoveryString))
              {
                view.findDisks(true, diskDiscoveryPath);
              }
              
              return null;
            }
            
          });
        }
      }
      view.setFlowContext(flowContext);
      if (showAFDOption) {
        // On Exadata the AFD option is unchecked and hidden whatever the settings say.
        if (MachineInfo.getInstance().isHostExadata())
        {
          chbxConfigureAFD.setSelected(false);
          chbxConfigureAFD.setVisible(false);
          mlblAFDPrompt.setVisible(false);
        }
        else
        {
          String oracleHome = crsBean.getOracleHome();
          isAFDSupported = CRSInfo.getInstance().isAFDSupported(oracleHome);
          String afdValue = InstallHelper.getValueAlt("oracle.install.asm.configureAFD");
          // With no configureAFD value supplied, the checkbox defaults to whether AFD is supported
          // for this home; otherwise it mirrors the stored setting.
          if (afdValue == null)
          {
            chbxConfigureAFD.setSelected(isAFDSupported);
          }
          else
          {
            chbxConfigureAFD.setSelected(asmSettings.isConfigureAFD());
          }
        }
      }
      else {
        chbxConfigureAFD.setVisible(false);
        mlblAFDPrompt.setVisible(false);        
      }          
      // Tells the LOAD that follows that discovery has already been started.
      justInitialized = true;
    }
    else if (eventType == EventType.LOAD)
    {
      final ASMSettings asmSettings = flowContext.getBean(ASMSettings.class);
      CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
      CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
      view.setLabelTitleTextForDiskGroup(crsSetupBean.getInstallOption());
      view.updateDGCreationPane(bPrimaryDG);
      view.setClusterType(crsBean.getClusterType());
      if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED)
      {
        view.setSites(crsBean.getSites());
      }
      if (asmSettings != null)
      {
        final DiskGroupSettings diskGroupSettings = asmSettings.getDiskGroupSettings();
        final DiskGroupSettings gimrDGSettings = asmSettings.getGIMRDiskGroupSettings();
        // A non-empty disk-to-failure-group map means earlier choices exist, so the failure groups
        // are restored and the disk selection is reapplied on the worker.
        if (diskGroupSettings.getDiskFailureGroupMap() != null && !diskGroupSettings.getDiskFailureGroupMap().isEmpty())
        {
          List<FailureGroup> failureGroupNames = diskGroupSettings.getFailureGroupsList();
          if (failureGroupNames != null && failureGroupNames.size() > 0)
          {
            view.updateFailureGroupsList(failureGroupNames);
          }

          FlowWorker flowWorker = FlowWorker.getInstance(flowContext);
          flowWorker.perform(new Callable<Void>() {
            @Override
            public Void call() throws Exception
            {
              Map<String, String> diskFGMap = diskGroupSettings.getDiskFailureGroupMap();
              view.getDiskTableModel().setSelectedDisks(diskFGMap);
              return null;
            }
            
          });
        }

        if (! (asmSettings.isConfigureGIMRDataDG())){
          // If the GIMR data group is not configured, its disk map is emptied; the GIMR group's
          // disk paths are then passed to setBadDisks for this table.
          gimrDGSettings.getDiskFailureGroupMap().clear();
        }
        view.getDiskTableModel().setBadDisks(gimrDGSettings.getDiskPaths());

        // Only LOADs that do not directly follow INIT rediscover disks. Unlike INIT, discovery
        // here runs only for a non-null string, skips the proceed check, and the handler blocks
        // until the worker finishes; an interrupt is only logged.
        if (!justInitialized) {
          FlowWorker flowWorker = FlowWorker.getInstance(flowContext);
          flowWorker.perform(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
              String diskDiscoveryString = diskGroupSettings.getDiskDiscoveryString();
              String[] diskDiscoveryPath = null;

              if (diskDiscoveryString != null) {
                diskDiscoveryPath = diskDiscoveryString.split(",");
                view.findDisks(diskDiscoveryPath);
              }
              return null;
            }
          });
          try {
            flowWorker.waitForCompletion();
          } catch (InterruptedException e) {
            logger.log(Level.WARNING, "Interrupted exception while waiting for flow worker.", e);
          }
        }
      }
      // Reset so that later LOADs rediscover disks.
      justInitialized = false;
    }
  }

  @Override
  public void processInput(FlowContext flowContext)
  {
    ASMSettings asmSettings = flowContext.getBean(ASMSettings.class);
    boolean showAFDOption = false;
    String showAFDOptionProp = PreferenceHelper.getProperty("oracle.install.crs.showAFDOption");
    if ((showAFDOptionProp != null) && (!showAFDOptionProp.isEmpty()))
    {
      showAFDOption = Boolean.parseBoolean(showAFDOptionProp);
    }

    DiskGroupSettings diskGroupSettings = view.getDiskGroupSettings();
    // Saving from this page always marks the disk group as newly created, not existing.
    asmSettings.setUseExistingDG(false);
    diskGroupSettings.setDiskFailureGroupMap(view.getDiskTableModel().getSelectedDisksMap());
    // For non-EXTERNAL redundancy, distinct quorum failure-group names are collected. Example:
    // FG1(quorum), FG2, FG1(quorum) gives [FG1]. External redundancy stores empty lists instead.
    if (diskGroupSettings.getRedundancy() != Redundancy.EXTERNAL)
    {
      List<String> quorumFGList = new ArrayList<String>();
      List<FailureGroup> failureGroupsList = view.getSpecifiedFailureGroupsList();
      if (failureGroupsList != null && !failureGroupsList.isEmpty())
      {
        for (FailureGroup failureGroup : failureGroupsList)
        {
          if (failureGroup.isQuorum())
          {
            if (!quorumFGList.contains(failureGroup.getFailureGroupName()))
            {
              quorumFGList.add(failureGroup.getFailureGroupName());
            }
          }
        }
      }
      diskGroupSettings.setQuorumFailureGroupNames(quorumFGList);
      diskGroupSettings.setFailureGroupsList(failureGroupsList);
    } else {
      List<String> quorumFGList = new ArrayList<String>();
      List<FailureGroup> failureGroupsList = new ArrayList<FailureGroup>();
      diskGroupSettings.setQuorumFailureGroupNames(quorumFGList);
      diskGroupSettings.setFailureGroupsList(failureGroupsList);
    }
    
    String discoveryString = diskGroupSettings.getDiskDiscoveryString();
    // A blank or whitespace-only discovery string is replaced by the pane's default.
    if (discoveryString == null || discoveryString.trim().isEmpty())
    {
      discoveryString = view.getDefaultASMDiscoveryString();
    }
    
    diskGroupSettings.setDiskDiscoveryString(discoveryString);
    
    asmSettings.setDiskGroupSettings(diskGroupSettings);
    // The AFD choice is saved only when the preference shows the option; otherwise the stored
    // value stays as it was.
    if (showAFDOption) {
      asmSettings.setConfigureAFD(chbxConfigureAFD.isSelected());
    }
  }
}
