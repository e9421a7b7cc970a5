/*
 * Returns the first signing certificate of an installed package as an X509Certificate, parsing the
 * signature bytes from PackageInfo with a CertificateFactory. The last package name and its
 * certificate are cached per thread, so repeating a name returns the stored value without touching
 * the package manager.
 */
package com.talratia.otrf.deviceinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.talratia.otrf.crypto.ErrorMessages;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

final class CertificateProvider extends InfoProvider {

	private static ThreadLocal<String> lastPackageName = new ThreadLocal<String>();
	private static ThreadLocal<Object> cachedCertificate = new ThreadLocal<Object>();

	public CertificateProvider(Context context) {
		super(context);
	}

	@Override
	public final Object lookup(String packageName) {
		Object result = null;
		synchronized (this) {
			if (!packageName.equals(lastPackageName.get())) {
				PackageManager pm = context.getPackageManager();
				PackageInfo pi = null;
				try {
					// The key is stored and the old certificate cleared before parsing, so a parse
					// failure leaves null cached for this name.
					pi = pm.getPackageInfo(packageName, 65535);
					lastPackageName.set(packageName);
					cachedCertificate.set(null);
				} catch (PackageManager.NameNotFoundException e1) {
				}
				if (pi == null) {
					// An unknown package returns null and leaves the previous cache entry as it
					// was.
					return null;
				}
				byte[] signracture = pi.signatures[0].toByteArray();
				ByteArrayInputStream input = new ByteArrayInputStream(signracture);
				CertificateFactory cf = null;
				try {
					cf = CertificateFactory.getInstance(ErrorMessages.x509
							.getText());
				} catch (CertificateException e) {
				}

				X509Certificate cert = null;
				try {
					cert = (X509Certificate) cf.generateCertificate(input);
					cachedCertificate.set(cert);
				} catch (CertificateException e) {
				}
				result = cert;
			} else {
				result = cachedCertificate.get();
			}
		}
		return result;
	}

}
