package app.core;

import android.content.Intent;
import android.os.Bundle;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/utils/BroadcastLogger;", "", "Ljava/lang/Class;", "receiverClass",
        "Landroid/content/Intent;", "intent", "", "logBroadcast", "(Ljava/lang/Class;Landroid/content/Intent;)V",
        "<init>", "()V", "payments_release"}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\b\u00c0\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\nJ!\u0010\u0007\u001a\u00020\u00062\n\u0010\u0003\u001a\u0006\u0012\u0002\b\u00030\u00022\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000b")
public final class BroadcastLogger {
    public static final BroadcastLogger INSTANCE;

    static {
        INSTANCE = new BroadcastLogger();
    }

    private BroadcastLogger() {
    }

    public static void logBroadcast(Class<?> receiverClass, Intent intent) {
        Intrinsics.checkNotNullParameter(receiverClass, "receiverClass");
        Intrinsics.checkNotNullParameter(intent, "intent");
        StringBuilder builder = new StringBuilder();
        Bundle extras = intent.getExtras();
        if(extras != null) {
            Iterable<String> keys = extras.keySet();
            if(keys != null) {
                Iterator<String> iterator = keys.iterator();
                while(iterator.hasNext()) {
                    String key = iterator.next();
                    String value = null;
                    builder.append(('{'));
                    builder.append(key);
                    builder.append(',');
                    Bundle currentExtras = intent.getExtras();
                    if(currentExtras != null) {
                        value = currentExtras.getString(key);
                    }

                    builder.append(value);
                    builder.append("};");
                }
            }
        }

        String message = builder.toString();
        Intrinsics.checkNotNullExpressionValue(message, "with (StringBuilder()) {\u2026     toString()\n        }");
        intent.getAction();
    }
}
