package oracle.upgrade.commons.dbinspector.tools;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.ContextStorage;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.FixupResult;
import oracle.upgrade.commons.pojos.Result;
import oracle.upgrade.commons.pojos.ResultGear;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Base for every check. A subclass supplies checkCode and, if fixable, fixUpCode. presentInDb
 * evaluates the check and runFix applies the fixup. Both are keyed by checkName.
 */
public abstract class Check extends BackBone  {

    protected final Language lang = Language.getInstance();
    protected boolean PDBCompatible;

    protected boolean fixable;

    /**
     * Specifies if the fixup of this Check should always be run.
     */
    protected boolean alwaysRunFixup = false;

    /**
     * The source releases the check runs for, from minIncVersion up to but not including
     * maxExcVersion; NONE (the default, as for the release fields below) leaves that end open.
     */
    protected Version minIncVersion = Constants.NONE;
    protected Version maxExcVersion = Constants.NONE;

    /**
     * This field represents the Version in which this check was introduced
     */
    protected Version introducedInRelease = Constants.NONE;

    /**
     * This field represents the new Version making this check redundant so it will not run.
     */
    protected Version removedInRelease = Constants.NONE;

    protected Stage stage;
    protected Severity severity;
    /**
     * Delimited data returned by the check, used to fill the message placeholders
     */
    private String[] messageData;
    private final String checkName;
    protected static final String CHK_SUCCESS = "SUCCESS";
    protected static final String CHK_FAILURE = "FAILURE";

    protected RunScope runScope = RunScope.PREUP_AUTOUP;

    protected ExecutionMode mode = ExecutionMode.EXCLUSIVE;

    protected boolean serialFixUp = false;

    protected byte weight = 0;

    protected RootOrder rootOrder = RootOrder.NOORDER;

    /**
     * Flag that, if set to true, forces a check to consider a previously executed fixup successful
     * <p>
     * USE WITH CARE!
     */
    protected boolean skipFixupIfPreviouslySuccessful = false;

    /**
     * Maps the default thread count to the count this check uses. The default is identity.
     */
    protected Function<Integer, Integer> parallelFactor = defaultThreadCount -> defaultThreadCount;

    protected boolean isValidationCheck = false;

    protected boolean includedForSameVersionDeploy = false;

    /**
     * This is used as a regex by String.split, so a metacharacter such as "|" would not split on a
     * literal character.
     */
    protected String DELIMITER_CHAR = "#";

    private final long CHECK_TIME_OUT = -1;

    /**
     * This is the only bundle searched. Keys absent from it produce placeholder text, not an
     * error.
     */
    private final static List<ResourceBundle> checksText =
            Collections.singletonList(ResourceBundle.getBundle("resources.preupgrade.config.preupgrade_messages"));

    protected final ExecuteSql sql;

    protected final Database db;

    protected final UpgLogger logger;

    /**
     * find() succeeds when any line of the text contains "<Tableout". That line marks the text as
     * taking a table value.
     */
    private final static Pattern tablePattern = Pattern.compile(".*<Tableout.*");

    protected final ChecksEngine engine;

    protected final UpgradeConfig uc;

    public Version getRemovedInRelease() {
        return removedInRelease;
    }

    public Version getIntroducedInRelease() {
        return introducedInRelease;
    }

    public enum Severity {
        INFO, WARNING, ERROR, RECOMMEND
    }

    public enum RunScope {
        PREUPGRADE, AUTOUPGRADE, DATAPATCH, PREUP_AUTOUP, AUTOPATCH, ALL
    }

    public enum ExecutionMode {
        EXCLUSIVE, SHARED
    }

    public enum RootOrder {
        NOORDER, ROOTORDER,
        /**
         * Indicates the check must run for app root (if applicable) before any other pdb
         */
        APP,
        /**
         * Indicates the check must run for root last after all other pdbs have completed running
         */
        ROOTLAST;

        public boolean useOrdering() {
            return this != RootOrder.NOORDER;
        }
    }

    public enum ROOTLASTORDER {

        PDB(1), APPROOTCLONE(2), ROOT(3), ERROR(4);
        private final int value;

