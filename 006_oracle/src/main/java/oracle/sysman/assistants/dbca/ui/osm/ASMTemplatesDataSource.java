package oracle.sysman.assistants.dbca.ui.osm;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.assistants.dbca.ui.UIResource;
import oracle.sysman.assistants.util.SpreadTableDataSource;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.asm.ASMTemplate;
import oracle.sysman.assistants.util.asm.DiskGroup;

/**
 * The table data source listing the templates of an ASM disk group
 */
public class ASMTemplatesDataSource extends SpreadTableDataSource implements Comparator
{
  // Each of the column headers must be modified to reflect a localized header
  // value
  protected String[]          m_colHeaders;

  /**
   * Column indexes used by m_colHeaders and by the getData/setData switches, so on screen the
   * order is name, internal, stripe, redundancy.
   */
  public static final int     TEMPLATE_NAME    = 0;
  public static final int     REDUNDANCY       = 3;
  public static final int     STRIPE           = 2;
  public static final int     INTERNAL         = 1;
  public static final int     PRIMARY_ZONE     = 4;
  public static final int     SECONDARY_ZONE   = 5;

  private boolean             m_bAscending     = true;
  private int                 m_sortedIndex;
  /**
   * One status per column, indexed by column number. After a sort only the sorted column holds a
   * value other than NOT_SORTED, which is how a repeat click on the same column is recognised.
   */
  private int                 m_sortingStatus[] = new int[4];

  private static final int    NOT_SORTED       = 0;
  private static final int    SORTED_ASCENDING = 1;
  private static final int    SORTED_DESCENDING = 2;

  private ASMInstance         m_osmInstance    = null;
  private DiskGroup           m_diskGroup      = null;
  
  protected NullOneDDataSource m_rowDataSource;
  private boolean m_selectAll; 
  private ArrayList m_templates;

  public ASMTemplatesDataSource(ASMInstance osmInstance, DiskGroup diskGroup, NullOneDDataSource rowDataSource, List templates)
  {
    super(rowDataSource);
    m_osmInstance   = osmInstance;
    m_templates     = (ArrayList)templates;
    m_diskGroup     = diskGroup;
    // Runs after the fields above are set because it reads m_osmInstance and m_diskGroup. It also
    // replaces m_templates with a list built from the disk group.
    initialize();

    for (int i = 0; i < m_sortingStatus.length; i++)
    {
      m_sortingStatus[i] = NOT_SORTED;
    }
  }

  /**
   * Fills the column header array
   */
  protected void createHeaderArray()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();

