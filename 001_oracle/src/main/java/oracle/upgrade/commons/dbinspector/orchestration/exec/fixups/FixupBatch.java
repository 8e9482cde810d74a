/*
 * Holds the fixed list of fixup triggers that make up one batch.
 */
package oracle.upgrade.commons.dbinspector.orchestration.exec.fixups;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.upgrade.commons.dbinspector.tools.FixUpTrigger;

/**
 * Fixups that run together, all serially or all in parallel.
 */
public class FixupBatch {

    private final List<FixUpTrigger> fixups;

    public FixupBatch(List<FixUpTrigger> fixups) {
        // The given list is copied and wrapped read-only. Later changes to the caller's list do
        // not reach the batch, and callers of getFixups cannot add or remove entries.
        this.fixups = Collections.unmodifiableList(new ArrayList<>(fixups));
    }

    public List<FixUpTrigger> getFixups() {
        return fixups;
    }
}
