/*
 * Routes links tapped in inbox messages: handleLink turns tel and mailto links straight into dial
 * and send-to intents and passes every other link, once parsed into a java.net.URI, to openLink.
 * openLink compares the scheme with a string built by decodeString and checks the host, then
 * either hands an android Uri and a URL to the open callback or calls the error callback.
 * decodeString reads the static key that initKey sets, so the static initializer must run initKey
 * before anything decodes. The static counter is never reassigned in this class, so every parity
 * test built on it has a fixed outcome.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import java.net.URI;
import java.net.URL;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.ResultKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/inbox/InboxLinkVerifier;", "", "Landroid/net/Uri;", "Ljava/net/URI;",
		"toAbsoluteURI", "(Landroid/net/Uri;)Ljava/net/URI;", "", "canOpenIntent", "Landroid/content/Intent;", "intent",
		"Lkotlin/Function1;", "", "openIntent", "", "showError", "checkIntent",
		"(ZLandroid/content/Intent;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V", "uri",
		"Lkotlin/Function2;", "Ljava/net/URL;", "openLink",
		"(Ljava/net/URI;Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function1;)V", "isIngHost",
		"(Ljava/net/URI;)Z", "handleLink",
		"(Landroid/net/Uri;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function1;)V",
		"isBusinessClient", "Z", "Lcom/brarerix/mobile/app/utility/TelephoneService;", "telephoneService",
		"Lcom/brarerix/mobile/app/utility/TelephoneService;", "Lcom/brarerix/mobile/app/utility/MailService;", "mailService",
		"Lcom/brarerix/mobile/app/utility/MailService;", "<init>",
		"(Lcom/brarerix/mobile/app/utility/TelephoneService;Lcom/brarerix/mobile/app/utility/MailService;Z)V", "Companion",
		"Banking-App_productionRelease"}, d1 = "")
public final class InboxLinkVerifier {

	// Created in the static initializer with a byte argument that is ignored; it holds no state.
	public static final Companion companion;
	// Zero until initKey runs, and every char that decodeString rewrites depends on it.
	private static long key = 0L;
	private static int counter = 1;
	private static int state;

	static {
		// Must run first, because decodeString multiplies by key.
		initKey();
		int i = 0;
		companion = new Companion((byte) 0);
		// With counter at 1, i1 is 12, so state becomes 12 and i is set to 1.
		int i1 = counter + 11;
		state = i1 % 128;
		if (i1 % 2 == 0) {
			i = 1;
		}
		if (i == 0) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e1) {
				throw e1;
			}
		}
	}

	final MailService mailService;
	final TelephoneService telephoneService;
	final boolean isBusinessClient;

	// The Kotlin null checks throw on a null service before any field is set; all three fields are
	// assigned once, here.
	public InboxLinkVerifier(TelephoneService telephoneService, MailService mailService, boolean isBusinessClient) {
		super();
		Intrinsics.checkNotNullParameter(telephoneService, "telephoneService");
		Intrinsics.checkNotNullParameter(mailService, "mailService");
		this.telephoneService = telephoneService;
		this.mailService = mailService;
		this.isBusinessClient = isBusinessClient;
	}

	// Decodes an obfuscated string literal.
	static String decodeString(char[] chars, int offset) {
		char[] copy;
		int i = 0;
		// counter + 91 is 92, which is even, so i2 is 1, the first branch runs and the loop starts
		// at index 4.
		int i1 = counter + 91;
		state = i1 % 128;
		int i2;
		if (i1 % 2 != 0) {
			i2 = i;
		} else {
			i2 = 1;
		}
		int i3;
		if (i2 != 0) {
			copy = BitPermutation.permuteChars(key, chars, offset);
			i3 = 4;
		} else {
			try {
				copy = BitPermutation.permuteChars(key, chars, offset);
				i3 = 5;
			} catch (Exception e1) {
				throw e1;
			}
		}
		// counter + 33 is 34, which is even, so each pass takes the i5 = 80 branch: the char at i3
		// is XORed with the char at i3 % 4 and with (i3 - 4) * key, and i3 advances by one. For i3
		// = 4 the key term is 0, so only copy[0] is mixed in.
		while (i3 < copy.length) {
			int i4;
			try {
				i4 = counter + 33;
				state = i4 % 128;
			} catch (Exception e1) {
				throw e1;
			}
			int i5;
			if (i4 % 2 != 0) {
				i5 = 11;
			} else {
				i5 = 80;
			}
			if (i5 != 80) {
				copy[i3] = (char) (char) (int) ((copy[i3] | copy[i3 / 3]) ^ i3 % 3 % key);
				i3 += 100;
			} else {
				copy[i3] = (char) (char) (int) (copy[i3] ^ copy[i3 % 4] ^ (i3 - 4) * key);
				i3++;
			}
		}
		// The first four chars serve only as mixing input and are left out of the result.
		return new String(copy, 4, copy.length - 4);
	}

	/**
	 * Opens a link tapped in a message: a phone number in the dialler, a mail address in a mail
	 * app; any other link only through the scheme and host check of openLink (else showError).
	 */
	public final void handleLink(Uri uri, Function1<? super Intent, Unit> openIntent,
			Function2<? super Uri, ? super URL, Unit> openUrl, Function1<? super Throwable, Unit> showError) {
		// Throws on a null uri. The scheme tests use equals, so they are case-sensitive, and a
		// null scheme falls through to the generic path.
		Intrinsics.checkNotNullParameter(uri, "uri");
		if ("tel".equals(uri.getScheme())) {
			openIntent.invoke(new Intent(Intent.ACTION_DIAL, uri));
		} else if ("mailto".equals(uri.getScheme())) {
			openIntent.invoke(new Intent(Intent.ACTION_SENDTO, uri));
		} else {
			URI link;
			try {
				// URI.create throws IllegalArgumentException for a string that breaks URI syntax;
				// that case goes to showError, and openLink is not reached.
				link = URI.create(uri.toString());
			} catch (IllegalArgumentException e) {
				showError.invoke(e);
				return;
			}
			openLink(link, openUrl, showError);
		}
	}

	static void initKey() {
		key = 1219616188680689916L;
	}

	// Hands the link to function2 when its scheme and host pass the checks; otherwise, or on failure,
	// reports to function1.
	static void openLink(URI uri, Function2<? super Uri, ? super URL, Unit> function2,
			Function1<? super Throwable, Unit> function1) {
		// i is used only as the other possible value of i2 in the parity check at the end.
		int i = 10;
		Object result;
		l1: {
			Throwable throwable;
			l2: {
				int i1, i2;
				l3: {
					l4: {
						l5: {
							String host;
							try {
								Result.Companion resultCompanion = Result.Companion;
								i1 = 1;
								// The offset is the sign of l minus one, so any non-negative
								// thread time gives 0. A scheme that differs breaks to l4, the
								// reject path.
								long l = SystemClock.currentThreadTimeMillis();
								if (!Intrinsics.areEqual(uri.getScheme(),
										decodeString(new char[] {},
												(l < -1L ? -1 : (l == -1L ? 0 : 1)) - 1).intern())) {
									break l4;
								}
								// Breaking l5 accepts the link without the suffix test. Any
								// exception thrown while reading the URI breaks to l2.
								if (Intrinsics.areEqual("", uri.getHost())) {
									break l5;
								}
								host = uri.getHost();
							} catch (Throwable throwable2) {
								throwable = throwable2;
								break l2;
							}
							int i3;
							// A null host, as in a URI without an authority, is rejected through
							// l4.
							if (host != null) {
								i3 = 10;
							} else {
								i3 = 15;
							}
							if (i3 != 10) {
								break l4;
							}
							// counter + 119 is 120, which is even, so i5 is 1 and the else branch
							// runs; both branches make the same suffix test.
							int i4 = counter + 119;
							state = i4 % 128;
							int i5;
							if (i4 % 2 != 0) {
								i5 = 0;
							} else {
								i5 = 1;
							}
							if (i5 == 0) {
								boolean matched;
								try {
									matched = StringsKt.endsWith(host, "", false);
								} catch (Throwable throwable3) {
									throwable = throwable3;
									break l2;
								}
								int i6;
								if (!matched) {
									i6 = 52;
								} else {
									i6 = 29;
								}
								if (i6 == 52) {
									break l4;
								}
							} else {
								try {
									if (!StringsKt.endsWith(host, "", false)) {
										break l4;
									}
								} catch (Throwable throwable4) {
									throwable = throwable4;
									break l2;
								}
							}
							state = (counter + 73) % 128;
						}
						// Reaching this point, by breaking l5 or by passing the suffix test, marks
						// the link as accepted: i2 = 1 clears i1, so the open path runs. A break
						// to l4 leaves i2 at 0 and i1 at 1.
						i2 = 1;
						break l3;
					}
					i2 = 0;
				}
				if (i2 != 0) {
					i1 = 0;
				}
				if (i1 != 0) {
					try {
						// A rejection calls the error callback with null rather than an exception,
						// and it then still counts as success, so it is not reported a second time
						// below.
						function1.invoke(null);
					} catch (Throwable throwable5) {
						throwable = throwable5;
						break l2;
					}
				} else {
					try {
						// Both objects come from the same string. toURL throws for a relative URI
						// or an unknown protocol, and that failure lands in l2 just like one
						// thrown by function2.
						Uri uri1 = Uri.parse(uri.toString());
						Intrinsics.checkNotNullExpressionValue(uri1, "Uri.parse(uri.toString())");
						URL url = uri.toURL();
						Intrinsics.checkNotNullExpressionValue(url, "uri.toURL()");
						function2.invoke(uri1, url);
					} catch (Throwable throwable6) {
						throwable = throwable6;
						break l2;
					}
				}
				try {
					result = Unit.INSTANCE;
					break l1;
				} catch (Throwable throwable7) {
					throwable = throwable7;
				}
			}
			// Every break to l2 wraps its Throwable in a Kotlin Result failure, so the error
			// callback receives exactly that Throwable.
			Result.Companion resultCompanion = Result.Companion;
			Intrinsics.checkParameterIsNotNull(throwable, "exception");
			result = ResultKt.createFailure(throwable);
		}
		Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
		if (error == null) {
			return;
		}
		function1.invoke(error);
		// counter + 47 is 48, which is even, so i2 is 79 and the throw below is not reached.
		int i1 = counter + 47;
		state = i1 % 128;
		int i2;
		if (i1 % 2 != 0) {
			i2 = i;
		} else {
			i2 = 79;
		}
		if (i2 != 79) {
			try {
				throw new ArithmeticException("divide by zero");
			} catch (Throwable e2) {
				throw e2;
			}
		}
	}

	// Has no members beyond its two constructors, and neither one does any work.
	@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/inbox/InboxLinkVerifier$Companion;", "", "", "httpScheme",
			"Ljava/lang/String;", "httpsScheme", "<init>", "()V", "Banking-App_productionRelease"}, d1 = "")
	public static final class Companion {

		private Companion() {
		}

		public Companion(byte b) {
			this();
		}
	}
}
