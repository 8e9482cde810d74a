/*
 * Tests TopSort in two ways: through main, which reads edges as pairs of names from System.in and
 * prints one line per strongly connected component, and through addEdge and enumerate, which
 * return a cursor of cursors. The last test runs the OrderedCollection self-test and checks the
 * end of its output.
 */
package oracle.aurora.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class TopSortTest
{
  /**
   * Swaps System.in and System.out around main and restores both, returning the output with line
   * separators turned into \n.
   */
  static String run(String input, Runnable main)
  {
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(input.getBytes()));
    System.setOut(new PrintStream(buf, true));
    try {
      main.run();
    }
    finally {
      System.setIn(in);
      System.setOut(out);
    }
    return buf.toString().replace(System.lineSeparator(), "\n");
  }

  @Test
  void mainPrintsComponentsInEdgeOrder()
  {
    String out = run("a b\nb c\nc a\nc d\nd e\ne d\nx a\n", () -> {
      try { TopSort.main(new String[0]); } catch (java.io.IOException e) { throw new RuntimeException(e); }
    });
    // a b c and d e each form a cycle; x comes first because it points into a b c, and a b c comes
    // before d e because c points to d; each name is followed by a space.
    assertEquals("x \na b c \nd e \n", out);
  }

  @Test
  void mainTakesNumbersAndDottedNamesAsNodes()
  {
    String out = run("1 2\n2 1\njava.lang.Object 1\n", () -> {
      try { TopSort.main(new String[0]); } catch (java.io.IOException e) { throw new RuntimeException(e); }
    });
    // Numbers and dotted names are each read as one node name; java.lang.Object comes before the
    // cycle 1 2 because it points to 1.
    assertEquals("java.lang.Object \n1 2 \n", out);
  }

  @Test
  void acyclicGraphGivesOneNodePerComponent()
  {
    TopSort ts = new TopSort();
    // The edges c to b, b to a and c to a form no cycle, so each component holds one node, and
    // they come out in the order c, b, a.
    ts.addEdge("c", "b");
    ts.addEdge("b", "a");
    ts.addEdge("c", "a");
    StringBuilder order = new StringBuilder();
    Cursor comps = ts.enumerate();
    while (comps.next()) {
      // Each element of the outer cursor is itself a cursor over the nodes of one component.
      Cursor m = (Cursor)comps.get();
      int n = 0;
      while (m.next()) { order.append(m.get()); n++; }
      assertEquals(1, n);
    }
    assertEquals("cba", order.toString());
  }

  @Test
  void orderedCollectionSelfTestPasses()
  {
    String out = run("", () -> OrderedCollection.main(new String[0]));
    assertEquals(true, out.endsWith("( -2 -1 0 1 2 3 4 5 6 )\nTest passed\n"), out);
  }
}
