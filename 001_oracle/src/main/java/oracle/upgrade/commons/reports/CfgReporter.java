/*
 * Builds the checklist text from its own per-container result map (cfgChecksList), not from the
 * checksList given to the Reporter base. generateReport writes a dbname header, then for each
 * container a banner followed by one block per result. The constructor sets the inherited format
 * to CFG.
 */
package oracle.upgrade.commons.reports;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The checklist file (NAME_checklist.cfg) that a user edits to turn fixups off: one entry per
 * check and container, each with its [runfix] line. It lists every result (cfgChecksList), the
 * forced ones too: a forced result is a check that passed but whose fixup always runs in
 * prechecks; it is missing from checksList and is written with [runfix] YES and [forced] YES.
 */
public class CfgReporter extends Reporter {
    private static final String NL = Constants.NEW_LINE;
    private final Language lang = Language.getInstance();
    /**
     * Keyed by container name, or by SID for a non-CDB; generateReport reads only this map, never
     * the base checksList.
     */
    private final Map<String, List<CheckResult>> cfgChecksList;

    CfgReporter(final Map<String, List<CheckResult>> cfgChecksList, final Map<String, List<CheckResult>> checksList,
                final UpgradeConfig uc, final SteadyData steadyData, final UpgLogger logger, final Stage stage) {
        super(checksList, uc, steadyData, logger, stage);
        this.cfgChecksList = cfgChecksList;
        this.format = ReportFactory.Format.CFG;
    }

    @Override
    public String generateReport() {
        logger.info(lang.entxt("START"));
        final StringBuilder sb = new StringBuilder();
        sb.append("[dbname]          [").append(uc.getDbName()).append("]").append(NL);
        final List<String> names;
        // CDB order: names are sorted, then PDB$SEED and then CDB$ROOT are each moved to the
        // front. For keys {PDB1, CDB$ROOT, PDB$SEED}, the sort gives [CDB$ROOT, PDB$SEED, PDB1],
        // PDB$SEED moves to give [PDB$SEED, CDB$ROOT, PDB1], and CDB$ROOT moves to give [CDB$ROOT,
        // PDB$SEED, PDB1]. A name that is absent is skipped because remove returns false.
        if (uc.isCdb()) {
            names = new ArrayList<>(cfgChecksList.keySet());
            names.sort(String::compareTo);
            for (final String first : new String[]{"PDB$SEED", "CDB$ROOT"}) {
                if (names.remove(first)) {
                    names.add(0, first);
                }
            }
        } else {
            // A non-CDB has a single entry named by the SID, so results must be stored under that
            // SID key to appear.
            names = new ArrayList<>();
            names.add(uc.getSID());
        }
        for (final String conName : names) {
            sb.append("==========================================").append(NL);
            sb.append("[container]          [").append(conName).append("]").append(NL);
            sb.append("==========================================").append(NL);
            // The banner is already written, so a container with no result list still shows up
            // with an empty body.
            final List<CheckResult> all = cfgChecksList.get(conName);
            if (all == null) {
                continue;
            }
            for (final CheckResult cr : all) {
                final boolean forced = cr.isForced();
                sb.append("[checkname]          ").append(cr.getCheckName()).append(NL);
                sb.append("[stage]              ").append(cr.getStage()).append(NL);
                sb.append("[fixup_available]    ").append(cr.isFixable() ? "YES" : "NO").append(NL);
                // A forced result gets YES even when it is not fixable; only a result that is
                // neither fixable nor forced gets N/A.
                sb.append("[runfix]             ").append(cr.isFixable() || forced ? "YES" : "N/A").append(NL);
                if (forced) {
                    sb.append("[forced]             YES").append(NL);
                }
                sb.append("[severity]           ").append(cr.getSeverity()).append(NL);
                sb.append("----------------------------------------------------").append(NL).append(NL);
            }
        }
        logger.info(lang.entxt("END"));
        return sb.toString();
    }
}
