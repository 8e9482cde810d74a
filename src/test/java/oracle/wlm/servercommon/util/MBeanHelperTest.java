/*
 * Checks that MBeanHelper.createModelMBeanInfo turns the private fields of a plain object into
 * model MBean attributes, with read and write access set by the getters and setters the class
 * declares.
 */
package oracle.wlm.servercommon.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.management.Descriptor;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanInfo;

import org.junit.jupiter.api.Test;

/** The model MBean info built from a managed object's class. */
class MBeanHelperTest
{
  /** a managed object whose private fields have the usual accessors */
  public static class Managed
  {
    /**
     * Each private field should become one attribute; count has both a getter and a setter, while
     * enabled has only an is-getter.
     */
    private int count;
    private boolean enabled;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public boolean isEnabled() { return enabled; }
  }

  @Test
  void privateFieldsWithTheirAccessorsBecomeAttributes()
  {
    ModelMBeanInfo info = MBeanHelper.createModelMBeanInfo("managed", new Managed(),
        Collections.<String>emptySet(), Collections.<String>emptySet(), true,
        Collections.<String>emptySet(), Collections.<String, Descriptor>emptyMap());
    // Attributes are keyed by name so that the checks do not depend on the order getAttributes
    // returns.
    Map<String, ModelMBeanAttributeInfo> attribs = new HashMap<>();
    for (javax.management.MBeanAttributeInfo a : info.getAttributes())
      attribs.put(a.getName(), (ModelMBeanAttributeInfo) a);
    // Exactly two, so no attribute is made from getClass or from anything else that is not one of
    // the two fields.
    assertEquals(2, attribs.size());
    assertTrue(attribs.get("count").isReadable());
    assertTrue(attribs.get("count").isWritable());
    assertEquals("int", attribs.get("count").getType());
    assertTrue(attribs.get("enabled").isReadable());
    // enabled has no setter, so it is read-only, and isIs marks that it is read through an
    // is-prefixed method.
    assertFalse(attribs.get("enabled").isWritable());
    assertTrue(attribs.get("enabled").isIs());
  }
}
