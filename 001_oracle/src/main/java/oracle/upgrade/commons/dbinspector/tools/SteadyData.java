/*
 * Gathers a snapshot of database facts that upgrade checks read later: release and version
 * constants, the platform, initialization parameters, installed components, tablespaces, and the
 * space needed for archive and flashback logs. A load runs its stages one after another; the
 * per-container stages send one task per container to a thread pool and merge the results in
 * whatever order they finish. Constants come first, then parameters, then components, then
 * tablespaces, because the archive and recovery-area sums read both the constants and the
 * component maps. A stop request from another thread is checked between stages and can shut down
 * the pool that is running.
 */
package oracle.upgrade.commons.dbinspector.tools;

import java.io.File;
import java.io.Serializable;
import java.sql.SQLException;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.errors.JobAbortRequest;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.pojos.pojos.DbEdition;
import oracle.commonx.processes.Stoppable;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.errors.SteadyDataInitException;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.ArchiveInfo;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.FlashbackInfo;
import oracle.upgrade.commons.pojos.Parameter;
import oracle.upgrade.commons.pojos.RSInfo;
import oracle.upgrade.commons.pojos.RecoveryInfo;
import oracle.upgrade.commons.pojos.Tablespace;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Class encapsulating all the steady-data gathered through queries.
 *
 */
public final class SteadyData implements Serializable, Stoppable {

  private static final String queryDelimiter = ":_:";
  private static final long serialVersionUID = -6196232180613379860L;
  /**
   * Container name passed to every query aimed at the root. It is also the first key filled in
   * each per-container map of a CDB.
   */
  private static final String CDB$ROOT = "CDB$ROOT";

  /**
   * Decides two things: whether queries go through the target or the source connection, and which
   * stage sets the SOURCE_VERSION_* constants.
   */
  private final Stage stage;

  /**
   * Minimum archive and flashback log sizes, kept in the same units as the components' kbytes
   * figures. find_archive_dest_info and find_recovery_area_info set them. The recovery-area sum
   * reads pMinArchiveLogGen back, so the archive step has to run first.
   */
  private long pMinFlashbackLogGen = 0, pMinArchiveLogGen = 0;
  /**
   * Read from the root by dbLogInfo. Both space calculations compare it to "ARCHIVELOG".
   * loadAfterUpgradeContext sets it to null.
   */
  private String db_log_mode;
  private boolean db_flashback_on;
  /**
   * Worker count for the multi-container pools, set to half the CPU threads plus one. For example,
   * 8 threads give a pool of 5.
   */
  private final int POOL_SIZE;
  private FlashbackInfo flashback_info = null;
  private ArchiveInfo archive_info = null;
  private RecoveryInfo recovery_info = null;
  /**
   * Volatile because stopNow() is called from another thread while a load is running. processing
   * stays true until a load finishes.
   */
  private volatile boolean stopNow = false, processing = true;

  // containers
  private final Map<String, String> constants;
  /**
   * Outer keys are container names compared without regard to case, so "pdb1" and "PDB1" hit the
   * same entry. This holds for every TreeMap built with CASE_INSENSITIVE_ORDER here.
   */
  private final Map<String, Map<String, Tablespace>> tb_info;
  private final Map<String, Map<String, Parameter>> myParameters;
  /**
   * Per container, the names of the collected parameters that the target-version bundle marks with
   * a "removed." key.
   */
  private final Map<String, Set<String>> removedParams;
  private final Map<String, Map<String, Component>> components;
  /**
   * The full component map per container, as the component tasks return it. The components field
   * is the same data with APP-type components left out.
   */
  private final Map<String, Map<String, Component>> componentsFull;
  /**
   * A single array shared by every ParametersTask, which receives it along with the shared
   * constants map.
   */
  private final Memparameter_record_t[] memParameters;
  private final Map<String, MiscPdbInfo> pdbInfo;
  /**
   * Passed to every TablespaceTask and returned as it is by getRSInfo.
   */
  private final List<RSInfo> rsInfos;

  private final Map<String, String> reservedUsersRoles;
  private final Map<String, String> mandatoryUpgPfileInfo;
  private final Map<String, String> compInfo;

  /**
   * Guards both load methods so that a finished load is not repeated. It is set only when the
   * stages reach the end, or in the finally block of the after-upgrade load.
   */
  private boolean loadDone;
  /**
   * Stays null unless loadAfterUpgradeContext stores a container name. initTablespaceInfo still
   * passes it as the container for the recovery-file query.
   */
  private String conName = null;

  /**
   * Transient fields are skipped during serialization and come back as null or 0. setUc and
   * setJobId can restore two of them.
   */
  transient private UpgradeConfig uc;
  transient private final UpgLogger logger;
  transient private int jobId;
  transient private final ExecuteSql sql;
  transient private final Language lang;

  /**
   * Keyed by SID, so it holds at most one pool at a time. Each stage's pool replaces the last one,
   * and this entry is the pool that stopNow() shuts down.
   */
  transient private final Map<String, ExecutorService> executors;

  /**
   * Builds the empty containers, checks the job id, picks the connection and loads three lookup
   * bundles. It runs no database query; newInstance or a later load call does that.
   */
  private SteadyData(UpgradeConfig uc, UpgLogger logger, Stage stage, int jobId) {

    lang = Language.getInstance();
    executors = new ConcurrentHashMap<>();
    constants = new HashMap<>();
    tb_info = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    myParameters = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    removedParams = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    components = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    componentsFull = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    memParameters = new Memparameter_record_t[8];
    rsInfos = new ArrayList<>();
    reservedUsersRoles = new HashMap<>();
    mandatoryUpgPfileInfo = new HashMap<>();
    compInfo = new HashMap<>();
    pdbInfo = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    loadDone = false;

    // Rejected before any field is assigned, so the logger used here is the parameter. A zero or
    // negative id leaves no half-built instance behind.
    if (jobId <= 0) {
      logger.errorBoth("JOBID_ISNULL");
      throw new IllegalStateException(lang.entxt("INVALID_JOB_STATE"));
    }

    this.uc = uc;
    this.logger = logger;
    this.stage = stage;
    this.jobId = jobId;

    // Integer division, so 1 thread gives (0)+1 = 1 worker and 9 threads give 4+1 = 5.
    POOL_SIZE = (uc.getCpu().getTotalThreads() / 2) + 1;

    // Post-upgrade stages query the upgraded database through the target home. All other stages
    // query through the source home.
    if (stage.isPost()) {
      sql = ExecuteSql.execFromTarget(logger, uc);
    } else {
      sql = ExecuteSql.execFromSource(logger, uc);
    }

    //Parsing target version to load up right properties file
    String componentsFile = "resources.preupgrade.config.components" + UpgradeUtilities.getFileSuffix(uc.getTargetVersion());
    // The bundle name ends with a suffix derived from the target version, so each target release
    // reads its own component list.
    ResourceBundle iCompInfo = ResourceBundle.getBundle(componentsFile);
    loadBundle(compInfo, iCompInfo);

    ResourceBundle iReservedUsersRoles = ResourceBundle.getBundle("resources.preupgrade.config.oracle_users_roles");
    loadBundle(reservedUsersRoles, iReservedUsersRoles);

    ResourceBundle iMandatoryUpgPfileInfo = ResourceBundle.getBundle("resources.common.templates.mandatory_pfile_changes");
    loadBundle(mandatoryUpgPfileInfo, iMandatoryUpgPfileInfo);
  }

  /**
   * Copies every key the bundle reports into the map as a plain string. getKeys also lists keys
   * inherited from parent bundles, and a key seen twice keeps its last value.
   */
  private void loadBundle(final Map<String, String> map, final ResourceBundle resourceBundle) {
    Enumeration<String> enumeration = resourceBundle.getKeys();
    while (enumeration.hasMoreElements()) {
      String key = enumeration.nextElement();
      String value = resourceBundle.getString(key);
      map.put(key, value);
    }
  }

  /**
   * Builds and loads at once. Any load failure comes out as SteadyDataInitException, or
   * JobAbortRequest when the thread is interrupted.
   */
  public static SteadyData newInstance(UpgradeConfig uc, UpgLogger logger, Stage stage, int jobID) throws SteadyDataInitException, JobAbortRequest {
    SteadyData sd = new SteadyData(uc, logger, stage, jobID);
    sd.loadContext();
    return sd;
  }

  /**
   * Builds without touching the database. The data getters return empty or null values until
   * loadContext or loadAfterUpgradeContext runs.
   */
  public static SteadyData newSoftInstance(UpgradeConfig uc, UpgLogger logger, Stage stage, int jobID) {
    return new SteadyData(uc, logger, stage, jobID);
  }