        ROOTLASTORDER(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum FixupStage {
        PRE, POST, VALIDATION
    }

    /**
     * Defines the constructor for any {@link Check}
     *
     * @param engine Where the check is running
     */
    public Check(ChecksEngine engine) {
        // The upper-cased class name. It forms the resource keys
        // CHECK.<NAME>.RULE/BROKEN_RULE/ACTION and the fixup context key, so renaming the class
        // changes both.
        checkName = CheckUtils.getCheckName(getClass());
        logger = engine.getAutoUpgLogger();
        setJobId(engine.getJobID());

        this.engine = engine;
        uc = engine.getUpgradeConfig();
        sql = engine.sql;
        db = engine.db;
    }

    /**
     * Builds the command.
     *
     * @param oh Oracle Home to use as context to run the upgrade
     * @param conName Container name, this can be CDB$ROOT, PDB$SEED, or a PDB name
     */
    public abstract Action checkCode(String oh, String conName) throws Exception;

    /**
     * run=false asks only for the action, as presentInDb does. run=true is used by runFix, and per
     * runFix a JAVA fixup does its work here. The null default makes runFix fail on getType and
     * report a runtime error.
     */
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        return null;
    }

    /**
     * Runs the fixup for the given container.
     *
     * @param oh             Oracle Home to use as context to run the upgrade
     * @param conName        Container name, this can be CDB$ROOT, PDB$SEED, or a PDB name
     * @return a {@link FixupResult} indicating the outcome
     */
    final FixupResult runFix(String oh, String conName) {
        // Stays empty on success. addFixupJobContext then stores "N/A", which is what
        // fixupWasSuccessful looks for.
        String errorMessage = "";
        boolean runtimeError = false;
        try {
            Action fixUpAction = fixUpCode(oh, conName, true);
            if (fixUpAction.getType() == Action.Type.JAVA) {
                /*
                   Java fixups run within the call to fixUpCode(); getCode() is still
                   called for any output it produces.
                 */
                fixUpAction.getCode();
            } else {
                String outHeader = "# " + checkName;
                List<String> out = sql.quickSQL(conName, fixUpAction.getCode(), CHECK_TIME_OUT);
                out.add(0, outHeader);
                logger.info(String.join(Constants.NEW_LINE, out));
            }

        } catch (InterruptedException ie) {
            errorMessage = errorMessage + UpgradeUtilities.formatTrace(ie);
            runtimeError = true;
            // Restore the interrupt flag so the calling thread still sees the interruption.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            errorMessage = errorMessage + UpgradeUtilities.formatTrace(e);
            runtimeError = true;
        }

        // Recorded on both success and failure, so a later job can tell whether this fixup already
        // succeeded on this container.
        addFixupJobContext(conName, errorMessage);

        return new FixupResult(checkName, conName, errorMessage, runtimeError);
    }

    /**
     * Actually runs the check against the database
     *
     * @param oh             Oracle Home to use as context to run the upgrade
     * @param conName        Container name, this can be CDB$ROOT, PDB$SEED, or a PDB name
     */
    public final ResultGear presentInDb(String oh, String conName) {
        long checkExecutionStart = System.currentTimeMillis();
        Action checkAction = null;
        Action fixUpAction = null;
        // Texts describing the rule, broken rule and action of the check
        HashMap<String, String> data = new HashMap<>();
        // Just to be sure some value is assigned
        Result action = new Result();
        Result rule = new Result();
        Result brokenRule = new Result();
        String errorMessage = null;
        boolean executionError = false;
        boolean success = false;
        // Sentinel for empty SQL output. Empty output, or a JAVA check returning "NOTHING",
        // becomes an execution error rather than a failed check.
        String NORESULT = "NOTHING";
        messageData = null;
        try {
            checkAction = checkCode(oh, conName);
            String checkResult;

            if (checkAction.getType() == Action.Type.JAVA) {
                checkResult = checkAction.getCode();
            } else {
                List<String> tmp = sql.quickSQL(conName, checkAction.getCode(), CHECK_TIME_OUT);
                checkResult = tmp.isEmpty() ? NORESULT : tmp.get(0);
            }
            if (checkResult.equals(NORESULT)) {
                throw new Exception(checkName + " failed running on " + conName);
            }
            // Only an exact "SUCCESS" passes. "FAILURE" fails with no data. Any other string fails
            // and carries '#'-delimited data: "3#USERS" fills {1}=3 and {2}=USERS.
            success = checkResult.equals(CHK_SUCCESS);
            if (!success) {
                // This means the return object contains data so we parse it
                if (!checkResult.equals(CHK_FAILURE)) {
                    // this will be stored and used later
                    setMessageData(checkResult);
                }
                String RULE = "CHECK." + checkName + ".RULE";
                String BROKEN_RULE = "CHECK." + checkName + ".BROKEN_RULE";
                String ACTION = "CHECK." + checkName + ".ACTION";
                // The message data must already be set at this point, because these lookups fill
                // their placeholders from it.
                String rawRule = getStringFromKey(RULE);
                String rawAction = getStringFromKey(ACTION);
                String rawBrokenRule = getStringFromKey(BROKEN_RULE);
                // First put it in map as is
                data.put("RULE", rawRule);
                data.put("BROKEN_RULE", rawBrokenRule);
                data.put("ACTION", rawAction);
                // Get the fixUp, it can be null at this time
                fixUpAction = fixUpCode(oh, conName, false);
                // package into result.
                action = packageResult(rawAction);
                rule = packageResult(rawRule);
                brokenRule = packageResult(rawBrokenRule);

            }
        } catch (Exception e) {
            logger.warn("Error executing check " + checkName + "[" + conName + "]", e);
            logger.debug("Error executing check " + checkName + "[" + conName + "]", e);
            errorMessage = UpgradeUtilities.formatTrace(e);
            executionError = true;
        }
        // messageData is cleared at the start of each run, so it holds only data from this
        // container.
        List<String> tmp = messageData != null ? Arrays.asList(messageData) : new ArrayList<>();
        return new ResultGear(success, conName, errorMessage, executionError,
                new CheckResult(this, checkAction, fixUpAction, data, action, rule, brokenRule, tmp), checkName,
                checkExecutionStart);
    }

