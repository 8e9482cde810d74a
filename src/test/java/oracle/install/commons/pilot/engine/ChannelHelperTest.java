/*
 * Runs the command that ChannelHelper.constructCommand builds for a shell channel through a local
 * /bin/sh, checking that an environment value holding a space reaches the command as one word.
 */
package oracle.install.commons.pilot.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ChannelHelperTest {

    @Test
    void keepsAnEnvironmentValueWithASpaceWholeInTheRemoteCommand() throws Exception {
        List<String> command = ChannelHelper.constructCommand("echo \"$ORACLE_BASE\"", null,
                Map.of("ORACLE_BASE", "/u01/my base"), Channel.ChannelMode.SHELL, null, ChannelHelper.CommandContext.MINA);
        // the remote login shell runs the command line as given
        Process process = new ProcessBuilder("/bin/sh", "-c", command.get(0)).redirectErrorStream(true).start();
        // The echo prints the value with its space and one trailing newline, so the value was
        // neither split nor lost.
        assertEquals("/u01/my base\n", new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
