/*
 * Validates the global before and after user actions, and offers subclasses a hook for global
 * pfile checks, as one link of a CLI chain. process does this work only on the first execution;
 * otherwise it logs a skip and passes the gear to the next link. Each problem is logged and added
 * to the errors list. After both checks the whole list is thrown as one ConfigurationError, joined
 * by line separators, so the next link is reached only when no error was found.
 */
package oracle.commonx.config.links;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.config.CommonConfigParameters;
import oracle.commons.config.CommonGear;
import oracle.commonx.config.CLILink;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.UserAction;
import oracle.commonx.utils.errors.ConfigurationError;

/**
 * AutoUpgrade class that validates global pfile path and global before/after actions 
 * @param <GEAR>
 */
public class GlobalParametersValidator <GEAR extends CommonGear<?, ?, ?, ?>> extends CLILink<GEAR> {

    /**
     * Group 1 is the script path with its extension, group 2 the extension with its dot, and group
     * 4 an optional Y or N flag after whitespace. For "/opt/run.sh Y" the optional group takes "
     * Y", giving path "/opt/run.sh", extension ".sh" and flag "Y"; with no flag, group 4 is null.
     */
    private static final Pattern action =
        Pattern.compile("^(.+(\\.\\w+)\\s*)(\\s+([YN]))?$", Pattern.CASE_INSENSITIVE);

    protected static final Language lang =
              Language.getInstance();
    /**
     * Collects translated messages from both validation steps, so that process can throw them
     * together rather than stop at the first one.
     */
    protected final List<String> errors = new ArrayList<>();

    protected UpgLogger logger;

    @Override
    public void process(final GEAR gear) {
        this.logger = gear.getLogger();

        if (!gear.isFirstExecution()) {
            logger.info(lang.entxt("SKIPPING_LINK", this.getClass().getName()));
            nextLink(gear);
            return;
        }
        logger.debug(this.getClass().getName());

        validateGlobalPfiles();
        validateGlobalUserActions(gear);

        if (this.errors.size() != 0) {
            String errorsText = String.join(System.lineSeparator(), this.errors);
            throw new ConfigurationError(errorsText);
        }

        nextLink(gear);

    }


    /**
     * addUserAction is called for both parameters whatever the outcome, including invalid or
     * rejected actions. A SQL script passes validateAction but is reported here as an error for
     * both the global before and the global after action.
     */
    private void validateGlobalUserActions(GEAR gear) {
        logger.debug("validating global user-defined before action");
        UserAction beforeActionGlobal = GlobalParametersValidator.validateAction(CommonConfigParameters.beforeAction.getGlobalValue());
        if (!beforeActionGlobal.isValid()) {
            this.logger.error(lang.entxt("UCM_1", beforeActionGlobal.getScript()));
            this.errors.add(lang.txt("UCM_1", beforeActionGlobal.getScript()));
        } else {
            if (beforeActionGlobal.getActionType() == UserAction.Type.SQL) {
                this.logger.error(lang.entxt("UCM_7", beforeActionGlobal.getScript()));
                this.errors.add(lang.txt("UCM_7", beforeActionGlobal.getScript()));
            }
        }
        gear.addUserAction(CommonConfigParameters.beforeAction, beforeActionGlobal);

        logger.debug("validating global user-defined after action");
        UserAction afterActionGlobal = GlobalParametersValidator.validateAction(CommonConfigParameters.afterAction.getGlobalValue());
        if (!afterActionGlobal.isValid()) {
            this.logger.error(lang.entxt("UCM_3", afterActionGlobal.getScript()));
            this.errors.add(lang.txt("UCM_3", afterActionGlobal.getScript()));
        } else {
            if (afterActionGlobal.getActionType() == UserAction.Type.SQL) {
                this.logger.error(lang.entxt("UCM_2", afterActionGlobal.getScript()));
                this.errors.add(lang.txt("UCM_2", afterActionGlobal.getScript()));
            }
        }
        gear.addUserAction(CommonConfigParameters.afterAction, afterActionGlobal);
    }

    /**
     * Runs before the user-action checks; an override can add its own messages to errors so they
     * are thrown together with the action errors.
     */
    protected void validateGlobalPfiles() {
        // should be overridden in those CLILinks that need it
    }

    /**
     * This method will put together the user-specified SCRIPT and its criticality into a UserAction POJO.
     * @param rawAction This is the actual user-specified string
     * @return UserAction object, which can be populated with valid (1) and criticality (2) attributes, or remain empty.
     */
    public static UserAction validateAction(String rawAction) {
        // The literal N/A means no action was set and yields a valid empty action rather than an
        // invalid one.
        if (rawAction.equals("N/A")) {
            return UserAction.newValidEmptyUserAction();
        }
        Matcher matcher = GlobalParametersValidator.action.matcher(rawAction);
        if (!matcher.find()) {
            return UserAction.newInvalidUserAction();
        }
        String path = matcher.group(1).trim();
        String extension = matcher.group(2).toLowerCase(Locale.ENGLISH);
        String yN = matcher.group(4);
        Path resolve = Paths.get(path);
        // A missing or unreadable script makes the action invalid; the caller turns that into an
        // error message.
        if (!Files.isReadable(resolve)) {
            return UserAction.newInvalidUserAction();
        }
        boolean isCritical;
        // Without a flag the action is not critical; the pattern allows only Y or N, and N also
        // means not critical.
        if (yN == null) {
            isCritical = false;
        } else {
            isCritical = yN.equalsIgnoreCase("Y");
        }
        UserAction.Type type;
        // The extension was lowercased, so ".SH" and ".sh" both map to SHELL. Any extension
        // outside these five throws at once instead of being collected in errors.
        switch (extension) {
        case ".sql":
            type = UserAction.Type.SQL;
            break;
        case ".sh":
            type = UserAction.Type.SHELL;
            break;
        case ".ps1":
            type = UserAction.Type.POWERSHELL;
            break;
        case ".bat":
            type = UserAction.Type.BATCH;
            break;
        case ".cmd":
            type = UserAction.Type.CMD;
            break;
        default:
            throw new ConfigurationError(lang.txt("UCV_INV_ACT", extension));
        }
        return UserAction.newUserAction(path, type, isCritical);
    }

}
