/*
 * Builds the post-stage checks log, with one section per container listing each check's stage,
 * fixup flags, severity, action and rules, and writes it to a target path. generateReport()
 * assembles the text. Inside each container section, writeToCheckLog groups results into
 * per-stage, per-severity buffers, and addCheck formats one entry. When the target file already
 * exists, the fresh report first goes to a sibling .tmp file. The old and new line lists are then
 * compared, and any check the old log held at runfix NO keeps NO in the rewritten file. If any
 * step of that merge throws, the target is simply overwritten with a fresh report.
 */
package oracle.upgrade.commons.reports;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * This class generates reports in a checks.log format.
 */

public class LogReporter extends Reporter {
    /**
     * Message source for the log calls below, resolving keys such as START, END and
     * CREATE_FILE_ERROR.
     */
    private final Language lang = Language.getInstance();

    LogReporter(final Map<String, List<CheckResult>> checksList, final UpgradeConfig uc,
                final SteadyData steadyData, final UpgLogger logger, final Stage stage) {
        super(checksList, uc, steadyData, logger, stage);
        // Marks this reporter as LOG, so the inherited processResult renders check tables as
        // pipe-delimited text rather than HTML markup.
        this.format = ReportFactory.Format.LOG;
    }

    /**
     * Writes the report to target. If no file exists there yet, it is written directly. If one
     * exists, the runfix choices already recorded in it are carried into the regenerated content.
     */
    @Override
    public void generateReport(final String target) throws IOException {
        File checksLog = new File(target);
        if (checksLog.exists()) {
            // A trailing .log is swapped and any other name gets .tmp added, e.g.
            // orcl_postupgrade.log becomes orcl_postupgrade.tmp.
            String tmpFile = target.replaceAll("\\.log$", "") + ".tmp";
            File tmpChecksLog = new File(tmpFile);
            // A failed createNewFile only logs a warning; sendToFile below still opens the same
            // path for writing.
            if (!tmpChecksLog.exists()) {
                if (!tmpChecksLog.createNewFile()) {
                    logger.warn(lang.entxt("CREATE_FILE_ERROR", tmpFile), lang.txt("CREATE_FILE_ERROR", tmpFile));
                }
            }
            // The new report goes to the temporary file first, so the existing log stays unchanged
            // until the merged content is ready.
            sendToFile(tmpFile, generateReport());
            try {
                List<String> checksLogArray = UpgradeUtilities.readFileToAry(target);
                List<String> tmpChecksLogArray = UpgradeUtilities.readFileToAry(tmpFile);
                // When the whole contents match, the merge is skipped and the existing log is left
                // as it is; only the temporary file is removed.
                if (!UpgradeUtilities.readFile(target).equals(UpgradeUtilities.readFile(tmpFile))) {
                    // Keys of the form "container checkname" for every check that the existing log
                    // marks as runfix NO.
                    List<String> fixupNames = new ArrayList<>();
                    StringBuilder sb = new StringBuilder();
                    String checkName = "";
                    String container = "";
                    // The $ in the container character class lets names such as CDB$ROOT and
                    // PDB$SEED match. The checkname class has no $.
                    Pattern containerPattern = Pattern.compile("(?i)\\[\\s*container\\s*]\\s+\\[([\\w_$]+)]\\s*");
                    Pattern checknamePattern = Pattern.compile("(?i)\\[\\s*checkname\\s*]\\s+([\\w_]+)\\s*");
                    // First pass over the old log tracks the current container and check, so each
                    // [runfix] line can be tied to the entry it belongs to.
                    for (String entry : checksLogArray) {
                        Matcher matcher = containerPattern.matcher(entry);
                        // The startsWith test needs the exact lowercase label at the start of the
                        // line, even though the pattern itself is case-insensitive.
                        if (entry.startsWith("[container]")) {
                            if (matcher.find()) {
                                container = matcher.group(1);
                            }
                        }
                        matcher = checknamePattern.matcher(entry);
                        // An attention entry written as "[checkname]    ***   NAME" fails the
                        // pattern, because * is not a word character, so checkName keeps its
                        // previous value. Such entries carry runfix N/A and so are never recorded
                        // or rewritten.
                        if (entry.startsWith("[checkname]")) {
                            if (matcher.find()) {
                                checkName = matcher.group(1);
                            }
                        }
                        // A [runfix] line ending in NO, in any letter case, records the current
                        // pair. For example, container CDB$ROOT and check X give the key "CDB$ROOT
                        // X".
                        if (entry.startsWith("[runfix]")) {
                            if (entry.toUpperCase().endsWith("NO")) {
                                fixupNames.add(container + " " + checkName);
                            }
                        }
                    }
                    // Second pass over the new report uses the same tracking, and copies each line
                    // into sb in order.
                    for (String entry : tmpChecksLogArray) {
                        Matcher matcher = containerPattern.matcher(entry);
                        if (entry.startsWith("[container]")) {
                            if (matcher.find()) {
                                container = matcher.group(1);
                            }
                        }
                        matcher = checknamePattern.matcher(entry);
                        if (entry.startsWith("[checkname]")) {
                            if (matcher.find()) {
                                checkName = matcher.group(1);
                            }
                        }
                        // A check the old log held at NO that the new report offers as YES is
                        // forced back to NO. The replacement keeps the 21-character label column
                        // that addCheck uses.
                        if (fixupNames.contains(container + " " + checkName)) {
                            if (entry.startsWith("[runfix]")) {
                                if (entry.toUpperCase().endsWith("YES")) {
                                    entry = "[runfix]             NO";
                                }
                            }
                        }
                        // Every line, changed or not, is appended with the platform newline, so
                        // the rewritten log keeps the new report's line order.
                        sb.append(entry).append(Constants.NEW_LINE);
                    }
                    // Replaces the old log entirely with the merged text.
                    sendToFile(target, sb.toString());
                }
                // The temporary file is removed only on this path; a failed delete is just logged.
                if (!tmpChecksLog.delete()) {
                    logger.warn(lang.entxt("DELETE_FILE_ERROR", tmpFile));
                }
            } catch (Exception ee) {
                sendToFile(target, generateReport());
            }
        } else {
            sendToFile(target, generateReport());
        }
    }

