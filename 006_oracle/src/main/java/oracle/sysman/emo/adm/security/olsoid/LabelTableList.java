package oracle.sysman.emo.adm.security.olsoid;

import java.util.Hashtable;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.adm.sec.olsoid.UserProfileConstants;
import oracle.sysman.db.adm.sec.olsoid.Util;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

/**
 * The class defines data required for maximum read label, maximum write label, minimum 
 * write label, default read label and default row label
 */
public class LabelTableList extends UIXDataSource implements UserProfileConstants 
{
    /**
     * Upper bound on rows; nothing in this class enforces it, since the table always holds five
     * label rows.
     */
    public static final int MAX_ROW_COUNT = 2000;
    /**
     * Must cover column indices 0 to 3 (LABEL_INDEX through GROUPS_INDEX).
     */
    private static final int NUM_COLS = 4;
    public static final int LABEL_INDEX = 0;
    public static final int LEVEL_INDEX = 1;
    public static final int COMPARTMENTS_INDEX = 2;
    public static final int GROUPS_INDEX = 3;

    private static final Category s_log = Category.getInstance("olsoid.LabelTableList");
    
    private String[] LABEL_NAME = null ;

   /**
    * Constructor with a Locale entry 
    *
    */
    public LabelTableList(Locale locale)
    {
        super(NUM_COLS);
        
        setLocale(locale);
        setBlockSize(5);
        // Row order is fixed: 0 max read, 1 max write, 2 min write, 3 default read, 4 default row.
        // populate and selectValue rely on it, and row 2 is treated as the minimum write label.
        LABEL_NAME = new String[5] ;
        LABEL_NAME[0] = Util.getMsgFromResourceBundle(locale,"MAXIMUM_READ_LABEL");
        LABEL_NAME[1] = Util.getMsgFromResourceBundle(locale,"MAXIMUM_WRITE_LABEL");
        LABEL_NAME[2] = Util.getMsgFromResourceBundle(locale,"MINIMUM_WRITE_LABEL");
        LABEL_NAME[3] = Util.getMsgFromResourceBundle(locale,"DEFAULT_READ_LABEL");
        LABEL_NAME[4] = Util.getMsgFromResourceBundle(locale,"DEFAULT_ROW_LABEL");
        
        // Must run after LABEL_NAME is filled, or the label column gets null names.
        initialize();
    }
    
    /**
     * Initialize all attributes needed to handle the data in the table. 
     */
    public void initialize()
    {
        // Each call asks for five more rows but fills only rows 0 to 4.
        addRows(5);
        
        for(int i = 0; i < 5; i++) {
            setDataAt(i, LABEL_INDEX, LABEL_NAME[i]);
            // Cells start as empty strings rather than null until populate fills them.
            setDataAt(i, LEVEL_INDEX, new String());
            setDataAt(i, COMPARTMENTS_INDEX, new String());
            setDataAt(i, GROUPS_INDEX, new String());
        }
    }

    /**
     * populates table with the given label data 
     * @param maxReadLabel
     * @param maxWriteLabel
     * @param minWriteLabel
     * @param defReadLabel
     * @param defRowLabel
     */
    public void populate(DataLabelAttr maxReadLabel, DataLabelAttr maxWriteLabel,
            DataLabelAttr minWriteLabel, DataLabelAttr defReadLabel, DataLabelAttr defRowLabel)
    {
        int startIndex = getStartIndex() - 1;      
        
        // in order to create a new model.
        if(getLength() == 0)
        {
            // Rows are added only for an empty model; otherwise rows 0 to 4 are overwritten in
            // place.
            addRows(5);
        } // end if

        DataLabelAttr localDataLabelAttr = null;
        for(int i = 0; i < 5; i++)
        {
            // Argument order maps onto the fixed row order, so swapping arguments at a call site
            // swaps rows.
            switch(i)
            {
               case 0:
                   localDataLabelAttr = maxReadLabel;
                   break;
               case 1:
                   localDataLabelAttr = maxWriteLabel;
                   break;
               case 2:
                   localDataLabelAttr = minWriteLabel;
                   break;
               case 3:
                   localDataLabelAttr = defReadLabel;
                   break;
               case 4:
                   localDataLabelAttr = defRowLabel;
                   break;
            }
            setDataAt(i, LABEL_INDEX, LABEL_NAME[i]);
            
            //A label may be absent; its level, compartments and groups
            //are then left as they are
            if(localDataLabelAttr!=null)
            {
                setDataAt(i, LEVEL_INDEX, localDataLabelAttr.computeLevel());
                // Row 2 (minimum write label) takes only a level; its compartments and groups keep
                // their prior values, which are empty strings after initialize.
                if(i != 2) {
                    //Populate compartments and groups here
                    setDataAt(i, COMPARTMENTS_INDEX, localDataLabelAttr.computeCompartments());
                    setDataAt(i, GROUPS_INDEX, localDataLabelAttr.computeGroups());
                }
            } // end if
        } // end for
    }
    
