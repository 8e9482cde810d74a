/*
 * Turns pilot exceptions into installer error messages. handleException builds a message with the
 * common pilot error code and the severity of the original exception. It attaches HTML extra
 * details built by getExtraDetails and passes the message to ExceptionManager.advise.
 */
package oracle.install.library.util;

import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionHandler;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.resource.StringResourceBundle;

public class PilotExceptionHandler implements ExceptionHandler<Throwable>{
    
    /**
     * Looked up once when the class is initialized, so the application's resources must be
     * available before this class is first used.
     */
    public static final Resource resource = Application.getInstance().getResource(StringResourceBundle.class.getName());

    @Override
    public void handleException(Throwable exception) {
        // Any other throwable is ignored, and nothing is advised for it.
        if (exception instanceof PilotException) {
            DefaultErrorMessage message =
                new DefaultErrorMessage(CommonErrorCode.INSTALL_COMMON_PILOT_EXCEPTION, 
                    ((PilotException) exception).getErrorInfo().getSeverity(),
                    new Object[0]);
            message.getErrorInfo().setExtraDetails(getExtraDetails((PilotException) exception));
            ExceptionManager.advise(message);
        }
    }
    
    public PlainContent getExtraDetails(PilotException exception) {
        PlainContent content = new PlainContent("");
        content.setContentType(ContentType.HTML);
        content.setTitle(resource.getString("ErrorMessage.extraDetails.message", "Additional Information:",new Object[0]));
        // The details are the content's initial text, then the exception message, then the
        // exception's own extra-detail content if it has any; the title is kept separately.
        StringBuffer details = new StringBuffer(content.getContent());
        details.append(exception.getMessage());
        if(exception.getErrorInfo().getExtraDetails() != null) {
            details.append(exception.getErrorInfo().getExtraDetails().getContent());
        }
        content.setContent(details.toString());
        return content;
    }
}
