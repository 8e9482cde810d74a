package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.io.pfile.PFileEntry;
import oracle.commonx.io.pfile.PFileScope;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.io.pfile.PFileManager;
import oracle.upgrade.commons.io.pfile.PFileOperation;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/*
 *  DESCRIPTION
 *
 * This check will be used to find hidden params (underscore) still
 * present in pfile.
 *
 */
/**
 * Check hidden_params Underscore representing hidden parameters
 */
@CheckInfo(
    contact = "FREALVAR", fixable = true, lastModified = "05/25/21"
)
public class hidden_params extends Check
{
  enum ExceptionType
  {
    ALWAYS,
    RAC_ROLLING
  }
  /**
   * Keys are lower-case parameter names. The removal list lower-cases each instance name before
   * looking it up here.
   */
  private static final Map<String, ExceptionType> underscoreExceptions
      = new HashMap<>();
  public hidden_params(ChecksEngine engine)
  {
    super(engine);
    PDBCompatible = false;
    fixable = true;
    minIncVersion = Constants.NONE;
    maxExcVersion = Constants.NONE;
    stage = Stage.PRECHECKS;
    severity = Severity.RECOMMEND;
  }

  static
  {
    /* NOTE regarding the map:
     * Parameters of type 'ALWAYS' are never removed.
     * Parameters of type 'RAC_ROLLING' are kept only during a rolling
     * upgrade; otherwise they are removed like any other hidden parameter.
     */
    underscoreExceptions.put("_allow_compatibility_adv_w_grp",
     ExceptionType.RAC_ROLLING);
    underscoreExceptions.put("_rac_dbtype_reset", ExceptionType.RAC_ROLLING);
    underscoreExceptions.put("_pdb_name_case_sensitive", ExceptionType.ALWAYS);
  }
  /**
   * Lists the hidden parameters of the instance that are not modified.
   *
   * @param conName container name
   * @return a list of hidden parameters
   * @throws java.sql.SQLException if the query fails
   */
  private List<String> hiddenParameters(String conName) throws SQLException
  {
    // ESCAPE makes the leading underscore a literal character rather than the LIKE
    // single-character wildcard. '_oracle_script' is never listed, and neither is any parameter
    // whose ismodified is 'MODIFIED'.
    String query = String.join(" ",
      "SELECT name FROM sys.v$parameter",
      "WHERE name LIKE '\\_%' ESCAPE '\\'",
      "AND name <> '_oracle_script'",
      "AND ismodified != 'MODIFIED';");
    return sql.quickSQL(conName, query);
  }

  /**
   * Returns true if this is a rolling upgrade request.
   *
   * @param conName name of the container
   * @return true if rolling
   * @throws java.sql.SQLException if the query fails
   */
  private boolean isRollingUpgrade(String conName) throws SQLException
  {
    // The IS_DG_ROLLING_UPGRADE context is only queried for sources at 12.1 or later. Older
    // sources always count as not rolling.
    if (UpgradeUtilities.cmpVersions(uc.getSourceVersion(), Version.V121) >= 0)
    {
      String rollingUpgQuery =
          "SELECT sys_context('userenv','IS_DG_ROLLING_UPGRADE') FROM SYS.DUAL;";
      return (sql.simpleQuery(conName, rollingUpgQuery)
                  .equalsIgnoreCase("TRUE"));
    }
    return false;
  }
  /**
   * Returns any parameter that should be ignored.
   *
   * @param conName name of the container
   * @return list of parameters to skip
   * @throws java.sql.SQLException if the query fails
   */
  private List<String> paramsToSkip(String conName) throws SQLException
  {
    boolean isRollingUpgrade = isRollingUpgrade(conName);
    // ALWAYS entries are always returned, and RAC_ROLLING entries only during a rolling upgrade.
    // With the current map, a rolling upgrade gives all three names and any other upgrade gives
    // only _pdb_name_case_sensitive.
    return underscoreExceptions.entrySet().stream()
       .filter(e -> (e.getValue() == ExceptionType.ALWAYS)
                     || isRollingUpgrade)
       .map(Map.Entry::getKey)
       .collect(Collectors.toList());
  }
  /**
   * Creates the list of underscore parameters that will be removed.
   *
   * @param conName container name
   * @return a list as described above
   * @throws Exception if there is an issue with the queries
   */
  private List<String> listOfParamsThatWillBeRemoved(String conName)
          throws Exception
  {
    // The skip list is computed once here, so the rolling-upgrade query runs once per call, not
    // once per parameter.
    List<String> upgradeParamsToSkip = paramsToSkip(conName);

    List<String> hiddenParams = hiddenParameters(conName);
    /* Keep only those existing in the during upgrade pfile */
    for (Iterator<String> i = hiddenParams.iterator(); i.hasNext();)
    {
      String parameter = i.next();
      /* obsoleted parameters are not removed */
      if (engine.parameterIsObsoleted(parameter)
              || engine.getParamFromPFile(parameter, PFileScope.DURING_UPGRADE) == null)
      {
        i.remove();
        continue;
      }
      if (upgradeParamsToSkip.contains(parameter.toLowerCase()))
      {
        i.remove();
      }
    }
    // Sorting in natural order gives the check report and the fixup log the same order.
    hiddenParams.sort(null);
    return hiddenParams;
  }

