/*
 * Registers a resource at the docker path whose only member is a constructor that passes the
 * injected headers and URI info to EndPoint; it declares no request methods.
 */
package oracle.gridhome.restapi.endpoints;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.UriInfo;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.gridhome.apis.actions.RHPActionException;

@Path("docker")
public class DockerEndpoint extends EndPoint 
{
    public DockerEndpoint(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo) throws InvalidArgsException, RHPActionException
    {
        super(httpHeaders, uriInfo);
    }
}
