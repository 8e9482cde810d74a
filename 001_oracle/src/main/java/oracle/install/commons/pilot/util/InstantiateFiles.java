package oracle.install.commons.pilot.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.install.commons.pilot.engine.ChannelException;

/**
 * Writes a copy of a file with its variables filled in: a variable's name between the opening
 * and the closing pattern given ("\\{" and "\\}" take {RUN_ON_NODE}) is replaced by its value;
 * names without a value stay as they are.
 */
public class InstantiateFiles
{
  private InstantiateFiles()
  {
  }

  public static void instantiateFile(Map<String, String> variables, File source, File target, String openPattern,
                                     String closePattern) throws ChannelException
  {
    try
    {
      String text = new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8);
      Matcher matcher = Pattern.compile(openPattern + "(\\w+)" + closePattern).matcher(text);
      StringBuffer result = new StringBuffer();
      while (matcher.find())
      {
        String value = variables.get(matcher.group(1));
        matcher.appendReplacement(result, Matcher.quoteReplacement(value != null ? value : matcher.group()));
      }
      matcher.appendTail(result);
      Files.write(target.toPath(), result.toString().getBytes(StandardCharsets.UTF_8));
    }
    catch (IOException e)
    {
      throw new ChannelException(e);
    }
  }
}
