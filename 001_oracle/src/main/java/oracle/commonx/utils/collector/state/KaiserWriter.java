package oracle.commonx.utils.collector.state;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Keeps the state of a run (the jobs of the utility) in several copies, so that a copy broken by
 * a crash while it was written leaves the older ones: each save writes the next copy
 * (&lt;state&gt;.0, &lt;state&gt;.1, ... in turn) and then the state file itself, which holds
 * the number of the copy written last.
 */
public final class KaiserWriter {

    /** The number of copies kept. */
    private static final int FILES = 3;

    private final Path stateFile;

    private KaiserWriter(Path stateFile) {
        this.stateFile = stateFile;
    }

    public static KaiserWriter newRecoveryInstance(String stateFile) {
        return new KaiserWriter(Paths.get(stateFile));
    }

    public int totalFiles() {
        return FILES;
    }

    /**
     * @return the copy written last; 0 when the state file tells none
     */
    public int getLastWrite() throws IOException {
        if (!Files.exists(stateFile)) {
            return 0;
        }
        final String text = new String(Files.readAllBytes(stateFile), StandardCharsets.UTF_8).trim();
        try {
            final int last = Integer.parseInt(text);
            return last >= 0 && last < FILES ? last : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * @return the copy written before the given one
     */
    public int getPreviousState(int index) {
        return (index - 1 + FILES) % FILES;
    }

    private Path copy(int index) {
        return Paths.get(stateFile + "." + index);
    }

    /**
     * @return the data of the copy; empty when it was never written
     */
    public byte[] readData(int index) throws IOException {
        final Path copy = copy(index);
        return Files.exists(copy) ? Files.readAllBytes(copy) : new byte[0];
    }

    /**
     * Writes the data as the next copy, then makes it the last write.
     */
    public void saveData(byte[] data) throws IOException {
        final int next = Files.exists(stateFile) ? (getLastWrite() + 1) % FILES : 0;
        final Path parent = stateFile.toAbsolutePath().getParent();
        if (parent != null) {
            Files.createDirectories(parent);
        }
        final Path tmp = Paths.get(copy(next) + ".tmp");
        Files.write(tmp, data);
        Files.move(tmp, copy(next), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        Files.write(stateFile, String.valueOf(next).getBytes(StandardCharsets.UTF_8));
    }
}