    /**
     * Detects if we have TT, if not we just create text.
     *
     * @param input raw input
     * @return already prepared object with TT if detected
     */
    private Result packageResult(String input) {
        // Text before the first "TT[" stays plain. In the rest, every "TT", "[" and "]" is
        // removed, even inside cell values. Rows then split on newlines and cells on '|'. For
        // example, "Objs:TT[a|b\nc|d]" gives "Objs:" and [[a,b],[c,d]].
        if (!input.contains("TT[")) {
            return new Result(input);
        }
        List<List<String>> table = new ArrayList<>();
        int tPoint = input.indexOf("TT[");
        // This is the text part, the one that is outside the [TT][/TT]
        String text = input.substring(0, tPoint);
        String plainTable = input.substring(tPoint);
        // remove control
        plainTable = plainTable.replace("TT", "").replace("[", "").replace("]", "");
        String[] rows = plainTable.split(("\n"));
        for (String row : rows) {
            List<String> itemsInRow = new ArrayList<>(Arrays.asList(row.split("\\|")));
            table.add(itemsInRow);
        }
        return new Result(text, table);
    }

    /**
     * Splits the check output into the messageData field for parsing
     */
    private void setMessageData(String messageData) {
        // Limit -1 keeps trailing empty fields, so "a##" gives "a", "", "" and later placeholders
        // stay aligned with their positions.
        this.messageData = messageData.split(DELIMITER_CHAR, -1);
    }

    public String getCheckName() {
        return checkName;
    }

    /**
     * Runs a script that may fail on a second run. The error is rethrown at the first ORA- line
     * whose code is not ignorable. If every ORA- code is ignorable, or there are none, the error
     * is swallowed.
     */
    protected void runNotReRunnableScript(String sqlScript, String conName) throws SQLException {
        try {
            sql.quickSQL(conName, sqlScript);
        } catch (SQLException sqlErr) {
            // These are ORA- codes that we want to ignore
            List<String> ignorableErrors = Arrays.asList("04043", "01432", "00942");

            // Allows an optional leading dot before "ORA-".
            Pattern pattern = Pattern.compile("^\\.?ORA-(\\d+).*$");

            for (String line : sqlErr.getMessage().split(Constants.NEW_LINE)) {
                Matcher m = pattern.matcher(line);
                if (m.find()) {
                    String errCode = m.group(1);
                    if (!ignorableErrors.contains(errCode)) {
                        throw sqlErr;
                    }
                }
            }
        }
    }

