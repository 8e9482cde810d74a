/*
 * Runs the upgrade assistant's page-based wizard: builds up to twenty pages by index, stores each
 * under a name key, and switches groups of those keys on or off from the state held in a shared
 * UICompManager. The constructor reads listener and directory-service data before any page is
 * built, so the network page can be hidden as soon as it is created. addPages then picks the
 * starting page from whether a database is given, ASM is present, or the welcome page may be
 * shown. enableDisableDBSpecificPages re-applies the per-database rules, and onFinish runs
 * validation and progress on a scheduled task, guarded by a flag against overlapping runs.
 */
package oracle.sysman.assistants.dbma.ui;

import java.awt.Dimension;
import java.awt.Image;
import java.util.ResourceBundle;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.em.ServiceCredentialsPage;
import oracle.sysman.assistants.util.ha.HAConfigServicesPage;
import oracle.sysman.assistants.util.ha.HAVirtualIPPage;
import oracle.sysman.assistants.util.wizard.WizardObject;
import oracle.sysman.assistants.util.wizard.WizardPageExt;

public class DBMAWizard extends WizardObject
{

  /** To make sure the finish action is not started more than once at a time. */
  private boolean m_bFinishClicked = false;
  // since the NetworkConfPage might be hidden we have to ensure that this happens in the construction phase
  private boolean m_disableNetworkPage = false;

  /**
   * Each name is the key passed to put in getPageAt and also an entry in the public arrays below,
   * so renaming one must stay consistent across both.
   */
  private final static String WELCOME_PAGE = "WelcomePage";
  private final static String UPGRADE_INFORMATION_PAGE = "UpgradeInformationPage";
  private final static String UPGRADE_OPERATIONS_PAGE = "UpgradeOperationsPage";
  private final static String ORACLE_BASE_PAGE = "OracleBasePage";
  private final static String DATABASES_PAGE = "DatabasesPage";

  private final static String SYSAUX_TABLESPACE_PAGE = "SysauxTablespacePage";
  private final static String BACKUP_PAGE = "BackupPage";
  private final static String SUMMARY_PAGE = "SummaryPage";
  private final static String NETWORK_CONF_PAGE = "NetworkConfPage";
  private final static String PARALLEL_RECOMPILE_PAGE = "ParallelRecompilePage";
  private final static String MGMNT_OPTION_PAGE = "ManagementOptionsPage";
  private final static String DB_CREDENTIALS_PAGE = "ServiceCredentialsPage";
  private final static String MOVE_DATABASE_FILE_PAGE = "MoveDatabaseFilesPage";
  private final static String DATABASE_AREA_PAGE = "DatabaseAreaPage";
  private final static String RECOVERY_AREA_PAGE = "DatabaseRecoveryAreaPage";
  private final static String DATABASE_NAME_PAGE = "DatabaseNamePage";
  private final static String APEX_CREDENTIALS_PAGE = "ApexCredentialsPage";

  /**
   * One-element arrays exist because disablePages and enablePages take arrays of page names, not
   * single names.
   */
  public static final String[] ALREADY_ON_10G_PAGES = { SYSAUX_TABLESPACE_PAGE };
  public static final String[] DATABASES_PAGES = { DATABASES_PAGE };
  public static final String[] WELCOME_PAGES = { WELCOME_PAGE };
  public static final String[] UPGRADE_INFORMATION_PAGES = { UPGRADE_INFORMATION_PAGE };
  public static final String[] UPGRADE_OPERATIONS_PAGES = { UPGRADE_OPERATIONS_PAGE };
  public static final String[] ORACLE_BASE_PAGES = { ORACLE_BASE_PAGE };
  public static final String[] NETWORK_CONF_PAGES = { NETWORK_CONF_PAGE };
  public static final String[] BACKUP_PAGES = { BACKUP_PAGE };
  private final static String[] RECOVERY_AREA_PAGES = { RECOVERY_AREA_PAGE };
  /**
   * Management options and service credentials are always switched together, as one group.
   */
  public static final String[] EM_PAGES = { MGMNT_OPTION_PAGE, DB_CREDENTIALS_PAGE };
  public static final String[] DATABASE_NAME_PAGES = { DATABASE_NAME_PAGE };
  public static final String[] DATABASE_AREA_PAGES = { DATABASE_AREA_PAGE };
  public static final String[] APEX_CREDENTIALS_PAGES = { APEX_CREDENTIALS_PAGE }; 

  
  /**
   * Disable pages in this array only in OPS configuration
   */
  public static final String[] DATABASE_FILE_MOVEMENT_PAGES = { MOVE_DATABASE_FILE_PAGE,  DATABASE_AREA_PAGE };

