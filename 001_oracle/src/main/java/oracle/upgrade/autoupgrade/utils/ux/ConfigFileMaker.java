/*
 * Writes a sample configuration or settings file chosen by command-line task options, creating the
 * file's parent directory first. The constructor parses the options into a kind, an output path
 * and whether a config sub-type was named. create() then dispatches on the kind: it either copies
 * a bundled settings template verbatim or writes the bytes from the subclass's getConfigContent().
 * Subclasses fill their templates through processContent(), which swaps {tag} placeholders for
 * values. Any I/O failure prints a localized error and throws BootStopRequest.
 */
package oracle.upgrade.autoupgrade.utils.ux;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Map;
import java.util.function.Function;

import oracle.commons.context.Constants;
import oracle.commons.helpers.Utilities;
import oracle.commonx.io.ResourceFinder;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.utils.errors.BootStopRequest;
import oracle.commonx.utils.pojos.SettingTemplate;

public abstract class ConfigFileMaker {
  protected final ConfigMakerType type;
  protected final Path targetDirectory;
  protected final Path fileName;
  protected final Map<String, String> buildInfo;
  protected final Language lang = Language.getInstance();
  /**
   * True only for the config kind when the last option passes the subclass's predicate; subclasses
   * read it to pick a sub-type.
   */
  protected final boolean hasConfigType;

  protected ConfigFileMaker(String[] taskOptions, Map<String, String> buildInfo, final Function<String, Boolean> isConfigType) {
    // The first option must match a ConfigMakerType name exactly, otherwise valueOf throws
    // IllegalArgumentException.
    type = ConfigMakerType.valueOf(taskOptions[0]);
    String lastArg = taskOptions[taskOptions.length -1];
    hasConfigType = (type == ConfigMakerType.config) && (taskOptions.length >= 2) && (isConfigType.apply(lastArg));
    // A path is present with three options, or with two when the second is not a config type:
    // "config full" uses the default path, while "config out.cfg" and "config out.cfg full" both
    // write out.cfg.
    boolean hasFileArg = taskOptions.length == 3 || (taskOptions.length == 2 && !hasConfigType);

    if (hasFileArg) {
      try {
        this.fileName = Utilities.getPathNoSymlinks(Paths.get(taskOptions[1]));
      } catch (IOException e) {
        StdUtil.errPrintln(lang.txt("OP_FILE_ERROR", taskOptions[0], taskOptions[1]));
        throw new BootStopRequest();
      }
    } else {
      this.fileName = Paths.get(System.getProperty("user.dir"), type == ConfigMakerType.config ? "sample_config.cfg" : "sample_settings.cfg");
    }
    this.targetDirectory = fileName.getParent();
    this.buildInfo = buildInfo;
  }

  protected abstract byte[] getConfigContent();

  protected String create() {
    if (!Files.exists(targetDirectory) || !Files.isDirectory(targetDirectory)) {
      try {
        Files.createDirectories(targetDirectory);
      } catch (IOException e) {
        StdUtil.errPrintln(lang.txt("OP_FILE_ERROR", fileName, targetDirectory));
        throw new BootStopRequest();
      }
    }

    switch (type) {
      case config:
        return assembleConfigFile();
      case settings:
        return createInternalSettingsFile();
      default:
        throw new IllegalStateException();
    }
  }

  private String createInternalSettingsFile() {
    try {
      ResourceFinder resourceFinder = new ResourceFinder(SettingTemplate.INTERNAL_SETTING.val());
      Files.write(fileName, resourceFinder.getResourceAsText().getBytes());
      return fileName.toString();
    } catch (IOException e) {
      StdUtil.errPrintln(lang.txt("OP_FILE_ERROR", fileName, targetDirectory));
      throw new BootStopRequest();
    }
  }

  private String assembleConfigFile() {
    try {
      // CREATE with TRUNCATE_EXISTING overwrites any file already at the path instead of failing.
      Files.write(fileName, getConfigContent(), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
      return fileName.toString();
    } catch (IOException e) {
      StdUtil.errPrintln(lang.txt("OP_FILE_ERROR", fileName, targetDirectory));
      throw new BootStopRequest();
    }
  }

  protected String processContent(String rawContent, Map<String, String> replaceTags) {
    for (Map.Entry<String, String> e : replaceTags.entrySet()) {
      // The key is used as a regex, so the opening brace is escaped and "{sid}" is matched
      // literally; every occurrence is replaced.
      String key = "\\{" + e.getKey() + "}";
      //On Windows - same as single "\" !
      String val = Constants.IS_WINDOWS ?  e.getValue().replace("\\", "\\\\"): e.getValue();
      rawContent = rawContent.replaceAll(key, val);
    }
    return rawContent;
  }
}
