/*
 * Builds a job config whose DBUPGRADE_DIR is the temp directory and writes a datapatch summary
 * JSON there that has an empty sqlpatch object. It then checks that readInvocationLog returns the
 * count passed in as its default when the summary has nothing to read.
 */
package oracle.upgrade.autoupgrade.dbupgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeConfigBuilder;
import oracle.upgrade.commons.pojos.tracing.Stage;

class DatapatchUtilsTest {

    @TempDir
    Path dir;

    @Test
    void aSummaryWithoutTheInitializeObjectGivesTheDefaultCount() throws Exception {
        final UpgLogger logger = new UpgLoggerBuilder().create();
        final UpgradeConfig uc = new UpgradeConfigBuilder().setLogger(logger).sid("ORCL").dbName("ORCL")
                .instanceName("ORCL").sourceHome(dir.resolve("12.2").toString())
                .targetHome(dir.resolve("19").toString()).logDir(dir.resolve("logs").toString()).build();
        // The summary file is written straight into dir, so DBUPGRADE_DIR must point there for the
        // code to find it.
        uc.addPath(UpgradeDirectory.DBUPGRADE_DIR, dir);
        // sqlpatch is an empty object, so the summary has no initialize object.
        Files.write(dir.resolve("preqdatapatchsummary.json"), "{\"sqlpatch\":{}}".getBytes(StandardCharsets.UTF_8));
        // The four nulls are left unset; only the container name, the config, the logger and a
        // DatapatchRu for the DBUPGRADE stage are given.
        final DatapatchUtils utils = new DatapatchUtils("CDB$ROOT", uc, logger, null, null, null, null,
                new DatapatchRu(uc, logger, Stage.DBUPGRADE));
        // The argument serves as the default, so 25 is returned unchanged.
        assertEquals(25L, utils.readInvocationLog(25L));
    }
}
