/*
 * Round-trips image information through ImageInfoUtil. A text file encoded under a temporary home
 * lands in install/.img.bin and decodes back to the same text. Decoding where no encoded file
 * exists throws a CheckedException with the read error code, a prefixed detailed message and
 * readable text.
 */
package oracle.install.library.util.imageinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.library.resource.CommonErrorCode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageInfoUtilTest
{
  @Test
  void encodedImageInformationDecodesBack(@TempDir Path home) throws Exception
  {
    // The install directory is created first because the encoded file is written inside it.
    Files.createDirectories(home.resolve("install"));
    Path text = Files.writeString(home.resolve("img.txt"), "23.4.0.0.0###N###built today\n");
    ImageInfoUtil util = new ImageInfoUtil(home.toString());
    assertTrue(util.encodeFile(text.toString()));
    assertTrue(new File(home.toFile(), "install/.img.bin").length() > 0);
    assertEquals("23.4.0.0.0###N###built today\n", util.decode());
  }

  @Test
  void missingImageIsReportedWithItsCodeAndText(@TempDir Path home)
  {
    CheckedException e = assertThrows(CheckedException.class, () -> new ImageInfoUtil(home.toString()).decode());
    assertEquals(CommonErrorCode.IMAGE_INFO_CANNOT_READ_IMAGE_INFO_FILE, e.getErrorCode());
    // Each message is also passed to its assertion, so a failure prints the text that was actually
    // produced.
    assertTrue(e.getErrorInfo().getDetailedMessage().startsWith("[INS-"), e.getErrorInfo().getDetailedMessage());
    assertTrue(e.getMessage().contains("Unable to read the image information"), e.getMessage());
  }
}
