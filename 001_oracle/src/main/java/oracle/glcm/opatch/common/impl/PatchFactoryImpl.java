/*
 * Detects which kind of patch a location holds and hands creation to the object registered for
 * that kind. It also builds the other patch-related objects the API needs. createPatch calls
 * getType, which probes the location for marker files in a fixed order, then looks the resulting
 * PatchType up in a static map filled through registerPatch. The patch map and the domain
 * inventory cache are static, so every factory instance shares them. Most other methods construct
 * a new implementation object per call, while a domain inventory is created once per directory
 * string and then reused.
 */
package oracle.glcm.opatch.common.impl;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Logger;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.BasePatchFactory;
import oracle.glcm.opatch.common.api.ComponentCheckResult;
import oracle.glcm.opatch.common.api.DomainConfigInventory;
import oracle.glcm.opatch.common.api.DomainInventoryLoadingException;
import oracle.glcm.opatch.common.api.DomainInventoryUpdatingException;
import oracle.glcm.opatch.common.api.InvalidPatchMetadataException;
import oracle.glcm.opatch.common.api.Patch;
import oracle.glcm.opatch.common.api.PatchCheckResults;
import oracle.glcm.opatch.common.api.PatchDeployArtifact;
import oracle.glcm.opatch.common.api.PatchFastInstall;
import oracle.glcm.opatch.common.api.PatchInventory;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchNotFoundException;
import oracle.glcm.opatch.common.api.PatchType;
import oracle.glcm.opatch.common.api.SystemPatchZip;

/**
 * Concrete implementation for PatchFactory.
 */
public class PatchFactoryImpl extends BasePatchFactory
{
  private final Logger logger = Logger.getLogger(this.getClass().getName());
  /**
   * Shared by all instances; maps each PatchType to the object whose createPatch builds patches of
   * that type.
   */
  private static HashMap<PatchType, AbstractPatch> _mRegisteredPatches =
      new HashMap<PatchType, AbstractPatch>();
  /**
   * Cache for getDomainConfigInventory, keyed by the directory string exactly as passed, so two
   * different spellings of one directory yield two separate inventories.
   */
  private static HashMap<String, DomainConfigInventory> domainConfigInventories =
      new HashMap<String, DomainConfigInventory>();
  
