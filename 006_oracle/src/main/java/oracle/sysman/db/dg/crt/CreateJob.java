/*
 * Drives a wizard that creates a standby database by cloning the primary, with each wizard page
 * validated and defaulted against the shared createBean. validatePage2 through validatePage6 check
 * and fill one page each and end in validateClone, which runs the bean's validation and puts its
 * messages on the servlet request. setCloneAttributes and configBroker fill cloneAttr from the
 * primary session, the saved credentials and the broker setup. addConfig then runs the job steps
 * in a fixed order and ends in submitJob, which submits the clone through cloneObj, records a job
 * link in the HTTP session that doAdd stored, and flags the standby as a discovered target. For
 * RAC primaries, verifyRAC checks that every instance names the same broker config files and that
 * their directory is visible from each host.
 */
package oracle.sysman.db.dg.crt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.db.dg.rsc.DGCloneMsg;
import oracle.sysman.db.dg.util.CreateStandbyConfig;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.util.convert.ConvertBeanValidator;
import oracle.sysman.db.util.dbclone.DBCloneBean;
import oracle.sysman.db.util.dbclone.DBCloneController;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;
import oracle.sysman.emo.util.dbclone.xml.TemplateAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public abstract class CreateJob extends CreateConfigBean
{
    //~ Static fields/initializers -------------------------------------------------------------------------------------------------------------

    public static String LOGICAL_PURPOSE     = "LOGICAL_STANDBY";
    public static String LOGICAL_PURPOSE_10i = "LOGICAL_STANDBY_10i";
    /**
     * Backup type value that validatePage4 accepts for any clone purpose, so such a backup passes
     * the type check.
     */
    public static String ALL_STANDBY		 = "ALL_STANDBY";

    //~ Instance fields ------------------------------------------------------------------------------------------------------------------------

    private LogicalTableUI logicalTable;
    private LogicalTableUI logicalTableEx;

    /**
     * Stored by doAdd from the current request; submitJob writes the job link into it, so doAdd
     * has to run before submitJob.
     */
    private HttpSession    httpSession;

    /**
     * Created in prepJob and used by submitJob to submit the clone, so prepJob has to run before
     * submitJob.
     */
    protected DGCloneObject cloneObj;
    /**
     * Starts from the bean in the constructor; setCloneAttributes replaces it with the object
     * DBCloneController._getCloneAttributes returns, then adds primary values to it.
     */
    protected DGCloneAttributes cloneAttr;
    /**
     * The primary's log_archive_format with its first "%d" removed, set by setCloneAttributes;
     * stays null until that method runs.
     */
    private   String      logArchiveFormat;
    /**
     * gv$parameter returns one row per instance, so checkSameParam gets one value for each RAC
     * instance and compares them.
     */
    private   final String CONFIG_FILE_1_QRY   = "select value from gv$parameter where name='dg_broker_config_file1'";
    private   final String CONFIG_FILE_2_QRY   = "select value from gv$parameter where name='dg_broker_config_file2'";
    //~ Constructors ---------------------------------------------------------------------------------------------------------------------------
    public CreateJob(CreateBean bean)
    {
        super(bean);
        // Built from the bean so accessors such as getStbyConnectDescriptor have an object to read
        // before setCloneAttributes runs.
        cloneAttr = new DGCloneAttributes(bean);
    }


    //~ Methods --------------------------------------------------------------------------------------------------------------------------------
    protected void checkOpen(String prmystate) throws SQLException, VxxStandbyException
    {
        // Any state other than OPEN, with case ignored, stops the wizard with the localized
        // not-open error.
        if (!prmystate.equalsIgnoreCase("OPEN"))
            throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_PRMY_NOTOPEN_ERROR"));
    }


    /**
     * Called from validatePage6. Common attributes come from the clone controller first; the
     * primary's domain, edited archive format, db_name and credentials are then layered onto the
     * returned object, and the result is printed for debugging.
     */
    protected void setCloneAttributes() throws SQLException, VxxStandbyException
    {
        // Set the common cloning attributes
        cloneAttr = (DGCloneAttributes) DBCloneController._getCloneAttributes(createBean,cloneAttr);

        String[] creds = createBean.getPrmyCreds();

        // Credentials are read as a user/password pair, index 0 then 1; when none are saved the
        // error names the primary target and no database parameter is read.
        if (creds == null)
        {
            Object[] args = { createBean.getPrmyTarget() };

            throw new VxxStandbyException(StandbyUtil.getMessage("NO_DB_CREDENTIALS_ERROR", args, m_DGBundle));
        }

        String domain = prmySess.getDatabaseParameter("db_domain");

        cloneAttr.setDomainName(domain);

        logArchiveFormat = prmySess.getDatabaseParameter("log_archive_format");

        // Only the first "%d" is removed: "arch_%t_%s_%d.arc" becomes "arch_%t_%s_.arc". Null or
        // empty values, or values without "%d", are kept unchanged.
        if (!StandbyUtil.checkEmpty(logArchiveFormat) && (logArchiveFormat.indexOf("%d") != -1))
        {
          StringBuffer buf   = new StringBuffer(logArchiveFormat);
          // StringBuffer.delete excludes its end index, so start + 2 removes exactly the two
          // characters of "%d".
          logArchiveFormat   = buf.delete(logArchiveFormat.indexOf("%d"),
                                          logArchiveFormat.indexOf("%d") + 2).toString();

          if (StandbyUtil.logger.isDebugEnabled())
          {
            StandbyUtil.logger.debug("CreateJob.setCloneAttributes(): editing log_archive_format : " 
                                      + logArchiveFormat);
          }
        }  

        cloneAttr.setInitDBName(getPrmyDBName());

        cloneAttr.setSrcDbUsername(creds[0]);
        cloneAttr.setSrcDbPassword(creds[1]);
        
        cloneAttr._printCloneAttributes();
        
    }


    public String getLogArchiveFormat()
    {
        return logArchiveFormat;
    }

    /**
     * The standby's connect descriptor is the destination TNS address held in cloneAttr.
     */
    protected String getStbyConnectDescriptor()
    {
        return cloneAttr.getDestTNSAddr();
    }


    /**
     * Makes the standby host name match the primary's short or fully qualified form, runs the base
     * broker setup, and then copies the resulting standby site id, database id and broker name
     * into cloneAttr for the clone job.
     */
    public void configBroker() throws VxxStandbyException, SQLException
    {
        // create a new connect descriptor
        standbySite.setConnectDescriptor(getStbyConnectDescriptor());

        // hack to fix complete name domain for host
        String stbyhost = standbySite.getSingleInstance().getHostName();
        String prmyhost;
        // For a RAC primary the host of the first instance in the list decides whether the primary
        // uses qualified names.
        if (primarySite.isRAC()){
            Vector instlist = primarySite.getInstanceList();
            InstanceInfo instinfo = (InstanceInfo)instlist.elementAt(0);
            prmyhost = instinfo.getHostName();
        } else {
            prmyhost = primarySite.getSingleInstance().getHostName();
        }

        // Only a mismatch is changed: primary "db1" with standby "sb1.corp" gives "sb1"; primary
        // "db1.corp" with standby "sb1" gives "sb1.corp". Both plain or both qualified leaves the
        // name as it is.
        if (prmyhost.indexOf(".") == -1 && stbyhost.indexOf(".") != -1)
        {
            String shortname = stbyhost.substring(0, stbyhost.indexOf("."));

            standbySite.getSingleInstance().setHostName(shortname);
        }
        else if ((prmyhost.indexOf(".") != -1) && (stbyhost.indexOf(".") == -1))
        {
            // The suffix keeps its leading dot, so it is appended straight to the standby host
            // name.
            String domain = prmyhost.substring(prmyhost.indexOf("."));

            standbySite.getSingleInstance().setHostName(stbyhost + domain);
        } 
      
        // broker set up
        super.configBroker();
        


        // Read after the base broker setup has run; cloneAttr carries these ids and the broker
        // name into the clone job, and submitJob uses the site id in its session key.
        cloneAttr.setSiteID(createConfig.getStbySiteID());
        cloneAttr.setDBObjID(createConfig.getStbyDBID());


        // used for dbclone check db from prereq fwk
        cloneAttr.setResName(standbySite.getBrokerName());
        
    }

    /**
     * Does nothing here; prepJob calls it last with the standby target name and spfile name.
     */
    public void setStbyName(String targetname,String spname)
    {

    }


    // to implement abstract methods
    protected CreateStandbyConfig getConfigObj()
    {
        return null;
    }

    protected String _getSiteName(EMConnection sess, String target) throws SQLException
    {
        return null;
    }

    public boolean getIsExisting()
    {
        return false;
    }


    // method for import
    public LogicalTableUI getLogicalTable()
    {
        // Returns a new empty table on each call, unlike _getLogicalTable, which caches tables
        // built from the primary session.
        return new LogicalTableUI();
    }


    /**
     * A logicalTableType of 1 selects the extended table; any other value selects the standard
     * one. Each is built once from the primary session. A SQL error reported by the table is put
     * on the request under "errors", keyed by the localized SQL_ERROR label, and the table is
     * still returned.
     */
    protected final LogicalTableUI _getLogicalTable()
    {
        LogicalTableUI table = null;

        if (logicalTableType == 1)
        {
            if (logicalTableEx == null)
                logicalTableEx = new LogicalTableUI(m_DGBundle, prmySess, 1);

            table = logicalTableEx;
        }
        else
        {
            if (logicalTable == null)
                logicalTable = new LogicalTableUI(m_DGBundle, prmySess, 0);

            table = logicalTable;
        }

        if (table == null)
            return null;

        // check for sql error in getting schemas or rows
        String sqlError = table.getSQLError();

        if (sqlError != null)
        {
            Hashtable errors = new Hashtable();
            errors.put(m_DGBundle.getString("SQL_ERROR"), sqlError);

            HttpServletRequest request = createBean.getPageInfo().getServletRequest();
            request.setAttribute("errors", errors);
        }

        return table;
    }

    public String getDestOracleHome()
    {
        return createBean.getDestOracleHome();
    }

    public String getDestSid()
    {
        return createBean.getDestSid();
    }

    /**
     * The summary text comes from the DGCloneMsg bundle in the bean's locale, with the standby
     * target name as argument 0 and the job name as argument 1, both wrapped in bold tags.
     */
    public String getSummaryIntro()
    {
        ResourceBundle rb   = ResourceBundle.getBundle(DGCloneMsg.class.getName(),
                                                       createBean.getBeanLocale());
        Object[]       args =
        {
            ("<b>" + stbyTargetName + "</b>"),
            ("<b>" + createBean.getJobName() + "</b>")
        };

        return MessageFormat.format(rb.getString("OVERVIEW_NEW_BS"), args);
    }

    /**
     * Arguments are the job name, destination host and destination Oracle home, in that order and
     * each in bold tags, formatted into the summary intro message.
     */
    public String getJobMsg()
    {
        Object[] args =
        {
            "<b>" + createBean.getJobName() + "</b>",
            "<b>" + createBean.getDestHostName() + "</b>",
            "<b>" + createBean.getDestOracleHome() + "</b>"
        };

        return StandbyUtil.getMessage("ADD_DRWIZ_SUMMARY_PAGE_INTRO_NEW", args, m_DGBundle);
    }


    // show the log destination table only when it has more than 8 rows
    public boolean getShowLogDestTable()
    {
        if (createBean.getLogDestTable().getRowCount() < 9)
            return false;
        else
            return true;
    }

    protected boolean isBackupOnly()
    {
        return false;
    }


    /**
     * Fixed purpose for this class; validatePage4 compares an existing backup's type against
     * cloneAttr's clone purpose.
     */
    public String getClonePurpose()
    {
        return "STANDBY_NO_RECOVERY";
    }


    /**
     * Forces logging on the primary when needed, creates the standby archive directory on the
     * destination host when SAL is shown, then builds cloneObj and writes the network config
     * files. A failed mkdir throws ADD_DRWIZ_SAD_CREATE_ERROR naming the archive destination.
     */
    public void prepJob() throws VxxStandbyException, SQLException, Exception
    {
        // check for force logging
        if (needForceLog())
            prmySess.executeDDL("ALTER DATABASE FORCE LOGGING");

        Object[] args = {getStbyArchDest()};
        // The && short-circuits, so mkDir runs only when getShowSAL is true; an archive
        // destination of "/u01/arc" creates "/u01/arc/dgarc".
        if (createBean.getShowSAL() && !DGVerify.mkDir(privRepConn, getStbyArchDest() + "/" + "dgarc",
                                  createBean.getDestHostName(), createBean.getDestHostUserName(), createBean.getDestHostPassword(),
                                  createBean.getBeanLocale()))
        {
            throw new VxxStandbyException(StandbyUtil.getMessage("ADD_DRWIZ_SAD_CREATE_ERROR", args, m_DGBundle));
        }

        // prepare clone job
        cloneObj     = new DGCloneObject(cloneAttr,this);

        // do not update job steps in dialog during config files step
        updateSteps = false;
        // While updateSteps is false, setNoCancel forwards nothing to the process bean, so
        // no-cancel requests made during the network file update are dropped.
        cloneObj.updateNetworkConfigFiles();

        // set update to true for the rest of the jobs
        updateSteps = true;

        // Runs after cloneObj exists and step updates are back on.
        setStbyName(stbyTargetName,createBean.getSpName());

    }

    /**
     * Needs prepJob for cloneObj and doAdd for httpSession. jobSubmitted is set as soon as the job
     * is submitted, so the later job link and discovery steps cannot undo that flag. Their
     * failures are logged at debug level only and do not fail the submission.
     */
    public void submitJob() throws VxxStandbyException, SQLException, Exception
    {
        // submit clone job
        String execid = cloneObj.submitDBCloneJob();

        // marking that clone job is already submitted
        jobSubmitted = true;

        incrProcess();

        // Key "%CREATING%" plus the site id; with site 7, execution id E1 and job J, the value is
        // "/console/jobs/results$ctxType=ctxLogs$execId=E1$jobName=J".
        try
        {
            // adding job link
            httpSession.setAttribute("%CREATING%" + cloneAttr.getSiteID(),
                                     "/console/jobs/results$ctxType=ctxLogs$execId=" + execid +
                                     "$" + "jobName" + "=" + createBean.getJobName());
        }
        catch (Exception e)
        {
            if (StandbyUtil.logger.isDebugEnabled())
                StandbyUtil.logger.debug("CreateJob.addconfig(): could not add job link : " + e.getMessage());
        }

        try
        { // flag it as discovered db target
            StandbyTargetService.addDiscoveredDB(privRepConn, stbyTargetName,
                                               cloneAttr, m_DGBundle);
        }
        catch (Exception e)
        {
            if (StandbyUtil.logger.isDebugEnabled())
            {
                StandbyUtil.logger.debug("CreateJob.addconfig(): "
                                          + "addDiscoveredDB() failed: "
                                          + e.getMessage());
            }

        }

    }

    /**
     * request.getSession(true) creates a session when none exists, so submitJob always finds one.
     * processBean is set before the base add runs, and cloneAttr takes the repository connection
     * as it stands after super.doAdd.
     */
    public void doAdd() throws VxxStandbyException, SQLException, Exception
    {
        HttpServletRequest request = createBean.getPageInfo().getServletRequest();
        httpSession = request.getSession(true);

        processBean = getProcBean();

        // Add the configuration
        super.doAdd();
        
        cloneAttr.setRepConnection(privRepConn);
    }

    protected CreateProcBean getProcBean()
    {
        return new CreateProcBean(m_DGBundle, createBean.getPageInfo(),this);
    }


    /**
     * Closes the repository connection and ignores any failure, so cleanup never throws.
     */
    public void cleanup()
    {
        try
        {
            JDBCUtil.close(privRepConn);
        }
        catch (Exception e)
        {}
    }


    // need to override adding config
    public void addConfig() throws VxxStandbyException, SQLException, Exception
    {
        // The order matters: prepJob builds cloneObj for submitJob, and configBroker fills the
        // site id used in the job link key before submission. Cancellation is checked only once,
        // after broker setup and before the job is submitted.
        prepJob();
        setStbyFileMgmt();
        setupMonitoringUser();
        createSRLs();
        configBroker();

        if (isCancelled())
        {
            // Cancellation surfaces as a plain Exception whose message is "DGCreateCancel".
            throw new Exception("DGCreateCancel");
        }

        incrProcess();

        // now startup clone job
        submitJob();

        setDGStatusProperty();

        doneProcess();

    }

    /**
     * Empty hook here; addConfig calls it between monitoring user setup and broker setup.
     */
    protected void createSRLs() throws VxxStandbyException,SQLException {};

    //*** setting process bean to not allow cancel ***
    public void setNoCancel()
    {
        // Forwarded only when a process bean exists and step updates are on, so requests made
        // during prepJob's network file update are ignored.
        if ((processBean != null) && updateSteps)
            processBean.setNoCancel();
    }


    /**
     * Reverses the discovered-target flag that submitJob sets; any failure is logged at debug
     * level and swallowed.
     */
    protected void removeStbyTarget()
    {
        try {
            // remove the discovered db target
            StandbyTargetService.removeDiscoveredDB(privRepConn, stbyTargetName,
                                                  cloneAttr, m_DGBundle);
        } catch (Exception e)
        {
            if (StandbyUtil.logger.isDebugEnabled())
            {
                StandbyUtil.logger.debug("CreateJob.removeStbyTarget(): "
                                          + "exception from addBean.handleFailure(): "
                                          + e.getMessage());
            }
        }
    }


    // method to getDBName for Cloning
    protected String getDBName() throws SQLException
    {
        // The clone uses the primary's db_name; validatePage2 writes this value as the destination
        // global db name.
        return getPrmyDBName();
    }



    private String getPrmyDBName() throws SQLException
    {
        return prmySess.getDatabaseParameter("db_name");
    }

    /**
     * Derives a name ending in "2". Names shorter than 8 characters get "2" appended ("orcl" gives
     * "orcl2"). Longer names lose their last two characters before the "2" ("salesdb1" gives
     * "salesd2"). A null db_name stays null.
     */
    protected String getNewDBName() throws SQLException
    {

        // first change local dbname
        String dbname = prmySess.getDatabaseParameter("db_name");
        if (dbname != null)
        {
          if (dbname.length() < 8)
              dbname += "2";
          else
              dbname = dbname.substring(0,dbname.length()-2) + "2";
        }

       return dbname;
    }

    // common work to do on source page+creds for either new or backup scenario
    public String validatePage2() throws VxxStandbyException, SQLException
    {
        Hashtable errors = new Hashtable();

        // validate destination host credentials to select oracle home
        if (createBean.getSelectDestTable() == null)
        {

            // The destination table is built only on the first visit, from Oracle homes of
            // "oracle_database" targets; later visits keep the table and the user's selection.
            HttpServletRequest request =
                                              createBean.getPageInfo()
                                                        .getServletRequest();
            ServletContext     context =
                              createBean.getPageInfo().getServletContext();
            StandbyTargetInfo[] dbinfo=
                StandbyTargetService.getOracleHomes(context, request,
                                                  "oracle_database");
            createBean.initSelectDestTable(errors, dbinfo);
        }

        // ready to set global db name
        createBean.setDestGlobalDbName(getDBName());

        createBean.initCreds();

        // Errors from building the table are raised only after initCreds has run, and then
        // validateClone runs.
        StandbyUtil.checkErrors(errors);

	return validateClone();

    }

    /**
     * Only RAC targets are checked. A verifyRAC result whose first element is false throws its
     * message. An empty result, or a first element of true, lets the page go on to validateClone.
     */
    public String validatePage3() throws VxxStandbyException, SQLException
    {
        // do RAC verification of the broker config files

        if(createBean.getRACTarget() !=null){ 
        	ArrayList arrVerifyRAC = verifyRAC();
        	if(arrVerifyRAC !=null && !arrVerifyRAC.isEmpty()) {
	        	// Every branch of verifyRAC that adds false also adds a message at index 1, so
	        	// that cast has a value whenever the check fails.
	        	boolean fok = ((Boolean)arrVerifyRAC.get(0)).booleanValue();
        		if (!fok)  throw new VxxStandbyException((String)arrVerifyRAC.get(1));
        	}
        }
	    	
	    Hashtable errors = new Hashtable();
	    return validateClone();		
	
    }

    /**
     * Returns [Boolean ok, message] when a check fails, [true] when the location probe could not
     * run, and an empty list when either broker config file is on ASM or a config file query failed
     * or gave no row (which also sets the metadata files warning). The caller treats an empty list
     * as passing. Checks stop at the first parameter whose instances disagree.
     */
    private ArrayList verifyRAC(){
    	
    	ArrayList retList = new ArrayList(2);
    	
		// checkSameParam returns [isAsm, firstValue, same] when at least one row is read and fewer
		// elements when there are no rows or the query fails, so a size below 3 means no usable
		// data.
		ArrayList result1 = checkSameParam(CONFIG_FILE_1_QRY);
		if(result1.size() < 3){
			createBean.setMetadataFilesWarn(true);
			return retList;
		}
		// Index 2 holds whether every instance agrees, and index 0 holds whether the first value
		// is an ASM path.
		boolean dgBCF1      = ((Boolean)result1.get(2)).booleanValue();
		boolean dgBCF1asm = ((Boolean)result1.get(0)).booleanValue();
		if(StandbyUtil.logger.isDebugEnabled())   
			StandbyUtil.logger.debug("dbBCF1 = " + dgBCF1 );
		if(StandbyUtil.logger.isDebugEnabled())   
			StandbyUtil.logger.debug("dbBCF1asm = " + dgBCF1asm );
		if(!dgBCF1){
			retList.add(new Boolean("false"));
			retList.add(StandbyUtil.getMessage("MD_FILES_NOT_SAME_ERROR", m_DGBundle));
			return retList;
		}
	    ArrayList result2 = checkSameParam(CONFIG_FILE_2_QRY);
	    if(result2.size() < 3){
			createBean.setMetadataFilesWarn(true);
			return retList;
		}
	    boolean dgBCF2      = ((Boolean)result2.get(2)).booleanValue();
	    boolean dgBCF2asm = ((Boolean)result2.get(0)).booleanValue();
	    if(StandbyUtil.logger.isDebugEnabled())   
			StandbyUtil.logger.debug("dbBCF2 = " + dgBCF2 );
		if(StandbyUtil.logger.isDebugEnabled())   
			StandbyUtil.logger.debug("dbBCF2asm = " + dgBCF2asm );
		if(!dgBCF2) {
			retList.add(new Boolean("false"));
			retList.add(StandbyUtil.getMessage("MD_FILES_NOT_SAME_ERROR", m_DGBundle));
			return retList;
		}
		// The location probe runs only when neither file is on ASM. A temporary file is created in
		// the directory of file 1 on the source host, and every other RAC host must see it.
		if(!dgBCF1asm && !dgBCF2asm){
			// The directory is taken from the first instance's value of broker config file 1.
			String creatingDir = (String)result1.get(1);
        	creatingDir = StandbyUtil.getPathNameFromPath(creatingDir);
        	if(StandbyUtil.logger.isDebugEnabled())   
    			StandbyUtil.logger.debug("CreateJob.verifyRAC: creatingDir = " + creatingDir );
			ArrayList params = createEmptyFile(creatingDir);
			// createEmptyFile returns null on a connection error, otherwise a list whose index 2
			// is the error text; empty text means the file was created. Any other outcome passes
			// with the metadata warning set.
			if(params != null && ((String)params.get(2)).length() == 0){
				boolean fileCheck = checkForFile(params);
				if(StandbyUtil.logger.isDebugEnabled())   
					StandbyUtil.logger.debug("File Present = " + fileCheck);
				retList.add(new Boolean(fileCheck));
				retList.add(StandbyUtil.getMessage("MD_FILES_DIFF_LOCATION_ERROR", m_DGBundle));
			} else {
				createBean.setMetadataFilesWarn(true);
				retList.add(new Boolean("true"));
			}
		}
		return retList;    
    }
    
    /**
     * The file name comes from index 3 of the creation result. Every RAC host except the source
     * host, compared without case, must report the file. A failed connection, a missing host list
     * or an empty file name sets the warning and returns true, so the check passes. The temporary
     * file is removed whatever the result.
     */
    private boolean checkForFile(ArrayList params){
    	
    	Connection s_repConn = null;
    	Hashtable connErrors = new Hashtable(); 
    	
    	//	Make a connection object
    	s_repConn = DBCloneBean.getConnection(createBean.getPageInfo(), connErrors, createBean.getBeanLocale());
    	if(!connErrors.isEmpty()){
    		if(StandbyUtil.logger.isDebugEnabled())   
        		StandbyUtil.logger.debug("Connection Error\n" + (String)connErrors.get("titleText") + "\n" + (String)connErrors.get("mainText"));
    		createBean.setMetadataFilesWarn(true);
    		return true;
    	}
    	
    	String fileName = (String)params.get(3);
    	if(fileName != null && !fileName.equals("")){
    		String srcTarget = createBean.getSrcHostName();
    		String srcUsername = createBean.getSrcHostUserName();
    		String srcPassword = createBean.getSrcHostPassword();
    		boolean verified = true;
    		if(StandbyUtil.logger.isDebugEnabled())   
    			StandbyUtil.logger.debug("File name = " + fileName);
			// Hosts of the primary's "rac_database" components, read over a new repository
			// connection.
			Vector instList = RacTargetUtil.getHost4Comps(s_repConn, 
														 createBean.getPrmyTarget(), 
	                    								 "rac_database");
			if(instList == null){
				if(StandbyUtil.logger.isDebugEnabled())   
					StandbyUtil.logger.debug("Instance list is null");
				createBean.setMetadataFilesWarn(true);
				return true;
			}
			if(StandbyUtil.logger.isDebugEnabled())
				StandbyUtil.logger.debug("Instance List size = " + instList.size());
			// Stops at the first host that lacks the file. A probe error counts as present,
			// because _isFileExists returns true then.
			for (int i = 0 ;i < instList.size();i++){
				String curHost = (String)instList.elementAt(i);
				if(StandbyUtil.logger.isDebugEnabled())   
					StandbyUtil.logger.debug("i = " + i + "\tCurHost = " + curHost );
				// no need to check current host as we have already created file on the current host
				if(!curHost.equalsIgnoreCase(srcTarget)){
					if(!_isFileExists(s_repConn, curHost, srcUsername,srcPassword, fileName, new Hashtable())){
						verified = false;
						break;
					}
				}
			}
			// The removal result reuses params; only its error text at index 2 is inspected, and a
			// failed removal is logged but does not change the result.
			params = DBCloneVerify.removeFile(s_repConn, srcTarget,"host",srcUsername,srcPassword, fileName,createBean.getBeanLocale());
			String errMsg = (String)params.get(2);
			if(errMsg.length() != 0){
				if(StandbyUtil.logger.isDebugEnabled()) 
					StandbyUtil.logger.debug("Error while deleting the temp file");
			}
			return verified; 
    	} else { 
    		if(StandbyUtil.logger.isDebugEnabled())   
    			StandbyUtil.logger.debug("Error while creating file");
    		createBean.setMetadataFilesWarn(true);
    		return true;
    	}
    	
    }
	    
    /**
     * The result list holds the exit value, severity, error text and result at indices 0 to 3. An
     * error text sets the warning and counts the file as present; otherwise only a result of "OK"
     * means present.
     */
    private boolean _isFileExists(Connection s_repConn,String target, String username, String password, String fileName, Hashtable errors){
 		ArrayList params = new ArrayList();
 		params = DBVerify.fileExists(s_repConn,target, "host",username,password,fileName,createBean.getBeanLocale());
		String exitVal = (String)params.get(0);
	    String severity = (String)params.get(1);
	    String errMsg = (String)params.get(2);
 	    if(errMsg.length() != 0){
		    createBean.setMetadataFilesWarn(true);
		    if(StandbyUtil.logger.isDebugEnabled())  
		    	StandbyUtil.logger.debug("isFileExists Error: " + errMsg);
		    return true;
		} 
		String retVal = (String)params.get(3);
		if(retVal.equals("OK")){
			if(StandbyUtil.logger.isDebugEnabled())  
				StandbyUtil.logger.debug("Inside file exists : file present = true");
			return true;
		} else {
			if(StandbyUtil.logger.isDebugEnabled()) 
				StandbyUtil.logger.debug("Inside file exists : file present = false");
			return false;
		}
	}  
    
	/**
	 * Creates the temporary file on the source host over a new repository connection and returns
	 * null only when that connection fails. A creation error sets the warning but the list is
	 * still returned, so the caller can read index 2.
	 */
	private ArrayList createEmptyFile(String creatingDir){
		String srcTarget = createBean.getSrcHostName();
	    String srcUsername = createBean.getSrcHostUserName();
	    String srcPassword = createBean.getSrcHostPassword();
	    ArrayList params = new ArrayList();
	    Connection s_repConn = null;
    	Hashtable connErrors = new Hashtable(); 
    	
    	//	Make a connection object
    	s_repConn = DBCloneBean.getConnection(createBean.getPageInfo(), connErrors, createBean.getBeanLocale());
    	if(!connErrors.isEmpty()){
    		createBean.setMetadataFilesWarn(true);
    		if(StandbyUtil.logger.isDebugEnabled()) 
    			StandbyUtil.logger.debug("Connection Error\n" + (String)connErrors.get("titleText") + "\n" + (String)connErrors.get("mainText"));
    		return null;
    	}
	    params = DBCloneVerify.createEmptyFile(s_repConn,srcTarget, "host",srcUsername,srcPassword, creatingDir,createBean.getBeanLocale());
	    String exitVal = (String)params.get(0);
	    String severity = (String)params.get(1);
	    String errMsg = (String)params.get(2);
		if(errMsg.length() != 0){
			createBean.setMetadataFilesWarn(true);
			if(StandbyUtil.logger.isDebugEnabled())  
				StandbyUtil.logger.debug("File Creation error = " + errMsg);
		}
		return params;
	}  
		
    
    /**
     * The first row decides whether values are ASM, meaning they start with "+", and is recorded
     * with that flag. Later rows are compared with the row before them: in full for ASM values,
     * otherwise after StandbyUtil.getFileNameFromPath. The loop stops at the first differing pair,
     * e.g. "+D/a" then "+D/b" gives false. With no rows the result is just [true]; on an exception
     * it holds whatever was added so far. The statement and result set are closed in the finally
     * block.
     */
    private ArrayList checkSameParam(String qry){
		
		
	    ArrayList retList = new ArrayList();
	    boolean dgBrokerConfigFileSame = true;
	    boolean is_asm = false;
	    Vector  resultVector = new Vector();
	    OraclePreparedStatement stmt = null;
        ResultSet               rs = null;
        try {
        	stmt = (OraclePreparedStatement)prmySess.prepareStatement(qry);
	        rs = stmt.executeQuery();
	        String prevValue = null;
	        String curValue = null;
	         
			boolean firstValue = true; 
	        while (rs.next()) {
	        	curValue = rs.getString(1);
	        	if(!firstValue){
	    			String pcomp = prevValue;
	        		String ccomp = curValue;
	        		
	        		if(!is_asm)
	        		{
	        		   // Equality is checked only between consecutive rows, which is enough for
	        		   // all rows to agree, since equality carries along the chain.
	        		   pcomp = StandbyUtil.getFileNameFromPath(prevValue);
	        		   ccomp = StandbyUtil.getFileNameFromPath(curValue);
	        		}  
	        		
		        	if(!pcomp.equals(ccomp)){
		        		dgBrokerConfigFileSame = false;
		        		break;
		        	}	    
		        	
	        	} else {
	        		// ASM is decided from the first row alone and then applies to every later
	        		// comparison.
	        		is_asm = (curValue.indexOf("+") == 0);
	        		retList.add(new Boolean(is_asm));
	        		retList.add(curValue);
	    			firstValue = false;
	        	}
	        	
	        	prevValue = curValue;
	        }
	        retList.add(new Boolean(dgBrokerConfigFileSame));
	        return retList;
				
        } catch(Exception e){
        	createBean.setMetadataFilesWarn(true);
        	if(StandbyUtil.logger.isDebugEnabled()) 
        		StandbyUtil.logger.debug("Exception occured while executing the query" + e.getMessage());
        	return retList;
        } finally {
          JDBCUtil.close(stmt, rs);
        }   
    }

    // overrideable check whether the file tables are reinitialized
    // for the backup scenario
    protected boolean getReinitTables() throws VxxStandbyException, SQLException
    {
      // Returns false here; validatePage4 uses it to decide whether file tables are rebuilt for a
      // backup set.
      return false;
    }

    // common work to do on first screen of source host + creds for backup use
    public String validatePage4() throws VxxStandbyException, SQLException
    {
		// changed means the destination must be reset: either the user reselected the host and
		// Oracle home, or the SID differs from its original value.
		boolean changed = false;
		Hashtable errors = new Hashtable();


        // ensure selection
        HttpServletRequest request = createBean.getPageInfo()
                                                            .getServletRequest();


        // The chosen row of the destination Oracle home table; without a selection the page throws
        // ADD_DRWIZ_DEST_OH_ERR_MSG.
        String index = request.getParameter("selectDestTable:selected");

        if (index != null)
        {
            int i = Integer.parseInt(index);

            if (createBean.isReselectHostOracleHome())
                changed = true;
            if ((createBean.getDestSid() != null) && (createBean.getDestSidOrig() != null))
                if (!createBean.getDestSidOrig().equals(createBean.getDestSid()))
                    changed = true;
        }
        else
            throw new VxxStandbyException(StandbyUtil.getMessage("ADD_DRWIZ_DEST_OH_ERR_MSG", m_DGBundle));

        // Destination defaults are loaded on the first visit, when they are not yet set, and again
        // whenever changed is true.
        if (!createBean.isDefaultDestPropSet() || changed)
        {   // need to reset data
            createBean.setDefaultBeanProperties(errors, "destination");

            // check for errors in defaults
            StandbyUtil.checkErrors(errors);
        }

      // && binds tighter than ||, so tables are reset when changed alone is true, or when a new
      // backup set, getReinitTables and a storage type change all hold.
      if (createBean.getIsNewBackupSet() && getReinitTables() && createBean.IsStorageTypeChanged()
            || changed)
        {
          // Raw devices lose their file names and the specified flag; a file system gets fresh
          // table settings, and both can apply.
          if (createBean.getUseRawDeviceFlag())
          {
            createBean.clearDatabaseFileNames();
            createBean.setIsDatabaseFilesSpecified(false);
          }

          if (createBean.getFileSystemFlag())
          {
            createBean.setUpTableInitialSettings(errors);
          }
        }

        // The clone warning is taken before the existing-backup checks, which may still throw.
        String warning = validateClone();

        // An existing backup set takes source defaults and must match the primary and this standby
        // type.
        if (!createBean.getIsNewBackupSet())
        {

            // if backupset, then overide some defaults

            // copy same src host creds to dest host creds for MACHINE registration
            createBean.setDefaultBeanProperties(errors, "source");

            // check for errors in defaults
            StandbyUtil.checkErrors(errors);

   	       if (getReinitTables() && createBean.getFileSystemFlag())
                createBean.setUpTableInitialSettings(errors);

            // using template information for defaults in some cases
            TemplateAttributes tempattr = createBean.getTemplateAttributes();

            // The template must carry a non-empty database name, database id and backup type
            // before anything is compared.
            if ((tempattr.commAttr.dbName == null) ||
                tempattr.commAttr.dbName.equals("") ||
                (tempattr.commAttr.dbID == null) ||
                tempattr.commAttr.dbID.equals("") ||
                (tempattr.commAttr.backupType == null) ||
                tempattr.commAttr.backupType.equals(""))
                throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_EXIST_BU_COMPAT_ERROR"));

            String dbname = getPrmyDBName();
            String dbid = getPrmyDBID();

            if ((dbname == null) || (dbid == null))
            {
              createBean.resetSrcDefault();
              throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));
            }


            // The name is compared without case and the id exactly; on mismatch the source
            // defaults are reset before throwing.
            if (!tempattr.commAttr.dbName.equalsIgnoreCase(dbname) ||
                  !tempattr.commAttr.dbID.equals(dbid))
            {
              createBean.resetSrcDefault();
              throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_EXIST_BU_MISMATCH_ERROR"));
            }
			
            // backup type must match the standby type unless it covers all standby types
            if (!tempattr.commAttr.backupType.equals(ALL_STANDBY) && !tempattr.commAttr.backupType.equals(cloneAttr.getClonePurpose()))
            {
              // The error names the standby type, physical unless getStbyType returns "logical".
              createBean.resetSrcDefault();
              String type = m_DGBundle.getString("PHYSICAL");
              if (getStbyType().equals("logical"))
                type = m_DGBundle.getString("LOGICAL");
              Object[] args = { type };
              throw new VxxStandbyException(StandbyUtil.getMessage("ADD_DRWIZ_EXIST_BU_TYPE_ERROR", args, m_DGBundle));
            }

            String logfile = createBean.getBuLoc();

            // A backup at the "STANDBY" location on a different host is copied over NFS from the
            // existing source location.
            if (logfile.equals("STANDBY") && !createBean.getIsSameHost())
            {
              // non-shared file loc -> use nfs copy, prepare default
              createBean.setDestBsLocationNfs(createBean.getExistingSrcBsLocation());
              createBean.setFileTransferOrShare("NFS");
            }

        }

        return warning;
    }

    /**
     * Picks the standby archive destination. Physical with OMF uses the recovery area; physical
     * with ASM conversion uses the disk group; logical with ASM conversion gets "". Otherwise a
     * user value is kept unless it is null or still equals the last default, in which case it
     * becomes the OFA base plus "arc", e.g. "/u01/app/oracle/arc", with "\" on NT.
     */
    public String validatePage5() throws VxxStandbyException, SQLException
    {

        // stbyarch destination default needs to be set based on clone-done wizard's
        // choice of OMF or not

      if (!createBean.getIsLogical() &&
          (createBean.getUseOMFFlag() || createBean.getConvertASMFlag()))
      {
        // always override when applicable, for RAW disks also
        if (createBean.getUseOMFFlag())
          stbyArchDest = createBean.getRecoveryArea();
        else
          stbyArchDest = createBean.getDiskGroupForRF();
      }
      else if (createBean.getIsLogical() && createBean.getConvertASMFlag())
      {
        stbyArchDest = "";
      }
      else if (stbyArchDest == null ||
               stbyArchDest.equals(stbyArchDestOrig))

          // need to reset to default once used
          // preserve user-specified value if its non-default

      {
        String base = createBean.getOFABase();
        String sep  = "/";

        if (StandbyUtil.isArchNT(createBean.getPrmyInfo().OS))
          sep = "\\";

        stbyArchDest = base + sep + "arc";
      }

      // The value just chosen becomes the new default, so an unchanged entry is recomputed on the
      // next visit while a user's own entry is kept.
      stbyArchDestOrig = stbyArchDest;

      String oldAllDir = createBean.getOldAllDir();

      /*
       * Reinitialize table input values only when user has changed the "Standby database file name location"
       * or "Standby database file redo log file location" from previous values.
       */

      if (!createBean.getUseOMFFlag() && !createBean.getConvertASMFlag() &&
          (oldAllDir != null) && !oldAllDir.equals(createBean.getAllDir()))
      {
        // Tables are rebuilt only without OMF or ASM conversion and only when the all-files
        // directory differs from its previous value; the old value is then reset.
        createBean.setUpTableInitialSettings(new Hashtable());
        createBean.resetOldAllDir();
      }

      // With ASM conversion the datafile locations are defaulted on every visit to this page.
      if (createBean.getConvertASMFlag())
        createBean.setDefaultDatafileLocationsForCustomization();

	  return validateClone();

    }


    //method to check that spfile name is unique
    public String validatePage6() throws VxxStandbyException, SQLException
    {

        // With ASM conversion the spfile name is checked for uniqueness within the ASM instance.
        // The clone attributes are then filled, and the destination host and SID are copied to the
        // standby site's single instance, with the SID serving as both instance name and SID.
        if (createBean.getConvertASMFlag())
        {
          // Check if spfile name on ASM for standby is unique within the ASM instance

          ConvertBeanValidator.isSpfileNameUnique(
                               createBean, createBean.getSpName(),
                               createBean.getUniqueSpfileNamePattern(), new Hashtable());

          if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("DBCloneBeanValidator.isSpfileNameUnique(): " +
                                     "Unique spfile name on ASM is" +
                                     createBean.getUniqueSpfileNameForBackend());
        }

        // setting standbysite and stbyname
        setCloneAttributes();
        standbySite.setStandbyType(getStbyType());
        standbySite.getSingleInstance().setHostName(cloneAttr.getDestHostName());
        standbySite.getSingleInstance().setInstanceName(cloneAttr.getDestSid());
        standbySite.getSingleInstance().setSid(cloneAttr.getDestSid());

        setImportDest();

		  return validateClone();
    }


    /**
     * Validate clone input parameters for current page
     */
    protected String validateClone() throws VxxStandbyException
    {

	// Skip validation when not going forward in the wizard.
        HttpServletRequest request = createBean.getPageInfo()
                                                                    .getServletRequest();

        // Moving backward skips all validation and returns null, so no warning is shown.
        if (!CreateConfigController.goingForward(request, createBean))
          return null;

        Hashtable errors       = new Hashtable();
        Hashtable warnings     = new Hashtable();
        Hashtable infos        = new Hashtable();
        Hashtable messageTypes = new Hashtable();

        // The bean fills four tables: errors, warnings, infos and message types.
        createBean.validate(errors, warnings, infos, messageTypes);

	    // Message types are put on the request only when there are any.
	    if ((messageTypes != null) && (!messageTypes.isEmpty()))
                request.setAttribute("messageTypes", messageTypes);

        // check for any validation errors
        StandbyUtil.checkErrors(errors);

        // check for any validation warnings

        StandbyUtil.checkHash(warnings, createBean.getPageInfo()
                                                  .getServletRequest(), true);
		checkInfo(infos);

        //*** set the local default
        if (createBean.getPage() == 3)
        {
            // Page 3 prefills destination host credentials and page 4 defaults the network config
            // and admin locations; both run only after errors have been checked.
            createBean.prefillDestHostUsernamePassword();
        }
        else if (createBean.getPage() == 4)
        {
            createBean.setDefaultNetConfigFileLocation();
	        createBean.setDefaultAdminLocation();
        }

        // The returned warning text comes from StandbyUtil.setWarning over the same warnings
        // table.
        return StandbyUtil.setWarning(request,warnings);

    }

	/**
	 * Info messages go on the request under the "errors" attribute, and the bean's message type is
	 * set to "info"; empty or null tables are ignored.
	 */
	private void checkInfo(Hashtable hash)
	{

            if ((hash != null) && (hash.isEmpty() == false))
            {
                HttpServletRequest request = createBean.getPageInfo()
                                                                                 .getServletRequest();
	        	request.setAttribute("errors", hash);
                createBean.setMesgType("info");

            }

	}

}
