package oracle.install.library.util;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.lcm.managers.InstallManager;

/**
 * This class calculates the size required to install products,
 * for install types or for specific components.
 * The size for Oracle home creation is considered based on the method call.
 */
public class StageSizeInfo {

	/**
	 * These flags are read once when the class loads, so setting the system properties later has
	 * no effect. Boolean.getBoolean is true only for the value "true", ignoring case.
	 */
	private static final boolean isSetupWizard = Boolean
	.getBoolean("oracle.installer.setupWizard");

	private static final boolean isGridConfig = Boolean
	.getBoolean("oracle.installer.gridConfig");
	
	//for config wizard
	private static final boolean isConfigWizard = Boolean
	.getBoolean("oracle.installer.configWizard");
	
	
	//for standalone grid addnode
	private static final boolean isStandaloneGridAddnode = Boolean
			.getBoolean("oracle.installer.standalone.addnode");

	private final static Logger logger = Logger
			.getLogger(StageSizeInfo.class.getName());

	/**
	 * Binary units: MB is 1048576 and GB is 1073741824.
	 */
	public static final double UNIT = 1024.0;
	public static final double KB = UNIT;
	public static final double MB = KB * KB;
	public static final double GB = MB * KB;

	protected StageSizeInfo() {

	}

	/**
	 * Returns a readable string for a size given in MB.
	 * Sizes above 1024 MB are shown in GB, otherwise in MB.
	 * 
	 * @param size size in MB
	 * @return a readable size string
	 */
	public static String getReadableSize(double size) {
		// Example: 512 gives "512MB", and 1024 stays "1024MB" because the test is strict. 1536
		// gives "1.5GB". Values below 1 lose the leading zero, so 0.5 gives ".5MB".
		double floatValue = size;
		String suffix = "MB";
		if (size > UNIT) {
			suffix = "GB";
			floatValue = (float) (size / UNIT);
		}

		DecimalFormat df = new DecimalFormat(".##");
		return df.format(floatValue) + suffix;
	}

	/**
	 * @return Returns the sizeString.
	 */
	public static String getSizeString(String installType,
			boolean considerOracleHomeOffset) {
		return getReadableSize(getSize(installType, considerOracleHomeOffset));
	}

	/**
	 * @return Returns the sizeString.
	 */
	public static String getSizeString(String installType) {
		return getReadableSize(getSize(installType, false));
	}

	/**
	 * Size estimation in MB for an install type
	 * @param installType
	 * @param considerOracleHomeOffset whether to add the Oracle home offset size
	 * @return estimated size in MB
	 */
	public static long getSize(String installType,
			boolean considerOracleHomeOffset) {

		long size = InstallManager.getShiphome().getInstallTypeSize(installType,
				InstallConstants.VERSION.toString(),getHome());
		
		size = getSizeInMB(size);
		if (considerOracleHomeOffset) {
				// The offset is added after conversion, in the same MB unit as the result.
				size += InstallManager.getShiphome().getOracleHomeOffsetSize()	;
		}
		logger.log(Level.INFO,
				"size estimation for " + installType + "install is " + size);
		return size;		
	}

	/**
	 * To pick installation size for specific components
	 * @param components
	 * @return estimated size in MB, 0 if components is null
	 */
	public static long getSizeForComponents(String[] components){
		long size=0;

		if(null != components){
			 size = InstallManager.getShiphome().getComponentsSize(Arrays.asList(components),
					InstallConstants.VERSION.toString(),getHome());
			 size = getSizeInMB(size);	
		}
		
		logger.log(Level.INFO,
		"size estimation for components is "+ size);
		
		return size;
	}
	
	/**
	 * Converts bytes to MB (1024 * 1024 bytes), truncating the decimal part
	 * @param size
	 * @return size in MB
	 */
    private static long getSizeInMB(long size){
    	
		// convert bytes to mbytes
		if(size > 0){
			// Truncates: 1572864 bytes gives 1, and anything under 1048576 gives 0. Zero and
			// negative values are returned unchanged.
			size = (long)(size/MB);
		}
	
		return size;
    }
    
    /**
     * Reads the ORACLE_HOME system property, not the environment, and only in the setup, grid
     * config, config wizard or standalone add-node modes. Otherwise null is passed to the size
     * lookups.
     */
    private static String getHome(){
    	String home = null;
    	if(isSetupWizard || isGridConfig || isConfigWizard || isStandaloneGridAddnode ){
    		home =System.getProperty("ORACLE_HOME");
    	}
    	return home;

	
    }
    
	/**
	 * Get the size requirement for an install type,
	 * without the Oracle home offset.
	 * 
	 * @param installType
	 * @return estimated size requirement in MB
	 */
	public static long getSize(String installType) {
	
		return getSize(installType, false);
	}	
}