  /**
   * Determines if there are hidden params in the given pfile.
   *
   * @param conName container name
   * @param pFileManager the pfile to inspect
   * @return true if it contains no hidden param other than the excluded ones
   */
  private boolean noHiddenParamsInPfile(String conName, PFileManager pFileManager) throws SQLException
  {
    List<String> exclusionList = paramsToSkip(conName);
    // Returns false at the first hidden entry that is not excluded. A pfile with no entries, or
    // with only excluded hidden ones, returns true.
    for (PFileEntry param : pFileManager.getParamEntriesInPFile())
    {
      if (!param.isHidden())
      {
        continue;
      }
      // Every hidden entry is logged, including excluded ones, before the exclusion test.
      logger.info(param.getParamNameWithPrefix());
      if (exclusionList.contains(param.getParamName()))
      { // param will not be removed
        continue;
      }
      return false;
    }
    return true;  // no hidden params
  }
  /**
   * Implementation of the check.
   *
   * {@inheritDoc}
   */
  @Override
  public Action checkCode(String oh, String conName) throws Exception
  {
    PFileManager during = engine.getPfDuringUpgPFile();
    PFileManager after = engine.getPfAfterUpgPFile();
    // When both pfiles are clean, the instance is never queried for hidden parameters.
    if (noHiddenParamsInPfile(conName, during)
            && noHiddenParamsInPfile(conName, after))
    {
      return Action.newJavaResult("SUCCESS");
    }
    List<String> parametersToRemove = listOfParamsThatWillBeRemoved(conName);
    logger.info(parametersToRemove.toString());
    // The pfiles may still hold hidden entries that do not qualify, for example obsolete ones or
    // ones that are modified in the instance. That still counts as success.
    if (parametersToRemove.size() == 0)
    {
      return Action.newJavaResult("SUCCESS");
    }
    return Action.newJavaResult(String.join("<br>", parametersToRemove));
  }

  /**
   * Implementation of the fixup.
   *
   * {@inheritDoc}
   */
  @Override
  public Action fixUpCode(String oh, String conName, boolean run) throws Exception
  {
    if (!run)
    {
      return Action.newJavaFix();
    }
    logger.info(lang.entxt("START"));
    // When the user has turned underscore removal off, nothing is deleted, but the fixup still
    // returns a normal fix result.
    if (!uc.isRemoveUnderscoreParameters())
    {
      logger.info(lang.entxt("HP_XM3"));
      return Action.newJavaFix();
    }
    // The list is rebuilt here instead of reusing the check result, so it reflects the pfiles as
    // they are now.
    List<String> parametersToRemove = listOfParamsThatWillBeRemoved(conName);
    logger.info(lang.entxt("HP_XM1", parametersToRemove.size()));
    logger.info(parametersToRemove.toString());
    for (String hiddenParam : parametersToRemove)
    {
      logger.info(lang.entxt("HP_XM2", hiddenParam));
      // Each parameter is deleted from both the during-upgrade and the after-upgrade pfile.
      engine.fixUpPfile(hiddenParam, "", PFileOperation.DELETE, PFileScope.DURING_UPGRADE);
      engine.fixUpPfile(hiddenParam, "", PFileOperation.DELETE, PFileScope.AFTER_UPGRADE);
    }
    logger.info(lang.entxt("END"));
    return Action.newJavaFix();
  }
  /**
   * Returns the set of exceptional parameters.
   * @return a set containing the parameters
   */
  public static Set<String> getExceptions()
  {
    // This is the map's live key view, not a copy.
    return underscoreExceptions.keySet();
  }
}
