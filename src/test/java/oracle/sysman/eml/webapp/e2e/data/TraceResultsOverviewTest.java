/*
 * Checks that truncURL shortens a trace result's URL: it drops the scheme and host, keeps whole
 * path segments up to the limit, and marks each cut with "...".
 */
package oracle.sysman.eml.webapp.e2e.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/** The trace results table's URLs, shortened to fit their column. */
class TraceResultsOverviewTest
{
  @Test
  void shortensTheURLsPathByWholeSegments()
  {
    // A limit of 0 keeps the whole path and query. The host goes even without a scheme.
    assertEquals(".../store/cart?item=42", TraceResultsOverview.truncURL("shop.example.com/store/cart?item=42", 0));
    assertEquals(".../a/bb/ccc...", TraceResultsOverview.truncURL("http://h.example.com/a/bb/ccc/dddd?x=1", 10));
    // If even the first segment is longer than the limit, it is cut inside: "/abcd" is the 5
    // characters allowed.
    assertEquals(".../abcd...", TraceResultsOverview.truncURL("https://h.example.com/abcdefgh", 5));
    // An empty URL gives null, not "...".
    assertNull(TraceResultsOverview.truncURL("", 10));
  }
}
