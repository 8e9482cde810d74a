/*
 * Holds the setup choices for a grid install as one bean: the chosen operation, the upgrade and
 * downgrade options, the cluster name, AHF locations, launch flags and patching flags. It also
 * holds nested settings objects for the cluster, the HA home, ASM, cloud control and grid
 * patching. The constructor creates each nested object, so its getter returns a non-null value
 * until a setter replaces it. Each getter carries a PropertyDef key, some marked persist = true
 * and others persist = false. Every method only reads or writes one field, and no method checks
 * one choice against another.
 */
package oracle.install.ivw.crs.bean;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.common.bean.OracleSetupBean;
import oracle.install.ivw.common.bean.PatchInstallSettings;
import oracle.install.ivw.ha.bean.HAInstallSettings;

/**
 * A <code>SetupBean</code> representation of Oracle Clusterware and Oracle RAC setup.
 */
@BeanDef("CRSSetupBean")
public class CRSSetupBean extends OracleSetupBean
{

    private CRSInstallSettings crsInstallSettings;
    private HAInstallSettings     haInstallSettings;

    private ASMSettings          asmSettings;

    /**
     * The chosen operation, held in selectedInstallOption; that field has no initial value, so
     * getInstallOption returns null until setInstallOption is called.
     */
    public static enum InstallOption
    {
        CRS_CONFIG,
        HA_CONFIG,
        UPGRADE,
        CRS_SWONLY,
        HA_SWONLY,
        /*
         * Add node setup.
         */
        CRS_ADDNODE,

        DOWNGRADE,

        /*
         * Delete node setup.
         */
        CRS_DELETE_NODE,
        PATCH
    }

    /**
     * Held in upgradeOption, apart from InstallOption; the two fields are set independently and
     * nothing in this class keeps them consistent.
     */
    public static enum UpgradeOption
    {
        CRS_UPGRADE,
        HA_UPGRADE
    }

    /**
     * Has one constant, and its getter is marked persist = false, unlike the persisted
     * UpgradeOption getter.
     */
    public static enum DowngradeOption
    {
    	CRS_DOWNGRADE
    }

    private InstallOption selectedInstallOption;
    private UpgradeOption      upgradeOption;
 
    /**
     * Both launch flags start false, and their getters are marked persist = false.
     */
    private boolean launchRootBat = false;
    private String  activeCRSLocation;
   
    private boolean launchCluvfy = false;
    private CloudControlSettings cloudControlSettings;
    /* Is the GIProduct being setup by SetupWizard? */
    private boolean setupWizard   = false;
    
    /**
     * Starts empty rather than null, so getClusterName returns a string before any setter call;
     * the two AHF locations below start null.
     */
    private String s_ClusterName = "";
    private String AHFInstallLocation;
    private String AHFRepositoryLocation;
    private DowngradeOption   downgradeOption;
    
    /** GI patch settings */
    private GridPatchSettings gridPatchSettings;
    
    /** Zero-downtime Oracle GI patching selected? */
    private boolean zeroDowntimeGIPatching;
    
    /** Skip updating driver? */
    private boolean skipDriverUpdate;
    
    /**
     * Passes an empty name, new inventory, auto-update and patch settings, and a null last
     * argument to the superclass, then builds the five nested settings objects held here.
     */
    public CRSSetupBean()
    {
        super("", new CentralInventorySettings(), new AutoUpdatesInstallSettings(),
               new PatchInstallSettings(), null);
        haInstallSettings = new HAInstallSettings();
        crsInstallSettings = new CRSInstallSettings();
        asmSettings = new ASMSettings();
        cloudControlSettings= new CloudControlSettings();
        gridPatchSettings = new GridPatchSettings();
    }

    @PropertyDef("CRSInstallSettings")
    public CRSInstallSettings getCrsInstallSettings()
    {
        return crsInstallSettings;
    }

    /**
     * Stores the reference as given, so later changes the caller makes to that object show through
     * getCrsInstallSettings; a null argument is stored as is.
     */
    public void setCrsInstallSettings(CRSInstallSettings crsHome)
    {
        this.crsInstallSettings = crsHome;
    }

    @PropertyDef("HAInstallSettings")
    public HAInstallSettings getHaInstallSettings()
    {
        return haInstallSettings;
    }

    public void setHaInstallSettings(HAInstallSettings haHome)
    {
        this.haInstallSettings = haHome;
    }

    @PropertyDef("ASMSettings")
    public ASMSettings getAsmSettings()
    {
        return asmSettings;
    }

    /**
     * Replaces the ASMSettings built in the constructor with the given reference; null is accepted
     * and returned by getAsmSettings.
     */
    public void setASMSettings(ASMSettings asmSettings)
    {
        this.asmSettings = asmSettings;
    }

    /**
     * Marked persist = true, so the chosen operation is flagged for saving along with the upgrade
     * option and cluster name.
     */
    @PropertyDef(value = "oracle_install_crs_InstallOption", persist = true)
    public InstallOption getInstallOption()
    {
        return selectedInstallOption;
    }

