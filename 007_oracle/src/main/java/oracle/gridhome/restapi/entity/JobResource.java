/*
 * Wraps a Job as JSON: id as "jobId", status name, an operation string and a nested
 * JobOutputResource. Status and operation are copied when the object is built, so later job
 * changes are not reflected. The nested output stays empty until loadOutput is called, which
 * passes offset and limit on to the output resource.
 */
package oracle.gridhome.restapi.entity;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.ws.rs.core.UriInfo;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.gridhome.apis.actions.job.Job;
import oracle.cluster.gridhome.apis.actions.job.JobException;
import oracle.gridhome.restapi.endpoints.JobEndPoint;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class JobResource extends SingleResource {
    public static final String FN_JOBID = "jobId";
    public static final String FN_OUTPUT = "output";
    static String MN_GET = "getJobById";
    Job m_entity;
    JobOutputResource m_output;
    String m_operation;
    String m_status;

    public JobResource(Job entity, UriInfo uriInfo) throws JobException {
        super(Integer.toString(entity.getId()),
            new ResourceLinks(uriInfo, Integer.toString(entity.getId()),
                JobEndPoint.class, MN_GET));
        m_entity = entity;
        m_status = entity.getStatusName();

        // With neither a method name nor args, operation stays null and is left out of the JSON.
        if(m_entity.getMethodName() != null)
          m_operation = m_entity.getMethodName();

        // Args are appended right after the method name, with no separator, using their string
        // form.
        if(m_entity.getArgs() != null)
          m_operation = m_operation + m_entity.getArgs();

        // Built for every job; it gets a self link only when the job has a result file path.
        m_output = new JobOutputResource(uriInfo, entity);
    }
    @Override
    @JsonProperty (FN_JOBID)
    public String getResourceId() {
        return m_resourceId;
    }

    @JsonProperty ("operation")
        public String getOperation() {
            return m_operation;
        }

    @JsonProperty (FN_OUTPUT)
    public JobOutputResource getOutput() {
        return m_output;
    }

    @JsonProperty ("status")
        public String getStatusName() {
            return m_status;
        }

    /**
     * Invalid offset or limit, or a read failure, comes back from JobOutputResource as
     * InvalidArgsException.
     */
    public void loadOutput(int offset, int limit) throws InvalidArgsException {
        m_output.loadOutput(offset, limit);
    }
}
