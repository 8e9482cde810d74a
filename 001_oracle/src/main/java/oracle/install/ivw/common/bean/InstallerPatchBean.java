package oracle.install.ivw.common.bean;

import oracle.install.commons.util.Bean;

/**
 * Holds the options for one installer patching run. Nothing here checks them: each applying flag
 * is set apart from its path, so a flag can be true while its path is null, or the reverse.
 */
public class InstallerPatchBean extends Bean {

    /**
     * timestamp and tempLocation are plain strings, and no format is checked here.
     */
    private String timestamp;
    
    private String tempLocation;
    
    private String oracleHome;

    /**
     * debug, checkStatus and revert start false and change only through their setters.
     */
    private boolean debug;

    private boolean checkStatus;

    private boolean revert;    
    
    private boolean applyingPSU;

    private boolean applyingOneOffs;

    private boolean applyingNApply_OneOffs;

    private boolean applyingInstallerUpdates;

    private boolean updatingOpatch;

    private boolean skipOpatchVersionCheck;

    /**
     * Boxed so it can stay null until a choice is made. Unboxing it into a plain boolean before it
     * is set throws NullPointerException.
     */
    private Boolean applyPSUFirst;
    
    private String psuPath;

    /**
     * Arrays are stored and returned as given, not copied, so changing an element after set or get
     * changes the bean too. The same holds for installerUpdatesPaths.
     */
    private String[] oneOffsPaths;

    private String nApply_OneOffsPath;

    private String[] installerUpdatesPaths;

    private String opatchLoc;

    public String getOracleHome() {
        return oracleHome;
    }

    public void setOracleHome(String oracleHome) {
        this.oracleHome = oracleHome;
    }

    /**
     * @return the applyingPSU
     */
    public boolean isApplyingPSU() {
        return applyingPSU;
    }

    /**
     * @param applyingPSU the applyingPSU to set
     */
    public void setApplyingPSU(boolean applyingPSU) {
        this.applyingPSU = applyingPSU;
    }

    /**
     * @return the applyingOneOffs
     */
    public boolean isApplyingOneOffs() {
        return applyingOneOffs;
    }

    /**
     * @param applyingOneOffs the applyingOneOffs to set
     */
    public void setApplyingOneOffs(boolean applyingOneOffs) {
        this.applyingOneOffs = applyingOneOffs;
    }

    /**
     * @return the applyingNApply_OneOffs
     */
    public boolean isApplyingNApply_OneOffs() {
        return applyingNApply_OneOffs;
    }

    /**
     * @param applyingNApply_OneOffs the applyingNApply_OneOffs to set
     */
    public void setApplyingNApply_OneOffs(boolean applyingNApply_OneOffs) {
        this.applyingNApply_OneOffs = applyingNApply_OneOffs;
    }

    /**
     * @return the applyingInstallerUpdates
     */
    public boolean isApplyingInstallerUpdates() {
        return applyingInstallerUpdates;
    }

    /**
     * @param applyingInstallerUpdates the applyingInstallerUpdates to set
     */
    public void setApplyingInstallerUpdates(boolean applyingInstallerUpdates) {
        this.applyingInstallerUpdates = applyingInstallerUpdates;
    }

    /**
     * @return the updatingOpatch
     */
    public boolean isUpdatingOpatch() {
        return updatingOpatch;
    }

    /**
     * @param updatingOpatch the updatingOpatch to set
     */
    public void setUpdatingOpatch(boolean updatingOpatch) {
        this.updatingOpatch = updatingOpatch;
    }

    /**
     * @return the skipOpatchVersionCheck
     */
    public boolean isSkipOpatchVersionCheck() {
        return skipOpatchVersionCheck;
    }

    /**
     * @param skipOpatchVersionCheck the skipOpatchVersionCheck to set
     */
    public void setSkipOpatchVersionCheck(boolean skipOpatchVersionCheck) {
        this.skipOpatchVersionCheck = skipOpatchVersionCheck;
    }

    /**
     * @return the psuPath
     */
    public String getPsuPath() {
        return psuPath;
    }

    /**
     * @param psuPath the psuPath to set
     */
    public void setPsuPath(String psuPath) {
        this.psuPath = psuPath;
    }

    /**
     * @return the oneOffsPaths
     */
    public String[] getOneOffsPaths() {
        // Returns null when no one-off paths were set, so null and an empty array mean different
        // things.
        return oneOffsPaths;
    }

    /**
     * @param oneOffsPaths the oneOffsPaths to set
     */
    public void setOneOffsPaths(String[] oneOffsPaths) {
        this.oneOffsPaths = oneOffsPaths;
    }

    /**
     * @return the nApply_OneOffsPath
     */
    public String getNApply_OneOffsPath() {
        return nApply_OneOffsPath;
    }

    /**
     * @param nApply_OneOffsPath the nApply_OneOffsPath to set
     */
    public void setNApply_OneOffsPath(String nApply_OneOffsPath) {
        this.nApply_OneOffsPath = nApply_OneOffsPath;
    }

    /**
     * @return the installerUpdatesPaths
     */
    public String[] getInstallerUpdatesPaths() {
        return installerUpdatesPaths;
    }

    /**
     * @param installerUpdatesPaths the installerUpdatesPaths to set
     */
    public void setInstallerUpdatesPaths(String[] installerUpdatesPaths) {
        this.installerUpdatesPaths = installerUpdatesPaths;
    }

    /**
     * @return the opatchLoc
     */
    public String getOpatchLoc() {
        return opatchLoc;
    }

    /**
     * @param opatchLoc the opatchLoc to set
     */
    public void setOpatchLoc(String opatchLoc) {
        this.opatchLoc = opatchLoc;
    }

    /**
     * @return the applyPSUFirst
     */
    public Boolean getApplyPSUFirst() {
        return applyPSUFirst;
    }

    /**
     * @param applyPSUFirst the applyPSUFirst to set
     */
    public void setApplyPSUFirst(Boolean applyPSUFirst) {
        this.applyPSUFirst = applyPSUFirst;
    }

	/**
	 * @return the timestamp
	 */
	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @return the tempLocation
	 */
	public String getTempLocation() {
		return tempLocation;
	}

	/**
	 * @param tempLocation the tempLocation to set
	 */
	public void setTempLocation(String tempLocation) {
		this.tempLocation = tempLocation;
	}

	/**
	 * @return the debug
	 */
	public boolean isDebug() {
		return debug;
	}

	/**
	 * @param debug the debug to set
	 */
	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	/**
	 * @return the revert
	 */
	public boolean isRevert() {
		return revert;
	}

	/**
	 * @param revert the revert to set
	 */
	public void setRevert(boolean revert) {
		this.revert = revert;
	}

	public boolean isCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(boolean checkStatus) {
		this.checkStatus = checkStatus;
	}

}
