/*
 * Extracts a zip archive into a target directory after checking the file's leading signature.
 * unzip validates the archive, creates the target directory, then streams each entry out with a
 * shared 4096-byte buffer. Every entry name passes through a canonical-path check, and parent
 * directories are created as needed.
 */
package oracle.upgrade.commons.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;

public class ZipTask {

    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    private final Path zipFilePath;
    private final Path targetDirPath;

    private ZipTask(Path zipFilePath, Path targetDirPath, UpgLogger logger) {
        this.logger = logger;
        this.zipFilePath = zipFilePath;
        this.targetDirPath = targetDirPath;
    }

    public static ZipTask of(Path zipFile, Path targetDir, UpgLogger logger) {
        return new ZipTask(zipFile, targetDir, logger);
    }

    public void unzip() throws IOException {
        logger.info(lang.entxt("START"));
        // An invalid archive is reported as IllegalArgumentException, not IOException, so callers
        // that catch only IOException will not see it.
        if (!validZipFile()) {
            throw new IllegalArgumentException(lang.txt("ZT_M1", zipFilePath.toString()));
        }
        Files.createDirectories(targetDirPath);

        int bufferSize = 4096;
        byte[] buffer = new byte[bufferSize];

        try (FileInputStream fis = new FileInputStream(zipFilePath.toFile());
                ZipInputStream zis = new ZipInputStream(fis);) {

            ZipEntry zipEntry = zis.getNextEntry();

            while (zipEntry != null) {
                // A rejected entry aborts the whole extraction with IOException, leaving entries
                // already written in place.
                File newFile = newFile(targetDirPath.toFile(), zipEntry);
                if (zipEntry.isDirectory()) {
                    createDir(newFile);
                } else {
                    File parent = newFile.getParentFile();
                    createDir(parent);
                    try (FileOutputStream fos = new FileOutputStream(newFile)) {
                        int len;
                        // read returns -1 at the end of the current entry, which ends this file's
                        // copy.
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                    }
                }
                zipEntry = zis.getNextEntry();
            }
        }
        logger.info(lang.entxt("END"));
    }

    private void createDir(final File directory) throws IOException {
        // Throws only when nothing exists at the path after a failed mkdirs, so a directory
        // created meanwhile elsewhere is accepted.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            if(!Files.exists(directory.toPath())) {
                throw new IOException(lang.entxt("ZT_M3", directory.getAbsolutePath()));
            }
        }
    }

    private File newFile(File destinationDir, ZipEntry zipEntry) throws IOException {
        File destFile = new File(destinationDir, zipEntry.getName());

        String destDirPath = destinationDir.getCanonicalPath();
        String destFilePath = destFile.getCanonicalPath();
        // The appended separator stops a sibling such as /out2 from passing as inside /out. Names
        // with .. that resolve outside the target are rejected.
        if (!destFilePath.startsWith(destDirPath + File.separator)) {
            throw new IOException(lang.entxt("ZT_M2", zipEntry.getName()));
        }

        return destFile;
    }

    private boolean validZipFile() {
        if (Files.isDirectory(zipFilePath)) {
            return false;
        }

        final long ZIP_SIGNATURE = 0x504B0304;
        final long ZIP_EMPTY_FILE = 0x504B0506;
        final long ZIP_SPANNED_FILE = 0x504B0708;
        String mode = "r";

        try (RandomAccessFile raf = new RandomAccessFile(zipFilePath.toFile(), mode)) {
            // readInt takes the first four bytes big-endian. A file shorter than four bytes throws
            // EOFException and counts as invalid.
            long firstBytes = raf.readInt();
            if (firstBytes == ZIP_EMPTY_FILE || firstBytes == ZIP_SPANNED_FILE) {
                return false;
            }
            return (firstBytes == ZIP_SIGNATURE);
        } catch (IOException e) {
            return false;
        }
    }
}
