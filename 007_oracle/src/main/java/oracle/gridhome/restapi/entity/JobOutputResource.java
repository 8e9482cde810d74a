/*
 * Serves one page of a job's result file as text. The constructor records the file path from the
 * job and adds a self link only when a path exists. loadOutput reads lines from the offset, keeps
 * up to limit lines joined by newlines, sets hasMore and adds next and prev links. Until
 * loadOutput runs, output is empty and offset, limit and hasMore are null.
 */
package oracle.gridhome.restapi.entity;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.ws.rs.core.UriInfo;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.gridhome.apis.actions.job.Job;
import oracle.cluster.gridhome.apis.actions.job.JobException;
import oracle.gridhome.restapi.endpoints.JobEndPoint;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.trace.Trace;

/**
 * Resumable paged result from job
 * Ex. Job output is represented in json format as:
 * {
 *     "output": "...",
 *     "hasMore": true,                  // There is more contents available in next page
 *     "offset": 1234,                  // current offset
 *     "limit": 1000,                    // current limit
 *     "links": [
 *      {
 *        "rel": "self",
 *        "uri": "/api/jobs/34/output?offset=1234&limit=1000"
 *      }, {
 *        "rel": "next",
 *        "uri": "/api/jobs/34/output?offset=2234&limit=1000"
 *      }, {
 *        "rel": "prev",
 *        "uri": "/api/jobs/34/output?offset=234&limit=1000"
 *      }
 *      ...
 *     ]
 * }
 *
 */
@JsonInclude (value = JsonInclude.Include.NON_EMPTY)
public class JobOutputResource extends Page {
    final String FN_OUTPUT = "output";
    // Endpoint method used for every self, next and prev link of this page.
    static String MN_GETOUTPUT = "getJobOutputById";

    private String m_output;
    private String m_resultLocation;

    public JobOutputResource(UriInfo uriInfo, Job job) throws JobException {
        super(new ResourceLinks(uriInfo, Integer.toString(job.getId()),
                JobEndPoint.class, MN_GETOUTPUT));

        m_resultLocation = job.getResultFilePath();
        if (m_resultLocation != null) {
          // Offset and limit are still null here, so linkToPage falls back to the defaults and
          // this self link always carries offset=0&limit=0.
          m_links.addLink(linkToSelf());
        }
        // An empty string is left out of the JSON by the class-level NON_EMPTY rule.
        m_output = new String();
    }

    @JsonProperty(FN_OUTPUT)
    public String getOutput() {
        return m_output;
    }
    public void loadOutput(int offset, int limit) throws InvalidArgsException {
        if (limit < 0)
            throw new InvalidArgsException("Invalid limit value");

        if (offset <0)
            throw new InvalidArgsException("Invalid offset value");

        m_offset = offset;
        m_limit = limit;
        Trace.out("File: %s", m_resultLocation);
        if (!isValidString(m_resultLocation)) {
            Trace.out("Result file location is not set");
            // With no file, output is null and hasMore stays null, so both are left out and no
            // paging links are added.
            m_output = null;
            return;
        }

        Trace.out("limit: %s, offset: %s",
            Integer.toString(m_limit), Integer.toString(m_offset));
        try (BufferedReader reader = new BufferedReader(new FileReader(m_resultLocation))) {
            StringBuilder retString = new StringBuilder();
            String line = null;
            int i = 0;
            int count = 0;
            while ((line = reader.readLine()) != null)
            {
                Trace.out(5, line);
                // Lines before the offset are read and counted but not kept.
                if (i < m_offset) {
                    Trace.out("line %s, have not reach the required offset : %s", i, m_offset);
                } else {
                    // The limit is checked before a line is appended, so one line past the page is
                    // read; that non-null line is what signals hasMore. If the file ends exactly
                    // at offset+limit, the loop ends on null and hasMore is false.
                    if (m_limit != 0 && count >= m_limit) {
                        Trace.out(5, "Finished reading the output file");
                        break;
                    }

                    // Newlines go only between lines, so the output has no trailing newline.
                    if (retString.length() > 0)
                        retString.append(Constants.NEWLINE);
                    Trace.out(5, "adding line");
                    retString.append(line);
                    count++;
                }
                i++;
            }
            // after a break, line holds the first unreturned line
            m_hasMore = line != null;
            m_output = retString.toString();
            Trace.out("output :%s", m_output);

            if (m_hasMore) {
                m_links.addLink(linkToNext());
                Trace.out("Adding link to next");
            }
            // No prev link on the first page.
            if (m_offset > 0) {
                m_links.addLink(linkToPrev());
                Trace.out("Adding link to prev");
            }
        } catch (IOException e) {
            // A missing or unreadable file, including FileNotFoundException, is reported as an
            // InvalidArgsException that carries the cause.
            throw new InvalidArgsException(e, e.getMessage());
        }
    }
}
