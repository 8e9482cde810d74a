/*
 * Models one patch read from a patch directory: the constructor parses the required inventory and
 * actions XML files, then any checksum, automation, deploy-artifact and maintenance-alias files
 * that are present, and keeps each parsed object with its path. Accessors return each optional
 * piece as a list of zero or one elements, and the patch lists itself as its only sub-patch, so
 * callers can handle it the same way as a multi-part patch. A static block passes a bare
 * prototype, built by the private no-arg constructor, to a patch factory, and createPatch on that
 * prototype builds loaded instances from a location. Hashing takes the function name and expected
 * value from the inventory's Fvalue and hands the work to calculateHash in the parent class.
 */
package oracle.glcm.opatch.common.impl;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.InvalidPatchMetadataException;
import oracle.glcm.opatch.common.api.Patch;
import oracle.glcm.opatch.common.api.PatchActions;
import oracle.glcm.opatch.common.api.PatchAutomation;
import oracle.glcm.opatch.common.api.PatchChecksum;
import oracle.glcm.opatch.common.api.PatchDeployArtifact;
import oracle.glcm.opatch.common.api.PatchInventory;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchMetadataWritingException;
import oracle.glcm.opatch.common.api.PatchNotFoundException;
import oracle.glcm.opatch.common.api.PatchSubType;
import oracle.glcm.opatch.common.api.PatchType;
import oracle.glcm.opatch.common.api.SystemPatchBundle;
import oracle.glcm.opatch.common.api.alias.MaintenanceAliasException;
import oracle.glcm.opatch.common.api.alias.action.MaintenanceAliasActionHolder;
import oracle.glcm.opatch.common.impl.alias.action.MaintenanceAliasActionService;

public class SingletonPatch extends AbstractPatch implements Patch {

    private final Logger logger = Logger.getLogger(this.getClass().getName());

    /**
     * Fixed for every instance, so getPatchType returns SINGLETON_PATCH whatever the files
     * contain.
     */
    private final PatchType type = PatchType.SINGLETON_PATCH;

    /**
     * Paths are built in the constructor as location plus Constants.PATH plus a file name; each
     * optional path is set back to null when its file is absent, so a null path means that file
     * was not found.
     */
    private String  patchLocation               = null;
    private String  inventoryFile               = null;
    private String  actionFile                  = null;
    private String  checksumFile                = null;
    private String  maintenanceAliasFile        = null;
    private String  automationFile              = null;
    private String  patchDeployFile             = null;

    /**
     * Parsed metadata: a loaded instance always has patchInventory and patchActions, while the
     * other fields stay null when their file is absent; in the prototype every field is null.
     */
    private PatchDeployArtifactImpl      patchDeployArtifact  = null;
    private PatchInventoryImpl           patchInventory       = null;
    private PatchActionsImpl             patchActions         = null;
    private PatchChecksumImpl            patchChecksum        = null;
    private MaintenanceAliasActionHolder maintenanceAliasActionHolder = null;
    private PatchAutomationImpl          patchAutomation      = null;
    private PatchMaintenanceAliasImpl    patchMaintenanceAlias = null;

    /**
     * Taken from the inventory; the constructor throws rather than keep a null ID.
     */
    private String                       patchID              = null;


    /* Register a prototype instance with the patch factory */
    static {
        // Runs once, when the class is initialized; the prototype has no location and no metadata,
        // so only createPatch is meaningful on it.
        PatchFactoryImpl pFactoryImpl = new PatchFactoryImpl();
        SingletonPatch patch = new SingletonPatch();
        pFactoryImpl.registerPatch(PatchType.SINGLETON_PATCH, patch);
    }


    @Override
    public void cloneMetadata(String destinationPatchLoc) throws PatchMetadataWritingException
    {
        // Inventory and actions are written without a check because any loaded instance has both;
        // the optional pieces are written only when they were loaded.
        patchInventory.saveToDir(destinationPatchLoc);
        patchActions.saveToDir(destinationPatchLoc);
        if (patchChecksum != null) {
            patchChecksum.saveToDir(destinationPatchLoc);
        }
        if (patchAutomation != null) {
            patchAutomation.saveToDir(destinationPatchLoc);
        }
        if (patchDeployArtifact != null) {
            patchDeployArtifact.saveToDir(destinationPatchLoc);
        }
        // The alias file is written from patchMaintenanceAlias; the action holder parsed from the
        // same file is not written.
        if (patchMaintenanceAlias != null) {
            patchMaintenanceAlias.saveToDir(destinationPatchLoc);
        }
    }

    @Override
    public List<PatchInventory.Component> getComponents() {
        List<PatchInventory.Component> result = new ArrayList<PatchInventory.Component>();
        // Components come from the actions file, not the inventory: each action component's name,
        // version, patch level and opt string are copied into a new inventory component.
        List<PatchActions.Component> aComps = patchActions.getComponents();
        // ComponentImpl is an inner class and needs an enclosing PatchInventoryImpl, so an empty
        // one is made only to host the new components.
        PatchInventoryImpl inventory = new PatchInventoryImpl();
        for (PatchActions.Component c : aComps) {
            PatchInventoryImpl.ComponentImpl inventoryComponent = inventory.new ComponentImpl(
                      c.getName(), c.getVersion(), c.getPatchLevel(), c.getOptString());
            result.add(inventoryComponent);
        }

        return result;
    }

