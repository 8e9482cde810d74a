package oracle.sysman.assistants.util.storage;

import java.io.File;

import oracle.sysman.assistants.util.CommonUtils;

/**
 * Tempfile counterpart of CloneDataFileAttributes. Here the size is a String rather than a double,
 * and the directory and file name are also kept split.
 */
public class CloneTempfileAttributes implements Cloneable {
	public String m_name;
	public String m_ID;
	public String m_filepath;
	public String m_tblSpace;
	public String m_size;
	public String m_tempFileExtendSize;
	public String m_tempFileMaxSize;
	private boolean datafileEncrypted ; //to check if the file is encrypted or not.
	private boolean encryptDatafile; //whether to encrypt datafile or not.
	
    public short m_sizeUnit = (short) StorageEntity.MBYTES.intValue();
    public short m_tempFileExtendSizeUnit = (short) StorageEntity.MBYTES.intValue();
    public short m_tempFileMaxSizeUnit = (short) StorageEntity.MBYTES.intValue();
    public String m_tblSpaceContents;
    /**
     * Container ID defaults to 1, as in CloneDataFileAttributes.
     */
    public int m_conId = 1;
    
    /*
     * bean describing a newly added or modified tempfile, kept as a plain Object
     */
    private Object newBeanObj;
	/**
	 * @param vname
	 * @param vTablespace
	 * @param vid
	 */
	public CloneTempfileAttributes(String vname, String vTablespace, String vid) {
		m_ID = vid;
		m_tblSpace = vTablespace;		
		setName(vname);
	}

	public CloneTempfileAttributes(String vname, String vTablespace, String vid,
			String size, String tblspacecontnets) {
		m_ID = vid;
		m_tblSpace = vTablespace;		
		setName(vname);
		m_size= size;
		m_tblSpaceContents= tblspacecontnets;
	}
	
	/**
	 * with conID and datafileEncrypted set for PDB support.
	 * 
	 * @param vname
	 * @param vTablespace
	 * @param vid
	 * @param size
	 * @param tblspacecontnets
	 * @param vcId
	 * @param isDatafileEncrypted
	 */
	public CloneTempfileAttributes(String vname, String vTablespace, String vid, String size, String tblspacecontnets,int vcId, boolean isDatafileEncrypted) {
		m_ID = vid;
		m_tblSpace = vTablespace;
		this.m_conId = vcId;
		setName(vname);
		m_size= size;
		m_tblSpaceContents= tblspacecontnets;
		this.datafileEncrypted = isDatafileEncrypted;
	}
	
	public CloneTempfileAttributes() {
		}
	
	/**
	 * Same joining rule as CloneDataFileAttributes.getName(), but m_filepath is not converted
	 * here. The conversion happens in setName.
	 */
	public String getName() {
		String separator = File.separator;
		boolean addSeparator = false;
		if ((m_name != null) && (m_name.length() > 0) && (m_filepath != null) && (m_filepath.length() > 0)) {
			// check if it is ASM and add separator acordingly
			boolean isASM = m_filepath.startsWith("+");
			if (!m_filepath.endsWith(separator)) {
				if (isASM) {
					// for ASM file, use separator only if name exist
					if ((m_name != null) && (m_name.length() > 0)) {
						addSeparator = true;
					}
				} else {
					// non ASM file always gets a separator
					addSeparator = true;
				}
			}
		}
		return m_filepath + (addSeparator ? separator : "") + m_name;
	}
	public void setName(String file)
	{
		if(m_filepath != null){
			m_filepath = CommonUtils.updatePathWithOSSeparator(m_filepath);
		}
		// Separators are converted before splitting so that lastIndexOf(File.separator) finds
		// them, e.g. "/u01/temp/temp01.dbf" gives m_filepath "/u01/temp/" and m_name "temp01.dbf".
		// A name without a separator goes wholly to m_filepath, with m_name "".
		file = CommonUtils.updatePathWithOSSeparator(file);
		int index = file.lastIndexOf(File.separator);
		if(index != -1)
		{
			m_filepath = file.substring(0,index+1);
			m_name = file.substring(index+1);
		}
		else
		{
			m_filepath = file;
			m_name = "";
		}
	}
	public String getTableSpace() {
		return m_tblSpace;
	}
	
	public String getTableSpaceContents()
	{
		return m_tblSpaceContents;
	}
	
	/**
	 * m_size is passed as the stored string, read in unit m_sizeUnit, and converted to kilobytes
	 * by StorageEntity.
	 */
	public long getSize() {
		return StorageEntity.getSizeInKB(m_size, m_sizeUnit);
	}
	public short getSizeUnit() {		
		return m_sizeUnit;
	}

	public void setConID(int conID){		
		this.m_conId = conID;
		
	}
	
