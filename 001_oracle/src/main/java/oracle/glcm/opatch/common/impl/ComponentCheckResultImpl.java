/*
 * Holds one patch component and the check result set on it later. toString shows them as
 * "component: result", and the result prints as null until setResult is called.
 */
package oracle.glcm.opatch.common.impl;

import oracle.glcm.opatch.common.api.ComponentCheckResult;
import oracle.glcm.opatch.common.api.PatchInventory;
import oracle.glcm.opatch.common.api.Result;

/**
 * The result of checking one component of a patch; null until set.
 */
public class ComponentCheckResultImpl implements ComponentCheckResult {

    private final PatchInventory.Component component;
    private Result result = null;

    public ComponentCheckResultImpl(PatchInventory.Component component) {
        this.component = component;
    }

    @Override
    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return component + ": " + result;
    }
}
