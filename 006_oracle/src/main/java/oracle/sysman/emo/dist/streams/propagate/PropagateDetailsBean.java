package oracle.sysman.emo.dist.streams.propagate;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.streams.PropagateMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;

/**
 *
 * This class is a bean class for Propagation Details page
 */
public class PropagateDetailsBean
{
  // private variables of the class
  private String name                    = "";
  /**
   * All text fields default to an empty string, so getters return "" rather than null until a
   * setter passes null.
   */
  private String src_queue               = ""; 
  private String src_queue_schema        = ""; 
  private String dest_queue              = ""; 
  private String dest_queue_schema       = ""; 
  private String dest_link               = ""; 
  private String no_of_errors            = ""; 
  private String pos_rule_set            = ""; 
  private String pos_rule_set_owner      = ""; 
  private String neg_rule_set            = ""; 
  private String neg_rule_set_owner      = ""; 
  private String start_date              = ""; 
  private String last_error_time         = ""; 
  private String last_error_msg          = ""; 
  private String searchType              = ""; 
  /**
   * Created lazily by getDataSource with the locale current at that moment.
   */
  private ObjectsDataSource objSrc       = null; 
  private ObjectsUIDataSource ds         = null; 
  /**
   * Localized through StreamsMsg by getSearchStrings; this order is the order of the returned
   * labels.
   */
  private String[] searchStringIDs       = {"RULE_TYPE", "CHANGE_TYPE","POS","NOS"};
  private String[] searchString          = null;
  private java.util.Locale locale        = null;
  /**
   * Holds whatever the constructor receives; PropagateAdminObject passes true for databases at
   * 10.1.0 or higher.
   */
  private boolean versionHigherthan9_2   = true;

  /**
    * Get the Searchable Column Names
    *
    */
  public String[] getSearchStrings()
  {
    
    // Built once with the current locale; a later setLocale does not relabel it. The locale must
    // be set first, since ResourceBundle.getBundle throws NullPointerException for a null locale.
    if(searchString == null)
    {
      // initialize the array of search string IDs 
      searchString  = new String[searchStringIDs.length];

      // get the appropriate resource bundle
      ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), locale);

