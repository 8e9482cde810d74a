/*
 * Checks three things in FileInfo on a scratch tree home/bin/tool: the recursive permission
 * change, the path comparison and the error on a missing file.
 */
package oracle.install.library.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileInfoTest {

    @TempDir
    Path dir;

    @Test
    void changesPermissionsDownATreeAndRefusesAMissingFile() throws Exception {
        Path sub = Files.createDirectories(dir.resolve("home/bin"));
        Path tool = Files.createFile(sub.resolve("tool"));
        FileInfo fileInfo = FileInfo.getInstance();

        // A return of 0 is the expected success value. With recursion on, 750 must reach both the
        // subfolder and the file inside it.
        assertEquals(0, fileInfo.changePermission(dir.resolve("home").toFile(), "750", true));
        // Octal 750 reads as rwx for the owner, r-x for the group and nothing for others.
        assertEquals("rwxr-x---", PosixFilePermissions.toString(Files.getPosixFilePermissions(tool)));
        assertEquals("rwxr-x---", PosixFilePermissions.toString(Files.getPosixFilePermissions(sub)));
        // The .. segment resolves away, so both strings name the same folder.
        assertTrue(fileInfo.areLocsSame(sub.toString(), dir.resolve("home/../home/bin").toString()));
        // A missing file throws InstallException rather than returning a nonzero code.
        assertThrows(InstallException.class, () -> fileInfo.changePermission(new File(dir.toFile(), "none"), "750", false));
    }
}
