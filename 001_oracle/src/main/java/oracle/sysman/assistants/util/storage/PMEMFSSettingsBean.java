/*
 * Plain holder for the settings of a persistent-memory filesystem: its name, its size, extend size
 * and maximum size each with a unit kept as a separate string, a mount setting, a mount point path
 * and a backing file. No accessor validates or converts anything: numeric sizes stay 0 and strings
 * stay null until set.
 */
package oracle.sysman.assistants.util.storage;

public class PMEMFSSettingsBean {
	
    private String pmemFSName;
    private long pmemFSSize;
    /**
     * Units are free-form strings, unlike the short unit codes used by the datafile attribute
     * classes.
     */
    private String pmemFSSizeUnit;
    private long pmemFSExtendSize;
    private String pmemFSExtendSizeUnit;
    /**
     * Read and written through getPmemFSMAXSize and setPmemFSMAXSize, whose names differ in case
     * from the field.
     */
    private long pmemFSmaxSize;
    private String pmemFSmaxSizeUnit;
    /**
     * Separate from pmemMountPointPath; each has its own accessors and neither is derived from the
     * other.
     */
    private String pmemFSMount;
    private String pmemMountPointPath;
    private String pmemBackingFile;
	
	public String getPmemFSName() {
		return pmemFSName;
	}
    public void setPmemFSName(String pmemFSName) {
		this.pmemFSName = pmemFSName;
	}
	public long getPmemFSSize() {
		return pmemFSSize;
	}
	public void setPmemFSSize(long pmemFSSize) {
		this.pmemFSSize = pmemFSSize;
	}
	public long getPmemFSExtendSize() {
		return pmemFSExtendSize;
	}
	public void setPmemFSExtendSize(long pmemFSExtendSize) {
		this.pmemFSExtendSize = pmemFSExtendSize;
	}
	public long getPmemFSMAXSize() {
		return pmemFSmaxSize;
	}
	public void setPmemFSMAXSize(long pmemFSMAXSize) {
		this.pmemFSmaxSize = pmemFSMAXSize;
	}
	public String getPmemFSMount() {
		return pmemFSMount;
	}
	public void setPmemFSMount(String pmemFSMount) {
		this.pmemFSMount = pmemFSMount;
	}	
	public String getPmemMountPointPath() {
		return pmemMountPointPath;
	}

	public void setPmemMountPointPath(String pmemMountPointPath) {
		this.pmemMountPointPath = pmemMountPointPath;
	}

	public String getPmemBackingFile() {
		return pmemBackingFile;
	}

	public void setPmemBackingFile(String pmemBackingFile) {
		this.pmemBackingFile = pmemBackingFile;
	}

	public String getPmemFSSizeUnit() {
		return pmemFSSizeUnit;
	}

	public void setPmemFSSizeUnit(String pmemFSSizeUnit) {
		this.pmemFSSizeUnit = pmemFSSizeUnit;
	}

	public String getPmemFSExtendSizeUnit() {
		return pmemFSExtendSizeUnit;
	}

	public void setPmemFSExtendSizeUnit(String pmemFSExtendSizeUnit) {
		this.pmemFSExtendSizeUnit = pmemFSExtendSizeUnit;
	}

	public String getPmemFSmaxSizeUnit() {
		return pmemFSmaxSizeUnit;
	}

	public void setPmemFSmaxSizeUnit(String pmemFSmaxSizeUnit) {
		this.pmemFSmaxSizeUnit = pmemFSmaxSizeUnit;
	}
	
}
