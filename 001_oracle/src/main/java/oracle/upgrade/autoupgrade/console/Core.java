package oracle.upgrade.autoupgrade.console;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;

import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;

/**
 * The console of a utility: it starts the jobs (the start command, on its own thread), then takes
 * the commands from the command queue one after the other until the exit command has run. With a
 * console, the lines typed on standard input are put on the queue, and a command that asks for
 * confirmation runs only when the next line answers yes; without one, the start command puts the
 * exit on the queue once every job has ended, and nobody is asked.
 */
public abstract class Core<CONFIG extends CommonConfig, JOB extends CommonJob<?, ?, JOB>> {

    protected final Language lang = Language.getInstance();
    protected final BlockingQueue<String> cmdQueue;
    protected final boolean console;
    protected final UpgLogger logger;

    protected Core(BlockingQueue<String> cmdQueue, boolean console, UpgLogger logger) {
        this.cmdQueue = cmdQueue;
        this.console = console;
        this.logger = logger;
    }

    /**
     * @return the command that starts the jobs of the run
     */
    protected abstract Cmd startCommand();

    /**
     * @return the command of the line typed; empty for a line that names none
     */
    protected abstract Optional<Cmd> createCommand(String line);

    protected abstract boolean isExit(Cmd cmd);

    public void start() throws CommonException {
        if (console) {
            final Thread reader = new Thread(this::readConsole, "console-reader");
            reader.setDaemon(true);
            reader.start();
        }
        run(startCommand());
        while (true) {
            final String line;
            try {
                line = cmdQueue.take().trim();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            if (line.isEmpty()) {
                continue;
            }
            final Optional<Cmd> cmd = createCommand(line);
            if (!cmd.isPresent()) {
                StdUtil.errPrintln(lang.txt("CONSOLE_UNKNOWN_CMD", line));
                continue;
            }
            logger.info(lang.entxt("CONSOLE_CMD", line));
            if (console && cmd.get().requireConfirmation() && !confirmed(cmd.get())) {
                continue;
            }
            run(cmd.get());
            if (isExit(cmd.get())) {
                return;
            }
        }
    }

    private boolean confirmed(final Cmd cmd) {
        StdUtil.println(cmd.question() + " [y|N]");
        try {
            final String answer = cmdQueue.take().trim().toLowerCase(Locale.ROOT);
            return answer.equals("y") || answer.equals("yes");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    private void run(final Cmd cmd) {
        if (cmd.detach()) {
            final Thread t = new Thread(cmd::execute, "console-" + cmd.getClass().getSimpleName());
            t.setDaemon(true);
            t.start();
        } else {
            cmd.execute();
        }
    }

    /**
     * Puts each line typed on the queue; the end of the input is an exit, confirmed.
     */
    private void readConsole() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, Charset.defaultCharset()))) {
            String line;
            while ((line = in.readLine()) != null) {
                cmdQueue.put(line);
            }
            // Nobody is left to answer: the exit is confirmed.
            cmdQueue.put("exit");
            cmdQueue.put("y");
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
