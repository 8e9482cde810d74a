/*
 * Loads a system patch from its location: bundle.xml is read into a bundle, then each sub patch it
 * lists is built through the patch factory and kept in bundle order beside its relative location.
 * Id, UPI and description come from the bundle. Components, inventories, actions, deploy artifacts
 * and alias action holders are the sub patches' lists joined together. A class initializer
 * registers a prototype, and createPatch called on that prototype builds loaded instances.
 */
package oracle.glcm.opatch.common.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.glcm.opatch.common.api.InvalidPatchMetadataException;
import oracle.glcm.opatch.common.api.Patch;
import oracle.glcm.opatch.common.api.PatchActions;
import oracle.glcm.opatch.common.api.PatchDeployArtifact;
import oracle.glcm.opatch.common.api.PatchInventory;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchMetadataWritingException;
import oracle.glcm.opatch.common.api.PatchNotFoundException;
import oracle.glcm.opatch.common.api.PatchType;
import oracle.glcm.opatch.common.api.SystemPatchBundle;
import oracle.glcm.opatch.common.api.alias.action.MaintenanceAliasActionHolder;
import oracle.glcm.opatch.common.impl.dao.PatchBundleDAO;

/**
 * A system patch: its bundle.xml names the system it is for and its sub patches, each a patch
 * (singleton or composite) at its location under the patch location.
 */
public class SystemPatch extends AbstractPatch implements Patch {

    private final Logger logger = Logger.getLogger(this.getClass().getName());

    private String patchLocation = null;
    /**
     * Also used by cloneMetadata to write bundle.xml to the destination.
     */
    private PatchBundleDAO bundleDAO = null;
    private SystemPatchBundleImpl bundle = null;
    /**
     * subPatches and subPatchLocations are filled together, so index i in one matches index i in
     * the other. cloneMetadata relies on this pairing.
     */
    private List<Patch> subPatches = new ArrayList<Patch>();
    private List<String> subPatchLocations = new ArrayList<String>();

    /* Register a prototype instance with the patch factory */
    static {
        // Runs once, when the class is initialized. The prototype is registered under SYSTEM_PATCH
        // through a new PatchFactoryImpl.
        PatchFactoryImpl pFactoryImpl = new PatchFactoryImpl();
        pFactoryImpl.registerPatch(PatchType.SYSTEM_PATCH, new SystemPatch());
    }

    /**
     * The prototype has no bundle and no sub patches. Its bundle-backed getters need a loaded
     * instance, which createPatch provides.
     */
    private SystemPatch() {
    }

    protected SystemPatch(String patchLoc)
            throws PatchNotFoundException, PatchMetadataLoadingException, InvalidPatchMetadataException {
        patchLocation = patchLoc;
        bundleDAO = new PatchBundleDAO(patchLoc + Constants.PATH + Constants.BUNDLE_XML);
        bundle = new SystemPatchBundleImpl(bundleDAO);
        // A bundle without a patch id is rejected before any sub patch is loaded.
        if (bundle.getPatchId() == null) {
            throw new InvalidPatchMetadataException("Patch ID does not exist in bundle.xml of " + patchLoc);
        }
        PatchFactoryImpl factory = new PatchFactoryImpl();
        for (SystemPatchBundle.SubPatch subPatch : bundle.getSubPatches()) {
            logger.info("Loading sub patch " + subPatch.getPatchId() + " at " + subPatch.getLocation());
            // An exception while loading any sub patch ends construction, and the sub patches
            // loaded before it are dropped with the unfinished object.
            subPatches.add(factory.createPatch(patchLoc + Constants.PATH + subPatch.getLocation()));
            subPatchLocations.add(subPatch.getLocation());
        }
    }

    /**
     * Called on the registered prototype. Each call reads bundle.xml and every sub patch again.
     */
    @Override
    protected AbstractPatch createPatch(String patchLocation)
            throws PatchNotFoundException, PatchMetadataLoadingException, InvalidPatchMetadataException {
        return new SystemPatch(patchLocation);
    }

    @Override
    public String getPatchId() {
        return bundle.getPatchId();
    }

    @Override
    public String getPatchUpi() {
        return bundle.getPatchUpi();
    }

    @Override
    public String getPatchDescription() {
        return bundle.getPatchAbstract();
    }

    public SystemPatchBundle getSystemPatchBundle() {
        return bundle;
    }

    @Override
    public List<PatchInventory.Component> getComponents() {
        // Sub patches contribute in bundle order and duplicates are kept; with no sub patches the
        // list is empty. The other list getters below follow the same pattern.
        List<PatchInventory.Component> result = new ArrayList<PatchInventory.Component>();
        for (Patch patch : subPatches) {
            result.addAll(patch.getComponents());
        }
        return result;
    }

    @Override
    public List<PatchInventory> getPatchInventories() {
        List<PatchInventory> result = new ArrayList<PatchInventory>();
        for (Patch patch : subPatches) {
            result.addAll(patch.getPatchInventories());
        }
        return result;
    }

    @Override
    public List<PatchActions> getActions() {
        List<PatchActions> result = new ArrayList<PatchActions>();
        for (Patch patch : subPatches) {
            result.addAll(patch.getActions());
        }
        return result;
    }

    @Override
    public List<PatchDeployArtifact> getPatchDeployArtifacts() {
        List<PatchDeployArtifact> result = new ArrayList<PatchDeployArtifact>();
        for (Patch patch : subPatches) {
            result.addAll(patch.getPatchDeployArtifacts());
        }
        return result;
    }

    @Override
    public List<MaintenanceAliasActionHolder> getMaintenanceAliasActionHolders() {
        List<MaintenanceAliasActionHolder> result = new ArrayList<MaintenanceAliasActionHolder>();
        for (Patch patch : subPatches) {
            result.addAll(patch.getMaintenanceAliasActionHolders());
        }
        return result;
    }

    @Override
    public List<Patch> getSubPatches() {
        // Returns a copy, so callers can change the list without touching this patch's list. The
        // Patch objects themselves are shared.
        return new ArrayList<Patch>(subPatches);
    }

    /**
     * bundle.xml goes to the destination, each sub patch's metadata to its location under it.
     */
    @Override
    public void cloneMetadata(String destinationPatchLoc) throws PatchMetadataWritingException {
        // bundle.xml is written first. A failure here or in any sub patch stops the loop and
        // leaves earlier writes in place. For example, the sub patch at location sub1 goes to the
        // destination, PATH and sub1 joined.
        bundleDAO.saveToDir(destinationPatchLoc);
        for (int i = 0; i < subPatches.size(); i++) {
            subPatches.get(i).cloneMetadata(destinationPatchLoc + Constants.PATH + subPatchLocations.get(i));
        }
    }
}
