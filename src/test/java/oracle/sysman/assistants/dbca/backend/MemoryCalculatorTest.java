package oracle.sysman.assistants.dbca.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.math.BigInteger;

import org.junit.jupiter.api.Test;

/** The database configuration assistant's memory sizes. */
class MemoryCalculatorTest
{
  private static final long MB = 1024 * 1024;

  @Test
  void poolsOfAWarehouseSeedWithJava()
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      MemoryCalculator.main(new String[] {"1024", "2", "true", "true", "true"});
    }
    finally
    {
      System.setOut(out);
    }
    // SGA 60% of 1 GB: large pool a tenth, the seed's java pool, the rest shared pool and buffer cache
    assertEquals("Shared Pool=133 MB\nBuffer Cache=399 MB\nPGA=409 MB\nJava Pool=20 MB\nLarge Pool=61 MB\n",
                 buf.toString().replace("\r", ""));
  }

  @Test
  void theTrailingFlagsMayBeLeftOut()
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      MemoryCalculator.main(new String[] {"1024", "2", "true"});
    }
    finally
    {
      System.setOut(out);
    }
    // no seed and no java: no java pool, its share goes to the shared pool and buffer cache
    assertEquals("Shared Pool=138 MB\nBuffer Cache=414 MB\nPGA=409 MB\nJava Pool=0 MB\nLarge Pool=61 MB\n",
                 buf.toString().replace("\r", ""));
  }

  @Test
  void floorsAndTheHostsSharedMemoryLimit() throws Exception
  {
    // too little memory: the SGA is raised to its minimum, the PGA to its own
    MemParams small = MemoryCalculator.calculateMemory(100 * MB, MemoryCalculator.OLTP, true);
    assertEquals(MemoryCalculator.MIN_SGA, small.sga);
    assertEquals(MemoryCalculator.MIN_PGA, small.pga);

    // not automatic: the SGA stays under this host's SHMMAX and under MAX_SGA
    long shmmax;
    try (BufferedReader r = new BufferedReader(new FileReader("/proc/sys/kernel/shmmax")))
    {
      shmmax = new BigInteger(r.readLine().trim()).min(BigInteger.valueOf(Long.MAX_VALUE)).longValue();
    }
    MemParams big = MemoryCalculator.calculateMemory(4096 * MB, MemoryCalculator.MULTIPURPOSE, false);
    assertEquals(Math.min(Math.min(4096 * MB * 75 / 100, shmmax), MemoryCalculator.MAX_SGA), big.sga);
    assertEquals(4096 * MB - big.sga, big.pga);
    assertTrue(MemoryCalculator.getTotalMemory(big) == 4096 * MB);
  }
}
