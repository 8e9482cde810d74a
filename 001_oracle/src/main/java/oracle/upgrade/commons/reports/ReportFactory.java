/*
 * Chooses a Reporter for the selected Format and computes the file path it writes to. There are
 * two construction modes. A checks map keeps a copy without forced results for most reporters and
 * the full map for the CFG report. A fixup multimap leaves both check maps null. Calls run in
 * sequence: setFormat, then optionally setReportBase and setReportName, then generateReport, which
 * builds the reporter and passes it getReportLocation(). An XML checks report made earlier on the
 * same factory is kept and reused by a later pre-stage LOG report.
 */
package oracle.upgrade.commons.reports;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.FixupResult;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * This class is responsible for creating reports in different formats.
 */
public class ReportFactory {
    /**
     * Each value selects both a reporter class in generateReport and a file suffix in
     * getReportLocation.
     */
    public enum Format {
        XML, TEXT, HTML, LOG, CFG
    }

    private final Language lang = Language.getInstance();

    private final Map<String, List<CheckResult>> checksList;
    /**
     * The unfiltered map, forced results included, which only the CFG reporter receives.
     */
    private final Map<String, List<CheckResult>> cfgChecksList;
    private final Multimap<String, FixupResult> fixupsResult;
    /**
     * Set only when an XML checks report is generated. It stays set for later calls on this
     * factory.
     */
    private XmlReporter xmlReporter = null;
    private Format format = Format.TEXT;
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private String reportName;
    private String reportBase = null;
    private final Stage stage;
    private final SteadyData steadyData;
    private Reporter reporter;

    public ReportFactory(final Map<String, List<CheckResult>> checksList, final SteadyData steadyData, final UpgLogger logger,
                         final Stage stage) {
        this(checksList, null, steadyData, logger, stage);
    }

    /**
     * Accepts check results keyed by container. The db name must be non-null either in uc or, when
     * uc is null, in the configuration held by steadyData.
     */
    public ReportFactory(final Map<String, List<CheckResult>> checksList, UpgradeConfig uc, final SteadyData steadyData,
                         final UpgLogger logger, final Stage stage) {
        Objects.requireNonNull(checksList);
        Objects.requireNonNull(steadyData);
        this.fixupsResult = null;
        this.cfgChecksList = checksList;
        this.checksList = new HashMap<>();
        for (final Map.Entry<String, List<CheckResult>> e : cfgChecksList.entrySet()) {
            final List<CheckResult> newList = new ArrayList<>();
            // Forced results are dropped from checksList. Each container keeps its key even if its
            // list ends up empty.
            e.getValue().stream().filter(cr -> !cr.isForced()).forEach(newList::add);
            this.checksList.put(e.getKey(), newList);
        }
        this.steadyData = steadyData;
        // A null uc falls back to the configuration held by steadyData.
        this.uc = uc != null ? uc : this.steadyData.getUpgradeConfig();
        Objects.requireNonNull(this.uc);
        this.logger = logger;
        this.stage = stage;
        Objects.requireNonNull(this.uc.getDbName());
        // The default file name is the lower-cased db name, e.g. ORCL gives orcl.
        this.reportName = this.uc.getDbName().toLowerCase();
    }

    public ReportFactory(final Multimap<String, FixupResult> fixupsResult, final SteadyData steadyData, final UpgLogger logger,
                         final Stage stage) {
        this(fixupsResult, null, steadyData, logger, stage);
    }

    /**
     * Fixup mode. checksList and cfgChecksList stay null here, so only the HTML and XML branches
     * of generateReport pass fixup data.
     */
    public ReportFactory(final Multimap<String, FixupResult> fixupsResult, UpgradeConfig uc, final SteadyData steadyData,
                         final UpgLogger logger, final Stage stage) {
        Objects.requireNonNull(fixupsResult);
        Objects.requireNonNull(steadyData);
        this.fixupsResult = fixupsResult;
        this.checksList = null;
        this.cfgChecksList = null;
        this.steadyData = steadyData;
        this.uc = uc != null ? uc : this.steadyData.getUpgradeConfig();
        this.logger = logger;
        this.stage = stage;
        this.reportName = this.uc.getDbName().toLowerCase();
    }

