package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.io.CoreReader;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.processes.ExecuteUpgradeProcess;

/**
 * TDEUtils is a utility class for retrieving information from a {@link TDEPasswordInfoPopulator} object,
 * determining TDE password requirements, and executing SQL statements
 */
public class TDEUtils extends CommonTDEUtils {

    private static final Language lang = Language.getInstance();

    private TDEUtils() { }

    /* This method returns true or false based on the source TdeContext object stored
     * for a target PDB. */
    public static boolean sourceHasTde(UpgradeJob job, String targetPdbName) {
        // Throws IllegalStateException if no source context was saved under targetPdbName.
        return getSourceTdeContextOrElse(job, targetPdbName).isTdeUsed();
    }

    public static boolean sourceHasNoTde(UpgradeJob job, String targetPdbName) {
        return !sourceHasTde(job, targetPdbName);
    }

    //Return source TdeContext stored for the target PDB
    public static Optional<TdeContext> getSourceTdeContext(UpgradeJob job, String targetPdbName) {
        return job.getFromDB(targetPdbName, ContextValues.tde_details_source);
    }

    public static TdeContext getSourceTdeContextOrElse(UpgradeJob job, String targetPdbName) {
        return getSourceTdeContext(job, targetPdbName).orElseThrow(IllegalStateException::new);
    }

    /**
     * This method returns a {@link Map} containing information on whether or not
     * the keystore password is required (and if the PDB is closed) for all TDE-enabled
     * PDBs prior to processing.
     *
     * @param uc {@link UpgradeConfig}
     * @param logger {@link UpgLogger}
     * @return {@link Map}
     *
     * @see TDEPasswordInfoPopulator
     */
    public static Map<String, String> tdePasswordsRequired(UpgradeConfig uc, UpgLogger logger) {

        // A null container list analyzes every container of uc. A single thread runs the tasks one
        // after another.
        TDEPasswordInfoPopulator populator = new TDEPasswordInfoPopulator(Collections.singletonList(uc),
                                                                          null,
                                                                          KeyStore.getInstance(),
                                                                            logger, 1);

        Map<String, String> map = new HashMap<>();

        // Get list of violations
        // If no violations were found, or at least one errored federation container (ie, target is closed),
        // then information can be found in passwordInfoList.
        getViolationStream(populator.getPasswordInfo(), uc, logger)
                // Process violations stream and add to map
                .forEach(pwInfo -> {

                    // Null message for fatal errors, otherwise the required action
                    String msg = (pwInfo.getActionRequired() == ActionRequired.FATAL_ERROR) ?
                            null : String.format("%s : %s", pwInfo.getOracleSidDisplay(), pwInfo.getActionRequired().getMessage());

                    map.put(pwInfo.getOracleSidDisplay(), msg);
                });

        // Returns an immutable empty map when there are no violations.
        return map.isEmpty() ? Collections.emptyMap() : map;
    }

    /**
     * This method returns the violations for the given {@link UpgradeConfig} and {@link Container}
     * and, if there are none, stores a {@link TdeContext} object in the {@link UpgradeJob}
     * @param uc          {@link UpgradeConfig}
     * @param container   {@link Container}
     * @param job         {@link UpgradeJob}
     * @param logger      {@link UpgLogger}
     * @param saveContext boolean
     * @return {@link List} of violations
     *
     * @see TDEPasswordInfoPopulator
     */
    public static List<String> tdePasswordsRequired(UpgradeConfig uc, Container container, UpgradeJob job, UpgLogger logger, boolean saveContext) {

        boolean notInPlaceUpgrade = !uc.getWorkOption().isInPlaceUpgrade();

        // An out-of-place upgrade stores the context under the target PDB name from the PDB
        // options. An in-place upgrade stores it under the container's own name.
        String targetPdbName = notInPlaceUpgrade
                ? uc.getPdbOptions(container).getTargetName()
                : container.getName();

        TDEPasswordInfoPopulator populator = new TDEPasswordInfoPopulator(Collections.singletonList(uc),
                                                                          Collections.singletonList(container),
                                                                          KeyStore.getInstance(),
                                                                            logger, 1);

        // Get list of violations
        // If no violations were found, or at least one errored federation container (ie, target is closed),
        // then information can be found in passwordInfoList.
        List<String> violations = getViolationStream(populator.getPasswordInfo(), uc, logger)
                // Process violations stream and add to list
                .map(pi -> String.format("%s#%s",
                                         pi.getOracleSidDisplay(),
                                         pi.getActionRequired().getMessage()))
                .collect(Collectors.toList());


        // No violations?
        // This indicates target is OPEN and has source tde credentials, or source does NOT use tde
        if (notInPlaceUpgrade && saveContext && violations.isEmpty()) {
            // Reached only when there are no violations. This lookup falls back to the
            // UNITED_CONTAINER entry and throws IllegalStateException if nothing matches.
            TDEPasswordInfo sourcePwInfo = populator.getPasswordInfo(uc.getSID(),
                                                                     getPdbNameFromContainerOrNull(container),
                                                                     false).orElseThrow(IllegalStateException::new);

            job.saveToDB(targetPdbName,
                         ContextValues.tde_details_source,
                         sourcePwInfo.getTdeJobContext(container));
        }

        return violations;

    }

