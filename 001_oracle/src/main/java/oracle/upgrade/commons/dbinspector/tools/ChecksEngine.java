/*
 * Gives upgrade checks one shared view of a database's state and parameter files. Most lookups are
 * served from a SteadyData snapshot taken at construction: parameters, removed parameters,
 * components, PDB details, tablespaces and reserved users and roles. The db_* methods instead run
 * live queries through ExecuteSql, and the pfile methods read or edit the before-, during- and
 * after-upgrade parameter files through PFileManager, with every edit gated by
 * validatePFileChange. Text helpers substitute constants into messages and SQL, format byte counts
 * and serialize command output into a TT[...] table string.
 */
package oracle.upgrade.commons.dbinspector.tools;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import oracle.commons.context.Constants;
import oracle.commons.helpers.Utilities;
import oracle.commonx.io.ResourceFinder;
import oracle.commonx.io.pfile.PFileScope;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.io.pfile.PFileManager;
import oracle.upgrade.commons.io.pfile.PFileOperation;
import oracle.upgrade.commons.pojos.ArchiveInfo;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.DBStatus;
import oracle.upgrade.commons.pojos.Parameter;
import oracle.upgrade.commons.pojos.RecoveryInfo;
import oracle.upgrade.commons.pojos.Tablespace;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class ChecksEngine
{
  /**
   * Relative resource path with a trailing slash, so a script name can be appended directly to
   * form the bundled fixup resource name.
   */
  private static final String fixUpsFolder = "preupgrade/fixups/";

  public String getFixUpsFolder()
  {
    return fixUpsFolder;
  }

  public PFileManager getPfDuringUpgPFile()
  {
    return pfDuringUpgPFile;
  }

  public PFileManager getPfAfterUpgPFile()
  {
    return pfAfterUpgPFile;
  }
  private final Language lang = Language.getInstance();
  private final SteadyData steadyData;

  // constants to use in the preupgrade messages (checks)
  private final Map<String, String> constants;
  // my parameters, specific for the environment
  private final Map<String, Parameter> myParameters = new HashMap<>();
  // removed from the version
  private final Set<String> removedParams = new HashSet<>();

  private final ComponentsInfo compInfo;
  private final Map<String, MiscPdbInfo> pdbInfo;
  private final Map<String, String> reservedUsersRoles;
  private final Map<String, String> mandatoryUpgPfileInfo;
  private final UpgradeConfig uc;
  final ExecuteSql sql;
  final Database db;
  private final UpgLogger logger;
  private final PFileManager pfBeforeUpgPFile;
  private final PFileManager pfDuringUpgPFile;
  private final PFileManager pfAfterUpgPFile;
  private final Stage stage;
  private final String filesBase;

  /**
   * Test-only constructor: no SQL executor, database handle or pfile managers are created, and the
   * user/role, component and mandatory pfile maps stay null. Pfile edits are therefore refused by
   * validatePFileChange and targetCdbUnavailable reports true.
   */
  private ChecksEngine(UpgLogger logger, UpgradeConfig uc, Stage stage, SteadyData steadyData) {
    this.stage = stage;
    this.steadyData = Objects.requireNonNull(steadyData);
    this.constants = new HashMap<>();
    this.uc = uc;
    this.logger = logger;
    reservedUsersRoles = null;
    compInfo = null;
    pdbInfo = new HashMap<>();
    mandatoryUpgPfileInfo = null;
    filesBase = "";
    this.sql = null;
    this.db = null;
    pfBeforeUpgPFile = null;
    pfDuringUpgPFile = null;
    pfAfterUpgPFile = null;
  }

  public static ChecksEngine newTestInstance(UpgradeConfig uc, UpgLogger logger, Stage stage, SteadyData steadyData) {
    return new ChecksEngine(logger, uc, stage, steadyData);
  }

  public static ChecksEngine newInstance(UpgLogger logger,
          UpgradeConfig uc, Stage stage,
          File beforeUpgPfile,
          File duringUpgPFile,
          File afterUpgPFile,
          SteadyData steadyData,
          String filesBase) {
    return new ChecksEngine(logger, uc, stage, beforeUpgPfile, duringUpgPFile, afterUpgPFile, steadyData, filesBase);
  }

  /**
   * Copies the snapshot data out of steadyData once. It also builds the SQL executor, the database
   * handle and one PFileManager per pfile, so later calls never reload them.
   */
  private ChecksEngine(UpgLogger logger,
          UpgradeConfig uc, Stage stage,
          File beforeUpgPfile,
          File duringUpgPFile,
          File afterUpgPFile,
          SteadyData steadyData,
          String filesBase) {
    this.stage = stage;
    this.steadyData = Objects.requireNonNull(steadyData);
    this.constants = steadyData.getConstants();

    this.uc = uc;
    this.logger = logger;
    // Merges the parameters of every container the config and stage resolve to; when two
    // containers report the same parameter name, the entry from the later container overwrites the
    // earlier one. Removed parameters are accumulated as a union.
    for (String conName : StateUtils.ucToConNames(uc, stage)) {
      myParameters.putAll(steadyData.getMyParameters(conName));
      removedParams.addAll(steadyData.getRemovedParams(conName));
    }
    reservedUsersRoles = steadyData.getReservedUsersRoles();
    compInfo = steadyData.getCompInfo(true);
    pdbInfo = steadyData.getPdbInfo();
    mandatoryUpgPfileInfo = steadyData.getMandatoryUpgPfileInfo();
    this.filesBase = filesBase;
    this.sql = ExecuteSql.smartExec(logger, uc, () -> UpgradeUtilities.smartExecUpgradeSelect(uc, stage));
    this.db = Database.useSmartDB(logger, uc, stage);
    this.pfBeforeUpgPFile = PFileManager.newSmartInstance(beforeUpgPfile, logger);
    this.pfDuringUpgPFile = PFileManager.newSmartInstance(duringUpgPFile, logger);
    this.pfAfterUpgPFile = PFileManager.newSmartInstance(afterUpgPFile, logger);
  }

  /**
   * Replaces every occurrence of each constant key with its value using literal String.replace,
   * not a regex, applying keys in the map's iteration order.
   */
  private String prepare(String source) {
    for (String key : constants.keySet()) {
      source = source.replace(key, constants.get(key));
    }
    return source;
  }

  public String val(String constantName) {
    return constants.get(constantName);
  }

  /**
   * Each line is run through prepare and followed by Constants.NEW_LINE, so the result always ends
   * with a line break. The 5120-char capacity only presizes the builder.
   */
  public String assemble(String ... lines) {
    StringBuilder stringBuilder = new StringBuilder(5120);
    for (String line : lines) {
      stringBuilder.append(prepare(line)).append(Constants.NEW_LINE);
    }
    return stringBuilder.toString();
  }

  /**
   * The four parameter predicates below return false for a parameter not in the snapshot rather
   * than throwing.
   */
  final boolean parameterIsDeprecated(String paramName) {
    return myParameters.containsKey(paramName) && myParameters.get(paramName).isDeprecated();
  }

  public boolean parameterIsObsoleted(String paramName) {
    return myParameters.containsKey(paramName) && myParameters.get(paramName).isObsoleted();
  }

  public boolean parameterIsDefault(String paramName) {
    return myParameters.containsKey(paramName) && myParameters.get(paramName).isDefault();
  }

  final boolean parameterIsRemoved(String paramName) {
    return removedParams.contains(paramName);
  }

  
  /**
   * Strips everything up to and including the first dot from each key, so "user.APPUSER" yields
   * "APPUSER"; a key with no dot is kept whole because indexOf returns -1.
   */
  public List<String> getUsersRoles() {
    List<String> userRoles = new ArrayList<>();
    for (Map.Entry<String, String> e : reservedUsersRoles.entrySet()) {
      String ur = e.getKey();
      userRoles.add(ur.substring(ur.indexOf(".") + 1));
    }
    return userRoles;
  }

  /**
   * Produces one "name=value" string per mandatory pfile entry, e.g. a parameter "processes" with
   * value "300" gives "processes=300", in the map's iteration order.
   */
  public List<String> getMandatoryPFileChanges() {
    List<String> mandatoryPfileChanges = new ArrayList<>();
    for (Map.Entry<String, String> e : mandatoryUpgPfileInfo.entrySet()) {
      String parameter = e.getKey();
      String value = e.getValue();
      String nameValue = parameter + "=" + value;
      mandatoryPfileChanges.add(nameValue);
    }
    return mandatoryPfileChanges;
  }

  /**
   * Tries the "user." key first, so a name present as both user and role returns the user's value;
   * returns null when neither key exists.
   */
  public String getUserOrRoleVersion(String userRole) {
    String userKey = "user." + userRole;
    String roleKey = "role." + userRole;
    if (reservedUsersRoles.containsKey(userKey)) {
      return reservedUsersRoles.get(userKey);
    } else {
      return reservedUsersRoles.getOrDefault(roleKey, null);
    }
  }

  /**
   * Always queries CDB$ROOT and returns the first row; the container named in the error is the SID
   * for a non-CDB. Only SQLException is wrapped here, so other failures, such as an empty result,
   * propagate unchanged.
   */
  final String db_compatible() throws Exception {
    final String query = "SELECT value FROM sys.v$parameter WHERE name = 'compatible';";
    try {
      return sql.quickSQL("CDB$ROOT", query).get(0);
    } catch (SQLException e) {
      String conName = uc.isCdb() ? "CDB$ROOT" : uc.getSID();
      throw new SQLException("db_compatible failure, couldn't determine the compatible for " + conName, e);
    }
  }

  final String db_block_size() throws Exception {
    final String query = "SELECT value FROM sys.v$parameter WHERE name = 'db_block_size';";
    try {
      return sql.quickSQL("CDB$ROOT", query).get(0);
    } catch (Exception e) {
      String conName = uc.isCdb() ? "CDB$ROOT" : uc.getSID();
      throw new SQLException("db_block_size failure, couldn't determine the db_block_size for " + conName, e);
    }
  }

  public String db_undo(String conName) throws Exception {
    final String query = "SELECT value FROM sys.v$parameter WHERE name = 'undo_management';";
    try {
      return sql.quickSQL(conName, query).get(0);
    } catch (Exception e) {
      throw new SQLException("db_undo failure, couldn't determine the undo_management for " + conName, e);
    }
  }

  final String db_undo_tbs(String conName) throws Exception {
    String query = "SELECT value FROM sys.v$parameter WHERE name = 'undo_tablespace';";
    // In a CDB whose root does not use local undo, undo_tablespace is not used; instead the first
    // tablespace whose upper-cased name contains UNDO is returned. The local-undo lookup sits
    // outside the try, so its SQLException is not wrapped.
    if (uc.isCdb() && !isLocalUndoEnabled("CDB$ROOT")) {
      query = "SELECT tablespace_name FROM sys.dba_tablespaces WHERE UPPER(tablespace_name) like '%UNDO%';";
    }

    try {
      return sql.quickSQL(conName, query).get(0);
    } catch (Exception e) {
      throw new SQLException("db_undo_tbs failure, couldn't determine the undo_tablespace for " + conName, e);
    }
  }

  public String db_log_mode() throws Exception {
    final String query = "SELECT LOG_MODE from sys.v$database;";
    try {
      return sql.quickSQL("CDB$ROOT", query).get(0);
    } catch (Exception e) {
      String conName = uc.isCdb() ? "CDB$ROOT" : uc.getSID();
      throw new SQLException("db_log_mode failure, couldn't determine the db_log_mode for " + conName, e);
    }
  }

  final String db_VLM_enabled() throws Exception {
    // The PL/SQL block starts result at NO_DATA and swallows any error from the inner query, so
    // the statement yields a line even when the parameter cannot be read. The lines also pass
    // through constant substitution in assemble.
    final String query = assemble(
            "DECLARE",
            "result    VARCHAR2(10);",
            "BEGIN",
            "  result := 'NO_DATA';",
            "  BEGIN",
            "    EXECUTE IMMEDIATE",
            "     'SELECT value FROM sys.v$parameter ",
            "      WHERE name = ''use_indirect_data_buffers'''",
            "     INTO result;",
            "    EXCEPTION",
            "      WHEN OTHERS THEN",
            "        NULL;",
            "    END;",
            "  DBMS_OUTPUT.PUT_LINE(result);",
            "END;",
            "/");
    try {
      String db_VLM_enabled = sql.quickSQL("CDB$ROOT", query).get(0);
      // Normalizes to exactly "TRUE" or "FALSE"; NO_DATA and any other value map to "FALSE".
      if (db_VLM_enabled.equals("TRUE")) {
        db_VLM_enabled = "TRUE";
      } else {
        db_VLM_enabled = "FALSE";
      }
      return db_VLM_enabled;
    } catch (Exception e) {
      String conName = uc.isCdb() ? "CDB$ROOT" : uc.getSID();
      throw new SQLException("db_VLM_enabled failure, couldn't determine the db_VLM_enabled for " + conName, e);
    }
  }

  public String db_flashback_on() throws Exception {
    // Counts rows with flashback off instead of reading the flag, so a count of "0" maps to "TRUE"
    // and any other count to "FALSE".
    final String query = "SELECT count(*) FROM sys.v$database  WHERE flashback_on = 'NO';";
    try {
      String flashback_off = sql.quickSQL("CDB$ROOT", query).get(0);
      String db_flashback_on;
      if (flashback_off.equals("0")) {
        db_flashback_on = "TRUE";
      } else {
        db_flashback_on = "FALSE";
      }
      return db_flashback_on;
    } catch (Exception e) {
      String conName = uc.isCdb() ? "CDB$ROOT" : uc.getSID();
      throw new SQLException("db_flashback_on failure, couldn't determine the flashback_on for " + conName, e);
    }
  }

  public Map<String, Parameter> getAllParameters() {
    return myParameters;
  }

  public UpgradeConfig getUpgradeConfig() {
    return uc;
  }

  /**
   * Throws IllegalArgumentException whose message is the container name when the config has no
   * such container.
   */
  public Container getContainer(String conName) {
    return uc.getContainer(conName).orElseThrow(() -> new IllegalArgumentException(conName));
  }
  
  public UpgLogger getAutoUpgLogger()
  {
    return logger;
  }

  public String getParameterValue(String paramName) {
    if (myParameters.containsKey(paramName)) {
      return myParameters.get(paramName).getValue();
    }
    return null;
  }

  final Map<String, Map<String, Component>> componentsInfo() {
    return compInfo.m_compHashMap;
  }

  /**
   * Transforms rows returned by a command into a serialized table with
   * '|' between columns and '\n' between rows. The result is prefixed
   * with TT[ and closed with ].
   */
  public String serializeTable(List<String> rows, String colDelimiter, String header) {
    // Example: rows ["a , b", "c , d"], delimiter "," and header "X,Y" give "TT[X|Y\na|b\nc|d]".
    // Note that split treats colDelimiter as a regex while the header uses literal replace, and
    // header fields are not trimmed.
    StringBuilder sb = new StringBuilder();
    boolean delimiter = true;
    String newRowChar = "\n";
    String newColChar = "|";

    sb.append("TT["); // this is a table (TT)
    // A null or empty delimiter makes each row a single column, trimmed as a whole.
    if (colDelimiter == null || colDelimiter.equals("")) {
      delimiter = false;
    }
    if (header != null) {
      if (delimiter) {
        sb.append(header.replace(colDelimiter, newColChar).concat(newRowChar));
      } else {
        sb.append(header.concat(newRowChar));
      }
    }
    if (delimiter) {
      for (String row : rows) {
        for (String field : row.split(colDelimiter)) {
          sb.append(field.trim()).append(newColChar);
        }
        // remove the last column separator
        sb.deleteCharAt(sb.length() - 1).append(newRowChar);
      }
    } else {
      for (String val : rows) {
        sb.append(val.trim()).append(newRowChar);
      }
    }
    // deleting the last newRowChar
    if (sb.length() > "TT[".length()) {
      sb.deleteCharAt(sb.length() - 1);
    }
    sb.append("]");

    return sb.toString();
  }

  public String getParamFromPFile(String paramName, PFileScope scope) {
    return getParamFromPFile(paramName, scope, false);
  }

  public Optional<String> getParamFromPFileOpt(String paramName, PFileScope scope) {
    return Optional.ofNullable(getParamFromPFile(paramName, scope, false));
  }

  /**
   * Any scope other than AFTER_UPGRADE and DURING_UPGRADE reads the before-upgrade pfile.
   */
  public String getParamFromPFile(String paramName, PFileScope scope, boolean unique) {
    if (scope == PFileScope.AFTER_UPGRADE) {
      return pfAfterUpgPFile.readParamValFromPFile(paramName, unique);
    } else if (scope == PFileScope.DURING_UPGRADE) {
      return pfDuringUpgPFile.readParamValFromPFile(paramName, unique);
    } else {
      return pfBeforeUpgPFile.readParamValFromPFile(paramName, unique);
    }
  }

  /**
   * AFTER_UPGRADE renames in both the after- and during-upgrade pfiles; any other scope renames
   * only in the during-upgrade pfile.
   */
  public void updateParamNameInPFile(String oldParamName, String newParamName, PFileScope scope) throws Exception {
    if (!validatePFileChange(scope)) {
      return;
    }
    if (scope == PFileScope.AFTER_UPGRADE) {
      pfAfterUpgPFile.updateParameterName(oldParamName, newParamName);
    }
    pfDuringUpgPFile.updateParameterName(oldParamName, newParamName);
  }

  /**
   * Unlike the rename methods, AFTER_UPGRADE changes only the after-upgrade pfile; the result is
   * the manager's success flag, or false when the change is refused.
   */
  private boolean updateParamValueInPFile(String paramName, String newValue, PFileScope scope) throws IOException {
    if (!validatePFileChange(scope)) {
      return false;
    }
    if (scope == PFileScope.AFTER_UPGRADE) {
      return pfAfterUpgPFile.updateParameterValue(paramName, newValue);
    }
    return pfDuringUpgPFile.updateParameterValue(paramName, newValue);
  }

  /**
   * Same fan-out as updateParamNameInPFile: AFTER_UPGRADE edits both files, other scopes only the
   * during-upgrade file.
   */
  public void updateParamNameAndValueInPFile(String oldParamName, String newParamName, String newValue, PFileScope scope) throws Exception {
    if (!validatePFileChange(scope)) {
      return;
    }
    if (scope == PFileScope.AFTER_UPGRADE) {
      pfAfterUpgPFile.updateParameterNameAndValue(oldParamName, newParamName, newValue);
    }
    pfDuringUpgPFile.updateParameterNameAndValue(oldParamName, newParamName, newValue);
  }

  /**
   * Edits exactly one file: the after-upgrade pfile for AFTER_UPGRADE, otherwise the
   * during-upgrade pfile.
   */
  private void deleteParamInPfile(String paramName, PFileScope scope) throws IOException {
    if (!validatePFileChange(scope)) {
      return;
    }
    if (scope == PFileScope.AFTER_UPGRADE) {
      pfAfterUpgPFile.removeParameter(paramName);
    } else {
      pfDuringUpgPFile.removeParameter(paramName);
    }
  }
  
  /**
   * Validate the PFile change requested.
   *
   * @param scope From which stage the PFile is being requested and modified.
   * @return true/false if the PFile change is valid
   */
  private boolean validatePFileChange(PFileScope scope) {
    // Refuses changes in every post stage except POSTCHECKS, without logging.
    if (stage.isPost() && stage != Stage.POSTCHECKS) {
      return false;
    }
    // Only the during- and after-upgrade managers are checked, since these are the only files the
    // edit methods write; the before-upgrade pfile is read-only here.
    if (pfDuringUpgPFile == null || pfAfterUpgPFile == null) {
      String msgeng = lang.entxt("CE_PFILE_NOT_PRESENT", scope);
      String msgloc = lang.txt("CE_PFILE_NOT_PRESENT", scope);
      logger.error(msgeng, msgloc);
      return false;
    }
    return true;
  }

  public void deleteEventInPfile(String eventID, PFileScope scope) throws IOException {
    if (!validatePFileChange(scope)) {
      return;
    }
    if (scope == PFileScope.AFTER_UPGRADE) {
      pfAfterUpgPFile.removeEvent(eventID);
    } else {
      pfDuringUpgPFile.removeEvent(eventID);
    }
  }

  /**
   * Reads go through the same gate as edits, so a refused stage or missing pfile returns null
   * instead of looking for the event.
   */
  public String readEventFromPFile(String eventID, PFileScope scope) {
    if (!validatePFileChange(scope)) {
      return null;
    }
    if (scope == PFileScope.AFTER_UPGRADE) {
      return pfAfterUpgPFile.lookForEvent(eventID);
    }
    return pfDuringUpgPFile.lookForEvent(eventID);
  }

  /**
   * The comment is passed through to the manager along with the name and value; the result is the
   * manager's success flag, or false when refused.
   */
  private boolean addParamToPFile(String paramName, String paramValue, String comment, PFileScope scope) throws Exception {
    if (!validatePFileChange(scope)) {
      return false;
    }
    if (scope == PFileScope.AFTER_UPGRADE) {
      return pfAfterUpgPFile.addParameterToPFile(paramName, paramValue, comment);
    }
    return pfDuringUpgPFile.addParameterToPFile(paramName, paramValue, comment);
  }

  private boolean addParamToPFile(String paramName, String paramValue, PFileScope scope) throws IOException {
    if (!validatePFileChange(scope)) {
      return false;
    }
    if (scope == PFileScope.AFTER_UPGRADE) {
      return pfAfterUpgPFile.addParameterToPFile(paramName, paramValue);
    }
    return pfDuringUpgPFile.addParameterToPFile(paramName, paramValue);
  }

  public long convertToBytes(String value) {
    return Utilities.convertToBytes(value, logger);
  }

  public double convertUnits(Unit inputUnit, long input, Unit outputUnit) {
    return Utilities.convertUnits(inputUnit, input, outputUnit, logger);
  }

  /**
   * Example: 9999 gives "9999 Bytes" because the loop needs at least 10000, and -5 gives "-5
   * Bytes". The sign is stripped first and put back as a prefix, and each pass divides by c_kb
   * with rounding.
   */
  public String displayBytes(long bytes) {

    List<String> metric = Arrays.asList(" Bytes", " KB", " MB", " GB", " TB", " PB");
    int thousands = 0;
    String result = "";
    if (bytes < 0) {
      bytes = - bytes;
      result = "-";
    }

    // The count is capped at 5 so the index never passes " PB", the last unit in the list.
    while (bytes >= 10000 && thousands < 5) // stop at PB
    {
      thousands++;
      bytes = Math.round((double) bytes / Constants.c_kb);
    }

    result += bytes + metric.get(thousands);

    return result;
  }

  // Shows the value in the unit just below its magnitude (GB, MB or KB), rounded up,
  // and adds the value in a larger unit in parentheses. Values less than 10 KB are
  // formatted by displayBytes.
  public String displayBytes_keepPrec(long bytes) {
    // The sentinel marks that no rounded larger-unit value was computed; it is set only when the
    // value is under ten of the larger unit. Otherwise displayBytes supplies the parenthesized
    // text.
    String roundUpValueStr = "NOT INIT";
    String convertedValueStr;
    if (bytes >= Constants.c_tb) {
      int convertedValue = (int) Math.ceil((double) bytes / Constants.c_gb);
      convertedValueStr = convertedValue + " GB";
      if (bytes < 10 * Constants.c_tb) {
        roundUpValueStr = Math.round((double) bytes / Constants.c_tb) + " TB";
      }
    } else if (bytes >= Constants.c_gb) {
      int convertedValue = (int) Math.ceil((double) bytes / Constants.c_mb);
      convertedValueStr = convertedValue + " MB";
      if (bytes < 10 * Constants.c_gb) {
        roundUpValueStr = Math.round((double) bytes / Constants.c_gb) + " GB";
      }
    } else if (bytes >= Constants.c_mb) {
      int convertedValue = (int) Math.ceil((double) bytes / Constants.c_kb);
      convertedValueStr = convertedValue + " KB";
      if (bytes < 10 * Constants.c_mb) {
        roundUpValueStr = Math.round((double) bytes / Constants.c_mb) + " MB";
      }
    } else if (bytes >= 10 * Constants.c_kb) {
      int convertedValue = (int) Math.ceil((double) bytes / Constants.c_kb);
      convertedValueStr = convertedValue + " KB";
    } else {
      convertedValueStr = displayBytes(bytes);
    }

    // Values under 10 * c_kb were fully formatted by displayBytes and get no parenthesized part.
    if (bytes >= 10 * Constants.c_kb) {
      if (!roundUpValueStr.equals("NOT INIT")) {
        convertedValueStr += " (" + roundUpValueStr + ")";
      } else {
        convertedValueStr += " (" + displayBytes(bytes) + ")";
      }
    }
    return convertedValueStr;
  }

  /**
   * Prefers scriptBase/scriptName on disk; when it does not exist, the message is logged and the
   * bundled fixup resource of the same name is written to the temp directory, and that path is
   * returned.
   */
  public String getScriptToExecute(String scriptName, String scriptBase) {
    String localScript = String.join("/", scriptBase, scriptName);
    String auScript = getFixUpsFolder() + scriptName;
    String scriptToRun;
    if (Files.exists(Paths.get(localScript))) {
      scriptToRun = localScript;
    } else {
      logger.info(lang.entxt("TZ_M16", localScript, uc.getTargetHome()));
      scriptToRun = unzipResourceToTemp(auScript);
    }
    return scriptToRun;
  }

  public String unzipResourceToTemp(String resourceName) {
    return unzipResourceToTemp(resourceName, true);
  }

  /**
   * Reads the resource as text and writes it UTF-8 encoded into the config's temp directory. The
   * UUID prefix keeps repeated extractions from sharing a name; without it an existing file of
   * that name is overwritten. A write failure is logged and rethrown as IllegalStateException.
   */
  public String unzipResourceToTemp(String resourceName, boolean isAddUniqueName) {
    logger.info(lang.entxt("START"));
    ResourceFinder rs = new ResourceFinder(resourceName);
    String content = rs.getResourceAsText();
    File file = new File(resourceName);
    String filename = isAddUniqueName ? Utilities.genUUID() + "_" + file.getName() : file.getName();
    String location = uc.path(UpgradeDirectory.TEMP_DIR.name()) + Constants.FILE_SEP + filename;
    try {
      logger.info(lang.entxt("TZ_M19", location));
      Files.write(Paths.get(location), content.getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      logger.error(e.getMessage(), e);
      throw new IllegalStateException(e.getMessage());
    }
    logger.info(lang.entxt("STOP"));
    return location;
  }

  /**
   * Unknown containers get an immutable empty map rather than null.
   */
  public Map<String, Component> getComponents(String conName) {
    if (componentsInfo().containsKey(conName)) {
      return componentsInfo().get(conName);
    } else {
      return Collections.emptyMap();
    }
  }

  public MiscPdbInfo getPdbInfo(String conName) {
    return pdbInfo.get(conName);
  }

  /**
   * Every branch first passes the same gate; any false result, from a refused change or a failed
   * manager call, is reported through a single PARAMETER_ERROR log entry at the end.
   */
  public void fixUpPfile(String parameter, String value, PFileOperation operation, PFileScope scope) throws IOException {
    if (!validatePFileChange(scope)) {
      return;
    }
    boolean isParamSet = false;
    switch (operation) {
      case ADD:
        isParamSet = addParamToPFile(parameter, value, scope);
        break;
      case UPDATE:
        isParamSet = updateParamValueInPFile(parameter, value, scope);
        break;
      case UPDATE_IF_GREATER:
        // Both sides are converted to bytes after stripping quotes from the current value. The
        // update happens when the new value is larger or when either conversion returns -1.
        // Otherwise the current value is kept and counted as success, e.g. current "2G" and new
        // "1G" leave the file unchanged.
        long currentValueLong = convertToBytes(getParamFromPFile(parameter, scope).replace("'", ""));
        long newValueLong = convertToBytes(value);
        if (newValueLong > currentValueLong || newValueLong == -1 || currentValueLong == -1) {
          isParamSet = updateParamValueInPFile(parameter, value, scope);
        } else {
          isParamSet = true;
        }
        break;
      case DELETE:
        // Deletion reports no result, so this operation always counts as set.
        deleteParamInPfile(parameter, scope);
        isParamSet = true;
        break;
      case UPDATE_OR_ADD:
        // A parameter already present is updated in place; otherwise it is appended.
        if (getParamFromPFile(parameter, scope) != null) {
          isParamSet = updateParamValueInPFile(parameter, value, scope);
        } else {
          isParamSet = addParamToPFile(parameter, value, scope);
        }
        break;
      default:
        isParamSet = false;
        logger.error(lang.entxt("PARAMETER_INVALID_OPERATION", operation));
        break;
    }
    if (!isParamSet) {
      String msgeng = lang.entxt("PARAMETER_ERROR", parameter, value);
      String msgloc = lang.txt("PARAMETER_ERROR", parameter, value);
      logger.error(msgeng, msgloc);
    }
  }

  /**
   * Copies the snapshot's tablespaces into a new list in the map's iteration order, so callers may
   * modify the list without touching the snapshot.
   */
  public List<Tablespace> tablespaces(String conName) {
    Map<String, Tablespace> tbs = steadyData.getTBInfo(conName);
    List<Tablespace> retTbs = new ArrayList<>();
    for (Map.Entry<String, Tablespace> entry : tbs.entrySet()) {
      retTbs.add(entry.getValue());
    }
    return retTbs;
  }

  public final boolean isLocalUndoEnabled(String conName) throws SQLException {
    return db.isLocalUndoEnabled(conName);
  }
  
  /**
   * Returns true if local undo is either already enabled or
   * if local undo will be enabled during upgrade.
   * 
   * @param conName the name of the container
   * @return true if local undo will be enabled in this container
   */
  public final boolean localUndoWillBeEnabledDuringUpgrade(String conName) throws SQLException {
    // True if local undo is already on, or if the config asks for it to be enabled; the config
    // flag is consulted only when it is not already on.
    return isLocalUndoEnabled(conName) || uc.isEnableLocalUndo();
  }
  
  public String getFilesBase() {
    return filesBase;
  }

  public ArchiveInfo getArchiveInfo() {
    return steadyData.getArchiveInfo();
  }

  public RecoveryInfo getRecoveryInfo() {
    return steadyData.getRecoveryInfo();
  }

  public Stage getStage() {
    return stage;
  }
  
  public long get_addl_undo_space(String conName) {
    return SteadyUtils.get_addl_undo_space(conName, sql);
  }

  /**
   * Returns true if there is no target CDB or if the target CDB
   * is not open.
   *
   * @return true if the target CDB is missing or not open, false otherwise
   */
  public boolean targetCdbUnavailable() {
    // "N/A" as the target CDB, or a missing SQL executor or database handle, counts as unavailable
    // without contacting any database.
    if (uc.getTargetCdb().equals("N/A") || sql == null || db == null) {
      return true;
    }
    // Builds a fresh handle to the target CDB on each call, named by the current stage, and
    // reports unavailable for any status other than OPEN.
    Database targetCdb = Database.useTargetCDB(logger, uc, getStage().name());
    return (targetCdb.getDbStatus() != DBStatus.OPEN);
  }

  public boolean isTdeInUse(String conName) {
    // Reads the tdeUsage flag from the snapshot's per-container info for the given container.
    return steadyData.getPdbInfo().get(conName).tdeUsage;
  }

  public boolean isTdeInUseInAnyContainer() {
    // Checks each container in the snapshot's PDB info; false when that map is empty.
    return steadyData.getPdbInfo().keySet().stream().anyMatch(this::isTdeInUse);
  }

  public boolean dbIsRoot(String conName) {
    // False for every container of a non-CDB, even one named CDB$ROOT.
    return getUpgradeConfig().isCdb() && conName.equals("CDB$ROOT");
  }

  public int getJobID() {
    return steadyData.getJobId();
  }
  
  /**
   * Check if a container has a component.
   * 
   * @param conName Container name
   * @param comp Component to check
   * @return true if the container has the component
   */
  public boolean hasComponent(String conName, Component.CompId comp){
    // Logs the container's full component map on every call before testing for the component's id.
    Map<String, Component> map = getComponents(conName);
    logger.info(lang.entxt("CEA_M1", conName, map.toString(), comp.getCompId()));
    if(map.containsKey(comp.getCompId()))
        return true;
    else
        return false;
  }
  
  public boolean fixupWasRun(UpgradeJob job, Class<? extends Check> check, String conName){
    // Keys are "fixup-", the upper-cased simple class name and the container, e.g. class MyCheck
    // on PDB1 gives "fixup-MYCHECK-PDB1"; the fixup counts as run when the job context holds any
    // value under that key.
    String key = String.format("fixup-%s-%s", check.getSimpleName().toUpperCase(), conName);
    return job.getJobContext(key).isPresent();
  }

}
