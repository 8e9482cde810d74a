package oracle.glcm.opatch.common.impl;

import oracle.glcm.opatch.common.api.Patch;
import oracle.glcm.opatch.common.api.PatchCheckResults;

/**
 * The results of checking a patch; no check has run yet.
 */
public class PatchCheckResultsImpl implements PatchCheckResults {

    private final Patch patch;

    public PatchCheckResultsImpl(Patch patch) {
        this.patch = patch;
    }

    @Override
    public String toString() {
        return "Check results of patch " + patch.getPatchId();
    }
}
