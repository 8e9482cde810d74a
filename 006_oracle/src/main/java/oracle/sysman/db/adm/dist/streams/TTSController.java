package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.db.rsc.streams.TTSMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.ProcsDataSource;
import oracle.sysman.emo.dist.streams.ProcsUIDataSource;
import oracle.sysman.emo.dist.streams.PropagateDataSource;
import oracle.sysman.emo.dist.streams.PropagateUIDataSource;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.dist.streams.StreamsRemoteHelper;
import oracle.sysman.emo.dist.streams.tts.DODataSource;
import oracle.sysman.emo.dist.streams.tts.DOUIDataSource;
import oracle.sysman.emo.dist.streams.tts.QueueDataSource;
import oracle.sysman.emo.dist.streams.tts.QueueUIDataSource;
import oracle.sysman.emo.dist.streams.tts.TTSBean;
import oracle.sysman.emo.dist.streams.tts.TTSCommandHandler;
import oracle.sysman.emo.dist.streams.tts.TTSSQLGenerator;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * <p>This is the Controller class for the Transportable Tablespace Mechanism</p>
 * <p>This class implements the functionality of replicating Tablespaces via Streams</p>
 */

public class TTSController extends StreamsController 
{

   // Logger
   private final static Category     s_log  = Category.getInstance("eml.streams");
   // One driver instance: registering it again leaves DriverManager's list as it is.
   private final static OracleDriver s_oracleDriver = new OracleDriver();

   // Streams Command Handler which deals with the actual Streams Logic
   private TTSCommandHandler handler = null;

   // SQL Generator to generate SQL statements for Schedules
   private TTSSQLGenerator sqlGen = null;

   // Local Constants to Identify Workflow
   private final static String   ONE    = "1";
   /**
    * Together with ONE, these are the values of the "value" request parameter that handleGoto
    * dispatches on. "1" saves a destination page and returns to the source page. "2" moves on from
    * the source page, or back from the TS page to the destination page. "3" opens the TS page. "4"
    * validates the TS page and opens the summary.
    */
   private final static String   TWO    = "2";
   private final static String   THREE  = "3";
   private final static String   FOUR   = "4";

   // Constants
   private final static String   REP_TTS            = "replicateTTS";
   private final static String   CREATE_SRC_ADMIN = "createSrcAdmin";
   private final static String Y_CREATE_SRC_ADMIN = "okCreateSrcAdmin";
   private final static String N_CREATE_SRC_ADMIN = "cancelCreateSrcAdmin";
   private final static String CREATE_DEST_ADMIN = "createDestAdmin";
   private final static String Y_CREATE_DEST_ADMIN = "okCreateDestAdmin";
   private final static String N_CREATE_DEST_ADMIN = "cancelCreateDestAdmin";
   private final static String   SHOW = "show";
   private final static String   HIDE = "hide";
   private final static String   SHOW_SRC_DIR = "showSrcDirObj";
   private final static String   SHOW_DEST_DIR = "showDestDirObj";
   private final static String   CREATE_SRC_DIR_OBJ = "createSrcDirObj";
   private final static String   CAN_SRC_DIR_OBJ = "cancelCreateSrcDirObj";
   private final static String   OK_SRC_DIR_OBJ = "okCreateSrcDirObj";
   private final static String   CREATE_DEST_DIR_OBJ = "createDestDirObj";
   private final static String   CAN_DEST_DIR_OBJ = "cancelCreateDestDirObj";
   private final static String   OK_DEST_DIR_OBJ = "okCreateDestDirObj";
   private final static String   SHOW_CAPTURE = "showCaptureProc";
   private final static String   SHOW_PROPAGATE = "showPropagateProc";
   private final static String   SHOW_APPLY = "showApplyProc";
   private final static String   SAVE_SCRIPT = "saveScripts";
   private final static String   OK_SAVE = "okSave";
   private final static String   DOWNLOAD_SQL = "downloadSetupSql";
   private final static String   SHOW_SRC_QUEUE = "showSrcQueue";
   private final static String   SHOW_DEST_QUEUE = "showDestQueue";
   private final static String   FINISH = "finish";
   private final static String   SCHEDULE = "scheduleTTS";
   private final static String CANCEL_SCHEDULE = "cancelSchedule";

   // JSP page names
   private final static String   SRCDB_PAGE = "/database/dist/streams/tts/srcDB";
   private final static String   SRC_CA_PAGE = "/database/dist/streams/tts/srcCreateAdmin";
   private final static String   DDBGC_PAGE = "/database/dist/streams/tts/destDBGC";
   private final static String   DST_CA_PAGE = "/database/dist/streams/tts/destCreateAdminGC";
   private final static String DDBDC_PAGE = "/database/dist/streams/tts/destDBDC";
   private final static String DST_CA_DC_PAGE = "/database/dist/streams/tts/destCreateAdminDC";
   private final static String   TS_PAGE = "/database/dist/streams/tts/ts";
   private final static String   DO_PAGE = "/database/dist/streams/tts/dirObj";
   private final static String   SDIR_PAGE = "/database/dist/streams/tts/createDirObj";
   private final static String   DDIR_PAGE = "/database/dist/streams/tts/createDestDirObj";
   private final static String   PROCS_PAGE = "/database/dist/streams/tts/procsUI";
   private final static String   PROPS_PAGE = "/database/dist/streams/tts/propagateLOV";
   private final static String   QUEUE_PAGE = "/database/dist/streams/tts/queueUI";
   private final static String   SUMMARY_PAGE = "/database/dist/streams/tts/summaryPage";
   private final static String   SCHEDULE_PAGE = "/database/dist/streams/tts/ttsSchedule";
   private final static String   SCRIPT_PAGE = "/database/dist/streams/tts/saveScripts";
   private final static String   CONF_PAGE = "/database/dist/streams/tts/confirmation";

   // Members
   private String processType = null;
   /**
    * This is the content of the DOWNLOAD_SQL file. onSaveScripts replaces it with the generated
    * script.
    */
   private String saveSql = "select sysdate from dual";

   // target and type to be used for cancel URL
   private String target = null;
   private String type = null;
   
   /*
   /* Method called to handle the Save to File sql scripts event
   */
   public PageForward handleRequest(String path, Map properties, Map queryParams, ServletContext ctx, 
                                    HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException 
   {
        String event = request.getParameter("event");

        if ( s_log.isDebugEnabled() )
        {
            s_log.debug("##### TTSController :: handleRequest => IN");
            s_log.debug("##### Event => " + event);
        }
	// Requests with no event or with the download event skip event dispatch and write the script
	// file straight into the response.
	if( (event == null) || event.equals(DOWNLOAD_SQL) ){
		if (s_log.isDebugEnabled())
		{
			s_log.debug("Event is specific :: calling _handleSaveOptions");
		}
		return _handleSaveOptions(path, properties, queryParams, ctx, request, response);
	}else{
		if (s_log.isDebugEnabled())
		{
			s_log.debug("Event is not specific :: calling super");
		}
		return super.handleRequest(path, properties, queryParams, ctx, request, response);
	}
   }

   /*
   /* Method called when Schedule is selected to schedule the Streams job
   */
   private String onSchedule(PageInfo pageInfo)
   {
        return SCHEDULE_PAGE;
   }
   
   /*
   /* Method called to run the event when Cancel Schedule is selected
   */
   private String onCancelSchedule(PageInfo pageInfo)
   {
        return SUMMARY_PAGE;
   }   

   /*
   /* Method called to run the event based on which onEvent call is made
   */
   public String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
   {
        // An event that matches none of the branches below leaves pageName null.
        String pageName = null;

        if ( s_log.isDebugEnabled() ) 
             s_log.debug("TTSController :: onEvent => IN");

        if ( event.equals(REP_TTS) )
             pageName = onReplicateTTS(pageInfo);
        else if ( event.equals(FINISH) )
             pageName = onFinish(pageInfo);
        else if ( event.equals(SCHEDULE) )
             pageName = onSchedule(pageInfo);
        else if ( event.equals(CANCEL_SCHEDULE) )
             pageName = onCancelSchedule(pageInfo);
        else if ( event.equals(OK_SAVE) )
             pageName = onOkSave(pageInfo);
        else if ( event.equals(SHOW_CAPTURE) )
             pageName = onShowCapture(pageInfo);
        else if ( event.equals(SHOW_SRC_QUEUE) )
             pageName = onShowSrcQueue(pageInfo);
        else if ( event.equals(SHOW_DEST_QUEUE) )
             pageName = onShowDestQueue(pageInfo);
        else if ( event.equals(SHOW_PROPAGATE) )
             pageName = onShowPropagate(pageInfo);
        else if ( event.equals(SHOW_APPLY) )
             pageName = onShowApply(pageInfo);
        else if ( event.equals(CREATE_SRC_DIR_OBJ) )
             pageName = onCreateSrcDirObj(pageInfo);
        else if ( event.equals(CREATE_DEST_DIR_OBJ) )
             pageName = onCreateDestDirObj(pageInfo);
        else if ( event.equals(CAN_SRC_DIR_OBJ) )
             pageName = onCancelSrcDirObj();
        else if ( event.equals(CAN_DEST_DIR_OBJ) )
             pageName = onCancelDestDirObj();
        else if ( event.equals(OK_SRC_DIR_OBJ) )
             pageName = onOkSrcDirObj(pageInfo);
        else if ( event.equals(OK_DEST_DIR_OBJ) )
             pageName = onOkDestDirObj(pageInfo);
        else if ( event.equals(HIDE) || event.equals(SHOW) )
             pageName = onHideORShowSaveData(pageInfo);
        else if ( event.equals(SHOW_SRC_DIR) )
             pageName = onShowSrcDir(pageInfo);
        else if ( event.equals(SHOW_DEST_DIR) )
             pageName = onShowDestDir(pageInfo);
        else if ( event.equals(CREATE_DEST_ADMIN) )
             pageName = onCreateDestAdmin(pageInfo);
        else if ( event.equals(Y_CREATE_DEST_ADMIN) )
             pageName = onOkCreateDestAdmin(pageInfo);
        else if ( event.equals(N_CREATE_DEST_ADMIN) )
             pageName = onCancelCreateDestAdmin(pageInfo);
	else if ( event.equals(CREATE_SRC_ADMIN) )
		pageName = onCreateSrcAdmin(pageInfo);
	else if ( event.equals(Y_CREATE_SRC_ADMIN) )
		pageName = onOkCreateSrcAdmin(pageInfo);
	else if ( event.equals(N_CREATE_SRC_ADMIN) )
		pageName = onCancelCreateSrcAdmin(pageInfo);
	else if ( event.equals(SAVE_SCRIPT) )
		pageName = onSaveScripts(pageInfo);

	if ( s_log.isDebugEnabled() ) 
	     s_log.debug("TTSController :: onEvent => OUT");
	  
	return pageName;
   }

   /*
   /* Method called when the Finish button is selected
   */
   private String onFinish(PageInfo pageInfo)
   {
	// This checks the host credentials, then runs the scripts through the SQL generator and
	// forwards to the confirmation page. Every failure keeps the user on the page named by the
	// pageName parameter.
	HttpServletRequest request = pageInfo.getServletRequest();

	// Get the Scheduler Bean
	ScheduleBean schBean = (ScheduleBean) getScheduleBean(pageInfo);

	// Get the Streams bean
	TTSBean bean = (TTSBean) getBean(pageInfo);
	
    	Hashtable errors = new Hashtable();

	// Get the target and type to be used for the back URL
	String target = request.getParameter("target");
	String type = request.getParameter("type");

	BeanUtils.setPropertiesFromRequest(schBean, request, errors);

	// Get the host credentials if specified
	String user = request.getParameter("host_user");
	String pwd = request.getParameter("host_pwd");

	// The host credentials go into the bean before validation, so they are kept even when the
	// checks below fail.
	if ( bean != null )
	{
		bean.setHostUsername(user);
		bean.setHostSecretPassword(pwd);
	}

	ResourceBundle rb = NLSUtil.getBundle(TTSMsg.class.getName(), request);
	boolean hasError = false;

	if ( (user == null) || user.equals("") )
	{
	     errors.put("host_user", rb.getString("NO_HOST_CREDS"));
	     hasError = true;
	}

	if ( (pwd == null) || pwd.equals("") )
	{
	     errors.put("host_pwd", rb.getString("NO_HOST_CREDS"));
	     hasError = true;
	}

	if ( hasError )
	{
	     setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
	     return request.getParameter("pageName");
	}

	// We have credentials and we need to ensure that they are correct
    	boolean isValid = false;

	// Blank fields are reported without contacting the repository; only a complete pair reaches
	// verifyHostCredentials. An exception there is shown as a LOGIN_ERROR with its text, not as
	// invalid credentials.
	try
	{
		isValid = verifyHostCredentials(pageInfo, bean.getHostUsername(), bean.getHostPassword());
	}
	catch(Exception ex)
	{
		errors.put(rb.getString("LOGIN_ERROR"), ex.toString());
	     	setErrorMessage(request, "", "error", rb.getString("HOST_CREDS"), errors);
	     	return request.getParameter("pageName");
	}

	// If the username and password are invalid, we are done
	if ( !isValid )
	{
	     	errors.put(rb.getString("LOGIN_ERROR"), rb.getString("INVALID_HOST_CREDS"));
	     	setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
	     	return request.getParameter("pageName");
	}

	// If the SQLGenerator is not initialized, do so
	if ( sqlGen == null )
	     sqlGen = TTSSQLGenerator.getInstance();

	// run the script
	String jobName = rb.getString("TTSJOB") + System.currentTimeMillis();
	// The job name is the TTSJOB text followed by the current millisecond count, so submissions in
	// different milliseconds get different names.
	String jobID[] = null;

	if ( bean != null )
	{
		 try
		 {
		     jobID = sqlGen.executeScriptsNow(bean, pageInfo, getEMConnection(pageInfo), target, schBean, jobName);
		 }
		 catch(Exception sqe) 
		 {
			// Stay on the current page with the error message
		     	ResourceBundle rb1 = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));
		     	errors.put(rb1.getString("ERROR"), sqe.toString());
		     	setErrorMessage(request, "", "error", "ERROR", errors);
			return request.getParameter("pageName");
		 }
	}

