package oracle.install.ivw.common.driver.job;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.library.util.GoldImageInfo;

/**
 * Creates a gold image of a source home (-createGoldImage): a zip file, named goldImageName, in the
 * destination location, of the home's files but the excluded ones (the home's earlier gold image
 * state and the comma separated -exclFiles; the products add theirs). A line of an exclusion is a
 * path relative to the home, or a glob pattern of such paths ("network/admin/*.ora"). In the files
 * marked to replace reserved words, the source home's path is written as %ORACLE_HOME%, as the
 * image will be set up in another home. The image holds its file list (GoldImageInfo), so the
 * homes set up from it are fresh gold image homes.
 */
public class CreateGoldImageJob extends Job implements Callable<Void>
{
  private static final Logger logger = Logger.getLogger(CreateGoldImageJob.class.getName());

  protected static final String sep = File.separator;

  protected static final String ORACLE_HOME_WORD = "%ORACLE_HOME%";

  protected String sourceHome;
  protected String destinationLocation;
  protected String goldImageName;
  protected String cmdLineExclFiles;
  protected ProgressUI<Void> progressUI;

  /** Paths relative to the source home that the image leaves out, with what lies below them. */
  protected List<String> excludedFiles;

  /** Paths relative to the source home whose text has the reserved words replaced. */
  protected List<String> filesMarkedToReplaceReservedWords;

  public CreateGoldImageJob(String sourceHome, String destinationLocation, String cmdLineExclFiles,
                            ProgressUI<Void> progressUI)
  {
    super("CreateGoldImage", "Create gold image of " + sourceHome);
    this.sourceHome = sourceHome;
    this.destinationLocation = destinationLocation;
    this.cmdLineExclFiles = cmdLineExclFiles;
    this.progressUI = progressUI;
    excludedFiles = getExcludedFiles(sourceHome);
    filesMarkedToReplaceReservedWords = getFilesMarkedToReplaceReservedWords(sourceHome);
  }

  @Override
  public Callable<?> getWork()
  {
    return this;
  }

  /**
   * The excluded files common to all homes: the earlier image state and those of -exclFiles.
   */
  protected List<String> getExcludedFiles(String sourceHome)
  {
    List<String> files = new ArrayList<String>();
    files.addAll(getFilesMatchingRegexLine(GoldImageInfo.FILES_LIST, sourceHome));
    files.addAll(getFilesMatchingRegexLine(GoldImageInfo.CLONED_MARKER, sourceHome));
    if (cmdLineExclFiles != null)
      for (String exclFile : cmdLineExclFiles.split(","))
        if (!exclFile.trim().isEmpty())
          files.addAll(getFilesMatchingRegexLine(exclFile.trim(), sourceHome));
    return files;
  }

  protected List<String> getFilesMarkedToReplaceReservedWords(String sourceHome)
  {
    return new ArrayList<String>();
  }

  /**
   * @return the existing paths, relative to the home, that the line names (a glob pattern when it
   *         has wildcards)
   */
  protected List<String> getFilesMatchingRegexLine(String line, String sourceHome)
  {
    List<String> files = new ArrayList<String>();
    String relative = line.trim();
    if (relative.startsWith(sourceHome))
      relative = relative.substring(sourceHome.length());
    while (relative.startsWith(sep))
      relative = relative.substring(1);
    if (relative.isEmpty() || sourceHome == null)
      return files;
    Path home = Paths.get(sourceHome);
    if (relative.indexOf('*') < 0 && relative.indexOf('?') < 0 && relative.indexOf('[') < 0)
    {
      if (Files.exists(home.resolve(relative)))
        files.add(relative);
      return files;
    }
    PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + relative);
    try (Stream<Path> paths = Files.walk(home))
    {
      files.addAll(paths.map(home::relativize).filter(matcher::matches).map(Path::toString)
                   .collect(Collectors.toList()));
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Could not look for " + line + " in " + sourceHome, e);
    }
    return files;
  }

  /**
   * @return the existing files that the lines of the list file in the home name (none when the
   *         home has no such file); empty lines and comments (#) are skipped
   */
  protected List<String> getExistentFilesFromRegexListFile(String sourceHome, String regexListFile)
  {
    List<String> files = new ArrayList<String>();
    Path listFile = Paths.get(sourceHome, regexListFile);
    if (!Files.isRegularFile(listFile))
      return files;
    try (BufferedReader reader = Files.newBufferedReader(listFile, StandardCharsets.UTF_8))
    {
      String line;
      while ((line = reader.readLine()) != null)
        if (!line.trim().isEmpty() && !line.trim().startsWith("#"))
          files.addAll(getFilesMatchingRegexLine(line, sourceHome));
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Could not read " + listFile, e);
    }
    return files;
  }

  private boolean isExcluded(String relative)
  {
    for (String excluded : excludedFiles)
      if (relative.equals(excluded) || relative.startsWith(excluded + sep))
        return true;
    return false;
  }

  public Void call() throws Exception
  {
    setStatus(Status.INPROGRESS);
    File goldImage = new File(destinationLocation, goldImageName);
    logger.log(Level.INFO, "Creating the gold image {0} of {1}, leaving out {2}",
               new Object[] { goldImage, sourceHome, excludedFiles });
    Path home = Paths.get(sourceHome);
    List<String> imageFiles = new ArrayList<String>();
    try (Stream<Path> paths = Files.walk(home);
         ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(goldImage)))
    {
      // the image itself, when it is made in the home, is not a file of it
      Path image = goldImage.toPath().toAbsolutePath();
      List<Path> all = paths.filter(p -> !p.equals(home) && !p.toAbsolutePath().equals(image)).sorted()
                            .collect(Collectors.toList());
      int done = 0;
      for (Path path : all)
      {
        String relative = home.relativize(path).toString();
        done++;
        if (isExcluded(relative) || !(Files.isRegularFile(path) || Files.isDirectory(path)))
          continue;
        String entryName = relative.replace(File.separatorChar, '/');
        if (Files.isDirectory(path))
        {
          zip.putNextEntry(new ZipEntry(entryName + "/"));
        }
        else
        {
          zip.putNextEntry(new ZipEntry(entryName));
          if (filesMarkedToReplaceReservedWords.contains(relative))
            zip.write(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)
                      .replace(sourceHome, ORACLE_HOME_WORD).getBytes(StandardCharsets.UTF_8));
          else
            Files.copy(path, (OutputStream) zip);
          imageFiles.add(relative);
        }
        zip.closeEntry();
        setProgress(100f * done / all.size());
      }
      zip.putNextEntry(new ZipEntry(GoldImageInfo.FILES_LIST.replace(File.separatorChar, '/')));
      zip.write(String.join("\n", imageFiles).concat("\n").getBytes(StandardCharsets.UTF_8));
      zip.closeEntry();
    }
    catch (IOException e)
    {
      goldImage.delete();
      throw new CheckedException(e, CommonErrorCode.CREATEGOLDIMAGE_COMMON_CREATOR_JOB_FAILED,
                                 System.getProperty("oracle.installer.logDir", ""));
    }
    if (progressUI != null)
      progressUI.log(Level.INFO, "Gold image {0} created with {1} files",
                     new Object[] { goldImage, Integer.valueOf(imageFiles.size()) });
    setStatus(Status.SUCCEEDED);
    return null;
  }
}
