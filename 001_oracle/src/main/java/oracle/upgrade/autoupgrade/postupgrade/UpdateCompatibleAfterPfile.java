/*
 * When raise_compatible is set, writes the target release's highest compatible into the
 * after-upgrade pfile, updating the existing entry or adding one. When it is not set, it logs and
 * succeeds without touching the file. An unknown value or a read or write error on the pfile fails
 * the step with UPG1407.
 */
package oracle.upgrade.autoupgrade.postupgrade;

import java.io.File;
import java.io.IOException;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1407;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.io.pfile.PFileManager;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * When the configuration asks to raise COMPATIBLE, sets it in the after-upgrade pfile to the
 * highest the target release has, so that the final spfile carries it.
 */
public class UpdateCompatibleAfterPfile extends SimplePostStep {

    public UpdateCompatibleAfterPfile(final UpgradeConfig uc, final UpgLogger logger, final int jobId) {
        super(uc, logger, jobId);
    }

    @Override
    protected void run() throws AutoUpgException {
        if (!uc.isRaiseCompatible()) {
            logger.info(lang.entxt("RAISE_COMPATIBLE_NOT_ASKED", uc.getDbName()));
            return;
        }
        // This reads the same release constant as RaiseCompatible, but only the value; no SQL runs
        // here.
        final String value = new RaiseCompatible(uc, logger).targetCompatible();
        if (value == null) {
            throw new UPG1407(lang.txt("RAISE_COMPATIBLE_UNKNOWN", uc.getTargetVersion()));
        }
        final File pfile = new File(PFileLocation.getAfterPFileLocation(uc));
        try {
            final PFileManager pfm = PFileManager.newSmartInstance(pfile, logger);
            // The value is written in single quotes; when updateParameterValue returns false, the
            // parameter is added instead.
            if (!pfm.updateParameterValue("compatible", "'" + value + "'")) {
                pfm.addParameterToPFile("compatible", "'" + value + "'");
            }
        } catch (IOException e) {
            // The cast gives back the UPG1407 type from what setStatusErrorMsg returns; the status
            // message is CREATE_SP_FAIL.
            throw (UPG1407) new UPG1407(e).setStatusErrorMsg(lang.txt("CREATE_SP_FAIL"));
        }
    }
}
