/*
 * Builds a report table of the container's components that the engine marks as processed, one
 * name#version#status row each, sorted and serialized with a matching three-column header.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.ArrayList;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The components registered in the container, with their version and status, for the
 * report.
 */
@CheckInfo(fixable = false)
public class component_info extends Check {
    public component_info(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.INFO;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        List<String> rows = new ArrayList<>();
        for (Component c : engine.getComponents(conName).values()) {
            // Components that are not marked processed are left out of the table entirely.
            if (c.isProcessed()) {
                rows.add(c.getCname() + "#" + c.getVersion() + "#" + c.getStatus());
            }
        }
        // With no processed component the check passes rather than showing an empty table.
        if (rows.isEmpty()) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        // A null comparator sorts by the strings' natural order; since the name leads each row,
        // the table is ordered by component name.
        rows.sort(null);
        return Action.newJavaResult(engine.serializeTable(rows, "#", "Component#Version#Status"));
    }
}
