/*
 * Loads a composite patch. The constructor finds the directory holding the composite descriptor,
 * reads the sub patch ids from it and loads each one as a singleton patch under the location. The
 * list getters merge the sub patches' results in descriptor order. The id comes from the
 * descriptor, and the unique id and description come from the sub patch that carries that id. A
 * prototype built in a static block is registered with the factory, and createPatch yields loaded
 * instances.
 */
package oracle.glcm.opatch.common.impl;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.InvalidPatchMetadataException;
import oracle.glcm.opatch.common.api.Patch;
import oracle.glcm.opatch.common.api.PatchActions;
import oracle.glcm.opatch.common.api.PatchDeployArtifact;
import oracle.glcm.opatch.common.api.PatchInventory;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchMetadataWritingException;
import oracle.glcm.opatch.common.api.PatchNotFoundException;
import oracle.glcm.opatch.common.api.PatchType;
import oracle.glcm.opatch.common.api.alias.action.MaintenanceAliasActionHolder;
import oracle.glcm.opatch.common.impl.dao.PatchCompositeDAO;

/**
 * A patch made of singleton patches, one per directory of the patch location. The composite
 * descriptor (in one of those directories) lists their ids in order; the last is the composite
 * patch's own id, and the patch's metadata is that of all its sub patches.
 */
public class CompositePatch extends AbstractPatch implements Patch {

    private final Logger logger = Logger.getLogger(this.getClass().getName());

    /**
     * The location as given. Sub patch paths are built by appending PATH and an id to it.
     */
    private String patchLocation = null;
    /**
     * Name of the first directory in the listing that holds the descriptor. cloneMetadata writes
     * the descriptor back into a directory of this name.
     */
    private String compositeDir = null;
    private PatchCompositeDAO compositeDAO = null;
    /**
     * Kept in descriptor order, and never empty once the constructor returns.
     */
    private List<SingletonPatch> subPatches = new ArrayList<SingletonPatch>();

    /* Register a prototype instance with the patch factory */
    static {
        // The registered prototype comes from the private constructor, so it has no location,
        // descriptor or sub patches. createPatch is what yields a loaded patch.
        PatchFactoryImpl pFactoryImpl = new PatchFactoryImpl();
        pFactoryImpl.registerPatch(PatchType.COMPOSITE_PATCH, new CompositePatch());
    }

    private CompositePatch() {
    }

    /**
     * Every id the descriptor lists must be a singleton patch directory of the location, or
     * PatchNotFoundException is thrown.
     */
    protected CompositePatch(String patchLoc)
            throws PatchNotFoundException, PatchMetadataLoadingException, InvalidPatchMetadataException {
        patchLocation = patchLoc;
        Path location = NioServiceFactory.getNioService().getPath(patchLoc);
        // Only the immediate entries of the location are tried. For example, with directories 111
        // and 222 where only 222/etc/config/composite.xml exists, compositeDir becomes "222".
        try (DirectoryStream<Path> directoryStream = Files.newDirectoryStream(location)) {
            for (Path subdir : directoryStream) {
                if (Files.isRegularFile(subdir.resolve(Constants.COMPOSITE_XML))) {
                    compositeDir = subdir.getFileName().toString();
                    break;
                }
            }
        } catch (IOException e) {
            // A failure to list the location is reported as a metadata loading failure, not as a
            // missing patch.
            throw new PatchMetadataLoadingException("Failed to list the composite patch location " + patchLoc, e);
        }
        // No directory holds the descriptor, so the location is not a composite patch.
        if (compositeDir == null) {
            throw new PatchNotFoundException("No composite descriptor in patch location: " + patchLoc);
        }
        compositeDAO = new PatchCompositeDAO(location.resolve(compositeDir).resolve(Constants.COMPOSITE_XML).toString());
        // Sub patches load in the order the descriptor lists them. If any SingletonPatch
        // constructor throws, loading of the whole composite stops.
        for (String id : compositeDAO.getSubpatchIDs()) {
            logger.info("Loading sub patch " + id + " of composite patch " + patchLoc);
            // The sub patch directory is named by its id; for example, location /p and id 111 give
            // /p/111.
            subPatches.add(new SingletonPatch(patchLoc + Constants.PATH + id));
        }
        // An empty descriptor is rejected here, which lets own() take the last element without a
        // size check.
        if (subPatches.isEmpty()) {
            throw new InvalidPatchMetadataException("The composite descriptor of " + patchLoc + " lists no patch");
        }
    }