  /**
   * Loads relevant Steady Data required to run validations.
   *
   * @throws SteadyDataInitException
   */
  public void loadContext() throws SteadyDataInitException, JobAbortRequest {
    // An interrupt becomes JobAbortRequest. SQL or task failures are logged and turned into
    // SteadyDataInitException that carries the original message.
    logger.info(lang.entxt("START"));
    try {
      loadContextThrow();
    } catch (InterruptedException e) {
      throw new JobAbortRequest();
    } catch (ExecutionException | SQLException e) {
      // The name logged is the class of the cause when there is one, so a task failure wrapped in
      // ExecutionException reports the SQL error class and not the wrapper.
      Throwable exceptionCause = e.getCause();
      String exceptionCauseName = exceptionCause != null ? e.getCause().getClass().getName() : e.getClass().getName();
      logger.error(lang.entxt("SD_INIT_FAILED", uc.getDbName(), exceptionCauseName),
          lang.txt("SD_INIT_FAILED", uc.getDbName(), exceptionCauseName));
      SQLException sqlException = null;
      // The SQL error may be the exception itself (a query run on this thread) or the cause of an
      // ExecutionException (a query run inside a pool task).
      if (e instanceof SQLException) {
        sqlException = (SQLException) e;
      } else if (exceptionCause instanceof SQLException) {
        sqlException = (SQLException) exceptionCause;
      }
      if (sqlException != null) {
        // When the SQL message contains this error code, the SD_WALLET_CLOSED text is logged as
        // well, before the raw message.
        if (sqlException.getMessage().contains("ORA-28365")) {
          logger.error(lang.entxt("SD_WALLET_CLOSED", uc.getDbName()), lang.txt("SD_WALLET_CLOSED", uc.getDbName()));
        }
        logger.error(sqlException.getMessage(), sqlException.getMessage());
      }
      logger.error(lang.entxt("EXCEPTION_ERROR"), e);
      throw (SteadyDataInitException) new SteadyDataInitException().setStatusErrorMsg(e.getMessage());
    }

  }

  /**
   * A lighter load for one container after the upgrade: constants, parameters for the root plus
   * the named container, and components for the same pair. Archive, recovery-area and tablespace
   * data are not collected here.
   */
  @Deprecated
  public void loadAfterUpgradeContext(String conName) throws SteadyDataInitException {
    logger.info(lang.entxt("START"));
    this.conName = conName;
    logger.info(conName);
    // conName is stored before this check, so a repeated call still changes the name used by later
    // queries even though nothing is reloaded.
    if (loadDone) return;
    // These values stand in for dbLogInfo, which is not called on this path: no log mode, and
    // flashback treated as on.
    db_log_mode = null;
    db_flashback_on = true;
    try {
      initConstants();
      initParametersInfoForPDB(conName);
      initComponentsInfoSingleContainer(conName);
    } catch (Exception sqle) {
      throw (SteadyDataInitException) new SteadyDataInitException().setStatusErrorMsg(sqle.getMessage());
    } finally {
      // Runs on failure too, so a failed after-upgrade load is still marked done and is not
      // retried by a second call.
      processing = false;
      loadDone = true;
    }
    logger.info(lang.entxt("END"));
  }

  /**
   * The full load. A stop request makes it return between stages with loadDone still false and
   * processing still true. Reaching the end sets both flags.
   */
  private void loadContextThrow() throws ExecutionException, InterruptedException, SQLException {

    if (stopNow) return;
    if (loadDone) return;
    logger.debug("Loading context [" + uc.getSID() + "]");

    // Database Information
    long a1, b1;
    // The timings are logged in whole seconds by integer division, so 1999 ms shows as "1 s".
    a1 = System.currentTimeMillis();
    // Must run before initTablespaceInfo, because the archive and recovery-area checks read
    // db_log_mode and db_flashback_on.
    dbLogInfo();        // initialize database log context
    b1 = System.currentTimeMillis();
    logger.info("dbLogInfo " + (b1 - a1) / 1000 + " s");

    long a = System.currentTimeMillis();
    // Fills the constants map. Later stages need DB_N_PDBS, PDB_LIST and the archive-destination
    // query from it, and the task objects receive the map.
    initConstants();
    long b = System.currentTimeMillis();
    logger.info("initConstants " + (b - a) / 1000 + " s");

    if (stopNow) return;
    logger.debug("Loading platform details [" + uc.getSID() + "]");
    a = System.currentTimeMillis();
    db_platform();        // initialize platform context
    b = System.currentTimeMillis();
    logger.info("db_platform " + (b - a) / 1000 + " s");

    if (stopNow) return;
    logger.debug("Loading parameters info [" + uc.getSID() + "]");
    a = System.currentTimeMillis();
    initParametersInfo();     // initialize parameter context
    b = System.currentTimeMillis();
    logger.info("initParametersInfo " + (b - a) / 1000 + " s");

    if (stopNow) return;
    logger.debug("Loading components info [" + uc.getSID() + "]");
    a = System.currentTimeMillis();
    // Must come before initTablespaceInfo, because the archive and flashback size sums iterate the
    // component map of the root or SID.
    initComponentsInfo();    // initialize component context
    b = System.currentTimeMillis();
    logger.info("initComponentsInfo " + (b - a) / 1000 + " s");

    if (stopNow) return;
    logger.debug("Loading tablespaces info [" + uc.getSID() + "]");
    a = System.currentTimeMillis();
    // The last stage. It also computes the archive, recovery-area and flashback figures.
    initTablespaceInfo();        // initialize tablespace context
    b = System.currentTimeMillis();
    logger.info("initTablespaceInfo " + (b - a) / 1000 + " s");

    // Set only when every stage has run, so a stopped load leaves processing true.
    processing = false;
    loadDone = true;

  }

  /**
   * Both queries go to the root. An empty first result makes get(0) throw
   * IndexOutOfBoundsException.
   */
  private void dbLogInfo() throws SQLException {
    String query = "SELECT LOG_MODE from sys.v$database;";
    db_log_mode = sql.quickSQL(CDB$ROOT, query).get(0).trim();

    query = "SELECT count(*) FROM sys.v$database "
        + " WHERE flashback_on = 'NO';";
    List<String> queryResult = sql.quickSQL(CDB$ROOT, query);
    // Flashback counts as on only when the count of rows with flashback_on = 'NO' is exactly "0".
    // An empty or null result counts as off.
    db_flashback_on = queryResult != null && queryResult.size() > 0 && queryResult.get(0).trim().equals("0");
  }

