/*
 * Builds one StorageTablespaceBean from XML elements describing a tablespace and its files.
 * startElement creates a tablespace bean on "tablespace" and a datafile bean on "file", and clears
 * the text buffer that characters fills. endElement reads that buffer into the name, temporary
 * flag, path, AFN, block count and block size. When a "file" element closes, endElement computes
 * the file's size in MB and appends the datafile to the tablespace. getAttributes returns the
 * tablespace built most recently. endElement expects the matching tablespace or file bean to be
 * already open.
 */
package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;

import oracle.sysman.assistants.util.StringUtil;
import oracle.sysman.assistants.util.xmlParsing.BaseElementHandler;

import org.xml.sax.Attributes;

public class PDBInfoParser extends BaseElementHandler
{

	public static final String TABLESPACE = "tablespace";
	public static final String NAME = "name";
	public static final String PATH = "path";
	public static final String AFN = "afn";	
	public static final String TYPE = "type";

	private StorageDatafileBean m_datafBean = null;
	private StringBuffer elemValue = new StringBuffer();
	/**
	 * Remembered after the tablespace name element closes, so file beans created later are tagged
	 * with it.
	 */
	private String tableSpaceName;
	
	private String datafile;
	private int type;
	private String fileAFN;
	private long blocksize;
	private long fileBlock;
	private long size;
	
	/**
	 * A TYPE text equal to this value, after trimming, marks the tablespace as temporary.
	 */
	private String TEMP_FLAG = "1";
	
	StorageTablespaceBean m_tableSPace ;
	
	CloneDatabaseBean cdbBean;


	@Override
	public void startElement(String name, Attributes atts) {
	 if(name.equalsIgnoreCase(TABLESPACE)){
		 m_tableSPace = new StorageTablespaceBean();
	 }else if (name.equalsIgnoreCase("file")) {
				m_datafBean = new StorageDatafileBean();
				if(this.tableSpaceName != null){
					m_datafBean.setTablespace(this.tableSpaceName);
				}
			 }
		 // Every element start empties the buffer, so a closing element sees only the text
		 // gathered since the most recent start.
		 elemValue.setLength(0);
		}
	

	@Override
	public void endElement(String elName) {
		
		if(elName.equalsIgnoreCase(NAME))
		{
			this.tableSpaceName = elemValue.toString();
			m_tableSPace.setTablespaceName(tableSpaceName);
		}else if(elName.equalsIgnoreCase("TYPE")){
            String type = elemValue.toString().trim();
			m_tableSPace.setTemporary(type.equals(TEMP_FLAG)); 
			
		}else if(elName.equalsIgnoreCase(PATH)){
				m_datafBean.setName(elemValue.toString());
		}
		
		if(elName.equalsIgnoreCase(AFN)){
			fileAFN = elemValue.toString();
			m_datafBean.setFileAFN(fileAFN);
		}
		if(elName.equalsIgnoreCase("fileblocks")){
			 fileBlock = StringUtil.getLongValue(elemValue.toString());
		}
		
		if(elName.equalsIgnoreCase("blocksize")){
			 blocksize = StringUtil.getLongValue(elemValue.toString());
		}
		
		if (elName.equalsIgnoreCase("file")) {
			// Integer division. For example, 12800 blocks of 8192 bytes gives 104857600 / 1024 /
			// 1024 = 100 MB, and any remainder below 1 MB is dropped.
			size = (fileBlock * blocksize)/1024/1024;//converting to MB
			// Round-trips through a string to get an int; a size above the int range makes
			// Integer.valueOf throw NumberFormatException.
			m_datafBean.setSize(Integer.valueOf(Long.toString(size)).intValue());
			m_tableSPace.getDatafilesList().add(m_datafBean);
			}
	}
	
	
	
	@Override
	public Object getAttributes() {
		return this.m_tableSPace;
	}
	
	
	
	 public void characters(char[] ch, int start, int length)
	 {
	    elemValue.append(new String(ch, start, length));
	}

    /**
     * Collects a datafile bean for each closing path element into a list, and also sets each one
     * on the enclosing parser's tablespace.
     */
    private class PDBInfoFileParser extends BaseElementHandler
    {
			private StringBuffer elemValue = new StringBuffer();
			ArrayList m_newAttributes = new ArrayList();

			public void startElement(String name, Attributes atts) {
				elemValue.setLength(0);
			}

			public void endElement(String name) {
				if(name.equalsIgnoreCase(PATH)){
					StorageDatafileBean dfBean = new  StorageDatafileBean();
					dfBean.setName(elemValue.toString());
					m_tableSPace.setDatafile(dfBean);
					m_newAttributes.add(dfBean);
				}
			}

			public void characters(char[] ch, int start, int length) {
				elemValue.append(new String(ch, start, length));
			}

			public Object getAttributes() {
				return m_newAttributes;
			}
	}
  
}
