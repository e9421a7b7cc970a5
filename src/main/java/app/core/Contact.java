/*
 * Holds one contact: a fixed key, editable first, last and nick names, and a permission set that
 * stays null until assigned, since no constructor sets it. The no-argument constructor delegates
 * with an empty key. The two static helpers work on raw text and use no instance state, while
 * matchesName searches the names of one instance.
 */
package app.core;

import java.io.Serializable;
import java.util.EnumSet;

public class Contact implements Serializable {
  public final String key;
  public String firstName, lastName;
  public String nickname;
  public EnumSet<ContactPermission> permissions;

  public Contact() {
    this("");
  }

  public Contact(String key) {
    this.key = key;
  }

  /**
   * Returns a string of the same length in which every char that is not an ASCII letter or digit
   * is replaced, one char for one char. Listed accented Latin letters become a base letter, and Æ
   * or Œ shrink to a single letter. Anything else becomes '#', including spaces, punctuation and
   * each half of a surrogate pair. For example "Zoë O'Neil" becomes "Zoe#O#Neil". An empty input
   * returns "" before the array copy is made.
   */
  public static String stripDiacritics(final String str) {
    if (str.isEmpty()) {
      return "";
    }

    // The replacements are written into this copy in place, so the length never changes and the
    // input string is left as it was.
    final char[] chars = str.toCharArray();
    int i = 0;
    int j = chars.length;

    // Convert characters
    char c;
    while (i < j) {
      c = chars[i];

      // Quick check: if ASCII letter or digit then skip
      if (('a' <= c && c <= 'z') || ('A' <= c && c <= 'Z') || ('0' <= c && c <= '9')) {
        i += 1;
        continue;
      }

      // Replace specific characters or default to '#'
      switch (c) {
        // A
        case 'À':
        case 'Á':
        case 'Â':
        case 'Ã':
        case 'Ä':
        case 'Å':
        case 'Æ': {
          chars[i] = 'A';
          break;
        }

        // C
        case 'Ç': {
          chars[i] = 'C';
          break;
        }

        // D
        case 'Ð':
        case 'þ': {
          chars[i] = 'D';
          break;
        }

        // ß maps to a single 's', not "ss", so that the output keeps the input length.
        case 'ß': {
          chars[i] = 's';
          break;
        }

        case 'à':
        case 'á':
        case 'â':
        case 'ã':
        case 'ä':
        case 'å':
        case 'æ': {
          chars[i] = 'a';
          break;
        }

        case 'ç': {
          chars[i] = 'c';
          break;
        }

        case 'Þ':
        case 'ð': {
          chars[i] = 'd';
          break;
        }

        // E
        case 'È':
        case 'É':
        case 'Ê':
        case 'Ë': {
          chars[i] = 'E';
          break;
        }

        // I
        case 'Ì':
        case 'Í':
        case 'Î':
        case 'Ï': {
          chars[i] = 'I';
          break;
        }

        // O
        case 'Ò':
        case 'Ó':
        case 'Ô':
        case 'Õ':
        case 'Ö':
        case 'Ø': {
          chars[i] = 'O';
          break;
        }
        case 'Œ': {
          chars[i] = 'O';
          break;
        }
        case 'Š': {
          chars[i] = 'S';
          break;
        }
        case 'š': {
          chars[i] = 's';
          break;
        }
        // U
        case 'Ù':
        case 'Ú':
        case 'Û':
        case 'Ü': {
          chars[i] = 'U';
          break;
        }
        case 'Ý':
        case 'Ÿ': {
          chars[i] = 'Y';
          break;
        }
        case 'œ':
        case 'ø': {
          chars[i] = 'o';
          break;
        }

        // Z
        case 'Ž': {
          chars[i] = 'Z';
          break;
        }

        case 'ž': {
          chars[i] = 'z';
          break;
        }

        case 'è':
        case 'é':
        case 'ê':
        case 'ë': {
          chars[i] = 'e';
          break;
        }
        case 'ì':
        case 'í':
        case 'î':
        case 'ï': {
          chars[i] = 'i';
          break;
        }
        case 'ñ': {
          chars[i] = 'n';
          break;
        }
        case 'Ñ': {
          chars[i] = 'N';
          break;
        }
        case 'ò':
        case 'ó':
        case 'ô':
        case 'õ':
        case 'ö': {
          chars[i] = 'o';
          break;
        }
        case 'ù':
        case 'ú':
        case 'û':
        case 'ü': {
          chars[i] = 'u';
          break;
        }
        case 'ý':
        case 'ÿ': {
          chars[i] = 'y';
          break;
        }

        // Space, hyphen, apostrophe, unlisted accented letters and letters of other scripts all
        // end up here as '#'.
        default: {
          chars[i] = '#';
          break;
        }
      }

      // Only the switch path reaches this step; the fast path for ASCII letters and digits
      // advances on its own before continue.
      i += 1;
    }

    // Return safe equivalent
    return new String(chars);
  }

  /**
   * True only for the 52 unaccented ASCII letters; digits and accented letters such as 'é' give
   * false.
   */
  public static boolean isAsciiLetter(final char chr) {
    return ('A' <= chr && chr <= 'Z') || ('a' <= chr && chr <= 'z');
  }

  /**
   * Substring match on nickname, first name or last name. All four strings go through
   * TextKt.normalize first, so the rules for case and accents are set there.
   */
  public final boolean matchesName(CharSequence str) {
    // The query is normalized once and reused for each field. The || chain stops at the first
    // field that contains it, so when the nickname matches, the two names are never normalized.
    String normalized = TextKt.normalize(str);
    return (TextKt.normalize(nickname).contains(normalized)
            || TextKt.normalize(firstName).contains(normalized)
            || TextKt.normalize(lastName).contains(normalized));
  }
}
