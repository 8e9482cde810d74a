/*
 * Carries out the database-side steps that a dispatched upgrade job calls between stages. These
 * steps are Windows service handling, reopening the database or its PDBs after upgrade, opening
 * cloned PDBs and importing their TDE keys, and shutting down relocated sources on the same
 * system. The constructor records the job's stage and, outside template mode, binds a target
 * Database handle for that stage and sets the job id. In template mode the database field stays
 * null. Every method reads the shared UpgradeConfig, and failures surface as AutoUpgException
 * subclasses.
 */
package oracle.upgrade.autoupgrade.dispatcher.v2.helper;

import oracle.commons.context.Constants;
import oracle.commonx.io.pfile.PFileScope;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispUtils;
import oracle.upgrade.autoupgrade.drain.RACConfigForUpgrade;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.ImportTDEKeys;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.OpenKeyStore;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.UseKeyValidateOpen;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1401;
import oracle.upgrade.autoupgrade.utils.errors.UPG4010;
import oracle.upgrade.autoupgrade.utils.errors.UPG4012;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.autoupgrade.utils.security.keystore.TDEUtils;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.io.pfile.PFileReplicator;
import oracle.upgrade.commons.pojos.DBLoginStatus;
import oracle.upgrade.commons.pojos.DBOpenMode;
import oracle.upgrade.commons.pojos.DBStatus;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;
import oracle.upgrade.commons.pojos.tracing.StageOrder;

public class DispatcherAction extends BackBone
{
  private final UpgradeConfig uc;
  private final Database database;
  /**
   * Stage the job held at construction; windowServicesForDeploy compares it with DRAIN, DBUPGRADE
   * and NONCDBTOPDB in the stage order of this config's job definition.
   */
  private final Stage originalStage;
  private final UpgLogger logger;
  private final Language lang =  Language.getInstance();
  
  public DispatcherAction(UpgradeJob job, UpgradeConfig uc, UpgLogger logger, boolean isTemplateMode)
  {
    super();
    this.uc = uc;
    this.logger = logger;
    this.originalStage = job.getStage();
    // Template mode builds no target handle and sets no job id, so database remains null for such
    // instances.
    if (isTemplateMode)
    {
      database = null;
    }
    else
    {
      database = Database.useTarget(logger, uc, job.getStageName());
      setJobId(job.getJobId());
    }
  }
  
  /**
   * Does nothing in SETUP or off Windows. Otherwise it starts the existing service when the stage
   * precedes DRAIN. It creates the upgrade service when the stage is DBUPGRADE or later, is not
   * after NONCDBTOPDB, and the work option requires that service. For example, DBUPGRADE in a job
   * without NONCDBTOPDB counts as before-or-undefined, so the service is created.
   */
  public void windowServicesForDeploy() throws AutoUpgException
  {
    logger.info(lang.entxt("JDC_WINDOW_SERVICES", originalStage));
    /*
     * Variables for windows service creation or switching on services
     */
    if (originalStage != Stage.SETUP
        && Constants.IS_WINDOWS)
    {
      JobDefinitions jobDefs = JobDefinitions.getInstance();
      boolean beforeDrain = jobDefs.getStageOrder(uc, originalStage, Stage.DRAIN) == StageOrder.BEFORE;
      boolean upgradeOrAfter = jobDefs.getStageOrder(uc, originalStage, Stage.DBUPGRADE).isSameOrAfter();
      boolean beforeNoncdb = jobDefs.getStageOrder(uc, originalStage, Stage.NONCDBTOPDB).isBeforeOrUndefined();

      // Tested first, so a stage before DRAIN never reaches the creation branch even if the other
      // two flags also hold.
      if (beforeDrain)
      {
        DispUtils.startWindowsService(database, uc, logger, getJob().getJobId(), false);
      } 
      else if (upgradeOrAfter && beforeNoncdb)
      {
        if (uc.getWorkOption().requiresUpgradeService())
        {
          DispUtils.createWindowsService(database, uc, logger, getJob().getJobId(), false);
        }
      }
    }
  }

