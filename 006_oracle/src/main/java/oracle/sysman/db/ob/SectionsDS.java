/*
 * Serves a six-column, sortable table of section items loaded through a SectionObject, with file,
 * section, backup level, client host, creation and attribute columns. populate rebuilds the
 * SectionObject and reloads the rows when nothing is loaded yet or when a non-empty volume is
 * given, optionally narrowing the query with setVolume before calling the superclass populate.
 * getDataAt maps each column index to a SectionsItem getter, and getSectionsUI creates the
 * rendering wrapper lazily. This class keeps no row selection.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.SectionObject;
import oracle.sysman.emo.ob.SectionsItem;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class SectionsDS extends SortableDataSource
{
	/** The logger to be used */
    private final static Category m_logger = Category.getInstance("em.ob");
    private String[] 			  m_columnNames;
    private SectionsUI 			  m_sectionsUI;
    private ArrayList 			  m_sections;
    private SectionObject		  m_obj;
    private HttpServletRequest    m_request;
    private ResourceBundle 		  m_bundle;

    // type for each column
    private static final int[] s_columnTypes =
    { 0,
      0,
      0, 
      0,
      0,
      0   };

    // column indexes

    public static final int FILE_IDX	   	= 0;
    /**
     * These indexes are positions in m_columnNames and s_columnTypes and select the getDataAt
     * branches, so they must stay in step.
     */
    public static final int SECTION_IDX    	= 1;
    public static final int BACKUP_LEVEL_IDX= 2;
    public static final int CLIENT_IDX     	= 3;
    public static final int CREATED_IDX    	= 4;
    public static final int ATT_IDX    		= 5;

    public SectionsDS(SectionObject obj, ResourceBundle bundle, HttpServletRequest req)
    {
        m_obj = obj;
        m_request = req;
        m_bundle = bundle;
        
	    // Six headings fill indexes 0 to 5, and getColumnCount returns this length; a missing
	    // bundle key throws MissingResourceException.
	    m_columnNames = new String[6];
        m_columnNames[FILE_IDX] = m_bundle.getString("FILE");
        m_columnNames[SECTION_IDX] = m_bundle.getString("SECTION");
        m_columnNames[BACKUP_LEVEL_IDX] = m_bundle.getString("BACKUP_LEVEL");
        m_columnNames[CLIENT_IDX] = m_bundle.getString("CLIENT_HOST");
        m_columnNames[CREATED_IDX] = m_bundle.getString("CREATED");
        m_columnNames[ATT_IDX] = m_bundle.getString("ATTRIBUTES");
    }

    /**
     *  Column type.;
     */
    public int getColumnType(int columnIndex)
    {
        return s_columnTypes[columnIndex];
    }

    /**
     * @return The UI data source that renders this data source.
     * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource
     */
    public SimpleTableUIDataSource getSectionsUI()
    {
        // One wrapper is kept per data source and reused on later calls.
        if (m_sectionsUI == null)
        {
            m_sectionsUI = new SectionsUI( this );
        }

        return m_sectionsUI;
    }

    /**
     * @return The column names (or column headings) for the data source ;
     */
    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    /**
     * @return The number of rows in the data source;
     */
    public int getRowCount()
    {
    	// Reports an empty table before the first load or when the load returned null.
    	if(m_sections == null)
    		return 0;
    		
        return m_sections.size();
    }

    /**
     * @return The number of columns in the data source;
     */
    public int getColumnCount()
    {
        return m_columnNames.length;
    }

    public ArrayList getAllItems()
    {
        return m_sections;
    }

    public void populate(EMConnection repConn, String targetName, String targetUsername, String targetPassword, String volume, PageInfo pageInfo) throws Exception
    {
        // A reload happens when nothing is loaded or when a non-empty volume is given. For
        // example, the first call with a null volume loads; a later call with "" keeps the current
        // rows; a call with "V1" rebuilds and passes "V1" to setVolume.
        if(m_obj == null || m_sections == null || (volume != null && volume.length() > 0))
        {
       		m_obj = new SectionObject(repConn, m_bundle, targetName, targetUsername, targetPassword, pageInfo);

        	if(volume != null &&  volume.length() > 0)
        		m_obj.setVolume(volume);

			// A null result is allowed, since getRowCount then reports 0.
			m_sections = m_obj.getSelectedSections();
		    super.populate();
        }
    }

    /**
     * @return the data at column columnIndex
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        SectionsItem msItem = (SectionsItem)m_sections.get(rowIndex);

		if(columnIndex == FILE_IDX)
			return msItem.getFile();
        else if(columnIndex == SECTION_IDX)
			return msItem.getSection();
        else if(columnIndex == BACKUP_LEVEL_IDX)
		 	return msItem.getBackupLevel();
	    else if(columnIndex == CLIENT_IDX)
			return msItem.getClient();
        else if(columnIndex == CREATED_IDX)
            return msItem.getCreated();
        else
        	return msItem.getAtt();
    }
}
