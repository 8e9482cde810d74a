/*
 * Maps file-management error codes to English message texts that are looked up through
 * java.util.ResourceBundle. Each FileSystemErrorCode has up to three keys, built by
 * ResourceKey.value, cause and action, for the message, its cause and the suggested action.
 * ListResourceBundle calls getContents when a lookup first needs its table, copies the pairs in,
 * and answers later lookups from that copy. Locale-suffixed classes in this package such as
 * ErrorCodeResourceBundle_de are chosen by ResourceBundle.getBundle for their locale, and this
 * class sits behind them as parent for any key they lack.
 */
package oracle.install.commons.system.filemgmt.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.system.filemgmt.FileSystemErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * The <code>ErrorCodeResourceBundle</code> class is the default implementation
 * of <code>ListResourceBundle</code> for locale representing
 * "java.util.Locale.ENGLISH".
 * 
 * The locale-suffixed bundles of this package provide the localized content
 * in the respective language.
 * 
 * 
 */
public class ErrorCodeResourceBundle extends ListResourceBundle
{

  /**
   * Object array holding the resources of the default bundle for
   * "java.util.Locale.ENGLISH".
   */
  private static final Object[][] contents = {
      {
          ResourceKey.value(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
          "Failed to create parent directories while copying {0} to {1}"
      },
      {
          ResourceKey.cause(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
          "Unexpected error occurred while creating the nonexistent parent directories of the destination file {1}"
      },
      { 
          ResourceKey.action(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
          "Manually verify whether the destination directory is possible to be created."
      },
      {
          ResourceKey.value(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND),
          "Copy failed as the source file {0} do not exist"
      },
      {
          ResourceKey.cause(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND),
          "No additional information available."
      },
      {
          ResourceKey.action(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND),
          "Ensure that the source file exist."
      },
      {
          ResourceKey.value(FileSystemErrorCode.NOT_A_FILE),
          "Copy failed as the source path {0} do not correspond to a file."
      },
      {
          ResourceKey.cause(FileSystemErrorCode.NOT_A_FILE),
          "Copy routine expects a source path, which represents a file."
      },
      {
          ResourceKey.action(FileSystemErrorCode.NOT_A_FILE),
          "Ensure that the source is a file and destination is a file or a directory. Note: if the destination is a directory, then the source file will be copied in the same name, under the destination directory."
      },
      {
          ResourceKey.value(FileSystemErrorCode.NOT_A_DIRECTORY),
          "{0} is not directory."
      },
      {
          ResourceKey.cause(FileSystemErrorCode.NOT_A_DIRECTORY),
          "The archive extraction routine expects the destination to be a directory."
      },
      {
          ResourceKey.action(FileSystemErrorCode.NOT_A_DIRECTORY),
          "Ensure that destination is a directory"
      },
      {
          ResourceKey.value(FileSystemErrorCode.FILE_COPY_FAILED),
          "Failed to copy file from {0} to {1}"
      },
      {
          ResourceKey.cause(FileSystemErrorCode.FILE_COPY_FAILED),
          "Unexpected error occurred while copying the file."
      },
      {
          ResourceKey.action(FileSystemErrorCode.FILE_COPY_FAILED),
          "Refer to the logs for more details."
      },
      {
          ResourceKey.value(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
          "The file {0} cannot be copied onto itself."
      },
      {
          ResourceKey.cause(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
          "The source file and destination file are same."
      },
      {
          ResourceKey.action(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
          "Ensure that the destination file is different from the source file."
      },
      {
          ResourceKey.value(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
          "The directory {0} cannot be copied onto itself"
      },
      {
          ResourceKey.cause(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
          "The source directory and destination directory are same."
      },
      {
          ResourceKey.action(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
          "Ensure that the destination directory is different from the source directory."
      },
      {
          ResourceKey.value(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS),
          "Copy failed as the destination file {1} already exists."
      },
      {
          ResourceKey.cause(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS),
          "No additional information available."
      },
      {
          ResourceKey.action(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS),
          "Ensure that the destination file do not exist or use overwrite option to overwrite the destination file."
      },
      {
          ResourceKey.value(FileSystemErrorCode.INVALID_ARCHIVE),
          "{0} is not valid archive."
      },
      {
          ResourceKey.cause(FileSystemErrorCode.INVALID_ARCHIVE),
          "The given archive path, either do not correspond to a file or do not exist."
      },
      {
          ResourceKey.action(FileSystemErrorCode.INVALID_ARCHIVE),
          "Ensure that the given source path correspond to a valid archive location."
      },
      {
          ResourceKey.value(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE),
          "Unable to save file to the specified location."
      },
      {
          ResourceKey.cause(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE),
          "The specified location may not be writable."
      },
      {
          ResourceKey.action(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE),
          "Specify a location that is writable."
      },
      {
          ResourceKey.value(FileSystemErrorCode.TARGET_DIR_NOT_EXECUTABLE),
          "Unable to save file to the specified location."
      },
      {
          ResourceKey.cause(FileSystemErrorCode.TARGET_DIR_NOT_EXECUTABLE),
          "The specified location may not be executable."
      },
      {
          ResourceKey.action(FileSystemErrorCode.TARGET_DIR_NOT_EXECUTABLE),
          "Specify a location that is executable."
      },
      {
          ResourceKey.value(FileSystemErrorCode.ARCHIVE_CREATION_FAILURE),
          "Failed to create archive from source folder {0} at destination folder {1}"
      },
      {
          ResourceKey.action(FileSystemErrorCode.ARCHIVE_CREATION_FAILURE),
          "Refer to the logs for more details."
      }
  };

  /**
   * Supplies 35 key and text pairs for twelve codes. ListResourceBundle requires every key to be a
   * String and neither key nor text to be null: a non-String key raises ClassCastException and a
   * null raises NullPointerException while the table is built, so each ResourceKey call here must
   * yield a non-null String. If two rows produced the same key, the later text would replace the
   * earlier one in the table. None of these texts contains an apostrophe, which
   * java.text.MessageFormat would read as a quote and drop.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the static array itself; the {0} and {1} slots stay unfilled here. A caller that
    // formats FILE_COPY_FAILED with MessageFormat and the arguments /src/a.txt and /dst gets
    // Failed to copy file from /src/a.txt to /dst. TARGET_FILE_ALREADY_EXISTS uses only slot 1, so
    // the destination must still come as the second argument. ARCHIVE_CREATION_FAILURE has a value
    // and an action but no cause row, so getString on its cause key throws
    // MissingResourceException unless a bundle earlier in the chain supplies it.
    return contents;
  }

}
