/*
 * Base for the HTML check and fixup reporters, holding the pieces both share. It walks the
 * containers in report order, renders a database summary table and substitutes "{{name}}"
 * placeholders in templates. Subclasses supply createChecksEntryForDb, which getContainersInfo
 * calls once per container and concatenates, and their own generateReport, which merges the
 * results into a layout template.
 */
package oracle.upgrade.commons.reports;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.commons.context.Constants;
import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.FixupResult;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public abstract class HtmlReporter extends Reporter {

    protected final Language lang = Language.getInstance();
    protected final String base = "common/report/";
    /**
     * Shared, per-instance counts keyed by container name plus stage and severity. Subclasses
     * write them while rendering sections and may read them afterwards.
     */
    protected final Map<String, Integer> entryCount = new HashMap<String, Integer>();

    /**
     * Each constructor matches one kind of result (a check list or a fixup multimap), and both
     * mark the output format as HTML.
     */
    protected HtmlReporter(final Map<String, List<CheckResult>> checksList,
                           final UpgradeConfig uc, final SteadyData steadyData,
                           final UpgLogger logger, final Stage stage) {
        super(checksList, uc, steadyData, logger, stage);
        this.format = ReportFactory.Format.HTML;
    }

    protected HtmlReporter(final Multimap<String, FixupResult> fixupsResult,
                           final UpgradeConfig uc, final SteadyData steadyData,
                           final UpgLogger logger, final Stage stage) {
        super(fixupsResult, uc, steadyData, logger, stage);
        this.format = ReportFactory.Format.HTML;
    }

    /**
     * Renders a fixed two-column table of database facts from the configuration, the JVM's os.name
     * property and the SteadyData constants. A constant that is absent is written as "null" by
     * StringBuilder.
     */
    protected String genDatabaseInfo() {
        StringBuilder sb = new StringBuilder("<div style=\"overflow-x:auto;\"><table class=\"componentsTable\"><tbody><tr><td>DB Compatible</td>");
        sb.append("<td>").append(uc.getCompatible());
        sb.append("</td></tr><tr><td>DB Version</td>");
        sb.append("<td>").append(uc.getSourceVersion());
        sb.append("</td></tr><tr><td>Operating System</td>");
        sb.append("<td>").append(System.getProperty("os.name"));
        sb.append("</td></tr>");
        sb.append("<tr><td>Blocksize</td>");
        sb.append("<td>").append(steadyData.getConstants().get("DB_BLOCK_SIZE"));
        sb.append("</td></tr><tr><td>Timezone</td>");
        sb.append("<td>").append(steadyData.getConstants().get("TIMEZONE_VERSION"));
        sb.append("</td></tr><tr><td>LogMode</td>");
        sb.append("<td>").append(steadyData.getConstants().get("DB_LOG_MODE"));
        sb.append("</td></tr><tr><td>Readonly</td>");
        sb.append("<td>").append(steadyData.getConstants().get("DB_READONLY"));
        sb.append("</td></tr><tr><td>Edition</td>");
        sb.append("<td>").append(uc.getDbEdition().getPrefix());
        sb.append("</td></tr>");
        sb.append("</tbody></table></div>");
        sb.append(Constants.NEW_LINE);
        return sb.toString();
    }

    /**
     * A non-container database yields a single section keyed by its SID. For a container database,
     * CDB$ROOT always comes first, then PDB$SEED if configured, then each listed PDB.
     */
    protected String getContainersInfo() {
        if (!uc.isCdb()) {
            return createChecksEntryForDb(uc.getSID());
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(createChecksEntryForDb("CDB$ROOT"));
        if (uc.isIncludePDBSeed()) {
            sb.append(createChecksEntryForDb("PDB$SEED"));
        }
        for (String conName : uc.getPdbNamesList(stage)) {
            // The root and seed are skipped here because they were already handled above; without
            // this they could appear twice.
            if (conName.equals("CDB$ROOT") || conName.equals("PDB$SEED")) {
                continue;
            }
            sb.append(createChecksEntryForDb(conName));
        }

        return sb.toString();
    }

    /**
     * Returns the HTML for one container, or an empty string to leave that container out.
     */
    protected abstract String createChecksEntryForDb(final String conName);

    /**
     * Replaces every "{{tag}}" occurrence for each map key; e.g. source "<h1>{{dbName}}</h1>" with
     * dbName "ORCL" gives "<h1>ORCL</h1>". Values are inserted verbatim, and HashMap order decides
     * whether a placeholder inside an inserted value also gets replaced.
     */
    protected String mergeTags(final String source,
                               final Map<String, String> map) {
        String str = source;
        String tagValue = "";
        for (String tag : map.keySet()) {
            tagValue = map.get(tag);
            // A null value is skipped, leaving its placeholder in the text.
            if (tagValue != null) {
                str = str.replace("{{" + tag + "}}", tagValue);
            }
        }
        return str;
    }
}
