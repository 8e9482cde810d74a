/*
 * Tests that total memory, whatever unit it is set in, reads back in megabytes.
 */
package oracle.assistants.common.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.SizeUnitType;

import org.junit.jupiter.api.Test;

/** The memory settings give the total memory in megabytes whatever unit it was set in. */
class MemorySettingsTest
{
  @Test
  void totalMemoryIsReadInMegabytes()
  {
    MemorySettings settings = new MemorySettings();
    assertNull(settings.getTotalAllocatedMemory());

    Size set = new Size(3L, SizeUnitType.GB);
    settings.setTotalAllocatedMemory(set);
    Size read = settings.getTotalAllocatedMemory();
    // 3 GB is 3 × 1024 = 3072 MB. The Size passed in keeps its GB unit, so the converted value is
    // a different object.
    assertEquals(3072L, read.getValue());
    assertEquals(SizeUnitType.MB, read.getUnit());
    assertEquals(SizeUnitType.GB, set.getUnit());

    settings.setTotalAllocatedMemory(new Size(5L * 1024 * 1024 + 1, SizeUnitType.BYTES));
    // 5 × 1024 × 1024 + 1 bytes reads back as 5 MB; the extra byte is lost in the conversion.
    assertEquals(5L, settings.getTotalAllocatedMemory().getValue());
  }
}
