/*
 * Holds the statistics for one propagation, under a name, as display-ready strings that callers
 * fill through the setters and read back through the getters. No value is parsed, checked or
 * computed here; each setter stores its argument as given. The one derived value is the title,
 * which getTitle builds from a localized label and the name, so the locale must be set before it
 * is called.
 */
package oracle.sysman.emo.dist.streams.propagate;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.streams.PropagateMsg;

public class PropagateStatsBean
{

	
	/**
	 * Name used in the title; the no-argument constructor leaves this default in place, while the
	 * other constructor replaces it with whatever it is given, null included.
	 */
	private String name               = "STRM_PROPAGATE";
	/**
	 * Every statistic starts as an empty string, so a getter called before its setter returns ""
	 * rather than null.
	 */
	private String waiting            = "";
	private String ready              = "";
	private String expired            = "";
	private String totalWaitTime      = "";
	private String avgWaitTime        = "";
	private String mesgCount          = "";
	private String spilledMsg         = "";
	private String messagesPropagated = "";
	private String bytesPropagated    = "";
	private String totalPropagationTime = "";
	private String maxMesg            = "";
	private String maxBytes           = "";
	private String avgMesg            = "";
	private String avgBytes           = "";
	private String avgPropagationTime = "";
	private String numOfFailures      = "";
	private String lastErrorDate      = "";
	private String startTime          = "";
	private String processName        = "";
	private String sessionID          = "";
	private String clusterDBInstance  = "";
    private String instanceName       = "";
	
	/**
	 * Stays null until setLocale is called; getTitle passes it straight to
	 * ResourceBundle.getBundle, which throws NullPointerException for a null locale.
	 */
	private Locale locale = null;
	
	public PropagateStatsBean(String name){
		setName(name);
	}
	/**
	 * The instance name
	 */
	public String getInstanceName(){
		  return instanceName;
	}
	 /** 
      * sets the instance name
      */
	public void setInstanceName(String instance){
		 instanceName = instance;
	}
	
	public void setName(String name){
		this.name = name;
	}
	public String getName(){
		return this.name;
	}
	/**
	 * Method to get the title of the view stats page
	 */
	public String getTitle(){
		// The bundle is looked up on every call, so a later setLocale changes the next title.
		ResourceBundle rb = ResourceBundle.getBundle(PropagateMsg.class.getName(),locale);
		// For a bean named P1 this yields the bundle's VIEW_PROP_STATS text, a colon and a space,
		// then P1; a missing key makes getString throw MissingResourceException.
		return rb.getString("VIEW_PROP_STATS") +": "+ getName();
	}
	/**
	 * number of failures
	 */
	public String getNumOfFailures(){
	    return numOfFailures;
	}    
	/**
	 * Stores the value as given; like every setter here it does no parsing, so the getter returns
	 * the text exactly as the caller formatted it.
	 */
	public void setNumOfFailures(String fail){
		numOfFailures = fail;
	}
	/** 
	 * last error date
	 */
	public String getLastErrorDate(){
	    return lastErrorDate;
	}   
	public void setLastErrorDate(String date){
		lastErrorDate = date;
	}
	/**
	 * Start time
	 */
	public String getStartTime(){
	    return startTime;
	}
	public void setStartTime(String time){
			this.startTime = time;
	}
	/**
	 * Process name
	 */
	public String getProcessName(){
	    return processName;
	}
	public void setProcessName(String name){
		 processName = name;
	}
	/**
	 * Propagation session id
	 */
	public String getSessionID(){
	    return sessionID;
	}
    
	public void setSessionID(String id){
		 sessionID = id;
	}
	/**
	 * cluster database instance
	 */
	public String getClusterDBInstance(){
	    return clusterDBInstance;
	} 
    
	public void setClusterDBInstance(String inst){
		clusterDBInstance = inst;
	}
	 
	/**
	 * Counts, sizes and times from here down are kept as separate strings; the averages are not
	 * computed from the totals but must be set by the caller.
	 */
	public String getMessagesPropagated(){
		return messagesPropagated;
	}
	
	public void setMessagesPropagated(String messagesPropagated){
		this.messagesPropagated = messagesPropagated;
	}
	
	public String getBytesPropagated(){
		return bytesPropagated;
	}
	public void setBytesPropagated(String bytesPropagated){
		this.bytesPropagated = bytesPropagated;		
	}
	public String getTotalPropagationTime(){
		return totalPropagationTime;
	}
	public void setTotalPropagationTime(String tpt){
		totalPropagationTime = tpt;
	}
	
	public String getMaxMesg(){
		return maxMesg;
	}
	public String getAvgMesg(){
		return avgMesg;
	}	
	public void setMaxMesg(String msg){
		maxMesg = msg;
	}
	public void setAvgMesg(String msg){
		avgMesg = msg;
	}
	public String getMaxBytes(){
		return maxBytes;
	}
	public String getAvgBytes(){
		return avgBytes;
	}
	public void setMaxBytes(String bytes){
		maxBytes = bytes;
	}
	public void setAvgBytes(String bytes){
		avgBytes = bytes;
	}
	public String getAvgPropagationTime(){
		return avgPropagationTime;
	}
	public void setAvgPropagationTime(String time){
		avgPropagationTime =time;
	}
	public String getWaiting(){
		return this.waiting;
	}

	public void setWaiting(String waiting){
		this.waiting = waiting;
	}
	
	public String getReady(){
		return this.ready;
	}

	public void setReady(String ready){
		this.ready = ready;
	}
	
	public String getExpired(){
		return this.expired;
	}

	public void setExpired(String expired){
		this.expired = expired;
	}
	
	public String getTotalWaitTime(){
		return this.totalWaitTime;
	}

	public void setTotalWaitTime(String totalWaitTime){
		this.totalWaitTime = totalWaitTime;
	}
	
	public String getAvgWaitTime(){
		return this.avgWaitTime;
	}

	public void setAvgWaitTime(String avgWaitTime){
		this.avgWaitTime = avgWaitTime;
	}
	
	public String getMesgCount(){
		return this.mesgCount;
	}

	public void setMesgCount(String mesgCount){
		this.mesgCount = mesgCount;
	}
	
	public String getSpilledMsg(){
		return this.spilledMsg;
	}

	public void setSpilledMsg(String spilledMsg){
		this.spilledMsg = spilledMsg;
	}
	
    /**
     * Used only by getTitle in this class; the statistics themselves are not localized here.
     */
    public void setLocale(Locale locale)
    {
      this.locale =  locale;      
    }
    public Locale getLocale()
    {
      return this.locale;
    }
    
	/**
	 * Leaves the name at its default and the locale null, so setLocale is needed before getTitle.
	 */
	public PropagateStatsBean(){
		
	}

}