    @Override
    public List<PatchDeployArtifact> getPatchDeployArtifacts() {
        List<PatchDeployArtifact> result = new ArrayList<PatchDeployArtifact>();
        // Returns an empty list rather than null when the patch has no deploy file.
        if (patchDeployArtifact != null) {
            result.add(patchDeployArtifact);
        }
        return result;
    }

    @Override
    public String getPatchId() {
        return patchID;
    }

    @Override
    public String getPatchUpi() {
        return patchInventory.getPatchUpid();
    }

    @Override
    public List<PatchInventory> getPatchInventories() {
        List<PatchInventory> result = new ArrayList<PatchInventory>();
        if (patchInventory != null) {
            result.add(patchInventory);
        }
        return result;
    }

    public PatchType getPatchType() {
        return type;
    }

    public PatchSubType getPatchSubType() {
        return patchInventory.getPatchSubType();
    }

    /**
     * A new mutable list holding only this patch, so calculateHash in createHash and verifyHash
     * sees exactly one sub-patch.
     */
    @Override
    public List<Patch> getSubPatches() {
         /* Return itself as a subpatch */
        return new ArrayList<Patch>(Arrays.asList(this));
    }

    public String createHash()
    {
        // The inventory's Fvalue supplies the function name, which together with the patch
        // location and the one-element sub-patch list decides the hash.
        PatchInventory.Fvalue fvalue = patchInventory.getFvalue();
        String function = fvalue.getFunction();
        return calculateHash(function, patchLocation, getSubPatches());
    }

    public boolean verifyHash()
    {
        PatchInventory.Fvalue fvalue = patchInventory.getFvalue();
        String function = fvalue.getFunction();
        String hash = calculateHash(function, patchLocation, getSubPatches());
        // String equality with the stored value; a missing stored value gives false, because
        // equals(null) is false.
        return hash.equals(fvalue.getValue());
    }

    @Override
    protected AbstractPatch createPatch(String patchLocation) throws PatchNotFoundException, PatchMetadataLoadingException, InvalidPatchMetadataException {
        // Called on the prototype to build a fully loaded instance; any loading exception from the
        // constructor passes through unchanged.
        return new SingletonPatch(patchLocation);
    }

    private SingletonPatch() {
    }

