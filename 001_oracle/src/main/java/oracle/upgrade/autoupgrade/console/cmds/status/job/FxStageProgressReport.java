/*
 * Builds the stage-progress section of a job status for jobs run as fixups only, where the PDB
 * upgrade and database upgrade stages need their own layouts. report() branches on the job's
 * current stage. PDBSUPG goes to pdbUpgStage, or to ddbuPDBUpgStage when the distributed-upgrade
 * tune setting is present. DBUPGRADE goes to dbUpgradeStage, and every other stage is handed to
 * StageProgressReport. Each specialized method writes a localized header, reads per-container
 * values through job.getFromDB, builds rows, renders them with TableBuilder and passes the result
 * through StatusUtils.formatTable. In the two PDB methods, a container missing its stored stage,
 * context value or progress is left out of the table instead of being shown as zero.
 */
package oracle.upgrade.autoupgrade.console.cmds.status.job;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import oracle.commons.context.Constants;
import oracle.commons.pojo.tracing.Status;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.console.cmds.status.IReport;
import oracle.upgrade.autoupgrade.console.cmds.status.StatusUtils;
import oracle.upgrade.autoupgrade.ddbu.HostMeta;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.Quantifiable;
import oracle.upgrade.autoupgrade.utils.ux.Fourcord;
import oracle.upgrade.autoupgrade.utils.ux.Record;
import oracle.upgrade.autoupgrade.utils.ux.TableBuilder;
import oracle.upgrade.autoupgrade.utils.ux.Threecord;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * <p>Report progress when doing Fixup only jobs</p>
 */
public class FxStageProgressReport implements IReport {

  /**
   * Shared source of localized text; every header and message below is looked up here by key.
   */
  private final Language lang = Language.getInstance();
  private final UpgradeConfig uc;
  private final UpgradeJob job;
  private final UpgLogger logger;

  public FxStageProgressReport(final UpgradeConfig uc, final UpgradeJob job, final UpgLogger logger) {
    this.uc = uc;
    this.job = job;
    this.logger = logger;
  }

  @Override
  public String report() {
    // The stage is read once here and read again inside the chosen method, so both see the same
    // job object.
    switch (job.getStage()) {
      // During fixups PDBSUPG and DBUPGRADE do not fit in normal stage progress
      case PDBSUPG:
        // In dDBU the report also shows the node running each PDB
        final Optional<?> opcDDBU = uc.getTuneSetting(TuneSetting.DISTRIBUTED_UPGRADE);
        // Only the presence of the tune setting is tested, never its value.
        if (opcDDBU.isPresent()) {
          return ddbuPDBUpgStage();
        }
        return pdbUpgStage();
      case DBUPGRADE:
         return dbUpgradeStage();
      default:
        // A new StageProgressReport is built on each call, and it picks its own report for the
        // stage.
        return new StageProgressReport(uc, job, logger).report();
    }
  }

  /**
   * Produces a one-row table for CDB$ROOT. It returns early with only the header and the CSJS_M7
   * message naming the stage when the stage maps to no context value or the root has nothing
   * stored for it.
   */
  private String dbUpgradeStage() {
    final StringBuilder sb = new StringBuilder();
    sb.append(Constants.NEW_LINE);
    sb.append(lang.txt("CSJS_M4"));
    sb.append(Constants.NEW_LINE);
    final Stage stage = job.getStage();
    final Optional<ContextValues> opc = StatusUtils.stageToContextValue(stage);
    if (!opc.isPresent()) {
      sb.append(Constants.NEW_LINE);
      sb.append(lang.txt("CSJS_M7", stage.name()));
      return sb.toString();
    }
    final ContextValues contextValue = opc.get();
    final Optional<Quantifiable> genericOpc = job.getFromDB("CDB$ROOT", contextValue);
    if (!genericOpc.isPresent()) {
      sb.append(Constants.NEW_LINE);
      sb.append(lang.txt("CSJS_M7", stage.name()));
      return sb.toString();
    }
    final Quantifiable quantifiable = genericOpc.get();
    // The key is the literal container name CDB$ROOT, the same name used for the lookup above, and
    // the integer progress is rendered through Record::percentage.
    final Record<String, Integer> record = Record.newInstance("CDB$ROOT", quantifiable.getProgress());
    final List<Record<String, Integer>> records = Collections.singletonList(record);
    final TableBuilder<Record<String, Integer>> tableBuilder = new TableBuilder<>();
    tableBuilder.addColumn(lang.txt("CSJS_M6"), Record::key);
    // The progress column is headed by the stage's enum name, not by localized text.
    tableBuilder.addColumn(stage.name(), Record::percentage);
    final String rawTable = tableBuilder.createString(records);
    final String table = StatusUtils.formatTable(rawTable, logger);
    sb.append(Constants.NEW_LINE);
    sb.append(table);
    sb.append(Constants.NEW_LINE);
    // The table is followed by a message that receives the PDBSUPG stage name as its argument.
    sb.append(lang.txt("CSJS_M10", Stage.PDBSUPG.name()));
    sb.append(Constants.NEW_LINE);
    return sb.toString();
  }

