package oracle.security.eus.esm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class EUSMappingTest
{
  @Test
  void domainLevelInTurkishLocale() throws Exception
  {
    Locale saved = Locale.getDefault();
    Locale.setDefault(new Locale("tr", "TR"));
    try {
      assertEquals("domain", new EUSMapping("mapping1", "entry", "cn=hr,dc=example,dc=com", "HR", "domain").getMapLevel());
    }
    finally {
      Locale.setDefault(saved);
    }
  }
}
