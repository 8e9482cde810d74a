/*
 * Feeds the class file of java.lang.Object to ClassFileResolver.ClassFileReader and checks two
 * things: a class with no superclass reports null for it, and its declared methods are still read.
 */
package oracle.jpub.genproxy;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;

import org.junit.jupiter.api.Test;

/** The proxy generator's class file reader describes a class file. */
class ClassFileResolverTest
{
  @Test
  void describesAClassWithoutASuperclass() throws Exception
  {
    ClassFileResolver.ClassFileReader reader = new ClassFileResolver.ClassFileReader(ClassFileResolverTest.class);
    // The class file comes from the runtime's own resources, and try-with-resources closes the
    // stream after describeClass returns.
    try (InputStream in = Object.class.getResourceAsStream("Object.class"))
    {
      reader.describeClass("java.lang.Object", in, null);
    }
    assertNull(reader.getSuperclassName());
    assertTrue(reader.getDeclaredMethods().length > 0);
  }
}
