package oracle.ops.verification.framework.report;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.factory.parser.json.CVUJsonHandler;
import oracle.ops.verification.framework.engine.factory.parser.json.CVUOperationJson;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The saved reports of a verification session: the text report (what the session printed), the
 * JSON report of the operation and its checks, and an HTML page made from it. They are named
 * cvucheckreport_&lt;timestamp&gt; (.txt, .json, .htm) and saved in the directory given with
 * -savedir, else in &lt;CV home&gt;/cv/report.
 */
public class CVUReport implements VerificationConstants
{
    private static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");

    private static final String REPORT_PREFIX = "cvucheckreport_";
    private static final String TIMESTAMP =
        new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date());

    private static CVUReport s_instance = null;

    private String  m_reportDir;
    private boolean m_textSaved = false;
    private boolean m_jsonSaved = false;
    private boolean m_htmlSaved = false;
    private CVUOperationJson m_savedOperation = null;

    private CVUReport(String reportDir)
    {
        m_reportDir = reportDir;
    }

    /**
     * @return the reports of the session
     * @throws VerificationException when the report directory cannot be made
     */
    public static synchronized CVUReport getInstance() throws VerificationException
    {
        if (s_instance == null)
        {
            String dir = CVUVariables.getValue(CVUVariableConstants.SAVE_DIR);
            if (!VerificationUtil.isStringGood(dir))
                dir = getCVUReportBaseDirectory() + FSEP + "report";
            File d = new File(dir);
            if (!d.isDirectory() && !d.mkdirs())
            {
                throw new VerificationException(s_gMsgBundle.getMessage("0100", true,
                    new String[] {dir, VerificationUtil.getLocalNode()}));
            }
            s_instance = new CVUReport(d.getAbsolutePath());
            Trace.out("Reports of this session go to " + s_instance.m_reportDir);
        }
        return s_instance;
    }

    /**
     * @return the directory under which the verification tool keeps its reports (&lt;CV home&gt;/cv)
     */
    public static String getCVUReportBaseDirectory()
    {
        return VerificationUtil.getCVHome() + FSEP + "cv";
    }

    public static String getJSONFileName()
    {
        return REPORT_PREFIX + TIMESTAMP + ".json";
    }

    public String getTextReportPath()
    {
        return m_reportDir + FSEP + REPORT_PREFIX + TIMESTAMP + ".txt";
    }

    public String getJsonReportPath()
    {
        return m_reportDir + FSEP + getJSONFileName();
    }

    public String getHTMLReportPath()
    {
        return m_reportDir + FSEP + REPORT_PREFIX + TIMESTAMP + ".htm";
    }

    /**
     * @return the directory of the reports of the clusterware's verification resource
     */
    public String getReportDirPathForCVUResource()
    {
        return getCVUReportBaseDirectory() + FSEP + "report";
    }

    /**
     * Checks that the text report can be written where it goes.
     *
     * @throws VerificationException when its directory is missing or not writable
     */
    public void assertTextReportDir() throws VerificationException, ClusterException
    {
        File dir = new File(m_reportDir);
        if (!dir.isDirectory() || !dir.canWrite())
        {
            throw new VerificationException(s_gMsgBundle.getMessage("0100", true,
                new String[] {m_reportDir, VerificationUtil.getLocalNode()}));
        }
    }

    /**
     * Closes the text report that the session's output was copied into.
     */
    public void saveTextReport()
    {
        ReportUtil.reportText();
        m_textSaved = new File(getTextReportPath()).isFile();
        Trace.out("Text report " + getTextReportPath() + " saved: " + m_textSaved);
    }

    public boolean isTextReportSaved()
    {
        return m_textSaved;
    }

    /**
     * Saves the operation and its checks as the JSON report.
     */
    public void saveJsonReport(CVUOperationJson operation) throws VerificationException
    {
        CVUJsonHandler.cvuOperationToJSONFile(new File(getJsonReportPath()), operation);
        m_savedOperation = operation;
        m_jsonSaved = true;
    }

    public boolean isJsonReportSaved()
    {
        return m_jsonSaved;
    }

    /**
     * Saves the operation last saved as JSON as an HTML page: each object a table of its fields,
     * each list a list of its items.
     *
     * @throws VerificationException when no JSON report was saved or the page cannot be written
     */
    public void saveHtmlReport() throws VerificationException
    {
        if (m_savedOperation == null)
        {
            throw new VerificationException(s_gMsgBundle.getMessage("0419", false,
                new String[] {getJsonReportPath()}));
        }
        JsonNode root;
        try
        {
            root = new ObjectMapper().readTree(CVUJsonHandler.cvuOperationToJSONString(m_savedOperation));
        }
        catch (IOException e)
        {
            throw new VerificationException(e);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html>").append(LSEP).append("<html><head><meta charset=\"UTF-8\">")
          .append("<title>").append(REPORT_PREFIX).append(TIMESTAMP).append("</title></head><body>")
          .append(LSEP);
        html(root, sb);
        sb.append("</body></html>").append(LSEP);
        write(getHTMLReportPath(), sb.toString());
        m_htmlSaved = true;
    }

    public boolean isHtmlReportSaved()
    {
        return m_htmlSaved;
    }

    /**
     * Writes the operation as text: each field on a line, indented by its depth; with deviations
     * only, the checks that passed are left out. The text is printed when print is true and saved
     * as the text report when save is true.
     */
    public void generateTextReport(CVUOperationJson operation, boolean save, boolean deviations,
                                   boolean print) throws VerificationException
    {
        JsonNode root;
        try
        {
            root = new ObjectMapper().readTree(CVUJsonHandler.cvuOperationToJSONString(operation));
        }
        catch (IOException e)
        {
            throw new VerificationException(e);
        }
        StringBuilder sb = new StringBuilder();
        text(root, "", deviations, sb);
        if (print)
            ReportUtil.reportPrintln(sb.toString());
        if (save)
        {
            write(getTextReportPath(), sb.toString());
            m_textSaved = true;
        }
    }

    private static boolean passed(JsonNode node)
    {
        JsonNode status = node.get("status");
        if (status == null)
            return false;
        String s = status.asText();
        return "PASSED".equalsIgnoreCase(s) || "SUCCESSFUL".equalsIgnoreCase(s);
    }

    private static void text(JsonNode node, String indent, boolean deviations, StringBuilder sb)
    {
        if (node.isObject())
        {
            Iterator<Map.Entry<String, JsonNode>> it = node.fields();
            while (it.hasNext())
            {
                Map.Entry<String, JsonNode> f = it.next();
                JsonNode v = f.getValue();
                if (v.isValueNode())
                {
                    sb.append(indent).append(f.getKey()).append(": ").append(v.asText()).append(LSEP);
                }
                else
                {
                    sb.append(indent).append(f.getKey()).append(':').append(LSEP);
                    text(v, indent + "  ", deviations, sb);
                }
            }
        }
        else if (node.isArray())
        {
            for (JsonNode item : node)
            {
                if (deviations && item.isObject() && passed(item))
                    continue;
                text(item, indent + "  ", deviations, sb);
                sb.append(LSEP);
            }
        }
        else
        {
            sb.append(indent).append(node.asText()).append(LSEP);
        }
    }

    private static void html(JsonNode node, StringBuilder sb)
    {
        if (node.isObject())
        {
            sb.append("<table border=\"1\" cellpadding=\"3\">").append(LSEP);
            Iterator<Map.Entry<String, JsonNode>> it = node.fields();
            while (it.hasNext())
            {
                Map.Entry<String, JsonNode> f = it.next();
                sb.append("<tr><th align=\"left\" valign=\"top\">").append(escape(f.getKey()))
                  .append("</th><td>");
                html(f.getValue(), sb);
                sb.append("</td></tr>").append(LSEP);
            }
            sb.append("</table>").append(LSEP);
        }
        else if (node.isArray())
        {
            sb.append("<ol>").append(LSEP);
            for (JsonNode item : node)
            {
                sb.append("<li>");
                html(item, sb);
                sb.append("</li>").append(LSEP);
            }
            sb.append("</ol>").append(LSEP);
        }
        else
        {
            sb.append(escape(node.asText()));
        }
    }

    private static String escape(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void write(String path, String content) throws VerificationException
    {
        try (PrintWriter pw = new PrintWriter(new FileWriter(path)))
        {
            pw.print(content);
        }
        catch (IOException e)
        {
            Trace.out("Failed to write " + path + ": " + e.getMessage());
            throw new VerificationException(e);
        }
        Trace.out("Saved report " + path);
    }
}
