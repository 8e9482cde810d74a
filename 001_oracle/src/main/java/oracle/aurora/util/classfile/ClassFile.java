/*
 * Presents a class file the same way whether it is a file on disk or an entry inside a zip
 * archive. The constructor used decides which source is set, and each method tests the file field
 * to pick its branch. Zip entries are named as the archive name followed by the entry name in
 * parentheses.
 */
package oracle.aurora.util.classfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class ClassFile {
  private File file;
  private ZipFile zipFile;
  private ZipEntry zipEntry;

  public ClassFile(File file) {
    this.file = file;
  }

  public ClassFile(ZipFile zf, ZipEntry ze) {
    this.zipFile = zf;
    this.zipEntry = ze;
  }

  public boolean isZipped() {
    return zipFile != null;
  }

  public InputStream getInputStream() throws IOException {
    if (file != null)
      return new FileInputStream(file);
    else {
      try {
        return zipFile.getInputStream(zipEntry);
      } catch( ZipException ze ) {
	// The ZipException is rewrapped as a plain IOException with the same message, so callers
	// handle one exception type.
	throw new IOException( ze.getMessage() );
      }
    }
  }

  public boolean exists() {
    // An entry taken from an archive is treated as existing without any check.
    return file != null ? file.exists() : true;
  }

  public boolean isDirectory() {
    // Zip entry names mark directories with a trailing slash.
    return file != null ? file.isDirectory() : zipEntry.getName().endsWith("/");
  }

  public long lastModified() {
    return file != null ? file.lastModified() : zipEntry.getTime();
  }

  public String getPath() {
    if (file == null) {
      return zipFile.getName() + "(" + zipEntry.getName() + ")";
    } else {
      return file.getPath();
    }
  }

  public String getName() {
    return file != null ? file.getName() : zipEntry.getName();
  }

  public String getAbsoluteName() {
    String absoluteName;

    if (file != null) {
      try {
	absoluteName = file.getCanonicalPath();
      } catch (IOException ioe) {
	// Canonical resolution can fail on I/O; the absolute path is used then, and it may keep . or
	// .. segments.
	absoluteName = file.getAbsolutePath();
      }
    } else {
      absoluteName = zipFile.getName() + "(" + zipEntry.getName() + ")";
    }

    return absoluteName;
  }

  public long length() {
    // ZipEntry reports -1 when the size is not known.
    return file != null ? file.length() : zipEntry.getSize();
  }

  public String toString() {
    return file != null ? file.toString() : zipEntry.toString();
  }
}
