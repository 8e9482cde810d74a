/*
 * Holds what a clone operation needs to know about one datafile: its location split into directory
 * and file name, its size and unit, its tablespace and contents kind, its container ID, its
 * encryption flags and the autoextend settings for a PDB tempfile. setName splits a full path into
 * m_filepath and m_name, and getName joins them back. The contents string drives isUndo and
 * isTemporary. The instance name is kept only while the contents are UNDO, so set the contents
 * before calling setInstanceName. clone returns a shallow copy, or null if cloning fails.
 */
package oracle.sysman.assistants.util.storage;

import java.io.File;

import oracle.sysman.assistants.util.CommonUtils;

public class CloneDataFileAttributes implements Cloneable
{
	public String m_name;
	public String m_ID;
	public String m_filepath;
	/**
	 * Only meaningful together with m_sizeUnit; getSize hands both to StorageEntity.getSizeInKB.
	 */
	public double m_size = 0;//represents original value, interms of m_sizeUnit in bean
	public int m_blocksize = 0;//original blocksize
	/**
	 * Defaults to megabytes, so a size set without a unit is read as MB.
	 */
	public short	m_sizeUnit = (short)StorageEntity.MBYTES.intValue();
	public String m_tblSpace;
	public String m_tblSpaceContents;//undo,tempfile
    /**
     * Compared case-insensitively against m_tblSpaceContents by isUndo.
     */
    public static final String UNDO_TABLESPACE ="UNDO";
	
    private String m_instanceName;
    private boolean m_bCloned ; // is it part of the cloned database?
    public boolean m_autoextend;
    private boolean m_bOriginal ; //to check if the file is part of source database or not.
    private boolean datafileEncrypted ; //to check if the file is encrypted or not.
    private boolean encryptDatafile; //whether to encrypt datafile or not.
    
    //container ID of the file; defaults to 1 (CDB$ROOT)
    public int m_conId = 1;
    /**
     * Stays null until setDatafileNameForScriptGen is called; no constructor sets it.
     */
    public String datafileNameForScriptGen = null;
    /**
     * Both PDB tempfile limits are kept as text, and their units are held in the separate short
     * fields below.
     */
    public String m_pdbTempFileExtendSize;
    public String m_pdbTempFileMaxSize;
    
    //default sizeunit for pdb tempfile AUTOEXTEND
    public short m_pdbTempFileExtendSizeUnit = (short)StorageEntity.MBYTES.intValue();
    public short m_pdbTempFileMaxSizeUnit =(short)StorageEntity.MBYTES.intValue();
    /*
     * bean describing a newly added or modified file, kept as a plain Object
     */
    private Object newBeanObj;
    
	/**
	 * No constructor sets this; it is written only through setNewName.
	 */
	public String m_newName;
	

	public static final String TEMPORARY = "TEMPORARY";
	
	/**
	 * m_tblSpaceContents is left null here, so isUndo and isTemporary both return false until it
	 * is set.
	 */
	public CloneDataFileAttributes(String file, String vid)
	{
		m_ID= vid;
		m_bCloned= false;		
		setName(file);
	}
	
	public CloneDataFileAttributes(String file, String spacename, String vid,
			double size, String tblSpaceContents) {
		this(file,spacename,vid,size,tblSpaceContents,false,0);
	}

	/**
	 * Delegates to the two-argument constructor first, so the path is split before the remaining
	 * fields are assigned.
	 */
	public CloneDataFileAttributes(String file, String spacename, String vid,
			double size, String tblSpaceContents, boolean autoextend, int blocksize) {
		this(file,vid);
		m_tblSpace= spacename;
		m_size= size;
		m_tblSpaceContents= tblSpaceContents;
		m_autoextend=autoextend;
		m_blocksize = blocksize;
	}

	/**
	 * Same as the seven-argument form, but it also replaces the default container ID of 1 and
	 * records whether the file is encrypted.
	 */
	public CloneDataFileAttributes(String file, String spacename, String vid,
			double size, String tblSpaceContents, boolean autoextend, int blocksize, int conId, boolean isDataFileEncrypted) {
		this(file,vid);
		m_tblSpace= spacename;
		m_size= size;
		m_tblSpaceContents= tblSpaceContents;
		m_autoextend=autoextend;
		m_blocksize = blocksize;
		m_conId = conId;
		this.datafileEncrypted = isDataFileEncrypted; 
	}
	/**
	 * Name and path stay null until setName is called.
	 */
	public CloneDataFileAttributes()
	{
		m_bCloned=false;		
	}
	
