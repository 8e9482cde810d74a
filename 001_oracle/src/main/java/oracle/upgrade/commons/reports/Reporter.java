/*
 * Holds the inputs shared by all report writers. One of checksList and fixupsResult is set,
 * depending on the constructor, and a non-null UpgradeConfig is required. Subclasses supply
 * generateReport() to build the text; the inherited generateReport(target) writes that text to a
 * file. Subclasses also set format, which decides how processResult renders a tabular result.
 * getSortedContainerNames fixes the container order used for CDB reports.
 */
package oracle.upgrade.commons.reports;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.commons.context.Constants;
import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.FixupResult;
import oracle.upgrade.commons.pojos.Result;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * This abstract class defines general report handling methods and the abstraction of method
 * to generate report in specific format.
 */

public abstract class Reporter {
    protected final Map<String, List<CheckResult>> checksList;
    protected final Multimap<String, FixupResult> fixupsResult;
    protected final UpgradeConfig uc;
    protected final UpgLogger logger;
    protected final Stage stage;
    protected final SteadyData steadyData;
    /**
     * Defaults to TEXT; subclass constructors replace it to choose the table rendering in
     * processResult.
     */
    protected ReportFactory.Format format = ReportFactory.Format.TEXT;
    /**
     * Set by generateReport(target) to the file last written.
     */
    protected File target = null;

    Reporter(final Map<String, List<CheckResult>> checksList, final UpgradeConfig uc,
             final SteadyData steadyData, final UpgLogger logger, final Stage stage) {
        this.fixupsResult = null;
        this.checksList = checksList;
        this.steadyData = steadyData;
        this.uc = uc;
        this.logger = logger;
        this.stage = stage;
        // Checked after assignment, so a null uc fails construction with NullPointerException.
        Objects.requireNonNull(this.uc);
    }

    Reporter(final Multimap<String, FixupResult> fixupsResult, final UpgradeConfig uc,
             final SteadyData steadyData, final UpgLogger logger, final Stage stage) {
        this.fixupsResult = fixupsResult;
        this.checksList = null;
        this.steadyData = steadyData;
        this.uc = uc;
        this.logger = logger;
        this.stage = stage;
        Objects.requireNonNull(this.uc);
    }

    public abstract String generateReport();

    /**
     * Overwrites target with the subclass's report text; the writer is closed in finally.
     * LogReporter replaces this with a merging version.
     */
    public void generateReport(String target) throws IOException {
        BufferedWriter bw = null;
        try {
            this.target = new File(target);
            bw = new BufferedWriter(new FileWriter(target));
            bw.write(generateReport());
        } finally {
            if (bw != null) {
                bw.close();
            }
        }
    }

    /**
     * Returns the result text alone when there is no table. Otherwise the table's first row is its
     * header, and the rendering depends on format. XML and CFG get the text with nothing appended.
     */
    protected String processResult(final Result result) {
        // Twenty-one spaces, the width of the padded labels in LogReporter, so table rows line up
        // under the field values.
        String tab = "                     ";
        if (!result.hasTable()) {
            return result.getText();
        }
        StringBuilder sb = new StringBuilder(result.getText());
        if (format == ReportFactory.Format.HTML) {
            sb.append("<div style=\"overflow-x:auto;\">");
            sb.append("<table class=\"GeneratedTable\"><thead><tr>");
            List<String> headers = result.getTable().get(0);
            for (String header : headers) {
                sb.append("<th>").append(header).append("</th>");
            }
            sb.append("</tr></thead><tbody>");
            for (List<String> row : result.getTable()) {
                // The header row is recognised by list equality with the first row and left out of
                // the body.
                if (row.equals(result.getTable().get(0))) {
                    continue;
                }
                sb.append("<tr>");
                for (String item : row) {
                    sb.append("<td>").append(item).append("</td>");
                }
                sb.append("</tr>");
            }
            sb.append("</tbody></table></div>");
        } else if (format == ReportFactory.Format.LOG || format == ReportFactory.Format.TEXT) {
            List<String> headers = result.getTable().get(0);
            sb.append("[");
            for (String header : headers) {
                sb.append(header).append("|");
            }
            // Drops the trailing pipe left by the loop before the closing bracket.
            sb.replace(sb.length() - 1, sb.length(), "");
            sb.append("]").append(Constants.NEW_LINE);
            for (List<String> row : result.getTable()) {
                if (row.equals(result.getTable().get(0))) {
                    continue;
                }
                sb.append(tab);
                sb.append("|");
                for (String item : row) {
                    sb.append(item).append("|");
                }
                sb.replace(sb.length() - 1, sb.length(), "");
                sb.append("|").append(Constants.NEW_LINE);
            }
        }
        return sb.toString();
    }

    /**
     * Sorts names lexically, moves PDB$SEED to the front, then moves CDB$ROOT ahead of it. For
     * example, [PDB1, CDB$ROOT, PDB$SEED] becomes [CDB$ROOT, PDB$SEED, PDB1].
     */
    protected final List<String> getSortedContainerNames() {
        List<String> containers = new ArrayList<>(checksList.keySet());
        containers.sort(new Comparator<String>() {
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        if (containers.contains("PDB$SEED")) {
            containers.remove("PDB$SEED");
            containers.add(0, "PDB$SEED");
        }
        if (containers.contains("CDB$ROOT")) {
            containers.remove("CDB$ROOT");
            containers.add(0, "CDB$ROOT");
        }
        return containers;
    }
}
