/*
 * Holds a patch's deploy metadata through PatchDeployDAO, either read from an existing deploy file
 * or created without one. saveToDir writes it under a destination patch location.
 */
package oracle.glcm.opatch.common.impl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.PatchDeployArtifact;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchMetadataWritingException;
import oracle.glcm.opatch.common.impl.dao.PatchDeployDAO;

/**
 * A patch's deploy artifact held through PatchDeployDAO: loaded from a patch's deploy file, or
 * new and empty, and written into another patch location.
 */
public class PatchDeployArtifactImpl implements PatchDeployArtifact {

    /**
     * Assigned once by whichever constructor runs. saveToDir writes its content.
     */
    private PatchDeployDAO dao = null;

    public PatchDeployArtifactImpl() throws PatchMetadataLoadingException {
        dao = new PatchDeployDAO();
    }

    /**
     * A load failure in the DAO propagates, so no object is built from a deploy file that failed
     * to load.
     */
    public PatchDeployArtifactImpl(String patchDeployFile) throws PatchMetadataLoadingException {
        dao = new PatchDeployDAO(patchDeployFile);
    }

    /**
     * Same steps as PatchActionsImpl.saveToDir, for the deploy file.
     */
    protected void saveToDir(String destinationPatchLoc) throws PatchMetadataWritingException {
        // Missing parent directories are created too. A failure to create them is wrapped as
        // PatchMetadataWritingException, with the IOException as its cause.
        Path dir = NioServiceFactory.getNioService().getPath(destinationPatchLoc + Constants.PATH + Constants.PATCH_CONFIG_DIR);
        if (!Files.exists(dir)) {
            try {
                Files.createDirectories(dir);
            } catch (IOException e) {
                throw new PatchMetadataWritingException("Cannot create directory " + dir + " for cloning patch deploy artifact", e);
            }
        }
        // If a regular file already sits at the directory path, the call fails here without
        // writing anything.
        if (Files.exists(dir) && !Files.isRegularFile(dir)) {
            // The target path is built from the destination and PATCH_DEPLOY_XML, not from dir.
            dao.savePatchDeployObj(destinationPatchLoc + Constants.PATH + Constants.PATCH_DEPLOY_XML);
        } else {
            throw new PatchMetadataWritingException("Cannot create directory " + dir + " for cloning patch deploy artifact");
        }
    }
}
