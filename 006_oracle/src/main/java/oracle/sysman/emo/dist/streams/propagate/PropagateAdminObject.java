package oracle.sysman.emo.dist.streams.propagate;

import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 *
 * A Propagate Administrator Object
 */
public class PropagateAdminObject extends DBObject
{
  private final static org.apache.log4j.Category s_log =
        org.apache.log4j.Category.getInstance("emo.streams");

  private PropagateInitializer initializer    = null;
  private PropagateSQLGenerator generator     = null;
  private PropagateDetailsBean detailsBean    = null;
  private PropagateStatsBean statsBean        = null;
  private PropagateStatsBean statsBeanBuffQ   = null;
  private PropagateStatsBean statsBeanPersQ   = null;
  private PropagateScheduleBean scheduleBean  = null;
  private PropagateCommandHandler handler     = null;
  private ObjectsUIDataSource ds              = null;
  private String name                         = null;
  private java.util.Locale locale             = null;

  protected static final String VIEW_STATS         = "viewStatistics";
  protected static final String VIEW_STATS_PERSQ   = "viewStatsPersQ";
  protected static final String VIEW_STATS_BUFFQ   = "viewStatsBuffQ";


  /**
    * Method to get the PropagateDetailsBean object from the admin object
    *
    * @return      PropagateDetailsBean            the details bean
    */
  public PropagateDetailsBean getPropagateDetailsBean()
  {
    if (detailsBean == null)
    {
      PropagateDetailsBean bean = null;
      try
      {
        // The flag is true for 10.1.0 or higher and controls hidden columns and the SUBSET search
        // option. The bean is cached only after population succeeds, so a failed population is
        // retried on later calls.
        bean = new PropagateDetailsBean(getName(), 
                              this.getEMConnection().isVersionEqualOrHigher("10.1.0"));
        if (handler == null)
          handler = PropagateCommandHandler.getInstance();
        handler.populatePropagateDetails(getEMConnection(), bean);
        this.detailsBean = bean;
      }
      catch (AdminObjectException ex)
      {
        s_log.error("AdminObjectException in getPropagateDetailsBean method", ex);
        return bean;
      }
    }

    return this.detailsBean;
  }


  /**
    * Method to get the PropagateStatsBean object from the admin object
    *
    * @return      PropagateStatsBean            the stats bean
    */
  public PropagateStatsBean getPropagateStatsBean(String event, String inst_name) throws AdminObjectException
  {
    // Each event has its own cached bean; event must not be null, and an unrecognised event
    // returns null.
    if (handler == null)
      handler = PropagateCommandHandler.getInstance();

    if (event.equals(VIEW_STATS)) {
        if (statsBean == null)
        {
          statsBean = new PropagateStatsBean(getName());
          statsBean.setLocale(this.locale);
          // Set the instance name in the Bean for RAC support
          if(inst_name != null && ! inst_name.equals("")) {
              // The instance name is applied only when the bean is first created; refreshStatsBean
              // reapplies it.
              statsBean.setInstanceName(inst_name);
          }
          // A null queue type here, against "buffered" and "persistent" below, is what separates
          // the three statistics views.
          handler.populatePropagateStats(getEMConnection(), statsBean, null);
        }
        // set the locale to the bean
        statsBean.setLocale(this.locale);

        // The locale is reapplied on every call so a setLocale made after creation still reaches
        // the cached bean.
        return statsBean;
     }
     else if (event.equals(VIEW_STATS_BUFFQ)) {
        if (statsBeanBuffQ == null)
        {
          statsBeanBuffQ = new PropagateStatsBean(getName());
          statsBeanBuffQ.setLocale(this.locale);
          // Set the instance name in the Bean for RAC support
          if(inst_name != null && ! inst_name.equals("")) {
              statsBeanBuffQ.setInstanceName(inst_name);
          }
          handler.populatePropagateStats(getEMConnection(), statsBeanBuffQ, "buffered");
        }
        // set the locale to the bean
        statsBeanBuffQ.setLocale(this.locale);

        return statsBeanBuffQ;
     }
     else if (event.equals(VIEW_STATS_PERSQ)) {
        if (statsBeanPersQ == null)
        {
          statsBeanPersQ = new PropagateStatsBean(getName());
          statsBeanPersQ.setLocale(this.locale);
          // Set the instance name in the Bean for RAC support
          if(inst_name != null && ! inst_name.equals("")) {
              statsBeanPersQ.setInstanceName(inst_name);
          }
          handler.populatePropagateStats(getEMConnection(), statsBeanPersQ, "persistent");
        }
        // set the locale to the bean
        statsBeanPersQ.setLocale(this.locale);

        return statsBeanPersQ;
     }
     
     return null;
  }

   /**
     * Method to refresh the PropagateStatsBean. 
     *
     */
   public void refreshStatsBean(String event, String inst_name) throws AdminObjectException {
       // qType stays null for VIEW_STATS, matching the null queue type used when that bean was
       // created.
       String qType = null; 

       if(event.equals(VIEW_STATS_BUFFQ))
           qType = "buffered";
       if(event.equals(VIEW_STATS_PERSQ))
           qType = "persistent"; 
   
       PropagateStatsBean bean = getPropagateStatsBean(event, inst_name); 
        
       // Set the instance name in the Bean for RAC support
       if(inst_name != null && ! inst_name.equals("")) {
           bean.setInstanceName(inst_name);
       }

       // Repopulates the cached bean for this event with fresh values.
       handler.populatePropagateStats(getEMConnection(), bean, qType);
   }