    /**
     * Generates the relevant report format and saves to file.
     *
     * @throws IOException
     */
    public void generateReport() throws IOException {
        // Each call builds a new reporter for the current format and writes straight to
        // getReportLocation().
        if (format == Format.TEXT) {
            this.reporter = new TextReporter(checksList, uc, steadyData, logger, stage);
        } else if (format == Format.HTML) {
            if (fixupsResult != null) {
                this.reporter = new FixupsHtmlReporter(fixupsResult, uc, steadyData, logger, stage);
            } else {
                this.reporter = new ChecksHtmlReporter(checksList, uc, steadyData, logger, stage);
            }
        } else if (format == Format.XML) {
            if (this.fixupsResult != null) {
                this.reporter = new XmlReporter(fixupsResult, uc, steadyData, logger, stage);
            } else {
                xmlReporter = new XmlReporter(checksList, uc, steadyData, logger, stage);
                this.reporter = xmlReporter;
            }
        } else if (format == Format.LOG) {
            if (stage.isPre()) {
                // In the pre stage, a cached XML reporter is passed to ClassicLogReporter in place
                // of the raw inputs. Generating XML first on the same factory therefore affects
                // how the LOG report is built.
                this.reporter = xmlReporter != null ? new ClassicLogReporter(xmlReporter) : new ClassicLogReporter(checksList, uc, steadyData, logger, stage);
            } else {
                this.reporter = new LogReporter(checksList, uc, steadyData, logger, stage);
            }
        } else if (format == Format.CFG) {
            this.reporter = new CfgReporter(cfgChecksList, checksList, uc, steadyData, logger, stage);
        }
        this.reporter.generateReport(getReportLocation());
    }

    /**
     * This method parses an input log file and returns the db name value.
     *
     * @param logFile
     * @return the dbname
     */
    public String getDbName(final String logFile) {
        // Scans line by line and stops at the first match. It returns null when no line matches or
        // the file cannot be read; read errors are logged, not thrown.
        String dbname = null;
        FileReader fileReader = null;
        BufferedReader bufReader = null;
        try {
            fileReader = new FileReader(logFile);
            bufReader = new BufferedReader(fileReader);
            logger.info(lang.entxt("READING_FILE", logFile));
            String sCurrentLine;
            // Matches header lines such as "[dbname]          [ORCL]" as written by LogReporter,
            // capturing the name inside the second brackets.
            final Pattern dbnamePattern = Pattern.compile("\\[dbname]\\s+\\[([\\w_$]+)]");
            while ((sCurrentLine = bufReader.readLine()) != null) {
                Matcher matcher = dbnamePattern.matcher(sCurrentLine);
                if (matcher.find()) {
                    dbname = matcher.group(1);
                    break;
                }
            }
        } catch (final IOException e) {
            logger.error(lang.entxt("ERROR_READING_FILE", logFile), e, lang.txt("ERROR_READING_FILE", logFile));
        } finally {
            try {
                if (bufReader != null) {
                    bufReader.close();
                }
                if (fileReader != null) {
                    fileReader.close();
                }
            } catch (final IOException e) {
                logger.error(lang.entxt("ERROR_CLOSING_FILE", logFile), e, lang.txt("ERROR_CLOSING_FILE", logFile));
            }
        }
        return dbname;
    }

    /**
     * Sets the report format
     *
     * @param format
     */
    public void setFormat(final Format format) {
        this.format = format;
    }

    /**
     * Return the location of the report that has been generated.
     *
     * @return the location
     */
    public String getReportLocation() {
        // Builds the path from the current format and stage. For example, name orcl in LOG format
        // at POSTCHECKS gives reportBase + separator + orcl_postupgrade.log. HTML at a stage other
        // than PRECHECKS or POSTCHECKS gives orcl.html, and CFG gives orcl_checklist.cfg.
        String reportName = this.reportName;
        if (format == Format.TEXT) {
            reportName = reportName + ".txt";
        } else if (format == Format.HTML) {
            if (stage == Stage.PRECHECKS) {
                reportName = reportName + "_preupgrade.html";
            } else if (stage == Stage.POSTCHECKS) {
                reportName = reportName + "_postupgrade.html";
            } else {
                reportName = reportName + ".html";
            }
        } else if (format == Format.XML) {
            reportName = reportName + ".xml";
        } else if (format == Format.LOG) {
            if (stage == Stage.PRECHECKS) {
                reportName = reportName + "_preupgrade.log";
            } else {
                reportName = reportName + "_postupgrade.log";
            }
        } else if (format == Format.CFG) {
            reportName = reportName + "_checklist.cfg";
        }
        return this.reportBase + File.separator + reportName;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(final String reportName) {
        // The name is stored as given, with no lower-casing, and later suffixes are appended to
        // it.
        this.reportName = reportName;
    }

    public void setReportBase(final String reportBase) {
        this.reportBase = reportBase;
    }
}
