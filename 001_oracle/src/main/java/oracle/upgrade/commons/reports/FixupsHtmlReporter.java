/*
 * Builds the HTML report of fixup results, with a database summary and, per container, a table of
 * each fixup's name, status, duration and message. It reuses the container traversal and tag
 * merging from HtmlReporter. Unlike the check report, it has no components table and no navigation
 * map.
 */
package oracle.upgrade.commons.reports;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import oracle.commons.context.Constants;
import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.io.ResourceFinder;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.FixupResult;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class FixupsHtmlReporter extends HtmlReporter {

    /**
     * These lang and base fields hide the inherited fields of the same names within this class;
     * base holds the same resource path string as in HtmlReporter.
     */
    private final Language lang = Language.getInstance();
    private final String base = "common/report/";
    private final Map<String, Integer> entryCount = new HashMap<String, Integer>();

    FixupsHtmlReporter(final Multimap<String, FixupResult> fixupsResult,
                       final UpgradeConfig uc,
                       final SteadyData steadyData, final UpgLogger logger,
                       final Stage stage) {
        super(fixupsResult, uc, steadyData, logger, stage);
    }

    /**
     * Same steps as the check report, but with the fixup layout template and fewer placeholders.
     */
    @Override
    public String generateReport() {
        logger.info(lang.entxt("START"));
        String layout = new ResourceFinder(base + "fixup_layout"
                + ".html").getResourceAsText();
        Map<String, String> map = new HashMap<String, String>();
        map.put("charset", System.getProperty("file.encoding"));
        map.put("language", System.getProperty("user.language"));
        map.put("dbName", uc.getDbName());
        map.put("date", new Date().toString());
        map.put("databaseInfo", genDatabaseInfo());
        map.put("containersInfo", getContainersInfo());
        map.put("entity", uc.isCdb() ? "Containers" : "Database");
        map.put("copyrightYear", String.valueOf(UpgradeUtilities.getCurrentYear()));
        String result = mergeTags(layout, map);
        logger.info(lang.entxt("END"));
        return result;
    }

    /**
     * Renders one container's fixup table. It returns an empty string when the fixup results have
     * no key for this container, so that container is left out of the report.
     */
    @Override
    protected String createChecksEntryForDb(final String conName) {
        if (!fixupsResult.keySet().contains(conName)) {
            return "";
        }
        final StringBuilder sb = new StringBuilder(
                "<div style=\"overflow-x:auto;\"><table class=\"fixupsTable\">" +
                        "<thead><tr><th>Check Name</th><th>Status</th>" +
                        "<th>Duration</th><th>Info</th></tr></thead>" +
                        "<tbody>");
        // The container name heading is appended after the opening table tags, so it ends up
        // inside the table markup.
        sb.append("<h2>").append(conName).append("</h2>");
        for (FixupResult fr : fixupsResult.values(conName)) {
            sb.append("<tr><td>").append(fr.getCheckName());
            // A runtime error replaces the reported status with the text "Runtime Error".
            if (fr.isRuntimeError()) {
                sb.append("</td><td>").append("Runtime Error");
            } else {
                sb.append("</td><td>").append(fr.getStatus());
            }
            sb.append("</td><td>").append(fr.getDuration());
            // The Info column always shows the error message; StringBuilder writes "null" when
            // that message is null.
            sb.append("</td><td>").append(fr.getErrorMessage()).append("</td></tr>");
        }
        sb.append("</tbody></table></div>");
        sb.append(Constants.NEW_LINE);
        return sb.toString();
    }

}