  /**
   * Computes the archive and recovery-area figures, fills flashback_info, then loads the
   * tablespaces of each container in parallel into tb_info.
   */
  private void initTablespaceInfo() throws ExecutionException, InterruptedException, SQLException {

    // For a CDB the space checks run against the root. A non-CDB uses its SID as the container.
    if (uc.isCdb()) {
      find_archive_dest_info(CDB$ROOT);
      find_recovery_area_info(CDB$ROOT);
    } else {
      find_archive_dest_info(uc.getSID());
      find_recovery_area_info(uc.getSID());
    }

    // Starts from a default that carries the flashback flag and zero sizes, so the getter returns
    // an object even when no recovery area is set.
    flashback_info = new FlashbackInfo(db_flashback_on, "", 0L, 0L, 0L, 0L, "", 0L);

    // recovery_info was just replaced by find_recovery_area_info, so this flag comes from its
    // getDBFRA check.
    if (recovery_info.get_db_fra_set() == true) {
      String recoveryQuery = String.join(" ",
          "SELECT rfd.name||'#'||rfd.space_limit||'#'||rfd.space_used||'#'||rfd.space_reclaimable||'#'||rfd.number_of_files||'#'||vp1.value||'#'||vp2.value",
          "FROM sys.v$recovery_file_dest rfd, sys.v$parameter vp1, sys.v$parameter vp2",
          "WHERE UPPER(vp1.name) = 'DB_RECOVERY_FILE_DEST' AND",
          "UPPER(vp2.name) = 'DB_RECOVERY_FILE_DEST_SIZE';"
      );
      try {
        List<String> recoveryList = sql.quickSQL(conName, recoveryQuery);
        if (!recoveryList.isEmpty()) {
          // Expects seven '#'-separated fields in the order of the SELECT. A parse or index error
          // falls into the catch below, along with any query failure.
          String[] atts = recoveryList.get(0).split("#");
          flashback_info.setName(atts[0]);
          flashback_info.setLimit(Long.parseLong(atts[1]));
          flashback_info.setUsed(Long.parseLong(atts[2]));
          flashback_info.setReclaimable(Long.parseLong(atts[3]));
          flashback_info.setFiles(Long.parseLong(atts[4]));
          flashback_info.set_file_dest(atts[5]);
          flashback_info.setDSize(Long.parseLong(atts[6]));
        }
      } catch (Exception e) {
        // A failure leaves whatever fields were set before the error and marks the flashback info
        // inactive; the load goes on.
        flashback_info.setActive(false);
      }
    }

    // database
    List<TablespaceTask> tablespaceTasks = new ArrayList<>();
    // A CDB gets a fixed pool of POOL_SIZE with one task for the root and one for each listed PDB.
    // A non-CDB gets a single thread and one task.
    ExecutorService executor;
    if (uc.isCdb()) {
      executor = Executors.newFixedThreadPool(POOL_SIZE, UpgradeUtilities.threadPoolFactory(uc.getSID() + "-steady-ts"));
      tablespaceTasks.add(new TablespaceTask(CDB$ROOT, sql, stage, uc, logger, components, constants, rsInfos));
      for (String conName : uc.getPdbNamesList(stage)) {
        tablespaceTasks.add(new TablespaceTask(conName, sql, stage, uc, logger, components, constants, rsInfos));
      }
    } else {
      executor = Executors.newSingleThreadExecutor(UpgradeUtilities.threadPoolFactory(uc.getSID() + "-steady-ts"));
      tablespaceTasks.add(new TablespaceTask(uc.getSID(), sql, stage, uc, logger, components, constants, rsInfos));
    }
    executors.put(uc.getSID(), executor);
    // Results arrive in the order tasks finish, not the order they were submitted. The loop takes
    // exactly as many results as tasks were submitted.
    ExecutorCompletionService<TablespaceUnit> completionService = new ExecutorCompletionService<>(executor);
    for (TablespaceTask task : tablespaceTasks) {
      completionService.submit(task);
    }
    try {
      // get() rethrows a task's failure as ExecutionException, which ends the whole load. Results
      // already taken stay in tb_info.
      for (int i = 0; i < tablespaceTasks.size(); i++) {
        Future<TablespaceUnit> result = completionService.take();
        TablespaceUnit tu = result.get();
        // Stored under the container name the task reports. The lines that follow also store the
        // same map under the PDB's name on the target, if translateName returns one, with
        // putIfAbsent so an entry already under that name is kept.
        tb_info.put(tu.conName, tu.tablespacesMap);
        //If the pdb has been renamed on target we relay that info to the validations
        StateUtils.translateName(uc, tu.conName).ifPresent(
            newPDBName -> tb_info.putIfAbsent(newPDBName, tu.tablespacesMap)
        );
      }
    } finally {
      // shutdown lets running tasks finish but accepts no new ones. Removing the map entry means a
      // later stopNow() does not find this pool.
      executor.shutdown();        // Disable new tasks from being submitted
      executors.remove(uc.getSID());
    }

  }

  /**
   * Sums the archive-log space the upgrade will need and looks for a valid archive destination
   * outside the recovery area that lacks that much room. The result is recorded in archive_info
   * and pMinArchiveLogGen.
   */
  void find_archive_dest_info(String conName) throws SQLException {
    long minArchivelogGen = 0, minAllPDBArchiveGen = 0;

    logger.info("ARCHIVE/FRA: begin of find_archive_dest_info");
    // Reset on every call to an inactive default. The early returns below leave this default and
    // leave pMinArchiveLogGen unchanged.
    archive_info = new ArchiveInfo("", "", "INACTIVE", 0L, -1L);
    // In a CDB only the root is measured. Calls for a PDB exit straight away.
    if (uc.isCdb() && !uc.isContainerRoot(conName)) {
      logger.info("ARCHIVE/FRA: exiting because in pdb");
      return;
    }
    if (!this.db_log_mode.equalsIgnoreCase("ARCHIVELOG")) {
      logger.info("ARCHIVE/FRA: exiting because db not in archivelog mode");
      return;
    }

    logger.info("ARCHIVE/FRA: find_archive_dest_info: db_n_pdbs" + constants.get("DB_N_PDBS"));

    // The root's own components count only when the root is part of the run: the list is null,
    // "ALL", or names CDB$ROOT.
    String pdbList = constants.get("PDB_LIST");
    if (pdbList == null || pdbList.equals("ALL") || pdbList.contains("CDB$ROOT")) {
        Map<String, Component> cmp_info = components.get(conName);
        for (final String key : cmp_info.keySet()) {
          Component cmp = cmp_info.get(key);
          if (cmp.isProcessed()) {
            minArchivelogGen += (cmp.getArchivelog_kbytes() * (Constants.c_kb));
            logger.info("ARCHIVE/FRA: " + cmp.getCid() + " archive size " + cmp.getArchivelog_kbytes());
          }
        }
      }

    //Calculate total archive size required for all pdbs
    if (Integer.parseInt((constants.get("DB_N_PDBS"))) >= 1) {
      // Adds the per-PDB archive needs whenever the database reports at least one PDB. DB_N_PDBS
      // must be numeric, or parseInt throws.
      minAllPDBArchiveGen = find_all_pdb_archive_size(conName);
    }
    logger.info("ARCHIVE/FRA: min_archivelog_gen without pdbs " + minArchivelogGen);
    logger.info("ARCHIVE/FRA: min_allpdb_archive_gen for all pdbs " + minAllPDBArchiveGen);
    logger.info("ARCHIVE/FRA: db_n_pdbs " + constants.get("DB_N_PDBS"));

    // add minArchive kbytes for all pdbs
    minArchivelogGen = minArchivelogGen + minAllPDBArchiveGen;

    // Stores the total in scaled units. pMinArchiveLogGen divides the c_kb factor back out, and
    // the integer division drops any remainder.
    archive_info.setMinArchiveGen(minArchivelogGen);
    pMinArchiveLogGen = minArchivelogGen / (Constants.c_kb);

    // Substitutes the total for :minArchive in the destination query, so ASM disk groups that
    // already have at least that much usable space are excluded. rownum = 1 keeps a single row.
    String check_stmt = constants.get("C_CHECK_ALL_ARCH_DEST_STMT")
        .replace(":minArchive", String.valueOf(minArchivelogGen)) + " AND rownum = 1;";

    // No row means every valid primary destination is the recovery area or a disk group with room,
    // so no separate destination is recorded.
    List<String> checkList = sql.quickSQL(conName, check_stmt);

    if (checkList == null || checkList.isEmpty()) {
      logger.info("ARCHIVE/FRA: exiting because archived logs are not going to a destination outside of fra");
      return;
    }
    // Row format is dest_name#destination#status, matching getArchDestSql.
    String[] cols = checkList.get(0).split("#");
    String destName = cols[0];
    String iDestination = cols[1];
    File destFile = new File(iDestination);
    String status = cols[2];

    // A name starting with "+" is an ASM disk group and is kept as it is. A local path is kept
    // when it is a directory; otherwise its parent is used. For example, "/u01/arch/log" that is
    // not a directory becomes "/u01/arch".
    if (iDestination.trim().startsWith("+")) { //ASM case
      archive_info.setDestination(iDestination);
    } else {
      if (destFile.isDirectory()) {
        archive_info.setDestination(iDestination);
      } else {
        File parent = destFile.getParentFile();
        if (parent == null) {
          logger.info("Archive log destination is configured to [" + iDestination + "] which is not accessible from the server!");
          // A path with no parent leaves the destination, name and status at their defaults. The
          // minimum size has already been stored.
          return;
        }
        archive_info.setDestination(parent.getAbsolutePath());
      }
    }

    archive_info.setDestName(destName);
    archive_info.setStatus(status);

    logger.info("ARCHIVE/FRA: name " + archive_info.getDestName());
    logger.info("ARCHIVE/FRA: dest " + archive_info.getDestination());
    logger.info("ARCHIVE/FRA: status " + archive_info.getStatus());
    logger.info("ARCHIVE/FRA: pMinArchiveLogGen " + pMinArchiveLogGen);
    logger.info("ARCHIVE/FRA: end of find_archive_dest_info");

  }

