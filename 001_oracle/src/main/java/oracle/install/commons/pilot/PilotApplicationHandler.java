package oracle.install.commons.pilot;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.install.commons.pilot.bean.AppSettings;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.pilot.bean.PILOTSettings;
import oracle.install.commons.pilot.bean.SubmittedJobInfo;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.pilot.driver.JobExecutionEngine;
import oracle.install.commons.pilot.engine.app.AppService;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.commons.util.progress.Status;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Handles the pilot's job applications for a program that runs them: loads an application from
 * its plug-in, saves the application as the session has set it up (its variables' values, the
 * jobs to execute) as a plug-in of its own under the session's folder of applications, and
 * executes it through the job execution engine.
 */
public class PilotApplicationHandler {

    private static final Logger logger = Logger.getLogger(PilotApplicationHandler.class.getName());

    private static PilotApplicationHandler instance;

    private PilotApplicationHandler() {
    }

    public static synchronized PilotApplicationHandler getInstance() {
        if (instance == null) {
            instance = new PilotApplicationHandler();
        }
        return instance;
    }

    /**
     * Loads the application of the settings (as AppService built them from its plug-in).
     */
    public JobContext loadApp(AppSettings appSettings, Properties properties,
                              List<AppOperationListener> listeners) throws PilotException {
        if (appSettings == null) {
            throw new PilotException(PilotErrorCode.JOB_DEFINITION_XML_NOT_SPECIFIED_ERR);
        }
        URL pluginURL = AppService.getInstance().getPluginURL(appSettings);
        return AppService.getInstance().loadApp(pluginURL, appSettings, properties, listeners);
    }

    /**
     * Writes the application as the context holds it into NAME/NAME.xml under the session's
     * folder of applications: its plug-in with the values of its global variables (those no
     * longer in the context left out, secure ones without their value), each job's execute flag,
     * command properties and secret arguments as the context has them.
     */
    public ExecutionResult generateJobAppPlugin(JobContext jobContext, List<AppOperationListener> listeners)
        throws PilotException {
        ExecutionResult executionResult = new ExecutionResult();
        URL pluginURL = AppService.getInstance().getPluginURL(jobContext);
        if (pluginURL == null) {
            throw new PilotException(PilotErrorCode.JOB_DEFINITION_XML_NOT_SPECIFIED_ERR);
        }
        File appDir = new File(PilotApplicationHelper.getInstance().getBaseJobAppDir(), jobContext.getName());
        File pluginFile = new File(appDir, jobContext.getName() + PilotApplicationConstants.JOB_APPLICAITON_FILE_EXTENSION);
        try (InputStream in = pluginURL.openStream()) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document document = factory.newDocumentBuilder().parse(in);
            Element application = document.getDocumentElement();
            String pilotVersion = PilotApplicationHelper.getInstance().getPilotVersion();
            if (pilotVersion != null) {
                application.setAttribute("pilotVersion", pilotVersion);
            }
            updateVariables(application, jobContext.getGlobalVariableMap());
            Map<String, JobSettings> jobs = new HashMap<String, JobSettings>();
            collectJobs(jobContext.getJobs(), jobs);
            NodeList jobElements = application.getElementsByTagName("Job");
            for (int i = 0; i < jobElements.getLength(); i++) {
                Element jobElement = (Element)jobElements.item(i);
                if (jobElement.getParentNode() != application) {
                    continue;
                }
                JobSettings job = jobs.get(jobElement.getAttribute("id"));
                if (job != null) {
                    jobElement.setAttribute("executeJob", String.valueOf(job.isExecute()));
                    setNames(jobElement, "properties", job.getCmdProperties());
                    setNames(jobElement, "secretArgsNames", job.getSecreteArgs());
                }
            }
            if (!appDir.isDirectory() && !appDir.mkdirs()) {
                throw new PilotException(PilotErrorCode.UNABLE_TO_CREATE_FILE_OR_DIR_ERR, appDir.getPath());
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(document), new StreamResult(pluginFile));
            executionResult.setSuccess(true);
            executionResult.addOutput(pluginFile.getPath());
            logger.log(Level.INFO, "Saved the job application " + jobContext.getName() + " to " + pluginFile);
        } catch (PilotException e) {
            throw e;
        } catch (Exception e) {
            throw new PilotException(e, PilotErrorCode.UNABLE_TO_CREATE_FILE_OR_DIR_ERR, pluginFile.getPath());
        }
        return executionResult;
    }

    private void updateVariables(Element application, Map<String, VariableSettings> globalVariables) {
        NodeList variables = application.getElementsByTagName("Variable");
        List<Element> toRemove = new ArrayList<Element>();
        for (int i = 0; i < variables.getLength(); i++) {
            Element variable = (Element)variables.item(i);
            if (variable.hasAttribute("jobId") && !variable.getAttribute("jobId").isEmpty()) {
                continue;
            }
            VariableSettings settings = (globalVariables != null) ? globalVariables.get(variable.getAttribute("name")) : null;
            if (settings == null) {
                toRemove.add(variable);
            } else if (settings.getValue() != null) {
                variable.setAttribute("value", settings.getValue());
            }
        }
        for (Element variable : toRemove) {
            variable.getParentNode().removeChild(variable);
        }
    }

    private void setNames(Element jobElement, String attribute, Map<String, VariableSettings> variables) {
        if (variables == null || variables.isEmpty()) {
            jobElement.removeAttribute(attribute);
        } else {
            jobElement.setAttribute(attribute, String.join(",", variables.keySet()));
        }
    }

    private void collectJobs(List<JobSettings> jobs, Map<String, JobSettings> collected) {
        if (jobs != null) {
            for (JobSettings job : jobs) {
                collected.put(job.getId(), job);
                collectJobs(job.getChildJobs(), collected);
            }
        }
    }

    /**
     * Runs the operations of the settings (run, resume, revert) on the application's jobs, as the
     * settings' user, waiting for them to end when told; in check only mode the application is only
     * validated. The result tells whether the run (or the validation) succeeded, with the
     * messages and exceptions of the run. The run's id (the folder of its checkpoints) is the
     * session id that JobManagementHelper gives it.
     */
    public ExecutionResult executeApp(PILOTSettings pilotSettings, JobContext jobContext, boolean waitForCompletion,
                                      boolean checkOnlyMode, List<AppOperationListener> listeners)
        throws PilotException {
        SubmittedJobInfo submittedJobInfo =
            JobManagementHelper.getInstance().createSubmittedJobInfo(jobContext, pilotSettings.getUserInfo());
        JobExecutionEngine.getInstance().run(pilotSettings, submittedJobInfo, jobContext, waitForCompletion, checkOnlyMode);
        ExecutionResult executionResult = new ExecutionResult();
        JobStatus jobStatus = submittedJobInfo.getJobStatus();
        boolean failed = submittedJobInfo.getStatus() == Status.FAILED;
        if (jobStatus != null) {
            executionResult.getStatusMessages().addAll(jobStatus.getExecutionResult().getStatusMessages());
            executionResult.getException().addAll(jobStatus.getExecutionResult().getException());
            failed |= !checkOnlyMode && waitForCompletion && !jobStatus.getExecutionResult().isSuccess();
        }
        executionResult.setSuccess(!failed);
        logger.log(Level.INFO, "The job application " + jobContext.getName() + (failed ? " failed" : " succeeded"));
        return executionResult;
    }
}
