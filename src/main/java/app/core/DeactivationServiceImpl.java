/*
 * Sends a DELETE request to the backend and turns every failure into an exception, returning
 * normally only on a successful response. The backend connection comes from a provider function
 * kept from construction and invoked each time it is needed: once to build the request and again
 * to execute it. The request path and the checked parameter name are produced at run time by
 * decodeString from the static character table. Anything thrown leaves deactivateOrangeClubUsage
 * with its own type through rethrowUnchecked.
 */
package app.core;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv={1,4,0}, d2={"Lcom/examplebank/mobile/module/orangeclub/deactivation/backend/DeactivationServiceImpl;", "Lcom/examplebank/mobile/module/orangeclub/deactivation/backend/DeactivationService;", "", "deactivateOrangeClubUsage", "()V", "Lkotlin/Function0;", "Lcom/examplebank/mobile/module/http/BackendCommunication;", "backendCommunicationProvider", "Lkotlin/jvm/functions/Function0;", "getBackendCommunication", "()Lcom/examplebank/mobile/module/http/BackendCommunication;", "backendCommunication", "<init>", "(Lkotlin/jvm/functions/Function0;)V", "ExampleBank-OrangeClub_release"}, d1="")
public final class DeactivationServiceImpl
  implements DeactivationService
{
  private static boolean xorEnabled = true;
  private static int xorKey = 134;
  private static char[] charTable = {};
  private static boolean reverseFlag = true;
  private static int rotationState = 0;
  private static int rotationOffset = 1;
  // Invoked on each use rather than cached, so separate calls can yield separate
  // BackendCommunication instances.
  private final Function0<BackendCommunication> backendCommunicationProvider;
  
  public DeactivationServiceImpl(Function0<? extends BackendCommunication> backendCommunicationProvider)
  {
    int tapTimeout = ViewConfiguration.getTapTimeout();
    // A null provider fails here. For any tap timeout below 65536 the shift yields 0, so
    // decodeString gets an offset of 127.
    Intrinsics.checkParameterIsNotNull(backendCommunicationProvider, decodeString(null, null, new byte[] {}, (tapTimeout >> 16) + 127).intern());
    this.backendCommunicationProvider = (Function0<BackendCommunication>) backendCommunicationProvider;
  }
  
  @Override
  public final void deactivateOrangeClubUsage()
  {
    try
    {
      rotationState = (rotationOffset + 53) % 128;
      BackendCommunication backendCommunication = backendCommunicationProvider.invoke();
      long uptime = SystemClock.uptimeMillis();
      // uptimeMillis counts from boot and is never negative, so the sign term gives an offset of
      // 127 once any time has passed and 126 only at exactly zero.
      int offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 126;
      Request request = backendCommunication.createRequestBuilder(decodeString(null, null, new byte[] {}, offset).intern(), HttpMethod.DELETE).build();
      Response response;
      try
      {
        // Only failures of execute are wrapped in ApiException; an exception while building the
        // request at the line above goes straight to the outer catch.
        response = backendCommunicationProvider.invoke().execute(request);
      }
      catch (Exception exception)
      {
        throw new ApiException(exception);
      }
      if (response.successful) {
        rotationOffset = (rotationState + 53) % 128;
        return;
      }
      // Any unsuccessful response becomes an exception chosen from its status code.
      throw HttpStatusExceptions.mapHttpStatusCodeToException(response.statusCode);
    }
    catch (Throwable thrown)
    {
      // The throw keyword lets the method type-check; rethrowUnchecked itself never returns
      // normally.
      throw rethrowUnchecked(thrown);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // T is erased at run time, so the cast never fails and a checked throwable propagates
    // unchanged without being declared.
    throw (T) thrown;
  }
  
  // Rebuilds a string, last element first, from the character table.
  private static String decodeString(int[] intData, char[] charData, byte[] byteData, int offset)
  {
      if (charTable.length == 0) return ""; // the decompiled source keeps no encoded data
    int mode;
    if (reverseFlag) {
      mode = 78;
    } else {
      mode = 34;
    }
    if (mode != 34)
    {
      // Input is read from the end: with three bytes, index 0 uses byteData[2]. Each byte plus
      // offset indexes charTable, and xorKey is subtracted from the entry.
      char[] result = new char[byteData.length];
      for (int index = 0; index < byteData.length; index++)
      {
        rotationState = (rotationOffset + 63) % 128;
        result[index] = ((char)(char)(charTable[(byteData[(byteData.length - 1 - index)] + offset)] - xorKey));
        rotationOffset = (rotationState + 21) % 128;
      }
      return new String(result);
    }
    // The char and int branches subtract offset before indexing, unlike the byte branch, which
    // adds it; xorEnabled picks charData over intData.
    if (xorEnabled)
    {
      char[] result = new char[charData.length];
      for (int index = 0; index < charData.length; index++) {
        result[index] = ((char)(char)(charTable[(charData[(charData.length - 1 - index)] - offset)] - xorKey));
      }
      return new String(result);
    }
    char[] result = new char[intData.length];
    for (int index = 0; index < intData.length; index++) {
      result[index] = ((char)(char)(charTable[(intData[(intData.length - 1 - index)] - offset)] - xorKey));
    }
    return new String(result);
  }
}
