/*
 * Holds a patch's automation metadata, read by PatchAutomationDAO when the object is built, and
 * writes it under a destination patch location through saveToDir.
 */
package oracle.glcm.opatch.common.impl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.PatchAutomation;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchMetadataWritingException;
import oracle.glcm.opatch.common.impl.dao.PatchAutomationDAO;

/**
 * A patch's automation loaded through PatchAutomationDAO, written into another patch location.
 */
public class PatchAutomationImpl implements PatchAutomation {

    /**
     * Set once by the constructor. saveToDir writes whatever this DAO holds.
     */
    private PatchAutomationDAO dao = null;

    /**
     * A load failure in the DAO propagates as PatchMetadataLoadingException, so no object is built
     * from automation that failed to load.
     */
    public PatchAutomationImpl(String automationFile) throws PatchMetadataLoadingException {
        dao = new PatchAutomationDAO(automationFile);
    }

    /**
     * Same steps as PatchActionsImpl.saveToDir, for automation.xml.
     */
    protected void saveToDir(String destinationPatchLoc) throws PatchMetadataWritingException {
        // When the config directory is absent it is created first. createDirectories also makes
        // any missing parents, and its IOException is wrapped as PatchMetadataWritingException.
        Path dir = NioServiceFactory.getNioService().getPath(destinationPatchLoc + Constants.PATH + Constants.PATCH_CONFIG_DIR);
        if (!Files.exists(dir)) {
            try {
                Files.createDirectories(dir);
            } catch (IOException e) {
                throw new PatchMetadataWritingException("Cannot create directory " + dir + " for cloning patch automation.xml", e);
            }
        }
        // This check also covers a path that already existed: if it is a regular file rather than
        // a directory, nothing is written and the call fails.
        if (Files.exists(dir) && !Files.isRegularFile(dir)) {
            dao.savePatchAutomationObj(destinationPatchLoc + Constants.PATH + Constants.AUTOMATION_XML);
        } else {
            throw new PatchMetadataWritingException("Cannot create directory " + dir + " for cloning patch automation.xml");
        }
    }
}
