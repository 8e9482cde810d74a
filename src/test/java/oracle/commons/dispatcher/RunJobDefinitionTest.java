/*
 * Drives RunJobDefinition over short lists of stages. Each stage is paired with a Step that
 * records its name in a shared list, throws a set number of times, then returns a fixed answer.
 * runner wraps each stage and step into a JobStageWithSkip, groups them in a
 * JobDefinitionWithStages, and uses ContextValues.dispatcher_stage as the job-context key. The
 * same UpgradeJob and Step objects are reused across runs, so a second runJob sees the stage the
 * first one left and each step's remaining failure count.
 */
package oracle.commons.dispatcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

class RunJobDefinitionTest {

    private static final UpgLogger LOG = new UpgLoggerBuilder().create();

    /** A stage action that records its runs, fails the first times it is asked to, then answers goOn. */
    private static final class Step implements JobStageAction<Exception> {
        private final String name;
        private final List<String> runs;
        private int failures;
        private final boolean goOn;

        Step(String name, List<String> runs, int failures, boolean goOn) {
            this.name = name;
            this.runs = runs;
            this.failures = failures;
            this.goOn = goOn;
        }

        @Override
        public boolean executeStage() throws Exception {
            runs.add(name);
            // The decrement happens after the comparison. A count of 1 compares 1 > 0 and throws,
            // leaving 0, and the next run compares 0 and returns goOn. Afterward the count only
            // goes negative, which never changes the answer.
            if (failures-- > 0) {
                throw new Exception(name + " failed");
            }
            return goOn;
        }

        @Override
        public void startThreads() {
        }

        @Override
        public void stopThreads() {
        }

        @Override
        public void stopNow() {
        }
    }

    private static RunJobDefinition<Stage, ContextValues, UpgradeJob, Exception, JobStageAction<Exception>, JobStageValidation,
            JobStageWithSkip<Stage, Exception, JobStageAction<Exception>, JobStageValidation>,
            JobDefinitionWithStages<Exception, JobStageAction<Exception>, JobStageValidation, Stage,
                    JobStageWithSkip<Stage, Exception, JobStageAction<Exception>, JobStageValidation>>> runner(
            UpgradeJob job, List<Stage> stages, List<Step> steps) {
        // Stages and steps are paired by index, so both lists must have the same length.
        List<JobStageWithSkip<Stage, Exception, JobStageAction<Exception>, JobStageValidation>> list = new ArrayList<>();
        for (int i = 0; i < stages.size(); i++) {
            list.add(new JobStageWithSkip<>(stages.get(i), steps.get(i), Collections.emptyList(), LOG, true));
        }
        return new RunJobDefinition<>(job, new JobDefinitionWithStages<>(list, Collections::emptyList, LOG), LOG,
                ContextValues.dispatcher_stage);
    }

    // A job run again after an error goes on from the stage that failed: the stages it finished
    // are skipped, and the job's stage and marks follow the stages it runs.
    @Test
    void aRunAgainSkipsTheFinishedStages() throws Exception {
        UpgradeJob job = UpgradeJob.newInstance(100, "ORCL", "ORCL");
        List<String> runs = new ArrayList<>();
        List<Stage> stages = Arrays.asList(Stage.SETUP, Stage.PRECHECKS, Stage.PREFIXUPS);
        List<Step> steps = Arrays.asList(new Step("setup", runs, 0, true), new Step("prechecks", runs, 1, true),
                new Step("prefixups", runs, 0, true));
        // prechecks throws on its first run, so the run stops there: prefixups does not run, and
        // the job's stage is left at PRECHECKS.
        assertThrows(Exception.class, () -> runner(job, stages, steps).runJob());
        assertEquals(Arrays.asList("setup", "prechecks"), runs);
        assertEquals(Stage.PRECHECKS, job.getStage());

        // A new runner on the same job and steps resumes the work. setup is not run again,
        // prechecks now passes because its failure count is used up, and prefixups follows.
        runner(job, stages, steps).runJob();
        assertEquals(Arrays.asList("setup", "prechecks", "prechecks", "prefixups"), runs);
        // The value 2 equals both the zero-based position of PREFIXUPS and the number of stages
        // this second run executed; the assertion does not tell these apart.
        assertEquals("2", job.getJobContext(ContextValues.dispatcher_stage.name()).orElse(null));
    }

    // A stage whose action answers false (checks that block in analyze mode) ends the job's run.
    @Test
    void aStageAnsweringFalseEndsTheRun() throws Exception {
        UpgradeJob job = UpgradeJob.newInstance(101, "ORCL", "ORCL");
        List<String> runs = new ArrayList<>();
        // prechecks answers false, so prefixups is never run, although it would answer true.
        runner(job, Arrays.asList(Stage.PRECHECKS, Stage.PREFIXUPS),
                Arrays.asList(new Step("prechecks", runs, 0, false), new Step("prefixups", runs, 0, true))).runJob();
        assertEquals(Collections.singletonList("prechecks"), runs);
    }
}
