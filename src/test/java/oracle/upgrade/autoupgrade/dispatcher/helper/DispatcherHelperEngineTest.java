/*
 * Checks that removeCredentialFile deletes the credential file named after the SID (sid.xml) in
 * the configured credential directory, in the case where the database name differs from the SID.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeConfigBuilder;

/**
 * The Windows credential file of a job, named after the SID.
 */
class DispatcherHelperEngineTest {

    @TempDir
    Path dir;

    @Test
    void theCredentialFileOfTheSidIsRemovedWhenTheDatabaseNameDiffers() throws Exception {
        // The file name uses the SID orcl1, not the database name orcl.
        final Path cred = Files.createFile(dir.resolve("orcl1.xml"));
        final UpgradeConfig uc = new UpgradeConfigBuilder().setLogger(new UpgLoggerBuilder().create())
                .sid("orcl1").dbName("orcl").setWinCred(dir.toString()).build();

        DispatcherHelperEngine.removeCredentialFile(uc);

        assertFalse(Files.exists(cred));
    }
}
