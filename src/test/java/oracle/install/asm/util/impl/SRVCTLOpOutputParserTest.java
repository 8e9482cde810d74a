/*
 * Feeds scripted output through ProcessLauncher into SRVCTLOpOutputParser and checks what it
 * concludes about ASM, while a separate DefaultLineProcessor collects standard error. A line
 * saying ASM is not running still counts as ASM present. A PROC-32 line ahead of the status sets
 * an internal error and leaves ASM not present.
 */
package oracle.install.asm.util.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.install.asm.util.ASMUtilityErrorCode;
import oracle.install.commons.system.process.DefaultLineProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;

import org.junit.jupiter.api.Test;

class SRVCTLOpOutputParserTest {

    private static SRVCTLOpOutputParser run(String output, DefaultLineProcessor stderr) throws Exception {
        SRVCTLOpOutputParser parser = new SRVCTLOpOutputParser();
        // printf expands the literal backslash-n sequences into newlines. The shell also writes
        // "oops" to stderr and exits with 3, so launch must return that code.
        ProcessBuilder pb = new ProcessBuilder("sh", "-c", "printf '" + output + "'; echo oops >&2; exit 3");
        assertEquals(3, ProcessLauncher.launch(new ProcessLaunchInfo(pb, parser, stderr)));
        return parser;
    }

    @Test
    void asmStatusLines() throws Exception {
        DefaultLineProcessor stderr = new DefaultLineProcessor();
        SRVCTLOpOutputParser parser = run("\\nASM is not running on node1\\n", stderr);
        assertTrue(parser.isAsmPresent());
        assertNull(parser.getErrorCode());
        assertEquals("oops", String.join(",", stderr.getLines()));

        // No stderr processor is given here, and launch still returns the script's exit code.
        parser = run("PROC-32: Cluster Ready Services on the local node is not running\\nASM is running on node1\\n", null);
        assertEquals(ASMUtilityErrorCode.INTERNAL_ERROR, parser.getErrorCode());
        assertFalse(parser.isAsmPresent());
    }
}
