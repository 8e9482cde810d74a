/*
 * Collects monitoring data from a BPEL process-manager server and returns it as rows of a
 * MetricResult. getMetric first requires four non-blank connection properties, then picks one of
 * five collectors from the "metric" property. Each collector builds JNDI connection properties
 * through getInitialContext, opens a Server or Locator from the BPEL client API, walks the domains
 * and their processes, and appends one ValueRow per server, domain, process, partner-link binding
 * or instance. The partner-link collector also parses each process model with the shared domParser
 * to record the invoke and receive operations of each partner link. Every collector logs any
 * exception and rethrows it wrapped in a FetchletException, which ends the whole request.
 */
package oracle.sysman.emd.fetchlets;

import com.collaxa.cube.rm.suitcase.PartnerLinkBindingDescriptor;
import com.oracle.bpel.client.BPELDomainStatus;
import com.oracle.bpel.client.IBPELDomainHandle;
import com.oracle.bpel.client.IBPELProcessHandle;
import com.oracle.bpel.client.IInstanceHandle;
import com.oracle.bpel.client.Locator;
import com.oracle.bpel.client.Server;
import com.oracle.bpel.client.auth.ServerAuth;
import com.oracle.bpel.client.config.ServerDescriptor;
import com.oracle.bpel.client.util.WhereCondition;

import java.io.ByteArrayInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.fetchlet.Fetchlet;
import oracle.sysman.emSDK.emd.fetchlet.FetchletException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.apache.log4j.Category;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Fetchlet entry point; its only instance state is the parser and the name constants below, and
 * each metric call reconnects from the request's properties.
 */
public class BPELPMFetchlet implements Fetchlet 
{
	/**
	 * Debug output traces connection details, server and domain info; failures are logged at error
	 * level before being wrapped.
	 */
	private static final Category m_log =
		Category.getInstance("emd.fetchlets.BPELPMFetchlet");

        /**
         * Reused by every parsePartLinkData call: each call parses into it and then reads the
         * resulting document back with getDocument.
         */
        private DOMParser       domParser = new DOMParser();
        /**
         * These four are attribute names read from each partnerLink element, and they are also the
         * keys of the per-link maps, because parsePartLinkData stores each attribute under its
         * node name.
         */
        private String          PLINK_NAME = "name";
        private String          PLINK_TYPE = "partnerLinkType";
        private String          PLINK_ROLE = "myRole";
        private String          PLINK_PART_ROLE = "partnerRole";
        private String          PLINK_PART_LINK = "partnerLink"; 
        private String          PLINK_PORT_TYPE = "portType"; 
        private String          PLINK_OPERATION = "operation"; 
        /**
         * Written to column 4 of a partner-link row when a matching parsed link has no
         * PortOperation entry.
         */
        private String          PLINK_NA = "n/a";

        /**
         * Used both as the BPEL element name to search for and as the literal prefix of each
         * invoke entry in the operation string.
         */
        private String          PLINK_INVOKE = "invoke";

        /**
         * Key looked up on the ServerDescriptor to build the WSDL URL when a binding's WSDL
         * location is relative.
         */
        private String          SOAP_SERVER_URL = "soapServerUrl";
        /**
         * Map key under which the semicolon-separated operation list of a partner link builds up,
         * e.g. "invoke[CreditService,process];receive[CreditService,onResult];".
         */
        private String          PORT_OPERATION = "PortOperation";

	/**
	 * Returns an empty result, without contacting the server, when connection details are missing
	 * or the metric name matches none of the five known names; otherwise the chosen collector
	 * fills the rows.
	 */
	public MetricResult getMetric(Properties request) throws FetchletException {

		MetricResult response = new MetricResult();
                String ver = null;
               
                // Must come first: getInitialContext copies the four connection values into a
                // Properties object, and Properties rejects null values with a
                // NullPointerException.
                if(!isMonitored( request ))
                {
                   m_log.debug("ALL REQUIRED PARAMETERS NOT SUPPLIED FOR MONITORING BPEL PM: ");
                   return response;
                }

		String metric = request.getProperty("metric");
		
                ver = request.getProperty("Version");

                String verCat = request.getProperty("VersionCategory");

                // Names are compared case-insensitively, so "bpelpmdomainmetrics" selects the same
                // collector; Version and VersionCategory are only logged, and only for this
                // metric.
                if(metric.equalsIgnoreCase("BPELPMDomainMetrics"))
                {
                        m_log.debug("Version=======>"+ver);
                        m_log.debug("Version Category=======>"+verCat);
                            getDomainMetrics(request, response);
                }
                else if( metric.equalsIgnoreCase( "BPELPMProcessMetrics" ))
                {
                           getProcessMetrics(request, response);
                }
                else if( metric.equalsIgnoreCase( "BPELPMPartnerLinks" ))
                {
                           getPartnerLinkMetrics(request, response);
                }
                else if( metric.equalsIgnoreCase( "BPELPMServerMetrics" ))
                {
                           getServerMetrics(request, response);
                }
                else if( metric.equalsIgnoreCase( "BPELPMErrorInstanceMetrics" ))
                {
                           getInstanceMetrics(request, response);
                }
		
		// Falls through here with no rows when the metric name is unknown.
		return response;
	}
        