    /**
     * Produces the full log text: a [dbname] header line, then one section per container.
     * ReportFactory.getDbName later reads that header back.
     */
    @Override
    public String generateReport() {
        StringBuilder content = new StringBuilder();
        logger.info(lang.entxt("START"));
        content.append("[dbname]          [").append(this.uc.getDbName()).append("]").append(Constants.NEW_LINE);
        // A CDB gets one section per container, with CDB$ROOT first and PDB$SEED second when
        // present. A non-CDB gets a single section named by its SID.
        if (this.uc.isCdb()) {
            for (final String containerName : getSortedContainerNames()) {
                content.append(writeToCheckLog(containerName));
            }
        } else {
            content.append(writeToCheckLog(this.uc.getSID()));
        }
        logger.info(lang.entxt("END"));
        return content.toString();
    }

    /**
     * FileWriter opens without append, so any earlier content at target is replaced. The writer is
     * closed even if the write throws.
     */
    private void sendToFile(final String target, final String contents) throws IOException {
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(new File(target)));
            bw.write(contents);
        } finally {
            if (bw != null) {
                bw.close();
            }
        }
    }

    /**
     * Builds one container section. Results are sorted into nine buffers that are emitted in a
     * fixed order, so entries group by stage and severity rather than by the order they arrive in.
     */
    private StringBuilder writeToCheckLog(final String containerName) {
        StringBuilder content = new StringBuilder();
        StringBuilder error_no_fixup_buffer = new StringBuilder();
        StringBuilder error_pre_buffer = new StringBuilder();
        StringBuilder warning_pre_buffer = new StringBuilder();
        StringBuilder recommend_pre_buffer = new StringBuilder();
        StringBuilder info_pre_buffer = new StringBuilder();
        StringBuilder error_post_buffer = new StringBuilder();
        StringBuilder warning_post_buffer = new StringBuilder();
        StringBuilder recommend_post_buffer = new StringBuilder();
        StringBuilder info_post_buffer = new StringBuilder();
        content.append("==========================================").append(Constants.NEW_LINE);
        content.append("[container]          [").append(containerName).append("]").append(Constants.NEW_LINE);
        content.append("==========================================").append(Constants.NEW_LINE);
        // A container missing from the map yields a section with just its three header lines.
        final List<CheckResult> checkResults = checksList.get(containerName) != null ? checksList.get(containerName) : new ArrayList<>();
        for (final CheckResult cr : checkResults) {
            // Any stage other than PRECHECKS is routed to the post buffers.
            if (cr.getStage() == Stage.PRECHECKS) {
                if (cr.getSeverity() == Check.Severity.ERROR) {
                    if (cr.isFixable()) {
                        addCheck(cr, error_pre_buffer);
                    } else {
                        addCheck(cr, error_no_fixup_buffer, true);
                    }
                } else if (cr.getSeverity() == Check.Severity.WARNING) {
                    addCheck(cr, warning_pre_buffer);
                } else if (cr.getSeverity() == Check.Severity.RECOMMEND) {
                    addCheck(cr, recommend_pre_buffer);
                } else if (cr.getSeverity() == Check.Severity.INFO) {
                    addCheck(cr, info_pre_buffer);
                }
            } else {
                if (cr.getSeverity() == Check.Severity.ERROR) {
                    if (cr.isFixable()) {
                        addCheck(cr, error_post_buffer);
                    } else {
                        addCheck(cr, error_no_fixup_buffer);
                    }
                } else if (cr.getSeverity() == Check.Severity.WARNING) {
                    addCheck(cr, warning_post_buffer);
                } else if (cr.getSeverity() == Check.Severity.RECOMMEND) {
                    addCheck(cr, recommend_post_buffer);
                } else if (cr.getSeverity() == Check.Severity.INFO) {
                    addCheck(cr, info_post_buffer);
                }
            }
        }
        // The attention heading is printed only when at least one unfixable error exists. It is
        // followed by fixable pre-stage errors, warnings, recommendations and info, then the same
        // four kinds for the post stage. Results with any other severity are not written.
        if (error_no_fixup_buffer.length() != 0) {
            content.append("*** marks issues that require attention due to severity=ERROR and fixup_available=NO").append(Constants.NEW_LINE);
            content.append("----------------------------------------------------").append(Constants.NEW_LINE);
            content.append(error_no_fixup_buffer.toString());
        }
        if (error_pre_buffer.length() != 0) {
            content.append(error_pre_buffer.toString());
        }
        if (warning_pre_buffer.length() != 0) {
            content.append(warning_pre_buffer.toString());
        }
        if (recommend_pre_buffer.length() != 0) {
            content.append(recommend_pre_buffer.toString());
        }
        if (info_pre_buffer.length() != 0) {
            content.append(info_pre_buffer.toString());
        }
        if (error_post_buffer.length() != 0) {
            content.append(error_post_buffer.toString());
        }
        if (warning_post_buffer.length() != 0) {
            content.append(warning_post_buffer.toString());

        }
        if (recommend_post_buffer.length() != 0) {
            content.append(recommend_post_buffer.toString());

        }
        if (info_post_buffer.length() != 0) {
            content.append(info_post_buffer.toString());
        }
        return content;
    }

    /**
     * Formats a normal, unmarked entry.
     */
    private void addCheck(final CheckResult cr, final StringBuilder content) {
        addCheck(cr, content, false);
    }

    /**
     * Appends one entry. Each label is padded to 21 characters so the values line up, and the
     * table rows from processResult are indented by the same width.
     */
    private void addCheck(final CheckResult cr, final StringBuilder content, final boolean isAttention) {
        // Inline <br> tags would break the one-line-per-field layout, so they become spaces.
        String rule = cr.getRule().getText().replaceAll("<br>", " ");
        String brokenRule = processResult(cr.getBrokenRule()).replaceAll("<br>", " ");
        String action = cr.getAction().getText().replaceAll("<br>", " ");
        if (isAttention) {
            content.append("[checkname]    ***   ").append(cr.getCheckName()).append(Constants.NEW_LINE);
        } else {
            content.append("[checkname]          ").append(cr.getCheckName()).append(Constants.NEW_LINE);
        }
        content.append("[stage]              ").append(cr.getStage()).append(Constants.NEW_LINE);
        // Fixable checks start with runfix YES, which the merge in generateReport(target) may turn
        // back to NO. Unfixable ones get N/A.
        if (cr.isFixable()) {
            content.append("[fixup_available]    YES").append(Constants.NEW_LINE);
            content.append("[runfix]             YES").append(Constants.NEW_LINE);
        } else {
            content.append("[fixup_available]    NO").append(Constants.NEW_LINE);
            content.append("[runfix]             N/A").append(Constants.NEW_LINE);
        }
        content.append("[severity]           ").append(cr.getSeverity()).append(Constants.NEW_LINE);
        content.append("[action]             ").append(action).append(Constants.NEW_LINE);
        content.append("[broken rule]        ").append(brokenRule).append(Constants.NEW_LINE);
        content.append("[rule]               ").append(rule).append(Constants.NEW_LINE);
        // A dashed rule plus a blank line separates consecutive entries.
        content.append("----------------------------------------------------").append(Constants.NEW_LINE).append(Constants.NEW_LINE);
    }
}