  /**
   * Decides whether a recovery area is configured and whether archive logs go into it. Adds the
   * needed archive and flashback space and works out the size limit and any extra space needed,
   * then stores all of it in recovery_info.
   */
  void find_recovery_area_info(String conName) throws SQLException {
    boolean db_fra_set = getDBFRA(conName);
    boolean is_archivelog_in_fra = false;
    int row_count = 0, fra_files = 0;
    long space_limit = 0, space_used = 0, space_reclaimable = 0,
        min_freespace_reqd, min_archivelog_gen, min_flashback_gen, new_spacelimit, additional_size, space_avail;
    String fra_dest = "";
    min_archivelog_gen = min_flashback_gen = 0;

    logger.info("ARCHIVE/FRA: begin of find_recovery_area");
    // Built first with db_fra_set, so the early returns below still report whether a recovery area
    // is configured, with every size at zero.
    this.recovery_info = new RecoveryInfo("", 0L, 0L, 0L, 0L, 0, 0L, 0L, 0L, 0L, 0L, 0L, is_archivelog_in_fra, db_fra_set);

    if (uc.isCdb() && !uc.isContainerRoot(conName)) {
      logger.info("ARCHIVE/FRA: exiting because in pdb");
      return;
    }
    // Exits when the recovery area is not set, and for a PDB of a CDB or a database outside
    // ARCHIVELOG mode.
    if (db_fra_set == false) {
      logger.info("ARCHIVE/FRA: exiting because fra not set");
      return;
    }
    if (!this.db_log_mode.equalsIgnoreCase("ARCHIVELOG")) {
      logger.info("ARCHIVE/FRA: exit because archivelog mode not set");
      return;
    }
    // Joins the recovery-file view to the db_recovery_file_dest parameter. A missing row or a
    // failed query is logged and leaves the sizes at zero.
    String check_stmt = "SELECT r.name || '#' "
        + "|| r.space_limit || '#' || r.space_used || '#' || "
        + "       r.space_reclaimable || '#' "
        + "|| r.number_of_files || '#'"
        + "FROM sys.v$recovery_file_dest r, "
        + "sys.v$parameter p "
        + "WHERE r.name = p.value   "
        + "AND p.name = 'db_recovery_file_dest';";
    try {
      List<String> checkList = sql.quickSQL(conName, check_stmt);
      if (checkList == null || checkList.isEmpty()) {
        logger.info("FIND_RECOVERY_AREA: NO_DATA_FOUND while querying sys.v$recovery_file_dest, sys.v$parameter");
      } else {
        // The fields are name, limit, used, reclaimable and file count, in that order. The SELECT
        // ends with a '#', which split drops.
        String[] cols = checkList.get(0).split("#");
        fra_dest = cols[0];
        space_limit = Long.parseLong(cols[1]);
        space_used = Long.parseLong(cols[2]);
        space_reclaimable = Long.parseLong(cols[3]);
        fra_files = Integer.parseInt(cols[4]);
      }
    } catch (SQLException e) {
      logger.info("FIND_RECOVERY_AREA: Internal error while querying sys.v$recovery_file_dest, sys.v$parameter");
    }

    // check if archive logs are stored in fra
    check_stmt = "SELECT count(*) "
        + "FROM sys.v$archive_dest "
        + "WHERE (destination = 'USE_DB_RECOVERY_FILE_DEST' "
        + "  OR destination = "
        + "      (select value from sys.v$parameter "
        + "      where name = 'db_recovery_file_dest' "
        + "        AND value IS NOT NULL)) "
        + " AND target='PRIMARY' "
        + " AND upper(status) <> 'INACTIVE';";
    try {
      List<String> checkList = sql.quickSQL(conName, check_stmt);
      // Counts active primary destinations that point at the recovery area, either by the
      // USE_DB_RECOVERY_FILE_DEST keyword or by the same path. A failed query leaves the count at
      // 0.
      row_count = Integer.parseInt(checkList.get(0));
    } catch (SQLException e) {
      logger.info("FIND_RECOVERY_AREA: Internal error while querying sys.v$archive_dest");
    }

    min_freespace_reqd = 0;
    is_archivelog_in_fra = false;

    // archive logs stored in fra need space there as well
    if (row_count >= 1) {
      // Archive logs written into the recovery area need their space there too. This reuses
      // pMinArchiveLogGen, so find_archive_dest_info must have run first.
      is_archivelog_in_fra = true;
      min_archivelog_gen = pMinArchiveLogGen * (Constants.c_kb);
      min_freespace_reqd = min_archivelog_gen;
    }

    logger.info("ARCHIVE/FRA: is_archivelog_in_fra is " + is_archivelog_in_fra);


    // calculate minimum space required for flashback logs
    if (this.db_flashback_on == true) {
      // Flashback space is added only when flashback is on. It is the sum over processed root
      // components when the root is part of the run, plus a fixed per-PDB allowance.
      String pdbList = constants.get("PDB_LIST");
      if (pdbList == null || pdbList.equals("ALL") || pdbList.contains("CDB$ROOT")) {
          Map<String, Component> cmp_info = components.get(conName);
          for (final String key : cmp_info.keySet()) {
            Component cmp = cmp_info.get(key);
            if (cmp.isProcessed()) {
              min_flashback_gen += (cmp.getFlashbacklog_kbytes() * (Constants.c_kb));
              logger.info("ARCHIVE/FRA: " + cmp.getCid() + " flashback size " + cmp.getFlashbacklog_kbytes());
            }
          }
        }

      logger.info("ARCHIVE/FRA: min_flashback_gen without pdbs " + min_flashback_gen);

      if (pdbList == null || pdbList.equals("ALL")) {
        // add minimum flashbacklogs for all pdbs
        min_flashback_gen += (Integer.parseInt(constants.get("C_MIN_FLASHBACK_KB_PER_PDB")) * Constants.c_kb *
            Integer.parseInt(constants.get("DB_N_PDBS")));
      } else {
        // Counts the PDBs in the list by counting spaces. "CDB$ROOT PDB1 PDB2" has 2 spaces, which
        // gives 2 PDBs. "PDB1 PDB2" has 1 space plus 1 for the missing root entry, which also
        // gives 2.
        String truncatedString = pdbList.replace(" ", "");
        int number_of_pdbs = pdbList.length() - truncatedString.length();
        if (!pdbList.contains("CDB$ROOT")) {
          number_of_pdbs++;
        }
        logger.info("ARCHIVE/FRA: Number of pdbs [" + number_of_pdbs + "]");
        min_flashback_gen += (Integer.parseInt(constants.get("C_MIN_FLASHBACK_KB_PER_PDB")) * Constants.c_kb * number_of_pdbs);
      }
      // Kept in the reduced units read by get_pMinFlashbackLogGen; integer division drops any
      // remainder.
      pMinFlashbackLogGen = (min_flashback_gen / (Constants.c_kb));

      logger.info("ARCHIVE/FRA: min_freespace_reqd with archive in fra is " + min_freespace_reqd);
      logger.info("ARCHIVE/FRA: min_flashback_gen with pdbs " + min_flashback_gen);
      logger.info("ARCHIVE/FRA: final pMinFlashbackLogGen " + pMinFlashbackLogGen);
    }

    // The total need is the archive space inside the recovery area, if any, plus the flashback
    // space.
    min_freespace_reqd += min_flashback_gen;
    space_avail = space_limit - space_used;

    // Example: limit 100 and used 60 give 40 available. A need of 30 fits, so the new limit is
    // 30+60 = 90 with 0 extra. A need of 50 does not fit, so the new limit is 100+10 = 110 with 10
    // extra.
    if (space_avail >= min_freespace_reqd) {
      new_spacelimit = min_freespace_reqd + space_used;
      additional_size = 0;
    } else {
      // A negative available figure also works: limit 100 and used 120 give -20, and a need of 10
      // gives a new limit of 100+30 = 130 with 30 extra.
      new_spacelimit = space_limit + (min_freespace_reqd - space_avail);
      additional_size = new_spacelimit - space_limit;
    }

    logger.info("ARCHIVE/FRA: space_limit " + space_limit);
    logger.info("ARCHIVE/FRA: space_used " + space_used);
    logger.info("ARCHIVE/FRA: space_avail " + space_avail);
    logger.info("ARCHIVE/FRA: min_freespace_reqd " + min_freespace_reqd);
    logger.info("ARCHIVE/FRA: new_spacelimit " + new_spacelimit);
    logger.info("ARCHIVE/FRA: additional_size " + additional_size);

    // Clamped to 0 only after the new limit was computed, so the stored available space is never
    // negative while the limit still covers the overuse.
    space_avail = space_avail >= 0 ? space_avail : 0;

    // Replaces the early default with the computed figures. space_limit is passed in two argument
    // positions.
    recovery_info = new RecoveryInfo(fra_dest, space_limit, space_used, space_limit,
        space_reclaimable, fra_files, space_avail, min_archivelog_gen, min_flashback_gen,
        new_spacelimit, min_freespace_reqd, additional_size, is_archivelog_in_fra, db_fra_set);
    logger.info("ARCHIVE/FRA: end of find_recovery_area");
  }