	public String getName()
	{
		String separator=File.separator;
		boolean addSeparator = false;
		// A separator is considered only when both parts are non-empty. For example, "/u01/data"
		// and "users01.dbf" give "/u01/data/users01.dbf", while a path that already ends in a
		// separator is used as is.
		if((m_name!= null) && (m_name.length()> 0) && (m_filepath!= null) && (m_filepath.length()> 0)){
		    // check if it is ASM and add separator acordingly
		    boolean isASM = m_filepath.startsWith("+");
		    // This overwrites m_filepath with the normalized form, so calling getName also changes
		    // the field that other readers see.
		    m_filepath = CommonUtils.updatePathWithOSSeparator(m_filepath);
			if(!m_filepath.endsWith(separator)){
			  if(isASM){
				// for ASM file, use separator only if name exist
				if((m_name!= null) && (m_name.length()> 0)){
					addSeparator = true;
				}
			  }else{ 
			 	// non ASM file always gets a separator
					addSeparator = true;
			  }
			}
		}
		// When either part is empty, the parts are simply concatenated; an empty name returns the
		// path unchanged.
		return m_filepath + (addSeparator? separator:"") +m_name;
	}
	
	public void setName(String file)
	{
		// Passing the path through File normalizes it in the platform's form before the split.
		File fileObj = new File(file);
		if(fileObj != null){
			file = fileObj.getPath();			
		}
		// Splits after the last separator. For example, "/u01/data/users01.dbf" gives index 9,
		// path "/u01/data/" (separator kept) and name "users01.dbf".
		int index= file.lastIndexOf(File.separator);
		if(index!= -1)
		{
			m_filepath= file.substring(0,index+1);
			m_name= file.substring(index+1);
		}
		else
		{
			// With no separator present, the whole string becomes the path and the name is empty.
			m_filepath= file;
			m_name= "";
		}
	}
	public String getNewName()
	{
		return m_newName;
	}
	
	public void setNewName(String name)
	{
		m_newName= name;
	}
	public long getSize()
	{
		// The double is passed as text (for example "100.0") together with m_sizeUnit.
		return StorageEntity.getSizeInKB(String.valueOf(m_size), m_sizeUnit);
	}
	public short getSizeUnit() {		
		return m_sizeUnit;
	}

	public boolean isUndo()
	{
		if (UNDO_TABLESPACE.equalsIgnoreCase(m_tblSpaceContents))
		{
			return true;
		}	
		return false;
	}
	
	public boolean isTemporary()
	{
		if (TEMPORARY.equalsIgnoreCase(m_tblSpaceContents))
		{
			return true;
		}
		return false;
	}

	public void setInstanceName(String instName)
	{
		// Calls are silently ignored for non-undo files, so the contents must already be UNDO.
		if (isUndo())
		{
			m_instanceName=instName;	
		}
	}
	
	public String getInstanceName()
	{
		// Returns null for any non-undo file, even if an instance name was stored while the
		// contents were UNDO.
		if (isUndo())
		{
			return m_instanceName;	
		}
		return null;
	}
	
	public void setCloned(boolean bCloned)
	{
		m_bCloned= bCloned;
	}
	public boolean isCloned() {
		
		return m_bCloned;
	}
	public boolean isOriginalFile() {
	    return m_bOriginal;
	}
	public void setIsOriginalFile(boolean original) {
	    m_bOriginal = original;
	}
	
	public void setConID(int conId){		
		this.m_conId = conId;		
	}
	
	public int getConID(){		
		return this.m_conId;		
	}
	
	public void setTableSpace(String tableSpaceName){		
		this.m_tblSpace = tableSpaceName;		
	}
	
	public String getTableSpace(){		
		return this.m_tblSpace;		
	}
	
