/*
 * Runs OjvmTcMain over classes that are compiled at test time and then have one referenced class
 * file deleted, and checks what it prints with -list and what the -jar output holds. Each test
 * writes its own sources and compiles them with the system Java compiler into a temporary
 * directory. The written jar is loaded with a loader whose parent is null, so only the jar's
 * classes and the bootstrap classes are visible. The generated stub for the missing class must
 * load, declare the method the caller used, and match how that method was called.
 */
package oracle.aurora.server.tools.ojvmtc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OjvmTcMainTest
{
  /**
   * JUnit gives each test a fresh directory, so the src and cls trees of different tests never
   * clash.
   */
  @TempDir
  Path dir;

  /** Compiles p.A against q.B and q.C, then removes q.B so that it is missing. */
  Path classes() throws Exception
  {
    Path src = Files.createDirectories(dir.resolve("src"));
    Files.writeString(src.resolve("A.java"), "package p; public class A { public int f(q.B b) { return b.g(3) + q.C.h(); } }");
    Files.writeString(src.resolve("B.java"), "package q; public class B { public int g(int x) { return x; } }");
    Files.writeString(src.resolve("C.java"), "package q; public class C { public static int h() { return 1; } }");
    Path cls = dir.resolve("cls");
    // A zero exit code means all three sources compiled; B has to exist at this point for A to
    // compile.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", cls.toString(),
        src.resolve("A.java").toString(), src.resolve("B.java").toString(), src.resolve("C.java").toString()));
    // Deleting B after compiling leaves A with a reference that the class path cannot supply.
    Files.delete(cls.resolve("q/B.class"));
    return cls;
  }

  @Test
  void listsMissingClassesAndWritesClosureWithStubs() throws Exception
  {
    Path cls = classes();
    Path jar = dir.resolve("out.jar");
    // System.out is global, so the finally block puts it back even if run throws.
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    int rc;
    try {
      rc = new OjvmTcMain().run(new String[] {"-classpath", cls.toString(), "-list", "-jar", jar.toString(),
                                              cls.resolve("p/A.class").toString()});
    }
    finally {
      System.setOut(out);
    }
    assertEquals(0, rc);
    String text = buf.toString();
    assertTrue(text.contains("The following classes could not be found:"), text);
    assertTrue(text.contains("q/B"), text);
    // The newline matters: C is found on the class path, so it must not appear as a line of the
    // missing-class list.
    assertTrue(!text.contains("q/C\n"), text);
    List<String> names = new ArrayList<>();
    try (ZipFile zip = new ZipFile(jar.toFile())) {
      zip.stream().map(ZipEntry::getName).forEach(names::add);
    }
    // the closure (A and C, found on the class path) and a generated stub for B
    assertTrue(names.containsAll(List.of("p/A.class", "q/C.class", "q/B.class")), names.toString());
    // the stub loads and verifies, and using it fails the way genmissing says
    try (java.net.URLClassLoader loader = new java.net.URLClassLoader(new java.net.URL[] {jar.toUri().toURL()}, null)) {
      // With a null parent, q.B can come only from the jar; loadClass does not initialize the
      // class, so this succeeds even though initializing it fails below.
      Class<?> b = loader.loadClass("q.B");
      Throwable t = null;
      try {
        Class.forName("q.B", true, loader);
      }
      catch (Throwable e) {
        t = e;
      }
      // Either error is accepted, so the check holds for any way the failed initialization is
      // reported.
      assertTrue(t instanceof ExceptionInInitializerError || t instanceof NoClassDefFoundError, String.valueOf(t));
      // The first declared method is g, the method A called on B with b.g(3).
      assertEquals("g", b.getDeclaredMethods()[0].getName());
    }
  }

  @Test
  void stubMethodIsStaticWhenCalledAfterAnArrayLoad() throws Exception
  {
    Path src = Files.createDirectories(dir.resolve("src"));
    // The call to D.k directly follows the iaload of a[0], so the static flag of the stub method
    // depends on reading the instruction after that one-byte opcode.
    Files.writeString(src.resolve("E.java"), "package p; public class E { public int f(int[] a) { return q.D.k(a[0]); } }");
    Files.writeString(src.resolve("D.java"), "package q; public class D { public static int k(int x) { return x; } }");
    Path cls = dir.resolve("cls");
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", cls.toString(),
        src.resolve("E.java").toString(), src.resolve("D.java").toString()));
    Files.delete(cls.resolve("q/D.class"));
    Path jar = dir.resolve("out.jar");
    // No -list here; only the written jar is checked.
    assertEquals(0, new OjvmTcMain().run(new String[] {"-classpath", cls.toString(), "-jar", jar.toString(),
                                                       cls.resolve("p/E.class").toString()}));
    try (java.net.URLClassLoader loader = new java.net.URLClassLoader(new java.net.URL[] {jar.toUri().toURL()}, null)) {
      // iaload is one byte long: the invokestatic right after it is read as an instruction
      int access = loader.loadClass("q.D").getDeclaredMethod("k", int.class).getModifiers();
      // k must be static, because E calls it with invokestatic; an instance method would make that
      // call fail when E runs.
      assertTrue(java.lang.reflect.Modifier.isStatic(access), String.valueOf(access));
    }
  }
}
