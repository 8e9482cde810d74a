/*
 * Renders the default stage-progress table for any stage that has no dedicated report, with one
 * row per container from StateUtils.ucToConNames and that container's stored progress for the
 * stage. The stage is first mapped to a context value through StatusUtils.stageToContextValue.
 * Without one, only the header and a message naming the stage are returned. The rendered table
 * goes through StatusUtils.formatTable with the logger.
 */
package oracle.upgrade.autoupgrade.console.cmds.status.job.stage;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.console.cmds.status.IReport;
import oracle.upgrade.autoupgrade.console.cmds.status.StatusUtils;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.Quantifiable;
import oracle.upgrade.autoupgrade.utils.ux.Record;
import oracle.upgrade.autoupgrade.utils.ux.TableBuilder;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Generic implementation of stage status report
 */
public class Generic implements IReport {

  private final Language lang = Language.getInstance();
  private final UpgradeConfig uc;
  private final UpgradeJob job;
  private final UpgLogger logger;

  public Generic(final UpgradeConfig uc, final UpgradeJob job, final UpgLogger logger) {
    this.uc = uc;
    this.job = job;
    this.logger = logger;
  }

  @Override
  public String report() {
    final Stage stage = job.getStage();
    // An empty result here means the stage has no stored progress key, and that ends the report
    // early.
    final Optional<ContextValues> opc = StatusUtils.stageToContextValue(stage);

    final StringBuilder sb = new StringBuilder();
    sb.append(Constants.NEW_LINE);
    sb.append(lang.txt("CSJS_M4")).append(Constants.NEW_LINE);

    // The early return keeps the header but prints no table.
    if (!opc.isPresent()) {
      sb.append(Constants.NEW_LINE).append(lang.txt("CSJS_M7", stage.name()));
      return sb.toString();
    }
    final ContextValues contextValue = opc.get();
    // Create list of containers for the stage
    // Containers without stored progress are shown as 0%
    final List<Record<String, Integer>> records = new ArrayList<>();
    // Unlike FxChecks, the container list here never depends on the proactive-fixups tune setting.
    StateUtils.ucToConNames(uc, stage).forEach(conName -> {
      final Optional<Quantifiable> genericOpc = job.getFromDB(conName, contextValue);
      // A missing stored value becomes 0, so every listed container gets a row.
      final int progress = genericOpc.map(Quantifiable::getProgress).orElse(0);
      records.add(Record.newInstance(conName, progress));
    });
    final TableBuilder<Record<String, Integer>> tableBuilder = new TableBuilder<>();
    tableBuilder.addColumn(lang.txt("CSJS_M6"), Record::key);
    // The column is headed by the enum name of the stage, and Record::percentage formats each
    // value.
    tableBuilder.addColumn(stage.name(), Record::percentage);
    final String table = StatusUtils.formatTable(tableBuilder.createString(records), logger);
    sb.append(Constants.NEW_LINE);
    sb.append(table);
    return sb.toString();
  }

}