  /**
   * Shared state source for every page decision; some pages also receive it directly in their
   * constructors.
   */
  private UICompManager m_compManager;

  // RAC PAGES
  private final static String SPFILE_PAGE = "SPFilePage";
  public static final String[] SPFILE_PAGES = { SPFILE_PAGE };

  private final static String HA_VIPADDRS_PAGE = "HAVirtualIPPage";
  private final static String HA_SERVICES_PAGE = "HAConfigServicesPage";

  /**
   * Disabled in addPages when the common attributes report a non-OPS configuration.
   */
  public static final String[] RAC_PAGES = { SPFILE_PAGE,  HA_VIPADDRS_PAGE, HA_SERVICES_PAGE };
  public static final String[] VIP_PAGES = { HA_VIPADDRS_PAGE };

  /**
   * Disabled as a group when the upgrade is a rerun, otherwise re-enabled by
   * enableDisableDBSpecificPages.
   */
  public static final String[] DBMA_RERUN_PAGES = { SYSAUX_TABLESPACE_PAGE, BACKUP_PAGE, NETWORK_CONF_PAGE, MGMNT_OPTION_PAGE, DB_CREDENTIALS_PAGE, };

  public static final String[] DB_UPGRADE_PAGES = { DATABASES_PAGE, DATABASE_NAME_PAGE, ORACLE_BASE_PAGE, MOVE_DATABASE_FILE_PAGE, DATABASE_AREA_PAGE,
      RECOVERY_AREA_PAGE, SYSAUX_TABLESPACE_PAGE, PARALLEL_RECOMPILE_PAGE, BACKUP_PAGE, NETWORK_CONF_PAGE, MGMNT_OPTION_PAGE, DB_CREDENTIALS_PAGE , APEX_CREDENTIALS_PAGE};

  public static final String[] RAC_ALREADY_ON_10G_PAGES = { HA_SERVICES_PAGE };

  public DBMAWizard(UICompManager compManager)
  {
    Image icon = ImageUtils.getImageResource(this.getClass(), "images/application_icon.gif");
    this.getFrame().setIconImage(icon);
    m_compManager = compManager;
    // hide the network page when there is at most one listener to update
    // and no directory service is installed
    String[] listeners = m_compManager.getListenersToUpdate();
    // For example, one listener and no directory service hides the page; two listeners, or a
    // directory service, keeps it visible.
    if (listeners.length <= 1 && !m_compManager.isDirServiceInstalled())
    {
      m_disableNetworkPage = true;
    }
  }

  public UICompManager getUICompManager()
  {
    return m_compManager;
  }

  @Override
  public void addPages()
  {
    // The superclass runs first, so the page keys used by get and disablePages below are expected
    // to be in place before this logic runs.
    super.addPages();
    // disable RAC pages when not in an OPS configuration
    if (!m_compManager.getCommonAttributes().isOPS())
    {
      disablePages(RAC_PAGES);
    }
    // disable asm pages if no asm present..
    boolean b_ASMPresent = ASMInstance.getInstance(m_compManager).isASMPresent();
    if (!b_ASMPresent)
      disablePages(UPGRADE_OPERATIONS_PAGES);
    // A given database or the ASM-upgrade flag skips straight to the upgrade information page and
    // shuts off the welcome, operations and database-choice pages.
    if (m_compManager.getDatabase() != null || m_compManager.getCmdLineArgs().m_bUpgradeASM)
    {
      gotoPage(get(UPGRADE_INFORMATION_PAGE), false);
      // disable disallowed pages.
      disablePages(WELCOME_PAGES);
      disablePages(UPGRADE_OPERATIONS_PAGES);
      disablePages(DATABASES_PAGES);
    }
    else
    {
      // Calls getPageAt(0), which builds a new WelcomePage and puts it under WELCOME_PAGE again,
      // only to ask whether the welcome page may be shown first.
      if (!((WelcomePage) (getPageAt(0))).canShowMeFirst())
      {
        // When welcome is skipped, ASM decides whether the operations page or the database list
        // comes first.
        if (b_ASMPresent)
        {
          gotoPage(get(UPGRADE_OPERATIONS_PAGE), false);
        }
        else
        {
          gotoPage(get(DATABASES_PAGE), false);
        }
        // disable disallowed pages.
        disablePages(UPGRADE_INFORMATION_PAGES);
      }
    }
  }

