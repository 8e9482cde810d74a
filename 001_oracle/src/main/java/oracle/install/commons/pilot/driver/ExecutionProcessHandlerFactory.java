package oracle.install.commons.pilot.driver;

import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;

public class ExecutionProcessHandlerFactory {

    public static final String DIRECT_CHANNEL_EXECUTION_PROCESS_HANDLER=
        "oracle.install.commons.pilot.directChannelExecutionProcessHandler";

    /**
     * This method returns the ExecutionProcessHandler that will be used;
     * Determined based on the passed in system property {@link #DIRECT_CHANNEL_EXECUTION_PROCESS_HANDLER}.
     *
     * @return an instance of the ExecutionProcessHandler.
     * @throws PilotException Exception that is thrown if the instance of the specific class cannot be established.
     */
    public static ExecutionProcessHandler getDirectChannelExecutionProcessHandler()
        throws PilotException {

        // The property must name a class that extends ExecutionProcessHandler and has a public
        // no-argument constructor.
        String executionProcessHandlerClass =
            System.getProperty(ExecutionProcessHandlerFactory.DIRECT_CHANNEL_EXECUTION_PROCESS_HANDLER);

        // An unset or empty property falls back to the default handler.
        if(executionProcessHandlerClass != null && !executionProcessHandlerClass.isEmpty()) {
            try {
                Class clazz = Class.forName(executionProcessHandlerClass);
                return (ExecutionProcessHandler)clazz.newInstance();
            }
            catch (Exception e) {
                // Any failure, including a ClassCastException from the cast, is wrapped together
                // with the class name.
                throw new PilotException(e,
                    PilotErrorCode.UNABLE_TO_CREATE_INSTANCE_OF_CLASS_ERR, executionProcessHandlerClass);
            }
        }

        // Return the default driver implementation if the specific class not specified.
        return new ExecutionProcessHandler();
    }

}
