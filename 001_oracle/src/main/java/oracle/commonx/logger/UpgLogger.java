package oracle.commonx.logger;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import oracle.commonx.lang.Language;

/**
 * The utilities' logger. Each line goes to the main log file; errors also go to the incidents
 * file, and the "Both" methods also show the localized text on the console and in the user log.
 * A logger without files (the builder given no directory) writes only to the console for the
 * "Both" methods and keeps nothing else.
 */
public class UpgLogger implements Serializable {
    private static final long serialVersionUID = 1L;

    /** One appender: a file and the number of lines written to it. */
    static final class Appender {
        final Path file;
        long lines = 0;

        Appender(Path file) {
            this.file = file;
        }

        synchronized void write(String text) {
            try (BufferedWriter w = Files.newBufferedWriter(file, StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
                w.write(text);
                w.newLine();
                lines += text.split("\n", -1).length;
            } catch (IOException e) {
                System.err.println(file + ": " + e.getMessage());
            }
        }
    }

    private final transient Language lang = Language.getInstance();
    private final transient Appender main;
    private final transient List<Appender> local;
    private final transient List<Appender> incidents;
    private final boolean debug;
    private volatile boolean stopped = false;

    UpgLogger(Appender main, List<Appender> local, List<Appender> incidents, boolean debug) {
        this.main = main;
        this.local = local;
        this.incidents = incidents;
        this.debug = debug;
    }

    List<Appender> localAppenders() {
        return local;
    }

    List<Appender> incidentAppenders() {
        return incidents;
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
    }

    private static String caller() {
        StackTraceElement[] st = Thread.currentThread().getStackTrace();
        for (StackTraceElement e : st) {
            String c = e.getClassName();
            if (!c.equals(UpgLogger.class.getName()) && !c.startsWith("java.")) {
                return c.substring(c.lastIndexOf('.') + 1) + "." + e.getMethodName();
            }
        }
        return "";
    }

    private static String trace(Throwable t) {
        if (t == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return System.lineSeparator() + sw;
    }

    private void write(String level, String msg, Throwable t) {
        if (stopped) {
            return;
        }
        String line = stamp() + " " + level + " " + msg + " - " + caller() + trace(t);
        if (main != null) {
            main.write(line);
        }
        if ("ERROR".equals(level)) {
            for (Appender a : incidents) {
                a.write(line);
            }
        }
    }

    private void writeLocal(String msg) {
        if (stopped) {
            return;
        }
        for (Appender a : local) {
            a.write(stamp() + " " + msg);
        }
    }

    public void info(String msg) {
        write("INFO", msg, null);
    }

    public void info(String msg, Throwable t) {
        write("INFO", msg, t);
    }

    /**
     * The English text goes to the log, the localized one to the user log.
     */
    public void info(String msgEnglish, String msgLocal) {
        write("INFO", msgEnglish, null);
        writeLocal(msgLocal);
    }

    public void warn(String msgEnglish, Throwable t, String msgLocal) {
        write("WARNING", msgEnglish, t);
        writeLocal(msgLocal);
    }

    public void warn(String msgEnglish, String msgLocal) {
        write("WARNING", msgEnglish, null);
        writeLocal(msgLocal);
    }

    public void warn(String msg) {
        write("WARNING", msg, null);
    }

    public void warn(String msg, Throwable t) {
        write("WARNING", msg, t);
    }

    public void warning(String msg) {
        warn(msg);
    }

    public void debug(String msg) {
        if (debug) {
            write("DEBUG", msg, null);
        }
    }

    public void debug(String msg, Throwable t) {
        if (debug) {
            write("DEBUG", msg, t);
        }
    }

    public void finest(String msg) {
        debug(msg);
    }

    public void error(String msg) {
        write("ERROR", msg, null);
    }

    public void error(String msg, Throwable t) {
        write("ERROR", msg, t);
    }

    /**
     * The English text and the exception go to the log, the localized text to the user log.
     */
    public void error(String msgEnglish, Throwable t, String msgLocal) {
        write("ERROR", msgEnglish, t);
        writeLocal(msgLocal);
    }

    /**
     * The English text goes to the log, the localized one to the user log.
     */
    public void error(String msgEnglish, String msgLocal) {
        write("ERROR", msgEnglish, null);
        writeLocal(msgLocal);
    }

    /**
     * Logs the English text of the key and shows the localized text on the console.
     */
    public void infoBoth(String key, Object... values) {
        write("INFO", lang.entxt(key, values), null);
        String txt = lang.txt(key, values);
        writeLocal(txt);
        System.out.println(txt);
    }

    public void infoBoth(Throwable t, String key, Object... values) {
        write("INFO", lang.entxt(key, values), t);
        String txt = lang.txt(key, values);
        writeLocal(txt);
        System.out.println(txt);
    }

    public void warnBoth(String key, Object... values) {
        write("WARNING", lang.entxt(key, values), null);
        String txt = lang.txt(key, values);
        writeLocal(txt);
        System.out.println(txt);
    }

    public void warnBoth(Throwable t, String key, Object... values) {
        write("WARNING", lang.entxt(key, values), t);
        String txt = lang.txt(key, values);
        writeLocal(txt);
        System.out.println(txt);
    }

    public void errorBoth(String key, Object... values) {
        errorBoth(null, key, values);
    }

    public void errorBoth(Throwable t, String key, Object... values) {
        write("ERROR", lang.entxt(key, values), t);
        String txt = lang.txt(key, values);
        writeLocal(txt);
        System.err.println(txt);
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * After this nothing more is written.
     */
    public void stopLogger() {
        stopped = true;
    }

    /**
     * A stage logger shares the job's user and incident files; stopping it ends only its own log.
     */
    public void stopStageLogger() {
        stopped = true;
    }

    public Optional<String> getSysFileName() {
        return main == null ? Optional.empty() : Optional.of(main.file.toString());
    }

    public Optional<Long> getSysFileNextLineNumber() {
        return main == null ? Optional.empty() : Optional.of(main.lines + 1);
    }

    public Optional<String> getLocalFileName() {
        return local.isEmpty() ? Optional.empty() : Optional.of(local.get(0).file.toString());
    }

    public Optional<Long> getLocalFileLNextineNumber() {
        return local.isEmpty() ? Optional.empty() : Optional.of(local.get(0).lines + 1);
    }

    static List<Appender> copy(List<Appender> list) {
        return new ArrayList<>(list);
    }
}
