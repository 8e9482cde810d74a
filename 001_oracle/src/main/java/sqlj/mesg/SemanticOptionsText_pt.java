/*
 * Holds the Portuguese text for the semantic-checking options as a ListResourceBundle, selected by
 * ResourceBundle.getBundle for the "pt" language code. Callers look up an option name joined with
 * ".range" to show its accepted values, or with ".description" to show its help text. Two extra
 * keys, default and nodefault, give the words for an option's default state. Everything is served
 * from the static contents table that getContents hands to ListResourceBundle.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * ResourceBundle resolves this class from the "_pt" suffix, so the class name must keep that form.
 */
public class SemanticOptionsText_pt extends ListResourceBundle
{

   /**
    * ListResourceBundle reads this array to build its map. If two rows shared a key, the later
    * row's value would be the one returned.
    */
   public Object[][] getContents()
   {
      return contents; 
   }

   /**
    * The keys match those of the other language bundles in this package, so a key added to one
    * needs a row here too or the lookup falls back to a parent bundle. In
    * default-url-prefix.description the quotes around jdbc: are escaped with backslashes so they
    * stay inside the Java string. warn.range keeps the literal flag names unchanged.
    */
   static final Object[][] contents = 
   { 
      { "default", "valor por omissão" },
      { "nodefault", "valor não assumido por omissão" },
      {
         "warn.range",
         "all,none,verbose,noverbose,null,nonull,precision,noprecision,portable,noportable,strict,nostrict,cast,nocast"
      },
      {
         "warn.description",
         "Indicador ou lista de indicadores de ativação e desativação de opções. Os indicadores são processados em sequência." },
      { "online.range", "nome da classe java ou lista de nomes de classes" },
      {
         "online.description",
         "Implementações do SQLChecker que serão registadas para verificação online. É possível identificá-las com um contexto de ligação." },
      { "offline.range", "nome da classe java" },
      {
         "offline.description",
         "Implementação do SQLChecker que será registada para verificação offline. É possível identificá-la com um contexto de ligação." },
      { "driver.range", "nome da classe java ou lista de nomes de classes" },
      { "driver.description", "Drivers JDBC que serão registados." },
      { "cache.range", "valor booleano (yes,no, true,false, on,off, 1,0)" },
      {
         "cache.description",
         "Indica se serão colocados na cache os resultados da verificação de SQL para evitar ligações à base de dados." },
      { "default-url-prefix.range", "prefixo do URL de JDBC" },
      {
         "default-url-prefix.description",
         "Cadeia de caracteres utilizada como prefixo dos URLs que não comecem por \"jdbc:\". Se estiver vazia, não será colocado nenhum prefixo." },
      {
         "parse.range",
         "online-only, offline-only, ambos, nenhum ou nome da classe Java" },
      {
         "parse.description",
         "Definição da análise da sintaxe de SQL: apenas através da ligação à base de dados (online-only), apenas através do analisador de sintaxe (offline-only), através de ambos ou nenhum dos mecanismos. Em alternativa, é possível especificar o nome da classe Java do analisador de SQL." },
      {
         "bind-by-identifier.range",
         "valor booleano (yes,no, true,false, on,off, 1,0)" },
      {
         "bind-by-identifier.description",
         "Quando esta opção é definida como true, várias ocorrências da mesma variável host na instrução de SQL são reconhecidas e tratadas como um único parâmetro. Caso contrário, várias ocorrências da mesma variável host são tratadas como parâmetros diferentes." },
      {
         "user.description",
         "Nome de utilizador da base de dados. É possível identificá-lo com um contexto de ligação. A especificação de valores não vazios para esta opção ativa a verificação online." },
      {
         "password.description",
         "Senha do utilizador da base de dados. Será solicitada interativamente, se não for fornecida. É possível identificá-la com um contexto de ligação." },
      {
         "url.description",
         "URL de JDBC para estabelecimento de ligações à base de dados. É possível identificá-lo com um contexto de ligação." } 
   };
}
