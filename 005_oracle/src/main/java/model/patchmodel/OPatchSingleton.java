package model.patchmodel;

/**
 * A one-off patch; its SQL comes from its patch metadata (patchmd XML) or from the wrapper
 * scripts under sqlpatch/&lt;wrapperSqlPath&gt; of the home.
 */
public class OPatchSingleton extends GenericPatch {
    private String patchMDxml;
    private String wrapperSqlPath;

    public OPatchSingleton(String id, String patchLocation) {
        super(id, patchLocation);
    }

    public String getPatchMDxml() {
        return patchMDxml;
    }

    public void setPatchMDxml(String patchMDxml) {
        this.patchMDxml = patchMDxml;
    }

    public String getWrapperSqlPath() {
        return wrapperSqlPath;
    }

    public void setWrapperSqlPath(String wrapperSqlPath) {
        this.wrapperSqlPath = wrapperSqlPath;
    }
}