    @Override
    protected AbstractPatch createPatch(String patchLocation)
            throws PatchNotFoundException, PatchMetadataLoadingException, InvalidPatchMetadataException {
        return new CompositePatch(patchLocation);
    }

    @Override
    public String getPatchId() {
        // The id is read from the descriptor, not from any sub patch.
        return compositeDAO.getCompositePatchId();
    }

    /**
     * The unique id and description are those of the sub patch that carries the composite's id.
     */
    @Override
    public String getPatchUpi() {
        return own().getPatchUpi();
    }

    @Override
    public String getPatchDescription() {
        return own().getPatchDescription();
    }

    private SingletonPatch own() {
        for (SingletonPatch patch : subPatches) {
            if (patch.getPatchId().equals(getPatchId())) {
                return patch;
            }
        }
        // When no sub patch id matches, the last sub patch stands in; the constructor guarantees
        // there is at least one.
        return subPatches.get(subPatches.size() - 1);
    }

    /**
     * The components of all sub patches, each once, in the order they first appear.
     */
    @Override
    public List<PatchInventory.Component> getComponents() {
        // Duplicates are dropped by the components' equals and hashCode, keeping first appearance.
        // For example, sub patches with [A,B] and [B,C] give [A,B,C].
        Set<PatchInventory.Component> result = new LinkedHashSet<PatchInventory.Component>();
        for (SingletonPatch patch : subPatches) {
            result.addAll(patch.getComponents());
        }
        return new ArrayList<PatchInventory.Component>(result);
    }

    @Override
    public List<PatchInventory> getPatchInventories() {
        // This and the following getters concatenate without removing duplicates.
        List<PatchInventory> result = new ArrayList<PatchInventory>();
        for (SingletonPatch patch : subPatches) {
            result.addAll(patch.getPatchInventories());
        }
        return result;
    }

    @Override
    public List<PatchActions> getActions() {
        List<PatchActions> result = new ArrayList<PatchActions>();
        for (SingletonPatch patch : subPatches) {
            result.addAll(patch.getActions());
        }
        return result;
    }

    @Override
    public List<PatchDeployArtifact> getPatchDeployArtifacts() {
        List<PatchDeployArtifact> result = new ArrayList<PatchDeployArtifact>();
        for (SingletonPatch patch : subPatches) {
            result.addAll(patch.getPatchDeployArtifacts());
        }
        return result;
    }

    @Override
    public List<MaintenanceAliasActionHolder> getMaintenanceAliasActionHolders() {
        List<MaintenanceAliasActionHolder> result = new ArrayList<MaintenanceAliasActionHolder>();
        for (SingletonPatch patch : subPatches) {
            result.addAll(patch.getMaintenanceAliasActionHolders());
        }
        return result;
    }

    @Override
    public List<Patch> getSubPatches() {
        // A new list is made on each call, so changing it does not change the patch's sub patches.
        return new ArrayList<Patch>(subPatches);
    }

    /**
     * Each sub patch's metadata goes into its own directory of the destination, the composite
     * descriptor into the directory it came from.
     */
    @Override
    public void cloneMetadata(String destinationPatchLoc) throws PatchMetadataWritingException {
        // For example, destination /d gives /d/111 for sub patch 111. The descriptor then goes to
        // /d/<compositeDir>, which may be one of those same sub patch directories.
        for (SingletonPatch patch : subPatches) {
            patch.cloneMetadata(destinationPatchLoc + Constants.PATH + patch.getPatchId());
        }
        compositeDAO.saveToDir(destinationPatchLoc + Constants.PATH + compositeDir);
    }

    public String getPatchLocation() {
        return patchLocation;
    }
}