        /**
         * A target counts as monitored only when contextFactory, providerURL, principal and
         * credential are all present and not just whitespace; for example, a credential of "  "
         * fails the check.
         */
        private boolean isMonitored( Properties request )
        {
                String contextFactory= request.getProperty("contextFactory");
                String providerURL= request.getProperty("providerURL");
                String principal = request.getProperty("principal");
                String credential = request.getProperty("credential");

                m_log.debug(" ALL DETAILS  " + contextFactory +" , " + providerURL +" , " +principal);

               // trim() is applied only after each null test, so the && order keeps a missing
               // property from throwing.
               if(    contextFactory != null && providerURL != null && 
        	      principal != null  && credential != null && 
        	      !(contextFactory.trim().length() == 0 ) &&
        	      !(providerURL.trim().length() == 0 ) && 
        	      !(principal.trim().length()== 0 ) &&
        	      !(credential.trim().length()== 0 ))
        	{
        		m_log.debug("THE TARGET IS  MONITORED ..");	
                        return true;
        	}
        	else
        	{
                m_log.debug("THE TARGET IS NOT MONITORED ");                                   
			return false;				
        	}	
                	
  
        }
        
   /**
    * Counts one process revision's instances that match the ci_state filter and were modified
    * recently, using a fresh Locator for the given domain.
    */
   private long getFaultedCount( String domainID, Properties request, String processID ,String revisionTag) throws FetchletException	
   {
                com.oracle.bpel.client.Locator locator4Fault = null;
                try
                {
                        locator4Fault = new Locator(domainID,"",getInitialContext(request));
                        // The filter selects by ci_state, process ID and revision tag;
                        // CI_MODIFY_DATE is compared against sysdate minus 75/1440 of a day, which
                        // is the last 75 minutes.
                        WhereCondition cond = new WhereCondition("(ci_state=6 or ci_state=6 or ci_state=8) and (PROCESS_ID='"+processID +"') and (REVISION_TAG='"+revisionTag+"') and (CI_MODIFY_DATE >= (sysdate - 75 / 1440))");
                        m_log.debug("Executing Where Condition :: " + cond.getClause());
                        if(locator4Fault == null)
                        {
                       	  System.out.println("GOOOOOT NULLLLLLL VALUES "); 
                        }
                        // listInstances returns the full array of matches, and the count is just
                        // its length, so the number of handles fetched grows with the number of
                        // matching instances.
                        IInstanceHandle[]  handle = locator4Fault.listInstances(cond);
                        
                        
                        return handle.length;			                                	
                	                	
                }
	        catch( Exception e )
        	{
                	m_log.error( "Domain Handle Exception",e);
                	// Any lookup or query failure is logged and rethrown as a FetchletException,
                	// which ends the calling collector's loop.
                	throw new FetchletException(e);
	        } 
    }
                        
       
    /**
     * Builds a Locator for one domain from the request's connection details and asks it for the
     * domain handle; getDomainMetrics calls this once per domain.
     */
    private IBPELDomainHandle getDomainHandle( Properties request, String domainID ) throws FetchletException	
    {
		IBPELDomainHandle domainHandle = null;		
		try
		{
			Locator locator = new Locator(domainID,"",getInitialContext(request));
			domainHandle = locator.lookupDomain();
		
			return domainHandle;
		}
		catch( Exception e )
		{
			m_log.error( "Domain Handle Exception",e);
			throw new FetchletException(e);
		}						
    }
    
