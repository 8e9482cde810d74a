/*
 * A command-line tool that prints a banner, parses KEY=value arguments into the fields below, then
 * samples a file and prints the top detected language and character set pairs. main calls
 * prt_banner, parse_args and do_scan in that order. parse_args exits the process on HELP or on any
 * invalid setting, so do_scan only runs with results_ in 1..3, a positive size_, a known format
 * and ratio, and a file name. Output is one line: the file name, then each rank's Oracle language
 * and character set, with its ratio to four decimals when asked.
 */
package oracle.i18n.lcsd;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.i18n.util.GDKOracleMetaData;

public class LCSScan
{
  static final String BNR_TITLE = "Language and Character Set File Scanner";

  static final String results_pattern = "RESULTS=";
  static final String size_pattern = "SIZE=";
  static final String format_pattern = "FORMAT=";
  static final String file_pattern = "FILE=";
  static final String ratio_pattern = "RATIO=";
  static final String help_pattern = "HELP";

  static final int results_pattern_len = "RESULTS=".length();
  static final int size_pattern_len = "SIZE=".length();
  static final int format_pattern_len = "FORMAT=".length();
  static final int file_pattern_len = "FILE=".length();
  static final int ratio_pattern_len = "RATIO=".length();
  static final int help_pattern_len = "HELP".length();

  /**
   * These defaults apply when the matching keyword is absent: one result, an 8192-byte sample,
   * TEXT format and no ratio.
   */
  int results_ = 1;
  int size_ = 8192;

  String format_ = "TEXT";
  boolean valid_format_ = true;

  String ratio_ = "NO";
  boolean valid_ratio_ = true;

  String file_;
  boolean help_ = false;

  private LCSScan() {}

  public void prt_banner() {
    System.out.printf("%s", GDKOracleMetaData.getBanner("Language and Character Set File Scanner"));
  }

  public void prt_usage() {
    System.out.printf("Usage: java LCSScan <options>\n");
    System.out.printf("Example: Java LCSScan FILE=test.txt RESULTS=3 SIZE=1000\n");
    System.out.printf("Keyword   Description (Default)\n");
    System.out.printf("-------------------------------------------------------------------------------\n");
    System.out.printf("RESULTS   number of language and character set pairs to return 1..3 (1)\n");
    System.out.printf("SIZE      sampling size of the file in bytes (8192)\n");
    System.out.printf("FORMAT    file format TEXT or HTML (TEXT)\n");
    System.out.printf("RATIO     show result ratio YES or NO (NO)\n");
    System.out.printf("FILE      name of input file\n");
    System.out.printf("HELP      show help screen (this screen)\n\n");
  }

  /**
   * Keywords match by case-insensitive prefix and need a non-empty value. So "results=2" sets 2,
   * while a bare "SIZE=" is ignored and the default stays. Unknown arguments are skipped, and a
   * repeated keyword takes its last value. A non-numeric RESULTS or SIZE value makes
   * Integer.parseInt throw out of main.
   */
  private void parse_args(String[] args) {
    for (int i = 0; i < args.length; i++)
      if ((args[i].length() > results_pattern_len) && (args[i].substring(0, results_pattern_len).equalsIgnoreCase("RESULTS=")))
      {
        this.results_ = Integer.parseInt(args[i].substring(results_pattern_len));
      }
      else
        if ((args[i].length() > size_pattern_len) && (args[i].substring(0, size_pattern_len).equalsIgnoreCase("SIZE=")))
        {
          this.size_ = Integer.parseInt(args[i].substring(size_pattern_len));
        }
        else
          if ((args[i].length() > format_pattern_len) && (args[i].substring(0, format_pattern_len).equalsIgnoreCase("FORMAT=")))
          {
            this.format_ = args[i].substring(format_pattern_len);

            if ((!this.format_.equalsIgnoreCase("TEXT")) && (!this.format_.equalsIgnoreCase("HTML")))
            {
              this.valid_format_ = false;
            }
          }
          else
            if ((args[i].length() > ratio_pattern_len) && (args[i].substring(0, ratio_pattern_len).equalsIgnoreCase("RATIO=")))
            {
              this.ratio_ = args[i].substring(ratio_pattern_len);

              if ((!this.ratio_.equalsIgnoreCase("YES")) && (!this.ratio_.equalsIgnoreCase("NO")))
              {
                this.valid_ratio_ = false;
              }
            }
            else
              if ((args[i].length() > file_pattern_len) && (args[i].substring(0, file_pattern_len).equalsIgnoreCase("FILE=")))
              {
                this.file_ = args[i].substring(file_pattern_len);
              }
              else
                if ((args[i].length() >= help_pattern_len) && (args[i].substring(0, help_pattern_len).equalsIgnoreCase("HELP")))
                {
                  this.help_ = true;
                }

    // Help is handled before validation: usage is printed and the process exits with status 0,
    // even if other settings are invalid.
    if (this.help_) {
      prt_usage();
      System.exit(0);
    }

    // Any setting out of range, including a missing FILE, prints usage and exits with status 1.
    if ((this.results_ < 1) || (this.results_ > 3) || (this.size_ <= 0) || (!this.valid_format_) || (!this.valid_ratio_) || (this.file_ == null))
    {
      prt_usage();
      System.exit(1);
    }
  }

  public void do_scan(String[] args) {
    FileInputStream fis = null;
    LCSDetectionReader lcsdr = null;

    try {
      fis = new FileInputStream(this.file_);
      // Any format that is not TEXT here must be HTML, because parse_args already rejected the
      // rest. The HTML reader is held through the LCSDetectionReader type.
      if (this.format_.equalsIgnoreCase("TEXT")) {
        lcsdr = new LCSDetectionReader(fis, this.size_);
      }
      else {
        lcsdr = new LCSDetectionHTMLReader(fis, this.size_);
      }

      LCSDResultSet lcsdrs = lcsdr.getResult();

      System.out.printf("%s:\t", new Object[] { this.file_ });

      // Ranks run from 1 to results_, matching the 1-based indexes that LCSDResultSet expects.
      for (int i = 1; i <= this.results_; i++)
      {
        if (this.ratio_.equalsIgnoreCase("YES")) {
          System.out.printf("%s  %s  (%.4f);\t", new Object[] { lcsdrs.getORALanguage(i), lcsdrs.getORACharacterSet(i), Float.valueOf(lcsdrs.getRatio(i)) });
        }
        else {
          System.out.printf("%s  %s;\t", new Object[] { lcsdrs.getORALanguage(i), lcsdrs.getORACharacterSet(i) });
        }
      }

      System.out.printf("\n");
    }
    catch (FileNotFoundException fnfe)
    {
      // A missing file gives a one-line message on stderr, while any other failure prints a stack
      // trace.
      System.err.printf("LCSScan: FileNotFoundException - the input file %s not found.\n", new Object[] { this.file_ });
    } catch (Exception e) {
      e.printStackTrace();
    }
    finally
    {
      // The stream is closed whether or not the scan failed, and an error from close is dropped.
      if (fis != null) {
        try {
          fis.close();
        }
        catch (IOException ioe)
        {
        }
      }
    }
  }

  public static final void main(String[] args) {
    LCSScan lcsscan = new LCSScan();

    lcsscan.prt_banner();

    lcsscan.parse_args(args);

    lcsscan.do_scan(args);
  }
}
