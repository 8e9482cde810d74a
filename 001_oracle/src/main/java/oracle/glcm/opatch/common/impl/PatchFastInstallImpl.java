/*
 * Applies a metadata-only patch to a home directory without a full install, through one shared
 * object handed out by getInstance. apply checks its arguments and creates the patch's own folder
 * under the home's one-offs directory. It then copies the patch metadata into that folder, records
 * the patch in the home inventory through HomeOperations, and finally calls
 * updateMaintenanceAlias. getMetaDataPatchInfo rejects a patch whose first inventory is not of
 * METADATA content type and converts the patch into the PatchInfo the inventory needs.
 * updateMaintenanceAlias gathers every maintenance alias key the patch refers to and records the
 * patch's UPI against each key in an XML file kept in the same one-offs directory.
 */
package oracle.glcm.opatch.common.impl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.ComponentCheckResult;
import oracle.glcm.opatch.common.api.ContentType;
import oracle.glcm.opatch.common.api.Patch;
import oracle.glcm.opatch.common.api.PatchFastInstall;
import oracle.glcm.opatch.common.api.PatchInstallException;
import oracle.glcm.opatch.common.api.PatchInventory;
import oracle.glcm.opatch.common.api.Result;
import oracle.glcm.opatch.common.api.alias.MaintenanceAliasException;
import oracle.glcm.opatch.common.api.alias.action.MaintenanceAliasAction;
import oracle.glcm.opatch.common.api.alias.action.MaintenanceAliasActionHolder;
import oracle.glcm.opatch.common.api.alias.action.MappingAction;
import oracle.glcm.opatch.common.api.alias.patch.MaintenanceAliasPatchBuilderFactory;
import oracle.glcm.opatch.common.api.alias.patch.MaintenanceAliasPatchRec;
import oracle.glcm.opatch.common.api.alias.patch.MaintenanceAliasRec;
import oracle.glcm.opatch.common.api.alias.patch.PatchRec;
import oracle.glcm.opatch.common.api.install.ComponentInfo;
import oracle.glcm.opatch.common.api.install.HomeOperations;
import oracle.glcm.opatch.common.api.install.HomeOperationsFactory;
import oracle.glcm.opatch.common.api.install.PatchInfo;
import oracle.glcm.opatch.common.impl.alias.patch.MaintenanceAliasPatchService;

/**
 * 
 * Implementation of patch fast install and related operations.
 *
 */
public class PatchFastInstallImpl implements PatchFastInstall {
  
  /**
   * Created on the first getInstance call and reused afterwards.
   */
  private static PatchFastInstallImpl instance = null;
  
  private PatchFastInstallImpl() {
    
  }
  
  public static PatchFastInstallImpl getInstance() {
    if (instance == null) {
      instance = new PatchFastInstallImpl();
    }
    return instance;
  }
  
  /**
   * A valid request for this method would be a patch with a metadata content type.
   * 
   * Applies the patch to the given Oracle home.
   * 
   *
   * Uses the following APIs:<br/>
   * {@link Patch#cloneMetadata(String)}<br/>
   * 
   */
  @Override
  public void apply(String oracleHome, Patch patch)
      throws PatchInstallException {
    if (oracleHome == null || oracleHome.isEmpty())
      throw new PatchInstallException("The home directory provided was null or empty string.");
    
    // copy the patch metadata to OH 
    if (patch == null) {
      throw new PatchInstallException(
          "The patch provided was null.");
    }
            
    // The target folder is the home, then the one-offs directory, then the patch id, joined with
    // Constants.PATH; with patch id 123 the last segment is 123. updateMaintenanceAlias rebuilds
    // the same path as the recorded patch location, so the two must stay in step.
    StringBuilder sb = new StringBuilder(oracleHome);
    sb.append(Constants.PATH);
    sb.append(Constants.OH_ONEOFFS_DIR);
    sb.append(Constants.PATH);
    sb.append(patch.getPatchId());
    
    Path dir = NioServiceFactory.getNioService().getPath(sb.toString());
    
    // An existing folder is taken to mean the patch is already applied, so a second apply of the
    // same id fails here before anything is written.
    if (Files.exists(dir)) {
      // the metadata patch has applied
      throw new PatchInstallException("Patch " + patch.getPatchId() + " already exists in " + dir);
    }
    
    // The folder is created before the patch content is validated, and it is not removed when a
    // later step fails, so a retry for the same id stops at the existence check above.
    try{
     Files.createDirectories(dir);
    } catch (IOException e) {
      throw new PatchInstallException("Failed to create patch metadata patch directory: " + dir, e);
    }
    
    if (Files.exists(dir) && !Files.isRegularFile(dir)) {
      // Any exception in this block, including a PatchInstallException from the helpers, is
      // rewrapped with the home in its message.
      try{
        // Copy the metadata into OH
        patch.cloneMetadata(dir.toString());

        // Update the OPatch Home Inventory of that OH to mark it has been applied
        HomeOperations homeOperations = HomeOperationsFactory.getInstance()
           .getHomeOperations(oracleHome);
        
        // The metadata check happens here, after cloneMetadata has already copied files into the
        // folder. saveInventory must come after processPatch and addPatchToInventory so that their
        // changes are persisted.
        PatchInfo patchInfo = getMetaDataPatchInfo(patch);
        homeOperations.processPatch(patchInfo); 
        homeOperations.addPatchToInventory(patchInfo);
        homeOperations.saveInventory();
        // Runs after getMetaDataPatchInfo has confirmed the patch has at least one inventory,
        // which updateMaintenanceAlias relies on when it reads the patch date.
        updateMaintenanceAlias(oracleHome,patch);
      } catch (Exception e) {
        throw new PatchInstallException(
            "Failed to apply metadata patch into home "+oracleHome, e);
      }
    } else {
      throw new PatchInstallException("Cannot create directory " + dir + " for metadata patch fast install");
    }    
  }