    /**
     * Builds its own Locator for the domain and returns that locator's process list, like the
     * two-argument overload below.
     */
    private IBPELProcessHandle[] getProcessHandles( Properties request, String domainID,Locator locator4Fault ) throws FetchletException	
    {
		IBPELProcessHandle[] handles = null;		
		try
		{
			Locator locator = new Locator(domainID,"",getInitialContext(request));
                        locator4Fault = locator;
			handles = locator.listProcesses();
		
			return handles;
		}
		catch( Exception e )
		{
			m_log.error( "Domain Handle Exception",e);
			throw new FetchletException(e);
		}						
    }
    
        /**
         * Lists every process deployed in one domain through a new Locator; getPartnerLinkMetrics
         * calls it once per domain.
         */
        private IBPELProcessHandle[] getProcessHandles( Properties request, String domainID ) throws FetchletException	
        {
                IBPELProcessHandle[] handles = null;		
                try
                {
                        Locator locator = new Locator(domainID,"",getInitialContext(request));
                        handles = locator.listProcesses();
                        
                        return handles;
                }
                catch( Exception e )
                {
                        m_log.error( "Domain Handle Exception",e);
                        throw new FetchletException(e);
                }						
        }	

   	/**
   	 * Produces a single row: column 0 is the server's CX home and column 1 its version, both read
   	 * from the ServerDescriptor; the server ID is only logged.
   	 */
   	private void getServerMetrics( Properties request, MetricResult response ) throws FetchletException
	{
        	try
	        {
        	       	ServerAuth serverAuth = new ServerAuth(getInitialContext(request));
        	      	Server server = new Server(serverAuth);
 
        	        ServerDescriptor descriptor = server.getDescriptor();
 
 			String serverID =  descriptor.getId(); 	
 			String cxHome = descriptor.getCXHome();
 			String version = descriptor.getVersion();
 			m_log.debug("SERVER INFO , ID: " + serverID + " , cxHome :" + cxHome +" , version : " + version);
 
			// Exactly one row is added per call, since a server has one descriptor.
			ValueRow row = response.addValueRow();
                	
                	row.setValue(0,cxHome);
                	row.setValue(1,version);
			m_log.debug("RETURNING SERVER  METRICS======:-)");
 		}
		catch( Exception e )
		{
			m_log.error( "Exception at getServerMetrics" + e);
			throw new FetchletException(e);
		}				
			
	}
	
        /**
         * Produces one row per domain reported by getAllDomainStatus: ID, state, open instance
         * count, closed instance count and active process count.
         */
        private void getDomainMetrics( Properties request, MetricResult response ) throws FetchletException
        {
                try
                {
                        ServerAuth serverAuth = new ServerAuth(getInitialContext(request));
                        Server server = new Server(serverAuth);

                        ServerDescriptor descriptor = server.getDescriptor();

                        String serverID =  descriptor.getId();
                        String cxHome = descriptor.getCXHome();
                        String version = descriptor.getVersion();

                        m_log.debug("SERVER INFO , ID: " + serverID + " , cxHome :" + cxHome +" , version : " + version);

                        // An empty status array yields an empty result with no error.
                        BPELDomainStatus[] status = server.getAllDomainStatus();
                        for(int i = 0; i < status.length; i++)
                        {

                                String domainID = status[i].getDomainId();                                
                                int dominState = status[i].getState();

                                m_log.debug("DOMIAN INFO , ID: " + domainID + " , dominState :" + dominState);


                                // Each domain gets its own Locator and handle here, so a server
                                // with five domains makes five lookups on top of the status call.
                                IBPELDomainHandle domainHandle = getDomainHandle( request, domainID);

                                int nOpenInsCount = domainHandle.getOpenInstanceCount();
                                int nClosedInsCount = domainHandle.getClosedInstanceCount();
                                int nActiveProcessCount = domainHandle.getActiveProcessCount();
                                domainHandle.getRetiredProcessCount();

                                // Column order must match what the metric consumer expects: 0
                                // domain ID, 1 domain state, 2 open, 3 closed, 4 active processes.
                                ValueRow row = response.addValueRow();

                                row.setValue(0,domainID);
                                row.setValue(1,dominState);
                                row.setValue(2, nOpenInsCount);
                                row.setValue(3, nClosedInsCount);
                                row.setValue(4, nActiveProcessCount);
                        }
                }
                catch( Exception e )
                {
                        m_log.error( "Exception at DomainMetrics" + e);
                        throw new FetchletException(e);
                }

        }
        