	public int getConID(){		
		return m_conId;		
	}
	
	public void setId(String id){
		this.m_ID = id;
	}
	public void setTblSpace(String tblSpace){		
		this.m_tblSpace = tblSpace;	
	}
	
	public void setSize(String size){		
		this.m_size = size;		
	}
	
	public void setSizeUnit(short sizeUnit){		
		this.m_sizeUnit = sizeUnit;		
	}
	public void setTblSpaceContents(String tblSpaceContents){		
		this.m_tblSpaceContents = tblSpaceContents;		
	}
	/**
     * @return the datafileEncrypted
     */
    public boolean isDatafileEncrypted() {
        return datafileEncrypted;
    }
    /**
     * @param datafileEncrypted the datafileEncrypted to set
     */
    public void setDatafileEncrypted(boolean datafileEncrypted) {
        this.datafileEncrypted = datafileEncrypted;
    }
	/**
     * @return the encryptDatafile
     */
    public boolean isEncryptDatafile() {
        return encryptDatafile;
    }
    /**
     * @param encryptDatafile the encryptDatafile to set
     */
    public void setEncryptDatafile(boolean encryptDatafile) {
        this.encryptDatafile = encryptDatafile;
    }

    /**
	 * @return the newBeanObj
	 */
	public Object getNewBeanObj() {
		return newBeanObj;
	}

	/**
	 * @param newBeanObj the newBeanObj to set
	 */
	public void setNewBeanObj(Object newBeanObj) {
		this.newBeanObj = newBeanObj;
	}
	
	//accessors for the tempfile AUTOEXTEND settings
	/**
	 * @return the tempFileExtendSize
	 */
	public String getTempFileExtendSize() {
		return m_tempFileExtendSize;
	}

	/**
	 * @return the tempFileExtendSizeUnit
	 */
	public short getTempFileExtendSizeUnit() {
		return m_tempFileExtendSizeUnit;
	}

	/**
	 * @param tempFileExtendSize the tempFileExtendSize to set
	 */
	public void setTempFileExtendSize(String tempFileExtendSize) {
		this.m_tempFileExtendSize = tempFileExtendSize;
	}

	/**
	 * @param tempFileExtendSizeUnit the tempFileExtendSizeUnit to set
	 */
	public void setTempFileExtendSizeUnit(short tempFileExtendSizeUnit) {
		this.m_tempFileExtendSizeUnit = tempFileExtendSizeUnit;
	}

	/**
	 * @return the tempFileMaxSize
	 */
	public String getTempFileMaxSize() {
		return m_tempFileMaxSize;
	}

	/**
	 * @return the tempFileMaxSizeUnit
	 */
	public short getTempFileMaxSizeUnit() {
		return m_tempFileMaxSizeUnit;
	}

	/**
	 * @param tempFileMaxSize the tempFileMaxSize to set
	 */
	public void setTempFileMaxSize(String tempFileMaxSize) {
		this.m_tempFileMaxSize = tempFileMaxSize;
	}

	/**
	 * @param tempFileMaxSizeUnit the tempFileMaxSizeUnit to set
	 */
	public void setTempFileMaxSizeUnit(short tempFileMaxSizeUnit) {
		this.m_tempFileMaxSizeUnit = tempFileMaxSizeUnit;
	}
	
	/**
	 * Shallow copy, as in CloneDataFileAttributes: super.clone() copies all fields, so newBeanObj
	 * is shared, and the null branch is not reached because the class implements Cloneable.
	 */
	public Object clone() {
		CloneTempfileAttributes dfAttrs=null;
		try {
			dfAttrs= (CloneTempfileAttributes) super.clone();
			dfAttrs.m_name = m_name;
			dfAttrs.m_ID= m_ID;
			dfAttrs.m_filepath= m_filepath;
			dfAttrs.m_size= m_size;
			dfAttrs.m_sizeUnit= m_sizeUnit;
			dfAttrs.m_tblSpace= m_tblSpace;
			dfAttrs.m_tblSpaceContents= m_tblSpaceContents;
			dfAttrs.m_conId = m_conId;
			dfAttrs.datafileEncrypted = datafileEncrypted; 
			dfAttrs.encryptDatafile = encryptDatafile;
			dfAttrs.m_tempFileExtendSize = m_tempFileExtendSize;
			dfAttrs.m_tempFileExtendSizeUnit = m_tempFileExtendSizeUnit;
			dfAttrs.m_tempFileMaxSize = m_tempFileMaxSize;
			dfAttrs.m_tempFileMaxSizeUnit = m_tempFileMaxSizeUnit;
		} catch (CloneNotSupportedException e) {
			dfAttrs= null;
		}
	
		return dfAttrs;
	}
}