  /**
   * For each processed component, counts the PDBs in scope that have it registered and adds the
   * component's per-PDB archive need times that count. Example: a per-PDB need of 100 and 3 PDBs
   * add 300 × c_kb.
   */
  private long find_all_pdb_archive_size(String conName) {
    long min_pdb_archivelog_gen;
    Component cmp;
    min_pdb_archivelog_gen = 0;
    int rowcount;
    logger.info("ARCHIVE/FRA: begin of find_all_pdb_archive_size");

    Map<String, Component> cmp_info = components.get(conName);
    for (final String key : cmp_info.keySet()) {
      cmp = cmp_info.get(key);
      if (cmp.isProcessed()) {
        List<String> check_stmt = new ArrayList<>();

        // When the source version has a seed-exclusion session parameter, it is set to FALSE first
        // so the registry query also sees the seed. That line is run in the same script as the
        // count.
        UpgradeUtilities.getExcludeSeedParam(constants.get("DB_VERSION_4_DOTS")).ifPresent(param ->
            check_stmt.add(String.format("ALTER SESSION SET %s=FALSE;", param)));

        // "ALL" counts every non-root container that has the component. Otherwise the
        // space-separated PDB_LIST is split into names with regexp_substr and CONNECT BY, and only
        // those containers are counted.
        if (constants.get("PDB_LIST").equals("ALL")) {
          check_stmt.add("SELECT count(*) "
              + "FROM sys.cdb_registry "
              + "WHERE namespace ='SERVER' AND "
              + "     CON_ID <> 1 AND "
              + "     comp_id = '" + cmp.getCid() + "';");

        } else {
          check_stmt.add("SELECT COUNT(*) "
              + " FROM (SELECT con_id FROM v$containers "
              + "         WHERE name IN (SELECT regexp_substr('" +
              constants.get("PDB_LIST") +
              "' ,'[^ ]+', 1, level) "
              + "                         FROM dual CONNECT BY regexp_substr('" +
              constants.get("PDB_LIST") +
              "','[^ ]+', 1, level) is not null)) con "
              + "JOIN sys.cdb_registry reg "
              + " ON (con.con_id = REG.con_id) "
              + " WHERE namespace ='SERVER' "
              + "AND reg.con_id <> 1 "
              + "AND comp_id = '" + cmp.getCid() + "';");
        }
        try {
          // The statements are joined by newlines and run as one script. The last result is parsed
          // as the PDB count.
          String rowCountResult = sql.simpleQuery(conName, String.join(Constants.NEW_LINE, check_stmt));
          rowcount = Integer.parseInt(rowCountResult);
        } catch (SQLException e) {
          // If the query fails, the count falls back to the number of PDBs in the upgrade
          // configuration.
          logger.info("ARCHIVE/FRA: Unable to process query in find_all_pdb_archive_size");
          // Consider all pdbs to be processed in upgrade
          rowcount = uc.getPdbList().size();
        }
        logger.info("ARCHIVE/FRA: " + cmp.getCid() + " # of pdbs " + rowcount);
        min_pdb_archivelog_gen += (cmp.getPDB_archivelog_kb() * (Constants.c_kb) * rowcount);
        logger.info("ARCHIVE/FRA: " + cmp.getCid() + " pdb archive size " + cmp.getPDB_archivelog_kb());
        logger.info("ARCHIVE/FRA: min_pdb_archivelog_gen " + min_pdb_archivelog_gen);
      }
    }
    logger.info("ARCHIVE/FRA: end of find_all_pdb_archive_size");
    return min_pdb_archivelog_gen;
  }

  /**
   * Reports a recovery area as configured only when db_recovery_file_dest has a value and
   * db_recovery_file_dest_size is not '0'. The second query runs only when the first one matches.
   */
  private boolean getDBFRA(String conName) throws SQLException {
    boolean db_fra_set = false;
    String fraQuery;
    int tmp_count = 0;
    fraQuery = "SELECT count(*) FROM sys.v$parameter "
        + "WHERE (name = 'db_recovery_file_dest' AND value IS NOT "
        + "NULL);";
    List<String> fraList = sql.quickSQL(conName, fraQuery);
    if (fraList != null && fraList.size() > 0) {
      tmp_count = Integer.parseInt(fraList.get(0));
    }
    // A null or empty result leaves the count at 0, which reads as not set.
    if (tmp_count >= 1) {
      tmp_count = 0;
      fraQuery = "SELECT count(*) FROM sys.v$parameter "
          + "WHERE (name = 'db_recovery_file_dest_size' AND value <> '0');";
      fraList = sql.quickSQL(conName, fraQuery);
      if (fraList != null && fraList.size() > 0) {
        tmp_count = Integer.parseInt(fraList.get(0));
      }
      if (tmp_count >= 1) {
        db_fra_set = true;
      }
    }
    logger.info("ARCHIVE/FRA: fra set is " + db_fra_set);
    return db_fra_set;
  }

