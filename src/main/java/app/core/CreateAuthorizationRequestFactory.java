/*
 * Decodes char arrays through a small letter grid: input is read in pairs, each pair is located in
 * the grid by GridCipher and replaced by two grid cells from alphabet. alphabet and gridSize are
 * set once by the static initializer and read by every decode call.
 */
package app.core;

public final class CreateAuthorizationRequestFactory
{
  private static char[] alphabet;
  private static char gridSize = '\0';
  private static final Companion Companion;
  // Rolling counters updated on every decode call
  private static int roundResult = 0;
  private static int roundCounter = 1;
  
  public final BackendCommunication backendCommunication;
  
  static
  {
    initAlphabet();
    Companion = new Companion((byte) 0);
    // roundCounter is still 1 here, so roundResult becomes 66.
    roundResult = (roundCounter + 65) % 128;
  }
  
  public CreateAuthorizationRequestFactory(BackendCommunication paramBackendCommunication)
  {
    this.backendCommunication = paramBackendCommunication;
  }
  
  // Decodes char pairs through a letter grid; an odd last char and equal pairs are only shifted by offset
  public static String decode(char[] input, int length, byte offset)
  {
    char[] table = alphabet;
    char size = gridSize;
    char[] output = new char[length];
    int pairedLength = length;
    if (length % 2 != 0)
    {
      roundResult = (roundCounter + 105) % 128;
      pairedLength = length - 1;
      // With length 5, pairedLength is 4: output[4] is input[4] minus offset, and pairs (0,1) and
      // (2,3) go through the loop below.
      output[pairedLength] = (char) (input[pairedLength] - offset);
    }
    int index = 1;
    if (pairedLength > 1)
    {
      int next = roundCounter + 33;
      roundResult = next % 128;
      // roundCounter is never reassigned after its initial 1, so next is 34 and pairs always start
      // at index 0.
      if (next % 2 == 0)
      {
        index = 0;
      }
      for (; index < pairedLength; index += 2)
      {
        char first = input[index];
        int secondIndex = index + 1;
        char second = input[secondIndex];
        if (first != second)
        {
          int firstRow = GridCipher.rowOf(first, size);
          int firstColumn = GridCipher.columnOf(first, size);
          int secondRow = GridCipher.rowOf(second, size);
          int secondColumn = GridCipher.columnOf(second, size);
          // Same column: both rows move by GridCipher.shift while each char keeps its column.
          if (firstColumn == secondColumn)
          {
            int shiftedFirstRow = GridCipher.shift(firstRow, size);
            int shiftedSecondRow = GridCipher.shift(secondRow, size);
            int firstCell = GridCipher.cellIndex(shiftedFirstRow, firstColumn, size);
            int secondCell = GridCipher.cellIndex(shiftedSecondRow, secondColumn, size);
            output[index] = table[firstCell];
            output[secondIndex] = table[secondCell];
          }
          else if (firstRow == secondRow)
          {
            // Same row: both columns move by GridCipher.shift while the shared row stays.
            int shiftedFirstColumn = GridCipher.shift(firstColumn, size);
            int shiftedSecondColumn = GridCipher.shift(secondColumn, size);
            int firstCell = GridCipher.cellIndex(firstRow, shiftedFirstColumn, size);
            int secondCell = GridCipher.cellIndex(secondRow, shiftedSecondColumn, size);
            output[index] = table[firstCell];
            output[secondIndex] = table[secondCell];
          }
          else
          {
            // Different row and column: the chars swap columns and keep their own rows, giving the
            // other two corners of their rectangle.
            int firstCell = GridCipher.cellIndex(firstRow, secondColumn, size);
            int secondCell = GridCipher.cellIndex(secondRow, firstColumn, size);
            output[index] = table[firstCell];
            output[secondIndex] = table[secondCell];
          }
        }
        else
        {
          output[index] = (char) (first - offset);
          output[secondIndex] = (char) (second - offset);
        }
      }
    }
    String result = new String(output);
    roundResult = (roundCounter + 65) % 128;
    return result;
  }
  
  static void initAlphabet()
  {
    // 3 is the size passed to every GridCipher call in decode.
    gridSize = (char) 3;
    alphabet = new char[]{};
  }
  
  static final class Companion
  {
    private Companion() {}
    
    public Companion(byte marker)
    {
      this();
    }
  }
}