       /*
        *       This method returns an array of HashMap's with the name , type ,
        *       role of the *myRole* bpel engine and the role played by the target
        *       partner. 
        */ 
        
        public Object[] parsePartLinkData (IBPELProcessHandle procesHandle) throws Exception 
        {       
	       // Holds one HashMap per partnerLink element, in document order, later enriched with the
	       // PortOperation string built from invoke and receive elements.
	       Object[] listPLink;
               /*	
               *	The index below is used to point to this nodelist 
               */
               int x = 0;
               // x and y are reused as loop indices across all three passes below, so each loop
               // resets them in its header.
               int y = 0;
               String sName;				
               String sPortOperation;
               String sPortType;
               Node    node;
               NamedNodeMap nnm;
               HashMap mapLinkData;
               HashMap mapPlinkData;
               ByteArrayInputStream bis = null;
               try
               {                   
			// The process model string is turned into bytes and parsed into the shared domParser;
			// the document read back on the next line is the one from this parse.
			bis = new ByteArrayInputStream( procesHandle.getProcessModel().getBytes() );
			domParser.parse( bis );
	
			XMLDocument doc = domParser.getDocument() ;
			// Matches partnerLink elements anywhere in the document, so listLength is the number
			// of partner links the model declares.
			NodeList    nodeList = doc.getElementsByTagName( "partnerLink" ) ;
			int    listLength = nodeList.getLength();
                	// The array is sized to the element count, so a model with no partnerLink
                	// elements returns an empty array and the later passes match nothing.
                	listPLink = new Object[listLength];

			for ( x = 0; x < listLength; x++ )
			{
				    node = nodeList.item(x);				
            			    nnm  = node.getAttributes();                        
				    // Up to five keys can land in each map: four attributes plus PortOperation.
				    mapPlinkData = new HashMap(6);
		                    
		                    /*  Check if each PLINK exists and get its name and put into the hashmap */
                                    if(nnm.getNamedItem( PLINK_NAME)!=null)
                                    {
                                            // An attribute that is absent is simply not stored, so
                                            // later lookups of that key return null instead of an
                                            // empty string.
                                            mapPlinkData.put(nnm.getNamedItem(PLINK_NAME).getNodeName(),
                                            nnm.getNamedItem(PLINK_NAME).getNodeValue());						
                                    }
                                    if(nnm.getNamedItem( PLINK_TYPE)!=null)
                                    {
                                            mapPlinkData.put(nnm.getNamedItem(PLINK_TYPE).getNodeName(),
                                            nnm.getNamedItem(PLINK_TYPE).getNodeValue());						
                                    }
                                    if(nnm.getNamedItem(PLINK_ROLE) != null)
                                    {
                                            mapPlinkData.put(nnm.getNamedItem(PLINK_ROLE).getNodeName(),
                                            nnm.getNamedItem(PLINK_ROLE).getNodeValue());					
                                    }

                                    if(nnm.getNamedItem(PLINK_PART_ROLE) != null)
                                    {
                                            mapPlinkData.put(nnm.getNamedItem(PLINK_PART_ROLE).getNodeName(), 
                                            nnm.getNamedItem(PLINK_PART_ROLE).getNodeValue());						
                                    }
                                                
                                    // Position x in the array corresponds to the x-th partnerLink
                                    // element.
                                    listPLink[x] = mapPlinkData;
				                  
			}

		/*
		 *	WE NOW USE A METHOD TO CHECK THE PROCESS FOR OPERATIONS TO
		 *	CALL A TARGET PARTNER() INVOKE ) 
		 *	WE WILL USE A LIST OF HASHMAPS  TO STORE ONE HASHMAP
		 *	FOR EACH PARTNER LINK EG. NAMES, TYPES , VALUES	
		*/	

                 NodeList    nodeListInvoke = doc.getElementsByTagName(PLINK_INVOKE);
                                                              
                  // Second pass: every invoke element is compared against every partner link, so
                  // the work is invokes times partner links.
                  for (x = 0; x < nodeListInvoke.getLength(); x++) 
		  {
		  	Node nodeInvoke = nodeListInvoke.item(x);
            			
                        nnm  = nodeInvoke.getAttributes();

		  	// The inner loop does not stop at the first match, so two partner links with the same
		  	// name both receive the operation.
		  	for (y = 0; y < listLength; y++)
			{
				mapLinkData = (HashMap)listPLink[y];
				sName = (String)mapLinkData.get(PLINK_NAME);
                                sPortOperation = (String)mapLinkData.get(PORT_OPERATION);
		  				
		  		// The invoke's partnerLink attribute is compared with the stored link name using
		  		// case-sensitive equals.
		  		if(nnm.getNamedItem(PLINK_PART_LINK).getNodeValue().equals(sName))
				{	
				   	if((nnm.getNamedItem(PLINK_PORT_TYPE)!=null) &&
                                           (nnm.getNamedItem(PLINK_OPERATION)!=null) ) 
	                           {
                                            if(sPortOperation == null)
                                                    sPortOperation = "";
                                            sPortType = nnm.getNamedItem(PLINK_PORT_TYPE).getNodeValue();						
                                            // Namespace prefixes are dropped by keeping what
                                            // follows the first colon: "tns:CreditService" becomes
                                            // "CreditService", while "CreditService" is kept
                                            // unchanged.
                                            if( sPortType.indexOf(":")!= -1)
                                            	sPortType = sPortType.substring(sPortType.indexOf(":")+1, sPortType.length());                                                       
                                            // Appends to any earlier entries, so two invokes on
                                            // one link give
                                            // "invoke[CreditService,process];invoke[CreditService,cancel];".
                                            sPortOperation = sPortOperation+ PLINK_INVOKE + "["
                                                    + sPortType+"," 
                                                    + nnm.getNamedItem(PLINK_OPERATION).getNodeValue() + "];";
                                    }	
				    // Runs for every name match, even when portType or operation is missing; in
				    // that case the existing value, possibly null, is written back unchanged.
				    mapLinkData.put(PORT_OPERATION, sPortOperation);
				}
		   	}
        	  }//for each invoke
                  
                  // Third pass: receive elements are matched the same way but add "receive[...]"
                  // entries after all invoke entries.
                  NodeList    nodeListReceive = doc.getElementsByTagName("receive");
                                                              
                  for (x = 0; x < nodeListReceive.getLength(); x++) 
		  {
		  	Node nodeReceive = nodeListReceive.item(x);
            			
                        nnm  = nodeReceive.getAttributes();
                        
		  	for (y = 0; y < listLength; y++)
	          	{
			  	mapLinkData = (HashMap)listPLink[y];
	
			  	sName = (String)mapLinkData.get(PLINK_NAME);  	    
                                sPortOperation = (String)mapLinkData.get(PORT_OPERATION);

                                // Unlike the invoke pass, the map is written only when the name
                                // matches and both portType and operation are present.
                                if(nnm.getNamedItem(PLINK_PART_LINK).getNodeValue().equals(sName) 
                                	&& (nnm.getNamedItem(PLINK_PORT_TYPE)!=null) 
                                        && (nnm.getNamedItem(PLINK_OPERATION)!=null)  ) 
                                {
                                        if(sPortOperation == null)
                                        sPortOperation = "";

                    			sPortType = nnm.getNamedItem(PLINK_PORT_TYPE).getNodeValue();						
                    			if( sPortType.indexOf(":")!= -1)
                                            sPortType = sPortType.substring(sPortType.indexOf(":")+1, sPortType.length());                                                       
                    			sPortOperation = sPortOperation+"receive"+ "[" 
                                                + sPortType +"," +nnm.getNamedItem(PLINK_OPERATION).getNodeValue()+"];";	
					mapLinkData.put(PORT_OPERATION, sPortOperation);
				}
			
			}// for each partner Link					
		}//for each operation
                
                // Each element of the returned array is a HashMap keyed by attribute name and
                // PortOperation.
                return listPLink;	
		}
		catch( Exception e )
                {
                         m_log.error( "Exception at Parsing for Partner Link Data" + e);
                         // Parsing or attribute failures are logged and rethrown as a
                         // FetchletException; getPartnerLinkMetrics then wraps it again.
                         throw new FetchletException(e); 
               }
               finally
               {
                   // Runs on success and failure, and is skipped only when the exception struck
                   // before the stream was created.
                   if(bis != null)
                       bis.close();	
               }	
        }	    
                                        

