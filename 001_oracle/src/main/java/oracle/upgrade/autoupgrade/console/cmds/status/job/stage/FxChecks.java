/*
 * Renders a table of per-container progress for the check and fixup stages, with one row per
 * container. The container list is only CDB$ROOT when the proactive-fixups tune setting is present
 * and the stage is POSTCHECKS or POSTFIXUPS. In every other case it comes from
 * StateUtils.ucToConNames. When the stage maps to no context value, only the header and a message
 * naming the stage are returned.
 */
package oracle.upgrade.autoupgrade.console.cmds.status.job.stage;

import java.util.ArrayList;
import java.util.Collections;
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
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * <p>Generates the report for check and fixup stages</p>
 */
public class FxChecks implements IReport {

  private final Language lang = Language.getInstance();
  private final UpgradeConfig uc;
  private final UpgradeJob job;
  private final UpgLogger logger;

  public FxChecks(final UpgradeConfig uc, final UpgradeJob job, final UpgLogger logger) {
    this.uc = uc;
    this.job = job;
    this.logger = logger;
  }

  @Override
  public String report() {
    final Stage stage = job.getStage();
    // The mapping is looked up before the container list is built, but it is only checked after
    // the header is written.
    final Optional<ContextValues> opc = StatusUtils.stageToContextValue(stage);

    final List<String> conNames;
    final Optional<?> fxOpc = uc.getTuneSetting(TuneSetting.PROACTIVE_FIXUPS);
    if (fxOpc.isPresent()) {
      if (stage == Stage.POSTCHECKS || stage == Stage.POSTFIXUPS) {
        // After fixups run on the whole CDB, the post stages are reported for the root alone.
        conNames = Collections.singletonList("CDB$ROOT");
      }
      else {
        conNames = StateUtils.ucToConNames(uc, stage);
      }
    }
    else {
      conNames = StateUtils.ucToConNames(uc, stage);
    }

    final StringBuilder sb = new StringBuilder();
    sb.append(Constants.NEW_LINE);
    sb.append(lang.txt("CSJS_M4")).append(Constants.NEW_LINE);

    // Without a context value, the output holds the header, a blank line and the CSJS_M7 message,
    // with no table.
    if (!opc.isPresent()) {
      sb.append(Constants.NEW_LINE).append(lang.txt("CSJS_M7", stage.name()));
      return sb.toString();
    }
    final ContextValues contextValue = opc.get();
    // Create list of containers for the stage
    // Containers without stored progress are shown as 0%
    final List<Record<String, Integer>> records = new ArrayList<>();
    // An empty container list still yields a table built from zero rows.
    conNames.forEach(conName -> {
      final Optional<Quantifiable> genericOpc = job.getFromDB(conName, contextValue);
      // A container with nothing stored counts as 0, so it appears as 0 rather than being dropped.
      // A stored 75 shows as 75.
      final int progress = genericOpc.map(Quantifiable::getProgress).orElse(0);
      records.add(Record.newInstance(conName, progress));
    });
    final TableBuilder<Record<String, Integer>> tableBuilder = new TableBuilder<>();
    tableBuilder.addColumn(lang.txt("CSJS_M6"), Record::key);
    // The progress column is headed by the stage's enum name.
    tableBuilder.addColumn(stage.name(), Record::percentage);
    final String table = StatusUtils.formatTable(tableBuilder.createString(records), logger);
    sb.append(Constants.NEW_LINE);
    sb.append(table);
    return sb.toString();
  }

}
