/*
 * Binds an OLS policy's data labels to a paged UIX table with two columns: the label name as a
 * String and the numeric tag as a Long. populate(DirContext, String, String) fetches the labels
 * through DataLabelManager.getDataLabels and passes the list to populate(List), which appends one
 * row per label. selectValue answers the page's per-cell requests for the row held in m_rowIndex.
 * It also builds a view URL from the row's tag and returns a "hide" flag. getRelativeDataAt and
 * removeRelativeRow turn an index within the shown block into an absolute row by adding the
 * block's start offset.
 */
package oracle.sysman.emo.adm.security.olsoid;

import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import oracle.cabo.ui.RenderingContext;
import oracle.security.ols.policy.LbacException;
import oracle.sysman.db.adm.sec.olsoid.DataLabelConstants;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.security.common.EntDBSecException;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

/**
 * This class does dataBinding for DataLabel Table Page
 * UIXTableList Bean
 */

public class DataLabelTableList extends UIXDataSource implements DataLabelConstants
{
    public static final int MAX_ROW_COUNT=2000;
    private static final int NUM_COLS = 2;
    
    // PageFlowBean Field Indicies
    public static final int LABEL_NAME_INDEX = 0;
    public static final int NUM_TAG_NAME_INDEX = 1;
    
    // UIX Bindings
    public static final String LABEL_DESTINATION = "labelDestination";
    
    private Locale locale= null;
    private static final Category s_log = Category.getInstance("olsoid.DataLabelTableList");
    // column types: 0 = string, 1 = long
    private static int m_colTypes[] = {0, 1};
    
    public DataLabelTableList(Locale locale)
    {
        // Creates the two columns; a block size of 10 means the page shows ten rows at a time.
        super(NUM_COLS);
        setLocale(locale);
        setBlockSize(10);
        setComparator(LABEL_NAME_INDEX, new UIXDataSourceComparatorString(LABEL_NAME_INDEX));
        // Tags compare as Long values, so tag 10 sorts after 9 rather than between 1 and 2 as it
        // would as a string.
        setComparator(NUM_TAG_NAME_INDEX, new UIXDataSourceComparatorLong(NUM_TAG_NAME_INDEX ));
        setColumnSortingStatus(NUM_TAG_NAME_INDEX, ASCENDING);
    }

    public void populate(List components)
    {
        if (components != null)
        {
            ListIterator li = components.listIterator();
            while (li.hasNext())
            {
                oracle.security.ols.policy.DataLabel dataLabel = (oracle.security.ols.policy.DataLabel)li.next();
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(li.previousIndex() + "|" + dataLabel.getName() + "|" + dataLabel.getTag());
                }
                // Each label gets a new row before its cells are written. previousIndex is the
                // zero-based position of the label just read, so rows line up with list positions
                // only when the table starts empty.
                addRows(1);
                setDataAt(li.previousIndex(), 0, dataLabel.getName());
                // A tag that is not a decimal number makes the Long constructor throw
                // NumberFormatException out of populate.
                setDataAt(li.previousIndex(), 1, new Long(dataLabel.getTag()));
            }
        }
    }
    
    public void populate(DirContext dirCtx, String realmDn, String policyName) throws EntDBSecException
    {
        //call Utility method to get a List of Data Labels.
        List dataLabels = DataLabelManager.getDataLabels(dirCtx, realmDn, policyName);
        // Directory failures reach the caller as EntDBSecException from getDataLabels, and no rows
        // are added.
        populate(dataLabels);
    }
    
    public Object getRelativeDataAt(int rowIndex, int columnIndex)
    {
        // The start index is treated as one-based. For example, a block starting at 11 with
        // relative row 2 reads absolute row 10 + 2 = 12.
        int startIndex = getStartIndex() - 1;
        int relativeIndex = startIndex + rowIndex;
        return getDataAt(relativeIndex, columnIndex) ;
    }
    
    public Object selectValue(RenderingContext context, Object select)
    {
        Object retObj = null;
        if (select.equals("0"))
        {
            retObj = getDataAt(m_rowIndex, LABEL_NAME_INDEX);
        } else if (select.equals("1"))
        {
            retObj = getDataAt(m_rowIndex, NUM_TAG_NAME_INDEX);
        } else if (select.equals(LABEL_DESTINATION))
        {
            // Builds a URL with event=view and the row's tag as text; for example, tag 1000 gives
            // numTag=1000.
            Long numTag = (Long)getDataAt(m_rowIndex, NUM_TAG_NAME_INDEX);
            Hashtable hash = new Hashtable();
            hash.put("event", "view");
            hash.put("numTag", numTag.toString());
            retObj =URLUtil.getURL("/console/database/EntDBSec/OLSOID/DataLabelController", hash);
        } else if (select.equals("hide"))
        {
            // "hide" is true whenever the table has at least one row and false when it is empty.
            if (getLength() == 0)
            {
                retObj = new Boolean(false);
            } else
            {
                retObj = new Boolean(true);
            }
        } else 
        {
            // Keys not handled here fall through to the base data source.
            retObj = super.selectValue(context, select);
        }
        if (s_log.isDebugEnabled())
        {
            s_log.debug("Row Index: " + m_rowIndex + ", Return Object: " + retObj);
        }
        return retObj;
    }
    
    /**
     * Remove a row from UIXTable using relative index.
     * Relative Index is the one that is received using request parameter.
     * @param removeRelativeIndex index of the row(in UIX) to be removed.
     */
    public void removeRelativeRow(int removeRelativeIndex)
    {
        int startIndex = getStartIndex() - 1;
        // Uses the same one-based start offset as getRelativeDataAt, so a row index taken from the
        // request refers to the visible block.
        int relativeIndex = startIndex + removeRelativeIndex;
        super.removeRow(relativeIndex);
    }
    
    public static void main(String[] args)
    {
        String host="oid-host.example";
        String port="389";
        String bind="cn=orcladmin";
        String pass="<password>";
        
        Locale locale = Locale.getDefault();
        String realmDn="dc=example,dc=com";
        
        try
        {
            // Connects, then loads the labels of policy "SADM"; on success nothing is printed.
            DirContext dirContext = PolicyManager.initOIDContext(host,port,bind,pass);
            DataLabelTableList tableList = new DataLabelTableList(locale);
            
            tableList.populate(dirContext, realmDn, "SADM");
        } catch (NamingException e)
        {
            e.printStackTrace();
        } catch (LbacException e)
        {
            e.printStackTrace();
        } catch (EntDBSecException e)
        {
            e.printStackTrace();
        }
    }
}
