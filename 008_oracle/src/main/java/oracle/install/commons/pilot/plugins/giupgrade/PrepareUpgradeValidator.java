/*
 * Checks the upgrade's global variables and collects every problem as a validation message instead
 * of stopping at the first one. Each of the six variables must be non-empty. NEW_GI_HOME and
 * ORACLE_BASE are also checked as directory paths, and NEW_GI_HOME must additionally be empty if
 * it already exists. GOLD_IMAGE_PATH must exist and be readable. validateVarValueSpecified appends
 * to the shared list directly, while genericPathValidations returns its own list to be merged in.
 */
package oracle.install.commons.pilot.plugins.giupgrade;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.plugins.resource.PilotPluginErrorCode;
import oracle.install.commons.pilot.util.FileSystem;
import oracle.install.commons.util.StatusMessages;

public class PrepareUpgradeValidator
{
    private static final Logger logger =
        Logger.getLogger(PrepareUpgradeValidator.class.getName());

    private static final String OLD_GI_VERSION = "OLD_GI_VERSION";

    private static final String OLD_GI_HOME = "OLD_GI_HOME";

    private static final String NEW_GI_VERSION = "NEW_GI_VERSION";

    private static final String NEW_GI_HOME = "NEW_GI_HOME";

    private static final String ORACLE_BASE = "ORACLE_BASE";

    private static final String GOLD_IMAGE_PATH = "GOLD_IMAGE_PATH";

    /**
     * Reads all six values first, then checks each one. A missing value yields only the
     * not-specified message and skips the path checks for that variable. The two versions and
     * OLD_GI_HOME are checked for presence only.
     */
    public static StatusMessages<ValidationStatusMessage> validate(
            JobContext jobContext) throws PilotException
    {
        StatusMessages<ValidationStatusMessage> messages =
            new StatusMessages<ValidationStatusMessage>();

        Map<String, VariableSettings> globalVarsMap =
            jobContext.getGlobalVariableMap();
        String old_version = getVarStrValue(globalVarsMap, OLD_GI_VERSION);
        String new_version = getVarStrValue(globalVarsMap, NEW_GI_VERSION);
        String old_home = getVarStrValue(globalVarsMap, OLD_GI_HOME);
        String new_home = getVarStrValue(globalVarsMap, NEW_GI_HOME);
        String oracleBase = getVarStrValue(globalVarsMap, ORACLE_BASE);
        String goldImagePath = getVarStrValue(globalVarsMap, GOLD_IMAGE_PATH);

        validateVarValueSpecified(messages, OLD_GI_VERSION, old_version);
        validateVarValueSpecified(messages, NEW_GI_VERSION, new_version);
        validateVarValueSpecified(messages, OLD_GI_HOME, old_home);

        if (validateVarValueSpecified(messages, NEW_GI_HOME, new_home)) {
            // The new home must be empty if it already exists, while ORACLE_BASE may already hold
            // content.
            boolean validateEmptiness = true;
            messages.addAll(genericPathValidations(NEW_GI_HOME, new_home,
                    validateEmptiness));
        }

        if (validateVarValueSpecified(messages, ORACLE_BASE, oracleBase)) {
            boolean validateEmptiness = false;
            messages.addAll(genericPathValidations(ORACLE_BASE, oracleBase,
                    validateEmptiness));
        }

        if (validateVarValueSpecified(messages, GOLD_IMAGE_PATH,
                goldImagePath)) {
            // An existing but unreadable image gives a not-readable message, and a missing one
            // gives a not-exist message. Whether it is a file or a directory is not checked.
            File goldImageFile = new File(goldImagePath);
            if (goldImageFile != null && goldImageFile.exists()) {
                if (!goldImageFile.canRead()) {
                    messages.add(new ValidationStatusMessage(
                            PilotPluginErrorCode.PATH_NOT_READABLE_ERR,
                            new Object[] { goldImagePath }));
                }
            } else {
                messages.add(new ValidationStatusMessage(
                        PilotPluginErrorCode.PATH_DOESNOT_EXIST_ERR,
                        new Object[] { goldImagePath }));
            }

        }

        return messages;
    }

    /**
     * Returns whether the value is non-empty. On false it appends
     * VALUE_NOT_SPECIFIED_FOR_VARIABLE_ERR naming the variable, so callers can run further checks
     * only on true.
     */
    private static boolean validateVarValueSpecified(
            StatusMessages<ValidationStatusMessage> messages, String varName,
            String varValue)
    {
        if (varValue != null && !varValue.isEmpty()) {
            return true;
        }

        if (messages == null) {
            messages = new StatusMessages<ValidationStatusMessage>();
        }

        messages.add(new ValidationStatusMessage(
                PilotPluginErrorCode.VALUE_NOT_SPECIFIED_FOR_VARIABLE_ERR,
                new Object[] { varName }));

        return false;
    }

    /**
     * Checks do not stop early: an existing non-directory gets the not-directory message and still
     * goes through the permission checks below.
     */
    private static StatusMessages<ValidationStatusMessage> genericPathValidations(
            String varName, String path, boolean validateEmptiness)
    {
        StatusMessages<ValidationStatusMessage> messages =
            new StatusMessages<ValidationStatusMessage>();

        File pathFile = new File(path);
        if (pathFile != null && pathFile.exists()) {
            if (!pathFile.isDirectory()) {
                messages.add(new ValidationStatusMessage(
                        PilotPluginErrorCode.PATH_NOT_DIRECTORY_ERR,
                        new Object[] { path }));
            }

            if (validateEmptiness) {
                // listFiles returns null for a non-directory or on an I/O error, and that case is
                // treated as empty.
                File[] pathFiles = pathFile.listFiles();
                if (pathFiles != null && pathFiles.length > 0) {
                    messages.add(new ValidationStatusMessage(
                            PilotPluginErrorCode.DIRECTORY_NOT_EMPTY_ERR,
                            new Object[] { path }));
                }
            }
        }

        // Permissions are checked on the directory FileSystem.getLastExistingDir returns for the
        // path. A null result yields INVALID_PATH_ERR instead.
        File pathLEPFile = FileSystem.getLastExistingDir(pathFile);
        if (pathLEPFile != null) {
            // Only the first failing permission, tested in the order read, write, execute, is
            // reported.
            if (!pathLEPFile.canRead()) {
                messages.add(new ValidationStatusMessage(
                        PilotPluginErrorCode.PATH_NOT_READABLE_ERR,
                        new Object[] { pathLEPFile.getAbsolutePath() }));
            } else if (!pathLEPFile.canWrite()) {
                messages.add(new ValidationStatusMessage(
                        PilotPluginErrorCode.PATH_NOT_WRITABLE_ERR,
                        new Object[] { pathLEPFile.getAbsolutePath() }));
            } else if (!pathLEPFile.canExecute()) {
                messages.add(new ValidationStatusMessage(
                        PilotPluginErrorCode.PATH_NOT_EXECUTABLE_ERR,
                        new Object[] { pathLEPFile.getAbsolutePath() }));
            }
        } else {
            messages.add(new ValidationStatusMessage(
                    PilotPluginErrorCode.INVALID_PATH_ERR,
                    new Object[] { path }));
        }

        return messages;
    }

    /**
     * Turns a missing variable, a null value and an empty string all into null, so callers test a
     * single case. The map itself must be non-null.
     */
    private static String getVarStrValue(Map<String, VariableSettings> varsMap,
            String varName)
    {
        String value = null;
        VariableSettings var = varsMap.get(varName);
        if (var != null && var.getValue() != null && !var.getValue().isEmpty()) {
            value = var.getValue();
        }
        return value;
    }
}