  /**
   * Only the first PatchInventory is inspected. The patch is rejected when there are no
   * inventories, when that inventory has no characteristics, or when its content type is not
   * ContentType.METADATA.
   */
  private PatchInfo getMetaDataPatchInfo(Patch patch)
      throws PatchInstallException {
    
    //validate patch characteristics
    boolean isMataDataPatch= false;

    List<PatchInventory> inventories = patch.getPatchInventories();
    PatchInventory patchInventory = null;
    if(inventories !=null && !inventories.isEmpty()){

      patchInventory = inventories.get(0);

      PatchInventory.PatchCharacteristics patchChara = patchInventory.getPatchChara();
      if(patchChara !=null){
        ContentType contentType = patchChara.getContentType();
        if(contentType !=null && contentType == ContentType.METADATA){
          isMataDataPatch = true;
        }
      }
    }

    if(!isMataDataPatch){
      throw new PatchInstallException("The patch provided was not a meta-data patch: " +patch);
    }
    // Bug numbers come from that first inventory only.
    List<String> bugList = new ArrayList<String>();
    List<PatchInventory.Bug> bugs = patchInventory.getBugs();
    for (PatchInventory.Bug bug : bugs) {
      bugList.add(bug.getNumber());
    }
    
    HomeOperationsFactory homeOpsFactory = HomeOperationsFactory.getInstance();
    // A new factory is built only to create ComponentCheckResult objects, and its constructor
    // loads the patch classes on each call.
    PatchFactoryImpl patchFactory = new PatchFactoryImpl();
    Map<ComponentInfo, ComponentCheckResult> patchComponents = new HashMap<ComponentInfo, ComponentCheckResult>();
    // Every component of the patch is marked PROCESS_COMPONENT and keyed by its name, version and
    // patch level; a later component with an equal key replaces the earlier entry.
    for(PatchInventory.Component component : patch.getComponents()) {
      ComponentCheckResult result = patchFactory.createComponentCheckResult(component);
      result.setResult(Result.PROCESS_COMPONENT);
      patchComponents.put(homeOpsFactory.getComponentInfo(component.getName(), component.getVersion(), component.getPatchLevel()), result);
    }
   
    PatchInfo.Builder builder = HomeOperationsFactory.getInstance().getPatchInfoBuilder();
    builder.patchId(patch.getPatchId())
           .patchUpi(patch.getPatchUpi())
           .metaDataPatch(true)
           .description(patch.getPatchDescription())
           .patchComponents(patchComponents)
           .bugList(bugList);
     
    return builder.build();
  }
  
