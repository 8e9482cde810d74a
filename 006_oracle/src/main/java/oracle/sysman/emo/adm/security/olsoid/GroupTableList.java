package oracle.sysman.emo.adm.security.olsoid;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import oracle.cabo.ui.RenderingContext;
import oracle.security.ols.policy.Label;
import oracle.security.ols.policy.LbacException;
import oracle.sysman.db.adm.sec.olsoid.PolicyConstants;
import oracle.sysman.emo.adm.security.common.EntDBSecException;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

/**
 * This class does dataBinding for Group Table Page
 * UIXTableList Bean
 */
public class GroupTableList extends UIXDataSource implements PolicyConstants
{
    public static final int MAX_ROW_COUNT = 2000;
    private static final int NUM_COLS = 5;
    
    // PageFlowBean Field Indicies
    public static final int LONG_NAME_INDEX= 0;
    public static final int SHORT_NAME_INDEX = 1;
    public static final int NUM_TAG_NAME_INDEX = 2;
    public static final int PARENT_NAME_INDEX = 3;
    public static final int IS_EDITABLE_INDEX = 4;
    
    private Locale locale= null;
    private static final Category s_log = Category.getInstance("olsoid.GroupTableList");
    // column types: 0 = string, 1 = long
    private static int m_colTypes[] = {0, 0, 1, 0};
    
    /**
     * The editable-flag column gets no comparator. Tags sort numerically, and the table first
     * sorts on them.
     */
    public GroupTableList(Locale locale)
    {
        super(NUM_COLS);
        setLocale(locale);
        setBlockSize(10);
        setComparator(LONG_NAME_INDEX, new UIXDataSourceComparatorString(LONG_NAME_INDEX));
        setComparator(SHORT_NAME_INDEX, new UIXDataSourceComparatorString(SHORT_NAME_INDEX));
        setComparator(NUM_TAG_NAME_INDEX, new UIXDataSourceComparatorLong(NUM_TAG_NAME_INDEX ));
        setComparator(PARENT_NAME_INDEX, new UIXDataSourceComparatorString(PARENT_NAME_INDEX ));
        setColumnSortingStatus(NUM_TAG_NAME_INDEX, ASCENDING);
    }
    
    /**
     * Method used to set default value for isEditable column on the jsp fetching values from DB
     * @param components List from DB
     */
    public void initPolulate(List components)
    {
        // The populate call must come first: it marks rows with no flag as editable, and the loop
        // below then overrides them to read-only. In the other order, these rows would end up
        // editable.
        populate(components);
        // rows fetched from the directory are marked as not editable
        if (components != null)
        {
            ListIterator li = components.listIterator();
            // Offsets follow the same one-based block start that populate uses, so the same rows
            // are marked.
            int startIndex = getStartIndex() - 1;
            
            while (li.hasNext())
            {
                Label label = (Label)li.next();
                int absoluteIndex = startIndex + li.previousIndex();
                setDataAt(absoluteIndex, IS_EDITABLE_INDEX, new Boolean(false));
            }
        }
    }
    