    public void setInstallOption(InstallOption configType)
    {
        this.selectedInstallOption = configType;
    }

    /**
     * UpgradeOption is flagged for persistence.
     */
    @PropertyDef(value = "oracle_install_crs_UpgradeOption", persist = true)
    public UpgradeOption getUpgradeOption()
    {
        return upgradeOption;
    }

    public void setUpgradeOption(UpgradeOption upgradeOption)
    {
        this.upgradeOption = upgradeOption;
    }

    @PropertyDef(value = "oracle_install_crs_DowngradeOption", persist = false)
    public DowngradeOption getDowngradeOption()
    {
        return downgradeOption;
    }

    public void setDowngradeOption(DowngradeOption downgradeOption)
    {
        this.downgradeOption = downgradeOption;
    }
    
    @PropertyDef(value = "oracle_install_crs_LaunchRootBat", persist = false)
    public boolean isLaunchRootBat()
    {
        return launchRootBat;
    }

    public void setLaunchRootBat(boolean val)
    {
        this.launchRootBat = val;
    }

    /**
     * Uses the single-argument PropertyDef form with no persist flag, unlike the option getters
     * around it; returns null until a location is set.
     */
    @PropertyDef("oracle_install_crs_configuredCRSHome")
    public String getActiveCRSLocation()
    {
        return activeCRSLocation;
    }

    public void setActiveCRSLocation(String activeCRSLocation)
    {
        this.activeCRSLocation = activeCRSLocation;
    }
    
    @PropertyDef(value = "oracle_install_crs_LaunchCluvfy", persist = false)
    public boolean isLaunchCluvfy()
    {
        return launchCluvfy;
    }

    public void setLaunchCluvfy(boolean val)
    {
        this.launchCluvfy = val;
    }
    
    @PropertyDef("CloudControlSettings")
    public CloudControlSettings getCloudControlSettings()
    {
        return cloudControlSettings;
    }

    public void setCloudControlSettings(CloudControlSettings cloudControlSettings)
    {
        this.cloudControlSettings = cloudControlSettings;
    }
    /**
     * Starts false and is marked persist = true, so a saved bean keeps whether the setup wizard
     * was used.
     */
    @PropertyDef(value = "oracle_install_crs_isSetupWizard", persist = true)
    public boolean isSetupWizard()
    {
        return setupWizard;
    }

    public void setSetupWizard(boolean setupWizard)
    {
        this.setupWizard = setupWizard;
    }

    /**
     * ClusterName is flagged for persistence.
     */
    @PropertyDef(value = "oracle_install_crs_ClusterName", persist = true)
    public String getClusterName()
    {
        return s_ClusterName;
    }

    public void setClusterName(String strClusterName)
    {
        this.s_ClusterName = strClusterName;
    }
    /**
     * Both AHF locations are plain strings with no checks, stored and returned as given, and both
     * getters are marked persist = true.
     */
    @PropertyDef(value = "oracle_install_crs_AHF_InstallLoc", persist = true)
	public String getAHFInstallLocation() {
		return AHFInstallLocation;
	}

	public void setAHFInstallLocation(String aHFInstallLocation) {
		AHFInstallLocation = aHFInstallLocation;
	}

	@PropertyDef(value = "oracle_install_crs_AHF_RepositoryLoc", persist = true)
	public String getAHFRepositoryLocation() {
		return AHFRepositoryLocation;
	}

	public void setAHFRepositoryLocation(String aHFRepositoryLocation) {
		AHFRepositoryLocation = aHFRepositoryLocation;
	}
	
    /**
     * Zero-downtime GI patching selected?
     */
    @PropertyDef(value = "oracle_install_crs_patch_zeroDowntimeGIPatching", persist = true)
    public boolean isZeroDowntimeGIPatching()
    {
    	return zeroDowntimeGIPatching;
    }
    
    /**
     * Writes only this bean's flag; GridPatchSettings keeps its own zeroDowntimeGIPatching field,
     * which this setter leaves unchanged.
     */
    public void setZeroDowntimeGIPatching(boolean ZDOGIPSelected)
    {
    	this.zeroDowntimeGIPatching = ZDOGIPSelected;
    }

    /**
     * Skip driver update during GI patching?
     */
    @PropertyDef(value = "oracle_install_crs_patch_doNotUpdateDriver", persist = true)
    public boolean isSkipDriverUpdate()
    {
    	return skipDriverUpdate;
    }
    
    /**
     * Like the zero-downtime flag, this value is separate from the skipDriverUpdate field in
     * GridPatchSettings.
     */
    public void setSkipDriverUpdate(boolean skipDriverUpdate)
    {
    	this.skipDriverUpdate = skipDriverUpdate;
    }

	/**
	 * Exposes the patch settings created in the constructor under their own key, as with the other
	 * nested settings objects.
	 */
	@PropertyDef("GridPatchSettings")
    public GridPatchSettings getGridPatchSettings()
    {
    	return gridPatchSettings;
    }

    public void setGridPatchSettings(GridPatchSettings gridPatchSettings)
    {
        this.gridPatchSettings = gridPatchSettings;
    }
}