      // get the localized string for the keys
      for (int i = 0; i < searchStringIDs.length; i++)
        searchString[i] = rb.getString(searchStringIDs[i]);
    }

    return searchString;
  }

  /** 
    * Propagation Details Bean's Constructor
    *
    * @param name       propagation name
    * @param v          true if the database version is 10.1.0 or higher
    */
  public PropagateDetailsBean(String name,boolean v) 
  { 
    this.name = name; 
    this.versionHigherthan9_2=v;
    // initialize the object 
    initialize();
  }

  /** 
    * Initialize the Bean instance 
    */
  public void initialize()
  {
  } 

  /** 
    * Set name
    */
  public void setName(String name) { this.name = name; } 

  /** 
    * Get name
    */
  public String getName() { return this.name; }

  /** 
    * Set locale
    */
  public void setLocale(Locale locale) { this.locale = locale; } 

  /** 
    * Get locale
    */
  public Locale getLocale() { return this.locale; } 

  /** 
    * Get the source queue
    */
  public String getSrcQueue() { return src_queue; } 

  /** 
    * Set the source queue
    */
  public void setSrcQueue(String srcQ) { src_queue = srcQ; } 

  /** 
    * Get the source queue schema
    */
  public String getSrcQueueSchema() { return src_queue_schema; } 

  /** 
    * Set the source queue schema
    */
  public void setSrcQueueSchema(String schema) { src_queue_schema = schema; } 

  /** 
    * Get the dest queue 
    */
  public String getDestQueue() { return dest_queue; } 

  /** 
    * Set the dest queue 
    */
  public void setDestQueue(String destQ) { dest_queue = destQ; } 

  /** 
    * Get the dest queue schema
    */
  public String getDestQueueSchema() { return dest_queue_schema; } 

  /** 
    * Set the dest queue schema
    */
  public void setDestQueueSchema(String schema) { dest_queue_schema = schema; } 

  /** 
    * Get the dest db link 
    */
  public String getDestLink() { return dest_link; } 

  /** 
    * Set the dest db link 
    */
  public void setDBLink(String link) { dest_link = link; } 

  /** 
    * Get the positive rule set 
    */
  public String getPositiveRuleSet() { return pos_rule_set; } 

  /** 
    * Set the positive rule set 
    */
  public void setPositiveRuleSet(String rs) { pos_rule_set = rs; } 

  /** 
    * Get the positive rule set owner
    */
  public String getPositiveRuleSetOwner() { return pos_rule_set_owner; } 

  /** 
    * Set the positive rule set owner
    */
  public void setPositiveRuleSetOwner(String owner) { pos_rule_set_owner = owner ; } 

  /** 
    * Get the negative rule set owner
    */
  public String getNegativeRuleSetOwner() { return neg_rule_set_owner; } 

  /** 
    * Set the negative rule set owner
    */
  public void setNegativeRuleSetOwner(String owner) { neg_rule_set_owner = owner; } 

  /** 
    * Get the negative rule set 
    */
  public String getNegativeRuleSet() { return neg_rule_set; } 

  /** 
    * Set the negative rule set 
    */
  public void setNegativeRuleSet(String set) { neg_rule_set = set; } 

  /** 
    * Get the start date 
    */
  public String getStartDate() { return start_date; } 

  /** 
    * Set the start date 
    */
  public void setStartDate(String date) { start_date = date; } 

  /** 
    * Get the last error time 
    */
  public String getLastErrorTime() { return last_error_time; }

  /** 
    * Set the last error time 
    */
  public void setLastErrorTime(String time) { last_error_time = time; }

  /** 
    * Get the last error msg
    */
  public String getLastErrorMsg() { return last_error_msg; }

  /** 
    * Set the last error msg
    */
  public void setLastErrorMsg(String msg) { last_error_msg = msg; }

  /** 
    * Get the title of the page
    */
  public String getTitle() 
  { 
    // get appropriate resource bundle for the locale
    ResourceBundle rb = ResourceBundle.getBundle(PropagateMsg.class.getName(), locale);

    // For example, name "P1" gives the localized VIEW_PROP_DETAILS text followed by ": P1".
    return rb.getString("VIEW_PROP_DETAILS") + ": " + name; 
  } 

  /** 
    * Get the no. of errors
    */
  public String getNumberOfErrors() { return no_of_errors; } 

  /** 
    * Set the no. of errors
    */
  public void setNumberOfErrors(String errs) { no_of_errors = errs; } 

  /** 
    * Return the datasource 
    */
  public ObjectsUIDataSource getDataSource() 
  { 
    // Locale and version flag are captured on the first call, so the locale must be set before it.
    if(ds == null)
    {
      objSrc = new ObjectsDataSource(locale,versionHigherthan9_2);
      ds = new ObjectsUIDataSource(objSrc);
    }
    return ds;
  } 

  /** 
    * Get the search type
    */
  public String getSearchType() { return searchType; } 

  /** 
    * Set the search type 
    */
  public void setSearchType(String qn) { searchType = qn; } 

  /** 
    * Get the options for the List
    */
  public ListDataObjectList getSearchOptions()
  {
    // searchType is matched against the English literals "Rule Type" and "Change Type"; any other
    // value, including the default "", yields an empty list, and null throws NullPointerException.
    ListDataObjectList dataObjList = new ListDataObjectList();

    String[] values = null; 
    String[] texts  = null; 

    // get the appropriate resource bundle
    ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), locale);

    // if the searchType is Rule Type 
    if(searchType.equals("Rule Type"))
    {
      // SUBSET is offered only when the version flag is true.
      if(versionHigherthan9_2) { 
          
        // initialize values
        values = new String[] {"TABLE", "SCHEMA", "GLOBAL", "SUBSET"};

        // get the localized string for the values
        texts  = new String[] { rb.getString("TABLE"), rb.getString("SCHEMA"), 
                               rb.getString("GLOBAL"), rb.getString("SUBSET")};
      }else{

        // initialize values
        values = new String[] {"TABLE", "SCHEMA", "GLOBAL"};

        // get the localized string for the values
        texts  = new String[] { rb.getString("TABLE"), rb.getString("SCHEMA"), 
                               rb.getString("GLOBAL")};
      }
    }

    // if the searchType is Change Type 
    else if(searchType.equals("Change Type"))
    {
      // initialize values
      values = new String[] {"DML", "DDL"};

      // get the localized string for the values
      texts  = new String[] { rb.getString("DML"), rb.getString("DDL")};
    }

    // values and texts are parallel arrays of equal length; valueKey carries the untranslated code
    // and textKey the localized label.
    if( values != null)
    {
      // iterate through the options to provide data object list
      for(int i = 0; i < values.length; i++)
      {
        DictionaryData data = new DictionaryData();
        data.put("valueKey", values[i]);
        data.put("textKey", texts[i]);
        dataObjList.addItem(data);
      }
    }

    return dataObjList;
  } 

}
