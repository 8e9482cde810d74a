// Stand-in for the database's driver of its JDK compiler (the compiler is not in the first commit): compiles the given sources with the options through the compiler interface; here it hands them to the JDK's compiler and writes each class to the interface's destination.
package oracle.aurora.jdkcompiler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.FileObject;
import javax.tools.ForwardingJavaFileManager;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileManager;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import oracle.aurora.compiler.CompilerInterface;
import oracle.aurora.compiler.ErrorPosition;
import oracle.aurora.compiler.ErrorReporter;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.QName;
import oracle.aurora.compiler.TooManyErrorsException;

import sun.tools.java.ExternalLocation;

public class JdkDriver
{
  private final CompilerInterface face;
  private final String name;

  public JdkDriver(CompilerInterface face, String name)
  {
    this.face = face;
    this.name = name;
  }

  /**
   * Compiles the sources (read from their paths) with the options the JDK's compiler knows
   * (-g, -source, -encoding; the locator's -nolocator is the database compiler's own), reports the
   * compiler's diagnostics to the interface's reporter and writes each class to its destination.
   * @return 0 when the sources compiled, else 1
   */
  public int compile(String[] options, ExternalEntity[] sources)
  {
    List args = new ArrayList();
    for (int i = 0; i < options.length; i++) {
      if (options[i].equals("-g"))
        args.add(options[i]);
      else if ((options[i].equals("-source") || options[i].equals("-encoding")) && i + 1 < options.length) {
        args.add(options[i]);
        args.add(options[++i]);
      }
    }
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    DiagnosticCollector diagnostics = new DiagnosticCollector();
    StandardJavaFileManager files = javac.getStandardFileManager(diagnostics, Locale.getDefault(), null);
    final Map classes = new LinkedHashMap();
    JavaFileManager manager = new ForwardingJavaFileManager(files) {
        public JavaFileObject getJavaFileForOutput(Location location, final String className, JavaFileObject.Kind kind,
                                                   FileObject sibling)
        {
          final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
          classes.put(className, bytes);
          return new SimpleJavaFileObject(URI.create("mem:///" + className.replace('.', '/') + kind.extension), kind) {
              public OutputStream openOutputStream()
              {
                return bytes;
              }
            };
        }
      };
    List units = new ArrayList();
    for (int i = 0; i < sources.length; i++) {
      final String text = sources[i] instanceof ExternalLocation ? ((ExternalLocation) sources[i]).getText() : null;
      if (text == null)
        for (Object unit : files.getJavaFileObjects(new File(sources[i].getPath())))
          units.add(unit);
      else
        units.add(new SimpleJavaFileObject(URI.create("mem:///" + sources[i].getPath() + ".java"), JavaFileObject.Kind.SOURCE) {
            public CharSequence getCharContent(boolean ignoreEncodingErrors)
            {
              return text;
            }
          });
    }
    boolean ok;
    try {
      ok = javac.getTask(null, manager, diagnostics, args, null, units).call();
    }
    catch (RuntimeException e) {
      report(ErrorPosition.none(), 2, name + ": " + e.getMessage());
      return 1;
    }
    for (Object o : diagnostics.getDiagnostics()) {
      Diagnostic d = (Diagnostic) o;
      report(position(d, sources), d.getKind() == Diagnostic.Kind.ERROR ? 2 : 1, d.getMessage(null));
    }
    if (!ok)
      return 1;
    try {
      for (Object o : classes.entrySet()) {
        Map.Entry e = (Map.Entry) o;
        OutputStream out = face.getDestination(sources[0], new QName((String) e.getKey()), 1).getStream();
        ((ByteArrayOutputStream) e.getValue()).writeTo(out);
        out.close();
      }
    }
    catch (IOException e) {
      report(ErrorPosition.none(), 2, e.toString());
      return 1;
    }
    return 0;
  }

  private void report(ErrorPosition position, int level, String message)
  {
    try {
      face.getReporter().report(position, level, message);
    }
    catch (TooManyErrorsException e) {
      // the reporter has stopped taking errors: the count it has is the outcome
    }
  }

  private static ErrorPosition position(final Diagnostic d, final ExternalEntity[] sources)
  {
    return new ErrorPosition() {
        public ExternalEntity getSource()
        {
          return sources.length > 0 ? sources[0] : null;
        }

        public String getIdentification()
        {
          return d.getSource() == null ? null : ((JavaFileObject) d.getSource()).getName();
        }

        public int getLine()
        {
          return (int) d.getLineNumber() - 1;
        }

        public String getLineString()
        {
          return null;
        }

        public int getColumn()
        {
          return (int) d.getColumnNumber();
        }
      };
  }
}
