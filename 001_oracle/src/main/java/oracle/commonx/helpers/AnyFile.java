package oracle.commonx.helpers;

import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;

/**
 * A file or folder a database names (a wallet, a keystore folder), on the host's file system or
 * in ASM. A local one is looked at directly; one in ASM is looked at with the home's ASM command
 * tool, in the environment it was named in.
 */
public final class AnyFile implements Serializable {

    private static final long serialVersionUID = -2410834570312261935L;

    private final Path path;
    private final AnyFileType type;
    private final ExecutionEnv env;
    private final transient UpgLogger logger;

    private AnyFile(Path path, ExecutionEnv env, UpgLogger logger) {
        this.path = path;
        this.type = path.toString().startsWith("+") ? AnyFileType.ASM : AnyFileType.LOCAL;
        this.env = env;
        this.logger = logger;
    }

    public static AnyFile newFile(Path path, ExecutionEnv env, UpgLogger logger) {
        return new AnyFile(path, env, logger);
    }

    /**
     * A file of the host whose environment does not matter (never one in ASM).
     */
    public static AnyFile newFile(Path path) {
        return new AnyFile(path, null, null);
    }

    public Path getPath() {
        return path;
    }

    public AnyFileType getAnyFileType() {
        return type;
    }

    public AnyFile resolve(String other) {
        return new AnyFile(path.resolve(other), env, logger);
    }

    /**
     * @return true when the file or folder exists; for ASM, when the home's ASM tool lists it
     */
    public static boolean exists(AnyFile file) {
        if (file == null) {
            return false;
        }
        if (file.type == AnyFileType.LOCAL) {
            return Files.exists(file.path);
        }
        if (file.env == null) {
            return false;
        }
        Path asmcmd = Paths.get(file.env.getOracleHome(), "bin", "asmcmd");
        if (!Files.isExecutable(asmcmd)) {
            if (file.logger != null) {
                file.logger.warn("No ASM command tool in " + file.env.getOracleHome() + " to look for " + file.path);
            }
            return false;
        }
        try {
            ProcessBuilder pb = new ProcessBuilder(asmcmd.toString(), "ls", file.path.toString())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD);
            pb.environment().put("ORACLE_HOME", file.env.getOracleHome());
            return pb.start().waitFor() == 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        } catch (java.io.IOException e) {
            if (file.logger != null) {
                file.logger.warn("Cannot run " + asmcmd, e);
            }
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnyFile && ((AnyFile) o).path.normalize().equals(path.normalize());
    }

    @Override
    public int hashCode() {
        return path.normalize().hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
