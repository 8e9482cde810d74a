/*
 * Base class for the REST resources: it holds the request's headers and URI info and turns them
 * into user identities and responses. getRHPUser decodes the Basic Authorization header to a REST
 * user name. It joins that name, lower-cased, with the cluster name into a client id, looks the
 * user up in the repository opened from the persistence properties, and returns the RHP user name
 * cut at its first '@'. Subclasses call it before creating action objects. They then pass
 * scheduled jobs through wrapJob and jobAcceptedResponse to answer 202 with a link to the job
 * resource.
 */
package oracle.gridhome.restapi.endpoints;

import java.util.Properties;
import java.util.StringTokenizer;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.gridhome.apis.actions.RHPActionException;
import oracle.cluster.gridhome.apis.actions.job.Job;
import oracle.cluster.gridhome.apis.actions.job.JobException;
import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.impl.operation.BaseOperationImpl;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.GHSPersistence;
import oracle.gridhome.repository12201.OSUser;
import oracle.gridhome.repository12201.OSUserException;
import oracle.gridhome.repository12201.OSUserFactory;
import oracle.gridhome.repository12201.PersistenceException;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryException;
import oracle.gridhome.repository12201.RepositoryFactory;
import oracle.gridhome.repository12201.RepositoryFactoryException;
import oracle.gridhome.restapi.entity.JobResource;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;

import org.glassfish.jersey.internal.util.Base64;

abstract class EndPoint
{

  // Endpoints
  protected static final String ER_SEARCH       = "search";
  protected static final String ER_REPOSITORY   = "repository";
  protected static final String ER_JOBS_NAME  = "jobs";
  protected static final String ER_WCOPIES_NAME = "workingcopies";
  protected static final String ER_DATABASES_NAME = "databases";
  protected static final String ER_GIHOME_NAME = "gihome";
  protected static final String ER_SERIES_NAME = "series";
  protected static final String ER_IMAGES_NAME = "images";
  protected static final String ER_USERS_NAME = "users";
  protected static final String ER_FILES_NAME = "files";
  protected static final String ER_IMAGETYPES_NAME = "imagetypes";
  protected static final String ER_ZERODOWNTIME_NAME = "zerodowntime";

  // Query Parameters
  protected static final String QP_IMAGE         = "image";
  protected static final String QP_SERVER        = "server";

  // Path Parameters
  protected static final String PP_IMAGE_NAME = "imageId";
  protected static final String PP_USER_NAME = "userId";
  @Context
  HttpHeaders m_httpHeaders;

  @Context
  UriInfo m_uriInfo;

  public EndPoint(HttpHeaders httpHeaders, UriInfo uriInfo)
  {
    m_httpHeaders = httpHeaders;
    m_uriInfo     = uriInfo;
    // Dereferences the URI info during construction, so a null UriInfo throws NullPointerException
    // here.
    Trace.out("URI absolute path : %s", m_uriInfo.getAbsolutePath());
  }

