/*
 * Runs the SetupHomeAs plugin's InitializeJob and SetupHomeAsJob against a JobContext whose global
 * variables ARGS and SOURCE_HOME hold the command line and the source home. InitializeJob parses
 * ARGS into a SetupHomeAsSettings bean stored under the custom property
 * PLUGIN_SETUP_BEAN_PROPERTY. The unpack job reads the bean from the same context, so initialize
 * must run first. The first test also writes a checkpoint into the directory named by
 * oracle.install.pilot.checkpointDir and reads the bean back. The second test unpacks a zip image
 * into a target home whose parents are partly missing.
 */
package oracle.install.ivw.common.driver.job.plugin.setuphomeas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.pilot.bean.SubmittedJobInfo;
import oracle.install.commons.pilot.bean.UserInfo;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.bean.SetupHomeAsSettings;
import oracle.install.library.util.PluginHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InitializeJobTest {

    @TempDir
    Path dir;

    /**
     * Builds the context each job here shares: the name SetupHomeAs and the two global variables.
     */
    private static JobContext context(String args, Path sourceHome) {
        Map<String, VariableSettings> globals = new HashMap<>();
        VariableSettings argsVar = new VariableSettings();
        argsVar.setValue(args);
        globals.put("ARGS", argsVar);
        VariableSettings homeVar = new VariableSettings();
        homeVar.setValue(sourceHome.toString());
        globals.put("SOURCE_HOME", homeVar);
        JobContext context = new JobContext();
        context.setName("SetupHomeAs");
        context.setGlobalVariableMap(globals);
        return context;
    }

    /**
     * Only the job id is set; the tests use initialize and unpackage_image.
     */
    private static JobStatus status(String id) {
        JobSettings settings = new JobSettings();
        settings.setId(id);
        JobStatus status = new JobStatus();
        status.setJobSettings(settings);
        return status;
    }

    @Test
    void readsTheSettingsFromTheArgumentsAndCheckpointsThem() throws Exception {
        // Set before any job runs, so the checkpoint is written under the test's directory.
        System.setProperty("oracle.install.pilot.checkpointDir", dir.resolve("checkpoints").toString());
        Path sourceHome = Files.createDirectories(dir.resolve("dbhome_1"));
        // Parsing drops the trailing // on targetHome, as the assertion on /u01/app/dbhome_2
        // shows; these paths are only parsed, never created.
        JobContext context = context("-imagePath /stage/db_home.zip -targetHome /u01/app/dbhome_2//", sourceHome);

        InitializeJob job = new InitializeJob(context, status("initialize"), "Initialize");
        job.call();
        assertEquals(Status.SUCCEEDED, job.getStatus());
        SetupHomeAsSettings settings = (SetupHomeAsSettings) context.getCustomProperties().get("PLUGIN_SETUP_BEAN_PROPERTY");
        assertEquals("/stage/db_home.zip", settings.getImagePath());
        assertEquals("/u01/app/dbhome_2", settings.getTargetHome());
        // No owner is passed, so the source home's owner comes out as the current user, who
        // created dbhome_1.
        assertEquals(System.getProperty("user.name"), settings.getSourceHomeOwner());

        // The run carries the current user and job id 1; createCheckpoint returning true means the
        // bean was saved and can be restored below.
        SubmittedJobInfo run = new SubmittedJobInfo();
        UserInfo user = new UserInfo();
        user.setName(System.getProperty("user.name"));
        run.setSubmittedUser(user);
        run.setJobId(1);
        assertTrue(job.createCheckpoint(run, context));
        SetupHomeAsSettings restored = PluginHelper.getLastCheckpointSetupBeanObject(context, SetupHomeAsSettings.class);
        assertEquals("/u01/app/dbhome_2", restored.getTargetHome());
        assertEquals(sourceHome.toString(), restored.getSourceHome());

        // -imagePath with no value makes call throw IllegalArgumentException, and the job has
        // recorded FAILED by the time the exception leaves call.
        InitializeJob bad = new InitializeJob(context("-imagePath", sourceHome), status("initialize"), "Initialize");
        assertThrows(IllegalArgumentException.class, bad::call);
        assertEquals(Status.FAILED, bad.getStatus());
    }

    /**
     * Unpacking makes the target home's missing directories for the source home's group and leaves
     * the existing directory they are made in as it was.
     */
    @Test
    void unpacksTheImageIntoNewDirectoriesOnly() throws Exception {
        Path sourceHome = Files.createDirectories(dir.resolve("dbhome_1"));
        // As root, the source home is given the group daemon, so the group it passes on differs
        // from the parent's group.
        if ("root".equals(System.getProperty("user.name")))
            Files.setAttribute(sourceHome, "posix:group",
                               sourceHome.getFileSystem().getUserPrincipalLookupService().lookupPrincipalByGroupName("daemon"));
        Path image = dir.resolve("db_home.zip");
        // The image holds one empty entry, runInstaller, whose presence in the target home shows
        // the unpack.
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(image))) {
            zip.putNextEntry(new ZipEntry("runInstaller"));
            zip.closeEntry();
        }
        // u01 exists while app and dbhome_2 do not, so only the new directories should take the
        // source home's group.
        Path parent = Files.createDirectories(dir.resolve("u01"));
        GroupPrincipal parentGroup = group(parent);
        JobContext context = context("-imagePath " + image + " -targetHome " + parent.resolve("app/dbhome_2"), sourceHome);
        // InitializeJob runs first because it stores the settings that the unpack step reads from
        // the context.
        new InitializeJob(context, status("initialize"), "Initialize").call();

        SetupHomeAsJob unpack = new SetupHomeAsJob(context, status("unpackage_image"), "Unpack");
        unpack.call();
        assertEquals(Status.SUCCEEDED, unpack.getStatus());
        assertTrue(Files.exists(parent.resolve("app/dbhome_2/runInstaller")));
        assertEquals(group(sourceHome), group(parent.resolve("app/dbhome_2")));
        assertEquals(parentGroup, group(parent));
    }

    private static GroupPrincipal group(Path path) throws Exception {
        return Files.readAttributes(path, PosixFileAttributes.class).group();
    }
}
