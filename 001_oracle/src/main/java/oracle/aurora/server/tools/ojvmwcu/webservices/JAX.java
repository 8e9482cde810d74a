package oracle.aurora.server.tools.ojvmwcu.webservices;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.jar.JarOutputStream;

import oracle.aurora.server.tools.ojvmwcu.input.Configuration;
import oracle.aurora.server.tools.ojvmwcu.input.OptionStrings;
import oracle.aurora.server.tools.ojvmwcu.utils.OjvmWCUException;
import oracle.aurora.server.tools.ojvmwcu.utils.OjvmWCUUtils;

/**
 * A web service tool of OjvmWCU: it generates and compiles the client classes of a service
 * (runJAXTool), the Java and PL/SQL wrappers that call them from the database and the jar to load
 * (generateWrappers), the script that drops what the wrappers created (generateCleanupWrapper)
 * and a help file naming what was made (createHelpFile).
 */
public abstract class JAX {

	protected Configuration configuration;
	/**
	 * One line for each PL/SQL function of the wrapper, with what it calls.
	 */
	protected ArrayList<String> wrapperFunctions = new ArrayList<String>();

	public JAX(Configuration configuration)
	{
		this.configuration = configuration;
	}

	public abstract void runJAXTool() throws OjvmWCUException;

	public abstract void generateWrappers() throws OjvmWCUException;

	/**
	 * Writes the class's source to the temporary directory, compiles it there and checks that
	 * the class was made.
	 */
	protected void compile(String packageName, String className, ArrayList<String> source) throws OjvmWCUException
	{
		File dir = new File(configuration.tmpDirectory, packageName.replace('.', File.separatorChar));
		dir.mkdirs();
		String file = new File(dir, className + ".java").getPath();
		OjvmWCUUtils.writeToFile(file, source, configuration);
		OjvmWCUUtils.compileJavaClass(file, OjvmWCUUtils.getAdditionalClasspath(configuration), configuration);
		load(packageName + "." + className);
	}

	/**
	 * A class compiled to the temporary directory; a class that is not there (the compiler
	 * failed) ends the run.
	 */
	protected Class<?> load(String name) throws OjvmWCUException
	{
		try {
			return Class.forName(name, false, OjvmWCUUtils.getGeneratedClassLoader(configuration));
		} catch (ClassNotFoundException | LinkageError e) {
			throw new OjvmWCUException(8, name + " (see the compiler's errors)", configuration, null);
		}
	}

	/**
	 * Writes the PL/SQL wrapper to its file and the jar of the tool's work directory (the client
	 * and wrapper classes).
	 */
	protected void writeWrapperAndJar(ArrayList<String> wrapperPlsql) throws OjvmWCUException
	{
		configuration.webServiceWrapperContents.addAll(wrapperPlsql);
		OjvmWCUUtils.writeToFile(getWrapperFileName(), wrapperPlsql, configuration);
		configuration.OWCULogger.info("PL/SQL wrapper " + getWrapperFileName());

		String jarFile = configuration.getJarFileName();
		try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(jarFile))) {
			OjvmWCUUtils.createJar(jar, new File(configuration.tmpDirectory), configuration.tmpDirectory, new ArrayList<File>(), configuration);
		} catch (IOException e) {
			throw new OjvmWCUException(9, "Cannot write " + jarFile, configuration, e);
		}
		configuration.OWCULogger.info("Jar " + jarFile);
	}

	public void generateCleanupWrapper() throws OjvmWCUException
	{
		ArrayList<String> cleanup = new ArrayList<String>();
		cleanup.add("DROP PACKAGE " + getPlsqlPackageName());
		cleanup.add("/");
		ArrayList<String> classes = new ArrayList<String>();
		listClasses(new File(configuration.tmpDirectory), "", classes);
		for(int i = 0; i < classes.size(); i++)
		{
			cleanup.add("DROP JAVA CLASS \"" + classes.get(i) + "\"");
			cleanup.add("/");
		}
		OjvmWCUUtils.writeToFile(getCleanupWrapperFileName(), cleanup, configuration);
		configuration.OWCULogger.info("Cleanup wrapper " + getCleanupWrapperFileName());
	}

	/**
	 * The name of the PL/SQL package of the wrappers: the web service name in upper case.
	 */
	public String getPlsqlPackageName()
	{
		return configuration.getWebServiceName().toUpperCase();
	}

	public String getWrapperFileName()
	{
		return new File(configuration.getOutputDirectory(), configuration.getWebServiceName() + "_wrapper.sql").getPath();
	}

	public String getCleanupWrapperFileName()
	{
		return new File(configuration.getOutputDirectory(), configuration.getWebServiceName() + "_cleanup_wrapper.sql").getPath();
	}

	/**
	 * Writes NAME_help.txt to the output directory: the jar and scripts made and the PL/SQL
	 * functions that call the service.
	 */
	public void createHelpFile(Configuration configuration) throws OjvmWCUException
	{
		ArrayList<String> help = new ArrayList<String>();
		String name = configuration.getWebServiceName();
		help.add("Web service " + name + " (" + configuration.optionValue(OptionStrings.INPUT_FILE) + ")");
		help.add("");
		help.add("Jar of the client and wrapper classes: " + configuration.getJarFileName());
		help.add("    loadjava -u USER/PASSWORD@HOST:PORT:SID -r -v " + configuration.getJarFileName());
		help.add("PL/SQL wrapper (run as USER after the load): " + getWrapperFileName());
		help.add("Cleanup (drops the wrapper package and the loaded classes): " + getCleanupWrapperFileName());
		help.add("");
		help.add("Functions of package " + getPlsqlPackageName() + ":");
		for(int i = 0; i < wrapperFunctions.size(); i++)
			help.add("    " + wrapperFunctions.get(i));
		String file = new File(configuration.getOutputDirectory(), name + "_help.txt").getPath();
		OjvmWCUUtils.writeToFile(file, help, configuration);
		configuration.OWCULogger.info("Help file " + file);
	}

	protected static void listClasses(File dir, String prefix, ArrayList<String> classes)
	{
		File[] files = dir.listFiles();
		for(int i = 0; files != null && i < files.length; i++)
		{
			if(files[i].isDirectory())
				listClasses(files[i], prefix + files[i].getName() + "/", classes);
			else if(files[i].getName().endsWith(".class"))
				classes.add(prefix + files[i].getName().substring(0, files[i].getName().length() - 6));
		}
	}

	/**
	 * A class name from a name: its Java identifier with the first letter in upper case.
	 */
	protected static String className(String name)
	{
		String id = javaName(name);
		return id.substring(0, 1).toUpperCase() + id.substring(1);
	}

	/**
	 * A Java identifier from a name: characters other than letters, digits and '_' dropped.
	 */
	protected static String javaName(String name)
	{
		String id = name.replaceAll("[^A-Za-z0-9_]", "");
		if(id.length() == 0 || Character.isDigit(id.charAt(0)))
			id = "_" + id;
		return id;
	}
}
