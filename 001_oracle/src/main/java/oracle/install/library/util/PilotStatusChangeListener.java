/*
 * Listens for property changes fired by jobs and rewraps each error message the job reports as a
 * configuration-failed message that names the job's description. The HTML extra details come from
 * per-node execution results when the job is a DataDrivenJob that has them, and otherwise from the
 * original message's extra details. In silent mode each new message is advised through
 * ExceptionManager; otherwise it is only logged. The rewrapped messages then replace the job's
 * status messages. Events whose source is not a Job are ignored.
 */
package oracle.install.library.util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Logger;

import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.job.DataDrivenJob;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.commons.util.progress.Job;
import oracle.install.driver.oui.config.ConfigManagerErrorCode;
import oracle.install.library.resource.StringResourceBundle;

class PilotStatusChangeListener implements PropertyChangeListener{
    private static final Logger logger = Logger.getLogger(PilotStatusChangeListener.class.getName());
    private static final String HTML_BR = "";
    private static final String HTML_B_OPEN = "";
    private static final String HTML_B_CLOSE = "";
    
    /**
     * Wraps a label between the break marker and the bold markers; used for every section heading
     * and for the exit-code heading.
     */
    private String getFormattedLabel(String label) {
        return HTML_BR + HTML_B_OPEN + label + HTML_B_CLOSE;
    }
    
    /**
     * Writes one labeled section: the heading, each element followed by a space, then a break.
     * Example: the label "Command: " with ["a", "b"] writes the formatted label, then "a b ", then
     * the break. A null or empty list writes nothing, not even the heading.
     */
    private void addMsgSection(StringBuffer details, List<String> elements, String label) {
        if(elements == null || elements.isEmpty()) {
            return;
        }
        String formattedLabel = getFormattedLabel(label);
        details.append(formattedLabel);
        for(String element : elements) {
            details.append(element + " ");
        }
        details.append(HTML_BR);
    }
    
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Resolved anew on every event rather than cached.
        Resource resource = Application.getInstance().getResource(StringResourceBundle.class.getName());
        Object source = evt.getSource();
        if(source instanceof Job) {
                Job task = (Job)source;
                logger.info("Checking if error messages are present for task " + task.getId());
                StatusMessages<ErrorMessage> errorMsgs = task.getErrorMessages();
                // Holds the replacement messages; it is installed on the task only when the task
                // reported at least one error.
                StatusMessages<StatusMessage> defaultMsgs = new StatusMessages<StatusMessage>();
                if(errorMsgs == null || errorMsgs.isEmpty()) {
                    logger.info("No errors present for task " + task.getId());
                } else {
                    logger.info("Errors present for task " + task.getId());
                    Iterator<ErrorMessage> iter = errorMsgs.iterator();
                    while(iter.hasNext()) {
                        ErrorMessage errorMsg = iter.next();
                        // The new message keeps the original severity and takes the task
                        // description as its only argument; the original text survives only
                        // through the extra details built below.
                        DefaultErrorMessage defaultMsg =
                            new DefaultErrorMessage(ConfigManagerErrorCode.CONFIGURATION_FAILED, 
                                errorMsg.getErrorInfo().getSeverity(), new Object[]{task.getDescription()});
                        PlainContent content = new PlainContent("");
                        content.setContentType(ContentType.HTML);
                        content.setTitle(resource.getString("ErrorMessage.extraDetails.message", "Additional Information:",new Object[0]));
                        StringBuffer details = new StringBuffer(content.getContent());
                        // Stays null unless the task is a DataDrivenJob whose job status and
                        // execution result are both non-null. A null map and an empty map both
                        // take the path that uses the original extra details.
                        Map<String, ExecutionResult> nodesResult = null;
                        if(task instanceof DataDrivenJob){
                            logger.info("Task " + task.getId() + " is instance of DataDrivenJob.");
                            DataDrivenJob<?> dataDrivenJob = (DataDrivenJob<?>) task;
                            if(dataDrivenJob.getJobStatus() != null && dataDrivenJob.getJobStatus().getExecutionResult() != null) {
                                nodesResult = dataDrivenJob.getJobStatus().getExecutionResult().getNodesResult();
                                logger.info("Execution result available for task " + task.getId());
                            }
                        }
                        if(nodesResult == null || nodesResult.isEmpty()) {
                            logger.info("Node results not available for task " + task.getId());
                            // Without original extra details, the details stay as the content's
                            // initial text only.
                            if(errorMsg.getErrorInfo().getExtraDetails() != null) {
                                String extraMessage = errorMsg.getErrorInfo().getExtraDetails().getContent();
                                while(extraMessage.contains("")) {
                                    extraMessage = extraMessage.replaceAll("", "");
                                }
                                details.append(extraMessage);
                            }
                        } else {
                            logger.info("Node results available for task " + task.getId());
                            // Appends each node's section in the map's iteration order. The node
                            // key is never written, so the sections for several nodes follow one
                            // another with no node name between them.
                            Iterator<Entry<String, ExecutionResult>> iterNodeResult = nodesResult.entrySet().iterator();
                            while(iterNodeResult.hasNext()) {
                                Entry<String, ExecutionResult> nodeResult = iterNodeResult.next();
                                ExecutionResult result = nodeResult.getValue();
                                List<String> commands = result.getCommands();
                                List<String> outputs = result.getOutput();
                                List<String> errors = result.getErrors();
                                int exitCode = result.getExitCode();
                                StringBuffer nodeDetails = new StringBuffer();
                                String label = resource.getString("ErrorMessage.extraDetails.command", "Command: ",new Object[0]);
                                addMsgSection(nodeDetails, commands, label);
                                label = resource.getString("ErrorMessage.extraDetails.stderr", "Standard error: ",new Object[0]);
                                addMsgSection(nodeDetails, outputs, label);
                                label = resource.getString("ErrorMessage.extraDetails.stderr", "Standard error: ",new Object[0]);
                                addMsgSection(nodeDetails, errors, label);
                                // The exit code is written for every node, even when the commands,
                                // output and error lists are all empty and no other heading
                                // appeared.
                                label = resource.getString("ErrorMessage.extraDetails.exitCode", "Exit code: ",new Object[0]);
                                String formattedLabel = getFormattedLabel(label);
                                nodeDetails.append(formattedLabel);
                                nodeDetails.append(exitCode + " ");
                                details.append(nodeDetails.toString());
                            }
                        }
                        content.setContent(details.toString());
                        defaultMsg.getErrorInfo().setExtraDetails(content);
                        // Only with the -silent switch is the message advised; otherwise it is
                        // logged at the message's own level with its detailed text.
                        if (Application.isCommandLineSwitchEnabled("-silent")) {
                            ExceptionManager.advise(defaultMsg);
                        } else {
                            String message = defaultMsg.getErrorInfo().getDetailedMessage();
                            logger.log(defaultMsg.getLevel(), message);
                        }
                        // Collected in both modes, so the task ends up with the rewrapped messages
                        // either way.
                        defaultMsgs.add(defaultMsg);
                    }
                    // Runs once, after every error message has been rewrapped. The task's status
                    // messages become only the rewrapped ones.
                    task.setStatusMessages(defaultMsgs);
                }
            
        }
    }
}