  public String getDisplayName()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    return rbundle.getString("DBMA_TITLE");
  }

  /**
   * Must match the cases in getPageAt: indexes 0 through 19 give twenty pages.
   */
  public int getNumPages()
  {
    return 20;
  }

  /**
   * Each call constructs a new page for its index and registers it under its name key; the index
   * order here sets the wizard's page order.
   */
  public WizardPageExt getPageAt(int index)
  {
    // Locked on the wizard so page creation and the put into the name map do not interleave
    // between threads.
    synchronized (this)
    {
      WizardPageExt wizPage = null;
      switch (index)
      {
        case 0:
          wizPage = new WelcomePage();
          put(WELCOME_PAGE, wizPage);
          return wizPage;

        case 1:
          wizPage = new UpgradeInformationPage();
          put(UPGRADE_INFORMATION_PAGE, wizPage);
          return wizPage;

        case 2:
          wizPage = new UpgradeOperationsPage();
          put(UPGRADE_OPERATIONS_PAGE, wizPage);
          return wizPage;

        case 3:
          wizPage = new DatabasesPage();
          put(DATABASES_PAGE, wizPage);
          return wizPage;

        case 4:
          wizPage = new OracleBasePage();
          put(ORACLE_BASE_PAGE, wizPage);
          return wizPage;

        case 5:
          wizPage = new DatabaseNamePage();
          put(DATABASE_NAME_PAGE, wizPage);
          return wizPage;

        case 6:
          wizPage = new MoveDatabaseFilesPage();
          put(MOVE_DATABASE_FILE_PAGE, wizPage);
          return wizPage;

        case 7:
          wizPage = new DatabaseAreaPage();
          put(DATABASE_AREA_PAGE, wizPage);
          return wizPage;

        case 8:
          wizPage = new DatabaseRecoveryAreaPage();
          put(RECOVERY_AREA_PAGE, wizPage);
          return wizPage;

        case 9:
          wizPage = new SysauxTablespacePage();
          put(SYSAUX_TABLESPACE_PAGE, wizPage);
          return wizPage;

        case 10:
          wizPage = new SPFilePage();
          put(SPFILE_PAGE, wizPage);
          return wizPage;

        case 11:
          wizPage = new ManagementOptionsPage(m_compManager);
          put(MGMNT_OPTION_PAGE, wizPage);
          return wizPage;

        case 12:
          wizPage = new ServiceCredentialsPage(m_compManager);
          put(DB_CREDENTIALS_PAGE, wizPage);
          return wizPage;
        case 13:
          wizPage = new ApexCredentialsPage();
          put(APEX_CREDENTIALS_PAGE,wizPage);
          return wizPage;

        case 14:
          wizPage = new HAVirtualIPPage(m_compManager);
          put(HA_VIPADDRS_PAGE, wizPage);
          return wizPage;

        case 15:
          // The HA services page gets its description text from this wizard's resource bundle,
          // unlike the other pages.
          ResourceBundle rbundle = UIResource.getUIResource().getResource();
          String pageDesc = rbundle.getString("HA_CONFIG_SERVICE_DESC");
          wizPage = new HAConfigServicesPage(m_compManager, pageDesc, true);
          put(HA_SERVICES_PAGE, wizPage);
          return wizPage;

        case 16:
          wizPage = new NetworkConfPage();
          // Hidden at creation rather than through disablePages, using the flag fixed by the
          // constructor.
          if (m_disableNetworkPage)
            wizPage.setVisible(false);
          put(NETWORK_CONF_PAGE, wizPage);
          return wizPage;

        case 17:
          wizPage = new ParallelRecompilePage();
          put(PARALLEL_RECOMPILE_PAGE, wizPage);
          return wizPage;

        case 18:
          wizPage = new BackupPage();
          put(BACKUP_PAGE, wizPage);
          return wizPage;

        case 19:
          wizPage = new SummaryPage();
          put(SUMMARY_PAGE, wizPage);
          return wizPage;

        // Any index outside 0 to 19, such as 20 or -1, falls through and returns null.
        default:
          break;
      }

      return null;
    }
  }
  

  /**
   * Always reports success; the real work is started from onFinish.
   */
  public boolean execute()
  {
    return true;
  }

  public void cleanup()
  {
    // Cleanup is handed entirely to the component manager.
    m_compManager.cleanup();
  }

  public boolean onFinish()
  {
    // A second click while a run is pending or after a successful start is ignored.
    if (m_bFinishClicked)
      return false;

    m_bFinishClicked = true;
    // validate and run the progress in a scheduled task
    TaskScheduler _scheduler = new TaskScheduler();
    // Scheduled with zero delay, so validation and progress run from the task instead of inside
    // this click handler.
    _scheduler.schedule(new Task()
    {
      public void runTask(TaskEvent e)
      {
        if (!m_compManager.validate())
        {
          // Cleared on failed validation so the user can correct input and press finish again.
          m_bFinishClicked = false;
          return;
        }
        m_compManager.doProgressOnly();
      }
    }, 0);
    // never close the wizard when finish is clicked
    return false;
  }

  /**
   * Remove element equal to pageName from pageList.
   */
  private void removePageFromList(String pageName, String[] pageList)
  {
    // Matching entries are set to null in place, so the array length stays the same and every
    // duplicate match is cleared.
    for (int i = 0; i < pageList.length; i++)
    {
      if (pageList[i].equals(pageName))
        pageList[i] = null;
    }
  }

  public Dimension getPreferredPageSize()
  {
    // Fixed preferred page size of 720 by 480.
    return new Dimension(720, 480);
  }

  public boolean onCancel()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    int result = m_compManager.getMessageHandler().showMessage(rbundle.getString("CANCEL_MESSAGE"), MessageHandler.WARNING, 3, 5);
    // A result of 5 keeps the wizard open; any other result sets exit status -1 and lets cancel
    // proceed.
    if (result == 5)
    {
      return false;
    }
    else
    {
      m_compManager.setExitStatus(-1);
      return true;
    }

  }
  /**
   * Re-applies page rules for the current database; getDatabase() must not be null here since it
   * is dereferenced without a check.
   */
  public void enableDisableDBSpecificPages()
  {
    // If it is a rerun of the upgrade then disable some pages
    if (getUICompManager().isUpgradeRerun())
    {
      // A rerun turns off the tablespace, backup, network and EM pages.
      disablePages(DBMAWizard.DBMA_RERUN_PAGES);
    }
    else
    {
      enablePages(DBMAWizard.DBMA_RERUN_PAGES);
    }

    // if already on 10g, disable SYSAUX_TABLESPACE_PAGE
    if (getUICompManager().getDatabase().isDBon10g())
    {
      // Already on 10g turns off the SYSAUX page, and the EM pages then stay on only if EM is not
      // configured and the upgrade is not in place.
      disablePages(DBMAWizard.ALREADY_ON_10G_PAGES);
      if (getUICompManager().isEMAlreadyConfigured() || getUICompManager().isInplaceUpgrade())
        disablePages(DBMAWizard.EM_PAGES);
      else
        enablePages(DBMAWizard.EM_PAGES);
    }
    else
      enablePages(DBMAWizard.ALREADY_ON_10G_PAGES);
    // ASM cases hence disable.
    if (getUICompManager().getDatabase().isDBUsesASM())
    {
      // Databases using ASM get no backup page.
      disablePages(DBMAWizard.BACKUP_PAGES);
    }
    else
      enablePages(DBMAWizard.BACKUP_PAGES);

    // disable DATABASE_NAME_PAGES for !RENAME_DATABASE
    if (getUICompManager().getCloneAttributes().getRenameDatabase())
      enablePages(DBMAWizard.DATABASE_NAME_PAGES);
    else
      disablePages(DBMAWizard.DATABASE_NAME_PAGES);

    // disable DATABASE_FILE_MOVEMENT_PAGES if in OPS mode
    if (!getUICompManager().isOPS())
      enablePages(DBMAWizard.DATABASE_FILE_MOVEMENT_PAGES);
    else
      disablePages(DBMAWizard.DATABASE_FILE_MOVEMENT_PAGES);

    // show the APEX credentials page only if APEX exists
    if (getUICompManager().getCloneAttributes().isApexExist())
      enablePages(DBMAWizard.APEX_CREDENTIALS_PAGES);
    else
      disablePages(DBMAWizard.APEX_CREDENTIALS_PAGES);

  }


}
