/*
 * Base for command configuration. It carries the output options (the JSON flag, the log directory,
 * the JSON directory and the output file) and collects localized validation messages. Subclasses
 * override validate and call addValidationMessage for each problem they find. They finish with
 * validationResult, which throws a single exception if any message was gathered.
 */
package oracle.install.invctl.handler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.install.common.ErrorCode;
import oracle.install.common.I18NResource;
import oracle.install.common.InputConfig;
import oracle.install.common.exception.ValidationException;
import oracle.install.common.util.ResourceUtil;

public abstract class InvCtlConfig implements InputConfig {

    /**
     * Messages accumulate across calls and nothing clears them, so calling validate twice on one
     * instance reports the earlier messages again.
     */
    private List<String>        messages    = new ArrayList<String>();
    private boolean             jsonOutput;
    private File                logDir;
    private File                jsonDir;
    private File                jsonOutputFile;
    /**
     * Message texts are looked up in the invctl-messages resource bundle.
     */
    private I18NResource        i18nRes     = ResourceUtil.getI18NResource("invctl-messages");

    public boolean isJsonOutput() {
        return jsonOutput;
    }

    public File getLogDir() {
        return logDir;
    }

    public File getJsonDir() {
        return jsonDir;
    }

    public void setJsonOutput(boolean jsonOutput) {
        this.jsonOutput = jsonOutput;
    }

    public void setLogDir(File logDir) {
        this.logDir = logDir;
    }

    public void setJsonDir(File jsonDir) {
        this.jsonDir = jsonDir;
    }

    public void setJsonOutputFile(File jsonFile) {
        this.jsonOutputFile = jsonFile;
    }

    public File getJsonOutputFile() {
        return jsonOutputFile;
    }

    /**
     * The default accepts every configuration; subclasses that take inputs override it.
     */
    public boolean validate() throws ValidationException {
        
        return true;
    }

    protected boolean validationResult() throws ValidationException {

        if (messages.isEmpty()) {
            return true;
        }

        // All collected messages are sent together in one exception, rather than failing on the
        // first problem.
        throw new ValidationException(ErrorCode.CONFIG_BEAN_VALIDATION, messages);
    }

    protected void addValidationMessage(String key, Object... args) {

        // The key is resolved and formatted with args at the moment it is added.
        messages.add(i18nRes.getMessage(key, args));
    }

    public I18NResource getI18NResource() {
        return i18nRes;
    }
}
