package oracle.install.commons.pilot.driver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.install.commons.pilot.PilotApplicationHelper;
import oracle.install.commons.pilot.PilotProgressListener;
import oracle.install.commons.pilot.PilotProgressListenerFactory;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.InputStreamHandlingType;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;

/**
 * Class to handle the data collection(both STDOUT and STDERR) from a run process.
 * The output is collected and saved within the ExecutionResult copy that is passed as a parameter.
 */
public class ExecutionProcessHandler {

    private static final Logger logger = Logger.getLogger(ExecutionProcessHandler.class.getName());

    // Wait time for checking password flush time (milli seconds)
    public static final long WAIT_TIME_FOR_PASSWORD_FLUSH = 18*1000;

    /**
     * One thread reads stdout and writes stdin; the other drains stderr.
     */
    public static final int NUMBER_OF_THREADS = 2;

    /**
     * @param process Process for which the streams are handled.
     * @param executionResult Result operation to add the operations onto.
     * @param stdIn the map of the input arguments that are to be written to the running process stdin.
     * @param inputStreamType the parameter to specify the handlng type for stdin/stdout.
     * @param timeoutInSecs the time out limit in seconds for process be terminated.
     *
     * @throws InterruptedException
     * @throws ExecutionException
     */
    public void handleProcess(final Process process,
                                 final ExecutionResult executionResult , final Map<String, String> stdIn,
                                 InputStreamHandlingType inputStreamType,
                                 long timeoutInSecs)
        throws InterruptedException, ExecutionException {

        // Both pipes are read on separate threads at the same time, so the child does not block on
        // a full stdout or stderr buffer while the other one is read.
        ExecutorService service = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

        // initialize inputStreamhanding based on inputStreamType if it is not null else defualt value will be used.
        final InputStreamHandlingType inputStreamHandlingType =  handleInputStreamType(inputStreamType);
        // With NONE, neither stdout nor stderr is read, but the first task still waits for the
        // exit code.
        final boolean handleInputStream = !inputStreamHandlingType.equals(InputStreamHandlingType.NONE);


        Future<Integer> outputFuture = service.submit(new Callable<Integer>() {
            @Override public Integer call() throws Exception {
                logger.log(Level.FINEST, "Handle input stream is set to :" + inputStreamHandlingType.toString());
                if (handleInputStream) {
                    handleInputOutput(process.getInputStream(), process.getOutputStream(), executionResult, stdIn, inputStreamHandlingType);
                }

                // Wait for process to complete. Capture the exit code.
                try {
                    // Reached only after stdout has hit end of stream, or at once when streams are
                    // not handled.
                    int exitCode = process.waitFor();
                    executionResult.setExitCode(exitCode);
                }
                catch(InterruptedException interruptedException) {
                    // Bubble up to caller.
                    throw interruptedException;
                }
                return process.exitValue();
            }
        });

        // Every stdIn value is redacted from stderr, whether or not it was ever sent.
        Future<Void> errorFuture = service.submit(new Callable<Void>() {
            @Override public Void call() throws Exception  {
                if (handleInputStream) {
                    List<String> passwordsList = new ArrayList<String>();
                    if(stdIn != null && !stdIn.isEmpty()) {
                        passwordsList.addAll(stdIn.values());
                    }
                    handleStderr(process.getErrorStream(), executionResult, passwordsList);
                }
                return null;
            }
        });


        // shutdown must come before awaitTermination; without it awaitTermination could only
        // return by timing out.
        service.shutdown();
        try {
            // A timeout is recorded on the result instead of being thrown to the caller.
            awaitProcessTermination(service, executionResult.getCommands(), timeoutInSecs);
        } catch (PilotException e) {
            executionResult.addException(e);
        }
        if (outputFuture.isDone()) {
            outputFuture.get();
        }
        if (errorFuture.isDone()) {
            errorFuture.get();
        }

    }


