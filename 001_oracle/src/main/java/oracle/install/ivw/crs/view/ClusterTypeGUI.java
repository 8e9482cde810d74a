/*
 * A Swing installer view that lets the user choose whether the cluster manages RAC databases or
 * generic applications, optionally as an extended cluster with site names, and writes that choice
 * into the CRS install settings. The constructor builds the controls and wires item listeners that
 * keep the site and cluster-name fields enabled in step with the selections. onEvent hides
 * controls on INIT according to preference properties and copies saved settings from CRSSetupBean
 * into the controls on LOAD. localize fills in the texts, and processInput writes the current
 * selections back into the same bean.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterClass;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterType;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterUsage;
import oracle.install.ivw.crs.bean.CRSInstallSettings.GIMROption;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.FunctionsUtil;

@ViewDef(id = "ClusterTypeUI")
public class ClusterTypeGUI extends JPanel implements View 
{
	private static final long serialVersionUID = 1L;
  private MultilineLabel mlblPrompt, mlblExtClusterPrompt;
  private JCheckBox jcbExtCluster;
  private JTextField txtSites;
  private JLabel lblSites;
  /**
   * Holds both cluster-type radio buttons, so selecting one deselects the other and fires a
   * DESELECTED event on it.
   */
  private ButtonGroup bgClusterType;
  /**
   * Loaded in buildUI and read by localize, which depends on the constructor having run first.
   */
  private Resource resource;
  private JTextField txtClusterName;
  private JLabel lblClusterName;  
  /**
   * Built lazily by getGPPanel and cached here, so the panel and its listener are created once.
   */
  private JPanel gpPanel;
  private JRadioButton rbStandaloneCluster, rbGeneralPurposeCluster;

	public ClusterTypeGUI() 
	{
		// Components must exist before addActiveHelp registers them, so buildUI runs first.
		super();
    buildUI();
    addActiveHelp();
  }
  
	private void buildUI()
  {
  	
      // Boolean.valueOf gives false for a missing property or any value other than "true" in any
      // case, so general-purpose options stay hidden unless the property is set.
      boolean isGeneralPurposeEnabled = 
    	               Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.enableGeneralPurpose"));
      resource = 
              Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
      
      mlblPrompt = new MultilineLabel();
      rbStandaloneCluster = new JRadioButton();
      rbGeneralPurposeCluster = new JRadioButton();
  
      bgClusterType = new ButtonGroup();
      bgClusterType.add(rbStandaloneCluster);
      bgClusterType.add(rbGeneralPurposeCluster);

      mlblExtClusterPrompt = new MultilineLabel();
      jcbExtCluster = SwingUtils.createDescriptiveCheckBox(mlblExtClusterPrompt);
      txtSites = new JTextField();
      lblSites = new JLabel();
      lblSites.setLabelFor(txtSites);
      
      txtClusterName = new JTextField();
      lblClusterName = new JLabel();
      lblClusterName.setLabelFor(txtClusterName);
      
      // Item state listener on the cluster type options
      for (Enumeration<AbstractButton> buttons = bgClusterType.getElements(); buttons.hasMoreElements();) 
      {
        AbstractButton button = buttons.nextElement();
        if (button instanceof JRadioButton)
        {                 
          JRadioButton jrb = (JRadioButton) button;
          jrb.addItemListener(new ItemListener()
          {
            public void itemStateChanged(ItemEvent e)
            {
              Object source = e.getSource();
              if (source instanceof JRadioButton)
              {
                JRadioButton rb = (JRadioButton) source;
                if (e.getStateChange() == ItemEvent.SELECTED) 
                {
                  // Selecting either cluster option re-enables the extended-cluster prompt and
                  // check box, which LOAD may have disabled, and re-enables the site fields only
                  // if the box is already ticked.
                  if (rb.equals(rbStandaloneCluster) || rb.equals(rbGeneralPurposeCluster))
                  {                   
                    mlblExtClusterPrompt.setEnabled(true);
                    jcbExtCluster.setEnabled(true);
                    if(jcbExtCluster.isSelected())
                      setSitesEnabled(true);
                  }                  
                  else
                  {                  
                    mlblExtClusterPrompt.setEnabled(false);
                    jcbExtCluster.setEnabled(false);
                    setSitesEnabled(false);
                  }
                }
              }
            }
          });
        }
      }
      setLayout(new GridBagLayout());     
  
      LayoutUtils.addComponent(mlblPrompt, this, 0, 0, 1, 1, GridBagConstraints.BOTH, 
                               GridBagConstraints.LINE_START, 1.0, 0.0, new Insets(5, 10, 10, 5));
  
      // Cluster type options
  
      LayoutUtils.addComponent(rbStandaloneCluster, this, 0, 1, 1, 1, GridBagConstraints.BOTH, 
                               GridBagConstraints.LINE_START, 1.0, 0.0, new Insets(5, 10, 10, 5));
      LayoutUtils.addComponent(rbGeneralPurposeCluster, this, 0, 2, 1, 1, GridBagConstraints.BOTH, 
                               GridBagConstraints.LINE_START, 1.0, 0.0, new Insets(5, 10, 10, 5));
      LayoutUtils.addComponent(getGPPanel(), this, 0, 3, 1, 1, GridBagConstraints.BOTH, 
                               GridBagConstraints.LINE_START, 1.0, 0.0, new Insets(5, 10, 10, 5));
      // Row 4 glue has zero vertical weight and only occupies the grid cell.
      LayoutUtils.addComponent(Box.createGlue(), this, 0, 4, 1, 1, GridBagConstraints.BOTH, 
                               GridBagConstraints.LINE_START, 1.0, 0.0);

  
      // Panel for the extended cluster option
      JPanel extClusterPanel = getExtClusterTogglePane();

      LayoutUtils.addComponent(extClusterPanel, this, 0, 5, 1, 1, 
                             GridBagConstraints.BOTH, GridBagConstraints.LINE_START, 
                             1.0, 0.0, new Insets(5, 5, 10, 5));
       
      // Glue
      LayoutUtils.addComponent(Box.createGlue(), this, 0, 8, 1, 1, GridBagConstraints.BOTH, 
                              GridBagConstraints.LINE_START, 1.0, 1.0);
      // By this point getGPPanel has registered its listener, but selecting the standalone option
      // fires no DESELECTED event on the unselected general-purpose button, so the name fields are
      // disabled explicitly below.
      rbStandaloneCluster.setSelected(true);
      lblClusterName.setEnabled(false);
      txtClusterName.setEnabled(false);
      // With the preference off, both options are hidden and the standalone option stays selected,
      // so processInput takes the RAC path.
      rbStandaloneCluster.setVisible(isGeneralPurposeEnabled);
      rbGeneralPurposeCluster.setVisible(isGeneralPurposeEnabled);
      
   }
  
  /**
   * Returns a panel with a toggling option descriptive check box for extended cluster selection,
   * along with site names field.
   * 
   * @return JPanel
   */
  private JPanel getExtClusterTogglePane()
  {
    // Prompt goes in row 0 and the toggle pane holding the site label and field goes in row 1.
    JPanel extClusterPanel = new JPanel();
    extClusterPanel.setLayout(new GridBagLayout());
    
    // Extended Cluster Prompts
    LayoutUtils.addComponent(mlblExtClusterPrompt, extClusterPanel, 0, 0, 1, 1, GridBagConstraints.BOTH, 
                             GridBagConstraints.LINE_START, 1.0, 0.0);
    JPanel sitesPanel = new JPanel();
    sitesPanel.setLayout(new GridBagLayout());
    LayoutUtils.addComponent(lblSites, sitesPanel, 0, 0, 1, 1, GridBagConstraints.BOTH,
                             GridBagConstraints.LINE_START, 0.0, 0.0);
    LayoutUtils.addComponent(txtSites, sitesPanel, 1, 0, 1, 1, GridBagConstraints.BOTH, 
                             GridBagConstraints.LINE_START, 1.0, 0.0);
    
    // Enable or disable site fields using the check box
    TogglePane extClusterTogglePane = new TogglePane(jcbExtCluster, sitesPanel);
    // Enables the site label and field only when the box becomes ticked and disables them on any
    // other event.
    jcbExtCluster.addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(ItemEvent e) {
        if (e.getSource() instanceof JCheckBox && e.getStateChange() == ItemEvent.SELECTED) {
          setSitesEnabled(true);
        } else {
          setSitesEnabled(false);
        }
      }
    });
    // Sets the starting state to match the check box, which begins unticked.
    setSitesEnabled(false);
    LayoutUtils.addComponent(extClusterTogglePane, extClusterPanel, 0, 1, 1, 1, GridBagConstraints.BOTH, 
                             GridBagConstraints.LINE_START, 1.0, 0.0);
    
    return extClusterPanel;
  }
  
  /**
   * Enables/Disables site labels and fields
   * 
   * @param enabled - true indicates enable and false indicates disable
   */
  private void setSitesEnabled(boolean enabled) {
    lblSites.setEnabled(enabled);
    txtSites.setEnabled(enabled);
  }

  /** 
   * Responding to state change events 
   */
  @Override
  public void onEvent(FlowContext flowContext, EventType eventType){
    // Both properties are re-read on every event, so a changed preference takes effect on the next
    // INIT or LOAD.
    boolean isExtendedClusterEnabled = 
      Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.extendedCluster"));
    boolean isGeneralPurposeEnabled = 
      Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.enableGeneralPurpose"));
    switch(eventType){
    case INIT:
      // Hides the extended-cluster controls only; they stay as built if the property is true.
      if (!isExtendedClusterEnabled) {
        mlblExtClusterPrompt.setVisible(false);
        jcbExtCluster.setVisible(false);
        lblSites.setVisible(false);
        txtSites.setVisible(false);
      }
      
      // The cluster-name label and field are hidden along with the general-purpose option, because
      // they only apply to that choice.
      rbGeneralPurposeCluster.setVisible(isGeneralPurposeEnabled);
      lblClusterName.setVisible(isGeneralPurposeEnabled);
      txtClusterName.setVisible(isGeneralPurposeEnabled);
      
      break;
    case LOAD:
      CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
      CRSInstallSettings crsInstallSettings = crsSetupBean.getCrsInstallSettings();
      
      ClusterType clusterType = crsInstallSettings.getClusterType();
      ClusterClass clusterClass = crsInstallSettings.getClusterClass();
      ClusterUsage clusterUsage = crsInstallSettings.getClusterUsage();
      // A null usage leaves the radio buttons as they are, which after construction means the
      // standalone option.
      if (clusterUsage != null) {
        switch (clusterUsage) {
        case RAC:
          rbStandaloneCluster.setSelected(true);
          lblClusterName.setEnabled(false);
          txtClusterName.setEnabled(false);
          break;
        case GENERAL_PURPOSE:
          // With general purpose turned off, a saved GENERAL_PURPOSE usage changes nothing and the
          // current selection remains.
          if (isGeneralPurposeEnabled) {
            rbGeneralPurposeCluster.setSelected(true);
            lblClusterName.setEnabled(true);
            txtClusterName.setEnabled(true);
            
            // A null saved name leaves whatever text the field already holds.
            if ( crsSetupBean.getClusterName() != null)    
              txtClusterName.setText(crsSetupBean.getClusterName());
          }
          break;
        }
        
      }
      
      // The extended selection is restored only when the property enables it, so with the property
      // off the check box stays unticked.
      if (clusterType != null && (clusterType == ClusterType.EXTENDED) && isExtendedClusterEnabled) {
        jcbExtCluster.setSelected(true);
        List<String> sites = crsInstallSettings.getSites();
        if (sites != null) {
          // The saved site list is turned into a String array and passed to
          // FunctionsUtil.implodeList with "," as the delimiter for display in the one text field.
          txtSites.setText(FunctionsUtil.implodeList(sites.toArray(new String[0]),","));
        }
        
        // Any class other than STANDALONE, null included, locks the extended controls so the user
        // cannot change the restored choice.
        if (clusterClass != ClusterClass.STANDALONE) {
          mlblExtClusterPrompt.setEnabled(false);
          jcbExtCluster.setEnabled(false);
          setSitesEnabled(false);
        }
       
      }
      
    // LOAD has no break and falls through to here, which does nothing.
    default:
      // nothing to do for other events
      
    }
    
  }

  /** 
   * Stores the selected cluster options into the setup bean.
   */
  @Override
  public void processInput(FlowContext flowContext) throws UncheckedValidationException
  {
    CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
    CRSInstallSettings crsBean = crsSetupBean.getCrsInstallSettings();
    
    // The class is set to STANDALONE on every call, whichever option is selected.
    crsBean.setClusterClass(ClusterClass.STANDALONE);
    
    if(rbStandaloneCluster.isSelected()){
      
      // The extended check box applies under both usages: ticked gives EXTENDED plus sites,
      // unticked gives BIG.
      crsBean.setClusterUsage(ClusterUsage.RAC);
      
      if (jcbExtCluster.isSelected()) {
        crsBean.setClusterType(ClusterType.EXTENDED);
        // Sites are taken from the text field split on ",", so "siteA,siteB,siteC" becomes three
        // entries, with no count check here.
        crsBean.setSites(Arrays.asList(FunctionsUtil.explodeString(txtSites.getText(), ",")));
      } else
        crsBean.setClusterType(ClusterType.BIG);
      // Only the RAC path sets the GIMR option (LOCAL) and, on Windows, storage option 2; the
      // general-purpose path clears the GIMR option to null.
      crsBean.setGIMROption(GIMROption.LOCAL);
      
      // on Windows, use storage option 2
      if ( PlatformInfo.getInstance().isWindows() )
        crsBean.setStorageOption(2);
      
    } else {
      crsBean.setClusterUsage(ClusterUsage.GENERAL_PURPOSE);
      crsBean.setGIMROption(null);
      // The name is trimmed before storing, so "  c1 " is saved as "c1"; an empty field stores an
      // empty string.
      crsSetupBean.setClusterName(txtClusterName.getText().trim()); 
      
      if ( jcbExtCluster.isSelected()) {
        crsBean.setClusterType(ClusterType.EXTENDED);
        crsBean.setSites(Arrays.asList(FunctionsUtil.explodeString(txtSites.getText(), ",")));
      } else
        crsBean.setClusterType(ClusterType.BIG);
    }
  }
  
  private JPanel getGPPanel() {
    
    // The guard keeps the listener below from being added more than once if this method is called
    // again.
    if ( gpPanel == null ) {
      gpPanel = new JPanel();
      gpPanel.setLayout(new GridBagLayout());
      LayoutUtils.addComponent(lblClusterName, gpPanel, 0, 0, 1, 1,
          GridBagConstraints.BOTH, GridBagConstraints.LINE_START, 0.0, 0.0,
          LayoutUtils.STANDARD_INSETS);
        LayoutUtils.addComponent(txtClusterName, gpPanel, 1, 0, 1, 1,
          GridBagConstraints.BOTH, GridBagConstraints.LINE_START, 1.0, 0.0,
          LayoutUtils.STANDARD_INSETS);
  
      // Because the buttons share a ButtonGroup, choosing the standalone option fires DESELECTED
      // here and disables the name fields; choosing general purpose enables them.
      rbGeneralPurposeCluster.addItemListener(new ItemListener() {
        
        @Override
        public void itemStateChanged(ItemEvent e) {
          if ( e.getStateChange() == ItemEvent.SELECTED ) {
            lblClusterName.setEnabled(true);
            txtClusterName.setEnabled(true);        
          } else {
            lblClusterName.setEnabled(false);
            txtClusterName.setEnabled(false);
          }
          
        }
      });
    }
  
    return gpPanel;
  }  
  
  /** 
   * @return the Component for the view
   */
  @Override
  public Component getView(){
    // The panel itself is the view component shown by the flow.
    return this;
  }

  /** 
   * Localizing texts within the view
   */
  @Override
  public void localize(FlowContext flowContext){
    String str = null;
       
    // Each lookup falls back to the built-in English text when the key is missing from the
    // resource bundle.
    str = resource.getString("ClusterTypeGUI.prompt","Choose the required cluster configuration.");
    mlblPrompt.setText(str);

    str = resource.getString("ClusterTypeGUI.rbStandaloneCluster", "Configure cluster to manage &RAC databases");
    // Button and label texts containing & are applied through SwingUtils.setText, while the
    // multiline labels receive their text directly.
    SwingUtils.setText(rbStandaloneCluster, str);
    
    str = resource.getString("ClusterTypeGUI.rbGeneralPurposeCluster", "Configure cluster to manage &generic applications");
    SwingUtils.setText(rbGeneralPurposeCluster,str);
    
    str = resource.getString("ClusterTypeGUI.mlblExtClusterPrompt", "Extended clusters are special purpose clusters that constitute nodes which span across multiple sites. Specify a minimum of 3 site names and a maximum of 5 (e.g., siteA, siteB, siteC).");
    mlblExtClusterPrompt.setText(str);
    
    str = resource.getString("ClusterTypeGUI.jcbConfigureAsExtendedCluster", "Configure as an Oracle &Extended cluster");
    SwingUtils.setText(jcbExtCluster,str);
    
    str=resource.getString("ClusterTypeGUI.txtSites", "S&ite names:");
    SwingUtils.setText(lblSites,str);
    
    str = resource.getString("ClusterTypeGUI.txtClusterName", "Cl&uster name:");
    SwingUtils.setText(lblClusterName, str);

  }
  
  /**
   * Registers active help for the components that take user input.
   */
  private void addActiveHelp() {
    // Only the two radio buttons and the extended check box get active help; the site and
    // cluster-name fields are not registered.
    ActiveHelpManager.registerComponent(rbStandaloneCluster, "ClusterTypeGUI.rbStandaloneCluster");
    ActiveHelpManager.registerComponent(rbGeneralPurposeCluster, "ClusterTypeGUI.rbGeneralPurposeCluster");
    ActiveHelpManager.registerComponent(jcbExtCluster, "ClusterTypeGUI.jcbExtCluster");
  }
	
}
