package oracle.install.webapp.dbca.driver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.webapp.common.exception.WebAppCheckedException;
import oracle.install.webapp.common.job.AbstractJobExecutor;

/**
 * 
 * Implementation of AbstractJobExecutor for the execution of DBCA job. This includes Job
 * validation, preparing command to execute actual installer and handling STDIN process input
 * 
 */
public class DbcaJobExecutor extends AbstractJobExecutor {
    private static final Logger logger = Logger.getLogger(DbcaJobExecutor.class.getName());

    //Property based attributes
    private static String SECRET_ARGS_PROMPT_STRING_PROPERTY;

    public DbcaJobExecutor() {

    }

    @Override
    public void initialize(Properties properties) throws WebAppCheckedException {
        //Set all parameters that are accompanied by properties.
        SECRET_ARGS_PROMPT_STRING_PROPERTY = properties.getProperty("oracle.install.webapp.commons.job.secretArgsPromptString");
    }

    @Override
    public void handleStdIn(InputStream outputStream,
                            OutputStream inputStream,
                            Map<String, String> stdIn) {
        boolean flushSecretArgsAlways =
            Boolean.getBoolean("oracle.install.webapp.commons.job.flushSecretArgsInputAlways");

        // Where to flush the secret data.
        String promptString = SECRET_ARGS_PROMPT_STRING_PROPERTY;
        logger.log(Level.INFO, "Prompt string is:" + promptString);

        if ((flushSecretArgsAlways) ||
            ((stdIn != null) && (inputStream != null))) {
            PrintWriter inputWriter = new PrintWriter(inputStream);

            StringBuffer stringBuffer = new StringBuffer();

            // Check prompt string is null or not.
            // If it is null or empty, do not wait for a prompt before writing.
            if ((promptString != null) && (promptString.isEmpty() == false)) {
                BufferedReader stdout =
                    new BufferedReader(new InputStreamReader(outputStream));

                String prompt = null;

                try {
                    //read the input until we reach the prompt string, until then read and ignore all other messages.
                    while ((prompt = stdout.readLine()) != null &&
                        prompt.equals(promptString) == false) {
                    }

                } catch (IOException e) {
                    logger.log(Level.SEVERE,
                               "Exception occurred while reading prompt string.",
                               e);
                }

            }

            if ((stdIn != null) && (inputStream != null)) {
                //Create key value pair needed by process as STDIN
                for (Map.Entry<String, String> entry : stdIn.entrySet()) {
                    stringBuffer.append(entry.getKey() + "\n" +
                                        entry.getValue() + "\n");
                }
            }

            //Add End of file at the end.
            stringBuffer.append("EOF\n");

            //Print the writer to the stream.
            inputWriter.println(stringBuffer);
            inputWriter.flush();
            //Always close
            inputWriter.close();
        }
    }

}
