package oracle.aurora.util.classfile;

import java.io.File;
import java.io.IOException;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Finds files along a class path of folders and zip or jar files, separated by
 * File.pathSeparator; entries that do not exist are left out.
 */
public class ClassPath {
  /** The entries in order: a File (a folder) or a ZipFile. */
  private Vector entries = new Vector();
  private String pathString;

  public ClassPath(String pathString) {
    this.pathString = pathString;
    String[] parts = pathString.split(File.pathSeparator);
    for (int i = 0; i < parts.length; i++) {
      File f = new File(parts[i].length() == 0 ? "." : parts[i]);
      if (f.isDirectory())
        entries.addElement(f);
      else if (f.isFile()) {
        try {
          entries.addElement(new ZipFile(f));
        } catch (IOException e) {
          // not a zip file: not a class path entry
        }
      }
    }
  }

  /** The first file of that name (separated by File.separatorChar) along the path, or null. */
  public ClassFile getFile(String name) {
    for (int i = 0; i < entries.size(); i++) {
      Object entry = entries.elementAt(i);
      if (entry instanceof File) {
        File f = new File((File) entry, name);
        if (f.isFile())
          return new ClassFile(f);
      } else {
        ZipFile zip = (ZipFile) entry;
        ZipEntry ze = zip.getEntry(name.replace(File.separatorChar, '/'));
        if (ze != null && !ze.isDirectory())
          return new ClassFile(zip, ze);
      }
    }
    return null;
  }

  /** Closes the zip files of the path. */
  public void close() throws IOException {
    for (int i = 0; i < entries.size(); i++) {
      if (entries.elementAt(i) instanceof ZipFile)
        ((ZipFile) entries.elementAt(i)).close();
    }
  }

  public String toString() {
    return pathString;
  }
}