  public PatchFactoryImpl()
  {
    try
    {
      // Class.forName initializes each named class and runs its static initializers; a missing
      // class makes construction fail with IllegalStateException.
      Class.forName(
          "oracle.glcm.opatch.common.impl.SingletonPatch");
      Class.forName(
          "oracle.glcm.opatch.common.impl.CompositePatch");
      Class.forName(
          "oracle.glcm.opatch.common.impl.SystemPatch");
    }
    catch (ClassNotFoundException cnf)
    {
      throw new IllegalStateException("Failed to load patch classes", cnf);
    }
  }
  /**
   * A later registration for the same type overwrites the earlier one.
   */
  protected void registerPatch(PatchType patchType, AbstractPatch aPatch)
  {
    logger.info("Registering:" + patchType + ":" + aPatch.getClass().getName());
    _mRegisteredPatches.put(patchType, aPatch);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Patch createPatch(String patchLocation)
      throws PatchNotFoundException, PatchMetadataLoadingException, InvalidPatchMetadataException
  {
    //determine patch type based on patch location
    PatchType type = this.getType(patchLocation);

    // UNKNOWN_PATCH means none of the marker files was found, and it is reported as a missing
    // patch rather than a registration problem.
    if(type==PatchType.UNKNOWN_PATCH){
      throw new PatchNotFoundException("The patch type is invalid in patch location: " + patchLocation);
    }
    logger.info("Patch type found: " + type);

    AbstractPatch patchObj = _mRegisteredPatches.get(type);
    if (patchObj != null)
    {
      return patchObj.createPatch(patchLocation);
    }
    else
    {
      // A known type with no registered object is a setup error, hence an unchecked exception
      // instead of a patch exception.
      throw new IllegalStateException("Patch type " + type + " has not been registered");
    }
  }

  /**
   * Checks run in a fixed order and the first match wins, so a location holding both the inventory
   * file and the bundle file is treated as a singleton patch.
   */
  private PatchType getType(String patchLocation)
  {
    if ( isSingletonPatch(patchLocation))
    {
      return PatchType.SINGLETON_PATCH;
    }
    else if ( isCompositePatch(patchLocation) )
    {
      return PatchType.COMPOSITE_PATCH;
    }
    else if ( isSystemPatch(patchLocation) )
    {
      return PatchType.SYSTEM_PATCH;
    }
    else
    {
      return PatchType.UNKNOWN_PATCH;
    }
  }

  private boolean isSingletonPatch(String patchLocation)
  {
    Path file = NioServiceFactory.getNioService().getPath(patchLocation).resolve(Constants.INVENTORY_XML);

    if (Files.exists(file) && !Files.isDirectory(file))
    {
      logger.info("Singleton  patch is found");
      return true;
    }
    logger.info("Singleton  patch not found");
    return false;
  }

  private boolean isCompositePatch(String patchLocation){
    Path patchLoc = NioServiceFactory.getNioService().getPath(patchLocation);
    if (!Files.isDirectory(patchLoc))
    {
      logger.info("Composite patch NOT found");
      return false;
    }
    // Only the immediate children are scanned, and the first child holding the composite marker as
    // a non-directory entry decides. A child that is a plain file resolves to a non-existent path
    // and is skipped. An IOException while listing is logged and treated as not composite.
    try (DirectoryStream<Path> directoryStream = Files.newDirectoryStream(patchLoc))
    {
      for (Path subdir : directoryStream)
      {
        Path subpatchLoc= subdir;
        Path file = subpatchLoc.resolve(Constants.COMPOSITE_XML);
        if (Files.exists(file) && !Files.isDirectory(file))
        {
            logger.info("Composite patch is found");
            return true;
        }
      }
    }
    catch(IOException ex)
    {
      logger.warning(ex.getMessage());
    }
    logger.info("Composite patch NOT found");
    return false;
  }

  private boolean isSystemPatch(String patchLocation){

    // Same test as the singleton check but for the bundle marker file; it is only reached when the
    // singleton and composite checks both fail.
    Path file = NioServiceFactory.getNioService().getPath(patchLocation).resolve(Constants.BUNDLE_XML);

    if (Files.exists(file) && !Files.isDirectory(file))
    {
      logger.info("System patch is found");
      return true;
    }
    logger.info("System patch NOT found");
    return false;
  }

  @Override
  public PatchDeployArtifact createPatchDeployArtifact() 
      throws PatchMetadataLoadingException
  {
    return new PatchDeployArtifactImpl();
  }
  
  @Override
  public PatchConfigInventoryImpl createPatchConfigInventory(String instanceDir)
      throws FileNotFoundException, DomainInventoryLoadingException
  {
    PatchConfigInventoryImpl obj = new PatchConfigInventoryImpl(instanceDir);
    
    return obj;
  }
  
  @Override
  public SystemPatchZip createSystemPatchZip(InputStream is)
      throws IOException, PatchMetadataLoadingException
  {
    return new SystemPatchZipImpl(is);
  }
  

  @Override
  public synchronized DomainConfigInventory getDomainConfigInventory(String domainDirectoryDir) throws FileNotFoundException,
      DomainInventoryLoadingException,
      DomainInventoryUpdatingException {
    // If the DomainConfigInventoryImpl constructor throws, nothing is cached and the exception
    // reaches the caller, so the next call for that directory tries again.
    DomainConfigInventory domainConfigInventory = domainConfigInventories.get(domainDirectoryDir);
    if (domainConfigInventory == null) {
      domainConfigInventory = new DomainConfigInventoryImpl(domainDirectoryDir);
      domainConfigInventories.put(domainDirectoryDir, domainConfigInventory);
    }
    return domainConfigInventory;
  }


  @Override
  public ComponentCheckResult createComponentCheckResult(PatchInventory.Component component) {
    return new ComponentCheckResultImpl(component);
  }


  public PatchCheckResults getPatchCheckResults(Patch patch) {
    return new PatchCheckResultsImpl(patch);
  }

  public PatchFastInstall getPatchFastInstallInstance() {
    // Returns the shared PatchFastInstallImpl object rather than a new one.
    return PatchFastInstallImpl.getInstance();
  }
}
