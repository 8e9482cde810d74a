/*
 * Exposes one patch inventory's metadata through the PatchInventory interface by forwarding each
 * of its own getters to a PatchInventoryDAO loaded from an inventory location, and can write that
 * metadata back out under another patch location. The DAO is the only state the outer class holds,
 * and only the location constructor sets it, so the getters and saveToDir need that constructor to
 * have run. It also defines inner value classes for components, bugs, platforms, prerequisites,
 * products and more, which just keep their constructor arguments; being non-static, each needs an
 * enclosing PatchInventoryImpl instance to be created.
 */
package oracle.glcm.opatch.common.impl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.ContentType;
import oracle.glcm.opatch.common.api.PatchInventory;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchMetadataWritingException;
import oracle.glcm.opatch.common.api.PatchSubType;
import oracle.glcm.opatch.common.impl.dao.PatchInventoryDAO;
import oracle.glcm.opatch.common.utils.LocalUtils;

@SuppressWarnings("unused")
public class PatchInventoryImpl 
    implements PatchInventory
{
    /**
     * Source of every value the outer getters return; it stays null when the no-argument
     * constructor is used, in which case any getter or saveToDir fails with a
     * NullPointerException.
     */
    private PatchInventoryDAO pidao = null;

    public PatchInventoryImpl()
    {
    }

    /**
     * Builds the DAO from the location here, so any PatchMetadataLoadingException it raises
     * surfaces from this constructor and not from a later getter call.
     */
    public PatchInventoryImpl(String inventoryLoc)
        throws PatchMetadataLoadingException
    {
        this.pidao = new PatchInventoryDAO(inventoryLoc);
    }

    /**
     * Like the other interface getters below, returns the DAO's value as is, with no defaulting or
     * conversion in this class.
     */
    @Override
    public String getPatchId()
    {
        return pidao.getPatchId();
    }

    @Override
    public String getPatchUpid()
    {
        return pidao.getPatchUpid();
    }

    @Override 
    public List<Component> getComponents()
    {
        return pidao.getComponents();
    }

    @Override 
    public List<List<Component>> getAtLeastOneComponents()
    {
        return pidao.getAtLeastOneComponents();
    }
    
    /**
     * Copies the loaded inventory into a destination patch: makes sure the patch config directory
     * exists under destinationPatchLoc, then has the DAO save the inventory XML to
     * destinationPatchLoc joined with Constants.INVENTORY_XML; both failure cases raise
     * PatchMetadataWritingException.
     */
    protected void saveToDir (String destinationPatchLoc)
        throws PatchMetadataWritingException
    {
        // Builds the directory path by joining destination, Constants.PATH and
        // Constants.PATCH_CONFIG_DIR as plain strings, then resolves it through the NIO service.
        Path dir = NioServiceFactory.getNioService().getPath(destinationPatchLoc + Constants.PATH + Constants.PATCH_CONFIG_DIR);
        // Only a missing path is created; createDirectories also makes any missing parents, and an
        // IOException is wrapped with the directory named in the message.
        if (!Files.exists(dir))
        {
            try
            {
                // The returned path replaces dir, so the checks that follow look at the directory
                // that was just created.
                dir = Files.createDirectories(dir);
            }
            catch (IOException e1)
            {
                throw new PatchMetadataWritingException("Cannot create directory " + destinationPatchLoc + Constants.PATH + Constants.PATCH_CONFIG_DIR + " for cloning patch inventory.xml", e1);
            }
        }
        // Re-checked after the create step: an existing directory passes, while a path that exists
        // as a regular file, skipped by the create step because it exists, falls to the else
        // branch.
        if (Files.exists(dir) && !Files.isRegularFile(dir))
        {
            // The target file name is built from the destination and Constants.INVENTORY_XML, not
            // from the resolved dir variable.
            String f =  destinationPatchLoc + Constants.PATH +  Constants.INVENTORY_XML;
            pidao.save(f);
        }
        else
        {
            // Reached when the config path exists as a regular file, so the inventory is not
            // written.
            throw new PatchMetadataWritingException("Cannot create directory " + destinationPatchLoc + Constants.PATH + Constants.PATCH_CONFIG_DIR + " for cloning patch inventory.xml");
        }
    }
    /**
     * Component entry of the inventory; hashing and equality rest on name and version only, so
     * entries that differ only in patch level or opt string collapse into one in a HashSet.
     */
    public class ComponentImpl implements Component
    {
        private String name = null;
        private String version = null;
        private String patchLevel = null;
        private String optString = null;
        
        public ComponentImpl(String name, String version, String patchLevel, String optString)
        {
            this.name = name;
            this.version = version;
            this.patchLevel = patchLevel;
            this.optString = optString;
        }

        public String getName()
        {
            return this.name;
        }

        public String getVersion()
        {
            return this.version;
        }
        
        public String getPatchLevel()
        {
            return this.patchLevel;
        }

        /**
         * Case-insensitive match on "R": "R" or "r" gives true, any other value such as "O" gives
         * false; optString must be non-null or this throws NullPointerException.
         */
        @Override
        public Boolean isRequired()
        {
            return this.optString.equalsIgnoreCase("R") ? true : false;
        }

        @Override
        public String getOptString()
        {
            return this.optString;
        }

        /**
         * Hashes the concatenation of name and version; a null part becomes the text "null", so
         * nulls are tolerated, and equal components always share a hash because equals compares
         * the same two fields.
         */
        public int hashCode()
        {
            String str = name + version;
            return str.hashCode();
        }
        /**
         * Equality is decided by name and version, the same parts that hashCode() is built from.
         */
        public boolean equals(Object o)
        {
            // instanceof also rejects null, so equals(null) returns false, and subclasses of
            // ComponentImpl can compare equal to it.
            if (!(o instanceof ComponentImpl))
            {
                return false;
            }
            ComponentImpl c = (ComponentImpl) o;
            // Objects.equals makes two null names or versions compare equal instead of throwing;
            // patchLevel and optString are not compared.
            return Objects.equals(this.name, c.name) && Objects.equals(this.version, c.version);
        }
        /**
         * Renders name and version, adding the patch level only when LocalUtils reports it as not
         * null or empty; for example name db, version 19.0 and level 3 give "db 19.0 (patch-level
         * 3)".
         */
        public String toString()
        {
            return getName() + " " + getVersion() + (!LocalUtils.isNullOrEmpty(getPatchLevel(), true) ? " (patch-level " + getPatchLevel() + ")" : "");
        }

    }

    @Override 
    public String getPatchDescription()
    {
        return pidao.getPatchDescription();
    }
    
    @Override 
    public String getOpackVersion()
    {
        return pidao.getOpackVersion();
    }

    @Override 
    public String getBundleDescription()
    {
        return pidao.getBundleDescription();
    }

    @Override 
    public String getMinOpatchVersion()
    {
        return pidao.getMinOpatchVersion();
    }

    @Override 
    public Boolean getCannotAutoRollback()
    {
        return pidao.getCannotAutoRollback();
    }

    @Override 
    public Boolean getNotRollbackable()
    {
        return pidao.getNotRollbackable();
    }

    @Override 
    public Boolean getOJVM()
    {
        return pidao.getOJVM();
    }

    @Override 
    public Boolean getRHP()
    {
        return pidao.getRHP();
    }

    @Override 
    public Boolean getRRPRolling()
    {
        return pidao.getRRPRolling();
    }

    @Override 
    public Boolean getRu()
    {
        return pidao.getRu();
    }

    @Override 
    public String getRuVersion()
    {
        return pidao.getRuVersion();
    }

    @Override 
    public String getRegressedPatchId() 
    { 
        return pidao.getRegressedPatchId(); 
    }

    @Override
    public Calendar getDateOfPatch()
    {
        return pidao.getDateOfPatch();
    }       

    @Override 
    public String getUniqueTag() 
    { 
        return pidao.getUniqueTag(); 
    }

    /**
     * Holds a bug number and description exactly as given, with no validation or trimming.
     */
    public class BugImpl implements Bug
    {
        private String number = null;
        private String desc = null;
        
        public BugImpl(String number, String desc)
        {
            this.number = number;
            this.desc = desc;
        }
        public String getNumber()
        {
            return this.number;
        }

        public String getDescription()
        {
            return this.desc;
        }
    }
    
    @Override 
    public List<Bug> getBugs()
    {
        return pidao.getBugs();
    }

    @Override 
    public List<OsPlatform> getOsPlatforms()
    {
        return pidao.getOsPlatforms();
    }

    public class OsPlatformImpl implements OsPlatform
    {
        private String name = null;
        private String id = null;
        
        public OsPlatformImpl(String name, String id)
        {
            this.name = name;
            this.id =id;
        }
        public String getName()
        {
            return this.name;
        }

        public String getId()
        {
            return this.id;
        }
    }

    @Override 
    public List<Executable> getExecutables()
    {
        return pidao.getExecutables();
    }

    public class ExecutableImpl implements Executable
    {
        private String path = null;
        
        public ExecutableImpl(String path)
        {
            this.path = path;
        }
        public String getPath()
        {
            return this.path;
        }
    }

    @Override 
    public Boolean getInstanceShutdown()
    {
        return pidao.getInstanceShutdown();
    }
    @Override 
    public String getInstanceShutdownMessage()
    {
        return pidao.getInstanceShutdownMessage();
    }

    @Override 
    public Boolean getOnlineRacInstallable()
    {
        return pidao.getOnlineRacInstallable();
    }

    @Override 
    public Boolean getRunAsRoot()
    {
        return pidao.getRunAsRoot();
    }

    @Override 
    public Boolean getSqlMigrate()
    {
        return pidao.getSqlMigrate();
    }

    /**
     * Pairs a one-off patch id with its option string, both returned exactly as passed in.
     */
    public class PrereqImpl implements Prereq
    {
        private String id = null;
        private String opt = null;
        
        public PrereqImpl(String id, String opt)
        {
            this.id = id;
            this.opt = opt;
        }
        public String getOneoffId()
        {
            return this.id;
        }

        public String getOption()
        {
            return this.opt;
        }
    }

    public List<Prereq> getWlsPrereqOneoffs()
    {
        return pidao.getWlsPrereqOneoffs();
    }
    @Override 
    public List<Prereq> getPrereqOneoffs()
    {
        return pidao.getPrereqOneoffs();
    }
    @Override 
    public List<Prereq> getCoreqOneoffs()
    {
        return pidao.getCoreqOneoffs();
    }
    
    @Override 
    public List<Prereq> getOverlayOneoffs()
    {
        return pidao.getOverlayOneoffs();
    }

    @Override 
    public String getPatchType()
    {
        return pidao.getPatchType();
    }

    @Override 
    public PatchSubType getPatchSubType()
    {
        return pidao.getPatchSubType();
    }
    @Override 
    public String getPatchLanguage()
    {
        return pidao.getPatchLanguage();
    }

    /**
     * Product family value with optional sub-products; value starts as "" but the constructor
     * always overwrites it, so a null argument leaves it null.
     */
    public class ProductFamilyImpl implements ProductFamily
    {
        private List<String> subProducts = null;
        private String value = "";
        
        public ProductFamilyImpl(String value, List<String> subProducts)
        {
            this.value = value;
            this.subProducts = subProducts;
        }
        /**
         * Never returns null: a null list yields a new empty ArrayList on each call, so changes to
         * it are lost, while a non-null list is the constructor's own list, so callers and this
         * object share any changes to it.
         */
        public List<String> getSubProducts()
        {
            if (null == this.subProducts )
            {
                return new ArrayList<String>();
            }
            else
            {
                return this.subProducts;
            }
        }
        public String getValue()
        {
            return this.value;
        }
    }

    @Override 
    public ProductFamily getProductFamily()
    {
        return pidao.getProductFamily();
    }

    @Override 
    public String getPatchModel()
    {
        return pidao.getPatchModel();
    }

    @Override 
    public Boolean getAuto()
    {
        return pidao.getAuto();
    }

    @Override 
    public Boolean getExitIfPrescriptError() 
    {
        return pidao.getExitIfPrescriptError();
    }

    @Override 
    public Boolean getTranslatable()
    {
        return pidao.getTranslatable();
    }
    public class ApplicationImpl implements Application
    {
        private String name = null;
        private String version = null;
        
        public ApplicationImpl(String name, String version)
        {
            this.name = name;
            this.version = version;
        }
        public String getVersion()
        {
            return this.version;
        }
        public String getName()
        {
            return this.name;
        }
    }
    @Override 
    public List<Application> getApplicationShutdownList()
    {
        return pidao.getApplicationShutdownList();
    }

    @Override 
    public String getApplicableProduct()
    {
        return pidao.getApplicableProduct();
    }
    @Override 
    public List<Product> getProducts()
    {
        return pidao.getProducts();
    }

    /**
     * Unlike ProductFamilyImpl, getVersions hands back the stored list unchanged, null included.
     */
    public class ProductImpl implements Product
    {
        private String name = null;
        private List<String> versions = null;
        
        public ProductImpl(String name, List<String> versions)
        {
            this.name = name;
            this.versions = versions;
        }
        public String getName()
        {
            return this.name;
        }
        public List<String> getVersions()
        {
            return this.versions;
        }
    }
    @Override 
    public List<Automation> getAutomations()
    {
        return pidao.getAutomations();
    }
    public class AutomationImpl implements Automation
    {
        private String filename = null;
        
        public AutomationImpl(String filename)
        {
            this.filename = filename;
        }
        public String getFileName()
        {
            return this.filename;
        }
    }
    @Override 
    public List<SystemComponent> getSystemComponentList()
    {
        return pidao.getSystemComponentList();
    }
    /**
     * shutdown is kept as a Boolean object, so getShutDown returns null when null was passed in.
     */
    public class SystemComponentImpl implements SystemComponent
    {
        private String name = null;
        private String version = null;
        private Boolean shutdown = null;
        
        public SystemComponentImpl(String name, String version, Boolean shutdown)
        {
            this.name = name;
            this.version = version;
            this.shutdown = shutdown;
        }
        public String getName()
        {
            return this.name;
        }
        public Boolean getShutDown()
        {
            return this.shutdown;
        }
        public String getVersion()
        {
            return this.version;
        }
    }
    @Override 
    public List<ApplicationDir> getAppDirs()
    {
        return pidao.getAppDirs();
    }

    public class ApplicationDirImpl implements ApplicationDir
    {
        private String path = null;
        
        public ApplicationDirImpl(String path)
        {
            this.path = path;
        }
        public String getPath()
        {
            return this.path;
        }
    }

    /**
     * Holds a hash function, its value and the minimum OPatch version; the fields are
     * package-private, so classes in this package can read them directly.
     */
    public class FvalueImpl implements Fvalue
    {
        String hashFunction = null;
        String minOpatchVersion = null;
        String value = null;
        
        /**
         * Argument order is minOpatchVersion, hashFunction, value, which differs from the field
         * order; callers must pass the version first.
         */
        public FvalueImpl(String minOpatchVersion, String hashFunction, String value)
        {
            this.hashFunction = hashFunction;
            this.minOpatchVersion = minOpatchVersion;
            this.value = value;
        }

        public String getFunction()
        {
            return hashFunction;
        }
        public String getMinOpatchVersion()
        {
            return minOpatchVersion;
        }
        public String getValue()
        {
            return value;
        }
    }

    public String getConstituentPatchId()
    {
        return pidao.getConstituentPatchId();
    }

    @Override 
    public Boolean getFMWRolling()
    {
        return pidao.getFMWRolling();
    }
    @Override 
    public Boolean getFMWFeatureBearing()
    {
        return pidao.getFMWFeatureBearing();
    }
    @Override 
    public Boolean getSqlPatch()
    {
        return pidao.getSqlPatch();
    }

    @Override 
    public String getSqlPatchDatabaseStartupMode ()
    {
        return pidao.getSqlPatchDatabaseStartupMode();
    }
    
    @Override 
    public Fvalue getFvalue()
    {
        return pidao.getFvalue();
    }
    
    @Override 
    public Boolean getDeleteOldDirectory ()
    {
        return pidao.getDeleteOldDirectory();
    }

    @Override
    public PatchCharacteristics getPatchChara() {
    	return pidao.getPatchChara(); 
    }
    
    /**
     * Unlike the other inner classes, its one field is set through a setter rather than a
     * constructor, so getContentType returns null until setContentType is called.
     */
    public class PatchCharacteristicsImpl implements PatchCharacteristics {
        private ContentType contentType = null;

    	public void setContentType(ContentType contentType) {
    		this.contentType = contentType;
    	}
    	
        @Override 
        public ContentType getContentType()
        {
            return contentType;
        }
    }

    @Override
    public Boolean getStrsubsPropertyFile ()
    {
        return pidao.getStrsubsPropertyFile ();
    }

}
