package oracle.upgrade.autoupgrade.dispatcher.v2.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgDefinition;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;
import oracle.upgrade.commons.pojos.tracing.StageOrder;

/**
 * The stages each job of this process runs, in their order, by the SID of its database, so
 * that code of any stage can tell whether another stage comes before or after it.
 */
public final class JobDefinitions {

    private static final JobDefinitions INSTANCE = new JobDefinitions();

    /**
     * TEMPLATE: the definitions are built only to list the stages of the jobs; their actions
     * do no work.
     */
    public enum DefinitionMode {
        EXECUTE,
        TEMPLATE
    }

    private final Map<String, List<Stage>> stagesBySid = new ConcurrentHashMap<>();
    private final Map<String, AutoUpgDefinition> definitionsBySid = new ConcurrentHashMap<>();

    private volatile DefinitionMode mode = DefinitionMode.EXECUTE;

    private JobDefinitions() {
    }

    public static JobDefinitions getInstance() {
        return INSTANCE;
    }

    public DefinitionMode getMode() {
        return mode;
    }

    /**
     * Records the stages of the job definition made for this configuration.
     */
    public void addJobDefinition(UpgradeConfig uc, AutoUpgDefinition definition) {
        definitionsBySid.put(uc.getSID().toUpperCase(), definition);
        addStages(uc, definition.getStages());
    }

    /**
     * The job definition the job of this database runs; empty before its dispatcher is made.
     */
    public Optional<AutoUpgDefinition> getJobDefinition(UpgradeJob job) {
        return job.getOracleSid() == null ? Optional.empty()
                : Optional.ofNullable(definitionsBySid.get(job.getOracleSid().toUpperCase()));
    }

    /**
     * Records the stages the job of this configuration runs.
     */
    public void addStages(UpgradeConfig uc, List<Stage> stages) {
        stagesBySid.put(uc.getSID().toUpperCase(), new ArrayList<>(stages));
    }

    /**
     * Where stage stands against other in the stages of the configuration's job; UNDEFINED when
     * the job has no recorded stages or either stage is not among them.
     */
    public StageOrder getStageOrder(UpgradeConfig uc, Stage stage, Stage other) {
        return order(uc.getSID(), stage, other);
    }

    public StageOrder getStageOrder(UpgradeJob job, Stage stage, Stage other) {
        return order(job.getOracleSid(), stage, other);
    }

    /**
     * Where the job's current stage stands against the other stage.
     */
    public StageOrder getStageOrder(UpgradeJob job, Stage other) {
        return order(job.getOracleSid(), job.getStage(), other);
    }

    private StageOrder order(String sid, Stage stage, Stage other) {
        List<Stage> stages = sid == null ? null : stagesBySid.get(sid.toUpperCase());
        if (stages == null || !stages.contains(stage) || !stages.contains(other)) {
            return StageOrder.UNDEFINED;
        }
        int a = stages.indexOf(stage);
        int b = stages.indexOf(other);
        return a < b ? StageOrder.BEFORE : a > b ? StageOrder.AFTER : StageOrder.SAME;
    }
}