  /**
   * Loads components for the root and, if a different container is named, for that one too. Then
   * it rebuilds the trimmed components map. Unlike the full load, it does not fill pdbInfo or
   * store renamed aliases.
   */
  private void initComponentsInfoSingleContainer(String conName) {
    if (stopNow) return;
    logger.info(lang.entxt("SDI_M1", conName));
    LocalDateTime start = LocalDateTime.now();
    // database
    ExecutorService executor = Executors.newFixedThreadPool(POOL_SIZE, UpgradeUtilities.threadPoolFactory(uc.getSID() + "-steady-cmp"));
    List<ComponentTask> componentTasks = new ArrayList<>();
    logger.info(lang.entxt("SDI_M2"));
    componentTasks.add(new ComponentTask(CDB$ROOT, sql, uc, logger, ":_:", compInfo, constants));
    // A null name or the root itself gives a single root task.
    if (conName != null && !conName.equals(CDB$ROOT)) {
      logger.info(lang.entxt("SDI_M3", conName));
      componentTasks.add(new ComponentTask(conName, sql, uc, logger, ":_:", compInfo, constants));
    }
    executors.put(uc.getSID(), executor);
    ExecutorCompletionService<ComponentUnit> completionService = new ExecutorCompletionService<>(executor);
    for (ComponentTask task : componentTasks) {
      completionService.submit(task);
    }
    try {
      for (int i = 0; i < componentTasks.size(); i++) {
        Future<ComponentUnit> result = completionService.take();
        ComponentUnit cu = result.get();
        // Entries overwrite any earlier data for the same container name.
        componentsFull.put(cu.conName, cu.componentMap);
      }
      // Rebuilt from all of componentsFull. putAll replaces containers present in both maps and
      // keeps any others.
      components.putAll(genComponentsLite());
    } catch (ExecutionException | InterruptedException ee) {
      logger.error(ee.getMessage(), ee);
      // Restores the thread's interrupt flag before wrapping, so callers up the stack can still
      // see the interrupt. Both failure types surface as IllegalStateException.
      if (ee instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      throw new IllegalStateException(ee);
    } finally {
      executor.shutdown();        // Disable new tasks from being submitted
    }
    LocalDateTime end = LocalDateTime.now();
    logger.info(lang.entxt("SDI_M4", start.until(end, ChronoUnit.SECONDS), conName));

  }

  /**
   * Runs one component task per container. Each result fills componentsFull and pdbInfo, with
   * aliases under renamed PDB names, and the trimmed map is derived at the end.
   */
  private void initComponentsInfo() throws ExecutionException, InterruptedException {

    // database
    List<ComponentTask> componentTasks = new ArrayList<>();
    ExecutorService executor;
    // The same pool layout as the tablespace stage: POOL_SIZE threads with the root and listed
    // PDBs for a CDB, one thread and the SID otherwise.
    if (uc.isCdb()) {
      executor = Executors.newFixedThreadPool(POOL_SIZE, UpgradeUtilities.threadPoolFactory(uc.getSID() + "-steady-cmp"));
      componentTasks.add(new ComponentTask(CDB$ROOT, sql, uc, logger, ":_:", compInfo, constants));
      for (String conName : uc.getPdbNamesList(stage)) {
        componentTasks.add(new ComponentTask(conName, sql, uc, logger, ":_:", compInfo, constants));
      }
    } else {
      executor = Executors.newSingleThreadExecutor(UpgradeUtilities.threadPoolFactory(uc.getSID() + "-steady-cmp"));
      componentTasks.add(new ComponentTask(uc.getSID(), sql, uc, logger, ":_:", compInfo, constants));
    }
    executors.put(uc.getSID(), executor);
    ExecutorCompletionService<ComponentUnit> completionService = new ExecutorCompletionService<>(executor);
    for (ComponentTask task : componentTasks) {
      completionService.submit(task);
    }
    try {
      // A failed task throws out of this loop before the trimmed map is rebuilt, so components
      // keeps its previous content.
      for (int i = 0; i < componentTasks.size(); i++) {
        Future<ComponentUnit> result = completionService.take();
        ComponentUnit unit = result.get();
        //If the pdb has been renamed on target we relay that info to the validations
        String currentConName = unit.conName;
        componentsFull.put(currentConName, unit.componentMap);
        pdbInfo.put(currentConName, unit.miscPdbInfo);
        // The renamed name receives the same component and PDB data objects, and putIfAbsent keeps
        // any entry already under that name.
        StateUtils.translateName(uc, currentConName).ifPresent(newPDBName -> {
              componentsFull.putIfAbsent(newPDBName, unit.componentMap);
              pdbInfo.putIfAbsent(newPDBName, unit.miscPdbInfo);
            }
        );
      }
    } finally {
      executor.shutdown();        // Disable new tasks from being submitted
    }

    // Runs after the finally block, only when every task succeeded.
    components.putAll(genComponentsLite());
  }

  /**
   * Returns the trimmed view, without application components.
   */
  public ComponentsInfo getCompInfo() {
    return getCompInfo(false);
  }

  /**
   * Both views share the same compInfo bundle map. They differ only in the per-container component
   * map they wrap.
   */
  public ComponentsInfo getCompInfo(boolean includeApp) {
    /**
     * If includeApp is true, then we will return the full components
     * map; else we will return a reduced map
     */
    return includeApp
        ? new ComponentsInfo(compInfo, componentsFull)
        : new ComponentsInfo(compInfo, components);
  }
  /**
   * Copies every container but leaves out components whose type is APP. The inner maps use
   * natural, case-sensitive key order, unlike the case-insensitive outer maps.
   */
  private Map<String, Map<String, Component>> genComponentsLite() {
    Map<String, Map<String, Component>> map = new HashMap<>();
    for (Map.Entry<String, Map<String, Component>> e1 : componentsFull.entrySet()) {
      Map<String, Component> componentMap = new TreeMap<>();
      for (Map.Entry<String, Component> e2 : e1.getValue().entrySet()) {
        Component comp = e2.getValue();
        Component.CompType type = comp.getCompType();
        // skip application components
        if (type == Component.CompType.APP) {
          continue;
        }
        componentMap.put(e2.getKey(), comp);
      }
      map.put(e1.getKey(), componentMap);
    }
    return map;
  }

  /**
   * Returns the live map, so callers see, and can change, this instance's data.
   */
  public Map<String, MiscPdbInfo> getPdbInfo() {
    return pdbInfo;
  }

  /**
   * Lookup ignores case. Containers not loaded, including every one after the after-upgrade load,
   * return null.
   */
  public MiscPdbInfo getPdbInfo(String conName) {
    return pdbInfo.get(conName);
  }

  /**
   * Loads a rowset of the initialization parameters from parameters resources table
   */
  private void initParametersInfo() throws ExecutionException, InterruptedException {
    // Uses the parameters bundle for the target version. The same bundle decides which collected
    // parameters count as removed.
    String paramsFile = "resources.preupgrade.config.parameters" + UpgradeUtilities.getFileSuffix(uc.getTargetVersion());
    ResourceBundle params = ResourceBundle.getBundle(paramsFile);
    List<ParametersTask> parametersTasks = new ArrayList<>();
    ExecutorService executor;
    if (uc.isCdb()) {
      executor = Executors.newFixedThreadPool(POOL_SIZE, UpgradeUtilities.threadPoolFactory(uc.getSID() + "-steady-param"));
      parametersTasks.add(new ParametersTask(CDB$ROOT, params, sql, logger, uc, stage, constants, memParameters));
      for (String conName : uc.getPdbNamesList(stage)) {
        parametersTasks.add(new ParametersTask(conName, params, sql, logger, uc, stage, constants, memParameters));
      }
    } else {
      executor = Executors.newSingleThreadExecutor(UpgradeUtilities.threadPoolFactory(uc.getSID() + "-steady-param"));
      parametersTasks.add(new ParametersTask(uc.getSID(), params, sql, logger, uc, stage, constants, memParameters));
    }
    executors.put(uc.getSID(), executor);
    ExecutorCompletionService<ParametersUnit> completionService = new ExecutorCompletionService<>(executor);
    for (ParametersTask task : parametersTasks) {
      completionService.submit(task);
    }
    try {
      for (int i = 0; i < parametersTasks.size(); i++) {
        Future<ParametersUnit> result = completionService.take();
        ParametersUnit pu = result.get();
        // The removed set is computed from the same parameter map stored beside it.
        removedParams.put(pu.conName, listRemovedParameters(pu.parameterMap, params));
        myParameters.put(pu.conName, pu.parameterMap);
        //If the pdb has been renamed on target we relay that info to the validations
        StateUtils.translateName(uc, pu.conName).ifPresent(
            newPDBName -> {
              // Unlike the tablespace and component stages, a renamed PDB's entries are set with
              // put, so they overwrite anything already stored under the new name.
              removedParams.put(newPDBName, listRemovedParameters(pu.parameterMap, params));
              myParameters.put(newPDBName, pu.parameterMap);
            }
        );
      }
    } finally {
      executor.shutdown();        // Disable new tasks from being submitted
    }
  }

  /**
   * The after-upgrade version of initParametersInfo: the root plus one named container, a pool of
   * at most 2 threads, and no renamed-name aliases.
   */
  private void initParametersInfoForPDB(String conName) throws ExecutionException, InterruptedException {
    String paramsFile = "resources.preupgrade.config.parameters" + UpgradeUtilities.getFileSuffix(uc.getTargetVersion());
    ResourceBundle params = ResourceBundle.getBundle(paramsFile);
    List<ParametersTask> parametersTasks = new ArrayList<>();
    ExecutorService executor;
    if (uc.isCdb()) {
      // Two threads are enough because at most two tasks are submitted.
      executor = Executors.newFixedThreadPool(2, UpgradeUtilities.threadPoolFactory(uc.getSID() + "-pc-steady-param"));
      parametersTasks.add(new ParametersTask(CDB$ROOT, params, sql, logger, uc, stage, constants, memParameters));
      if (conName != null && !conName.equals(CDB$ROOT)) {
        parametersTasks.add(new ParametersTask(conName, params, sql, logger, uc, stage, constants, memParameters));
      }
    } else {
      executor = Executors.newSingleThreadExecutor(UpgradeUtilities.threadPoolFactory(uc.getSID() + "-pc-steady-param"));
      parametersTasks.add(new ParametersTask(uc.getSID(), params, sql, logger, uc, stage, constants, memParameters));
    }
    executors.put(uc.getSID(), executor);

    ExecutorCompletionService<ParametersUnit> completionService = new ExecutorCompletionService<>(executor);
    for (ParametersTask task : parametersTasks) {
      completionService.submit(task);
    }
    try {
      for (int i = 0; i < parametersTasks.size(); i++) {
        Future<ParametersUnit> result = completionService.take();
        ParametersUnit pu = result.get();
        removedParams.put(pu.conName, listRemovedParameters(pu.parameterMap, params));
        myParameters.put(pu.conName, pu.parameterMap);
      }
    } finally {
      executor.shutdown();        // Disable new tasks from being submitted
    }
  }

  /**
   * A parameter is flagged when the bundle has a key made of "removed." plus its name. For
   * example, a collected "foo" is flagged only if "removed.foo" exists.
   */
  private Set<String> listRemovedParameters(Map<String, Parameter> parameterInfo, ResourceBundle params) {
    Set<String> removedParams = new HashSet<>();
    for (final String key : parameterInfo.keySet()) {
      if (SteadyUtils.containsKey("removed." + key, params)) {
        removedParams.add(key);
      }
    }
    return removedParams;
  }

  /**
   * Loads the platform name of the database
   *
   * @throws SQLException
   */
  private void db_platform() throws SQLException {
    // Takes the first row of the root query. A query failure is logged as a warning and rethrown,
    // which stops the full load.
    String query = "SELECT platform_name FROM sys.v$database;";
    List<String> db_platform;
    try {
      db_platform = sql.quickSQL(CDB$ROOT, query);
    } catch (SQLException e) {
      logger.warn("Couldn't determine the platform information ", e);
      throw e;
    }
    // An empty result makes get(0) throw IndexOutOfBoundsException, which loadContext does not
    // catch.
    constants.put("DB_PLATFORM", db_platform.get(0));
  }


  /**
   * Fills the constants map. The target-release constants go in first, and the keys written after
   * them replace any of the same name.
   */
  private void initConstants() throws SQLException {
    if (stopNow) return;
    logger.info(lang.entxt("SDI_M5", conName));
    LocalDateTime start = LocalDateTime.now();

    // The release constants depend only on the target version, so they are the same for every
    // container.
    ReleaseConstants rc = new ReleaseConstants(uc.getTargetVersion());
    //Load all target related constants
    constants.putAll(rc.getReleaseConstants());

    // database version constants, from 4 dots down to 0 dots
    String DB_VERSION_4_DOTS = getVersion();
    String[] part = DB_VERSION_4_DOTS.split("\\.");
    try {
      // All parts are derived before any put, so a version with fewer than four dots stores none
      // of the five keys. The error is logged and loading continues.
      String DB_VERSION_3_DOTS = part[0] + "." + part[1] + "." + part[2] + "." + part[3];
      String DB_VERSION_2_DOTS = part[0] + "." + part[1] + "." + part[2];
      String DB_VERSION_1_DOT = part[0] + "." + part[1];
      String DB_VERSION_0_DOTS = part[0];

      constants.put("DB_VERSION_4_DOTS", DB_VERSION_4_DOTS);
      constants.put("DB_VERSION_3_DOTS", DB_VERSION_3_DOTS);
      constants.put("DB_VERSION_2_DOTS", DB_VERSION_2_DOTS);
      constants.put("DB_VERSION_1_DOT", DB_VERSION_1_DOT);
      constants.put("DB_VERSION_0_DOTS", DB_VERSION_0_DOTS);
      // Before the upgrade the running database is the source, so its version also becomes
      // SOURCE_VERSION_*.
      if (stage == Stage.PRECHECKS || stage == Stage.PREFIXUPS) {
        constants.put("SOURCE_VERSION_4_DOTS", DB_VERSION_4_DOTS);
        constants.put("SOURCE_VERSION_3_DOTS", DB_VERSION_3_DOTS);
        constants.put("SOURCE_VERSION_2_DOTS", DB_VERSION_2_DOTS);
        constants.put("SOURCE_VERSION_1_DOT", DB_VERSION_1_DOT);
        constants.put("SOURCE_VERSION_0_DOTS", DB_VERSION_0_DOTS);
      }

    } catch (ArrayIndexOutOfBoundsException ex) {
      logger.error(lang.entxt("UNEXPECTED_ERR"), ex, lang.txt("UNEXPECTED_ERR"));
    }

    // After the upgrade the database reports the new version, so the source version comes from the
    // configuration and is split the same way.
    if (stage == Stage.POSTCHECKS || stage == Stage.POSTFIXUPS) {
      String SOURCE_VERSION_4_DOTS = uc.getSourceVersion();
      part = SOURCE_VERSION_4_DOTS.split("\\.");
      try {
        String SOURCE_VERSION_3_DOTS = part[0] + "." + part[1] + "." + part[2] + "." + part[3];
        String SOURCE_VERSION_2_DOTS = part[0] + "." + part[1] + "." + part[2];
        String SOURCE_VERSION_1_DOT = part[0] + "." + part[1];
        String SOURCE_VERSION_0_DOTS = part[0];

        constants.put("SOURCE_VERSION_4_DOTS", SOURCE_VERSION_4_DOTS);
        constants.put("SOURCE_VERSION_3_DOTS", SOURCE_VERSION_3_DOTS);
        constants.put("SOURCE_VERSION_2_DOTS", SOURCE_VERSION_2_DOTS);
        constants.put("SOURCE_VERSION_1_DOT", SOURCE_VERSION_1_DOT);
        constants.put("SOURCE_VERSION_0_DOTS", SOURCE_VERSION_0_DOTS);
      } catch (ArrayIndexOutOfBoundsException ex) {
        logger.error(lang.entxt("UNEXPECTED_ERR"), ex, lang.txt("UNEXPECTED_ERR"));
      }
    }

    //From version 18 on only the major version is reported
    if (UpgradeUtilities.cmpVersions(constants.get("C_ORACLE_HIGH_VERSION_4_DOTS"), Integer.toString(18)) >= 0) {
      // When the high version is 18 or later, the report uses only the major number, such as "19"
      // for "19.3.0.0.0". Earlier releases report all of it.
      constants.put("C_ORACLE_VERSION_REPORT", constants.get("C_ORACLE_HIGH_VERSION_0_DOTS"));
    } else {
      constants.put("C_ORACLE_VERSION_REPORT", constants.get("C_ORACLE_HIGH_VERSION_4_DOTS"));
    }

    // whether we are doing inplace upgrade or separate home
    if (UpgradeUtilities.cmpVersions(constants.get("C_ORACLE_HIGH_VERSION_4_DOTS"), DB_VERSION_4_DOTS) == 0) {
      // TRUE only when the target high version compares equal to the version the database reports.
      constants.put("DB_INPLACE_UPGRADE", "TRUE");
    } else {
      constants.put("DB_INPLACE_UPGRADE", "FALSE");
    }

    // number of pdbs
    constants.put("DB_N_PDBS", String.valueOf(SteadyUtils.get_npdbs(uc, sql, logger)));
    // Number of pdb's that can be upgraded in parallel
    constants.put("NUM_PDBS_UPG_IN_PARALLEL", String.valueOf(SteadyUtils.num_pdbs_upg_in_parallel(uc, sql, logger)));
    // Number of pdb batches to upgrade
    constants.put("NUM_PDB_BATCHES_UPG", String.valueOf(SteadyUtils.num_pdb_batches_upg(uc, sql, logger)));
    // strings
    constants.put("CRLF", System.getProperty("line.separator"));
    constants.put("C_STR_MAX", "4000");
    // Stored as the string of a long. find_recovery_area_info reads it back with Integer.parseInt.
    constants.put("C_MIN_FLASHBACK_KB_PER_PDB", Long.toString(333L * Constants.c_kb));
    constants.put("DB_IS_SE", uc.getDbEdition() == DbEdition.SE ? "TRUE" : "FALSE");
    constants.put("DB_EDITION", uc.getDbEdition().getPrefix());

    constants.put("ORDIM_TYPE_COUNT", String.valueOf(getOrdimTypeCount()));
    constants.put("DB_BLOCK_SIZE", String.valueOf(getDbBlockSize()));
    constants.put("DB_LOG_MODE", getDBLogMode());
    constants.put("DB_READONLY", getDBReadonly());
    constants.put("TIMEZONE_VERSION", String.valueOf(getTimezoneVersion()));
    constants.put("LCTR_COUNT", String.valueOf(getLCTRCount()));
    constants.put("C_CHECK_ALL_ARCH_DEST_STMT", getArchDestSql());
    // Written last. find_archive_dest_info, find_recovery_area_info and find_all_pdb_archive_size
    // all read it.
    constants.put("PDB_LIST", getPdbList());

    LocalDateTime end = LocalDateTime.now();
    logger.info(lang.entxt("SDI_M8", start.until(end, ChronoUnit.SECONDS), conName));

  }

  /**
   * Takes the first row reported by the root instance. Failure is logged and rethrown, because
   * every version constant depends on this value.
   */
  private String getVersion() throws SQLException {
    String query = "select version from sys.v$instance;";
    try {
      return sql.quickSQL(CDB$ROOT, query).get(0);
    } catch (SQLException e) {
      logger.error(lang.entxt("SD_UNKNOWN_VERSION"), e, lang.txt("SD_UNKNOWN_VERSION"));
      throw e;
    }
  }

  /*
   * Computes Pluggable Database List Input String
   */
  private String getPdbList() throws SQLException {
    // "ALL" means the whole database is in scope: always for a non-CDB, and for a CDB when the
    // configured PDB count equals the database's count and the root is included. Otherwise the
    // list holds names separated by single spaces, such as "CDB$ROOT PDB1 PDB2".
    String pdbList;
    if (!uc.isCdb()) {
      pdbList = "ALL";
    } else {
      int ucPdbCount = uc.getPdbList().size();
      int pdbCountFromCDB = SteadyUtils.get_npdbs(uc, sql, logger);
      // Only the counts are compared, not the names.
      if (ucPdbCount == pdbCountFromCDB && uc.isIncludeCDBRoot()) {
        pdbList = "ALL";
      } else {
        pdbList =
            (uc.isIncludeCDBRoot() ? "CDB$ROOT " : "") +
                uc.getPdbList().stream().map(Container::getName).collect(Collectors.joining(" "));
      }
    }
    logger.info(lang.entxt("SD_PDB_LIST", pdbList));
    return pdbList;
  }

  /**
   * Returns the live map that the worker tasks also received.
   */
  public Map<String, String> getConstants() {
    return constants;
  }

  /**
   * Returns null for a container with no tablespace data, unlike the parameter getter next to it.
   */
  public Map<String, Tablespace> getTBInfo(String conName) {
    return tb_info.get(conName);
  }

  /**
   * Never returns null; a container not loaded gives an empty, unmodifiable map.
   */
  public Map<String, Parameter> getMyParameters(String conName) {
    return myParameters.getOrDefault(conName, Collections.emptyMap());
  }

  public String get_db_log_mode() {
    return this.db_log_mode;
  }

  public boolean isFlashBackOn() {
    return this.db_flashback_on;
  }

  public long get_pMinFlashbackLogGen() {
    return this.pMinFlashbackLogGen;
  }

  public long get_pMinArchiveLogGen() {
    return this.pMinArchiveLogGen;
  }

  public FlashbackInfo getFlashbackInfo() {
    return this.flashback_info;
  }

  public List<RSInfo> getRSInfo() {
    return this.rsInfos;
  }

  public UpgradeConfig getUpgradeConfig() {
    return uc;
  }

  /**
   * Never returns null; a container not loaded gives an empty set.
   */
  Set<String> getRemovedParams(String conName) {
    return this.removedParams.getOrDefault(conName, Collections.emptySet());
  }

  Map<String, String> getReservedUsersRoles() {
    return this.reservedUsersRoles;
  }

  Map<String, String> getMandatoryUpgPfileInfo() {
    return this.mandatoryUpgPfileInfo;
  }

  ArchiveInfo getArchiveInfo() {
    return this.archive_info;
  }

  RecoveryInfo getRecoveryInfo() {
    return this.recovery_info;
  }

  /**
   * Stays true until a load finishes.
   */
  public boolean isProcessing() {
    return processing;
  }

  public int getJobId() {
    return jobId;
  }

  /**
   * The work is done by SteadyUtils. The last argument is null.
   */
  public boolean isSDOtoBeInstalled() throws SQLException {
    return SteadyUtils.isSDOtoBeInstalled(uc, sql, logger, null);
  }

  public boolean isLCTRtoBeInstalled() throws SQLException {
    // Only when the target compares equal to release 21; every other target returns false without
    // a query.
    if (UpgradeUtilities.cmpVersions(uc.getTargetVersion(), Version.V21, 0) != 0) {
      return false;
    }
    String mdsysQuery = "select count(*) from dba_objects where owner = 'MDSYS' "
        + "and rownum = 1; ";
    String sdoQuery = "select decode(dbms_registry.is_loaded('SDO'), 1, 1,0) "
        + "from dual; ";
    String lctrQuery = "select decode(dbms_registry.is_loaded('LCTR'), 1, 1,0) "
        + "from dual; ";
    try {
      String sdoObject = sql.simpleQuery("select count(*) from dba_objects where owner = 'MDSYS' "
          + "and rownum = 1; ");
      String sdoInstalled = sql.simpleQuery("select decode(dbms_registry.is_loaded('SDO'), 1, 1,0) "
          + "from dual; ");
      String lctrInstalled = sql.simpleQuery("select decode(dbms_registry.is_loaded('LCTR'), 1, 1,0) "
          + "from dual; ");
      // LCTR is installed when MDSYS objects exist but neither SDO nor LCTR is loaded
      if (sdoObject.trim().equals("1") && sdoInstalled.trim().equals("0") &&
          lctrInstalled.trim().equals("0")) {
        return true;
      }
    } catch (SQLException e) {
      logger.error(e.getMessage());
      throw e;
    }
    return false;
  }

  /**
   * Only for targets of release 23 or later, and only when the registry reports an LCTR row. A
   * failed count counts as 0, so the result is false.
   */
  public boolean isLCTRtoBeRemoved() {
    if (UpgradeUtilities.cmpVersions(uc.getTargetVersion(), Version.V23, 0) >= 0) {
      return getLCTRCount() > 0;
    } else {
      return false;
    }
  }

  /**
   * Reads the first value; a non-numeric result throws NumberFormatException. The same holds for
   * the timezone version.
   */
  private int getDbBlockSize() throws SQLException {
    String query = "SELECT value FROM sys.v$parameter "
        + "WHERE name = 'db_block_size';";
    return Integer.parseInt(sql.simpleQuery(query));
  }

  private int getTimezoneVersion() throws SQLException {
    String query = "SELECT version from sys.v$timezone_file;";
    return Integer.parseInt(sql.simpleQuery(query));
  }

  private String getDBLogMode() throws SQLException {
    String query = "SELECT LOG_MODE from sys.v$database;";
    return sql.simpleQuery(query);
  }

  private String getDBReadonly() throws SQLException {
    String query = "SELECT open_mode FROM sys.v$database;";
    String db_is_readonly = sql.simpleQuery("SELECT open_mode FROM sys.v$database;");
    // Any open mode that starts with READ ONLY counts as read-only.
    return (db_is_readonly.trim().startsWith("READ ONLY")) ? "TRUE" : "FALSE";
  }

  /**
   * Counts table columns of the listed multimedia types owned by ORDSYS or PUBLIC. Tables in the
   * recycle bin and those owned by PM are skipped. A failed query returns 0 after a warning.
   */
  private int getOrdimTypeCount() {
    String ordimTypeQuery = "select count(u.table_name) from "
        + "    sys.dba_tab_columns u where "
        + "u.table_name not in (select "
        + "    object_name from sys.dba_recyclebin) and "
        + "u.data_type IN "
        + "    ('ORDIMAGE','ORDIMAGESIGNATURE','ORDAUDIO','ORDVIDEO',"
        + "      'ORDDOC','ORDSOURCE','ORDDICOM','ORDDATASOURCE',"
        + "      'SI_STILLIMAGE','SI_COLOR','SI_AVERAGECOLOR',"
        + "      'SI_POSITIONALCOLOR','SI_TEXTURE','SI_COLORHISTOGRAM',"
        + "      'SI_FEATURELIST') "
        + "    and (u.data_type_owner IN ('ORDSYS', 'PUBLIC')) "
        + "    and (u.owner <> 'PM');";
    try {
      return Integer.parseInt(sql.simpleQuery(ordimTypeQuery));
    } catch (SQLException e) {
      logger.warn("Couldn't determine the ORDIM types used within the database.", e);
      return 0;
    }
  }

  /**
   * Counts LCTR registry rows whose status is not one of the two excluded codes. Failure gives 0
   * after a warning.
   */
  private int getLCTRCount() {
    String lctrQuery = "select count(*) from sys.registry$ "
        + "where cid = 'LCTR' and status NOT IN (8, 99); ";
    try {
      return Integer.parseInt(sql.simpleQuery(lctrQuery));
    } catch (SQLException e) {
      logger.warn("Couldn't determine the status of LCTR.", e);
      return 0;
    }
  }

  /**
   * A template with a :minArchive placeholder and no terminator. find_archive_dest_info
   * substitutes the size and appends rownum = 1 and the semicolon. It selects valid primary
   * destinations that are neither the recovery area nor an ASM disk group with enough usable
   * space.
   */
  private String getArchDestSql() {
    return "SELECT dest_name || '#' || destination || '#' || status "
        + "FROM sys.v$archive_dest "
        + "WHERE  upper(status) = 'VALID' "
        + " AND destination IS NOT NULL "
        + " AND upper(destination) <> 'USE_DB_RECOVERY_FILE_DEST' "
        + " AND destination NOT IN "
        + "  ((select value from sys.v$parameter "
        + "    where name = 'db_recovery_file_dest' AND value IS NOT NULL) "
        + "  union "
        + "   (select '+'||name from sys.v$asm_diskgroup "
        + "    where usable_file_mb*1024*1024 >= :minArchive )) "
        + " AND target='PRIMARY'";
  }

  /**
   * Sets the flag checked between load stages, then shuts down the pool registered under the SID,
   * if any. Queries already running are interrupted but not waited for.
   */
  @Override
  public void stopNow() {
    stopNow = true;
    logger.info("Stopping steady data as per request");
    // Whatever pool a stage registered last, possibly one already shut down; the tablespace stage
    // removes its own entry when it finishes.
    ExecutorService executorService = executors.get(uc.getSID());
    if (executorService == null)
      return;
    logger.info("Stopping for " + uc.getSID());
    // shutdownNow interrupts running tasks and drops queued ones. The waiting load then sees
    // InterruptedException or a failed task.
    executorService.shutdownNow(); // Cancel currently executing tasks
    logger.info("is shutdown " + executorService.isShutdown());
    logger.info("is terminated " + executorService.isTerminated());
  }

  /**
   * Replaces the configuration used by later queries and getters. The connection chosen in the
   * constructor stays as it is.
   */
  public void setUc(UpgradeConfig uc) {
    this.uc = uc;
  }

  /**
   * Unlike the constructor, a non-positive id is only logged and is still stored.
   */
  public void setJobId(int jobId) {
    if (jobId <= 0) {
      logger.errorBoth("JOBID_ISNULL");
    }
    this.jobId = jobId;
  }

}