    /**
     * Populates the data from PageFlowBean generated list to the UIXTable list.
     * @param components list of components of type Label which needs to
     * be populated from the PageFlowBean list to the UIX Table list.
     */
    public void populate(List components)
    {
        if (components != null)
        {
            ListIterator li = components.listIterator();
            
            int startIndex = getStartIndex() - 1;
            
            // Rows are added only to an empty table. Otherwise existing rows are overwritten from
            // the start of the current block.
            if (getLength() == 0)
            {
                addRows(components.size());
                if (s_log.isDebugEnabled())
                {
                    s_log.debug("Added " + components.size() + " rows.");
                }
            }
            
            while (li.hasNext())
            {
                Label label = (Label)li.next();
                int absoluteIndex = startIndex + li.previousIndex();
                setDataAt(absoluteIndex, LONG_NAME_INDEX, label.getLongName());
                setDataAt(absoluteIndex, PARENT_NAME_INDEX, label.getParentName());
                // Long name and parent are refreshed on every row. Short name and tag are
                // refreshed only on rows not marked read-only, so rows from the directory keep
                // their values.
                Boolean isEditable = (Boolean)getDataAt(absoluteIndex, IS_EDITABLE_INDEX);
                
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(absoluteIndex + "|" + label.getLongName() + "|" + label.getShortName() +
                    "|" + label.getTag() + "|" + label.getParentName() + "|" + isEditable);
                }
                if (isEditable == null || isEditable == true)
                {
                    setDataAt(absoluteIndex, SHORT_NAME_INDEX, label.getShortName());
                    
                    if (label.getTag() != null && label.getTag().length() != 0)
                    {
                        try{
                          // A non-numeric tag is kept as the typed String so the value is not
                          // lost. getList accepts either a Long or a String here.
                          setDataAt(absoluteIndex, NUM_TAG_NAME_INDEX, new Long(label.getTag()));
                        }catch (Exception e)
                        {
                            setDataAt(absoluteIndex, NUM_TAG_NAME_INDEX, label.getTag());
                            s_log.error("Num Tag entered by the user is non numeric",e);
                        }
                    } else
                    {
                        // A null or empty tag is stored as null.
                        setDataAt(absoluteIndex, NUM_TAG_NAME_INDEX, null);
                    }
                    setDataAt(absoluteIndex, IS_EDITABLE_INDEX, new Boolean(true));
                }
            }
        }
    }
    
    /**
     * if the properties to be populated to the table are retrieved from Oracle Internet Directory.
     * @param dirCtx Directory Context which holds the connection information to the OID
     * @param realmDn realmDn where the input object resides.
     * @param policyName Name of the policy on which the method needs to be invoked.
     */
    public void populate(DirContext dirCtx, String realmDn, String policyName) throws EntDBSecException
    {
        List groups = PolicyManager.getGroups(dirCtx, realmDn, policyName);
        populate(groups);
    }

    /**
     * This method adds only the groups which are not yet in the
     * group table on the jsp page.
     * Populates the data from PageFlowBean generated list to the UIXTable list
     * @param components list of components of type Label which needs to
     * be populated from the PageFlowBean list to the UIX Table list.
     */
    public void populateNew(List components)
    {
        // Appends only groups whose short name is not already in the table, and marks them
        // read-only. A null list only logs.
        if (components != null)
        {
            ListIterator li = components.listIterator();
            while (li.hasNext())
            {
                Label label = (Label)li.next();
                
                if (isComponentExistingInUix(label.getShortName())) // compared by short name
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug("Selected Group '" + label.getLongName() +
                            "' already exists in the table.");
                    }
                } else
                {
                    addRows(1);
                    // The new row is always the last one.
                    int uixTableLength = getLength() - 1;
                    
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(uixTableLength + "|" + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag());
                    }
                    
                    setDataAt(uixTableLength, LONG_NAME_INDEX, label.getLongName());
                    setDataAt(uixTableLength, SHORT_NAME_INDEX, label.getShortName());
                    // No fallback here: a non-numeric tag throws NumberFormatException.
                    setDataAt(uixTableLength, NUM_TAG_NAME_INDEX, new Long(label.getTag()));
                    setDataAt(uixTableLength, PARENT_NAME_INDEX, label.getParentName());
                    setDataAt(uixTableLength, IS_EDITABLE_INDEX, new Boolean(false));
                    
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug("Added Group '" + label.getLongName() + "' to the Group table list.");
                    }
                }

                
            }
        } else
        {
            s_log.info("Group List is either null or empty.");
        }
    }
    
    /**
     * Returns if the component is already existing in the uix table.
     * @param shortName short name which is to be verified in the table.
     */
    public boolean isComponentExistingInUix(String shortName)
    {
        boolean isExisting = false;
        // A blank short name never counts as present, so such labels are always appended.
        if (shortName == null || shortName.trim().length() == 0)
        {
            return isExisting;
        }
        int size = getLength();
        for (int i = 0; i < size; i++)
        {
            String shortNameInUix = (String)getDataAt(i, SHORT_NAME_INDEX);
            // Blank rows are skipped, for example rows added by add5Rows that are not yet filled
            // in.
            if (shortNameInUix == null || shortNameInUix.trim().length() == 0)
            {
                continue;
            }
            // case-insensitive comparison of short names
            if (shortNameInUix.equalsIgnoreCase(shortName))
            {
                isExisting = true;
                break;
            }
        }
        
        return isExisting;
    }
    
    /**
     * The new rows have no editable flag, so readOnly and populate treat them as editable.
     */
    public void add5Rows()
    {
        super.addRows(5);
    }
    
    public Object selectValue(RenderingContext context, Object select)
    {
        Object retObj = null;
        if (select.equals("0"))
        {
            retObj = getDataAt(m_rowIndex, LONG_NAME_INDEX);
        } else if (select.equals("1"))
        {
            retObj = getDataAt(m_rowIndex, SHORT_NAME_INDEX);
        } else if (select.equals("2"))
        {
            retObj = getDataAt(m_rowIndex, NUM_TAG_NAME_INDEX);
        } else if (select.equals("3"))
        {
            retObj = getDataAt(m_rowIndex, PARENT_NAME_INDEX);
        } else if (select.equals("4")) // isEditable
        {
            retObj = getDataAt(m_rowIndex, IS_EDITABLE_INDEX);
        } else if (select.equals("readOnly"))
        {
            Boolean isEditable = (Boolean)getDataAt(m_rowIndex, IS_EDITABLE_INDEX);
            // Only an explicit false makes a row read-only. A missing flag means editable.
            if (isEditable != null && isEditable == false)
            {
                retObj = new Boolean(true);
            } else
            {
                retObj = new Boolean(false);
            }
        } else if (select.equals("hide"))
        {
            if (getLength() == 0)
            {
                retObj = new Boolean(false);
            } else
            {
                retObj = new Boolean(true);
            }
        } else if (select.equals("tableAlterText"))
        {
            retObj = null;
        } else
        {
            retObj = super.selectValue(context, select);
        }
        return retObj;
    }
    
    /*
     * Get the start index of the current block.
     */
    public int getStartIndex()
    {
        return super.getStartIndex();
    }
    
    /**
     * Get the total number of rows in UIXTable.
     */
    public int getRowCount()
    {
        return super.getRowCount();
    }
    
    /**
     * Returns a list which is populated by the data from the UIXTable list.
     * @return List which is populated by the data from the UIXTable list.
     */
    public List getList()
    {
        // Every row becomes a Label, blank rows included. A Long tag is turned into its decimal
        // string, a String tag is kept, and a missing tag stays null.
        if (s_log.isDebugEnabled())
        {
            s_log.debug("Entered getList()");
        }

        int length = getLength();
        List groups = new ArrayList(length);

        for (int rowIndex = 0; rowIndex < length; rowIndex++)
        {
            String longName = (String)getDataAt(rowIndex, LONG_NAME_INDEX);
            String shortName = (String)getDataAt(rowIndex, SHORT_NAME_INDEX);
            Object objNumTag = getDataAt(rowIndex, NUM_TAG_NAME_INDEX);

            Long longNumTag = null;
            String numTag = null;

            if (objNumTag != null)
                if (objNumTag instanceof Long)
                {
                    longNumTag = (Long)objNumTag;
                    numTag = longNumTag.toString();
                } else
                    numTag = objNumTag.toString();

            String parent = (String)getDataAt(rowIndex, PARENT_NAME_INDEX);

            Label label = new Label(numTag, shortName, longName, parent);

            if (s_log.isDebugEnabled())
            {
                s_log.debug(rowIndex + "|" + label.getLongName() + "|" + label.getShortName() + "|" +
                    label.getTag() + "|" + label.getParentName());
            }

            groups.add(label);
        }

        if (s_log.isDebugEnabled())
        {
            s_log.debug("Added " + groups.size() + " groups to the list from " + length + "in UIXTableList.");
        }
        
        if (s_log.isDebugEnabled())
        {
            s_log.debug("Exiting getList()");
        }
        return groups;
    }
    
    /**
     * Remove a row from UIXTable specified by the index of the row
     * @param removeIndex index of the row(in UIX) to be removed.
     */
    public void removeRow(int removeIndex)
    {
        // Takes an absolute row index, unlike removeRelativeRow.
        super.removeRow(removeIndex);
    }
    
    /**
     * Remove a row from UIXTable using relative index.
     * Relative Index is the one that is received using request parameter.
     * @param removeRelativeIndex index of the row(in UIX) to be removed.
     */
    public void removeRelativeRow(int removeRelativeIndex)
    {
        // The block start is one-based. With start index 11 and relative row 0, absolute row 10 is
        // removed.
        int startIndex = getStartIndex() - 1;
        int relativeIndex = startIndex + removeRelativeIndex;
        super.removeRow(relativeIndex);
    }
    
    /**
     * Returns the data at a row index relative to the current block
     * of the UIXTable.
     */
    public Object getRelativeDataAt(int rowIndex, int columnIndex)
    {
        // Same offset rule as removeRelativeRow.
        int startIndex = getStartIndex() - 1;
        int relativeIndex = startIndex + rowIndex;
        return getDataAt(relativeIndex, columnIndex) ;
    }
    
    /**
     * For Testing the classes standalone.
     * @param args
     */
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
            DirContext dirContext = PolicyManager.initOIDContext(host,port,bind,pass);
            GroupTableList tableList = new GroupTableList(locale);
            
            tableList.populate(dirContext, realmDn, "SADM");
            List levels = tableList.getList();
            ListIterator li = levels.listIterator();
            while (li.hasNext())
            {
                Label label = (Label)li.next();
                
                System.out.println(li.previousIndex() + "|" + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag() + "|" + label.getParentName());
            }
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
