/*
 * Presents archive-log settings as a bean. The archive mode lives in its own field, while the log
 * file format and destination list are not stored here: each call of their getters and setters
 * fetches them from, or passes them to, an InitParamCollection through InitParamHelper. The
 * collection is assigned only by the one-argument constructor and has no setter, so after the
 * no-argument constructor the two getters return null and the two setters do nothing.
 */
package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.bean.enums.ArchiveLogModeType;
import oracle.assistants.common.util.InitParamHelper;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("ArchiveModeParamSettings")
@JsonIgnoreProperties(value = { "propertyChangeSupport" })
public class ArchiveModeParamSettings extends Bean {

  // Starts as AUTO rather than null, and setArchiveLogMode stores null without a check.
  private ArchiveLogModeType archiveLogMode = ArchiveLogModeType.AUTO;
  private InitParamCollection initParamCollection;

  public ArchiveModeParamSettings() {

  }

  public ArchiveModeParamSettings(InitParamCollection initParamCollection) {
    this.initParamCollection = initParamCollection;
  }

  @PropertyDef("oracle_assistants_common_isAutomaticArchive")
  public ArchiveLogModeType getArchiveLogMode() {
    return archiveLogMode;
  }

  /**
   * @param automaticArchive the automaticArchive to set
   */
  public void setArchiveLogMode(ArchiveLogModeType automaticArchive) {
    this.archiveLogMode = automaticArchive;
  }

  @PropertyDef("oracle_assistants_common_archiveLogFormat")
  public String getArchiveLogFileFormat() {
    if (null != initParamCollection) {
      return InitParamHelper.getArchiveLogFileFormat(initParamCollection);
    }
    return null;
  }

  // No value is kept locally, so the next getArchiveLogFileFormat call reports whatever
  // InitParamHelper reads from the collection, not this argument as such.
  public void setArchiveLogFileFormat(String archiveLogFileFormat) {
    if (null != initParamCollection) {
       InitParamHelper.setArchiveLogFileFormat(archiveLogFileFormat, initParamCollection);
       
    }
  }

  @PropertyDef("oracle_assistants_common_archiveLogDest")
  public List<String> getArchiveLogDest() {
    if (null != initParamCollection) {
      return InitParamHelper.getArchiveLogFileLocations(initParamCollection);
    }
    return null;
  }

  /**
   * @param archiveLogDest the archiveLogDest to set
   */
  public void setArchiveLogDest(List<String> archiveLogDest) {
    if (null != initParamCollection) {
      InitParamHelper.updateArchiveLogDestinationParameters(archiveLogDest,initParamCollection );
    }
  }
}
