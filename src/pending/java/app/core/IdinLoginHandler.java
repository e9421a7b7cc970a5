package app.core;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public final class IdinLoginHandler extends LoginIntentHelper {

    public IdinLoginHandler(final Intent intent) {
        super(intent);
    }

    @Override
    public String getName() {
        return "idin";
    }

    @Override
    public CharSequence getTitle() {
        return "";
    }

    @Override
    public boolean isBlocking() {
        return true;
    }

    @Override
    public void handle(final FragmentActivity activity, final Listener listener) {
        listener.onIntent(IdinActivity.createIntent(
            activity,
            getIntent().getStringExtra(""),
            getIntent().getStringExtra(""),
            DetectMode.values()[getIntent().getIntExtra("\u04e2\u04e2", 0)]
        ));
    }

    @Override
    public boolean matches() {
        return getIntent().getStringExtra("") != null &&
            getIntent().getStringExtra("") != null;
    }

    @Override
    public boolean needsKey() {
        if (AppCache.instance == null) {
            AppCache.instance = new AppCache();
        }
        final boolean present = AppCache.instance.entry.isSet();
        if (!present) {
            if (AppCache.instance == null) {
                AppCache.instance = new AppCache();
            }
            final AppCache cache = AppCache.instance;
            final CacheEntry freshEntry = new CacheEntry();
            final CacheEntry oldEntry = cache.entry;
            // Carry the previous entry over before it is replaced
            if (oldEntry != null) {
                AppCache.transfer(oldEntry, freshEntry);
            }
            cache.entry = freshEntry;
        }
        return present;
    }
}
