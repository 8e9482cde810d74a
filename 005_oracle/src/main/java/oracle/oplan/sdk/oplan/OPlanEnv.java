/*
 * Holds the inputs a plan is built from. Everything is fixed at construction except the optional
 * parameters, which callers fill through the live map that getOptionalParam returns.
 */
package oracle.oplan.sdk.oplan;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.oplan.sdk.ExecutionMode;
import oracle.oplan.sdk.OPlanAccessOptParamKeys;
import oracle.oplan.sdk.patch.PatchPackagesBag;

/**
 * What a plan is made with: the patches, the execution mode, the properties (e.g.
 * runtimeDeploymentSubType) and the caller's optional parameters.
 */
public class OPlanEnv {
    private final PatchPackagesBag patchesBag;
    private final ExecutionMode executionMode;
    private final Properties properties;
    /**
     * Starts empty and no constructor argument fills it, so callers add entries to the returned
     * map itself.
     */
    private final Map<OPlanAccessOptParamKeys, Object> optionalParam = new HashMap<OPlanAccessOptParamKeys, Object>();

    public OPlanEnv(PatchPackagesBag patchesBag, ExecutionMode executionMode, Properties properties) {
        this.patchesBag = patchesBag;
        this.executionMode = executionMode;
        this.properties = properties;
    }

    public PatchPackagesBag getPatchesBag() {
        return patchesBag;
    }

    public ExecutionMode getExecutionMode() {
        return executionMode;
    }

    /**
     * Returns null for a property that is not set, and VariableResolver relies on that null to
     * leave an unknown ${NAME} variable untouched.
     */
    public String getProperty(String name) {
        return properties.getProperty(name);
    }

    public Map<OPlanAccessOptParamKeys, Object> getOptionalParam() {
        return optionalParam;
    }
}
