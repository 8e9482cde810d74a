/*
 * Binds the databases subscribed to an OLS policy to a paged two-column UIX table holding each
 * database's name and DN. populate asks PolicyManager.getSubscribedDatabases for the list and
 * appends one row per Database entry. selectValue returns the cell of row m_rowIndex for keys "0"
 * and "1" and passes every other key to the base class.
 */
package oracle.sysman.emo.adm.security.olsoid;

import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import javax.naming.directory.DirContext;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.adm.sec.olsoid.PolicyConstants;
import oracle.sysman.emo.adm.security.common.EntDBSecException;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

/**
 * This class does dataBinding for DataBase Table Page
 * UIXTableList Bean
 */

public class DatabaseTableList extends UIXDataSource implements PolicyConstants
{
    public static final int MAX_ROW_COUNT=2000;
    private static final int NUM_COLS = 2;
    
    // PageFlowBean Field Indicies
    public static final int DATABASE_NAME_INDEX= 0;
    public static final int DATABASE_DN_INDEX = 1;
    
    private Locale locale= null;
    private static final Category s_log = Category.getInstance("olsoid.DatabaseTableList");
    // column types: 0 = string, 1 = long
    private static int m_colTypes[] = {0, 0};
    
    public DatabaseTableList(Locale locale)
    {
        // Two columns, shown ten rows per block.
        super(NUM_COLS);
        setLocale(locale);
        setBlockSize(10);
        // Every column gets sorting status SORTABLE and a comparator chosen from m_colTypes. Both
        // entries are 0, so both columns compare as strings.
        for (int i = 0; i < NUM_COLS; i++)
        {
            setColumnSortingStatus(i, SORTABLE);
            if (m_colTypes[i] == 1)
            {
                setComparator(i, new UIXDataSourceComparatorLong(i));
            } else
            {
                setComparator(i, new UIXDataSourceComparatorString(i));
            }
        }
        // After the loop, the name column is given ASCENDING for the first sort.
        setColumnSortingStatus(0, ASCENDING);
    }

    public void populate(DirContext dirCtx, String realmDn, String policyName) throws EntDBSecException
    {
        // A null result leaves the table unchanged; directory errors propagate as
        // EntDBSecException.
        List subscribedDatabases = PolicyManager.getSubscribedDatabases(dirCtx, realmDn, policyName);
        if (subscribedDatabases != null)
        {
            ListIterator li = subscribedDatabases.listIterator();
            while (li.hasNext())
            {
                Database database = (Database)li.next();
                
                if (s_log.isDebugEnabled())
                {
                    // The Database object goes into the log message through its string form.
                    s_log.debug(li.previousIndex() + "|" + database);
                }
                // A row is added before its cells are set. previousIndex is the zero-based list
                // position, which matches the new row only if the table was empty beforehand.
                addRows(1);
                setDataAt(li.previousIndex(), 0, database.getName());
                setDataAt(li.previousIndex(), 1, database.getDn());
            }
        }
    }
    
    public Object selectValue(RenderingContext context, Object select)
    {
        Object retObj = null;
        if (select.equals("0"))
        {
            // Key "0" returns the name and key "1" returns the DN, matching the column indexes.
            retObj = getDataAt(m_rowIndex, DATABASE_NAME_INDEX);
        } else if (select.equals("1"))
        {
            retObj = getDataAt(m_rowIndex, DATABASE_DN_INDEX);
        } else 
        {
            // Other keys are answered by the base data source.
            retObj = super.selectValue(context, select);
        }
        if (s_log.isDebugEnabled())
        {
            s_log.debug("Row Index: " + m_rowIndex + ", Return Object: " + retObj);
        }
        return retObj;
    }
}
