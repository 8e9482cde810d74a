/*
 * Writes the check and fixup reports for one upgrade stage. Each instance holds either check
 * results or fixup results, with the other left null, and the static factories fix which kind and
 * which stage. The create methods hand the held data to a ReportFactory, point it at the stage's
 * report directory, set a report name and generate one or more formats, turning IOExceptions into
 * UPG errors.
 */
package oracle.upgrade.autoupgrade.dbchecks;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dbchecks.standard.FxHelper;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1306;
import oracle.upgrade.autoupgrade.utils.errors.UPG1310;
import oracle.upgrade.autoupgrade.utils.errors.UPG1311;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.FixupResult;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;
import oracle.upgrade.commons.reports.ReportFactory;

public class ReportAssistant {
  private final Language lang = Language.getInstance();
  private final SteadyData steadyData;
  private final Map<String, List<CheckResult>> checksResults;
  private final Multimap<String, FixupResult> fixUpsResult;
  private final Stage stage;
  private final UpgLogger logger;
  private final UpgradeConfig uc;
  private final String reportsBase;

  private ReportAssistant(SteadyData steadyData,
      Map<String, List<CheckResult>> checksResults,
      UpgLogger logger, UpgradeConfig uc, Stage stage) {
    this.checksResults = checksResults;
    this.fixUpsResult = null;
    this.steadyData = steadyData;
    this.stage = stage;
    this.logger = logger;
    this.uc = uc;
    // For check results the report directory comes from FxHelper.stageToDir, rather than from the
    // switch used for fixup results.
    reportsBase = FxHelper.stageToDir(stage, uc);
  }

  private ReportAssistant(SteadyData steadyData, Multimap<String, FixupResult> fixUpsResult,
      UpgLogger logger, UpgradeConfig uc, Stage stage) {
    this.checksResults = null;
    this.fixUpsResult = fixUpsResult;
    this.steadyData = steadyData;
    this.stage = stage;
    this.logger = logger;
    this.uc = uc;
    // Each of the four stages maps to its own upgrade directory; any other stage throws an
    // IllegalArgumentException naming it, but the factories only pass these four.
    switch (stage) {
      case PRECHECKS:
        reportsBase = uc.path(UpgradeDirectory.PRECHECKS_DIR.name());
        break;
      case POSTCHECKS:
        reportsBase = uc.path(UpgradeDirectory.POSTCHECKS_DIR.name());
        break;
      case PREFIXUPS:
        reportsBase = uc.path(UpgradeDirectory.PREFIXUPS_DIR.name());
        break;
      case POSTFIXUPS:
        reportsBase = uc.path(UpgradeDirectory.POSTFIXUPS_DIR.name());
        break;
      default:
        throw new IllegalArgumentException(stage.name());
    }
  }

  public static ReportAssistant newPreChecksAssistant(SteadyData steadyData,
      Map<String, List<CheckResult>> checkList, UpgradeConfig uc, UpgLogger logger) {
    return new ReportAssistant(steadyData, checkList, logger, uc, Stage.PRECHECKS);
  }

  public static ReportAssistant newPostChecksAssistant(SteadyData steadyData,
      Map<String, List<CheckResult>> checkList, UpgradeConfig uc, UpgLogger logger) {
    return new ReportAssistant(steadyData, checkList, logger, uc, Stage.POSTCHECKS);
  }

  public static ReportAssistant newPreFixUpsAssistant(SteadyData steadyData,
      Multimap<String, FixupResult> fixupsResult, UpgradeConfig uc, UpgLogger logger) {
    return new ReportAssistant(steadyData, fixupsResult, logger, uc, Stage.PREFIXUPS);
  }

  public static ReportAssistant newPostFixUpsAssistant(SteadyData steadyData,
      Multimap<String, FixupResult> fixupsResult, UpgradeConfig uc, UpgLogger logger) {
    return new ReportAssistant(steadyData, fixupsResult, logger, uc, Stage.POSTFIXUPS);
  }

  /**
   * This overload takes check results instead of fixup results, so the assistant is built through
   * the checks constructor while still tagged PREFIXUPS.
   */
  public static ReportAssistant newPreFixUpsAssistant(SteadyData steadyData,
      Map<String, List<CheckResult>> checkList, UpgradeConfig uc, UpgLogger logger) {
    return new ReportAssistant(steadyData, checkList, logger, uc, Stage.PREFIXUPS);
  }

