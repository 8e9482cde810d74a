/*
 * A wizard page that collects the ORACLE_BASE and diagnostic destination paths, checks them when
 * the user presses Next, and stores them in the component manager. The constructor loads the
 * resource bundles, onCreatePage builds the form, and initializePage fills it from command-line
 * arguments or derived defaults. Text edits go through textValueChanged to setDefaultDiagDest or
 * setDiagDestChanged, which share m_defaultDiagDest and m_diagDestChanged so the diagnostic field
 * follows ORACLE_BASE until the user picks a different path. doNext validates the paths
 * (cluster-wide for OPS databases, local file checks otherwise), publishes them, then opens a
 * WaitDialog with this page as its WaitDialogProcess; it returns m_goNextPage afterwards, which
 * doProcessing also writes.
 */
package oracle.sysman.assistants.dbma.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.WaitDialog;
import oracle.sysman.assistants.util.WaitDialogProcess;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;

public class OracleBasePage extends DBMAWizardPageExt
    implements TextListener, ActionListener, WaitDialogProcess
{
  private final Image IMAGE = ImageUtils.getImageResource(this.getClass(), "images/welcome.gif");
  private LWTextField m_oracleBaseName;
  private LWTextField m_diagDestName;
  private LWButton m_diagDestBrowseButton;
  /**
   * Trimmed ORACLE_BASE text as last copied by setDefaultDiagDest; the diagnostic field is
   * compared against it to decide whether the user changed it.
   */
  private String m_defaultDiagDest;
  /**
   * Result of doNext; doNext and doProcessing both write it, and doNext returns whatever value it
   * holds after the wait dialog.
   */
  private boolean m_goNextPage = true;
  private ResourceBundle m_rbundle;
  private ResourceBundle m_errBundle;
  private WaitDialog m_wdlg;
  /**
   * True while the diagnostic field holds a path different from m_defaultDiagDest; while true,
   * ORACLE_BASE edits no longer overwrite the diagnostic field.
   */
  private boolean m_diagDestChanged = false;

  public OracleBasePage()
  {
    Trace.out("OracleBasePage constructor ... ");

    this.setImage(IMAGE);
    this.m_rbundle = UIResource.getUIResource().getResource();
    this.m_errBundle = BackendResource.getBackendResource().getMessageResource();
    this.setLabel(this.m_rbundle.getString("ORACLE_BASE_PAGE_TITLE"));
  }

  protected void onCreatePage()
  {
    Trace.out("OracleBasePage.onCreatePage () ... ");

    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    EwtComponent contentPanel = (EwtComponent) this.getInteractiveArea();

    this.setHelpTopic("selecting_oracle_base");

    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    contentPanel.setLayout(gbl);

    /* Description about Oracle Base */
    ConstrainedMultiLineLabel oracleBaseDesc = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
        rbundle.getString("ORACLE_BASE_PAGE_DESC"));

    // GridBagConstraints.REMAINDER as the grid width ends the row, so the description spans the
    // whole panel.
    Layout.AddComponent(oracleBaseDesc, contentPanel, gbl, gbc, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTHWEST, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, new Insets(20, 0,
            0, 0));

    /* ORACLE_BASE label field */
    LWLabel oracleBaseLabel = new LWLabel(rbundle.getString("ORACLE_BASE_LABEL"));
    Layout.AddComponent(oracleBaseLabel, contentPanel, gbl, gbc, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.WEST, -1, -1, 1, 1, 0.0, 0.0, new Insets(10, 0, 0, 0));

    /* oracle base textfield */
    this.m_oracleBaseName = new LWTextField();
    oracleBaseLabel.setLabelFor(this.m_oracleBaseName);
    Layout.AddComponent(this.m_oracleBaseName, contentPanel, gbl, gbc, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.WEST, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, new Insets(10, 10,
            0, 0));
    this.m_oracleBaseName.addTextListener(this);
    // The ORACLE_BASE field is read-only; only initializePage sets its text, via setOracleBase.
    this.m_oracleBaseName.setEnabled(false);

    /* Description about Diagnostic Destination location */
    ConstrainedMultiLineLabel diagDestDesc = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
        rbundle.getString("DIAGNOSTIC_DEST_DESC"));
    Layout.AddComponent(diagDestDesc, contentPanel, gbl, gbc, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTHWEST, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, new Insets(10, 0,
            0, 0));

    /* Diagnostic_Dest label field */
    LWLabel diagDestLabel = new LWLabel(rbundle.getString("DIAGNOSTIC_DEST_LABEL"));
    Layout.AddComponent(diagDestLabel, contentPanel, gbl, gbc, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.WEST, -1, -1, 1, 1, 0.0, 0.0, new Insets(10, 0, 0, 0));

    /* diagnostic dest textfield */
    this.m_diagDestName = new LWTextField();
    diagDestLabel.setLabelFor(this.m_diagDestName);
    // RELATIVE width (-1) makes this the next-to-last cell of the row, leaving the final cell for
    // the browse button; weightx 1.0 gives the field all extra horizontal space.
    Layout.AddComponent(this.m_diagDestName, contentPanel, gbl, gbc, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.WEST, -1, -1, GridBagConstraints.RELATIVE, 1, 1.0, 0.0, new Insets(10, 10,
            0, 0));
    this.m_diagDestName.addTextListener(this);

    /* diagnostic dest browse button */
    this.m_diagDestBrowseButton = new LWButton(rbundle.getString("BROWSE_BTN"));
    this.m_diagDestBrowseButton.setLeftmost(true);
    this.m_diagDestBrowseButton.setRightmost(true);
    this.m_diagDestBrowseButton.addActionListener(this);
    // A width of 0 equals GridBagConstraints.REMAINDER, so the button closes the diagnostic row.
    Layout.AddComponent(this.m_diagDestBrowseButton, contentPanel, gbl, gbc,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, -1, -1, 0, 1, 0.0, 0.0, new Insets(10,
            10, 0, 0));

    /* empty label */
    Layout.AddComponent(new LWLabel(""), contentPanel, gbl, gbc, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.CENTER, -1, -1, 0, 1, 0.0, 1.0, new Insets(0, 0, 0, 0));
  }// End onCreatePage()

  private void setDiagDestChanged()
  {
    // Assumes a change; cleared below when the field still names the same path as the default.
    this.m_diagDestChanged = true;

    // Check whether the user has set value to either defaultDiagDest or
    // ORACLE_BASE value
    if (OsUtilsBase.getOsUtils().isSamePath(this.m_defaultDiagDest, this.m_diagDestName.getText().trim()))
    {
      this.m_diagDestChanged = false;
    }
  }

  private void setDefaultDiagDest()
  {
    // The new ORACLE_BASE becomes the default diagnostic destination whether or not it is copied
    // into the field.
    this.m_defaultDiagDest = this.m_oracleBaseName.getText().trim();

    // If user has not set value for DiagDest, set the value of Diag_Destination
    // to the ORACLE_BASE value.
    if (!this.m_diagDestChanged)
    {
      this.m_diagDestName.setText(this.m_defaultDiagDest);
    }

    // Account for the user setting a Diag_Dest and then changing the OraBase
    else
    {
      // The user's diagnostic path stays, but the flag is recomputed because the new ORACLE_BASE
      // may now equal it.
      this.setDiagDestChanged();
    }
  }

  /* set the value of diagnostic destination */
  private void setDiagDest(String diagDest)
  {
    // A null argument leaves the field alone and only resyncs the default.
    if (diagDest != null)
    {
      this.m_diagDestName.setText(diagDest);
      // Marked as changed before setDefaultDiagDest so the chosen path is not replaced by
      // ORACLE_BASE; setDefaultDiagDest then clears the flag again if the choice equals
      // ORACLE_BASE.
      this.m_diagDestChanged = true;
    }
    this.setDefaultDiagDest();
  }

  /* Set the oracle base name */
  private void setOracleBase(String base)
  {
    this.m_oracleBaseName.setText(base);
  }

  protected void initializePage()
  {
    Trace.out("OracleBasePage.initializePage () ... ");
    // An ORACLE_BASE from the command line wins; otherwise OsUtils derives it from the new Oracle
    // home.
    String oraBase = this.getUICompManager().getCmdLineArgs().m_oracleBase;
    if (oraBase == null)
    {
      oraBase = OsUtilsBase.getOsUtils().getOracleBase(this.getUICompManager().getNewOracleHome());
    }

    this.setOracleBase(oraBase);
    // Get the DiagnosticDest from the command line arguments
    String diagDest = this.getUICompManager().getCmdLineArgs().m_diagDest;
    // Without a command-line value, the diagnostic destination starts as ORACLE_BASE and follows
    // later changes to it.
    if (diagDest == null)
    {
      this.m_diagDestChanged = false;
      this.setDefaultDiagDest();
    }
    else
    {
      // A command-line diagnostic destination counts as a user choice, so ORACLE_BASE changes do
      // not overwrite it.
      this.m_diagDestChanged = true;
      this.m_diagDestName.setText(diagDest);
    }
    this.m_oracleBaseName.setEnabled(false);
  }

  @Override
  public void onSetActive()
  {
    super.onSetActive();
  }

  // ADR_BASE Validation for OPS
  private boolean checkADRAndBasePathForOPS()
  {
    // Used for OPS databases: checks ORACLE_BASE writability and the diagnostic path on every node
    // listed in the OPS attributes, shows a message and returns false at the first failure.
    String oracleBasePath = this.m_oracleBaseName.getText().trim();
    String adrDestPath = this.m_diagDestName.getText().trim();

    CommonAttributes comnAtr = this.getUICompManager().getCommonAttributes();
    CommonOPSAttributes opsAtr = comnAtr.getOPSAttributes();
    String dbNodes[] = opsAtr.getNodeNames();

    ClusterUtils cUtils = getUICompManager().getClusterUtils();
    if (!cUtils.isOracleBaseWritable(dbNodes, oracleBasePath))
    {
      this.getUICompManager().getMessageHandler().showMessage(this.m_errBundle.getString("ORA_BASE_IS_NOT_WRITABLE"));
      return false;
    }

    // The result map carries a "return" string, an "Error" message when that string is "false",
    // and an optional "Warning".
    HashMap resultMap = cUtils.verifyADRPath(dbNodes, adrDestPath, true);
    String returnResult = (String) resultMap.get("return");
    if (returnResult.equals("false"))
    {
      String msg = (String) resultMap.get("Error");
      this.getUICompManager().getMessageHandler().showMessage(msg);
      return false;
    }

    if (resultMap.containsKey("Warning"))
    {
      String msg = (String) resultMap.get("Warning");
      // The warning is shown with choice codes 3 and 5; a reply of 5 keeps the page from
      // advancing, any other reply accepts the path.
      if (this.getUICompManager().getMessageHandler().showMessage(msg, MessageHandler.WARNING, 3, 5) == 5)
        return false;

    }
    return true;
  }

  public boolean doNext()
  {
    this.m_goNextPage = true;

    Trace.out("Validation for ORACLE_BASE and diagnostic_dest... ");

    this.m_goNextPage = true;
    // Both File objects are built once from the trimmed text and used for the checks and for the
    // stored values.
    File dir1 = new File(this.m_oracleBaseName.getText().trim());
    File dir2 = new File(this.m_diagDestName.getText().trim());

    Database database = this.getUICompManager().getDatabase();
    // The OPS branch returns at the first failed check, while the local branch only clears
    // m_goNextPage so every failing check still shows its message.
    if (database.isOPS())
    {
      if (!this.checkADRAndBasePathForOPS()) return false;
      this.m_goNextPage = true;

    }
    else
    {
      if (!dir1.isDirectory() || !dir1.canWrite())
      {
        this.getUICompManager().getMessageHandler().showMessage(this.m_errBundle.getString("ORA_BASE_DOES_NOT_EXIST"));
        this.m_goNextPage = false;
      }

      // displays oracle_base warning if necessary
      m_goNextPage = displayOracleBaseWarning() && m_goNextPage;

      // A missing diagnostic directory is created together with any missing parents; if mkdirs
      // fails, the error names the path.
      if (!dir2.isDirectory() && !dir2.exists())
      {
        if (!dir2.mkdirs())
        {
          Object values[] =
          { dir2.getPath() };
          this.getUICompManager().getMessageHandler().showMessage(MessageFormat.format(this.m_errBundle.getString("DIR_CREATE_ERROR"), values));
          this.m_goNextPage = false;
        }
      }

      /*
       * Update the m_goNextPage flag in following conditions :> 1. if directory does not exist
       * 2.if directory not writable
       */
      if (!dir2.isDirectory() || !dir2.canWrite())
      {
        // This check also catches a path that exists but is a file, or a directory created above
        // that is not writable.
        this.getUICompManager().getMessageHandler().showMessage(this.m_errBundle.getString("DIAG_DEST_DOES_NOT_EXIST"));
        this.m_goNextPage = false;
      }
    }

    if (this.m_goNextPage)
    {
      // ORACLE_BASE is published as a JVM system property as well as in the component manager.
      System.setProperty("ORACLE_BASE", dir1.getPath());
      this.getUICompManager().setOracleBase(dir1.getPath());
      this.getUICompManager().setDiagDest(dir2.getPath());
      Trace.out("OracleBasePage.validate ORACLE_BASE = " + dir1.getPath());
      Trace.out("OracleBasePage.validate DIAGNOSTIC_DESTINATION = " + dir2.getPath());

      String waitMessage = "\n\n" + this.m_rbundle.getString("DB_INFO_MSG");
      this.m_wdlg = new WaitDialog(this.getUICompManager().m_topFrame, this.m_rbundle.getString("ORACLE_ALERT_TITLE"),
          waitMessage, this);
      // A failure recorded in m_goNextPage during this wait, for example by doProcessing, changes
      // the value returned below.
      this.m_wdlg.waitForProcessing();
    }
    return this.m_goNextPage;
  }// end of doNext()

  // Warn if the ORACLE_BASE from the environment differs from the one in the inventory
  // Return true to continue; exits if the user aborts
  public boolean displayOracleBaseWarning()
  {
    // Compares the ORACLE_BASE recorded in the inventory for the new Oracle home with the
    // ORACLE_BASE environment variable; the warning appears only when both exist, are non-empty
    // and differ.
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    String oracleBaseFromOUI = osUtils.getOracleBaseFromInventory(this.getUICompManager().getNewOracleHome());
    String oracleBaseFromEnv = null;
    Trace.out("oracleBaseFromEnv " + oracleBaseFromEnv);

    if (oracleBaseFromOUI != null)
    {
      oracleBaseFromOUI = oracleBaseFromOUI.trim();
      oracleBaseFromEnv = osUtils.getEnvironmentValue("ORACLE_BASE"); // get
      // from
      // environment.

      Trace.out("oracle_base from OUI  " + oracleBaseFromOUI + " oracle_base from env"
          + oracleBaseFromEnv);

      if (oracleBaseFromEnv != null)
      {
        oracleBaseFromEnv = oracleBaseFromEnv.trim();
        if (!oracleBaseFromEnv.equals("") && !oracleBaseFromOUI.equals(""))
        {

          File orabaseEnvDir = new File(oracleBaseFromEnv);
          File orabaseOUIDir = new File(oracleBaseFromOUI);
          try
          {
            // Canonical paths remove relative parts and symbolic links before comparing; on
            // IOException the comparison uses whichever values had already been assigned.
            oracleBaseFromEnv = orabaseEnvDir.getCanonicalPath();
            oracleBaseFromOUI = orabaseOUIDir.getCanonicalPath();
          }
          catch (IOException ie)
          {
            Trace.out("Exception while displaying oracle base warning " + ie);
          }
          // reset to upper case to getting comparing correctly
          if (OsUtilsBase.isWindows() || OsUtilsBase.isWindowsNT())
          {
            // On Windows, paths are compared case-insensitively by upper-casing both sides.
            oracleBaseFromEnv = oracleBaseFromEnv.toUpperCase();
            oracleBaseFromOUI = oracleBaseFromOUI.toUpperCase();
          }

          if (!oracleBaseFromEnv.equals(oracleBaseFromOUI))
          {
            Object[] values =
            { oracleBaseFromEnv, oracleBaseFromOUI };
            String message = MessageFormat.format(this.m_rbundle.getString("DIAGNOSTIC_DEST_WARNING"), values);
            // getting user option
            int returnValue = this.getUICompManager().getMessageHandler().showMessage(message,
                MessageHandler.WARNING, 3, 4);
            // continue unless the user chose to abort
            if (returnValue != 5)
            {
              // Any reply other than 5 lets the caller continue.
              return true;
            }
            // exit from DBUA
            else
            {
              Trace.out("User aborted DBUA.");
              // Ends the whole JVM, so this method never returns false to doNext.
              System.exit(-1);
            }
          }
        }
      }
    }
    return true;
  }

  public void doProcessing()
  {
    // Reset before the work so only a failure recorded here, or earlier in doNext, blocks the
    // page.
    this.m_goNextPage = true;
    CompManager compMgr = this.getUICompManager();
    compMgr.getCommonAttributes();
    // in mode 1, update the database parameters
    if (compMgr.isModeSet(1))
    {
      // In mode 1, a failed parameter update keeps the wizard on this page.
      if (!compMgr.updateDatabaseParameters())
        this.m_goNextPage = false;
    }
  }

  public void actionPerformed(ActionEvent event)
  {
    // Only the browse button is handled; other action sources are ignored.
    Object source = event.getSource();
    File dir;
    if (source == this.m_diagDestBrowseButton)
    {
      DirectoryDialog dialog = new DirectoryDialog(this.getUICompManager().m_topFrame,
          this.m_rbundle.getString("ORACLE_BASE_PAGE_TITLE"));
      dialog.setMessage(this.m_rbundle.getString("DIAGNOSTIC_DEST_DESC"));
      dialog.setCenterOver(this.getUICompManager().m_topFrame);
      dialog.setCreateAllowed(true);

      // set drives for directory dialog
      DirectoryDrive[] volumes = getW32Drives();
      if (volumes != null)
        dialog.setDrives(volumes);

      // The dialog starts at the current diagnostic path, or at the filesystem root when that text
      // is not an existing directory.
      dir = new File(this.m_diagDestName.getText().trim());
      if (!dir.isDirectory())
        dir = new File(File.separator);
      // pop up dialog box and wait for responses
      dir = dialog.runDialog(dir);

      // check for return; if not null, set the diagnostic destination for the user
      if (dir != null && !dir.equals(""))
      {
        // Goes through setDiagDest so the choice is marked as a user change unless it equals
        // ORACLE_BASE.
        setDiagDest(dir.toString());
      }
    }
  }// End of actionPerformed()

  /**
   * Returns the Windows volume list as dialog drives, or null on other platforms or on any error,
   * in which case the dialog keeps its own drive list.
   */
  public DirectoryDrive[] getW32Drives()
  {
    DirectoryDrive[] drives = null;
    String[] volumeList = null;

    OsUtils osUtil = OsUtilsBase.getOsUtils();

    if ((OsUtilsBase.isWindows()))
    {
      try
      {

        volumeList = osUtil.getVolumeList();

        // A null volume list throws here and is handled by the catch, which returns null.
        drives = new DirectoryDrive[volumeList.length];
        for (int i = 0; i < volumeList.length; i++)
        {
          // Currently there is no way to tell the type of the volume
          // (CD/Network/Removable). So passing "" as the type.
          drives[i] = new DirectoryDrive(volumeList[i], "");

        }// end for

      }// end try

      catch (Exception e)
      {
        Trace.out("Error in obtaining Volume List");
        Trace.out(e);
        // could not get the volume list
        return null;
      }

      return drives;
    }

    return null;
  }// End of getW32Drives()

  /**
   * Routes edits: an ORACLE_BASE change refreshes the default diagnostic path, and a
   * diagnostic-field change recomputes m_diagDestChanged.
   */
  public void textValueChanged(TextEvent e)
  {
    Object source = e.getSource();

    if (source == this.m_oracleBaseName)
    {
      this.setDefaultDiagDest();
    }
    else if (source == this.m_diagDestName)
    {
      this.setDiagDestChanged();
    }

  }
}
