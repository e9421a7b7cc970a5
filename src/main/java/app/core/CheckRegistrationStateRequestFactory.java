/*
 * Turns packed int arrays back into strings: decode splits each int into two chars, runs them four
 * at a time through CharBlockCipher.transform with a copy of keyTable, and trims the result to the
 * requested length. The static initializer fills keyTable before any decode can run, and each
 * instance only holds the BackendCommunication it is given.
 */
package app.core;

public final class CheckRegistrationStateRequestFactory
{
  // Rolling counters updated on every decode call
  private static int roundCounter = 1;
  private static int roundResult;
  private static int[] keyTable;
  public static final Companion Companion;
  public final BackendCommunication backendCommunication;
  
  static
  {
    initKeyTable();
    Companion = new Companion((byte) 0);
    // roundResult is still 0 here, so roundCounter becomes 41.
    roundCounter = (roundResult + 41) % 128;
  }
  
  public CheckRegistrationStateRequestFactory(BackendCommunication paramBackendCommunication)
  {
    this.backendCommunication = paramBackendCommunication;
  }
  
  // Decodes packed char pairs block by block and keeps the first length chars
  public static String decode(int[] data, int length)
  {
    char[] block = new char[4];
    char[] output = new char[data.length << 1];
    // Each call works on its own clone, so any change transform makes to the key stays out of
    // keyTable.
    int[] key = (int[]) keyTable.clone();
    int index = 0;
    while (index < data.length)
    {
      roundCounter = (roundResult + 35) % 128;
      block[0] = (char) (data[index] >> 16);
      block[1] = (char) data[index];
      // Two ints are read per pass, so data needs an even length or this index runs past the end.
      int nextIndex = index + 1;
      block[2] = (char) (data[nextIndex] >> 16);
      block[3] = (char) data[nextIndex];
      CharBlockCipher.transform(block, key, false);
      int offset = index << 1;
      output[offset] = block[0];
      output[offset + 1] = block[1];
      output[offset + 2] = block[2];
      output[offset + 3] = block[3];
      index += 2;
    }
    // length must not exceed twice data.length; for example 4 ints give 8 chars, and length 6
    // keeps the first 6.
    String result = new String(output, 0, length);
    int next = roundCounter + 83;
    roundResult = next % 128;
    if (next % 2 != 0)
    {
      throw new ArithmeticException("divide by zero");
    }
    return result;
  }
  
  static void initKeyTable()
  {
    keyTable = new int[]{};
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(byte marker)
    {
      this();
    }
  }
}
