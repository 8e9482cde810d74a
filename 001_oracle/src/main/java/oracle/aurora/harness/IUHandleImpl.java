/*
 * Handle for one named unit backed by the class path. The constructor looks the name up in a
 * ClassPath built once from java.class.path, and inputStream opens the file it found. loadClass
 * uses Class.forName after a package access check. Resolver and source queries answer null, and
 * both name variants fall back to toString.
 */
package oracle.aurora.harness;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.vm.IUHandle;

import sun.reflect.misc.ReflectUtil;
import sun.tools.java.ClassFile;
import sun.tools.java.ClassPath;

public final
class IUHandleImpl
extends IUHandle {
  private static ClassPath path
  = new ClassPath(System.getProperty("java.class.path"));

  int type;
  String name;
  ClassFile file;

  IUHandleImpl(int type, String name) {
    this.type = type;
    this.name = name;
    // Slashes become the platform separator. A name not on the path leaves file null, which
    // inputStream turns into FileNotFoundException.
    this.file = path.getFile(name.replace('/', File.separatorChar));
  }

  public Class loadClass() throws ClassNotFoundException {
    ReflectUtil.checkPackageAccess(name);
    Class z = Class.forName(name);
    return(z);
  }
  public InputStream inputStream() throws IOException {
    if (file == null) throw new FileNotFoundException(name);
    return(file.getInputStream());
  }
  public InputStream inputStream(boolean onlyIfFast) throws IOException {
    return(inputStream());
  }
  public Object resolverObject() {
    return(null);
  }
  public IUHandle sourceHandle(boolean onlyIfFaster) {
    return(null);
  }
  public String toString(String removeThisPrefix) {
    return(toString());
  }
  public String name(boolean removePackage) {
    return toString();
  }
}
