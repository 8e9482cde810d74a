/*
 * Finds the inventory directory from the first readable oraInst.loc of two fixed locations and
 * fails with ERROR when that directory is missing or not writable, reporting its path. No readable
 * file, or no inventory_loc line, passes.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The central inventory named by oraInst.loc (/etc or /var/opt/oracle) missing or not
 * writable; the target home cannot be registered or patched.
 */
@CheckInfo(fixable = false)
public class sc_central_inventory extends Check {
    public sc_central_inventory(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // /etc is tried before /var/opt/oracle; an absent or unreadable file is skipped.
        for (String loc : new String[]{"/etc/oraInst.loc", "/var/opt/oracle/oraInst.loc"}) {
            Path file = Paths.get(loc);
            if (!Files.isReadable(file)) {
                continue;
            }
            // readAllLines throws on bytes it cannot decode, and that exception leaves checkCode.
            for (String line : Files.readAllLines(file)) {
                // The first inventory_loc= line of the first readable file decides; a readable
                // file without such a line falls through to the next location.
                if (line.trim().startsWith("inventory_loc=")) {
                    // For "inventory_loc= /x/inv " the trimmed text after the key gives the path
                    // /x/inv.
                    Path inv = Paths.get(line.trim().substring("inventory_loc=".length()).trim());
                    return Action.newJavaResult(Files.isDirectory(inv) && Files.isWritable(inv) ? CHK_SUCCESS : inv.toString());
                }
            }
        }
        // Neither file named an inventory, so there is nothing to test.
        return Action.newJavaResult(CHK_SUCCESS);
    }
}
