/*
 * Wizard page that collects the SYS password and the parameter-file choice for a new ASM instance,
 * then creates that instance behind a wait dialog. onCreatePage builds the controls once, and
 * onSetActive calls initializePage each time the page is shown. initializePage re-reads the host's
 * shared ASMInstance, fills the agent list and decides whether the init-file and spfile controls
 * appear. Radio and checkbox events write the spfile choice straight into the instance's
 * ASMParameters. doNext validates the passwords, copies the chosen file path into those
 * parameters, checks the spfile, asks for confirmation and hands the work to doProcessing through
 * a WaitDialog; the wizard advances only when the instance reports it is running.
 */
package oracle.sysman.assistants.dbca.ui.osm;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.BackendResource;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.dbca.ui.DBCAWizardPageExt;
import oracle.sysman.assistants.dbca.ui.UIHost;
import oracle.sysman.assistants.dbca.ui.UIResource;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.WaitDialog;
import oracle.sysman.assistants.util.WaitDialogAlertHelper;
import oracle.sysman.assistants.util.WaitDialogProcess;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.asm.ASMParameters;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

public class OSMCreatePage
       extends     DBCAWizardPageExt
       implements  ActionListener, ItemListener, WaitDialogProcess
{
   private final Image IMAGE = ImageUtils.getImageResource(getClass(), "/oracle/sysman/assistants/dbca/ui/images/asm_create.gif");

   private LWButton m_allOSMParamsButton;

   /**
    * Seeded from ASMParameters on each activation; its text is written back only when the
    * init-file option is the one in use.
    */
   private LWTextField m_initFileEdit;

   private LWCheckbox m_initFileRadio;

   private LWCheckbox m_spFileRadio;

   /**
    * Seeded from ASMParameters on each activation; its text is written back only when the spfile
    * option is the one in use.
    */
   private LWTextField m_spFileEdit;

   private LWLabel m_omsLabel, m_initFileLabel, m_spFileLabel;

   private LWChoice m_omsChoice;

   private LWCheckbox m_centralChkBox;

   private ConstrainedMultiLineLabel m_parametersDesc;

   private LWPasswordField m_sysPassword, m_sysPassword2;

   private LWCheckboxGroup m_credentialChkGroup;

   private LWButton m_modifyOSMButton;

   /**
    * Created on the first press of the all-parameters button and reused afterwards, with a refresh
    * before each later showing.
    */
   private OSMParamsDialog m_osmParamsDialog;

   /**
    * Fetched again from ASMInstance.getInstance on every activation; the event handlers, doNext
    * and the password check all read or write its ASMParameters, so they rely on initializePage
    * having run first.
    */
   private ASMInstance m_osmInstance;

   /**
    * Agent table filled only when mode flag 65536 is set; its keys become the OMS choices, and the
    * value under the selected key is what doProcessing passes to registerWithCentralAgent.
    */
   private Properties m_centralAgents;

   public OSMCreatePage()
   {
      super();

      setImage(IMAGE);

      ResourceBundle _dbcaResourceBundle = UIResource.getUIResource().getResource();

      setLabel(_dbcaResourceBundle.getString("OSM_CREATE_TITLE"));
   }

   /**
    * Builds every control once, top to bottom; nothing here reads the ASM instance, because
    * visibility, contents and the selected file option are settled later in initializePage.
    */
   protected void onCreatePage()
   {
          setHelpTopic("osm_creation");

      EwtComponent _interactiveArea = (EwtComponent) getInteractiveArea();

      // Use GridBagLayout on InteractiveArea
      GridBagLayout _gridBagLayout
         = new GridBagLayout();
      GridBagConstraints _c
         = new GridBagConstraints();

      _interactiveArea.setLayout(_gridBagLayout);

      ResourceBundle _dbcaResourceBundle
         = UIResource.getUIResource().getResource();

      ConstrainedMultiLineLabel _pageDesc
         = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                         _dbcaResourceBundle.getString("OSM_CREATE_INFO"));

      Layout.AddComponent(_pageDesc, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.NORTHWEST,
                          GridBagConstraints.RELATIVE, -1,
                          0, 1, 1.0, 0.0, new Insets(0, 0, 0, 0));

      ConstrainedMultiLineLabel _diskStringDesc
      = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                      _dbcaResourceBundle.getString("OSM_CREATE_INFO_2"));

      Layout.AddComponent(_diskStringDesc, _interactiveArea, _gridBagLayout, _c,
                      GridBagConstraints.HORIZONTAL,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.RELATIVE, -1,
                      0, 1, 1.0, 0.0, new Insets(10, 0, 0, 0));

      m_allOSMParamsButton
         = new LWButton(_dbcaResourceBundle.getString("ALL_OSM_PARAMS_LABEL"));
      m_allOSMParamsButton.setLeftmost(true);
      m_allOSMParamsButton.setRightmost(true);
      m_allOSMParamsButton.addActionListener(this);
      Layout.AddComponent(m_allOSMParamsButton, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.NONE,
                          GridBagConstraints.NORTHWEST,
                          GridBagConstraints.RELATIVE, -1,
                          0, 1, 1.0, 0.0, new Insets(5, 0, 0, 0));

      ConstrainedMultiLineLabel _osmCredentialsLabel
         = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                         _dbcaResourceBundle.getString("OSM_CREDENTIALS_DESC"));

      Layout.AddComponent(_osmCredentialsLabel, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.NORTHWEST,
                          GridBagConstraints.RELATIVE, -1,
                          0, 1, 1.0, 0.0, new Insets(10, 0, 0, 0));

      // One-slot argument array holding the upper-cased SYSDBA user name, substituted into the {0}
      // placeholder of both the password label and the confirmation label.
      Object _values[] = new String[1];
      _values[0] = CommonAttributes.SYSDBA_USER_NAME.toUpperCase();

      LWLabel _sysLabel
         = new LWLabel(MessageFormat.format(_dbcaResourceBundle.getString("USER_PASSWORD_LABEL"), _values));
      Layout.AddComponent(_sysLabel, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.NONE,
                          GridBagConstraints.WEST,
                          GridBagConstraints.RELATIVE, -1,
                          1, 1, 0.0, 0.0, new Insets(5, 20, 0, 0));
      m_sysPassword
         = new LWPasswordField();
      _sysLabel.setLabelFor(m_sysPassword);
      Layout.AddComponent(m_sysPassword, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.WEST,
                          GridBagConstraints.RELATIVE, -1,
                          0, 1, 1.0, 0.0, new Insets(5, 10, 0, 0));

      LWLabel _sysLabel2 = new LWLabel(MessageFormat.format(_dbcaResourceBundle.getString("CONFIRM_PASSWORD_LABEL"), _values));
      Layout.AddComponent(_sysLabel2, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.NONE,
                          GridBagConstraints.WEST,
                          GridBagConstraints.RELATIVE, -1,
                          1, 1, 0.0, 0.0, new Insets(5, 20, 0, 0));
      m_sysPassword2 = new LWPasswordField();
      _sysLabel2.setLabelFor(m_sysPassword2);
      Layout.AddComponent(m_sysPassword2, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.WEST,
                          GridBagConstraints.RELATIVE, -1,
                          0, 1, 1.0, 0.0, new Insets(5, 10, 0, 0));

      m_centralChkBox
         = new LWCheckbox(_dbcaResourceBundle.getString("CENTRAL_MODE_ASM"));
      Layout.AddComponent(m_centralChkBox, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.NONE,
                          GridBagConstraints.WEST,
                          GridBagConstraints.RELATIVE, -1,
                          0, 1, 0.0, 0.0, new Insets(5, 20, 0, 0));
      // Listening on this box lets itemStateChanged enable or disable the OMS label and choice
      // together.
      m_centralChkBox.addItemListener(this);

      m_omsLabel
         = new LWLabel(_dbcaResourceBundle.getString("SELECT_OMS"));
      Layout.AddComponent(m_omsLabel, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.NONE,
                          GridBagConstraints.WEST,
                          GridBagConstraints.RELATIVE, -1,
                          1, 1, 0.0, 0.0, new Insets(5, 30, 0, 0));

      m_omsChoice = new LWChoice();
      // Selection changes here reach itemStateChanged but match none of its branches; the selected
      // item is read only in doProcessing.
      m_omsChoice.addItemListener(this);
      Layout.AddComponent(m_omsChoice, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.NONE,
                          GridBagConstraints.WEST,
                          GridBagConstraints.RELATIVE, -1,
                          0, 1, 0.0, 0.0, new Insets(5, 10, 0, 0));

      m_parametersDesc
         = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                         _dbcaResourceBundle.getString("OSM_PARAMETERS_DESC"));
      Layout.AddComponent(m_parametersDesc, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.NORTHWEST,
                          GridBagConstraints.RELATIVE, -1,
                          0, 1, 1.0, 0.0, new Insets(20, 0, 0, 0));

      LWCheckboxGroup _paramFileGroup = new LWCheckboxGroup();
      // Sharing one group makes the two boxes behave as radio buttons, with the init-file option
      // starting cleared and the spfile option starting selected.
      m_initFileRadio = new LWCheckbox(_dbcaResourceBundle.getString("USE_INIT_FILE"), _paramFileGroup, false);
      Layout.AddComponent(m_initFileRadio, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.NORTHWEST,
                          GridBagConstraints.RELATIVE, -1,
                          0, 1, 1.0, 0.0, new Insets(5, 10, 0, 0));
      m_initFileRadio.addItemListener(this);

      m_initFileLabel
         = new LWLabel(_dbcaResourceBundle.getString("INIT_FILE_NAME"));
      Layout.AddComponent(m_initFileLabel, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.NONE,
                          GridBagConstraints.WEST,
                          GridBagConstraints.RELATIVE, -1,
                          1, 1, 0.0, 0.0, new Insets(5, 20, 0, 0));
      m_initFileEdit
         = new LWTextField();
      m_initFileLabel.setLabelFor(m_initFileEdit);
      Layout.AddComponent(m_initFileEdit, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.WEST,
                          GridBagConstraints.RELATIVE, -1,
                          0, 1, 1.0, 0.0, new Insets(5, 10, 0, 0));

      m_spFileRadio = new LWCheckbox(_dbcaResourceBundle.getString("USE_SPFILE"), _paramFileGroup, true);
      m_spFileRadio.addItemListener(this);
      Layout.AddComponent(m_spFileRadio, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.NORTHWEST,
                          GridBagConstraints.RELATIVE, -1,
                          0, 1, 1.0, 0.0, new Insets(5, 10, 0, 0));

      m_spFileLabel
         = new LWLabel(_dbcaResourceBundle.getString("SP_FILE_NAME"));
      Layout.AddComponent(m_spFileLabel, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.NONE,
                          GridBagConstraints.WEST,
                          GridBagConstraints.RELATIVE, -1,
                          1, 1, 0.0, 0.0, new Insets(5, 20, 0, 0));
      m_spFileEdit
         = new LWTextField();
      m_spFileLabel.setLabelFor(m_spFileEdit);
      Layout.AddComponent(m_spFileEdit, _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.WEST,
                          GridBagConstraints.RELATIVE, -1,
                          0, 1, 1.0, 0.0, new Insets(5, 10, 0, 0));

      // An empty label that fills both directions and carries weight on both axes takes up the
      // spare space, keeping the controls above it packed at the top.
      Layout.AddComponent(new LWLabel(""), _interactiveArea, _gridBagLayout, _c,
                          GridBagConstraints.BOTH,
                          GridBagConstraints.NORTHWEST,
                          GridBagConstraints.RELATIVE, -1,
                          0, 1, 1.0, 1.0, new Insets(0, 0, 0, 0));

   }

   /**
    * Resets the page from the current host state each time it is shown, so choices from an earlier
    * visit are replaced rather than kept.
    */
   protected void initializePage()
   {
      Host _host = getHost();

      m_osmInstance = ASMInstance.getInstance(_host);

      // Clearing first stops agent names from piling up when the page is activated more than once.
      m_omsChoice.removeAll();
      if ( getHost().isModeSet(65536) )
      {
         m_centralAgents = OsUtilsBase.enumerateAgents();
         // An empty agent table hides the central-mode controls and leaves the box unchecked, so
         // doProcessing skips registration; when agents are found the box starts checked.
         m_centralChkBox.setVisible( (m_centralAgents.isEmpty() == false) ? true : false );

         m_omsChoice.setVisible( (m_centralAgents.isEmpty() == false) ? true : false);
         m_omsLabel.setVisible( (m_centralAgents.isEmpty() == false) ? true : false);
         m_centralChkBox.setState( (m_centralAgents.isEmpty() == false) ? true : false);
         // Each key of the agent table becomes one choice item, in the table's enumeration order.
         Enumeration _em = m_centralAgents.keys();
         while (_em.hasMoreElements() == true)
         {
            m_omsChoice.addItem((String)_em.nextElement());
         }
      }
      else
      {
         m_centralChkBox.setState(false);
         m_centralChkBox.setVisible(false);
         m_omsChoice.setVisible(false);
         m_omsLabel.setVisible(false);
      }

      // Both fields show the paths held in ASMParameters even while hidden, so
      // validateAndSetPasswords writes back whatever text the field currently holds.
      m_spFileEdit.setText(m_osmInstance.getASMParameters().getSPFile());
      m_initFileEdit.setText(m_osmInstance.getASMParameters().getInitFile());
      // Tracing only: logs each selected cluster node.
      if( _host.isOPS() )
      {
          String[] _nodeNames = _host.getCommonAttributes().getOPSAttributes().getNodeNames();
          for( int i = 0; i < _nodeNames.length; i++ )
          {
              Trace.out("Selected nodes["+i+"]= "+ _nodeNames[i]);
          }
      }
      // The file controls appear only on a cluster that has exactly one selected node or whose
      // current spfile path fails validation. For example, three nodes with a valid spfile hide
      // them, while a single node always shows them; a non-cluster host never shows them.
      if( _host.isOPS()
              && ((_host.getCommonAttributes().getOPSAttributes().getNodeNames().length == 1)
                    ||
                      (! (_host.getVerifier().validateSPFile(m_osmInstance.getASMParameters().getSPFile(),false)))))
      {
          m_parametersDesc.setVisible(true);
          m_initFileLabel.setVisible(true);
          m_initFileRadio.setVisible(true);
          m_initFileEdit.setVisible(true);
          m_spFileRadio.setVisible(true);
          m_spFileLabel.setVisible(true);
          m_spFileEdit.setVisible(true);
          // A valid spfile preselects the spfile option; otherwise the init file is preselected.
          // In both cases useSPFile in ASMParameters is set to match, so doNext checks the right
          // file.
          if( _host.getVerifier().validateSPFile(m_osmInstance.getASMParameters().getSPFile(),false))
          {
              m_initFileRadio.setState(false);
              m_initFileEdit.setEnabled(false);
              m_spFileRadio.setState(true);
              m_spFileRadio.setEnabled(true);
              m_spFileEdit.setEnabled(true);
              m_osmInstance.getASMParameters().setUseSPFile(true);
          }
          else
          {
              m_initFileRadio.setState(true);
              m_initFileEdit.setEnabled(true);
              m_spFileRadio.setState(false);
              m_spFileEdit.setEnabled(false);
              m_osmInstance.getASMParameters().setUseSPFile(false);
          }
      }
      else
      {
          // In the hidden case the useSPFile flag keeps whatever value ASMParameters already had.
          m_parametersDesc.setVisible(false);
          m_initFileLabel.setVisible(false);
          m_initFileRadio.setVisible(false);
          m_initFileEdit.setVisible(false);
          m_spFileRadio.setVisible(false);
          m_spFileLabel.setVisible(false);
          m_spFileEdit.setVisible(false);
      }
   }

   /**
    * Runs initializePage on every activation, so moving back and forward through the wizard
    * re-reads the host and instance state.
    */
   protected void onSetActive()
   {
      initializePage();
   }

   /**
    * Only the all-parameters button is handled: the dialog is built on the first press, and on
    * later presses it is refreshed before being shown again.
    */
   public void actionPerformed(ActionEvent actionEvent)
   {
      if (actionEvent.getSource() == m_allOSMParamsButton)
      {
         m_osmInstance.getASMParameters().getDBParameter("asm_diskstring");

         // Display the ASM Parameters Dialog.
         if (m_osmParamsDialog == null)
         {
            m_osmParamsDialog = new OSMParamsDialog(getHost());
         }
         else
         {
            m_osmParamsDialog.refresh();
         }

         m_osmParamsDialog.show();
      }
   }

   /**
    * Runs as the WaitDialog's process once doNext starts it. Listener handling comes first, and a
    * false result stops the run with a user-abort message before createInstance is reached.
    * Registration with the central agent happens only after creation, and only while the central
    * box is checked. Any exception is traced, and its message is shown by an alert posted to the
    * Swing event thread with invokeLater.
    */
   public void doProcessing()
   {
      try
      {
         ASMInstance _asmInstance = ASMInstance.getInstance(getHost());
         boolean _continue        = _asmInstance.handleListeners();

         if ( _continue == false )
         {
            throw new Exception( BackendResource.getBackendResource().getMessageResource().getString("USER_ABORT_RUN_NETCA") );
         }
         _asmInstance.createInstance();
         if ( m_centralChkBox.getState() == true )
         {
            // The selected OMS name is the lookup key, and its value in the agent table is what
            // gets registered.
            _asmInstance.registerWithCentralAgent(m_centralAgents.getProperty(m_omsChoice.getSelectedItem()));
         }
      }
      catch(Exception e)
      {
         Trace.out( e );
         SwingUtilities.invokeLater(new WaitDialogAlertHelper( getHost().getMessageHandler(), e.getMessage()));
      }
   }

   /**
    * Keeps the radio choice, the enabled text field and ASMParameters.useSPFile in step. Choosing
    * spfile enables its field and disables the init-file field, and choosing the init file does
    * the reverse.
    */
   public void itemStateChanged(ItemEvent itemEvent)
   {
      if (itemEvent.getSource() == m_spFileRadio)
      {
         m_osmInstance.getASMParameters().setUseSPFile(true);
         m_spFileEdit.setEnabled(true);
         m_initFileEdit.setEnabled(false);
      }
      else if (itemEvent.getSource() == m_initFileRadio)
      {
         m_osmInstance.getASMParameters().setUseSPFile(false);
         m_spFileEdit.setEnabled(false);
         m_initFileEdit.setEnabled(true);
      }
      else if (itemEvent.getSource() == m_centralChkBox)
      {
         enableDisableCentralPanel(m_centralChkBox.getState());
      }
   }

   /**
    * The label and the choice are enabled or disabled together, following the central checkbox.
    */
   private void enableDisableCentralPanel(boolean state)
   {
      m_omsChoice.setEnabled(state);
      m_omsLabel.setEnabled(state);
   }

   /**
    * Returns whether the wizard may move on. The password check comes first, and only when it
    * passes do the spfile check, the confirmation and the creation run. The return value is
    * decided by isASMRunning at the end alone, so a failed password check or a declined
    * confirmation returns false unless an instance is already running.
    */
   public boolean doNext()
   {
      if (validateAndSetPasswords() == true )
      {
         // If an spfile is used and fails validation, stop on a
         // multi-node cluster; on a single node let the user decide.
         ResourceBundle bbundle = BackendResource.getBackendResource().getMessageResource();
         // The spfile check applies only when the spfile option is in use, and here validateSPFile
         // is called with true, whereas initializePage passes false.
         if ((m_osmInstance.getASMParameters().useSPFile() == true) &&
             (getHost().getVerifier().validateSPFile(m_osmInstance.getASMParameters().getSPFile(),true) == false))
         {
            // Check node list length
               if (getHost().getCommonAttributes().getOPSAttributes().getNodeNames().length != 1)
               {
                     // With any node count other than one, the method returns false at once and
                     // this code shows no message.
                     Trace.out("ASM spfile validation failed");
                     return false;
            }
            else
            {
                  // Inform the User.
                  int retval;

                  Object _values[] = new String[1];
                  _values[0] = m_osmInstance.getASMParameters().getSPFile();

                  // On a single node the warning names the spfile path; an answer of 5 keeps the
                  // page in place, and any other answer goes on to the confirmation.
                  retval = getHost().getMessageHandler().showMessage(
                                    MessageFormat.format(bbundle.getString("SPFILE_VALIDATE_FAILED_NODELISTLENGTH"), _values),
                                    MessageHandler.WARNING,
                                    3,
                                    5);
                  if (retval == 5)
                  {
                     return false;
                  }
            }
         }

         // Confirm osm creation
         int _result;

         ResourceBundle _dbcaResourceBundle = UIResource.getUIResource().getResource();
         String _osmConfirmation = _dbcaResourceBundle.getString("OSM_CREATE_CONFIRMATION");

         // Creation starts only when the confirmation returns 0.
         _result = getHost().getMessageHandler().showMessage(_osmConfirmation, MessageHandler.INFORMATION, 0, 0);

         if (_result == 0)
         {
            // Create OSM.
            WaitDialog _wdlg = new WaitDialog(((UIHost) getHost()).getTopLevelFrame(),_dbcaResourceBundle.getString("OSM_CREATION_WAIT_TITTLE"),
                                              _dbcaResourceBundle.getString("OSM_CREATION_WAIT"), this);
            // The WaitDialog was given this page as its WaitDialogProcess, so doProcessing
            // performs the actual creation.
            _wdlg.waitForProcessing();
         }
      }

      return m_osmInstance.isASMRunning();
   }

   /**
    * Checks the two SYS password fields and, only when they pass, stores the password on the
    * instance and copies the chosen parameter-file path into ASMParameters. An empty first field
    * gives the invalid-password message and takes focus. A non-empty field that differs from the
    * confirmation, such as abc against abd, gives the mismatch message naming the upper-cased
    * SYSDBA user and selects the confirmation text. Returns false after showing a message and true
    * otherwise.
    */
   private boolean validateAndSetPasswords()
   {
      ResourceBundle backResBundle = BackendResource.getBackendResource().getMessageResource();
      String mesg = null;

      Object _values[] = new String[1];
      _values[0] = CommonAttributes.SYSDBA_USER_NAME.toUpperCase();

      if ((m_sysPassword.getText() != null) && (m_sysPassword.getText().length() != 0))
      {
         if (m_sysPassword.getText().equals(m_sysPassword2.getText()) == false)
         {
            // Password Match error
            mesg = MessageFormat.format(backResBundle.getString("PWD_MATCH_ERROR"), _values);
            m_sysPassword2.requestFocus();
            m_sysPassword2.selectAll();
         }
      }
      else
      {
         // Password can't be blank
         mesg = backResBundle.getString("PWD_INVALID_ERROR");
         m_sysPassword.requestFocus();
      }

      if (mesg != null)
      {
         getHost().getMessageHandler().showMessage(mesg);
         return false;
      }
      m_osmInstance.setPassword(m_sysPassword.getText());
      ASMParameters _asmParams = m_osmInstance.getASMParameters();

      // Only the file matching useSPFile is written back, and the other path keeps its previous
      // value.
      if (_asmParams.useSPFile())
      {
         _asmParams.setSPFile(m_spFileEdit.getText());
      }
      else
      {
         _asmParams.setInitFile(m_initFileEdit.getText());
      }

      return true;
   }
}