    // The length of this array is the column count reported by getColumnCount() and
    // getItemCount().
    m_colHeaders = new String[4];
    m_colHeaders[TEMPLATE_NAME]      = rbundle.getString("ASM_TEMPLATE_NAME");
    m_colHeaders[INTERNAL]           = rbundle.getString("ASM_TEMPLATE_INTERNAL");
    m_colHeaders[STRIPE]	     = rbundle.getString("ASM_TEMPLATE_STRIPE");
    m_colHeaders[REDUNDANCY]	     = rbundle.getString("ASM_TEMPLATE_REDUNDANCY");
  }

  /**
   * Get the total number of columns in the data source
   */
  public int getColumnCount()
  {
    return m_colHeaders.length;
  }

  public ArrayList getTemplates()
  {
    return m_templates;
  }

  /**
   * Get the total number of rows in the data source
   */
  public int getRowCount()
  {
    return m_templates.size();
  }



 /**
  * Gets the sort index
  * @return The sort index
  */
  public int getSortIndex()
  {
     return m_sortedIndex;
  }

  /**
  * Sorts the datasource based on the column sorting was requested
  * on.
  * @return Success flag.
  */
  public boolean sort( int index )  //index is the column according to which the comparison is done
  {
    // Clicking the column last sorted ascending sorts it descending. Any other click sorts
    // ascending. Example: name, name, name gives ascending, descending, ascending. On the first
    // click m_sortedIndex is 0 but the status is NOT_SORTED, so it sorts ascending.
    if(index == m_sortedIndex && m_sortingStatus[index] == SORTED_ASCENDING)
    {
      //  Sorting Descending
      m_bAscending = false;
    }
    else
    {
      //  Sorting Ascending
      m_bAscending = true;
    }
    m_sortedIndex = index;

    // The last row is always the blank new-row template, and it is kept out of the sort so it
    // stays at the bottom. The array is sized before the removal, so after the removal it matches
    // the list exactly and toArray fills it in place. Example: 5 rows give an array of 4.
    ASMTemplate templates[] = new ASMTemplate[m_templates.size() - 1];
    // The blank row is replaced, not moved. addTemplate() below appends a fresh one, so values
    // typed into the old blank row are not carried over.
    m_templates.remove(m_templates.size()-1); //Remove the new-row template
    m_templates.toArray(templates);

    // compare() reads m_sortedIndex and m_bAscending, so both must be set before this call.
    Sort.qSort(templates, templates.length, this);
    m_templates.clear();

    for(int i=0; i<templates.length; i++)
      m_templates.add(templates[i]);
    addTemplate(); //Add the new row template at the end

    for (int i = 0; i < m_sortingStatus.length; i++)
    {
      m_sortingStatus[i] = NOT_SORTED;
    }

    m_sortingStatus[index] = (m_bAscending ? SORTED_ASCENDING : SORTED_DESCENDING);


    return true;
  }

  /*  Function to compare two objects:obj1,obj2 based on the value in the column with index m_sortedIndex
   *  if(m_bAscending) then comapre obj1 and obj2 in simple order.
   *  else reverse the order
   *  returns integer < 0 if obj1 less than obj2
   * returns 0           if obj1 equals  obj2
   * returns > 0         if obj1 > obj2
   */
  public int compare(Object obj1, Object obj2)
  {
    // Descending order comes from swapping the operands, not from negating the result.
    ASMTemplate template1 = null, template2 = null;
     //if ascending, obj1 is lesser than obj2, else reverse.
    if(m_bAscending)
    {
       template1 = (ASMTemplate)obj1;
       template2 = (ASMTemplate)obj2;
    }
    else
    {
       template1 = (ASMTemplate)obj2;
       template2 = (ASMTemplate)obj1;
    }

    // Coded columns are compared by their translated, displayed text so the order matches what the
    // user sees. String.compareTo is case-sensitive and ignores locale.
    if (m_sortedIndex == REDUNDANCY)
    {
       String redundancy     = template1.getRedundancy();
       String redundancySort = template2.getRedundancy();
       redundancy            = getTranslatedRedundancy(redundancy);
       redundancySort        = getTranslatedRedundancy(redundancySort);
       return redundancy.compareTo(redundancySort);
    }
    else if (m_sortedIndex == STRIPE)
    {
       String stripe        = template1.getStripe();
       String stripeSort = template2.getStripe();
       stripe                 = getTranslatedStripe(stripe);
       stripeSort            = getTranslatedStripe(stripeSort);
       return stripe.compareTo(stripeSort);
    }
    else if (m_sortedIndex == INTERNAL)
    {
       String internal        = template1.getSystem();
       String internalSort = template2.getSystem();
       internal                = getTranslatedInternal(internal);
       internalSort            = getTranslatedInternal(internalSort);
       return internal.compareTo(internalSort);
    }
    else
       return template1.getName().compareTo(template2.getName());
  }

  /**
   * Get the data from the data source at the given cell index
   * @param    col        column index
   * @param    row        row index
   * @return   An Object
   */
  public Object getData(int col, int row)
  {
    Object data = null;
    ASMTemplate template = (ASMTemplate)m_templates.get(row);
    ResourceBundle rbundle = UIResource.getUIResource().getResource();

    // A column without a case yields null.
    switch(col)
    {
      case TEMPLATE_NAME                     : data = template.getName();
                                               break;
      case STRIPE :                            data = template.getStripe();
                                               data = getTranslatedStripe((String)data);
                                               break;
      case INTERNAL:                           data = template.getSystem();
                                               data = getTranslatedInternal((String)data);
                                               break;
      case REDUNDANCY :                        data = template.getRedundancy();
                                               data = getTranslatedRedundancy((String)data);
                                               break;
      default:                                 break;
    }
    return data;
  }


  private String getTranslatedStripe(String data)
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();

    // Values other than the listed keywords are returned unchanged. Null input is not accepted
    // here.
    if (data.equals("COARSE"))
      data = rbundle.getString("DG_TEMPLATE_COARSE");
    else if (data.equals("FINE"))
      data = rbundle.getString("DG_TEMPLATE_FINE");

    return data;
  }

  private String getTranslatedInternal(String data)
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();

    if (data.equals("YES"))
      data = rbundle.getString("YES_LABEL");
    else if (data.equals("NO"))
      data = rbundle.getString("NO_LABEL");

    return data;
  }


  private String getTranslatedRedundancy(String data)
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();

    if (data.equals("UNPROTECTED"))
      data = rbundle.getString("DG_TEMPLATE_UNPROTECTED");

    if (data.equals("MIRROR"))
      data = rbundle.getString("DG_TEMPLATE_MIRROR");
    else if (data.equals("HIGH"))
      data = rbundle.getString("DG_HIGH_STRING");
    else if (data.equals("PARITY"))
      data = rbundle.getString("DG_TEMPLATE_PARITY");

    return data;
  }

  /**
   * Stores the edited value of a cell into its template, mapping
   * localized values back to their internal form
   * @param    col        column index
   * @param    row        row index
   * @param    data       the new cell value
   */
  public void setData(int col, int row, Object data)
  {
    ASMTemplate template = (ASMTemplate)m_templates.get(row);
    ResourceBundle rbundle = UIResource.getUIResource().getResource();

    String cellValue = null;
 
    switch(col)
    {
      case TEMPLATE_NAME                     : cellValue = (String)data;
                                               // The name is stored upper-cased, but the unchanged
                                               // check compares the raw input. Only an exact match
                                               // returns early.
                                               if(template.getName().equals(cellValue))
                                                 return;
                                               template.setName(cellValue.toUpperCase());
                                               // Only templates that already exist are flagged
                                               // modified. The blank new-row template keeps isNew
                                               // and stays unmodified.
                                               if (!template.isNew())
						 template.setModified(true);
                                               break;

      case STRIPE :                            cellValue = (String)data;
                                               // Localized text is mapped back to its internal
                                               // keyword. Any other text is stored as typed.
                                               if(cellValue.equals(rbundle.getString("DG_TEMPLATE_COARSE")))
                                                  cellValue = "COARSE";
                                               else if(cellValue.equals(rbundle.getString("DG_TEMPLATE_FINE")))
                                                  cellValue = "FINE";
                                               if(template.getStripe().equals(cellValue))
                                                  return;
                                               template.setStripe(cellValue);
                                               if (!template.isNew())
						 template.setModified(true);
                                               break;

      case INTERNAL:                           cellValue = (String)data;
                                               if(cellValue.equals(rbundle.getString("YES_LABEL")))
                                                  cellValue = "YES";
                                               else if(cellValue.equals(rbundle.getString("NO_LABEL")))
                                                  cellValue = "NO";
                                               if(template.getSystem().equals(cellValue))
                                                  return;
                                               template.setSystem(cellValue);
                                               if (!template.isNew())
						 template.setModified(true);
                                               break;

      case REDUNDANCY :                        cellValue = (String)data;
                                               // Same mapping back to internal keywords as for the
                                               // stripe column. Unmatched text is stored as typed.
                                               if(cellValue.equals(rbundle.getString("DG_TEMPLATE_UNPROTECTED")))
                                                  cellValue = "UNPROTECTED";
                                               else if(cellValue.equals(rbundle.getString("DG_TEMPLATE_MIRROR")))
                                                  cellValue = "MIRROR";
                                               else if(cellValue.equals(rbundle.getString("DG_HIGH_STRING")))
                                                  cellValue = "HIGH";
                                               else if(cellValue.equals(rbundle.getString("DG_TEMPLATE_PARITY")))
                                                  cellValue = "PARITY";
                                               if(template.getRedundancy().equals(cellValue))
                                                 return;
                                               template.setRedundancy(cellValue);
                                               if (!template.isNew())
						 template.setModified(true);

                                               break;

      default                                : break;
    }
    // The early returns above skip this, so an unchanged value causes no redraw.
    invalidateCell(col, row);


  }

  /*** Header Methods - these are used for Table's title bar data
   ** The data source is expected to supply a non-null,
   ** non-zero number of header data.
   **
   *******************************************************************/
  public int getItemCount()
  {
    return getColumnCount();
  }

  public Object getData(int i)
  {
    Object data;
    try
    {
      // An index past the header array yields an empty string rather than an exception.
      data = m_colHeaders[i];
    }

    catch(ArrayIndexOutOfBoundsException e)
    {
      data = new String("");
    }
    return data;
  }

  public void setData(int i, Object o)
  {}


 /**
  * LoadData method loads the ASM Intance specific information
  *
  */

  public void loadData()
  {
    // Fills the disk group's template details, which initialize() reads right after.
    m_osmInstance.loadTemplateDetails(m_diskGroup);
  }
 

  /**
   * method loads the ASM Instance specific information
   * and populates the datastructures
   *
   */

  public void initialize()
  {
    loadData();
    Vector templates = m_diskGroup.getTemplatesInfo();
    // Copies the Vector into a new list, so appending the blank row does not change the disk
    // group's own list.
    m_templates = new ArrayList(templates);
    // Add a blank row at the end of the list, to be used for
    // creating a new template
    ASMTemplate template = new ASMTemplate();
    template.setName("");
    template.setRedundancy("");
    template.setSystem("");
    template.setStripe("");
    template.setNew(true);
    template.setModified(false);
    m_templates.add(template);

  }

  /**
   * Returns the template object from the List
   * @param i The index of the template in List of ArrayList
   * @returns ASMTemplate The template at the given index
   */

  public ASMTemplate getTemplate(int i)
  {
    return ((ASMTemplate)m_templates.get(i));
  }

  /**
   * Sets the template object in the List at the given index
   * @param i The index of the template in List of ArrayList
   * @param c The template object that should be present at the given index
   */

  public void setTemplate(int i, ASMTemplate c)
  {
    m_templates.set(i, c);
  }


  /**
   * Appends the same blank new-row template that initialize() creates. sort() relies on this row
   * being last.
   */
  public void addTemplate()
  {
    ASMTemplate template = new ASMTemplate();
    template.setName("");
    template.setRedundancy("");
    template.setSystem("");
    template.setStripe("");
    template.setNew(true);
    template.setModified(false);
    m_templates.add(template);
  }



 /**
  * Removes the template from the List at the given index.
  * @param index Index of the template to be removed from the List
  */

  public void removeTemplateAt(int index)
  {
    m_templates.remove(index);
  }


  public boolean containsTemplate(String templateName) {

    ListIterator templatesIter = m_templates.listIterator();
    boolean contains = false;

    while(templatesIter.hasNext()){
      ASMTemplate currTemplate = (ASMTemplate)templatesIter.next();

      // The match trims both sides and is case-sensitive. The blank row is scanned too, so
      // containsTemplate("  ") returns true because its name trims to "".
      if(currTemplate.getName().trim().equals(templateName.trim()))
      contains = true;

    }

    return contains;
  }
}