    /**
     * outputStream is the child's stdout and inputStream is its stdin. stdIn maps a prompt regex
     * to the secret answered for it. The child's stdin is closed once its stdout ends.
     */
    protected void handleInputOutput(InputStream outputStream,
                                     OutputStream inputStream,
                                     final ExecutionResult executionResult,
                                     final Map<String, String> stdIn,
                                     final InputStreamHandlingType inputStreamHandlingType)
        throws IOException, InterruptedException {
        logger.log(Level.FINEST, "... CommandExecutionJob.handleProcess() entered.");

        logger.log(Level.FINEST, "... CommandExecutionJob: checking secretArguments.");

        if(stdIn != null && !stdIn.isEmpty()) {
            logger.log(Level.FINEST, "secretArguments {0}", stdIn.keySet());
        }
        else {
            logger.log(Level.FINEST, "No arguments to pass to stdin");
        }

        final PrintWriter inputWriter = new PrintWriter(inputStream);
        BufferedReader stdout = new BufferedReader(new InputStreamReader(outputStream));

        // remainingPasswordsList shrinks as secrets are sent; passwordsList stays complete for
        // redaction.
        final List<String> remainingPasswordsList = new ArrayList<String>();
        List<String> passwordsList = new ArrayList<String>();
        if (stdIn != null && !stdIn.isEmpty()) {
            remainingPasswordsList.addAll(stdIn.values());
            passwordsList.addAll(remainingPasswordsList);
        }

        switch (inputStreamHandlingType) {
        case DIRECT_FLUSH:
            // With no secrets there is nothing to answer, so reading whole lines is enough.
            if (passwordsList == null || passwordsList.isEmpty()) {
                String line = "";
                while ((line = stdout.readLine()) != null) {
                    String redactedLine = redactSensitiveValue(line, passwordsList);
                    executionResult.addOutput(redactedLine + "\n");
                    logOutput(redactedLine);
                }
            } else {
                // Reading char by char lets a prompt that ends without a newline still be
                // answered, either at a line end or after WAIT_TIME_FOR_PASSWORD_FLUSH (18 s) with
                // no new character.
                int readOutputChar;
                StringBuffer  outputBufferString = new StringBuffer();
                StringBuffer lastWord = new StringBuffer();
                // Prompts are matched against lastLine, which the timer thread may clear after a
                // flush. outputBufferString holds the same text for the result and is cleared only
                // at a line end.
                final StringBuffer lastLine = new StringBuffer();
                Timer timer = new Timer();
                TimerTask task = new TimerTask(){
                    @Override
                    public void run() {
                        boolean flushed = flushPasswordIfPromptMatches(lastLine.toString(),inputWriter, stdIn, remainingPasswordsList, passwordsList);
                        if(flushed){
                            lastLine.setLength(0);
                        }
                    }
                };
                timer.schedule(task, WAIT_TIME_FOR_PASSWORD_FLUSH);
                while ((readOutputChar = stdout.read()) != -1){
                    // Each new character restarts the 18 s idle wait.
                    timer.cancel();
                    char c = (char) readOutputChar;

                    if(c != '\n' && c != '\r'){
                        lastLine.append(c);
                        outputBufferString.append(c);
                    } else {
                        // lastWord only feeds FINEST logging.
                        logger.log(Level.FINEST, "Line read:" +  redactSensitiveValue(lastWord.toString(), passwordsList));
                        if(!outputBufferString.toString().isEmpty()) {
                               String redactedLine = redactSensitiveValue(outputBufferString.toString(), passwordsList);
                               // The actual terminator, \n or \r, is kept. For \r\n, the \n
                               // arrives with an empty buffer and adds no output.
                               executionResult.addOutput(redactedLine + c);
                               logOutput(redactedLine);
                               outputBufferString.setLength(0);
                        }
                        flushPasswordIfPromptMatches(lastLine.toString(),inputWriter, stdIn, remainingPasswordsList, passwordsList);
                        lastLine.setLength(0);
                    }
                    if (Character.isWhitespace(c)) {
                        if(lastWord.toString().trim().length() > 0){
                            lastWord.append(c);
                            logger.log(Level.FINEST, "Read:" +  redactSensitiveValue(lastWord.toString(), passwordsList));
                            lastWord.setLength(0);
                        } else {
                            lastWord.append(c);
                        }
                    } else {
                        lastWord.append(c);

                    }
                    timer.purge(); // Remove the cancelled tasks
                    // A cancelled Timer cannot schedule again, so a new one is created after each
                    // character.
                    timer = new Timer();
                    timer.schedule(new TimerTask(){
                        @Override
                        public void run() {
                            boolean flushed = flushPasswordIfPromptMatches(lastLine.toString(),inputWriter, stdIn, remainingPasswordsList, passwordsList);
                            if(flushed){
                                lastLine.setLength(0);
                            }
                        }
                    }, WAIT_TIME_FOR_PASSWORD_FLUSH);
                }
                timer.cancel();
                // Output after the last terminator is kept without adding a newline.
                if(!outputBufferString.toString().isEmpty()) {
                    String redactedLine = redactSensitiveValue(outputBufferString.toString(), passwordsList);
                    executionResult.addOutput(redactedLine);
                    logOutput(redactedLine);
                }

            }
            break;

        case MATCH_PROMPT_FLUSH:
            // This is the default mode where the output is read line by line and secret arguments are flushed
            // based on the prompt string associated with them.
            // We check for prompt against every line read from the execution and flush the corresponding
            // argument.
            String line = "";
            logger.log(Level.INFO, "... CommandExecutionJob: starting read loop.");

            // Start reading the stdout from the process.
            while ((line = stdout.readLine()) != null) {
                String redactedLine = redactSensitiveValue(line, passwordsList);
                executionResult.addOutput(redactedLine + "\n");
                logOutput(redactedLine);
                // Do flush only if we have any secret arguments to be passed.
                flushPasswordIfPromptMatches(line, inputWriter, stdIn, remainingPasswordsList, passwordsList);
            }

            logger.log(Level.INFO, "Done reading output from process");
            break;
        default:
            break;
        }

        // Closing stdin signals end of input to the child.
        inputWriter.close();
    }


