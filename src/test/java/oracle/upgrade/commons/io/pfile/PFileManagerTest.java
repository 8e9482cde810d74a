/*
 * Checks that PFileManager reads, renames, removes and looks up entries of a parameter file held
 * on disk. The same manager is edited in sequence, so each assertion sees the changes made by the
 * ones before it.
 */
package oracle.upgrade.commons.io.pfile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.commonx.logger.UpgLoggerBuilder;

class PFileManagerTest {

    @Test
    void editsTheParametersAndEventsOfAParameterFile(@TempDir Path dir) throws Exception {
        Path pfile = dir.resolve("during_upgrade_pfile.ora");
        // The processes parameter appears twice, once with the *. prefix and once without, while
        // compatible appears once.
        Files.write(pfile, Arrays.asList("# made by the job", "*.compatible='12.2.0'",
                "processes=300", "event='10046 trace name context forever'", "*.processes=500"));
        PFileManager pfm = PFileManager.newSmartInstance(pfile.toFile(), new UpgLoggerBuilder().create());

        // the last setting wins; a parameter set twice has no unique value
        assertEquals("500", pfm.readParamValFromPFile("PROCESSES", false));
        assertNull(pfm.readParamValFromPFile("processes", true));
        // compatible is set once, so the unique lookup succeeds, and the quotes stay part of the
        // value.
        assertEquals("'12.2.0'", pfm.readParamValFromPFile("compatible", true));

        pfm.updateParameterName("compatible", "_compat_old");
        assertNull(pfm.readParamValFromPFile("compatible", false));
        assertEquals("'12.2.0'", pfm.readParamValFromPFile("_compat_old", false));
        assertFalse(pfm.updateParameterValue("no_such_parameter", "1"));

        assertEquals("event='10046 trace name context forever'", pfm.lookForEvent("10046"));
        pfm.removeEvent("10046");
        assertNull(pfm.lookForEvent("10046"));
        // Both processes entries go at once. What remains is the renamed parameter, listed without
        // its *. prefix, and the comment line is not counted as an entry.
        pfm.removeParameter("processes");
        assertEquals(Arrays.asList("_compat_old='12.2.0'"),
                pfm.getParamEntriesInPFile().stream().map(Object::toString).collect(Collectors.toList()));
        // The renamed name starts with an underscore, and the entry reports itself hidden.
        assertTrue(pfm.getParamEntriesInPFile().get(0).isHidden());
    }
}