    protected SingletonPatch(String patchLoc)
            throws PatchNotFoundException,
            PatchMetadataLoadingException,
            InvalidPatchMetadataException {

        // Loading order matters: the inventory comes first and its absence raises
        // PatchNotFoundException, then the patch ID is checked, then a missing actions file raises
        // InvalidPatchMetadataException; the four optional files are checked independently. A path
        // that exists as a directory counts as absent.
        patchLocation = patchLoc;
        inventoryFile = patchLocation + Constants.PATH + Constants.INVENTORY_XML;
        Path invFile = NioServiceFactory.getNioService().getPath(inventoryFile);
        if (Files.exists(invFile) && !Files.isDirectory(invFile)) {
            logger.info("PatchInventoryImpl is creating from " + inventoryFile);
            patchInventory = new PatchInventoryImpl(inventoryFile);
            logger.info("PatchInventoryImpl has been created from " + inventoryFile);
            patchID = patchInventory.getPatchId();            
            // For example, an inventory without a patch or reference ID stops loading here, before
            // the actions file is even looked at.
            if (patchID == null) {
                throw new InvalidPatchMetadataException("Patch ID or Reference_ID does not exist in patch inventory.xml");
            }
            logger.info("Patch id:" + patchID);

            actionFile = patchLocation + Constants.PATH + Constants.ACTIONS_XML;
            Path actFile = NioServiceFactory.getNioService().getPath(actionFile);
            if (Files.exists(actFile) && !Files.isDirectory(actFile)) {
                logger.info("PatchActionsImpl is creating from " + actionFile);
                patchActions = new PatchActionsImpl(actionFile);
                logger.info("PatchActionsImpl has been created from " + actionFile);

                checksumFile = patchLocation + Constants.PATH + Constants.CHECKSUM_XML;
                Path csFile = NioServiceFactory.getNioService().getPath(checksumFile);
                if (Files.exists(csFile) && !Files.isDirectory(csFile)) {
                    logger.info("PatchChecksumImpl is creating from " + checksumFile);
                    patchChecksum = new PatchChecksumImpl(checksumFile);
                    logger.info("PatchChecksumImpl has been created from " + checksumFile);
                } else {
                    logger.info(checksumFile + " does not exist");
                    // Cleared so that getChecksumFile reports null when no checksum file was
                    // found.
                    checksumFile = null;
                }

                automationFile = patchLocation + Constants.PATH + Constants.AUTOMATION_XML;
                Path autoFile = NioServiceFactory.getNioService().getPath(automationFile);
                if (Files.exists(autoFile) && !Files.isDirectory(autoFile)) {
                    logger.info("PatchAutomationImpl is creating from " + automationFile);
                    patchAutomation = new PatchAutomationImpl(automationFile);
                    logger.info("PatchAutomationImpl has been created from " + automationFile);
                } else {
                    logger.info(automationFile + " does not exist");
                    automationFile = null;
                }

                patchDeployFile = patchLocation + Constants.PATH + Constants.PATCH_DEPLOY_XML;
                Path pdfile = NioServiceFactory.getNioService().getPath(patchDeployFile);
                if (Files.exists(pdfile) && !Files.isDirectory(pdfile)) {
                    logger.info("PatchDeployArtifactImpl is creating from " + patchDeployFile);
                    patchDeployArtifact = new PatchDeployArtifactImpl(patchDeployFile);
                    logger.info("PatchDeployArtifactImpl has been created from " + patchDeployFile);
                } else {
                    logger.info("Patch Deploy artifact does not exist");
                    patchDeployFile = null;
                }

                maintenanceAliasFile = patchLocation + Constants.PATH + Constants.MAINTENANCEALIAS_XML;
                Path maFile = NioServiceFactory.getNioService().getPath(maintenanceAliasFile);
                if (Files.exists(maFile) && !Files.isDirectory(maFile)) {
                    // A MaintenanceAliasException means the file exists but cannot be loaded, so
                    // loading stops with InvalidPatchMetadataException.
                    try {
                        logger.info("MaintenanceAlias is creating from " + maintenanceAliasFile);
                        // The same file is read twice: once through the alias service into an
                        // action holder, and once by path into patchMaintenanceAlias, the object
                        // that cloneMetadata writes.
                        maintenanceAliasActionHolder = MaintenanceAliasActionService.getInstance().loadMaintenanceAliasAction(maFile);
                        patchMaintenanceAlias = new PatchMaintenanceAliasImpl(maintenanceAliasFile);
                        logger.info("MaintenanceAlias has been created from " + maintenanceAliasFile);
                    } catch (MaintenanceAliasException e) {
                        throw new InvalidPatchMetadataException("Maintenance alias file cannot be loaded in patchlocation:" + patchLocation + ": " + e.getMessage());
                    }
                } else {
                    logger.info(maintenanceAliasFile + " does not exist");
                    maintenanceAliasFile = null;
                }
            } else {
                throw new InvalidPatchMetadataException("PatchActions.xml file does not exist in patchlocation:" + patchLocation);
            }
        } else {
            throw new PatchNotFoundException("PatchInventory.xml file does not exist in patchlocation:" + patchLocation);
        }
    }

    /**
     * Each path getter returns null for an optional file that was not found; the inventory and
     * actions paths are set in any loaded instance.
     */
    public String getActionFile() {
        return actionFile;
    }

    public String getInventoryFile() {
        return inventoryFile;
    }

    public String getChecksumFile() {
        return checksumFile;
    }

    public String getMaintenanceAliasFile() {
        return maintenanceAliasFile;
    }

    public String getAutomationFile() {
        return automationFile;
    }

    public String getPatchDeployFile() {
        return patchDeployFile;
    }

    public String getPatchDescription() {
        return patchInventory.getPatchDescription();
    }

    @Override
    public List<PatchActions> getActions() {
        List<PatchActions> result = new ArrayList<PatchActions>();
        if (patchActions != null) {
            result.add(patchActions);
        }
        return result;
    }

    public List<PatchChecksum> getChecksums() {
        List<PatchChecksum> result = new ArrayList<PatchChecksum>();
        if (patchChecksum != null) {
            result.add(patchChecksum);
        }
        return result;
    }

    /**
     * The action holder list is empty when the patch has no maintenance-alias file.
     */
    public List<MaintenanceAliasActionHolder> getMaintenanceAliasActionHolders() {
        List<MaintenanceAliasActionHolder> result = new ArrayList<MaintenanceAliasActionHolder>();

        if (maintenanceAliasActionHolder != null) {
            result.add(maintenanceAliasActionHolder);
        }
        return result;
    }

    public List<PatchAutomation> getAutomations() {
        List<PatchAutomation> result = new ArrayList<PatchAutomation>();
        if (patchAutomation != null) {
            result.add(patchAutomation);
        }
        return result;
    }

    /**
     * Returns null, not an empty list, after logging, so callers must check for null.
     */
    public List<String> getOrderedSubPatchId(){
         logger.info("Not applicable method for this object");
         return null;
    }

    public String getPatchLocation() {
       return patchLocation;
    }

    /**
     * A singleton patch has no bundle; this logs a warning and returns null.
     */
    public SystemPatchBundle getSystemPatchBundle() {
       logger.warning("Warning: singleton patch does not have bundle");
       return null;
    }
}