   /**
    * Produces one row per partner-link binding of every process in every domain: domain, process
    * label, link name, WSDL URL, and the operations parsed from the process model.
    */
   private void getPartnerLinkMetrics( Properties request, MetricResult response ) throws FetchletException	
   {
        try
		{
			ServerAuth serverAuth = new ServerAuth(getInitialContext(request));
			Server server = new Server(serverAuth);
 	
			ServerDescriptor descriptor = server.getDescriptor();
 	
 			String serverID =  descriptor.getId(); 	
 			String cxHome = descriptor.getCXHome();
 			String version = descriptor.getVersion();
 			m_log.debug("SERVER INFO , ID: " + serverID + " , cxHome :" + cxHome +" , version : " + version);
 		   		
			BPELDomainStatus[] status = server.getAllDomainStatus();
			for(int i = 0; i < status.length; i++)
	 		{	 	
	 			String domainID = status[i].getDomainId();
	 			int dominState = status[i].getState();	
	 			m_log.debug("DOMIAN INFO , ID: " + domainID + " , dominState :" + dominState);   	
				        
	 			// Each domain gets a fresh Locator and a full process list before any process is
	 			// examined.
	 			IBPELProcessHandle[] processHandle = getProcessHandles(request, domainID);
                                        
	 			for(int j = 0; j < processHandle.length; j++)
	 			{
	 				String domainIDMD = processHandle[j].getMetaData().getDomainId();
	 				String processID = processHandle[j].getMetaData().getProcessId();
	 			        String revisionTag = processHandle[j].getMetaData().getRevisionTag();                              
                                        
                                        // The model is parsed once per process, before its
                                        // bindings are walked, so every binding row can reuse the
                                        // same parsed list.
                                        Object[] listPLink = parsePartLinkData(processHandle[j]);
                                        
	                                // Rows come from the deployment descriptor's bindings, not
	                                // from the parsed partnerLink elements; the parsed data only
	                                // fills column 4.
	                                List setAttribNames =processHandle[j].getDescriptor().getPartnerLinkBindings().getPartnerLinkBindings();
                                	Iterator iter = setAttribNames.iterator();
					while(iter.hasNext())
					{	
						PartnerLinkBindingDescriptor link = (PartnerLinkBindingDescriptor) iter.next();

						String partnerLinkName = link.getName();
						String wsdlLocation = link.getWSDLRuntimeLocation();
                                                                                                
						// The row is added before column 4 is known, so a binding whose name
						// matches no parsed link has no column 4 value at all.
						ValueRow row = response.addValueRow();
                                                
						row.setValue(0,domainIDMD);
						// Process label joins ID and revision, e.g. process "LoanFlow" revision
						// "1.0" gives "LoanFlow(v.1.0)".
						row.setValue(1,processID+"(v."+revisionTag+")");
						row.setValue(2,partnerLinkName);
								
						// Absolute locations starting with "http" are used as-is; any other
						// location becomes soapServerUrl + "/orabpel/" + domain + "/" + process +
						// "/" + revision + "/" + location with every '.' replaced by '?', so
						// "CreditService.wsdl" becomes "CreditService?wsdl".
						if(wsdlLocation.startsWith("http") || wsdlLocation.startsWith("https"))
						{
							row.setValue(3,wsdlLocation);
						}
						else
						{
                                                        /* relative location: build the WSDL URL from the SOAP server URL */
        						row.setValue(3, descriptor.get(SOAP_SERVER_URL) + "/orabpel/" + 
									domainIDMD + "/" + processID + "/" + revisionTag+ "/" + 
									wsdlLocation.replace('.','?'));
                                                }
                                                //Loop thru listPlink and try to set the operation(s) for each
                                                for (int k = 0; k < listPLink.length; k++)
                                                {
                                                	// Searches the parsed links from parsePartLinkData
                                                	// for the one named like this binding.
                                                	HashMap mapPLinkData =(HashMap)listPLink[k];

				                	// Binding and parsed link names are compared without regard to
				                	// case.
				                	if(mapPLinkData.get(PLINK_NAME).toString().equalsIgnoreCase(partnerLinkName))
		                                	{
                                                		m_log.debug("NAME: " + mapPLinkData.get(PLINK_NAME) 
										+ "PLINK TYPE:  " + mapPLinkData.get(PLINK_TYPE)
                                                				+ "PROLE:  " + mapPLinkData.get(PLINK_PART_ROLE)
                                                				+ "MYROLE:  " +  mapPLinkData.get(PLINK_ROLE) );
                                                        	
					                        // Shows the accumulated invoke/receive string when one
					                        // was built, otherwise the n/a placeholder.
					                        if(mapPLinkData.get(PORT_OPERATION) != null)
                                                        	{
                                                        		row.setValue(4,mapPLinkData.get(PORT_OPERATION).toString());
		                                                }
                                                                else
                                                                //we couldnt get the params from the ProcessModel..
                                                        	{
                                                                row.setValue(4,PLINK_NA);
                                                        	}
					        	// Stops at the first match, so a later parsed link with the same
					        	// name is ignored.
					        	break;	
				                }
                                        }
                		}
		 	}
	 	}
	 }
	 catch( Exception e )
	 {
	 	m_log.error( "Exception at getPartnerLinkMetrics" + e);
	 	throw new FetchletException(e);
	 }				
					
  }
   /**
    * Produces one row per matching instance of every process revision in every domain, newest
    * first within each process.
    */
   private void getInstanceMetrics( Properties request, MetricResult response ) throws FetchletException	
   {
        	Locator loc = null;	
                try
		{
			ServerAuth serverAuth = new ServerAuth(getInitialContext(request));
			Server server = new Server(serverAuth);
 	
			ServerDescriptor descriptor = server.getDescriptor();
 	
 			String serverID =  descriptor.getId(); 	
 			String cxHome = descriptor.getCXHome();
 			String version = descriptor.getVersion();
 			m_log.debug("SERVER INFO , ID: " + serverID + " , cxHome :" + cxHome +" , version : " + version);
 		   		
			BPELDomainStatus[] status = server.getAllDomainStatus();
			for(int i = 0; i < status.length; i++)
	 		{	 	
	 			String domainID = status[i].getDomainId();
	 			int dominState = status[i].getState();	
	 			m_log.debug("DOMIAN INFO , ID: " + domainID + " , dominState :" + dominState);   	
                                
                                // One Locator per domain serves both the process listing and each
                                // process's instance query.
                                loc = new Locator(domainID,"",getInitialContext(request));
				        
	 			IBPELProcessHandle[] processHandle = loc.listProcesses();
                                        
	 			for(int j = 0; j < processHandle.length; j++)
	 			{
	 				String domainIDMD = processHandle[j].getMetaData().getDomainId();
	 				String processID = processHandle[j].getMetaData().getProcessId();
	 			        String revisionTag = processHandle[j].getMetaData().getRevisionTag();                              

                                        
                                      
                                        // Selects instances of this process revision with ci_state
                                        // 9, 6 or 8 that were modified in the last 75 minutes
                                        // (75/1440 of a day before sysdate).
                                        WhereCondition cond = new WhereCondition("(ci_state=9 or ci_state=6 or ci_state=8) and (PROCESS_ID='"+processID +"') and (REVISION_TAG='"+revisionTag+"') and (CI_MODIFY_DATE >= (sysdate - 75 / 1440))");
                                        
                                        // Sorting by modify date descending puts the most recently
                                        // changed instances first in the rows.
                                        cond.appendOrderBy("ci_modify_date desc");
                                        
                                           
                                        // The extra arguments 0 and 10 are passed to listInstances
                                        // together with the condition; rows are added for whatever
                                        // handles it returns.
                                        IInstanceHandle[]  instanceHandle = loc.listInstances(cond,0,10); 

			      	                for(int k = 0; k < instanceHandle.length; k++)
                                		{	    
                                                
							// Columns: 0 domain, 1 process label, 2 instance ID, 3 creation date,
							// 4 modify date, 5 state, 6 status.
							ValueRow row = response.addValueRow();

							row.setValue(0,domainIDMD);
							row.setValue(1,processID+"(v." +revisionTag+")");

							// Concatenating with "" turns each value into its string form, so
							// every column in these rows is a string.
							row.setValue(2,instanceHandle[k].getReferenceId().getInstanceId()+"");
							row.setValue(3,instanceHandle[k].getCreationDate()+"");

							row.setValue(4,instanceHandle[k].getModifyDate()+"");
							row.setValue(5,instanceHandle[k].getState()+"");

							row.setValue(6,instanceHandle[k].getStatus()+"");
						}

		 	}
	 	}
	 }
	 catch( Exception e )
	 {
	 	m_log.error( "Exception at getInstanceMetrics" + e);
                loc = null;
	 	throw new FetchletException(e);
	 }	
         loc= null;			
					
 }
	