    /**
     * Each occurrence is replaced together with at most one character on each side. Example: with
     * secret "abc", "x=abc;" becomes "x************". Secrets are quoted, so regex characters in
     * them are literal. Null or empty secrets are skipped.
     */
    public String redactSensitiveValue(String value, List<String> passwordsList) {
        if (value != null && passwordsList != null) {
                for (String password : passwordsList) {
                    if (password != null && !password.isEmpty() && value.contains(password)) {
                        value = value.replaceAll(".?" + Pattern.quote(password) + ".?", "************");
                    }
                }
            }
        return value;
    }


    /** This method allows the process driver to report the status back to the application's progress listener.
     * This ensures that the application is apprised of the live status of the operations on the local host.
     *
     * @param message Human readable message to be logged.
     */
    public void logOutput(String message) {
        // Empty lines are not reported to the progress listener.
        if(!message.isEmpty()) {
            PilotProgressListener progressListener =
                PilotProgressListenerFactory.getInstance().getJobAppPgoressListener(PilotApplicationHelper.getInstance().getJobApplicationUIType());
            progressListener.showStatus(message, Level.FINEST);
        }
    }


    /**
     * Directly flush the secretArg to the process.
     *
     * Returns true of secret argument is flushed. False otherwise.
     */
    private boolean flushPasswordDirectly(PrintWriter inputWriter,
                                          Map<String, String> passwordPromptMap,
                                          List<String> remainingPasswords) {

        boolean flushPasswordDone = false;
        if(remainingPasswords != null && !remainingPasswords.isEmpty()) {

            logger.log(Level.INFO, "Directly flushing secret argument.");
            flushPassword(remainingPasswords.get(0), inputWriter);

            // Remove the flushed secret argument from the list.
            remainingPasswords.remove(0);
            flushPasswordDone =true;
        }
        return flushPasswordDone;
    }


