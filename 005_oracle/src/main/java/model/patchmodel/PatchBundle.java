package model.patchmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * A bundle of patches shipped together; the bundle itself is not applied, its patches are.
 */
public class PatchBundle extends GenericPatch {
    private List<GenericPatch> patches = new ArrayList<GenericPatch>();

    public PatchBundle(String id, String patchLocation) {
        super(id, patchLocation);
    }

    public List<GenericPatch> getPatches() {
        return patches;
    }
}