    /**
     * This method constructs and returns a {@link Stream<TDEPasswordInfo>} for all violations (ie, any {@link TDEPasswordInfo}
     * that does not require NO_ACTION to be taken)
     *
     * @param passwordInfoList {@link List} of {@link TDEPasswordInfo}
     * @param uc {@link UpgradeConfig}
     * @param logger {@link UpgLogger}
     * @return {@link Stream<TDEPasswordInfo>}
     */
    private static Stream<TDEPasswordInfo> getViolationStream(List<TDEPasswordInfo> passwordInfoList, UpgradeConfig uc, UpgLogger logger) {

        // Print debug info
        passwordInfoList.forEach(pi -> logger.info(pi.toString()));

        // True if any entry for the source SID reports NO_TDE.
        boolean noTdeInSource = passwordInfoList
                .stream()
                .filter(pi -> pi.getSid().equalsIgnoreCase(uc.getSID()))
                .anyMatch(pi -> pi.getPasswordRequired() == PasswordRequired.NO_TDE);

        // The target CDB's entries are the ones whose SID equals the target CDB name.
        boolean targetIsClosed = passwordInfoList
                .stream()
                .filter(pi -> pi.getSid().equalsIgnoreCase(uc.getTargetCdb()))
                .anyMatch(TDEPasswordInfo::isClosed);

        // No TDE in source and target closed: no violations are reported
        if (noTdeInSource && targetIsClosed) {
            return Stream.empty();
        }

        // Otherwise, remove any 'perfect results' and return remaining stream of violations
        return passwordInfoList.stream()
                               .filter(pwInfo -> pwInfo.getActionRequired() != ActionRequired.NO_ACTION_REQUIRED);
    }

    //Method to execute SQL statements against database, where a decrypt or keystore clause may be required.
    public static String executeSQL(UpgradeConfig uc,
                                    List<String> sqlList,
                                    List<SqlplusReplacement> sqlReplacements,
                                    List<Consumer<String>> lineConsumers,
                                    String conName,
                                    ExecutionEnv env,
                                    UpgLogger logger) throws AutoUpgException, IOException, InterruptedException {

        ExecuteUpgradeProcess process = new ExecuteUpgradeProcess(env, logger);
        Process sqlplus = process.startSilentSqlProcessWithLogin(uc, conName);

        return executeSQLWithProcess(sqlplus, sqlList, sqlReplacements, lineConsumers, logger);
    }