  /**
   * Skipped for PDB upgrades. It writes the during-upgrade pfile first, because both reopen calls
   * below take its path. It then stops the Windows service and recreates it before reopening the
   * target.
   */
  public void windowsPreviousWork() throws AutoUpgException
  {
    if (uc.getWorkOption().isPdbUpgrade()) 
    {
      return;
    }
    PFileReplicator replicator = PFileReplicator.newInstance(uc, logger, PFileLocation.getDuringPFileLocation(uc));
    String duringPfile = replicator.createPFile();
    logger.info(lang.entxt("PFILE_CREATION", duringPfile));
    DispUtils.stopWindowsService(database, uc, logger, getJob().getJobId(), false);
    DispUtils.createWindowsService(database, uc, logger, getJob().getJobId(), false);
    // Reopen the DB with the during-upgrade pfile
    Database database =  Database.useTarget(logger, uc, Stage.DBUPGRADE.name());
    if (uc.isPatchingInNormalMode())
    {
      database.dbOpenNormal(duringPfile);
    }
    else
    {
      database.dbOpenForUpgrade(duringPfile);
    }
  }
  
  /**
   * When patching in normal mode the database is left open and only messages are logged. Otherwise
   * one of three reopen paths runs, chosen by work option, and its status decides success.
   */
  public void restartDBInNormalModeAfterUpgradeWithDuringPFile() throws AutoUpgException
  {
    int retStat = 0;
    String duringUpgradePfile = "";
    final String dbName = uc.getSID().toLowerCase();
    
    if (uc.isPatchingInNormalMode())
    {
      logger.info(lang.entxt("PATCH_OPERATION", dbName));
      logger.info(lang.entxt("PATCH_NOT_CLOSE", dbName));
    }
    else
    {
    	updateMessage(lang.entxt("RESTARTING_DB"));
    	if (uc.getWorkOption().isPdbUpgrade())
    	{
          // Open the PDBs in restricted mode
          Database db = Database.useTarget(logger, uc, Stage.DBUPGRADE.name());
          retStat = db.openAllPDBsInUC(DBStatus.OPEN, DBLoginStatus.RESTRICTED);
    	}
    	else if (!uc.getWorkOption().pluginBeforeUpgrade())
        {
          // Composed as DBUPGRADE directory, separator, DURING_UPGRADE prefix and "catctl.ora". No
          // pfile is written here, unlike in windowsPreviousWork.
          duringUpgradePfile = uc.path(UpgradeDirectory.DBUPGRADE_DIR.name()) + Constants.FILE_SEP + PFileScope.DURING_UPGRADE.getFileNamePrefix() + "catctl.ora";
          // Open DB in restricted mode
          retStat = database.dbOpenRestricted(duringUpgradePfile);
        }
        else
        {
          // Open the PDBs of the target CDB in restricted mode
          Database db = Database.useTargetCDB(logger, uc, Stage.DBUPGRADE.name());
          retStat = db.openAllPDBsInUC(DBStatus.OPEN, DBLoginStatus.RESTRICTED);
        }
    	
        // Each of the three branches sets retStat, and any non-zero status aborts with UPG1401
        // before the success message is logged.
        if (retStat != 0)
        {
          String msg = lang.txt("DBOPEN_FAILED", dbName, "");
          throw new UPG1401(msg);
        }
        String msg = "DBOPEN_UPGRADE_OKAY";
        String msgeng = lang.entxt(msg, dbName);
        logger.info(msgeng);
    }
  }
  