  private void updateMaintenanceAlias(String oracleHome, Patch patch)
      throws PatchInstallException {

    //
    // First get set of maintenance aliases associated with this patch.
    //
    Set<String> maintenanceAliasKeys = new HashSet<String>();
    // Keys come from both the alias actions and the mapping actions of every holder; the set drops
    // duplicates, so a key named by several actions is handled once.
    List<MaintenanceAliasActionHolder> MaintenanceAliasActionHolders = patch.getMaintenanceAliasActionHolders();
    for (MaintenanceAliasActionHolder maintenanceAliasActionHolder : MaintenanceAliasActionHolders) {
      Set<MaintenanceAliasAction> maintenanceAliasActions = maintenanceAliasActionHolder
          .getMaintenanceAliasActions();
      for (MaintenanceAliasAction maintenanceAliasAction : maintenanceAliasActions) {
        String maintenanceAliasKey = maintenanceAliasAction.getMaintenanceAlias().getMaintenanceAliasKey();
        maintenanceAliasKeys.add(maintenanceAliasKey);
      }
      Set<MappingAction> mappingActions = maintenanceAliasActionHolder
          .getMappingActions();
      for (MappingAction mappingAction : mappingActions) {
        String maintenanceAliasKey = mappingAction.getMaintenanceAliasKey();
        maintenanceAliasKeys.add(maintenanceAliasKey);
      }
    }
    
    //
    // Now update maintenance alias patch xml file for this fast install
    //
    
    // Do nothing if no maintenance aliases were provided.
    if (maintenanceAliasKeys == null || maintenanceAliasKeys.isEmpty()) {
      // With no keys, the alias XML file is neither created nor touched.
      return;
    }
    
    // Open (or create) the maintenancealiaspatch.xml file in the ONEOFF folder.
    Path maintenanceAliasPatchXMLFile = null;
    try {
      StringBuilder maintenanceAliasPatchXMLFilePath = new StringBuilder(
          oracleHome);
      maintenanceAliasPatchXMLFilePath.append(Constants.PATH);
      maintenanceAliasPatchXMLFilePath
          .append(Constants.OH_ONEOFFS_DIR);
      maintenanceAliasPatchXMLFilePath.append(Constants.PATH);
      maintenanceAliasPatchXMLFilePath
          .append(Constants.PATCH_MAINTENANCEALIAS_XML);
      maintenanceAliasPatchXMLFile = NioServiceFactory.getNioService().getPath(
          maintenanceAliasPatchXMLFilePath.toString());

      MaintenanceAliasPatchService mapService = MaintenanceAliasPatchService
          .getInstance();
      
      // On first use the parent folder is created if needed, then the file itself, and the service
      // initialises the file before it is loaded below.
      if (!Files.exists(maintenanceAliasPatchXMLFile)) {
        Path maintenanceAliasPatchXMLDir = maintenanceAliasPatchXMLFile
            .getParent();
        if (!Files.exists(maintenanceAliasPatchXMLDir)) {
          try {
            Files.createDirectories(maintenanceAliasPatchXMLDir);
          } catch (IOException e) {
          throw new IOException(
              "Failed to create new diretory at " + maintenanceAliasPatchXMLFile.getParent(), e);
          }
        }
        Files.createFile(maintenanceAliasPatchXMLFile);
        mapService.initMaintenanceAliasPatch(maintenanceAliasPatchXMLFile);
      }

      /// Load up the maintenance alias patch object
      String patchUPI = patch.getPatchUpi();
      String patchID = patch.getPatchId();
      StringBuilder destinationPatchLoc = new StringBuilder(oracleHome);
      destinationPatchLoc.append(Constants.PATH);
      destinationPatchLoc.append(Constants.OH_ONEOFFS_DIR);
      destinationPatchLoc.append(Constants.PATH);
      destinationPatchLoc.append(patch.getPatchId());
      String patchLocation = destinationPatchLoc.toString();
      
      // The creation time is the first inventory's patch date, and the application time is the
      // current clock.
      Date patchCreationTime = patch.getPatchInventories().get(0).getDateOfPatch().getTime();
      Date patchAppliactionTime = new Date();
      
      MaintenanceAliasPatchRec mapRec = mapService.loadMaintenanceAliasPatch(maintenanceAliasPatchXMLFile);
      MaintenanceAliasPatchBuilderFactory builderFactory = mapService.getMaintenanceAliasPatchBuilderFactory();
      // The patch record is looked up by UPI and added only when absent, so reapplying under the
      // same UPI keeps the existing record with its first recorded times and location.
      PatchRec patchRec = mapService.retrievePatch(mapRec, patchUPI);
      if(patchRec == null) {
        patchRec = builderFactory.getPatchRecBuilder(patchUPI)
            .setId(patchID)
            .setPatchLocation(patchLocation)
            .setCreationTime(patchCreationTime)
            .setApplicationTime(patchAppliactionTime)          
            .build();
        mapRec.addPatchRec(patchRec);
      }

      // The working set starts from the records the service returns for the collected keys.
      Set<MaintenanceAliasRec> maintenanceAliasRecs = mapService.filterMaintenanceAlias(mapRec, maintenanceAliasKeys);
     
      if(!maintenanceAliasKeys.isEmpty()){
        // For every collected key a fresh record with an empty UPI set is built and added both to
        // the working set and to the file record, whether or not a record for that key was
        // returned above.
        for(String maintenanceAliasKey: maintenanceAliasKeys){
          MaintenanceAliasRec maintenanceAliasRec = builderFactory.getMaintenanceAliasRecBuilder(maintenanceAliasKey)
              .setPatchUpis(new HashSet<String>())
              .build();
        
          maintenanceAliasRecs.add(maintenanceAliasRec);
          mapRec.addMaintenanceAliasRec(maintenanceAliasRec);
        }
      }
      
      // Each record in the working set, returned or newly built, then gets this patch's UPI, which
      // links the aliases to the patch record handled above.
      Iterator<MaintenanceAliasRec> iterator =maintenanceAliasRecs.iterator();
      while(iterator.hasNext()) {
        MaintenanceAliasRec maintenanceAliasRec = iterator.next();
        maintenanceAliasRec.addPatchUpi(patchUPI);
      }
		
      // Nothing is written to the file until this call, so a failure earlier leaves it as it was,
      // apart from a file newly created and initialised in this run.
      mapService.storeMaintenanceAliasPatch(mapRec, maintenanceAliasPatchXMLFile);
            
    } catch (MaintenanceAliasException e) {
      throw new PatchInstallException("Errors occured when applying maintenance aliases",e);
    } catch (IOException e) {
      // Any IOException raised in the try block is reported with the XML file path, even when it
      // came from creating the parent folder.
      throw new PatchInstallException("Failed to create new File at " + maintenanceAliasPatchXMLFile, e);
    }
  }
}
