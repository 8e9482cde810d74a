package oracle.install.commons.util;

import java.util.Arrays;

/**
 * A release number of dot-separated numbers ("23.0.0.0.0"). Versions compare number by number,
 * a missing number counting as 0; compareTo(other, n) compares the first n numbers only.
 * UNKNOWN stands for a version not known yet.
 */
public final class Version implements Comparable<Version>
{
  public static final Version UNKNOWN = new Version(new int[0]);

  private final int[] numbers;

  private Version(int[] numbers)
  {
    this.numbers = numbers;
  }

  /**
   * Parses a version of dot-separated numbers.
   *
   * @throws IllegalArgumentException if the text is empty or a part is not a number
   */
  public static Version parseVersion(String version)
  {
    return parseVersion(version, false);
  }

  /**
   * Parses a version; when lenient, a part takes its leading digits only ("0_RU" is 0) and
   * the text after the first blank is ignored ("19.0.0.0.0 Production").
   *
   * @throws IllegalArgumentException if the text is empty or a part holds no number
   */
  public static Version parseVersion(String version, boolean lenient)
  {
    if (version == null || version.trim().isEmpty())
    {
      throw new IllegalArgumentException("Invalid version: " + version);
    }
    String text = version.trim();
    if (lenient && text.indexOf(' ') > 0)
    {
      text = text.substring(0, text.indexOf(' '));
    }
    String[] parts = text.split("\\.", -1);
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++)
    {
      String part = parts[i];
      if (lenient)
      {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end)))
        {
          end++;
        }
        part = part.substring(0, end);
      }
      if (part.isEmpty() || !part.chars().allMatch(Character::isDigit))
      {
        throw new IllegalArgumentException("Invalid version: " + version);
      }
      try
      {
        numbers[i] = Integer.parseInt(part);
      }
      catch (NumberFormatException e)
      {
        throw new IllegalArgumentException("Invalid version: " + version, e);
      }
    }
    return new Version(numbers);
  }

  private int number(int index)
  {
    return index < numbers.length ? numbers[index] : 0;
  }

  /**
   * The first number of the version (23 of 23.0.0.0.0), 0 when it has none.
   */
  public int getMajor()
  {
    return numbers.length > 0 ? numbers[0] : 0;
  }

  public int compareTo(Version other)
  {
    return compareTo(other, Math.max(numbers.length, other.numbers.length));
  }

  /**
   * Compares the first count numbers of both versions.
   */
  public int compareTo(Version other, int count)
  {
    for (int i = 0; i < count; i++)
    {
      int diff = Integer.compare(number(i), other.number(i));
      if (diff != 0)
      {
        return diff;
      }
    }
    return 0;
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof Version && compareTo((Version)other) == 0;
  }

  @Override
  public int hashCode()
  {
    int length = numbers.length;
    while (length > 0 && numbers[length - 1] == 0)
    {
      length--;
    }
    return Arrays.hashCode(Arrays.copyOf(numbers, length));
  }

  @Override
  public String toString()
  {
    StringBuilder text = new StringBuilder();
    for (int number : numbers)
    {
      if (text.length() > 0)
      {
        text.append('.');
      }
      text.append(number);
    }
    return text.toString();
  }
}