  public static ReportAssistant newPostFixUpsAssistant(SteadyData steadyData,
      Map<String, List<CheckResult>> checkList, UpgradeConfig uc, UpgLogger logger) {
    return new ReportAssistant(steadyData, checkList, logger, uc, Stage.POSTFIXUPS);
  }

  /**
   * Reads the fixup results, so it goes with the factories that take a Multimap; it writes XML
   * first, then HTML, under the same stage-based name.
   */
  public void createFixUpsReports() throws AutoUpgException {
    ReportFactory reportFactory = new ReportFactory(fixUpsResult, uc, steadyData, logger, stage);
    reportFactory.setReportBase(reportsBase);
    logger.info(lang.entxt("RUNNING_REPORT", uc.getSID()));
    if (stage == Stage.PREFIXUPS) {
      reportFactory.setReportName("prefixups");
    } else {
      reportFactory.setReportName("postfixups");
    }
    try {
      reportFactory.setFormat(ReportFactory.Format.XML);
      reportFactory.generateReport();
      reportFactory.setFormat(ReportFactory.Format.HTML);
      reportFactory.generateReport();
    } catch (IOException e) {
      // A failure in either format is raised as UPG1306, and if XML fails the HTML report is not
      // written.
      throw new UPG1306(e);
    }
    logger.info(lang.entxt("FINISHED_REPORT", uc.getSID()));
  }

  /**
   * Reads the check results and writes HTML, then XML.
   */
  public void createFixUpsCheckReports() throws AutoUpgException {
    ReportFactory reportFactory = new ReportFactory(checksResults, uc, steadyData, logger, stage);
    reportFactory.setReportBase(reportsBase);
    logger.info(lang.entxt("RUNNING_REPORT", uc.getSID()));
    // A name is set only when the factory has none; PREFIXUPS gives prechecks, and any other stage
    // gives postchecks.
    if (reportFactory.getReportName() == null) {
      if (stage == Stage.PREFIXUPS) {
        reportFactory.setReportName("prechecks");
      } else {
        reportFactory.setReportName("postchecks");
      }
    }
    try {
      reportFactory.setFormat(ReportFactory.Format.HTML);
      reportFactory.generateReport();
      reportFactory.setFormat(ReportFactory.Format.XML);
      reportFactory.generateReport();
    } catch (IOException e) {
      throw new UPG1306(e);
    }
    logger.info(lang.entxt("FINISHED_REPORT", uc.getSID()));
  }

  /**
   * Writes up to three reports from the check results, each with its own error: HTML under the
   * factory's starting name (UPG1311), an optional XML named upgrade (UPG1306) and a log
   * (UPG1310).
   */
  public void createChecksExecutionReports() throws AutoUpgException {
    ReportFactory reportFactory = new ReportFactory(checksResults, uc, steadyData, logger, stage);
    reportFactory.setReportBase(reportsBase);
    logger.info(lang.entxt("RUNNING_REPORT", uc.getSID()));
    try {
      reportFactory.setFormat(ReportFactory.Format.HTML);
      reportFactory.generateReport();
    } catch (IOException e) {
      throw new UPG1311(e);
    }
    // The XML report is written only when the global upgrade XML option is on; the name upgrade is
    // set after HTML has run, so it never renames the HTML report.
    if (uc.isGlobalUpgradeXML()) {
      reportFactory.setFormat(ReportFactory.Format.XML);
      reportFactory.setReportName("upgrade");
      try {
        reportFactory.generateReport();
      } catch (IOException e) {
        throw new UPG1306(e);
      }
    }
    reportFactory.setFormat(ReportFactory.Format.LOG);
    try {
      // The log report is named after the lowercased database name, so ORCL gives orcl; this also
      // replaces the upgrade name set for XML.
      reportFactory.setReportName(uc.getDbName().toLowerCase());
      reportFactory.generateReport();
    } catch (IOException e) {
      throw new UPG1310(e);
    }
    logger.info(lang.entxt("FINISHED_REPORT", uc.getSID()));
  }
}