  /**
    * Method to get the PropagateScheduleBean object from the admin object
    *
    * @return      PropagateScheduleBean            the schedule bean
    */
  public PropagateScheduleBean getPropagateScheduleBean() throws AdminObjectException
  {
    if (scheduleBean == null)
    {
      // Assigned before refreshScheduleBean so that call takes its populate branch instead of
      // calling back here.
      scheduleBean = new PropagateScheduleBean(getName());
      // populate the data from the database
      refreshScheduleBean();
    }
    return this.scheduleBean;
  }

  /**
    * Method to refresh the PropagateScheduleBean. 
    *
    */
  public void refreshScheduleBean() throws AdminObjectException
  {
    try
    {
      // get an instance of the command handler
      if (handler == null)
        handler = PropagateCommandHandler.getInstance();

      if (scheduleBean == null)
      {
        // get the bean instance and populate the value for the first time
        getPropagateScheduleBean();
      }
      else
      {
        // call the handler method to populate the schedule bean 
        handler.populateScheduleBean(getEMConnection(), scheduleBean);
      }
    }
    catch (Exception ex)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Exception in getPropagateScheduleBean method : " + ex);
      // Any failure, runtime exceptions included, is rethrown as AdminObjectException carrying
      // only the message.
      throw new AdminObjectException(ex.getMessage());
    }
  }

  /**
   * Default Constructor
   */
  public PropagateAdminObject()
  {
    // Both attribute sets start as fresh PropagateAttributes instances; the handler is also
    // fetched lazily elsewhere.
    setCurrentAttributes(new PropagateAttributes());
    setOriginalAttributes(new PropagateAttributes());
    handler = PropagateCommandHandler.getInstance();
  }

  /**
   * Pass the name value to setter of the String,name,variable
   *
   * @param          name        the name of the propagation
   */
  public void setName(String name) { this.name = name; }

  /**
   * Method to get the name of the admin object
   *
   * @return      String          the name of the admin object
   */
  public String getName(){ return this.name; }

  public void initializeAll() throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
  }

  /**
   * Commit is a no-op for a propagation.
   */
  public void commit() throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
  }

  /**
   * Retrive a SQL generator for the type of database object.
   *
   * @return       SQLGenerator     a valid SQLGenerator instance
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    if(generator == null)
      generator = PropagateSQLGenerator.getInstance();
    return generator;
  }

  /**
   * Retrieve an initializer for the type of database object.
   *
   * @return       Initializer     a valid Initializer  instance
   */
  public EMObjectInitializer  getInitializer()
  {
    if(initializer == null)
      initializer = PropagateInitializer.getInstance();
    return initializer;
  }

  /**
   * get the datasource instance 
   *
   * @return       ObjectsUIDataSource     
   */
  public ObjectsUIDataSource getDataSource() 
  { 
    // detailsBean must already exist, for example through getPropagateDetailsBean; the first
    // result stays cached even if detailsBean is later replaced.
    if(ds == null)
      ds = detailsBean.getDataSource();
    return ds;
  }

  public void populateSearchData(String searchType, String searchString)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("PropagateAdminObject.populateSearchData -> IN\n");

    try
    {
      PropagateDetailsBean bean = getPropagateDetailsBean();
      // Failures here are only logged; the caller gets no exception.
      handler.populateSearchData(searchType, searchString, getEMConnection(), bean);
    }
    catch (AdminObjectException ex)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("CaptureAdminObject.populateCaptureDetailsBean() -> Exception : " 
                  + ex.toString());
    }
  }

  /**
    * Method to update propagation schedule
    *
    * @return      boolean          true if updated, else false
    */
  public boolean updatePropagateSchedule(String disabled, 
                                         String startDate, String startTime,
                                         String durationValue, String nextTimeValue,
                                         String latencyValue)  throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    // get the schedule bean for the current propagation 
    // i.e. refresh it
    refreshScheduleBean();

    // check to determine if any of the strings have changed 
    boolean updating = false;

    // 1. if the status doesn't match the existing schedule, it has changed
    if (!scheduleBean.getCurrentStatus().equals(disabled)) {
        updating = true;
    }
   
    // 2. if attribute String doesn't match existing schedule values, 
    //        then it means that they're changed 
    if (!scheduleBean.getDuration().equals(durationValue))
            updating = true;

    if (!scheduleBean.getNextTime().equals(nextTimeValue))
            updating = true;

    if (!scheduleBean.getLatency().equals(latencyValue))
            updating = true;

    // Comparisons above run against values just reloaded from the database. startDate and
    // startTime never set updating, so changing only those issues no update; the return is true
    // only when the handler call was made.
    try
    {
      // check if any updating is required
      if (updating)
      {
        // call handler's schedule update method
        handler.updatePropagateSchedule(getEMConnection(), scheduleBean,
                                        disabled, startDate, startTime,
                                        durationValue, nextTimeValue,
                                        latencyValue); 
      }
    }
    catch (Exception ex)
    {
      // Keeps the exception's toString, which includes its class name.
      throw new AdminObjectException(ex.toString());
    }

    // return the update bit
    return updating;
  }

  /** 
    * To get the Locale from the bean instance
    *
    * @return locale in the bean
    */
  public Locale getLocale()
  {
    return locale;
  }

  /** 
    * To set the locale on the bean instance
    *
    * @param loc       locale to be set to the bean instance
    */
  public void setLocale(Locale loc)
  {
    locale = loc;
  }

}