  	if ( jobID != null )
  	{
		HashMap map = new HashMap();
		map.put("runsOrExecutionsChoice", "run");
		// Index 1 of the returned array is passed as the execution id for the run details page;
		// index 0 is not used here.
		map.put("execId", jobID[1]);

		String ctxPath = request.getContextPath();
		String destURL = URLUtil.getURL(ctxPath + "/console/jobs/runDetails", map);
		// EXEC_ID carries the job name, not the execution id placed in the URL above.
		request.setAttribute("EXEC_ID", jobName);
		request.setAttribute("destJob", destURL);

		// pageNum=4 matches the sitemap page that setCancelURL uses for the dbMain start page.
		String backURL = ctxPath + "/console/database/instance/sitemap?event=doLoad&target=" + target 
				      + "&type=" + type + "&pageNum=4";
		request.setAttribute("backURL", backURL);

		return CONF_PAGE;
	}
	
	// The confirmation page is shown even when no job id came back; in that case the destJob and
	// backURL attributes are simply absent.
	return CONF_PAGE;
    }

   
   /*
   /* Method called to handle the save scripts part of the wizard
   */ 
   private PageForward _handleSaveOptions(String path, Map properties, Map queryParams, ServletContext ctx, 
                                          HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException 
   {
   	PageInfo pageInfo = new PageInfo(path, properties, queryParams, ctx, request, response);

   	try
   	{
		String content = null;
		String fname = null;

		String event = request.getParameter("event");
		if (s_log.isDebugEnabled())
		{
			s_log.debug("TTSController :: _handleSaveOptions");
			s_log.debug("Event is : " + event);
			s_log.debug("#####################################");
		}

		ResourceBundle rb = NLSUtil.getBundle(TTSMsg.class.getName(), request);
		TTSBean bean = (TTSBean)getBean(pageInfo);
		if ( s_log.isDebugEnabled() )
		     s_log.debug("Got the bean :: " + bean);

		// If event is null this call throws, and the catch below hands the request to the
		// superclass.
		if (event.equals(DOWNLOAD_SQL)) 
		{
			// saveSql holds the text built by the last onSaveScripts call. Before that call it
			// still has the initial query from its declaration.
			content = saveSql;
			fname = rb.getString("SETUPFILE");
			if (s_log.isDebugEnabled())
				s_log.debug("File Name is " + fname); 
		}
		
		// The content type and attachment header must be set before anything is written to the
		// output stream.
		response.setContentType("application/text/plain; charset=UTF-8");
		response.setHeader("Content-Disposition","attachment; filename=" + fname);
		
		// The writer encodes as UTF-8 to match the charset declared in the header.
		OutputStreamWriter osw = new OutputStreamWriter(response.getOutputStream(),"UTF-8");
		PrintWriter out = new PrintWriter(osw);
		out.write(content);
		out.flush();
		out.close();
	}
	catch(Exception ex)
	{
		if ( s_log.isDebugEnabled() )
		     s_log.debug("###### Exception : " + ex.toString());

		// Any failure while building or writing the file falls back to ordinary dispatch by the
		// superclass.
		return super.handleRequest(path, properties, queryParams, ctx, request, response);
	}
	// Null tells the caller that no forward is needed, because the response has already been
	// written.
	return null;
   }
   
   /*
   /* Method call to handle the Save Data Page Events
   */
    private String onOkSave(PageInfo pageInfo)
    {
 	 return SUMMARY_PAGE;
    }

    /*
    /* Method call to handle the Save Scripts button for saving the scripts.
    */
    private String onSaveScripts(PageInfo pageInfo)
    {
	 if ( sqlGen == null )
	      sqlGen = TTSSQLGenerator.getInstance();
	
	 TTSBean bean = (TTSBean) getBean(pageInfo);
	 
	 if ( bean != null )
	 {
	      // saveSql is replaced only when a bean exists; otherwise the download returns the
	      // previous content.
	      saveSql = sqlGen.generateSaveSQL(bean, pageInfo, getEMConnection(pageInfo));
	 }
	 
	 return SCRIPT_PAGE;
    }

	/*
	/* Method called to populate the destination queues
	*/
	private String onShowDestQueue(PageInfo pageInfo)
	{
  		processType = "destQueue";

 		// Get the bean
 		TTSBean bean = (TTSBean) getBean(pageInfo);

		if ( bean == null )
		     return QUEUE_PAGE;

	     // Check if it is GC
	     if ( isGridControl(pageInfo) )
	     {
		     String targetDB = bean.getTarDB();
		     if ( targetDB == null )
		     {
			 return QUEUE_PAGE;
		     }

		     StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
		     TTSCommandHandler cH = TTSCommandHandler.getInstance();

		     if ( (handler == null) || (cH == null) )
			return QUEUE_PAGE;


		     String connectInfo[] = handler.getTargetInfo(targetDB, bean.getTargetType(targetDB), pageInfo);
		     Vector data = cH.populateQueues(bean.getDestStrmUser(), bean.getDestStrmPwd(), connectInfo);
		     QueueUIDataSource uiSource = (QueueUIDataSource)bean.getQueueDataSource();
		     QueueDataSource ds = (QueueDataSource) uiSource.getTwoDDataSource();
		     // The data source is reset first so queues from an earlier lookup do not mix with
		     // this one.
		     ds.resetData();
		     ds.populateData(data);
	     }
	     else
	     {	
		     // DB Control connect info is ordered host, port, SID. Any blank field means no new
		     // lookup is made.
		     String connectInfo[] = new String[3];
		     connectInfo[0] = bean.getDestHost();
		     connectInfo[1] = bean.getDestPort();
		     connectInfo[2] = bean.getDestSid();

		     if ( connectInfo[0].equals("") || connectInfo[1].equals("") ||
			  connectInfo[2].equals("") )
		     {
		 	 return QUEUE_PAGE;
		     }

		     TTSCommandHandler handler = TTSCommandHandler.getInstance();
		     if ( handler == null )
			 return QUEUE_PAGE;

		     Vector data = handler.populateQueues(bean.getDestStrmUser(), bean.getDestStrmPwd(), connectInfo);
		     QueueUIDataSource uiSource = (QueueUIDataSource)bean.getQueueDataSource();
		     QueueDataSource ds = (QueueDataSource) uiSource.getTwoDDataSource();
		     ds.resetData();
		     ds.populateData(data);
	     }

	     return QUEUE_PAGE;
	}

	/*
	/* Method called to populate the source queues
	*/
	private String onShowSrcQueue(PageInfo pageInfo)
	{
	     processType = "srcQueue";

		 // Call the handler to populate the source queues
		 TTSCommandHandler handler = TTSCommandHandler.getInstance();
		 Vector data = null;
		 if ( handler != null )
		 {
		     data = handler.populateQueues(getEMConnection(pageInfo));

		     // A null or empty result leaves the previously loaded queue list in place.
		     if ( (data != null) && !data.isEmpty() )
		     {
			 	// Get the bean
			 	TTSBean bean = (TTSBean) getBean(pageInfo);

				if ( bean != null )
				{
					QueueUIDataSource uiSource = (QueueUIDataSource)bean.getQueueDataSource();
					QueueDataSource ds = (QueueDataSource) uiSource.getTwoDDataSource();
					ds.resetData();
				     	ds.populateData(data);
				}
		     }
		 }

		 return QUEUE_PAGE;
	}

   /*
   /* Method call to populate the captureDatasource
   */
   private String onShowCapture(PageInfo pageInfo)
   {
	processType = "capture";

	StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
	if ( handler != null )
	{
        	Vector data = null;
        	try
        	{
        		data = handler.getAllCaptureProcs(getEMConnection(pageInfo));
        	}
        	catch(AdminObjectException ex)
        	{
        		if ( s_log.isDebugEnabled() )
                         s_log.debug("**** : Exception getting processes " + ex.toString());
        	}

        	if ( data != null )
        	{
          	    	// Get the bean
          	    	TTSBean bean = (TTSBean) getBean(pageInfo);

                        if ( bean != null )
                        {
                                ProcsUIDataSource uiSource = (ProcsUIDataSource)bean.getDataSource();
                		ProcsDataSource ds = (ProcsDataSource) uiSource.getTwoDDataSource();
                		ds.populateData(data);
                        }
        	} 
	}

	return PROCS_PAGE;
   }

   /*
   /* Method call to populate the propagationDatasource
   */
   private String onShowPropagate(PageInfo pageInfo)
	{
   		processType = "propagate";

		StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
		if ( handler != null )
		{
	        	Vector data = null;
        
        		// Get all of the possible propagation processes
                	try
                	{
		         data = handler.getAllPropagateProcs(getEMConnection(pageInfo));
                	}
                	catch(AdminObjectException ex)
                	{
                     		if ( s_log.isDebugEnabled() )
                          	     s_log.debug("Exception getting processes " + ex.toString());
                	}
                	if ( data != null )
                	{
                          	// Get the bean
                          	TTSBean bean = (TTSBean) getBean(pageInfo);

                          	if ( bean != null )
                          	{
                                	PropagateUIDataSource uiSource = (PropagateUIDataSource)bean.getPropDataSource();
                                	PropagateDataSource ds = (PropagateDataSource) uiSource.getTwoDDataSource();
                                	ds.populateData(data);
                          	}
                 	} 
		}
	
        return PROPS_PAGE;
	}
   
   /*
   /* Method call to populate the applyDatasource
   */
   private String onShowApply(PageInfo pageInfo)
   {
 	TTSBean bean = (TTSBean) getBean(pageInfo);

        processType = "apply";

	if ( bean == null )
		return PROCS_PAGE;

	// Grid Control always looks up apply processes as the Streams user. DB Control switches to the
	// SYS login when a destination admin is being created.
	if ( isGridControl(pageInfo) )
	{
		String targetDB = bean.getTarDB();
		if ( targetDB == null )
		{
	        	return PROCS_PAGE;
		}

		StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
		if ( handler == null )
			return PROCS_PAGE;

		String connectInfo[] = handler.getTargetInfo(targetDB, bean.getTargetType(targetDB), pageInfo);

		Vector data = handler.getAllApplyProcs(bean.getDestStrmUser(), bean.getDestStrmPwd(), connectInfo, bean.isServiceNameUsed());

        	ProcsUIDataSource uiSource = (ProcsUIDataSource)bean.getDataSource();
                ProcsDataSource ds = (ProcsDataSource) uiSource.getTwoDDataSource();
                ds.populateData(data);
	}
	else
	{
		String connectInfo[] = new String[3];
		connectInfo[0] = bean.getDestHost();
		connectInfo[1] = bean.getDestPort();
		connectInfo[2] = bean.getDestSid();

		if ( connectInfo[0].equals("") || connectInfo[1].equals("") ||
		     connectInfo[2].equals("") )
		{
		 	return PROCS_PAGE;
		}

		StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
		if ( handler == null )
			return PROCS_PAGE;
		
		Vector data = null;

		if ( bean.isDestCreateAdmin() )
			data = handler.getAllApplyProcs(bean.getDestSYSUser(), bean.getDestSYSPwd(), connectInfo, bean.isServiceNameUsed());
		else
			data = handler.getAllApplyProcs(bean.getDestStrmUser(), bean.getDestStrmPwd(), connectInfo, bean.isServiceNameUsed());

        	ProcsUIDataSource uiSource = (ProcsUIDataSource)bean.getDataSource();
                ProcsDataSource ds = (ProcsDataSource) uiSource.getTwoDDataSource();
                ds.populateData(data);
	}

        return PROCS_PAGE;
   }

	/*
	/* Method called when OK is selected on create source directory object page.
	*/
	private String onOkSrcDirObj(PageInfo pageInfo)
	{
		// The source directory object is created through the EM connection of the current session,
		// and the path is stored in the bean unchanged.
		HttpServletRequest request = pageInfo.getServletRequest();

		// Get the directory details
		String dirObjName = request.getParameter("dirobj");
		String dirObjPath = request.getParameter("dirobjpath");

		TTSBean bean = (TTSBean) getBean(pageInfo);

		if ( bean != null )
		{
			bean.setSourceDirectoryObject(super.parseString(dirObjName));
			bean.setSourceDirectoryPath(dirObjPath);
		}

		if ( (dirObjName != null ) && !dirObjName.equals("") &&
			(dirObjPath != null) && !dirObjPath.equals("") )
		{
			TTSCommandHandler handler = TTSCommandHandler.getInstance();

			if ( handler != null )
			{
				// Create the directory object
				try
				{
					handler.createDirectoryObject(getEMConnection(pageInfo), dirObjName, dirObjPath);
				}
				catch(Exception ex)
				{
					Hashtable errors = new Hashtable();
					ResourceBundle rb = ResourceBundle.getBundle(TTSMsg.class.getName(), NLSUtil.getClientLocale(request));

					errors.put("dirobj", ex.toString());
					setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
					return request.getParameter("pageName");
				}
			}
		}
		return TS_PAGE;
	}

	/*
	/* Method called when OK is selected from the create destination directory object page
	*/
	private String onOkDestDirObj(PageInfo pageInfo)
	{
		// This creates the directory on the destination over a direct JDBC connection. Grid
		// Control takes host, port and SID from the target information, DB Control from the bean.
		// A failure keeps the user on the current page.
		HttpServletRequest request = pageInfo.getServletRequest();

		// Get the directory details
		String dirName = request.getParameter("dirobj");
		String dirPath = request.getParameter("dirobjpath");
	
		TTSBean bean = (TTSBean) getBean(pageInfo);

		if ( bean != null )
		{
	                // The bean keeps the name after parseString, while createDirectoryObject below
	                // receives the raw request value.
	                bean.setDestDirectoryObject(super.parseString(dirName));
			bean.setDestDirectoryPath(dirPath);
		}

		if ( (dirName != null ) && !dirName.equals("") &&
			(dirPath != null) && !dirPath.equals("") )
		{
			if ( bean != null )
			{
				if ( isGridControl(pageInfo) )
				{
					String targetDB = bean.getTarDB();
					if ( targetDB == null )
					{
		        		    	return TS_PAGE;
					}

					StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
					if ( handler == null )
					{
						return TS_PAGE;
					}

					String connectInfo[] = handler.getTargetInfo(targetDB, bean.getTargetType(targetDB), pageInfo);
		    			// The thin URL takes the form host:port:SID. For example "h1", "1600" and
		    			// "S1" give "jdbc:oracle:thin:@h1:1600:S1", so connectInfo is read in that
		    			// order.
		    			String srcConnStr = "jdbc:oracle:thin:@" + connectInfo[0] + ":" + connectInfo[1] + ":" + connectInfo[2];
		    
	    		    		try	
	                    	    		{
					     // A failed driver registration is only logged, and the connection attempt
					     // still goes ahead.
					     DriverManager.registerDriver(s_oracleDriver);
					}
					catch(SQLException sq)
					{
						if ( s_log.isDebugEnabled() )
						     s_log.debug("SQLException registering Oracle Driver : " +sq.toString());
					}

	                    	    	Properties props = new Properties();
					// When a destination admin is being created, the connection uses the SYS login
					// with internal_logon set to sysdba; otherwise it uses the Streams user's
					// login.
					if ( bean.isDestCreateAdmin() )
					{
	                        	    props.put("user", bean.getDestSYSUser());
	                        	    props.put("password", bean.getDestSYSPwd());
	                        	    props.put("internal_logon", "sysdba");
					}
					else
					{
	                        	    props.put("user", bean.getDestStrmUser());
	                        	    props.put("password", bean.getDestStrmPwd());
					}
	
					Connection conn = null;
					try
					{
			    			conn = DriverManager.getConnection(srcConnStr, props);
		    
                	        	handler.createDirectoryObject(conn, dirName, dirPath);
					}
					catch(Exception ex)
					{
						Hashtable errors = new Hashtable();
						ResourceBundle rb = ResourceBundle.getBundle(TTSMsg.class.getName(), NLSUtil.getClientLocale(request));

						errors.put("dirobj", ex.toString());
						setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
						return request.getParameter("pageName");
					}
					finally
					{
						JDBCUtil.close(conn);
					}
				}
				else
				{
					StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
					if ( handler == null )
						return TS_PAGE;
					
		    			String srcConnStr = "jdbc:oracle:thin:@" + bean.getDestHost() + ":" + bean.getDestPort() + ":" + bean.getDestSid();

		    			try	{
			    			DriverManager.registerDriver(s_oracleDriver);
					}
					catch(SQLException s)
					{
						if ( s_log.isDebugEnabled() )
		     				     s_log.debug("SQLException registering oracle driver : " + s.toString());
					}

                    			Properties props=new Properties();

					if ( bean.isDestCreateAdmin() )
					{
                        	    		props.put("user", bean.getDestSYSUser());
                        	    		props.put("password", bean.getDestSYSPwd());
                        	    		props.put("internal_logon", "sysdba");
					}
					else
					{
                        	    		props.put("user", bean.getDestStrmUser());
                        	    		props.put("password", bean.getDestStrmPwd());
					}
	
					Connection conn = null;
					try
					{
		    				conn = DriverManager.getConnection(srcConnStr, props);
                	        		handler.createDirectoryObject(conn, dirName, dirPath);
					}
					catch(Exception ex)
					{
						Hashtable errors = new Hashtable();
						ResourceBundle rb = ResourceBundle.getBundle(TTSMsg.class.getName(), NLSUtil.getClientLocale(request));

						errors.put("dirobj", ex.toString());
						setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
						return request.getParameter("pageName");
					}
					finally
					{
						JDBCUtil.close(conn);
					}
				}
			}
		}
		return TS_PAGE;
	}

	/*
	/* Method called when CANCEL is selected on source directory object page.
	*/
	private String onCancelSrcDirObj()
	{
		return TS_PAGE;
	}

	/*
	/* Method called when CANCEL is selected on destination directory object page.
	*/
	private String onCancelDestDirObj()
	{
		return TS_PAGE;
	}

   /*
	/* Method called when "create directory object" link is selected on source TS page. 
	*/
	private String onCreateSrcDirObj(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// The current tablespace selection is saved before switching pages, so it is still there
		// when the TS page is shown again.
		String TS = request.getParameter("Tablespaces:trailing:items");
		TTSBean bean = (TTSBean) getBean(pageInfo);

		if ( (TS != null) && (bean != null) )
	             parseAndPopulateSelectedTS(TS, bean);

		return SDIR_PAGE;
	}

	/*
	/* Method called when the "create directory object" link is selected from destination TS page.
	*/
	private String onCreateDestDirObj(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String TS = request.getParameter("Tablespaces:trailing:items");
		TTSBean bean = (TTSBean) getBean(pageInfo);

		if ( (TS != null) && (bean != null) )
	             parseAndPopulateSelectedTS(TS, bean);

		return DDIR_PAGE;
	}

	/*
	/* Method called when SHOW directories are clicked.
	*/
	private String onShowSrcDir(PageInfo pageInfo)
	{
		processType = "src_dir_obj";

		if ( handler == null )
		     handler = TTSCommandHandler.getInstance();

		Vector data = null;

		try
		{
			data = handler.populateSrcDirObj(getEMConnection(pageInfo));
	 	 }
		catch(AdminObjectException ex)
		{
		           if ( s_log.isDebugEnabled() )
			        s_log.debug("Error getting DirectoryObjects at source database" + ex.toString());
		}

		if ( data != null )
		{
			// Get the bean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
		     		DOUIDataSource uiSource = (DOUIDataSource)bean.getDirectoryDataSource();
		     		DODataSource ds = (DODataSource) uiSource.getTwoDDataSource();
		     		ds.populateData(data);
			}
		} 

		return DO_PAGE;
	}

	/*
	/* Method called when SHOW directories are clicked.
	*/
	private String onShowDestDir(PageInfo pageInfo)
	{
		processType = "dest_dir_obj";
		// Call the handler to populate the directory objects at the destination
		TTSBean bean = (TTSBean) getBean(pageInfo);

		if ( bean == null )
		     return DO_PAGE;

		if ( isGridControl(pageInfo) )
		{
			// Get the target database
			String targetDB = bean.getTarDB();
			if ( targetDB == null )
			{
		          	return DO_PAGE;
			}

			TTSCommandHandler handler = TTSCommandHandler.getInstance();
			if ( handler == null )
			{
		        	return DO_PAGE;
			}

			// Get the connect string
			String connectInfo[] = handler.getTargetInfo(targetDB, bean.getTargetType(targetDB), pageInfo);
		
			Vector data = null;

			// The SYS login is used while a destination admin is pending, and the Streams user
			// otherwise, the same rule as in onShowApply for DB Control.
			if ( bean.isDestCreateAdmin() )
				data = handler.populateDestDirObj(bean.getDestSYSUser(), bean.getDestSYSPwd(), connectInfo, bean);
			else
				data = handler.populateDestDirObj(bean.getDestStrmUser(), bean.getDestStrmPwd(), connectInfo, bean);

			DOUIDataSource uiSource = (DOUIDataSource)bean.getDirectoryDataSource();
		     	DODataSource ds = (DODataSource) uiSource.getTwoDDataSource();
		     	ds.populateData(data);
		 }
		 else
		 {
			String connectInfo[] = new String[3];
			connectInfo[0] = bean.getDestHost();
			connectInfo[1] = bean.getDestPort();
			connectInfo[2] = bean.getDestSid();

			if ( connectInfo[0].equals("") || connectInfo[1].equals("") ||
			     connectInfo[2].equals("") )
			{
			 return DO_PAGE;
			}

			TTSCommandHandler handler = TTSCommandHandler.getInstance();
			if ( handler == null )
				return DO_PAGE;
		
			Vector data = null;
		
			if ( bean.isDestCreateAdmin() )
				data = handler.populateDestDirObj(bean.getDestSYSUser(), bean.getDestSYSPwd(), connectInfo, bean);
			else
				data = handler.populateDestDirObj(bean.getDestStrmUser(), bean.getDestStrmPwd(), connectInfo, bean);

			DOUIDataSource uiSource = (DOUIDataSource)bean.getDirectoryDataSource();
		     	DODataSource ds = (DODataSource) uiSource.getTwoDDataSource();
		     	ds.populateData(data);
		 }
		 return DO_PAGE;
	}

	/*
	/* Method called to handle the next few items on the TTS page including Show/Hide Optional Params
	/* Directory Objects and Processes
	*/
	private String onHideORShowSaveData(PageInfo pageInfo)
	{
	     TTSBean bean = (TTSBean) getBean(pageInfo);
	     NLSUtil.getBundle(TTSMsg.class.getName(), pageInfo.getServletRequest());
	     HttpServletRequest request = pageInfo.getServletRequest();
	     String event = request.getParameter("event");

	     String TS = request.getParameter("Tablespaces:trailing:items");
	     String gs = request.getParameter("generate_scripts");
	     String biRep = request.getParameter("bi_dir_rep");
	     String srcObj = request.getParameter("src_dir_obj");
	     String destObj = request.getParameter("dest_dir_obj");

	     // The optional fields are read only on HIDE, so values typed into that section are kept
	     // in the bean once it is hidden.
	     if ( event.equals(HIDE) )
	     {
		// Get the params
		String cap = request.getParameter("capture_name");
		String prop = request.getParameter("prop_name");
		String app = request.getParameter("apply_name");
		String dmp = request.getParameter("dump_file");
		String log = request.getParameter("log_file");
		String srcQ = request.getParameter("sq_name");
		String srcQT = request.getParameter("sqt_name");
		String destQ = request.getParameter("dq_name");
		String destQT = request.getParameter("dqt_name");

		// Set it in the bean
		if ( bean != null )
		{
			bean.setCaptureName(cap);
			bean.setPropagateName(prop);
			bean.setApplyName(app);
			bean.setDumpFileName(dmp);
			bean.setLogFileName(log);
			bean.setSrcQueueName(srcQ);
			bean.setSrcQueueTableName(srcQT);
			bean.setDestQueueName(destQ);
			bean.setDestQueueTableName(destQT);
		}
	     }

	     if ( gs != null && bean != null)
		bean.setGenerateScript(gs);

	     if ( TS != null && bean != null)
		parseAndPopulateSelectedTS(TS, bean);

	     // The bi-directional flag is only ever turned on here, never off.
	     if ( biRep != null )
		bean.setBiReplication(true);
	     
	     if ( bean != null )
	     {
		// The directory objects are copied even when absent, so a missing field clears the stored
		// name.
		bean.setSourceDirectoryObject(srcObj);
		bean.setDestDirectoryObject(destObj);
	     }

	     return TS_PAGE;
	}

	/*
	/* Method called by summary page to parse tablespaces and return the tablespace vector
	*/
	private Vector parseAndReturnData(String TS)
	{
		Vector data = new Vector();
		StringTokenizer token = new StringTokenizer(TS, ";");
		while(token.hasMoreTokens())
		{
			data.addElement(token.nextToken());
		}
		return data;
	}

	/*
	/* Method checks if the TS exists or not on the destination
	*/
	private Vector parseAndCheckIfValid(String TS, PageInfo pageInfo)
	{
		// This returns the names the destination reports as existing. Whenever the destination
		// cannot be reached, the full parsed list is returned unchanged. That happens with no
		// target, no handler, a blank host, port or SID, or a failed login or query there.
		Vector data = new Vector();
		StringTokenizer token = new StringTokenizer(TS, ";");
		while(token.hasMoreTokens())
		{
			data.addElement(token.nextToken());
		}

		// Get the bean
		TTSBean bean = (TTSBean) getBean(pageInfo);

		if ( bean != null )
		{
		     if ( isGridControl(pageInfo) )
		     {
			     String targetDB = bean.getTarDB();
			     if ( targetDB == null )
			     {
				 return data;
			     }

			     StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
			     TTSCommandHandler cH = TTSCommandHandler.getInstance();

			     if ( (handler == null) || (cH == null) )
				return data;

			     String connectInfo[] = handler.getTargetInfo(targetDB, bean.getTargetType(targetDB), pageInfo);
			     data = cH.checkIfTSExists(bean.getDestStrmUser(), bean.getDestStrmPwd(), connectInfo, data);
		     }
		     else
		     {	
			     String connectInfo[] = new String[3];
			     connectInfo[0] = bean.getDestHost();
			     connectInfo[1] = bean.getDestPort();
			     connectInfo[2] = bean.getDestSid();

			     if ( connectInfo[0].equals("") || connectInfo[1].equals("") ||
				  connectInfo[2].equals("") )
			     {
			 	 return data;
			     }

			     TTSCommandHandler handler = TTSCommandHandler.getInstance();
			     if ( handler == null )
				 return data;

			     data = handler.checkIfTSExists(bean.getDestStrmUser(), bean.getDestStrmPwd(), connectInfo, data);
		     }
		}

		return data;
	}
	
	/*
	/* Method called by summary page to parse tablespaces
	*/
	private void parseAndPopulateSelectedTS(String TS, TTSBean bean)
	{
		Vector selTS = new Vector();
		Vector avlTS = new Vector();

		// StringTokenizer drops empty tokens, so "USERS;;DATA" selects USERS and DATA. With
		// original tablespaces [USERS, DATA, TOOLS] and TS "USERS;DATA", selected becomes [USERS,
		// DATA] and available becomes [TOOLS].
		StringTokenizer tokenizer = new StringTokenizer(TS, ";");
		while ( tokenizer.hasMoreTokens() )
		{
			selTS.addElement(tokenizer.nextToken());
		}

		// Set the selected TS
		bean.setSelectedTS(selTS);

		// Set the available TS
		Vector origTS = bean.getOriginalTS();
		// Available is rebuilt from the original list on every call rather than edited in place,
		// so a tablespace deselected on a later submit reappears in the pool.
		for ( int i=0; i<origTS.size(); i++ )
		{
			avlTS.addElement((String)origTS.elementAt(i));
		}

		for ( int i=0; i < selTS.size(); i++ )
		{
			String data = (String) selTS.elementAt(i);
			// removeElement drops only the first equal entry. A selected name that is not in the
			// original list is silently ignored.
			avlTS.removeElement(data);
		}

		bean.setAvailableTS(avlTS);
	}

	/*
	/* Creates the proper destination Admin given the source admin specifics
	*/
	private String onOkCreateDestAdminGC(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String tarDB = request.getParameter("tarDB");
		String strmUser = request.getParameter("strm_user");
		String strmPwd = request.getParameter("strm_pwd");
		String sysUser = request.getParameter("sys_user");
		String sysPwd = request.getParameter("sys_pwd");

		TTSBean bean = (TTSBean) getBean(pageInfo);

		// The entered values go into the bean before validation, so they are kept when the page
		// reports errors.
		if ( bean != null )
		{
			bean.setTarDB(tarDB);
			bean.setDestStrmUser(strmUser);
			bean.setDestStrmSecretPwd(strmPwd);
			bean.setDestSYSUser(sysUser);
			bean.setDestSYSSecretPwd(sysPwd);
		}

		StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
                TTSCommandHandler handle = TTSCommandHandler.getInstance();	
                String type = handler.getTargetType(tarDB, pageInfo);

		// Error checking
		boolean isError = false;
		Hashtable errors = new Hashtable();
		ResourceBundle rb = ResourceBundle.getBundle(TTSMsg.class.getName(), NLSUtil.getClientLocale(request));

		if ( (strmUser == null) || strmUser.equals("") )
		{
			errors.put("strm_user", rb.getString("NO_STRM_CREDS"));
			isError = true;
		}
		if ( (strmPwd == null) || strmPwd.equals("") )
		{
			errors.put("strm_pwd", rb.getString("NO_STRM_CREDS"));
			isError = true;
		}
		if ( (sysUser == null) || sysUser.equals("") )
		{
			errors.put("sys_user", rb.getString("NO_SYS_CREDS"));
			isError = true;
		}
		if ( (sysPwd == null) || sysPwd.equals("") )
		{
			errors.put("sys_pwd", rb.getString("NO_SYS_CREDS"));
			isError = true;
		}

		if ( isError )
		{
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}

		// At this point we need to validate that the credentials provided are valid
		// Get the target information and then verify credentials
		String dest[] = handler.getTargetInfo(tarDB, type, pageInfo);

		// Verify the credentials of the SYSDBA user
		try
		{
			// Only the SYS login is verified here; the Streams user named on this page is not
			// checked.
			handle.isValidUser(bean.getDestSYSUser(), bean.getDestSYSPwd(), dest, bean);
		}
		catch(AdminObjectException ex)
		{
			setErrorMessage(request, rb.getString("INVALID_STRM_ADMIN"), "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}

		// The flag is set only after verification passes. Later lookups and connections then use
		// the SYS login.
		bean.setDestCreateAdmin(true);

		return DDBGC_PAGE;
	}

	/*
	/* Method called to create the destination Admin (only to be used for DB_CONTROL) Only deals with Dest Admins
	*/
	private String onOkCreateDestAdminDC(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String strmUser = request.getParameter("strm_user");
		String strmPwd = request.getParameter("strm_pwd");
		String sysUser = request.getParameter("sys_user");
		String sysPwd = request.getParameter("sys_pwd");
		String host = request.getParameter("host");
		String port = request.getParameter("port");
		String sid = request.getParameter("sid");

		TTSBean bean = (TTSBean) getBean(pageInfo);

		if ( bean != null )
		{
			bean.setDestHost(host);
			bean.setDestPort(port);
			bean.setDestSid(sid);
			bean.setDestStrmUser(strmUser);
			bean.setDestStrmSecretPwd(strmPwd);
			bean.setDestSYSUser(sysUser);
			bean.setDestSYSSecretPwd(sysPwd);
		}

		// Error checking
		boolean isError = false;
		Hashtable errors = new Hashtable();
		ResourceBundle rb = ResourceBundle.getBundle(TTSMsg.class.getName(), NLSUtil.getClientLocale(request));

		if ( (strmUser == null) || strmUser.equals("") )
		{
			errors.put("strm_user", rb.getString("NO_STRM_CREDS"));
			isError = true;
		}
		if ( (strmPwd == null) || strmPwd.equals("") )
		{
			errors.put("strm_pwd", rb.getString("NO_STRM_CREDS"));
			isError = true;
		}
		if ( (sysUser == null) || sysUser.equals("") )
		{
			errors.put("sys_user", rb.getString("NO_SYS_CREDS"));
			isError = true;
		}
		if ( (sysPwd == null) || sysPwd.equals("") )
		{
			errors.put("sys_pwd", rb.getString("NO_SYS_CREDS"));
			isError = true;
		}

		if (  isError )
		{
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}

        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
        TTSCommandHandler ttsHandle = TTSCommandHandler.getInstance();

		// Verify the credentials and ensure they are valid
		String dest[] = new String[3];
		dest[0] = host;
		dest[1] = port;
		dest[2] = sid;

		try
		{
			// Service name detection uses the SYS login and runs before isValidUser receives the
			// bean.
			boolean isServiceNameUsed = handler.isServiceNameUsed(sysUser, sysPwd, dest);
			if ( isServiceNameUsed )
				bean.setServiceNameUsed(true);
			ttsHandle.isValidUser(sysUser, sysPwd, dest, bean);
		}
		catch(AdminObjectException ex)
		{
			setErrorMessage(request, rb.getString("INVALID_STRM_ADMIN"), "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}

		bean.setDestCreateAdmin(true);

		return DDBDC_PAGE;
	}

	/*
	/* Method called to create the destination Admin (Based on GC or DC)
	*/
	private String onOkCreateDestAdmin(PageInfo pageInfo)
	{
		if ( isGridControl(pageInfo) )
			return onOkCreateDestAdminGC(pageInfo);
		return onOkCreateDestAdminDC(pageInfo);
	}

	/*
	/* Creates the proper source Admin given inputed credentials
	*/
	private String onOkCreateSrcAdmin(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String strmUser = request.getParameter("strm_user");
		String strmPwd = request.getParameter("strm_pwd");
		String sysUser = request.getParameter("sys_user");
		String sysPwd = request.getParameter("sys_pwd");

		TTSBean bean = (TTSBean) getBean(pageInfo);

		if ( bean != null )
		{
			bean.setSrcStrmUser(strmUser);
			bean.setSrcStrmSecretPwd(strmPwd);
			bean.setSrcSYSUser(sysUser);
			bean.setSrcSYSSecretPwd(sysPwd);
		}

		// Error checking
		Hashtable errors = new Hashtable();
		boolean isError = false;
		ResourceBundle rb = NLSUtil.getBundle(TTSMsg.class.getName(), request);

		if ( (strmUser == null) || strmUser.equals("") )
		{
			errors.put("strm_user", rb.getString("NO_STRM_CREDS"));
			isError = true;
		}
		if ( (strmPwd == null) || strmPwd.equals("") )
		{
			errors.put("strm_pwd", rb.getString("NO_STRM_CREDS"));
			isError = true;
		}
		if ( (sysUser == null) || sysUser.equals("") )
		{
			errors.put("sys_user", rb.getString("NO_SYS_CREDS"));
			isError = true;
		}
		if ( (sysPwd == null) || sysPwd.equals("") )
		{
			errors.put("sys_pwd", rb.getString("NO_SYS_CREDS"));
			isError = true;
		}

		if ( isError )
		{
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}

		// Only the presence of the four values is checked; no connection to the source is made
		// here.
		if ( bean != null )
			bean.setSrcCreateAdmin(true);

		return SRCDB_PAGE;
	}

	/*
	/* Does not choose to create the source Admin
	*/
	private String onCancelCreateSrcAdmin(PageInfo pageInfo)
	{
		return SRCDB_PAGE;
	}

	/*
	/* Creates the source specific Admin
	*/
	private String onCreateSrcAdmin(PageInfo pageInfo)
	{
		return SRC_CA_PAGE;
	}

	/*
	/* Does not choose to create the destination Admin
	*/
	private String onCancelCreateDestAdmin(PageInfo pageInfo)
	{
		// Declining returns to the destination page for the current console type without touching
		// the bean.
		if ( isGridControl(pageInfo) )
			return DDBGC_PAGE;
		return DDBDC_PAGE;
	}

	/*
	/* Creates the destination specific Admin
	*/
	private String onCreateDestAdmin(PageInfo pageInfo)
	{
		if ( isGridControl(pageInfo) )
			return onCreateDestAdminGC(pageInfo);
		return onCreateDestAdminDC(pageInfo);
	}
		
	/*
	/* Creates the destination specific Admin
	*/
	private String onCreateDestAdminGC(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String strmUser = request.getParameter("strm_admin");
		String strmPwd = request.getParameter("strm_pwd");
		String targetDB = request.getParameter("tarDB");

		TTSBean bean = (TTSBean) getBean(pageInfo);

		if ( bean != null )
		{
			bean.setTarDB(targetDB);
			bean.setDestStrmUser(strmUser);
			bean.setDestStrmSecretPwd(strmPwd);
		}

		return DST_CA_PAGE;
	}


	/*
	/* Creates the destination specific Admin (only for DATABASE CONTROL)
	*/
	private String onCreateDestAdminDC(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String strmUser = request.getParameter("strm_admin");
		String strmPwd = request.getParameter("strm_pwd");
		String host = request.getParameter("host");
		String port = request.getParameter("port");
		String sid = request.getParameter("sid");

		TTSBean bean = (TTSBean) getBean(pageInfo);

		if ( bean != null )
		{
			bean.setDestHost(host);
			bean.setDestPort(port);
			bean.setDestSid(sid);
			bean.setDestStrmUser(strmUser);
			bean.setDestStrmSecretPwd(strmPwd);
		}

		return DST_CA_DC_PAGE;
	}

	/*
	/* Method is called when user clicks on the Replicate Tablespaces
	*/
	private String onReplicateTTS(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		// get the starting page
		String invocationPage = request.getParameter("previousPage");

		// target and type to be used for cancel URL
		target = request.getParameter("target");
		type = request.getParameter("type");

		// clear the starting page cache object
		removeCachedObject(pageInfo, "invocationPage");
		
		if (invocationPage != null)
		{
			setCachedObject(pageInfo, "invocationPage", invocationPage);
		}

	        // Clear the cached bean so that a fresh one is created
        	removeCachedObject(pageInfo, "objectBean_"+ getEMConnection(pageInfo).getUsername());

		// Check if the database is in ARCH LOG mode
		if ( !isArchiveLogMode(pageInfo) )
		{
			Hashtable errors = new Hashtable();
			ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
			setErrorMessage(request, rb.getString("CONFIG_PROBLEM_MSG"), "error", rb.getString("CONFIG_PROBLEM"), errors);
		}
		return SRCDB_PAGE;
	}

	/**
	 * <p>Method used to set request attributes to be used by the page</p>
	 *
	 * @param pageInfo A bean encapsulating the text and events within the request
 	*/
	public void setRequestAttributes(PageInfo pageInfo)
 	{
		if ( s_log.isDebugEnabled() )
		     s_log.debug("TTSController :: setRequestAttributes => IN");

		// The superclass attributes are set first, so page specific values below overwrite any
		// with the same name.
		super.setRequestAttributes(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = pageInfo.getFileName();

		ResourceBundle res1 = NLSUtil.getBundle(TTSMsg.class.getName(), request);
		ResourceBundle res2 = NLSUtil.getBundle(StreamsMsg.class.getName(), request);

		// If it is the source database page
		if ( pageName.equals(SRCDB_PAGE) )
		{
			// Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
				request.setAttribute("defaultBean", bean);
				request.setAttribute("objectBean", bean);
				request.setAttribute("instanceName", bean.getDBName());
			}

			request.setAttribute("title", super.getWindowTitleText(pageInfo) + res1.getString("RTSDKEY"));
			setCancelURL(pageInfo);
		}

		// If it is the source create admin
		if ( pageName.equals(SRC_CA_PAGE) )
		{
			// Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
				request.setAttribute("defaultBean", bean);
				request.setAttribute("objectBean", bean);
			}

			request.setAttribute("title", super.getWindowTitleText(pageInfo) + res1.getString("SDCSAKEY"));
		}

		// If it is grid control destination database page
		if ( pageName.equals(DDBGC_PAGE) )
		{
			// Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
				request.setAttribute("defaultBean", bean);
				request.setAttribute("objectBean", bean);
			}

			request.setAttribute("title", super.getWindowTitleText(pageInfo) + res1.getString("RTDDKEY"));
			setCancelURL(pageInfo);
		}

		// If it is grid control destination create admin
		if ( pageName.equals(DST_CA_PAGE) )
		{
			// Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
				request.setAttribute("defaultBean", bean);
				request.setAttribute("objectBean", bean);
			}

			request.setAttribute("title", super.getWindowTitleText(pageInfo) + res1.getString("DDCSAKEY"));
		}

		// If it is the confirmation page
		if ( pageName.equals(CONF_PAGE) )
		{
			// Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
				request.setAttribute("defaultBean", bean);
				request.setAttribute("objectBean", bean);
			}

			setCancelURL(pageInfo);
		}

		// If it is the Processes LOV page
		if ( pageName.equals(PROCS_PAGE) )
		{
			// Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
				request.setAttribute("defaultBean", bean);
				request.setAttribute("objectBean", bean);
			}

			request.setAttribute("selectProcessDestination", getSelectProcessDestination());
		}
		
		// If it is the Propagation LOV page
		if ( pageName.equals(PROPS_PAGE) )
		{
			// Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
				request.setAttribute("defaultBean", bean);
				request.setAttribute("objectBean", bean);
			}

			request.setAttribute("selectPropagateDestination", getSelectPropagateDestination());
		}

		// If it is the Queue LOV page
		if ( pageName.equals(QUEUE_PAGE) )
		{
			// Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
				request.setAttribute("defaultBean", bean);
				request.setAttribute("objectBean", bean);
			}

			request.setAttribute("selectQueueDestination", getSelectQueueDestination());
		}

		// If it is the destination database control page
		if ( pageName.equals(DDBDC_PAGE) )
		{
			// Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
				request.setAttribute("defaultBean", bean);
				request.setAttribute("objectBean", bean);
			}

			request.setAttribute("title", super.getWindowTitleText(pageInfo) + res1.getString("RTDDKEY"));
			setCancelURL(pageInfo);
		}

		// If it is the destination create admin
		if ( pageName.equals(DST_CA_DC_PAGE) )
		{
			// Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
				request.setAttribute("defaultBean", bean);
				request.setAttribute("objectBean", bean);
			}

			request.setAttribute("title", super.getWindowTitleText(pageInfo) + res1.getString("DDCSAKEY"));
		}

		// If it is the Tablespace page
		if ( pageName.equals(TS_PAGE) )
		{
			// Get the event
			String event = request.getParameter("event");

			// Hide or show the Optional Params depending on the event
		       	if ( event.equals(HIDE) )
				request.setAttribute("showOptional", new Boolean(false));
			else if ( event.equals(SHOW) )
			     	request.setAttribute("showOptional", new Boolean(true));

			// Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
				request.setAttribute("defaultBean", bean);
				request.setAttribute("objectBean", bean);
			}

			// Each LOV link pairs a TS page field with the show event that fills its list and the
			// page that displays it. The show handler sets processType, which decides the field
			// the LOV writes back to.
			setModalLOVDest(pageInfo, "capturelovdest", "capture_name", "/database/dist/streams/tts", SHOW_CAPTURE, PROCS_PAGE, "&lovName=capture", "callBackLov"); 
			setModalLOVDest(pageInfo, "propagatelovdest", "prop_name", "/database/dist/streams/tts", SHOW_PROPAGATE, PROCS_PAGE, "&lovName=propagate", "callBackLov");
			setModalLOVDest(pageInfo, "applylovdest", "apply_name", "/database/dist/streams/tts", SHOW_APPLY, PROCS_PAGE, "&lovName=apply", "callBackLov");
			setModalLOVDest(pageInfo, "srcdirobjdest", "src_dir_obj", "/database/dist/streams/tts", SHOW_SRC_DIR, DO_PAGE, "&lovName=src_dir_obj", "callBackLov");
			setModalLOVDest(pageInfo, "destdirobjdest", "dest_dir_obj", "/database/dist/streams/tts", SHOW_DEST_DIR, DO_PAGE, "&lovName=dest_dir_obj", "callBackLov");
			setModalLOVDest(pageInfo, "srcqueuedest", "sq_name", "/database/dist/streams/tts", SHOW_SRC_QUEUE, QUEUE_PAGE, "&lovName=sq_name", "callBackLov");
			setModalLOVDest(pageInfo, "destqueuedest", "dq_name", "/database/dist/streams/tts", SHOW_DEST_QUEUE, QUEUE_PAGE, "&lovName=dq_name", "callBackLov");

			request.setAttribute("title", super.getWindowTitleText(pageInfo) + res1.getString("REPKEY"));
			setCancelURL(pageInfo);
		}

		// If it is the dir obj page
		if ( pageName.equals(DO_PAGE) )
		{
			// Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
				request.setAttribute("defaultBean", bean);
				request.setAttribute("objectBean", bean);
			}

			request.setAttribute("selectDirectoryObjectDestination", getDirectoryObjectDestination());
		}

		// If it is the create src directory object page
		if ( pageName.equals(SDIR_PAGE) )
		{
			// Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
				request.setAttribute("defaultBean", bean);
				request.setAttribute("objectBean", bean);
			}

			request.setAttribute("title", super.getWindowTitleText(pageInfo) + res1.getString("TSDIROBJ"));
		}

		// If it is the create dest directory object page
		if ( pageName.equals(DDIR_PAGE) )
		{
			// Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
				request.setAttribute("defaultBean", bean);
				request.setAttribute("objectBean", bean);
			}

			request.setAttribute("title", super.getWindowTitleText(pageInfo) + res1.getString("TSDIROBJ"));
		}

		// If it is the save scripts page
		if ( pageName.equals(SCRIPT_PAGE) )
		{
  		        // Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
				request.setAttribute("defaultBean", bean);
				request.setAttribute("objectBean", bean);
			}
            		
            		request.setAttribute("title", super.getWindowTitleText(pageInfo) + res1.getString("RTSSKEY"));
        	}

		// If it is the summary page
		if ( pageName.equals(SUMMARY_PAGE) )
		{
		     TTSBean bean = (TTSBean) getBean(pageInfo);

		     if ( bean != null )
		     {
			  request.setAttribute("defaultBean", bean);
			  request.setAttribute("objectBean", bean);
		     }

		     request.setAttribute("title", super.getWindowTitleText(pageInfo) + res1.getString("RTSUMMKEY"));
		     setCancelURL(pageInfo);
		}

		// If it is the Scheduling page
		if ( pageName.equals(SCHEDULE_PAGE) )
		{
			// Get the bean and set it to the DefaultBean
			TTSBean bean = (TTSBean) getBean(pageInfo);

			if ( bean != null )
			{
		             request.setAttribute("defaultBean", bean);
			    request.setAttribute("objectBean", bean);
			}

			// Get the schedule bean and set it to scheduleBean
			ScheduleBean schBean = (ScheduleBean) getScheduleBean(pageInfo);

			// We should set DateFormat for using Locale-sensitive date
			schBean.setUseLocaleDateFormat(true);
			schBean.setLocale(NLSUtil.getClientLocale(request));
			request.setAttribute("scheduleBean", schBean);
			request.setAttribute("title", super.getWindowTitleText(pageInfo)+ res2.getString("TTS_TITLE"));
		}

	        if ( s_log.isDebugEnabled() )
			s_log.debug("TTSController :: setRequestAttributes => OUT");
	}

	/*
	/* This method returns the Queue Destination (Based on Source or Destination)
	*/
	private String getSelectQueueDestination() {

		String src = "javascript:lovSelect(window.opener.document.ts.sq_name)";
		String dest = "javascript:lovSelect(window.opener.document.ts.dq_name)";

		// When processType is neither queue value, the source queue field is used. Processes fall
		// back to the capture field and directory objects to the destination field.
		if( processType.equals("srcQueue") )
		     return src;
		else if (processType.equals("destQueue"))
		     return dest;
		else return src;
	}

	/*
	/* This method returns the propagation process destination
	*/
	private String getSelectPropagateDestination()
	{
		return "javascript:lovSelect(window.opener.document.ts.prop_name)";
	}

	/**
	 * <p>This method returns the destination URL for the lov (popup) window when a process link is selected</p>
	 */
	private String getSelectProcessDestination(){

		String cap = "javascript:lovSelect(window.opener.document.ts.capture_name)";
		String app = "javascript:lovSelect(window.opener.document.ts.apply_name)";

		if( processType.equals("capture") )
		     return cap;
		else if (processType.equals("apply"))
		     return app;
		else return cap;
	}

	/*
	/* This method returns the Directory Object Destination (Based on Source or Dest)
	*/
	private String getDirectoryObjectDestination()
	{
		String src = "javascript:lovSelect(window.opener.document.ts.src_dir_obj)";
		String dest = "javascript:lovSelect(window.opener.document.ts.dest_dir_obj)";

		if( processType.equals("src_dir_obj") )
		     return src;
		else if (processType.equals("dest_dir_obj"))
		     return dest;
		else return dest;
	}

	/**
	 * <p>Retrieves the bean for the page, if it exists; otherwise, return a new
	 * bean</p>
	 *
	 * @param pageInfo A bean encapsulating the text and events within the request
 	 * @return The bean to be used by the page
	 */
	public Object getBean(PageInfo pageInfo)
	{
	     if ( s_log.isDebugEnabled() )
	             s_log.debug("TTSController :: getBean => IN");

	     HttpServletRequest request = pageInfo.getServletRequest();
	     request.getParameter("event");	

	     TTSBean ttsBean = null;
	     // For EM user "dba1" the key is "objectBean_dba1". A new bean is also stored under
	     // "defaultBean_dba1".
	     ttsBean = (TTSBean)getCachedObject(pageInfo, "objectBean_"+getEMConnection(pageInfo).getUsername());

	     if (ttsBean == null)
	     {
			ttsBean = new TTSBean(pageInfo, getEMConnection(pageInfo), request.getParameter("target"), request.getParameter("type"));
			String user = getEMConnection(pageInfo).getUsername();

			setCachedObject(pageInfo, "objectBean_" + user, ttsBean);
			setCachedObject(pageInfo, "defaultBean_" + user, ttsBean);
		
			ttsBean.setSrcTargetName(request.getParameter("target"));
			ttsBean.setSourceType(request.getParameter("type"));

			// Dump, log and script file names default to "Strm_" + System.currentTimeMillis()
			String fileName = "Strm_" + System.currentTimeMillis();
			ttsBean.setSourceName(request.getParameter("target"));
			ttsBean.setDumpFileName(fileName + ".dmp");
			ttsBean.setLogFileName(fileName + ".log");
			ttsBean.setScriptName(fileName + ".sql");

			// Queue Names and Queue Table Names should take the same name as the logged in User
			ttsBean.setSrcQueueName(user.toUpperCase() + "_QUEUE");
			ttsBean.setSrcQueueTableName(user.toUpperCase() + "_QUEUE_TABLE");
			ttsBean.setDestQueueName(user.toUpperCase() + "_QUEUE");
			ttsBean.setDestQueueTableName(user.toUpperCase() + "_QUEUE_TABLE");
	     }

	     // The locale is reset on every call, including for a cached bean, so the bean follows the
	     // client's current language.
	     ttsBean.setLocale(NLSUtil.getClientLocale(request));
	     if ( s_log.isDebugEnabled() )
	    	     s_log.debug("TTSController :: getBean => out");

	     return ttsBean;
	}

	/*
	/* Method called to save destination page data
	*/
	private String saveDestPageDataToBeanDC(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String strmUser = request.getParameter("strm_admin");
		String strmPwd = request.getParameter("strm_pwd");
		String host = request.getParameter("host");
		String port = request.getParameter("port");
		String sid = request.getParameter("sid");
		String value = request.getParameter("value");

		TTSBean bean = (TTSBean) getBean(pageInfo);
		bean.setDestStrmUser(strmUser);
		bean.setDestStrmSecretPwd(strmPwd);
		bean.setDestHost(host);
		bean.setDestPort(port);
		bean.setDestSid(sid);

		// A value of "1" means the user is stepping back to the source page. Nothing is validated,
		// and whatever was typed is simply kept in the bean.
		if ( !value.equals(ONE) )
		{
			// Error checking
			boolean isError = false;
			Hashtable errors = new Hashtable();
			ResourceBundle rb = ResourceBundle.getBundle(TTSMsg.class.getName(), NLSUtil.getClientLocale(request));

			if ( (strmUser == null) || strmUser.equals("") )
			{
				errors.put("strm_admin", rb.getString("NO_STRM_CREDS"));
				isError = true;
			}
			if ( (strmPwd == null) || strmPwd.equals("") )
			{
				errors.put("strm_pwd", rb.getString("NO_STRM_CREDS"));
				isError = true;
			}

			if ( (host == null) || host.equals("") )
			{
				errors.put("host", rb.getString("MISSING_HOST"));
				isError = true;
			}
			if ( (port == null) || port.equals("") )
			{
				errors.put("port", rb.getString("MISSING_PORT"));
				isError = true;
			}
			if ( (sid == null) || sid.equals("") )
			{
				errors.put("sid", rb.getString("MISSING_SID"));
				isError = true;
			}
			if ( isError )
			{
				setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
				return request.getParameter("pageName");
			}

			// The port must parse as an int greater than zero, so "0", "-1" and "15x" all stop
			// here with PORT_ERROR.
			boolean isPortProper = isValidPositiveInt(port, true);
		     	if ( !isPortProper )
			{
                     		errors.put("port", rb.getString("PORT_ERROR"));
		     		setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
		     		return request.getParameter("pageName");
			}
	
			StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
       		        TTSCommandHandler ttsHandle = TTSCommandHandler.getInstance();

			// Verify the credentials and ensure they are valid
			if ( (handler != null) && (bean != null) && (!bean.isDestCreateAdmin()) )
			{

				String dest[] = new String[3];
				dest[0] = host;
				dest[1] = port;
				dest[2] = sid;

				try
				{
					// Service name detection runs before the login check and only ever switches
					// the bean flag on. A true value set by an earlier pass stays in place.
					boolean isServiceNameUsed = handler.isServiceNameUsed(strmUser, strmPwd, dest);
					if ( isServiceNameUsed )
						bean.setServiceNameUsed(true);
					ttsHandle.isValidUser(strmUser, strmPwd, dest, bean);
				}
				catch(AdminObjectException ex)
				{
					setErrorMessage(request, rb.getString("INVALID_STRM_ADMIN"), "error", rb.getString("ERROR"), errors);
					return request.getParameter("pageName");
				}
			}
		}


		if ( value.equals(ONE) )
			return SRCDB_PAGE;
		return TS_PAGE;
	}

	/*
	/* Method called to save the Grid Control destination page data to the bean
	*/
	private String saveDestPageDataToBeanGC(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String strmUser = request.getParameter("strm_admin");
		String strmPwd = request.getParameter("strm_pwd");
		String tarDB = request.getParameter("tarDB");
		String value = request.getParameter("value");

		TTSBean bean = (TTSBean) getBean(pageInfo);

		if ( bean != null )
		{
			bean.setDestStrmUser(strmUser);
			bean.setDestStrmSecretPwd(strmPwd);
			bean.setTarDB(tarDB);
		}

		// As on the DB Control page, "1" returns to the source page without checks. Every other
		// value validates the credentials, the destination version and the login before the TS
		// page.
		if ( !value.equals(ONE) )
		{
			// Error checking
			boolean isError = false;
			Hashtable errors = new Hashtable();
			ResourceBundle rb = ResourceBundle.getBundle(TTSMsg.class.getName(), NLSUtil.getClientLocale(request));

			if ( (strmUser == null) || strmUser.equals("") )
			{
				errors.put("strm_admin", rb.getString("NO_STRM_CREDS"));
				isError = true;
			}
			if ( (strmPwd == null) || strmPwd.equals("") )
			{
				errors.put("strm_pwd", rb.getString("NO_STRM_CREDS"));
				isError = true;
			}

			if ( isError )
			{
				setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
				return request.getParameter("pageName");
			}

			if ( bean != null )
			{
				bean.setDestStrmUser(strmUser);
				bean.setDestStrmSecretPwd(strmPwd);
				bean.setTarDB(tarDB);
				bean.setDestTargetName(tarDB);

				StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
                		TTSCommandHandler handle = TTSCommandHandler.getInstance();

				// Target versions must be loaded first because the 10g check below reads
				// bean.getDestVersion().
				handle.populateTargetVersions(pageInfo, bean);

				// Do not let the user proceed unless the destination is 10g or higher
		                boolean isDest10g = isVersionEqualOrHigherTo10g(bean.getDestVersion());
                		if ( !isDest10g )
                		{
		        	   	setErrorMessage(request, rb.getString("LOW_VERSION_ERROR"), "error", rb.getString("ERROR"), errors);
		        	   	return request.getParameter("pageName");
                		}

				// At this point we need to validate that the credentials provided are valid
				// Get the target information and then verify credentials
				if ( (handler != null) && (bean != null) )
				{
					String dest[] = handler.getTargetInfo(tarDB, bean.getTargetType(tarDB), pageInfo);

					// Verify the credentials and ensure they are valid
					boolean valid = false;

					try
					{
						// With create-admin on, the SYS login entered in the create-admin step is
						// verified instead of the Streams user.
						if ( !bean.isDestCreateAdmin() )
							valid = handle.isValidUser(bean.getDestStrmUser(), bean.getDestStrmPwd(), dest, bean);
						else
							valid = handle.isValidUser(bean.getDestSYSUser(), bean.getDestSYSPwd(), dest, bean);
					}
					catch(AdminObjectException ex)
					{
						setErrorMessage(request, rb.getString("INVALID_STRM_ADMIN"), "error", rb.getString("ERROR"), errors);
						return request.getParameter("pageName");
					}
				}
			}
		}

		if ( value.equals(ONE) )
			return SRCDB_PAGE;
		return TS_PAGE;
	}

	/*
	/* Method called to save the data to the bean
	*/
	private String saveSourcePageDataToBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String strmUser = request.getParameter("strm_admin");
		String strmPwd = request.getParameter("strm_pwd");

		// Check if the database is in ARCH LOG mode
		if ( !isArchiveLogMode(pageInfo) )
		{
			Hashtable errors = new Hashtable();
			ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
			setErrorMessage(request, rb.getString("CONFIG_PROBLEM_MSG"), "error", rb.getString("CONFIG_PROBLEM"), errors);
			return request.getParameter("pageName");
		}

		TTSBean bean = (TTSBean) getBean(pageInfo);

		if ( bean != null )
		{
			bean.setSrcStrmUser(strmUser);
			bean.setSrcStrmSecretPwd(strmPwd);
		}

		// Error checking
		Hashtable errors = new Hashtable();
		boolean hasError = false;
		ResourceBundle rb = ResourceBundle.getBundle(TTSMsg.class.getName(), NLSUtil.getClientLocale(request));

		if ( (strmUser == null) || strmUser.equals("") )
		{
			errors.put("strm_admin", rb.getString("NO_STRM_CREDS"));
			hasError = true;
		}
		if ( (strmPwd == null) || strmPwd.equals("") )
		{
			errors.put("strm_pwd", rb.getString("NO_STRM_CREDS"));
			hasError = true;
		}

		if ( hasError )
		{
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}

		// Grid Control picks the destination from targets, while DB Control asks for host, port
		// and SID, so each has its own destination page.
		if ( isGridControl(pageInfo) )
			return DDBGC_PAGE;
		return DDBDC_PAGE;
	}


	/**
	 * <p>This method will process a button event and set appropriate atributes on 
	 * the bean if necessary</p>
	 * <p>This method will put the necessary data in the TS bean if the workflow was
	 * unity, otherwise it will go to the backend to fetch the database specific items
	 * and return it to the TTS page</p>
	 *
     	 * @param pageInfo Object wrapping the text and events within the request
     	 * @return String with the URL of the page to be forwarded to, specified in relatively from the WEB-INF directory
     	 */
	protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
	{
		if ( s_log.isDebugEnabled() )
		     s_log.debug("TTSController :: handleGoto => IN");

		 HttpServletRequest request = pageInfo.getServletRequest();
		 String pageValue = request.getParameter("value");
		 String pageName = request.getParameter("pageName");
		 String page = request.getParameter("pageName");

		 // On an LOV table page, a goto whose source is that table's data source is paging within
		 // the table. The superclass handles it and the same LOV page is shown again.
		 if (pageName != null && pageName.equals(PROCS_PAGE))
		 {
		 	String source = request.getParameter("source");
			if (source != null && source.equals("dataSource"))
			{
				super.handleGoto(pageInfo);
				page = PROCS_PAGE;
			}
		 }
		 if (pageName != null && pageName.equals(DO_PAGE))
		 {
		 	String source = request.getParameter("source");
			if (source != null && source.equals("directoryDataSource"))
			{
				super.handleGoto(pageInfo);
				page = DO_PAGE;
			}
		 }

		if ( pageValue.equals(ONE) )
		{
			// For "1", the LOV pages keep their page and every other page defaults to the source
			// database page. The two destination pages then replace that with the result of saving
			// their data.
			if( !pageName.equals(DO_PAGE) && !pageName.equals(PROCS_PAGE) )
				page = SRCDB_PAGE;

			if ( pageName.equals(DDBGC_PAGE) )
				page = saveDestPageDataToBeanGC(pageInfo);
			else if ( pageName.equals(DDBDC_PAGE) )
				page = saveDestPageDataToBeanDC(pageInfo);
		}
		else if ( pageValue.equals(TWO) )
		{
			// For "2", the source page goes forward only through saveSourcePageDataToBean. The TS
			// page goes back to the destination page for the current console type.
			if ( pageName.equals(SRCDB_PAGE) )
				page = saveSourcePageDataToBean(pageInfo);
			else if ( pageName.equals(TS_PAGE) )
			{
				if ( isGridControl(pageInfo) )
					page = DDBGC_PAGE;
				else
					page = DDBDC_PAGE;
			}
		}
		else if ( pageValue.equals(THREE) )
			page =  prepareAndShowTSPage(pageInfo);
		else if ( pageValue.equals(FOUR) )
		     page = onSummaryPage(pageInfo);

		 if ( s_log.isDebugEnabled() )
			s_log.debug("TTSController :: handleGoto => OUT");

		 return page;
	}

	/*
	/* Method called to validate the tablespace page options
	*/
	private String validateTSOptions(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

                ResourceBundle rb = ResourceBundle.getBundle(TTSMsg.class.getName(), NLSUtil.getClientLocale(request));

		request.getParameter("event");

		// Get the parameters
		String TS = request.getParameter("Tablespaces:trailing:items");
		String gs = request.getParameter("generate_scripts");
		String biRep = request.getParameter("bi_dir_rep");

		String srcObj = request.getParameter("src_dir_obj");
		String destObj = request.getParameter("dest_dir_obj");

		// Optional params
		String cap = request.getParameter("capture_name");
		String prop = request.getParameter("prop_name");
		String app = request.getParameter("apply_name");
    		String dmp = request.getParameter("dump_file");
		String log = request.getParameter("log_file");

		// Set it in the bean
		TTSBean bean = (TTSBean) getBean(pageInfo);

		if ( bean != null )
		{
		     	// Process, dump and log names only overwrite the bean when the field was
		     	// submitted, so a hidden optional section keeps the stored values.
		     	if ( cap != null )
				bean.setCaptureName(cap);

		     	if ( prop != null )
				bean.setPropagateName(prop);

		     	if ( app != null )
				bean.setApplyName(app);

			if ( dmp != null )
				bean.setDumpFileName(dmp);

			if ( log != null )
				bean.setLogFileName(log);

			if ( gs != null )
				bean.setGenerateScript(gs);

			if ( biRep != null )
				bean.setBiReplication(true);

			if ( TS != null )
				parseAndPopulateSelectedTS(TS, bean);

			bean.setSourceDirectoryObject(srcObj);
			bean.setDestDirectoryObject(destObj);
		}

		// Error checking
		Hashtable errors = new Hashtable();
		boolean hasError = false;

		if ( (srcObj == null) || srcObj.equals("") )
		{
			errors.put("src_dir_obj", rb.getString("NO_DIR_OBJS")); 
			hasError = true;
		}
		
		if ( (destObj == null) || destObj.equals("") )
		{
			errors.put("dest_dir_obj", rb.getString("NO_DIR_OBJS"));
			hasError = true;
		}

		// A null process name means the field was not submitted, which is allowed; only a
		// submitted empty name is an error. showOptional reopens the optional section so the
		// flagged field is visible.
		if ( (cap != null) && (cap.equals("")) )
		{
			errors.put("capture_name", rb.getString("NO_PROCS"));
			hasError = true;
			request.setAttribute("showOptional", new Boolean(true));
		}

		if ( (prop != null) && (prop.equals("")) )
		{
			errors.put("prop_name", rb.getString("NO_PROCS"));
			hasError = true;
			request.setAttribute("showOptional", new Boolean(true));
		}

		if ( (app != null) && (app.equals("")) )
		{
			errors.put("apply_name", rb.getString("NO_PROCS"));
			hasError = true;
			request.setAttribute("showOptional", new Boolean(true));
		}

		// If no Tablespaces are selected, give error
		if ( (TS == null) || TS.equals("") )
		{
			errors.put("selectedTS", rb.getString("NO_TS_SELECTED"));
			hasError = true;
		}

		// Form errors are reported before any database is contacted. The destination lookup below
		// therefore runs only on a complete form.
		if ( hasError )
		{
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}

		// Check for the existance of the TS on the Destination
		Vector ts = parseAndCheckIfValid(TS, pageInfo);

		// The result is treated as the tablespaces already present on the destination. When the
		// destination could not be reached, it is the whole selection, and every selected
		// tablespace is reported here.
		if ( (ts != null) && !ts.isEmpty() )
		{
			MessageFormat msgFmt = new MessageFormat(rb.getString("TS_EXISTS"));
			int size = ts.size();
			Object[] args = new Object[1];
			StringBuffer buff = new StringBuffer();
			// Names are joined with commas and no spaces, so [USERS, DATA] becomes "USERS,DATA" in
			// the TS_EXISTS message.
			for ( int i=0; i<size; i++ )
			{
				buff.append(ts.elementAt(i));
				if ( i < size-1 )
					buff.append(",");
			}
			args[0] = buff.toString();
			String msg = msgFmt.format(args);
			errors.put(rb.getString("TBLSPC"), msg);
			hasError = true;			
		}

		// Check if the proper relationship exists between Queue and Processes
		if ( (cap != null) && !cap.equals("") && (prop != null) && !prop.equals("") &&
		     (app != null) && !app.equals("") )
		{
			boolean valid = false;
			TTSCommandHandler hand = TTSCommandHandler.getInstance();
			try
			{
				if ( isGridControl(pageInfo) )
					valid = hand.validateQueueRelationship(pageInfo, getEMConnection(pageInfo), bean, cap, prop, app, true);
				else
					valid = hand.validateQueueRelationship(pageInfo, getEMConnection(pageInfo), bean, cap, prop, app, false);
			}
			catch(AdminObjectException ex)
			{
				ResourceBundle rb2 = ResourceBundle.getBundle(StreamsMsg.class.getName(), NLSUtil.getClientLocale(request));
				errors.put(rb2.getString("VALIDATION_ERROR"), rb2.getString("DISTRIB_ERROR"));
				setErrorMessage(request, "", "error", rb2.getString("VALIDATION_ERROR"), errors);
				return request.getParameter("pageName");
			}

			if ( !valid )
			{
				ResourceBundle rb1 = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
				setErrorMessage(request, rb1.getString("MISSING_RELATIONSHIP"), "error", rb1.getString("ERROR"), errors);
				return request.getParameter("pageName");
			}
		}

		// Existence errors are collected and shown together here, whereas a failed relationship
		// check has already returned above.
		if ( hasError )
		{
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}

		// If we are here, we can construct the summary stuff and proceed
		constructSummarySteps(pageInfo, TS);
		return SUMMARY_PAGE;
	}

	/*
	/* Method called to populate the summary steps
	*/
	private void constructSummarySteps(PageInfo pageInfo, String TS)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		TTSBean bean = (TTSBean) getBean(pageInfo);

		if ( bean != null )
		{
                	ResourceBundle rb = ResourceBundle.getBundle(TTSMsg.class.getName(), NLSUtil.getClientLocale(request));
                	ResourceBundle rb1 = ResourceBundle.getBundle(StreamsMsg.class.getName(), NLSUtil.getClientLocale(request));

			// Target and Destination
			StringBuffer buf = new StringBuffer();
			// The source line uses the request's target parameter. The destination shows the Grid
			// Control target name or, in DB Control, the SID.
			buf.append(rb.getString("SRC_DB") + ": " + request.getParameter("target"));
			buf.append("\n");

			if ( isGridControl(pageInfo) )
				buf.append(rb.getString("DEST_DB") + ": " + bean.getTarDB());
			else
				buf.append(rb.getString("DEST_DB") + ": " + bean.getDestSid());
			buf.append("\n\n");

			// Setup Options
			buf.append(rb1.getString("SETUP_OP_KEY"));
			buf.append("\n");

			if ( bean.isSrcCreateAdmin() )
			{
				MessageFormat msgFmt = new MessageFormat(rb.getString("CREATE_SRC_ADMIN"));
				Object[] args = new Object[1];
				args[0] = bean.getSrcStrmUser();
				buf.append(msgFmt.format(args));
				buf.append("\n");
			}

			if ( bean.isDestCreateAdmin() )
			{
				MessageFormat msgFmt = new MessageFormat(rb.getString("CREATE_DEST_ADMIN"));
				Object[] args = new Object[1];
				args[0] = bean.getDestStrmUser();
				buf.append(msgFmt.format(args));
				buf.append("\n");
			}

			buf.append(rb.getString("SETUP_STREAMS"));
			buf.append("\n");

			// Script generation options "1" and "2" add the script line; any other value leaves it
			// out.
			if ( bean.getGenerateScript().equals(ONE) || bean.getGenerateScript().equals(TWO) ) 
			{
				MessageFormat msgFmt = new MessageFormat(rb1.getString("GEN_SCRIPT"));
				Object[] args = new Object[1];
				args[0] = bean.getSourceDirectoryObject();
				buf.append(msgFmt.format(args));
				buf.append("\n");
			}

			if ( bean.isBiReplication() )
				buf.append(rb1.getString("BI_DIR_OP"));
			buf.append("\n\n");

			// Clone Options
			buf.append(rb1.getString("CLONE_OP_KEY"));
			buf.append("\n");
			// The clone line lists the tablespaces joined with commas, so TS "USERS;DATA" shows
			// "USERS,DATA".
			Vector selTS = parseAndReturnData(TS);
			if ( (selTS != null) && !selTS.isEmpty() )
			{
				MessageFormat msgFmt = new MessageFormat(rb1.getString("CLONE_TS"));
				int size = selTS.size();
				Object[] args = new Object[1];
				StringBuffer buff = new StringBuffer();
				for ( int i=0; i<size; i++ )
				{
					buff.append(selTS.elementAt(i));
					if ( i < size-1 )
						buff.append(",");
				}
				args[0] = buff.toString();
				buf.append(msgFmt.format(args));
			}
			buf.append("\n\n");

			// Start Options
			buf.append(rb1.getString("STARTUP_OP_KEY"));
			buf.append("\n");
			buf.append(rb1.getString("STARTUP_OP_T1"));
			buf.append("\n");
			buf.append(rb1.getString("STARTUP_OP_T2"));

			bean.setActions(buf.toString());
		}
	}

	/*
	/* Method called to go to the summary page; it validates the options and populates the steps
	*/
	private String onSummaryPage(PageInfo pageInfo)
	{
		return validateTSOptions(pageInfo);
	}

	/*
	/* This method is called when goto button is pressed after selecting databases
	*/
	private String prepareAndShowTSPage(PageInfo pageInfo)
	{
        	HttpServletRequest request = pageInfo.getServletRequest(); 
		String pageName = request.getParameter("pageName");
	        String newPage = null;

		// Only when the save step returns TS_PAGE are the process names reset to their defaults
		// and the tablespaces loaded. Each arrival from a destination page therefore overwrites
		// names edited earlier.
		if ( pageName.equals(DDBGC_PAGE) )
		{
	     		// Save the destination page data
	     		newPage = saveDestPageDataToBeanGC(pageInfo);

			// If the page is forwarded to TS_PAGE from DB page, we should set default names to process
	     		if ( newPage.equals(TS_PAGE) )
	     		{
				// Set name of Processes to default
				TTSBean bean = (TTSBean) getBean(pageInfo);
				
				if ( bean != null )
				{
					bean.setCaptureName("STREAMS_CAPTURE");
					bean.setPropagateName("STREAMS_PROPAGATION");
					bean.setApplyName("STREAMS_APPLY");

					// Call the handler to populate the Tablespace information
					TTSCommandHandler handler = TTSCommandHandler.getInstance();
					handler.populateTablespaces(getEMConnection(pageInfo), bean);
				}
	     		}

	     		// Return the page
	     		return newPage;
		}

		if ( pageName.equals(DDBDC_PAGE) )
		{
	     		// Save the destination page data
	     		newPage = saveDestPageDataToBeanDC(pageInfo);

	     		if ( newPage.equals(TS_PAGE) )
	     		{
				// Set name of Processes to default
				TTSBean bean = (TTSBean) getBean(pageInfo);
			
				if ( bean != null )
				{
					bean.setCaptureName("STREAMS_CAPTURE");
					bean.setPropagateName("STREAMS_PROPAGATION");
					bean.setApplyName("STREAMS_APPLY");
				}

				// Call the handler to populate the Tablespace information
				TTSCommandHandler handler = TTSCommandHandler.getInstance();
				handler.populateTablespaces(getEMConnection(pageInfo), (TTSBean) getBean(pageInfo));
	     		}

	     		// Return the page
	     		return newPage;
		}

		if ( pageName.equals(SUMMARY_PAGE) )
	       		return TS_PAGE;

		return TS_PAGE;
	}
	
	/*
	/* Method returns the Archive Log mode of the database
	*/
	private String getArchiveLogMode(PageInfo pageInfo)
	{
		// Returns null when the log mode query throws, after logging the exception.
		String mode = null;

		if ( handler == null )
			handler = TTSCommandHandler.getInstance();

		try
		{
			mode = handler.getDBLogMode(getEMConnection(pageInfo));
		}
		catch(SQLException ex)
		{
			if ( s_log.isDebugEnabled() )
			     s_log.debug("Exception getting the db log mode : " + ex.toString());
	        }
		return mode;
	}

	/*
	/* Method which says if it is grid control or not
	*/
	private boolean isGridControl(PageInfo pageInfo)
	{
		// Any mode other than embedded DB Console counts as Grid Control.
		return !(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()));
	}

	/**
	 * <p>Method verifies host credentials used for AT job submission.</p>
	 *
	 */
	private boolean verifyHostCredentials(PageInfo pageInfo, String userName, String password) throws Exception
        {
        	// The host login is checked through the repository connection against the target named
        	// in the request. Exceptions are rethrown so that onFinish can show their text.
        	HttpServletRequest request = pageInfo.getServletRequest();
                String targetName = request.getParameter("target");
                String type = request.getParameter("type");

                // Establish connection to repository and verify the user credentials
                boolean isValid = false;

                try
                {
                	ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
                	OracleConnection repConn = (OracleConnection) connSrvc.getConnection(request);

	                Locale locale = NLSUtil.getClientLocale(request);
	                isValid = StreamsRemoteHelper.verifyCredentials(repConn, userName, password, targetName, type, locale);
	       	}
                catch(Exception ex)
                {
	               	if ( s_log.isDebugEnabled() )
	            	        s_log.debug("Exception validating host user : " + ex.toString());
	               	throw ex;
	       	}

	        return isValid;
        }

	/*
	/* Method sets the cancel URL. Where it goes would depend upon where user came from to go to capture page.
	/* This might have been from more than one place
	*/
	private void setCancelURL(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String cancelURL = null;

		// check where is the starting page
		String startPage = (String)getCachedObject(pageInfo, "invocationPage");

		HashMap map = new HashMap();
		map.put("target", request.getParameter("target"));
		map.put("type", request.getParameter("type"));

		// With no cached start page no cancelURL attribute is set, and an unrecognised start page
		// sets it to null. Every branch carries target and type from the request.
		if (startPage != null)
		{
			if (startPage.equals("applyMain"))
			{
				map.put("event", "applyMain");
				cancelURL = URLUtil.getURL(request.getContextPath() + 
					 "/console/database/dist/streams/apply", map);
			}

			if (startPage.equals("captureMain"))
			{
				map.put("event", "captureMain");
				cancelURL = URLUtil.getURL(request.getContextPath() + 
					 "/console/database/dist/streams/capture", map);
			}

			if (startPage.equals("propagateMain"))
			{
				map.put("event", "propagateMain");
				cancelURL = URLUtil.getURL(request.getContextPath() + 
					 "/console/database/dist/streams/propagate", map);
			}


			if (startPage.equals("dbMain"))
			{
				map.put("event", "doLoad");
				map.put("pageNum", "4");
				cancelURL = URLUtil.getURL(request.getContextPath() + 
					 "/console/database/instance/sitemap", map);
			}

			if( startPage.equals("setupMain"))
			{
				map.put("event", "showOptions");
				cancelURL = URLUtil.getURL(request.getContextPath() + 
					 "/console/database/dist/streams", map);
			}
			if( startPage.equals("overviewMain"))
			{
				cancelURL = URLUtil.getURL(request.getContextPath() + 
					 "/console/database/dist/streams/streamsOverview", map);
			}

			request.setAttribute("cancelURL", cancelURL);
		}
	}

	/*
	/* Method returns the ScheduleBean to be used by the page
	*/
	private Object getScheduleBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ScheduleBean schBean = (ScheduleBean) getCachedObject(pageInfo, "SCHEDULEBEAN_" + getEMConnection(pageInfo).getUsername());

		// The schedule bean is cached per EM user under "SCHEDULEBEAN_" plus the username. If
		// getting the repository connection fails, the bean is still cached, without a connection
		// and without init.
		if ( schBean == null )
		{
	     		try
	     		{
		     		schBean = new ScheduleBean();
		     		ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
                     		OracleConnection repConn = (OracleConnection) connSrvc.getConnection(request);
                     		schBean.setConnection(repConn);
                     		// init runs only when the bean is first created, so later requests
                     		// reuse the cached bean with whatever the user has already changed.
                     		schBean.init("now", "oneTimeOnly", "indefinite", null, null, 0, 0, true);
	     		}
	     		catch(SQLException ex)
	     		{
		     		if ( s_log.isDebugEnabled() )
			    		s_log.debug("SQLException getting repository connection : " + ex.toString());
	     		}

	     		setCachedObject(pageInfo, "SCHEDULEBEAN_" + getEMConnection(pageInfo).getUsername(), schBean);
		}

		return schBean;
	}

	/**
	 * <p>Handles the event and forwards to the database site map if the page state has been lost</p>
	 */
	public PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
	{
        	// Check if the state hasnt been lost, if it has, we need to go back to the dbInstance detail page and pass back
        	// message saying state lost, try again
        	PageForward p = super.handleEvent(pageInfo);

        	String pname = pageInfo.getFileName();
        	String forwardURL = "";

        	// The superclass handles the event first. If the page's state is no longer valid, that
        	// result is discarded and the user goes to the database sitemap with a timeout
        	// message, carrying target and type along.
        	if (!validateFileNameState(pname, pageInfo))
        	{
                	// Forward back to DB Inst Detail page
                	HashMap forwardMap = new HashMap();
                	ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
        
                	forwardMap.put("timeout_msg", rb.getString("OBJECT_TIMEOUT_MSG"));
                	forwardMap.put("event", "doLoad");
                	forwardMap.put("ctxType", "Databases"); 
                	forwardURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath() + "/console/database/instance/sitemap", forwardMap);
                	return new PageForward(ParamUtil.appendParams(forwardURL, "target, type", pageInfo.getServletRequest()), true);
        	}

		return p;
	}

	/**
	 * <p>Method returns the help topic relevant to the JSP page</p>
	 *
	 * @param pageInfo A bean encapsulating the text and events within the request
	 * @return the help topic
	 */
	public String getHelpTopic(PageInfo pageInfo) {

		String pageName = pageInfo.getFileName();
		String topic = null;  // Initialize value if nothing else returned

		// LOV, queue and directory object pages have no entry here and get a null topic.
		if (pageName.equals(SRCDB_PAGE)) 
		{
			topic = "strms_cs_tspace_source_db";
		} 
		else if (pageName.equals(SRC_CA_PAGE))
		{
			topic = "strms_cs_tspace_source_admin";
		}
		else if ( pageName.equals(DST_CA_PAGE) )
		{
			topic = "strms_cs_rep_tspace_dest_admin";
		}
		else if ( pageName.equals(DST_CA_DC_PAGE) )
		{
			topic = "strms_cs_rep_tspace_dest_admin";
		}
		else if ( pageName.equals(DDBGC_PAGE) )
		{
			topic = "strms_cs_rep_tspace_dest_db";
		}
		else if ( pageName.equals(DDBDC_PAGE) )
		{
			topic = "strms_cs_rep_tspace_dbc_dest_db";
		}
		else if ( pageName.equals(TS_PAGE) )
		{
			topic = "strms_cs_rep_tspace_tablespaces";
		}
		else if ( pageName.equals(SUMMARY_PAGE) )
		{
			topic = "strms_cs_rep_tspace_review";
		}
		else if ( pageName.equals(SCRIPT_PAGE) )
		{
			topic = "strms_cs_rep_tspace_save_scripts";
		}
		else if ( pageName.equals(SDIR_PAGE) || pageName.equals(DDIR_PAGE) )
		{
			topic = "strms_cs_rep_tspace_create_directory_object";
		}
		else if ( pageName.equals(SCHEDULE_PAGE) )
		{
			topic = "strms_cs_rep_tspace_schedule_job";
		}
		else if ( pageName.equals(CONF_PAGE) )
		{
			topic = "strms_cs_rep_tspace_job_confirmation";
		}
		else 
		{ 
			topic = null;
		}

		return topic;
	}
	public static boolean isValidPositiveInt(String val, boolean nonZero)
    	{
        	boolean ret = false;
        	// Worked cases: ("5", true) and ("0", false) are accepted. ("0", true), ("-3", false)
        	// and ("abc", false) are rejected. Null or blank input is accepted only when nonZero
        	// is false.
        	if ( val != null && val.trim().length() > 0 )
        	{
            		try
            		{
                	    	// parseInt does not trim, so " 5" is rejected here even though the
                	    	// blank check above trims. A value beyond the int range, such as
                	    	// "3000000000", also throws and is rejected.
                	    	int intValue = Integer.parseInt(val);
                	    	if ( intValue > 0 )
                    	    		ret = true;
                	    	else if ( 0 == intValue && !nonZero )
                    	    		ret = true;
            		}
            		catch(Exception e)
            		{
                	    	ret = false;
            		}
        	}
        	else
            		ret = !nonZero;
        	return ret;
    	}
}
