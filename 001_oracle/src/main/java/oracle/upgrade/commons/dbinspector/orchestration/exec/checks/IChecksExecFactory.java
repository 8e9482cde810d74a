/*
 * Contract for a stoppable job whose execute returns lists of check results keyed by string and
 * may be interrupted while waiting.
 */
package oracle.upgrade.commons.dbinspector.orchestration.exec.checks;

import java.util.List;
import java.util.Map;

import oracle.commonx.processes.Stoppable;
import oracle.upgrade.commons.pojos.CheckResult;

public interface IChecksExecFactory extends Stoppable {

    public Map<String, List<CheckResult>> execute() throws InterruptedException;

}
