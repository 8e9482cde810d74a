/*
 * Checks ProcessUtil running shell command lines locally, returning null when the command fails,
 * and checking by PID whether a process is alive.
 */
package oracle.install.commons.pilot.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ProcessUtilTest {

    @Test
    void runsShellCommandsOnTheLocalNodeThroughTheCommandEngine() throws Exception {
        List<String> output = ProcessUtil.executeCommand("echo one; echo two | tr a-z A-Z");
        // Each output line keeps its newline, and the pipe's output comes back as the second
        // entry.
        assertEquals(List.of("one\n", "TWO\n"), output);
        // A non-zero exit gives null rather than an empty list.
        assertNull(ProcessUtil.executeCommand("exit 3"));
        assertTrue(ProcessUtil.isProcessRunning(ProcessUtil.getPID()));
        // A PID string with extra shell text is not reported as a running process.
        assertFalse(ProcessUtil.isProcessRunning("1; true"));
    }
}