  /**
   * <p>Specialized implementation to get information about PDB Upgrade</p>
   *
   * @return A report on PDB Upgrade
   */
  private String pdbUpgStage() {
    final StringBuilder sb = new StringBuilder();
    sb.append(Constants.NEW_LINE);
    sb.append(lang.txt("CSJS_M4"));
    sb.append(Constants.NEW_LINE);

    // Rows keep the order of getPdbNamesList, minus any container skipped below.
    final List<Threecord<String, String, Integer>> records = new ArrayList<>();

    for (final String conName : uc.getPdbNamesList(job.getStage())) {
      // First get container stage
      final Optional<Stage> innerStage = job.getFromDB(conName, ContextValues.container_stage);
      // A PDB with no stored container stage is skipped and gets no row at all.
      if (!innerStage.isPresent()) {
        continue;
      }
      final Stage containerStage = innerStage.get();
      // The helper gets a supplier that re-reads this PDB's container stage, plus the job stage,
      // and the context value it returns picks which stored progress to read next.
      final Optional<ContextValues> opcContext = StateUtils.opcFxContextValue(() -> job.getFromDB(conName, ContextValues.container_stage), job.getStage());
      if (!opcContext.isPresent()) {
        continue;
      }
      final Optional<Quantifiable> quantifiable = job.getFromDB(conName, opcContext.get());
      if (!quantifiable.isPresent()) {
        continue;
      }
      // Each row holds the PDB name, the enum name of its own container stage and its integer
      // progress.
      records.add(Threecord.newInstance(conName, containerStage.name(), quantifiable.get().getProgress()));
    }
    final TableBuilder<Threecord<String, String, Integer>> tableBuilder = new TableBuilder<>();
    tableBuilder.addColumn(lang.txt("CSJS_M6"), Threecord::col0);
    tableBuilder.addColumn(lang.txt("CSJS_M8"), Threecord::col1);
    // col2Percentage formats the integer progress for the third column.
    tableBuilder.addColumn(lang.txt("CSG_M4"), Threecord::col2Percentage);
    final String table = StatusUtils.formatTable(tableBuilder.createString(records), logger);
    sb.append(Constants.NEW_LINE).append(table);
    return sb.toString();
  }

  /**
   * <p>Specialized implementation to get information about PDB Upgrade on dDBU</p>
   *
   * @return A report on PDB Upgrade on dDBU
   */
  private String ddbuPDBUpgStage() {
    final StringBuilder sb = new StringBuilder();
    sb.append(Constants.NEW_LINE);
    sb.append(lang.txt("CSJS_M4"));
    sb.append(Constants.NEW_LINE);

    // When the cache has no host metadata, an empty list is used, so every PDB falls back to the
    // local node's host name.
    final Optional<List<HostMeta>> opcHostMetas = job.getFromCache(ContextValues.all_hosts_meta_info);
    final List<HostMeta> hostMetas = opcHostMetas.orElse(Collections.emptyList());
    // Local node is the default host for PDBs not assigned to any host
    final Instance localInstance = uc.getRACInfo().getLocalNode(uc);

    final List<Fourcord<String, String, String, String>> records = new ArrayList<>();

    for (final String conName : uc.getPdbNamesList(job.getStage())) {
      // First get container stage
      final Optional<Stage> innerStage = job.getFromDB(conName, ContextValues.container_stage);
      if (!innerStage.isPresent()) {
        continue;
      }
      final Stage containerStage = innerStage.get();
      final Optional<ContextValues> opcContext = StateUtils.opcFxContextValue(() -> job.getFromDB(conName, ContextValues.container_stage), job.getStage());
      if (!opcContext.isPresent()) {
        continue;
      }
      final Optional<Quantifiable> quantifiable = job.getFromDB(conName, opcContext.get());
      if (!quantifiable.isPresent()) {
        continue;
      }
      // The loop keeps the same skip rules as pdbUpgStage, then adds a detail text and the node
      // that runs the PDB.
      String detail;
      // Find the host where the PDB is run
      final String actionNode = hostMetas
                                  .stream()
                                  .filter(hm -> hm.getPDBs().contains(conName))
                                  .findFirst()
                                  .map(HostMeta::getHostname)
                                  .orElse(localInstance.getHostName());
      // Try to discover if there is an error stored in db
      final Optional<Status> innerStatus = job.getFromDB(conName, ContextValues.container_status);
      // Only a stored ERROR status replaces the percentage. An absent status or any other value
      // shows progress.
      if (innerStatus.isPresent() && innerStatus.get() == Status.ERROR) {
        detail = Status.ERROR.name();
      }
      else {
        // The doubled percent sign prints a literal one, so progress 40 becomes "40 %", already
        // text, unlike the integer column in pdbUpgStage.
        detail = String.format("%s %%", quantifiable.get().getProgress());
      }
      // Field order is name, stage, detail, node, matching the four columns added below.
      records.add(Fourcord.newInstance(conName, containerStage.name(), detail, actionNode));
    }
    final TableBuilder<Fourcord<String, String, String, String>> tableBuilder = new TableBuilder<>();
    tableBuilder.addColumn(lang.txt("CSJS_M6"), Fourcord::col0);
    tableBuilder.addColumn(lang.txt("CSJS_M8"), Fourcord::col1);
    tableBuilder.addColumn(lang.txt("CSG_M4"), Fourcord::col2);
    tableBuilder.addColumn(lang.txt("CSG_M8"), Fourcord::col3);
    final String table = StatusUtils.formatTable(tableBuilder.createString(records), logger);
    sb.append(Constants.NEW_LINE).append(table);
    return sb.toString();
  }

}
