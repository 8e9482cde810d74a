/*
 * Writes maintenance alias data, loaded through a MaintenanceAliasInfoDAO, as the maintenance
 * alias file under a destination patch location, creating the file's parent directory first when
 * it is absent.
 */
package oracle.glcm.opatch.common.impl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.PatchMetadataWritingException;
import oracle.glcm.opatch.common.api.alias.MaintenanceAliasException;
import oracle.glcm.opatch.common.impl.dao.MaintenanceAliasInfoDAO;

public class PatchMaintenanceAliasImpl {

    /**
     * Only the location constructor sets this; after the no-argument constructor it stays null and
     * saveToDir throws NullPointerException.
     */
    private MaintenanceAliasInfoDAO dao = null;

    public PatchMaintenanceAliasImpl() {
    }

    public PatchMaintenanceAliasImpl(String maintenanceAliasFileLoc) throws MaintenanceAliasException {
        // Built with the file location and a true flag; any MaintenanceAliasException it raises
        // propagates from this constructor.
        this.dao = new MaintenanceAliasInfoDAO(maintenanceAliasFileLoc, true);
    }

    protected void saveToDir(String destinationPatchLoc)
            throws PatchMetadataWritingException {
        Path maintenanceAliasFilePath =
                NioServiceFactory.getNioService().getPath(destinationPatchLoc +
                                                          Constants.PATH + Constants.MAINTENANCEALIAS_XML);
        // The directory checked and created is the target file's parent, wherever
        // Constants.MAINTENANCEALIAS_XML places the file.
        Path parentPath = maintenanceAliasFilePath.getParent();
        if (!Files.exists(parentPath)) {
            try {
                Files.createDirectories(parentPath);
            } catch (IOException e1) {
                throw new PatchMetadataWritingException("Cannot create directory " +
                                                        parentPath + " for cloning patch maintenance_alias.xml",
                                                        e1);
            }
        }
        // An existing non-regular parent lets the save go ahead; a parent that exists as a regular
        // file skipped creation and is rejected below.
        if (Files.exists(parentPath) && !Files.isRegularFile(parentPath)) {
            try {
                dao.saveToFile(maintenanceAliasFilePath);
            } catch (MaintenanceAliasException e) {
                // Keeps the DAO's message and cause while converting to the writing exception this
                // method declares.
                throw new PatchMetadataWritingException(e.getMessage(), e);
            }
        } else {
            throw new PatchMetadataWritingException("Cannot create directory " +
                                                    destinationPatchLoc + Constants.PATH + Constants.PATCH_CONFIG_DIR +
                                                    " for cloning patch maintenance_alias.xml");
        }
    }
}
