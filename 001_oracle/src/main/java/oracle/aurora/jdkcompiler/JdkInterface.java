/*
 * Wraps another compiler interface and forwards reporting, destinations and class lookup to it,
 * while picking out a few command-line options of its own. interpretArg lets the wrapped interface
 * parse first, then records -dumptranslation as a flag and copies -d, -sqlj.* and -checkfilename*
 * options into argVector. Each class finder is wrapped in MyFinder, which passes every lookup
 * straight through.
 */
package oracle.aurora.jdkcompiler;

import java.io.FileNotFoundException;
import java.util.Vector;

import oracle.aurora.compiler.CompilerInterface;
import oracle.aurora.compiler.Destination;
import oracle.aurora.compiler.ErrorReporter;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.FinderFactory;
import oracle.aurora.compiler.FwdFinder;
import oracle.aurora.compiler.FwdInterface;
import oracle.aurora.compiler.OjvmClassFinder;
import oracle.aurora.compiler.QName;
import oracle.aurora.util.IOCopy;

/** Used to interpret command line arguments and direct output */ 
public class JdkInterface extends FwdInterface {
  /**
   * Taken once from the wrapped interface at construction and returned by getReporter.
   */
  ErrorReporter reporter;
  String destDir;
  boolean dumpTranslation = false;
  IOCopy copyIO = new IOCopy("UTF8");

  // options passed on to the compiler
  Vector argVector = new Vector();

  public JdkInterface(CompilerInterface farInterface) {
    super(farInterface);
    reporter = farInterface.getReporter();
  }
  
  public FinderFactory getFinderFactory() { 
    return new MyFinderFactory();
  }

  public ErrorReporter getReporter() {
    return reporter;
  }

  /**
   * Returns the index of the next unread argument, keeping the larger of the wrapped interface's
   * result and this class's own, so an option both recognise advances as far as whichever reads
   * further; for example "-d out" at argc 3 gives 5 here.
   */
  public int interpretArg(String argv[], int argc,Vector sources) {
    int newArgc = getFar().interpretArg(argv,argc,sources);
    int myNewArgc = argc;
    if (argc >= argv.length) {
      for (int ixSource = 0; ixSource < sources.size(); ixSource++) {
	ExternalEntity ee = (ExternalEntity)sources.elementAt(ixSource);
	sources.setElementAt(ee,ixSource);
      }
    }
    else if (argv[argc].equals("-dumptranslation")) {
      dumpTranslation = true;
      myNewArgc = argc+1;
    }  
    else if(argv[argc].equals("-d") && (argc+1<argv.length)) {
      // The flag and its directory are stored as a pair; a "-d" with no following argument is left
      // to the wrapped interface.
      argVector.addElement(argv[argc]);
      argVector.addElement(argv[argc+1]);
      myNewArgc = argc + 2;
    }
    else if(argv[argc].startsWith("-sqlj.")){
      argVector.addElement(argv[argc]);
      myNewArgc = argc + 1;

    }
    else if(argv[argc].startsWith("-checkfilename")){
      argVector.addElement(argv[argc]);
      myNewArgc = argc + 1;
    }
    if (myNewArgc > newArgc) newArgc = myNewArgc;
    return newArgc;
  }

  public Destination getDestination
    (ExternalEntity source,QName name,int kind) throws FileNotFoundException {
    return getFar().getDestination(source,name,kind);
  }

  /**
   * Hands out a fresh wrapping finder for each source; close does nothing here.
   */
  class MyFinderFactory implements FinderFactory {
    public OjvmClassFinder finder(ExternalEntity source) {
      return new MyFinder(getFar().getFinderFactory().finder(source));
    }

    public void close() { }
  }

  class MyFinder extends FwdFinder {

    MyFinder(OjvmClassFinder farFinder) {
      super(farFinder);
    }

    public ExternalEntity find(QName name) {
      return farFinder.find(name);
    }

    public ExternalEntity find(QName name,int kind) {
      return farFinder.find(name,kind);
    }

    public String toString() {
      return "JdkInterface.Finder " + farFinder;
    }
  }
}