  /**
   * Wraps repository, persistence, user lookup and cluster errors in RHPActionException. A decoded
   * header with no user token throws InvalidArgsException from getAuthUserName.
   */
  String getRHPUser() throws RHPActionException, InvalidArgsException {
    try {
      // Get the auth header from the request context and get the REST user name out.
      String authStr = m_httpHeaders.getHeaderString(HttpHeaders.AUTHORIZATION);
      String restUserName=getAuthUserName(authStr);
      // Get the cluster name.
      ClusterUtil clusterUtil = new ClusterUtil();
      // The client id pairs the lower-cased REST user with this cluster, so headers for 'ADMIN'
      // and 'admin' look up the same OSUser.
      String clusterName=clusterUtil.getClusterName();
      // Construct the client ID.
      String clientID= BaseOperationImpl.getClientID(restUserName.toLowerCase(), clusterName);
      // Get the OSUser
      Trace.out("Trying to get persistence properties");
      // The REST persistence unit name and its properties select the repository in which the user
      // lookup runs.
      Properties props = GHSPersistence.getPersistenceProperties();
      Trace.out("Getting persistence name");
      String puName = GHSPersistence.getRestPersistenceName();
      Trace.out("persistence name="+puName);
      Trace.out("Trying to get Repository");
      Repository repository = RepositoryFactory.getInstance(puName, props).getRepository();
      OSUserFactory ofact = OSUserFactory.getInstance(repository) ;
      Trace.out("Fetching user = " + clientID);
      OSUser user=ofact.fetchUser(clientID);
      String rhpUser=user.getRHPUserName();

      // Keeps the text before the first '@': 'rhpadmin@node' and 'a@b@c' yield 'rhpadmin' and 'a'.
      // With no '@' the array has one element, the else branch only traces, and the full name is
      // returned.
      String[] userClient=rhpUser.split("@");
      if (userClient!=null && userClient.length>1 ){
        rhpUser=userClient[0];
      }else{
        Trace.out("Invalid format found on the rhpUser property %s", rhpUser);
      }
      return rhpUser;
    } catch (OSUserException|PersistenceException |RepositoryFactoryException |
        EntityNotExistsException | RepositoryException | ClusterUtilException e) {
      Trace.out("Exception is "+ e.getClass().getName());
      Trace.out("Exception message : "+e.getMessage());
      throw new RHPActionException(e);
    }
  }
  /**
   * Returns the decoded REST user name without the repository lookup that getRHPUser performs.
   */
  String getRESTUserName() throws InvalidArgsException
  {
    String authStr = m_httpHeaders.getHeaderString(HttpHeaders.AUTHORIZATION);
    return getAuthUserName(authStr);
  }

  /**
   * Strips the first 'Basic ' prefix, Base64-decodes the rest and returns the text before the
   * first colon, so encoded 'admin:secret' yields 'admin'.
   */
  private String getAuthUserName(String authStr) throws InvalidArgsException{
    String userName=null;
    //Basic xxxx
    String encodedUserPassword = authStr.replaceFirst("Basic ", "");
    // Both the byte conversion and the new String use the platform default charset.
    String usernameAndPassword = new String(Base64.decode(encodedUserPassword.getBytes()));
    StringTokenizer tokenizer = new StringTokenizer(usernameAndPassword, ":");
    // StringTokenizer skips leading delimiters, so a decoded ':pw' yields 'pw' as the name.
    userName = tokenizer.nextToken();
    if (userName!=null && !userName.isEmpty()){
      return userName;
    }else{
      throw new InvalidArgsException(
          PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
          new Object[] { "EndPoint-getAuthUserName-1" });
    }

  }
  /**
   * Convenience method to wrap an entity in a <code>Response<code/>.
   *
   * @param entity Entity to wrap in the <code>Response<code/>.
   *
   * @return ok <code>Response<code/> with the specified entity and a
   *         default return code.
   */
  protected Response okResponse(Object entity)
  {
    return Response.ok(entity).build();
  }

  /**
   * Convenience method to wrap a <code>JobResource</code> in a <code>Response<code/>.
   *
   * @param job Job to wrap in the <code>Response<code/>.
   *
   * @return Accepted <code>Response<code/> with associated <code>JobResource<code/> and a
   *         return code.
   */
  protected Response jobAcceptedResponse(JobResource job)
  {
    // Sets the job resource as the body and its self link as the Location header, so clients can
    // follow that URI to the job.
    return Response.accepted(job)
        .location(job.getLinkToSelf().getUri()).build();
  }

  /**
   * Builds the links against the current request's UriInfo. A JobException becomes an
   * RHPActionException that keeps only the message.
   */
  protected JobResource wrapJob(Job job) throws RHPActionException
  {
    try
    {
      return new JobResource(job, m_uriInfo);
    }
    catch (JobException e)
    {
      throw new RHPActionException(e.getMessage());
    }
  }
}
