/*
 * Caches the detail, statistics, handler, table, error, LCR and compare data for one named apply
 * process and fills each cache through a shared command handler over this object's EM connection.
 * Most getters create their bean or list on first use and reuse it afterwards. The refresh methods
 * re-query into the existing object, and the instance-name variants re-query on every call. Some
 * calls depend on earlier ones: setApplyName comes before any getter, getApplyDetailsBean before
 * getDataSource or populateSearchData, getErrorList before the error and LCR calls, createLCRList
 * before createCompareList, and populateHandlerList before setDMLHandler. Locale set with
 * setLocale is copied into the beans and lists.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

import org.apache.log4j.Category;

public class ApplyAdminObject extends DBObject
{
    /**
     * Shared log category; each debug message is built only after isDebugEnabled returns true, so
     * nothing is formatted when debug is off.
     */
    private static final Category s_log = Category.getInstance ( "eml.streams.apply" );
    /**
     * Cached beans stay null until their first getter runs, and the statistics beans are kept and
     * reused after that.
     */
    private ApplyDetailsBean detailsBean = null;
    private ApplyStatsBean queueBean = null;
    private CoordStatsBean coordBean = null;
    private ReaderStatsBean readerBean = null;
    private ServerStatsBean serverBean = null;
    private ApplyServerDetailsBean serverDetailsBean = null;
    /**
     * Set in initializeAll; every database read and write in this class goes through it.
     */
    private ApplyCommandHandler commandHandler = null;    
    private String applyName = null;
    private ObjectsUIDataSource ds = null;
    private boolean paramsDirty = true;
    /**
     * Filled in place by commandHandler.getApplyHandlers; updateApplyHandlers reads the keys
     * "ddlHandler", "msgHandler" and "precommitHandler" from it.
     */
    private Hashtable htHandlers = new Hashtable(); 
    /**
     * True forces getApplyHandlers to reload the map; it starts true and is set again after each
     * handler update or delete.
     */
    private boolean bHandlerListDirty = true;
    private TableList tableList = null;
    private TableHandlerList tableHandlerList = null;
    private HandlerList handlerList = null;
    private ApplyErrorList errorList = null; 
    private LCRList lcrList = null;
    private CompareList compareList = null;
    /**
     * Passed to each bean and list; a bean created before setLocale keeps the old value unless its
     * getter re-applies the locale.
     */
    private Locale locale = null;
    private String type = null;
   
    /**
    *  Default constructor
    */
	public ApplyAdminObject()
	{
	   super();
	   // Must run here so commandHandler is non-null before any getter or refresh is called.
	   initializeAll();	   
	}
    public ApplyDetailsBean getApplyDetailsBean() throws AdminObjectException
    {
        if (detailsBean == null)
        {
            try
            {
                // The flag records whether the connection reports version 10.1.0 or later, and the
                // bean uses it to choose its search choices and data source.
                ApplyDetailsBean bean = new ApplyDetailsBean (getApplyName(),getEMConnection().isVersionEqualOrHigher("10.1.0"));
                bean.setLocale(locale); 
                commandHandler.populateApplyDetails(getEMConnection(), bean);            
                // Assigned only after populateApplyDetails succeeds, so a failed load leaves
                // detailsBean null and the next call tries again.
                detailsBean = bean;
            }
            catch (Exception ex)
            {
                if (s_log.isDebugEnabled()) 
                    s_log.debug ("AdminObjectException in getPropagateDetailsBean method");
                // Any failure, checked or not, is rethrown as AdminObjectException that keeps only
                // the original exception's toString text.
                throw new AdminObjectException ( ex.toString() );
            }
        }
        return detailsBean;
    }
    public void setLocale(Locale locale)
    {
        this.locale = locale;
    }
    public Locale getLocale()
    {
        return this.locale;
    }
    public ApplyStatsBean getApplyStatsBean() throws AdminObjectException
    {
        // Builds and queries only once; later calls return the same figures until refreshStatsBean
        // re-queries them.
        if (queueBean == null)
        {
            queueBean = new ApplyStatsBean (getApplyName());
            queueBean.setLocale(locale);          
            commandHandler.populateStatsBean(getEMConnection(), queueBean);
        }
        return queueBean;
    }
    
    /**
     * Reuses the one cached bean, switches its instance and always re-queries. For example,
     * calling with "A" and then "B" returns the same object, now holding the figures for B.
     */
    public ApplyStatsBean getApplyStatsBean(String inst_name) throws AdminObjectException
    {
        if (queueBean == null)
        {
            queueBean = new ApplyStatsBean (getApplyName());
            queueBean.setLocale(locale);          
        }
        queueBean.setInstanceName(inst_name);
        commandHandler.populateStatsBean(getEMConnection(), queueBean);
        return queueBean;
    }
    
    public void refreshStatsBean() throws AdminObjectException
    {
        // When no bean exists yet, the getter both builds and populates it, so this method does
        // not also call populateStatsBean.
        if (queueBean == null)
            getApplyStatsBean();
        else
            commandHandler.populateStatsBean(getEMConnection(), queueBean);        
    }        

    public void refreshStatsBean(String inst_name) throws AdminObjectException
    {
        if (queueBean == null)
            getApplyStatsBean(inst_name);
        else
        {
            queueBean.setInstanceName(inst_name);
            commandHandler.populateStatsBean(getEMConnection(), queueBean);        
        } 
    }    
    public CoordStatsBean getCoordStatsBean() throws AdminObjectException
    {
        if (coordBean == null)
        {
            coordBean = new CoordStatsBean (this.getApplyName());
            coordBean.setLocale(locale);            
            commandHandler.populateCoordBean(getEMConnection(), coordBean);
        }
        return coordBean;
    }
    
    public void refreshCoordStatsBean() throws AdminObjectException
    {
        if (coordBean == null)
        {
            this.getCoordStatsBean();
        }
        else
        {
            commandHandler.populateCoordBean(getEMConnection(), coordBean);
        }
    }
    
    public CoordStatsBean getCoordStatsBean(String inst_name) throws AdminObjectException
    {
        // Unlike the no-argument form, this re-applies the current locale and re-queries on every
        // call.
        if (this.coordBean == null)
            this.coordBean = new CoordStatsBean (this.getApplyName());
            
        this.coordBean.setInstanceName(inst_name);
        this.coordBean.setLocale(locale);            
        commandHandler.populateCoordBean(getEMConnection(), this.coordBean);
        return this.coordBean;
    }
    
    public void refreshCoordStatsBean(String inst_name) throws AdminObjectException
    {
        if (coordBean == null)
        {
            this.getCoordStatsBean(inst_name);
        }
        else
        {
            this.coordBean.setInstanceName(inst_name);
            commandHandler.populateCoordBean(getEMConnection(), coordBean);
        } 
    }    
    public ReaderStatsBean getReaderStatsBean() throws AdminObjectException
    {
        if (this.readerBean == null)
        {
            this.readerBean = new ReaderStatsBean (this.getApplyName());
            this.readerBean.setLocale(locale);            
            commandHandler.populateReaderBean(getEMConnection(), this.readerBean);
        }
        return this.readerBean;
    }
    
    public void refreshReaderStatsBean() throws AdminObjectException
    {
        if (this.readerBean == null)
        {
            this.getReaderStatsBean();
        }
        else
        {
            commandHandler.populateReaderBean(getEMConnection(), this.readerBean);
        } 
    }    
    
    public ReaderStatsBean getReaderStatsBean(String inst_name) throws AdminObjectException
    {
        if (this.readerBean == null)
            this.readerBean = new ReaderStatsBean (this.getApplyName());
        // Locale and instance are re-applied on every call before the reader figures are queried
        // again.
        this.readerBean.setLocale(locale);
        this.readerBean.setInstanceName(inst_name);
        commandHandler.populateReaderBean(getEMConnection(), this.readerBean);
        return this.readerBean;
    }
    
    public void refreshReaderStatsBean(String inst_name) throws AdminObjectException
    {
        if (this.readerBean == null)
        {
            this.getReaderStatsBean(inst_name);
        }
        else
        {
            this.readerBean.setInstanceName(inst_name);
            commandHandler.populateReaderBean(getEMConnection(), this.readerBean);
        } 
    }    
    
    /**
     * Same pattern as refreshStatsBean: the first call builds through the getter, and later calls
     * re-query into the cached bean.
     */
    public void refreshServerStatsBean() throws AdminObjectException
    {
        if (serverBean == null)
            getServerStatsBean();
        else
            commandHandler.populateServerBean(getEMConnection(), serverBean);        
    }
    
    public ServerStatsBean getServerStatsBean() throws AdminObjectException
    {
        if (serverBean == null)
        {
            serverBean = new ServerStatsBean (getApplyName());
            serverBean.setLocale(locale);            
            commandHandler.populateServerBean(getEMConnection(), serverBean);
        }
        return serverBean;
    } 
    
    public void refreshServerStatsBean(String inst_name) throws AdminObjectException
    {
        if (serverBean == null)
            getServerStatsBean(inst_name);
        else
        {
            serverBean.setInstanceName(inst_name);
            commandHandler.populateServerBean(getEMConnection(), serverBean);
        } 
    }    
    public ServerStatsBean getServerStatsBean(String inst_name) throws AdminObjectException
    {
        if (serverBean == null)
        {
            serverBean = new ServerStatsBean (getApplyName());
        }
        // Re-applies locale and instance each time, so one cached bean serves whichever instance
        // was asked for last.
        serverBean.setLocale(locale);
        serverBean.setInstanceName(inst_name);
        commandHandler.populateServerBean(getEMConnection(), serverBean);
        return serverBean;
    }
	/**
	*  Initializes the database object in order to support automatic initialization.
	*/
	public void initializeAll ()
    {
	    // Called from the constructor; it must run before any method below touches commandHandler.
	    commandHandler = ApplyCommandHandler.getInstance();
    }
	/** 
	 * This method returns a SQL generator that can be used to generate SQL for the database object.
	 * @return SQL generator
	 * @see oracle.sysman.emo.adm.EMObjectSQLGenerator
	 */
	public EMObjectSQLGenerator getSQLGenerator ()
	{
		// Returns null; this object supplies no SQL generator.
		return null;
	}

	 /** 
	  * This method returns an initializer that can be used to initialize the database object.
	  * @return database object initializer
	  * @see oracle.sysman.emo.adm.EMObjectInitializer
	  */
		public EMObjectInitializer getInitializer ()
		{
		// Returns null; this object supplies no initializer.
		return null;
	}

   public oracle.sysman.emo.dist.streams.apply.ObjectsUIDataSource getDataSource()
   {
        if(ds == null)
        {
            // Taken from the details bean, so getApplyDetailsBean must have succeeded first. Once
            // cached, it does not change when the locale changes.
            ds = detailsBean.getDataSource();  
        }
        return ds;  
   }   
    
    public void populateSearchData(String search_ty, String search_st) throws AdminObjectException
    {
       if (s_log.isDebugEnabled())
        s_log.debug ("ApplyAdminObject.populateSearchData -> IN\n");
       
    try
    {
        // The search results are written into the cached details bean, so getApplyDetailsBean must
        // have loaded it first.
        commandHandler.populateSearchData(search_ty, search_st, getEMConnection(), detailsBean);
    }
    catch (Exception ex)
    {
        if (s_log.isDebugEnabled()) 
            s_log.debug ("AdminObjectException in getPropagateDetailsBean method");
        throw new AdminObjectException ( ex.toString() );
    }
    }
    public void setApplyName(String name)
    {
        applyName = name;
    }
    public String getApplyName()
    {
        return applyName;
    }
    public ApplyServerDetailsBean getApplyServerDetails(String serverID) throws AdminObjectException
    {
        // The cache is keyed on server id. Asking for "P001" twice queries once, while asking for
        // "P002" next builds and queries a new bean that replaces it.
        if (serverDetailsBean == null || !serverID.equals(serverDetailsBean.getServerID()))
        {
            ApplyServerDetailsBean bean = new ApplyServerDetailsBean(this.applyName, serverID);
            commandHandler.populateServerDetailsBean(getEMConnection(), bean,locale);
            serverDetailsBean = bean;
        }
         return serverDetailsBean;       
    }    
    
    public void refreshServerDetailsBean() throws AdminObjectException
    {
        // Re-queries the bean from the last getApplyServerDetails call, which must have run first.
        commandHandler.populateServerDetailsBean(getEMConnection(), serverDetailsBean,locale);        
    }    
    public Hashtable getApplyHandlers() throws AdminObjectException   
    {
        // Reloads when the dirty flag is set or the map is empty, so an apply process with no
        // handlers is queried again on each call.
        if ((this.htHandlers.size() == 0) || (this.bHandlerListDirty))
        {
            commandHandler.getApplyHandlers(getEMConnection(), this.applyName, this.htHandlers);
            this.bHandlerListDirty = false;
        }
            
        return this.htHandlers;
    }

    /**
     * Returns false with no database call when all three arguments are null or empty. Otherwise
     * each argument is compared with the cached map, which getApplyHandlers should have loaded. If
     * any one differs, all three values are sent. Example: cached ddl "S.D", passing "S.D" with a
     * new message handler "S.M" sends ddl, message and precommit together and returns true.
     */
    public boolean updateApplyHandlers(String ddlHandler, String msgHandler, String precommitHandler) throws AdminObjectException
    {
        boolean updatingddl = true, updatingmsg = true, updatingprecmt = true;
        String ddl = null,
               msg = null,
               precmt = null;
          
        if (((ddlHandler == null) || (ddlHandler.equals(""))) && 
             ((msgHandler == null) || (msgHandler.equals(""))) && 
             ((precommitHandler == null) || (precommitHandler.equals(""))))
            return false;
        else
            if (s_log.isDebugEnabled())
                s_log.debug("ApplyAdminObject.updateAppl()->not null ");
        // A missing key leaves the flag true, so a handler type with no cached value always counts
        // as changed.
        if (this.htHandlers.containsKey("ddlHandler"))
        {
            ddl = (String)this.htHandlers.get("ddlHandler");
            if (ddl.equals(ddlHandler))
                updatingddl = false;
        }

        if (this.htHandlers.containsKey("msgHandler"))
        {
            msg = (String)this.htHandlers.get("msgHandler");
            if (msg.equals(msgHandler))
                updatingmsg = false;
        }

        if (this.htHandlers.containsKey("precommitHandler"))
        {
            precmt = (String)this.htHandlers.get("precommitHandler");
            if (precmt.equals(precommitHandler))
                updatingprecmt = false;
        }
   
        boolean updating = updatingddl || updatingmsg || updatingprecmt;        
   
        if (updating)
        {
            commandHandler.updateApplyHandlers(getEMConnection(), this.applyName, ddlHandler, msgHandler, precommitHandler);
            // Marks the map stale so the next getApplyHandlers call re-reads the handlers just
            // written.
            this.bHandlerListDirty = true;
        }
        
        return updating;
    }    

    public void deleteHandler(String handlerType) throws AdminObjectException
    {
        commandHandler.deleteApplyHandlers(getEMConnection(), this.applyName, handlerType);
        // The handler is removed in the database; the cached map is only marked stale, not edited.
        this.bHandlerListDirty = true;
    }
    
    public TableList getTableList()
    {
        // Created on first use; the current locale is re-applied on every call.
        if (this.tableList == null)
            tableList = new TableList();
        
        this.tableList.setLocale(locale);
        return this.tableList;
    }
    public TableHandlerList getTableHandlerList()
    {
        if (this.tableHandlerList == null)
            tableHandlerList = new TableHandlerList();
        this.tableHandlerList.setLocale(locale);
        return this.tableHandlerList;
    }
    public void populateTableList(String owner, String table_name) throws AdminObjectException
    {
        // Goes through getTableList, so a list discarded by clearTableList is rebuilt empty before
        // it is filled.
        commandHandler.populateTableList(getEMConnection(), getTableList(), owner, table_name);
    }
    
    public void clearTableList() throws AdminObjectException
    {
        if (s_log.isDebugEnabled())
            s_log.debug("ApplyAdminObject.clearTableList() -> removing all rows");
            
        // Drops the list instead of emptying it; the next getTableList call creates a fresh one.
        tableList =  null;
    }
    
    public void populateTableHandlerList() throws AdminObjectException
    {
        commandHandler.populateTableHandlerList(getEMConnection(), getTableHandlerList(), this.applyName);
    }                            

    /**
     * Maps the operation to a row (INSERT 0, UPDATE 1, DELETE 2, LOB_UPDATE 3) and the
     * general/error flags to a column (NN 1, NY 2, YN 3, YY 4), then reads the current handler
     * from handlerList. For example, UPDATE with general "Y" and error "N" reads cell (1, 3). An
     * unmatched operation falls back to row 0 and unmatched flags to column 1. populateHandlerList
     * must have run for the same table first.
     */
    public boolean setDMLHandler(String owner, String tableName, 
                                 String opName, String handler, 
                                 String general, String error) throws AdminObjectException    
    {
        boolean updated = false;    
        String currHandler = null;
        int row = 0, col = 1;
        
        if (opName.equalsIgnoreCase("INSERT")) row = 0;
        if (opName.equalsIgnoreCase("UPDATE")) row = 1;
        if (opName.equalsIgnoreCase("DELETE")) row = 2;
        if (opName.equalsIgnoreCase("LOB_UPDATE")) row = 3;
        if (general.equals("N") && error.equals("N")) col = 1;
        if (general.equals("N") && error.equals("Y")) col = 2;
        if (general.equals("Y") && error.equals("N")) col = 3;
        if (general.equals("Y") && error.equals("Y")) col = 4;
        
        currHandler = (String)this.handlerList.getDataAt(row, col);
        if (s_log.isDebugEnabled())
            s_log.debug("ApplyAdminObject : getAdminObject -> currHandler : " + currHandler + " , handler :" + handler);
        // A non-empty handler is written only when it differs from the current one. An empty or
        // null handler is sent only when a handler is currently set, which clears it. The method
        // returns true only when a call was made.
        if ((handler != null) && (!handler.equals("")))
        {
            if (!handler.equals(currHandler))
            {
                // The table is passed qualified as owner.table.
                commandHandler.setDMLHandler(getEMConnection(), this.applyName, owner+"."+tableName, opName, handler, general, error);
                updated = true;
            }
        }
        else
            if ((currHandler != null) && (!currHandler.equals("")))
            {
                commandHandler.setDMLHandler(getEMConnection(), this.applyName, owner+"."+tableName, opName, handler, general, error);
                updated = true;
            }
        
        return updated;
    }

    public void populateHandlerList(String owner, String table_name) throws AdminObjectException
    {
        commandHandler.populateHandlerList(getEMConnection(), getHandlerList(), owner, table_name, this.applyName);
    }
    public HandlerList getHandlerList()
    {
        if (this.handlerList == null)
            handlerList = new HandlerList();
        this.handlerList.setLocale(locale);
        return this.handlerList;
    }   
    
    /**
     * Builds and populates only on the first call; later calls reuse the list whatever dbName and
     * dbType they pass, and populateErrorList refreshes its rows.
     */
    public ApplyErrorList getErrorList(String dbName, String dbType) throws AdminObjectException
    {
        if (errorList == null)
        {
            errorList = new ApplyErrorList(dbName, dbType, this.applyName);
            populateErrorList();
        }
        errorList.setLocale(locale);
        return errorList;
    }    
   
    public void populateErrorList() throws AdminObjectException
    {
        // Does nothing until getErrorList has built the list.
        if (errorList != null)
            commandHandler.populateErrorList(getEMConnection(), errorList, this.applyName);
    }
   
    /**
     * i is a row index into errorList, whose column 0 value is passed to executeError. The list is
     * not re-queried afterwards, so callers run populateErrorList to see the result. It returns
     * false with no action when no list exists.
     */
    public boolean executeErrors(int i) throws AdminObjectException
    {
        if (errorList != null)
        {
            commandHandler.executeError(getEMConnection(), (String)errorList.getDataAt(i,0));
            return true;
        }
        return false;
    }
    
    /**
     * Runs every error for this apply process by name, not row by row; it returns false if
     * getErrorList was never called.
     */
    public boolean executeAllErrors() throws AdminObjectException
    {
        if (errorList != null)
        {
            commandHandler.executeAllErrors(getEMConnection(), this.applyName);
            return true;
        }
        return false;
    }
    
    /**
     * Same row lookup as executeErrors; the cached list is not re-queried after the delete.
     */
    public boolean deleteErrors(int i) throws AdminObjectException
    {
        if (errorList != null)
        {
            commandHandler.deleteError(getEMConnection(), (String)errorList.getDataAt(i,0));        
            return true;
        }
        return false;
    }    
    
    /**
     * Deletes by apply name in one call; it returns false if getErrorList was never called.
     */
    public boolean deleteAllErrors() throws AdminObjectException
    {
        if (errorList != null)
        {
            commandHandler.deleteAllErrors(getEMConnection(), this.applyName);
            return true;
        }
        return false;
    }
    
    /**
     * Reads the error row at rowNum: column 0 is the local transaction id as a String, and column
     * 2 is a Long message number narrowed to int. The new list replaces any earlier lcrList, and
     * errorList must already exist.
     */
    public LCRList createLCRList(int rowNum) throws AdminObjectException
    {
        String localTxnID = (String)errorList.getDataAt(rowNum, 0);
        Long messageNumber = (Long)errorList.getDataAt(rowNum, 2);
        lcrList = new LCRList();
        lcrList.setLocalTxnID(localTxnID);
        lcrList.setMessageNumber(messageNumber.intValue());
        commandHandler.populateLCRList(getEMConnection(), lcrList, localTxnID, messageNumber.intValue()); 
        lcrList.setLocale(locale);
        return lcrList;
    }  
    
    /**
     * Returns the list from the last createLCRList call, or null if none has been built.
     */
    public LCRList getLCRList() throws AdminObjectException
    {
        if (lcrList != null) {
            lcrList.setLocale(locale);
            return lcrList;
        } else
        return null;
    }   
        
    /**
     * msgNum is a row index into lcrList, which createLCRList must have built. Column 0 is a Long
     * narrowed to int, columns 6 and 7 are numeric strings parsed with parseInt (a non-numeric
     * value throws NumberFormatException), and columns 4, 2 and 3 supply the operation type,
     * object name and owner.
     */
    public CompareList createCompareList(int msgNum) throws AdminObjectException
    {
         String localTxnID = lcrList.getLocalTxnID();
         int messageNumber = ((Long)lcrList.getDataAt(msgNum, 0)).intValue();
         int oldColNum = Integer.parseInt((String)lcrList.getDataAt(msgNum, 6));
         int newColNum = Integer.parseInt((String)lcrList.getDataAt(msgNum, 7));
         String operationType =  (String)lcrList.getDataAt(msgNum, 4);
         String objectName =  (String)lcrList.getDataAt(msgNum, 2);
         String ownerName =  (String)lcrList.getDataAt(msgNum, 3);

         compareList = new CompareList();
         commandHandler.populateCompareList(getEMConnection(),compareList, localTxnID, messageNumber,ownerName,objectName,operationType,oldColNum,newColNum);
         compareList.setLocale(locale);
         return compareList;
    }   
    /**
     * Returns null until createCompareList has run.
     */
    public CompareList getCompareList()
    {
        if (compareList != null)            
            compareList.setLocale(locale);
        return compareList;
    }
}
