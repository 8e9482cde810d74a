package model.patchmodel;

/**
 * A bundle of patches for an engineered system.
 */
public class EngineeredSystemPatch extends PatchBundle {
    public EngineeredSystemPatch(String id, String patchLocation) {
        super(id, patchLocation);
    }
}
