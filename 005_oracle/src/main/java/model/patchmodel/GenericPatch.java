package model.patchmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * A patch staged at a location: its id, the home types it applies to (crs, siha, rac, sidb), the
 * release it is for and, in EM mode, the owner it was staged for.
 */
public class GenericPatch {
    private String id;
    private String patchLocation;
    private List<String> targetTypes = new ArrayList<String>();
    private String release;
    private String owner;

    public GenericPatch(String id, String patchLocation) {
        this.id = id;
        this.patchLocation = patchLocation;
    }

    public String getId() {
        return id;
    }

    public String getPatchLocation() {
        return patchLocation;
    }

    public List<String> getTargetTypes() {
        return targetTypes;
    }

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String toString() {
        return getClass().getSimpleName() + " " + id + " at " + patchLocation;
    }
}
