/*
 * Checks that getInstance and removeDatabases of ConfigPolicySetFactory each throw a
 * RuntimeException with the message "unsupported api" instead of doing any work.
 */
package oracle.cluster.policy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ConfigPolicySetFactoryTest
{
  @Test
  void policySetsAreRefusedOncePolicyManagedDatabasesAreDesupported()
  {
    RuntimeException e = assertThrows(RuntimeException.class, ConfigPolicySetFactory::getInstance);
    assertEquals("unsupported api", e.getMessage());
    RuntimeException r = assertThrows(RuntimeException.class, ConfigPolicySetFactory::removeDatabases);
    assertEquals("unsupported api", r.getMessage());
  }
}