  /**
   * For each cloned DB, builds CLONEPDB-stage properties for its container. The steps run in this
   * order: open the keystore in the target CDB, open the PDB, then import the keys and run
   * UseKeyValidateOpen. If the open returns 1, the loop stops with an exception, so later clones
   * are not processed.
   */
  public void openPdbsAndImportKeys() throws AutoUpgException
  {
    logger.info(lang.entxt("START"));
    for (final ClonedDB clonedDB : uc.getClonedDBs())
    {
      final NonCDBToPDBProperties properties = new NonCDBToPDBProperties.NonCDBBuilder()
          .job(getJob().getJobId())
          .logger(logger)
          .uc(uc)
          .container(clonedDB.getContainerOrElse(uc))
          .stage(Stage.CLONEPDB)
          .build();
      
      new OpenKeyStore(properties, ExecutionEnv.SelectDB.TARGET_CDB).executeStep();
      
      // OPEN PDB
      final Database database = Database.useTarget(logger, uc, Stage.CLONEPDB.name());
      if (uc.isPatchingInNormalMode())
      {
        // Only a return of exactly 1 counts as failure; any other value lets the key steps
        // proceed.
        boolean errorOnOpenInPatching = database.dbOpenPdbInAnyMode(clonedDB.getName(), DBStatus.OPEN, DBOpenMode.READ_WRITE, DBLoginStatus.ALLOWED) == 1;
        if (errorOnOpenInPatching)
        {
          UPG4010 upg4010 = new UPG4010();
          upg4010.setStatusErrorMsg(upg4010.getCustomCause(false));
          throw upg4010;
        }
      } else 
      {
        if (database.dbOpenPdbForUpgrade(clonedDB.getName()) == 1)
        {
          UPG4012 upg4012 = new UPG4012();
          upg4012.setStatusErrorMsg(upg4012.getCustomCause(false));
          throw upg4012;
        }
      }

      // IMPORT, VALIDATE & USE KEYS
      new ImportTDEKeys(properties, false).executeStep();
      new UseKeyValidateOpen(properties).executeStep();
      
      // These checks do not gate the import above; they only decide whether the skip flag is
      // stored against the target PDB name.
      final boolean sourceHasTDE = TDEUtils.sourceHasTde(getJob(), properties.getTargetPdbName());
      final boolean isNotVersion122 = !TDEUtils.sourceVersionAtConversionIsMin122(uc);
      // Mark the key import as skipped when the entity is not on the same system, has TDE and the source version is lower than 12.2
      if (!clonedDB.isSameSystem() && sourceHasTDE && isNotVersion122) 
      {
        saveToConName(properties.getTargetPdbName(), ContextValues.skip_tde_key_import, "YES"); //$NON-NLS-1$
      }
    }
    logger.info(lang.entxt("END"));
  }
  
  /**
   * Acts only on clones that are on the same system and have closeSource set. Non-CDB sources
   * first run the RAC configuration step, then the source is shut down through a source-side
   * handle.
   */
  public void closeRelocateSource() throws AutoUpgException
  {
    for (final ClonedDB clonedDB : uc.getClonedDBs())
    {
      if (!clonedDB.isSameSystem())
      {
        continue;
      }
      final boolean closeSource = clonedDB.isCloseSource();
      if (!closeSource)
      {
        continue;
      }
      if (clonedDB.isNonCDB())
      {
        new RACConfigForUpgrade(uc, logger, getJob().getJobId()).executeStep();
      }
      final String remoteName = clonedDB.getRemoteDbName();
      // A non-CDB source is shut down as a whole, otherwise only the relocated container
      final String usableConName =  UpgradeUtilities.unplugRelocateSourceIsNonCDB(uc).orElseThrow(IllegalStateException::new) ? null : remoteName;
      logger.infoBoth("DA_CLOSE_RELOCATE_SOURCE", remoteName);
      logger.info(lang.entxt("LOG_TWO_VALUES", remoteName, usableConName)); 
      final Database database = Database.useSource(logger, uc, Stage.DISPATCH.name());
      database.shutDownDatabase(usableConName);
    }
  }
  
  /**
   * Makes removing a job context value publicly accessible.
   * @param key the context value to remove
   */
  @Override
  public void removeJobContext(ContextValues key) {
    super.removeJobContext(key);
  }
}