    //Executes SQL statements using the given Sqlplus Process.
    //each line of sql output is used as an input into a consumer function
    //the calling function should supply a consumer function such as a regex processor
    //feedback is turned off in sqlplus so the output will only contain the result of sql.
    public static String executeSQLWithProcess(Process sqlplus,
                                         List<String> sqlList,
                                         List<SqlplusReplacement> sqlReplacements,
                                         List<Consumer<String>> lineConsumers,
                                         UpgLogger logger) throws AutoUpgException, InterruptedException {

        KeyStore keyStore = KeyStore.getInstance();

        // Here is the sqlplus input stream
        OutputStream stdin = sqlplus.getOutputStream();
        PrintWriter sqlplusPrintWriter = new PrintWriter(stdin);

        //This is a password writer specific to a Sqlplus process to keep passwords obfuscated from the logs
        ProcessPasswordWriter passwordWriter = new ProcessPasswordWriter(sqlplusPrintWriter);

        /*
         * set define "&"  Recognize the & with no termination.
         * set verify off Don't print the original line and then the substituted one
         * set linesize to 12000 so the line does not wrap
         * set pagesize to 0 so we don't get the list of columns over and over.
         * set feedback off Don't show the # records selected
         * set heading off
         * set wrap off
         * set echo on      Show exactly what was run
         */
        String style = "set define \"&\" verify off linesize 12000 pagesize 0 feedback off heading off wrap off echo on";
        // The settings line is echoed first so the captured output shows which settings were
        // applied.
        sqlplusPrintWriter.println("prompt " + style);
        sqlplusPrintWriter.println(style);

        for (String sql : sqlList) {

            // Each statement is echoed before it runs. Define is switched off around the echo so
            // any & is printed as written rather than substituted.
            includeSqlInOutput(sqlplusPrintWriter, sql);

            // Values for substitution variables are written after the statement, one line per
            // matching replacement in sqlReplacements order. That order has to follow the order in
            // which the variables are prompted for.
            sqlplusPrintWriter.println(sql);

            //substitute each  keystore replacement using the private keystore writer supplied.
            for (SqlplusReplacement pair : sqlReplacements) {
                String key = pair.getVariableName();
                // A name given as "pw" or "&pw" is matched in the SQL as "&pw".
                String varName = key.startsWith("&") ? key : String.format("&%s", key);

                if (sql.contains(varName)) {
                    // this actually replaces the keystore password by
                    // asking the writer to write the value of the keystore entry for the alias.
                    try {
                        boolean hasAlias = keyStore.hasAlias(pair.getKeystoreAlias());
                        logger.info(lang.entxt("LOG_TWO_VALUES", varName, hasAlias));

                        if (hasAlias) {
                            // The password goes through passwordWriter so that it does not appear
                            // in the logs.
                            keyStore.usePassword(passwordWriter, pair.getKeystoreAlias());
                        } else {
                            // no stored password, use the external store
                            sqlplusPrintWriter.println("external store");
                        }
                    } catch (CommonException e) {
                        sqlplusPrintWriter.close();
                        sqlplus.destroy();
                        throw AutoUpgException.convertToUpgrade(e);
                    }
                }
            }
        }
        // All input, including exit, is written and stdin closed before any output is read.
        sqlplusPrintWriter.println("exit");
        sqlplusPrintWriter.flush();
        sqlplusPrintWriter.close();

        // Capture the output lines from the Sqlplus process here.
        StringBuilder sb = new StringBuilder();

        List<Consumer<String>> allLineConsumers = new ArrayList<>();
        // This first consumer builds the full output that the method returns. The caller's
        // consumers run after it.
        allLineConsumers.add(line -> sb.append(line).append(Constants.NEW_LINE));
        //the private variable ends up containing the output. so that it can be easily read.
        allLineConsumers.addAll(lineConsumers);

        // Start reading from a CoreReader, which redacts the sqlplus output and passes each line to a consumer.
        try (CoreReader reader = new TDECoreReader(sqlplus.getInputStream(),
                                                                 sqlReplacements,allLineConsumers,
                                                                 Collections.emptyList(),
                                                                 logger,Constants.NEW_LINE)) {
            // Process the result
            reader.run();
        }catch (IOException e) {
            // Unexpected, but track the exception for debugging
            logger.warn(lang.entxt("IOEXCEP_CLOSE_RESORC", e.getMessage()), e);
        }
        // Waits for sqlplus to end only after its output has been read through.
        sqlplus.waitFor();
        return sb.toString();
    }

    //if the sql contains "&" we will turn define off, echo that text and turn define back on.
    private static void includeSqlInOutput(PrintWriter sqlplusPrintWriter, String sql) {
        // Define is switched back on after the echo so the real statement that follows still gets
        // its variables substituted.
        boolean turnOffDefine = sql.contains("&");
        if (turnOffDefine) {
            sqlplusPrintWriter.println("set define off");
        }
        sqlplusPrintWriter.println("prompt " + sql);
        if (turnOffDefine) {
            sqlplusPrintWriter.println("set define \"&\"");
        }
    }