        /**
         * Produces one row per process revision in every domain, combining process metadata, open
         * and closed instance counts, and a recent count from getFaultedCount.
         */
        private void getProcessMetrics( Properties request, MetricResult response ) throws FetchletException	
        {
                try
                {
                        ServerAuth serverAuth = new ServerAuth(getInitialContext(request));
                        Server server = new Server(serverAuth);

                        ServerDescriptor descriptor = server.getDescriptor();

                        String serverID = descriptor.getId();
                        String cxHome = descriptor.getCXHome();
                        String version = descriptor.getVersion();

                        m_log.debug("SERVER INFO , ID: " + serverID + " , cxHome :" + cxHome +" , version : " + version);

                        BPELDomainStatus[] status = server.getAllDomainStatus();

                        for(int i = 0; i < status.length; i++)
                        {
                                String domainID = status[i].getDomainId();
                                int dominState = status[i].getState();	
                                m_log.debug("DOMIAN INFO===> , ID: " + domainID + " , dominState :" + dominState);   	

                                Locator locator4Fault = null;                                
	 			// Lists the domain's processes; getFaultedCount later builds its own Locator for
	 			// each process.
	 			IBPELProcessHandle[] processHandle = getProcessHandles(request, domainID,locator4Fault);

                                if(locator4Fault == null)
                                {
                                	m_log.debug ("NULL Value for Locator.." );	
                                }
                                
				for(int j = 0; j < processHandle.length; j++)
	 			{
	 				String domainIDMD = processHandle[j].getMetaData().getDomainId();
	 				String processID = processHandle[j].getMetaData().getProcessId();
                                        int nState =  processHandle[j].getMetaData().getState();
                                        int nLifeCycle = processHandle[j].getMetaData().getLifecycle();
	 			        String revisionTag = processHandle[j].getMetaData().getRevisionTag();                              
                                        
                                        // The deploy timestamp is a millisecond value; wrapping it
                                        // in Date gives the default Date.toString text in the
                                        // JVM's time zone.
                                        long nDeployTime = processHandle[j].getMetaData().getDeployTimestamp();
                                        Date dt = new Date(nDeployTime);
                                        String deployTimeStamp = dt.toString();

                                        int nOpenInstanceCount = processHandle[j].getOpenInstanceCount();
                                        int nClosedInstanceCount = processHandle[j].getClosedInstanceCount();
 
                                        // One extra Locator and one query per process, so a domain
                                        // with twenty processes makes twenty count queries.
                                        long nFaultedInstanceCount = getFaultedCount(domainID,request,processID, revisionTag );
                                        // Columns: 0 domain, 1 process label, 2 state, 3
                                        // lifecycle, 4 revision tag, 5 deploy time, 6 open, 7
                                        // closed, 8 recent count from getFaultedCount.
                                        ValueRow row = response.addValueRow();
                                        row.setValue(0,domainIDMD);
                                        row.setValue(1,processID+"(v." +revisionTag+")");
                                        row.setValue(2,nState);
                                        row.setValue(3,nLifeCycle);
                                        row.setValue(4,revisionTag );
                                        row.setValue(5,deployTimeStamp);
                                        row.setValue(6,nOpenInstanceCount );
                                        row.setValue(7,nClosedInstanceCount );
                                        row.setValue(8,nFaultedInstanceCount );
				}
			}
		}
		catch( Exception e )
		{
			m_log.error( "Exception at DomainMetrics" + e);
			throw new FetchletException(e);
		}	

  }

    /**
     * Copies the four connection properties from the request into a new Properties object for the
     * BPEL client API; every collector calls it, so each request builds fresh connection settings.
     */
    private Properties getInitialContext( Properties request ) throws FetchletException
    {
	   	String contextFactory= request.getProperty("contextFactory");
		String principal = request.getProperty("principal");
		String credential = request.getProperty("credential");
		String providerURL= request.getProperty("providerURL");

		m_log.debug(" ALL DETAILS: " + contextFactory +" , " + providerURL +" , " +principal);

       Properties initialContext= new Properties();
		// These are the standard JNDI keys for the initial context factory, provider URL,
		// principal and credentials.
		initialContext.setProperty("java.naming.factory.initial", contextFactory);
		initialContext.setProperty("java.naming.provider.url",providerURL);
		initialContext.setProperty("java.naming.security.principal", principal);
		initialContext.setProperty("java.naming.security.credentials", credential);		
		
		return initialContext;
    }
	
}