	public Object clone()
	{
		CloneDataFileAttributes dfAttrs=null;
		try {
			// super.clone already copies every field, including the instance name, the new name
			// and the bean object.
			dfAttrs= (CloneDataFileAttributes) super.clone();
			dfAttrs.m_name= m_name;
			dfAttrs.m_ID= m_ID;
			dfAttrs.m_filepath= m_filepath;
			dfAttrs.m_size= m_size;
			dfAttrs.m_sizeUnit= m_sizeUnit;
			dfAttrs.m_tblSpace= m_tblSpace;
			dfAttrs.m_tblSpaceContents= m_tblSpaceContents;
			dfAttrs.m_bCloned= m_bCloned;
			dfAttrs.m_autoextend= m_autoextend;
			dfAttrs.m_blocksize = m_blocksize;
			dfAttrs.m_conId = m_conId;
			dfAttrs.m_bOriginal = m_bOriginal;
			dfAttrs.datafileEncrypted = datafileEncrypted; 
			dfAttrs.encryptDatafile = encryptDatafile;
			dfAttrs.m_pdbTempFileExtendSize = m_pdbTempFileExtendSize;
			dfAttrs.m_pdbTempFileExtendSizeUnit = m_pdbTempFileExtendSizeUnit;
			dfAttrs.m_pdbTempFileMaxSize = m_pdbTempFileMaxSize;
			dfAttrs.m_pdbTempFileMaxSizeUnit = m_pdbTempFileMaxSizeUnit;
		} catch (CloneNotSupportedException e) {
			
			// A refused clone gives null rather than an exception, so callers must check the
			// result.
			dfAttrs= null;
		}
	
		return dfAttrs;
	}
	public void setDatafileNameForScriptGen(String filename)
	{
		this.datafileNameForScriptGen = filename;
	}
	
	public String getDatafileNameForScriptGen()
	{
		return datafileNameForScriptGen;	
	}
	
	public void setId(String id){
		this.m_ID = id;
	}
	public void setSize(double size){		
		this.m_size = size;		
	}
	
	public void setBlockSize(int blocksize){		
		this.m_blocksize = blocksize;		
	}
	
	public void setSizeUnit(short sizeUnit){		
		this.m_sizeUnit = sizeUnit;		
	}
	public void setTblSpaceContents(String tblSpaceContents){		
		this.m_tblSpaceContents = tblSpaceContents;		
	}
	
	public void setAutoextend(boolean autoextend){		
		this.m_autoextend =autoextend;		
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
    
    //accessors for the bean of a newly added or modified file
    public Object getNewBeanObj(){    	
    	return this.newBeanObj;    	
    }
    
    public void setNewBeanObj(Object newBeanObj){    	
    	this.newBeanObj = newBeanObj;   	
    }

	/**
	 * @return the pdbTempFileExtendSize
	 */
	public String getPdbTempFileExtendSize() {
		return m_pdbTempFileExtendSize;
	}

	/**
	 * @return the pdbTempFileExtendSizeUnit
	 */
	public short getPdbTempFileExtendSizeUnit() {
		return m_pdbTempFileExtendSizeUnit;
	}

	/**
	 * @param pdbTempFileExtendSize the pdbTempFileExtendSize to set
	 */
	public void setPdbTempFileExtendSize(String pdbTempFileExtendSize) {
		this.m_pdbTempFileExtendSize = pdbTempFileExtendSize;
	}

	/**
	 * @param pdbTempFileExtendSizeUnit the pdbTempFileExtendSizeUnit to set
	 */
	public void setPdbTempFileExtendSizeUnit(short pdbTempFileExtendSizeUnit) {
		this.m_pdbTempFileExtendSizeUnit = pdbTempFileExtendSizeUnit;
	}

	/**
	 * @return the pdbTempFileMaxSize
	 */
	public String getPdbTempFileMaxSize() {
		return m_pdbTempFileMaxSize;
	}

	/**
	 * @return the pdbTempFileMaxSizeUnit
	 */
	public short getPdbTempFileMaxSizeUnit() {
		return m_pdbTempFileMaxSizeUnit;
	}

	/**
	 * @param pdbTempFileMaxSize the pdbTempFileMaxSize to set
	 */
	public void setPdbTempFileMaxSize(String pdbTempFileMaxSize) {
		this.m_pdbTempFileMaxSize = pdbTempFileMaxSize;
	}

	/**
	 * @param pdbTempFileMaxSizeUnit the pdbTempFileMaxSizeUnit to set
	 */
	public void setPdbTempFileMaxSizeUnit(short pdbTempFileMaxSizeUnit) {
		this.m_pdbTempFileMaxSizeUnit = pdbTempFileMaxSizeUnit;
	}
	
}
