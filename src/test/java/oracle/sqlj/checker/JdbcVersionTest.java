package oracle.sqlj.checker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JdbcVersionTest
{
  @Test
  void reportsTheDriverAndTheLibrariesItFinds()
  {
    assertEquals(1, JdbcVersion.getDriverMajorVersion());
    assertEquals(JdbcVersion.getDriverName() + " version 1.0 (1.0.0.0)", JdbcVersion.to_string());
    // the stand-in driver has none of the maker's library marker classes, nor a SQLJ runtime
    assertEquals(JdbcVersion.NON_ORACLE_DRIVER, JdbcVersion.getJdbcLibraryName());
    assertEquals(JdbcVersion.SQLJ_RUNTIMENON, JdbcVersion.getSqljLibraryName());
    // a driver older than 8.1.7 (the stand-in is 1.0) gets the old runtime zip
    assertEquals("runtime.zip", JdbcVersion.getRecommendedRuntimeZip());
  }
}
