/*
 * Checks how CMDBObjID orders objects, treats them as equal and matches their deltas for plain
 * objects, grants and parameters, and that CMIOUtils keys and CMPatternUtils name checks tell
 * their inputs apart.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

/**
 * The order and identity of the rows that the change-management processors merge: they must
 * follow the queries' ORDER BY, or an object present on both sides is reported on one only.
 */
class CMDBObjIDTest
{
  @Test
  void objectsSortByTypeThenSchemaWithNoSchemaFirstThenName()
  {
    // Order is by type first (2 before 17), then by schema, with a null schema before any name
    // (user before role), then by object name (DEPT before EMP).
    CMDBObjID table = new CMDBObjID(2, "SCOTT", "EMP");
    CMDBObjID user = new CMDBObjID(17, null, "SCOTT");
    CMDBObjID index = new CMDBObjID(2, "SCOTT", "DEPT");
    CMDBObjID role = new CMDBObjID(17, "X", "A");
    assertTrue(index.compareTo(table) < 0);
    assertTrue(table.compareTo(user) < 0);
    assertTrue(user.compareTo(role) < 0);
    // Equality ignores the timestamp, but sameDelta compares it: table has none, while same has
    // 1000.
    CMDBObjID same = new CMDBObjID(2, "SCOTT", "EMP");
    same.setTimestamp(new Timestamp(1000));
    assertEquals(table, same);
    assertFalse(table.sameDelta(same.getTimestamp()));
  }

  @Test
  void grantsAndParametersHaveTheirOwnKeys()
  {
    // a and b differ only in the flag, so they are equal as keys yet are not the same delta.
    CMDBObjID a = new CMDBObjID();
    a.setRType(2);
    a.setType(4);
    a.setGrantee("SCOTT");
    a.setPrivilege("CREATE TABLE");
    a.setFlag(1);
    CMDBObjID b = new CMDBObjID();
    b.setRType(2);
    b.setType(4);
    b.setGrantee("SCOTT");
    b.setPrivilege("CREATE TABLE");
    assertEquals(a, b);
    assertTrue(a.isGrant());
    assertFalse(a.sameDelta(b));

    // Parameters (rType 7) compare by name alone, so type 0 against 99 and schema null against
    // IGNORED still give 0; their delta is the value, and null does not match 150.
    CMDBObjID p1 = new CMDBObjID(0, null, "processes");
    p1.setRType(7);
    p1.setParamValue("150");
    CMDBObjID p2 = new CMDBObjID(99, "IGNORED", "processes");
    p2.setRType(7);
    assertEquals(0, p1.compareTo(p2));
    assertTrue(p1.sameDelta("150"));
    assertFalse(p1.sameDelta((String)null));
  }

  @Test
  void equalDefinitionsHaveEqualKeys() throws Exception
  {
    assertEquals(CMIOUtils.getEncodedKey("CREATE TABLE T (A NUMBER)"), CMIOUtils.getEncodedKey("CREATE TABLE T (A NUMBER)"));
    assertFalse(CMIOUtils.getEncodedKey("CREATE TABLE T (A NUMBER)").equals(CMIOUtils.getEncodedKey("CREATE TABLE T (B NUMBER)")));
    assertTrue(CMPatternUtils.isSecureNamePattern("EMP_$1"));
    assertFalse(CMPatternUtils.isSecureNamePattern("EMP' OR '1'='1"));
  }
}
