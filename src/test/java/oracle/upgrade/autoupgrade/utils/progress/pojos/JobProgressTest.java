/*
 * Checks that a JobProgress rebuilt from its stored JSON form returns a stage's own progress by
 * stage name. The global UpgradeSettings is set, with no databases, before the JobProgress is
 * built from the parsed object.
 */
package oracle.upgrade.autoupgrade.utils.progress.pojos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.util.Collections;

import javax.json.Json;
import javax.json.JsonObject;

import org.junit.jupiter.api.Test;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsBuilder;

class JobProgressTest {

    @Test
    void thePdbUpgradeStageIsRestoredFromJson() throws Exception {
        final UpgLogger logger = new UpgLoggerBuilder().create();
        UpgradeSettings.setInstance(new UpgradeSettingsBuilder().logger(logger).dbs(Collections.emptyList()).create());
        // Two stages are stored, GRP at "100" and PDBSUPG at "20". Stage percentages are strings
        // while the job totals are numbers, and the lookup must pick the second stage rather than
        // the first.
        final JsonObject stored = Json.createReader(new StringReader("{\"sid\":\"CDB1\",\"jobNo\":100,\"isCDB\":true,"
                + "\"totalPercentCompleted\":60,\"totalContainers\":3,\"totalStages\":2,\"additionalInfo\":\"\","
                + "\"lastUpdateTime\":\"\",\"stages\":["
                + "{\"stage\":\"GRP\",\"percentCompleted\":\"100\",\"additionalInfo\":\"\",\"lastUpdateTime\":\"\",\"events\":[]},"
                + "{\"stage\":\"PDBSUPG\",\"percentCompleted\":\"20\",\"additionalInfo\":\"\",\"lastUpdateTime\":\"\",\"events\":[]}]}"))
                .readObject();
        final JobProgress progress = new JobProgress(stored, logger);
        assertEquals("20", progress.getStageProgress("PDBSUPG").getPercentCompleted());
    }
}
