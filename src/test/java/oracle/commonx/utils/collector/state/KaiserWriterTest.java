/*
 * Checks KaiserWriter's rotating save slots. Saves written through one instance are read back by a
 * second instance opened on the same state path; that instance finds the newest slot and walks to
 * older ones through getPreviousState. A state file whose content names no slot makes the reader
 * start at slot 0, and a slot never written reads as empty data.
 */
package oracle.commonx.utils.collector.state;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The state of a run kept in rotating copies, from which a later run resumes its jobs.
 */
class KaiserWriterTest {

    @TempDir
    Path dir;

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    void theLastSaveIsReadAndTheOlderCopiesStayForARecovery() throws Exception {
        final String state = dir.resolve("state.dat").toString();
        // Each saveData goes to the slot after the last write. With three slots, the four saves
        // land in slots 0, 1, 2 and then 0 again.
        final KaiserWriter writer = KaiserWriter.newRecoveryInstance(state);
        for (String s : new String[]{"one", "two", "three", "four"}) {
            writer.saveData(bytes(s));
        }
        // A fresh instance is opened, so the last-write position has to come from what was
        // persisted rather than from the writer's memory.
        final KaiserWriter reader = KaiserWriter.newRecoveryInstance(state);
        final int last = reader.getLastWrite();
        // Four saves in three copies: the fourth overwrote the first.
        assertEquals(0, last);
        assertArrayEquals(bytes("four"), reader.readData(last));
        // getPreviousState steps back one slot and wraps from 0 to 2. So from slot 0 one step
        // reaches "three" in slot 2, and a second step reaches "two" in slot 1.
        assertArrayEquals(bytes("three"), reader.readData(reader.getPreviousState(last)));
        assertArrayEquals(bytes("two"), reader.readData(reader.getPreviousState(reader.getPreviousState(last))));
    }

    @Test
    void aStateFileThatTellsNoCopyStartsFromTheFirst() throws Exception {
        final Path state = dir.resolve("state.dat");
        Files.write(state, bytes("garbage"));
        final KaiserWriter writer = KaiserWriter.newRecoveryInstance(state.toString());
        assertEquals(0, writer.getLastWrite());
        // Slot 2 was never written, so readData gives an empty array instead of failing.
        assertEquals(0, writer.readData(2).length);
    }
}
