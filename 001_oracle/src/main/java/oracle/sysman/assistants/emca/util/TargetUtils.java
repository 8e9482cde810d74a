package oracle.sysman.assistants.emca.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.emca.payload.CreateBulkRequest;
import oracle.sysman.assistants.emca.payload.LookupPayload;
import oracle.sysman.assistants.emca.payload.RestManager;
import oracle.sysman.assistants.emca.payload.Targets;
import oracle.sysman.assistants.emca.pojo.lookup.LookupResult;

/**
 * Sends bulk create, modify and delete requests for EM targets over REST. failedTargets grows
 * across calls on one instance, one line per failure, for example "db1 of type t1" plus the line
 * separator.
 */
public class TargetUtils {
	
	//variable declarations..
	private String failedTargets="";
	private static String ls = System.getProperty("line.separator");
	private SSLContext sslContext = null;
	/**
	 * Fixes the protocol at TLSv1.2. A new context is built on every call.
	 */
	private static SSLContext getSSLContext() throws Exception
    {
        String protocol = "TLSv1.2";

        SSLContext sslcontext = SSLContext.getInstance(protocol);
        // default trust managers validate the server certificate chain
        sslcontext.init(null, null, new SecureRandom());
        return sslcontext;
    }

    /**
     * Builds a fresh client and TLS context for every request. HTTP/2 is requested, and the JDK
     * client falls back to HTTP/1.1 when the server doesn't offer it. ACCEPT_NONE stores no
     * cookies, so no session carries over and each request relies on its own Basic header.
     */
    public HttpClient getClient() throws Exception
    {
       sslContext = getSSLContext();
       HttpClient client = null;
       client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_2).sslContext(sslContext)
              .cookieHandler(new CookieManager(null, CookiePolicy.ACCEPT_NONE)).build();

