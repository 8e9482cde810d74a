/*
 * Checks that FixupParser keeps a checklist record whose last field is the final line of the file,
 * with nothing after it to close the record. The parser returns the fixups of one stage grouped by
 * container name.
 */
package oracle.upgrade.commons.dbinspector;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.upgrade.commons.pojos.UpgradeConfigBuilder;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The fixups read from a check list file.
 */
class FixupParserTest {

    @TempDir
    Path dir;

    @Test
    void aRecordEndingOnTheLastLineOfTheFileIsKept() throws Exception {
        final Path checklist = dir.resolve("checklist.cfg");
        // There is one record only. The container is written in brackets, yet the map is keyed by
        // the bare name CDB$ROOT, so the parser strips them.
        Files.write(checklist, ("[container]          [CDB$ROOT]\n"
                + "[checkname]          DICTIONARY_STATS\n"
                + "[stage]              PRECHECKS\n"
                + "[fixup_available]    YES\n"
                + "[runfix]             YES\n"
                + "[severity]           WARNING\n").getBytes(StandardCharsets.UTF_8));
        final UpgLogger logger = new UpgLoggerBuilder().create();
        final FixupParser parser = new FixupParser(logger,
                new UpgradeConfigBuilder().setLogger(logger).sid("ORCL").dbName("ORCL").build());

        final Map<String, List<FxEntry>> fixups = parser.parse(Stage.PRECHECKS, checklist.toString());

        // The map's text is the failure message, showing what was parsed when the record is
        // missing.
        assertEquals(1, fixups.get("CDB$ROOT").size(), fixups.toString());
        assertEquals("DICTIONARY_STATS", fixups.get("CDB$ROOT").get(0).getCheckName());
    }
}
