package oracle.install.library.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileSystemInfoTest {

    @TempDir
    Path dir;

    @Test
    void answersSpaceWritabilityAndFileSystemTypeOfLocations() throws Exception {
        FileSystemInfo info = FileSystemInfo.getInstance();
        String home = dir.resolve("u01/app/oracle").toString();
        assertTrue(info.isDirWritable(home));
        assertTrue(info.getFreeSpace(home, true) > 0);
        assertFalse(info.isLocationOnACFS(home));
        Files.createFile(dir.resolve("file"));
        assertFalse(info.isDirWritable(dir.resolve("file").toString()));
        assertEquals(home, info.getLocationWithMaxFreespace(Arrays.asList("", home, null)));
        List<String> output = new ArrayList<>();
        assertFalse(info.runCommand(new String[] { "sh", "-c", "echo out; echo err >&2; exit 3" }, output));
        assertTrue(output.containsAll(Arrays.asList("out", "err")));
        assertTrue(info.runCommand(new String[] { "true" }, new ArrayList<>()));
    }

    /**
     * The install location page checks the free space of the home on this node, by the local
     * machine name (the host's own name where it maps to a loopback address): no internal error,
     * and room that no volume has is refused.
     */
    @Test
    void checksTheFreeSpaceOfAHomeOnThisNode() {
        String[] node = { MachineInfo.getInstance().getLocalMachineName() };
        String home = dir.resolve("u01/app/grid").toString();
        assertNull(FileSystemInfo.getInstance().checkFreeDiskSpace(node, home, 1));
        assertEquals(oracle.install.ivw.common.resource.CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR,
                     FileSystemInfo.getInstance().checkFreeDiskSpace(node, home, 1L << 40).getErrorInfo().getErrorCode());
    }
}
