// Stand-in for an obfuscated library exception (R8 name ckW; which library is not recorded anywhere in the
// first commit) that UncaughtErrorHandler counts as recoverable, like an IOException or an interruption.
package app.core;

public class ckW extends RuntimeException {
}
