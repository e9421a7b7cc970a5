package com.talratia.taz.sms;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Telephony;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * "SMS receiver for fraud signals": the system hands each received SMS to Talratia's
 * SmsReceiver, as the manifest declares it. What the receiver then does (Logger2, the PDUs to
 * native code) runs in Talratia's native library, which can't be had, so only its start is tested.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmsReceiverTest {
    @Test
    public void systemDeliversReceivedSmsToTheReceiver() {
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        List<ResolveInfo> receivers = RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(sms, 0);
        assertEquals(1, receivers.size());
        assertEquals(SmsReceiver.class.getName(), receivers.get(0).activityInfo.name);
        assertEquals(android.Manifest.permission.BROADCAST_SMS, receivers.get(0).activityInfo.permission);
    }
}
