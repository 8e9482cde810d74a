// Stand-in database: the Java compiler of the database's VM, the JDK's own (javax.tools), compiling a stored source in memory.
package standin.db;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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

class Compiler
{
  /**
   * Compiles the source whose long name is name (a/b/C: the file a/b/C.java); gives the classes by
   * internal name, and adds an error line "name:line: message" per error.
   */
  static Map<String, byte[]> compile(String name, String text, List<String> errors)
  {
    Map<String, byte[]> classes = new TreeMap<>();
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    if (javac == null)
    {
      errors.add(name + ":0: no Java compiler in the database's VM");
      return classes;
    }
    DiagnosticCollector<JavaFileObject> diags = new DiagnosticCollector<>();
    StandardJavaFileManager std = javac.getStandardFileManager(diags, null, null);
    JavaFileManager files = new ForwardingJavaFileManager<StandardJavaFileManager>(std)
    {
      public JavaFileObject getJavaFileForOutput(Location loc, String cls, JavaFileObject.Kind kind, FileObject sibling)
      {
        return new SimpleJavaFileObject(URI.create("mem:///" + cls.replace('.', '/') + kind.extension), kind)
        {
          public OutputStream openOutputStream()
          {
            return new ByteArrayOutputStream()
            {
              public void close()
              {
                classes.put(cls.replace('.', '/'), toByteArray());
              }
            };
          }
        };
      }
    };
    JavaFileObject source = new SimpleJavaFileObject(URI.create("string:///" + name + ".java"), JavaFileObject.Kind.SOURCE)
    {
      public CharSequence getCharContent(boolean ignoreEncodingErrors)
      {
        return text;
      }
    };
    boolean ok = javac.getTask(null, files, diags, List.of("-nowarn", "-proc:none"), null, List.of(source)).call();
    for (Diagnostic<? extends JavaFileObject> d : diags.getDiagnostics())
      if (d.getKind() == Diagnostic.Kind.ERROR)
        errors.add(name + ":" + d.getLineNumber() + ": " + d.getMessage(null));
    if (!ok && errors.isEmpty())
      errors.add(name + ":0: compilation failed");
    return classes;
  }
}
