/*
 * Serves UI helper operations under gifuioperations by running the rhpctl binary in the CRS home
 * and by reading a local access list file. getSiteList runs a client query, reads the '
 * key={value}' pairs of each '#@'-separated record, and returns the 'site' values as a JSON array.
 * registerRestUser runs a register command for the part of the email before '@'. authorizeRestUser
 * looks up the email and its role in the access list. Every method answers 200 with a JSON string
 * and reports failure inside that body rather than through the status.
 */
package oracle.gridhome.restapi.endpoints;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import oracle.cluster.gridhome.apis.actions.RHPActionException;
import oracle.cluster.impl.gridhome.apis.actions.RHPActions;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;

@Path("gifuioperations")
public class GifUIOperationEndpoint extends EndPoint 
{

   public GifUIOperationEndpoint(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo)
   {
     super(httpHeaders,uriInfo);
   }
   
   /**
    * Each line holds an email and a role separated by a space; authorizeRestUser rereads the file
    * on every request.
    */
   private final String ACCESS_LIST_PATH= "/scratch/crsusr/accesslist/emaillist.txt";
   @GET
   @Path("/rhpclients")
   @Produces(MediaType.APPLICATION_JSON)
   public Response getSiteList()
   {

     // Returned when any step throws, so the caller gets an empty object with status 200. On
     // success the body is a JSON array, which may be empty.
     String val = "{}";
     try
     {
       InetAddress.getLocalHost().getHostName();
       String rhpctlpath ="rhpctl";
       Util util =new Util();
       String path =util.getCRSHome();
       // The rhpctl under the CRS home's bin directory replaces the bare name set above.
       rhpctlpath=path+"/bin/rhpctl";

       String[] command = {rhpctlpath, "query", "client", "-internal", "0"};
       LinuxRemoteActions action =new LinuxRemoteActions();
       String  output =action.executeCommand(command, null);
       Trace.out("Output for site"+output);
       HashMap<String,String> map  = new HashMap<String,String>();
       List<Site> list = new ArrayList<>();
       if (output !=null && !output.isEmpty())
       {
         // Client records are separated by "#@" and hold " key={value}" pairs
         String[] arr = output.split("#@");
         // Example: output ' site={s1} name={c1}#@ site={s2}' gives two records with maps
         // {site=s1, name=c1} and {site=s2}, so the list gets s1 then s2. A key is matched only
         // after a space.
         for ( int i=0;i<arr.length;i++ )
         {
           // The map is shared across records, so it is cleared here; otherwise a site from an
           // earlier record would be added again for a record without one.
           map.clear();
           Matcher m =  Pattern.compile("\\ ([^=]+)=\\{([^}]+)\\}").matcher(arr[i]);
           while (m.find())
           {
             map.put(m.group(1),m.group(2));
           } 
           if ( map.containsKey("site")) {
             Trace.out("Site is "+map.get("site"));
             Site s = new Site();
             s.setSite(map.get("site"));
             list.add(s);
           }
         }
       }
       // Each Site becomes one element of the JSON array returned to the UI.
       val = RHPActions.toJson(list);
     } catch (IOException | UtilException | RHPActionException | InterruptedException e)
        {
       Trace.out("Ignoring Exception "+e.getMessage());
     }
     return okResponse(val);
   }


   @POST
   @Path("/users/{restUserEmail}")
   @Produces(MediaType.APPLICATION_JSON)
   public Response registerRestUser(@PathParam("restUserEmail") String restUserEmail)
   {
     String crsUser = null;
     try
     {
       Util util = new Util();
       crsUser = util.getCRSUser();
     } catch (UtilException e1)
     {
       Trace.out("Exception while getting crs user "+e1.getMessage());
       // Without the CRS user there is no value for -rhpuser, so the method answers failure before
       // running any command.
       return okResponse("{\"output\":\"failure\"}");
     }
     Trace.out("Crs user is "+crsUser);
     String val = "{\"output\":\"success\"}";
     try
     {
       String rhpctlpath ="rhpctl";
       Util util =new Util();
       String path =util.getCRSHome();
       rhpctlpath=path+"/bin/rhpctl";
       // The REST user name is the email's part before the first '@': 'ops@corp' yields 'ops', and
       // an email without '@' is used whole.
       String restUserName = restUserEmail.split("@")[0];
       String[] command = {rhpctlpath, "register", "user","-user", restUserName,"-restuser","-rhpuser",crsUser,"-email",restUserEmail };
       Trace.out("register command is "+command);
       LinuxRemoteActions action = new LinuxRemoteActions();
       // The reply depends only on whether an exception is thrown; the command output is only
       // traced.
       String output = action.executeCommand(command, restUserName);
       Trace.out("registerUser output "+output);
     }  catch (UtilException|IOException | InterruptedException e)
     {
       Trace.out("exception thrown while registering user "+e.getMessage());
       val = "{\"output\":\"failure\"}";
     }

     return okResponse(val);
   }
   @GET
   @Path("/users/{restUserEmail}")
   @Produces(MediaType.APPLICATION_JSON)
   public Response authorizeRestUser(@PathParam("restUserEmail") String restUserEmail)
   {
     boolean isAuthorized = false;
     String role = "nonadmin";
     try
     {
       // Each line of the access list is "<email> <role>"
       String content = new String(Files.readAllBytes(Paths.get(ACCESS_LIST_PATH)));
       String[] list = content.split("\\r?\\n");
       Trace.out(Arrays.asList(list));
       for (String details : list)
       {
         // Matching is exact and case-sensitive on the first space-separated field, and a later
         // matching line overrides the role set by an earlier one. Example: line 'ops@corp admin'
         // gives {"output":"success","role":"admin"}.
         String emailid=details.split(" ")[0];
         if (emailid.equals(restUserEmail)){
           isAuthorized=true;
           role = details.split(" ")[1];
         }

       }
     }
     catch (IOException e)
     {
       // A missing or unreadable file leaves isAuthorized false, so the reply is failure.
       Trace.out("Ignoring IOException "+e.getMessage());
     }
     String val = "{\"output\":\"failure\"}";
     if ( isAuthorized ) {
       val="{\"output\":\"success\",\"role\":\""+role+"\"}";
     }

     return okResponse(val);
   }



}
