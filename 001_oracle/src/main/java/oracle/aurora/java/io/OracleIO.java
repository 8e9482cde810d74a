package oracle.aurora.java.io;

import java.io.File;
import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;

class OracleIO
{
  /** Return an absolute path string for {@code path} */
  // Relative path names are interpreted as if they were relative to user.dir.
  // We accept a given path if it is an absolute path
  // or a subpath of user.dir.

  // constants for transformRelative
  public static final int IO_EXCEPTION = 0;      // transformRelative throws IOException
  public static final int RUNTIME_EXCEPTION = 1; // transformRelative throws UnsupportedOperationException
  public static final int RETURN_NULL = 2;       // transformRelative returns null

  public static String transformRelative(String path, int onError)
                       throws IOException, UnsupportedOperationException {
       File p = new File(path);
       String ps = File.separator;
       // Read inside doPrivileged so the lookup of user.dir does not depend on the caller's own
       // property permissions.
       String root = AccessController.doPrivileged(new PrivilegedAction<String>() {
                      public String run(){
                        return System.getProperty("user.dir");              
                      }
                     });
       String msg = null;
       String absPath = null;
       // The trailing separator makes the prefix test match whole name components, so with
       // user.dir "/home/u/" the path "/home/user2" fails, because "/home/user2/" does not start
       // with "/home/u/".
       if ( !root.endsWith(ps) ) root += ps;
       // Absolute paths are accepted as given, with no comparison against user.dir.
       if ( p.isAbsolute() ) {
           // user specifying absolute path, such as /tmp, /tmp/x, ...
           absPath = p.getPath();
       }
       else if ( root == null || !(new File(root).isAbsolute()) ) {
           msg = "user.dir is " + root +
                 " which is not an absolute path";
       }
       else {
           // relative path is ok just as long as it is under the user.dir
           absPath = p.getAbsolutePath();
           // Appending the separator lets a path equal to user.dir itself pass, since "/home/u" +
           // "/" equals the root.
           if ( !((absPath + ps).startsWith(root)) )
             msg = path + " is not an acceptable relative path when user.dir is " + root;
       }
       // With RETURN_NULL, nothing is thrown and null is returned; with any unrecognised onError
       // code, nothing is thrown and absPath is returned as it stands.
       if ( msg != null ) {
          switch (onError) {
          case IO_EXCEPTION:throw new IOException(msg);
          case RUNTIME_EXCEPTION: throw new UnsupportedOperationException(msg);
          case RETURN_NULL: absPath = null; break;
          default: break;
          }
       }
       return absPath;
  }
}