    public static boolean sourceVersionAtConversionIsMin122(UpgradeConfig uc) {
        // True when the version from getSourceVersionAtConversion is 12.2 or later.
        return UpgradeUtilities.cmpVersions(getSourceVersionAtConversion(uc), Version.V122, 1) >= 0;
    }

    //Source version if plugged in before upgrade, otherwise target version.
    public static String getSourceVersionAtConversion(UpgradeConfig uc) {
        return uc.getWorkOption().pluginBeforeUpgrade() ? uc.getSourceVersion() : uc.getTargetVersion();
    }

    // Either the name of the PDB if the container is a PDB, or an empty optional.
    public static Optional<String> getPdbNameFromContainer(Container container) {
        // Only container IDs of 2 and above count as PDBs. A lower ID gives an empty result.
        return container.getConId() >= 2 ? Optional.of(container.getName()) : Optional.empty();
    }

    // Either the name of the PDB if the container is a PDB, or null.
    public static String getPdbNameFromContainerOrNull(Container container) {
        return getPdbNameFromContainer(container).orElse(null);
    }

    public static boolean containerIsPdb(Container container) {
        return getPdbNameFromContainer(container).isPresent();
    }

    /**
     * This method is used as a {@link java.util.stream.Stream#max(Comparator)} method reference during {@link TDEPasswordInfo}
     * processing to ensure that when multiple {@link TDEPasswordInfo} objects exist for the same container, the "best one" is
     * returned.
     *
     * <p>This method ensures that the PDB/non-CDB {@link TDEPasswordInfo} object will be returned instead.
     *
     * @param container1 {@link Container}
     * @param container2 {@link Container}
     * @return int
     */
    public static int sortByContainer(Container container1, Container container2) {
        // Used as the comparator for max. When exactly one container is a PDB, that container
        // compares greater and is returned. When both are named, the plain compareTo order of the
        // names decides.
        boolean container1IsPdb = containerIsPdb(container1);
        boolean container2IsPdb = containerIsPdb(container2);

        // One matches horizontally/UNITED_CONTAINER, so return the one that is not the CDB.
        if (container1IsPdb ^ container2IsPdb) {
            // For example, a PDB as container1 against a non-PDB container2 returns 1.
            return container1IsPdb ? 1 : -1;
        }

        // Both containers match horizontally, so compare container names instead
        String conName1 = container1.getName();
        String conName2 = container2.getName();
        Boolean conName1IsNull = conName1 == null;
        Boolean conName2IsNull = conName2 == null;

        // Both containers have a name, so proceed as normal
        if (!conName1IsNull && !conName2IsNull) {
            return conName1.compareTo(conName2);
        }

        // At least one container name is null, so return the matching cdb container (ie, will have a null name)
        return conName2IsNull.compareTo(conName1IsNull);
    }

    /*
      A non-CDB upgraded in place gets a single cached container instance,
      so the same exact instance is passed around instead of separately instantiated objects.
     */
    public static final Map<UpgradeConfig, Container> noncdbInPlaceContainerList = new HashMap<>();

    /**
     * Synchronized so that concurrent callers get the same cached instance for a config. A null
     * result is not stored by computeIfAbsent, so configs that do not qualify are re-evaluated on
     * each call.
     */
    public static synchronized Optional<Container> getNoncdbInPlaceContainer(UpgradeConfig uc) {
        Container noncdbInPlaceContainer = noncdbInPlaceContainerList.computeIfAbsent(uc, key -> {
            return (!key.isCdb() && key.getWorkOption().isInPlaceUpgrade())
                    ? Container.newNonCDBInstance(key.getSID(), "0", "N/A") : null;
        });

        return Optional.ofNullable(noncdbInPlaceContainer);
    }

    public static List<Container> getFullPdbList(UpgradeConfig uc) {
        List<Container> fullPdbList = new ArrayList<>();

        // Order of the list: the in-place non-CDB instance, then CDB root if included, then the
        // config's PDBs.
        getNoncdbInPlaceContainer(uc).ifPresent(fullPdbList::add);

        if (uc.isIncludeCDBRoot())
            fullPdbList.add(Constants.CDBROOT_CONTAINER);

        fullPdbList.addAll(uc.getPdbList());

        return fullPdbList;
    }

}