    /**
     * Fills {1}..{n} in order from messageData. When the text has a "<Tableout" line and a value
     * starts with "TT[", that value replaces the first span between two "&#x200B;" markers
     * instead, and its {n} slot is skipped.
     */
    private String getStringFromKey(String key) {
        String txt = findTextInResources(key);
        if (messageData != null) {
            int idx = 0;
            int sIdx = 1;
            while (idx < messageData.length) {
                Matcher matcher = tablePattern.matcher(txt);
                if (matcher.find() && messageData[idx].startsWith("TT[")) {
                    // Replace the table placeholder with the table data
                    String parsedMessageData = Matcher.quoteReplacement(messageData[idx]);
                    txt = txt.replaceFirst("\\&#x200B;.*?\\&#x200B;", parsedMessageData);
                } else {
                    // normal replacement
                    txt = txt.replace("{" + sIdx + "}", messageData[idx]);
                }
                idx++;
                sIdx++;
            }
        }
        return txt;
    }

    private String findTextInResources(String key) {
        for (ResourceBundle rb : checksText) {
            if (rb.containsKey(key)) {
                return rb.getString(key);
            }
        }
        // Never returns null, so the caller's placeholder filling and packageResult still work on
        // missing keys.
        return "TEXT_NOT_FOUND_" + key;
    }

    public boolean isPDBCompatible() {
        return PDBCompatible;
    }

    public boolean isFixable() {
        return fixable;
    }

    public boolean isAlwaysRunFixup() {
        return alwaysRunFixup;
    }

    public Version getMinIncVersion() {
        return minIncVersion;
    }

    public Version getMaxExcVersion() {
        return maxExcVersion;
    }

    public Stage getStage() {
        return stage;
    }

    public Severity getSeverity() {
        return severity;
    }


    public RunScope getRunScope() {
        return runScope;
    }

    public boolean isSerialFixUp(){
        return serialFixUp;
    }

    public byte getWeight() {
        return weight;
    }

    public UpgLogger getLogger() {
        return logger;
    }

    public ExecutionMode getMutexMode() {
        return mode;
    }

    public RootOrder getRootOrder(){
        return rootOrder;
    }

    public boolean isIncludedForSameVersionDeploy() {
        return includedForSameVersionDeploy;
    }

    /**
     * A validation check reports VALIDATION whatever its stage. Otherwise stage must be set, or
     * this throws.
     */
    public FixupStage getFixupStage() {
        if (isValidationCheck) {
            return FixupStage.VALIDATION;
        } else if (stage.isPre()) {
            return FixupStage.PRE;
        } else {
            return FixupStage.POST;
        }
    }

    /**
     * A null or empty error is stored as "N/A", which marks the fixup as successful.
     */
    private void addFixupJobContext(String conName, String errorMessage) {
        addJobContext(CheckUtils.getFixupJobContextKey(getClass(), conName),
                (errorMessage == null || errorMessage.equals("")) ? "N/A" : errorMessage);
    }

    public static class CheckUtils {
        public static String getCheckName(Class<? extends Check> checkClass) {
            return UpgradeUtilities.getClassName(checkClass).toUpperCase();
        }

        private static String getFixupJobContextKey(Class<? extends Check> checkClass, String conName) {
            return String.format("fixup-%s-%s", getCheckName(checkClass), conName);
        }

        public static boolean fixupWasSuccessful(UpgradeJob job, Class<? extends Check> checkClass, String conName) {
            // A missing key reads as "", which counts as not successful.
            return job.getJobContext(getFixupJobContextKey(checkClass, conName)).orElse("").equals("N/A");
        }

        public static boolean fixupWasSuccessful(ContextStorage contextStorage, Class<? extends Check> checkClass,
                                                 String conName) {
            return contextStorage.getJobContext(getFixupJobContextKey(checkClass, conName)).orElse("").equals("N/A");
        }

        /**
         * A fixup may have been run successfully either by a previous job, or the current job. This utility method checks
         * both.
         *
         * @return True if the fixup for the specified check and container name had been successfully run in a previous job, or
         * in the current one.
         */
        public static boolean fixupSuccessfulInPreviousJobOrThisOne(UpgradeJob job, UpgradeConfig upgcfg, UpgLogger logger, Class<? extends Check> checkClass, String conName) {
            // Reads the context stored by a previous job as well as the current job's own context.
            ContextStorage contextStorage = new ContextStorage(job, upgcfg, logger);
            return fixupWasSuccessful(contextStorage, checkClass, conName) || fixupWasSuccessful(job, checkClass, conName);
        }
    }
}