    private String getPasswordIfPromptMatches(String line, Map<String, String> passwordPromptMap) {
        if ((passwordPromptMap != null) && !passwordPromptMap.isEmpty()) {
            String secretArgValue = null;
            // Iterate through each of the secretArgument entry.
            // During each iteration, test the prompt string against the current line.
            List<String> matchedPrompts = new ArrayList<String>();
            // Each key is a regex matched case-insensitively against the whole line, not a
            // substring. An invalid regex throws PatternSyntaxException. Prompts whose value is
            // null are ignored.
            for (String prompt : passwordPromptMap.keySet()) {
                logger.log(Level.FINEST, "Matching regex: {0}", prompt);
                Pattern p = Pattern.compile(prompt, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(line);

                if (m.matches()) {
                    secretArgValue = passwordPromptMap.get(prompt);
                    if(secretArgValue != null) {
                        matchedPrompts.add(prompt);
                    }
                }
            }
            if (matchedPrompts != null && !matchedPrompts.isEmpty()) {
                // Sorts matches by pattern length, ascending, so the last one is the longest.
                // Example: if ".*password.*" (12 chars) and "Enter password:" (15 chars) both
                // match, "Enter password:" wins.
                matchedPrompts.sort(new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        if (o1 != null) {
                            if (o2 != null) {
                                return ((o1.length() > o2.length())
                                        ? 1 : ((o1.length() < o2.length())
                                        ? -1 : 0));
                            }
                            return 1;
                        }
                        return ((o2 == null) ? 0 : -1);
                    }
                });
                return passwordPromptMap.get(matchedPrompts.get(matchedPrompts.size() - 1));
            }
        }
        return null;
    }

    private void flushPassword(String secretArg, PrintWriter inputWriter) {
        // println adds the line separator the child needs to end its read; flush sends it at once.
        if (secretArg != null && inputWriter != null) {
            inputWriter.println(secretArg);
            inputWriter.flush();
        }
    }

    /**
     * Test to see if the prompt string matches the current line.
     * If it does, then send the secretArgValue to the process input.
     *
     */
    protected boolean flushPasswordIfPromptMatches(String line,
                                                   PrintWriter stdIN,
                                                   Map<String, String> passwordPromptMap,
                                                   List<String> remainingPasswords,
                                                   List<String> passwordsList) {
        String redactedLine = redactSensitiveValue(line, passwordsList);
        logger.log(Level.FINEST, "Read: {0}", redactedLine);
        // Returns true when a secret is found for the line. A secret is sent again whenever its
        // prompt reappears; remainingPasswords only records which ones are still unsent.
        if ((passwordPromptMap != null) && !passwordPromptMap.isEmpty()) {
            String secretArgValue = getPasswordIfPromptMatches(line, passwordPromptMap);
            if (secretArgValue != null) {
                logger.log(Level.INFO, "Processing: {0} for secret argument", new String[]{redactedLine});
                flushPassword(secretArgValue, stdIN);

                // Remove the flushed secret argument from the remaining list if it is present there.
                if (remainingPasswords != null && remainingPasswords.contains(secretArgValue)) {
                    remainingPasswords.remove(secretArgValue);
                }
                return true;

            }
            else {
                logger.log(Level.FINEST, "Skipping line: {0}", redactedLine);
            }
        }
        return false;
    }


    protected Void handleStderr(InputStream errorStream, final ExecutionResult executionResult, List<String> passwordsList) throws IOException {
        // Start reading the error stream from the process
        BufferedReader stderr = new BufferedReader(new InputStreamReader(errorStream));
        String line = "";
        while ((line = stderr.readLine()) != null) {
            String redactedLine = redactSensitiveValue(line, passwordsList);
            logger.log(Level.FINEST, "Stderr Read: {0}", redactedLine);
            executionResult.addError(redactedLine + "\n");
        }
        logger.log(Level.FINEST, "Done reading error stream from process");
        return null;
    }

    protected InputStreamHandlingType handleInputStreamType(InputStreamHandlingType inputStreamHandlingType) {
        // A null handling type defaults to MATCH_PROMPT_FLUSH.
        if (inputStreamHandlingType == null) {
            inputStreamHandlingType = InputStreamHandlingType.MATCH_PROMPT_FLUSH;
        }
        return inputStreamHandlingType;
    }

    /**
     *
     * @param service executor to await for process completion
     * @param commands Commands that are part of the process.
     */
    protected void awaitProcessTermination(ExecutorService service, List<String> commands, long timeoutInSecs) throws InterruptedException, PilotException {

        // In case there is a timeout passed for the process, use that.
        // If not use the default timeout.
        long executionTimeoutInSecs = 3 * 60 * 60; // 3 hours in seconds
        // Precedence: a positive timeoutInSecs, then the property in minutes, then 3 hours (10800
        // s). Example: a property of 30 gives 1800 s. A non-numeric property throws
        // NumberFormatException.
        if (timeoutInSecs > 0) {
            executionTimeoutInSecs = timeoutInSecs;
        } else {
            if (System.getProperty("oracle.install.pilot.executionTimeoutInMins") != null) {
                // Get the timeout value in minutes for a job's execution and convert it to seconds.
                executionTimeoutInSecs = Integer.parseInt(System.getProperty("oracle.install.pilot.executionTimeoutInMins")) * 60;
            }
        }
        logger.log(Level.FINE, "Waiting for completion of process operation with timeout (in seconds): " + executionTimeoutInSecs);
        // Waits for both reader tasks to finish, not only for the child process.
        boolean completed = service.awaitTermination(executionTimeoutInSecs, TimeUnit.SECONDS);
        if (!completed) {
            logger.log(Level.SEVERE, "Timeout reached before process completion.");
            throw new PilotException(PilotErrorCode.COMMAND_EXECUTION_TIMEOUT_ERR, commands, executionTimeoutInSecs);
        }
    }

}