       return client;
    }
    
	/**
	 * request: Lookup entity
	 * 
	 * @param payload - lookup payload
	 * @param restdetails - rest details object
	 * @return response
	 * @throws JsonProcessingException
	 * @throws Exception
	 */
	public HttpResponse invokeRestApiLookup(LookupPayload payload, RestManager restdetails) throws JsonProcessingException, Exception {
	    ObjectMapper mapper = new ObjectMapper();
		String jsonStr = mapper.writeValueAsString(payload);
		HttpResponse<String> response = null;
		HttpRequest request = HttpRequest.newBuilder()
				.uri(new URI(restdetails.getLookupUrl()))
				.header("Authorization", getBasicAuthenticationHeader(restdetails.getUserName(), restdetails.getPwd()))
				.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(jsonStr)).build();
		response = getClient().send(request, HttpResponse.BodyHandlers.ofString());
		return response;
	}
	/**
	 * Helper: get Basic Auth Header, pure java no third-party libs used
	 *
	 * @param username
	 * @param password
	 * @return
	 */
	private static String getBasicAuthenticationHeader(String username, String password) {
		// Basic auth splits at the first colon, so a colon in the user name would be split
		// wrongly. getBytes uses the platform charset. For example, "u:p" encodes to "Basic dTpw".
		String valueToEncode = username + ":" + password;
		return "Basic " + Base64.getEncoder().encodeToString(valueToEncode.getBytes());
	}

	/**
	 * Deserialize json response object to java object
	 * 
	 * @param object
	 * @return
	 * @throws JsonMappingException
	 * @throws JsonProcessingException
	 */
	public String getEntityName(Object object) throws JsonMappingException, JsonProcessingException {
		// Expects toString of the object to be the JSON body, such as the String body of an
		// HttpResponse.
		String responseBody = object.toString();
		LookupResult results;
		ObjectMapper mapper = new ObjectMapper();
		results = mapper.readValue(responseBody, LookupResult.class);
		return results.getName();
	}
	
	/**
	 * Method to inspect the emrest responses for failures(207),conflicts(409) within the
	 * individual targets inside the response.
	 * @param jsonstr - response of emrest operation
	 * @return - boolean 
	 */
	public boolean checkTargetstatus(String jsonstr) {

		 ObjectMapper objectMapper = new ObjectMapper();
		 boolean result=false;
	     
		try {
			
			// convert JSON string to Map
			Map<String,Object> map = objectMapper.readValue(jsonstr, Map.class);
			 Trace.out("the target inside status is ..."+map.get("failed"));
			 // "failed" must be a top-level integer. A missing key or a non-integer value throws
			 // here and is not caught. Only malformed JSON yields false.
			 if((int)map.get("failed") >= 1) {
				 result=true;
			 }
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			result= false;
		}	
		return result;
		
	}
	
	public HttpResponse invokeRestApiadd(CreateBulkRequest payload, RestManager restdetails) throws Exception {

		String jsonStr = null;
		HttpResponse<String> response = null;
		ObjectMapper mapper = new ObjectMapper();

		// The second call replaces the first. NON_EMPTY also drops nulls, as well as empty strings
		// and collections.
		mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
		mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);

		jsonStr = mapper.writeValueAsString(payload);
		// Posts to whatever rest URL the caller set in restdetails. The submit methods set it just
		// before.
		HttpRequest request = HttpRequest.newBuilder()
				.uri(new URI(restdetails.getRestUrl()))
				.header("Authorization", getBasicAuthenticationHeader(restdetails.getUserName(), restdetails.getPwd()))
				.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(jsonStr)).build();
		response = getClient().send(request, HttpResponse.BodyHandlers.ofString());

		return response;
	}
	
	public HttpResponse invokeRestApimodify(CreateBulkRequest payload, RestManager restdetails) throws Exception {

		String jsonStr = null;
          
		ObjectMapper mapper = new ObjectMapper();

		mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
		mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);

		jsonStr = mapper.writeValueAsString(payload);
		HttpResponse<String> responsemod = null;
		HttpResponse<String> response_targetinfo = null;
		// Bulk modify is a POST too. The action is carried in the URL.
		HttpRequest requestupdt = HttpRequest.newBuilder()
				.uri(new URI(restdetails.getRestUrl()))
				.header("Authorization", getBasicAuthenticationHeader(restdetails.getUserName(), restdetails.getPwd()))
				.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(jsonStr)).build();
		responsemod = getClient().send(requestupdt, HttpResponse.BodyHandlers.ofString());
		return responsemod;
	}

	public HttpResponse invokeRestApidelete(CreateBulkRequest payload,RestManager restdetails) throws Exception {

		String deleteRestcall=null;
		HttpResponse<String> responsedel = null;
		HttpResponse<String> response_targetinfo = null;
		ObjectMapper mapper = new ObjectMapper();

		mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
		mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);

		String jsonStr = null;
		String targetId=null;

			jsonStr = mapper.writeValueAsString(payload);
			HttpRequest requestdel = HttpRequest.newBuilder()
					.uri(new URI(restdetails.getRestUrl()))
					.header("Authorization", getBasicAuthenticationHeader(restdetails.getUserName(), restdetails.getPwd()))
					.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(jsonStr)).build();
			
			responsedel = this.getClient().send(requestdel, HttpResponse.BodyHandlers.ofString());

			return responsedel;
	}
	
	/**
	 * Posts a one-target bulk create and returns the response unexamined, so the caller reads the
	 * status.
	 */
	public HttpResponse validateBulkApiSupport(Targets tgt,RestManager restdetails) throws Exception {
		
		CreateBulkRequest cbr = new CreateBulkRequest();
		cbr.getTargets().add(tgt);
		
		String jsonStr= null;
		HttpResponse<String> response=null;
		ObjectMapper mapper = new ObjectMapper();

		mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
		mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
		jsonStr = mapper.writeValueAsString(cbr);

		Trace.out("Checking for Bulk RestAPI Support ...and payload is :" + jsonStr);

		
		// Leaves restdetails pointing at bulkCreateTargets after the call.
		restdetails.setRestUrl("");
		restdetails.setRestUrl(restdetails.getEmUrl()+"/actions/bulkCreateTargets");
		
		HttpRequest request = HttpRequest.newBuilder()
				.uri(new URI(restdetails.getRestUrl())).header(
						"Authorization", getBasicAuthenticationHeader(restdetails.getUserName(), restdetails.getPwd()))
				.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(jsonStr)).build();

		response = getClient().send(request,
				HttpResponse.BodyHandlers.ofString());

		return response;
	}
	
	/**
	 * This method performs a get on the existing entitties to check whether they are upgraded or not 
	 * @param restdetails - rest details holding the entity name and type
     * @return response
	 * @throws IOException
	 * @throws InterruptedException
	 * @throws Exception
	 */
	public HttpResponse getTargetDetails(RestManager restdetails) 
			throws IOException, InterruptedException, Exception {
		
		 String gettargetDetailscall=null;
			HttpResponse<String> response =null;
		
		// Name and type go into the query string unencoded, so they must already be URI-safe. A
		// space makes new URI throw.
		gettargetDetailscall=restdetails.getEmUrl()+"?name="+restdetails.getEntityName()+"&typeName="+restdetails.getEntityType();
		
		HttpRequest request = HttpRequest.
				newBuilder().
				uri(new URI(gettargetDetailscall)).
				header("Authorization", getBasicAuthenticationHeader(restdetails.getUserName(), restdetails.getPwd())).
				header("Content-Type", "application/json").
				GET().
				build();
		 response =getClient().send(request,HttpResponse.BodyHandlers.ofString());
			
		return response;
	}
	
	/**
	 * Submits create request to emrest api and records the first entity as failed unless
	 * the response is 207 or 409 without failed targets
	 * @param cbr - CreateBulkrequest obj
	 * @param restdetails - rest details object
	 * @param entities - entities of the request
	 * @throws Exception
	 */
	 public void submitaddRequest(CreateBulkRequest cbr, RestManager restdetails, List<Targets> entities) throws Exception {
		    	
		    	HttpResponse<String> response = null;
		    	
		    		//setting mode for all targets
		    		cbr.setMode("SINGLE_TRANSACTION");
		    		// Mode and plugin flag are written into the caller's request object.
		    		cbr.setPushPlugin("true");
		    		
		    		try {
		    			
		    			//creating restcall 
		    			restdetails.setRestUrl("");
		    			restdetails.setRestUrl(restdetails.getEmUrl()+"/actions/bulkCreateTargets");
		    			
		    			response=this.invokeRestApiadd(cbr, restdetails);
		    		}
		    		catch(Exception e) {
		    			// Wraps any failure with the original as its cause, so callers see only
		    			// Exception.
		    			throw new Exception(e.fillInStackTrace());
		    		}
		    		// Only the first entity's name and type are recorded for the whole request, so
		    		// entities must be non-empty.
		    		if(response!=null) {	
				    	
				    	//fetching the targets from require entities to print them inside error
				    	String name = entities.get(0).getName();
				    	String type = entities.get(0).getTypeName();
				    	 
		    			Trace.out("Response "+response.statusCode()+" : "+response.body());
		    			
		    			int res=response.statusCode();

		    			// Cluster and has targets return before any status check, so they are
		    			// never recorded as failed.
		    			if(type!=null && (type.equalsIgnoreCase("cluster") || type.equalsIgnoreCase("has"))) {
		    				
		    				return;
		    			}
		    			else if(type!=null && ( type.equalsIgnoreCase("osm_ioserver") || type.equalsIgnoreCase("osm_proxy") ) && res==400) {
		    				
		    				// A 400 from osm_ioserver or osm_proxy counts as success.
		    				return;
		    			}
		    			else if(!(res==207||  res==409)) 
		    			{
		    				// A 409 is not recorded. Every other status except 207 is, and a 207
		    				// is judged only by its failed count.
		    				failedTargets=failedTargets+name+" of type "+type+ls;
		    			}
		    			
		    			if(res==207) 
		    			{
		    				// A 207 counts as failure when the failed count in the body is at
		    				// least 1.
		    				boolean status =this.checkTargetstatus(response.body().toString());
		    				if (status) {
		    					
		    					failedTargets=failedTargets+name+" of type "+type+ls;
		    			    Trace.out("Failed targets inside addentity"+failedTargets);
		    				}
		    			}
		    			
		    		}

		    }
	 
	 /**
	 * Submits delete request; a 404 is ignored, other responses except 207 record the first
	 * entity as failed, and a 207 with failed targets does too
	 * @param cbr - CreateBulkRequest obj
	 * @param restdetails - rest details object
	 * @param entities - entities of the request
	 * @throws Exception
	 */
	 public void submitdeleteRequest(CreateBulkRequest cbr, RestManager restdetails, List<Targets> entities) throws Exception {
	    	
	    	HttpResponse<String> response = null;
	    	
	    		
	    		
	    		try {
	    			//creating restcall 
	    			restdetails.setRestUrl("");
	    			restdetails.setRestUrl(restdetails.getEmUrl()+"/actions/bulkDeleteTargets");
	    			response =this.invokeRestApidelete(cbr, restdetails);
	    			
	    		} catch (Exception e) {
	    			throw new Exception(e.fillInStackTrace());
	    		}
	    		if(response!=null) {	
			    	
			    	//fetching the targets from require entities to print them inside error
			    	String name = entities.get(0).getName();
			    	String type = entities.get(0).getTypeName();
			    	
	    			Trace.out("Response "+response.statusCode()+" : "+response.body());
	    			
	    			int res=response.statusCode();
	    			// A 404 returns at once and is never recorded.
	    			if(res==404) {
	    				return;
	    			}
	    			else if(!(res==207||  res==404)) 
	    			{
	    				// Every status except 207 and 404 records the first entity as failed.
	    				failedTargets=failedTargets+name+" of type "+type+ls;
	    			}
	    			if(res==207) {
	    				
	    				boolean status =this.checkTargetstatus(response.body().toString());
	    				if (status) {
	    					
	    					failedTargets=failedTargets+name+" of type "+type+ls;
	    			
	    				}
	    			}
	    			
	    		}

	    }
	 /**
		 * Submits modify request to emrest api and records the first entity as failed unless
		 * the response is 207 without failed targets
		 * @param cbr - CreateBulkrequest obj
		 * @param restdetails - rest details object
		 * @param entities - entities of the request
		 * @throws Exception
		 */
		 public void submitmodifyRequest(CreateBulkRequest cbr, RestManager restdetails, List<Targets> entities) throws Exception {
			    	
			    	HttpResponse<String> response = null;
			    	
			    		//setting mode for all targets
			    		cbr.setMode("SINGLE_TRANSACTION");
			    		// A null plugin flag is left out of the body by the NON_EMPTY inclusion in
			    		// invokeRestApimodify.
			    		cbr.setPushPlugin(null);
			    		try {
			    			
			    			//creating restcall 
			    			restdetails.setRestUrl("");
			    			restdetails.setRestUrl(restdetails.getEmUrl()+"/actions/bulkModifyTargets");
			    			response =this.invokeRestApimodify(cbr, restdetails);
			    		}
			    		catch(Exception e) {
			    			throw new Exception(e.fillInStackTrace());
			    		}
			    		if(response!=null) {	
					    	
					    	//fetching the targets from require entities to print them inside error
					    	String name = entities.get(0).getName();
					    	String type = entities.get(0).getTypeName();
					    	
			    			Trace.out("Response "+response.statusCode()+" : "+response.body());
			    			
			    			int res=response.statusCode();
			    			
			    			// As in submitaddRequest, cluster and has targets skip the status
			    			// check.
			    			if(type!=null && (type.equalsIgnoreCase("cluster") || type.equalsIgnoreCase("has"))) {
			    				
			    				return;
			    			}
			    			else if(res!=207) 
			    			{
			    				// Unlike add, a 409 counts as failure here.
			    				failedTargets=failedTargets+name+" of type "+type+ls;
			    			}
			    			
			    			if(res==207) 
			    			{
			    				boolean status =this.checkTargetstatus(response.body().toString());
			    				if (status) {
			    					
			    					failedTargets=failedTargets+name+" of type "+type+ls;
			    			   
			    				}
			    			}
			    			
			    		}

			    }
}
