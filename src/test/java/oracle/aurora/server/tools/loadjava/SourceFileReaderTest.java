/*
 * Feeds source text to SourceFileReader through an in-memory reader and checks the slash-separated
 * class names, package name and module name it reports. The tests also check what must not count
 * as a type declaration: comments, string and char literals, class literals, local classes, enum
 * constant bodies, and a field or method called record. Malformed text must end in ParseException.
 */
package oracle.aurora.server.tools.loadjava;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.aurora.sqljdecl.ParseException;

import org.junit.jupiter.api.Test;

class SourceFileReaderTest
{
  /**
   * Wraps the text in a StringReader so each test parses a string with no file on disk; name is
   * the file name the reader is given, such as module-info.java.
   */
  static SourceFileReader reader(String name, String text)
  {
    return new SourceFileReader(name, new StringReader(text));
  }

  @Test
  void namesTheClassesASourceDeclares() throws Exception
  {
    SourceFileReader r = reader("Emp.sqlj",
        "package hr.app; /* class Not */ import java.sql.*;\n"
        + "public class Emp { String s = \"class Fake {\"; char c = '{';\n"
        + "  #sql public static iterator EmpIter (String name);\n"
        + "  static class Inner { void m() { class Local {} Object o = Emp.class; } }\n"
        + "  enum Kind { A { }, B }\n"
        + "}\n"
        + "interface Helper {}\n");
    assertEquals("hr/app/Emp", r.getFirstName());
    assertEquals("hr.app", r.getPackageName());
    List<Object> names = new ArrayList<>(Collections.list(r.getNames()));
    // Member types follow their outer class after a $, and the second top-level type comes last;
    // Not, Fake and Local are absent, while the SQLJ iterator counts as the member type
    // Emp$EmpIter.
    assertEquals(List.of("hr/app/Emp", "hr/app/Emp$EmpIter", "hr/app/Emp$Inner", "hr/app/Emp$Kind", "hr/app/Helper"), names);
  }

  @Test
  void aMemberNamedRecordIsNoType() throws Exception
  {
    // record starts a type only when a name and component list follow it, so the field and method
    // of that name add nothing.
    SourceFileReader r = reader("Log.java", "class Log { int record; void record() { } record Entry(int n) { } }");
    assertEquals(List.of("Log", "Log$Entry"), new ArrayList<>(Collections.list(r.getNames())));
  }

  @Test
  void readsModuleAndPackageInfo() throws Exception
  {
    SourceFileReader m = reader("module-info.java", "@Deprecated module com.acme.tools { requires java.sql; }");
    assertEquals("com.acme.tools", m.getModuleName());
    // A module or package descriptor declares no class, so the first name is null.
    assertNull(m.getFirstName());
    SourceFileReader p = reader("a/b/package-info.java", "/** docs */ package a.b;");
    assertEquals("a.b", p.getPackageName());
    assertNull(p.getFirstName());
  }

  @Test
  void badSourceIsAParseError()
  {
    // An unclosed comment and an extra closing brace both end in ParseException; construction and
    // the query both run inside the lambda, so either may raise it.
    assertThrows(ParseException.class, () -> reader("X.java", "class X { /* never closed").getFirstName());
    assertThrows(ParseException.class, () -> reader("Y.java", "class Y { } }").getNames());
  }
}
