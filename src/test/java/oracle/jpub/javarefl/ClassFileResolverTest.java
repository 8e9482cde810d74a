/*
 * Compiles small Java sources with the system compiler into directories under target, then checks
 * ClassFileResolver on the class files in two ways. One way runs its main method on a class file
 * path and searches what it prints. The other resolves a class name through a resolver instance.
 * Both tests depend on the working directory: the paths are relative, and the second test compiles
 * into "." so that the package path of the class matches a file path.
 */
package oracle.jpub.javarefl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;

/** The class file resolver's program describes the classes of class files it reads itself. */
class ClassFileResolverTest
{
  @Test
  void describesTheMethodsAndSuperclassOfAClassFile() throws Exception
  {
    // a directory relative to the working directory, as the program names class files
    Path dir = Paths.get("target", "cfrtest");
    Path src = dir.resolve("q/Circle.java");
    Files.createDirectories(src.getParent());
    Files.writeString(src, "package q; public class Circle extends java.util.Observable {"
                           + " public static Circle unit() { return new Circle(); }"
                           + " public double area(double r) { return Math.PI * r * r; }"
                           + " void scale(float f, long[] by) {} }");
    // The compiler's run method returns 0 on success. With null streams its diagnostics go to the
    // console, so a failed compile is explained there before this assertion fails.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", dir.toString(), src.toString()));
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Standard output is swapped for a buffer so that the description main prints can be searched.
    // Autoflush keeps the buffer up to date after each print.
    System.setOut(new PrintStream(buf, true));
    try
    {
      ClassFileResolver.main(new String[] {"target/cfrtest/q/Circle.class"});
    }
    finally
    {
      // Restored in finally, so if main throws, later tests do not keep writing into the buffer.
      System.setOut(out);
    }
    String text = buf.toString();
    assertTrue(text.contains("extends java.util.Observable"), text);
    // The return type is printed fully qualified (q.Circle), while the parameter lists hold only
    // types, separated by commas with no spaces, as in scale(float,long[]).
    assertTrue(text.contains("public static q.Circle unit()"), text);
    assertTrue(text.contains("public double area(double)"), text);
    assertTrue(text.contains("void scale(float,long[])"), text);
  }

  @Test
  void keepsAClassReadFromItsFileUnderItsName() throws Exception
  {
    // the class name names the class file relative to the working directory
    Path src = Paths.get("target", "cfrname", "Square.java");
    Files.createDirectories(src.getParent());
    Files.writeString(src, "package target.cfrname; public class Square { public int side() { return 2; } }");
    // With -d "." the class lands at target/cfrname/Square.class, which matches the package
    // target.cfrname. The class name therefore resolves to a file relative to the working
    // directory.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", ".", src.toString()));
    ClassFileResolver resolver = new ClassFileResolver();
    JavaClass first = resolver.getClass("target.cfrname.Square");
    assertEquals("target.cfrname.Square", first.getName());
    // A second lookup must return the very same object, so the resolver keeps classes by name
    // instead of reading the file again.
    assertSame(first, resolver.getClass("target.cfrname.Square"));
  }
}
