/*
 * Performs the service and cluster changes made while draining a database for upgrade. An engine
 * instance holds a DispatcherHelper tagged with the DRAIN stage. windowsWork uses it to move the
 * Windows service from the source home to the target home, and windowsWorkReinstate moves it back.
 * Each checks the credential file first, then runs stop, delete, create and start through one
 * shared runner that reports failures. The static methods run a single Windows or RAC step against
 * a helper the caller supplies, creating a new step object on each call.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import oracle.commons.context.Constants;
import oracle.commons.pojo.tracing.Operation;
import oracle.commons.pojo.tracing.Status;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.rac.DowngradeRAC;
import oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.rac.RemoveRACFromSource;
import oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.rac.ShutdownDisableStartRAC;
import oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.rac.ShutdownRACServices;
import oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.rac.StartupRACTarget;
import oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.windows.CreateService;
import oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.windows.DeleteService;
import oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.windows.StartService;
import oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.windows.StopService;
import oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.windows.WindowsWork;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1703;
import oracle.upgrade.autoupgrade.utils.errors.UPG1713;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressStatus;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public final class DispatcherHelperEngine extends BackBone {

  private final Language lang;
  /**
   * Shared by every instance method; the static methods take their own helper instead.
   */
  private final DispatcherHelper dispHelper;
  private final UpgradeConfig uc;
  private final UpgLogger logger;

  /**
   * 
   * @param uc
   * @param logger
   * @param db
   * @param jobId
   */
  public DispatcherHelperEngine(final UpgradeConfig uc, final UpgLogger logger, final Database db, final int jobId) {
    super();
    this.lang = Language.getInstance();
    this.setJobId(jobId);
    this.logger = logger;
    this.uc = uc;
    // The job id is read back through getJob after setJobId, so setJobId must stay before this
    // statement.
    this.dispHelper = new DispatcherHelper.DispatcherHelperBuilder().db(db).uc(uc).logger(logger)
        .job(this.getJob().getJobId()).stage(Stage.DRAIN.name()).build();
  }

  /**
   * Runs the items strictly in list order and stops at the first exception, so later steps are
   * never attempted; for example, a failed delete means the new service is never created.
   */
  private void executeWindowsWork(final List<Optional<WindowsWork>> windowsWorkList) throws AutoUpgException {
    try {
      // Falls back to a generic localized text when no source service name is configured, so the
      // status message always has a name to show.
      final String serviceName = this.uc.getSourceService().orElse(this.lang.txt("STOPPING_GEN_MSG"));
      final String msg = this.lang.txt("STOPPING_WINDOWS_SERVICE", serviceName);
      this.updateOperationAndStatusAndMessage(Operation.EXECUTING, Status.RUNNING, msg);
      for (final Optional<WindowsWork> winWork : windowsWorkList) {
        // Empty entries are skipped, although both callers in this class pass only filled ones.
        if (winWork.isPresent()) {
          winWork.get().action();
        }
      }
      return;
    } catch (Exception e) {
      this.logger.error(this.lang.entxt("FAILED_DRAIN", e.getMessage()));
      this.addProgressEvent(ProgressStatus.ERROR, this.lang.entxt("FAILED_DRAIN", e.getMessage()));
      throw e;
    }
  }

  
  /**
   * Throws UPG1703 when a credential location is configured but its per-SID XML file is missing or
   * is a directory.
   */
  public void checkCredFileExists() throws AutoUpgException {
    // The literal N/A means no credential location is configured, so the check is skipped.
    if (!this.uc.getWinCredential().equals("N/A")) {
      // The file is named after the SID: a location /cred with SID ORCL gives /cred/ORCL.xml when
      // FILE_SEP is a slash.
      final String winCredFileString = this.uc.getWinCredential() + Constants.FILE_SEP + this.uc.getSID() + ".xml";
      final File file = new File(winCredFileString);
      if (!file.exists() || file.isDirectory()) {
        String msg = this.lang.entxt("WIN_CREDENTIAL_NOT_EXISTS", uc.getDbName());
        this.logger.errorBoth("WIN_CREDENTIAL_NOT_EXISTS", uc.getDbName());
        throw new UPG1703(msg);
      }
    }
  }
  
  public void windowsWork() throws AutoUpgException {
    this.logger.info(this.lang.entxt("START"));
    this.logger.info(this.lang.entxt("CREATING_NEW_SERVICE_WINDOWS", uc.getSID()));
    // The check runs before any service step, so a missing credential file aborts the move while
    // the source service is still untouched.
    checkCredFileExists();
    // With restore off, the old service is stopped and deleted on the source side, and the new one
    // is created and started on the target side.
    final StopService stopService = new StopService(this.dispHelper, ExecutionEnv.SelectDB.SOURCE, false);
    final DeleteService deleteService = new DeleteService(this.dispHelper, ExecutionEnv.SelectDB.SOURCE, false);
    final CreateService createService = new CreateService(this.dispHelper, ExecutionEnv.SelectDB.TARGET, false);
    final StartService startService = new StartService(this.dispHelper, ExecutionEnv.SelectDB.TARGET, false);
    final Optional<WindowsWork> optionalStopService = Optional.of(stopService);
    final Optional<WindowsWork> optionalDeleteService = Optional.of(deleteService);
    final Optional<WindowsWork> optionalCreateService = Optional.of(createService);
    final Optional<WindowsWork> optionalStartService = Optional.of(startService);

    // Stop must come before delete, and create before start; reordering this list changes the
    // sequence the runner applies.
    final List<Optional<WindowsWork>> windowsWork = Arrays.asList(optionalStopService, optionalDeleteService,
        optionalCreateService, optionalStartService);
    this.executeWindowsWork(windowsWork);
    this.logger.info(this.lang.entxt("CREATING_NEW_SERVICE_WINDOWS_FINISHED_SUC", uc.getSID()));
    this.logger.info(this.lang.entxt("STOP"));
  }

  public void windowsWorkReinstate() throws AutoUpgException {
    this.logger.info(this.lang.entxt("RECREATING_NEW_SERVICE_WINDOWS", uc.getSID()));
    checkCredFileExists();
    // This is the reverse of windowsWork with restore on: the target service is stopped and
    // deleted, then the source service is created and started.
    final StopService stopService = new StopService(this.dispHelper, ExecutionEnv.SelectDB.TARGET, true);
    final DeleteService deleteService = new DeleteService(this.dispHelper, ExecutionEnv.SelectDB.TARGET, true);
    final CreateService createService = new CreateService(this.dispHelper, ExecutionEnv.SelectDB.SOURCE, true);
    final StartService startService = new StartService(this.dispHelper, ExecutionEnv.SelectDB.SOURCE, true);
    final Optional<WindowsWork> optionalDeleteService = Optional.of(deleteService);
    final Optional<WindowsWork> optionalStopService = Optional.of(stopService);
    final Optional<WindowsWork> optionalCreateService = Optional.of(createService);
    final Optional<WindowsWork> optionalStartService = Optional.of(startService);

    // Execution follows this list, so stop runs before delete even though delete is declared first
    // above.
    final List<Optional<WindowsWork>> windowsWork = Arrays.asList(optionalStopService, optionalDeleteService,
        optionalCreateService, optionalStartService);
    this.executeWindowsWork(windowsWork);
    // This is reached only if all four steps succeed, so after a failure the credential file is
    // left in place.
    DispatcherHelperEngine.removeCredentialFile(uc);
    this.logger.info(this.lang.entxt("RECREATING_NEW_SERVICE_WINDOWS_FINISHED_SUC", uc.getSID()));
  }

  public void deleteUpgService(final boolean isRestore) throws AutoUpgException {
    // Deletes the service on the target side using this engine's DRAIN helper, for callers that
    // hold an engine rather than a helper.
    new DeleteService(this.dispHelper, ExecutionEnv.SelectDB.TARGET, isRestore).action();
  }

  /**
   * Builds the name from the SID and FILE_SEP, the same file that checkCredFileExists checks.
   */
  public static void removeCredentialFile(final UpgradeConfig uc) throws AutoUpgException {
    // With no credential location configured, there is no file to remove.
    if (uc.getWinCredential().equals("N/A")) {
      return;
    }
    final File winCred = new File(uc.getWinCredential() + Constants.FILE_SEP + uc.getSID() + ".xml");
    // A missing file is not an error; only a failed delete of an existing file throws.
    if (winCred.exists()) {
      if (!winCred.delete()) {
    	final UPG1713 upg1713 = new UPG1713();
    	// The status error message is set from the exception's own cause text before it is thrown.
    	throw (UPG1713) upg1713.setStatusErrorMsg(upg1713.getStatusCause());
      }
    }
  }

  /**
   * Each static step method creates a one-off step object bound to the given helper and the side
   * it names, then runs it.
   */
  public static void deleteService(final DispatcherHelper dispatcherHelper, final boolean isRestore)
      throws AutoUpgException {
    new DeleteService(dispatcherHelper, ExecutionEnv.SelectDB.TARGET, isRestore).action();
  }

  public static void createServiceUpgradeMode(final DispatcherHelper dispatcherHelper, final boolean isRestore)
      throws AutoUpgException {
    new CreateService(dispatcherHelper, ExecutionEnv.SelectDB.TARGET, isRestore).action();
  }

  public static void shutdownRACServices(final DispatcherHelper dispatcherHelper) throws AutoUpgException {
    new ShutdownRACServices(dispatcherHelper, ExecutionEnv.SelectDB.SOURCE).action();
  }

  public static void shutdownDisableStartRAC(final DispatcherHelper dispatcherHelper) throws AutoUpgException {
    new ShutdownDisableStartRAC(dispatcherHelper, ExecutionEnv.SelectDB.SOURCE).action();
  }

  /**
   * This method and the two after it call one specific method of ShutdownDisableStartRAC instead
   * of its full action, so callers can run only the disable or only one stop.
   */
  public static void shutdownDisableSourceRAC(final DispatcherHelper dispatcherHelper) throws AutoUpgException {
    new ShutdownDisableStartRAC(dispatcherHelper, ExecutionEnv.SelectDB.SOURCE).disableSourceRac();
  }

  public static void shutdownSourceRAC(final DispatcherHelper dispatcherHelper) throws AutoUpgException {
    new ShutdownDisableStartRAC(dispatcherHelper, ExecutionEnv.SelectDB.SOURCE).stopSourceRac();
  }

  public static void shutdownTargetRAC(final DispatcherHelper dispatcherHelper) throws AutoUpgException {
    new ShutdownDisableStartRAC(dispatcherHelper, ExecutionEnv.SelectDB.TARGET).stopTargetRac();
  }
  
  public static void startRACTarget(final DispatcherHelper dispatcherHelper) throws AutoUpgException {
    new StartupRACTarget(dispatcherHelper, ExecutionEnv.SelectDB.TARGET).action();
  }

  public static void downgradeRACSource(final DispatcherHelper dispatcherHelper) throws AutoUpgException {
    // Runs with the TARGET selection, while removeRACSource below uses SOURCE.
    new DowngradeRAC(dispatcherHelper, ExecutionEnv.SelectDB.TARGET).action();
  }

  public static void removeRACSource(final DispatcherHelper dispatcherHelper) throws AutoUpgException {
    new RemoveRACFromSource(dispatcherHelper, ExecutionEnv.SelectDB.SOURCE).action();
  }

  public static void startServiceSource(final DispatcherHelper dispatcherHelper, final boolean isRestore)
      throws AutoUpgException {
    new StartService(dispatcherHelper, ExecutionEnv.SelectDB.SOURCE, isRestore).action();
  }

  public static void stopServiceSourceUpgMode(final DispatcherHelper dispatcherHelper, final boolean isRestore)
      throws AutoUpgException {
    new StopService(dispatcherHelper, ExecutionEnv.SelectDB.SOURCE, isRestore).action();
  }

  /**
   * 
   * @param dispHelper
   * @return the target service name, or null if none is configured
   */
  public static String getOracleAutoUpgradeServiceName(final DispatcherHelper dispHelper) {
    // Reads the service name from the helper's own config, not from any engine instance.
    return dispHelper.getUc().getTargetService().orElse(null);
  }
}
