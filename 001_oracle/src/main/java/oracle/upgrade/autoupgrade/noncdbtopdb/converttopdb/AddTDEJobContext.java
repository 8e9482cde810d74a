package oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb;

import java.util.List;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.security.keystore.TDEUtils;

/**
 * Reads whether and how the source container uses TDE, and keeps it in the job's context under the
 * target PDB's name for the steps that follow; fails when keystore passwords the work needs are
 * missing from the tool's keystore.
 */
public class AddTDEJobContext extends ConvertStep {
    public AddTDEJobContext(final NonCDBToPDBProperties properties) {
        super(properties);
    }

    @Override
    protected void run() throws AutoUpgException {
        final List<String> violations = TDEUtils.tdePasswordsRequired(uc, container(), getJob(), logger, true);
        if (!violations.isEmpty()) {
            throw new AutoUpgException(lang.txt("TDE_PASSWORDS_REQUIRED", String.join(", ", violations)));
        }
    }
}
