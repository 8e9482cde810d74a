package oracle.commonx.config.links.ziplinks;

import java.util.LinkedList;
import java.util.List;

import oracle.commonx.helpers.ZipUtils;

/**
 * The wrapper class allows to store the original list of paths to be zipped and the possible components which can have different prefixes
 */
public class ZipWrapper {

    /*
     * Store absolute path for the wrapper
     */
    private List<String> absoluteListOfFiles = new LinkedList<>();

    /*
     * To store/remove when zipping root
     */
    private String path2BeRemoved;

    /*
     * Store the cleaned up paths
     */
    private List<String> cleanedUpPaths;

    /*
     * For Diag only if we create a new datapatch_upgrade_dir
     */
    private String nameDatapatchDir = "";

    /*
     * Check if we create a new root i.e. for cfgtoollogs
     */
    private String nameRootDir = "";

    /*
     * True when a name for a new datapatch directory has been set
     */
    public boolean isNewDatapatchDir() {
        // An empty name means "not set". A null name would make this throw NullPointerException.
        return !nameDatapatchDir.equals("");
    }

    public String getNameDatapatchDir() {
        return nameDatapatchDir;
    }

    public void setNameDatapatchDir(String nameDatapatchDir) {
        this.nameDatapatchDir = nameDatapatchDir;
    }

    /**
     * Null until addToWrapper has run.
     */
    public List<String> getCleanedUpPaths() {
        return cleanedUpPaths;
    }

    private void setCleanedUpPaths(List<String> cleanedUpPaths) {
        this.cleanedUpPaths = cleanedUpPaths;
    }

    public List<String> getAbsoluteListOfFiles() {
        return absoluteListOfFiles;
    }

    private void setAbsoluteListOfFiles(List<String> absoluteListOfFiles) {
        this.absoluteListOfFiles = absoluteListOfFiles;
    }

    public String getPath2BeRemoved() {
        return path2BeRemoved;
    }

    /**
     * Changing the root here does not recompute the cleaned paths; only setWrapper does.
     */
    public void setPath2BeRemoved(String path2BeRemoved) {
        this.path2BeRemoved = path2BeRemoved;
    }

    /*
     * when create a new root for specific files we add the root here
     */
    public boolean isNewRootDir() {
        return !nameRootDir.equals("");
    }

    public String getNameRootDir() {
        return nameRootDir;
    }

    public void setNameRootDir(String nameRootDir) {
        this.nameRootDir = nameRootDir;
    }

    /**
     *
     * Fill in the ZipWrapper based on the given list of files to be zipped
     *
     * @param originalList
     *            A List<String> based on the directory to be zipped
     * @param choppedOffFile
     *            A String based on the Root to be removed prior on zipping the content
     */
    public void addToWrapper(List<String> originalList, String choppedOffFile) {
        // Replaces any earlier contents rather than appending. The absolute list must exist before
        // setWrapper cleans it.
        setAbsoluteListOfFiles(ZipUtils.getTreeFiles(originalList));
        setWrapper(choppedOffFile);
    }

    /**
     *
     * Fill in the ZipWrapper based on a path
     *
     * @param originalFile
     *            A String
     * @param choppedOffFile
     *            A String based on the Root to be removed prior on zipping the content
     */
    public void addToWrapper(String originalFile, String choppedOffFile) {
        setAbsoluteListOfFiles(ZipUtils.getTreeFiles(originalFile));
        setWrapper(choppedOffFile);
    }

    /**
     *
     * Setup the cleaned up path
     *
     * @param choppedOffFile
     *            A String based on the Root to be removed prior on zipping the content
     */
    private void setWrapper(String choppedOffFile) {
        // cleanPath reads the root through the getter, so the root must be stored first.
        setPath2BeRemoved(choppedOffFile);
        List<String> listCleanedPaths = ZipUtils.cleanPath(this.getAbsoluteListOfFiles(), this.getPath2BeRemoved());
        setCleanedUpPaths(listCleanedPaths);
    }
}
