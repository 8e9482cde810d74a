/*
 * Builds a servlet calling an EJB that runs one statement twice. It checks the statement's total
 * time and count, the EJB's own and JDBC time, and the servlet's EJB, JDBC and own time, plus
 * lookup of a child node by type and name.
 */
package oracle.sysman.eml.webapp.e2e.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** A request's trace tree: each component's own time and the JDBC and EJB time under it. */
class J2EEComponentTest
{
  @Test
  void sumsTheJdbcAndEjbTimeOfTheComponentsCalled() throws Exception
  {
    J2EEComponent servlet = new J2EEComponent(J2EEComponent.OC4J_SERVLET, "/shop/cart", "service", 0);
    J2EEComponent ejb = new J2EEComponent(J2EEComponent.OC4J_EJB, "CartBean", J2EEComponent.EJB_WRAPPER_SENSOR, 10);
    J2EEComponent stmt = new J2EEComponent(J2EEComponent.JDBC_STATEMENT, "SELECT 1", "execute", 20);
    servlet.addChildNode(ejb);
    ejb.addChildNode(stmt);
    stmt.closeNode(50);
    // A second run 60–70 adds 10 ms to the first 20–50, so total 40 over 2 runs.
    stmt.resetStartTime("execute", 60);
    stmt.closeNode(70);
    ejb.closeNode(80);
    servlet.closeNode(100);

    assertEquals(40, stmt.getTotalTime());
    assertEquals(2, stmt.getCount());
    // EJB 10–80 is 70 ms, less the statement's 40, leaving 30; the servlet's 100 less the EJB's 70
    // is also 30.
    assertEquals(30, ejb.getPureNodeTime());
    assertEquals(40, ejb.getTotalJDBCTime());
    assertEquals(30, servlet.getTotalEJBTime());
    assertEquals(40, servlet.getTotalJDBCTime());
    assertEquals(30, servlet.getPureNodeTime());
    assertSame(ejb, servlet.getChildNode(J2EEComponent.OC4J_EJB, "CartBean"));
  }
}
