// Stand-in for the native compiler's code generator (which the first commit lacks): a translation of classes to C: its environment, options, names and application.
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.BatchEnvironment;
import oracle.aurora.ncomp.tree.cpp.PoundDefine;

class Translator
{
  private final BatchEnvironment env;
  private final TranslationConfiguration configuration;
  private final NameMapper nameMapper = new NameMapper();
  private final Application application = new Application();

  Translator(BatchEnvironment env, TranslationConfiguration configuration)
  {
    this.env = env;
    this.configuration = configuration;
  }

  BatchEnvironment getEnv()
  {
    return env;
  }

  TranslationConfiguration getTranslationConfiguration()
  {
    return configuration;
  }

  NameMapper getNameMapper()
  {
    return nameMapper;
  }

  Application getApplication()
  {
    return application;
  }

  PoundDefine makePoundDefineConstant(String comment, Identifier name, Identifier value)
  {
    return new PoundDefine(comment, name, value);
  }
}
