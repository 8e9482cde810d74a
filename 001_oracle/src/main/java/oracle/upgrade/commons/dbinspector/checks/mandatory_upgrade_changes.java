/*
 * Applies a list of mandatory parameter-file changes supplied by the engine. Each entry says
 * whether to set, remove, update or disable something in the upgrade pfiles. The same scan runs in
 * two modes. checkCode runs it with fix false, which only adds one record per pending change to
 * mandatoryParams and reports them as a table. fixUpCode runs it with fix true, which writes the
 * changes through the engine instead. An entry whose pfile state already matches adds no record,
 * so an empty list means success.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.io.pfile.PFileEntry;
import oracle.commonx.io.pfile.PFileScope;
import oracle.commonx.lang.Language;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.io.pfile.PFileOperation;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "ALPHADEV", fixable = true, lastModified = "04/02/18")
public class mandatory_upgrade_changes extends Check {

  /**
   * Filled only when scanParameters runs with fix false; checkCode builds its result from these
   * records.
   */
  protected final List<String> mandatoryParams = new ArrayList<String>();
  private final Language       lang            = Language.getInstance();

  /**
   * Configures a fixable, informational precheck with no version bounds that is not PDB
   * compatible, runs its fix-up serially and is scoped to AUTOPATCH runs.
   */
  public mandatory_upgrade_changes(ChecksEngine engine) {
    super(engine);
    PDBCompatible = false;
    fixable = true;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    stage = Stage.PRECHECKS;
    severity = Severity.INFO;
    serialFixUp = true;
    runScope = RunScope.AUTOPATCH;
  }

  @Override
  public Action checkCode(String oh, String conName) throws Exception {

    // Report-only pass: nothing is written to a pfile, and records are only added to
    // mandatoryParams.
    scanParameters(false);

    if (mandatoryParams.isEmpty()) {
      return Action.newJavaResult("SUCCESS");
    } else {
      // Hands the records to the engine's table serializer with '#' as separator and 'Parameter'
      // as heading.
      return Action.newJavaResult(engine.serializeTable(mandatoryParams, "#", "Parameter"));
    }
  }

  @Override
  public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
    // When run is false no pfile is changed and only an empty fix action is returned.
    if (run) {
      scanParameters(true);
    }
    return Action.newJavaFix();
  }

  private void scanParameters(boolean fix) throws Exception {

    for (String paramEntry : engine.getMandatoryPFileChanges()) {

      // Entries look like type.name=value, e.g. set.abc=10 gives type set, name abc and value 10.
      // Only the text between the first and second dot is used. Every entry, even remove or
      // update, needs an '=' because entry[1] is always read.
      String[] part = paramEntry.split("\\.");
      String type = part[0];
      String[] entry = part[1].split("=");
      String paramName = entry[0];
      String value = entry[1];

      // Types are matched by prefix in this order, and a type matching none of the four prefixes
      // is skipped.
      if (type.startsWith("set")) {
        setParams(paramName, value, fix);
      }

      else if (type.startsWith("remove")) {
        removeParams(paramName, fix);
      }

      else if (type.startsWith("update")) {
        updateParams(paramName, fix);
      }

      else if (type.startsWith("disable")) {
        // disable passes the value rather than the name, because the value is the event text
        // searched for in the pfile.
        disableParams(value, fix);
      }
    }
  }

  /**
   * A missing parameter, or any difference under exact string comparison, either updates or adds
   * the value in the during-upgrade pfile, or records it.
   */
  protected void setParams(String paramName, String value, boolean fix) throws Exception {

    String pFileParamValue = engine.getParamFromPFile(paramName, PFileScope.DURING_UPGRADE);
    // The target is quoted before the equals comparison, so a stored value lacking the quotes that
    // the target needs counts as different.
    String paramValue = formatParamValue(value);

    if (pFileParamValue == null || !pFileParamValue.equals(paramValue)) {

      if (fix) {
        logger.info(lang.txt("MUC_SET_PARAMETER", paramName, paramValue, PFileScope.DURING_UPGRADE));

        engine.fixUpPfile(paramName, paramValue, PFileOperation.UPDATE_OR_ADD, PFileScope.DURING_UPGRADE);

      } else {
        // Passes the raw value because formatParamRecord applies the quoting itself.
        mandatoryParams.add(formatParamRecord(paramName, value));
      }
    }
  }

  /**
   * Acts only if the parameter is present in the during-upgrade pfile. The fix deletes it there
   * and also from the after-upgrade pfile, except for local_listener (matched case-insensitively),
   * which is removed only for the upgrade itself.
   */
  private void removeParams(String paramName, boolean fix) throws Exception {

    String pFileParamValue = engine.getParamFromPFile(paramName, PFileScope.DURING_UPGRADE);

    if (pFileParamValue != null) {

      if (fix) {
        logger.info(lang.txt("MUC_REMOVE_PARAMETER", paramName, PFileScope.DURING_UPGRADE));

        engine.fixUpPfile(paramName, "", PFileOperation.DELETE, PFileScope.DURING_UPGRADE);

        if (!paramName.equalsIgnoreCase("local_listener")) {
          logger.info(lang.txt("MUC_REMOVE_PARAMETER", paramName, PFileScope.AFTER_UPGRADE));

          engine.fixUpPfile(paramName, "", PFileOperation.DELETE, PFileScope.AFTER_UPGRADE);
        }

      } else {
        // The literal word remove stands as the value so the report shows the pending action.
        mandatoryParams.add(formatParamRecord(paramName, "remove"));
      }
    }
  }

  /**
   * Acts only when the parameter is present in the during-upgrade pfile and the engine flags it as
   * renamed. The fix folds the old dump destinations into diagnostic_dest in the after-upgrade
   * pfile.
   */
  private void updateParams(String paramName, boolean fix) throws Exception {

    //check if parameter was renamed in new version
    boolean parameterWasRenamed = engine.getAllParameters().get(paramName).isRenamed();
    String pFileParamValue = engine.getParamFromPFile(paramName, PFileScope.DURING_UPGRADE);

    if (pFileParamValue == null || !parameterWasRenamed) {
      return;
    }

    if (fix) {

      String diagnosticDest = "diagnostic_dest";
      String coreDumpDest = "core_dump_dest";
      String backgroundDumpDest = "background_dump_dest";
      String userDumpDest = "user_dump_dest";
      String auditFileDest = "audit_file_dest";

      boolean diagnostic_dest_isSpecified =
        engine.getAllParameters().get(diagnosticDest).isSpecified();
      boolean core_dump_dest_isSpecified = engine.getAllParameters().get(coreDumpDest).isSpecified();
      boolean background_dump_dest_isSpecified =
        engine.getAllParameters().get(backgroundDumpDest).isSpecified();
      boolean user_dump_dest_isSpecified = engine.getAllParameters().get(userDumpDest).isSpecified();

      // Takes the first specified of diagnostic_dest, core_dump_dest, background_dump_dest and
      // user_dump_dest, and otherwise the target base. For example, if only background_dump_dest
      // is specified, its value is used.
      String diagnostic_dest;
      if (diagnostic_dest_isSpecified) {

        diagnostic_dest = engine.getAllParameters().get(diagnosticDest).getValue();
      }

      else if (core_dump_dest_isSpecified) {
        diagnostic_dest = engine.getAllParameters().get(coreDumpDest).getValue();
      }

      else if (background_dump_dest_isSpecified) {
        diagnostic_dest = engine.getAllParameters().get(backgroundDumpDest).getValue();
      }

      else if (user_dump_dest_isSpecified) {
        diagnostic_dest = engine.getAllParameters().get(userDumpDest).getValue();
      }

      else {
        diagnostic_dest = uc.getTargetBase();
      }

      //Update PATH if needed
      if (diagnostic_dest.contains(uc.getSourceBase())) {
        // A chosen path containing the source base anywhere is replaced by the target base as a
        // whole, dropping the rest of that path.
        diagnostic_dest = uc.getTargetBase();
      }

      String diagnosticDestValue = formatParamValue(diagnostic_dest);

      logger.info(lang.txt("MUC_UPDATE_PARAMETER", diagnosticDest, diagnosticDestValue, PFileScope.AFTER_UPGRADE));

      //set diagnostic_dest
      engine.fixUpPfile(diagnosticDest, diagnosticDestValue, PFileOperation.UPDATE_OR_ADD, PFileScope.AFTER_UPGRADE);

      //remove core_dump_dest
      logger.info(lang.txt("MUC_REMOVE_PARAMETER", coreDumpDest, PFileScope.AFTER_UPGRADE));

      // The three old dump destinations are deleted only from the after-upgrade pfile, so the
      // during-upgrade pfile keeps them.
      engine.fixUpPfile(coreDumpDest, "", PFileOperation.DELETE, PFileScope.AFTER_UPGRADE);

      //remove background_dump_dest
      logger.info(lang.txt("MUC_REMOVE_PARAMETER", backgroundDumpDest, PFileScope.AFTER_UPGRADE));

      engine.fixUpPfile(backgroundDumpDest, "", PFileOperation.DELETE, PFileScope.AFTER_UPGRADE);

      //remove user_dump_dest
      logger.info(lang.txt("MUC_REMOVE_PARAMETER", userDumpDest, PFileScope.AFTER_UPGRADE));

      engine.fixUpPfile(userDumpDest, "", PFileOperation.DELETE, PFileScope.AFTER_UPGRADE);

      boolean audit_file_dest_isSpecified =
        engine.getAllParameters().get(auditFileDest).isSpecified();

      // audit_file_dest is deleted from both pfiles when its value contains the source base or the
      // source home; otherwise it is left in place.
      if (audit_file_dest_isSpecified) {

        String audit_file_dest_val = engine.getAllParameters().get(auditFileDest).getValue();

        if (audit_file_dest_val.contains(uc.getSourceBase())) {

          logger.info(lang.txt("MUC_REMOVE_PARAMETER", auditFileDest, PFileScope.DURING_UPGRADE));

          //remove audit_file_dest from pfile during upgrade
          engine.fixUpPfile(auditFileDest, "", PFileOperation.DELETE, PFileScope.DURING_UPGRADE);

          logger.info(lang.txt("MUC_REMOVE_PARAMETER", auditFileDest, PFileScope.AFTER_UPGRADE));

          engine.fixUpPfile(auditFileDest, "", PFileOperation.DELETE, PFileScope.AFTER_UPGRADE);
        }

        if (audit_file_dest_val.contains(uc.getSourceHome())) {

          logger.info(lang.txt("MUC_REMOVE_PARAMETER", auditFileDest, PFileScope.DURING_UPGRADE));

          //remove audit_file_dest from pfile during upgrade
          engine.fixUpPfile(auditFileDest, "", PFileOperation.DELETE, PFileScope.DURING_UPGRADE);

          logger.info(lang.txt("MUC_REMOVE_PARAMETER", auditFileDest, PFileScope.AFTER_UPGRADE));

          engine.fixUpPfile(auditFileDest, "", PFileOperation.DELETE, PFileScope.AFTER_UPGRADE);
        }
      }

    } else {
      // Records the literal word update as the value to mark the pending action.
      mandatoryParams.add(formatParamRecord(paramName, "update"));
    }
  }

  /**
   * Acts only when the event text read from the during-upgrade pfile contains the value. The fix
   * deletes that event from the during-upgrade pfile.
   */
  private void disableParams(String value, boolean fix) throws IOException {
    String pFileParamValue = engine.readEventFromPFile(value, PFileScope.DURING_UPGRADE);

    if (pFileParamValue == null || !pFileParamValue.contains(value)) {
      return;
    }

    if (fix) {

      logger.info(lang.txt("MUC_REMOVE_EVENT", value, PFileScope.AFTER_UPGRADE));

      engine.deleteEventInPfile(value, PFileScope.DURING_UPGRADE);

    } else {
      // Recorded as event=value without the quoting that formatParamRecord would add.
      mandatoryParams.add("event=" + value);
    }
  }

  protected String quotes(String string) {
    return "'" + string + "'";
  }

  /**
   * Builds name=value with the value quoted when needed. For example, name p and a value v that
   * matches the special-character pattern give p='v'.
   */
  protected String formatParamRecord(String pName, String pVal) {
    return pName + '=' + formatParamValue(pVal);
  }

  /**
   * Quotes the whole value if the pfile special-character pattern is found anywhere in it, and
   * otherwise returns it unchanged.
   */
  protected String formatParamValue(String pVal) {

    Pattern specialChars = PFileEntry.getSpecialCharsPattern();
    Matcher matcher = specialChars.matcher(pVal);
    if (matcher.find()) {
      return quotes(pVal);
    }

    return pVal;
  }
}
