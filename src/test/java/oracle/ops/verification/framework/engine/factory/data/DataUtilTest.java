package oracle.ops.verification.framework.engine.factory.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.mgmt.rawdevice.OCR;

/**
 * The data of the verification tool that it keeps in the cluster registry, compressed and split
 * into the sub keys of a key.
 */
public class DataUtilTest
{
  @AfterEach
  public void closeTheRegistry()
  {
    System.clearProperty("standin.ocr.file");
  }

  @Test
  public void theDataWrittenIsReadBack(@TempDir Path dir) throws Exception
  {
    System.setProperty("standin.ocr.file", dir.resolve("ocr.properties").toString());
    // init keeps the level it last opened at, so level 0 first makes level 4 format this file
    OCR.init(0);
    OCR.init(4);
    String data = "{\"tasks\":[{\"name\":\"CheckDiskScheduler\",\"lastRun\":\"2024-01-02 03:04:05.678\"}]}";
    DataUtil.writeDataToOCR("SYSTEM.CVU.TASKS", data);
    assertEquals(data, DataUtil.readDataFromOCR("SYSTEM.CVU.TASKS"));
  }
}
