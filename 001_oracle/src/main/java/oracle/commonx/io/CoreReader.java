package oracle.commonx.io;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import oracle.commons.context.Constants;
import oracle.commonx.logger.UpgLogger;

/**
 * Reads what a tool writes (its output stream) until it ends: each character goes to the
 * character consumers, each line, with the given words masked, to the line consumers.
 */
public class CoreReader implements Runnable, AutoCloseable {

    private final Reader reader;
    private final List<Consumer<String>> lineConsumers;
    private final List<Consumer<Character>> charConsumers;
    private final List<String> masks;
    private final UpgLogger logger;
    private final boolean logLines;
    /** The character that ends a line: the last of the tool's line separator. */
    private final char endOfLine;

    public CoreReader(InputStream stream, List<Consumer<String>> lineConsumers,
                      List<Consumer<Character>> charConsumers, List<String> masks, UpgLogger logger,
                      boolean logLines, String newLine) {
        this.reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
        this.lineConsumers = new ArrayList<>(lineConsumers);
        this.charConsumers = new ArrayList<>(charConsumers);
        this.masks = new ArrayList<>(masks);
        this.logger = logger;
        this.logLines = logLines;
        this.endOfLine = newLine == null || newLine.isEmpty() ? '\n' : newLine.charAt(newLine.length() - 1);
    }

    @Override
    public void run() {
        StringBuilder line = new StringBuilder();
        try {
            int c;
            while ((c = reader.read()) != -1) {
                char ch = (char) c;
                for (Consumer<Character> cc : charConsumers) {
                    cc.accept(ch);
                }
                if (ch == endOfLine) {
                    int len = line.length();
                    if (len > 0 && line.charAt(len - 1) == '\r') {
                        line.setLength(len - 1);
                    }
                    processLine(line);
                    line.setLength(0);
                } else {
                    line.append(ch);
                }
            }
            if (line.length() > 0) {
                processLine(line);
            }
        } catch (IOException e) {
            if (logger != null) {
                logger.warn("Error reading a tool's output", e);
            }
        }
    }

    /**
     * Hands a line on; subclasses may change it first.
     */
    protected void processLine(StringBuilder lineBuilder) {
        processLine(lineBuilder.toString());
    }

    /**
     * Masks the words to hide, then hands the line to the line consumers.
     */
    protected void processLine(String line) {
        String out = line;
        for (String mask : masks) {
            if (mask != null && !mask.isEmpty()) {
                out = out.replace(mask, "*");
            }
        }
        if (logLines && logger != null) {
            logger.debug(out);
        }
        for (Consumer<String> lc : lineConsumers) {
            lc.accept(out);
        }
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }

    /**
     * Reads a tool's output on its own thread: every line goes to the buffer (and to the file when
     * one is named) and to the consumers.
     *
     * @return the started thread, to join when the tool ends
     */
    public static Thread startAsynchronousReadThread(InputStream stream, StringBuffer out, String fileName,
                                                     UpgLogger logger, List<Consumer<String>> lineConsumers) {
        List<Consumer<String>> consumers = new ArrayList<>();
        consumers.add(line -> out.append(line).append(Constants.NEW_LINE));
        if (fileName != null) {
            consumers.add(line -> {
                try (BufferedWriter w = Files.newBufferedWriter(Paths.get(fileName), StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
                    w.write(line);
                    w.newLine();
                } catch (IOException e) {
                    logger.warn("Cannot write " + fileName, e);
                }
            });
        }
        if (lineConsumers != null) {
            consumers.addAll(lineConsumers);
        }
        CoreReader reader = new CoreReader(stream, consumers, Collections.emptyList(), Collections.emptyList(), logger,
            false, Constants.NEW_LINE);
        Thread t = new Thread(reader, "core-reader");
        t.setDaemon(true);
        t.start();
        return t;
    }

    /**
     * Builds a reader of a stream with the consumers it needs.
     */
    public static class CoreReaderBuilder {
        private final InputStream stream;
        private UpgLogger logger = null;
        private List<Consumer<String>> lineConsumers = Collections.emptyList();

        public CoreReaderBuilder(InputStream stream) {
            this.stream = stream;
        }

        public CoreReaderBuilder setLogger(UpgLogger logger) {
            this.logger = logger;
            return this;
        }

        public CoreReaderBuilder setLineConsumers(List<Consumer<String>> lineConsumers) {
            this.lineConsumers = lineConsumers;
            return this;
        }



        public CoreReader build() {
            return new CoreReader(stream, lineConsumers, Collections.emptyList(), Collections.emptyList(), logger, false,
                Constants.NEW_LINE);
        }
    }
}
