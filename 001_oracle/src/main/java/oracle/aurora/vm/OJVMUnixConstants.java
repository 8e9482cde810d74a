package oracle.aurora.vm;

/**
 * Holds platform values for open flags, file modes, file types, access tests and errno codes.
 * These are instance fields, not compile-time constants. Each instance receives its values from
 * native code at construction, so they cannot serve as switch labels and must be read from an
 * instance.
 */
public class OJVMUnixConstants {
  // File access mode
  public int O_RDONLY;
  public int O_WRONLY;
  public int O_RDWR;
  
  public int O_APPEND;
  public int O_CREAT;
  public int O_EXCL;
  public int O_TRUNC;
  public int O_SYNC;
  public int O_DSYNC;
  public int O_NOFOLLOW;
  public int O_DIRECT;
  
  // File Modes
  public int S_IAMB;
  public int S_IRUSR;
  public int S_IWUSR;
  public int S_IXUSR;
  public int S_IRGRP;
  public int S_IWGRP;
  public int S_IXGRP;
  public int S_IROTH;
  public int S_IWOTH;
  public int S_IXOTH;
  
  // File Type
  public int S_IFMT;    /* Type of file.  */
  public int S_IFREG;   /* Regular file.  */
  public int S_IFDIR;   /* Directory.  */
  public int S_IFLNK;   /* Symbolic link.  */
  public int S_IFCHR;   /* Character device.  */
  public int S_IFBLK;   /* Block device.  */
  public int S_IFIFO;   /* FIFO.  */

  // Testing for File Access 
  public int R_OK;      /* Test for read permission.  */
  public int W_OK;      /* Test for write permission.  */
  public int X_OK;      /* Test for execute permission.  */
  public int F_OK;      /* Test for existence.  */

  
  // Errno Values
  public int ENOENT;     /* No such file or directory */
  public int ENXIO;      /* No such device or address */
  public int EACCES;     /* Permission denied */
  public int EEXIST;     /* File exists */
  public int ENOTDIR;    /* Not a directory */
  public int EINVAL;     /* Invalid argument */
  public int EXDEV;      /* Cross-device link */
  public int EISDIR;     /* Is a directory */
  public int ENOTEMPTY;  /* Directory not empty */
  public int ENOSPC;     /* No space left on device */
  public int EAGAIN;     /* Resource temporarily unavailable */
  public int EWOULDBLOCK;
  public int ENOSYS;     /* Invalid system call number */
  public int ELOOP;      /* Too many levels of symbolic links */
  public int EROFS;      /* Read-only file system */
  public int ENODATA;    /* No data available */
  public int ERANGE;     /* Numerical result out of range */
  public int EMFILE;     /* Too many open files */
  public int AT_SYMLINK_NOFOLLOW;
  public int AT_REMOVEDIR;

  // the field values are filled in by native code
  public OJVMUnixConstants() {
    // Throws UnsatisfiedLinkError if the native method is not linked. Until it returns, every
    // field is 0.
    initialize_fields();
  }


  private native void initialize_fields();

  
}
