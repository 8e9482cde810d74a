/*
 * Runs a remote command over an Apache MINA SSHD exec channel and collects its streams and exit
 * status into an ExecutionResult. The method first waits for the channel to open, then starts two
 * worker tasks. One task feeds stdin and reads stdout, then polls until the channel closes to
 * record the exit code. The other reads stderr and is given the stdin values. The inherited
 * awaitProcessTermination bounds the wait, and a PilotException from it is stored on the result
 * rather than thrown.
 */
package oracle.install.commons.pilot.driver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.InputStreamHandlingType;
import oracle.install.commons.pilot.exception.PilotException;

import org.apache.sshd.client.channel.ChannelExec;
import org.apache.sshd.client.channel.ClientChannelEvent;

public class RemoteExecutionProcessHandler extends ExecutionProcessHandler {

    private static final Logger logger = Logger.getLogger(RemoteExecutionProcessHandler.class.getName());

    public void handleMinaChannel(final ChannelExec channel, final ExecutionResult executionResult, final Map<String, String> stdIn,
            final InputStreamHandlingType inputStreamType, final long timeoutInSecs) throws InterruptedException, ExecutionException {

        // This value is in milliseconds, which is the unit ChannelExec.waitFor takes, so the open
        // wait is capped at 60 seconds.
        final int MAX_WAIT = 60000;
        // Two threads let stdout and stderr be drained at the same time, so a full stream on one
        // side cannot stall reading of the other.
        final ExecutorService service = Executors.newFixedThreadPool(2);
        final InputStreamHandlingType inputStreamHandlingType = handleInputStreamType(inputStreamType);
        // When the resolved type is NONE, neither task touches the streams, and the output task
        // only polls for the channel to close.
        final boolean handleInputStream = !inputStreamHandlingType.equals(InputStreamHandlingType.NONE);

        // wait for the channel to open or time out before processing its streams
        Collection<ClientChannelEvent> events = new ArrayList<>();
        events.add(ClientChannelEvent.OPENED);
        events.add(ClientChannelEvent.TIMEOUT);
        // Returns once the channel is open, on a channel timeout or after MAX_WAIT, whichever
        // comes first. The stream readers start only after this returns.
        channel.waitFor(events, MAX_WAIT);
        
        Future<Integer> outputFuture = service.submit(new Callable<Integer>() {
            @Override
            public Integer call() throws IOException, InterruptedException {
                logger.log(Level.INFO, "Processing output and input stream of channel. Handle input stream is set to :" + handleInputStream);
                if (handleInputStream) {
                    handleInputOutput(channel.getInvertedOut(), channel.getInvertedIn(), executionResult, stdIn, inputStreamHandlingType);
                }
                logger.log(Level.INFO, "Done processing output and input stream of channel");

                // The loop polls every 100 milliseconds with no limit of its own. An interrupt
                // during the sleep is logged and polling goes on, so the loop ends only when the
                // channel closes.
                while (true) {
                    if (channel.isClosed()) {
                        logger.log(Level.INFO, "The channel was closed. Obtaining the exit status.");
                        Integer exitCode = channel.getExitStatus();
                        logger.log(Level.INFO, "Exit code from channel is :" + exitCode);
                        if (exitCode != null) {
                            executionResult.setExitCode(exitCode);
                        }
                        // The exit status is read again for the return value. The result's exit
                        // code is set only when the status is non-null, so a missing status leaves
                        // the earlier value in place.
                        return channel.getExitStatus();
                    } else {
                        try {
                            logger.log(Level.INFO, "Channel is not closed. So waiting for some time before checking status again.");
                            Thread.sleep(100);
                        } catch (InterruptedException ee) {
                            logger.log(Level.WARNING, "Interrupted while waiting for cmd to write " + ee.getMessage());
                        }
                    }
                }
            }
        });
        
        Future<Void> errorFuture = service.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                logger.log(Level.INFO, "Processing error stream of channel");
                if (handleInputStream) {
                    List<String> passwordsList = new ArrayList<>();
                    if (stdIn != null && ! stdIn.isEmpty()) {
                        passwordsList.addAll(stdIn.values());
                    }
                    handleStderr(channel.getInvertedErr(), executionResult, passwordsList);
                }
                logger.log(Level.INFO, "Done processing error stream of channel");
                return null;
            }
        });
        
        // shutdown accepts no new tasks but lets both submitted tasks run to completion, which
        // awaitProcessTermination then waits on.
        service.shutdown();
        
        try {
            awaitProcessTermination(service, executionResult.getCommands(), timeoutInSecs);
        }catch (PilotException e) {
            executionResult.addException(e);
        }
        // get is called only on finished futures, so it returns at once and does not block past
        // the timeout. It rethrows any exception from a task as an ExecutionException to the
        // caller, while a task still running is left as is.
        if (outputFuture.isDone()) {
            outputFuture.get();
        }
        if (errorFuture.isDone()) {
            errorFuture.get();
        }
    }
}
