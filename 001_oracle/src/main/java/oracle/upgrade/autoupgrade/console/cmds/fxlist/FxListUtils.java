package oracle.upgrade.autoupgrade.console.cmds.fxlist;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.console.cmds.status.StatusUtils;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.ux.TableBuilder;
import oracle.upgrade.autoupgrade.utils.ux.Threecord;
import oracle.upgrade.commons.dbinspector.FxEntry;
import oracle.upgrade.commons.dbinspector.FxRun;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Renders a job's fixups as indented three-column text tables, one per container, for a single
 * stage. processContainer writes a container heading into the caller's StringBuilder, followed by
 * either the table from formatList or a message saying no list exists. formatList filters, sorts
 * and lays out the entries, and StatusUtils.formatTable adds the line prefix.
 */
public class FxListUtils {

    public static String formatList(final List<FxEntry> list, final Stage stage, UpgLogger logger) {
        final Language lang = Language.getInstance();

        // Keeps only entries of the requested stage that have a fixup available and a run value
        // other than NOT_AVAILABLE, sorted by check name. If none pass the filters, the table gets
        // no records.
        final List<FxEntry> fixUpsList = list.stream()
                .filter((entry) -> {
                    return entry.getStage() == stage;
                })
                .filter(FxEntry::getFixupAvailable)
                .filter((entry) -> {
                    return entry.getRunFix() != FxRun.NOT_AVAILABLE;
                }).sorted(Comparator.comparing(FxEntry::getCheckName))
                .collect(Collectors.toList());

        List<Threecord<String, String, String>> records = new ArrayList<>();
        for (FxEntry entry : fixUpsList) {
            // The columns are check name, severity and the FxRun constant name, in that order.
            records.add(Threecord.newInstance(entry.getCheckName(), entry.getSeverity(), entry.getRunFix().name()));
        }
        TableBuilder<Threecord<String, String, String>> tableBuilder = new TableBuilder<>();
        tableBuilder.addColumn(lang.txt("FX_M5"), Threecord::col0);
        tableBuilder.addColumn(lang.txt("FX_M6"), Threecord::col1);
        tableBuilder.addColumn(lang.txt("FX_M7"), Threecord::col2);

        // Every table line gets a two-tab prefix. This matches the indent of the FX_M4 message and
        // sits one level below the single-tab container heading.
        return StatusUtils.formatTable("\t\t", tableBuilder.createString(records), logger)
                + Constants.NEW_LINE;
    }

    public static void processContainer(StringBuilder sb, String conName, Stage stage, UpgLogger logger,
            final UpgradeJob job) {
        final Language lang = Language.getInstance();
        sb.append("\t").append(lang.txt("FX_M3", conName)).append(Constants.NEW_LINE);
        Optional<List<FxEntry>> opcFxList = job.getFromDB(conName, ContextValues.fix_ups_list);
        if (opcFxList.isPresent()) {
            sb.append(FxListUtils.formatList(opcFxList.get(), stage, logger));
        } else {
            sb.append("\t\t").append(lang.txt("FX_M4")).append(Constants.NEW_LINE);
        }
    }
}
