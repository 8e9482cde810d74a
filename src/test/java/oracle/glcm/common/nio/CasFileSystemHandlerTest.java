/*
 * Exercises the content-addressable NioService from NioServiceFactory. After newFileSystem on a
 * temporary directory, paths under it use the cas scheme, and copies store their content in a .cas
 * repository named by checksum. Each path then reads that content back. newFileSystem has to come
 * before getPath and copy. A checksum option that does not match the streamed bytes fails the copy
 * and leaves no file, and copying onto an existing path fails.
 */
package oracle.glcm.common.nio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The nio service of the content addressable storage type: a file system made on a directory,
 * files copied into it with their checksum, read back through its paths.
 */
class CasFileSystemHandlerTest {

    /**
     * The checksum given with the first copy. The stored blob is named by it, so the test looks it
     * up as a file name under .cas.
     */
    private static final String HELLO_SHA256 = "2cf24dba5fb0a30e26e83b2ac5b9e29e1b161e5c1fa7425e73043362938b9824";

    @TempDir
    Path dir;

    @Test
    void filesCopiedInAreKeptOnceByChecksumAndReadThroughTheirPaths() throws Exception {
        final NioService nio = NioServiceFactory.getNioService(FileSystemType.Cas);
        assertEquals(FileSystemType.Cas, nio.getFileSystemType());
        nio.newFileSystem(dir);
        assertEquals("cas", nio.getURI(dir.resolve("a").toString()).getScheme());

        final Path a = nio.getPath(dir.resolve("patches/a.txt").toString());
        final Path b = nio.getPath(dir.resolve("b.txt").toString());
        // copy returns the number of bytes written: 5 for "hello".
        assertEquals(5, nio.copy(new ByteArrayInputStream("hello".getBytes(StandardCharsets.UTF_8)), a,
                nio.getChecksumCopyOption(HELLO_SHA256)));
        // The same content is copied without a checksum option. It ends up on the same blob, which
        // is why .cas holds a single entry below.
        nio.copy(new ByteArrayInputStream("hello".getBytes(StandardCharsets.UTF_8)), b);
        assertEquals("hello", new String(Files.readAllBytes(a), StandardCharsets.UTF_8));
        // getInternalPath maps the cas path back to the plain path inside the directory.
        assertEquals(dir.resolve("b.txt"), nio.getInternalPath(b));
        // One content in the repository, under its checksum.
        assertTrue(Files.exists(dir.resolve(".cas").resolve(HELLO_SHA256)));
        try (java.util.stream.Stream<Path> blobs = Files.list(dir.resolve(".cas"))) {
            assertEquals(1, blobs.count());
        }

        // A single byte does not match the given checksum, so the copy throws, and the next
        // assertion shows nothing is left at c.txt.
        assertThrows(IOException.class, () -> nio.copy(new ByteArrayInputStream(new byte[]{1}),
                nio.getPath(dir.resolve("c.txt").toString()), nio.getChecksumCopyOption(HELLO_SHA256)));
        assertTrue(!Files.exists(dir.resolve("c.txt")));
        // b already exists, so a second copy onto it throws.
        assertThrows(IOException.class, () -> nio.copy(new ByteArrayInputStream(new byte[]{1}), b));
    }
}