    /**
     * sets the data of the given cell
     */
    public void setDataAt(int rowIndex, int columnIndex, Object data)
    {
        super.setDataAt(rowIndex, columnIndex, data);
    }
    
   /**
    * select value to be shown in the table
    */
    public Object selectValue(RenderingContext context, Object select)
    {
        Object retObj = null;

        // Keys "0" to "3" match the column indices; select must be non-null, since equals is
        // called on it.
        if(select.equals("0")) {
            retObj = getDataAt(m_rowIndex, LABEL_INDEX);
        } 
        else if(select.equals("1")) {
            retObj = getDataAt(m_rowIndex, LEVEL_INDEX);
        } 
		else if(select.equals("2")) {
            retObj = getDataAt(m_rowIndex, COMPARTMENTS_INDEX);
        }
		else if(select.equals("3")) {
            retObj = getDataAt(m_rowIndex, GROUPS_INDEX);
        }
        else if(select.equals("readOnly"))
        {
            if(m_rowIndex == LABEL_INDEX)
            {
                retObj = new Boolean(true);
            }
            else
            {
                retObj = new Boolean(false);
            }
        } // end if
        else if(select.equals("isMinWrite"))
        {
            // True for rows 0 and 2, false for the others.
            if(m_rowIndex == LABEL_INDEX)
            {
                retObj = new Boolean(true);
            }
            else
            {
                if(m_rowIndex == 2)
                {
                    retObj = new Boolean(true);
                }
                else
                {
                    retObj = new Boolean(false);
                }
            }// end if
        }
        //The following if block is used to build the URL to call the LOV for Max Read Levels

        else if(select.equals("maxReadLevelsLovDestURL"))
        {
            // For row 3 the properties are event=showMaxLevelLov, rowIndex=3 and columnIndex=1,
            // naming the cell the list of values is for.
            Hashtable props = new Hashtable();
            props.put("event", "showMaxLevelLov");
            props.put("rowIndex", String.valueOf(m_rowIndex));
            props.put("columnIndex", String.valueOf(LEVEL_INDEX));
            String levelLovDestURL = URLUtil.getURL("/em/console/database/EntDBSec/OLSOID/UserProfileController", props);
            // Returned as the script call showLov('<url>').
            retObj = new String("showLov(\'" + levelLovDestURL + "\')");
        }

        //The following block is used to build the URL to call the LOV for Compartments
        else if(select.equals("maxCompartmentsLovDestURL"))
        {
            Hashtable props = new Hashtable();
            props.put("event", "showMaxCompartmentLov");
            props.put("rowIndex", String.valueOf(m_rowIndex));
            props.put("columnIndex", String.valueOf(COMPARTMENTS_INDEX));
            String compartmentLovDestURL = URLUtil.getURL("/em/console/database/EntDBSec/OLSOID/UserProfileController", props);
            retObj = new String("showLov(\'" + compartmentLovDestURL + "\')");
        }
        //The following block is used to build the URL to call the LOV for Groups
        else if(select.equals("maxGroupsLovDestURL"))
        {
            Hashtable props = new Hashtable();
            props.put("event", "showMaxGroupLov");
            props.put("rowIndex", String.valueOf(m_rowIndex));
            props.put("columnIndex",String.valueOf(GROUPS_INDEX));
            String groupLovDestURL = URLUtil.getURL("/em/console/database/EntDBSec/OLSOID/UserProfileController", props);
            retObj = new String("showLov(\'" + groupLovDestURL + "\')");
        }

        //No value is returned for maxWriteLevelsLovDestURL

        else if(select.equals("maxWriteLevelsLovDestURL"))
        {
        }
		else {
            // Any other key is resolved by the superclass.
            retObj = super.selectValue(context, select);
        }
        return retObj;
    }

} //end LabelTableList
