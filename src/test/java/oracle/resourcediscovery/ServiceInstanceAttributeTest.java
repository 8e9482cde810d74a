package oracle.resourcediscovery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ServiceInstanceAttributeTest
{
  @Test
  void aBinaryAttributeWithoutValuePrintsNull()
  {
    assertEquals("port=\"null\"", new ServiceInstanceAttribute("port".getBytes(), null).toString());
  }
}
