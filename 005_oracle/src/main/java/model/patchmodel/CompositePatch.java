package model.patchmodel;

/**
 * A patch made of several patches applied as one, with its patch metadata (patchmd XML).
 */
public class CompositePatch extends GenericPatch {
    private String patchMDxml;

    public CompositePatch(String id, String patchLocation) {
        super(id, patchLocation);
    }

    public String getPatchMDxml() {
        return patchMDxml;
    }

    public void setPatchMDxml(String patchMDxml) {
        this.patchMDxml = patchMDxml;
    }
}
